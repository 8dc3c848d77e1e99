package com.google.android.gms.home.internal

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.home.Home

/** The managed-account client and its account (null for the third-party client). */
internal class ManagedClientHolder(val home: Home, val account: GoogleSignInAccount?)
