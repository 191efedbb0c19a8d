// Stand-in for Minecraft's Text: a translation key.
package net.minecraft;

import java.util.Map;

public interface class_2561 {
    String key();

    static class_5250 method_43471(String key) { return new class_5250(key); }

    default Map<String, Object> toJson() { return Map.of("translate", key()); }
}
