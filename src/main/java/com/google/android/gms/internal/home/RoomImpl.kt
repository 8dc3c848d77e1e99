/*
 * Wraps a room trait as a Room, taking its name and structure id from the trait. It delegates
 * candidates to the device source, device listing to the video provider, structure lookup to the
 * structure manager and custom values to a store keyed by the room's id string. Renaming returns a
 * new RoomImpl built from the updated trait rather than changing this one.
 */
package com.google.android.gms.internal.home

import com.google.home.HasCustomAppData
import com.google.home.HomeDevice
import com.google.home.HomeException
import com.google.home.HomeObjectsFlow
import com.google.home.Id
import com.google.home.Room
import com.google.home.Structure
import com.google.home.asHomeObjectsFlow
import com.google.home.automation.NodeCandidate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class RoomImpl(
    override val id: Id,
    private val roomTrait: com.google.home.google.Room,
    private val homeManager: HomeManagerImpl,
) : Room, HasCustomAppData {

    private val valueStore = CustomAppDataStore(homeManager, id.id)

    override val name: String = roomTrait.Name ?: ""

    /**
     * Construction throws NullPointerException when the trait has no structure object id.
     */
    override val structureId: Id = Id(roomTrait.structureObjectId!!)

    override fun allCandidates(): Flow<Set<NodeCandidate>> {
        return homeManager.deviceSource.allCandidates(this)
    }

    override fun candidates(): Flow<Set<NodeCandidate>> {
        return homeManager.deviceSource.candidates(this)
    }

    // Keeps only the devices that belong to this room of this structure.
    override fun devices(all: Boolean): HomeObjectsFlow<HomeDevice> {
        return homeManager.videoProvider.devices(all).map { devices ->
            devices.filter { device ->
                device.structureId == structureId && device.roomId == id
            }.toSet()
        }.asHomeObjectsFlow()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Name is part of equality, so a renamed copy from setName is not equal to the original
        // even though its id is unchanged; hashCode uses the same three fields.
        if (other is RoomImpl && name == other.name && id == other.id) {
            return structureId == other.structureId
        }
        return false
    }

    override fun hashCode(): Int {
        return (name.hashCode() * 31 + id.hashCode()) * 31 + structureId.hashCode()
    }

    override suspend fun setName(newName: String): Room {
        val updatedTrait = roomTrait.update { Name = newName }
        return RoomImpl(id, updatedTrait, homeManager)
    }

    override suspend fun structure(): Structure {
        val structure = homeManager.structureManager.structures().get(structureId)
        if (structure != null) {
            return structure
        }
        // Reached when the structure id is absent from the structure manager's current structures.
        throw HomeException.notFound("Object was fetched but not found : $structureId")
    }

    override fun toString(): String {
        return "Room(name = $name, id=$id, structureId=$structureId)"
    }

    override suspend fun deleteValue(key: String) = valueStore.deleteValue(key)

    override suspend fun getValue(key: String) = valueStore.getValue(key)

    override suspend fun updateValue(key: String, value: String) = valueStore.updateValue(key, value)
}
