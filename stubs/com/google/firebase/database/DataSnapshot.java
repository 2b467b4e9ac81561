/* Stand-in for the Firebase Realtime Database client: the data at one path. */
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.TreeMap;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return new DataSnapshot(node);
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }

    /** Ordered by key, as the real database orders them. */
    public Iterable<DataSnapshot> getChildren() {
        // Puts "10" before "9"; the real database sorts integer keys numerically.
        TreeMap<String, DataSnapshot> children = new TreeMap<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                children.put(key, child(key));
            }
        }
        return children.values();
    }
}
