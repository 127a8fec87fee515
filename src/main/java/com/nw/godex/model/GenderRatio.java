package com.nw.godex.model;

import com.google.gson.annotations.SerializedName;
import com.nw.godex.pokemon.EvolutionUtils;

/**
 * Holds the male and female fractions read by Gson. It builds display labels that put the sex
 * symbol before the value scaled to a percent.
 */
public class GenderRatio {

    @SerializedName("malePercent")
    private double malePercent;

    @SerializedName("femalePercent")
    private double femalePercent;

    public double getMalePercent() {
        return malePercent;
    }

    /**
     * For example, 0.875 becomes "♂ " plus formatWeight(87.5) plus "%"; the female value is
     * reachable only through its label.
     */
    public String getMaleLabel() {
        return "♂ " + EvolutionUtils.formatWeight(malePercent * 100) + "%";
    }

    public String getFemaleLabel() {
        return "♀ " + EvolutionUtils.formatWeight(femalePercent * 100) + "%";
    }
}
