package com.google.android.gms.internal.home

/** Result of a decommission request. */
public sealed class DecommissionResult
