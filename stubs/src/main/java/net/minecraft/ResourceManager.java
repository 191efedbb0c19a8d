// Stand-in for Minecraft's resource manager: reads the JSON data files on the class path.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public final class ResourceManager {
    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /**
     * Every file at that path on the class path, parsed.
     */
    public static List<Object> all(String path) {
        List<Object> files = new ArrayList<>();
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(path))) {
                try (Reader reader = new InputStreamReader(url.openStream())) { files.add(GSON.fromJson(reader, Object.class)); }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return files;
    }

    /**
     * Every data/<ns>/<kind>/<path>.json on the class path, parsed, by the id ns:path.
     */
    public static Map<class_2960, Object> find(String kind) {
        Map<class_2960, Object> found = new LinkedHashMap<>();
        try {
            // Only the class path is read; Minecraft also loads world and built-in data packs.
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources("data"))) {
                Path root = path(url.toURI());
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        String name = root.relativize(file).toString().replace('\\', '/');
                        int slash = name.indexOf('/');
                        if (slash > 0 && name.startsWith(kind + "/", slash + 1) && name.endsWith(".json")) {
                            found.put(new class_2960(name.substring(0, slash), name.substring(slash + kind.length() + 2, name.length() - 5)), read(file));
                        }
                    }
                }
            }
        } catch (Exception e) { throw new IllegalStateException("Could not read data/*/" + kind, e); }
        return found;
    }

    public static Object read(Path file) {
        try (Reader reader = Files.newBufferedReader(file)) { return GSON.fromJson(reader, Object.class); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /**
     * A map of the given keys and values, in that order.
     */
    public static Map<String, Object> json(Object... keysAndValues) {
        Map<String, Object> json = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) { json.put((String) keysAndValues[i], keysAndValues[i + 1]); }
        return json;
    }

    private static Path path(URI uri) throws IOException {
        if (uri.getScheme().equals("jar")) {
            try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException ignored) {}
        }
        return Path.of(uri);
    }
}
