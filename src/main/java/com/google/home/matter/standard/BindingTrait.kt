/*
 * Models the Binding cluster's attributes and the TargetStruct entries of its binding list, and
 * converts them to and from cluster payloads. Attributes.Adapter.read unwraps a payload by cluster
 * id and reads the optional binding list. It then builds an AttributesImpl whose attributeList is
 * derived from what was found rather than read from the payload. Writing a plain Attributes emits
 * every field, with the binding gated by attributeList under strict validation. A
 * MutableAttributes is handed to its own adapter, which writes only the binding, and only when it
 * was set.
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

/** The Binding cluster (0x001E): its attributes, commands, events and types. */
public object BindingTrait {
  /**
   * Cluster id 0x001E, which is 30 in decimal.
   */
  public val id: ClusterId = ClusterId(0x001Eu, "Binding")

  public interface Attributes : ClusterStruct {
    public val binding: List<TargetStruct>?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = Binding.Attribute.structDescriptor

    // Tags 65528 through 65533 are 0xFFF8 through 0xFFFD; any other tag, including 65530, yields
    // null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> binding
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
        reader.unwrapPayload(id)
        // Registers TargetStruct.Adapter for tag 0, the only attribute here whose values are
        // structs.
        val p = reader.readPayload(mapOf(0u to TargetStruct.Adapter))
        val found = mutableListOf<UInt>()
        // An absent binding is kept distinct from one that is present but null; only presence
        // counts as found.
        val binding = p.struct(TargetStruct.Adapter) { TargetStruct() }.getOptionalNullableList(0u, "Binding")
        // Tag 0 enters attributeList only when the payload carried a binding.
        if (binding.isPresent) found.add(0u)
        // The global ids are appended after any found tag: a payload with a binding gives [0,
        // 65528, 65529, 65531, 65532, 65533], and one without gives the last five only.
        return AttributesImpl(
          binding.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.uint.get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Mutable values take the partial-write path so that unset attributes are not sent.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Without strict validation the binding is always written, even when null. With it, an
        // instance read from a payload that lacked a binding has no 0 in attributeList, so the
        // binding is skipped.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(TargetStruct.Adapter).writeList(0u, value.binding)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // Written as held, so a derived list from read goes out unchanged.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe an instance listing every attribute, with no bindings, feature map 0 and
   * revision 1.
   */
  public open class AttributesImpl(
    override val binding: List<TargetStruct>? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Takes every value from any Attributes implementation; MutableAttributes builds its base
     * values through this constructor.
     */
    public constructor(other: Attributes) : this(other.binding, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, so an AttributesImpl and a MutableAttributes holding the same values
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        binding == other.binding &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    override fun hashCode(): Int = listOf<Any?>(binding, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "Binding(binding=$binding, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Stays absent until the setter runs, which keeps "not set" apart from "set to null".
     */
    internal var _binding: OptionalValue<List<TargetStruct>?> = OptionalValue.absent()
    /**
     * Falls back to the value copied from the source attributes until a new one is set.
     */
    override var binding: List<TargetStruct>?
      get() = if (_binding.isPresent) _binding.value else super.binding
      set(value) { _binding = OptionalValue.ofNullable(value) }

    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Only the wrapper and a set binding are written; an instance with nothing set produces just
       * the wrapped, empty payload.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        if (value._binding.isPresent) {
          // Under strict validation, setting an attribute that the source did not list is rejected
          // instead of being written.
          if (writer.strictOperationValidation && 0u !in value.attributeList)
            throw HomeException.invalidArgument("binding")
          writer.struct(TargetStruct.Adapter).writeList(0u, value._binding.value)
        }
      }
    }
  }

  /**
   * Every routing field is optional, while fabricIndex is always present and defaults to 0.
   */
  public data class TargetStruct(
    public val node: OptionalValue<ULong> = OptionalValue.absent(),
    public val group: OptionalValue<UShort> = OptionalValue.absent(),
    public val endpoint: OptionalValue<UShort> = OptionalValue.absent(),
    public val cluster: OptionalValue<UInt> = OptionalValue.absent(),
    public val fabricIndex: UByte = 0u,
  ) : ClusterStruct {
    /**
     * Matches the default arguments; read uses it as the default element factory for binding
     * lists.
     */
    public constructor() : this(OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> node
        2u -> group
        3u -> endpoint
        4u -> cluster
        254u -> fabricIndex
        else -> null
      }
    /**
     * No entry passes a wireName, so each fieldName is simply the enum name.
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
      node(1u, "ULong", Type.ULong),
      group(2u, "UShort", Type.UShort),
      endpoint(3u, "UShort", Type.UShort),
      cluster(4u, "UInt", Type.UInt),
      fabricIndex(254u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TargetStruct>, StructDescriptor {
      /**
       * Keys each field by its tag, 1 through 4 and 254.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * A missing or null entry in fields makes the non-null casts fail, so the map must hold all
       * five fields.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TargetStruct(fields[StructFields.node] as OptionalValue<ULong>, fields[StructFields.group] as OptionalValue<UShort>, fields[StructFields.endpoint] as OptionalValue<UShort>, fields[StructFields.cluster] as OptionalValue<UInt>, fields[StructFields.fabricIndex] as UByte)

      /**
       * Reads the struct's fields directly, without the unwrapPayload step that the cluster-level
       * adapter performs.
       */
      override fun read(reader: ClusterPayloadReader): TargetStruct {
        val p = reader.readPayload()
        return TargetStruct(
          p.ulong.getOptional(1u, "Node"),
          p.ushort.getOptional(2u, "Group"),
          p.ushort.getOptional(3u, "Endpoint"),
          p.uint.getOptional(4u, "Cluster"),
          p.ubyte.get(254u, "FabricIndex"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: TargetStruct) {
        writer.ulong.write(1u, value.node)
        writer.ushort.write(2u, value.group)
        writer.ushort.write(3u, value.endpoint)
        writer.uint.write(4u, value.cluster)
        // fabricIndex is written unconditionally, unlike the four optional fields.
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

}
