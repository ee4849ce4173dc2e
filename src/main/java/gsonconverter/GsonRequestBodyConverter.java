/*
 * Turns a value into a JSON request body. The adapter writes through a Gson JsonWriter into an
 * in-memory okio Buffer as UTF-8, and those bytes become a RequestBody labelled application/json
 * with a UTF-8 charset.
 */
package gsonconverter;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        com.google.gson.stream.JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes the OutputStreamWriter beneath it, which flushes the
        // characters that writer still holds; without this step the buffer could be missing the
        // end of the JSON.
        jsonWriter.close();
        // read the whole buffer back as bytes
        byte[] bytes;
        try {
            bytes = buffer.readByteArray(buffer.size());
        } catch (EOFException e) {
            // Reading exactly buffer.size() bytes cannot run short, so an EOFException is treated
            // as impossible and rethrown as an AssertionError.
            throw new AssertionError(e);
        }
        ByteString content = ByteString.of(bytes);
        return RequestBody.create(MEDIA_TYPE, content);
    }
}
