/* Stand-in for the Firebase Realtime Database client (no server here): an in-memory database of org.json objects. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    /** The whole tree, under the root's path "". */
    final JSONObject data = new JSONObject();
    final Map<ValueEventListener, Runnable> deliveries = new LinkedHashMap<>();

    /**
     * Unlike the real one, needs no initialized FirebaseApp.
     */
    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** Deliveries run on the main thread, as the real client's do. */
    void post(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }
}
