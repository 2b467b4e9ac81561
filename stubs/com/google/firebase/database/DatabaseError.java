/* Stand-in for the Firebase Realtime Database client: a failed read (the in-memory database has none). */
package com.google.firebase.database;

public class DatabaseError {
}
