// Stand-in for the Firebase Realtime Database reference: a path into the stand-in's tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {
    private final FirebaseDatabase database;
    /** Keys joined by "/"; null at the root. */
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Keys go unchecked; Firebase throws on '.', '#', '$', '[', ']'.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path == null ? pathString : path + "/" + pathString);
    }

    /** Like the server's first answer, the snapshot reaches the listener later on the main thread. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        database.listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!database.listeners.contains(listener)) {
                    return;
                }
                DataSnapshot root = new DataSnapshot(database.root);
                listener.onDataChange(path == null ? root : root.child(path));
            }
        });
        return listener;
    }

    /** The listener gets no more snapshots, not even one still on its way. */
    public void removeEventListener(ValueEventListener listener) {
        // Removes it for every path; Firebase removes it for this path only.
        database.listeners.remove(listener);
    }
}
