/*
 * Implements the time-synchronization trait on top of MatterTraitImpl. Attribute reads are
 * delegated to the given attributes object. Each command is encoded as a Request with its adapter.
 * The suspend methods send it through sendCommand. The batchable methods build it with
 * createObjectCommand and wrap it in a BatchableCommand. Support checks, equality, hashing and
 * toString all rely on the same attributes and metadata.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * All attribute getters forward to the attributes object by Kotlin delegation, so the values seen
 * are exactly those passed in.
 */
internal class TimeSynchronizationImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: TimeSynchronizationTrait.Attributes,
) : MatterTraitImpl(metadata, client), TimeSynchronization, TimeSynchronizationTrait.Attributes by attributes {

  /**
   * Starts from a fresh OptionalArgs with timeSource null and runs the caller's lambda on it. A
   * null timeSource is sent as OptionalValue.absent() and any other value as present. For example,
   * an empty lambda sends absent, while one that sets timeSource sends present with that value.
   */
  override suspend fun setUtcTime(utcTime: ULong, granularity: TimeSynchronizationTrait.GranularityEnum, optionalArgs: TimeSynchronizationTrait.SetUtcTimeCommand.OptionalArgs.() -> Unit): Unit {
    val optional = object : TimeSynchronizationTrait.SetUtcTimeCommand.OptionalArgs {
      override var timeSource: TimeSynchronizationTrait.TimeSourceEnum? = null
    }
    // Must run before the Request is built, because the request reads optional.timeSource.
    optional.optionalArgs()
    return sendCommand(TimeSynchronizationTrait.SetUtcTimeCommand.requestId, TimeSynchronizationTrait.SetUtcTimeCommand.Request(utcTime, granularity, optional.timeSource.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), TimeSynchronizationTrait.SetUtcTimeCommand.Request.Adapter, false)
  }

  /**
   * Fills in the optional arguments the same way as setUtcTime but only builds the command without
   * sending it.
   */
  override fun setUtcTimeBatchable(utcTime: ULong, granularity: TimeSynchronizationTrait.GranularityEnum, optionalArgs: TimeSynchronizationTrait.SetUtcTimeCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> {
    val optional = object : TimeSynchronizationTrait.SetUtcTimeCommand.OptionalArgs {
      override var timeSource: TimeSynchronizationTrait.TimeSourceEnum? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(TimeSynchronizationTrait.SetUtcTimeCommand.requestId, TimeSynchronizationTrait.SetUtcTimeCommand.Request(utcTime, granularity, optional.timeSource.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), TimeSynchronizationTrait.SetUtcTimeCommand.Request.Adapter, false),
    )
  }

  override suspend fun setTrustedTimeSource(trustedTimeSource: TimeSynchronizationTrait.FabricScopedTrustedTimeSourceStruct?): Unit {
    return sendCommand(TimeSynchronizationTrait.SetTrustedTimeSourceCommand.requestId, TimeSynchronizationTrait.SetTrustedTimeSourceCommand.Request(trustedTimeSource), TimeSynchronizationTrait.SetTrustedTimeSourceCommand.Request.Adapter, false)
  }

  override fun setTrustedTimeSourceBatchable(trustedTimeSource: TimeSynchronizationTrait.FabricScopedTrustedTimeSourceStruct?): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(TimeSynchronizationTrait.SetTrustedTimeSourceCommand.requestId, TimeSynchronizationTrait.SetTrustedTimeSourceCommand.Request(trustedTimeSource), TimeSynchronizationTrait.SetTrustedTimeSourceCommand.Request.Adapter, false),
    )
  }

  /**
   * Passes the Response adapter so the device's reply is decoded into SetTimeZoneCommand.Response.
   */
  override suspend fun setTimeZone(timeZone: List<TimeSynchronizationTrait.TimeZoneStruct>): TimeSynchronizationTrait.SetTimeZoneCommand.Response {
    return sendCommand(TimeSynchronizationTrait.SetTimeZoneCommand.requestId, TimeSynchronizationTrait.SetTimeZoneCommand.Request(timeZone), TimeSynchronizationTrait.SetTimeZoneCommand.Request.Adapter, TimeSynchronizationTrait.SetTimeZoneCommand.Response.Adapter, false)
  }

  /**
   * The Response adapter goes to BatchableCommand rather than createObjectCommand, which gives the
   * batch a typed result.
   */
  override fun setTimeZoneBatchable(timeZone: List<TimeSynchronizationTrait.TimeZoneStruct>): BatchableCommand<TimeSynchronizationTrait.SetTimeZoneCommand.Response> {
    return BatchableCommand(
      createObjectCommand(TimeSynchronizationTrait.SetTimeZoneCommand.requestId, TimeSynchronizationTrait.SetTimeZoneCommand.Request(timeZone), TimeSynchronizationTrait.SetTimeZoneCommand.Request.Adapter, false),
      TimeSynchronizationTrait.SetTimeZoneCommand.Response.Adapter,
    )
  }

  override suspend fun setDstOffset(dstOffset: List<TimeSynchronizationTrait.DstOffsetStruct>): Unit {
    return sendCommand(TimeSynchronizationTrait.SetDstOffsetCommand.requestId, TimeSynchronizationTrait.SetDstOffsetCommand.Request(dstOffset), TimeSynchronizationTrait.SetDstOffsetCommand.Request.Adapter, false)
  }

  override fun setDstOffsetBatchable(dstOffset: List<TimeSynchronizationTrait.DstOffsetStruct>): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(TimeSynchronizationTrait.SetDstOffsetCommand.requestId, TimeSynchronizationTrait.SetDstOffsetCommand.Request(dstOffset), TimeSynchronizationTrait.SetDstOffsetCommand.Request.Adapter, false),
    )
  }

  override suspend fun setDefaultNtp(defaultNtp: String?): Unit {
    return sendCommand(TimeSynchronizationTrait.SetDefaultNtpCommand.requestId, TimeSynchronizationTrait.SetDefaultNtpCommand.Request(defaultNtp), TimeSynchronizationTrait.SetDefaultNtpCommand.Request.Adapter, false)
  }

  override fun setDefaultNtpBatchable(defaultNtp: String?): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(TimeSynchronizationTrait.SetDefaultNtpCommand.requestId, TimeSynchronizationTrait.SetDefaultNtpCommand.Request(defaultNtp), TimeSynchronizationTrait.SetDefaultNtpCommand.Request.Adapter, false),
    )
  }

  /**
   * Looks for the attribute's tag in the reported attributeList. For example, utcTime counts as
   * supported only if 0u is in that list.
   */
  override fun supports(attribute: TimeSynchronization.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Looks for the command's tag in acceptedCommandList. For example, SetDstOffset is checked as
   * 4u.
   */
  override fun supports(command: TimeSynchronization.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Equality uses metadata and attributes only, not the client. Two instances built with different
   * clients but equal metadata and attributes compare equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is TimeSynchronizationImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals compares, which keeps hashing consistent with
   * equality.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * Shows only the attribute values, not the metadata.
   */
  override fun toString(): String = attributes.toString()
}
