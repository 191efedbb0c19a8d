/*
 * Data-generation provider that writes the five enchantments whose keys live in
 * ModEnchantmentEffects. Each entry is a definition from class_1887.method_58442, wrapped by
 * method_60030 into a builder, then finished and added by the private Register helper. Four
 * entries draw their items from the class_3489.field_42612 tag and SNIPING from
 * DuskyWispItemTags.RANGED_WEAPON_ENCHANTABLE; all use class_9274.field_49217.
 */
package net.tordevio.throwableaxe.enchantments;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_6885;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.tordevio.duskywisplibrary.tags.DuskyWispItemTags;

@Environment(EnvType.CLIENT)
public class EnchantmentGenerator extends FabricDynamicRegistryProvider {
    public EnchantmentGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Every tag and enchantment reference is resolved through registries.method_46762 on the
     * registries argument.
     */
    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {

        // The argument order is the same for every entry: item tag, two ints, two method_58441
        // pairs, one int, then class_9274.field_49217. Changing one enchantment means changing
        // only these values in place.
        Register(entries,
                ModEnchantmentEffects.BONDING,
                class_1887.method_60030(class_1887.method_58442(
                                registries.method_46762(class_7924.field_41197).method_46735(class_3489.field_42612),
                                4,
                                1,
                                class_1887.method_58441(3, 4),
                                class_1887.method_58441(12, 6),
                                3,
                                class_9274.field_49217))
        );
        // IMPACT shares BONDING's item tag and slot value and differs only in its numbers.
        Register(entries,
                ModEnchantmentEffects.IMPACT,
                class_1887.method_60030(class_1887.method_58442(
                                registries.method_46762(class_7924.field_41197).method_46735(class_3489.field_42612),
                                4,
                                4,
                                class_1887.method_58441(5, 7),
                                class_1887.method_58441(20, 10),
                                4,
                                class_9274.field_49217))
        );
        Register(entries,
                ModEnchantmentEffects.MASTERY,
                class_1887.method_60030(class_1887.method_58442(
                                registries.method_46762(class_7924.field_41197).method_46735(class_3489.field_42612),
                                3,
                                3,
                                class_1887.method_58441(3, 4),
                                class_1887.method_58441(18, 6),
                                3,
                                class_9274.field_49217))
        );
        // WELL_PREPARED is the only entry with method_60061. It receives a holder set built from
        // one entry, class_1893.field_9101, looked up in class_7924.field_41265, the same registry
        // OfKey uses for the mod's own enchantment keys.
        Register(entries,
                ModEnchantmentEffects.WELL_PREPARED,
                class_1887.method_60030(class_1887.method_58442(
                                registries.method_46762(class_7924.field_41197).method_46735(class_3489.field_42612),
                                3,
                                5,
                                class_1887.method_58441(8, 8),
                                class_1887.method_58441(38, 10),
                                6,
                                class_9274.field_49217))
                        .method_60061(class_6885.method_40246(registries.method_46762(class_7924.field_41265).method_46747(class_1893.field_9101)))
        );
        // SNIPING takes its items from a tag in the separate duskywisplibrary package instead of
        // class_3489.field_42612.
        Register(entries,
                ModEnchantmentEffects.SNIPING,
                class_1887.method_60030(class_1887.method_58442(
                                registries.method_46762(class_7924.field_41197).method_46735(DuskyWispItemTags.RANGED_WEAPON_ENCHANTABLE),
                                3,
                                3,
                                class_1887.method_58441(4, 5),
                                class_1887.method_58441(13, 6),
                                4,
                                class_9274.field_49217))
        );
    }

    /**
     * Finishes the builder with method_60060 on the key's method_29177() value and adds it under
     * that same key. The calls above pass no conditions, so conditions is an empty array.
     */
    private void Register(Entries entries, class_5321<class_1887> key,
                          class_1887.class_9700 builder,
                          ResourceCondition... conditions) {
        entries.add(
                key,
                builder.method_60060(key.method_29177()),
                conditions);
    }

    /**
     * Fixed name string for this provider.
     */
    @Override
    public String method_10321() {
        return "ThrowableAxeEnchantmentGenerator";
    }
}
