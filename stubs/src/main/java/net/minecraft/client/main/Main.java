// Stand-in for Minecraft's client entry: starts the integrated server, runs the mods' entrypoints, then stops. With -Dfabric-api.datagen it runs Fabric's datagen instead.
package net.minecraft.client.main;

import java.io.IOException;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.impl.TransformingClassLoader;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

import org.slf4j.LoggerFactory;

public class Main {
    private static boolean initialised;

    public static void main(String[] args) throws IOException {
        if (System.getProperty("fabric-api.datagen") != null) {
            initialise();
            FabricDataGenerator.run(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
            return;
        }
        MinecraftServer server = start(Path.of("run", "world"));
        LoggerFactory.getLogger("Minecraft").info("Done: the server has started with every mod initialised");
        server.stop();
    }

    /**
     * Creates the server, runs the mods' entrypoints (once a process, as the game does) and starts it.
     */
    public static MinecraftServer start(Path folder) {
        MinecraftServer server = new MinecraftServer(folder);
        initialise();
        server.start();
        return server;
    }

    private static void initialise() {
        if (initialised) { return; }
        initialised = true;
        class_1802.bootstrap();
        for (Object entrypoint : TransformingClassLoader.entrypoints("main")) { ((ModInitializer) entrypoint).onInitialize(); }
        for (Object entrypoint : TransformingClassLoader.entrypoints("client")) { ((ClientModInitializer) entrypoint).onInitializeClient(); }
        new class_310();
    }
}
