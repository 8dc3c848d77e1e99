/*
 * Describes the PushAvStreamTransport cluster: its attributes, the enums and nested structs that
 * make up a transport's configuration, and three commands. Besides the five global attributes, the
 * attribute adapter reads an optional list of TransportConfigurationStruct at tag 2. Each nested
 * struct's companion serves as both its StructAdapter and its StructDescriptor and reads and
 * writes fields by fixed tags. When a struct nests others, its read passes readPayload a map from
 * tag to the nested adapter, so decoding goes from configuration to options to the trigger and
 * container structs. Requests are wrapped with requestId, and FindTransport's response with
 * responseId.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.BatchableCommand
import com.google.home.BitmapDescriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition and attribute serialization of the PushAvStreamTransport cluster. */
object PushAvStreamTransportTrait {
  val id: ClusterId = ClusterId(0x6006FD1Au, "PushAvStreamTransport")

  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = PushAvStreamTransport.Attribute.structDescriptor

    // This is null when tag 2 was absent or null in the payload. read then leaves 2 out of
    // attributeList, and under strict validation that keeps write from sending it.
    val currentConnections: List<TransportConfigurationStruct>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // Tags outside the six attributes give null, and so does a null currentConnections.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        PushAvStreamTransport.Attribute.currentConnections.tag -> currentConnections
        PushAvStreamTransport.Attribute.generatedCommandList.tag -> generatedCommandList
        PushAvStreamTransport.Attribute.acceptedCommandList.tag -> acceptedCommandList
        PushAvStreamTransport.Attribute.attributeList.tag -> attributeList
        PushAvStreamTransport.Attribute.featureMap.tag -> featureMap
        PushAvStreamTransport.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        // Tag 2 holds TransportConfigurationStruct values, so their adapter is registered for that
        // tag before the payload is read.
        val payload = reader.readPayload(mapOf(2u to TransportConfigurationStruct.Adapter))
        val attributeList = mutableListOf<UInt>()
        val currentConnections = payload.RawFieldReaderNoDefault(TransportConfigurationStruct::class).getOptionalNullableList(2u, "CurrentConnections")
        // For example, with connections present the rebuilt list is [2, 0xFFF8, 0xFFF9, 0xFFFB,
        // 0xFFFC, 0xFFFD]. With tag 2 absent or null, it holds only the five global tags.
        if (currentConnections.isPresent && currentConnections.value != null) attributeList.add(2u)
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        attributeList.add(0xFFFBu)
        val featureMap = payload.uint.get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        // getOrNull drops the difference between an absent tag 2 and a null one.
        return AttributesImpl(
          currentConnections.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // Under strict validation, the connections are written only when attributeList names tag
        // 2. Otherwise writeList is called even for a null list.
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.struct(TransportConfigurationStruct.Adapter).writeList(2u, value.currentConnections)
        }
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        // The attribute list goes out as given, but read rebuilds it from the tags it finds
        // instead of reading 0xFFFB.
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.uint.write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults leave currentConnections null and tag 2 out of the list, which matches what read
   * builds when tag 2 is missing.
   */
  data class AttributesImpl(
    override val currentConnections: List<TransportConfigurationStruct>? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * Values are carried as ULong through adapter. traitId comes from this cluster's id, and
   * enumDescriptor exposes the entries by value under the enum's name. The other enums below have
   * the same shape.
   */
  enum class TransportStatusEnum(override val value: ULong) : ClusterEnum {
    Active(0uL),
    Inactive(1uL),
    /**
     * UnknownValue takes ULong.MAX_VALUE, which is far from the listed values that count up from
     * 0.
     */
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "TransportStatusEnum"

    companion object {
      /**
       * The EnumAdapter is given every entry, including UnknownValue.
       */
      val adapter: EnumAdapter<TransportStatusEnum> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "TransportStatusEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * The listed values are 0 to 3, with UnknownValue at ULong.MAX_VALUE. TransportOptionsStruct's
   * no-argument constructor picks Internal.
   */
  enum class StreamUsageEnum(override val value: ULong) : ClusterEnum {
    Internal(0uL),
    Recording(1uL),
    Analysis(2uL),
    LiveView(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "StreamUsageEnum"

    companion object {
      val adapter: EnumAdapter<StreamUsageEnum> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "StreamUsageEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Command, Motion and Continuous are 0 to 2. TransportTriggerOptionsStruct's no-argument
   * constructor picks Command, and the motion fields of that struct sit beside this value.
   */
  enum class TransportTriggerTypeEnum(override val value: ULong) : ClusterEnum {
    Command(0uL),
    Motion(1uL),
    Continuous(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "TransportTriggerTypeEnum"

    companion object {
      val adapter: EnumAdapter<TransportTriggerTypeEnum> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "TransportTriggerTypeEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * There is one listed value, 0, and it is the one TransportOptionsStruct's no-argument
   * constructor uses.
   */
  enum class IngestMethodsEnum(override val value: ULong) : ClusterEnum {
    CMAFIngest(0uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "IngestMethodsEnum"

    companion object {
      val adapter: EnumAdapter<IngestMethodsEnum> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "IngestMethodsEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * ContainerOptionsStruct's no-argument constructor picks CMAF, value 0.
   */
  enum class ContainerFormatEnum(override val value: ULong) : ClusterEnum {
    CMAF(0uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "ContainerFormatEnum"

    companion object {
      val adapter: EnumAdapter<ContainerFormatEnum> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ContainerFormatEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * CmafContainerOptionsStruct's no-argument constructor picks Interface1, value 0.
   */
  enum class CmafInterfaceEnum(override val value: ULong) : ClusterEnum {
    Interface1(0uL),
    Interface2DASH(1uL),
    Interface2HLS(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "CmafInterfaceEnum"

    companion object {
      val adapter: EnumAdapter<CmafInterfaceEnum> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "CmafInterfaceEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * All four durations are required. maxDuration is a UInt and the other three are UShort, and
   * read and write use the matching reader and writer for each.
   */
  data class TransportMotionTriggerTimeControlStruct(val initialDuration: UShort, val augmentationDuration: UShort, val maxDuration: UInt, val blindDuration: UShort) : ClusterStruct {
    /**
     * Sets every duration to 0, so the struct can be built without arguments, for example as a
     * placeholder in a larger default.
     */
    constructor() : this(0u, 0u, 0u, 0u)

    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> initialDuration
        1u -> augmentationDuration
        2u -> maxDuration
        3u -> blindDuration
        else -> null
      }

    /**
     * The Field objects here are the keys toStruct expects, and their tags match the ones read and
     * write use.
     */
    companion object Adapter : StructAdapter<TransportMotionTriggerTimeControlStruct>, StructDescriptor {
      val initialDurationField: Field = TraitCommandField("initialDuration", 0u, "UShort", Type.UShort)
      val augmentationDurationField: Field = TraitCommandField("augmentationDuration", 1u, "UShort", Type.UShort)
      val maxDurationField: Field = TraitCommandField("maxDuration", 2u, "UInt", Type.UInt)
      val blindDurationField: Field = TraitCommandField("blindDuration", 3u, "UShort", Type.UShort)

      override val fields: Map<UInt, Field> = listOf(initialDurationField, augmentationDurationField, maxDurationField, blindDurationField).toDescriptorMap()

      /**
       * A missing key makes a cast to non-null UShort or UInt throw, so toStruct needs all four
       * fields in the map.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TransportMotionTriggerTimeControlStruct(fields[initialDurationField] as UShort, fields[augmentationDurationField] as UShort, fields[maxDurationField] as UInt, fields[blindDurationField] as UShort)

      /**
       * This struct nests nothing, so readPayload gets no adapter map. All four values are read
       * with get, which matches the non-null properties.
       */
      override fun read(reader: ClusterPayloadReader): TransportMotionTriggerTimeControlStruct {
        val payload = reader.readPayload()
        return TransportMotionTriggerTimeControlStruct(
          payload.ushort.get(0u, "initialDuration"),
          payload.ushort.get(1u, "augmentationDuration"),
          payload.uint.get(2u, "maxDuration"),
          payload.ushort.get(3u, "blindDuration"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: TransportMotionTriggerTimeControlStruct) {
        writer.ushort.write(0u, value.initialDuration)
        writer.ushort.write(1u, value.augmentationDuration)
        writer.uint.write(2u, value.maxDuration)
        writer.ushort.write(3u, value.blindDuration)
      }
    }
  }

  data class TransportZoneOptionsStruct @JvmOverloads constructor(val zone: UShort? = null, val sensitivity: UByte? = null) : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> zone
        1u -> sensitivity
        else -> null
      }

    /**
     * zoneField and sensitivityField use tags 0 and 1, the same tags that getFieldValueById, read
     * and write use.
     */
    companion object Adapter : StructAdapter<TransportZoneOptionsStruct>, StructDescriptor {
      val zoneField: Field = TraitCommandField("zone", 0u, "UShort", Type.UShort)
      val sensitivityField: Field = TraitCommandField("sensitivity", 1u, "UByte", Type.UByte)

      override val fields: Map<UInt, Field> = listOf(zoneField, sensitivityField).toDescriptorMap()

      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TransportZoneOptionsStruct(fields[zoneField] as UShort?, fields[sensitivityField] as UByte?)

      /**
       * Both values are read with getNullable, so a missing zone or sensitivity comes back as
       * null.
       */
      override fun read(reader: ClusterPayloadReader): TransportZoneOptionsStruct {
        val payload = reader.readPayload()
        return TransportZoneOptionsStruct(
          payload.ushort.getNullable(0u, "zone"),
          payload.ubyte.getNullable(1u, "sensitivity"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: TransportZoneOptionsStruct) {
        writer.ushort.write(0u, value.zone)
        writer.ubyte.write(1u, value.sensitivity)
      }
    }
  }

  /**
   * Only triggerType is required. motionZones is a list of zone structs at tag 1, and
   * motionTimeControl is a nested struct at tag 3; both are nullable, like the two scalar motion
   * fields.
   */
  data class TransportTriggerOptionsStruct(val triggerType: TransportTriggerTypeEnum, val motionZones: List<TransportZoneOptionsStruct>? = null, val motionSensitivity: UByte? = null, val motionTimeControl: TransportMotionTriggerTimeControlStruct? = null, val maxPreRollLen: UShort? = null) : ClusterStruct {
    /**
     * Builds a Command trigger with every motion field left null.
     */
    constructor() : this(TransportTriggerTypeEnum.Command)

    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> triggerType
        1u -> motionZones
        2u -> motionSensitivity
        3u -> motionTimeControl
        4u -> maxPreRollLen
        else -> null
      }

    /**
     * motionZonesField is the only field marked as a list; its type name is the element struct.
     */
    companion object Adapter : StructAdapter<TransportTriggerOptionsStruct>, StructDescriptor {
      val triggerTypeField: Field = TraitCommandField("triggerType", 0u, "TransportTriggerTypeEnum", Type.Enum)
      val motionZonesField: Field = TraitCommandField("motionZones", 1u, "TransportZoneOptionsStruct", Type.Struct, true)
      val motionSensitivityField: Field = TraitCommandField("motionSensitivity", 2u, "UByte", Type.UByte)
      val motionTimeControlField: Field = TraitCommandField("motionTimeControl", 3u, "TransportMotionTriggerTimeControlStruct", Type.Struct)
      val maxPreRollLenField: Field = TraitCommandField("maxPreRollLen", 4u, "UShort", Type.UShort)

      override val fields: Map<UInt, Field> = listOf(triggerTypeField, motionZonesField, motionSensitivityField, motionTimeControlField, maxPreRollLenField).toDescriptorMap()

      /**
       * Nullable casts let the four motion fields be missing from the map, but a missing
       * triggerType makes the non-null cast throw.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TransportTriggerOptionsStruct(fields[triggerTypeField] as TransportTriggerTypeEnum, fields[motionZonesField] as List<TransportZoneOptionsStruct>?, fields[motionSensitivityField] as UByte?, fields[motionTimeControlField] as TransportMotionTriggerTimeControlStruct?, fields[maxPreRollLenField] as UShort?)

      override fun read(reader: ClusterPayloadReader): TransportTriggerOptionsStruct {
        // Tags 1 and 3 hold nested structs, so their adapters are registered. Tags 0, 2 and 4 are
        // scalars or enums and need none.
        val payload = reader.readPayload(mapOf(1u to TransportZoneOptionsStruct.Adapter, 3u to TransportMotionTriggerTimeControlStruct.Adapter))
        return TransportTriggerOptionsStruct(
          payload.enum(TransportTriggerTypeEnum.adapter).get(0u, "triggerType"),
          payload.RawFieldReaderNoDefault(TransportZoneOptionsStruct::class).getNullableList(1u, "motionZones"),
          payload.ubyte.getNullable(2u, "motionSensitivity"),
          payload.RawFieldReaderNoDefault(TransportMotionTriggerTimeControlStruct::class).getNullable(3u, "motionTimeControl"),
          payload.ushort.getNullable(4u, "maxPreRollLen"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: TransportTriggerOptionsStruct) {
        // Fields are written in tag order 0 to 4, and the nested lists and structs go through
        // their own adapters.
        writer.enum(TransportTriggerTypeEnum.adapter).write(0u, value.triggerType)
        writer.struct(TransportZoneOptionsStruct.Adapter).writeList(1u, value.motionZones)
        writer.ubyte.write(2u, value.motionSensitivity)
        writer.struct(TransportMotionTriggerTimeControlStruct.Adapter).write(3u, value.motionTimeControl)
        writer.ushort.write(4u, value.maxPreRollLen)
      }
    }
  }

  /**
   * The first five fields are required. cencKey, cencKeyId and metadataEnabled are nullable and
   * default to null.
   */
  data class CmafContainerOptionsStruct(val cmafInterface: CmafInterfaceEnum, val segmentDuration: UShort, val chunkDuration: UShort, val sessionGroup: UByte, val trackName: String, val cencKey: ByteArray? = null, val cencKeyId: ByteArray? = null, val metadataEnabled: Boolean? = null) : ClusterStruct {
    /**
     * Sets only the five required fields and leaves the three nullable ones null.
     */
    constructor() : this(CmafInterfaceEnum.Interface1, 0u, 0u, 0u, "")

    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> cmafInterface
        1u -> segmentDuration
        2u -> chunkDuration
        3u -> sessionGroup
        4u -> trackName
        5u -> cencKey
        6u -> cencKeyId
        7u -> metadataEnabled
        else -> null
      }

    /**
     * There are eight Field objects, tags 0 to 7, in the same order as the constructor parameters.
     */
    companion object Adapter : StructAdapter<CmafContainerOptionsStruct>, StructDescriptor {
      val cmafInterfaceField: Field = TraitCommandField("cmafInterface", 0u, "CmafInterfaceEnum", Type.Enum)
      val segmentDurationField: Field = TraitCommandField("segmentDuration", 1u, "UShort", Type.UShort)
      val chunkDurationField: Field = TraitCommandField("chunkDuration", 2u, "UShort", Type.UShort)
      val sessionGroupField: Field = TraitCommandField("sessionGroup", 3u, "UByte", Type.UByte)
      val trackNameField: Field = TraitCommandField("trackName", 4u, "String", Type.String)
      val cencKeyField: Field = TraitCommandField("cencKey", 5u, "ByteArray", Type.ByteArray)
      val cencKeyIdField: Field = TraitCommandField("cencKeyId", 6u, "ByteArray", Type.ByteArray)
      val metadataEnabledField: Field = TraitCommandField("metadataEnabled", 7u, "Boolean", Type.Boolean)

      override val fields: Map<UInt, Field> = listOf(cmafInterfaceField, segmentDurationField, chunkDurationField, sessionGroupField, trackNameField, cencKeyField, cencKeyIdField, metadataEnabledField).toDescriptorMap()

      /**
       * The five required fields are cast to non-null types and throw if missing. The last three
       * accept null.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CmafContainerOptionsStruct(fields[cmafInterfaceField] as CmafInterfaceEnum, fields[segmentDurationField] as UShort, fields[chunkDurationField] as UShort, fields[sessionGroupField] as UByte, fields[trackNameField] as String, fields[cencKeyField] as ByteArray?, fields[cencKeyIdField] as ByteArray?, fields[metadataEnabledField] as Boolean?)

      override fun read(reader: ClusterPayloadReader): CmafContainerOptionsStruct {
        // No adapter map is passed, because this struct holds only an enum, numbers, a string,
        // byte arrays and a flag, and no nested struct.
        val payload = reader.readPayload()
        return CmafContainerOptionsStruct(
          payload.enum(CmafInterfaceEnum.adapter).get(0u, "cmafInterface"),
          payload.ushort.get(1u, "segmentDuration"),
          payload.ushort.get(2u, "chunkDuration"),
          payload.ubyte.get(3u, "sessionGroup"),
          payload.string.get(4u, "trackName"),
          payload.bytearray.getNullable(5u, "cencKey"),
          payload.bytearray.getNullable(6u, "cencKeyId"),
          payload.boolean.getNullable(7u, "metadataEnabled"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: CmafContainerOptionsStruct) {
        writer.enum(CmafInterfaceEnum.adapter).write(0u, value.cmafInterface)
        writer.ushort.write(1u, value.segmentDuration)
        writer.ushort.write(2u, value.chunkDuration)
        writer.ubyte.write(3u, value.sessionGroup)
        writer.string.write(4u, value.trackName)
        // The nullable byte arrays and the flag are handed to the writer as they are, null
        // included.
        writer.bytearray.write(5u, value.cencKey)
        writer.bytearray.write(6u, value.cencKeyId)
        writer.boolean.write(7u, value.metadataEnabled)
      }
    }
  }

  /**
   * containerType is required, and cmafContainerOptions is an optional nested struct at tag 1.
   */
  data class ContainerOptionsStruct(val containerType: ContainerFormatEnum, val cmafContainerOptions: CmafContainerOptionsStruct? = null) : ClusterStruct {
    /**
     * Picks CMAF and leaves the nested options null.
     */
    constructor() : this(ContainerFormatEnum.CMAF)

    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> containerType
        1u -> cmafContainerOptions
        else -> null
      }

    companion object Adapter : StructAdapter<ContainerOptionsStruct>, StructDescriptor {
      val containerTypeField: Field = TraitCommandField("containerType", 0u, "ContainerFormatEnum", Type.Enum)
      val cmafContainerOptionsField: Field = TraitCommandField("cmafContainerOptions", 1u, "CmafContainerOptionsStruct", Type.Struct)

      override val fields: Map<UInt, Field> = listOf(containerTypeField, cmafContainerOptionsField).toDescriptorMap()

      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ContainerOptionsStruct(fields[containerTypeField] as ContainerFormatEnum, fields[cmafContainerOptionsField] as CmafContainerOptionsStruct?)

      override fun read(reader: ClusterPayloadReader): ContainerOptionsStruct {
        // Tag 1 is registered with CmafContainerOptionsStruct's adapter and read with getNullable,
        // so it can be missing.
        val payload = reader.readPayload(mapOf(1u to CmafContainerOptionsStruct.Adapter))
        return ContainerOptionsStruct(
          payload.enum(ContainerFormatEnum.adapter).get(0u, "containerType"),
          payload.RawFieldReaderNoDefault(CmafContainerOptionsStruct::class).getNullable(1u, "cmafContainerOptions"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ContainerOptionsStruct) {
        writer.enum(ContainerFormatEnum.adapter).write(0u, value.containerType)
        // The nested options go through their own adapter even when null.
        writer.struct(CmafContainerOptionsStruct.Adapter).write(1u, value.cmafContainerOptions)
      }
    }
  }

  /**
   * streamUsage, endpointId, url, triggerOptions, ingestMethod and containerOptions are required.
   * The two stream ids and expiryTime are nullable.
   */
  data class TransportOptionsStruct(val streamUsage: StreamUsageEnum, val videoStreamId: UShort? = null, val audioStreamId: UShort? = null, val endpointId: UShort, val url: String, val triggerOptions: TransportTriggerOptionsStruct, val ingestMethod: IngestMethodsEnum, val containerOptions: ContainerOptionsStruct, val expiryTime: UInt? = null) : ClusterStruct {
    /**
     * The nested triggerOptions and containerOptions are filled with their own no-argument
     * defaults, so the whole tree is built without arguments.
     */
    constructor() : this(StreamUsageEnum.Internal, null, null, 0u, "", TransportTriggerOptionsStruct(), IngestMethodsEnum.CMAFIngest, ContainerOptionsStruct())

    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> streamUsage
        1u -> videoStreamId
        2u -> audioStreamId
        3u -> endpointId
        4u -> url
        5u -> triggerOptions
        6u -> ingestMethod
        7u -> containerOptions
        8u -> expiryTime
        else -> null
      }

    /**
     * There are nine Field objects, tags 0 to 8; triggerOptions at 5 and containerOptions at 7 are
     * the nested structs.
     */
    companion object Adapter : StructAdapter<TransportOptionsStruct>, StructDescriptor {
      val streamUsageField: Field = TraitCommandField("streamUsage", 0u, "StreamUsageEnum", Type.Enum)
      val videoStreamIdField: Field = TraitCommandField("videoStreamId", 1u, "UShort", Type.UShort)
      val audioStreamIdField: Field = TraitCommandField("audioStreamId", 2u, "UShort", Type.UShort)
      val endpointIdField: Field = TraitCommandField("endpointId", 3u, "UShort", Type.UShort)
      val urlField: Field = TraitCommandField("url", 4u, "String", Type.String)
      val triggerOptionsField: Field = TraitCommandField("triggerOptions", 5u, "TransportTriggerOptionsStruct", Type.Struct)
      val ingestMethodField: Field = TraitCommandField("ingestMethod", 6u, "IngestMethodsEnum", Type.Enum)
      val containerOptionsField: Field = TraitCommandField("containerOptions", 7u, "ContainerOptionsStruct", Type.Struct)
      val expiryTimeField: Field = TraitCommandField("expiryTime", 8u, "UInt", Type.UInt)

      override val fields: Map<UInt, Field> = listOf(streamUsageField, videoStreamIdField, audioStreamIdField, endpointIdField, urlField, triggerOptionsField, ingestMethodField, containerOptionsField, expiryTimeField).toDescriptorMap()

      /**
       * Casts follow each property's nullability: only the two stream ids and expiryTime may be
       * missing from the map.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TransportOptionsStruct(fields[streamUsageField] as StreamUsageEnum, fields[videoStreamIdField] as UShort?, fields[audioStreamIdField] as UShort?, fields[endpointIdField] as UShort, fields[urlField] as String, fields[triggerOptionsField] as TransportTriggerOptionsStruct, fields[ingestMethodField] as IngestMethodsEnum, fields[containerOptionsField] as ContainerOptionsStruct, fields[expiryTimeField] as UInt?)

      override fun read(reader: ClusterPayloadReader): TransportOptionsStruct {
        // Tags 5 and 7 are nested structs read with get, so both must be present. Their adapters
        // are registered here, and those adapters in turn register the structs below them.
        val payload = reader.readPayload(mapOf(5u to TransportTriggerOptionsStruct.Adapter, 7u to ContainerOptionsStruct.Adapter))
        return TransportOptionsStruct(
          payload.enum(StreamUsageEnum.adapter).get(0u, "streamUsage"),
          payload.ushort.getNullable(1u, "videoStreamId"),
          payload.ushort.getNullable(2u, "audioStreamId"),
          payload.ushort.get(3u, "endpointId"),
          payload.string.get(4u, "url"),
          payload.RawFieldReaderNoDefault(TransportTriggerOptionsStruct::class).get(5u, "triggerOptions"),
          payload.enum(IngestMethodsEnum.adapter).get(6u, "ingestMethod"),
          payload.RawFieldReaderNoDefault(ContainerOptionsStruct::class).get(7u, "containerOptions"),
          payload.uint.getNullable(8u, "expiryTime"),
        )
      }

      /**
       * Fields are written in tag order 0 to 8, and the nullable ids and expiryTime are passed as
       * they are.
       */
      override fun write(writer: ClusterPayloadWriter, value: TransportOptionsStruct) {
        writer.enum(StreamUsageEnum.adapter).write(0u, value.streamUsage)
        writer.ushort.write(1u, value.videoStreamId)
        writer.ushort.write(2u, value.audioStreamId)
        writer.ushort.write(3u, value.endpointId)
        writer.string.write(4u, value.url)
        writer.struct(TransportTriggerOptionsStruct.Adapter).write(5u, value.triggerOptions)
        writer.enum(IngestMethodsEnum.adapter).write(6u, value.ingestMethod)
        writer.struct(ContainerOptionsStruct.Adapter).write(7u, value.containerOptions)
        writer.uint.write(8u, value.expiryTime)
      }
    }
  }

  /**
   * A connection's id and status are required. transportOptions is nullable, so a configuration
   * can be read without its options.
   */
  data class TransportConfigurationStruct(val connectionId: UShort, val transportStatus: TransportStatusEnum, val transportOptions: TransportOptionsStruct? = null) : ClusterStruct {
    /**
     * Makes connection 0 with Active status and no options.
     */
    constructor() : this(0u, TransportStatusEnum.Active)

    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> connectionId
        1u -> transportStatus
        2u -> transportOptions
        else -> null
      }

    companion object Adapter : StructAdapter<TransportConfigurationStruct>, StructDescriptor {
      val connectionIdField: Field = TraitCommandField("connectionId", 0u, "UShort", Type.UShort)
      val transportStatusField: Field = TraitCommandField("transportStatus", 1u, "TransportStatusEnum", Type.Enum)
      val transportOptionsField: Field = TraitCommandField("transportOptions", 2u, "TransportOptionsStruct", Type.Struct)

      override val fields: Map<UInt, Field> = listOf(connectionIdField, transportStatusField, transportOptionsField).toDescriptorMap()

      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TransportConfigurationStruct(fields[connectionIdField] as UShort, fields[transportStatusField] as TransportStatusEnum, fields[transportOptionsField] as TransportOptionsStruct?)

      override fun read(reader: ClusterPayloadReader): TransportConfigurationStruct {
        // Registering TransportOptionsStruct here lets a read of the attributes' tag 2, or of
        // FindTransport's response, go down into options and from there into trigger and container
        // options.
        val payload = reader.readPayload(mapOf(2u to TransportOptionsStruct.Adapter))
        return TransportConfigurationStruct(
          payload.ushort.get(0u, "connectionId"),
          payload.enum(TransportStatusEnum.adapter).get(1u, "transportStatus"),
          payload.RawFieldReaderNoDefault(TransportOptionsStruct::class).getNullable(2u, "transportOptions"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: TransportConfigurationStruct) {
        writer.ushort.write(0u, value.connectionId)
        writer.enum(TransportStatusEnum.adapter).write(1u, value.transportStatus)
        // A null transportOptions is passed on to the struct writer as it is.
        writer.struct(TransportOptionsStruct.Adapter).write(2u, value.transportOptions)
      }
    }
  }

  /**
   * Command id 3. Both connectionId (tag 0) and transportOptions (tag 1) are required request
   * fields.
   */
  object ModifyPushTransportCommand : TraitCommandDescriptor(id, 3u, "ModifyPushTransport", listOf(Request.CommandFields.connectionId, Request.CommandFields.transportOptions).toDescriptorMap()) {
    data class Request(val connectionId: UShort, val transportOptions: TransportOptionsStruct) {
      object CommandFields {
        @JvmField val connectionId: Field = TraitCommandField("connectionId", 0u, "UShort", Type.UShort)
        val transportOptions: Field = TraitCommandField("transportOptions", 1u, "TransportOptionsStruct", Type.Struct)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          // Requests are unwrapped with requestId, and write wraps with the same id before any
          // field is written.
          reader.unwrapPayload(requestId)
          // Tag 1 carries a TransportOptionsStruct, so its adapter is registered, and the field is
          // read with get because it is required.
          val payload = reader.readPayload(mapOf(1u to TransportOptionsStruct.Adapter))
          return Request(
            payload.ushort.get(0u, "connectionId"),
            payload.RawFieldReaderNoDefault(TransportOptionsStruct::class).get(1u, "transportOptions"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.connectionId)
          writer.struct(TransportOptionsStruct.Adapter).write(1u, value.transportOptions)
        }
      }
    }
  }

  /**
   * Command id 4. transportStatus is required; connectionId is optional and can also be sent as an
   * explicit null.
   */
  object SetTransportStatusCommand :
    TraitCommandDescriptor(id, 4u, "SetTransportStatus", listOf(Request.CommandFields.connectionId, Request.CommandFields.transportStatus).toDescriptorMap()) {
    /** The optional request fields; a field left unset is not sent. */
    open class OptionalArgs {
      /**
       * Assigning connectionId, even to null, marks it as set, so a caller can tell an explicit
       * null apart from never assigning it.
       */
      var connectionId: UShort? = null
        set(value) {
          field = value
          connectionIdSet = true
        }

      private var connectionIdSet = false

      /**
       * For example, never assigning gives absent, assigning null gives present(null), and
       * assigning 5 gives present(5).
       */
      fun connectionIdAsOptional(): OptionalValue<UShort?> =
        if (connectionIdSet) OptionalValue.present(connectionId) else OptionalValue.absent()
    }

    /**
     * connectionId defaults to absent, so a Request built with only a status carries no connection
     * id.
     */
    data class Request(val transportStatus: TransportStatusEnum, val connectionId: OptionalValue<UShort?> = OptionalValue.absent()) {
      object CommandFields {
        @JvmField val connectionId: Field = TraitCommandField("connectionId", 0u, "UShort", Type.UShort)
        val transportStatus: Field = TraitCommandField("transportStatus", 1u, "TransportStatusEnum", Type.Enum)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Tag 1 is read first because the constructor takes transportStatus first.
          // getOptionalNullable returns an OptionalValue, so the Request records whether tag 0 was
          // there.
          return Request(
            payload.enum(TransportStatusEnum.adapter).get(1u, "transportStatus"),
            payload.ushort.getOptionalNullable(0u, "connectionId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // The optional connectionId is passed to the writer as an OptionalValue, and tag 0 is
          // written before tag 1.
          writer.ushort.write(0u, value.connectionId)
          writer.enum(TransportStatusEnum.adapter).write(1u, value.transportStatus)
        }
      }
    }
  }

  /**
   * Command id 6, with the single optional connectionId. The trailing 7u is passed to
   * TraitCommandDescriptor, and Response's adapter requires responseId to be non-null.
   */
  object FindTransportCommand :
    TraitCommandDescriptor(id, 6u, "FindTransport", listOf(Request.CommandFields.connectionId).toDescriptorMap(), 7u) {
    /** The optional request fields; a field left unset is not sent. */
    open class OptionalArgs {
      /**
       * Same set-tracking as SetTransportStatusCommand.OptionalArgs: any assignment, null
       * included, marks the field as present.
       */
      var connectionId: UShort? = null
        set(value) {
          field = value
          connectionIdSet = true
        }

      private var connectionIdSet = false

      fun connectionIdAsOptional(): OptionalValue<UShort?> =
        if (connectionIdSet) OptionalValue.present(connectionId) else OptionalValue.absent()
    }

    /**
     * The default is absent, so Request() carries no connection id.
     */
    data class Request(val connectionId: OptionalValue<UShort?> = OptionalValue.absent()) {
      object CommandFields {
        @JvmField val connectionId: Field = TraitCommandField("connectionId", 0u, "UShort", Type.UShort)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // The payload is read and its tag 0 is taken in one step. The OptionalValue from
          // getOptionalNullable becomes the Request's field unchanged.
          return Request(reader.readPayload().ushort.getOptionalNullable(0u, "connectionId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.connectionId)
        }
      }
    }

    /**
     * The configuration list is required and non-null, unlike the attributes' nullable
     * currentConnections.
     */
    data class Response(val transportConfigurations: List<TransportConfigurationStruct>) {
      companion object Adapter : StructAdapter<Response> {
        override fun read(reader: ClusterPayloadReader): Response {
          // responseId!! throws NullPointerException if the descriptor has no response id. read
          // and write both depend on it.
          reader.unwrapPayload(responseId!!)
          // Tag 0 holds TransportConfigurationStruct entries, so that adapter is registered, and
          // through the nested adapters decoding reaches each entry's options.
          val payload = reader.readPayload(mapOf(0u to TransportConfigurationStruct.Adapter))
          return Response(
            payload.RawFieldReaderNoDefault(TransportConfigurationStruct::class).getList(0u, "transportConfigurations")
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          // The response is wrapped with responseId, not requestId, and then the list goes out at
          // tag 0.
          writer.struct(TransportConfigurationStruct.Adapter).writeList(0u, value.transportConfigurations)
        }
      }
    }
  }
}

/** The commands of the PushAvStreamTransport trait. */
interface PushAvStreamTransportCommands {
  /**
   * Takes both required ModifyPushTransport fields directly, since that command has no optional
   * arguments.
   */
  suspend fun modifyPushTransport(connectionId: UShort, transportOptions: PushAvStreamTransportTrait.TransportOptionsStruct)

  fun modifyPushTransportBatchable(connectionId: UShort, transportOptions: PushAvStreamTransportTrait.TransportOptionsStruct): BatchableCommand<Unit>

  /**
   * optionalArgs is a lambda whose receiver is an OptionalArgs. The default {} assigns nothing, so
   * connectionId stays absent.
   */
  suspend fun setTransportStatus(
    transportStatus: PushAvStreamTransportTrait.TransportStatusEnum,
    optionalArgs: PushAvStreamTransportTrait.SetTransportStatusCommand.OptionalArgs.() -> Unit = {},
  )

  /**
   * Same arguments as setTransportStatus, returned as a BatchableCommand with a Unit result.
   */
  fun setTransportStatusBatchable(
    transportStatus: PushAvStreamTransportTrait.TransportStatusEnum,
    optionalArgs: PushAvStreamTransportTrait.SetTransportStatusCommand.OptionalArgs.() -> Unit = {},
  ): BatchableCommand<Unit>

  /**
   * Returns FindTransportCommand.Response, whose configurations are read from tag 0. Leaving
   * optionalArgs empty sends no connectionId.
   */
  suspend fun findTransport(
    optionalArgs: PushAvStreamTransportTrait.FindTransportCommand.OptionalArgs.() -> Unit = {}
  ): PushAvStreamTransportTrait.FindTransportCommand.Response

  /**
   * The BatchableCommand's result type is the same Response that findTransport returns.
   */
  fun findTransportBatchable(
    optionalArgs: PushAvStreamTransportTrait.FindTransportCommand.OptionalArgs.() -> Unit = {}
  ): BatchableCommand<PushAvStreamTransportTrait.FindTransportCommand.Response>
}

/** The optional arguments of SetTransportStatus as the automation command builder collects them. */
class SetTransportStatusOptionalValues : PushAvStreamTransportTrait.SetTransportStatusCommand.OptionalArgs()

/** The optional arguments of FindTransport as the automation command builder collects them. */
class FindTransportOptionalValues : PushAvStreamTransportTrait.FindTransportCommand.OptionalArgs()
