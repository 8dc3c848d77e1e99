/*
 * Implements WifiPresenceClient as a GoogleApi client with no options. Its constructors bind
 * either the shared companion API or a new Api built from a caller-supplied builder with the same
 * client key. Setting and removing fences are write operations routed through sendRequest, while
 * fetching fence states is a read. Every call is packaged as a TaskApiCall carrying the zzg.zzr
 * features and a numeric method key, and returns a Task.
 */
package com.google.android.gms.home.wifipresence.internal

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.home.wifipresence.WifiFencingRequest
import com.google.android.gms.home.wifipresence.WifiFencingState
import com.google.android.gms.home.wifipresence.WifiPresenceClient
import com.google.android.gms.internal.home.zzg
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** Internal implementation of [WifiPresenceClient] */
internal class InternalWifiPresenceClient :
  GoogleApi<Api.ApiOptions.NoOptions>, WifiPresenceClient {
  constructor(
    context: Context
  ) : super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS)

  constructor(
    activity: Activity
  ) : super(activity, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS)

  /**
   * Reuses the companion clientKey, so only the way WifiPresenceClientImpl is built differs from
   * the default API.
   */
  constructor(
    context: Context,
    clientBuilder: Api.AbstractClientBuilder<WifiPresenceClientImpl, Api.ApiOptions.NoOptions>
  ) : super(
    context,
    Api("WifiPresenceClient.API", clientBuilder, clientKey),
    Api.ApiOptions.NO_OPTIONS,
    GoogleApi.Settings.DEFAULT_SETTINGS,
  )

  override fun setWifiFences(
    wifiFencingRequest: WifiFencingRequest,
    pendingIntent: PendingIntent,
  ): Task<Void> =
    sendRequest(31729, zze(wifiFencingRequest, pendingIntent))

  override fun removeWifiFences(pendingIntent: PendingIntent): Task<Void> =
    sendRequest(31730, zzb(pendingIntent))

  /**
   * Read path: builds its own TaskApiCall typed to the state list and queues it with doRead
   * instead of going through sendRequest.
   */
  override fun getWifiFenceStates(
    pendingIntent: PendingIntent
  ): Task<List<WifiFencingState>> =
    doRead(
      TaskApiCall.builder<WifiPresenceClientImpl, List<WifiFencingState>>()
        .setFeatures(zzg.zzr)
        .run(zzc(pendingIntent))
        .setMethodKey(31731)
        .build()
    )

  private fun sendRequest(
    requestCode: Int,
    function: Function2<WifiPresenceClientImpl, TaskCompletionSource<Void>, Unit>,
  ): Task<Void> {
    val apiCall =
      TaskApiCall.builder<WifiPresenceClientImpl, Void>()
        .setFeatures(zzg.zzr)
        .run(zzd(function))
        .setMethodKey(requestCode)
        .build()
    // Queued as a write, unlike the read in getWifiFenceStates.
    return doWrite(apiCall)
  }

  companion object {
    private val clientKey: Api.ClientKey<WifiPresenceClientImpl> = Api.ClientKey()

    private val clientBuilder: Api.AbstractClientBuilder<WifiPresenceClientImpl, Api.ApiOptions.NoOptions> =
      zza()

    /**
     * Declared after clientKey and clientBuilder so that both are initialized before this Api is
     * built.
     */
    private val API = Api("WifiPresenceClient.API", clientBuilder, clientKey)
  }
}
