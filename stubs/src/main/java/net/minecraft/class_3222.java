// Stand-in for Minecraft's ServerPlayerEntity: its connection (a plain list of what was sent to it) and its advancement progress.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_3222 extends class_1657 {
    private static final Logger LOGGER = LoggerFactory.getLogger("Network");
    public final MinecraftServer server;
    public final List<Object> connection = new ArrayList<>();
    private final Map<class_2960, Set<String>> advancements = new HashMap<>();

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
        this.server = server;
    }

    public void send(Object packet) {
        connection.add(packet);
        LOGGER.info("To {}: {}", getGameProfile().name(), packet);
    }

    public void grant(class_8779 advancement, String criterion) { advancements.computeIfAbsent(advancement.id(), id -> new HashSet<>()).add(criterion); }

    /**
     * Counts an advancement as done only when every criterion is granted, where Minecraft checks
     * requirement groups, in which any one criterion can suffice.
     */
    public boolean hasAdvancement(class_2960 id) {
        class_8779 advancement = server.advancements.get(id);
        return advancement != null && advancements.getOrDefault(id, Set.of()).containsAll(advancement.value().criteria().keySet());
    }
}
