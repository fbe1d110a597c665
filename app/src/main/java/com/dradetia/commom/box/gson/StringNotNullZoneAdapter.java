/*
 * Streaming Gson adapter that keeps String fields non-null by substituting "0": a JSON null reads
 * as "0", a Java null writes as the bare number 0, and any other value passes through as text.
 */
package com.dradetia.commom.box.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringNotNullZoneAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {

        if (value == null) {
            // jsonValue writes the text raw, so the output is the number 0 and not the quoted
            // string "0".
            out.jsonValue("0");
        } else {
            out.value(value);
        }

    }

    @Override
    public String read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            // The null token has to be consumed before returning, or the reader would still sit on
            // it at the next read.
            in.nextNull();
            return "0";
        }
        //试试吧数字转换成String，否则直接返回String
        String stringValue = in.nextString();
        if (stringValue == null) {
            return "0";
        } else {
            return stringValue;
        }
    }

}
