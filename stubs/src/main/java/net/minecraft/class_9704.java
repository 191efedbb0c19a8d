// Stand-in for Minecraft's EnchantmentLevelBasedValue: a constant.
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_9704(float value) {
    public static final Codec<class_9704> field_51690 = Codec.FLOAT.xmap(class_9704::new, class_9704::value);
}
