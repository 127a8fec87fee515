package com.nw.godex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Pokemon {
    @SerializedName("id")
    private String id;

    @SerializedName("dex")
    private int dex;

    @SerializedName("name")
    private String name;

    @SerializedName("types")
    private ArrayList<PokemonType> types;

    @SerializedName("cinematicMoves")
    private ArrayList<Move> cinematicMoves;

    @SerializedName("quickMoves")
    private ArrayList<Move> quickMoves;

    /**
     * Mapped by its field name alone and set through setLegacyMoves; it stays null until one of
     * the two fills it.
     */
    private ArrayList<Move> legacyMoves;

    @SerializedName("stats")
    private BaseStats stats;

    /**
     * Stored as an int, but getMaxCp widens it to double.
     */
    @SerializedName("maxCP")
    private int maxCP;

    @SerializedName("encounter")
    private EncounterInfo encounter;

    @SerializedName("height")
    private double height;

    @SerializedName("kmBuddyDistance")
    private int kmBuddyDistance;

    @SerializedName("weight")
    private double weight;

    @SerializedName("pastEvolutions")
    private ArrayList<PastEvolution> pastEvolutions;

    /**
     * One Evolution node, despite the plural name; its own futureEvolutions list holds the next
     * stages.
     */
    @SerializedName("futureEvolutions")
    private Evolution futureEvolutions;

    private String classification;
    private String description;

    /**
     * Not marked for Gson, so it is null until setRegion is called, unless the JSON has a "region"
     * key.
     */
    private RegionInfo region;

    public String getId() {
        return id;
    }

    public void setRegion(RegionInfo region) {
        this.region = region;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setCinematicMoves(ArrayList<Move> cinematicMoves) {
        this.cinematicMoves = cinematicMoves;
    }

    public int getDex() {
        return dex;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setQuickMoves(ArrayList<Move> quickMoves) {
        this.quickMoves = quickMoves;
    }

    public String getName() {
        return name;
    }

    public void setLegacyMoves(ArrayList<Move> legacyMoves) {
        this.legacyMoves = legacyMoves;
    }

    public ArrayList<PokemonType> getTypes() {
        return types;
    }

    public ArrayList<Move> getCinematicMoves() {
        return cinematicMoves;
    }

    public ArrayList<Move> getQuickMoves() {
        return quickMoves;
    }

    public BaseStats getStats() {
        return stats;
    }

    public double getMaxCp() {
        return maxCP;
    }

    public EncounterInfo getEncounter() {
        return encounter;
    }

    public double getHeight() {
        return height;
    }

    public int getKmBuddyDistance() {
        return kmBuddyDistance;
    }

    public double getWeight() {
        return weight;
    }

    public ArrayList<PastEvolution> getPastEvolutions() {
        return pastEvolutions;
    }

    public Evolution getFutureEvolutions() {
        return futureEvolutions;
    }

    /**
     * True when the root node has at least one child. It throws a NullPointerException if
     * futureEvolutions or that node's list is null.
     */
    public boolean hasFutureEvolutions() {
        return futureEvolutions.getFutureEvolutions().size() > 0;
    }


    /**
     * Checks only for non-null, so an empty pastEvolutions list still returns true.
     */
    public boolean hasPastEvolutions() {
        return pastEvolutions != null;
    }

    public String getClassification() {
        return classification;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<Move> getLegacyMoves() {
        return legacyMoves;
    }

    public RegionInfo getRegion() {
        return region;
    }
}
