/*
 * Describes the Ecosystem Information cluster (id 0x750) as four struct types and the cluster's
 * attribute set, each with a companion Adapter that converts it to and from tagged cluster
 * payloads. Reading goes from the reader through readPayload, which is given adapters for nested
 * struct tags, then through typed getters per tag, and ends in the constructor. Writing goes the
 * other way, field by field in tag order. Each StructFields enum gives a struct's tags, types and
 * nullability, which feed the descriptor map, getFieldValueById, toStruct and the fieldSelect
 * helpers, so a tag change must be made in all of them. Attributes.Adapter wraps the whole set in
 * the cluster id and records which attributes it read.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap

/** Ecosystem Information cluster: the devices and locations of an ecosystem. */
object EcosystemInformationTrait {
    /**
     * Cluster id that Attributes.Adapter passes to unwrapPayload on read and to wrapPayload on
     * write, so both directions use the same id and name.
     */
    val id: ClusterId = ClusterId(0x750u, "EcosystemInformation")

    // A device of the ecosystem and the endpoints it is bridged on.
    class EcosystemDeviceStruct(
        val deviceName: OptionalValue<String> = OptionalValue.absent(),
        val deviceNameLastEdit: OptionalValue<ULong> = OptionalValue.absent(),
        val bridgedEndpoint: UShort = 0u,
        val originalEndpoint: UShort = 0u,
        val deviceTypes: List<DeviceTypeStruct> = emptyList(),
        val uniqueLocationIds: List<String> = emptyList(),
        val uniqueLocationIdsLastEdit: ULong = 0u,
        val fabricIndex: UByte = 0u
    ) : ClusterStruct {
      // Passes an absent deviceName explicitly and lets every other field take its declared
      // default: zero endpoints, empty lists, zero edit time and fabric index 0.
      constructor() : this(OptionalValue.absent())
        // The companion Adapter is both the descriptor and the serializer, so field metadata and
        // wire format come from one object.
        override val descriptor: StructDescriptor
            get() = Adapter

        // Looks a field up by its wire tag from StructFields. Tags 0–6 and 254 are mapped, so a
        // tag such as 7 or 253 returns null. Optional fields return the OptionalValue wrapper
        // itself, not its content.
        override fun getFieldValueById(tagId: UInt): Any? =
            when (tagId) {
                StructFields.deviceName.tag -> deviceName
                StructFields.deviceNameLastEdit.tag -> deviceNameLastEdit
                StructFields.bridgedEndpoint.tag -> bridgedEndpoint
                StructFields.originalEndpoint.tag -> originalEndpoint
                StructFields.deviceTypes.tag -> deviceTypes
                StructFields.uniqueLocationIds.tag -> uniqueLocationIds
                StructFields.uniqueLocationIdsLastEdit.tag -> uniqueLocationIdsLastEdit
                StructFields.fabricIndex.tag -> fabricIndex
                else -> null
            }

        // Value equality over all eight fields. Lists compare element by element, so two structs
        // with the same device types in a different order are unequal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EcosystemDeviceStruct) return false
            if (deviceName != other.deviceName) return false
            if (deviceNameLastEdit != other.deviceNameLastEdit) return false
            if (bridgedEndpoint != other.bridgedEndpoint) return false
            if (originalEndpoint != other.originalEndpoint) return false
            if (deviceTypes != other.deviceTypes) return false
            if (uniqueLocationIds != other.uniqueLocationIds) return false
            if (uniqueLocationIdsLastEdit != other.uniqueLocationIdsLastEdit) return false
            return fabricIndex == other.fabricIndex
        }

        // Combines the field hashes with the 31-multiplier scheme over the same fields that equals
        // compares, so equal structs hash alike.
        override fun hashCode(): Int {
            var result = 1
            result = 31 * result + deviceName.hashCode()
            result = 31 * result + deviceNameLastEdit.hashCode()
            result = 31 * result + bridgedEndpoint.hashCode()
            result = 31 * result + originalEndpoint.hashCode()
            result = 31 * result + deviceTypes.hashCode()
            result = 31 * result + uniqueLocationIds.hashCode()
            result = 31 * result + uniqueLocationIdsLastEdit.hashCode()
            result = 31 * result + fabricIndex.hashCode()
            return result
        }

