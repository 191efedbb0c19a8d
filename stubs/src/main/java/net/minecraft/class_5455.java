// Stand-in for Minecraft's DynamicRegistryManager: the damage types and enchantments read from data/*/damage_type and data/*/enchantment on the class path.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_5455 implements class_7225.class_7874 {
    private final Map<class_5321<?>, class_6880.class_6883<?>> entries = new HashMap<>();

    public static class_5455 load() {
        class_5455 manager = new class_5455();
        ResourceManager.find("damage_type").forEach((id, json) -> manager.add(class_5321.method_29179(class_7924.field_42534, id), class_8110.fromJson((Map<?, ?>) json)));
        ResourceManager.find("enchantment").forEach((id, json) -> manager.add(class_5321.method_29179(class_7924.field_41265, id), class_1887.fromJson((Map<?, ?>) json)));
        return manager;
    }

    private <T> void add(class_5321<T> key, T value) { entries.put(key, new class_6880.class_6883<>(key, value)); }

    @SuppressWarnings("unchecked")
    public <T> Optional<class_6880.class_6883<T>> getOptional(class_5321<T> key) { return Optional.ofNullable((class_6880.class_6883<T>) entries.get(key)); }

    public <T> class_6880.class_6883<T> method_66874(class_5321<T> key) { return getOptional(key).orElseThrow(); }

    /**
     * Ignores which registry is asked for: the lookup searches all loaded entries, where Minecraft
     * returns that one registry's wrapper.
     */
    public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registry) { return this::getOptional; }
}
