// Stand-in for Minecraft's Enchantment, with its Cost, Definition and Builder; written and read as the game's enchantment JSON.
package net.minecraft;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Unlike Minecraft, an enchantment has no effects, so it changes no gameplay and its JSON carries
 * none.
 */
public record class_1887(class_2561 description, class_9427 definition, class_6885<class_1887> exclusiveSet) {
    public static class_9426 method_58441(int base, int perLevelAboveFirst) { return new class_9426(base, perLevelAboveFirst); }

    public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, class_9274... slots) {
        return new class_9427(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static class_9700 method_60030(class_9427 definition) { return new class_9700(definition); }

    public Map<String, Object> toJson() {
        Map<String, Object> json = ResourceManager.json("description", description.toJson(), "supported_items", definition.supportedItems.toJson(),
                "weight", definition.weight, "max_level", definition.maxLevel, "min_cost", definition.minCost.toJson(), "max_cost", definition.maxCost.toJson(),
                "anvil_cost", definition.anvilCost, "slots", definition.slots.stream().map(slot -> slot.id).toList());
        if (!(exclusiveSet instanceof class_6885.class_6886<class_1887> direct && direct.entries().isEmpty())) { json.put("exclusive_set", exclusiveSet.toJson()); }
        return json;
    }

    public static class_1887 fromJson(Map<?, ?> json) {
        Object exclusiveSet = json.get("exclusive_set");
        // Unlike Minecraft's codec, the description must be an object with a translate key, and
        // plain text fails.
        return new class_1887(class_2561.method_43471((String) ((Map<?, ?>) json.get("description")).get("translate")),
                new class_9427(class_6885.fromJson(json.get("supported_items"), class_7924.field_41197), number(json, "weight"), number(json, "max_level"),
                        class_9426.fromJson(json.get("min_cost")), class_9426.fromJson(json.get("max_cost")), number(json, "anvil_cost"),
                        ((List<?>) json.get("slots")).stream().map(id -> Arrays.stream(class_9274.values()).filter(slot -> slot.id.equals(id)).findFirst().orElseThrow()).toList()),
                exclusiveSet == null ? class_6885.method_40246() : class_6885.fromJson(exclusiveSet, class_7924.field_41265));
    }

    private static int number(Object json, String key) { return ((Number) ((Map<?, ?>) json).get(key)).intValue(); }

    public record class_9426(int base, int perLevelAboveFirst) {
        Map<String, Object> toJson() { return ResourceManager.json("base", base, "per_level_above_first", perLevelAboveFirst); }

        static class_9426 fromJson(Object json) { return new class_9426(number(json, "base"), number(json, "per_level_above_first")); }
    }

    /**
     * Unlike Minecraft, a definition has no primary items, so none are read or written.
     */
    public record class_9427(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, List<class_9274> slots) {}

    public static class class_9700 {
        private final class_9427 definition;
        private class_6885<class_1887> exclusiveSet = class_6885.method_40246();

        private class_9700(class_9427 definition) { this.definition = definition; }

        public class_9700 method_60061(class_6885<class_1887> exclusiveSet) {
            this.exclusiveSet = exclusiveSet;
            return this;
        }

        public class_1887 method_60060(class_2960 id) { return new class_1887(class_2561.method_43471("enchantment." + id.namespace() + "." + id.path()), definition, exclusiveSet); }
    }
}
