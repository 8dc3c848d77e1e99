/*
 * Declares the fan trait as one interface that joins the attribute view, the commands and updates.
 * The Attribute enum describes each attribute's tag and type, and the companion acts as the
 * factory. The companion hands MatterTraitFactory the cluster id, the attribute adapter and
 * descriptor, the enum and bitmap adapters, the FanControlImpl constructor and the Step command.
 * It also builds Step commands for automations without needing a live trait.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The FanControl cluster as a trait. */
public interface FanControl : FanControlTrait.Attributes, MatterTrait, Updatable<FanControl, FanControlTrait.MutableAttributes>, FanControlCommands {
  override val factory: TraitFactory<FanControl>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Tags mirror the ids in FanControlTrait.Attributes. Only percentSetting and speedSetting are
   * marked nullable, and only the three command and attribute lists are marked as lists.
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
    fanMode(0u, "FanModeEnum", Type.Enum, FanControlTrait.FanModeEnum.enumDescriptor),
    fanModeSequence(1u, "FanModeSequenceEnum", Type.Enum, FanControlTrait.FanModeSequenceEnum.enumDescriptor),
    percentSetting(2u, "UByte", Type.UByte, isNullable = true),
    percentCurrent(3u, "UByte", Type.UByte),
    speedMax(4u, "UByte", Type.UByte),
    speedSetting(5u, "UByte", Type.UByte, isNullable = true),
    speedCurrent(6u, "UByte", Type.UByte),
    rockSupport(7u, "RockBitmap", Type.Bitmap, FanControlTrait.RockBitmap.bitmapDescriptor),
    rockSetting(8u, "RockBitmap", Type.Bitmap, FanControlTrait.RockBitmap.bitmapDescriptor),
    windSupport(9u, "WindBitmap", Type.Bitmap, FanControlTrait.WindBitmap.bitmapDescriptor),
    windSetting(10u, "WindBitmap", Type.Bitmap, FanControlTrait.WindBitmap.bitmapDescriptor),
    airflowDirection(11u, "AirflowDirectionEnum", Type.Enum, FanControlTrait.AirflowDirectionEnum.enumDescriptor),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, FanControlTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    /**
     * No entry passes a wireName, so fieldName is the entry name, for example percentSetting.
     */
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          FanControlTrait.AttributesImpl(fields[fanMode] as FanControlTrait.FanModeEnum?, fields[fanModeSequence] as FanControlTrait.FanModeSequenceEnum?, fields[percentSetting] as UByte?, fields[percentCurrent] as UByte?, fields[speedMax] as UByte?, fields[speedSetting] as UByte?, fields[speedCurrent] as UByte?, fields[rockSupport] as FanControlTrait.RockBitmap?, fields[rockSetting] as FanControlTrait.RockBitmap?, fields[windSupport] as FanControlTrait.WindBitmap?, fields[windSetting] as FanControlTrait.WindBitmap?, fields[airflowDirection] as FanControlTrait.AirflowDirectionEnum?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as FanControlTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * supports checks these tags against acceptedCommandList, so Step counts only when 0 is listed.
   */
  public enum class Command(public val tag: UInt) {
    Step(0u),
  }

  /**
   * StepDirectionEnum is registered even though no attribute uses it, because the Step request's
   * direction field does. Both maps are keyed by the same typeName strings used in Attribute and
   * CommandFields.
   */
  public companion object : TraitFactory<FanControl>(
    MatterTraitFactory(
      FanControlTrait.id,
      FanControlTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("FanModeEnum" to FanControlTrait.FanModeEnum.adapter, "FanModeSequenceEnum" to FanControlTrait.FanModeSequenceEnum.adapter, "StepDirectionEnum" to FanControlTrait.StepDirectionEnum.adapter, "AirflowDirectionEnum" to FanControlTrait.AirflowDirectionEnum.adapter),
      mapOf("Feature" to FanControlTrait.Feature.adapter, "RockBitmap" to FanControlTrait.RockBitmap.adapter, "WindBitmap" to FanControlTrait.WindBitmap.adapter),
      ::FanControlImpl,
      mapOf(),
      mapOf(FanControlTrait.StepCommand.commandId to FanControlTrait.StepCommand),
    )
  ) {
    override fun toString(): String = "FanControl"

    /**
     * Linear search by tag. Returns null when no entry matches, for example 65530.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the entry name exactly, so percentSetting finds an entry while PercentSetting
     * returns null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Builds an automation command rather than sending anything. Only the optional arguments set
     * inside the lambda are copied in: step(Increase) { wrap = true } yields direction and wrap
     * but no lowestOff key.
     */
    public fun step(direction: FanControlTrait.StepDirectionEnum, optionalArgs: FanControlTrait.StepCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(FanControlTrait.StepCommand.Request.CommandFields.direction to direction)
      args.putAll(FanControlTrait.StepCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, FanControlTrait.StepCommand.commandId, args)
    }
  }
}
