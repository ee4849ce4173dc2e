package gsonconverter;

import aa.g_2;

import com.google.gson.JsonIOException;

import fa.j_2;

import java.io.IOException;
import java.nio.charset.Charset;

import m7.i_2;
import m7.t_2;

import o9.g0_2;
import o9.v_2;

/**
 * Parses a response body into T. The body is always closed, whether parsing succeeds or throws.
 */
public final class GsonResponseBodyConverter<T> implements j_2<g0_2, T> {
    public final i_2 gson;
    public final t_2<T> adapter;

    public GsonResponseBodyConverter(i_2 gson, t_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public final T a(g0_2 value) throws IOException {
        g0_2.a_2 reader = value.b;
        // The reader is cached on the body, so a second call reuses it instead of building a new
        // one over the source.
        if (reader == null) {
            // build the body's reader once, using the content type's charset or the default one
            g_2 source = value.e();
            v_2 contentType = value.c();
            Charset charset;
            if (contentType != null) {
                // A content type that names no charset also ends up with the default.
                charset = p9.c_2.i;
                try {
                    String charsetName = contentType.c;
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException e) {
                    // unknown charset: keep the default
                }
            } else {
                charset = p9.c_2.i;
            }
            reader = new g0_2.a_2(source, charset);
            value.b = reader;
        }
        s7.a_2 jsonReader = new s7.a_2(reader);
        jsonReader.l = this.gson.j;
        try {
            T result = this.adapter.a(jsonReader);
            // 10 is the token for the end of the document
            if (jsonReader.Z() != 10) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
