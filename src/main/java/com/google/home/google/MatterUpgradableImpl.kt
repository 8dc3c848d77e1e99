/*
 * Exposes the Matter upgrade-initiation command over a trait client, with attribute reads
 * delegated to a snapshot object. initiateMatterUpgrade sends an empty request at once, while
 * initiateMatterUpgradeBatchable builds the same request for later batching. The supports
 * overloads check tags against the snapshot's accepted command and attribute lists.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

class MatterUpgradableImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: MatterUpgradableTrait.Attributes,
) : MatterTraitImpl(metadata, client), MatterUpgradable, MatterUpgradableTrait.Attributes by attributes {
  /**
   * Only metadata and attributes count, so instances that differ only in client are equal;
   * hashCode below combines the same two fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MatterUpgradableImpl) {
      return false
    }

    if (metadata != other.metadata) {
      return false
    }

    if (attributes != other.attributes) {
      return false
    }

    return true
  }

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override suspend fun initiateMatterUpgrade() {
    sendCommand(
      MatterUpgradableTrait.InitiateMatterUpgradeCommand.requestId,
      MatterUpgradableTrait.InitiateMatterUpgradeCommand.Request(),
      MatterUpgradableTrait.InitiateMatterUpgradeCommand.Request.Adapter,
      false,
    )
  }

  override fun initiateMatterUpgradeBatchable(): BatchableCommand<Unit> {
    val cmd =
      createObjectCommand(
        MatterUpgradableTrait.InitiateMatterUpgradeCommand.requestId,
        MatterUpgradableTrait.InitiateMatterUpgradeCommand.Request(),
        MatterUpgradableTrait.InitiateMatterUpgradeCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(cmd)
  }

  override fun supports(command: MatterUpgradable.Command) =
    acceptedCommandList.contains(command.tag)

  override fun supports(attribute: MatterUpgradable.Attribute) =
    attributeList.contains(attribute.tag)

  /**
   * Prints only the attribute snapshot, not the metadata.
   */
  override fun toString() = attributes.toString()
}
