package com.nw.godex.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one earlier evolution stage read by Gson: its id, name and candy cost.
 */
public class PastEvolution {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("candyCost")
    private int candyCost;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCandyCost() {
        return candyCost;
    }

}
