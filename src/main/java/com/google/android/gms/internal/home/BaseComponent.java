/*
 * Combines the id, trait, device-type and connectivity-state interfaces into one type that adds no
 * members of its own.
 */
package com.google.android.gms.internal.home;

import com.google.home.HasConnectivityState;
import com.google.home.HasDeviceTypes;
import com.google.home.HasId;
import com.google.home.HasTraits;

public interface BaseComponent extends HasId, HasTraits, HasDeviceTypes, HasConnectivityState { 
}
