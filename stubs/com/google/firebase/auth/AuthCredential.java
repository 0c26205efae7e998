// Stand-in for firebase-auth's AuthCredential (see FirebaseAuth.java): names the provider a sign-in is made with.
package com.google.firebase.auth;

public class AuthCredential {
  final String provider;

  AuthCredential(String provider) {
    this.provider = provider;
  }
}
