/*
 * Declares a room's name, the id of its structure, its devices flow, renaming and a lookup of its
 * structure.
 */
package com.google.home

import com.google.home.automation.HasCandidates

/** A room of a structure. */
interface Room : HasId, HasCustomAppData, HasCandidates {
  val name: String

  val structureId: Id

  fun devices(all: Boolean = false): HomeObjectsFlow<HomeDevice>

  suspend fun setName(newName: String): Room

  suspend fun structure(): Structure
}
