// Stands in for Play services sign-in's GoogleSignIn: the device's signed-in Google account, named
// by the system property "home.standin.account" (default "user@example.com").
package com.google.android.gms.auth.api.signin

import android.content.Context

object GoogleSignIn {
  @JvmStatic
  fun getLastSignedInAccount(context: Context): GoogleSignInAccount? {
    val email = System.getProperty("home.standin.account", "user@example.com")
    return if (email.isEmpty()) null else GoogleSignInAccount(email, email, email.substringBefore('@'))
  }
}
