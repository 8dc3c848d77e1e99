package com.google.android.gms.internal.home

import com.google.home.Id

/** A Matter node: its endpoints and the basic information it reports. */
internal data class NodeImpl(
  val id: Id,
  val endpoints: Set<MatterEndpoint>,
  val vendorId: UInt,
  val productId: UInt,
  val nodeLabel: String,
  val productLabel: String,
  val softwareVersion: UInt,
  val softwareVersionString: String,
)
