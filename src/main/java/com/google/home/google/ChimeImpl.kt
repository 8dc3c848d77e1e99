/*
 * Implements the Chime trait by sending its commands through the MatterTraitClient and answering
 * attribute reads from a fixed ChimeTrait.Attributes snapshot that it delegates to. Updates never
 * change that snapshot: update edits a copy, builds a new instance around it and writes the copy
 * to the device.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class ChimeImpl(override val metadata: Trait.TraitMetadata, client: MatterTraitClient,
  internal val attributes: ChimeTrait.Attributes) : MatterTraitImpl(metadata, client), Chime,
  ChimeTrait.Attributes by attributes,
  Updatable<Chime, ChimeTrait.MutableAttributes> {
  /**
   * Play a chime sound.
   */
  public override suspend fun playChimeSound(): Unit {
    // Sends an empty request and suspends until the client call returns; no value comes back.
    this.sendCommand(ChimeTrait.PlayChimeSoundCommand.requestId, ChimeTrait.PlayChimeSoundCommand.Request(), ChimeTrait.PlayChimeSoundCommand.Request.Adapter, false)
  }

  /**
   * Builds the same command without sending it, so the caller can submit it later, possibly
   * together with other commands.
   */
  public override fun playChimeSoundBatchable(): BatchableCommand<Unit> {
    val command =
      this.createObjectCommand(ChimeTrait.PlayChimeSoundCommand.requestId, ChimeTrait.PlayChimeSoundCommand.Request(), ChimeTrait.PlayChimeSoundCommand.Request.Adapter, false)
    return BatchableCommand(command)
  }

  /**
   * Answers from the snapshot's attribute list, so the result reflects the state captured when
   * this instance was created.
   */
  public override fun supports(attribute: Chime.Attribute): Boolean = this.attributes.attributeList.contains(attribute.tag)

  public override fun toString(): String = this.attributes.toString()

  /**
   * optimisticReturn receives the new instance before the write runs, so callers can show the
   * edited state early. If the write throws, that callback has already fired, while this instance
   * still holds the old attributes.
   */
  @Throws(HomeException::class)
  public override suspend fun update(optimisticReturn: (Chime) -> Unit, init: (ChimeTrait.MutableAttributes) -> Unit): Chime {
    val newAttributes = ChimeTrait.MutableAttributes(this.attributes)
    init(newAttributes)
    val impl = ChimeImpl(this.metadata, this.client, newAttributes)
    optimisticReturn(impl)
    this.write(ChimeTrait.MutableAttributes.Adapter, newAttributes, false)

    return impl
  }

  public override fun supports(command: Chime.Command): Boolean = this.attributes.acceptedCommandList.contains(command.tag)
  public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Only another ChimeImpl can be equal. The client is ignored and only metadata and
      // attributes are compared, the same two values that hashCode combines.
      if (other !is ChimeImpl) return false

      if (this.metadata != other.metadata) return false
      if (this.attributes != other.attributes) return false

      return true
  }

  public override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()
}
