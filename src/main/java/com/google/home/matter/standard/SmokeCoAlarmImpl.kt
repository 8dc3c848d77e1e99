/*
 * Wraps one SmokeCoAlarm attribute snapshot together with a client, so callers can read values,
 * check support, send the self-test command and write edits. Attribute reads go straight to the
 * held attributes. update copies them into SmokeCoAlarmTrait.MutableAttributes, applies the
 * caller's block and writes only the fields that block assigned. Equality and hashing use metadata
 * and attributes.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class SmokeCoAlarmImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: SmokeCoAlarmTrait.Attributes,
) : MatterTraitImpl(metadata, client), SmokeCoAlarm, SmokeCoAlarmTrait.Attributes by attributes,
  Updatable<SmokeCoAlarm, SmokeCoAlarmTrait.MutableAttributes> {

  override suspend fun selfTestRequest(): Unit {
    return sendCommand(SmokeCoAlarmTrait.SelfTestRequestCommand.requestId, SmokeCoAlarmTrait.SelfTestRequestCommand.Request(), SmokeCoAlarmTrait.SelfTestRequestCommand.Request.Adapter, false)
  }

  override fun selfTestRequestBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(SmokeCoAlarmTrait.SelfTestRequestCommand.requestId, SmokeCoAlarmTrait.SelfTestRequestCommand.Request(), SmokeCoAlarmTrait.SelfTestRequestCommand.Request.Adapter, false),
    )
  }

  /**
   * When the attributes came from Attributes.Adapter.read, this list holds only the tags present
   * in that payload plus five fixed ids. An attribute the payload lacked therefore reports as
   * unsupported.
   */
  override fun supports(attribute: SmokeCoAlarm.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: SmokeCoAlarm.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (SmokeCoAlarm) -> Unit, init: SmokeCoAlarmTrait.MutableAttributes.() -> Unit): SmokeCoAlarm {
    val mutableAttributes = SmokeCoAlarmTrait.MutableAttributes(attributes).apply(init)
    val updated = SmokeCoAlarmImpl(metadata, client, mutableAttributes)
    // This runs before the suspending write, so the caller sees the edited state even when the
    // write later throws.
    optimisticReturn(updated)
    write(SmokeCoAlarmTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  override fun equals(other: Any?): Boolean =
    this === other || (other is SmokeCoAlarmImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
