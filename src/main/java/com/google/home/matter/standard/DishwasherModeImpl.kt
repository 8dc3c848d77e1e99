/*
 * Implements the DishwasherMode trait over a Matter trait client. Attribute reads are delegated to
 * the supplied attributes object. ChangeToMode requests are encoded through request and response
 * adapters, and are either sent at once or wrapped for later batching. Equality and hashing use
 * only metadata and attributes.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** Concrete Matter implementation of the DishwasherMode trait. */
internal class DishwasherModeImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: DishwasherModeTrait.Attributes,
) : MatterTraitImpl(metadata, client), DishwasherMode, DishwasherModeTrait.Attributes by attributes {

  /**
   * An attribute counts as supported when its tag appears in the attributeList, which is read from
   * the delegated attributes object.
   */
  override fun supports(attribute: DishwasherMode.Attribute): Boolean {
    return attribute.tag in attributeList
  }

  override fun supports(command: DishwasherMode.Command): Boolean {
    command.tag
    // Tag 0 is the ChangeToMode command.
    return 0u in acceptedCommandList
  }

  override suspend fun changeToMode(
    newMode: UByte
  ): DishwasherModeTrait.ChangeToModeCommand.Response {
    // Suspends until the device replies, then decodes the reply into a Response with the response
    // adapter.
    return sendCommand(
      DishwasherModeTrait.ChangeToModeCommand.requestId,
      DishwasherModeTrait.ChangeToModeCommand.Request(newMode),
      DishwasherModeTrait.ChangeToModeCommand.Request.Adapter,
      DishwasherModeTrait.ChangeToModeCommand.Response.Adapter,
      false,
    )
  }

  /**
   * Builds the encoded command without sending it, and pairs it with the response adapter so a
   * batch can decode the reply later.
   */
  override fun changeToModeBatchable(
    newMode: UByte
  ): BatchableCommand<DishwasherModeTrait.ChangeToModeCommand.Response> {
    return BatchableCommand(
      createObjectCommand(
        DishwasherModeTrait.ChangeToModeCommand.requestId,
        DishwasherModeTrait.ChangeToModeCommand.Request(newMode),
        DishwasherModeTrait.ChangeToModeCommand.Request.Adapter,
        false,
      ),
      DishwasherModeTrait.ChangeToModeCommand.Response.Adapter,
    )
  }

  /**
   * The client is ignored, so two instances backed by different clients still compare equal if
   * their metadata and attributes match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DishwasherModeImpl) return false

    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  /**
   * Combines the same two fields that equals compares, so equal instances produce equal hashes.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun toString(): String {
    return "$attributes"
  }
}
