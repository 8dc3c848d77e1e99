/*
 * Describes the LaundryDryerControls cluster: the attribute view with its adapter, an immutable
 * holder, a mutable copy that tracks whether its writable attribute was set, and the dryness-level
 * enum. Reading records in attributeList which optional attributes appeared in the payload.
 * Writing a full value honours that list when the writer validates strictly, while writing a
 * MutableAttributes emits only selectedDrynessLevel, and only if it was set. featureMap is a plain
 * UInt here rather than a bitmap type.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.HomeException
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toEnumDescriptor

/** The LaundryDryerControls cluster (0x004A): its attributes, commands, events and types. */
public object LaundryDryerControlsTrait {
  public val id: ClusterId = ClusterId(0x004Au, "LaundryDryerControls")

  public interface Attributes : ClusterStruct {
    // Both cluster attributes are nullable, so an attribute missing from the payload reads as
    // null; attributeList is what shows whether it was present.
    public val supportedDrynessLevels: List<DrynessLevelEnum>?
    public val selectedDrynessLevel: DrynessLevelEnum?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = LaundryDryerControls.Attribute.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> supportedDrynessLevels
        1u -> selectedDrynessLevel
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
       * Each cluster attribute is read as optional and nullable, and its id is added to found only
       * when present. For example, a payload with only tag 1 gives attributeList [1, 65528, 65529,
       * 65531, 65532, 65533].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        val found = mutableListOf<UInt>()
        val supportedDrynessLevels = p.enum(DrynessLevelEnum.adapter).getOptionalNullableList(0u, "SupportedDrynessLevels")
        if (supportedDrynessLevels.isPresent) found.add(0u)
        val selectedDrynessLevel = p.enum(DrynessLevelEnum.adapter).getOptionalNullable(1u, "SelectedDrynessLevel")
        if (selectedDrynessLevel.isPresent) found.add(1u)
        return AttributesImpl(
          supportedDrynessLevels.getOrNull(),
          selectedDrynessLevel.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.uint.get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Under strict validation an attribute is written only if its id is in attributeList;
        // otherwise both are written whatever that list says.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.enum(DrynessLevelEnum.adapter).writeList(0u, value.supportedDrynessLevels)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.enum(DrynessLevelEnum.adapter).write(1u, value.selectedDrynessLevel)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults list both cluster attributes in attributeList while leaving their values null.
   */
  public open class AttributesImpl(
    override val supportedDrynessLevels: List<DrynessLevelEnum>? = null,
    override val selectedDrynessLevel: DrynessLevelEnum? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    public constructor(other: Attributes) : this(other.supportedDrynessLevels, other.selectedDrynessLevel, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        supportedDrynessLevels == other.supportedDrynessLevels &&
        selectedDrynessLevel == other.selectedDrynessLevel &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    override fun hashCode(): Int = listOf<Any?>(supportedDrynessLevels, selectedDrynessLevel, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "LaundryDryerControls(supportedDrynessLevels=$supportedDrynessLevels, selectedDrynessLevel=$selectedDrynessLevel, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Absent until the setter runs; write uses its presence, not its value, to decide whether
     * selectedDrynessLevel is sent.
     */
    internal var _selectedDrynessLevel: OptionalValue<DrynessLevelEnum?> = OptionalValue.absent()
    /**
     * The getter falls back to the copied snapshot value until set, so a read before any set shows
     * the current state.
     */
    override var selectedDrynessLevel: DrynessLevelEnum?
      get() = if (_selectedDrynessLevel.isPresent) _selectedDrynessLevel.value else super.selectedDrynessLevel
      set(value) { _selectedDrynessLevel = OptionalValue.ofNullable(value) }

    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes only set fields. Under strict validation, a set selectedDrynessLevel whose tag 1 is
       * missing from attributeList throws invalidArgument; the cluster wrapper has already been
       * written by then.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        if (value._selectedDrynessLevel.isPresent) {
          if (writer.strictOperationValidation && 1u !in value.attributeList)
            throw HomeException.invalidArgument("selectedDrynessLevel")
          writer.enum(DrynessLevelEnum.adapter).write(1u, value._selectedDrynessLevel.value)
        }
      }
    }
  }

  /**
   * Dryness levels carry explicit wire values 0 to 3; UnknownValue sits at ULong.MAX_VALUE.
   */
  public enum class DrynessLevelEnum(override val value: ULong) : ClusterEnum {
    Low(0uL),
    Normal(1uL),
    Extra(2uL),
    Max(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "DrynessLevelEnum"

    public companion object {
      /**
       * One adapter serves both the single selected level and the supported list.
       */
      public val adapter: EnumAdapter<DrynessLevelEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "DrynessLevelEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

}
