/*
 * Defines the AudioOutput cluster's wire model: its id, the attribute snapshot interface with its
 * payload adapter, the output type enum, the feature bitmap, the output info struct and the two
 * command request types. Reading goes from a ClusterPayloadReader through each Adapter.read into
 * AttributesImpl or Request objects, and writing reverses this through Adapter.write using the
 * same numeric tags. An attribute snapshot records in attributeList which optional attributes were
 * present, and the writer consults that list under strict validation. Each struct also exposes a
 * StructDescriptor, so generic code can look up fields by tag and rebuild a struct from a field
 * map.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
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
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The AudioOutput cluster (0x050B): its attributes, commands, events and types. */
public object AudioOutputTrait {
  /**
   * 0x050B is used when wrapping and unwrapping attribute payloads, and its traitId is shared by
   * the enum and bitmap types.
   */
  public val id: ClusterId = ClusterId(0x050Bu, "AudioOutput")

  public interface Attributes : ClusterStruct {
    // These two are nullable because they may be missing from a read payload, and both a missing
    // value and an explicit null end up as null here.
    public val outputList: List<OutputInfoStruct>?
    public val currentOutput: UByte?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = AudioOutput.Attribute.structDescriptor

    // Uses the same tags as AudioOutput.Attribute; 65530 and any unknown tag give null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> outputList
        1u -> currentOutput
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwraps with this cluster's id. readPayload is then given the OutputInfoStruct adapter
        // for tag 0, the only struct-typed tag.
        reader.unwrapPayload(id)
        val p = reader.readPayload(mapOf(0u to OutputInfoStruct.Adapter))
        // found collects the ids of the optional attributes that were present, so that a later
        // strict write can tell them apart from defaults.
        val found = mutableListOf<UInt>()
        // isPresent separates a missing tag from a present one, and getOrNull later turns both the
        // missing case and the null case into null.
        val outputList = p.struct(OutputInfoStruct.Adapter) { OutputInfoStruct() }.getOptionalNullableList(0u, "OutputList")
        if (outputList.isPresent) found.add(0u)
        val currentOutput = p.ubyte.getOptionalNullable(1u, "CurrentOutput")
        if (currentOutput.isPresent) found.add(1u)
        // The global ids 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD are always appended after the
        // found ones. A payload with only CurrentOutput therefore yields attributeList [1, 65528,
        // 65529, 65531, 65532, 65533].
        return AttributesImpl(
          outputList.getOrNull(),
          currentOutput.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes is handed to its own adapter, which writes only the wrapper; any
        // other snapshot writes its fields below.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Without strict validation the optional attribute is always written, even when it is
        // null. With strict validation it is written only if its tag was recorded in
        // attributeList; for example, a snapshot read without OutputList skips tag 0.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(OutputInfoStruct.Adapter).writeList(0u, value.outputList)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.ubyte.write(1u, value.currentOutput)
        }
        // The global lists, feature map and revision have no presence check and are written
        // unconditionally.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe no outputs, no current output, empty command lists, no features and
   * revision 1. attributeList still lists all seven ids, so a strict write of a default snapshot
   * includes tags 0 and 1.
   */
  public open class AttributesImpl(
    override val outputList: List<OutputInfoStruct>? = null,
    override val currentOutput: UByte? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    public constructor(other: Attributes) : this(other.outputList, other.currentOutput, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation with equal values, so an AttributesImpl and a
     * MutableAttributes holding the same values compare equal. hashCode hashes the same seven
     * values in the same order, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        outputList == other.outputList &&
        currentOutput == other.currentOutput &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    override fun hashCode(): Int = listOf<Any?>(outputList, currentOutput, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "AudioOutput(outputList=$outputList, currentOutput=$currentOutput, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Reads reuse the Attributes adapter and copy the result. Writes emit only the cluster
     * wrapper, since this class declares no settable attributes.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * UnknownValue sits at ULong.MAX_VALUE, outside the defined range of 0 to 5.
   */
  public enum class OutputTypeEnum(override val value: ULong) : ClusterEnum {
    Hdmi(0uL),
    Bt(1uL),
    Optical(2uL),
    Headphone(3uL),
    Internal(4uL),
    Other(5uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "OutputTypeEnum"

    public companion object {
      /**
       * values() includes UnknownValue, so the adapter covers all seven constants, as does the
       * descriptor built from entries.
       */
      public val adapter: EnumAdapter<OutputTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "OutputTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Only bit 0x1, NameUpdates, is defined. Equality and hashing go through toRaw, so two Features
   * with the same flag are equal regardless of instance.
   */
  public class Feature(
    public val nameUpdates: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(nameUpdates=$nameUpdates)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.nameUpdates
          return bits
        }

        // Only bit 0x1 is read, so any other set bits are dropped from the resulting Feature.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("NameUpdates", 0x1uL))
      }
    }
  }

  /**
   * The defaults are index 0, Hdmi and an empty name. The no-arg constructor repeats them, and it
   * is the element factory the attributes reader passes for OutputList.
   */
  public data class OutputInfoStruct(
    public val index: UByte = 0u,
    public val outputType: OutputTypeEnum = OutputTypeEnum.Hdmi,
    public val name: String = "",
  ) : ClusterStruct {
    public constructor() : this(0u, OutputTypeEnum.Hdmi, "")

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> index
        1u -> outputType
        2u -> name
        else -> null
      }
    /**
     * Tags 0 to 2 must match getFieldValueById and the Adapter. Name is a capitalised constant
     * with wireName "name", so its fieldName matches the property.
     */
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      index(0u, "UByte", Type.UByte),
      outputType(1u, "OutputTypeEnum", Type.Enum, OutputTypeEnum.enumDescriptor),
      Name(2u, "String", Type.String, wireName = "name"),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<OutputInfoStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * The casts are unchecked and non-null, so a field map lacking any of the three entries
       * throws.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        OutputInfoStruct(fields[StructFields.index] as UByte, fields[StructFields.outputType] as OutputTypeEnum, fields[StructFields.Name] as String)

      /**
       * Neither reads nor writes a wrapper, unlike the command requests. All three fields are
       * required.
       */
      override fun read(reader: ClusterPayloadReader): OutputInfoStruct {
        val p = reader.readPayload()
        return OutputInfoStruct(
          p.ubyte.get(0u, "Index"),
          p.enum(OutputTypeEnum.adapter).get(1u, "OutputType"),
          p.string.get(2u, "Name"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: OutputInfoStruct) {
        writer.ubyte.write(0u, value.index)
        writer.enum(OutputTypeEnum.adapter).write(1u, value.outputType)
        writer.string.write(2u, value.name)
      }
    }
  }

  /**
   * Descriptor for command 0 of this cluster; its field list comes from Request.CommandFields
   * through a lambda, so that access is deferred until the lambda is called.
   */
  public object SelectOutputCommand : ClusterCommandDescriptor(
    id, 0u, "SelectOutput", null, { SelectOutputCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val index: UByte,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> index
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
        index(0u, "UByte", Type.UByte),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.index] as UByte)

        /**
         * Read and write must stay symmetric: both use requestId for the wrapper and tag 0 for
         * index.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ubyte.get(0u, "Index"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.index)
        }
      }
    }
  }

  /**
   * Command 1. Its request carries index and name under tags 0 and 1, unlike OutputInfoStruct,
   * where name is tag 2.
   */
  public object RenameOutputCommand : ClusterCommandDescriptor(
    id, 1u, "RenameOutput", null, { RenameOutputCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val index: UByte,
      public val name: String,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> index
          1u -> name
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
        index(0u, "UByte", Type.UByte),
        Name(1u, "String", Type.String, wireName = "name"),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.index] as UByte, fields[CommandFields.Name] as String)

        /**
         * Both fields are required on read, and the tags here must match CommandFields and
         * getFieldValueById.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ubyte.get(0u, "Index"),
            p.string.get(1u, "Name"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.index)
          writer.string.write(1u, value.name)
        }
      }
    }
  }

}
