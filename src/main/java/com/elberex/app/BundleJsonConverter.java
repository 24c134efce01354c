/*
 * Turns the parameter map of a CameraEffectArguments into a JSONObject. Each non-null value is
 * handed to a ValueWriter looked up by its exact runtime class in a static table. Only String and
 * String[] values are written. A JSONArray value, or any class without a registered writer, makes
 * the whole conversion fail with IllegalArgumentException.
 */
package com.elberex.app;

import com.facebook.share.model.CameraEffectArguments;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BundleJsonConverter {

  /**
   * Filled once in the static block and keyed by exact class, so a value whose class is not itself
   * a key gets no writer.
   */
  public static final Map<Class<?>, ValueWriter> writers;

  static {
    writers = new HashMap<>();
    writers.put(String.class, new ValueWriter() {
      @Override
      public void write(JSONObject json, String key, Object value) throws JSONException {
        json.put(key, value);
      }
    });
    writers.put(String[].class, new ValueWriter() {
      @Override
      public void write(JSONObject json, String key, Object value) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        // Keeps array order, so a String[] such as {"a", "b"} is stored as the JSON array
        // ["a","b"].
        for (String str : (String[]) value) {
          jsonArray.put(str);
        }
        json.put(key, jsonArray);
      }
    });
    writers.put(JSONArray.class, new ValueWriter() {
      @Override
      public void write(JSONObject json, String key, Object value) throws JSONException {
        throw new IllegalArgumentException("JSONArray's are not supported in bundles.");
      }
    });
  }

  /**
   * A null argument returns null rather than an empty object.
   */
  public static JSONObject toJson(CameraEffectArguments cameraEffectArguments) throws JSONException {
    if (cameraEffectArguments == null) {
      return null;
    }

    JSONObject json = new JSONObject();
    for (String key : cameraEffectArguments.params.keySet()) {
      Object value = cameraEffectArguments.params.get(key);
      // Null values are skipped, so their keys are left out of the result instead of being written
      // as JSON null.
      if (value == null) {
        continue;
      }

      ValueWriter writer = writers.get(value.getClass());
      // Throws on the first unsupported value, so no partial object is returned to the caller.
      if (writer == null) {
        throw new IllegalArgumentException(new StringBuilder().append("Unsupported type: ").append(value.getClass()).toString());
      }
      writer.write(json, key, value);
    }
    return json;
  }

  public interface ValueWriter {
    void write(JSONObject object, String key, Object value) throws JSONException;
  }
}
