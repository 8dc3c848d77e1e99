/*
 * Implements ContentLauncher over one fixed snapshot of attributes. Attribute reads delegate to
 * that snapshot, while commands and writes go through the MatterTraitClient held by the base
 * class. Each command method first turns the required arguments and the optionalArgs block into a
 * Request. It then either sends the request and suspends for the decoded Response, or wraps it as
 * a BatchableCommand paired with the Response adapter. update never changes this instance; it
 * returns a new one over a changed copy.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A ContentLauncher trait over a snapshot of its attributes; commands and writes go through the client. */
public class ContentLauncherImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ContentLauncherTrait.Attributes,
) : MatterTraitImpl(metadata, client), ContentLauncher, ContentLauncherTrait.Attributes by attributes {
  /**
   * Relies on attributeList as built when the attributes were read. It holds the ids of the
   * optional attributes present in the payload plus the global ids, so supports(acceptHeader) is
   * false when the device sent no AcceptHeader.
   */
  override fun supports(attribute: ContentLauncher.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Checks the command tag against the acceptedCommandList the device reported. For example,
   * LaunchUrl with tag 1u counts as supported only when 1u is in that list.
   */
  override fun supports(command: ContentLauncher.Command): Boolean = command.tag in attributes.acceptedCommandList

  private fun launchContentRequest(search: ContentLauncherTrait.ContentSearchStruct, autoPlay: Boolean, optionalArgs: ContentLauncherTrait.LaunchContentCommand.OptionalArgs.() -> Unit) : ContentLauncherTrait.LaunchContentCommand.Request {
    // Each ov.get returns absent for a field the block left unset and present for one it assigned.
    // The Request therefore carries only the optional fields the caller chose.
    val ov = ContentLauncherTrait.LaunchContentCommand.OptionalValues().apply(optionalArgs)
    return ContentLauncherTrait.LaunchContentCommand.Request(search, autoPlay, ov.get(ContentLauncherTrait.LaunchContentCommand.Request.CommandFields.`data`), ov.get(ContentLauncherTrait.LaunchContentCommand.Request.CommandFields.playbackPreferences), ov.get(ContentLauncherTrait.LaunchContentCommand.Request.CommandFields.useCurrentContext))
  }

  /**
   * Sends the request through the client and decodes the reply with the Response adapter before
   * returning.
   */
  override suspend fun launchContent(search: ContentLauncherTrait.ContentSearchStruct, autoPlay: Boolean, optionalArgs: ContentLauncherTrait.LaunchContentCommand.OptionalArgs.() -> Unit): ContentLauncherTrait.LaunchContentCommand.Response =
    sendCommand(ContentLauncherTrait.LaunchContentCommand.requestId, launchContentRequest(search, autoPlay, optionalArgs), ContentLauncherTrait.LaunchContentCommand.Request.Adapter, ContentLauncherTrait.LaunchContentCommand.Response.Adapter, false)

  /**
   * Builds the same Request as launchContent but does not send it. The Response adapter travels
   * with the command so the reply can be decoded once the batch runs.
   */
  override fun launchContentBatchable(search: ContentLauncherTrait.ContentSearchStruct, autoPlay: Boolean, optionalArgs: ContentLauncherTrait.LaunchContentCommand.OptionalArgs.() -> Unit): BatchableCommand<ContentLauncherTrait.LaunchContentCommand.Response> =
    BatchableCommand(createObjectCommand(ContentLauncherTrait.LaunchContentCommand.requestId, launchContentRequest(search, autoPlay, optionalArgs), ContentLauncherTrait.LaunchContentCommand.Request.Adapter, false), ContentLauncherTrait.LaunchContentCommand.Response.Adapter)

  private fun launchUrlRequest(contentUrl: String, optionalArgs: ContentLauncherTrait.LaunchUrlCommand.OptionalArgs.() -> Unit) : ContentLauncherTrait.LaunchUrlCommand.Request {
    // Same mechanism as launchContentRequest. Unset displayString or brandingInformation stay
    // absent in the Request.
    val ov = ContentLauncherTrait.LaunchUrlCommand.OptionalValues().apply(optionalArgs)
    return ContentLauncherTrait.LaunchUrlCommand.Request(contentUrl, ov.get(ContentLauncherTrait.LaunchUrlCommand.Request.CommandFields.displayString), ov.get(ContentLauncherTrait.LaunchUrlCommand.Request.CommandFields.brandingInformation))
  }

  override suspend fun launchUrl(contentUrl: String, optionalArgs: ContentLauncherTrait.LaunchUrlCommand.OptionalArgs.() -> Unit): ContentLauncherTrait.LaunchUrlCommand.Response =
    sendCommand(ContentLauncherTrait.LaunchUrlCommand.requestId, launchUrlRequest(contentUrl, optionalArgs), ContentLauncherTrait.LaunchUrlCommand.Request.Adapter, ContentLauncherTrait.LaunchUrlCommand.Response.Adapter, false)

  /**
   * Batchable form of launchUrl; nothing is sent until the batch runs.
   */
  override fun launchUrlBatchable(contentUrl: String, optionalArgs: ContentLauncherTrait.LaunchUrlCommand.OptionalArgs.() -> Unit): BatchableCommand<ContentLauncherTrait.LaunchUrlCommand.Response> =
    BatchableCommand(createObjectCommand(ContentLauncherTrait.LaunchUrlCommand.requestId, launchUrlRequest(contentUrl, optionalArgs), ContentLauncherTrait.LaunchUrlCommand.Request.Adapter, false), ContentLauncherTrait.LaunchUrlCommand.Response.Adapter)

  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (ContentLauncher) -> Unit, init: ContentLauncherTrait.MutableAttributes.() -> Unit): ContentLauncher {
    // Starts from a mutable copy of the current snapshot. Only the properties assigned in init are
    // marked as changed.
    val changed = ContentLauncherTrait.MutableAttributes(attributes).apply(init)
    val result = ContentLauncherImpl(metadata, client, changed)
    // The caller receives the new object before the write is attempted. If write throws a
    // HomeException, the caller has already seen the new values.
    optimisticReturn(result)
    // Passes the mutable copy, whose adapter writes only the changed attributes.
    write(ContentLauncherTrait.MutableAttributes.Adapter, changed, false)
    return result
  }

  /**
   * Compares snapshots by value. An instance made by update equals one read later with the same
   * metadata and attribute values.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is ContentLauncherImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals compares.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  /**
   * Prints only the attributes, using the AttributesImpl text form; metadata is not included.
   */
  override fun toString(): String = attributes.toString()
}
