package com.google.android.gms.internal.home

/** Whether the cloud's data for the home is ready to be read. */
enum class CloudDataState {
  UNKNOWN,
  READY,
}
