package com.google.android.gms.internal.home

/** A component that is an endpoint of a Matter node. */
interface MatterEndpoint