        // Interpolates every field, including the OptionalValue wrappers as they are rather than
        // their contents.
        override fun toString(): String =
            "EcosystemDeviceStruct(deviceName=$deviceName, deviceNameLastEdit=$deviceNameLastEdit, " +
                "bridgedEndpoint=$bridgedEndpoint, originalEndpoint=$originalEndpoint, deviceTypes=$deviceTypes, " +
                "uniqueLocationIds=$uniqueLocationIds, uniqueLocationIdsLastEdit=$uniqueLocationIdsLastEdit, " +
                "fabricIndex=$fabricIndex)"

        // Metadata for each field: name, wire tag, type name and Type, whether it is a list, the
        // descriptor for nested structs, and whether null is allowed. The entries feed
        // Adapter.fields and the fieldSelect helpers, and their tags must match the literals used
        // in read and write.
        enum class StructFields(
            override val fieldName: String,
            override val tag: UInt,
            override val typeName: String,
            override val typeEnum: Type,
            override val isList: Boolean,
            override val descriptor: Descriptor,
            val isNullable: Boolean,
        ) : Field {
            /**
             * deviceName and deviceNameLastEdit are read with getOptional but are not flagged
             * nullable. Their absence is carried by OptionalValue, not by null.
             */
            deviceName("deviceName", 0u, "String", Type.String, false, NoOpDescriptor, false),
            deviceNameLastEdit("deviceNameLastEdit", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false),
            bridgedEndpoint("bridgedEndpoint", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
            originalEndpoint("originalEndpoint", 3u, "UShort", Type.UShort, false, NoOpDescriptor, false),
            /**
             * The only nested-struct field here. isList is true and the descriptor is
             * DeviceTypeStruct.Adapter, matching the adapter given to readPayload for tag 4 and
             * the struct writer used for it.
             */
            deviceTypes("deviceTypes", 4u, "DeviceTypeStruct", Type.Struct, true, DeviceTypeStruct.Adapter, false),
            uniqueLocationIds("uniqueLocationIds", 5u, "String", Type.String, true, NoOpDescriptor, false),
            uniqueLocationIdsLastEdit("uniqueLocationIdsLastEdit", 6u, "ULong", Type.ULong, false, NoOpDescriptor, false),
            /**
             * Tag 254 stands apart from 0–6, so the tag set is not contiguous. Lookups go through
             * the tag, not the enum ordinal.
             */
            fabricIndex("fabricIndex", 254u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        }

        // Serves as StructAdapter for reading and writing and as StructDescriptor for field
        // metadata. The same pattern repeats for each struct in this file.
        companion object Adapter : StructAdapter<EcosystemDeviceStruct>, StructDescriptor {
            /**
             * Keyed by tag and built from every StructFields entry by toDescriptorMap.
             */
            override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

            /**
             * These extension properties let automation expressions select one field of a struct
             * expression. Each one delegates to fieldSelect with the matching StructFields entry
             * and is declared to throw HomeException.
             */
            @get:Throws(HomeException::class)
            val TypedExpression<out EcosystemDeviceStruct>.deviceName: TypedExpression<OptionalValue<String>>
                get() = fieldSelect(this, StructFields.deviceName)

            @get:Throws(HomeException::class)
            val TypedExpression<out EcosystemDeviceStruct>.deviceNameLastEdit: TypedExpression<OptionalValue<ULong>>
                get() = fieldSelect(this, StructFields.deviceNameLastEdit)

            @get:Throws(HomeException::class)
            val TypedExpression<out EcosystemDeviceStruct>.bridgedEndpoint: TypedExpression<UShort>
                get() = fieldSelect(this, StructFields.bridgedEndpoint)

            @get:Throws(HomeException::class)
            val TypedExpression<out EcosystemDeviceStruct>.originalEndpoint: TypedExpression<UShort>
                get() = fieldSelect(this, StructFields.originalEndpoint)

            @get:Throws(HomeException::class)
            val TypedExpression<out EcosystemDeviceStruct>.deviceTypes: TypedExpression<List<DeviceTypeStruct>>
                get() = fieldSelect(this, StructFields.deviceTypes)

            @get:Throws(HomeException::class)
            val TypedExpression<out EcosystemDeviceStruct>.uniqueLocationIds: TypedExpression<List<String>>
                get() = fieldSelect(this, StructFields.uniqueLocationIds)

            @get:Throws(HomeException::class)
            val TypedExpression<out EcosystemDeviceStruct>.uniqueLocationIdsLastEdit: TypedExpression<ULong>
                get() = fieldSelect(this, StructFields.uniqueLocationIdsLastEdit)

            @get:Throws(HomeException::class)
            val TypedExpression<out EcosystemDeviceStruct>.fabricIndex: TypedExpression<UByte>
                get() = fieldSelect(this, StructFields.fabricIndex)

            /**
             * Decodes one struct. readPayload is given the adapter for tag 4 so the nested list
             * can be parsed, and each field is then pulled by its tag.
             */
            override fun read(reader: ClusterPayloadReader): EcosystemDeviceStruct {
                // Tag 4 holds nested DeviceTypeStruct entries.
                val payload = reader.readPayload(
                    mapOf(
                        4u to DeviceTypeStruct.Adapter,
                    ),
                )

                // Tags 0 and 1 use getOptional and become OptionalValue. Tags 2, 3, 6 and 254 use
                // get and are required. Tags 4 and 5 use getList. The label passed with each tag
                // is the field name with a capital first letter.
                return EcosystemDeviceStruct(
                    deviceName = payload.string.getOptional(0u, "DeviceName"),
                    deviceNameLastEdit = payload.ulong.getOptional(1u, "DeviceNameLastEdit"),
                    bridgedEndpoint = payload.ushort.get(2u, "BridgedEndpoint"),
                    originalEndpoint = payload.ushort.get(3u, "OriginalEndpoint"),
                    deviceTypes = payload.field<DeviceTypeStruct>()
                        .getList(4u, "DeviceTypes"),
                    uniqueLocationIds = payload.string.getList(5u, "UniqueLocationIds"),
                    uniqueLocationIdsLastEdit = payload.ulong.get(6u, "UniqueLocationIdsLastEdit"),
                    fabricIndex = payload.ubyte.get(254u, "FabricIndex"),
                )
            }

            /**
             * Builds a struct from a map keyed by Field. Each entry is cast to its declared type,
             * so every key must be present with a value of the right type. A missing key gives
             * null, and casting null to a non-null type such as UShort throws.
             */
            @Suppress("UNCHECKED_CAST")
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                EcosystemDeviceStruct(
                    fields[StructFields.deviceName] as OptionalValue<String>,
                    fields[StructFields.deviceNameLastEdit] as OptionalValue<ULong>,
                    fields[StructFields.bridgedEndpoint] as UShort,
                    fields[StructFields.originalEndpoint] as UShort,
                    fields[StructFields.deviceTypes] as List<DeviceTypeStruct>,
                    fields[StructFields.uniqueLocationIds] as List<String>,
                    fields[StructFields.uniqueLocationIdsLastEdit] as ULong,
                    fields[StructFields.fabricIndex] as UByte,
                )

            /**
             * Writes fields in ascending tag order, using the same tags that read uses. The
             * optional name fields are passed as OptionalValue, so the writer receives their
             * absence as well.
             */
            override fun write(writer: ClusterPayloadWriter, value: EcosystemDeviceStruct) {
                with(writer) {
                    string.write(0u, value.deviceName)
                    ulong.write(1u, value.deviceNameLastEdit)
                    ushort.write(2u, value.bridgedEndpoint)
                    ushort.write(3u, value.originalEndpoint)
                    // The nested list goes through a struct writer built from
                    // DeviceTypeStruct.Adapter, mirroring the adapter map in read.
                    struct(DeviceTypeStruct.Adapter).writeList(4u, value.deviceTypes)
                    string.writeList(5u, value.uniqueLocationIds)
                    ulong.write(6u, value.uniqueLocationIdsLastEdit)
                    ubyte.write(254u, value.fabricIndex)
                }
            }
        }
    }

    // A location of the ecosystem, listed in the LocationDirectory attribute.
    class EcosystemLocationStruct(
        val uniqueLocationId: String = "",
        val locationDescriptor: LocationDescriptorStruct = LocationDescriptorStruct(),
        val locationDescriptorLastEdit: ULong = 0u,
        val fabricIndex: UByte = 0u
    ) : ClusterStruct {
      /**
       * Gives an empty id, a default LocationDescriptorStruct, zero edit time and fabric index 0.
       */
      constructor() : this("")
        override val descriptor: StructDescriptor
            get() = Adapter

        /**
         * Maps tags 0, 1, 2 and 254 to fields. locationDescriptor is returned as the nested struct
         * object, and any other tag yields null.
         */
        override fun getFieldValueById(tagId: UInt): Any? =
            when (tagId) {
                StructFields.uniqueLocationId.tag -> uniqueLocationId
                StructFields.locationDescriptor.tag -> locationDescriptor
                StructFields.locationDescriptorLastEdit.tag -> locationDescriptorLastEdit
                StructFields.fabricIndex.tag -> fabricIndex
                else -> null
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EcosystemLocationStruct) return false
            if (uniqueLocationId != other.uniqueLocationId) return false
            // Delegates to LocationDescriptorStruct.equals, which compares name, floor and area
            // type.
            if (locationDescriptor != other.locationDescriptor) return false
            if (locationDescriptorLastEdit != other.locationDescriptorLastEdit) return false
            return fabricIndex == other.fabricIndex
        }

        override fun hashCode(): Int {
            var result = 1
            result = 31 * result + uniqueLocationId.hashCode()
            result = 31 * result + locationDescriptor.hashCode()
            result = 31 * result + locationDescriptorLastEdit.hashCode()
            result = 31 * result + fabricIndex.hashCode()
            return result
        }

        override fun toString(): String =
            "EcosystemLocationStruct(uniqueLocationId=$uniqueLocationId, locationDescriptor=$locationDescriptor, " +
                "locationDescriptorLastEdit=$locationDescriptorLastEdit, fabricIndex=$fabricIndex)"

        enum class StructFields(
            override val fieldName: String,
            override val tag: UInt,
            override val typeName: String,
            override val typeEnum: Type,
            override val isList: Boolean,
            override val descriptor: Descriptor,
            val isNullable: Boolean,
        ) : Field {
            uniqueLocationId("uniqueLocationId", 0u, "String", Type.String, false, NoOpDescriptor, false),
            /**
             * The nested struct entry: isList is false and the descriptor is
             * LocationDescriptorStruct.Adapter, matching the adapter map in read and the struct
             * writer in write.
             */
            locationDescriptor(
                "locationDescriptor", 1u, "LocationDescriptorStruct", Type.Struct, false,
                LocationDescriptorStruct.Adapter, false,
            ),
            locationDescriptorLastEdit("locationDescriptorLastEdit", 2u, "ULong", Type.ULong, false, NoOpDescriptor, false),
            fabricIndex("fabricIndex", 254u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        }

        /**
         * Plays the same dual role as the other adapters. fields holds four entries keyed by tags
         * 0, 1, 2 and 254.
         */
        companion object Adapter : StructAdapter<EcosystemLocationStruct>, StructDescriptor {
            override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

            @get:Throws(HomeException::class)
            val TypedExpression<out EcosystemLocationStruct>.uniqueLocationId: TypedExpression<String>
                get() = fieldSelect(this, StructFields.uniqueLocationId)

            @get:Throws(HomeException::class)
            val TypedExpression<out EcosystemLocationStruct>.locationDescriptor: TypedExpression<LocationDescriptorStruct>
                get() = fieldSelect(this, StructFields.locationDescriptor)

            @get:Throws(HomeException::class)
            val TypedExpression<out EcosystemLocationStruct>.locationDescriptorLastEdit: TypedExpression<ULong>
                get() = fieldSelect(this, StructFields.locationDescriptorLastEdit)

            @get:Throws(HomeException::class)
            val TypedExpression<out EcosystemLocationStruct>.fabricIndex: TypedExpression<UByte>
                get() = fieldSelect(this, StructFields.fabricIndex)

            override fun read(reader: ClusterPayloadReader): EcosystemLocationStruct {
                // Tag 1 holds a nested LocationDescriptorStruct.
                val payload = reader.readPayload(
                    mapOf(
                        1u to LocationDescriptorStruct.Adapter,
                    ),
                )

                // Every field is required here, since get is used for all four tags. Tag 1 is
                // decoded through the typed field accessor for LocationDescriptorStruct.
                return EcosystemLocationStruct(
                    uniqueLocationId = payload.string.get(0u, "UniqueLocationId"),
                    locationDescriptor = payload
                        .field<LocationDescriptorStruct>()
                        .get(1u, "LocationDescriptor"),
                    locationDescriptorLastEdit = payload.ulong.get(2u, "LocationDescriptorLastEdit"),
                    fabricIndex = payload.ubyte.get(254u, "FabricIndex"),
                )
            }

            /**
             * All four keys must hold non-null values of the declared types, or the cast throws.
             */
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                EcosystemLocationStruct(
                    fields[StructFields.uniqueLocationId] as String,
                    fields[StructFields.locationDescriptor] as LocationDescriptorStruct,
                    fields[StructFields.locationDescriptorLastEdit] as ULong,
                    fields[StructFields.fabricIndex] as UByte,
                )

            override fun write(writer: ClusterPayloadWriter, value: EcosystemLocationStruct) {
                with(writer) {
                    string.write(0u, value.uniqueLocationId)
                    // The descriptor is written as one nested struct under tag 1 through
                    // LocationDescriptorStruct.Adapter, not flattened into this struct's tags.
                    struct(LocationDescriptorStruct.Adapter).write(1u, value.locationDescriptor)
                    ulong.write(2u, value.locationDescriptorLastEdit)
                    ubyte.write(254u, value.fabricIndex)
                }
            }
        }
    }

    // Name, floor and area type of a location.
    class LocationDescriptorStruct(
        val locationName: String = "",
        val floorNumber: Short? = null,
        val areaType: UByte? = null
    ) : ClusterStruct {
      /**
       * Gives an empty name and leaves floorNumber and areaType null.
       */
      constructor() : this("")
        override val descriptor: StructDescriptor
            get() = Adapter

        override fun getFieldValueById(tagId: UInt): Any? =
            when (tagId) {
                StructFields.locationName.tag -> locationName
                StructFields.floorNumber.tag -> floorNumber
                StructFields.areaType.tag -> areaType
                else -> null
            }

        /**
         * Nullable fields compare with ==, so two nulls are equal and null never equals a value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocationDescriptorStruct) return false
            if (locationName != other.locationName) return false
            if (floorNumber != other.floorNumber) return false
            if (areaType != other.areaType) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 1
            result = 31 * result + locationName.hashCode()
            // Nulls contribute 0. For example, with name hash h and both nullable fields null, the
            // result is 31*(31*(31+h)) = 961*(31+h).
            result = 31 * result + (floorNumber?.hashCode() ?: 0)
            result = 31 * result + (areaType?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "LocationDescriptorStruct(locationName=$locationName, floorNumber=$floorNumber, areaType=$areaType)"

        enum class StructFields(
            override val fieldName: String,
            override val tag: UInt,
            override val typeName: String,
            override val typeEnum: Type,
            override val isList: Boolean,
            override val descriptor: Descriptor,
            val isNullable: Boolean,
        ) : Field {
            locationName("locationName", 0u, "String", Type.String, false, NoOpDescriptor, false),
            /**
             * floorNumber and areaType are the only entries in this file flagged nullable. read
             * uses getNullable for them, and write passes the possibly null value on to the
             * writer.
             */
            floorNumber("floorNumber", 1u, "Short", Type.Short, false, NoOpDescriptor, true),
            areaType("areaType", 2u, "UByte", Type.UByte, false, NoOpDescriptor, true),
        }

        companion object Adapter : StructAdapter<LocationDescriptorStruct>, StructDescriptor {
            override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

            @get:Throws(HomeException::class)
            val TypedExpression<out LocationDescriptorStruct>.locationName: TypedExpression<String>
                get() = fieldSelect(this, StructFields.locationName)

            @get:Throws(HomeException::class)
            val TypedExpression<out LocationDescriptorStruct>.floorNumber: TypedExpression<Short>
                get() = fieldSelect(this, StructFields.floorNumber)

            @get:Throws(HomeException::class)
            val TypedExpression<out LocationDescriptorStruct>.areaType: TypedExpression<UByte>
                get() = fieldSelect(this, StructFields.areaType)

            /**
             * Calls readPayload with no adapter map, since none of this struct's fields is a
             * nested struct. Tag 0 is required, and tags 1 and 2 may be null.
             */
            override fun read(reader: ClusterPayloadReader): LocationDescriptorStruct {
                val payload = reader.readPayload()

                return LocationDescriptorStruct(
                    locationName = payload.string.get(0u, "LocationName"),
                    floorNumber = payload.short.getNullable(1u, "FloorNumber"),
                    areaType = payload.ubyte.getNullable(2u, "AreaType"),
                )
            }

            /**
             * The name cast is non-null, but floorNumber and areaType are cast to nullable types,
             * so a missing key for either simply becomes null.
             */
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                LocationDescriptorStruct(
                    fields[StructFields.locationName] as String,
                    fields[StructFields.floorNumber] as Short?,
                    fields[StructFields.areaType] as UByte?,
                )

            /**
             * Writes the name, then the nullable fields as they are. How a null is encoded is up
             * to the writer.
             */
            override fun write(writer: ClusterPayloadWriter, value: LocationDescriptorStruct) {
                with(writer) {
                    string.write(0u, value.locationName)
                    short.write(1u, value.floorNumber)
                    ubyte.write(2u, value.areaType)
                }
            }
        }
    }

