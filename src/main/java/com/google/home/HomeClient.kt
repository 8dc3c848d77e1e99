package com.google.home

import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.Flow

/** The entry to the user's homes, got from [Home.getClient]. */
interface HomeClient : HomeManager {
  /** The permission state, emitted again when it changes. */
  fun hasPermissions(): Flow<PermissionsState>

  /** Asks the user for permission to the home (the consent screen). */
  suspend fun requestPermissions(forceLaunch: Boolean = false): PermissionsResult

  /** The activity that shows the consent screen and receives its result. */
  fun registerActivityResultCallerForPermissions(activity: ComponentActivity)
}

/** A [HomeClient] for an account the app provides. */
interface HomeClientWithProvidedAccount : HomeClient
