/*
 * Backs `OvenMode` with a device client and an immutable attribute snapshot. Attribute reads are
 * delegated to that snapshot. Commands are encoded with the `ChangeToMode` request and response
 * adapters through the inherited `sendCommand` and `createObjectCommand`. An update builds a new
 * instance from an edited copy of the snapshot before writing it. Equality uses metadata and
 * attributes only.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * `attributes` is never mutated. `update` returns a new instance instead.
 */
internal class OvenModeImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: OvenModeTrait.Attributes,
) : MatterTraitImpl(metadata, client), OvenMode, OvenModeTrait.Attributes by attributes,
  Updatable<OvenMode, OvenModeTrait.MutableAttributes> {

  /**
   * Encodes `Request(newMode)` with `Request.Adapter` and decodes the reply with
   * `Response.Adapter`.
   */
  override suspend fun changeToMode(newMode: UByte): OvenModeTrait.ChangeToModeCommand.Response {
    return sendCommand(OvenModeTrait.ChangeToModeCommand.requestId, OvenModeTrait.ChangeToModeCommand.Request(newMode), OvenModeTrait.ChangeToModeCommand.Request.Adapter, OvenModeTrait.ChangeToModeCommand.Response.Adapter, false)
  }

  /**
   * Pairs the encoded request with the response adapter, so the reply can be decoded when the
   * batch runs.
   */
  override fun changeToModeBatchable(newMode: UByte): BatchableCommand<OvenModeTrait.ChangeToModeCommand.Response> {
    return BatchableCommand(
      createObjectCommand(OvenModeTrait.ChangeToModeCommand.requestId, OvenModeTrait.ChangeToModeCommand.Request(newMode), OvenModeTrait.ChangeToModeCommand.Request.Adapter, false),
      OvenModeTrait.ChangeToModeCommand.Response.Adapter,
    )
  }

  /**
   * `attributeList` holds only the tags found when the attributes were read. For example, a
   * payload without `onMode` makes `supports(onMode)` false.
   */
  override fun supports(attribute: OvenMode.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: OvenMode.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (OvenMode) -> Unit, init: OvenModeTrait.MutableAttributes.() -> Unit): OvenMode {
    // Works on a copy, so `init` cannot change this instance. Its setters record which tags were
    // assigned.
    val mutableAttributes = OvenModeTrait.MutableAttributes(attributes).apply(init)
    // Shares metadata and client, so the new instance talks to the same device.
    val updated = OvenModeImpl(metadata, client, mutableAttributes)
    // Runs before `write`, so the caller sees the edited state even if the write then throws.
    optimisticReturn(updated)
    // `MutableAttributes.Adapter` sends only the tags that `init` assigned.
    write(OvenModeTrait.MutableAttributes.Adapter, mutableAttributes, false)
    // Returns the locally built state, not a value read back from the device.
    return updated
  }

  /**
   * The client is not compared, and equality holds only against another `OvenModeImpl`.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is OvenModeImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two fields that `equals` compares.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
