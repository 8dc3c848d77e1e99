/*
 * Represents one Matter certificates object whose supported trait ids and per-trait connectivity
 * map are fixed when it is built. The has and connectivity queries read those snapshots. Trait
 * streams instead read live data through the home manager's certificates item flow for this id.
 * Equality and hashing use only the id and the raw object data.
 */
package com.google.android.gms.internal.home

import com.google.home.Id
import com.google.home.MatterCertificates
import com.google.home.SourceConnectivity
import com.google.home.Trait
import com.google.home.TraitFactory
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class MatterCertificatesImpl(
  override val id: Id,
  val homeManager: HomeSdkComponent,
  private val supportedTraits: List<Id>,
  val objectData: ObjectData,
  private val sourceConnectivityMap: Map<Id, SourceConnectivity>,
) : MatterCertificates {

  override fun <T : Trait> getSourceConnectivity(trait: TraitFactory<T>): SourceConnectivity? {
    return sourceConnectivityMap[Id(trait.factory.traitId)]
  }

  override fun <T : Trait> has(trait: TraitFactory<T>): Boolean {
    return Id(trait.factory.traitId) in supportedTraits
  }

  override fun <T : Trait> trait(trait: TraitFactory<T>): Flow<T> {
    // An unsupported trait gives a flow that completes at once without emitting.
    if (Id(trait.factory.traitId) !in supportedTraits) {
      return emptyFlow()
    }

    val traitId = trait.factory.traitId
    val itemFlow = homeManager.matterCertificates().itemFlow(id)
    // The flow is cold, so each collector starts its own collection of the item flow. Equal
    // consecutive trait values are dropped, and upstream work runs on the configured coroutine
    // context when one is set.
    return flow {
        itemFlow.collect(
          TraitCollector(
            flowCollector = this,
            traitId = traitId,
            traitFactory = trait,
            source = this@MatterCertificatesImpl,
          )
        )
      }
      .distinctUntilChanged()
      .flowOn(homeManager.homeConfig.coroutineContext ?: EmptyCoroutineContext)
  }

  override fun equals(other: Any?): Boolean {
    return this === other ||
      (other is MatterCertificatesImpl && id == other.id && objectData == other.objectData)
  }

  override fun hashCode(): Int {
    return id.hashCode() * 31 + objectData.hashCode()
  }

  override fun toString(): String {
    return "MatterCertificateImpl(id=$id)"
  }
}
