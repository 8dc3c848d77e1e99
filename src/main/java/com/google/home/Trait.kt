package com.google.home

/** A trait: a set of attributes, commands and events of a device or structure. */
public interface Trait {
  /** The factory that builds and describes this trait. */
  public val factory: TraitFactory<out Trait>

  /** Where the trait's data came from. */
  public val metadata: TraitMetadata

  /** Data about a trait instance rather than its values. */
  public data class TraitMetadata(public val sourceConnectivity: SourceConnectivity? = null)
}

/** The part of a [TraitFactory] that knows the trait's id and how to build it. */
public interface InternalTraitFactory<T : Trait> {
  public val traitId: String

  /** The trait's events by event id. */
  public val supportedEvents: Map<String, EventFactory<*>>
    get() = emptyMap()

  /** The trait's commands by command id. */
  public val commandDescriptors: Map<String, CommandDescriptor>
    get() = emptyMap()
}

/** Names a trait type; the companion objects of the traits extend it. */
public abstract class TraitFactory<T : Trait>(public val factory: InternalTraitFactory<T>) {
  /** The attribute field with the given tag, or null. */
  public abstract fun getAttributeById(tagId: UInt): Field?

  /** The attribute field with the given name, or null. */
  public abstract fun getAttributeByName(name: String): Field?
}

/** Gives the traits of a device or structure. */
public interface TraitProvider {
  /** The trait the factory names, or null when there is none. */
  public fun <T : Trait> trait(traitFactory: TraitFactory<T>): T?

  public fun <T : Trait> getTrait(traitFactory: TraitFactory<T>): T? = trait(traitFactory)

  /** The metadata of the trait the factory names, or null when there is none. */
  public fun <T : Trait> metadata(traitFactory: TraitFactory<T>): Trait.TraitMetadata? =
    trait(traitFactory)?.metadata

  /** All traits present. */
  public fun traits(): Set<Trait> = emptySet()
}

/** A trait whose attributes can be changed through a mutable copy. */
public interface Updatable<T, M> {
  /**
   * Applies [init] to a mutable copy of the attributes, hands the result to [optimisticReturn]
   * and writes it.
   */
  public suspend fun update(optimisticReturn: (T) -> Unit = {}, init: M.() -> Unit): T
}
