/*
 * Reads libraries.json from assets and parses it with Gson into the list of Library entries that
 * DaggerAboutComponent injects into AboutActivity.
 */
package com.nw.godex.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.nw.godex.model.Library;
import com.nw.godex.pokemon.EvolutionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class LibrariesModule {

    public ArrayList<Library> parseLibraries(Context context, Gson gson) {

        String json = EvolutionUtils.readAssetText(context, "libraries.json");

        Type type = new com.google.gson.reflect.TypeToken<ArrayList<Library>>() {
        }.getType();
        // Each call re-reads the file; DaggerAboutComponent memoizes the result.
        return gson.fromJson(json, type);
    }
}
