package gsonconverter;

import fa.e0_2;
import fa.j_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import m7.i_2;
import m7.t_2;

import o9.g0_2;

/**
 * Both converters share one gson instance and look up an adapter for the exact requested type on
 * every call.
 */
public final class GsonConverterFactory extends j_2.a_2 {
    public final i_2 gson;

    public GsonConverterFactory(i_2 gson) {
        this.gson = gson;
    }

    @Override
    public final j_2 a(Type type) {
        t_2<?> adapter = gson.b(new r7.a_2<>(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final j_2<g0_2, ?> b(Type type, Annotation[] annotations, e0_2 retrofit) {
        t_2<?> adapter = gson.b(new r7.a_2<>(type));
        return new GsonResponseBodyConverter(gson, adapter);
    }
}
