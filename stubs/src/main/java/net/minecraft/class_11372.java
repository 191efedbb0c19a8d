// Stand-in for Minecraft's WriteView: a plain map.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_11372 {
    public final Map<String, Object> map = new LinkedHashMap<>();

    public void method_71464(String key, float value) { map.put(key, value); }

    public void method_71472(String key, boolean value) { map.put(key, value); }

    public <T> void method_71468(String key, Codec<T> codec, T value) { map.put(key, codec.encode(value)); }
}
