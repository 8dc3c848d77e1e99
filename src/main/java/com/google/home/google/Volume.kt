/*
 * Describes the Volume trait for the automation and device layers. The Command and Attribute enums
 * list the trait's commands and fields with their numeric tags and types. The structDescriptor
 * rebuilds a VolumeTrait.AttributesImpl from a map keyed by those Attribute entries. The companion
 * object is the TraitFactory, built from a MatterTraitFactory that receives the trait id, the
 * attribute adapter, the struct descriptor, the step-mode enum adapter and the command table. It
 * also offers typed attribute references, command builders, and TypedExpression extensions that
 * select a field of a Volume expression.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory

interface Volume : VolumeTrait.Attributes, MatterTrait, VolumeCommands {
  /**
   * Every Volume instance reports the companion object as its factory, so attribute lookups and
   * command ids come from one place.
   */
  override val factory: TraitFactory<Volume>
    get() = Volume

  /**
   * Describes every command supported by the [Volume] trait along with the unique id used to
   * generate a command using that command type.
   *
   * @property tag The unique ID associated with this command.
   */
  enum class Command(val tag: UInt) {
    MoveToVolume(0u),
    VolumeStep(1u),
    Mute(2u),
    Unmute(3u),
  }

  /**
   * Describes every attribute of the [Volume] trait.
   *
   * @property typeName Name of the type of this attribute.
   * @property fieldName Human-readable name of the field.
   * @property typeEnum The basic type of this attribute.
   * @property descriptor An instance of [Descriptor] for complex types.
   * @property isList True if this field is a list of the type represented by [typeName], otherwise
   * false.
   * @property tag The unique ID associated with this attribute.
   * @property isNullable When true, field can be null.
   */
  enum class Attribute(override val fieldName: String,
                       override val tag: UInt,
                       override val typeName: String,
                       override val typeEnum: Type,
                       override val isList: Boolean,
                       override val descriptor: Descriptor,
                       val isNullable: Boolean) : Field {
    /**
     * currentVolumePercent is the only entry marked nullable. The entries from
     * generatedCommandList onward use tags 65528 to 65533, well apart from the trait's own tags 1
     * and 2. Tag order must stay in step with the constructor argument order used in toStruct.
     */
    currentVolumePercent("currentVolumePercent", 1u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    isMuted("isMuted", 2u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;
    companion object {
      val structDescriptor = object : StructDescriptor {
        // The first two casts accept null, so a missing currentVolumePercent or isMuted becomes
        // null. The five list, map and revision casts are non-null, so the map must contain each
        // of those keys or the cast fails at runtime.
        override fun toStruct(fields: Map<Field, *>): ClusterStruct {
          return VolumeTrait.AttributesImpl(
            fields[currentVolumePercent] as UByte?,
            fields[isMuted] as Boolean?,
            fields[generatedCommandList] as List<UInt>,
            fields[acceptedCommandList] as List<UInt>,
            fields[attributeList] as List<UInt>,
            fields[featureMap] as UInt,
            fields[clusterRevision] as UShort,
          )
        }
        // The map is built from every Attribute entry, so adding an entry to the enum also adds it
        // here.
        override val fields = entries.toDescriptorMap()
      }
    }
  }

  fun supports(attribute: Attribute):Boolean

  fun supports(command: Command):Boolean

  /**
   * The command table is keyed by each command's requestId converted to a String. The builders
   * below pass the same strings, so the two must be changed together.
   */
  companion object : TraitFactory<Volume>(
    MatterTraitFactory(
      VolumeTrait.id,
      VolumeTrait.Attributes.Adapter,
      Attribute.Companion.structDescriptor,
      mapOf(
        "VolumeStepModeEnum" to VolumeTrait.VolumeStepModeEnum.adapter,),
      emptyMap(),
      VolumeFactory,
      emptyMap(),
      mapOf(
        VolumeTrait.MoveToVolumeCommand.requestId.toString() to VolumeTrait.MoveToVolumeCommand,
        VolumeTrait.VolumeStepCommand.requestId.toString() to VolumeTrait.VolumeStepCommand,
        VolumeTrait.MuteCommand.requestId.toString() to VolumeTrait.MuteCommand,
        VolumeTrait.UnmuteCommand.requestId.toString() to VolumeTrait.UnmuteCommand,)
    )
  ) {
    /**
     * Each access builds a fresh automation Attribute from the trait id and the enum tag. Nothing
     * is cached.
     */
    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(VolumeTrait.id.traitId, Attribute.acceptedCommandList.tag)

    /**
     * Does a linear search over the enum. For example, tag 2u gives isMuted and tag 3u gives null.
     */
    override fun getAttributeById(tag: UInt) = Attribute.entries.firstOrNull{ it.tag == tag }

    /**
     * Matches the enum constant name, which equals fieldName for every entry here. The match is
     * case-sensitive, so an unknown name returns null.
     */
    override fun getAttributeByName(name: String) = Attribute.entries.firstOrNull{ it.name == name }

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(VolumeTrait.id.traitId, Attribute.attributeList.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(VolumeTrait.id.traitId, Attribute.clusterRevision.tag)

    val currentVolumePercent: com.google.home.automation.Attribute<UByte>
      get() = com.google.home.automation.Attribute(VolumeTrait.id.traitId, Attribute.currentVolumePercent.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(VolumeTrait.id.traitId, Attribute.featureMap.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(VolumeTrait.id.traitId, Attribute.generatedCommandList.tag)

    val isMuted: com.google.home.automation.Attribute<Boolean>
      get() = com.google.home.automation.Attribute(VolumeTrait.id.traitId, Attribute.isMuted.tag)

    /**
     * The request map pairs the volumePercent command field with the given UByte. This command id
     * must match the MoveToVolumeCommand key in the command table above.
     */
    fun moveToVolume(volumePercent: UByte,
    ) = com.google.home.automation.Command(
            this,
            VolumeTrait.MoveToVolumeCommand.requestId.toString(),
            mutableMapOf(
                VolumeTrait.MoveToVolumeCommand.Request.CommandFields.volumePercent
                to volumePercent))

    /**
     * Mute and unmute take no fields, so no field map is passed to Command.
     */
    fun mute(
    ) = com.google.home.automation.Command(
            this,
            VolumeTrait.MuteCommand.requestId.toString(),
            )

    fun unmute(
    ) = com.google.home.automation.Command(
            this,
            VolumeTrait.UnmuteCommand.requestId.toString(),
            )

    /**
     * Both fields are put into one mutable map: stepMode holds the enum value and step holds the
     * UByte amount.
     */
    fun volumeStep(stepMode: VolumeTrait.VolumeStepModeEnum, step: UByte,
    ) = com.google.home.automation.Command(
            this,
            VolumeTrait.VolumeStepCommand.requestId.toString(),
            mutableMapOf(
                VolumeTrait.VolumeStepCommand.Request.CommandFields.stepMode
                to stepMode,
                VolumeTrait.VolumeStepCommand.Request.CommandFields.step
                to step))

    /**
     * These are member extensions of the companion, so they resolve only when Volume is in scope
     * as a receiver. Each one maps to fieldSelect on the matching Attribute entry and is declared
     * to throw HomeException.
     */
    val com.google.home.automation.TypedExpression<out Volume>.acceptedCommandList:
        com.google.home.automation.TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = com.google.home.automation.fieldSelect(this, Volume.Attribute.acceptedCommandList)

    val com.google.home.automation.TypedExpression<out Volume>.attributeList:
        com.google.home.automation.TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = com.google.home.automation.fieldSelect(this, Volume.Attribute.attributeList)

    val com.google.home.automation.TypedExpression<out Volume>.clusterRevision:
        com.google.home.automation.TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = com.google.home.automation.fieldSelect(this, Volume.Attribute.clusterRevision)

    val com.google.home.automation.TypedExpression<out Volume>.currentVolumePercent:
        com.google.home.automation.TypedExpression<UByte>
      @Throws(HomeException::class)
      get() = com.google.home.automation.fieldSelect(this, Volume.Attribute.currentVolumePercent)

    val com.google.home.automation.TypedExpression<out Volume>.featureMap:
        com.google.home.automation.TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = com.google.home.automation.fieldSelect(this, Volume.Attribute.featureMap)

    val com.google.home.automation.TypedExpression<out Volume>.generatedCommandList:
        com.google.home.automation.TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = com.google.home.automation.fieldSelect(this, Volume.Attribute.generatedCommandList)

    val com.google.home.automation.TypedExpression<out Volume>.isMuted:
        com.google.home.automation.TypedExpression<Boolean>
      @Throws(HomeException::class)
      get() = com.google.home.automation.fieldSelect(this, Volume.Attribute.isMuted)

    /**
     * Returns the trait name rather than the default object description.
     */
    override fun toString(): String {
      return "Volume"
    }

  }

}
