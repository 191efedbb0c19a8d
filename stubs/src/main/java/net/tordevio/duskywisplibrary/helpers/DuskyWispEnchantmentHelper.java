// Replacement for duskywisplibrary's DuskyWispEnchantmentHelper: a stack's level of the enchantment a key names in the world's registries.
package net.tordevio.duskywisplibrary.helpers;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_5321;

public final class DuskyWispEnchantmentHelper {
    public static int getLevel(class_1937 world, class_1799 stack, class_5321<class_1887> key) {
        return world.method_30349().getOptional(key).map(entry -> class_1890.method_8225(entry, stack)).orElse(0);
    }
}
