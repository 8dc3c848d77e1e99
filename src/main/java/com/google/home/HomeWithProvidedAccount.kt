package com.google.home

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.home.internal.AuthorizationClient
import com.google.android.gms.home.internal.PermissionsClientAdapter
import kotlinx.coroutines.Job

/** A [Home] client acting for [account], an account the app provides. */
class HomeWithProvidedAccount internal constructor(
  context: Context,
  permissionsClient: PermissionsClientAdapter,
  authorizationClient: AuthorizationClient,
  homeConfig: HomeConfig,
  apiAvailability: GoogleApiAvailabilityLight,
  val account: UserAccount,
  previousJobCloser: Job? = null,
) : Home(context, permissionsClient, authorizationClient, homeConfig, apiAvailability, previousJobCloser = previousJobCloser),
  HomeClientWithProvidedAccount
