/*
 * Holds three stat values that Gson fills from the keys baseAttack, baseDefense and baseStamina.
 * There are no setters, and a missing key leaves its getter returning 0.0.
 */
package com.nw.godex.model;

import com.google.gson.annotations.SerializedName;

public class BaseStats {
    @SerializedName("baseAttack")
    private double baseAttack;

    @SerializedName("baseDefense")
    private double baseDefense;

    @SerializedName("baseStamina")
    private double baseStamina;

    public double getBaseAttack() {
        return baseAttack;
    }

    public double getBaseDefense() {
        return baseDefense;
    }

    public double getBaseStamina() {
        return baseStamina;
    }
}
