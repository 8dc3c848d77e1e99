/*
 * Exposes a color-control cluster as a typed trait in two forms. Instance methods run each of the
 * 19 commands either as a suspend call or through a BatchableCommand. Companion builders pack the
 * same arguments into an automation Command without any device instance. The Attribute enum maps
 * 30 attribute tags to names, wire types and descriptors, and its struct descriptor casts a
 * decoded field map into ColorControlTrait.AttributesImpl. The companion is the one TraitFactory
 * shared by every instance, and Updatable ties the trait to ColorControlTrait.MutableAttributes.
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

/** The ColorControl cluster as a trait. */
public interface ColorControl : ColorControlTrait.Attributes, MatterTrait, Updatable<ColorControl, ColorControlTrait.MutableAttributes> {
  /**
   * Returns the companion singleton, so all instances share one factory.
   */
  override val factory: TraitFactory<ColorControl>
    get() = Companion

  /**
   * Takes an Attribute entry, not a raw tag. The companion's getAttributeById returns a Field?
   * that, when non-null, is one of the Attribute entries and can be cast to Attribute.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Takes a Command entry; its tag is the numeric command id from the Command enum.
   */
  public fun supports(command: Command): Boolean

  /**
   * hue is a UByte (0–255), with a DirectionEnum choosing the way round. transitionTime is a
   * UShort, up to 65535. Like all 19 commands here, it ends with optionsMask and optionsOverride.
   */
  public suspend fun moveToHue(hue: UByte, direction: ColorControlTrait.DirectionEnum, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  /**
   * Takes the same parameters as moveToHue but is not suspend: it returns a BatchableCommand<Unit>
   * at once. Every suspend command in this interface has such a twin with identical parameters.
   */
  public fun moveToHueBatchable(hue: UByte, direction: ColorControlTrait.DirectionEnum, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * Has no target and no transitionTime. MoveModeEnum picks the mode, and rate is a UByte, so at
   * most 255.
   */
  public suspend fun moveHue(moveMode: ColorControlTrait.MoveModeEnum, rate: UByte, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun moveHueBatchable(moveMode: ColorControlTrait.MoveModeEnum, rate: UByte, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * transitionTime is a UByte here, capped at 255, while moveToHue takes a UShort. A longer
   * transition needs a signature change, not just a larger number.
   */
  public suspend fun stepHue(stepMode: ColorControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UByte, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  /**
   * Keeps stepHue's UByte widths for both stepSize and transitionTime.
   */
  public fun stepHueBatchable(stepMode: ColorControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UByte, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * saturation is a UByte; transitionTime is a UShort, as in moveToHue.
   */
  public suspend fun moveToSaturation(saturation: UByte, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun moveToSaturationBatchable(saturation: UByte, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * Same shape as moveHue, a MoveModeEnum and a UByte rate, applied to saturation.
   */
  public suspend fun moveSaturation(moveMode: ColorControlTrait.MoveModeEnum, rate: UByte, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun moveSaturationBatchable(moveMode: ColorControlTrait.MoveModeEnum, rate: UByte, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * Like stepHue, transitionTime is only a UByte.
   */
  public suspend fun stepSaturation(stepMode: ColorControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UByte, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun stepSaturationBatchable(stepMode: ColorControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UByte, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * Sends hue and saturation, both UByte, in one request with one shared UShort transitionTime.
   */
  public suspend fun moveToHueAndSaturation(hue: UByte, saturation: UByte, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun moveToHueAndSaturationBatchable(hue: UByte, saturation: UByte, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * colorX and colorY are unsigned 16-bit, the same width as the currentX and currentY attributes.
   */
  public suspend fun moveToColor(colorX: UShort, colorY: UShort, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun moveToColorBatchable(colorX: UShort, colorY: UShort, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * Rates are signed Short values (−32768 to 32767), so negative rates can be expressed. Only this
   * command and stepColor take signed arguments.
   */
  public suspend fun moveColor(rateX: Short, rateY: Short, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun moveColorBatchable(rateX: Short, rateY: Short, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * stepX and stepY are signed Short, while transitionTime stays an unsigned UShort.
   */
  public suspend fun stepColor(stepX: Short, stepY: Short, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun stepColorBatchable(stepX: Short, stepY: Short, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * Takes a UShort mireds target, the same type as the colorTemperatureMireds attribute.
   */
  public suspend fun moveToColorTemperature(colorTemperatureMireds: UShort, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun moveToColorTemperatureBatchable(colorTemperatureMireds: UShort, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * The enhanced variants widen hue to a UShort: 0–65535 instead of moveToHue's UByte 0–255. This
   * matches the UShort enhancedCurrentHue attribute.
   */
  public suspend fun enhancedMoveToHue(enhancedHue: UShort, direction: ColorControlTrait.DirectionEnum, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun enhancedMoveToHueBatchable(enhancedHue: UShort, direction: ColorControlTrait.DirectionEnum, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * rate widens from UByte in moveHue to UShort here.
   */
  public suspend fun enhancedMoveHue(moveMode: ColorControlTrait.MoveModeEnum, rate: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun enhancedMoveHueBatchable(moveMode: ColorControlTrait.MoveModeEnum, rate: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * stepSize and transitionTime are both UShort, where stepHue uses UByte for both.
   */
  public suspend fun enhancedStepHue(stepMode: ColorControlTrait.StepModeEnum, stepSize: UShort, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun enhancedStepHueBatchable(stepMode: ColorControlTrait.StepModeEnum, stepSize: UShort, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * Only hue is widened; saturation remains a UByte.
   */
  public suspend fun enhancedMoveToHueAndSaturation(enhancedHue: UShort, saturation: UByte, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun enhancedMoveToHueAndSaturationBatchable(enhancedHue: UShort, saturation: UByte, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * Takes seven parameters, tied with stepColorTemperature for the most. startHue is a UShort like
   * the enhanced hues, and updateFlags is an UpdateFlagsBitmap, a type no attribute uses.
   */
  public suspend fun colorLoopSet(updateFlags: ColorControlTrait.UpdateFlagsBitmap, action: ColorControlTrait.ColorLoopActionEnum, direction: ColorControlTrait.ColorLoopDirectionEnum, time: UShort, startHue: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun colorLoopSetBatchable(updateFlags: ColorControlTrait.UpdateFlagsBitmap, action: ColorControlTrait.ColorLoopActionEnum, direction: ColorControlTrait.ColorLoopDirectionEnum, time: UShort, startHue: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * The only command whose sole arguments are optionsMask and optionsOverride.
   */
  public suspend fun stopMoveStep(optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun stopMoveStepBatchable(optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * Adds UShort minimum and maximum mireds bounds. Like moveHue, it has no transitionTime.
   */
  public suspend fun moveColorTemperature(moveMode: ColorControlTrait.MoveModeEnum, rate: UShort, colorTemperatureMinimumMireds: UShort, colorTemperatureMaximumMireds: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun moveColorTemperatureBatchable(moveMode: ColorControlTrait.MoveModeEnum, rate: UShort, colorTemperatureMinimumMireds: UShort, colorTemperatureMaximumMireds: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * Combines a UShort transitionTime with the minimum and maximum mireds bounds.
   */
  public suspend fun stepColorTemperature(stepMode: ColorControlTrait.StepModeEnum, stepSize: UShort, transitionTime: UShort, colorTemperatureMinimumMireds: UShort, colorTemperatureMaximumMireds: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap)

  public fun stepColorTemperatureBatchable(stepMode: ColorControlTrait.StepModeEnum, stepSize: UShort, transitionTime: UShort, colorTemperatureMinimumMireds: UShort, colorTemperatureMaximumMireds: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit>

  /**
   * Tags are not contiguous: 0–8, then 15, 16, 48 and 49, a block from 16384 to 16400 with gaps,
   * and 65528–65533 without 65530. A lookup for any tag outside that set returns null.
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
    // Only numberOfPrimaries and startUpColorTemperatureMireds set isNullable. No entry sets
    // wireName, and only enum and bitmap entries pass a descriptor. colorLoopDirection is typed as
    // a plain UByte, not the ColorLoopDirectionEnum that colorLoopSet takes.
    currentHue(0u, "UByte", Type.UByte),
    currentSaturation(1u, "UByte", Type.UByte),
    remainingTime(2u, "UShort", Type.UShort),
    currentX(3u, "UShort", Type.UShort),
    currentY(4u, "UShort", Type.UShort),
    driftCompensation(5u, "DriftCompensationEnum", Type.Enum, ColorControlTrait.DriftCompensationEnum.enumDescriptor),
    compensationText(6u, "String", Type.String),
    colorTemperatureMireds(7u, "UShort", Type.UShort),
    colorMode(8u, "ColorModeEnum", Type.Enum, ColorControlTrait.ColorModeEnum.enumDescriptor),
    options(15u, "OptionsBitmap", Type.Bitmap, ColorControlTrait.OptionsBitmap.bitmapDescriptor),
    numberOfPrimaries(16u, "UByte", Type.UByte, isNullable = true),
    whitePointX(48u, "UShort", Type.UShort),
    whitePointY(49u, "UShort", Type.UShort),
    enhancedCurrentHue(16384u, "UShort", Type.UShort),
    enhancedColorMode(16385u, "EnhancedColorModeEnum", Type.Enum, ColorControlTrait.EnhancedColorModeEnum.enumDescriptor),
    colorLoopActive(16386u, "UByte", Type.UByte),
    colorLoopDirection(16387u, "UByte", Type.UByte),
    colorLoopTime(16388u, "UShort", Type.UShort),
    colorLoopStartEnhancedHue(16389u, "UShort", Type.UShort),
    colorLoopStoredEnhancedHue(16390u, "UShort", Type.UShort),
    colorCapabilities(16394u, "ColorCapabilitiesBitmap", Type.Bitmap, ColorControlTrait.ColorCapabilitiesBitmap.bitmapDescriptor),
    colorTempPhysicalMinMireds(16395u, "UShort", Type.UShort),
    colorTempPhysicalMaxMireds(16396u, "UShort", Type.UShort),
    coupleColorTempToLevelMinMireds(16397u, "UShort", Type.UShort),
    startUpColorTemperatureMireds(16400u, "UShort", Type.UShort, isNullable = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, ColorControlTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // With wireName null everywhere, fieldName is the constant's name, for example "whitePointX".
    override val fieldName: String get() = wireName ?: name

    public companion object {
      /**
       * Created once, when the companion is initialized; its fields map is built from every entry
       * through toDescriptorMap.
       */
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Thirty values are passed to AttributesImpl by position, so their order must match its
        // constructor. The first 25 use nullable casts, so a missing key gives null. The last five
        // are non-null casts and throw if the key is absent or maps to null. A value of the wrong
        // class, such as a number under compensationText, fails with ClassCastException. List
        // element types are not checked.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ColorControlTrait.AttributesImpl(fields[currentHue] as UByte?, fields[currentSaturation] as UByte?, fields[remainingTime] as UShort?, fields[currentX] as UShort?, fields[currentY] as UShort?, fields[driftCompensation] as ColorControlTrait.DriftCompensationEnum?, fields[compensationText] as String?, fields[colorTemperatureMireds] as UShort?, fields[colorMode] as ColorControlTrait.ColorModeEnum?, fields[options] as ColorControlTrait.OptionsBitmap?, fields[numberOfPrimaries] as UByte?, fields[whitePointX] as UShort?, fields[whitePointY] as UShort?, fields[enhancedCurrentHue] as UShort?, fields[enhancedColorMode] as ColorControlTrait.EnhancedColorModeEnum?, fields[colorLoopActive] as UByte?, fields[colorLoopDirection] as UByte?, fields[colorLoopTime] as UShort?, fields[colorLoopStartEnhancedHue] as UShort?, fields[colorLoopStoredEnhancedHue] as UShort?, fields[colorCapabilities] as ColorControlTrait.ColorCapabilitiesBitmap?, fields[colorTempPhysicalMinMireds] as UShort?, fields[colorTempPhysicalMaxMireds] as UShort?, fields[coupleColorTempToLevelMinMireds] as UShort?, fields[startUpColorTemperatureMireds] as UShort?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as ColorControlTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Tags run 0–10, then 64–68, 71, 75 and 76. The companion offers no tag lookup for this enum,
   * unlike getAttributeById for attributes.
   */
  public enum class Command(public val tag: UInt) {
    MoveToHue(0u),
    MoveHue(1u),
    StepHue(2u),
    MoveToSaturation(3u),
    MoveSaturation(4u),
    StepSaturation(5u),
    MoveToHueAndSaturation(6u),
    MoveToColor(7u),
    MoveColor(8u),
    StepColor(9u),
    MoveToColorTemperature(10u),
    /**
     * The enhanced commands start at 64, leaving 11–63 unused.
     */
    EnhancedMoveToHue(64u),
    EnhancedMoveHue(65u),
    EnhancedStepHue(66u),
    EnhancedMoveToHueAndSaturation(67u),
    ColorLoopSet(68u),
    /**
     * 69 and 70 have no entry, so 71 follows 68.
     */
    StopMoveStep(71u),
    /**
     * 72–74 are skipped between StopMoveStep and this entry.
     */
    MoveColorTemperature(75u),
    StepColorTemperature(76u),
  }

  /**
   * The enum map also registers DirectionEnum, MoveModeEnum, StepModeEnum, ColorLoopActionEnum and
   * ColorLoopDirectionEnum, which appear in the command signatures but in no Attribute entry.
   * UpdateFlagsBitmap likewise appears only in colorLoopSet. Map keys use the same spelling as the
   * typeName strings. The 19 command descriptors are keyed by their own commandId, so key and
   * value always agree.
   */
  public companion object : TraitFactory<ColorControl>(
    MatterTraitFactory(
      ColorControlTrait.id,
      ColorControlTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("DirectionEnum" to ColorControlTrait.DirectionEnum.adapter, "MoveModeEnum" to ColorControlTrait.MoveModeEnum.adapter, "StepModeEnum" to ColorControlTrait.StepModeEnum.adapter, "ColorLoopActionEnum" to ColorControlTrait.ColorLoopActionEnum.adapter, "ColorLoopDirectionEnum" to ColorControlTrait.ColorLoopDirectionEnum.adapter, "ColorModeEnum" to ColorControlTrait.ColorModeEnum.adapter, "EnhancedColorModeEnum" to ColorControlTrait.EnhancedColorModeEnum.adapter, "DriftCompensationEnum" to ColorControlTrait.DriftCompensationEnum.adapter),
      mapOf("Feature" to ColorControlTrait.Feature.adapter, "OptionsBitmap" to ColorControlTrait.OptionsBitmap.adapter, "UpdateFlagsBitmap" to ColorControlTrait.UpdateFlagsBitmap.adapter, "ColorCapabilitiesBitmap" to ColorControlTrait.ColorCapabilitiesBitmap.adapter),
      ::ColorControlImpl,
      mapOf(),
      mapOf(ColorControlTrait.MoveToHueCommand.commandId to ColorControlTrait.MoveToHueCommand, ColorControlTrait.MoveHueCommand.commandId to ColorControlTrait.MoveHueCommand, ColorControlTrait.StepHueCommand.commandId to ColorControlTrait.StepHueCommand, ColorControlTrait.MoveToSaturationCommand.commandId to ColorControlTrait.MoveToSaturationCommand, ColorControlTrait.MoveSaturationCommand.commandId to ColorControlTrait.MoveSaturationCommand, ColorControlTrait.StepSaturationCommand.commandId to ColorControlTrait.StepSaturationCommand, ColorControlTrait.MoveToHueAndSaturationCommand.commandId to ColorControlTrait.MoveToHueAndSaturationCommand, ColorControlTrait.MoveToColorCommand.commandId to ColorControlTrait.MoveToColorCommand, ColorControlTrait.MoveColorCommand.commandId to ColorControlTrait.MoveColorCommand, ColorControlTrait.StepColorCommand.commandId to ColorControlTrait.StepColorCommand, ColorControlTrait.MoveToColorTemperatureCommand.commandId to ColorControlTrait.MoveToColorTemperatureCommand, ColorControlTrait.EnhancedMoveToHueCommand.commandId to ColorControlTrait.EnhancedMoveToHueCommand, ColorControlTrait.EnhancedMoveHueCommand.commandId to ColorControlTrait.EnhancedMoveHueCommand, ColorControlTrait.EnhancedStepHueCommand.commandId to ColorControlTrait.EnhancedStepHueCommand, ColorControlTrait.EnhancedMoveToHueAndSaturationCommand.commandId to ColorControlTrait.EnhancedMoveToHueAndSaturationCommand, ColorControlTrait.ColorLoopSetCommand.commandId to ColorControlTrait.ColorLoopSetCommand, ColorControlTrait.StopMoveStepCommand.commandId to ColorControlTrait.StopMoveStepCommand, ColorControlTrait.MoveColorTemperatureCommand.commandId to ColorControlTrait.MoveColorTemperatureCommand, ColorControlTrait.StepColorTemperatureCommand.commandId to ColorControlTrait.StepColorTemperatureCommand),
    )
  ) {
    // Returns the fixed name "ColorControl" in place of the default object description.
    override fun toString(): String = "ColorControl"

    // Scans all 30 entries in order: 16384u gives enhancedCurrentHue, and 65530u gives null.
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    // Compares the constant name exactly, so "currentHue" matches but "CurrentHue" does not. This
    // equals fieldName while no wireName is set.
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    // Builds an automation Command without any device. Every argument goes into a mutable map
    // keyed by request fields, and the companion itself is passed as the trait along with the
    // command's commandId. No range checks happen; the parameter types are the only limit. All 19
    // builders below follow this pattern.
    public fun moveToHue(hue: UByte, direction: ColorControlTrait.DirectionEnum, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      // Keys come from MoveToHueCommand.Request.CommandFields, the same command whose commandId
      // the return line uses. Every builder keeps this pairing of field class and commandId.
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.MoveToHueCommand.Request.CommandFields.hue to hue, ColorControlTrait.MoveToHueCommand.Request.CommandFields.direction to direction, ColorControlTrait.MoveToHueCommand.Request.CommandFields.transitionTime to transitionTime, ColorControlTrait.MoveToHueCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.MoveToHueCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.MoveToHueCommand.commandId, args)
    }

    // Four entries and no transitionTime. rate is a UByte, so a literal such as 300u does not
    // compile.
    public fun moveHue(moveMode: ColorControlTrait.MoveModeEnum, rate: UByte, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.MoveHueCommand.Request.CommandFields.moveMode to moveMode, ColorControlTrait.MoveHueCommand.Request.CommandFields.rate to rate, ColorControlTrait.MoveHueCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.MoveHueCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.MoveHueCommand.commandId, args)
    }

    // Five entries. stepSize and transitionTime are both UByte, so values above 255 cannot be
    // passed.
    public fun stepHue(stepMode: ColorControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UByte, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.StepHueCommand.Request.CommandFields.stepMode to stepMode, ColorControlTrait.StepHueCommand.Request.CommandFields.stepSize to stepSize, ColorControlTrait.StepHueCommand.Request.CommandFields.transitionTime to transitionTime, ColorControlTrait.StepHueCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.StepHueCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.StepHueCommand.commandId, args)
    }

    // Same shape as moveToHue without the direction entry: four keys from MoveToSaturationCommand.
    public fun moveToSaturation(saturation: UByte, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.MoveToSaturationCommand.Request.CommandFields.saturation to saturation, ColorControlTrait.MoveToSaturationCommand.Request.CommandFields.transitionTime to transitionTime, ColorControlTrait.MoveToSaturationCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.MoveToSaturationCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.MoveToSaturationCommand.commandId, args)
    }

    // Four entries that mirror moveHue but are keyed by MoveSaturationCommand fields. Copying
    // moveHue without switching the key class would put MoveHueCommand fields into this request.
    public fun moveSaturation(moveMode: ColorControlTrait.MoveModeEnum, rate: UByte, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.MoveSaturationCommand.Request.CommandFields.moveMode to moveMode, ColorControlTrait.MoveSaturationCommand.Request.CommandFields.rate to rate, ColorControlTrait.MoveSaturationCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.MoveSaturationCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.MoveSaturationCommand.commandId, args)
    }

    // As in stepHue, stepSize and transitionTime are stored as UByte values.
    public fun stepSaturation(stepMode: ColorControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UByte, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.StepSaturationCommand.Request.CommandFields.stepMode to stepMode, ColorControlTrait.StepSaturationCommand.Request.CommandFields.stepSize to stepSize, ColorControlTrait.StepSaturationCommand.Request.CommandFields.transitionTime to transitionTime, ColorControlTrait.StepSaturationCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.StepSaturationCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.StepSaturationCommand.commandId, args)
    }

    // Five entries: hue and saturation as UByte, plus one UShort transitionTime shared by both.
    public fun moveToHueAndSaturation(hue: UByte, saturation: UByte, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.MoveToHueAndSaturationCommand.Request.CommandFields.hue to hue, ColorControlTrait.MoveToHueAndSaturationCommand.Request.CommandFields.saturation to saturation, ColorControlTrait.MoveToHueAndSaturationCommand.Request.CommandFields.transitionTime to transitionTime, ColorControlTrait.MoveToHueAndSaturationCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.MoveToHueAndSaturationCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.MoveToHueAndSaturationCommand.commandId, args)
    }

    // colorX and colorY are stored as UShort values across the full 0–65535 range, unconverted.
    public fun moveToColor(colorX: UShort, colorY: UShort, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.MoveToColorCommand.Request.CommandFields.colorX to colorX, ColorControlTrait.MoveToColorCommand.Request.CommandFields.colorY to colorY, ColorControlTrait.MoveToColorCommand.Request.CommandFields.transitionTime to transitionTime, ColorControlTrait.MoveToColorCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.MoveToColorCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.MoveToColorCommand.commandId, args)
    }

    // Only this builder and stepColor store signed values; rateX = -100 goes into the map as the
    // Short -100 unchanged.
    public fun moveColor(rateX: Short, rateY: Short, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.MoveColorCommand.Request.CommandFields.rateX to rateX, ColorControlTrait.MoveColorCommand.Request.CommandFields.rateY to rateY, ColorControlTrait.MoveColorCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.MoveColorCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.MoveColorCommand.commandId, args)
    }

    // Five entries: signed Short steps beside an unsigned UShort transitionTime.
    public fun stepColor(stepX: Short, stepY: Short, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.StepColorCommand.Request.CommandFields.stepX to stepX, ColorControlTrait.StepColorCommand.Request.CommandFields.stepY to stepY, ColorControlTrait.StepColorCommand.Request.CommandFields.transitionTime to transitionTime, ColorControlTrait.StepColorCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.StepColorCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.StepColorCommand.commandId, args)
    }

    // Four entries. colorTemperatureMireds is stored as given, with no comparison against
    // colorTempPhysicalMinMireds or colorTempPhysicalMaxMireds.
    public fun moveToColorTemperature(colorTemperatureMireds: UShort, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.MoveToColorTemperatureCommand.Request.CommandFields.colorTemperatureMireds to colorTemperatureMireds, ColorControlTrait.MoveToColorTemperatureCommand.Request.CommandFields.transitionTime to transitionTime, ColorControlTrait.MoveToColorTemperatureCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.MoveToColorTemperatureCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.MoveToColorTemperatureCommand.commandId, args)
    }

    // enhancedHue is a UShort, so 40000u fits here, though it would not fit the UByte hue of
    // moveToHue.
    public fun enhancedMoveToHue(enhancedHue: UShort, direction: ColorControlTrait.DirectionEnum, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.EnhancedMoveToHueCommand.Request.CommandFields.enhancedHue to enhancedHue, ColorControlTrait.EnhancedMoveToHueCommand.Request.CommandFields.direction to direction, ColorControlTrait.EnhancedMoveToHueCommand.Request.CommandFields.transitionTime to transitionTime, ColorControlTrait.EnhancedMoveToHueCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.EnhancedMoveToHueCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.EnhancedMoveToHueCommand.commandId, args)
    }

    // rate is widened to UShort compared with moveHue; there are still four entries and no
    // transitionTime.
    public fun enhancedMoveHue(moveMode: ColorControlTrait.MoveModeEnum, rate: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.EnhancedMoveHueCommand.Request.CommandFields.moveMode to moveMode, ColorControlTrait.EnhancedMoveHueCommand.Request.CommandFields.rate to rate, ColorControlTrait.EnhancedMoveHueCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.EnhancedMoveHueCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.EnhancedMoveHueCommand.commandId, args)
    }

    // stepSize and transitionTime are both UShort here, against UByte in stepHue.
    public fun enhancedStepHue(stepMode: ColorControlTrait.StepModeEnum, stepSize: UShort, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.EnhancedStepHueCommand.Request.CommandFields.stepMode to stepMode, ColorControlTrait.EnhancedStepHueCommand.Request.CommandFields.stepSize to stepSize, ColorControlTrait.EnhancedStepHueCommand.Request.CommandFields.transitionTime to transitionTime, ColorControlTrait.EnhancedStepHueCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.EnhancedStepHueCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.EnhancedStepHueCommand.commandId, args)
    }

    // Mixed widths: enhancedHue UShort, saturation UByte, transitionTime UShort.
    public fun enhancedMoveToHueAndSaturation(enhancedHue: UShort, saturation: UByte, transitionTime: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.EnhancedMoveToHueAndSaturationCommand.Request.CommandFields.enhancedHue to enhancedHue, ColorControlTrait.EnhancedMoveToHueAndSaturationCommand.Request.CommandFields.saturation to saturation, ColorControlTrait.EnhancedMoveToHueAndSaturationCommand.Request.CommandFields.transitionTime to transitionTime, ColorControlTrait.EnhancedMoveToHueAndSaturationCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.EnhancedMoveToHueAndSaturationCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.EnhancedMoveToHueAndSaturationCommand.commandId, args)
    }

    // Seven entries, each stored under its ColorLoopSetCommand field. updateFlags goes in as the
    // bitmap object, not split into separate values.
    public fun colorLoopSet(updateFlags: ColorControlTrait.UpdateFlagsBitmap, action: ColorControlTrait.ColorLoopActionEnum, direction: ColorControlTrait.ColorLoopDirectionEnum, time: UShort, startHue: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.ColorLoopSetCommand.Request.CommandFields.updateFlags to updateFlags, ColorControlTrait.ColorLoopSetCommand.Request.CommandFields.action to action, ColorControlTrait.ColorLoopSetCommand.Request.CommandFields.direction to direction, ColorControlTrait.ColorLoopSetCommand.Request.CommandFields.time to time, ColorControlTrait.ColorLoopSetCommand.Request.CommandFields.startHue to startHue, ColorControlTrait.ColorLoopSetCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.ColorLoopSetCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.ColorLoopSetCommand.commandId, args)
    }

    // The smallest builder: the map holds only optionsMask and optionsOverride.
    public fun stopMoveStep(optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.StopMoveStepCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.StopMoveStepCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.StopMoveStepCommand.commandId, args)
    }

    // Six entries. The minimum and maximum mireds are stored as passed, with no check that the
    // minimum is below the maximum.
    public fun moveColorTemperature(moveMode: ColorControlTrait.MoveModeEnum, rate: UShort, colorTemperatureMinimumMireds: UShort, colorTemperatureMaximumMireds: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.MoveColorTemperatureCommand.Request.CommandFields.moveMode to moveMode, ColorControlTrait.MoveColorTemperatureCommand.Request.CommandFields.rate to rate, ColorControlTrait.MoveColorTemperatureCommand.Request.CommandFields.colorTemperatureMinimumMireds to colorTemperatureMinimumMireds, ColorControlTrait.MoveColorTemperatureCommand.Request.CommandFields.colorTemperatureMaximumMireds to colorTemperatureMaximumMireds, ColorControlTrait.MoveColorTemperatureCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.MoveColorTemperatureCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.MoveColorTemperatureCommand.commandId, args)
    }

    // Seven entries, tied with colorLoopSet for the most: stepMode, stepSize, transitionTime, both
    // mireds bounds and the two option bitmaps.
    public fun stepColorTemperature(stepMode: ColorControlTrait.StepModeEnum, stepSize: UShort, transitionTime: UShort, colorTemperatureMinimumMireds: UShort, colorTemperatureMaximumMireds: UShort, optionsMask: ColorControlTrait.OptionsBitmap, optionsOverride: ColorControlTrait.OptionsBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ColorControlTrait.StepColorTemperatureCommand.Request.CommandFields.stepMode to stepMode, ColorControlTrait.StepColorTemperatureCommand.Request.CommandFields.stepSize to stepSize, ColorControlTrait.StepColorTemperatureCommand.Request.CommandFields.transitionTime to transitionTime, ColorControlTrait.StepColorTemperatureCommand.Request.CommandFields.colorTemperatureMinimumMireds to colorTemperatureMinimumMireds, ColorControlTrait.StepColorTemperatureCommand.Request.CommandFields.colorTemperatureMaximumMireds to colorTemperatureMaximumMireds, ColorControlTrait.StepColorTemperatureCommand.Request.CommandFields.optionsMask to optionsMask, ColorControlTrait.StepColorTemperatureCommand.Request.CommandFields.optionsOverride to optionsOverride)
      return com.google.home.automation.Command(this, ColorControlTrait.StepColorTemperatureCommand.commandId, args)
    }
  }
}
