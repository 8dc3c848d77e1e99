/*
 * Implements Brightness on top of a MatterTraitClient. Attribute reads are delegated to the
 * attributes object passed in. Each command either is sent at once through sendCommand or is built
 * through createObjectCommand and wrapped as a BatchableCommand. The supports checks, equality and
 * toString all rest on that same attributes object.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

class BrightnessImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: BrightnessTrait.Attributes,
) : MatterTraitImpl(metadata, client), Brightness, BrightnessTrait.Attributes by attributes {
  // Suspends while the request, built with its adapter, is sent through the client.
  override suspend fun moveToBrightness(brightnessPercent: UByte) {
    sendCommand(BrightnessTrait.MoveToBrightnessCommand.requestId,
		      BrightnessTrait.MoveToBrightnessCommand.Request(brightnessPercent = brightnessPercent),
		      BrightnessTrait.MoveToBrightnessCommand.Request.Adapter,
		      false)
  }

  // Builds the same request as moveToBrightness but does not send it, so the caller can run it
  // with other batched commands.
  override fun moveToBrightnessBatchable(brightnessPercent: UByte): BatchableCommand<Unit> {
    val command = createObjectCommand(BrightnessTrait.MoveToBrightnessCommand.requestId,
		      BrightnessTrait.MoveToBrightnessCommand.Request(brightnessPercent = brightnessPercent),
		      BrightnessTrait.MoveToBrightnessCommand.Request.Adapter,
		      false)
    return BatchableCommand(command)
  }

  // The request carries both the step mode and the step size, and is encoded by its own adapter.
  override suspend fun brightnessStep(stepMode: BrightnessTrait.BrightnessStepModeEnum, step: UByte) {
    sendCommand(BrightnessTrait.BrightnessStepCommand.requestId,
		      BrightnessTrait.BrightnessStepCommand.Request(stepMode = stepMode,step = step),
		      BrightnessTrait.BrightnessStepCommand.Request.Adapter,
		      false)
  }

  // The batchable form of brightnessStep: it builds the command without sending it.
  override fun brightnessStepBatchable(stepMode: BrightnessTrait.BrightnessStepModeEnum, step: UByte): BatchableCommand<Unit> {
    val command = createObjectCommand(BrightnessTrait.BrightnessStepCommand.requestId,
		      BrightnessTrait.BrightnessStepCommand.Request(stepMode = stepMode,step = step),
		      BrightnessTrait.BrightnessStepCommand.Request.Adapter,
		      false)
    return BatchableCommand(command)
  }


	/** Indicates whether this trait has the attribute specified by the given ID. */
  override fun supports(attribute: Brightness.Attribute) = attributes.attributeList.contains(attribute.tag)

  // True only if the device's accepted list holds the command's tag. For example, BrightnessStep
  // checks for 1u.
  override fun supports(command: Brightness.Command) = attributes.acceptedCommandList.contains(command.tag)

  // Equality compares metadata and attributes only. The client is not compared, so two instances
  // with different clients can still be equal.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BrightnessImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  // Hashes the same two fields that equals compares, so equal instances get equal hashes.
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  // Shows only the attribute values, not the metadata.
  override fun toString() = attributes.toString()
}
