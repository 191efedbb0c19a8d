// Stand-in for Fabric API's FabricDataOutput: the folder a datagen run writes into.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.ResourceManager;
import net.minecraft.class_2960;

public final class FabricDataOutput {
    private final Path folder;

    public FabricDataOutput(Path folder) { this.folder = folder; }

    /**
     * Writes the file itself; Fabric API's FabricDataOutput only resolves paths.
     */
    public void write(String kind, class_2960 id, Object json) throws IOException {
        Path file = folder.resolve("data/" + id.namespace() + "/" + kind + "/" + id.path() + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, ResourceManager.GSON.toJson(json) + "\n");
    }
}
