/*
 * Defines the MotionDetection trait: metadata for its attributes and for its MotionDetected event,
 * plus the factories that turn decoded field maps into typed values. Decoding goes through the
 * companion's MatterTraitFactory. It is given the attribute adapter, Attribute.structDescriptor,
 * an adapter for the MotionDetectionFeature bitmap, MotionDetectionImplFactory, and a map from the
 * MotionDetected event id to MotionDetectedEvent's factory. Each structDescriptor turns a
 * Field-keyed map into AttributesImpl or MotionDetectedImpl, and the tag and name lookups resolve
 * raw keys to enum entries. The companion properties and TypedExpression extensions expose the
 * same entries to automation code as attribute references and field selections.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.Id
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.automation.EventField
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.google.MotionDetectionTrait.Attributes
import com.google.home.google.MotionDetectionTrait.AttributesImpl
import com.google.home.google.MotionDetectionTrait.MotionDetected
import com.google.home.google.MotionDetectionTrait.MotionDetectedImpl
import com.google.home.google.MotionDetectionTrait.MotionDetectionFeature
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import java.time.Instant

/** Trait class for Google. */
interface MotionDetection : MotionDetectionTrait.Attributes, MatterTrait {
    /** The factory associated with this trait. */
    override val factory: TraitFactory<MotionDetection>
        get() = MotionDetection

    /** Returns whether the given attribute is supported. */
    fun supports(attribute: Attribute): Boolean

    /**
     * Attribute fields for the MotionDetection trait. Each instance contains the tag as well as
     * metadata about the field that is used for serialization.
     */
    enum class Attribute(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean,
    ) : Field {
        /**
         * The four trait-specific attributes use tags 0u to 3u. The remaining entries use the high
         * tags 65528u to 65533u, which Matter reserves for its global attributes.
         */
        motionDetectionTimestampSeconds(
            fieldName = "motionDetectionTimestampSeconds",
            tag = 0u,
            typeName = "Long",
            typeEnum = Type.Long,
            isList = false,
            descriptor = NoOpDescriptor,
            isNullable = false,
        ),
        /**
         * Although isNullable is false here, toStruct reads this field with a nullable cast, so an
         * absent value reaches AttributesImpl as null rather than failing.
         */
        motionDetectionEventInProgress(
            fieldName = "motionDetectionEventInProgress",
            tag = 1u,
            typeName = "Boolean",
            typeEnum = Type.Boolean,
            isList = false,
            descriptor = NoOpDescriptor,
            isNullable = false,
        ),
        /**
         * Both this attribute and the next one hold epoch seconds as Long, so they can be compared
         * directly to find the length of the last event, for example 130 - 100 = 30 seconds.
         */
        lastMotionDetectionEventStartTimestampSeconds(
            fieldName = "lastMotionDetectionEventStartTimestampSeconds",
            tag = 2u,
            typeName = "Long",
            typeEnum = Type.Long,
            isList = false,
            descriptor = NoOpDescriptor,
            isNullable = false,
        ),
        lastMotionDetectionEventEndTimestampSeconds(
            fieldName = "lastMotionDetectionEventEndTimestampSeconds",
            tag = 3u,
            typeName = "Long",
            typeEnum = Type.Long,
            isList = false,
            descriptor = NoOpDescriptor,
            isNullable = false,
        ),
        /**
         * For list attributes, typeName and typeEnum describe one element (UInt), and isList marks
         * the value as a list; toStruct therefore casts the value to List<UInt>.
         */
        generatedCommandList(
            fieldName = "generatedCommandList",
            tag = 65528u,
            typeName = "UInt",
            typeEnum = Type.UInt,
            isList = true,
            descriptor = NoOpDescriptor,
            isNullable = false,
        ),
        acceptedCommandList(
            fieldName = "acceptedCommandList",
            tag = 65529u,
            typeName = "UInt",
            typeEnum = Type.UInt,
            isList = true,
            descriptor = NoOpDescriptor,
            isNullable = false,
        ),
        /**
         * No entry has tag 65530u, so the global tags are not contiguous, and a lookup of 65530u
         * returns null.
         */
        attributeList(
            fieldName = "attributeList",
            tag = 65531u,
            typeName = "UInt",
            typeEnum = Type.UInt,
            isList = true,
            descriptor = NoOpDescriptor,
            isNullable = false,
        ),
        /**
         * This is the only entry with a real descriptor and Type.Bitmap. Its typeName
         * "MotionDetectionFeature" is the same key under which the companion's factory registers
         * MotionDetectionFeature.adapter, so the two strings must stay in step.
         */
        featureMap(
            fieldName = "featureMap",
            tag = 65532u,
            typeName = "MotionDetectionFeature",
            typeEnum = Type.Bitmap,
            isList = false,
            descriptor = MotionDetectionFeature.bitmapDescriptor,
            isNullable = false,
        ),
        /**
         * The semicolon after this entry ends the constant list; the companion object follows.
         */
        clusterRevision(
            fieldName = "clusterRevision",
            tag = 65533u,
            typeName = "UShort",
            typeEnum = Type.UShort,
            isList = false,
            descriptor = NoOpDescriptor,
            isNullable = false,
        );

        /**
         * Holds the single struct descriptor for this trait's attributes, which the companion
         * passes to MatterTraitFactory.
         */
        companion object {
            val structDescriptor: StructDescriptor =
                object : StructDescriptor {
                    // Built once, when the descriptor object is created, from all nine entries in
                    // declaration order. The fields getter then returns this same map on every
                    // call.
                    private val descriptorMap: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

                    // Arguments are passed by position in enum order, so reordering either this
                    // call or the AttributesImpl parameters changes which value lands where. The
                    // first four casts are nullable, so a missing key gives null. The last five
                    // casts are non-null, so a missing list, feature map or revision throws, and
                    // any value of the wrong type throws ClassCastException.
                    override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                        AttributesImpl(
                            fields[motionDetectionTimestampSeconds] as Long?,
                            fields[motionDetectionEventInProgress] as Boolean?,
                            fields[lastMotionDetectionEventStartTimestampSeconds] as Long?,
                            fields[lastMotionDetectionEventEndTimestampSeconds] as Long?,
                            fields[generatedCommandList] as List<UInt>,
                            fields[acceptedCommandList] as List<UInt>,
                            fields[attributeList] as List<UInt>,
                            fields[featureMap] as MotionDetectionFeature,
                            fields[clusterRevision] as UShort,
                        )

                    // Exposes the map built at construction, so callers see the same instance each
                    // time.
                    override val fields: Map<UInt, Field>
                        get() = descriptorMap
                }
        }
    }

