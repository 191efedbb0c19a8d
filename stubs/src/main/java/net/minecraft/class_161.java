// Stand-in for Minecraft's Advancement, with its Builder: a display and criteria, written and read as the game's advancement JSON.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

public record class_161(Map<String, Object> display, Map<String, class_175<?>> criteria) {
    public Map<String, Object> toJson() {
        Map<String, Object> criteria = new LinkedHashMap<>();
        this.criteria.forEach((name, criterion) -> criteria.put(name, ResourceManager.json("trigger", class_7923.CRITERION.getId(criterion.trigger()).toString(), "conditions", criterion.conditionsJson())));
        // Only display and criteria are written here; the game's advancement JSON can also carry a
        // parent, rewards and requirements.
        return ResourceManager.json("display", display, "criteria", criteria);
    }

    /**
     * Each criterion's conditions are decoded with the codec of the registered criterion its trigger names.
     */
    @SuppressWarnings("unchecked")
    public static class_161 fromJson(Map<?, ?> json) {
        Map<String, class_175<?>> criteria = new LinkedHashMap<>();
        ((Map<String, Map<?, ?>>) json.get("criteria")).forEach((name, criterion) -> criteria.put(name, class_175.of(class_7923.CRITERION.get(class_2960.parse((String) criterion.get("trigger"))), criterion.get("conditions"))));
        return new class_161((Map<String, Object>) json.get("display"), criteria);
    }

    public static class class_162 {
        private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();
        private Map<String, Object> display;

        public static class_162 method_707() { return new class_162(); }

        public class_162 method_697(class_1935 icon, class_2561 title, class_2561 description, @Nullable class_2960 background, class_189 frame, boolean showToast, boolean announceToChat, boolean hidden) {
            display = ResourceManager.json("icon", Map.of("id", class_7923.ITEM.getId(icon.asItem()).toString()), "title", title.toJson(), "description", description.toJson());
            if (background != null) { display.put("background", background.toString()); }
            display.putAll(ResourceManager.json("frame", frame.id, "show_toast", showToast, "announce_to_chat", announceToChat, "hidden", hidden));
            return this;
        }

        public class_162 method_705(String name, class_175<?> criterion) {
            criteria.put(name, criterion);
            return this;
        }

        public class_8779 method_694(Consumer<class_8779> exporter, String id) {
            class_8779 entry = new class_8779(class_2960.parse(id), new class_161(display, criteria));
            exporter.accept(entry);
            return entry;
        }
    }
}
