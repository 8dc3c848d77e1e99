package com.google.home

/** Whether the client holds the user's permission to the home. */
enum class PermissionsState {
  GRANTED,
  NOT_GRANTED,
  PERMISSIONS_STATE_UNAVAILABLE,
  PERMISSIONS_STATE_UNINITIALIZED,
}
