package com.nw.godex.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds just the name of an item that Gson reads for an evolution step.
 */
public class EvolutionItem {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