    /**
     * Factory class for MotionDetection trait. Used to get instances of MotionDetection from matter
     * data.
     */
    companion object :
        TraitFactory<MotionDetection>(
            MatterTraitFactory(
                    MotionDetectionTrait.id,
                    Attributes.Adapter,
                    Attribute.structDescriptor,
                    mapOf(),
                    mapOf(
                            "MotionDetectionFeature" to
                                MotionDetectionFeature.adapter
                        ),
                    MotionDetectionImplFactory::invoke,
                    mapOf(
                            MotionDetectedImpl.Adapter.id.toString() to MotionDetectedEvent,
                        ),
                    mapOf(),
                )
        ) {
        /** The name of the trait. */
        override fun toString(): String = "MotionDetection"

        /**
         * Scans all nine entries linearly and returns the first whose tag matches. Tags are
         * unique, so at most one can match: 65532u gives featureMap, and 4u or 65530u gives null.
         */
        override fun getAttributeById(tagId: UInt): Field? =
            Attribute.values().firstOrNull { it.tag == tagId }

        /**
         * Matches the enum constant's name, not fieldName. The two are identical for every entry,
         * so "featureMap" finds featureMap, but renaming a constant without its fieldName would
         * change which strings resolve.
         */
        override fun getAttributeByName(name: String): Field? =
            Attribute.values().firstOrNull { it.name == name }

        /** List of supported commands. */
        val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() =
                com.google.home.automation.Attribute(
                    MotionDetectionTrait.id.traitId,
                    Attribute.acceptedCommandList.tag,
                    null,
                )

        /** List of supported attributes. */
        val attributeList: com.google.home.automation.Attribute<List<UInt>>
            get() =
                com.google.home.automation.Attribute(
                    MotionDetectionTrait.id.traitId,
                    Attribute.attributeList.tag,
                    null,
                )

        /** Provides the cluster revision information of this cluster. */
        val clusterRevision: com.google.home.automation.Attribute<UShort>
            get() =
                com.google.home.automation.Attribute(
                    MotionDetectionTrait.id.traitId,
                    Attribute.clusterRevision.tag,
                    null,
                )

        /** Provides the features that this cluster instance supports. */
        val featureMap: com.google.home.automation.Attribute<MotionDetectionFeature>
            get() =
                com.google.home.automation.Attribute(
                    MotionDetectionTrait.id.traitId,
                    Attribute.featureMap.tag,
                    null,
                )

        /** List of commands that this cluster generates. */
        val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() =
                com.google.home.automation.Attribute(
                    MotionDetectionTrait.id.traitId,
                    Attribute.generatedCommandList.tag,
                    null,
                )

        /** The end timestamp in epoch seconds of the last known motion detection event. */
        val lastMotionDetectionEventEndTimestampSeconds: com.google.home.automation.Attribute<Long>
            get() =
                com.google.home.automation.Attribute(
                    MotionDetectionTrait.id.traitId,
                    Attribute.lastMotionDetectionEventEndTimestampSeconds.tag,
                    null,
                )

        /** The start timestamp in epoch seconds of the last known motion detection event. */
        val lastMotionDetectionEventStartTimestampSeconds: com.google.home.automation.Attribute<Long>
            get() =
                com.google.home.automation.Attribute(
                    MotionDetectionTrait.id.traitId,
                    Attribute.lastMotionDetectionEventStartTimestampSeconds.tag,
                    null,
                )

        /** Indicates whether a motion detection event is currently in progress. */
        val motionDetectionEventInProgress: com.google.home.automation.Attribute<Boolean>
            get() =
                com.google.home.automation.Attribute(
                    MotionDetectionTrait.id.traitId,
                    Attribute.motionDetectionEventInProgress.tag,
                    null,
                )

        /** Timestamp in epoch seconds of the last motion detection. */
        val motionDetectionTimestampSeconds: com.google.home.automation.Attribute<Long>
            get() =
                com.google.home.automation.Attribute(
                    MotionDetectionTrait.id.traitId,
                    Attribute.motionDetectionTimestampSeconds.tag,
                    null,
                )

        /**
         * Shares its name with the companion property above but needs a TypedExpression receiver.
         * It builds a field selection from the Attribute entry, making a new expression on each
         * access, and declares HomeException for a failed selection.
         */
        val TypedExpression<out MotionDetection>.acceptedCommandList: TypedExpression<List<UInt>>
            @Throws(HomeException::class) get() = fieldSelect(Attribute.acceptedCommandList)

        val TypedExpression<out MotionDetection>.attributeList: TypedExpression<List<UInt>>
            @Throws(HomeException::class) get() = fieldSelect(Attribute.attributeList)

        val TypedExpression<out MotionDetection>.clusterRevision: TypedExpression<UShort>
            @Throws(HomeException::class) get() = fieldSelect(Attribute.clusterRevision)

        /**
         * The selected value has the MotionDetectionFeature bitmap type, which matches the
         * featureMap entry's Type.Bitmap metadata.
         */
        val TypedExpression<out MotionDetection>.featureMap: TypedExpression<MotionDetectionFeature>
            @Throws(HomeException::class) get() = fieldSelect(Attribute.featureMap)

        val TypedExpression<out MotionDetection>.generatedCommandList: TypedExpression<List<UInt>>
            @Throws(HomeException::class) get() = fieldSelect(Attribute.generatedCommandList)

        /**
         * Selects tag 3u. Paired with the start selector below, it lets a rule compare the bounds
         * of the last event in epoch seconds.
         */
        val TypedExpression<out MotionDetection>.lastMotionDetectionEventEndTimestampSeconds:
            TypedExpression<Long>
            @Throws(HomeException::class)
            get() = fieldSelect(Attribute.lastMotionDetectionEventEndTimestampSeconds)

        val TypedExpression<out MotionDetection>.lastMotionDetectionEventStartTimestampSeconds:
            TypedExpression<Long>
            @Throws(HomeException::class)
            get() = fieldSelect(Attribute.lastMotionDetectionEventStartTimestampSeconds)

        /**
         * Gives a Boolean expression that can act directly as a rule condition, with no comparison
         * needed.
         */
        val TypedExpression<out MotionDetection>.motionDetectionEventInProgress:
            TypedExpression<Boolean>
            @Throws(HomeException::class)
            get() = fieldSelect(Attribute.motionDetectionEventInProgress)

        /**
         * On the trait this name selects attribute tag 0u, whereas the event extension of the same
         * name selects EventFields tag 1u; the receiver type decides which one applies.
         */
        val TypedExpression<out MotionDetection>.motionDetectionTimestampSeconds:
            TypedExpression<Long>
            @Throws(HomeException::class)
            get() = fieldSelect(Attribute.motionDetectionTimestampSeconds)
    }

