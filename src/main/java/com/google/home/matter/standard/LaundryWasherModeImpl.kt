/*
 * Exposes a Matter laundry washer mode trait: attribute reads are delegated to the given
 * attributes snapshot, while the mode-change command goes through the base class, either sent at
 * once as a suspending call or packaged as a batchable command for later. Equality and hashing use
 * only metadata and attributes.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class LaundryWasherModeImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: LaundryWasherModeTrait.Attributes,
  ) : MatterTraitImpl(
    metadata,
    client,
  ),
  LaundryWasherMode,
  LaundryWasherModeTrait.Attributes by attributes {
  /**
   * Suspends until the reply arrives; the request adapter encodes newMode and the response adapter
   * decodes the reply.
   */
  override suspend fun changeToMode(newMode: UByte):
    LaundryWasherModeTrait.ChangeToModeCommand.Response =
    sendCommand(
        LaundryWasherModeTrait.ChangeToModeCommand.requestId,
        LaundryWasherModeTrait.ChangeToModeCommand.Request(newMode),
        LaundryWasherModeTrait.ChangeToModeCommand.Request.Adapter,
        LaundryWasherModeTrait.ChangeToModeCommand.Response.Adapter,
        false,
      )
  /**
   * Builds the command without sending it, pairing it with the response adapter so the reply can
   * be decoded when the batch runs.
   */
  override fun changeToModeBatchable(newMode: UByte):
    BatchableCommand<LaundryWasherModeTrait.ChangeToModeCommand.Response> =
    BatchableCommand(createObjectCommand(LaundryWasherModeTrait.ChangeToModeCommand.requestId,
        LaundryWasherModeTrait.ChangeToModeCommand.Request(newMode),
        LaundryWasherModeTrait.ChangeToModeCommand.Request.Adapter,
        false,
      ),
      LaundryWasherModeTrait.ChangeToModeCommand.Response.Adapter,
    )

  /**
   * An empty attribute list makes every attribute unsupported.
   */
  override fun supports(attribute: LaundryWasherMode.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)
  override fun supports(command: LaundryWasherMode.Command): Boolean {
    command.tag
    // The accepted-command check always looks for command id 0.
    return attributes.acceptedCommandList.contains(0u)
  }
  override fun toString(): String = attributes.toString()
  /**
   * The client is not compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LaundryWasherModeImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }
}
