/*
 * Reads JSON asset files into model lists with Gson and merges them into one Pokemon list.
 * parsePokemon replaces each Pokemon's move stubs with full Move entries matched by id, copies
 * classification and description from the description list, and attaches legacy moves and regional
 * data, all by dex number minus one. It relies on pokemon.json and description.json being ordered
 * by dex starting at 1 with no gaps, and it expects the move list from parseMoves as input.
 */
package com.nw.godex.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.nw.godex.model.Classification;
import com.nw.godex.model.LegacyMoveInfo;
import com.nw.godex.model.Move;
import com.nw.godex.model.Pokemon;
import com.nw.godex.model.RegionInfo;
import com.nw.godex.model.TypeInfo;
import com.nw.godex.pokemon.EvolutionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class JsonModule {

    public ArrayList<Classification> parseDescriptions(Context context, Gson gson) {

        String json = EvolutionUtils.readAssetText(context, "description.json");

        Type type = new com.google.gson.reflect.TypeToken<ArrayList<Classification>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public ArrayList<Pokemon> parsePokemon(Context context, Gson gson, ArrayList<Move> movesInfo, ArrayList<LegacyMoveInfo> legacyMovesInfo, ArrayList<Classification> descriptionsInfo, ArrayList<RegionInfo> regionalList) {

        String json = EvolutionUtils.readAssetText(context, "pokemon.json");
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<Pokemon>>() {
        }.getType();

        // Positions in this list are used as dex - 1 below, so entry i must have dex i + 1.
        ArrayList<Pokemon> pokemonList = gson.fromJson(json, type);

        // Replace the parsed move stubs with the full move entries, indexed by dex number.
        for (Pokemon pokemon : pokemonList) {

            ArrayList<Move> fastMoves = new ArrayList<>();
            ArrayList<Move> chargedMoves = new ArrayList<>();

            for (Move fastMove : pokemon.getQuickMoves()) {
                Move move = findMoveById(fastMove.getId(), movesInfo);
                if (move != null) {
                    // Inserting at index 0 reverses the parsed order: quick move ids [A, B] become
                    // [B, A]; ids not found in movesInfo are skipped.
                    fastMoves.add(0, move);
                }
            }

            for (Move chargedMove : pokemon.getCinematicMoves()) {
                Move move = findMoveById(chargedMove.getId(), movesInfo);
                if (move != null) {
                    // Same reversal for charged moves.
                    chargedMoves.add(0, move);
                }
            }

            pokemon.setQuickMoves(fastMoves);
            pokemon.setCinematicMoves(chargedMoves);
            // Both texts come from the description entry at dex - 1.
            pokemon.setClassification(descriptionsInfo.get(pokemon.getDex() - 1).getClassification());
            pokemon.setDescription(descriptionsInfo.get(pokemon.getDex() - 1).getDescription());
        }


        for (LegacyMoveInfo legacyMoveInfo : legacyMovesInfo) {
            ArrayList<Move> legacyMoves = new ArrayList<>();
            for (String legacyMove : legacyMoveInfo.getLegacyMoves()) {
                Move move = findMoveById(legacyMove, movesInfo);
                if (move != null) {
                    // Legacy moves keep the order of getLegacyMoves; unknown ids are dropped.
                    legacyMoves.add(move);
                }
            }
            // Assumes pokemonList is ordered by dex, so legacy dex 150 updates index 149; a later
            // entry for the same dex replaces the earlier legacy list.
            pokemonList.get(legacyMoveInfo.getDexNumber() - 1).setLegacyMoves(legacyMoves);
        }

        for (RegionInfo regionInfo : regionalList) {
            // Duplicate regional entries for one dex leave only the last RegionInfo set.
            pokemonList.get(regionInfo.getDexNumber() - 1).setRegion(regionInfo);
        }

        return pokemonList;
    }

    public ArrayList<Move> parseMoves(Context context, Gson gson) {

        String json = EvolutionUtils.readAssetText(context, "moves.json");

        Type type = new com.google.gson.reflect.TypeToken<ArrayList<Move>>() {
        }.getType();

        // Sorting by name does not affect findMoveById, which matches by id.
        ArrayList<Move> moves = gson.fromJson(json, type);
        // String.compareTo is case-sensitive, so names starting with uppercase letters sort before
        // lowercase ones; a null name throws NullPointerException.
        Collections.sort(moves, (first, second) -> first.getName().compareTo(second.getName()));
        return moves;
    }

    public ArrayList<LegacyMoveInfo> parseLegacyMoves(Context context, Gson gson) {

        String json = EvolutionUtils.readAssetText(context, "legacy_moves.json");

        Type type = new com.google.gson.reflect.TypeToken<ArrayList<LegacyMoveInfo>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public ArrayList<RegionInfo> parseRegionalPokemon(Context context, Gson gson) {

        String json = EvolutionUtils.readAssetText(context, "regional.json");
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<RegionInfo>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public ArrayList<TypeInfo> parseTypes(Context context, Gson gson) {

        String json = EvolutionUtils.readAssetText(context, "type.json");
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<TypeInfo>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    // Returns the first move whose id matches, or null.
    private Move findMoveById(String moveId, ArrayList<Move> movesInfo) {
        // Linear scan on each lookup, and the first matching id wins. A null moveId matches
        // nothing and yields null.
        Move move = null;
        for (Move aMove : movesInfo) {
            // A Move in movesInfo with a null id throws NullPointerException here.
            if (aMove.getId().equals(moveId)) {
                move = aMove;
                break;
            }
        }
        return move;
    }
}
