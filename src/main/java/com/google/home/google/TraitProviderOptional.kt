package com.google.home.google

import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.TraitProvider
import kotlin.reflect.full.companionObjectInstance

/** The provider's trait of type [T] (looked up through the trait's factory, its companion), or null. */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : Trait> TraitProvider.optionalTrait(): T? =
  trait(T::class.companionObjectInstance as TraitFactory<T>)
