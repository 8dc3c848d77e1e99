/*
 * Declares an empty interface with no methods, so it adds only a type and no behaviour.
 */
package com.google.android.gms.internal.home;

public interface zzbcz {
}
