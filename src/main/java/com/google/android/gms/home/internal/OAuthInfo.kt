package com.google.android.gms.home.internal

import android.app.PendingIntent

/** The OAuth token an authorization gave, and the consent screen still to show when one is pending. */
public data class OAuthInfo(val accessToken: String?, val pendingIntent: PendingIntent?)
