/*
 * Parses a response body into a value. The body's character stream is wrapped in a Gson
 * JsonReader, the adapter reads one value, and the body is closed whether parsing succeeds or
 * throws.
 */
package gsonconverter;

import com.google.gson.JsonIOException;

import retrofit2.Converter;

import java.io.IOException;
import java.io.Reader;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public final T convert(ResponseBody value) throws IOException {
        // the body's reader, using the content type's charset or the default one
        Reader reader = value.charStream();
        com.google.gson.stream.JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            T result = this.adapter.read(jsonReader);
            // Anything after the first value is rejected instead of ignored; for example, a body
            // of "{} {}" reads the first object and then fails here.
            if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
