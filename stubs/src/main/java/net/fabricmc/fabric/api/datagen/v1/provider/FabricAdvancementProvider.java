// Stand-in for Fabric API's FabricAdvancementProvider: writes each generated advancement as JSON.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_8779;

public abstract class FabricAdvancementProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries;

    protected FabricAdvancementProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.registries = registries;
    }

    public abstract void generateAdvancement(class_7225.class_7874 registries, Consumer<class_8779> consumer);

    public String method_10321() { return "Advancements"; }

    public void run() throws IOException {
        List<class_8779> advancements = new ArrayList<>();
        generateAdvancement(registries.join(), advancements::add);
        // No duplicate-id check here, unlike Fabric API, which throws on a repeated advancement
        // id; a later one overwrites the file.
        for (class_8779 advancement : advancements) { output.write("advancement", advancement.id(), advancement.value().toJson()); }
    }
}
