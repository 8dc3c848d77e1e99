/*
 * Holds the cluster's wire model: its id, the attribute interface with its adapter, the value and
 * mutable attribute classes, three bitmap types, two event payloads and two command requests.
 * Reading unwraps a payload for the cluster, event or request id, reads fields by numeric tag, and
 * builds immutable values. Writing wraps with the same id and writes the same tags back. Each
 * bitmap class turns named booleans into bits and back through its adapter. Each struct's
 * companion serves as both its adapter and its descriptor. MutableAttributes records which fields
 * were set, and its adapter writes only those.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap

/** The BooleanStateConfiguration cluster (0x0080): its attributes, commands, events and types. */
public object BooleanStateConfigurationTrait {
  /**
   * Used to wrap and unwrap attribute payloads and as the base of every ScopedEventId and command
   * id in this object.
   */
  public val id: ClusterId = ClusterId(0x0080u, "BooleanStateConfiguration")

  /**
   * Cluster attributes 0 to 7 are nullable because a device may not report them, while the five
   * global attributes are always present.
   */
  public interface Attributes : ClusterStruct {
    public val currentSensitivityLevel: UByte?
    public val supportedSensitivityLevels: UByte?
    public val defaultSensitivityLevel: UByte?
    public val alarmsActive: AlarmModeBitmap?
    public val alarmsSuppressed: AlarmModeBitmap?
    public val alarmsEnabled: AlarmModeBitmap?
    public val alarmsSupported: AlarmModeBitmap?
    public val sensorFault: SensorFaultBitmap?
    public val generatedCommandList: List<UInt>
    // Read by supports(command) in the implementation.
    public val acceptedCommandList: List<UInt>
    // Read by supports(attribute) and, under strict validation, by both write paths to decide
    // which tags may be written.
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = BooleanStateConfiguration.Attribute.structDescriptor

