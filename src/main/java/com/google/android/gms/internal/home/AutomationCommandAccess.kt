package com.google.android.gms.internal.home

import com.google.home.HomeManager
import com.google.nest.platform.mesh.interaction.InteractionService
import kotlinx.coroutines.flow.StateFlow

/** The Home client's manager and its service, as the extracted command lambdas name them. */
typealias HomeClientImpl = HomeManagerImpl

fun AutomationCommandClient.getHomeManager(): HomeManager = homeManager

fun HomeManager.getStateFlow(): StateFlow<InteractionService?> = (this as HomeManagerImpl).stateFlow
