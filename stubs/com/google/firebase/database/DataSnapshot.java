// Stand-in for the Firebase Realtime Database snapshot: one node of the stand-in's tree.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            // Leading or doubled slashes give null; Firebase skips empty segments.
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(node);
    }

    /** A map for an object, the value for a leaf, null where there is none. */
    public Object getValue() {
        return value;
    }
}
