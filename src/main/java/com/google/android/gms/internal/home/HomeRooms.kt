/*
 * Exposes the rooms of a home as one flow that follows the home manager's current interaction
 * service. Each new service value cancels the previous subscription through transformLatest and
 * starts a new subscription to room objects, each turned into a Room by RoomFactory. The result
 * becomes a HomeObjectsFlow on the home config's scope and is returned by rooms().
 */
package com.google.android.gms.internal.home

import com.google.home.HasRooms
import com.google.home.HomeObjectsFlow
import com.google.home.Id
import com.google.home.Room
import com.google.nest.platform.mesh.interaction.InteractionService
import com.google.nest.platform.mesh.interaction.SubscriptionUtils
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

class HomeRooms(
    private val homeManager: HomeManagerImpl,
    ghpCoreMetadataController: GhpCoreMetadataController,
) : ObjectsFlowProvider(ghpCoreMetadataController), HasRooms {

    // Re-subscribes to the room objects whenever the interaction service changes.
    private val roomsFlow: HomeObjectsFlow<Room> =
        homeManager.stateFlow.transformLatest { interactionService: InteractionService? ->
            emitAll(
                if (interactionService != null) {
                    SubscriptionUtils.subscribeObjects(interactionService, "home.internal.types.Room") { objectData: ObjectData ->
                        createRoom(objectData, homeManager)
                    }
                } else {
                    // While the service is null nothing is emitted, so collectors see no rooms
                    // until a non-null service arrives.
                    emptyFlow()
                }
            )
        }.toHomeObjectsFlow(homeManager.homeConfig.scope)

    override fun rooms(): HomeObjectsFlow<Room> {
        return roomsFlow
    }

    companion object {
        /** Builds a [Room] from a room object received from the interaction service. */
        fun createRoom(objectData: ObjectData, homeManager: HomeManagerImpl): Room {
            return RoomFactory().createRoom(objectData, homeManager)
        }
    }
}
