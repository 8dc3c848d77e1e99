/*
 * Groups fixed defaults; each alternate value repeats its private primary, so changing one primary
 * changes both.
 */
package com.google.android.gms.internal.home

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Default identifier, deployment, support, toggle and timeout settings. */
internal object HomeDefaults {
  const val VERSION = 0
  private val primaryId: IdType = IdType.GHP_OBJECT_ID
  val alternateId: IdType = primaryId
  val coreMode: DeploymentScope = DeploymentScope.IN_CORE_FOR_BOTH_1P_AND_3P_APPS
  private val supportLevel: SupportLevel = SupportLevel.FULL_SUPPORT
  val alternateSupportLevel: SupportLevel = supportLevel
  /**
   * The only mutable default, shared process-wide through this singleton; it starts disabled until
   * a caller sets it.
   */
  var state: ToggleState = ToggleState.DISABLED
  val timeout: Duration = 10.seconds
}
