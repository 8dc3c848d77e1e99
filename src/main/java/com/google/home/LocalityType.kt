package com.google.home

/** Where an object's data comes from: a direct link, a peer, the cloud, or a mix of these. */
enum class LocalityType {
  UNSPECIFIED,
  DIRECT,
  PEER,
  REMOTE,
  MIXED,
}
