/*
 * Plain holder that Gson fills from the JSON keys named in each @SerializedName; the getters only
 * read, so a field stays null when its key is absent.
 */
package com.nw.godex.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of libraries.json, shown as a row of the about screen.
 */
public class Library {
    @SerializedName("name")
    private String name;

    @SerializedName("githubUrl")
    private String githubUrl;

    @SerializedName("licenseUrl")
    private String licenseUrl;

    public String getName() {
        return name;
    }

    public String getGithubUrl() {
        return githubUrl;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }
}
