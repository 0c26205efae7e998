// Stand-in for firebase-auth's FirebaseUser (see FirebaseAuth.java): the signed-in user, null email for a
// credential sign-in.
package com.google.firebase.auth;

public class FirebaseUser {
  final String providerId;
  private final String email;

  FirebaseUser(String providerId, String email) {
    this.providerId = providerId;
    this.email = email;
  }

  public String getEmail() {
    return email;
  }
}
