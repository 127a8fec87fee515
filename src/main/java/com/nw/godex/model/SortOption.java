package com.nw.godex.model;

public class SortOption {
    public enum SortField {
        ORDER, TYPE, MOVE_STYLE
    }
    private SortField sortField;
    private String title, description;
    private int position;

    /**
     * The constructor takes description before title, the reverse of the field order. Swapped
     * arguments silently swap the two texts.
     */
    public SortOption(SortField sortField, String description, String title, int position) {
        this.sortField = sortField;
        this.title = title;
        this.position = position;
        this.description = description;
    }

    public SortField getSortField() {
        return sortField;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
