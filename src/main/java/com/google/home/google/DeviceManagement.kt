/*
 * Wraps a structure-level device management trait so that device placements can be read, changed
 * and watched. An instance sends the move-devices-to-room command and returns the parsed
 * placements. The companion registers the trait id together with its constructor, its one command
 * and its two event factories, and it also builds the same command as an automation Command
 * without sending it. DeviceAddedEvent and DeviceRemovedEvent each pair a decoded payload with an
 * EventImpl that supplies the id, timestamp and part id, and each describes its single struct
 * field through an EventFields enum.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.Command
import com.google.home.automation.Parameter
import java.time.Instant
import java.util.LinkedHashMap

/**
 * The constructor is private, so instances come only from the companion factory through
 * ::DeviceManagement. Every attribute read is delegated to the attributes value passed in.
 */
public class DeviceManagement private constructor(
    metadata: Trait.TraitMetadata,
    client: PlatformTraitClient,
    internal val attributes: DeviceManagementTrait.Attributes
) : PlatformTrait(metadata, client),
    DeviceManagementTrait.Attributes by attributes
{
    // Every instance reports the companion as its factory, which is the same factory that built
    // it.
    override val factory: TraitFactory<DeviceManagement> = DeviceManagement

    public suspend fun moveDevicesToRoom(
        roomId: String? = null,
        deviceIdsList: List<String>
    ): List<DeviceManagementTrait.DeviceInRoom> {
        // Suspends until the command completes. The payload carries roomId even when it is null,
        // and ResponseParser turns the reply into the returned list of DeviceInRoom values.
        return this.sendCommand(
            DeviceManagementTrait.MoveDevicesToRoom.commandId,
            DeviceManagementTrait.MoveDevicesToRoom.RequestPayload(roomId, deviceIdsList),
            DeviceManagementTrait.MoveDevicesToRoom.ResponseParser())
    }

    // Events are keyed by their full id strings and the command by its commandId, so incoming ids
    // must match these strings exactly. The third argument is an empty map.
    public companion object : TraitFactory<DeviceManagement>(
        PlatformTraitFactory(
            "home.platform.traits.structure.DeviceManagementTrait",
            DeviceManagementTrait.Attributes,
            emptyMap(),
            ::DeviceManagement,
            mapOf(
                "home.platform.traits.structure.DeviceManagementTrait.DeviceAddedEvent" to
                    com.google.home.google.DeviceManagement.DeviceAddedEvent,
                "home.platform.traits.structure.DeviceManagementTrait.DeviceRemovedEvent" to
                    com.google.home.google.DeviceManagement.DeviceRemovedEvent),
            mapOf(
                DeviceManagementTrait.MoveDevicesToRoom.commandId to
                    DeviceManagementTrait.MoveDevicesToRoom)
        )
    )
    {
        /**
         * Returns null for every tag, so no attribute of this trait can be resolved by tag through
         * the companion.
         */
        override fun getAttributeById(tagId: UInt): Field? = null

        /**
         * Returns null for every name, in the same way as the lookup by tag.
         */
        override fun getAttributeByName(name: String): Field? = null

        /**
         * Builds the command for use in an automation instead of sending it. The LinkedHashMap
         * keeps the insertion order: roomId comes first when it is present, then deviceIdsList.
         * For example, moveDevicesToRoom(null, listOf("a")) yields a map with only the
         * deviceIdsList entry.
         */
        public fun moveDevicesToRoom(
            roomId: String? = null,
            deviceIdsList: List<String>
        ): Command {
            val commandId = DeviceManagementTrait.MoveDevicesToRoom.commandId
            val map = LinkedHashMap<Field, Any>()
            // roomId is only sent when given
            if (roomId != null) {
                map[DeviceManagementTrait.MoveDevicesToRoom.MoveDevicesToRoomRequest.CommandFields.roomId] = roomId
            }
            map[DeviceManagementTrait.MoveDevicesToRoom.MoveDevicesToRoomRequest.CommandFields.deviceIdsList] =
                deviceIdsList
            return Command(DeviceManagement, commandId, map)
        }
    }

    // Built only by PlatformEventFactory through ::DeviceAddedEvent.
    public class DeviceAddedEvent private constructor(
        override val eventName: String = "DeviceAddedEvent",
        private val timestampInMs: Long,
        override val eventImportance: EventImportance,
        override val eventNumber: ULong,
        private val eventPayload: DeviceManagementTrait.DeviceAddedEvent,
    ) : Event, DeviceManagementTrait.DeviceAddedEvent {
        /**
         * Created once per event. The millisecond timestamp becomes an Instant here, so 1000
         * becomes one second after the epoch.
         */
        private val eventImpl: EventImpl = EventImpl(
            Id("home.platform.traits.structure.DeviceManagementTrait.DeviceAddedEvent"),
            eventName,
            Instant.ofEpochMilli(timestampInMs),
            eventImportance,
            eventNumber,
            null
        )
        /**
         * The !! throws if the decoded payload has no deviceInfo, which agrees with the field
         * being declared non-nullable below.
         */
        override val deviceInfo: DeviceManagementTrait.DeviceInfo
            get() = eventPayload.deviceInfo!!

        override val partId: String?
            get() = this.eventImpl.partId

        override val eventId:
            String
            get() = this.eventImpl.eventId

        override val timestamp: Instant
            get() = this.eventImpl.timestamp

        public companion object : EventFactory<DeviceAddedEvent>(
            PlatformEventFactory(
                "home.platform.traits.structure.DeviceManagementTrait.DeviceAddedEvent",
                "DeviceAddedEvent",
                DeviceManagementTrait.DeviceAddedEventImpl,
                ::DeviceAddedEvent
            )
        )
        {

            /**
             * Pairs the deviceInfo field with a value to form an automation Parameter.
             */
            public fun deviceInfo(deviceInfo: DeviceManagementTrait.DeviceInfo): Parameter =
                Parameter(EventFields.deviceInfo to deviceInfo)

            /**
             * Scans the enum linearly: tag 1u yields deviceInfo, and any other tag yields null.
             */
            override fun getEventFieldById(tagId: UInt): Field? = EventFields.values().find { it
                    .tag == tagId }
        }

        public enum class EventFields(
            override val fieldName: String,
            override val tag: UInt,
            override val typeName: String,
            override val typeEnum: Type,
            override val isList: Boolean,
            override val descriptor: Descriptor,
            val isNullable: Boolean
        ) : Field
        {

            // The only field of the event, with tag 1. It is a single, non-nullable struct decoded
            // through DeviceInfo.Adapter.
            deviceInfo(
                "deviceInfo",
                1u,
                "DeviceInfo",
                Type.Struct,
                false,
                DeviceManagementTrait.DeviceInfo.Adapter,
                false
            );
        }
    }

    // Matches DeviceAddedEvent line for line, differing only in the event id, the name and the
    // payload type.
    public class DeviceRemovedEvent private constructor(
        override val eventName: String = "DeviceRemovedEvent",
        private val timestampInMs: Long,
        override val eventImportance: EventImportance,
        override val eventNumber: ULong,
        private val eventPayload: DeviceManagementTrait.DeviceRemovedEvent,
    ) : Event, DeviceManagementTrait.DeviceRemovedEvent {
        private val eventImpl: EventImpl = EventImpl(
            Id("home.platform.traits.structure.DeviceManagementTrait.DeviceRemovedEvent"),
            eventName,
            Instant.ofEpochMilli(timestampInMs),
            eventImportance,
            eventNumber,
            null
        )
        /**
         * Throws, as in DeviceAddedEvent, when the payload's deviceInfo is null.
         */
        override val deviceInfo: DeviceManagementTrait.DeviceInfo
            get() = eventPayload.deviceInfo!!

        override val partId: String?
            get() = this.eventImpl.partId

        override val eventId:
            String
            get() = this.eventImpl.eventId

        override val timestamp: Instant
            get() = this.eventImpl.timestamp

        public companion object : EventFactory<DeviceRemovedEvent>(
            PlatformEventFactory(
                "home.platform.traits.structure.DeviceManagementTrait.DeviceRemovedEvent",
                "DeviceRemovedEvent",
                DeviceManagementTrait.DeviceRemovedEventImpl,
                ::DeviceRemovedEvent
            )
        )
        {

            public fun deviceInfo(deviceInfo: DeviceManagementTrait.DeviceInfo): Parameter =
                Parameter(EventFields.deviceInfo to deviceInfo)

            /**
             * Only tag 1u resolves; every other tag yields null.
             */
            override fun getEventFieldById(tagId: UInt): Field? = EventFields.values().find { it
                    .tag == tagId }
        }

        public enum class EventFields(
            override val fieldName: String,
            override val tag: UInt,
            override val typeName: String,
            override val typeEnum: Type,
            override val isList: Boolean,
            override val descriptor: Descriptor,
            val isNullable: Boolean
        ) : Field
        {

            // Shares tag 1 and the DeviceInfo adapter with the field of the added event.
            deviceInfo(
                "deviceInfo",
                1u,
                "DeviceInfo",
                Type.Struct,
                false,
                DeviceManagementTrait.DeviceInfo.Adapter,
                false
            );
        }
    }
}
