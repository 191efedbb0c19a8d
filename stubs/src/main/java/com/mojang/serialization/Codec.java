// Replacement for DataFixerUpper's Codec: encodes to and decodes from plain Java maps, lists and values.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Long> LONG = of(v -> v, o -> ((Number) o).longValue());
    Codec<Integer> INT = of(v -> v, o -> ((Number) o).intValue());
    Codec<Float> FLOAT = of(v -> v, o -> ((Number) o).floatValue());
    Codec<String> STRING = of(v -> v, o -> (String) o);

    Object encode(A value);

    A decode(Object data);

    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>() {
            public Object encode(A value) { return encoder.apply(value); }
            public A decode(Object data) { return decoder.apply(data); }
        };
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
        return of(map -> {
            Map<Object, Object> out = new LinkedHashMap<>();
            map.forEach((k, v) -> out.put(keyCodec.encode(k), valueCodec.encode(v)));
            return out;
        }, data -> {
            Map<K, V> out = new LinkedHashMap<>();
            ((Map<?, ?>) data).forEach((k, v) -> out.put(keyCodec.decode(k), valueCodec.decode(v)));
            return out;
        });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(value -> encode(from.apply(value)), data -> to.apply(decode(data)));
    }

    default Codec<List<A>> listOf() {
        return of(list -> list.stream().map(this::encode).toList(), data -> ((List<?>) data).stream().map(this::decode).toList());
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of((value, map) -> map.put(name, encode(value)), map -> {
            // Here a missing key throws IllegalArgumentException at once, while DataFixerUpper's
            // fieldOf reports it as an error result instead of throwing.
            if (!map.containsKey(name)) { throw new IllegalArgumentException("No key " + name); }
            return decode(map.get(name));
        });
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return MapCodec.of((value, map) -> value.ifPresent(v -> map.put(name, encode(v))), map -> Optional.ofNullable(map.get(name)).map(this::decode));
    }
}
