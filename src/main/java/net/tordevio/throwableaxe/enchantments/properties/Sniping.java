/*
 * Three per-level values, each built with ForEachLevel.of from two double literals, the second
 * smaller than the first.
 */
package net.tordevio.throwableaxe.enchantments.properties;

import net.tordevio.duskywisplibrary.custom.ForEachLevel;

public class Sniping {
    public static final ForEachLevel ONE = ForEachLevel.of(0.01, 0.005);
    public static final ForEachLevel TWO = ForEachLevel.of(0.025, 0.017);
    public static final ForEachLevel THREE = ForEachLevel.of(0.04, 0.02);
}
