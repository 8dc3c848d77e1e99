/*
 * Represents an automation read from the service as an immutable snapshot. AutomationData holds
 * the editable fields, and AutomationImpl exposes them, along with ids, validity and running
 * state, through the Automation interface. Execute, stop and update go to automationCommandClient
 * with objectId and structureId, and custom app data is delegated to a CustomAppDataStore keyed by
 * the same objectId. The automation config travels base64-encoded in clientMetadata under
 * CONFIG_KEY.
 */
package com.google.android.gms.internal.home

import com.google.home.HasCustomAppData
import com.google.home.Id
import com.google.home.automation.Automation
import com.google.home.automation.BaseAutomation
import com.google.home.automation.ManualStarter
import com.google.home.automation.MutableAutomation
import com.google.home.automation.SelectFlow
import com.google.home.automation.SequentialFlow
import com.google.home.automation.UnknownNode
import com.google.home.automation.ValidationIssue

/** What an automation's entity holds besides its ids and state. */
data class AutomationData(
  val name: String,
  val description: String,
  val isActive: Boolean,
  val automationGraph: SequentialFlow?,
  val maxExecutionCount: Int? = null,
  val path: String? = null,
  val clientMetadata: Map<String, String> = emptyMap(),
)

/**
 * An automation of the structure [structureId] as the service keeps it. [objectId] names its
 * object, to which execute, stop, update and delete go.
 */
class AutomationImpl(
  override val id: Id,
  override val isValid: Boolean,
  override val isRunning: Boolean,
  val structureId: Id,
  val activityRecordId: String,
  val eventHistoryId: String,
  val automationData: AutomationData,
  val automationCommandClient: AutomationCommandClient,
  val objectId: String = id.id,
  override val validationIssues: List<ValidationIssue> = emptyList(),
) : Automation, HasCustomAppData by CustomAppDataStore(automationCommandClient.homeManager as HomeManagerImpl, objectId) {
  override val name: String get() = automationData.name
  override val description: String get() = automationData.description
  override val isActive: Boolean get() = automationData.isActive
  override val automationGraph: SequentialFlow? get() = automationData.automationGraph
  override val maxExecutionCount: Int? get() = automationData.maxExecutionCount
  /**
   * Null for every automation built here, so EditedAutomation copies null as well.
   */
  override val automationSourceMetadata: AutomationSourceMetadata? get() = null

  /** The config the client metadata carries, if any. */
  override fun getAutomationConfig(): AutomationConfig? =
    automationData.clientMetadata[CONFIG_KEY]?.let { Base64Encoder.decode(it).let { b -> AutomationConfig.zza(ByteString.zzm(b, 0, b.size)) } }

  /** A graph holding nodes this client can't read can't be run or changed by it. */
  override val compatibleWithSdk: Boolean
    get() = automationGraph?.let { graph -> !hasUnknownNode(graph.nodes) } ?: false

  /**
   * Walks nested sequential and select flows depth-first and stops at the first UnknownNode. For
   * example, SequentialFlow[ManualStarter, SelectFlow[UnknownNode]] gives true, which makes
   * compatibleWithSdk false. The walk does not descend into any other kind of node.
   */
  private fun hasUnknownNode(nodes: Iterable<*>): Boolean =
    nodes.any {
      when (it) {
        is UnknownNode -> true
        is SequentialFlow -> hasUnknownNode(it.nodes)
        is SelectFlow -> hasUnknownNode(it.nodes)
        else -> false
      }
    }

  /**
   * Only top-level nodes are checked, so a ManualStarter nested inside a SelectFlow does not
   * count. A null graph gives false.
   */
  override val manuallyExecutable: Boolean
    get() = automationGraph?.nodes?.any { it is ManualStarter } ?: false

  override suspend fun execute() {
    automationCommandClient.executeAutomation(objectId, structureId)
  }

  override suspend fun stop() {
    automationCommandClient.stopAutomation(objectId, structureId)
  }

  override suspend fun update(optimisticReturn: (Automation) -> Unit, init: MutableAutomation.() -> Unit): Automation {
    // EditedAutomation starts from this automation's values, so any field that init leaves alone
    // keeps its current value.
    val edited = EditedAutomation(this).apply(init)
    // copy keeps path and clientMetadata from the current data, so the stored config carries over
    // unchanged; EditedAutomation's config is never written back.
    val data = automationData.copy(
      name = edited.name, description = edited.description, isActive = edited.isActive,
      automationGraph = edited.automationGraph, maxExecutionCount = edited.maxExecutionCount,
    )
    // validationIssues is not passed and falls back to an empty list, while isValid and isRunning
    // are copied as they are.
    val updated = AutomationImpl(id, isValid, isRunning, structureId, activityRecordId, eventHistoryId, data, automationCommandClient, objectId)
    // The caller gets the edited snapshot before updateAutomation runs. The automation returned
    // afterwards, not this one, is what the service answered.
    optimisticReturn(updated)
    return automationCommandClient.updateAutomation(updated, structureId, false)
  }

  override fun toString(): String =
    "AutomationImpl(id=$id, structureId=$structureId, name=$name, isActive=$isActive, isRunning=$isRunning, automationGraph=$automationGraph)"

  /**
   * A mutable scratch copy for update()'s init block. automationSourceMetadata and the config are
   * read-only here, so init cannot change them.
   */
  private class EditedAutomation(base: BaseAutomation) : MutableAutomation {
    override var name = base.name
    override var description = base.description
    override var isActive = base.isActive
    override var automationGraph = base.automationGraph
    override var maxExecutionCount = base.maxExecutionCount
    override val automationSourceMetadata = base.automationSourceMetadata
    private val config = base.getAutomationConfig()

    override fun getAutomationConfig(): AutomationConfig? = config
  }

  companion object {
    /** The client metadata key of the automation config. */
    const val CONFIG_KEY = "automationConfig"
  }
}
