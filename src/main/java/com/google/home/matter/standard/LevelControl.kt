/*
 * Declares the level control trait. The interface exposes the cluster's attributes from
 * LevelControlTrait.Attributes, accepts updates through LevelControlTrait.MutableAttributes, and
 * offers nine commands, each as a suspend call and as a batchable command. The Attribute enum
 * binds each attribute to its tag, type, nullability flag and descriptor, and its structDescriptor
 * rebuilds an AttributesImpl from a field map. The companion gives MatterTraitFactory the enum and
 * bitmap adapters, the LevelControlImpl constructor and a table of all nine command descriptors.
 * It also offers builders that turn command arguments into automation commands.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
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

/** The LevelControl cluster as a trait. */
public interface LevelControl : LevelControlTrait.Attributes, MatterTrait, Updatable<LevelControl, LevelControlTrait.MutableAttributes> {
  /**
   * Returns the companion, which is the shared factory for every instance.
   */
  override val factory: TraitFactory<LevelControl>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * transitionTime is the only nullable argument; optionsMask and optionsOverride are both of type
   * OptionsBitmap.
   */
  public suspend fun moveToLevel(level: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap)

  /**
   * Each batchable form takes the same arguments as its suspend partner and returns a
   * BatchableCommand of Unit, since these commands yield no result value.
   */
  public fun moveToLevelBatchable(level: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * rate may be null while moveMode is required.
   */
  public suspend fun move(moveMode: LevelControlTrait.MoveModeEnum, rate: UByte?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap)

  public fun moveBatchable(moveMode: LevelControlTrait.MoveModeEnum, rate: UByte?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * stepSize is required, while transitionTime may be null.
   */
  public suspend fun step(stepMode: LevelControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap)

  public fun stepBatchable(stepMode: LevelControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit>

  public suspend fun stop(optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap)

  public fun stopBatchable(optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * The WithOnOff variants match moveToLevel, move, step and stop one to one, with identical
   * parameter lists.
   */
  public suspend fun moveToLevelWithOnOff(level: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap)

  public fun moveToLevelWithOnOffBatchable(level: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit>

  public suspend fun moveWithOnOff(moveMode: LevelControlTrait.MoveModeEnum, rate: UByte?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap)

  public fun moveWithOnOffBatchable(moveMode: LevelControlTrait.MoveModeEnum, rate: UByte?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit>

  public suspend fun stepWithOnOff(stepMode: LevelControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap)

  public fun stepWithOnOffBatchable(stepMode: LevelControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit>

  public suspend fun stopWithOnOff(optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap)

  public fun stopWithOnOffBatchable(optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * This is the only command without option bitmaps; it takes just a frequency.
   */
  public suspend fun moveToClosestFrequency(frequency: UShort)

  public fun moveToClosestFrequencyBatchable(frequency: UShort): BatchableCommand<Unit>

  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // isNullable marks six entries: currentLevel, onLevel, onTransitionTime, offTransitionTime,
    // defaultMoveRate and startUpCurrentLevel.
    currentLevel(0u, "UByte", Type.UByte, isNullable = true),
    remainingTime(1u, "UShort", Type.UShort),
    minLevel(2u, "UByte", Type.UByte),
    maxLevel(3u, "UByte", Type.UByte),
    currentFrequency(4u, "UShort", Type.UShort),
    minFrequency(5u, "UShort", Type.UShort),
    maxFrequency(6u, "UShort", Type.UShort),
    options(15u, "OptionsBitmap", Type.Bitmap, LevelControlTrait.OptionsBitmap.bitmapDescriptor),
    onOffTransitionTime(16u, "UShort", Type.UShort),
    onLevel(17u, "UByte", Type.UByte, isNullable = true),
    onTransitionTime(18u, "UShort", Type.UShort, isNullable = true),
    offTransitionTime(19u, "UShort", Type.UShort, isNullable = true),
    defaultMoveRate(20u, "UByte", Type.UByte, isNullable = true),
    startUpCurrentLevel(16384u, "UByte", Type.UByte, isNullable = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, LevelControlTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // Falls back to the enum name when no wire name is given; no entry here sets one.
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Built from all nineteen entries.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Fourteen casts are to nullable types, so a missing entry becomes null, even for entries
        // such as remainingTime whose isNullable is false. The last five casts are non-null, so
        // generatedCommandList, acceptedCommandList, attributeList, featureMap and clusterRevision
        // must be present or the cast throws.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          LevelControlTrait.AttributesImpl(fields[currentLevel] as UByte?, fields[remainingTime] as UShort?, fields[minLevel] as UByte?, fields[maxLevel] as UByte?, fields[currentFrequency] as UShort?, fields[minFrequency] as UShort?, fields[maxFrequency] as UShort?, fields[options] as LevelControlTrait.OptionsBitmap?, fields[onOffTransitionTime] as UShort?, fields[onLevel] as UByte?, fields[onTransitionTime] as UShort?, fields[offTransitionTime] as UShort?, fields[defaultMoveRate] as UByte?, fields[startUpCurrentLevel] as UByte?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as LevelControlTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Nine tags, 0 to 8, one for each command pair on the interface, in the same order.
   */
  public enum class Command(public val tag: UInt) {
    MoveToLevel(0u),
    Move(1u),
    Step(2u),
    Stop(3u),
    MoveToLevelWithOnOff(4u),
    MoveWithOnOff(5u),
    StepWithOnOff(6u),
    StopWithOnOff(7u),
    MoveToClosestFrequency(8u),
  }

  /**
   * The adapter maps are keyed by type name. The bitmap keys Feature and OptionsBitmap are the
   * same strings as the typeName of featureMap and options in Attribute. The last map holds all
   * nine command descriptors, keyed by their command ids.
   */
  public companion object : TraitFactory<LevelControl>(
    MatterTraitFactory(
      LevelControlTrait.id,
      LevelControlTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("MoveModeEnum" to LevelControlTrait.MoveModeEnum.adapter, "StepModeEnum" to LevelControlTrait.StepModeEnum.adapter),
      mapOf("Feature" to LevelControlTrait.Feature.adapter, "OptionsBitmap" to LevelControlTrait.OptionsBitmap.adapter),
      ::LevelControlImpl,
      mapOf(),
      mapOf(LevelControlTrait.MoveToLevelCommand.commandId to LevelControlTrait.MoveToLevelCommand, LevelControlTrait.MoveCommand.commandId to LevelControlTrait.MoveCommand, LevelControlTrait.StepCommand.commandId to LevelControlTrait.StepCommand, LevelControlTrait.StopCommand.commandId to LevelControlTrait.StopCommand, LevelControlTrait.MoveToLevelWithOnOffCommand.commandId to LevelControlTrait.MoveToLevelWithOnOffCommand, LevelControlTrait.MoveWithOnOffCommand.commandId to LevelControlTrait.MoveWithOnOffCommand, LevelControlTrait.StepWithOnOffCommand.commandId to LevelControlTrait.StepWithOnOffCommand, LevelControlTrait.StopWithOnOffCommand.commandId to LevelControlTrait.StopWithOnOffCommand, LevelControlTrait.MoveToClosestFrequencyCommand.commandId to LevelControlTrait.MoveToClosestFrequencyCommand),
    )
  ) {
    override fun toString(): String = "LevelControl"

    /**
     * Does a linear search over the nineteen entries; an unknown tag returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares enum names case-sensitively, so "currentLevel" is found and "CurrentLevel" is not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Only builds an automation command; its argument map keys each value by its request field. A
     * null transitionTime is still stored under its key, so the map always has four entries.
     */
    public fun moveToLevel(level: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(LevelControlTrait.MoveToLevelCommand.Request.CommandFields.level to level, LevelControlTrait.MoveToLevelCommand.Request.CommandFields.transitionTime to transitionTime, LevelControlTrait.MoveToLevelCommand.Request.CommandFields.optionsMask to optionsMask, LevelControlTrait.MoveToLevelCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, LevelControlTrait.MoveToLevelCommand.commandId, args)
    }

    /**
     * Follows the same pattern as moveToLevel; a null rate is stored as a null argument, not left
     * out.
     */
    public fun move(moveMode: LevelControlTrait.MoveModeEnum, rate: UByte?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(LevelControlTrait.MoveCommand.Request.CommandFields.moveMode to moveMode, LevelControlTrait.MoveCommand.Request.CommandFields.rate to rate, LevelControlTrait.MoveCommand.Request.CommandFields.optionsMask to optionsMask, LevelControlTrait.MoveCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, LevelControlTrait.MoveCommand.commandId, args)
    }

    /**
     * Takes five arguments, as stepWithOnOff does, which is the most of any builder here; only
     * transitionTime may be null.
     */
    public fun step(stepMode: LevelControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(LevelControlTrait.StepCommand.Request.CommandFields.stepMode to stepMode, LevelControlTrait.StepCommand.Request.CommandFields.stepSize to stepSize, LevelControlTrait.StepCommand.Request.CommandFields.transitionTime to transitionTime, LevelControlTrait.StepCommand.Request.CommandFields.optionsMask to optionsMask, LevelControlTrait.StepCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, LevelControlTrait.StepCommand.commandId, args)
    }

    /**
     * Holds only the two option bitmaps, so the map has two entries.
     */
    public fun stop(optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(LevelControlTrait.StopCommand.Request.CommandFields.optionsMask to optionsMask, LevelControlTrait.StopCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, LevelControlTrait.StopCommand.commandId, args)
    }

    /**
     * Takes the same arguments as moveToLevel, but keys them by MoveToLevelWithOnOffCommand's
     * fields and uses its command id.
     */
    public fun moveToLevelWithOnOff(level: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(LevelControlTrait.MoveToLevelWithOnOffCommand.Request.CommandFields.level to level, LevelControlTrait.MoveToLevelWithOnOffCommand.Request.CommandFields.transitionTime to transitionTime, LevelControlTrait.MoveToLevelWithOnOffCommand.Request.CommandFields.optionsMask to optionsMask, LevelControlTrait.MoveToLevelWithOnOffCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, LevelControlTrait.MoveToLevelWithOnOffCommand.commandId, args)
    }

    /**
     * Mirrors move under MoveWithOnOffCommand's fields and id; rate may still be null.
     */
    public fun moveWithOnOff(moveMode: LevelControlTrait.MoveModeEnum, rate: UByte?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(LevelControlTrait.MoveWithOnOffCommand.Request.CommandFields.moveMode to moveMode, LevelControlTrait.MoveWithOnOffCommand.Request.CommandFields.rate to rate, LevelControlTrait.MoveWithOnOffCommand.Request.CommandFields.optionsMask to optionsMask, LevelControlTrait.MoveWithOnOffCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, LevelControlTrait.MoveWithOnOffCommand.commandId, args)
    }

    /**
     * Mirrors step under StepWithOnOffCommand's fields and id.
     */
    public fun stepWithOnOff(stepMode: LevelControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(LevelControlTrait.StepWithOnOffCommand.Request.CommandFields.stepMode to stepMode, LevelControlTrait.StepWithOnOffCommand.Request.CommandFields.stepSize to stepSize, LevelControlTrait.StepWithOnOffCommand.Request.CommandFields.transitionTime to transitionTime, LevelControlTrait.StepWithOnOffCommand.Request.CommandFields.optionsMask to optionsMask, LevelControlTrait.StepWithOnOffCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, LevelControlTrait.StepWithOnOffCommand.commandId, args)
    }

    /**
     * Mirrors stop, a two-entry map, under StopWithOnOffCommand's id.
     */
    public fun stopWithOnOff(optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(LevelControlTrait.StopWithOnOffCommand.Request.CommandFields.optionsMask to optionsMask, LevelControlTrait.StopWithOnOffCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, LevelControlTrait.StopWithOnOffCommand.commandId, args)
    }

    /**
     * Builds a map with a single entry, the frequency, keyed by the request's frequency field.
     */
    public fun moveToClosestFrequency(frequency: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(LevelControlTrait.MoveToClosestFrequencyCommand.Request.CommandFields.frequency to frequency)
      return com.google.home.automation.Command(this, LevelControlTrait.MoveToClosestFrequencyCommand.commandId, args)
    }
  }
}
