/*
 * Implements the Volume trait over a Matter client. Attribute reads go straight to the delegated
 * VolumeTrait.Attributes, and each command method hands its command's request id, a Request and
 * that Request's adapter to sendCommand. The supports checks look up tags in the attribute and
 * accepted-command lists carried in those attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [Volume] trait: its attributes, and commands sent through [client]. */
class VolumeImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: VolumeTrait.Attributes,
) : MatterTraitImpl(metadata, client), Volume, VolumeTrait.Attributes by attributes {

  /**
   * The percent is passed on unchanged; nothing here checks its range.
   */
  override suspend fun moveToVolume(volumePercent: UByte) {
    sendCommand(
      VolumeTrait.MoveToVolumeCommand.requestId,
      VolumeTrait.MoveToVolumeCommand.Request(volumePercent),
      VolumeTrait.MoveToVolumeCommand.Request.Adapter,
    )
  }

  override suspend fun volumeStep(stepMode: VolumeTrait.VolumeStepModeEnum, step: UByte) {
    sendCommand(
      VolumeTrait.VolumeStepCommand.requestId,
      VolumeTrait.VolumeStepCommand.Request(stepMode, step),
      VolumeTrait.VolumeStepCommand.Request.Adapter,
    )
  }

  /**
   * Mute and unmute carry no fields, so their requests are empty and only the request id is
   * encoded.
   */
  override suspend fun mute() {
    sendCommand(VolumeTrait.MuteCommand.requestId, VolumeTrait.MuteCommand.Request(), VolumeTrait.MuteCommand.Request.Adapter)
  }

  override suspend fun unmute() {
    sendCommand(VolumeTrait.UnmuteCommand.requestId, VolumeTrait.UnmuteCommand.Request(), VolumeTrait.UnmuteCommand.Request.Adapter)
  }

  /**
   * attributeList comes from the adapter's read, which lists an optional attribute only when it
   * arrived non-null, so this is false for a currentVolumePercent the device did not report.
   */
  override fun supports(attribute: Volume.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: Volume.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * The client is left out, so instances with equal metadata and attributes are equal whatever
   * client they use; hashCode mixes the same two values to match.
   */
  override fun equals(other: Any?): Boolean =
    other is VolumeImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
