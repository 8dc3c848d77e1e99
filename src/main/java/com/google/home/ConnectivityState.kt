package com.google.home

/** Whether the source of an object's data can be reached. */
enum class ConnectivityState {
  ONLINE,
  PARTIALLY_ONLINE,
  OFFLINE,
  UNKNOWN,
}
