package com.google.home.automation

import com.google.home.Field
import com.google.home.Trait

/**
 * An [Updater] is used to update a client object of type [T] extending [Trait].
 *
 * Clients should configure the [Updater] using the [addUpdate] function.
 */
@Suppress("ConstructorAllReturnTypes")
public class Updater<T : Trait> {
  public val attributesToUpdate: MutableList<AttributeToUpdate> = mutableListOf()

  public fun addUpdate(updaterBlock: (Updater<T>) -> Unit): Updater<T> {
    // The block runs at once against this same updater; returning it allows chained calls.
    updaterBlock(this)
    return this
  }

  public fun getUpdatesMap(): Map<Field, Any?> {
    // If a field was added more than once, the last value wins.
    return attributesToUpdate.associate { it.fieldIdentifier to it.newValue }
  }

  override fun toString(): String {
    return "Updater(attributesToUpdate=$attributesToUpdate)"
  }
}
