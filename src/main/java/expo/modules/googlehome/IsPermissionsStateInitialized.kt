/*
 * Tells whether a PermissionsState has moved past its uninitialized value.
 */
package expo.modules.googlehome

import com.google.home.PermissionsState

/**
 * Every state except PERMISSIONS_STATE_UNINITIALIZED yields true.
 */
internal suspend fun isPermissionsStateInitialized(state: PermissionsState) =
  state != PermissionsState.PERMISSIONS_STATE_UNINITIALIZED
