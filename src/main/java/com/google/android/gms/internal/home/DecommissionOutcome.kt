package com.google.android.gms.internal.home

import com.google.home.Id

/** Result of a decommission request. */
public abstract class DecommissionOutcome

/** Builds the ids the decommission mappers report (Java can't build an [Id] itself). */
internal object DecommissionIds {
  @JvmStatic fun of(ids: List<String>): List<Id> = ids.map(::Id)
}
