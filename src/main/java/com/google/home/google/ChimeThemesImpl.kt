/*
 * Exposes a chime-themes trait on top of a Matter trait client. Reads come from a held attribute
 * snapshot, and the single command is either sent at once or wrapped for batching. Updates build a
 * changed copy of the snapshot. Equality and hashing use only the metadata and the snapshot, not
 * the client.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait.TraitMetadata
import com.google.home.Updatable
import com.google.home.google.ChimeThemesTrait.Attributes
import com.google.home.google.ChimeThemesTrait.GetAvailableThemesCommand
import com.google.home.google.ChimeThemesTrait.MutableAttributes
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** Internal implementation of [ChimeThemesTrait]. */
internal class ChimeThemesImpl(
  override val metadata: TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: Attributes,
) :
  MatterTraitImpl(metadata, client),
  ChimeThemes,
  Attributes by attributes,
  Updatable<ChimeThemes, MutableAttributes> {

  /**
   * Suspends until the device answers; the request carries no fields, and the response is decoded
   * with its adapter.
   */
  override suspend fun getAvailableThemes(): GetAvailableThemesCommand.Response =
    sendCommand(
      GetAvailableThemesCommand.requestId,
      GetAvailableThemesCommand.Request(),
      GetAvailableThemesCommand.Request.Adapter,
      GetAvailableThemesCommand.Response.Adapter,
      false,
    )

  /**
   * Builds the same request without sending it and pairs it with the response adapter for decoding
   * once it runs.
   */
  override fun getAvailableThemesBatchable():
    BatchableCommand<GetAvailableThemesCommand.Response> =
    BatchableCommand(
      createObjectCommand(
        GetAvailableThemesCommand.requestId,
        GetAvailableThemesCommand.Request(),
        GetAvailableThemesCommand.Request.Adapter,
        false,
      ),
      GetAvailableThemesCommand.Response.Adapter,
    )

  /**
   * An attribute counts as supported only when its tag is in the snapshot's attributeList; the
   * command check below does the same with acceptedCommandList.
   */
  override fun supports(attribute: ChimeThemes.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  override fun supports(command: ChimeThemes.Command): Boolean =
    attributes.acceptedCommandList.contains(command.tag)

  override fun toString(): String =
    attributes.toString()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChimeThemesImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  /**
   * Combines the same two fields that equals compares, so equal instances hash alike.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  @Throws(HomeException::class)
  override suspend fun update(
    optimisticReturn: (updatable: ChimeThemes) -> Unit,
    init: MutableAttributes.() -> Unit,
  ): ChimeThemes {
    // Applies the caller's changes to a copy of the snapshot, leaving this instance's attributes
    // unchanged.
    val updatableAttributes = MutableAttributes(attributes).apply(init)
    val trait =
      ChimeThemesImpl(metadata, client, attributes = updatableAttributes)
    // The caller gets the new trait before the write runs, so it sees the changed values even if
    // the write then throws.
    optimisticReturn(trait)
    write(MutableAttributes.Adapter, updatableAttributes, false)
    return trait
  }
}
