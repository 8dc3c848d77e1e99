/*
 * Implements Identify over a fixed snapshot of attributes; every attribute read is delegated to
 * that snapshot. Each command builds a Request and passes it, with its RequestAdapter, to
 * sendCommand or to createObjectCommand for the batchable form. The instance itself is never
 * changed. update copies the snapshot into MutableAttributes, applies the caller's edits, builds a
 * new IdentifyImpl from them, hands that copy to optimisticReturn, then writes the edits.
 * supports(), equals and hashCode all depend on that same snapshot.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class IdentifyImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: IdentifyTrait.Attributes,
) : MatterTraitImpl(metadata, client), Identify, IdentifyTrait.Attributes by attributes {

  /**
   * The request carries only identifyTime at tag 0. Per the interface, a value of 0 stops
   * identifying.
   */
  override suspend fun identify(identifyTime: UShort) {
    sendCommand(
      IdentifyTrait.IdentifyCommand.requestId,
      IdentifyTrait.IdentifyCommand.Request(identifyTime),
      IdentifyTrait.IdentifyCommand.RequestAdapter,
    )
  }

  override fun identifyBatchable(identifyTime: UShort) =
    BatchableCommand<Unit>(
      createObjectCommand(
        IdentifyTrait.IdentifyCommand.requestId,
        IdentifyTrait.IdentifyCommand.Request(identifyTime),
        IdentifyTrait.IdentifyCommand.RequestAdapter,
      )
    )

  override suspend fun triggerEffect(
    effectIdentifier: IdentifyTrait.EffectIdentifierEnum,
    effectVariant: IdentifyTrait.EffectVariantEnum,
  ) {
    sendCommand(
      IdentifyTrait.TriggerEffectCommand.requestId,
      IdentifyTrait.TriggerEffectCommand.Request(effectIdentifier, effectVariant),
      IdentifyTrait.TriggerEffectCommand.RequestAdapter,
    )
  }

  override fun triggerEffectBatchable(
    effectIdentifier: IdentifyTrait.EffectIdentifierEnum,
    effectVariant: IdentifyTrait.EffectVariantEnum,
  ) =
    BatchableCommand<Unit>(
      createObjectCommand(
        IdentifyTrait.TriggerEffectCommand.requestId,
        IdentifyTrait.TriggerEffectCommand.Request(effectIdentifier, effectVariant),
        IdentifyTrait.TriggerEffectCommand.RequestAdapter,
      )
    )

  override fun supports(attribute: Identify.Attribute) = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: Identify.Command) = attributes.acceptedCommandList.contains(command.tag)

  /** Writes the edited attributes; the edited copy is handed out before the write. */
  override suspend fun update(
    optimisticReturn: (Identify) -> Unit,
    init: IdentifyTrait.MutableAttributes.() -> Unit,
  ): Identify {
    // The copy starts with every current value, so fields the init block leaves alone keep their
    // old values.
    val mutableAttributes = IdentifyTrait.MutableAttributes(attributes)
    mutableAttributes.init()
    val updated = IdentifyImpl(metadata, client, mutableAttributes)
    // If write then throws, the caller has already received the edited copy, but update never
    // returns it.
    optimisticReturn(updated)
    // Only fields assigned in init are written, because MutableAttributes.Adapter skips
    // identifyTime unless it was set.
    write(IdentifyTrait.MutableAttributes.Adapter, mutableAttributes)
    return updated
  }

  /**
   * Equality ignores the client, so two instances with the same metadata and attributes are equal
   * even with different clients.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is IdentifyImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
