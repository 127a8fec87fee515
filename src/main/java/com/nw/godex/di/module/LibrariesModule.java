package com.nw.godex.di.module;

import android.content.Context;

import com.google.a.e;
import com.nw.godex.model.Library;
import com.nw.godex.pokemon.EvolutionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class LibrariesModule {

    /**
     * Reads the libraries.json asset on every call. The parsed list is returned without checks or
     * filtering.
     */
    public ArrayList<Library> parseLibraries(Context context, e gson) {

        String json = EvolutionUtils.readAssetText(context, "libraries.json");

        Type type = new com.google.a.c.a_2<ArrayList<Library>>() {
        }.b();
        ArrayList<Library> libraries = gson.a(json, type);
        return libraries;
    }
}
