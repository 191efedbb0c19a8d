// Stand-in for Minecraft's PersistentStateManager: states are read from <world>/data/<id>.json and written back with their codec when saved.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Path folder;
    private final Map<class_10741<?>, class_18> states = new HashMap<>();

    public class_26(Path folder) { this.folder = folder; }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_10741<T> type) {
        return (T) states.computeIfAbsent(type, key -> {
            Path file = folder.resolve(type.id() + ".json");
            return Files.exists(file) ? type.codec().decode(ResourceManager.read(file)) : type.constructor().get();
        });
    }

    public void save() {
        states.forEach((type, state) -> {
            // Unlike Minecraft, the dirty flag is not cleared after writing, so each save rewrites
            // the state.
            if (state.isDirty()) { write(type, state); }
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends class_18> void write(class_10741<T> type, class_18 state) {
        try {
            Files.createDirectories(folder);
            Files.writeString(folder.resolve(type.id() + ".json"), ResourceManager.GSON.toJson(type.codec().encode((T) state)));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
