/*
 * Describes a closure-dimension cluster as a typed trait. The Attribute enum gives each attribute
 * a tag, type name, wire type and descriptor, and its companion casts a decoded field map into
 * ClosureDimensionTrait.AttributesImpl. The companion object is the TraitFactory that bundles the
 * trait id, the attribute adapter, the enum and bitmap adapters keyed by type name, the
 * ClosureDimensionImpl constructor and the two command descriptors keyed by commandId. Every
 * instance reports that same object as its factory.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The ClosureDimension cluster as a trait. */
public interface ClosureDimension : ClosureDimensionTrait.Attributes, MatterTrait, ClosureDimensionCommands {
  override val factory: TraitFactory<ClosureDimension>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Only the struct, enum and bitmap entries pass a descriptor; the rest fall back to
   * NoOpDescriptor. No entry sets isNullable or wireName.
   */
  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    /**
     * currentState and targetState share the DimensionStateStruct adapter.
     */
    currentState(0u, "DimensionStateStruct", Type.Struct, ClosureDimensionTrait.DimensionStateStruct.Adapter),
    targetState(1u, "DimensionStateStruct", Type.Struct, ClosureDimensionTrait.DimensionStateStruct.Adapter),
    resolution(2u, "UShort", Type.UShort),
    stepValue(3u, "UShort", Type.UShort),
    unit(4u, "ClosureUnitEnum", Type.Enum, ClosureDimensionTrait.ClosureUnitEnum.enumDescriptor),
    unitRange(5u, "UnitRangeStruct", Type.Struct, ClosureDimensionTrait.UnitRangeStruct.Adapter),
    limitRange(6u, "RangePercent100thsStruct", Type.Struct, ClosureDimensionTrait.RangePercent100thsStruct.Adapter),
    translationDirection(7u, "TranslationDirectionEnum", Type.Enum, ClosureDimensionTrait.TranslationDirectionEnum.enumDescriptor),
    rotationAxis(8u, "RotationAxisEnum", Type.Enum, ClosureDimensionTrait.RotationAxisEnum.enumDescriptor),
    overflow(9u, "OverflowEnum", Type.Enum, ClosureDimensionTrait.OverflowEnum.enumDescriptor),
    modulationType(10u, "ModulationTypeEnum", Type.Enum, ClosureDimensionTrait.ModulationTypeEnum.enumDescriptor),
    latchControlModes(11u, "LatchControlModesBitmap", Type.Bitmap, ClosureDimensionTrait.LatchControlModesBitmap.bitmapDescriptor),
    /**
     * Tags jump from 11 to 65528; 65530 is absent, so getAttributeById(65530u) returns null.
     */
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, ClosureDimensionTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    /**
     * wireName is null in every entry, so fieldName is the constant's name, for example
     * "currentState".
     */
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Values go into AttributesImpl by position, so their order must match its constructor.
        // The first twelve casts are nullable, so a missing key gives null. The last five are
        // non-null casts, so a missing or null list, featureMap or clusterRevision throws at the
        // cast. The element type of a List<UInt> cast is not checked at run time.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ClosureDimensionTrait.AttributesImpl(fields[currentState] as ClosureDimensionTrait.DimensionStateStruct?, fields[targetState] as ClosureDimensionTrait.DimensionStateStruct?, fields[resolution] as UShort?, fields[stepValue] as UShort?, fields[unit] as ClosureDimensionTrait.ClosureUnitEnum?, fields[unitRange] as ClosureDimensionTrait.UnitRangeStruct?, fields[limitRange] as ClosureDimensionTrait.RangePercent100thsStruct?, fields[translationDirection] as ClosureDimensionTrait.TranslationDirectionEnum?, fields[rotationAxis] as ClosureDimensionTrait.RotationAxisEnum?, fields[overflow] as ClosureDimensionTrait.OverflowEnum?, fields[modulationType] as ClosureDimensionTrait.ModulationTypeEnum?, fields[latchControlModes] as ClosureDimensionTrait.LatchControlModesBitmap?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as ClosureDimensionTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  public enum class Command(public val tag: UInt) {
    SetTarget(0u),
    Step(1u),
  }

  /**
   * The enum map also registers StepDirectionEnum and ThreeLevelAutoEnum, which no Attribute entry
   * uses. Each command descriptor is keyed by its own commandId, so key and value cannot disagree.
   */
  public companion object : TraitFactory<ClosureDimension>(
    MatterTraitFactory(
      ClosureDimensionTrait.id,
      ClosureDimensionTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("ClosureUnitEnum" to ClosureDimensionTrait.ClosureUnitEnum.adapter, "TranslationDirectionEnum" to ClosureDimensionTrait.TranslationDirectionEnum.adapter, "RotationAxisEnum" to ClosureDimensionTrait.RotationAxisEnum.adapter, "OverflowEnum" to ClosureDimensionTrait.OverflowEnum.adapter, "ModulationTypeEnum" to ClosureDimensionTrait.ModulationTypeEnum.adapter, "StepDirectionEnum" to ClosureDimensionTrait.StepDirectionEnum.adapter, "ThreeLevelAutoEnum" to ClosureDimensionTrait.ThreeLevelAutoEnum.adapter),
      mapOf("Feature" to ClosureDimensionTrait.Feature.adapter, "LatchControlModesBitmap" to ClosureDimensionTrait.LatchControlModesBitmap.adapter),
      ::ClosureDimensionImpl,
      mapOf(),
      mapOf(ClosureDimensionTrait.SetTargetCommand.commandId to ClosureDimensionTrait.SetTargetCommand, ClosureDimensionTrait.StepCommand.commandId to ClosureDimensionTrait.StepCommand),
    )
  ) {
    override fun toString(): String = "ClosureDimension"

    /**
     * Scans all 17 entries in order and returns null for an unknown tag.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares the constant name exactly, which equals fieldName while no wireName is set.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
