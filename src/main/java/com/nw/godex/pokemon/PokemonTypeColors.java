/*
 * Holds a fixed lookup from each of eighteen type keys to a packed color int.
 */
package com.nw.godex.pokemon;

import java.util.HashMap;
import java.util.Map;

public class PokemonTypeColors {
    /**
     * Double-brace initialization creates an anonymous HashMap subclass and fills it in its
     * instance initializer. The map stays mutable, so any caller can change it. An unknown key
     * returns null, and unboxing that null to int throws NullPointerException.
     */
    public static final Map<String, Integer> typeColors = new HashMap<String, Integer>() {{
        put("POKEMON_TYPE_NORMAL", -5920392);
        put("POKEMON_TYPE_FIRE", -1473737);
        put("POKEMON_TYPE_WATER", -9205777);
        put("POKEMON_TYPE_GRASS", -8795567);
        put("POKEMON_TYPE_ELECTRIC", -863177);
        put("POKEMON_TYPE_ICE", -6498601);
        put("POKEMON_TYPE_GROUND", -2375063);
        put("POKEMON_TYPE_FLYING", -5601041);
        put("POKEMON_TYPE_POISON", -6473057);
        put("POKEMON_TYPE_FIGHTING", -4638673);
        put("POKEMON_TYPE_PSYCHIC", -960120);
        put("POKEMON_TYPE_DARK", -11250844);
        put("POKEMON_TYPE_ROCK", -5004740);
        put("POKEMON_TYPE_BUG", -5981657);
        put("POKEMON_TYPE_GHOST", -9349994);
        put("POKEMON_TYPE_STEEL", -4672049);
        put("POKEMON_TYPE_DRAGON", -8912649);
        put("POKEMON_TYPE_FAIRY", -283448);
    }};
}
