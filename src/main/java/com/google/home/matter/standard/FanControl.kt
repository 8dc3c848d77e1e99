package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.Updater
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The FanControl cluster as a trait. */
public interface FanControl : FanControlTrait.Attributes, MatterTrait, Updatable<FanControl, FanControlTrait.MutableAttributes>, FanControlCommands {
  override val factory: TraitFactory<FanControl>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    fanMode("fanMode", 0u, "FanModeEnum", Type.Enum, false, FanControlTrait.FanModeEnum.enumDescriptor, false),
    fanModeSequence("fanModeSequence", 1u, "FanModeSequenceEnum", Type.Enum, false, FanControlTrait.FanModeSequenceEnum.enumDescriptor, false),
    percentSetting("percentSetting", 2u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    percentCurrent("percentCurrent", 3u, "UByte", Type.UByte, false, NoOpDescriptor, false),
    speedMax("speedMax", 4u, "UByte", Type.UByte, false, NoOpDescriptor, false),
    speedSetting("speedSetting", 5u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    speedCurrent("speedCurrent", 6u, "UByte", Type.UByte, false, NoOpDescriptor, false),
    rockSupport("rockSupport", 7u, "RockBitmap", Type.Bitmap, false, FanControlTrait.RockBitmap.bitmapDescriptor, false),
    rockSetting("rockSetting", 8u, "RockBitmap", Type.Bitmap, false, FanControlTrait.RockBitmap.bitmapDescriptor, false),
    windSupport("windSupport", 9u, "WindBitmap", Type.Bitmap, false, FanControlTrait.WindBitmap.bitmapDescriptor, false),
    windSetting("windSetting", 10u, "WindBitmap", Type.Bitmap, false, FanControlTrait.WindBitmap.bitmapDescriptor, false),
    airflowDirection("airflowDirection", 11u, "AirflowDirectionEnum", Type.Enum, false, FanControlTrait.AirflowDirectionEnum.enumDescriptor, false),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "Feature", Type.Bitmap, false, FanControlTrait.Feature.bitmapDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          FanControlTrait.AttributesImpl(fields[fanMode] as FanControlTrait.FanModeEnum?, fields[fanModeSequence] as FanControlTrait.FanModeSequenceEnum?, fields[percentSetting] as UByte?, fields[percentCurrent] as UByte?, fields[speedMax] as UByte?, fields[speedSetting] as UByte?, fields[speedCurrent] as UByte?, fields[rockSupport] as FanControlTrait.RockBitmap?, fields[rockSetting] as FanControlTrait.RockBitmap?, fields[windSupport] as FanControlTrait.WindBitmap?, fields[windSetting] as FanControlTrait.WindBitmap?, fields[airflowDirection] as FanControlTrait.AirflowDirectionEnum?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as FanControlTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  public enum class Command(public val tag: UInt) {
    Step(0u),
  }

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

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val fanMode: com.google.home.automation.Attribute<FanControlTrait.FanModeEnum>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.fanMode.tag, "fanMode")

    public val fanModeSequence: com.google.home.automation.Attribute<FanControlTrait.FanModeSequenceEnum>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.fanModeSequence.tag, "fanModeSequence")

    public val percentSetting: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.percentSetting.tag, "percentSetting")

    public val percentCurrent: com.google.home.automation.Attribute<UByte>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.percentCurrent.tag, "percentCurrent")

    public val speedMax: com.google.home.automation.Attribute<UByte>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.speedMax.tag, "speedMax")

    public val speedSetting: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.speedSetting.tag, "speedSetting")

    public val speedCurrent: com.google.home.automation.Attribute<UByte>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.speedCurrent.tag, "speedCurrent")

    public val rockSupport: com.google.home.automation.Attribute<FanControlTrait.RockBitmap>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.rockSupport.tag, "rockSupport")

    public val rockSetting: com.google.home.automation.Attribute<FanControlTrait.RockBitmap>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.rockSetting.tag, "rockSetting")

    public val windSupport: com.google.home.automation.Attribute<FanControlTrait.WindBitmap>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.windSupport.tag, "windSupport")

    public val windSetting: com.google.home.automation.Attribute<FanControlTrait.WindBitmap>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.windSetting.tag, "windSetting")

    public val airflowDirection: com.google.home.automation.Attribute<FanControlTrait.AirflowDirectionEnum>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.airflowDirection.tag, "airflowDirection")

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.generatedCommandList.tag, "generatedCommandList")

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.acceptedCommandList.tag, "acceptedCommandList")

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.attributeList.tag, "attributeList")

    public val featureMap: com.google.home.automation.Attribute<FanControlTrait.Feature>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.featureMap.tag, "featureMap")

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(FanControlTrait.id.traitId, Attribute.clusterRevision.tag, "clusterRevision")

    public fun Updater<FanControl>.setFanMode(value: FanControlTrait.FanModeEnum) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.fanMode, value))
    }

    public fun Updater<FanControl>.setPercentSetting(value: UByte?) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.percentSetting, value))
    }

    public fun Updater<FanControl>.setSpeedSetting(value: UByte?) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.speedSetting, value))
    }

    public fun Updater<FanControl>.setRockSetting(value: FanControlTrait.RockBitmap) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.rockSetting, value))
    }

    public fun Updater<FanControl>.setWindSetting(value: FanControlTrait.WindBitmap) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.windSetting, value))
    }

    public fun Updater<FanControl>.setAirflowDirection(value: FanControlTrait.AirflowDirectionEnum) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.airflowDirection, value))
    }

    public fun step(direction: FanControlTrait.StepDirectionEnum, optionalArgs: FanControlTrait.StepCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(FanControlTrait.StepCommand.Request.CommandFields.direction to direction)
      args.putAll(FanControlTrait.StepCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, FanControlTrait.StepCommand.commandId, args)
    }
  }
}
