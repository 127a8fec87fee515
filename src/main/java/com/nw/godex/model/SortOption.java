package com.nw.godex.model;

public class SortOption {
    public enum SortField {
        ORDER, TYPE, MOVE_STYLE
    }
    private SortField sortField;
    private String key, description;
    private int color;

    /**
     * The constructor takes description before key, the reverse of the field order. Swapped
     * arguments silently swap the two texts.
     */
    public SortOption(SortField sortField, String description, String key, int color) {
        this.sortField = sortField;
        this.key = key;
        this.color = color;
        this.description = description;
    }

    public SortField getSortField() {
        return sortField;
    }

    public int getColor() {
        return color;
    }

    public String getKey() {
        return key;
    }

    public String getDescription() {
        return description;
    }
}
