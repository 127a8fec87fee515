package com.nw.godex.model;

import com.google.gson.annotations.SerializedName;

/**
 * One move read by Gson: its id, name, power, type, energy change and duration. The getters also
 * classify the move as fast or charged.
 */
public class Move {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("power")
    private int power;

    @SerializedName("pokemonType")
    private PokemonType pokemonType;

    @SerializedName("energyDelta")
    private int energyDelta;

    @SerializedName("durationMs")
    private int durationMs;

    public String getId() {
        return id;
    }

    public String getName() {
        // For a negative energyDelta the name is returned whole. Otherwise it is cut before the
        // last "Fast", so "Tackle Fast" becomes "Tackle " with the space kept. A name lacking
        // "Fast" makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        return energyDelta < 0 ? name : name.substring(0, name.lastIndexOf("Fast"));
    }

    public int getPower() {
        return power;
    }

    public PokemonType getType() {
        return pokemonType;
    }

    public int getEnergyDelta() {
        return energyDelta;
    }

    public boolean isFast() {
        // This check uses the case-sensitive "FAST" suffix of the id, not energyDelta as getName
        // does, and isCharged is exactly its negation.
        return id.endsWith("FAST");
    }

    public boolean isCharged() {
        return !isFast();
    }

    public int getDurationMs() {
        return durationMs;
    }
}
