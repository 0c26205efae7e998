// Stand-in for com.google.firebase:firebase-auth (not served by the registries here): the calls the auth screens
// make. No sign-in service is reached: each sign-in completes at once with a user built from what it was given.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
  private static FirebaseAuth instance;
  private FirebaseUser currentUser;

  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) instance = new FirebaseAuth();
    return instance;
  }

  public FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    return signIn(new FirebaseUser(credential.provider, null));
  }

  public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
    return signIn(new FirebaseUser("password", email));
  }

  private Task<AuthResult> signIn(FirebaseUser user) {
    currentUser = user;
    return Tasks.forResult(new AuthResult(user));
  }
}
