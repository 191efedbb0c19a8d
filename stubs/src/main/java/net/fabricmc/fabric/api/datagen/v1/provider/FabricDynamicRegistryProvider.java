// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes each added enchantment as the game's enchantment JSON.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.minecraft.class_1887;
import net.minecraft.class_2405;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;

public abstract class FabricDynamicRegistryProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.registries = registries;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    public void run() throws IOException {
        Entries entries = new Entries();
        configure(registries.join(), entries);
        for (var entry : entries.added.entrySet()) {
            // Casts every value to class_1887, so entries of other types fail here; Fabric API
            // encodes entries of any dynamic registry.
            output.write(entry.getKey().registry().path(), entry.getKey().method_29177(), ((class_1887) entry.getValue()).toJson());
        }
    }

    public static final class Entries {
        private final Map<class_5321<?>, Object> added = new LinkedHashMap<>();

        /**
         * Conditions are ignored, unlike Fabric API.
         */
        public <T> class_6880<T> add(class_5321<T> key, T value, ResourceCondition... conditions) {
            added.put(key, value);
            return new class_6880.class_6883<>(key, value);
        }
    }
}
