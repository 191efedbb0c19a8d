// Replacement for duskywisplibrary's DuskyWispItemTags; the tag's values ship as data beside it.
package net.tordevio.duskywisplibrary.tags;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class DuskyWispItemTags {
    public static final class_6862<class_1792> RANGED_WEAPON_ENCHANTABLE = new class_6862<>(class_7924.field_41197, class_2960.method_60655("duskywisplibrary", "ranged_weapon_enchantable"));
}