    // A device type and its revision.
    class DeviceTypeStruct(
        val deviceType: UInt = 0u,
        val revision: UShort = 0u
    ) : ClusterStruct {
      /**
       * Gives device type 0 and revision 0.
       */
      constructor() : this(0u)
        override val descriptor: StructDescriptor
            get() = Adapter

        /**
         * Tag 0 returns deviceType and tag 1 returns revision. Any other tag returns null.
         */
        override fun getFieldValueById(tagId: UInt): Any? =
            when (tagId) {
                StructFields.deviceType.tag -> deviceType
                StructFields.revision.tag -> revision
                else -> null
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceTypeStruct) return false
            if (deviceType != other.deviceType) return false
            return revision == other.revision
        }

        /**
         * For example, hashes 5 for deviceType and 1 for revision give 31*(31*1+5)+1 = 1117.
         */
        override fun hashCode(): Int {
            var result = 1
            result = 31 * result + deviceType.hashCode()
            result = 31 * result + revision.hashCode()
            return result
        }

        override fun toString(): String = "DeviceTypeStruct(deviceType=$deviceType, revision=$revision)"

        enum class StructFields(
            override val fieldName: String,
            override val tag: UInt,
            override val typeName: String,
            override val typeEnum: Type,
            override val isList: Boolean,
            override val descriptor: Descriptor,
            val isNullable: Boolean,
        ) : Field {
            /**
             * Two plain scalar fields, both required and non-null.
             */
            deviceType("deviceType", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false),
            revision("revision", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        }

        companion object Adapter : StructAdapter<DeviceTypeStruct>, StructDescriptor {

            override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

            @get:Throws(HomeException::class)
            val TypedExpression<out DeviceTypeStruct>.deviceType: TypedExpression<UInt>
                get() = fieldSelect(this, StructFields.deviceType)

            @get:Throws(HomeException::class)
            val TypedExpression<out DeviceTypeStruct>.revision: TypedExpression<UShort>
                get() = fieldSelect(this, StructFields.revision)

            /**
             * With no nested fields, readPayload takes no adapter map, and both tags are read with
             * get.
             */
            override fun read(reader: ClusterPayloadReader): DeviceTypeStruct {
                val payload = reader.readPayload()

                return DeviceTypeStruct(
                    deviceType = payload.uint.get(0u, "DeviceType"),
                    revision = payload.ushort.get(1u, "Revision"),
                )
            }

            /**
             * Both keys must be present with UInt and UShort values, or the cast throws.
             */
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                DeviceTypeStruct(
                    fields[StructFields.deviceType] as UInt,
                    fields[StructFields.revision] as UShort,
                )

            /**
             * Writes tags 0 and 1 in order. EcosystemDeviceStruct writes lists of these through
             * struct(DeviceTypeStruct.Adapter).
             */
            override fun write(writer: ClusterPayloadWriter, value: DeviceTypeStruct) {
                with(writer) {
                    uint.write(0u, value.deviceType)
                    ushort.write(1u, value.revision)
                }
            }
        }
    }

