package com.nw.godex.model;

public class SortOption {
    public enum SortField {
        ORDER, TYPE, MOVE_STYLE
    }
    private SortField sortField;
    private String title, description;
    private int color;

    /**
     * The constructor takes description before title, the reverse of the field order. Swapped
     * arguments silently swap the two texts.
     */
    public SortOption(SortField sortField, String description, String title, int color) {
        this.sortField = sortField;
        this.title = title;
        this.color = color;
        this.description = description;
    }

    public SortField getSortField() {
        return sortField;
    }

    public int getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
