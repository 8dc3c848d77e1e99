/*
 * Fetches an OAuth2 token for account through the manager's auth client, suspending until the task
 * completes.
 */
package com.google.android.gms.home.internal

import android.accounts.Account
import android.os.Bundle
import kotlinx.coroutines.tasks.await

internal class SelectedDevicesTokenLambda(
  private val manager: PermissionsUiManager,
  private val account: Account,
) {

  suspend operator fun invoke(): Any? {
    // The empty Bundle passes no extra options, and a failed task throws from await.
    return manager.authClient.getToken(
      account,
      "oauth2:https://www.googleapis.com/auth/home.platform.selected.devices",
      Bundle(),
    ).await()
  }
}
