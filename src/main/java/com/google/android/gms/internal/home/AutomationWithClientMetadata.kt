/*
 * Holds an automation's values as a BaseAutomation with three private extras: an execution count,
 * first-party client metadata returned as the automation config, and a client feature group
 * returned by zza.
 */
package com.google.android.gms.internal.home

import com.google.home.automation.BaseAutomation
import com.google.home.automation.SequentialFlow

/**
 * With only defaults, the automation is empty and active, with no graph or limit.
 */
class AutomationWithClientMetadata(
    override val name: String = "",
    override val description: String = "",
    override val isActive: Boolean = true,
    override val automationGraph: SequentialFlow? = null,
    override val maxExecutionCount: Int? = null,
    private val executionCount: Int? = null,
    private val firstPartyClientMetadata: AutomationConfig? = null,
    private val clientFeatureGroup: String? = null,
    override val automationSourceMetadata: AutomationSourceMetadata? = null,
) : BaseAutomation {

  fun zza(): String? = clientFeatureGroup

  override fun getAutomationConfig(): AutomationConfig? = firstPartyClientMetadata

  /**
   * Labels itself AutomationImpl and prints all nine constructor values, private ones included.
   */
  override fun toString(): String {
    return "AutomationImpl(name=$name, description=$description, isActive=$isActive," +
        " automationGraph=$automationGraph, maxExecutionCount=$maxExecutionCount," +
        " executionCount=$executionCount," +
        " firstPartyClientMetadata=$firstPartyClientMetadata," +
        " clientFeatureGroup=$clientFeatureGroup," +
        " automationSourceMetadata=$automationSourceMetadata)"
  }
}
