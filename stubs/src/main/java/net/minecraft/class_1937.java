// Stand-in for Minecraft's World: its entities, ticked in turn; sounds played go to the log and to a plain list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class class_1937 {
    private static final Logger LOGGER = LoggerFactory.getLogger("World");
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    /**
     * Unlike Minecraft's unseeded world random, seed 0 makes every run repeat the same values.
     */
    public final Random random = new Random(0);
    private final class_5455 registries;
    private final class_8109 damageSources;
    private final boolean client;

    protected class_1937(class_5455 registries, boolean client) {
        this.registries = registries;
        this.client = client;
        damageSources = new class_8109(registries);
    }

    public class_5455 method_30349() { return registries; }

    public class_8109 method_48963() { return damageSources; }

    public boolean method_8608() { return client; }

    public void spawnEntity(class_1297 entity) { entities.add(entity); }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) { entity.method_5773(); }
        }
    }

    @Nullable
    public class_1297 method_66347(UUID uuid) { return entities.stream().filter(entity -> entity.method_5667().equals(uuid)).findFirst().orElse(null); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }

    /**
     * Unlike Minecraft, the source, category, volume and pitch are ignored, and nothing is sent to
     * players.
     */
    public void method_43129(@Nullable class_1297 source, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) { playSound(sound, entity.method_73189()); }

    public void playSound(class_3414 sound, class_243 at) {
        sounds.add(sound);
        LOGGER.info("Sound {} at {}", sound.id(), at);
    }
}