    // Uses the same tags as the Attribute enum; any other id, including 65530u, gives null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> currentSensitivityLevel
        1u -> supportedSensitivityLevels
        2u -> defaultSensitivityLevel
        3u -> alarmsActive
        4u -> alarmsSuppressed
        5u -> alarmsEnabled
        6u -> alarmsSupported
        7u -> sensorFault
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * Each optional attribute is read as an OptionalValue so presence can be seen. The tags
       * found are then collected as the resulting attributeList.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        val found = mutableListOf<UInt>()
        // isPresent tells an absent attribute from one present with a null value. getOrNull later
        // collapses both cases to null, so only found keeps that difference.
        val currentSensitivityLevel = p.ubyte.getOptionalNullable(0u, "CurrentSensitivityLevel")
        if (currentSensitivityLevel.isPresent) found.add(0u)
        val supportedSensitivityLevels = p.ubyte.getOptionalNullable(1u, "SupportedSensitivityLevels")
        if (supportedSensitivityLevels.isPresent) found.add(1u)
        val defaultSensitivityLevel = p.ubyte.getOptionalNullable(2u, "DefaultSensitivityLevel")
        if (defaultSensitivityLevel.isPresent) found.add(2u)
        val alarmsActive = p.bitmap(AlarmModeBitmap.adapter).getOptionalNullable(3u, "AlarmsActive")
        if (alarmsActive.isPresent) found.add(3u)
        val alarmsSuppressed = p.bitmap(AlarmModeBitmap.adapter).getOptionalNullable(4u, "AlarmsSuppressed")
        if (alarmsSuppressed.isPresent) found.add(4u)
        val alarmsEnabled = p.bitmap(AlarmModeBitmap.adapter).getOptionalNullable(5u, "AlarmsEnabled")
        if (alarmsEnabled.isPresent) found.add(5u)
        val alarmsSupported = p.bitmap(AlarmModeBitmap.adapter).getOptionalNullable(6u, "AlarmsSupported")
        if (alarmsSupported.isPresent) found.add(6u)
        val sensorFault = p.bitmap(SensorFaultBitmap.adapter).getOptionalNullable(7u, "SensorFault")
        if (sensorFault.isPresent) found.add(7u)
        // The attributeList is built from what was found, not read from tag 65531. A payload
        // holding tags 0 and 3 gives [0, 3, 65528, 65529, 65531, 65532, 65533]. The global list,
        // feature map and revision use get and getList, so the payload must carry them.
        return AttributesImpl(
          currentSensitivityLevel.getOrNull(),
          supportedSensitivityLevels.getOrNull(),
          defaultSensitivityLevel.getOrNull(),
          alarmsActive.getOrNull(),
          alarmsSuppressed.getOrNull(),
          alarmsEnabled.getOrNull(),
          alarmsSupported.getOrNull(),
          sensorFault.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Under strict validation each cluster attribute is written only when its tag is in
       * attributeList. With a list of [0, 65528, 65529, 65531, 65532, 65533], only tag 0 of tags 0
       * to 7 is written. The globals are written in every case.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Checked before wrapPayload because the mutable adapter wraps the payload itself and
        // writes only the fields that were set.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.ubyte.write(0u, value.currentSensitivityLevel)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.ubyte.write(1u, value.supportedSensitivityLevels)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.ubyte.write(2u, value.defaultSensitivityLevel)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.bitmap(AlarmModeBitmap.adapter).write(3u, value.alarmsActive)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.bitmap(AlarmModeBitmap.adapter).write(4u, value.alarmsSuppressed)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.bitmap(AlarmModeBitmap.adapter).write(5u, value.alarmsEnabled)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.bitmap(AlarmModeBitmap.adapter).write(6u, value.alarmsSupported)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.bitmap(SensorFaultBitmap.adapter).write(7u, value.sensorFault)
        }
        // The globals are written whatever strictOperationValidation says.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Defaults leave every cluster attribute null, both command lists empty, all thirteen tags in
   * attributeList, every feature off and clusterRevision at 1.
   */
  public open class AttributesImpl(
    override val currentSensitivityLevel: UByte? = null,
    override val supportedSensitivityLevels: UByte? = null,
    override val defaultSensitivityLevel: UByte? = null,
    override val alarmsActive: AlarmModeBitmap? = null,
    override val alarmsSuppressed: AlarmModeBitmap? = null,
    override val alarmsEnabled: AlarmModeBitmap? = null,
    override val alarmsSupported: AlarmModeBitmap? = null,
    override val sensorFault: SensorFaultBitmap? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Takes each value from other as it is, so lists and bitmaps end up shared with the source
     * rather than copied.
     */
    public constructor(other: Attributes) : this(other.currentSensitivityLevel, other.supportedSensitivityLevels, other.defaultSensitivityLevel, other.alarmsActive, other.alarmsSuppressed, other.alarmsEnabled, other.alarmsSupported, other.sensorFault, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not only this class. A MutableAttributes compares through its
     * overridden getter, so a set currentSensitivityLevel takes part.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        currentSensitivityLevel == other.currentSensitivityLevel &&
        supportedSensitivityLevels == other.supportedSensitivityLevels &&
        defaultSensitivityLevel == other.defaultSensitivityLevel &&
        alarmsActive == other.alarmsActive &&
        alarmsSuppressed == other.alarmsSuppressed &&
        alarmsEnabled == other.alarmsEnabled &&
        alarmsSupported == other.alarmsSupported &&
        sensorFault == other.sensorFault &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same thirteen values equals compares.
     */
    override fun hashCode(): Int = listOf<Any?>(currentSensitivityLevel, supportedSensitivityLevels, defaultSensitivityLevel, alarmsActive, alarmsSuppressed, alarmsEnabled, alarmsSupported, sensorFault, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "BooleanStateConfiguration(currentSensitivityLevel=$currentSensitivityLevel, supportedSensitivityLevels=$supportedSensitivityLevels, defaultSensitivityLevel=$defaultSensitivityLevel, alarmsActive=$alarmsActive, alarmsSuppressed=$alarmsSuppressed, alarmsEnabled=$alarmsEnabled, alarmsSupported=$alarmsSupported, sensorFault=$sensorFault, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Absent until the setter runs. Setting null stores a present null, which then overrides the
     * base value and is written as null.
     */
    internal var _currentSensitivityLevel: OptionalValue<UByte?> = OptionalValue.absent()
    /**
     * With a base value of 2: never set reads 2, set to 5 reads 5, set to null reads null.
     */
    override var currentSensitivityLevel: UByte?
      get() = if (_currentSensitivityLevel.isPresent) _currentSensitivityLevel.value else super.currentSensitivityLevel
      set(value) { _currentSensitivityLevel = OptionalValue.ofNullable(value) }

    /**
     * Wraps a full Attributes read with nothing marked as set, so writing the result straight back
     * emits only the wrapper.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Only fields marked as set are encoded. Under strict validation, setting
       * currentSensitivityLevel when 0u is missing from attributeList throws invalidArgument
       * before anything is written for it.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        if (value._currentSensitivityLevel.isPresent) {
          if (writer.strictOperationValidation && 0u !in value.attributeList)
            throw HomeException.invalidArgument("currentSensitivityLevel")
          writer.ubyte.write(0u, value._currentSensitivityLevel.value)
        }
      }
    }
  }

  /**
   * Each flag maps to a bit position given by AlertFeatureFlags; the encoding sits in the
   * companion adapter below.
   */
  public class Feature(
    public val visual: Boolean = false,
    public val audible: Boolean = false,
    public val alarmSuppress: Boolean = false,
    public val sensitivityLevel: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Converts through the adapter to a Bitmap and then to a ULong, so the raw value reflects only
     * the four flags.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Compares raw bits, so two instances with the same flags are equal.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(visual=$visual, audible=$audible, alarmSuppress=$alarmSuppress, sensitivityLevel=$sensitivityLevel)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // Starts from an empty bitmap and sets one position per flag, so bits not named here are
        // always clear.
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[AlertFeatureFlags.Visual.value] = value.visual
          bits[AlertFeatureFlags.Audible.value] = value.audible
          bits[AlertFeatureFlags.AlarmSuppress.value] = value.alarmSuppress
          bits[AlertFeatureFlags.SensitivityLevel.value] = value.sensitivityLevel
          return bits
        }

        // Reads the same positions toRaw sets. The constructor argument order must stay visual,
        // audible, alarmSuppress, sensitivityLevel for the round trip to hold.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[AlertFeatureFlags.Visual.value], value[AlertFeatureFlags.Audible.value], value[AlertFeatureFlags.AlarmSuppress.value], value[AlertFeatureFlags.SensitivityLevel.value])
      }
      /**
       * Lets generic code name the bits through the same flag entries the adapter uses.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = AlertFeatureFlags.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Used for attributes 3 to 6, for the AlarmsStateChanged payload and for both command requests.
   * Its bits come from AlertModeFlags.
   */
  public class AlarmModeBitmap(
    public val visual: Boolean = false,
    public val audible: Boolean = false,
  ) : ClusterBitmap(id.traitId, "AlarmModeBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is AlarmModeBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "AlarmModeBitmap(visual=$visual, audible=$audible)"

    public companion object {
      public val adapter: BitmapAdapter<AlarmModeBitmap> = object : BitmapAdapter<AlarmModeBitmap> {
        // Only the visual and audible positions are set; every other bit of the result is clear.
        override fun toRaw(value: AlarmModeBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[AlertModeFlags.Visual.value] = value.visual
          bits[AlertModeFlags.Audible.value] = value.audible
          return bits
        }

        override fun toRuntime(value: Bitmap): AlarmModeBitmap =
          AlarmModeBitmap(value[AlertModeFlags.Visual.value], value[AlertModeFlags.Audible.value])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "AlarmModeBitmap"
        override val values: Map<ULong, EnumEntry> = AlertModeFlags.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * A single flag. The adapter and the descriptor both use the key 0x1uL, so encoding, decoding
   * and naming agree.
   */
  public class SensorFaultBitmap(
    public val generalFault: Boolean = false,
  ) : ClusterBitmap(id.traitId, "SensorFaultBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is SensorFaultBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "SensorFaultBitmap(generalFault=$generalFault)"

    public companion object {
      public val adapter: BitmapAdapter<SensorFaultBitmap> = object : BitmapAdapter<SensorFaultBitmap> {
        override fun toRaw(value: SensorFaultBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.generalFault
          return bits
        }

        // Other bits in the incoming bitmap are ignored; only the 0x1uL key is read.
        override fun toRuntime(value: Bitmap): SensorFaultBitmap =
          SensorFaultBitmap(value[0x1uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "SensorFaultBitmap"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("GeneralFault", 0x1uL))
      }
    }
  }

  /**
   * Payload of event 0: alarmsActive is required, while alarmsSuppressed may be absent.
   */
  public data class AlarmsStateChanged(
    public val alarmsActive: AlarmModeBitmap = AlarmModeBitmap(),
    public val alarmsSuppressed: OptionalValue<AlarmModeBitmap> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * The companion serves as both adapter and descriptor, so the descriptor returned here is the
     * same object used to read and write.
     */
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> alarmsActive
        1u -> alarmsSuppressed
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      alarmsActive(0u, "AlarmModeBitmap", Type.Bitmap, AlarmModeBitmap.bitmapDescriptor),
      alarmsSuppressed(1u, "AlarmModeBitmap", Type.Bitmap, AlarmModeBitmap.bitmapDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    /**
     * fields is keyed by tag, and event lookups by id use it.
     */
    public companion object Adapter : StructAdapter<AlarmsStateChanged>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        AlarmsStateChanged(fields[StructFields.alarmsActive] as AlarmModeBitmap, fields[StructFields.alarmsSuppressed] as OptionalValue<AlarmModeBitmap>)

      /**
       * Unwraps with the scoped id for event 0, the same id write wraps with. alarmsActive uses
       * get, so it must be present; alarmsSuppressed is read as an OptionalValue.
       */
      override fun read(reader: ClusterPayloadReader): AlarmsStateChanged {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val p = reader.readPayload()
        return AlarmsStateChanged(
          p.bitmap(AlarmModeBitmap.adapter).get(0u, "AlarmsActive"),
          p.bitmap(AlarmModeBitmap.adapter).getOptional(1u, "AlarmsSuppressed"),
        )
      }

      /**
       * The optional field is passed as its OptionalValue, leaving the writer to decide how an
       * absent value is encoded.
       */
      override fun write(writer: ClusterPayloadWriter, value: AlarmsStateChanged) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.bitmap(AlarmModeBitmap.adapter).write(0u, value.alarmsActive)
        writer.bitmap(AlarmModeBitmap.adapter).write(1u, value.alarmsSuppressed)
      }
    }
  }

  /**
   * Payload of event 1, holding a single required bitmap.
   */
  public data class SensorFault(
    public val sensorFault: SensorFaultBitmap = SensorFaultBitmap(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> sensorFault
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      sensorFault(0u, "SensorFaultBitmap", Type.Bitmap, SensorFaultBitmap.bitmapDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<SensorFault>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        SensorFault(fields[StructFields.sensorFault] as SensorFaultBitmap)

      /**
       * Unwraps with the scoped id for event 1, and the sensorFault bitmap at tag 0 must be
       * present.
       */
      override fun read(reader: ClusterPayloadReader): SensorFault {
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val p = reader.readPayload()
        return SensorFault(
          p.bitmap(SensorFaultBitmap.adapter).get(0u, "SensorFault"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: SensorFault) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.bitmap(SensorFaultBitmap.adapter).write(0u, value.sensorFault)
      }
    }
  }

  /**
   * Command 0u of the cluster, with no response fields. The field lists are given as lambdas, so
   * they are evaluated only when called.
   */
  public object SuppressAlarmCommand : ClusterCommandDescriptor(
    id, 0u, "SuppressAlarm", null, { SuppressAlarmCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // The only field is the bitmap of alarms to suppress, at tag 0u.
    public data class Request(
      public val alarmsToSuppress: AlarmModeBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> alarmsToSuppress
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        alarmsToSuppress(0u, "AlarmModeBitmap", Type.Bitmap, AlarmModeBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.alarmsToSuppress] as AlarmModeBitmap)

        /**
         * requestId is inherited from the command descriptor. The payload must carry the bitmap at
         * tag 0 because get is used.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.bitmap(AlarmModeBitmap.adapter).get(0u, "AlarmsToSuppress"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bitmap(AlarmModeBitmap.adapter).write(0u, value.alarmsToSuppress)
        }
      }
    }
  }

  /**
   * Command 1u of the cluster, built the same way as SuppressAlarmCommand, with no response
   * fields.
   */
  public object EnableDisableAlarmCommand : ClusterCommandDescriptor(
    id, 1u, "EnableDisableAlarm", null, { EnableDisableAlarmCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val alarmsToEnableDisable: AlarmModeBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> alarmsToEnableDisable
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        alarmsToEnableDisable(0u, "AlarmModeBitmap", Type.Bitmap, AlarmModeBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.alarmsToEnableDisable] as AlarmModeBitmap)

        /**
         * Unwraps with this command's requestId and requires the bitmap at tag 0.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.bitmap(AlarmModeBitmap.adapter).get(0u, "AlarmsToEnableDisable"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bitmap(AlarmModeBitmap.adapter).write(0u, value.alarmsToEnableDisable)
        }
      }
    }
  }

}