    /**
     * The cluster's attribute set as one struct. The two directory lists are nullable because a
     * read may find them missing. The command lists, attribute list, feature map and revision are
     * non-null.
     */
    interface Attributes : ClusterStruct {
        /**
         * Tag 0. It is null when the payload lacked it or carried null.
         */
        val deviceDirectory: List<EcosystemDeviceStruct>?
        val locationDirectory: List<EcosystemLocationStruct>?
        val generatedCommandList: List<UInt>
        val acceptedCommandList: List<UInt>
        val attributeList: List<UInt>
        val featureMap: UInt
        val clusterRevision: UShort

        /**
         * Field metadata comes from EcosystemInformation.Attribute rather than from an enum in
         * this file. getFieldValueById uses the tags of the same entries.
         */
        override val descriptor: StructDescriptor
            get() = EcosystemInformation.Attribute.structDescriptor

        /**
         * Each property is looked up by the tag of its EcosystemInformation.Attribute entry, and
         * an unknown tag returns null.
         */
        override fun getFieldValueById(tagId: UInt): Any? =
            when (tagId) {
                EcosystemInformation.Attribute.deviceDirectory.tag -> deviceDirectory
                EcosystemInformation.Attribute.locationDirectory.tag -> locationDirectory
                EcosystemInformation.Attribute.generatedCommandList.tag -> generatedCommandList
                EcosystemInformation.Attribute.acceptedCommandList.tag -> acceptedCommandList
                EcosystemInformation.Attribute.attributeList.tag -> attributeList
                EcosystemInformation.Attribute.featureMap.tag -> featureMap
                EcosystemInformation.Attribute.clusterRevision.tag -> clusterRevision
                else -> null
            }

