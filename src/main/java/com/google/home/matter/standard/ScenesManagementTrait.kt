/*
 * Defines the wire schema of the ScenesManagement cluster: two one-flag bitmaps, the structs for
 * scene contents and per-fabric scene info, the attribute set, and eight commands. Apart from the
 * attribute set, each struct and command payload pairs a Fields or CommandFields enum with an
 * Adapter that reads and writes the same tags. The enum entries carry name, tag, type, list and
 * nullability. Nested struct lists are decoded by registering the inner Adapter with readPayload
 * and encoded through writer.struct. ExtensionFieldSetStruct nests AttributeValuePairStruct, and
 * AddScene and ViewScene nest ExtensionFieldSetStruct. Command adapters scope their payloads to a
 * request or response id; plain struct adapters add no scope.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** Types of the ScenesManagement cluster (0x62). */
object ScenesManagementTrait {
  /**
   * Shared by the attribute adapter and by each ClusterCommandDescriptor below, so every command
   * id here is scoped to this cluster.
   */
  val id: ClusterId = ClusterId(98u, "ScenesManagement")

  /**
   * Bitmap with a single flag. toRaw gives 1 when copyAllScenes is set and 0 otherwise. The trait
   * id comes from a fresh ClusterId(98u), the same number as id above.
   */
  class CopyModeBitmap(val copyAllScenes: Boolean = false) : ClusterBitmap(ClusterId(98u).traitId, "CopyModeBitmap") {
    override fun toRaw(): ULong = (if (copyAllScenes) 1uL else 0uL)

    // Compares raw values, so equality reduces to the one flag, and hashCode hashes the same raw
    // value.
    override fun equals(other: Any?): Boolean = other is CopyModeBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "CopyModeBitmap(copyAllScenes=$copyAllScenes)"

    companion object : BitmapAdapter<CopyModeBitmap> {
      /**
       * Returns the companion itself, for callers that want the adapter as a named value.
       */
      val adapter: BitmapAdapter<CopyModeBitmap> get() = this

      /**
       * Reads only the 1uL entry of the Bitmap, so any other bits in a received value are dropped.
       * A value of 1 gives copyAllScenes true, and 0 gives false.
       */
      override fun toRuntime(value: Bitmap): CopyModeBitmap = CopyModeBitmap(value[1uL])

      override fun toRaw(value: CopyModeBitmap): Bitmap = Bitmap(value.toRaw())

      /**
       * Names the one defined flag, CopyAllScenes at 1uL. CopyScene's mode field points its
       * descriptor here.
       */
      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "CopyModeBitmap"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("CopyAllScenes", 1uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Same shape as CopyModeBitmap, used as the type of the featureMap attribute. sceneNames true
   * encodes as raw 1.
   */
  class Feature(val sceneNames: Boolean = false) : ClusterBitmap(ClusterId(98u).traitId, "Feature") {
    override fun toRaw(): ULong = (if (sceneNames) 1uL else 0uL)

    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(sceneNames=$sceneNames)"

    companion object : BitmapAdapter<Feature> {
      val adapter: BitmapAdapter<Feature> get() = this

      /**
       * As with CopyModeBitmap, only the 1uL entry is read, so a feature map holding other bits
       * comes back as just sceneNames.
       */
      override fun toRuntime(value: Bitmap): Feature = Feature(value[1uL])

      override fun toRaw(value: Feature): Bitmap = Bitmap(value.toRaw())

      /**
       * Describes the single SceneNames flag at 1uL for generic display of the feature map.
       */
      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "Feature"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("SceneNames", 1uL)).associateBy { it.value }
        }
    }
  }

