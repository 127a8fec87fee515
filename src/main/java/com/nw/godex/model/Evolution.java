package com.nw.godex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One node of an evolution tree read by Gson. Each node carries its name, id string, candy cost
 * and optional item, and Gson builds its child nodes recursively from futureEvolutions.
 */
public class Evolution {
    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private String id;

    @SerializedName("candyCost")
    private int candyCost;

    @SerializedName("evolutionItem")
    private EvolutionItem evolutionItem;

    /**
     * Null if the key is absent; Pokemon.hasFutureEvolutions calls size on this list without a
     * null check.
     */
    @SerializedName("futureEvolutions")
    private ArrayList<Evolution> futureEvolutions;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public int getCandyCost() {
        return candyCost;
    }

    public ArrayList<Evolution> getFutureEvolutions() {
        return futureEvolutions;
    }

    public EvolutionItem getEvolutionItem() {
        return evolutionItem;
    }
}
