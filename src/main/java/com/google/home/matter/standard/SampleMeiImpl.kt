/*
 * Exposes one SampleMei cluster instance as a trait object. The command methods encode requests
 * with the descriptors in SampleMeiTrait and pass them to the inherited sendCommand or
 * createObjectCommand. Attribute reads are delegated to the wrapped Attributes snapshot. update
 * builds a new instance over edited MutableAttributes and writes only the fields that were
 * changed, so this instance's own attributes are left as they were.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class SampleMeiImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: SampleMeiTrait.Attributes,
) : MatterTraitImpl(metadata, client), SampleMei, SampleMeiTrait.Attributes by attributes,
  Updatable<SampleMei, SampleMeiTrait.MutableAttributes> {

  override suspend fun ping(): Unit {
    // Ping has no response payload, so only the request adapter is passed, and the Unit result
    // comes straight from sendCommand.
    return sendCommand(SampleMeiTrait.PingCommand.requestId, SampleMeiTrait.PingCommand.Request(), SampleMeiTrait.PingCommand.Request.Adapter, false)
  }

  override fun pingBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(SampleMeiTrait.PingCommand.requestId, SampleMeiTrait.PingCommand.Request(), SampleMeiTrait.PingCommand.Request.Adapter, false),
    )
  }

  override suspend fun addArguments(arg1: UByte, arg2: UByte): SampleMeiTrait.AddArgumentsCommand.Response {
    return sendCommand(SampleMeiTrait.AddArgumentsCommand.requestId, SampleMeiTrait.AddArgumentsCommand.Request(arg1, arg2), SampleMeiTrait.AddArgumentsCommand.Request.Adapter, SampleMeiTrait.AddArgumentsCommand.Response.Adapter, false)
  }

  override fun addArgumentsBatchable(arg1: UByte, arg2: UByte): BatchableCommand<SampleMeiTrait.AddArgumentsCommand.Response> {
    // The response adapter goes to BatchableCommand alongside the built request, whereas the
    // suspend form hands it to sendCommand.
    return BatchableCommand(
      createObjectCommand(SampleMeiTrait.AddArgumentsCommand.requestId, SampleMeiTrait.AddArgumentsCommand.Request(arg1, arg2), SampleMeiTrait.AddArgumentsCommand.Request.Adapter, false),
      SampleMeiTrait.AddArgumentsCommand.Response.Adapter,
    )
  }

  /**
   * Answers from the snapshot's attributeList, which Attributes.Adapter.read fills from the tags
   * present in the payload. For example, a read whose payload had no tag 0 makes this false for
   * the flipFlop attribute.
   */
  override fun supports(attribute: SampleMei.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: SampleMei.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (SampleMei) -> Unit, init: SampleMeiTrait.MutableAttributes.() -> Unit): SampleMei {
    // Copies the current values first, so init edits a copy, and the copy's written set records
    // only the setters that init calls.
    val mutableAttributes = SampleMeiTrait.MutableAttributes(attributes).apply(init)
    val updated = SampleMeiImpl(metadata, client, mutableAttributes)
    optimisticReturn(updated)
    // Runs after the callback, so if this write throws, optimisticReturn has already been given
    // the edited values.
    write(SampleMeiTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  override fun equals(other: Any?): Boolean =
    this === other || (other is SampleMeiImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
