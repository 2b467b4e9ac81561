/* Stand-in for the Firebase Realtime Database client: a path into FirebaseDatabase's tree. */
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, path + "/" + pathString);
    }

    /** Delivers the snapshot at this path now and after every later write. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                if (db.deliveries.containsKey(listener))
                    listener.onDataChange(new DataSnapshot(db.data).child(path));
            }
        };
        db.deliveries.put(listener, delivery);
        db.post(delivery);
        return listener;
    }

    /** Ends this listener's deliveries, posted ones too. */
    public void removeEventListener(ValueEventListener listener) {
        db.deliveries.remove(listener);
    }

    /** Stores a JSONObject, a String, or null (removes) at this path. */
    public void setValue(Object value) throws JSONException {
        String[] keys = path.split("/");
        JSONObject node = db.data;
        for (int i = 0; i < keys.length - 1; i++) {
            JSONObject next = node.optJSONObject(keys[i]);
            if (next == null) {
                next = new JSONObject();
                node.put(keys[i], next);
            }
            node = next;
        }
        node.put(keys[keys.length - 1], value);
        // Notifies every listener, any path; the real database notifies only where data changed.
        for (Runnable delivery : db.deliveries.values()) {
            db.post(delivery);
        }
    }
}
