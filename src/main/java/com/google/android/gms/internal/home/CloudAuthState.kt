package com.google.android.gms.internal.home

/** Whether the cloud session of the home is signed in. */
enum class CloudAuthState {
  AUTH_STATE_UNSPECIFIED,
  AUTH_STATE_AUTHENTICATED,
  AUTH_STATE_UNAUTHENTICATED,
}
