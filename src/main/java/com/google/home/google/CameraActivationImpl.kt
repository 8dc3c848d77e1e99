/*
 * Wraps CameraActivation attributes by delegation, sends its two commands through
 * MatterTraitImpl's sendCommand, and answers support queries from the attribute lists.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [CameraActivation] trait: its attributes, and commands sent through [client]. */
public class CameraActivationImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: CameraActivationTrait.Attributes,
) : MatterTraitImpl(metadata, client), CameraActivation, CameraActivationTrait.Attributes by attributes {

  /**
   * Passes the command's request id, a Request holding the bytes, and the Request adapter that
   * writes them at tag 0 under that id. The result is Unit because the command has no response.
   */
  override suspend fun process(request: ByteArray): Unit =
    sendCommand(
      CameraActivationTrait.ProcessCommand.requestId,
      CameraActivationTrait.ProcessCommand.Request(request),
      CameraActivationTrait.ProcessCommand.Request.Adapter,
    )

  override suspend fun convertMatterTlvToX509(matterTlvBytes: ByteArray): Unit =
    sendCommand(
      CameraActivationTrait.ConvertMatterTlvToX509Command.requestId,
      CameraActivationTrait.ConvertMatterTlvToX509Command.Request(matterTlvBytes),
      CameraActivationTrait.ConvertMatterTlvToX509Command.Request.Adapter,
    )

  /**
   * Attributes are checked against attributeList and commands against acceptedCommandList, both by
   * tag.
   */
  override fun supports(attribute: CameraActivation.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: CameraActivation.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Equality and hashCode use metadata and attributes but not client.
   */
  override fun equals(other: Any?): Boolean =
    other is CameraActivationImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
