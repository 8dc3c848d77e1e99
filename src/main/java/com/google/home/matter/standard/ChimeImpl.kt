/*
 * Wraps a Matter chime trait: attribute reads are delegated to the held Attributes snapshot, and
 * the chime-sound command goes through the MatterTraitImpl client, either sent at once or wrapped
 * in a BatchableCommand. update copies the attributes into a mutable set, lets the caller change
 * them, builds a new instance on the copy, hands that instance to a callback and then writes the
 * copy. Equality and hashing use only metadata and the attribute snapshot.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait.TraitMetadata
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.standard.ChimeTrait.Attributes
import com.google.home.matter.standard.ChimeTrait.MutableAttributes
import com.google.home.matter.standard.ChimeTrait.PlayChimeSoundCommand

internal class ChimeImpl internal constructor(
  override val metadata: TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: Attributes,
) :
  Chime,
  MatterTraitImpl(metadata, client),
  ChimeTrait.Attributes by attributes,
  Updatable<Chime, MutableAttributes> {

  /**
   * Sends the request at once; it passes the same id, empty Request, adapter and flag as
   * playChimeSoundBatchable, so both forms encode the same request.
   */
  override suspend fun playChimeSound() {

    this.sendCommand(
      PlayChimeSoundCommand.requestId,
      PlayChimeSoundCommand.Request(),
      PlayChimeSoundCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Builds the command object without sending it, and the returned BatchableCommand runs it later.
   */
  override fun playChimeSoundBatchable() =
    BatchableCommand<Unit>(
      createObjectCommand(
        PlayChimeSoundCommand.requestId,
        PlayChimeSoundCommand.Request(),
        PlayChimeSoundCommand.Request.Adapter,
        false,
      )
    )

  /**
   * An attribute counts as supported only when its tag is in attributeList of this snapshot, so an
   * empty list reports nothing as supported.
   */
  override fun supports(attribute: Chime.Attribute) =
    attributes.attributeList.contains(attribute.tag)

  override fun supports(command: Chime.Command) =
    attributes.acceptedCommandList.contains(command.tag)

  override fun toString() = attributes.toString()

  @Throws(HomeException::class)
  override suspend fun update(
    optimisticReturn: (Chime) -> Unit,
    init: MutableAttributes.() -> Unit,
  ): Chime {
    // The copy is seeded from the current attributes, so fields that init leaves alone keep their
    // present values.
    val mutableAttributes = MutableAttributes(attributes)
    init(mutableAttributes)
    // The updated copy is handed out before the write has completed.
    val placeholder = ChimeImpl(metadata, client, mutableAttributes)
    optimisticReturn(placeholder)

    // If write throws a HomeException, optimisticReturn has already received the placeholder, but
    // update does not return it.
    write(MutableAttributes.Adapter, mutableAttributes, false)
    return placeholder
  }

  /**
   * The client is not compared, so instances over different clients with equal metadata and
   * attributes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChimeImpl) return false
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
