/*
 * Builds InteractionClient instances and maps incoming InteractionChangeNotification values to
 * zzbc events. createInteraction wraps an InteractionClientBuilder in an Api keyed by
 * InteractionClientKeys.clientKey() and passes that, the options and callbacks to the client.
 * toInteractionEvent dispatches on the notification's zzl() value and returns null for values it
 * does not map.
 */
package com.google.android.gms.home.internal

import android.accounts.Account
import android.content.Context

import com.google.android.gms.common.api.Api
import com.google.android.gms.home.interaction.InteractionOptions
import com.google.android.gms.internal.home.zzaef
import com.google.android.gms.internal.home.MetricsRecorder
import com.google.android.gms.internal.home.HomeObjectData
import com.google.android.gms.internal.home.zzbdc
import com.google.android.gms.internal.home.InteractionChangeNotification
import com.google.home.HomeConfig

import com.google.nest.platform.mesh.interaction.zzaw
import com.google.nest.platform.mesh.interaction.zzax
import com.google.nest.platform.mesh.interaction.zzay
import com.google.nest.platform.mesh.interaction.zzaz
import com.google.nest.platform.mesh.interaction.zzba
import com.google.nest.platform.mesh.interaction.zzbb
import com.google.nest.platform.mesh.interaction.zzbc

import kotlinx.coroutines.flow.MutableSharedFlow

/** Creates [InteractionClient] objects. */
object InteractionFactory {

  /** Creates an [InteractionClient] object for the given configuration. */
  fun createInteraction(
    context: Context,
    options: InteractionOptions = InteractionOptions.defaultWithVersions(schemaVersion = 1),
    homeConfig: HomeConfig,
    authorizationClient: AuthorizationClient? = null,
    account: Account? = null,
    updatePermissionsState: (result: AccessTokenResult) -> Unit = {},
    enableTelemetry: Boolean = false,
    onConnectionEventBus: MutableSharedFlow<Any> = MutableSharedFlow(replay = 0),
    distributedLogger: zzaef? = null,
    metricsSink: MetricsRecorder? = null,
    onEvent: ((event: zzbc) -> Unit)? = null,
  ): InteractionClient {
    // The same onConnectionEventBus goes to both the builder and the client, so they share one
    // flow; the default has replay 0, so events emitted with no active collector are lost, and
    // each call without the argument gets a new flow.
    val factory = InteractionClientBuilder(onConnectionEventBus)
    val client = Api("Home.interaction.API", factory, InteractionClientKeys.clientKey())
    return InteractionClient(
      context = context,
      interactionOptions = options,
      client = client,
      homeConfig = homeConfig,
      authorizationClient = authorizationClient,
      requiredUserAccount = account,
      updatePermissionsState = updatePermissionsState,
      enableTelemetry = enableTelemetry,
      onConnectionEventBus = onConnectionEventBus,
      distributedLogger = distributedLogger,
      metricsSink = metricsSink,
      onEvent = onEvent,
    )
  }

  /** Converts a [InteractionChangeNotification] change event to a [zzbc] event, or null for kinds it doesn't handle. */
  fun toInteractionEvent(
    factory: InteractionFactory,
    event: InteractionChangeNotification,
  ): zzbc? {
    // Values other than 3 to 7 give null, so callers must handle a missing event.
    return when (event.zzl()) {
      3 -> {
        // Values 3 and 4 both convert zzc() through zzbdc.zze with HomeObjectData.zza.
        zzba(zzbdc.zze(HomeObjectData.zza, event.zzc()))
      }
      4 -> {
        val modified = zzbdc.zze(HomeObjectData.zza, event.zzc())
        val deletedTraitIds = event.zzf()
        // Value 4 also carries the trait ids from zzf() alongside the converted data.
        zzbb(modified, deletedTraitIds)
      }
      5 -> {
        val deletedIds = event.zzg()
        zzax(deletedIds)
      }
      6 -> {
        // Value 6 yields the shared zzay.zza object, with no payload from the notification.
        zzay.zza
      }
      7 -> {
        val interactionChangeType =
          when (event.zzh().ordinal) {
            1 -> zzaw.CHANGE_TYPE_TRANSPORT_DISCONNECTED
            2 -> zzaw.CHANGE_TYPE_PERMISSIONS_UPDATED
            3 -> zzaw.CHANGE_TYPE_DATA_RECOMPUTATION_REQUIRED
            4 -> zzaw.CHANGE_TYPE_CONNECTIVITY_CHANGED
            else -> zzaw.CHANGE_TYPE_UNSPECIFIED
          }
        zzaz(interactionChangeType)
      }
      else -> null
    }
  }
}
