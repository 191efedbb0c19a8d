// Stand-in for Minecraft's integrated server: an overworld and a world folder, its data registries and advancements, players joining and respawning.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.ResourceManager;
import net.minecraft.class_1297;
import net.minecraft.class_161;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5455;
import net.minecraft.class_8779;

public class MinecraftServer {
    public final Path folder;
    public final class_5455 registries = class_5455.load();
    public final Map<class_2960, class_8779> advancements = new LinkedHashMap<>();
    private final class_3218 overworld;

    public MinecraftServer(Path folder) {
        this.folder = folder;
        overworld = new class_3218(this, folder);
    }

    public final class_3218 method_30002() { return overworld; }

    /**
     * Reads the advancements, whose criteria need the registered criteria, then fires SERVER_STARTED.
     */
    public void start() {
        ResourceManager.find("advancement").forEach((id, json) -> advancements.put(id, new class_8779(id, class_161.fromJson((Map<?, ?>) json))));
        ServerLifecycleEvents.SERVER_STARTED.listeners.forEach(listener -> listener.onServerStarted(this));
    }

    public void tick() { overworld.tick(); }

    public void stop() { overworld.method_17983().save(); }

    public class_3222 connect(GameProfile profile) {
        class_3222 player = new class_3222(this, overworld, profile);
        overworld.spawnEntity(player);
        return player;
    }

    /**
     * A new player with the same profile, UUID and entity id takes the old one's place.
     */
    public class_3222 respawn(class_3222 player, boolean alive) {
        player.method_5650(class_1297.class_5529.DISCARDED);
        class_3222 respawned = connect(player.getGameProfile());
        respawned.setId(player.getId());
        ServerPlayerEvents.AFTER_RESPAWN.listeners.forEach(listener -> listener.afterRespawn(player, respawned, alive));
        return respawned;
    }
}
