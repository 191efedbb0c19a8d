// Stand-in for Minecraft's ItemEnchantmentsComponent, with its Builder: levels by enchantment.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
    public static final class_9304 EMPTY = new class_9304(Map.of());

    public Set<class_6880<class_1887>> method_57534() { return levels.keySet(); }

    public int getLevel(class_6880<class_1887> enchantment) { return levels.getOrDefault(enchantment, 0); }

    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> levels;

        public class_9305(class_9304 component) { levels = new LinkedHashMap<>(component.levels); }

        public int getLevel(class_6880<class_1887> enchantment) { return levels.getOrDefault(enchantment, 0); }

        /**
         * Stores levels above 255 as given, where Minecraft caps them at 255; the same holds for
         * add.
         */
        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) { levels.remove(enchantment); }
            else { levels.put(enchantment, level); }
        }

        public void add(class_6880<class_1887> enchantment, int level) {
            if (level > 0) { levels.merge(enchantment, level, Math::max); }
        }

        public void remove(Predicate<class_6880<class_1887>> predicate) { levels.keySet().removeIf(predicate); }

        public class_9304 build() { return new class_9304(Collections.unmodifiableMap(levels)); }
    }
}
