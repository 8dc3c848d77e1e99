// Stands in for the binding to Play services' Home service: binding gives the client the service
// stand-in serving the configured home file (HomeFile).
package com.google.android.gms.home.service

import android.content.Context
import com.google.home.HomeConfig
import com.google.nest.platform.mesh.interaction.InteractionService

object HomeServiceConnection {
  /** The service last bound, which the consent stand-in answers through. */
  @Volatile
  var current: HomeServiceStandIn? = null
    private set

  @JvmStatic
  fun bind(context: Context, config: HomeConfig): InteractionService =
    HomeServiceStandIn(HomeFile.load(), config).also { current = it }
}
