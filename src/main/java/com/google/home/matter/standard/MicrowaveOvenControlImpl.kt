/*
 * Implements the MicrowaveOvenControl trait on top of MatterTraitImpl. Attribute reads are
 * forwarded by delegation to a MicrowaveOvenControlTrait.Attributes snapshot. The two commands,
 * SetCookingParameters and AddMoreTime, are encoded with the request adapters from
 * MicrowaveOvenControlTrait. Each command has a suspending form that goes through sendCommand and
 * a batchable form that builds the command with createObjectCommand and wraps it in a
 * BatchableCommand. Support checks read the snapshot's attributeList and acceptedCommandList, and
 * equality combines trait metadata with the snapshot.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * The attributes snapshot is stored for support checks and equality, and is also the delegate for
 * every Attributes property; since it is a val, a changed snapshot needs a new instance.
 */
internal class MicrowaveOvenControlImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: MicrowaveOvenControlTrait.Attributes,
) : MatterTraitImpl(metadata, client), MicrowaveOvenControl, MicrowaveOvenControlTrait.Attributes by attributes {

  /**
   * Starts from an args object whose five fields are all null and lets the caller's lambda set
   * some of them. It then turns each null into OptionalValue.absent() and each set value into
   * OptionalValue.present. Example: { cookTime = 30u } sends a request with cookTime present as 30
   * and the other four fields marked absent.
   */
  override suspend fun setCookingParameters(optionalArgs: MicrowaveOvenControlTrait.SetCookingParametersCommand.OptionalArgs.() -> Unit): Unit {
    val optional = object : MicrowaveOvenControlTrait.SetCookingParametersCommand.OptionalArgs {
      override var cookMode: UByte? = null
      override var cookTime: UInt? = null
      override var powerSetting: UByte? = null
      override var wattSettingIndex: UByte? = null
      override var startAfterSetting: Boolean? = null
    }
    // The lambda runs exactly once, here, before the request reads the fields, so later changes to
    // the args object have no effect.
    optional.optionalArgs()
    return sendCommand(MicrowaveOvenControlTrait.SetCookingParametersCommand.requestId, MicrowaveOvenControlTrait.SetCookingParametersCommand.Request(optional.cookMode.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.cookTime.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.powerSetting.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.wattSettingIndex.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.startAfterSetting.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), MicrowaveOvenControlTrait.SetCookingParametersCommand.Request.Adapter, false)
  }

  /**
   * Builds the same request as setCookingParameters but passes it to createObjectCommand and wraps
   * the result in a BatchableCommand instead of calling sendCommand. The caller's lambda runs at
   * this call, not when the batch is later used.
   */
  override fun setCookingParametersBatchable(optionalArgs: MicrowaveOvenControlTrait.SetCookingParametersCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> {
    val optional = object : MicrowaveOvenControlTrait.SetCookingParametersCommand.OptionalArgs {
      override var cookMode: UByte? = null
      override var cookTime: UInt? = null
      override var powerSetting: UByte? = null
      override var wattSettingIndex: UByte? = null
      override var startAfterSetting: Boolean? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(MicrowaveOvenControlTrait.SetCookingParametersCommand.requestId, MicrowaveOvenControlTrait.SetCookingParametersCommand.Request(optional.cookMode.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.cookTime.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.powerSetting.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.wattSettingIndex.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.startAfterSetting.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), MicrowaveOvenControlTrait.SetCookingParametersCommand.Request.Adapter, false),
    )
  }

  /**
   * timeToAdd goes into AddMoreTimeCommand.Request unchanged; no range check is made here, so zero
   * is passed through too.
   */
  override suspend fun addMoreTime(timeToAdd: UInt): Unit {
    return sendCommand(MicrowaveOvenControlTrait.AddMoreTimeCommand.requestId, MicrowaveOvenControlTrait.AddMoreTimeCommand.Request(timeToAdd), MicrowaveOvenControlTrait.AddMoreTimeCommand.Request.Adapter, false)
  }

  /**
   * Same request as addMoreTime, built with createObjectCommand and wrapped for batching instead
   * of sent.
   */
  override fun addMoreTimeBatchable(timeToAdd: UInt): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(MicrowaveOvenControlTrait.AddMoreTimeCommand.requestId, MicrowaveOvenControlTrait.AddMoreTimeCommand.Request(timeToAdd), MicrowaveOvenControlTrait.AddMoreTimeCommand.Request.Adapter, false),
    )
  }

  /**
   * True only when the attribute's tag appears in the snapshot's attributeList. For snapshots
   * built by the Attributes adapter's read, that list holds the optional attributes present in the
   * payload plus the five global ids.
   */
  override fun supports(attribute: MicrowaveOvenControl.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Checks acceptedCommandList, not generatedCommandList, so a command counts as supported only if
   * it is listed as accepted.
   */
  override fun supports(command: MicrowaveOvenControl.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Equal only to another MicrowaveOvenControlImpl with equal metadata and an equal snapshot;
   * hashCode below mixes the same two values, keeping it consistent with equals.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is MicrowaveOvenControlImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * Prints only the snapshot, so instances with different metadata can print alike.
   */
  override fun toString(): String = attributes.toString()
}
