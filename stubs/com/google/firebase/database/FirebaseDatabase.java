// Stand-in for the Firebase Realtime Database client, which can't be had here. It plays the
// server too: its tree is read from firebase-database.json (stubs/, on the class path).
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final Map<String, Object> root;
    /** The listeners that still get snapshots. */
    final Set<ValueEventListener> listeners = new HashSet<>();

    private FirebaseDatabase(Map<String, Object> root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            // Needs no FirebaseApp, unlike Firebase, which throws IllegalStateException if none is
            // initialized.
            try (InputStream in = FirebaseDatabase.class.getResourceAsStream("/firebase-database.json")) {
                instance = new FirebaseDatabase(toMap(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("firebase-database.json can't be read", e);
            }
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, null);
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** Objects become maps, JSON null becomes null, leaves stay as they are. */
    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Whole numbers stay as org.json parsed them, such as Integer, where Firebase's
            // getValue gives Long.
            Object value = object.get(key);
            if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            if (value != JSONObject.NULL) {
                map.put(key, value);
            }
        }
        return map;
    }
}
