// Stand-in for Minecraft's ServerWorld: its players, persistent states, packets sent (a plain list) and the end-of-tick event.
package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final MinecraftServer server;
    public final List<Object> packets = new ArrayList<>();
    private final class_26 persistentStateManager;
    private final class_3215 chunkManager = new class_3215(this);

    public class_3218(MinecraftServer server, Path folder) {
        super(server.registries, false);
        this.server = server;
        persistentStateManager = new class_26(folder.resolve("data"));
    }

    public class_3215 method_14178() { return chunkManager; }

    public class_26 method_17983() { return persistentStateManager; }

    /**
     * Builds a new unmodifiable list from the entities on each call, unlike Minecraft, which
     * returns the world's own player list.
     */
    public List<class_3222> method_18456() { return entities.stream().filter(entity -> entity instanceof class_3222).map(entity -> (class_3222) entity).toList(); }

    public void tick() {
        super.tick();
        ServerTickEvents.END_WORLD_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
