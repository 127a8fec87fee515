/*
 * Supplies the Pokemon list by passing six upstream providers to JsonModule.parsePokemon. Each
 * call to get or providePokemons calls get on every provider, left to right in argument order, and
 * then runs the module's parse. A null result throws instead of being returned. The static create
 * method just wraps the constructor.
 */
package com.nw.godex.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.nw.godex.model.Classification;
import com.nw.godex.model.LegacyMoveInfo;
import com.nw.godex.model.Move;
import com.nw.godex.model.Pokemon;
import com.nw.godex.model.RegionInfo;

import java.util.ArrayList;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements the raw Factory type, so get is declared to return Object, and create hands the
 * instance out as Factory<ArrayList<Pokemon>> through an unchecked conversion.
 */
public final class PokemonListFactory implements Factory {
    private final JsonModule module;
    private final Provider<Context> context;
    private final Provider<Gson> gson;
    private final Provider<ArrayList<Move>> moves;
    private final Provider<ArrayList<LegacyMoveInfo>> legacyInfos;
    private final Provider<ArrayList<Classification>> classifications;
    private final Provider<ArrayList<RegionInfo>> regions;

    public PokemonListFactory(JsonModule module, Provider<Context> context, Provider<Gson> gson, Provider<ArrayList<Move>> moves, Provider<ArrayList<LegacyMoveInfo>> legacyInfos, Provider<ArrayList<Classification>> classifications, Provider<ArrayList<RegionInfo>> regions) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, with a NullPointerException on the first get.
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
        assert gson != null;
        this.gson = gson;
        assert moves != null;
        this.moves = moves;
        assert legacyInfos != null;
        this.legacyInfos = legacyInfos;
        assert classifications != null;
        this.classifications = classifications;
        assert regions != null;
        this.regions = regions;
    }

    public ArrayList<Pokemon> providePokemons() {
        // If parsePokemon returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(
            module.parsePokemon(context.get(), gson.get(), moves.get(), legacyInfos.get(), classifications.get(), regions.get())
            , "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArrayList<Pokemon>> create(JsonModule module, Provider<Context> context, Provider<Gson> gson, Provider<ArrayList<Move>> moves, Provider<ArrayList<LegacyMoveInfo>> legacyInfos, Provider<ArrayList<Classification>> classifications, Provider<ArrayList<RegionInfo>> regions) {
        return new PokemonListFactory(module, context, gson, moves, legacyInfos, classifications, regions);
    }

    // Method with interface to satisfy Java's type erasure in generics
    @Override
    public Object get() {
        // Every get call repeats the whole parse; nothing is cached here.
        return providePokemons();
    }
}
