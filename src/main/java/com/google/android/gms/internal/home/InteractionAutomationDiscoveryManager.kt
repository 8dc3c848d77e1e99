/*
 * Tracks local automation discovery for each structure. One object list from HomeManagerImpl.zzd()
 * feeds three flows: objects with the discovery trait become shared LocalInteractionDiscovery sets
 * (zzf), the automation@global object gives a connectivity status for each trait (zzg), and the
 * core capabilities object is decoded through zzz and zzi on each collection. Candidate entries
 * sit in the state flow zzc, which zza() hands out and zze() and zzd() read for one structure. The
 * suspend zzc() throttles refreshes per structure, initializes discovery in zzA, then decodes
 * candidates through zzw, which takes either a gzip path or a plain path.
 */
package com.google.android.gms.internal.home

import com.google.home.HasId
import com.google.home.HomeDevice
import com.google.home.Id
import com.google.home.Structure
import com.google.home.Trait
import com.google.home.automation.NodeCandidate
import com.google.home.google.LocalInteractionDiscovery
import com.google.home.google.LocalInteractionDiscoveryTrait
import com.google.nest.platform.mesh.interaction.zzq
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * When zzb is true, zze() first initializes discovery for the structure, but only if core
 * capabilities were published.
 */
class InteractionAutomationDiscoveryManager(
  automationInteractionClient: zzli,
  private val zzb: Boolean,
) {

  private val zza: zzli = automationInteractionClient

  /**
   * Candidate entries of all structures. An entry's zza() is matched against ids, and its zzc() is
   * a time mark from zzd that the refresh throttle reads. This class only reads the set; writers
   * reach it through zza().
   */
  private val zzc = MutableStateFlow<Set<zzlm>>(emptySet())
  private val zzd = ElapsedRealtimeTimeSource.zza as TimeSource.WithComparableMarks

  private val zze =
    zztx("AutomationDiscovery", (automationInteractionClient.zza() as HomeManagerImpl).zzf())

  /**
   * distinctUntilChanged compares the raw object lists by HomeObjectData equality (id, traits,
   * deleted flag), so unchanged objects build no new set. A replay expiry of 0 drops the last set
   * once sharing stops.
   */
  private val zzf: Flow<Set<LocalInteractionDiscovery>> =
    (automationInteractionClient.zza() as HomeManagerImpl).zzd()
      .transformLatest { objects ->
        emit(
          objects.filter {
            it.zzb().containsKey("home.platform.traits.discovery.LocalInteractionDiscoveryTrait")
          }
        )
      }
      .distinctUntilChanged()
      .map { objects -> objects.map { zzh(it) }.toSet() }
      .onEach { discoveries ->
        AutomationLogger.zza().zzb().zza("Candidates from ${discoveries.size} devices.")
      }
      // Share results across multiple collectors and keep the upstream active for 2s after the
      // last collector unsubscribes.
      .shareIn(
        (automationInteractionClient.zza() as HomeManagerImpl).zze().scope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 2_000, replayExpirationMillis = 0),
        replay = 1,
      )

  /**
   * Maps each trait id of automation@global to its status from zzg; an absent object gives an
   * empty map, not null.
   */
  private val zzg: Flow<Map<String, zzbck?>> =
    (automationInteractionClient.zza() as HomeManagerImpl).zzd()
      .transformLatest { objects -> emit(objects.firstOrNull { it.zza() == "automation@global" }) }
      .map { automation -> automation?.zzb()?.keys?.associateWith { zzg(automation, it) } }
      .map { it ?: emptyMap() }

  private val zzh: Flow<LocalCoreCapabilities?> =
    (automationInteractionClient.zza() as HomeManagerImpl).zzd()
      .transformLatest { objects ->
        emit(objects.filter { it.zzb().containsKey("home.internal.traits.LocalCoreCapabilitiesTrait") })
      }
      .map { coreObjects -> zzB(coreObjects) }

  /**
   * Cold: every collector runs zzz() again and gets one value, either the capabilities or null
   * after a timeout.
   */
  private val zzi: Flow<LocalCoreCapabilities?> =
    flow { emit(zzz()) }
      .distinctUntilChanged()

  /**
   * Suspends until a discovery entry for this structure object id appears, then starts it with
   * compression. zzf is a shared flow that never completes, so without a match this call waits
   * until it is cancelled.
   */
  private suspend fun zzA(structureObjectId: String) {
    zze.zza()
    val discoveries =
      zzf.firstOrNull { discoveries -> discoveries.any { it.structureObjectId == structureObjectId } }
    val structureDiscovery =
      discoveries?.firstOrNull { it.structureObjectId == structureObjectId }

    structureDiscovery?.initializeDiscovery(
      listOf(LocalInteractionDiscoveryTrait.Feature.Compression),
    )
  }

  /**
   * Only the first object is read; an empty list or a missing trait gives null.
   */
  private fun zzB(objects: List<HomeObjectData>): LocalCoreCapabilities? {
    val objectData = objects.firstOrNull() ?: return null
    val coreCapabilities =
      objectData.zzb()["home.internal.traits.LocalCoreCapabilitiesTrait"] ?: return null
    return LocalCoreCapabilities.zzf(Base64Codec.zza(coreCapabilities.zzc()))
  }

  /**
   * Null when the object is null or any lookup step finds nothing; the result is logged either
   * way.
   */
  private fun zzg(objectData: HomeObjectData?, traitName: String): zzbck? {
    val status = objectData?.let { zzbcw.zza.zzd(it) }?.zzc()?.get(traitName)?.zza()
    AutomationLogger.zza()
      .zzb()
      .zza("Connectivity status of trait $traitName is $status for object ${objectData?.zza()}")
    return status
  }

  private fun zzh(objectData: HomeObjectData): LocalInteractionDiscovery =
    zzwg.zzc(
      LocalInteractionDiscovery.factory,
      objectData,
      Trait.TraitMetadata(),
      (zza.zza() as HomeManagerImpl).zzd(),
    )

  private fun zzt(structureObjectId: String): Flow<Set<NodeCandidate>> =
    zzf.map { discoveries -> discoveries.firstOrNull { it.structureObjectId == structureObjectId } }
      .filterNotNull()
      .distinctUntilChanged()
      .map { discovery -> zzw(discovery) }

  /**
   * Returns without waiting: initialization and decoding run in a job launched in the home scope.
   */
  suspend fun zzc(structureId: Id, refreshByClient: Boolean) {
    AutomationLogger.zza()
      .zzb()
      .zza("Refresh discovery called for structure ID: $structureId, refreshByClient: false")
    // Example: an entry last synced at mark T makes a call at T+40s return early, since 40s is
    // under zzk's one minute; a call at T+75s goes on. A structure with no entry is never
    // throttled.
    val now = zzd.markNow()
    val lastSyncTime = zzc.value.firstOrNull { it.zza() == structureId }?.zzc()
    // Refreshes are throttled per structure.
    if (lastSyncTime != null && now - lastSyncTime < zzk) {
      AutomationLogger.zza()
        .zzc()
        .zza("Refresh attempt ignored. Please refresh after 1 minute.")
      return
    }
    (zza.zza() as HomeManagerImpl).zze().scope.launch {
      zzA(structureId.toString())
      zzt(structureId.toString()).first()
    }
  }

  /**
   * Observes the discovered entry of the given structure, device, or room as a flow.
   *
   * @param homeObject The [HasId] of the structure, device, or room to observe.
   */
  fun zzd(homeObject: HasId): Flow<zzlm?> =
    zze(homeObject).map { all -> all.firstOrNull { it.zza() == homeObject.id } }
      .distinctUntilChanged()

  /**
   * Only a Structure or a HomeDevice resolves to a structure; any other object gets a flow of one
   * empty set.
   */
  fun zze(homeObject: HasId): Flow<Set<zzlm>> {
    AutomationLogger.zza().zzb().zza("AllCandidates request for home object ID: ${homeObject.id}")
    val structureId =
      when (homeObject) {
        is Structure -> homeObject.id
        is HomeDevice -> homeObject.structureId
        else -> null
      }
    if (structureId == null) {
      AutomationLogger.zza()
        .zzb()
        .zza("Structure ID not found for home object ID: ${homeObject.id}")
      return flowOf(emptySet())
    }

    // With zzb set and capabilities present, zzA must finish before the structure's entries from
    // zzc are emitted, first at once and then on every change.
    return zzi.transformLatest { capabilities ->
      if (zzb && capabilities != null) {
        zzA(structureId.toString())
      }
      emitAll(zzc.map { all -> all.filter { it.zza() == structureId }.toSet() })
    }
  }

  fun zza(): MutableStateFlow<Set<zzlm>> = zzc

  fun zzb(): Flow<Map<String, zzbck?>> = zzg

  private suspend fun zzz(): LocalCoreCapabilities? {
    // A timeout yields null, which is logged and then treated like a missing trait.
    return withTimeoutOrNull(InteractionResponseCallbackStub) {
      zzh.filterNotNull().first()
    }
      .also {
        if (it == null) {
          AutomationLogger.zza()
            .zzc()
            .zza("Local core capabilities trait did not publish within $zzm.")
        }
      }
  }

  private suspend fun zzw(
    discovery: LocalInteractionDiscovery,
  ): Set<NodeCandidate> {
    val feedbackReportSet: Set<NodeCandidate>
    val response = CompressedPayload.zzb(discovery.compressedResponse)
    // Example: a two-byte array 1f 8b fails the size check and is read as uncompressed candidate
    // nodes.
    val gzippedFeedbackReport = response.zza().zzo()
    // Compressed responses start with the gzip magic bytes 0x1f 0x8b.
    feedbackReportSet =
      if (gzippedFeedbackReport.size > 2
        && gzippedFeedbackReport[0] == 0x1F.toByte()
        && (gzippedFeedbackReport[1].toInt() and 0xFF) == 0x8B) {
        zzy(gzippedFeedbackReport)
      } else {
        val candidates = discovery.automationCandidateNodes
        val feedbackItems = candidates
        zzx(feedbackItems)
      }
    AutomationLogger.zza()
      .zzb()
      .zza(
        "Emitting ${feedbackReportSet.size} candidates updated at ${discovery.lastUpdatedTimestampSeconds}"
      )
    return feedbackReportSet
  }

  private suspend fun zzx(
    feedbackItems: List<ByteArray>,
  ): Set<NodeCandidate> {
    // Each array is parsed as one candidate and mapped by a fresh zzmb; null mappings are dropped
    // and equal candidates are merged.
    return feedbackItems
      .mapNotNull { itemBytes ->
        val mapper = zzmb()
        val homeManager = zza.zza()
        val item = NodeCandidateProto.zzi(itemBytes)
        mapper.zza(item, homeManager)
      }
      .toSet()
  }

  /**
   * A decompression failure throws HomeException from GzipDecompressionKt.zza, which is not caught
   * here and propagates through zzw.
   */
  private suspend fun zzy(gzippedFeedbackReport: ByteArray): Set<NodeCandidate> {
    val feedbackReport =
      NodeCandidateReportProto.zzd(GzipDecompressionKt.zza(gzippedFeedbackReport))
    val mapped = feedbackReport.zza().mapNotNull { entry ->
      val mapper = zzmb()
      mapper.zza(entry, zza.zza())
    }
    return mapped.toSet()
  }

  companion object {
    val zzj =
      com.google.nest.platform.mesh.interaction.zzo(
        traitQueries = listOf(zzq("home.platform.traits.discovery.LocalInteractionDiscoveryTrait")),
      )
    val zzk = 1.minutes
    val zzl = 10.seconds
    val zzm = 2.seconds
    val zzn =
      com.google.nest.platform.mesh.interaction.zzo(objectIds = listOf("automation@global"))
    val zzo =
      com.google.nest.platform.mesh.interaction.zzo(
        traitQueries = listOf(zzq("home.internal.traits.LocalCoreCapabilitiesTrait")),
      )
  }
}
