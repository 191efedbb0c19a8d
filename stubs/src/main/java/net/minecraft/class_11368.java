// Stand-in for Minecraft's ReadView: a plain map; a value that is missing or doesn't decode reads as the fallback.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.Optional;

public class class_11368 {
    private final Map<String, Object> map;

    public class_11368(Map<String, Object> map) { this.map = map; }

    public float method_71423(String key, float fallback) { return map.get(key) instanceof Number number ? number.floatValue() : fallback; }

    public boolean method_71433(String key, boolean fallback) { return map.get(key) instanceof Boolean value ? value : fallback; }

    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        try { return Optional.ofNullable(map.get(key)).map(codec::decode); }
        catch (RuntimeException e) { return Optional.empty(); }
    }
}
