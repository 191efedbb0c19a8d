// Stand-in for Fabric API's FabricDataGenerator, with its datagen run: every fabric-datagen entrypoint adds providers, then each writes its files.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.loader.impl.TransformingClassLoader;
import net.minecraft.class_2405;
import net.minecraft.class_5455;
import net.minecraft.class_7225;

import org.slf4j.LoggerFactory;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries = CompletableFuture.completedFuture(class_5455.load());
    private final List<class_2405> providers = new ArrayList<>();

    private FabricDataGenerator(Path folder) { output = new FabricDataOutput(folder); }

    public Pack createPack() { return new Pack(); }

    public static void run(Path folder) throws IOException {
        FabricDataGenerator generator = new FabricDataGenerator(folder);
        for (Object entrypoint : TransformingClassLoader.entrypoints("fabric-datagen")) {
            ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
        }
        for (class_2405 provider : generator.providers) {
            // Runs each provider to completion in turn; in Fabric API providers run through a
            // cached writer and return futures.
            provider.run();
            LoggerFactory.getLogger("Datagen").info("Ran {} into {}", provider.method_10321(), folder);
        }
    }

    public final class Pack {
        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output, registries);
            providers.add(provider);
            return provider;
        }
    }

    public interface Factory<T extends class_2405> {
        T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries);
    }
}
