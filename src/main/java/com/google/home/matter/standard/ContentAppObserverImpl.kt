/*
 * Implements the content app observer trait: it forwards attribute reads to the given attributes
 * object and turns the content app message command into a Matter request. Each command method runs
 * the caller's optional-arguments lambda on a fresh builder whose data starts as null. It then
 * pairs that data, wrapped as present or absent, with the encoding hint. The first method sends
 * the request at once through sendCommand. The batchable one wraps createObjectCommand and the
 * response adapter in a BatchableCommand. Equality and hashing use only metadata and attributes,
 * so the client plays no part.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/** Implementation of [ContentAppObserver] trait. */
internal class ContentAppObserverImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ContentAppObserverTrait.Attributes,
) :
  MatterTraitImpl(metadata, client),
  ContentAppObserver,
  ContentAppObserverTrait.Attributes by attributes {

  override suspend fun contentAppMessage(
    encodingHint: String,
    optionalArgs: ContentAppObserverTrait.ContentAppMessageCommand.OptionalArgs.() -> Unit
  ): ContentAppObserverTrait.ContentAppMessageCommand.Response {
    // A new builder is made on each call, so optional values set by one call never carry over into
    // the next.
    val optionalValues =
      object : ContentAppObserverTrait.ContentAppMessageCommand.OptionalArgs {
        override var data: String? = null

        // Null maps to absent and any set string maps to present, e.g. data = "x" gives
        // present("x").
        fun dataAsOptional(): OptionalValue<String> =
          data?.let { OptionalValue.present(it) } ?: OptionalValue.absent()
      }
    // The lambda must run before the request is built, since the request reads data only
    // afterwards.
    optionalValues.optionalArgs()
    return sendCommand(
      ContentAppObserverTrait.ContentAppMessageCommand.requestId,
      ContentAppObserverTrait.ContentAppMessageCommand.Request(
        optionalValues.dataAsOptional(),
        encodingHint,
      ),
      ContentAppObserverTrait.ContentAppMessageCommand.Request.Adapter,
      ContentAppObserverTrait.ContentAppMessageCommand.Response.Adapter,
      false,
    )
  }

  override fun contentAppMessageBatchable(
    encodingHint: String,
    optionalArgs: ContentAppObserverTrait.ContentAppMessageCommand.OptionalArgs.() -> Unit
  ): BatchableCommand<ContentAppObserverTrait.ContentAppMessageCommand.Response> {
    val optionalValues =
      object : ContentAppObserverTrait.ContentAppMessageCommand.OptionalArgs {
        override var data: String? = null

        fun dataAsOptional(): OptionalValue<String> =
          data?.let { OptionalValue.present(it) } ?: OptionalValue.absent()
      }
    optionalValues.optionalArgs()
    return BatchableCommand(
      createObjectCommand(
        ContentAppObserverTrait.ContentAppMessageCommand.requestId,
        ContentAppObserverTrait.ContentAppMessageCommand.Request(
          optionalValues.dataAsOptional(),
          encodingHint,
        ),
        ContentAppObserverTrait.ContentAppMessageCommand.Request.Adapter,
        false,
      ),
      ContentAppObserverTrait.ContentAppMessageCommand.Response.Adapter,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContentAppObserverImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun toString(): String {
    return attributes.toString()
  }

  override fun supports(command: ContentAppObserver.Command): Boolean {
    return when (command) {
      // The command counts as supported only when its id 0x00 appears in acceptedCommandList.
      ContentAppObserver.Command.ContentAppMessageCommand -> 0x00U in acceptedCommandList
    }
  }

  /**
   * An attribute counts as supported only if its tag is listed in attributeList.
   */
  override fun supports(attribute: ContentAppObserver.Attribute): Boolean {
    return attribute.tag in attributeList
  }
}
