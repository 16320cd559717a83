// Stand-in for the Firebase Realtime Database error; the stand-in never cancels a listener.
package com.google.firebase.database;

/**
 * No code or message, unlike Firebase's DatabaseError.
 */
public class DatabaseError {
}
