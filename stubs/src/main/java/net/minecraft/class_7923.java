// Stand-in for Minecraft's Registries: the static registries the mod and the stand-in fill.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_7923 {
    /**
     * ITEM is a plain registry here, but a defaulted one in Minecraft.
     */
    public static final class_2378<class_1792> ITEM = new class_2378<>(class_7924.field_41197);
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_7924.field_41266);
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_5321.ofRegistry("data_component_type"));
    public static final class_2378<MapCodec<? extends class_9721>> field_51834 = new class_2378<>(class_5321.ofRegistry("enchantment_entity_effect_type"));
    public static final class_2378<EntityAttribute> ATTRIBUTE = new class_2378<>(class_5321.ofRegistry("attribute"));
    public static final class_2378<class_179<?>> CRITERION = new class_2378<>(class_5321.ofRegistry("trigger_type"));
}
