/*
 * Defines the ExtendedGeneralDiagnostics cluster: its id, an attribute set with five optional
 * attributes next to the global ones, two fault enums, and the payload of a fault-change event.
 * Attributes.Adapter decodes a payload into AttributesImpl and records in attributeList only the
 * optional tags it found. Its write consults that list when the writer enforces strict validation.
 * MutableAttributes wraps any Attributes and reuses the same adapter. The event struct has its own
 * adapter, keyed by a scoped event id, and its constructor orders the fields differently from
 * their wire tags.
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
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition, attribute serialization and commands of the ExtendedGeneralDiagnostics cluster. */
public object ExtendedGeneralDiagnosticsTrait {
  /**
   * This id wraps attribute payloads and scopes the event id below. The enums build a ClusterId
   * from the same number only to obtain its traitId.
   */
  public val id: ClusterId = ClusterId(0x6006FE2Fu, "ExtendedGeneralDiagnostics")

  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = ExtendedGeneralDiagnostics.Attribute.structDescriptor

    // The optional attributes are nullable. After a read, null covers both an absent attribute and
    // one whose value was null; only attributeList tells these apart.
    public val extendedActiveHardwareFaults: List<ExtendedHardwareFault>?
    public val sensorFaults: List<SensorFaultType>?
    public val analyticsEnabled: Boolean?
    public val logUploadEnabled: Boolean?
    public val lastContactTimestamp: UInt?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Tags 0 to 4 are the cluster's own attributes and 65528 to 65533 the global ones. An unknown
    // tag gives null, which cannot be told apart from an unset optional attribute.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> extendedActiveHardwareFaults
        1u -> sensorFaults
        2u -> analyticsEnabled
        3u -> logUploadEnabled
        4u -> lastContactTimestamp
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

