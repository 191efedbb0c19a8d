// Stand-in for Minecraft's TagKey: its entries come from data/<ns>/tags/<registry>/<path>.json on the class path, "#tag" values included.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    private static final Map<class_6862<?>, Set<class_2960>> ENTRIES = new HashMap<>();

    public boolean contains(class_2960 entry) { return entries().contains(entry); }

    private Set<class_2960> entries() {
        Set<class_2960> entries = ENTRIES.get(this);
        if (entries != null) { return entries; }
        entries = new HashSet<>();
        for (Object file : ResourceManager.all("data/" + id.namespace() + "/tags/" + registry.method_29177().path() + "/" + id.path() + ".json")) {
            // Reads each value as a plain string and ignores "replace", where Minecraft also
            // accepts optional entries written as objects.
            for (Object value : (List<?>) ((Map<?, ?>) file).get("values")) {
                String name = (String) value;
                if (name.startsWith("#")) { entries.addAll(new class_6862<>(registry, class_2960.parse(name.substring(1))).entries()); }
                else { entries.add(class_2960.parse(name)); }
            }
        }
        ENTRIES.put(this, entries);
        return entries;
    }
}
