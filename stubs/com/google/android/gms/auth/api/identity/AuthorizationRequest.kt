// Stands in for Play services identity's AuthorizationRequest: the OAuth scopes asked for, and the
// account to ask them of (the signed-in one when null).
package com.google.android.gms.auth.api.identity

import android.accounts.Account

class AuthorizationRequest(val requestedScopes: List<String>, val account: Account? = null)
