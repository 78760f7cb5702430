/*
 * Gson deserializer for list types: each array element is converted through the context using the
 * list's element type, and only non-null results are kept, so null entries in the JSON array are
 * dropped from the returned list.
 */
package com.evtevex.core.datalayer.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IgnoreNullListDeserializer<T> implements JsonDeserializer<List<? extends T>> {

    @Override
    public List<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        List<T> modelList = new ArrayList<>();

        if (json == null) {
            return modelList;
        }

        // Assumes the declared type is parameterized, such as List<Foo>; its first type argument
        // becomes the element type.
        ParameterizedType listType = (ParameterizedType) typeOfT;
        Type entryType = listType.getActualTypeArguments()[0];

        JsonArray jsonArray = json.getAsJsonArray();
        for (JsonElement aJSONArray : jsonArray) {
            T model = context.deserialize(aJSONArray, entryType);
            if (model != null) {
                modelList.add(model);
            }
        }

        return modelList;
    }
}
