package com.nw.godex.model;

import java.util.ArrayList;

/**
 * Keeps a sequence of entries as four parallel lists, where index i across ids, names, counts and
 * descriptions forms one entry. add appends at the end and addFirst inserts at the front, and both
 * touch all four lists so they stay the same length.
 */
public class EventLog {
    private ArrayList<Integer> ids = new ArrayList<>();
    private ArrayList<String> names = new ArrayList<>();
    private ArrayList<Integer> counts = new ArrayList<>();
    private ArrayList<String> descriptions = new ArrayList<>();

    /**
     * These getters return the live lists, so changing one of them directly breaks the index
     * alignment.
     */
    public ArrayList<Integer> getIds() {
        return ids;
    }

    public void add(int id, String name, int count, String description) {
        ids.add(id);
        names.add(name);
        counts.add(count);
        descriptions.add(description);
    }

    public ArrayList<Integer> getCounts() {
        return counts;
    }

    /**
     * Each insert at index 0 shifts every existing element, so each list costs linear time per
     * call.
     */
    public void addFirst(int id, String name, int count, String description) {
        ids.add(0, id);
        names.add(0, name);
        counts.add(0, count);
        descriptions.add(0, description);
    }

    public ArrayList<String> getDescriptions() {
        return descriptions;
    }

    /**
     * Measured on names, which is correct only while all four lists have equal length.
     */
    public int getSize() {
        return names.size();
    }

    @Override
    public String toString() {
        String text = "";

        // For entries (1,"A",3) and (2,"B",0) the result is "#1 A(3) --> #2 B(0) --> ", with a
        // trailing arrow and no descriptions.
        for (int i = 0; i < ids.size(); i++) {
            text += "#" + ids.get(i) + " " + names.get(i) + "(" + counts.get(i) + ") --> ";
        }

        return text;
    }
}
