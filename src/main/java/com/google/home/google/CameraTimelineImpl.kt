/*
 * Implements the camera timeline trait over a MatterTraitClient: attribute reads are delegated to
 * the supplied attributes object, and the listing command is sent either at once or wrapped for
 * batching. Both command methods build the same request, run the caller's optional-argument lambda
 * first and turn its nullable page token into an OptionalValue. Equality and hashing use only
 * metadata and attributes.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.google.CameraTimelineTrait.ListTimelinePeriodsCommand
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/** Internal implementation of [CameraTimeline] backed by the cluster's attribute values. */
internal class CameraTimelineImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: CameraTimelineTrait.Attributes,
) : MatterTraitImpl(metadata, client), CameraTimelineTrait.Attributes by attributes, CameraTimeline {

  // <editor-fold desc="Global Commands">
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraTimelineImpl) return false

    // The client is never compared, so two instances over different clients but with equal
    // metadata and attributes count as equal.
    if (metadata != other.metadata) return false
    if (this.attributes != other.attributes) return false

    return true
  }

  /**
   * Hashes the same two fields that equals compares, so equal instances always produce equal hash
   * codes.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override suspend fun listTimelinePeriods(
    startTimeMillis: ULong,
    endTimeMillis: ULong,
    modes: List<CameraTimelineTrait.TimelineMode>,
    optionalArgs: ListTimelinePeriodsCommand.OptionalArgs.() -> Unit,
  ): ListTimelinePeriodsCommand.Response {
    // The page token starts as null and only the caller's lambda, applied by also, can set it. For
    // example, { pageToken = "p2" } sends present("p2"), while an empty lambda sends absent.
    val optionalValues =
      object : ListTimelinePeriodsCommand.OptionalArgs {
        override var pageToken: String? = null

        fun pageTokenAsOptional(): OptionalValue<String> =
          pageToken?.let { OptionalValue.present(it) } ?: OptionalValue.absent()
      }.also(optionalArgs)
    // Suspends until the response arrives, then decodes it with the response adapter.
    return sendCommand(
      ListTimelinePeriodsCommand.requestId,
      ListTimelinePeriodsCommand.Request(
        startTimeMillis = startTimeMillis,
        endTimeMillis = endTimeMillis,
        pageToken = optionalValues.pageTokenAsOptional(),
        timelineModes = modes,
      ),
      ListTimelinePeriodsCommand.Request.Adapter,
      ListTimelinePeriodsCommand.Response.Adapter,
      false,
    )
  }

  override fun listTimelinePeriodsBatchable(
    startTimeMillis: ULong,
    endTimeMillis: ULong,
    modes: List<CameraTimelineTrait.TimelineMode>,
    optionalArgs: ListTimelinePeriodsCommand.OptionalArgs.() -> Unit,
  ): BatchableCommand<ListTimelinePeriodsCommand.Response> {
    val optionalValues =
      object : ListTimelinePeriodsCommand.OptionalArgs {
        override var pageToken: String? = null

        fun pageTokenAsOptional(): OptionalValue<String> =
          pageToken?.let { OptionalValue.present(it) } ?: OptionalValue.absent()
      }.also(optionalArgs)
    // Only the request is encoded here. The response adapter travels with the BatchableCommand so
    // the reply can be decoded once the batch runs.
    return BatchableCommand(
      objectCommand =
        createObjectCommand(
          ListTimelinePeriodsCommand.requestId,
          ListTimelinePeriodsCommand.Request(
              startTimeMillis = startTimeMillis,
              endTimeMillis = endTimeMillis,
              pageToken = optionalValues.pageTokenAsOptional(),
              timelineModes = modes,
            ),
          ListTimelinePeriodsCommand.Request.Adapter,
          false,
        ),
      responseAdapter = ListTimelinePeriodsCommand.Response.Adapter,
    )
  }
  // </editor-fold>

  // <editor-fold desc="Global Policies">
  override fun supports(attribute: CameraTimeline.Attribute) =
    attribute.tag.toUInt() in attributes.attributeList

  override fun supports(command: CameraTimeline.Command): Boolean {
    // The command's tag is looked up as its command id.
    return command.tag.toUInt() in attributes.acceptedCommandList
  }

  /**
   * Only the attribute values are printed; metadata is left out.
   */
  override fun toString() = attributes.toString()
  // </editor-fold>
}
