/*
 * Gson hook for String fields: reading turns a JSON string whose text is null into an empty string
 * and otherwise passes the element's string form through, while writing wraps the value as a plain
 * JSON string.
 */
package com.dradetia.commom.box.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * 序列化与反序列化类
 */
public class StringNotNullAdapter implements JsonSerializer<String>, JsonDeserializer<String> {

    /**
     * Reads the element as text twice, so the special case is checked first and every other value
     * goes through the normal conversion.
     */
    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A failure from getAsString here, such as on a JSON object, is swallowed so the call
        // below decides the outcome; a string "null" yields "" and a number 12 falls through as
        // "12".
        try {
            if (json.getAsString().equals("null")) {
                return "";
            }
        } catch (Exception ignore) {
        }
        // Only NumberFormatException is rewrapped as Gson's syntax error; other exceptions from
        // getAsString leave unchanged.
        try {
            return json.getAsString();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(String content, Type typeOfT, JsonSerializationContext context) {
        return new JsonPrimitive(content);
    }
}
