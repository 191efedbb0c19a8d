/*
 * Constants keyed to the level that ThrowAxeHelper.GetImpact reports: three identifiers from
 * ThrowableAxe.Id, two per-level values from ForEachLevel.of, and a duration from Tick.sec(8).
 * AbstractThrownAxeEntity reads SLOWNESS_WEAK_ID, SLOWNESS and DURATION, halving both the amount
 * and the duration.
 */
package net.tordevio.throwableaxe.enchantments.properties;

import net.minecraft.class_2960;
import net.tordevio.duskywisplibrary.custom.ForEachLevel;
import net.tordevio.duskywisplibrary.custom.Tick;
import net.tordevio.throwableaxe.ThrowableAxe;

public class Impact {
    public static final class_2960 SLOWNESS_ID = ThrowableAxe.Id("impact.slowness");
    public static final class_2960 VULNERABILITY_ID = ThrowableAxe.Id("impact.vulnerability");
    public static final class_2960 SLOWNESS_WEAK_ID = ThrowableAxe.Id("impact.slowness_weak");

    public static final ForEachLevel SLOWNESS = ForEachLevel.of(0.06, 0.03);
    public static final ForEachLevel VULNERABILITY = ForEachLevel.of(0.12f, 0.04f);

    public static final int DURATION = Tick.sec(8);
}
