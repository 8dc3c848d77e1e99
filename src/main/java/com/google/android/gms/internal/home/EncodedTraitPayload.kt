package com.google.android.gms.internal.home

/**
 * A trait payload, command or event: its [name] (trait, command or event id), the [typeUrl] of its
 * message, its encoded [value] and the optional versions of the data.
 */
data class EncodedTraitPayload(
  val name: String,
  val typeUrl: String,
  val value: String,
  val localVersion: ULong? = null,
  val globalVersion: ULong? = null,
) {
  /** The encoded value, as command and event readers name it. */
  val payload: String
    get() = value

  fun zza(): String = name

  fun zzc(): String = value

  companion object zza
}

typealias EventData = EncodedTraitPayload

typealias TraitElementPayload = EncodedTraitPayload
