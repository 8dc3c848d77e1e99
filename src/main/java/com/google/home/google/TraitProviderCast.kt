package com.google.home.google

import com.google.home.Trait
import com.google.home.TraitProvider

/** The trait of type [T] among the traits of this provider, or null. */
internal inline fun <reified T : Trait> TraitProvider.cast(): T? = traits().filterIsInstance<T>().firstOrNull()
