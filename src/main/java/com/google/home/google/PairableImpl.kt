/*
 * Binds the Pairable trait to a Matter client. Attribute reads are delegated to the supplied
 * attributes object, and the open-for-pairing command is either sent right away through the
 * inherited sendCommand or wrapped for batching. Equality and hashing use only metadata and
 * attributes, so two instances with different clients still compare equal. The supports checks
 * test tags against lists that come from the attributes.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.google.Pairable.Attribute
import com.google.home.google.Pairable.Command
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class PairableImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: PairableTrait.Attributes,
) : MatterTraitImpl(metadata, client), Pairable, PairableTrait.Attributes by attributes {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PairableImpl) return false

    if (this.metadata != other.metadata) return false
    if (this.attributes != other.attributes) return false
    return true
  }

  /**
   * Same two inputs as equals, so equal instances always hash alike; for example, hashes 2 and 5
   * give 31 * 2 + 5 = 67.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override suspend fun openForPairing() {
    sendCommand(
      PairableTrait.OpenForPairingCommand.requestId,
      PairableTrait.OpenForPairingCommand.Request(),
      PairableTrait.OpenForPairingCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Builds the same request as openForPairing but does not send it, so the command can run later
   * as part of a batch.
   */
  override fun openForPairingBatchable(): BatchableCommand<Unit> =
    BatchableCommand(
      createObjectCommand(
        PairableTrait.OpenForPairingCommand.requestId,
        PairableTrait.OpenForPairingCommand.Request(),
        PairableTrait.OpenForPairingCommand.Request.Adapter,
        false,
      )
    )

  /**
   * The tag is widened to UInt and looked up in attributeList, so an empty list makes every
   * attribute unsupported.
   */
  override fun supports(attribute: Attribute): Boolean = attributes.attributeList.contains(attribute.tag.toUInt())

  override fun toString(): String = attributes.toString()

  /**
   * Checks acceptedCommandList rather than attributeList, so command support depends on the
   * commands the attributes list as accepted.
   */
  override fun supports(command: Command): Boolean = attributes.acceptedCommandList.contains(command.tag.toUInt())
}
