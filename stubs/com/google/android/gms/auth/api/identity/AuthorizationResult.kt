// Stands in for Play services identity's AuthorizationResult: the granted access token, or the
// consent screen still to show.
package com.google.android.gms.auth.api.identity

import android.app.PendingIntent

class AuthorizationResult(val accessToken: String?, val pendingIntent: PendingIntent? = null)
