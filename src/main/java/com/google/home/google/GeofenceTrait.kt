/*
 * Holds the wire side of the Geofence cluster. It defines the Attributes contract with twelve
 * optional location attributes and five global ones, the Adapter that decodes and encodes them, a
 * data class with defaults, the LocationState enum and three types without fields. Adapter.read
 * records which optional tags the payload carried and stores that record as attributeList. Under
 * strict validation, Adapter.write consults attributeList to pick the optional tags it emits, so a
 * read followed by a write repeats the same optional tags. ClientEnvironment is decoded through
 * its own adapter, registered for tag 7.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.BitmapDescriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition, attribute serialization and commands of the Geofence cluster. */
public object GeofenceTrait {
  /**
   * Scopes the attribute payload wrap. LocationState builds its default traitId from the same
   * number.
   */
  public val id: ClusterId = ClusterId(0x6006FE29u, "Geofence")

  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Geofence.Attribute.structDescriptor

    // Every location attribute is nullable. Null covers both a tag absent from the payload and a
    // tag present with a null value.
    public val currentGeofenceRadius: Double?
    public val agentId: String?
    public val structureId: String?
    public val durationSinceRebootSeconds: Long?
    public val addressId: String?
    public val supportedGeofenceRadii: List<Double>?
    public val agentDeviceId: String?
    public val clientEnvironment: ClientEnvironment?
    public val locationState: LocationState?
    public val observedTimestampSeconds: Long?
    public val localizedEventTime: String?
    public val accuracyInMeters: Double?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    // A null result does not tell an unknown tag apart from an absent or null attribute. Only
    // attributeList records which tags were present.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> currentGeofenceRadius
        1u -> agentId
        2u -> structureId
        3u -> durationSinceRebootSeconds
        4u -> addressId
        5u -> supportedGeofenceRadii
        6u -> agentDeviceId
        7u -> clientEnvironment
        8u -> locationState
        9u -> observedTimestampSeconds
        10u -> localizedEventTime
        11u -> accuracyInMeters
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; the optional attributes are listed only when present. */
    public companion object Adapter : StructAdapter<Attributes> {
      public val adapter: StructAdapter<Attributes>
        get() = this

      override fun read(reader: ClusterPayloadReader): Attributes {
        // Must run before readPayload; it is the counterpart of wrapPayload in write.
        reader.unwrapPayload(id)
        // Passes ClientEnvironment.Adapter for tag 7, the only struct-typed attribute. The other
        // tags are decoded by the typed readers below.
        val struct = reader.readPayload(mapOf(7u to ClientEnvironment.Adapter))
        val supported = mutableListOf<UInt>()
        // getOptionalNullable keeps presence apart from value. isPresent decides whether the tag
        // enters supported, and orNull later turns both absence and an explicit null into null.
        val currentGeofenceRadius = struct.double.getOptionalNullable(0u, "CurrentGeofenceRadius")
        if (currentGeofenceRadius.isPresent) supported.add(0u)
        val agentId = struct.string.getOptionalNullable(1u, "AgentId")
        if (agentId.isPresent) supported.add(1u)
        val structureId = struct.string.getOptionalNullable(2u, "StructureId")
        if (structureId.isPresent) supported.add(2u)
        val durationSinceRebootSeconds = struct.long.getOptionalNullable(3u, "DurationSinceRebootSeconds")
        if (durationSinceRebootSeconds.isPresent) supported.add(3u)
        val addressId = struct.string.getOptionalNullable(4u, "AddressId")
        if (addressId.isPresent) supported.add(4u)
        // The list form of the same optional read.
        val supportedGeofenceRadii = struct.double.getOptionalNullableList(5u, "SupportedGeofenceRadii")
        if (supportedGeofenceRadii.isPresent) supported.add(5u)
        val agentDeviceId = struct.string.getOptionalNullable(6u, "AgentDeviceId")
        if (agentDeviceId.isPresent) supported.add(6u)
        // Reads tag 7 through the raw reader for ClientEnvironment, in step with the adapter
        // passed to readPayload.
        val clientEnvironment = struct.RawFieldReaderNoDefault(ClientEnvironment::class).getOptionalNullable(7u, "ClientEnvironment")
        if (clientEnvironment.isPresent) supported.add(7u)
        // Decoded through LocationState.adapter.
        val locationState = struct.enum(LocationState.adapter).getOptionalNullable(8u, "LocationState")
        if (locationState.isPresent) supported.add(8u)
        val observedTimestampSeconds = struct.long.getOptionalNullable(9u, "ObservedTimestampSeconds")
        if (observedTimestampSeconds.isPresent) supported.add(9u)
        val localizedEventTime = struct.string.getOptionalNullable(10u, "LocalizedEventTime")
        if (localizedEventTime.isPresent) supported.add(10u)
        val accuracyInMeters = struct.double.getOptionalNullable(11u, "AccuracyInMeters")
        if (accuracyInMeters.isPresent) supported.add(11u)
        // The global attributes are read as required values and recorded without a presence check.
        val generatedCommandList = struct.uint.getList(65528u, "GeneratedCommandList")
        supported.add(65528u)
        val acceptedCommandList = struct.uint.getList(65529u, "AcceptedCommandList")
        supported.add(65529u)
        // 65531 is recorded without reading it, because the list built here replaces the wire
        // attributeList. For example, a payload with tags 0, 8 and the globals yields [0, 8,
        // 65528, 65529, 65531, 65532, 65533].
        supported.add(65531u)
        val featureMap = struct.uint.get(65532u, "FeatureMap")
        supported.add(65532u)
        val clusterRevision = struct.ushort.get(65533u, "ClusterRevision")
        supported.add(65533u)
        // The arguments follow AttributesImpl's parameter order, with supported in the
        // attributeList position.
        return AttributesImpl(currentGeofenceRadius.orNull, agentId.orNull, structureId.orNull, durationSinceRebootSeconds.orNull, addressId.orNull, supportedGeofenceRadii.orNull, agentDeviceId.orNull, clientEnvironment.orNull, locationState.orNull, observedTimestampSeconds.orNull, localizedEventTime.orNull, accuracyInMeters.orNull, generatedCommandList, acceptedCommandList, supported, featureMap, clusterRevision)
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // Without strict validation, every optional attribute is written, nulls included. With it,
        // only the tags listed in attributeList are written. For example, under strict validation
        // with attributeList [0, 65528, 65529, 65531, 65532, 65533], tag 0 is the only optional
        // tag written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.double.write(0u, value.currentGeofenceRadius)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.string.write(1u, value.agentId)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.string.write(2u, value.structureId)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.long.write(3u, value.durationSinceRebootSeconds)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.string.write(4u, value.addressId)
        }
        // Uses the list writer, matching getOptionalNullableList in read.
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.double.writeList(5u, value.supportedGeofenceRadii)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.string.write(6u, value.agentDeviceId)
        }
        // Encoded with ClientEnvironment.Adapter, whose write emits no fields.
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          writer.struct(ClientEnvironment.Adapter).write(7u, value.clientEnvironment)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          writer.enum(LocationState.adapter).write(8u, value.locationState)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          writer.long.write(9u, value.observedTimestampSeconds)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          writer.string.write(10u, value.localizedEventTime)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(11u)) {
          writer.double.write(11u, value.accuracyInMeters)
        }
        // The global attributes are always written, and attributeList goes out as stored.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * All location attributes default to null. The default attributeList names tags 0 to 6 and 8 to
   * 11 but not 7, so under strict validation a default-built value does not write
   * clientEnvironment.
   */
  public data class AttributesImpl(
    override val currentGeofenceRadius: Double? = null,
    override val agentId: String? = null,
    override val structureId: String? = null,
    override val durationSinceRebootSeconds: Long? = null,
    override val addressId: String? = null,
    override val supportedGeofenceRadii: List<Double>? = null,
    override val agentDeviceId: String? = null,
    override val clientEnvironment: ClientEnvironment? = null,
    override val locationState: LocationState? = null,
    override val observedTimestampSeconds: Long? = null,
    override val localizedEventTime: String? = null,
    override val accuracyInMeters: Double? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 8u, 9u, 10u, 11u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * traitId defaults to a ClusterId built from the same number as the cluster id.
   */
  public enum class LocationState(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE29u).traitId,
    override val typeName: String = "LocationState",
  ) : ClusterEnum {
    Unspecified(0UL),
    /**
     * UnknownValue takes ULong.MAX_VALUE, and Unspecified takes 0.
     */
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      /**
       * Built from the entries in declaration order. Geofence's factory registers this adapter
       * under "LocationState".
       */
      public val adapter: EnumAdapter<LocationState> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "LocationState"
          // Maps each entry's value, 0 or ULong.MAX_VALUE, to its descriptor entry.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /** The environment of the client that reports the location; no caller reads a field of it. */
  public class ClientEnvironment {
    /**
     * Every ClientEnvironment equals every other, so hashCode returns a constant 0 to stay
     * consistent with that.
     */
    override fun equals(other: Any?): Boolean = other is ClientEnvironment

    override fun hashCode(): Int = 0

    override fun toString(): String = "ClientEnvironment"

    public companion object Adapter : StructAdapter<ClientEnvironment> {
      /**
       * Consumes the struct payload, discards its contents and returns a fresh instance. There is
       * no unwrapPayload step here.
       */
      override fun read(reader: ClusterPayloadReader): ClientEnvironment {
        reader.readPayload()
        return ClientEnvironment()
      }

      /**
       * Writes nothing, so an encoded ClientEnvironment carries no fields.
       */
      override fun write(writer: ClusterPayloadWriter, value: ClientEnvironment) {}
    }
  }

  // Structs that the default suppliers build; no caller reads a field of them.
  public class AndroidInfo : FieldlessStruct() {
    /**
     * The descriptor is the companion adapter itself.
     */
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * The lambda gives FieldlessStructAdapter a new AndroidInfo each time it is called.
     */
    public companion object Adapter : FieldlessStructAdapter<AndroidInfo>({ AndroidInfo() })
  }

  public class IosInfo : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Built the same way as AndroidInfo, with a lambda that creates an IosInfo.
     */
    public companion object Adapter : FieldlessStructAdapter<IosInfo>({ IosInfo() })
  }
}
