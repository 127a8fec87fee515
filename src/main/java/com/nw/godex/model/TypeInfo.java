/*
 * Adds nothing to PokemonType; it just gives the parsed type list its own class name.
 */
package com.nw.godex.model;

public class TypeInfo extends PokemonType {
}
