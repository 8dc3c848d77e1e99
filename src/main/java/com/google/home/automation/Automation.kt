package com.google.home.automation

import com.google.home.HasCustomAppData
import com.google.home.HasId
import com.google.home.HomeException
import com.google.home.Updatable

/** An automation that can be executed, stopped and validated. */
public interface Automation :
  HasId, HasCustomAppData, BaseAutomation, Updatable<Automation, MutableAutomation> {

  /** Start the execution of this Automation. */
  public suspend fun execute()

  /** Stop the execution of this Automation. */
  @Throws(HomeException::class)
  public suspend fun stop()

  /** Validation issues for this Automation. */
  public val validationIssues: List<ValidationIssue>

  /** Indicated if the Automation is valid. */
  public val isValid: Boolean

  /** Indicated if the Automation is already running. */
  public val isRunning: Boolean

  /** Indicates whether this Automation can be executed on the current SDK version. */
  public val compatibleWithSdk: Boolean

  /** Indicates whether this Automation can be executed manually. */
  public val manuallyExecutable: Boolean
}
