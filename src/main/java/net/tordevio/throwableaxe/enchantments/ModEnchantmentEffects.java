/*
 * Declares the five enchantment keys in class_7924.field_41265 and registers one effect MapCodec
 * per enchantment in class_7923.field_51834, each under an "effect." id. Each key sits beside its
 * codec, and static fields initialise top to bottom, so all registrations happen the first time
 * the class loads. GetEntry turns a key into the world's registered class_6880 entry.
 */
package net.tordevio.throwableaxe.enchantments;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9721;
import net.tordevio.throwableaxe.ThrowableAxe;
import net.tordevio.throwableaxe.enchantments.effects.BondingEnchantmentEffect;
import net.tordevio.throwableaxe.enchantments.effects.ImpactEnchantmentEffect;
import net.tordevio.throwableaxe.enchantments.effects.MasteryEnchantmentEffect;
import net.tordevio.throwableaxe.enchantments.effects.SnipingEnchantmentEffect;
import net.tordevio.throwableaxe.enchantments.effects.WellPreparedEnchantmentEffect;

public class ModEnchantmentEffects {

    // Enchantment keys and their effect codecs
    public static final class_5321<class_1887> MASTERY = OfKey("mastery");
    /**
     * The codec id string is set separately from the key path, so renaming one does not rename the
     * other.
     */
    public static MapCodec<MasteryEnchantmentEffect> MASTERY_EFFECT = Register("effect.master", MasteryEnchantmentEffect.CODEC);

    public static final class_5321<class_1887> WELL_PREPARED = OfKey("well_prepared");
    public static MapCodec<WellPreparedEnchantmentEffect> WELL_PREPARED_EFFECT = Register("effect.well_prepared", WellPreparedEnchantmentEffect.CODEC);

    public static final class_5321<class_1887> IMPACT = OfKey("impact");
    public static MapCodec<ImpactEnchantmentEffect> IMPACT_EFFECT = Register("effect.impact", ImpactEnchantmentEffect.CODEC);

    public static final class_5321<class_1887> BONDING = OfKey("bonding");
    public static MapCodec<BondingEnchantmentEffect> BONDING_EFFECT = Register("effect.bonding", BondingEnchantmentEffect.CODEC);

    public static final class_5321<class_1887> SNIPING = OfKey("sniping");
    public static MapCodec<SnipingEnchantmentEffect> SNIPING_EFFECT = Register("effect.sniping", SnipingEnchantmentEffect.CODEC);


    /**
     * Keys are only references: the enchantments they name come from the entries that
     * EnchantmentGenerator writes under the same keys.
     */
    private static class_5321<class_1887> OfKey(String path) {
        return class_5321.method_29179(class_7924.field_41265, ThrowableAxe.Id(path));
    }

    /**
     * Returns MapCodec<T> so each field keeps its specific type. The codec fields are not final,
     * but reassigning one would not change what was registered.
     */
    private static <T extends class_9721> MapCodec<T> Register(String path, MapCodec<T> codec) {
        return class_2378.method_10230(class_7923.field_51834, ThrowableAxe.Id(path), codec);
    }

    /**
     * Looks up through the world's method_30349() registry access, so the result reflects the data
     * loaded for that world rather than anything built in this class.
     */
    public static class_6880<class_1887> GetEntry(class_1937 world, class_5321<class_1887> key) {
        return world.method_30349().method_66874(key);
    }



    // Forces the static registrations above to run
    public static void Initialise() {}
}
