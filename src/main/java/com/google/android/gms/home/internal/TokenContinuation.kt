/*
 * Delegates to the manager's loadTokens and returns its result unchanged.
 */
package com.google.android.gms.home.internal

internal class TokenContinuation(private val manager: PermissionsUiManager) {
  suspend operator fun invoke(): Any? {

    return manager.loadTokens()
  }
}
