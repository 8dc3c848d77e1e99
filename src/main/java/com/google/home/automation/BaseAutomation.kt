package com.google.home.automation

import com.google.android.gms.internal.home.AutomationSourceMetadata
import com.google.android.gms.internal.home.AutomationConfig

/** Public-facing representation of an automation. */
public interface BaseAutomation {

  /** Automation name. */
  public val name: String

  /** Automation description. */
  public val description: String

  /** True if the automation is currently active. */
  public val isActive: Boolean

  /** Source metadata of the automation. */
  public val automationSourceMetadata: AutomationSourceMetadata?

  /** Automation graph. */
  public val automationGraph: SequentialFlow?

  /** Maximum number of times the automation may run. */
  public val maxExecutionCount: Int?

  /** Automation config */
  public fun getAutomationConfig(): AutomationConfig?
}
