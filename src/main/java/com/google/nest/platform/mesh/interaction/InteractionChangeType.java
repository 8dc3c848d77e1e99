/*
 * Kinds of change an interaction may report: transport disconnect, permission update, required
 * data recomputation, connectivity change, or unspecified.
 */
package com.google.nest.platform.mesh.interaction;

import kotlin.enums.EnumEntriesKt;

public enum InteractionChangeType {

  CHANGE_TYPE_UNSPECIFIED,
  CHANGE_TYPE_TRANSPORT_DISCONNECTED,
  CHANGE_TYPE_PERMISSIONS_UPDATED,
  CHANGE_TYPE_DATA_RECOMPUTATION_REQUIRED,
  CHANGE_TYPE_CONNECTIVITY_CHANGED;

  static {
    EnumEntriesKt.enumEntries(values());
  }
}
