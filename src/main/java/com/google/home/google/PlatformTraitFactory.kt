package com.google.home.google

import com.google.home.CommandDescriptor
import com.google.home.EventFactory
import com.google.home.InternalTraitFactory
import com.google.home.Trait

/**
 * The factory of a platform trait: its trait id, the parser of its attributes, its enum adapters,
 * its constructor, events and commands.
 */
class PlatformTraitFactory<T : Trait, A>(
  override val traitId: String,
  val attributesParser: Parser<A>,
  val enumAdapters: Map<String, Any>,
  private val traitConstructor: (Trait.TraitMetadata, PlatformTraitClient, A) -> T,
  override val supportedEvents: Map<String, EventFactory<*>>,
  override val commandDescriptors: Map<String, CommandDescriptor>,
) : InternalTraitFactory<T> {

  /** Parses the attributes from the trait's [payload] and builds the trait. */
  fun createTrait(metadata: Trait.TraitMetadata, client: PlatformTraitClient, payload: ByteArray): T =
    traitConstructor(metadata, client, attributesParser.parseFrom(payload))

  override fun toString(): String = traitId
}
