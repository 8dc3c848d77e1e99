/*
 * Defines the Chime cluster's data model and how it moves to and from cluster payloads. The
 * Attributes Adapter reads a payload into AttributesImpl, recording which optional attributes were
 * present, and writes one back, filtered by attributeList under strict validation.
 * MutableAttributes wraps such a snapshot and tracks which writable attributes were set, so only
 * those are written. ChimeSoundStruct is the element type of installedChimeSounds, and
 * PlayChimeSoundCommand describes the single command, whose request carries no fields.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap

/** The Chime cluster (0x0556): its attributes, commands, events and types. */
public object ChimeTrait {
  public val id: ClusterId = ClusterId(0x0556u, "Chime")

  public interface Attributes : ClusterStruct {
    public val installedChimeSounds: List<ChimeSoundStruct>?
    public val selectedChime: UByte?
    public val enabled: Boolean?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = Chime.Attribute.structDescriptor

    // Gives generic access by tag. Any tag not declared in Chime.Attribute, such as 3 or 65530,
    // returns null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> installedChimeSounds
        1u -> selectedChime
        2u -> enabled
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
        // The payload must be unwrapped with this cluster id before its fields are read; write
        // wraps it with the same id.
        reader.unwrapPayload(id)
        // Tag 0 is passed with the ChimeSoundStruct adapter because installedChimeSounds is a list
        // of structs.
        val p = reader.readPayload(mapOf(0u to ChimeSoundStruct.Adapter))
        // Collects the tags of the optional attributes that are actually present, and later
        // becomes attributeList. This method never reads the payload's own list at 65531.
        val found = mutableListOf<UInt>()
        val installedChimeSounds = p.struct(ChimeSoundStruct.Adapter) { ChimeSoundStruct() }.getOptionalNullableList(0u, "InstalledChimeSounds")
        if (installedChimeSounds.isPresent) found.add(0u)
        val selectedChime = p.ubyte.getOptionalNullable(1u, "SelectedChime")
        if (selectedChime.isPresent) found.add(1u)
        val enabled = p.boolean.getOptionalNullable(2u, "Enabled")
        if (enabled.isPresent) found.add(2u)
        // The hex values 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD are 65528, 65529, 65531, 65532
        // and 65533, and they are appended after the found tags. Example: a payload holding only
        // selectedChime and enabled gives [1, 2, 65528, 65529, 65531, 65532, 65533].
        return AttributesImpl(
          installedChimeSounds.getOrNull(),
          selectedChime.getOrNull(),
          enabled.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.uint.get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes is routed to its own adapter, so only the attributes the caller set
        // are written, not the whole snapshot.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // With strict validation on, an optional attribute is written only if its tag is in
        // attributeList. With it off, the write call is made for all three, even when the value is
        // null.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(ChimeSoundStruct.Adapter).writeList(0u, value.installedChimeSounds)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.ubyte.write(1u, value.selectedChime)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.boolean.write(2u, value.enabled)
        }
        // The global attributes are written without any attributeList check.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults give no optional values, feature map 0 and revision 1, and an attributeList
   * naming all eight tags. A default instance therefore passes the strict checks for every
   * attribute.
   */
  public open class AttributesImpl(
    override val installedChimeSounds: List<ChimeSoundStruct>? = null,
    override val selectedChime: UByte? = null,
    override val enabled: Boolean? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies every property from another Attributes; MutableAttributes takes its snapshot through
     * this constructor.
     */
    public constructor(other: Attributes) : this(other.installedChimeSounds, other.selectedChime, other.enabled, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Compares by value against any Attributes implementation. An AttributesImpl and a
     * MutableAttributes with the same visible values are equal, because the overridden getters are
     * what get compared.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        installedChimeSounds == other.installedChimeSounds &&
        selectedChime == other.selectedChime &&
        enabled == other.enabled &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    override fun hashCode(): Int = listOf<Any?>(installedChimeSounds, selectedChime, enabled, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "Chime(installedChimeSounds=$installedChimeSounds, selectedChime=$selectedChime, enabled=$enabled, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * An absent value means the property has not been set, and the getter then falls back to the
     * snapshot value. Assigning null makes it present with a null value, so null is written rather
     * than skipped.
     */
    internal var _selectedChime: OptionalValue<UByte?> = OptionalValue.absent()
    override var selectedChime: UByte?
      get() = if (_selectedChime.isPresent) _selectedChime.value else super.selectedChime
      set(value) { _selectedChime = OptionalValue.ofNullable(value) }

    internal var _enabled: OptionalValue<Boolean?> = OptionalValue.absent()
    override var enabled: Boolean?
      get() = if (_enabled.isPresent) _enabled.value else super.enabled
      set(value) { _enabled = OptionalValue.ofNullable(value) }

    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes only the attributes set on this object. Under strict validation, a set attribute
       * whose tag is missing from attributeList throws invalidArgument. Example: with
       * attributeList [2, 65528, 65529, 65531, 65532, 65533], setting selectedChime throws for
       * "selectedChime", while setting enabled writes tag 2.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        if (value._selectedChime.isPresent) {
          if (writer.strictOperationValidation && 1u !in value.attributeList)
            throw HomeException.invalidArgument("selectedChime")
          writer.ubyte.write(1u, value._selectedChime.value)
        }
        if (value._enabled.isPresent) {
          if (writer.strictOperationValidation && 2u !in value.attributeList)
            throw HomeException.invalidArgument("enabled")
          writer.boolean.write(2u, value._enabled.value)
        }
      }
    }
  }

  public data class ChimeSoundStruct(
    public val chimeId: UByte = 0u,
    public val name: String = "",
  ) : ClusterStruct {
    /**
     * Gives chimeId 0 and an empty name. The attributes reader's struct lambda returns this
     * instance.
     */
    public constructor() : this(0u, "")

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> chimeId
        1u -> name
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
      chimeId(0u, "UByte", Type.UByte),
      /**
       * The entry name and fieldName differ in case here: wireName makes fieldName "name", while
       * chimeId keeps its constant name.
       */
      Name(1u, "String", Type.String, wireName = "name"),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ChimeSoundStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ChimeSoundStruct(fields[StructFields.chimeId] as UByte, fields[StructFields.Name] as String)

      /**
       * Reads no wrapper, just as write adds none. Both fields are read with get rather than the
       * optional readers.
       */
      override fun read(reader: ClusterPayloadReader): ChimeSoundStruct {
        val p = reader.readPayload()
        return ChimeSoundStruct(
          p.ubyte.get(0u, "ChimeId"),
          p.string.get(1u, "Name"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ChimeSoundStruct) {
        writer.ubyte.write(0u, value.chimeId)
        writer.string.write(1u, value.name)
      }
    }
  }

  /**
   * Command 0 of the cluster, whose request has no fields.
   */
  public object PlayChimeSoundCommand : ClusterCommandDescriptor(
    id, 0u, "PlayChimeSound", null, { PlayChimeSoundCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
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
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        override fun read(reader: ClusterPayloadReader): Request {
          // Even with no fields, read unwraps and write wraps with requestId, so both sides agree
          // on the envelope.
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}
