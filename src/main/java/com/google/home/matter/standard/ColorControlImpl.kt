/*
 * Exposes a device's color control trait as Kotlin calls. Each command comes as a pair: a
 * suspending method that sends its request at once through the inherited sendCommand, and a
 * Batchable method that only builds the same request with createObjectCommand and wraps it in a
 * BatchableCommand. Attribute reads are answered by Kotlin interface delegation from the
 * attributes object given at construction. update applies caller changes to a MutableAttributes,
 * hands the resulting new instance to a callback, and only then writes the changes. Equality,
 * hashing and toString look only at metadata and attributes, never at the client.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/**
 * Getters of ColorControlTrait.Attributes are forwarded to the attributes argument, so an instance
 * shows the values that object holds; a fresh snapshot needs a new instance, as update builds. The
 * client parameter is not a property here; it goes only to the superclass constructor, and update
 * reads it back through the inherited member.
 */
public class ColorControlImpl(
  public override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ColorControlTrait.Attributes,
) : MatterTraitImpl(metadata, client), ColorControl,
  ColorControlTrait.Attributes by attributes, Updatable<ColorControl,
    ColorControlTrait.MutableAttributes> {
  /**
   * Sends one color loop request and returns when sendCommand returns. The arguments go into
   * Request by position, so their order must match the Request constructor's parameter order; the
   * batchable variant names each argument instead.
   */
  public override suspend fun colorLoopSet(
    updateFlags: ColorControlTrait.UpdateFlagsBitmap,
    action: ColorControlTrait.ColorLoopActionEnum,
    direction: ColorControlTrait.ColorLoopDirectionEnum,
    time: UShort,
    startHue: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    // The requestId, the Request type and its Adapter all come from ColorLoopSetCommand and must
    // stay together. Mixing one command's id with another command's Adapter would still compile
    // here.
    sendCommand(
      ColorControlTrait.ColorLoopSetCommand.requestId,
      ColorControlTrait.ColorLoopSetCommand.Request(updateFlags, action, direction, time, startHue,
          optionsMask, optionsOverride),
      ColorControlTrait.ColorLoopSetCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Builds the same color loop request as colorLoopSet but sends nothing. The request is only
   * packaged into the returned BatchableCommand.
   */
  public override fun colorLoopSetBatchable(
    updateFlags: ColorControlTrait.UpdateFlagsBitmap,
    action: ColorControlTrait.ColorLoopActionEnum,
    direction: ColorControlTrait.ColorLoopDirectionEnum,
    time: UShort,
    startHue: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    // Named arguments keep this call correct if the Request parameters are reordered. The
    // positional call in colorLoopSet does not have that protection.
    val objectCommand = createObjectCommand(
      ColorControlTrait.ColorLoopSetCommand.requestId,
      ColorControlTrait.ColorLoopSetCommand.Request(
          updateFlags = updateFlags,
          action = action,
          direction = direction,
          time = time,
          startHue = startHue,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.ColorLoopSetCommand.Request.Adapter,
      false,
    )
    // Wraps the prepared request as BatchableCommand<Unit>, matching the suspending variant, which
    // also yields no value.
    return BatchableCommand(objectCommand)
  }

  /**
   * rate is a UShort here, so it spans 0..65535, while moveHue takes a UByte rate limited to
   * 0..255. A rate of 300, for example, fits only this command.
   */
  public override suspend fun enhancedMoveHue(
    moveMode: ColorControlTrait.MoveModeEnum,
    rate: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    // The flag false is passed here exactly as in every other command call in this class.
    sendCommand(
      ColorControlTrait.EnhancedMoveHueCommand.requestId,
      ColorControlTrait.EnhancedMoveHueCommand.Request(moveMode, rate, optionsMask, optionsOverride),
      ColorControlTrait.EnhancedMoveHueCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Prepares, without sending, the same four fields that enhancedMoveHue sends.
   */
  public override fun enhancedMoveHueBatchable(
    moveMode: ColorControlTrait.MoveModeEnum,
    rate: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.EnhancedMoveHueCommand.requestId,
      ColorControlTrait.EnhancedMoveHueCommand.Request(
          moveMode = moveMode,
          rate = rate,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.EnhancedMoveHueCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * enhancedHue is a UShort (0..65535), while moveToHue's hue is a UByte (0..255). The two
   * commands therefore cannot take the same Kotlin value without a conversion by the caller.
   */
  public override suspend fun enhancedMoveToHue(
    enhancedHue: UShort,
    direction: ColorControlTrait.DirectionEnum,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    // direction is forwarded as given. This method does not compare the target hue with any
    // attribute value.
    sendCommand(
      ColorControlTrait.EnhancedMoveToHueCommand.requestId,
      ColorControlTrait.EnhancedMoveToHueCommand.Request(enhancedHue, direction, transitionTime,
          optionsMask, optionsOverride),
      ColorControlTrait.EnhancedMoveToHueCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Puts a 16-bit hue and an 8-bit saturation in one request that shares a single transitionTime,
   * so the two values are sent together.
   */
  public override suspend fun enhancedMoveToHueAndSaturation(
    enhancedHue: UShort,
    saturation: UByte,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    sendCommand(
      ColorControlTrait.EnhancedMoveToHueAndSaturationCommand.requestId,
      ColorControlTrait.EnhancedMoveToHueAndSaturationCommand.Request(enhancedHue, saturation,
          transitionTime, optionsMask, optionsOverride),
      ColorControlTrait.EnhancedMoveToHueAndSaturationCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Batchable counterpart of enhancedMoveToHueAndSaturation. Its named arguments must match the
   * Request's parameter names, or the file will not compile.
   */
  public override fun enhancedMoveToHueAndSaturationBatchable(
    enhancedHue: UShort,
    saturation: UByte,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.EnhancedMoveToHueAndSaturationCommand.requestId,
      ColorControlTrait.EnhancedMoveToHueAndSaturationCommand.Request(
          enhancedHue = enhancedHue,
          saturation = saturation,
          transitionTime = transitionTime,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.EnhancedMoveToHueAndSaturationCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * Builds the plain enhancedMoveToHue request even though it sits after the combined
   * hue-and-saturation method. Neighbouring methods differ only in the command names, so check the
   * requestId and the Adapter together when editing.
   */
  public override fun enhancedMoveToHueBatchable(
    enhancedHue: UShort,
    direction: ColorControlTrait.DirectionEnum,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.EnhancedMoveToHueCommand.requestId,
      ColorControlTrait.EnhancedMoveToHueCommand.Request(
          enhancedHue = enhancedHue,
          direction = direction,
          transitionTime = transitionTime,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.EnhancedMoveToHueCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * Here stepSize and transitionTime are both UShort, while stepHue narrows both to UByte. A
   * transitionTime of 1000 fits only this command, since a UByte stops at 255.
   */
  public override suspend fun enhancedStepHue(
    stepMode: ColorControlTrait.StepModeEnum,
    stepSize: UShort,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    sendCommand(
      ColorControlTrait.EnhancedStepHueCommand.requestId,
      ColorControlTrait.EnhancedStepHueCommand.Request(stepMode, stepSize, transitionTime, optionsMask,
          optionsOverride),
      ColorControlTrait.EnhancedStepHueCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Packages the enhanced step request and leaves it unsent.
   */
  public override fun enhancedStepHueBatchable(
    stepMode: ColorControlTrait.StepModeEnum,
    stepSize: UShort,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.EnhancedStepHueCommand.requestId,
      ColorControlTrait.EnhancedStepHueCommand.Request(
          stepMode = stepMode,
          stepSize = stepSize,
          transitionTime = transitionTime,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.EnhancedStepHueCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * Two instances are equal when both their metadata and their attributes are equal. The client is
   * ignored, so instances on different clients with equal snapshots compare equal.
   */
  override fun equals(other: Any?): Boolean {
    // Returning early on the same reference skips the two field comparisons.
    if (this === other) return true
    // ColorControlImpl is not open, so this check admits only instances of this exact class.
    if (other !is ColorControlImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  /**
   * Combines the same two fields that equals compares, so equal instances get equal hashes. For
   * example, a metadata hash of 2 and an attributes hash of 5 give 31*2+5 = 67. Int overflow wraps
   * silently, which is harmless for a hash.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * rateX and rateY are signed Shorts (-32768..32767), unlike most parameters here, so a negative
   * rate such as -100 is passed as it is.
   */
  public override suspend fun moveColor(
    rateX: Short,
    rateY: Short,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    sendCommand(
      ColorControlTrait.MoveColorCommand.requestId,
      ColorControlTrait.MoveColorCommand.Request(rateX, rateY, optionsMask, optionsOverride),
      ColorControlTrait.MoveColorCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Batchable twin of moveColor. The signed rates are stored in the Request unchanged.
   */
  public override fun moveColorBatchable(
    rateX: Short,
    rateY: Short,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.MoveColorCommand.requestId,
      ColorControlTrait.MoveColorCommand.Request(
          rateX = rateX,
          rateY = rateY,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.MoveColorCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * Sends the rate together with minimum and maximum mireds bounds. No ordering between the two
   * bounds is checked here, so a minimum above the maximum reaches the Request as given.
   */
  public override suspend fun moveColorTemperature(
    moveMode: ColorControlTrait.MoveModeEnum,
    rate: UShort,
    colorTemperatureMinimumMireds: UShort,
    colorTemperatureMaximumMireds: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    // Six values are passed by position, and two neighbours share the type UShort. Swapping
    // colorTemperatureMinimumMireds and colorTemperatureMaximumMireds would compile without error.
    sendCommand(
      ColorControlTrait.MoveColorTemperatureCommand.requestId,
      ColorControlTrait.MoveColorTemperatureCommand.Request(moveMode, rate,
          colorTemperatureMinimumMireds, colorTemperatureMaximumMireds, optionsMask, optionsOverride),
      ColorControlTrait.MoveColorTemperatureCommand.Request.Adapter,
      false,
    )
  }

  /**
   * The named form here removes the risk of swapping the two mireds bounds that the positional
   * call carries.
   */
  public override fun moveColorTemperatureBatchable(
    moveMode: ColorControlTrait.MoveModeEnum,
    rate: UShort,
    colorTemperatureMinimumMireds: UShort,
    colorTemperatureMaximumMireds: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.MoveColorTemperatureCommand.requestId,
      ColorControlTrait.MoveColorTemperatureCommand.Request(
          moveMode = moveMode,
          rate = rate,
          colorTemperatureMinimumMireds = colorTemperatureMinimumMireds,
          colorTemperatureMaximumMireds = colorTemperatureMaximumMireds,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.MoveColorTemperatureCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * rate is a UByte (0..255), half the width of the rate in enhancedMoveHue.
   */
  public override suspend fun moveHue(
    moveMode: ColorControlTrait.MoveModeEnum,
    rate: UByte,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    // Uses the MoveHueCommand id and Adapter; the enhanced variant uses its own pair.
    sendCommand(
      ColorControlTrait.MoveHueCommand.requestId,
      ColorControlTrait.MoveHueCommand.Request(moveMode, rate, optionsMask, optionsOverride),
      ColorControlTrait.MoveHueCommand.Request.Adapter,
      false,
    )
  }

  public override fun moveHueBatchable(
    moveMode: ColorControlTrait.MoveModeEnum,
    rate: UByte,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.MoveHueCommand.requestId,
      ColorControlTrait.MoveHueCommand.Request(
          moveMode = moveMode,
          rate = rate,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.MoveHueCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * Has the same parameter types as moveHue. Only the requestId, the Request type and the Adapter
   * differ.
   */
  public override suspend fun moveSaturation(
    moveMode: ColorControlTrait.MoveModeEnum,
    rate: UByte,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    sendCommand(
      ColorControlTrait.MoveSaturationCommand.requestId,
      ColorControlTrait.MoveSaturationCommand.Request(moveMode, rate, optionsMask, optionsOverride),
      ColorControlTrait.MoveSaturationCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Packages the saturation move and leaves it unsent.
   */
  public override fun moveSaturationBatchable(
    moveMode: ColorControlTrait.MoveModeEnum,
    rate: UByte,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.MoveSaturationCommand.requestId,
      ColorControlTrait.MoveSaturationCommand.Request(
          moveMode = moveMode,
          rate = rate,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.MoveSaturationCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * colorX and colorY are UShort raw values from 0 to 65535. No scaling or range check happens
   * before they enter the Request.
   */
  public override suspend fun moveToColor(
    colorX: UShort,
    colorY: UShort,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    sendCommand(
      ColorControlTrait.MoveToColorCommand.requestId,
      ColorControlTrait.MoveToColorCommand.Request(colorX, colorY, transitionTime, optionsMask,
          optionsOverride),
      ColorControlTrait.MoveToColorCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Batchable twin of moveToColor, with the coordinates passed by name.
   */
  public override fun moveToColorBatchable(
    colorX: UShort,
    colorY: UShort,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.MoveToColorCommand.requestId,
      ColorControlTrait.MoveToColorCommand.Request(
          colorX = colorX,
          colorY = colorY,
          transitionTime = transitionTime,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.MoveToColorCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * Carries a single target in mireds plus a transition time. Unlike moveColorTemperature, it
   * passes no minimum or maximum bounds.
   */
  public override suspend fun moveToColorTemperature(
    colorTemperatureMireds: UShort,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    sendCommand(
      ColorControlTrait.MoveToColorTemperatureCommand.requestId,
      ColorControlTrait.MoveToColorTemperatureCommand.Request(colorTemperatureMireds, transitionTime,
          optionsMask, optionsOverride),
      ColorControlTrait.MoveToColorTemperatureCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Prepares the same two-value temperature request without sending it.
   */
  public override fun moveToColorTemperatureBatchable(
    colorTemperatureMireds: UShort,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.MoveToColorTemperatureCommand.requestId,
      ColorControlTrait.MoveToColorTemperatureCommand.Request(
          colorTemperatureMireds = colorTemperatureMireds,
          transitionTime = transitionTime,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.MoveToColorTemperatureCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * hue is a UByte (0..255), and the DirectionEnum value is forwarded untouched.
   */
  public override suspend fun moveToHue(
    hue: UByte,
    direction: ColorControlTrait.DirectionEnum,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    sendCommand(
      ColorControlTrait.MoveToHueCommand.requestId,
      ColorControlTrait.MoveToHueCommand.Request(hue, direction, transitionTime, optionsMask,
          optionsOverride),
      ColorControlTrait.MoveToHueCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Changes hue and saturation in one request. Both are UByte values that share one
   * transitionTime.
   */
  public override suspend fun moveToHueAndSaturation(
    hue: UByte,
    saturation: UByte,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    sendCommand(
      ColorControlTrait.MoveToHueAndSaturationCommand.requestId,
      ColorControlTrait.MoveToHueAndSaturationCommand.Request(hue, saturation, transitionTime,
          optionsMask, optionsOverride),
      ColorControlTrait.MoveToHueAndSaturationCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Packages the combined 8-bit hue and saturation request for later dispatch.
   */
  public override fun moveToHueAndSaturationBatchable(
    hue: UByte,
    saturation: UByte,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.MoveToHueAndSaturationCommand.requestId,
      ColorControlTrait.MoveToHueAndSaturationCommand.Request(
          hue = hue,
          saturation = saturation,
          transitionTime = transitionTime,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.MoveToHueAndSaturationCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * Batchable twin of moveToHue. It uses MoveToHueCommand, not the combined command built just
   * above it.
   */
  public override fun moveToHueBatchable(
    hue: UByte,
    direction: ColorControlTrait.DirectionEnum,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.MoveToHueCommand.requestId,
      ColorControlTrait.MoveToHueCommand.Request(
          hue = hue,
          direction = direction,
          transitionTime = transitionTime,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.MoveToHueCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * Sends only the saturation target; hue is not part of this request.
   */
  public override suspend fun moveToSaturation(
    saturation: UByte,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    sendCommand(
      ColorControlTrait.MoveToSaturationCommand.requestId,
      ColorControlTrait.MoveToSaturationCommand.Request(saturation, transitionTime, optionsMask,
          optionsOverride),
      ColorControlTrait.MoveToSaturationCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Builds the saturation-only request and leaves it unsent.
   */
  public override fun moveToSaturationBatchable(
    saturation: UByte,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.MoveToSaturationCommand.requestId,
      ColorControlTrait.MoveToSaturationCommand.Request(
          saturation = saturation,
          transitionTime = transitionTime,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.MoveToSaturationCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * stepX and stepY are signed, so a negative step needs no separate mode flag, while
   * transitionTime stays an unsigned UShort.
   */
  public override suspend fun stepColor(
    stepX: Short,
    stepY: Short,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    sendCommand(
      ColorControlTrait.StepColorCommand.requestId,
      ColorControlTrait.StepColorCommand.Request(stepX, stepY, transitionTime, optionsMask,
          optionsOverride),
      ColorControlTrait.StepColorCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Batchable twin of stepColor. Signed steps pass through unchanged.
   */
  public override fun stepColorBatchable(
    stepX: Short,
    stepY: Short,
    transitionTime: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.StepColorCommand.requestId,
      ColorControlTrait.StepColorCommand.Request(
          stepX = stepX,
          stepY = stepY,
          transitionTime = transitionTime,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.StepColorCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * With seven positional arguments, including four UShort values next to each other, this call is
   * the easiest in the file to break by reordering.
   */
  public override suspend fun stepColorTemperature(
    stepMode: ColorControlTrait.StepModeEnum,
    stepSize: UShort,
    transitionTime: UShort,
    colorTemperatureMinimumMireds: UShort,
    colorTemperatureMaximumMireds: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    // stepSize, transitionTime and both mireds bounds are all UShort, so the compiler cannot catch
    // a swap among them.
    sendCommand(
      ColorControlTrait.StepColorTemperatureCommand.requestId,
      ColorControlTrait.StepColorTemperatureCommand.Request(stepMode, stepSize, transitionTime,
          colorTemperatureMinimumMireds, colorTemperatureMaximumMireds, optionsMask, optionsOverride),
      ColorControlTrait.StepColorTemperatureCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Uses named arguments for all seven fields, so reordering the Request parameters cannot
   * silently change which value lands where.
   */
  public override fun stepColorTemperatureBatchable(
    stepMode: ColorControlTrait.StepModeEnum,
    stepSize: UShort,
    transitionTime: UShort,
    colorTemperatureMinimumMireds: UShort,
    colorTemperatureMaximumMireds: UShort,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.StepColorTemperatureCommand.requestId,
      ColorControlTrait.StepColorTemperatureCommand.Request(
          stepMode = stepMode,
          stepSize = stepSize,
          transitionTime = transitionTime,
          colorTemperatureMinimumMireds = colorTemperatureMinimumMireds,
          colorTemperatureMaximumMireds = colorTemperatureMaximumMireds,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.StepColorTemperatureCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * Both stepSize and transitionTime are UByte here, so a transition longer than 255 units needs
   * enhancedStepHue instead.
   */
  public override suspend fun stepHue(
    stepMode: ColorControlTrait.StepModeEnum,
    stepSize: UByte,
    transitionTime: UByte,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    sendCommand(
      ColorControlTrait.StepHueCommand.requestId,
      ColorControlTrait.StepHueCommand.Request(stepMode, stepSize, transitionTime, optionsMask,
          optionsOverride),
      ColorControlTrait.StepHueCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Packages the 8-bit hue step request.
   */
  public override fun stepHueBatchable(
    stepMode: ColorControlTrait.StepModeEnum,
    stepSize: UByte,
    transitionTime: UByte,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.StepHueCommand.requestId,
      ColorControlTrait.StepHueCommand.Request(
          stepMode = stepMode,
          stepSize = stepSize,
          transitionTime = transitionTime,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.StepHueCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * Has the same shape as stepHue but uses the StepSaturationCommand id and Adapter.
   */
  public override suspend fun stepSaturation(
    stepMode: ColorControlTrait.StepModeEnum,
    stepSize: UByte,
    transitionTime: UByte,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ) {
    sendCommand(
      ColorControlTrait.StepSaturationCommand.requestId,
      ColorControlTrait.StepSaturationCommand.Request(stepMode, stepSize, transitionTime, optionsMask,
          optionsOverride),
      ColorControlTrait.StepSaturationCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Batchable twin of stepSaturation, with both 8-bit fields passed by name.
   */
  public override fun stepSaturationBatchable(
    stepMode: ColorControlTrait.StepModeEnum,
    stepSize: UByte,
    transitionTime: UByte,
    optionsMask: ColorControlTrait.OptionsBitmap,
    optionsOverride: ColorControlTrait.OptionsBitmap,
  ): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.StepSaturationCommand.requestId,
      ColorControlTrait.StepSaturationCommand.Request(
          stepMode = stepMode,
          stepSize = stepSize,
          transitionTime = transitionTime,
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.StepSaturationCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * Takes only the two option bitmaps, so the request carries no target, rate or step fields.
   */
  public override suspend fun stopMoveStep(optionsMask: ColorControlTrait.OptionsBitmap,
      optionsOverride: ColorControlTrait.OptionsBitmap) {
    sendCommand(
      ColorControlTrait.StopMoveStepCommand.requestId,
      ColorControlTrait.StopMoveStepCommand.Request(optionsMask, optionsOverride),
      ColorControlTrait.StopMoveStepCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Packages the stop request. Nothing reaches the device until the caller uses the returned
   * BatchableCommand.
   */
  public override fun stopMoveStepBatchable(optionsMask: ColorControlTrait.OptionsBitmap,
      optionsOverride: ColorControlTrait.OptionsBitmap): BatchableCommand<Unit> {
    val objectCommand = createObjectCommand(
      ColorControlTrait.StopMoveStepCommand.requestId,
      ColorControlTrait.StopMoveStepCommand.Request(
          optionsMask = optionsMask,
          optionsOverride = optionsOverride,
        ),
      ColorControlTrait.StopMoveStepCommand.Request.Adapter,
      false,
    )
    return BatchableCommand(objectCommand)
  }

  /**
   * Answers from this instance's attributes snapshot by searching attributeList for the
   * attribute's tag. An empty list makes every attribute report as unsupported.
   */
  public override fun supports(attribute: ColorControl.Attribute): Boolean =
      attributes.attributeList.contains(attribute.tag)

  /**
   * Prints only the attributes, so instances with different metadata can print identically.
   */
  override fun toString(): String = attributes.toString()

  /**
   * HomeException is declared for the write. If the write throws, optimisticReturn has already
   * run, and the caller may have seen values that were never stored.
   */
  @Throws(HomeException::class)
  public override suspend fun update(
    optimisticReturn: (ColorControl) -> Unit,
    init: ColorControlTrait.MutableAttributes.() -> Unit,
  ): ColorControl {
    // init runs on a MutableAttributes built from the current attributes. The attributes val of
    // this instance is never reassigned, so the receiver keeps its old values.
    val mutableAttributes = ColorControlTrait.MutableAttributes(attributes).apply(init)
    // The new instance reuses this instance's metadata and the inherited client. By equals it
    // therefore differs from this one only if the attribute values changed.
    val impl = ColorControlImpl(
          metadata = metadata,
          client = client,
          attributes = mutableAttributes,
        )
    // Runs before write, so the callback receives the new instance even when the write that
    // follows fails.
    optimisticReturn(impl)
    // Writes the mutated attributes through their Adapter, passing the same false flag used by
    // every command in this class.
    write(ColorControlTrait.MutableAttributes.Adapter, mutableAttributes, false)
    // Returns the locally built instance, not values read back after the write completed.
    return impl
  }

  /**
   * Checks acceptedCommandList, which is separate from attributeList. A snapshot can therefore
   * list an attribute without the related command, or the reverse.
   */
  public override fun supports(command: ColorControl.Command): Boolean =
      attributes.acceptedCommandList.contains(command.tag)
}
