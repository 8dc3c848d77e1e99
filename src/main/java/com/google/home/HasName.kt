package com.google.home

/** Something with a name that can be changed. */
interface HasName {
  val name: String

  suspend fun setName(newName: String)
}
