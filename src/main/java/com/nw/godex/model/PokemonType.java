package com.nw.godex.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a type's id and display name, read by Gson from the keys id and name.
 */
public class PokemonType {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
