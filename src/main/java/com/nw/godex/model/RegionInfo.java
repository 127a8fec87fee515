package com.nw.godex.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds region data for one dex number, all read by Gson. regions is a single string, not a list.
 */
public class RegionInfo {

    @SerializedName("dexNumber")
    private int dexNumber;

    @SerializedName("regions")
    private String regions;

    @SerializedName("otherInfo")
    private String otherInfo;

    public int getDexNumber() {
        return dexNumber;
    }

    public String getRegions() {
        return regions;
    }

    public String getOtherInfo() {
        return otherInfo;
    }
}
