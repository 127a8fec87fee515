/*
 * Pairs a classification label with a description text, both read by Gson from keys of the same
 * name; a key absent from the JSON leaves its getter returning null.
 */
package com.nw.godex.model;

import com.google.gson.annotations.SerializedName;

public class Classification {

    @SerializedName("classification")
    private String classification;

    @SerializedName("description")
    private String description;

    public String getClassification() {
        return classification;
    }

    public String getDescription() {
        return description;
    }
}
