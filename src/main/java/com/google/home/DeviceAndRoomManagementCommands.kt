package com.google.home

import com.google.home.google.DeviceManagement
import com.google.home.google.RoomManagement
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Creates a new room with the given name and returns the room instance that was created.
 * The room will be associated with the selected structure.
 *
 * This command allows the user to add a new room to their home environment.
 * Devices can be associated with this room once it is created.
 *
 * @param name The human-readable name for the new room (e.g., "Living Room", "Kitchen").
 * @return The model of the newly created [Room] object.
 * @throws HomeException if the room could not be created
 */
public suspend fun Structure.createRoom(name: String): Room {
  // Create a room using the room management trait
  val id =
    onlineTrait(RoomManagement)
      .createRoom(name)
      ?: throw HomeException.internal("Failed to create room")

  // And return the instance with the created room
  return rooms().itemFlow(Id(id)).first()
}

/**
 * Deletes the specified room from the structure.
 *
 * @param room room to be deleted
 */
public suspend fun Structure.deleteRoom(room: Room) = deleteRoom(room.id)

/**
 * Deletes the specified room from the structure by its ID.
 *
 * @param roomId Id of the room to be deleted
 */
public suspend fun Structure.deleteRoom(roomId: Id) {
  // Deletion needs an online RoomManagement trait, so this throws HomeException.NotFound when none
  // is online, even if the room exists. The room is addressed only by its raw id string, not by
  // the Room instance.
  onlineTrait(RoomManagement).deleteRoom(roomId.id)
}

/**
 * Moves specified devices to a specified room within the same structure.
 *
 * This function attempts to move one or more [HomeDevice] instances to a target [Room].
 *
 * @param room The target [Room] to which the devices will be assigned.
 * @param devices A series of [HomeDevice] instances representing the devices to be moved.
 * @throws HomeException.NotFound if no online [DeviceManagement] trait is found
 */
public suspend fun Structure.moveDevicesToRoom(
  room: Room,
  devices: List<HomeDevice>,
) = moveDevicesToRoom(room.id, devices.map { it.id })

/**
 * Moves specified devices to a specified room within the same structure.
 *
 * This function attempts to move one or more [HomeDevice] instances to a target room.
 *
 * @param roomId The target room [Id] to which the devices will be assigned.
 * @param deviceIds A series of device [Id]s to be moved
 * @throws HomeException.NotFound if no online [DeviceManagement] trait is found
 */
public suspend fun Structure.moveDevicesToRoom(
  roomId: Id,
  deviceIds: List<Id>,
) {
  // The request goes through the first DeviceManagement trait whose source is ONLINE, and devices
  // move by their raw id strings. An empty deviceIds list is still sent. It still throws
  // HomeException.NotFound when no such trait is online, so callers cannot treat an empty move as
  // a no-op while offline.
  onlineTrait(DeviceManagement).moveDevicesToRoom(roomId.id, deviceIds.map { it.id })
}

/**
 * Returns the first online trait in the structure matching the specified [traitFactory].
 *
 * Unlike the [trait] method, this function ensures that the trait belongs to a device that is online.
 *
 * @throws HomeException.NotFound if no online trait is found matching the specified trait factory.
 */
internal suspend fun <T : Trait> Structure.onlineTrait(traitFactory: TraitFactory<T>): T
  = trait(traitFactory).firstOrNull { device ->
            device.metadata.sourceConnectivity?.connectivityState == ConnectivityState.ONLINE
      } ?: throw HomeException.notFound("Trait ${traitFactory.factory.traitId} is not found or offline")
