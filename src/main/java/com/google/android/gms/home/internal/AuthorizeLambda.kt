/*
 * Awaits the manager's client authorizing request and returns the outcome as a successful Result.
 */
package com.google.android.gms.home.internal

import com.google.android.gms.auth.api.identity.AuthorizationRequest
import kotlinx.coroutines.tasks.await

internal class AuthorizeLambda(
  private val manager: PermissionsUiManager,
  private val request: AuthorizationRequest?,
) {

  suspend operator fun invoke(): Any? {
    // A null request or a failed task throws, so no failed Result is ever returned.
    return Result.success(manager.authorizationClient.authorize(request!!).await())
  }
}
