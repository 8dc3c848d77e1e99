/*
 * Describes a diagnostics trait: its attributes, a factory that builds and queries it, and one
 * hardware-fault change event. Each Attribute entry carries a numeric tag, a type and a
 * descriptor. Attribute.structDescriptor uses these entries to turn a field-keyed map into an
 * AttributesImpl, and the companion factory registers that descriptor with the trait id, adapters
 * and the event. The companion also provides automation attribute handles, Updater setters for
 * analyticsEnabled and logUploadEnabled, and TypedExpression field selectors.
 * ExtendedHardwareFaultChangeEvent wraps a decoded change struct, forwards its fields to it, and
 * adds event metadata and a timestamp.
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
import com.google.home.Updatable
import com.google.home.toDescriptorMap
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.EventField
import com.google.home.automation.TypedExpression
import com.google.home.automation.Updater
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import java.time.Instant

/**
 * Extended general diagnostics trait: exposes its attributes, the
 * ExtendedHardwareFaultChange event and the factory used to build and query it.
 */
public sealed interface ExtendedGeneralDiagnostics :
    ExtendedGeneralDiagnosticsTrait.Attributes,
     MatterTrait,
     Updatable<ExtendedGeneralDiagnostics, ExtendedGeneralDiagnosticsTrait.MutableAttributes> {

    /**
     * Every instance reports the companion object as its factory, so instances share the attribute
     * and event lookups defined there.
     */
    override val factory: TraitFactory<ExtendedGeneralDiagnostics>
        get() = ExtendedGeneralDiagnostics

    /** Whether the given attribute is supported by this trait instance. */
    public fun supports(attribute: Attribute): Boolean

    /**
     * Each entry describes one attribute: its field name, numeric tag, type name, type enum, list
     * flag, value descriptor and nullability. Tags 0 to 4 belong to this trait, and 65528 to 65533
     * cover the command lists, attribute list, feature map and revision. getAttributeById looks
     * entries up by tag, and the descriptor map is built from them.
     */
    public enum class Attribute(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        public val isNullable: Boolean
    ) : Field {
        /**
         * This entry uses the ExtendedHardwareFault enum descriptor instead of NoOpDescriptor, so
         * its values are described by that enum type. "ExtendedHardwareFault" is also the key
         * under which the factory registers the enum adapter.
         */
        extendedActiveHardwareFaults(
            "extendedActiveHardwareFaults",
            0u,
            "ExtendedHardwareFault",
            Type.Enum,
            false,
            ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFault.enumDescriptor,
            false
        ),
        /**
         * This entry matches the one above but uses SensorFaultType. Its type name is the second
         * key in the factory's enum-adapter map.
         */
        sensorFaults("sensorFaults", 1u, "SensorFaultType", Type.Enum, false,
            ExtendedGeneralDiagnosticsTrait.SensorFaultType.enumDescriptor,
            false
        ),
        /**
         * analyticsEnabled is one of only two attributes that have an Updater setter in the
         * companion, setAnalyticsEnabled.
         */
        analyticsEnabled(
            "analyticsEnabled",
            2u,
            "Boolean",
            Type.Boolean,
            false,
            NoOpDescriptor,
            false
        ),
        /**
         * logUploadEnabled is the other attribute with a setter, setLogUploadEnabled. Both
         * settable attributes are plain non-list Booleans.
         */
        logUploadEnabled(
            "logUploadEnabled",
            3u,
            "Boolean",
            Type.Boolean,
            false,
            NoOpDescriptor,
            false
        ),
        /**
         * This attribute is read back as a nullable UInt in toStruct and exposed as
         * Attribute<UInt> and TypedExpression<UInt>.
         */
        lastContactTimestamp(
            "lastContactTimestamp",
            4u,
            "UInt",
            Type.UInt,
            false,
            NoOpDescriptor,
            false
        ),
        /**
         * This entry and the next two have isList set to true, and toStruct casts them to
         * List<UInt> with no null allowed.
         */
        generatedCommandList(
            "generatedCommandList",
            65528u,
            "UInt",
            Type.UInt,
            true,
            NoOpDescriptor,
            false
        ),
        acceptedCommandList(
            "acceptedCommandList",
            65529u,
            "UInt",
            Type.UInt,
            true,
            NoOpDescriptor,
            false
        ),
        attributeList(
            "attributeList",
            65531u,
            "UInt",
            Type.UInt,
            true,
            NoOpDescriptor,
            false
        ),
        /**
         * featureMap is a single UInt. It is cast as non-null in toStruct, so a map without it
         * fails to build.
         */
        featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
        /**
         * clusterRevision is the only UShort attribute, and toStruct casts it as UShort. Changing
         * the type here also means changing that cast and the typed handles.
         */
        clusterRevision(
            "clusterRevision",
            65533u,
            "UShort",
            Type.UShort,
            false,
            NoOpDescriptor,
            false
        ),
        /**
         * The semicolon ends the enum entries so that the companion object can follow.
         */
        ;

        public companion object {
            /**
             * fields exposes the entries through toDescriptorMap. toStruct takes a Field-keyed map
             * and builds the attributes struct from it.
             */
            public val structDescriptor: StructDescriptor = object : StructDescriptor {
                override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()
                override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                    // The first five values are cast to nullable types, so a missing key gives
                    // null. From generatedCommandList through clusterRevision the casts are
                    // non-null, so a map missing any of those five keys throws at its cast. The
                    // generic List casts are unchecked, so element types are not verified here.
                    val extendedActiveHardwareFaults =
                        fields[Attribute.extendedActiveHardwareFaults]
                            as List<ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFault>?
                    val sensorFaults =
                        fields[Attribute.sensorFaults] as List<ExtendedGeneralDiagnosticsTrait.SensorFaultType>?
                    val analyticsEnabled = fields[Attribute.analyticsEnabled] as Boolean?
                    val logUploadEnabled = fields[Attribute.logUploadEnabled] as Boolean?
                    val lastContactTimestamp = fields[Attribute.lastContactTimestamp] as UInt?
                    val generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>
                    val acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>
                    val attributeList = fields[Attribute.attributeList] as List<UInt>
                    val featureMap = fields[Attribute.featureMap] as UInt
                    val clusterRevision = fields[Attribute.clusterRevision] as UShort

                    // Arguments are passed by position in enum declaration order.
                    // acceptedCommandList, attributeList and generatedCommandList share the type
                    // List<UInt>, so reordering them would swap values without a compile error.
                    return ExtendedGeneralDiagnosticsTrait.AttributesImpl(
                        extendedActiveHardwareFaults,
                        sensorFaults,
                        analyticsEnabled,
                        logUploadEnabled,
                        lastContactTimestamp,
                        generatedCommandList,
                        acceptedCommandList,
                        attributeList,
                        featureMap,
                        clusterRevision
                    )
                }
            }
        }
    }

    /**
     * The factory gets the trait id, the attributes adapter, the descriptor above and two enum
     * adapters. The adapter keys are the same strings the enum-typed Attribute entries use as
     * typeName. It also gets the impl factory and one event, keyed by the event adapter's id
     * string.
     */
    public companion object : TraitFactory<ExtendedGeneralDiagnostics>(
        MatterTraitFactory(
            ExtendedGeneralDiagnosticsTrait.id,
            ExtendedGeneralDiagnosticsTrait.Attributes.Adapter,
            Attribute.structDescriptor,
            mapOf(
                "ExtendedHardwareFault" to ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFault.adapter,
                "SensorFaultType" to ExtendedGeneralDiagnosticsTrait.SensorFaultType.adapter
            ),
            emptyMap(),
            ExtendedGeneralDiagnosticsImplFactory::invoke,
            mapOf(
                ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFaultChangeImpl.Adapter.id.toString() to
                    ExtendedHardwareFaultChangeEvent
            ),
            mapOf()
        )
    ) {
        /**
         * Each handle getter builds a new automation Attribute from the trait id and the entry's
         * tag on every access; nothing is cached. For example, clusterRevision pairs the trait id
         * with tag 65533.
         */
        public val extendedActiveHardwareFaults:
            com.google.home.automation.Attribute<List<ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFault>>
            get() {
            return com.google.home.automation.Attribute(
                ExtendedGeneralDiagnosticsTrait.id.traitId,
                Attribute.extendedActiveHardwareFaults.tag
            )
        }

        public val sensorFaults:
            com.google.home.automation.Attribute<List<ExtendedGeneralDiagnosticsTrait.SensorFaultType>>
            get() {
                return com.google.home.automation.Attribute(
                    ExtendedGeneralDiagnosticsTrait.id.traitId,
                    Attribute.sensorFaults.tag
                )
            }

        public val analyticsEnabled: com.google.home.automation.Attribute<Boolean>
            get() {
                return com.google.home.automation.Attribute(
                    ExtendedGeneralDiagnosticsTrait.id.traitId,
                    Attribute.analyticsEnabled.tag
                )
            }

        public val logUploadEnabled: com.google.home.automation.Attribute<Boolean>
            get() {
                return com.google.home.automation.Attribute(
                    ExtendedGeneralDiagnosticsTrait.id.traitId,
                    Attribute.logUploadEnabled.tag
                )
            }

        public val lastContactTimestamp: com.google.home.automation.Attribute<UInt>
            get() {
                return com.google.home.automation.Attribute(
                    ExtendedGeneralDiagnosticsTrait.id.traitId,
                    Attribute.lastContactTimestamp.tag
                )
            }

        /**
         * The three command and attribute list handles are typed as List<UInt>, matching their
         * isList entries and the casts in toStruct.
         */
        public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() {
                return com.google.home.automation.Attribute(
                    ExtendedGeneralDiagnosticsTrait.id.traitId,
                    Attribute.generatedCommandList.tag
                )
            }

        public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() {
                return com.google.home.automation.Attribute(
                    ExtendedGeneralDiagnosticsTrait.id.traitId,
                    Attribute.acceptedCommandList.tag
                )
            }

        public val attributeList: com.google.home.automation.Attribute<List<UInt>>
            get() {
                return com.google.home.automation.Attribute(
                    ExtendedGeneralDiagnosticsTrait.id.traitId,
                    Attribute.attributeList.tag
                )
            }

        public val featureMap: com.google.home.automation.Attribute<UInt>
            get() {
                return com.google.home.automation.Attribute(
                    ExtendedGeneralDiagnosticsTrait.id.traitId,
                    Attribute.featureMap.tag
                )
            }

        public val clusterRevision: com.google.home.automation.Attribute<UShort>
            get() {
                return com.google.home.automation.Attribute(
                    ExtendedGeneralDiagnosticsTrait.id.traitId,
                    Attribute.clusterRevision.tag
                )
            }

        /**
         * This call only appends an AttributeToUpdate to the Updater's attributesToUpdate; nothing
         * is sent to the device here. Calling it twice appends two entries, because this method
         * does no de-duplication.
         */
        public fun Updater<ExtendedGeneralDiagnostics>.setAnalyticsEnabled(value: Boolean) {
            this.attributesToUpdate.add(
                AttributeToUpdate(Attribute.analyticsEnabled, value)
            )
        }

        /**
         * This works the same way as setAnalyticsEnabled. These two setters are the only write
         * paths shown for this trait.
         */
        public fun Updater<ExtendedGeneralDiagnostics>.setLogUploadEnabled(value: Boolean) {
            this.attributesToUpdate.add(
                AttributeToUpdate(Attribute.logUploadEnabled, value)
            )
        }

        /**
         * Each of these extensions wraps fieldSelect, turning an expression of this trait into an
         * expression of one attribute for automation conditions. The getter is declared to throw
         * HomeException.
         */
        @get:Throws(HomeException::class)
        public val TypedExpression<out ExtendedGeneralDiagnostics>.extendedActiveHardwareFaults:
            TypedExpression<List<ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFault>>
            get() {
            return fieldSelect(this, Attribute.extendedActiveHardwareFaults)
        }

        @get:Throws(HomeException::class)
        public val TypedExpression<out ExtendedGeneralDiagnostics>.sensorFaults:
            TypedExpression<List<ExtendedGeneralDiagnosticsTrait.SensorFaultType>>
            get() {
            return fieldSelect(this, Attribute.sensorFaults)
        }

        @get:Throws(HomeException::class)
        public val TypedExpression<out ExtendedGeneralDiagnostics>.analyticsEnabled:
            TypedExpression<Boolean>
            get() {
            return fieldSelect(this, Attribute.analyticsEnabled)
        }

        @get:Throws(HomeException::class)
        public val TypedExpression<out ExtendedGeneralDiagnostics>.logUploadEnabled:
            TypedExpression<Boolean>
            get() {
            return fieldSelect(this, Attribute.logUploadEnabled)
        }

        @get:Throws(HomeException::class)
        public val TypedExpression<out ExtendedGeneralDiagnostics>.lastContactTimestamp:
            TypedExpression<UInt>
            get() {
            return fieldSelect(this, Attribute.lastContactTimestamp)
        }

        @get:Throws(HomeException::class)
        public val TypedExpression<out ExtendedGeneralDiagnostics>.generatedCommandList:
            TypedExpression<List<UInt>>
            get() {
            return fieldSelect(this, Attribute.generatedCommandList)
        }

        @get:Throws(HomeException::class)
        public val TypedExpression<out ExtendedGeneralDiagnostics>.acceptedCommandList:
            TypedExpression<List<UInt>>
            get() {
            return fieldSelect(this, Attribute.acceptedCommandList)
        }

        @get:Throws(HomeException::class)
        public val TypedExpression<out ExtendedGeneralDiagnostics>.attributeList:
            TypedExpression<List<UInt>>
            get() {
            return fieldSelect(this, Attribute.attributeList)
        }

        @get:Throws(HomeException::class)
        public val TypedExpression<out ExtendedGeneralDiagnostics>.featureMap:
            TypedExpression<UInt>
            get() {
            return fieldSelect(this, Attribute.featureMap)
        }

        @get:Throws(HomeException::class)
        public val TypedExpression<out ExtendedGeneralDiagnostics>.clusterRevision:
            TypedExpression<UShort>
            get() {
            return fieldSelect(this, Attribute.clusterRevision)
        }

        /**
         * This does a linear scan of the entries by tag and returns null when no tag matches. For
         * example, 65533u finds clusterRevision and 5u returns null.
         */
        override fun getAttributeById(tagId: UInt): Field? {
            return Attribute.values().firstOrNull { it.tag == tagId }
        }

        /**
         * This matches the enum constant name, not fieldName. Every entry here declares identical
         * names, so "featureMap" finds featureMap either way; unknown names return null.
         */
        override fun getAttributeByName(name: String): Field? {
            return Attribute.values().firstOrNull { it.name == name }
        }
        /** Returns the textual representation of the factory. */
        override fun toString(): String {
            return "ExtendedGeneralDiagnostics"
        }
    }

    /**
     * The class combines event metadata (name, epoch milliseconds, importance, sequence number)
     * with a decoded change struct. It implements the change interface by forwarding each field to
     * that struct.
     */
    public class ExtendedHardwareFaultChangeEvent
    internal constructor(
        override val eventName: String,
        private val epochMillis: Long,
        override val eventImportance: EventImportance,
        override val eventNumber: ULong,
        private val change: ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFaultChange,
    ) : Event, ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFaultChange {

        // This is the same id string that the trait factory uses as the key for this event type.
        override val eventId: String =
            ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFaultChangeImpl.Adapter.id.toString()
        // The timestamp is computed once, at construction, from epochMillis. For example, 0
        // becomes 1970-01-01T00:00:00Z.
        override val timestamp: Instant = Instant.ofEpochMilli(epochMillis)

        // Field metadata and lookups by tag go straight to the wrapped change, so this event reads
        // values the same way the struct does.
        override val descriptor: StructDescriptor
            get() = change.descriptor

        override fun getFieldValueById(tagId: UInt): Any? {
            return change.getFieldValueById(tagId)
        }

        // Equality covers eventId, name, timestamp, importance, number and the wrapped change.
        // epochMillis takes part only through timestamp, which is derived from it.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExtendedHardwareFaultChangeEvent) return false
            if (eventId != other.eventId) return false
            if (eventName != other.eventName) return false
            if (timestamp != other.timestamp) return false
            if (eventImportance != other.eventImportance) return false
            if (eventNumber != other.eventNumber) return false
            if (!change.equals(other.change)) return false
            return true
        }

        // The hash adds each hash times 31 and includes a single +1, using the same properties as
        // equals. For example, if all six hashes were 1, the result would be 6*31+1 = 187. Int
        // overflow wraps around silently.
        override fun hashCode(): Int {
            return eventId.hashCode() * 31 + 1 + eventName.hashCode() * 31 +
                timestamp.hashCode() * 31 + eventImportance.hashCode() * 31 +
                eventNumber.hashCode() * 31 + change.hashCode() * 31
        }

        /** Companion object for the event class. */
        public companion object : EventFactory<ExtendedHardwareFaultChangeEvent>(
            MatterEventFactory(
                ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFaultChangeImpl.Adapter.id,
                "ExtendedHardwareFaultChange",
                ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFaultChangeImpl.Adapter,
                ExtendedHardwareFaultChangeEventFactory::invoke
            )
        ) {
            /**
             * These handles hard-code tags that must stay equal to the EventFields entries:
             * priority is 0, current 1, previous 2, currentSensorFaults 3 and previousSensorFaults
             * 4. A new EventField is built on each access.
             */
            public val current:
                EventField<List<ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFault>>
                get() {
                    return EventField(
                        ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFaultChangeImpl.Adapter.id.traitId,
                        1u
                    )
                }

            public val currentSensorFaults:
                EventField<List<ExtendedGeneralDiagnosticsTrait.SensorFaultType>>
                get() {
                    return EventField(
                        ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFaultChangeImpl.Adapter.id.traitId,
                        3u
                    )
                }

            public val previous:
                EventField<List<ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFault>>
                get() {
                    return EventField(
                        ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFaultChangeImpl.Adapter.id.traitId,
                        2u
                    )
                }

            public val previousSensorFaults:
                EventField<List<ExtendedGeneralDiagnosticsTrait.SensorFaultType>>
                get() {
                    return EventField(
                        ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFaultChangeImpl.Adapter.id.traitId,
                        4u
                    )
                }

            /**
             * Tag 0, priority, is the only non-list event field and is typed as UInt.
             */
            public val priority: EventField<UInt>
                get() {
                    return EventField(
                        ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFaultChangeImpl.Adapter.id.traitId,
                        0u
                    )
                }

            /**
             * These selectors pass the EventFields entries to fieldSelect, not the EventField
             * handles above. Both sets must describe the same tags.
             */
            @get:Throws(HomeException::class)
            public val TypedExpression<out ExtendedHardwareFaultChangeEvent>.current:
                TypedExpression<List<ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFault>>
                get() {
                    return fieldSelect(this, EventFields.current)
                }

            @get:Throws(HomeException::class)
            public val TypedExpression<out ExtendedHardwareFaultChangeEvent>.currentSensorFaults:
                TypedExpression<List<ExtendedGeneralDiagnosticsTrait.SensorFaultType>>
                get() {
                    return fieldSelect(this, EventFields.currentSensorFaults)
                }

            @get:Throws(HomeException::class)
            public val TypedExpression<out ExtendedHardwareFaultChangeEvent>.previous:
                TypedExpression<List<ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFault>>
                get() {
                    return fieldSelect(this, EventFields.previous)
                }

            @get:Throws(HomeException::class)
            public val TypedExpression<out ExtendedHardwareFaultChangeEvent>.previousSensorFaults:
                TypedExpression<List<ExtendedGeneralDiagnosticsTrait.SensorFaultType>>
                get() {
                    return fieldSelect(this, EventFields.previousSensorFaults)
                }

            @get:Throws(HomeException::class)
            public val TypedExpression<out ExtendedHardwareFaultChangeEvent>.priority:
                TypedExpression<UInt>
                get() {
                    return fieldSelect(this, EventFields.priority)
                }

            /**
             * This does a linear scan of EventFields by tag. For example, 3u returns
             * currentSensorFaults and 5u returns null.
             */
            override fun getEventFieldById(tagId: UInt): Field? {
                return EventFields.values().firstOrNull { it.tag == tagId }
            }
        }

        // Each property reads from the wrapped change and is nullable, so a value the struct lacks
        // surfaces as null here.
        override val current: List<ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFault>?
            get() = change.current

        override val currentSensorFaults:
            List<ExtendedGeneralDiagnosticsTrait.SensorFaultType>?
            get() = change.currentSensorFaults

        override val previous: List<ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFault>?
            get() = change.previous

        override val previousSensorFaults:
            List<ExtendedGeneralDiagnosticsTrait.SensorFaultType>?
            get() = change.previousSensorFaults

        override val priority: UInt?
            get() = change.priority

        // Declaration order differs from tag order: currentSensorFaults has ordinal 2 but tag 3.
        // Code should therefore look fields up by tag, not by ordinal. All five entries use
        // NoOpDescriptor and are declared non-nullable.
        public enum class EventFields(
            override val fieldName: String,
            override val tag: UInt,
            override val typeName: String,
            override val typeEnum: Type,
            override val isList: Boolean,
            override val descriptor: Descriptor,
            public val isNullable: Boolean
        ) : Field {
            priority("priority", 0u, "UInt", Type.UInt, false,
                NoOpDescriptor,
                false
            ),
            current(
                "current",
                1u,
                "ExtendedHardwareFault",
                Type.Enum,
                true,
                NoOpDescriptor,
                false
            ),
            currentSensorFaults(
                "currentSensorFaults",
                3u,
                "SensorFaultType",
                Type.Enum,
                true,
                NoOpDescriptor,
                false
            ),
            previous(
                "previous",
                2u,
                "ExtendedHardwareFault",
                Type.Enum,
                true,
                NoOpDescriptor,
                false
            ),
            previousSensorFaults(
                "previousSensorFaults",
                4u,
                "SensorFaultType",
                Type.Enum,
                true,
                NoOpDescriptor,
                false
            ),
            ;

            public companion object {
                /**
                 * Unlike the attributes descriptor, every cast here is nullable, so a map missing
                 * any event field builds a struct with null there instead of throwing. Constructor
                 * arguments follow declaration order, not tag order.
                 */
                val structDescriptor: StructDescriptor = object : StructDescriptor {
                    override val fields: Map<UInt, Field> = EventFields.entries.toDescriptorMap()
                    override fun toStruct(
                        fields: Map<Field, Any?>
                    ): ClusterStruct {
                        return ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFaultChangeImpl(
                            fields[EventFields.priority] as UInt?,
                            fields[EventFields.current]
                                as List<ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFault>?,
                            fields[EventFields.currentSensorFaults]
                                as List<ExtendedGeneralDiagnosticsTrait.SensorFaultType>?,
                            fields[EventFields.previous]
                                as List<ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFault>?,
                            fields[EventFields.previousSensorFaults]
                                as List<ExtendedGeneralDiagnosticsTrait.SensorFaultType>?
                        )
                    }
                }
            }
        }
    }
}
