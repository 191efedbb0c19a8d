/*
 * Holds one per-level value, TOKEN, built from 2.0 and 1.0.
 */
package net.tordevio.throwableaxe.enchantments.properties;

import net.tordevio.duskywisplibrary.custom.ForEachLevel;

public class WellPrepared {
    public static final ForEachLevel TOKEN = ForEachLevel.of(2.0, 1.0);
}
