/*
 * Two per-level values built with ForEachLevel.of; THRESHOLD is the only one in these constant
 * classes given a negative second argument.
 */
package net.tordevio.throwableaxe.enchantments.properties;

import net.tordevio.duskywisplibrary.custom.ForEachLevel;

public class Mastery {
    public static final ForEachLevel REDUCE_SLOWNESS = ForEachLevel.of(0.2f, 0.1f);
    public static final ForEachLevel THRESHOLD = ForEachLevel.of(0.8f, -0.15f);
}
