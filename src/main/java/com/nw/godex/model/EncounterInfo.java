package com.nw.godex.model;

import com.google.gson.annotations.SerializedName;
import com.nw.godex.pokemon.EvolutionUtils;

/**
 * Holds the flee rate, capture rate and gender ratio read by Gson. It also offers percent strings
 * that scale each rate by 100 and format it with EvolutionUtils.formatWeight.
 */
public class EncounterInfo {
    @SerializedName("baseFleeRate")
    private double baseFleeRate;

    @SerializedName("baseCaptureRate")
    private double baseCaptureRate;

    /**
     * Null when the JSON has no gender key.
     */
    @SerializedName("gender")
    private GenderRatio gender;

    public double getBaseFleeRate() {
        return baseFleeRate;
    }

    public double getBaseCaptureRate() {
        return baseCaptureRate;
    }

    public GenderRatio getGender() {
        return gender;
    }

    /**
     * The stored rate is a fraction, so it is multiplied by 100 before formatting; for example 0.2
     * becomes 20, to which "%" is appended.
     */
    public String getBaseCaptureRatePercent() {
        return EvolutionUtils.formatWeight(baseCaptureRate * 100) + "%";
    }

    public String getBaseFleeRatePercent() {
        return EvolutionUtils.formatWeight(baseFleeRate * 100) + "%";
    }
}
