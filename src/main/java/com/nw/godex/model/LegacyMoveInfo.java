package com.nw.godex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Links a dex number to a list of legacy move id strings, both read by Gson.
 */
public class LegacyMoveInfo {

    @SerializedName("dexNumber")
    private int dexNumber;

    @SerializedName("legacyMovesId")
    private ArrayList<String> legacyMovesId;

    public int getDexNumber() {
        return dexNumber;
    }

    /**
     * Returns the raw id strings from legacyMovesId, not Move objects.
     */
    public ArrayList<String> getLegacyMoves() {
        return legacyMovesId;
    }
}