        /**
         * Unlike the struct companions, this adapter does not implement StructDescriptor. The
         * descriptor comes from the interface's own property.
         */
        companion object Adapter : StructAdapter<Attributes> {
            override fun read(reader: ClusterPayloadReader): Attributes {
                // Strips the cluster-level wrapper keyed by the cluster id before any field is
                // read. write adds the matching wrapper with wrapPayload.
                reader.unwrapPayload(EcosystemInformationTrait.id)

                // Tags 0 and 1 are lists of nested structs, so their adapters are handed to
                // readPayload.
                val payload = reader.readPayload(
                    mapOf(
                        0u to EcosystemDeviceStruct.Adapter,
                        1u to EcosystemLocationStruct.Adapter,
                    ),
                )

                // Collects the ids of the attributes present in the payload.
                val attributeList = mutableListOf<UInt>()

                // The result tells three cases apart: absent, present but null, and present with a
                // list.
                val deviceDirectory = payload
                    .field<EcosystemDeviceStruct>()
                    .getOptionalNullableList(0u, "DeviceDirectory")
                // Only a present, non-null list counts. A present null leaves tag 0 out of
                // attributeList, while getOrNull still gives null for the property.
                if (deviceDirectory.isPresent && deviceDirectory.value != null) {
                    attributeList.add(0u)
                }
                val locationDirectory = payload
                    .field<EcosystemLocationStruct>()
                    .getOptionalNullableList(1u, "LocationDirectory")
                if (locationDirectory.isPresent && locationDirectory.value != null) {
                    attributeList.add(1u)
                }

                // The mandatory attributes are recorded unconditionally once their reads return.
                // Ids 0xfff8 through 0xfffd therefore appear after any directory ids in every list
                // this method returns.
                val generatedCommandList = payload.uint.getList(0xfff8u, "GeneratedCommandList")
                attributeList.add(0xfff8u)

                val acceptedCommandList = payload.uint.getList(0xfff9u, "AcceptedCommandList")
                attributeList.add(0xfff9u)

                // apply returns the same list it appends to, so attributeList2 and attributeList
                // are one object, and the later adds of 0xfffc and 0xfffd still land in it. For
                // example, with only DeviceDirectory present the result is [0, 0xfff8, 0xfff9,
                // 0xfffb, 0xfffc, 0xfffd]. Id 0xfffb is added without being read from the payload.
                val attributeList2 = attributeList.apply { add(0xfffbu) }

                val featureMap = payload.uint.get(0xfffcu, "FeatureMap")
                attributeList.add(0xfffcu)

                val clusterRevision = payload.ushort.get(0xfffdu, "ClusterRevision")
                attributeList.add(0xfffdu)

                // getOrNull folds absent and null into null for the directories. The attribute
                // list is the one built above, not one read from the payload.
                return AttributesImpl(
                    deviceDirectory = deviceDirectory.getOrNull(),
                    locationDirectory = locationDirectory.getOrNull(),
                    generatedCommandList = generatedCommandList,
                    acceptedCommandList = acceptedCommandList,
                    attributeList = attributeList2,
                    featureMap = featureMap,
                    clusterRevision = clusterRevision,
                )
            }

            /**
             * Writes the wrapper first, then the attributes in tag order.
             */
            override fun write(writer: ClusterPayloadWriter, value: Attributes) {
                writer.wrapPayload(EcosystemInformationTrait.id)

                // With strict validation off, each directory is written whether or not it is null.
                // With it on, each is written only if its id is in value.attributeList. For
                // example, strict mode with attributeList [1, 0xfff8, …] writes LocationDirectory
                // but not DeviceDirectory.
                if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
                    writer.struct(EcosystemDeviceStruct.Adapter).writeList(0u, value.deviceDirectory)
                }
                if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
                    writer.struct(EcosystemLocationStruct.Adapter).writeList(1u, value.locationDirectory)
                }
                // The five mandatory attributes are written in both validation modes, and
                // attributeList itself goes out under 0xfffb.
                writer.uint.writeList(0xfff8u, value.generatedCommandList)
                writer.uint.writeList(0xfff9u, value.acceptedCommandList)
                writer.uint.writeList(0xfffbu, value.attributeList)
                writer.uint.write(0xfffcu, value.featureMap)
                writer.ushort.write(0xfffdu, value.clusterRevision)
            }
        }
    }

    /**
     * Open holder for Attributes. By default both directories are null, the command lists are
     * empty, the feature map and revision are zero, and attributeList names all seven ids.
     */
    open class AttributesImpl(
        override val deviceDirectory: List<EcosystemDeviceStruct>? = null,
        override val locationDirectory: List<EcosystemLocationStruct>? = null,
        override val generatedCommandList: List<UInt> = emptyList(),
        override val acceptedCommandList: List<UInt> = emptyList(),
        override val attributeList: List<UInt> = listOf(0u, 1u, 0xfff8u, 0xfff9u, 0xfffbu, 0xfffcu, 0xfffdu),
        override val featureMap: UInt = 0u,
        override val clusterRevision: UShort = 0u,
    ) : Attributes {

        /**
         * Takes each property from any Attributes implementation, such as the one returned by
         * Attributes.Adapter.read. The lists are assigned by reference.
         */
        constructor(other: Attributes) : this(
            other.deviceDirectory,
            other.locationDirectory,
            other.generatedCommandList,
            other.acceptedCommandList,
            other.attributeList,
            other.featureMap,
            other.clusterRevision,
        )

        /**
         * Returns a new AttributesImpl with the named properties replaced and the rest carried
         * over from this instance.
         */
        fun copy(
            deviceDirectory: List<EcosystemDeviceStruct>? = this.deviceDirectory,
            locationDirectory: List<EcosystemLocationStruct>? = this.locationDirectory,
            generatedCommandList: List<UInt> = this.generatedCommandList,
            acceptedCommandList: List<UInt> = this.acceptedCommandList,
            attributeList: List<UInt> = this.attributeList,
            featureMap: UInt = this.featureMap,
            clusterRevision: UShort = this.clusterRevision,
        ): AttributesImpl =
            AttributesImpl(
                deviceDirectory,
                locationDirectory,
                generatedCommandList,
                acceptedCommandList,
                attributeList,
                featureMap,
                clusterRevision,
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Accepts any Attributes implementation, not only AttributesImpl, and compares
            // property by property. Directories compare with ==, so null equals only null.
            if (other !is Attributes) return false
            if (deviceDirectory != other.deviceDirectory) return false
            if (locationDirectory != other.locationDirectory) return false
            if (generatedCommandList != other.generatedCommandList) return false
            if (acceptedCommandList != other.acceptedCommandList) return false
            if (attributeList != other.attributeList) return false
            if (featureMap != other.featureMap) return false
            return clusterRevision == other.clusterRevision
        }

        /**
         * Null directories contribute 0, and the fields are combined in the same order that equals
         * checks them.
         */
        override fun hashCode(): Int {
            var result = 1
            result = 31 * result + (deviceDirectory?.hashCode() ?: 0)
            result = 31 * result + (locationDirectory?.hashCode() ?: 0)
            result = 31 * result + generatedCommandList.hashCode()
            result = 31 * result + acceptedCommandList.hashCode()
            result = 31 * result + attributeList.hashCode()
            result = 31 * result + featureMap.hashCode()
            result = 31 * result + clusterRevision.hashCode()
            return result
        }

        /**
         * Labels the output EcosystemInformation rather than with the class name.
         */
        override fun toString(): String =
            "EcosystemInformation(deviceDirectory=$deviceDirectory, locationDirectory=$locationDirectory, " +
                "generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, " +
                "attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"

        companion object {
            /**
             * Exposes the interface's adapter under AttributesImpl too, so both names reach the
             * same object.
             */
            val Adapter: Attributes.Adapter = Attributes.Adapter
        }
    }
}
