// Stand-in for Firebase Realtime Database's GenericTypeIndicator: callers subclass it to name
// the type that DataSnapshot.getValue gives back.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
