// Stand-in for Minecraft's LootContextPredicate: its conditions, kept as data.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.List;

public record class_5258(List<?> conditions) {
    public static final Codec<class_5258> field_47234 = Codec.of(class_5258::conditions, data -> new class_5258((List<?>) data));
}
