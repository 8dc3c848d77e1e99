/*
 * Exposes a device's reboot trait through a Matter trait client. Attribute reads go to the
 * attributes object, and support checks look tags up in its reported attribute and command lists.
 * The single reboot command can be sent at once with sendCommand or wrapped as a BatchableCommand
 * for later submission.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class RebootImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: RebootTrait.Attributes,
) :
  MatterTraitImpl(metadata, client),
  Reboot,
  RebootTrait.Attributes by attributes {

  override fun supports(attribute: Reboot.Attribute): Boolean =
    attribute.tag in attributes.attributeList

  override fun supports(command: Reboot.Command): Boolean =
    command.tag in attributes.acceptedCommandList

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RebootImpl) return false
    if (this.metadata != other.metadata) return false
    if (this.attributes != other.attributes) return false
    return true
  }

  /**
   * Hashes the same two fields that equals compares, so equal instances get equal hash codes.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * The request carries no fields, and no response adapter is passed, so the call returns nothing
   * from the reply.
   */
  override suspend fun reboot() {
    sendCommand(
      RebootTrait.RebootCommand.requestId,
      RebootTrait.RebootCommand.Request(),
      RebootTrait.RebootCommand.Request.Adapter,
      false,
    )
  }

  /**
   * This only builds the command object; without a responseAdapter the batched result is Unit.
   */
  override fun rebootBatchable(): BatchableCommand<Unit> {

    return BatchableCommand(
      objectCommand =
        createObjectCommand(
          RebootTrait.RebootCommand.requestId,
          RebootTrait.RebootCommand.Request(),
          RebootTrait.RebootCommand.Request.Adapter,
          false,
        ),
    )
  }

  override fun toString(): String {
    return attributes.toString()
  }
}
