/*
 * Implements RvcRunMode over a client and an attribute snapshot. Attribute reads delegate to that
 * snapshot, while commands and writes go through the MatterTraitImpl base. update() yields a new
 * instance rather than changing this one.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class RvcRunModeImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: RvcRunModeTrait.Attributes,
) : MatterTraitImpl(metadata, client), RvcRunMode, RvcRunModeTrait.Attributes by attributes,
  Updatable<RvcRunMode, RvcRunModeTrait.MutableAttributes> {

  /**
   * Pairs the request adapter, which encodes newMode, with the response adapter that decodes the
   * reply into status and optional statusText.
   */
  override suspend fun changeToMode(newMode: UByte): RvcRunModeTrait.ChangeToModeCommand.Response {
    return sendCommand(RvcRunModeTrait.ChangeToModeCommand.requestId, RvcRunModeTrait.ChangeToModeCommand.Request(newMode), RvcRunModeTrait.ChangeToModeCommand.Request.Adapter, RvcRunModeTrait.ChangeToModeCommand.Response.Adapter, false)
  }

  /**
   * Only builds the encoded command and keeps the response adapter for decoding later; nothing is
   * sent here.
   */
  override fun changeToModeBatchable(newMode: UByte): BatchableCommand<RvcRunModeTrait.ChangeToModeCommand.Response> {
    return BatchableCommand(
      createObjectCommand(RvcRunModeTrait.ChangeToModeCommand.requestId, RvcRunModeTrait.ChangeToModeCommand.Request(newMode), RvcRunModeTrait.ChangeToModeCommand.Request.Adapter, false),
      RvcRunModeTrait.ChangeToModeCommand.Response.Adapter,
    )
  }

  /**
   * Checks the tag against attributeList. After a read, that list holds only the cluster
   * attributes present in the payload, so a payload without onMode makes supports(onMode) false.
   */
  override fun supports(attribute: RvcRunMode.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * ChangeToMode has tag 0u, so it is supported exactly when acceptedCommandList contains 0u.
   */
  override fun supports(command: RvcRunMode.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (RvcRunMode) -> Unit, init: RvcRunModeTrait.MutableAttributes.() -> Unit): RvcRunMode {
    // The copy starts with an empty written set, so only the setters that init calls mark
    // attributes for writing.
    val mutableAttributes = RvcRunModeTrait.MutableAttributes(attributes).apply(init)
    val updated = RvcRunModeImpl(metadata, client, mutableAttributes)
    // Called before write, so callers see the edited state even if the write then throws.
    optimisticReturn(updated)
    write(RvcRunModeTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  /**
   * Attribute equality goes through AttributesImpl.equals, which compares values, so two instances
   * built from equal snapshots are equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is RvcRunModeImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
