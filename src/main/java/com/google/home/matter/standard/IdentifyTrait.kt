/*
 * Defines the wire schema of the Identify cluster: its id, three enums with adapters and
 * descriptors, the attribute struct with its reader and writer, a mutable variant that writes only
 * assigned fields, and descriptors for the two commands. Reading unwraps the payload against an
 * id, then fetches each field by tag and name; writing wraps first, then writes each field by tag.
 * The tags used here must match those in Identify.Attribute and getFieldValueById, or reads,
 * writes and lookups will disagree.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** Attributes, enums and commands of the Identify cluster (0x0003). */
object IdentifyTrait {
  /**
   * Cluster 0x0003. Every enum below takes its traitId from this id, and every command's requestId
   * is scoped to it.
   */
  val id = ClusterId(0x0003u, "Identify")

  /**
   * Values 0 to 5 are listed types; UnknownValue sits at ULong.MAX_VALUE, apart from all of them.
   */
  enum class IdentifyTypeEnum(override val value: ULong) : ClusterEnum {
    None(0u),
    LightOutput(1u),
    VisibleIndicator(2u),
    AudibleBeep(3u),
    Display(4u),
    Actuator(5u),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId = id.traitId
    override val typeName = "IdentifyTypeEnum"

    companion object {
      /**
       * Built from the full values() array, UnknownValue included.
       */
      val adapter: EnumAdapter<IdentifyTypeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name = "IdentifyTypeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * The values are not contiguous: 0, 1, 2, 11, 254 and 255, plus UnknownValue at ULong.MAX_VALUE.
   */
  enum class EffectIdentifierEnum(override val value: ULong) : ClusterEnum {
    Blink(0u),
    Breathe(1u),
    Okay(2u),
    ChannelChange(11u),
    FinishEffect(254u),
    StopEffect(255u),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId = id.traitId
    override val typeName = "EffectIdentifierEnum"

    companion object {
      val adapter: EnumAdapter<EffectIdentifierEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name = "EffectIdentifierEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Only one listed variant, Default (0).
   */
  enum class EffectVariantEnum(override val value: ULong) : ClusterEnum {
    Default(0u),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId = id.traitId
    override val typeName = "EffectVariantEnum"

    companion object {
      val adapter: EnumAdapter<EffectVariantEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name = "EffectVariantEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  interface Attributes : ClusterStruct {
    /** Seconds left to identify; 0 when not identifying. */
    val identifyTime: UShort
    val identifyType: IdentifyTypeEnum
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = Identify.Attribute.structDescriptor

    /**
     * Covers tags 0, 1 and 65528 to 65533, except 65530. Any other tag, such as 65530 or 2,
     * returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> identifyTime
        1u -> identifyType
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Checks the payload against the cluster id before any field is read.
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The attribute list is rebuilt from what the payload holds.
        val attributeList = mutableListOf(0u, 1u)
        val identifyTime = payload.ushort.get(0u, "IdentifyTime")
        val identifyType = payload.enum(IdentifyTypeEnum.adapter).get(1u, "IdentifyType")
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // These tags are appended whatever the payload returned. The result is therefore always
        // [0, 1, 65528, 65529, 65531, 65532, 65533], and tag 65531 is never read from the payload.
        attributeList += listOf(65528u, 65529u, 65531u)
        val featureMap = payload.uint.get(65532u, "FeatureMap")
        val clusterRevision = payload.ushort.get(65533u, "ClusterRevision")
        attributeList += listOf(65532u, 65533u)
        return AttributesImpl(
          identifyTime,
          identifyType,
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      /**
       * Writes all seven fields in ascending tag order, including attributeList, after wrapping
       * with the cluster id.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        writer.ushort.write(0u, value.identifyTime)
        writer.enum(IdentifyTypeEnum.adapter).write(1u, value.identifyType)
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * With no arguments, the defaults are identifyTime 0, type None, empty command lists, the full
   * seven-tag attribute list, featureMap 0 and revision 0.
   */
  open class AttributesImpl(
    override val identifyTime: UShort = 0u,
    override val identifyType: IdentifyTypeEnum = IdentifyTypeEnum.None,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    constructor(
      other: Attributes
    ) : this(
      other.identifyTime,
      other.identifyType,
      other.generatedCommandList,
      other.acceptedCommandList,
      other.attributeList,
      other.featureMap,
      other.clusterRevision,
    )

    /**
     * Accepts any Attributes implementation, not only AttributesImpl, and compares all seven
     * fields.
     */
    override fun equals(other: Any?): Boolean =
      this === other ||
        (other is Attributes &&
          identifyTime == other.identifyTime &&
          identifyType == other.identifyType &&
          generatedCommandList == other.generatedCommandList &&
          acceptedCommandList == other.acceptedCommandList &&
          attributeList == other.attributeList &&
          featureMap == other.featureMap &&
          clusterRevision == other.clusterRevision)

    /**
     * Hashes the same seven values that equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int =
      listOf(identifyTime, identifyType, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision)
        .hashCode()

    override fun toString(): String =
      "Identify(identifyTime=$identifyTime, identifyType=$identifyType, " +
        "generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, " +
        "attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The attributes with identifyTime writable; only an assigned identifyTime is written. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Marked internal so Adapter.write can read it. It becomes true on any assignment, even one
     * that sets the current value again.
     */
    internal var identifyTimeSet = false
    private var newIdentifyTime: UShort = attributes.identifyTime

    /**
     * Until the setter runs, the getter returns the copied value. For example, with an original of
     * 5 and an assignment of 0, the getter returns 0 and write sends 0 at tag 0.
     */
    override var identifyTime: UShort
      get() = if (identifyTimeSet) newIdentifyTime else super.identifyTime
      set(value) {
        newIdentifyTime = value
        identifyTimeSet = true
      }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Decodes through Attributes.Adapter, so a freshly read object has identifyTimeSet false.
       */
      override fun read(reader: ClusterPayloadReader) = MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * When nothing was assigned, only the wrap is written. When identifyTime was assigned under
       * strict validation and tag 0 is absent from attributeList, the write throws invalidArgument
       * instead.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        if (value.identifyTimeSet) {
          if (writer.strictOperationValidation && 0u !in value.attributeList) {
            throw HomeException.invalidArgument("identifyTime")
          }
          writer.ushort.write(0u, value.identifyTime)
        }
      }
    }
  }

  /**
   * Builds a non-list Field for a command parameter; its toString returns the field name.
   */
  private fun commandField(name: String, tag: UInt, typeName: String, type: Type, descriptor: com.google.home.Descriptor) =
    object : Field {
      override val fieldName = name
      override val tag = tag
      override val typeName = typeName
      override val typeEnum = type
      override val isList = false
      override val descriptor = descriptor

      override fun toString() = name
    }

  /** Starts identifying for identifyTime seconds (0 stops). */
  object IdentifyCommand : CommandDescriptor {
    override val requestId = ScopedCommandId(id, 0x00u)
    /**
     * A null responseId, together with empty responseFields, means this command has no response
     * payload.
     */
    override val responseId: ScopedCommandId? = null
    override val commandId: String
      get() = requestId.toString()
    override val commandName = "Identify"
    private val identifyTimeField = commandField("identifyTime", 0u, "UShort", Type.UShort, NoOpDescriptor)
    override val fields: Map<UInt, Field> = listOf(identifyTimeField).toDescriptorMap()
    override val responseFields: Map<UInt, Field> = emptyMap()

    override fun getCommandRequestFieldById(tagId: UInt) = fields[tagId]

    /**
     * A linear search over fieldName that returns null when nothing matches.
     * getCommandRequestFieldById looks up by tag instead.
     */
    override fun getCommandRequestFieldByName(name: String) = fields.values.firstOrNull { it.fieldName == name }

    data class Request(val identifyTime: UShort = 0u)

    object RequestAdapter : StructAdapter<Request> {
      override fun read(reader: ClusterPayloadReader): Request {
        // Unwraps against the command's requestId, not the cluster id as the attribute reader
        // does.
        unwrapPayload(reader, requestId)
        return Request(reader.readPayload().ushort.get(0u, "IdentifyTime"))
      }

      override fun write(writer: ClusterPayloadWriter, value: Request) {
        wrapPayload(writer, requestId)
        writer.ushort.write(0u, value.identifyTime)
      }
    }
  }

  /** Runs an effect. */
  object TriggerEffectCommand : CommandDescriptor {
    /**
     * Tag 0x40, matching Identify.Command.TriggerEffect.
     */
    override val requestId = ScopedCommandId(id, 0x40u)
    override val responseId: ScopedCommandId? = null
    override val commandId: String
      get() = requestId.toString()
    override val commandName = "TriggerEffect"
    /**
     * effectIdentifier is tag 0 and effectVariant is tag 1, the same tags the RequestAdapter reads
     * and writes.
     */
    override val fields: Map<UInt, Field> =
      listOf(
          commandField("effectIdentifier", 0u, "EffectIdentifierEnum", Type.Enum, EffectIdentifierEnum.enumDescriptor),
          commandField("effectVariant", 1u, "EffectVariantEnum", Type.Enum, EffectVariantEnum.enumDescriptor),
        )
        .toDescriptorMap()
    override val responseFields: Map<UInt, Field> = emptyMap()

    override fun getCommandRequestFieldById(tagId: UInt) = fields[tagId]

    override fun getCommandRequestFieldByName(name: String) = fields.values.firstOrNull { it.fieldName == name }

    /**
     * The defaults are Blink and Default.
     */
    data class Request(
      val effectIdentifier: EffectIdentifierEnum = EffectIdentifierEnum.Blink,
      val effectVariant: EffectVariantEnum = EffectVariantEnum.Default,
    )

    object RequestAdapter : StructAdapter<Request> {
      override fun read(reader: ClusterPayloadReader): Request {
        unwrapPayload(reader, requestId)
        val payload = reader.readPayload()
        return Request(
          payload.enum(EffectIdentifierEnum.adapter).get(0u, "EffectIdentifier"),
          payload.enum(EffectVariantEnum.adapter).get(1u, "EffectVariant"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Request) {
        wrapPayload(writer, requestId)
        writer.enum(EffectIdentifierEnum.adapter).write(0u, value.effectIdentifier)
        writer.enum(EffectVariantEnum.adapter).write(1u, value.effectVariant)
      }
    }
  }
}