    /** Represents a MotionDetected event for the MotionDetection trait. */
    class MotionDetectedEvent(
        override val eventName: String,
        private val timestampMillis: Long,
        override val eventImportance: EventImportance,
        override val eventNumber: ULong,
        private val delegate: MotionDetected,
    ) : MotionDetected by delegate, Event {
        /**
         * Every instance gets the same id string, and the trait factory's event map uses that
         * string as its key to route decoded MotionDetected events here.
         */
        override val eventId: String = MotionDetectedImpl.Adapter.id.toString()

        /**
         * Converted once at construction from epoch milliseconds; for example, timestampMillis
         * 1500 becomes an Instant 1.5 seconds after the epoch.
         */
        override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

        /**
         * Equality needs the same event metadata and an equal delegate, so two events carrying the
         * same payload but different eventNumber values are not equal.
         */
        override fun equals(other: Any?): Boolean =
            if (this === other) {
                // Same reference, so the field comparisons are skipped.
                true
            } else if (other !is MotionDetectedEvent) {
                // Any other class, including other Event implementations that carry the same
                // fields, is never equal.
                false
            } else {
                // The time is compared as the Instant derived from timestampMillis. The payload is
                // compared through the delegate's own equals.
                eventId == other.eventId &&
                    eventName == other.eventName &&
                    timestamp == other.timestamp &&
                    eventImportance == other.eventImportance &&
                    eventNumber == other.eventNumber &&
                    delegate.equals(other.delegate)
            }

        /**
         * Multiplies each of the six field hashes by 31, sums them, and adds 1, with Int overflow
         * wrapping. It uses the same fields as equals, so equal events always produce equal
         * hashes.
         */
        override fun hashCode(): Int =
            eventId.hashCode() * 31 + 1 + eventName.hashCode() * 31 +
                timestamp.hashCode() * 31 + eventImportance.hashCode() * 31 +
                eventNumber.hashCode() * 31 + delegate.hashCode() * 31

        /**
         * Registers the event under the adapter's id with the name "MotionDetected". Building an
         * instance is left to MotionDetectedEventFactory::invoke, and MotionDetectedImpl.Adapter
         * decodes the payload.
         */
        companion object :
            EventFactory<MotionDetectedEvent>(
                MatterEventFactory(
                    MotionDetectedImpl.Adapter.id,
                    "MotionDetected",
                    MotionDetectedImpl.Adapter,
                    MotionDetectedEventFactory::invoke,
                )
            ) {
            /**
             * Scans the four EventFields entries linearly by tag: 2u gives
             * motionDetectionStartTimestampMillis, and 4u gives null.
             */
            override fun getEventFieldById(tagId: UInt): Field? =
                EventFields.values().firstOrNull { it.tag == tagId }

            /** The priority of the event. */
            val priority: EventField<UInt>
                get() = EventField(MotionDetectedImpl.Adapter.id.traitId, EventFields.priority.tag, name = null)

            /** UTC time in epoch seconds when the event is generated. */
            val motionDetectionTimestampSeconds: EventField<Long>
                get() =
                    EventField(
                        MotionDetectedImpl.Adapter.id.traitId,
                        EventFields.motionDetectionTimestampSeconds.tag,
                        name = null,
                    )

            /** Start timestamp in epoch milliseconds of the motion detection. */
            val motionDetectionStartTimestampMillis: EventField<Long>
                get() =
                    EventField(
                        MotionDetectedImpl.Adapter.id.traitId,
                        EventFields.motionDetectionStartTimestampMillis.tag,
                        name = null,
                    )

            /** End timestamp in epoch milliseconds of the motion detection. */
            val motionDetectionEndTimestampMillis: EventField<Long>
                get() =
                    EventField(
                        MotionDetectedImpl.Adapter.id.traitId,
                        EventFields.motionDetectionEndTimestampMillis.tag,
                        name = null,
                    )

            /**
             * This selector and the next one give epoch milliseconds, unlike the attribute
             * timestamps, which are in seconds; compare them only after dividing by 1000.
             */
            val TypedExpression<out MotionDetectedEvent>.motionDetectionEndTimestampMillis:
                TypedExpression<Long>
                @Throws(HomeException::class)
                get() = fieldSelect(EventFields.motionDetectionEndTimestampMillis)

            val TypedExpression<out MotionDetectedEvent>.motionDetectionStartTimestampMillis:
                TypedExpression<Long>
                @Throws(HomeException::class)
                get() = fieldSelect(EventFields.motionDetectionStartTimestampMillis)

            /**
             * Selects EventFields tag 1u, the time the event was generated, not the attribute with
             * tag 0u of the same name.
             */
            val TypedExpression<out MotionDetectedEvent>.motionDetectionTimestampSeconds:
                TypedExpression<Long>
                @Throws(HomeException::class)
                get() = fieldSelect(EventFields.motionDetectionTimestampSeconds)

            /**
             * Unlike the other event selectors, this one yields a UInt, matching the priority
             * entry's type.
             */
            val TypedExpression<out MotionDetectedEvent>.priority: TypedExpression<UInt>
                @Throws(HomeException::class) get() = fieldSelect(EventFields.priority)
        }

        /**
         * Event fields for the Google.MotionDetected event. Each instance contains the tag as well
         * as metadata about the field that is used for serialization.
         */
        enum class EventFields(
            override val fieldName: String,
            override val tag: UInt,
            override val typeName: String,
            override val typeEnum: Type,
            override val isList: Boolean,
            override val descriptor: Descriptor,
            val isNullable: Boolean,
        ) : Field {
            /**
             * priority comes first with tag 0u, so each of the other event fields sits one tag
             * above its position among the timestamp fields.
             */
            priority(
                fieldName = "priority",
                tag = 0u,
                typeName = "UInt",
                typeEnum = Type.UInt,
                isList = false,
                descriptor = NoOpDescriptor,
                isNullable = false,
            ),
            /**
             * Holds seconds, while the next two fields hold milliseconds. A start of 5000 ms
             * therefore corresponds to 5 in this unit.
             */
            motionDetectionTimestampSeconds(
                fieldName = "motionDetectionTimestampSeconds",
                tag = 1u,
                typeName = "Long",
                typeEnum = Type.Long,
                isList = false,
                descriptor = NoOpDescriptor,
                isNullable = false,
            ),
            /**
             * A nullable cast in toStruct means an event without this field still decodes, with
             * null in its place.
             */
            motionDetectionStartTimestampMillis(
                fieldName = "motionDetectionStartTimestampMillis",
                tag = 2u,
                typeName = "Long",
                typeEnum = Type.Long,
                isList = false,
                descriptor = NoOpDescriptor,
                isNullable = false,
            ),
            /**
             * The semicolon after this entry ends the constant list; the companion object follows.
             */
            motionDetectionEndTimestampMillis(
                fieldName = "motionDetectionEndTimestampMillis",
                tag = 3u,
                typeName = "Long",
                typeEnum = Type.Long,
                isList = false,
                descriptor = NoOpDescriptor,
                isNullable = false,
            );

            /**
             * Holds the struct descriptor for the MotionDetected event payload.
             */
            companion object {
                /**
                 * Built once with the companion and shared by every decode of this event type.
                 */
                val structDescriptor: StructDescriptor =
                    object : StructDescriptor {
                        // Built from the four entries when the object is created; the fields
                        // getter reuses this same map.
                        private val descriptorMap: Map<UInt, Field> = EventFields.entries.toDescriptorMap()

                        // Every cast is nullable, so a missing key yields null for that argument.
                        // A value of the wrong type, such as an Int for a Long field, throws
                        // ClassCastException. Arguments follow enum order by position.
                        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                            MotionDetectedImpl(
                                fields[priority] as UInt?,
                                fields[motionDetectionTimestampSeconds] as Long?,
                                fields[motionDetectionStartTimestampMillis] as Long?,
                                fields[motionDetectionEndTimestampMillis] as Long?,
                            )

                        // Returns the map built at construction rather than rebuilding it on each
                        // call.
                        override val fields: Map<UInt, Field>
                            get() = descriptorMap
                    }
            }
        }
    }
}
