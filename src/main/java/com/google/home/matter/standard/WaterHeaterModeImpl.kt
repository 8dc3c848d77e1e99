/*
 * Keeps one snapshot of WaterHeaterMode attribute values together with the client that talks to
 * the device. Attribute reads and support checks are answered from that snapshot. ChangeToMode and
 * attribute writes go through the client. An update makes a new instance over the edited values,
 * so each instance stays tied to the snapshot it was built with.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class WaterHeaterModeImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: WaterHeaterModeTrait.Attributes,
) : MatterTraitImpl(metadata, client), WaterHeaterMode, WaterHeaterModeTrait.Attributes by attributes,
  Updatable<WaterHeaterMode, WaterHeaterModeTrait.MutableAttributes> {

  override suspend fun changeToMode(newMode: UByte): WaterHeaterModeTrait.ChangeToModeCommand.Response {
    // Encodes the request with Request.Adapter, suspends until the device answers, then decodes
    // the reply with Response.Adapter.
    return sendCommand(WaterHeaterModeTrait.ChangeToModeCommand.requestId, WaterHeaterModeTrait.ChangeToModeCommand.Request(newMode), WaterHeaterModeTrait.ChangeToModeCommand.Request.Adapter, WaterHeaterModeTrait.ChangeToModeCommand.Response.Adapter, false)
  }

  override fun changeToModeBatchable(newMode: UByte): BatchableCommand<WaterHeaterModeTrait.ChangeToModeCommand.Response> {
    // Builds the same encoded request as changeToMode but does not send it; the command keeps the
    // response adapter so the reply can be decoded when a batch runs it.
    return BatchableCommand(
      createObjectCommand(WaterHeaterModeTrait.ChangeToModeCommand.requestId, WaterHeaterModeTrait.ChangeToModeCommand.Request(newMode), WaterHeaterModeTrait.ChangeToModeCommand.Request.Adapter, false),
      WaterHeaterModeTrait.ChangeToModeCommand.Response.Adapter,
    )
  }

  /**
   * Support is judged from the snapshot alone: the tag must appear in attributeList, and the
   * command check on the next line uses acceptedCommandList the same way.
   */
  override fun supports(attribute: WaterHeaterMode.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: WaterHeaterMode.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (WaterHeaterMode) -> Unit, init: WaterHeaterModeTrait.MutableAttributes.() -> Unit): WaterHeaterMode {
    val mutableAttributes = WaterHeaterModeTrait.MutableAttributes(attributes).apply(init)
    val updated = WaterHeaterModeImpl(metadata, client, mutableAttributes)
    // Runs before the write, so the caller already holds the edited state even if write then
    // throws.
    optimisticReturn(updated)
    // MutableAttributes.Adapter encodes only the tags whose setters ran inside init, so untouched
    // fields are not sent.
    write(WaterHeaterModeTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  /**
   * The client is not compared, so two instances over equal metadata and equal attribute values
   * are equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is WaterHeaterModeImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
