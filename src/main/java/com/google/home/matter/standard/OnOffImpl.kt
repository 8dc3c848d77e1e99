/*
 * OnOffImpl backs the OnOff interface with an attribute snapshot and a MatterTraitClient.
 * Attribute reads delegate straight to the attributes object. Each command builds its typed
 * Request and hands it, with its Adapter, to MatterTraitImpl's sendCommand or createObjectCommand.
 * update never reassigns this instance's attributes; it builds a new OnOffImpl around the edited
 * values. Equality and hashing use metadata and attributes only.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * attributes is both the delegate for every attribute getter and the source of the lists that the
 * supports checks read.
 */
internal class OnOffImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: OnOffTrait.Attributes,
) : MatterTraitImpl(metadata, client), OnOff, OnOffTrait.Attributes by attributes,
  Updatable<OnOff, OnOffTrait.MutableAttributes> {

  /**
   * Off, On, Toggle and OnWithRecallGlobalScene each send an empty Request. Every call in this
   * class passes false as the final argument.
   */
  override suspend fun off(): Unit {
    return sendCommand(OnOffTrait.OffCommand.requestId, OnOffTrait.OffCommand.Request(), OnOffTrait.OffCommand.Request.Adapter, false)
  }

  /**
   * Builds the same request as off() through createObjectCommand and wraps it in a
   * BatchableCommand.
   */
  override fun offBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(OnOffTrait.OffCommand.requestId, OnOffTrait.OffCommand.Request(), OnOffTrait.OffCommand.Request.Adapter, false),
    )
  }

  override suspend fun on(): Unit {
    return sendCommand(OnOffTrait.OnCommand.requestId, OnOffTrait.OnCommand.Request(), OnOffTrait.OnCommand.Request.Adapter, false)
  }

  override fun onBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(OnOffTrait.OnCommand.requestId, OnOffTrait.OnCommand.Request(), OnOffTrait.OnCommand.Request.Adapter, false),
    )
  }

  override suspend fun toggle(): Unit {
    return sendCommand(OnOffTrait.ToggleCommand.requestId, OnOffTrait.ToggleCommand.Request(), OnOffTrait.ToggleCommand.Request.Adapter, false)
  }

  override fun toggleBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(OnOffTrait.ToggleCommand.requestId, OnOffTrait.ToggleCommand.Request(), OnOffTrait.ToggleCommand.Request.Adapter, false),
    )
  }

  /**
   * The two arguments go into the Request in declaration order, identifier first, then variant.
   */
  override suspend fun offWithEffect(effectIdentifier: OnOffTrait.EffectIdentifierEnum, effectVariant: UByte): Unit {
    return sendCommand(OnOffTrait.OffWithEffectCommand.requestId, OnOffTrait.OffWithEffectCommand.Request(effectIdentifier, effectVariant), OnOffTrait.OffWithEffectCommand.Request.Adapter, false)
  }

  /**
   * Mirrors offWithEffect: it creates the same Request but wraps it for batching.
   */
  override fun offWithEffectBatchable(effectIdentifier: OnOffTrait.EffectIdentifierEnum, effectVariant: UByte): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(OnOffTrait.OffWithEffectCommand.requestId, OnOffTrait.OffWithEffectCommand.Request(effectIdentifier, effectVariant), OnOffTrait.OffWithEffectCommand.Request.Adapter, false),
    )
  }

  override suspend fun onWithRecallGlobalScene(): Unit {
    return sendCommand(OnOffTrait.OnWithRecallGlobalSceneCommand.requestId, OnOffTrait.OnWithRecallGlobalSceneCommand.Request(), OnOffTrait.OnWithRecallGlobalSceneCommand.Request.Adapter, false)
  }

  override fun onWithRecallGlobalSceneBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(OnOffTrait.OnWithRecallGlobalSceneCommand.requestId, OnOffTrait.OnWithRecallGlobalSceneCommand.Request(), OnOffTrait.OnWithRecallGlobalSceneCommand.Request.Adapter, false),
    )
  }

  /**
   * Request fields follow the parameter order: onOffControl, then onTime, then offWaitTime.
   */
  override suspend fun onWithTimedOff(onOffControl: OnOffTrait.OnOffControlBitmap, onTime: UShort, offWaitTime: UShort): Unit {
    return sendCommand(OnOffTrait.OnWithTimedOffCommand.requestId, OnOffTrait.OnWithTimedOffCommand.Request(onOffControl, onTime, offWaitTime), OnOffTrait.OnWithTimedOffCommand.Request.Adapter, false)
  }

  override fun onWithTimedOffBatchable(onOffControl: OnOffTrait.OnOffControlBitmap, onTime: UShort, offWaitTime: UShort): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(OnOffTrait.OnWithTimedOffCommand.requestId, OnOffTrait.OnWithTimedOffCommand.Request(onOffControl, onTime, offWaitTime), OnOffTrait.OnWithTimedOffCommand.Request.Adapter, false),
    )
  }

  /**
   * Checks against the held snapshot, not a fresh read from the device. For example, with
   * attributeList [0, 16384, 65533], supports(onOff) is true and supports(onTime), tag 16385, is
   * false.
   */
  override fun supports(attribute: OnOff.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * For example, with acceptedCommandList [0, 1, 2], Toggle is supported and OffWithEffect, tag
   * 64, is not.
   */
  override fun supports(command: OnOff.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (OnOff) -> Unit, init: OnOffTrait.MutableAttributes.() -> Unit): OnOff {
    // Seeds the mutable copy from the current snapshot, then applies init on top of it.
    val mutableAttributes = OnOffTrait.MutableAttributes(attributes).apply(init)
    // The new instance shares this one's metadata and client and differs only in its attributes.
    val updated = OnOffImpl(metadata, client, mutableAttributes)
    // Runs before the write, so the callback has already seen the edited values even if write then
    // throws.
    optimisticReturn(updated)
    // updated is returned only if write completes without throwing.
    write(OnOffTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  /**
   * The client is ignored, so two instances holding equal metadata and attributes are equal even
   * with different clients.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is OnOffImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines exactly the two properties equals compares, which keeps equal objects' hash codes
   * equal.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * Shows the attribute values only, leaving out metadata.
   */
  override fun toString(): String = attributes.toString()
}
