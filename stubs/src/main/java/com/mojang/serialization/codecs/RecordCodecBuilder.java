// Replacement for DataFixerUpper's RecordCodecBuilder: one field of a record, and the record built from its fields.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, ? extends MapCodec<O>> builder) { return mapCodec(builder).codec(); }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    /**
     * Offers group for one or two fields only, unlike DataFixerUpper's Instance, which goes up to
     * sixteen; apply here ignores its instance argument.
     */
    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(a); }

        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
    }

    public record P1<O, A>(RecordCodecBuilder<O, A> a) {
        public MapCodec<O> apply(Instance<O> instance, Function<A, O> constructor) {
            return MapCodec.of((o, map) -> a.field.encode(a.getter.apply(o), map), map -> constructor.apply(a.field.decode(map)));
        }
    }

    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
            return MapCodec.of((o, map) -> {
                a.field.encode(a.getter.apply(o), map);
                b.field.encode(b.getter.apply(o), map);
            }, map -> constructor.apply(a.field.decode(map), b.field.decode(map)));
        }
    }
}
