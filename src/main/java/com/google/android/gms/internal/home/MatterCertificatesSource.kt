/*
 * Exposes the home's Matter certificates as a HomeObjectsFlow. On each home manager state, it
 * subscribes to the single global certificates filter, or to nothing while the state is null. Each
 * emitted set of object data is then turned into certificate objects by the collector, which calls
 * the companion's mapCertificates.
 */
package com.google.android.gms.internal.home

import com.google.home.HasMatterCertificates
import com.google.home.HomeObjectsFlow
import com.google.home.MatterCertificates
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.SubscriptionUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/** Implementation of [HasMatterCertificates] backed by the home manager's state flow. */
internal class MatterCertificatesSource(
  private val homeManager: HomeManagerImpl,
  ghpCoreMetadataController: GhpCoreMetadataController,
) : ObjectsFlowProvider(ghpCoreMetadataController), HasMatterCertificates {

  companion object {
    private val GLOBAL_KEY = InteractionFilter(objectIds = listOf("matter_certificates@global"))

    val globalKey: InteractionFilter
      get() = GLOBAL_KEY

    fun mapCertificates(converter: MatterCertificatesSource, item: ObjectData): MatterCertificates {
      return toMatterCertificates(item, converter.homeManager)
    }
  }

  private val matterCertificatesFlow: HomeObjectsFlow<MatterCertificates> =
    homeManager
      .stateFlow
      .transformLatest {
        val objectsFlow =
          if (it != null) {
            SubscriptionUtils.subscribeFilteredDefault(it, globalKey)
          } else {
            emptyFlow()
          }
        emitAll(objectsFlow)
      }
      .let { upstream ->
        // Maps each emitted list of object data to a set of certificates.
        object : Flow<Set<MatterCertificates>> {
          override suspend fun collect(collector: FlowCollector<Set<MatterCertificates>>) {
            upstream.collect(MatterCertificatesCollector(collector, this@MatterCertificatesSource))
          }
        }
      }
      .toHomeObjectsFlow(homeManager.homeConfig.scope)

  override fun matterCertificates(): HomeObjectsFlow<MatterCertificates> {
    return matterCertificatesFlow
  }
}
