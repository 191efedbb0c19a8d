// Stand-in for Fabric Loader's class loading: reads fabric.mod.json files, applies access wideners and mixins.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import net.fabricmc.accesswidener.AccessWidener;
import net.fabricmc.accesswidener.AccessWidenerClassVisitor;
import net.fabricmc.accesswidener.AccessWidenerReader;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class TransformingClassLoader extends ClassLoader {
    /**
     * Classes outside these prefixes come from the parent with no mixins or widening, while Fabric
     * Loader's Knot transforms every game and mod class.
     */
    private static final List<String> CHILD_FIRST = List.of("net.minecraft.", "net.fabricmc.api.", "net.fabricmc.fabric.", "net.tordevio.", "com.mojang.", "org.spongepowered.asm.synthetic.");
    private static final AccessWidener WIDENER = new AccessWidener();
    private static List<JsonObject> mods;
    private IMixinTransformer transformer;

    public TransformingClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (CHILD_FIRST.stream().noneMatch(name::startsWith)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                boot();
                byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
                if (bytes == null) throw new ClassNotFoundException(name);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    byte[] classBytes(String name) {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : widen(name, in.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] widen(String name, byte[] bytes) {
        if (!WIDENER.getTargets().contains(name)) return bytes;
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(bytes).accept(AccessWidenerClassVisitor.createClassVisitor(Opcodes.ASM9, writer, WIDENER), 0);
        return writer.toByteArray();
    }

    private synchronized void boot() {
        if (mods != null) return;
        mods = new ArrayList<>();
        StringBuilder log = new StringBuilder();
        try {
            for (URL url : Collections.list(getParent().getResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    JsonObject mod = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
                    mods.add(mod);
                    // Fabric Loader also checks each mod's declared dependencies; here none are
                    // read.
                    log.append("\n\t- ").append(mod.get("id").getAsString()).append(' ').append(mod.get("version").getAsString());
                }
            }
            LoggerFactory.getLogger("FabricLoader").info("Loading {} mods:{}", mods.size(), log);
            MixinBootstrap.init();
            transformer = LoaderMixinService.factory.createTransformer();
            MixinExtrasBootstrap.init();
            // Always CLIENT; Fabric Loader sets the side from the environment it runs in.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (JsonObject mod : mods) {
                if (mod.has("accessWidener")) try (InputStream in = getParent().getResourceAsStream(mod.get("accessWidener").getAsString())) {
                    new AccessWidenerReader(WIDENER).read(in.readAllBytes());
                }
                if (mod.has("mixins")) for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    // Every listed config is added, even one whose object names another
                    // environment, which Fabric Loader would skip.
                    Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
                }
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (Exception e) {
            throw new IllegalStateException("Failed to start the loader", e);
        }
    }

    public static List<Object> entrypoints(String key) {
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        ((TransformingClassLoader) loader).boot();
        List<Object> list = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints != null && entrypoints.has(key)) for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                try {
                    // Only plain class names work here; Fabric Loader also takes objects with an
                    // adapter and value, and Class::member references.
                    list.add(Class.forName(name.getAsString(), true, loader).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Failed to create entrypoint " + name, e);
                }
            }
        }
        return list;
    }

    /** Copies the classes of args[1] into args[2], widened by the access widener file args[0]. */
    public static void main(String[] args) throws IOException {
        new AccessWidenerReader(WIDENER).read(Files.readAllBytes(Path.of(args[0])));
        Path from = Path.of(args[1]), to = Path.of(args[2]);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String relative = from.relativize(file).toString();
                Path target = to.resolve(relative);
                Files.createDirectories(target.getParent());
                Files.write(target, widen(relative.replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", ""), Files.readAllBytes(file)));
            }
        }
    }
}
