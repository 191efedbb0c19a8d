// Stand-in for Minecraft's EntityType, with its Builder and EntityFactory; registers the game's types the stand-in uses.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = register("player", class_1300.<class_1657>method_5903((type, world) -> null, class_1311.field_17715).method_17687(0.6f, 1.8f).method_55687(1.62f));
    public static final class_1299<class_1309.Mob> field_6091 = register("enderman", class_1300.method_5903(class_1309.Mob::new, class_1311.field_17715).method_17687(0.6f, 2.9f));
    public static final class_1299<class_1309.Mob> ZOMBIE = register("zombie", class_1300.method_5903(class_1309.Mob::new, class_1311.field_17715).method_17687(0.6f, 1.95f));
    public static final class_1299<ArrowEntity> ARROW = register("arrow", class_1300.<ArrowEntity>method_5903(ArrowEntity::new, class_1311.field_17715).method_17687(0.5f, 0.5f));
    public static final class_1299<class_1685> TRIDENT = register("trident", class_1300.<class_1685>method_5903(class_1685::new, class_1311.field_17715).method_17687(0.5f, 0.5f));
    public final float width, height, eyeHeight;
    public final int maxTrackingRange;
    public final boolean fireImmune;
    private final class_4049<T> factory;

    private class_1299(class_1300<T> builder) {
        factory = builder.factory;
        width = builder.width;
        height = builder.height;
        eyeHeight = builder.eyeHeight < 0 ? builder.height * 0.85f : builder.eyeHeight;
        maxTrackingRange = builder.maxTrackingRange;
        fireImmune = builder.fireImmune;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41177, key, builder.method_5905(key));
    }

    @Nullable
    public T create(class_1937 world) { return factory.create(this, world); }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6f, height = 1.8f, eyeHeight = -1;
        private int maxTrackingRange = 5;
        private boolean fireImmune;

        private class_1300(class_4049<T> factory) { this.factory = factory; }

        /**
         * The spawn group is ignored here, while the game keeps it on the built type.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(factory); }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_55687(float eyeHeight) {
            this.eyeHeight = eyeHeight;
            return this;
        }

        public class_1300<T> method_27299(int maxTrackingRange) {
            this.maxTrackingRange = maxTrackingRange;
            return this;
        }

        public class_1300<T> method_19947() {
            fireImmune = true;
            return this;
        }

        /**
         * The stand-in sends every tick, so the interval changes nothing.
         */
        public class_1300<T> method_27300(int trackingTickInterval) { return this; }

        /**
         * The stand-in has no loot tables, so no entity drops anything.
         */
        public class_1300<T> method_63006() { return this; }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) { return new class_1299<>(this); }
    }

    public interface class_4049<T extends class_1297> {
        @Nullable
        T create(class_1299<T> type, class_1937 world);
    }
}
