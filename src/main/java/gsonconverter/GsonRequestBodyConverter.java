package gsonconverter;

import aa.d;
import aa.e_2;
import aa.h_2;

import fa.j_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import m7.i_2;
import m7.t_2;

import o9.b0_2;
import o9.v_2;

/**
 * Serializes a value into a JSON request body encoded as UTF-8.
 */
public final class GsonRequestBodyConverter<T> implements j_2<T, b0_2> {

    public static final v_2 MEDIA_TYPE = v_2.a("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final i_2 gson;
    public final t_2<T> adapter;

    public GsonRequestBodyConverter(i_2 gson, t_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final b0_2 a(T value) throws IOException {
        e_2 buffer = new e_2();
        OutputStreamWriter writer = new OutputStreamWriter(new d(buffer), UTF_8);
        s7.b_2 jsonWriter = gson.d(writer);
        adapter.b(jsonWriter, value);
        // This must come before the read below. The OutputStreamWriter buffers characters, so
        // bytes reach buffer only once the writer chain is flushed or closed.
        jsonWriter.close();
        // read the whole buffer back as bytes
        byte[] bytes;
        try {
            bytes = buffer.L(buffer.l);
        } catch (EOFException e) {
            // An EOF here is treated as impossible and is raised as an AssertionError rather than
            // an IOException.
            throw new AssertionError(e);
        }
        h_2 content = new h_2(bytes);
        return new b0_2(MEDIA_TYPE, content);
    }
}
