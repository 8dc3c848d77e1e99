/*
 * Builds rooms by pulling the Google room trait out of raw object data.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeException
import com.google.home.Id
import com.google.home.Room
import com.google.home.google.Room as GoogleRoom

/** Creates [Room] instances from room object data. */
internal class RoomFactory {
  /** Creates a room and associated StateSyncRoom */
  fun createRoom(roomData: ObjectData, homeManager: HomeManagerImpl): Room {
    // Looks up only the Google room trait, and a null result is raised as an invalid-argument
    // HomeException.
    val stateSyncRoom =
      MetadataTraitProvider(roomData, homeManager.stateFlow, setOf(GoogleRoom))
        .trait(GoogleRoom) as GoogleRoom?
        ?: throw HomeException.invalidArgument("Trait data for home.internal.traits.RoomTrait is invalid")
    // The room id is taken directly from the object data.
    return RoomImpl(Id(roomData.id), stateSyncRoom, homeManager)
  }
}
