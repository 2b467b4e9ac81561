/* Stand-in for the Firebase Realtime Database client: what a reference tells of its data. */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
