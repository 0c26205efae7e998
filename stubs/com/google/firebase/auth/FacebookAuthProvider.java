// Stand-in for firebase-auth's FacebookAuthProvider (see FirebaseAuth.java): a credential from a Facebook token.
package com.google.firebase.auth;

public class FacebookAuthProvider {
  public static AuthCredential getCredential(String accessToken) {
    return new AuthCredential("facebook.com");
  }
}