  /**
   * An attribute id plus eight optional value slots, one for each integer width and signedness at
   * tags 1 to 8. Every slot defaults to absent, and nothing here limits how many may be present at
   * once.
   */
  data class AttributeValuePairStruct(val attributeId: UInt = 0u, val valueUnsigned8: OptionalValue<UByte> = OptionalValue.absent(), val valueSigned8: OptionalValue<Byte> = OptionalValue.absent(), val valueUnsigned16: OptionalValue<UShort> = OptionalValue.absent(), val valueSigned16: OptionalValue<Short> = OptionalValue.absent(), val valueUnsigned32: OptionalValue<UInt> = OptionalValue.absent(), val valueSigned32: OptionalValue<Int> = OptionalValue.absent(), val valueUnsigned64: OptionalValue<ULong> = OptionalValue.absent(), val valueSigned64: OptionalValue<Long> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // Tags 0 to 8 in declaration order. The value fields are marked non-nullable because an
      // unused slot is absent rather than null.
      attributeId("attributeId", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      valueUnsigned8("valueUnsigned8", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      valueSigned8("valueSigned8", 2u, "Byte", Type.Byte, false, NoOpDescriptor, false),
      valueUnsigned16("valueUnsigned16", 3u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      valueSigned16("valueSigned16", 4u, "Short", Type.Short, false, NoOpDescriptor, false),
      valueUnsigned32("valueUnsigned32", 5u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      valueSigned32("valueSigned32", 6u, "Int", Type.Int, false, NoOpDescriptor, false),
      valueUnsigned64("valueUnsigned64", 7u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      valueSigned64("valueSigned64", 8u, "Long", Type.Long, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The OptionalValue casts are unchecked for their type argument at runtime, so a slot
            // holding the wrong width passes here and fails only when its value is used. A missing
            // attributeId throws at its non-null cast.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              AttributeValuePairStruct(fields[Fields.attributeId] as UInt, fields[Fields.valueUnsigned8] as OptionalValue<UByte>, fields[Fields.valueSigned8] as OptionalValue<Byte>, fields[Fields.valueUnsigned16] as OptionalValue<UShort>, fields[Fields.valueSigned16] as OptionalValue<Short>, fields[Fields.valueUnsigned32] as OptionalValue<UInt>, fields[Fields.valueSigned32] as OptionalValue<Int>, fields[Fields.valueUnsigned64] as OptionalValue<ULong>, fields[Fields.valueSigned64] as OptionalValue<Long>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Returns the OptionalValue wrappers themselves for tags 1 to 8, not their contents, so
     * callers must check presence.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> attributeId
        1u -> valueUnsigned8
        2u -> valueSigned8
        3u -> valueUnsigned16
        4u -> valueSigned16
        5u -> valueUnsigned32
        6u -> valueSigned32
        7u -> valueUnsigned64
        8u -> valueSigned64
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<AttributeValuePairStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * No scope is unwrapped, since this struct is read as an element inside an outer payload
       * such as ExtensionFieldSetStruct's list.
       */
      override fun read(reader: ClusterPayloadReader): AttributeValuePairStruct {
        val payload = reader.readPayload()
        // attributeId is required, and each slot uses getOptional. For example, a payload with
        // only tags 0 and 3 yields valueUnsigned16 present and the other seven slots absent.
        return AttributeValuePairStruct(payload.uint.get(0u, "AttributeId"), payload.ubyte.getOptional(1u, "ValueUnsigned8"), payload.byte.getOptional(2u, "ValueSigned8"), payload.ushort.getOptional(3u, "ValueUnsigned16"), payload.short.getOptional(4u, "ValueSigned16"), payload.uint.getOptional(5u, "ValueUnsigned32"), payload.int.getOptional(6u, "ValueSigned32"), payload.ulong.getOptional(7u, "ValueUnsigned64"), payload.long.getOptional(8u, "ValueSigned64"))
      }

      /**
       * Passes all nine fields to the writer in tag order. The eight OptionalValue slots go in as
       * wrappers, so how an absent slot is encoded is left to the writer.
       */
      override fun write(writer: ClusterPayloadWriter, value: AttributeValuePairStruct) {
        writer.uint.write(0u, value.attributeId)
        writer.ubyte.write(1u, value.valueUnsigned8)
        writer.byte.write(2u, value.valueSigned8)
        writer.ushort.write(3u, value.valueUnsigned16)
        writer.short.write(4u, value.valueSigned16)
        writer.uint.write(5u, value.valueUnsigned32)
        writer.int.write(6u, value.valueSigned32)
        writer.ulong.write(7u, value.valueUnsigned64)
        writer.long.write(8u, value.valueSigned64)
      }
    }
  }

  /**
   * Groups a cluster id with a list of attribute/value pairs for it. Both fields are required on
   * read, and the defaults are 0 and an empty list.
   */
  data class ExtensionFieldSetStruct(val clusterId: UInt = 0u, val attributeValueList: List<ScenesManagementTrait.AttributeValuePairStruct> = listOf()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, listOf())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      clusterId("clusterId", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      attributeValueList("attributeValueList", 1u, "AttributeValuePairStruct", Type.Struct, true, ScenesManagementTrait.AttributeValuePairStruct.Adapter, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Unchecked list cast: the element type is not verified here, only that the value is a
            // List.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ExtensionFieldSetStruct(fields[Fields.clusterId] as UInt, fields[Fields.attributeValueList] as List<ScenesManagementTrait.AttributeValuePairStruct>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> clusterId
        1u -> attributeValueList
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ExtensionFieldSetStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ExtensionFieldSetStruct {
        // Registers the element adapter under tag 1 so the reader can decode the nested list. As
        // above, this plain struct unwraps no scope.
        val payload = reader.readPayload(mapOf(1u to ScenesManagementTrait.AttributeValuePairStruct.Adapter))
        // The lambda supplies an empty AttributeValuePairStruct to the struct reader for the list
        // at tag 1.
        return ExtensionFieldSetStruct(payload.uint.get(0u, "ClusterId"), payload.struct { ScenesManagementTrait.AttributeValuePairStruct() }.getList(1u, "AttributeValueList"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ExtensionFieldSetStruct) {
        writer.uint.write(0u, value.clusterId)
        // writer.struct with the element adapter writes each pair, in list order, under tag 1.
        writer.struct(ScenesManagementTrait.AttributeValuePairStruct.Adapter).writeList(1u, value.attributeValueList)
      }
    }
  }

  /**
   * Per-fabric summary of scene state. All six fields are plain values with zero or false
   * defaults, and fabricIndex sits at tag 254, apart from tags 0 to 4.
   */
  data class SceneInfoStruct(val sceneCount: UByte = 0u, val currentScene: UByte = 0u, val currentGroup: UShort = 0u, val sceneValid: Boolean = false, val remainingCapacity: UByte = 0u, val fabricIndex: UByte = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, 0u, 0u, false, 0u, 0u)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      sceneCount("sceneCount", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      currentScene("currentScene", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      currentGroup("currentGroup", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      sceneValid("sceneValid", 3u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      remainingCapacity("remainingCapacity", 4u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      fabricIndex("fabricIndex", 254u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Casts every field to a non-null type, so a field map missing any of the six entries
            // makes toStruct throw.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SceneInfoStruct(fields[Fields.sceneCount] as UByte, fields[Fields.currentScene] as UByte, fields[Fields.currentGroup] as UShort, fields[Fields.sceneValid] as Boolean, fields[Fields.remainingCapacity] as UByte, fields[Fields.fabricIndex] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Lookup by wire tag. Tags 5 to 253 and anything above 254 give null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> sceneCount
        1u -> currentScene
        2u -> currentGroup
        3u -> sceneValid
        4u -> remainingCapacity
        254u -> fabricIndex
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SceneInfoStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Each tag is read with get rather than getOptional, so all six are treated as required. No
       * scope is unwrapped, since the struct arrives as an element of the fabricSceneInfo list.
       */
      override fun read(reader: ClusterPayloadReader): SceneInfoStruct {
        val payload = reader.readPayload()
        return SceneInfoStruct(payload.ubyte.get(0u, "SceneCount"), payload.ubyte.get(1u, "CurrentScene"), payload.ushort.get(2u, "CurrentGroup"), payload.boolean.get(3u, "SceneValid"), payload.ubyte.get(4u, "RemainingCapacity"), payload.ubyte.get(254u, "FabricIndex"))
      }

      /**
       * Writes the same six tags in the order read takes them, with fabricIndex last at 254.
       */
      override fun write(writer: ClusterPayloadWriter, value: SceneInfoStruct) {
        writer.ubyte.write(0u, value.sceneCount)
        writer.ubyte.write(1u, value.currentScene)
        writer.ushort.write(2u, value.currentGroup)
        writer.boolean.write(3u, value.sceneValid)
        writer.ubyte.write(4u, value.remainingCapacity)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * Read-only attribute view. sceneTableSize and fabricSceneInfo are nullable, so absent and null
   * both surface as null, and featureMap is typed as Feature rather than a raw number.
   */
  interface Attributes : ClusterStruct {
    val sceneTableSize: UShort?
    val fabricSceneInfo: List<ScenesManagementTrait.SceneInfoStruct>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: ScenesManagementTrait.Feature
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = ScenesManagement.Attribute.structDescriptor

    /**
     * Tag 0 is not mapped; the optional attributes start at tags 1 and 2.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> sceneTableSize
        2u -> fabricSceneInfo
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Scoped to the whole cluster id, not to a command id.
        unwrapPayload(reader, id)
        // Tag 2 carries a list of SceneInfoStruct, so that struct's adapter is registered before
        // the payload is decoded.
        val payload = reader.readPayload(mapOf(2u to ScenesManagementTrait.SceneInfoStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        val sceneTableSize = payload.ushort.getOptionalNullable(1u, "SceneTableSize")
        // Only an absent tag keeps 1 out of attributeList; a present null still marks it as
        // supported.
        if (sceneTableSize.isPresent) attributeList.add(1u)
        // getOptionalNullableList keeps three states: absent, present null, or a list. Only the
        // first two become null after getOrNull below.
        val fabricSceneInfo = payload.struct { ScenesManagementTrait.SceneInfoStruct() }.getOptionalNullableList(2u, "FabricSceneInfo")
        if (fabricSceneInfo.isPresent) attributeList.add(2u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The global tags are always appended after the optional ones, which keeps ascending
        // order. For example, a payload with SceneTableSize but no FabricSceneInfo gives [1,
        // 65528, 65529, 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        return AttributesImpl(
          sceneTableSize.getOrNull(),
          fabricSceneInfo.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.bitmap(ScenesManagementTrait.Feature).get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ushort.write(1u, value.sceneTableSize)
        }
        // Same rule for tag 2. With strict validation, a value read from a payload without
        // FabricSceneInfo writes nothing under tag 2, not even a null.
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.struct(ScenesManagementTrait.SceneInfoStruct.Adapter).writeList(2u, value.fabricSceneInfo)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        // featureMap goes through Feature's adapter, giving raw 1 when sceneNames is set and 0
        // otherwise.
        writer.bitmap(ScenesManagementTrait.Feature).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults list all seven tags, so a default instance writes both optional attributes even
   * under strict validation, as nulls unless they are given values.
   */
  open class AttributesImpl(
    override val sceneTableSize: UShort? = null,
    override val fabricSceneInfo: List<ScenesManagementTrait.SceneInfoStruct>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(1u, 2u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: ScenesManagementTrait.Feature = ScenesManagementTrait.Feature(),
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copy constructor that takes each property from any Attributes implementation, including the
     * featureMap bitmap object.
     */
    constructor(other: Attributes) : this(other.sceneTableSize, other.fabricSceneInfo, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes and compares field by field. fabricSceneInfo compares as a list of
     * data-class elements, so equal contents are equal, and Feature compares by raw value.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && sceneTableSize == other.sceneTableSize && fabricSceneInfo == other.fabricSceneInfo && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the seven values in order, in line with equals. A null list hashes as null inside the
     * wrapping list.
     */
    override fun hashCode(): Int =
      listOf<Any?>(sceneTableSize, fabricSceneInfo, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "ScenesManagement(sceneTableSize=$sceneTableSize, fabricSceneInfo=$fabricSceneInfo, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Both ids here are 0. Response.Adapter scopes its payload with responseId, which this
   * descriptor supplies.
   */
  object AddSceneCommand :
    ClusterCommandDescriptor(id, 0u, "AddScene", 0u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Every field is required on read. The defaults are zeros, an empty sceneName and an empty
    // extension list.
    data class Request(val groupId: UShort = 0u, val sceneId: UByte = 0u, val transitionTime: UInt = 0u, val sceneName: String = "", val extensionFieldSetStructs: List<ScenesManagementTrait.ExtensionFieldSetStruct> = listOf()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        groupId("groupId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        sceneId("sceneId", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        transitionTime("transitionTime", 2u, "UInt", Type.UInt, false, NoOpDescriptor, false),
        sceneName("sceneName", 3u, "String", Type.String, false, NoOpDescriptor, false),
        /**
         * List field of ExtensionFieldSetStruct whose Adapter is also its descriptor, giving the
         * nested schema two levels deep through AttributeValuePairStruct.
         */
        extensionFieldSetStructs("extensionFieldSetStructs", 4u, "ExtensionFieldSetStruct", Type.Struct, true, ScenesManagementTrait.ExtensionFieldSetStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // The list cast is unchecked for its element type. The sceneName cast throws if the
              // entry is missing, as do the other scalar casts.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.groupId] as UShort, fields[CommandFields.sceneId] as UByte, fields[CommandFields.transitionTime] as UInt, fields[CommandFields.sceneName] as String, fields[CommandFields.extensionFieldSetStructs] as List<ScenesManagementTrait.ExtensionFieldSetStruct>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupId
          1u -> sceneId
          2u -> transitionTime
          3u -> sceneName
          4u -> extensionFieldSetStructs
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Registers the extension-field-set adapter for tag 4. That adapter registers its own
          // element adapter when each set is read, so decoding goes down two levels.
          val payload = reader.readPayload(mapOf(4u to ScenesManagementTrait.ExtensionFieldSetStruct.Adapter))
          // Tags 0 to 3 are read with get, and tag 4 goes through the struct factory with getList,
          // so none of the five fields is optional.
          return Request(payload.ushort.get(0u, "GroupId"), payload.ubyte.get(1u, "SceneId"), payload.uint.get(2u, "TransitionTime"), payload.string.get(3u, "SceneName"), payload.struct { ScenesManagementTrait.ExtensionFieldSetStruct() }.getList(4u, "ExtensionFieldSetStructs"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.groupId)
          writer.ubyte.write(1u, value.sceneId)
          writer.uint.write(2u, value.transitionTime)
          writer.string.write(3u, value.sceneName)
          // Each set is written with ExtensionFieldSetStruct.Adapter, which writes its pairs
          // through AttributeValuePairStruct.Adapter in turn.
          writer.struct(ScenesManagementTrait.ExtensionFieldSetStruct.Adapter).writeList(4u, value.extensionFieldSetStructs)
        }
      }
    }

    // status comes back as a bare UByte with no enum attached, so callers compare numbers. The
    // reply repeats groupId and sceneId.
    data class Response(val status: UByte = 0u, val groupId: UShort = 0u, val sceneId: UByte = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        groupId("groupId", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        sceneId("sceneId", 2u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as UByte, fields[CommandFields.groupId] as UShort, fields[CommandFields.sceneId] as UByte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> groupId
          2u -> sceneId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // The !! throws if responseId is null. This command's descriptor is built with 0u, so it
          // is set.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.ubyte.get(0u, "Status"), payload.ushort.get(1u, "GroupId"), payload.ubyte.get(2u, "SceneId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.status)
          writer.ushort.write(1u, value.groupId)
          writer.ubyte.write(2u, value.sceneId)
        }
      }
    }
  }

  /**
   * Command 1 with response id 1. The reply repeats the group and scene ids and may add the
   * scene's contents.
   */
  object ViewSceneCommand :
    ClusterCommandDescriptor(id, 1u, "ViewScene", 1u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    data class Request(val groupId: UShort = 0u, val sceneId: UByte = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        groupId("groupId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        sceneId("sceneId", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.groupId] as UShort, fields[CommandFields.sceneId] as UByte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupId
          1u -> sceneId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ushort.get(0u, "GroupId"), payload.ubyte.get(1u, "SceneId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.groupId)
          writer.ubyte.write(1u, value.sceneId)
        }
      }
    }

    // Only status, groupId and sceneId are required. The three content fields default to absent,
    // so a reply carrying just a status decodes with them absent.
    data class Response(val status: UByte = 0u, val groupId: UShort = 0u, val sceneId: UByte = 0u, val transitionTime: OptionalValue<UInt> = OptionalValue.absent(), val sceneName: OptionalValue<String> = OptionalValue.absent(), val extensionFieldSetStructs: OptionalValue<List<ScenesManagementTrait.ExtensionFieldSetStruct>> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        groupId("groupId", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        sceneId("sceneId", 2u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        transitionTime("transitionTime", 3u, "UInt", Type.UInt, false, NoOpDescriptor, false),
        sceneName("sceneName", 4u, "String", Type.String, false, NoOpDescriptor, false),
        /**
         * Marked as a list although the property is an OptionalValue of a list. The flag describes
         * the encoded field, and the descriptor gives the element schema.
         */
        extensionFieldSetStructs("extensionFieldSetStructs", 5u, "ExtensionFieldSetStruct", Type.Struct, true, ScenesManagementTrait.ExtensionFieldSetStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as UByte, fields[CommandFields.groupId] as UShort, fields[CommandFields.sceneId] as UByte, fields[CommandFields.transitionTime] as OptionalValue<UInt>, fields[CommandFields.sceneName] as OptionalValue<String>, fields[CommandFields.extensionFieldSetStructs] as OptionalValue<List<ScenesManagementTrait.ExtensionFieldSetStruct>>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> groupId
          2u -> sceneId
          3u -> transitionTime
          4u -> sceneName
          5u -> extensionFieldSetStructs
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          // Tag 5's element adapter is registered so the optional list can be decoded when it is
          // present.
          val payload = reader.readPayload(mapOf(5u to ScenesManagementTrait.ExtensionFieldSetStruct.Adapter))
          // getOptional and getOptionalList give absent when their tag is missing, so an empty
          // list is kept apart from no list.
          return Response(payload.ubyte.get(0u, "Status"), payload.ushort.get(1u, "GroupId"), payload.ubyte.get(2u, "SceneId"), payload.uint.getOptional(3u, "TransitionTime"), payload.string.getOptional(4u, "SceneName"), payload.struct { ScenesManagementTrait.ExtensionFieldSetStruct() }.getOptionalList(5u, "ExtensionFieldSetStructs"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.status)
          writer.ushort.write(1u, value.groupId)
          writer.ubyte.write(2u, value.sceneId)
          writer.uint.write(3u, value.transitionTime)
          writer.string.write(4u, value.sceneName)
          // writeList receives the OptionalValue wrapper here, whereas AddScene passes a plain
          // list.
          writer.struct(ScenesManagementTrait.ExtensionFieldSetStruct.Adapter).writeList(5u, value.extensionFieldSetStructs)
        }
      }
    }
  }

  /**
   * Command 2, response id 2. The request and the reply carry the same group and scene pair.
   */
  object RemoveSceneCommand :
    ClusterCommandDescriptor(id, 2u, "RemoveScene", 2u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    data class Request(val groupId: UShort = 0u, val sceneId: UByte = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        groupId("groupId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        sceneId("sceneId", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.groupId] as UShort, fields[CommandFields.sceneId] as UByte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupId
          1u -> sceneId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Both fields are required, at the same tags write uses.
          return Request(payload.ushort.get(0u, "GroupId"), payload.ubyte.get(1u, "SceneId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.groupId)
          writer.ubyte.write(1u, value.sceneId)
        }
      }
    }

    data class Response(val status: UByte = 0u, val groupId: UShort = 0u, val sceneId: UByte = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        groupId("groupId", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        sceneId("sceneId", 2u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as UByte, fields[CommandFields.groupId] as UShort, fields[CommandFields.sceneId] as UByte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> groupId
          2u -> sceneId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Reads the same three tags as the AddScene and StoreScene replies, but scoped to this
          // command's response id.
          return Response(payload.ubyte.get(0u, "Status"), payload.ushort.get(1u, "GroupId"), payload.ubyte.get(2u, "SceneId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.status)
          writer.ushort.write(1u, value.groupId)
          writer.ubyte.write(2u, value.sceneId)
        }
      }
    }
  }

  /**
   * Command 3 acts on a whole group. The request has only groupId, and the reply only status and
   * groupId.
   */
  object RemoveAllScenesCommand :
    ClusterCommandDescriptor(id, 3u, "RemoveAllScenes", 3u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    data class Request(val groupId: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        groupId("groupId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.groupId] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // groupId is the only field and is required.
          return Request(payload.ushort.get(0u, "GroupId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.groupId)
        }
      }
    }

    data class Response(val status: UByte = 0u, val groupId: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        groupId("groupId", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as UByte, fields[CommandFields.groupId] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> groupId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Reads status and groupId, both required, from the payload scoped to response id 3.
          return Response(payload.ubyte.get(0u, "Status"), payload.ushort.get(1u, "GroupId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.status)
          writer.ushort.write(1u, value.groupId)
        }
      }
    }
  }

  /**
   * Command 4, response 4. Its request has the same shape as ViewScene's and RemoveScene's, but
   * wrapPayload uses this command's own ids, so their adapters cannot be swapped.
   */
  object StoreSceneCommand :
    ClusterCommandDescriptor(id, 4u, "StoreScene", 4u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    data class Request(val groupId: UShort = 0u, val sceneId: UByte = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        groupId("groupId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        sceneId("sceneId", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.groupId] as UShort, fields[CommandFields.sceneId] as UByte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupId
          1u -> sceneId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Both fields are read with get, matching the order write uses.
          return Request(payload.ushort.get(0u, "GroupId"), payload.ubyte.get(1u, "SceneId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.groupId)
          writer.ubyte.write(1u, value.sceneId)
        }
      }
    }

    data class Response(val status: UByte = 0u, val groupId: UShort = 0u, val sceneId: UByte = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        groupId("groupId", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        sceneId("sceneId", 2u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as UByte, fields[CommandFields.groupId] as UShort, fields[CommandFields.sceneId] as UByte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> groupId
          2u -> sceneId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // The !! holds because this descriptor is built with 4u. The three tags match the other
          // scene-status replies.
          return Response(payload.ubyte.get(0u, "Status"), payload.ushort.get(1u, "GroupId"), payload.ubyte.get(2u, "SceneId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.status)
          writer.ushort.write(1u, value.groupId)
          writer.ubyte.write(2u, value.sceneId)
        }
      }
    }
  }

  /**
   * Command 5 with no response type: a null response id and an empty response field list, as for
   * Ping.
   */
  object RecallSceneCommand :
    ClusterCommandDescriptor(id, 5u, "RecallScene", null, { Request.CommandFields.entries }, { emptyList() }) {
    // transitionTime has three states: absent, present null, or a value. The default is absent, so
    // a plain Request(groupId, sceneId) sends no tag 2 value.
    data class Request(val groupId: UShort = 0u, val sceneId: UByte = 0u, val transitionTime: OptionalValue<UInt?> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        groupId("groupId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        sceneId("sceneId", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        /**
         * The only request field in this file marked nullable. It pairs with getOptionalNullable
         * in read.
         */
        transitionTime("transitionTime", 2u, "UInt", Type.UInt, false, NoOpDescriptor, true);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // The cast keeps the three-state wrapper; a missing entry makes the cast throw
              // rather than default to absent.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.groupId] as UShort, fields[CommandFields.sceneId] as UByte, fields[CommandFields.transitionTime] as OptionalValue<UInt?>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupId
          1u -> sceneId
          2u -> transitionTime
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // getOptionalNullable keeps absent and null apart, matching the OptionalValue<UInt?>
          // type of the field.
          return Request(payload.ushort.get(0u, "GroupId"), payload.ubyte.get(1u, "SceneId"), payload.uint.getOptionalNullable(2u, "TransitionTime"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.groupId)
          writer.ubyte.write(1u, value.sceneId)
          // The OptionalValue is passed whole, so how absent and null are encoded is left to the
          // writer.
          writer.uint.write(2u, value.transitionTime)
        }
      }
    }

    // Exposes the request's one optional argument as a mutable, nullable property.
    interface OptionalArgs {
      var transitionTime: UInt?
    }
  }

  /**
   * Command 6, response 6. The request names one group by id.
   */
  object GetSceneMembershipCommand :
    ClusterCommandDescriptor(id, 6u, "GetSceneMembership", 6u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    data class Request(val groupId: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        groupId("groupId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.groupId] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ushort.get(0u, "GroupId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.groupId)
        }
      }
    }

    // capacity is nullable but required, and sceneList is optional but not nullable. The two are
    // therefore read with different calls.
    data class Response(val status: UByte = 0u, val capacity: UByte? = null, val groupId: UShort = 0u, val sceneList: OptionalValue<List<UByte>> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        /**
         * The nullable flag here matches getNullable in read, the only nullable response field in
         * this file.
         */
        capacity("capacity", 1u, "UByte", Type.UByte, false, NoOpDescriptor, true),
        groupId("groupId", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        /**
         * A list of UByte: isList is true with a plain numeric type, so the descriptor stays
         * NoOpDescriptor.
         */
        sceneList("sceneList", 3u, "UByte", Type.UByte, true, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as UByte, fields[CommandFields.capacity] as UByte?, fields[CommandFields.groupId] as UShort, fields[CommandFields.sceneList] as OptionalValue<List<UByte>>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> capacity
          2u -> groupId
          3u -> sceneList
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // getNullable accepts an explicit null at tag 1, and getOptionalList gives absent when
          // tag 3 is missing.
          return Response(payload.ubyte.get(0u, "Status"), payload.ubyte.getNullable(1u, "Capacity"), payload.ushort.get(2u, "GroupId"), payload.ubyte.getOptionalList(3u, "SceneList"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.status)
          writer.ubyte.write(1u, value.capacity)
          writer.ushort.write(2u, value.groupId)
          // writeList takes the OptionalValue wrapper for sceneList, and write takes the nullable
          // capacity directly.
          writer.ubyte.writeList(3u, value.sceneList)
        }
      }
    }
  }

  /**
   * Command 64 with response 64, the only ids in this file outside 0 to 6.
   */
  object CopySceneCommand :
    ClusterCommandDescriptor(id, 64u, "CopyScene", 64u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // mode defaults to a CopyModeBitmap with copyAllScenes false. The from and to pairs are
    // separate group and scene ids, all defaulting to 0.
    data class Request(val mode: ScenesManagementTrait.CopyModeBitmap = ScenesManagementTrait.CopyModeBitmap(), val groupIdentifierFrom: UShort = 0u, val sceneIdentifierFrom: UByte = 0u, val groupIdentifierTo: UShort = 0u, val sceneIdentifierTo: UByte = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Bitmap field whose descriptor is CopyModeBitmap's bitmapDescriptor, which names the
         * single CopyAllScenes flag.
         */
        mode("mode", 0u, "CopyModeBitmap", Type.Bitmap, false, ScenesManagementTrait.CopyModeBitmap.bitmapDescriptor, false),
        groupIdentifierFrom("groupIdentifierFrom", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        sceneIdentifierFrom("sceneIdentifierFrom", 2u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        groupIdentifierTo("groupIdentifierTo", 3u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        sceneIdentifierTo("sceneIdentifierTo", 4u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.mode] as ScenesManagementTrait.CopyModeBitmap, fields[CommandFields.groupIdentifierFrom] as UShort, fields[CommandFields.sceneIdentifierFrom] as UByte, fields[CommandFields.groupIdentifierTo] as UShort, fields[CommandFields.sceneIdentifierTo] as UByte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> mode
          1u -> groupIdentifierFrom
          2u -> sceneIdentifierFrom
          3u -> groupIdentifierTo
          4u -> sceneIdentifierTo
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // mode is decoded through CopyModeBitmap's adapter, so only the 1uL flag survives.
          return Request(payload.bitmap(ScenesManagementTrait.CopyModeBitmap).get(0u, "Mode"), payload.ushort.get(1u, "GroupIdentifierFrom"), payload.ubyte.get(2u, "SceneIdentifierFrom"), payload.ushort.get(3u, "GroupIdentifierTo"), payload.ubyte.get(4u, "SceneIdentifierTo"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // Encodes mode as raw 1 or 0 through CopyModeBitmap's adapter.
          writer.bitmap(ScenesManagementTrait.CopyModeBitmap).write(0u, value.mode)
          writer.ushort.write(1u, value.groupIdentifierFrom)
          writer.ubyte.write(2u, value.sceneIdentifierFrom)
          writer.ushort.write(3u, value.groupIdentifierTo)
          writer.ubyte.write(4u, value.sceneIdentifierTo)
        }
      }
    }

    // The reply carries a status and echoes only the source group and scene.
    data class Response(val status: UByte = 0u, val groupIdentifierFrom: UShort = 0u, val sceneIdentifierFrom: UByte = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        groupIdentifierFrom("groupIdentifierFrom", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        sceneIdentifierFrom("sceneIdentifierFrom", 2u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as UByte, fields[CommandFields.groupIdentifierFrom] as UShort, fields[CommandFields.sceneIdentifierFrom] as UByte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> groupIdentifierFrom
          2u -> sceneIdentifierFrom
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Reads the three required tags from the payload scoped to response id 64.
          return Response(payload.ubyte.get(0u, "Status"), payload.ushort.get(1u, "GroupIdentifierFrom"), payload.ubyte.get(2u, "SceneIdentifierFrom"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.status)
          writer.ushort.write(1u, value.groupIdentifierFrom)
          writer.ubyte.write(2u, value.sceneIdentifierFrom)
        }
      }
    }
  }

}