      /**
       * Decodes the optional attributes first and the global ones after, building attributeList as
       * it goes, so the list follows tag order. Example: a payload with only AnalyticsEnabled
       * among the optional attributes yields [2, 65528, 65529, 65531, 65532, 65533].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val struct = reader.readPayload()
        val supported = mutableListOf<UInt>()
        val extendedActiveHardwareFaults = struct.enum(ExtendedHardwareFault.adapter).getOptionalNullableList(0u, "ExtendedActiveHardwareFaults")
        // The tag is recorded only when the lookup reports it present; the value itself is
        // extracted later through orNull.
        if (extendedActiveHardwareFaults.isPresent) supported.add(0u)
        val sensorFaults = struct.enum(SensorFaultType.adapter).getOptionalNullableList(1u, "SensorFaults")
        if (sensorFaults.isPresent) supported.add(1u)
        val analyticsEnabled = struct.boolean.getOptionalNullable(2u, "AnalyticsEnabled")
        if (analyticsEnabled.isPresent) supported.add(2u)
        val logUploadEnabled = struct.boolean.getOptionalNullable(3u, "LogUploadEnabled")
        if (logUploadEnabled.isPresent) supported.add(3u)
        val lastContactTimestamp = struct.uint.getOptionalNullable(4u, "LastContactTimestamp")
        if (lastContactTimestamp.isPresent) supported.add(4u)
        val generatedCommandList = struct.uint.getList(65528u, "GeneratedCommandList")
        supported.add(65528u)
        val acceptedCommandList = struct.uint.getList(65529u, "AcceptedCommandList")
        supported.add(65529u)
        // attributeList is not decoded. Tag 65531 is added directly, so the rebuilt list always
        // names itself.
        supported.add(65531u)
        val featureMap = struct.uint.get(65532u, "FeatureMap")
        supported.add(65532u)
        val clusterRevision = struct.ushort.get(65533u, "ClusterRevision")
        supported.add(65533u)
        // orNull turns each optional lookup into its value or null. The positional arguments must
        // stay in AttributesImpl's constructor order.
        return AttributesImpl(extendedActiveHardwareFaults.orNull, sensorFaults.orNull, analyticsEnabled.orNull, logUploadEnabled.orNull, lastContactTimestamp.orNull, generatedCommandList, acceptedCommandList, supported, featureMap, clusterRevision)
      }

      /**
       * The global attributes are always written. An optional one is written when strict
       * validation is off, or when its tag is in attributeList. Example: with strict validation on
       * and attributeList [3, 65528, 65529, 65531, 65532, 65533], LogUploadEnabled is the only
       * optional attribute written, even if others hold values.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // With strict validation off, the write call is made even when the value is null.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.enum(ExtendedHardwareFault.adapter).writeList(0u, value.extendedActiveHardwareFaults)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.enum(SensorFaultType.adapter).writeList(1u, value.sensorFaults)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.boolean.write(2u, value.analyticsEnabled)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.boolean.write(3u, value.logUploadEnabled)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.uint.write(4u, value.lastContactTimestamp)
        }
        // The global attributes follow the optional ones, so the output keeps ascending tag order.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList names all ten tags although every optional value defaults to null.
   * Under strict validation a default instance therefore still passes all five optional fields to
   * the writer, as null.
   */
  public data class AttributesImpl(
    override val extendedActiveHardwareFaults: List<ExtendedHardwareFault>? = null,
    override val sensorFaults: List<SensorFaultType>? = null,
    override val analyticsEnabled: Boolean? = null,
    override val logUploadEnabled: Boolean? = null,
    override val lastContactTimestamp: UInt? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * Each entry carries its wire value plus a traitId and typeName shared by all entries. The
   * traitId comes from the same number as [id].
   */
  public enum class ExtendedHardwareFault(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE2Fu).traitId,
    override val typeName: String = "ExtendedHardwareFault",
  ) : ClusterEnum {
    Unspecified(0UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      /**
       * The adapter and the descriptor are both built from entries, so they cover exactly the
       * constants declared above.
       */
      public val adapter: EnumAdapter<ExtendedHardwareFault> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ExtendedHardwareFault"
          // Built once, when the companion is initialized.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Same shape as ExtendedHardwareFault. It types the sensor fault lists of both the attributes
   * and the event.
   */
  public enum class SensorFaultType(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE2Fu).traitId,
    override val typeName: String = "SensorFaultType",
  ) : ClusterEnum {
    Unspecified(0UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      public val adapter: EnumAdapter<SensorFaultType> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "SensorFaultType"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /** The attributes an update starts from. */
  public class MutableAttributes(attributes: Attributes) : Attributes by attributes {
    /** Writes the attributes as the trait's own attribute set. */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Decodes through Attributes.Adapter and wraps the result, so the same attributeList rules
       * apply.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes = MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        // Passes the wrapper itself. Because it delegates, the strict-validation check sees the
        // wrapped attributeList.
        Attributes.Adapter.write(writer, value)
      }
    }
  }

  /** The payload of the ExtendedHardwareFaultChange event. */
  public interface ExtendedHardwareFaultChange : ClusterStruct {
    /**
     * priority is read as nullable but not optional, unlike the four fault lists; absent and null
     * lists both become null.
     */
    public val priority: UInt?
    public val current: List<ExtendedHardwareFault>?
    public val currentSensorFaults: List<SensorFaultType>?
    public val previous: List<ExtendedHardwareFault>?
    public val previousSensorFaults: List<SensorFaultType>?

    override val descriptor: StructDescriptor
      get() = ExtendedGeneralDiagnostics.ExtendedHardwareFaultChangeEvent.EventFields.structDescriptor

    /**
     * Tag order differs from property order: tag 2 is previous and tag 3 is currentSensorFaults,
     * matching the adapter's read and write.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> priority
        1u -> current
        2u -> previous
        3u -> currentSensorFaults
        4u -> previousSensorFaults
        else -> null
      }
  }

  public data class ExtendedHardwareFaultChangeImpl(
    override val priority: UInt? = null,
    override val current: List<ExtendedHardwareFault>? = null,
    override val currentSensorFaults: List<SensorFaultType>? = null,
    override val previous: List<ExtendedHardwareFault>? = null,
    override val previousSensorFaults: List<SensorFaultType>? = null,
  ) : ExtendedHardwareFaultChange {
    /** Reads and writes the event payload, wrapped in the event's id. */
    public companion object Adapter : StructAdapter<ExtendedHardwareFaultChange> {
      /**
       * Event 0 scoped to this cluster. It wraps every event payload on write and is checked on
       * read.
       */
      public val id: ScopedEventId = ScopedEventId(ExtendedGeneralDiagnosticsTrait.id, 0u)

      /**
       * The arguments are positional in constructor order, so the tags are read in the order 0, 1,
       * 3, 2, 4. Swapping the two hardware-fault lookups would still compile but would exchange
       * current and previous.
       */
      override fun read(reader: ClusterPayloadReader): ExtendedHardwareFaultChange {
        reader.unwrapPayload(id)
        val struct = reader.readPayload()
        return ExtendedHardwareFaultChangeImpl(
          struct.uint.getNullable(0u, "priority"),
          struct.enum(ExtendedHardwareFault.adapter).getOptionalNullableList(1u, "current").orNull,
          struct.enum(SensorFaultType.adapter).getOptionalNullableList(3u, "currentSensorFaults").orNull,
          struct.enum(ExtendedHardwareFault.adapter).getOptionalNullableList(2u, "previous").orNull,
          struct.enum(SensorFaultType.adapter).getOptionalNullableList(4u, "previousSensorFaults").orNull,
        )
      }

      /**
       * Writes in ascending tag order with no strict-validation check, passing null lists through
       * as they are.
       */
      override fun write(writer: ClusterPayloadWriter, value: ExtendedHardwareFaultChange) {
        writer.wrapPayload(id)
        writer.uint.write(0u, value.priority)
        writer.enum(ExtendedHardwareFault.adapter).writeList(1u, value.current)
        writer.enum(ExtendedHardwareFault.adapter).writeList(2u, value.previous)
        writer.enum(SensorFaultType.adapter).writeList(3u, value.currentSensorFaults)
        writer.enum(SensorFaultType.adapter).writeList(4u, value.previousSensorFaults)
      }
    }
  }
}
