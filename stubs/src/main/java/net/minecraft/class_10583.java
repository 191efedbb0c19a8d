// Stand-in for Minecraft's LazyEntityReference: an entity's UUID, resolved through the world.
package net.minecraft;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public record class_10583<T extends class_1297>(UUID uuid) {
    @SuppressWarnings("unchecked")
    @Nullable
    public T resolve(class_1937 world) { return (T) world.method_66347(uuid); }
}
