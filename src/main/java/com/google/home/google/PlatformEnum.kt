package com.google.home.google

/** An enum of a platform trait: its number [id], its string [value] and where it belongs. */
interface PlatformEnum {
  val id: ULong
  val value: String
  val traitId: String
  val typeName: String
}
