// Stand-in for Minecraft's RegistryEntryList: a tag (Named) or a list of entries (Direct), written as the game's data does.
package net.minecraft;

import java.util.List;

public interface class_6885<T> {
    Object toJson();

    @SafeVarargs
    static <T> class_6886<T> method_40246(class_6880<T>... entries) { return new class_6886<>(List.of(entries)); }

    static <T> class_6885<T> fromJson(Object json, class_5321<? extends class_2378<T>> registry) {
        if (json instanceof String id && id.startsWith("#")) { return new class_6888<>(new class_6862<>(registry, class_2960.parse(id.substring(1)))); }
        List<?> ids = json instanceof List<?> list ? list : List.of(json);
        // Entries hold a null value and go unchecked, where Minecraft resolves each id in the
        // registry.
        return new class_6886<>(ids.stream().<class_6880<T>>map(id -> new class_6880.class_6883<>(class_5321.method_29179(registry, class_2960.parse((String) id)), null)).toList());
    }

    record class_6886<T>(List<class_6880<T>> entries) implements class_6885<T> {
        public Object toJson() { return entries.stream().map(entry -> entry.method_40230().orElseThrow().method_29177().toString()).toList(); }
    }

    record class_6888<T>(class_6862<T> tag) implements class_6885<T> {
        public Object toJson() { return "#" + tag.id(); }
    }
}
