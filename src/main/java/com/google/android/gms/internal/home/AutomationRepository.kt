/*
 * Implements the automation operations for one structure by delegating each request to the
 * injected command client and tagging it with structureId. The listing reads a flow of automation
 * sets from the home manager's notification manager and narrows every emitted set to this
 * structure through StructureAutomationFlow. The shorter overloads forward to the fullest one,
 * passing false for automationRequiresSecuredGrant and "" as sessionId where they leave those out.
 * Deleting by Id first looks the automation up in the current listing, then deletes it through the
 * object-based overload.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeException
import com.google.home.HomeObjectsFlow
import com.google.home.Id
import com.google.home.asHomeObjectsFlow
import com.google.home.automation.Automation
import com.google.home.automation.BaseAutomation
import com.google.home.automation.HasAutomations
import com.google.home.automation.Node
import com.google.home.automation.ValidationIssue
import kotlinx.coroutines.flow.Flow

/**
 * Repository for [Automation] instances within a structure.
 *
 * @property automationInteractionClient The [AutomationCommandClient] for automation-related commands.
 * @property structureId The [Id] of the structure this repository operates within.
 */
class AutomationRepository(
    private val automationInteractionClient: AutomationCommandClient,
    internal val structureId: Id,
) : HasAutomations {

  /**
   * Equivalent to calling the overload below with automationRequiresSecuredGrant set to false.
   */
  override fun automations(): HomeObjectsFlow<Automation> {
    return automations(false)
  }

  /**
   * The client's homeManager must be a HomeManagerImpl; the cast throws otherwise.
   */
  override fun automations(automationRequiresSecuredGrant: Boolean): HomeObjectsFlow<Automation> {
    logger.scopedLogger.log(
        "Getting automations from GHP objects. structureId: ${structureId.toString()}"
    )
    // Only automations belonging to this structure are passed on.
    return StructureAutomationFlow(
            (automationInteractionClient.homeManager as HomeManagerImpl)
                .notificationManager
                .getAutomations(automationRequiresSecuredGrant),
            this,
        )
        .asHomeObjectsFlow()
  }

  /**
   * Forwards with "" as sessionId and false for the secured-grant flag.
   */
  override suspend fun createAutomation(automation: BaseAutomation): Automation {
    return createAutomation(automation, "", false)
  }

  /**
   * Forwards with "" as sessionId and the caller's secured-grant flag.
   */
  override suspend fun createAutomation(
      automation: BaseAutomation,
      automationRequiresSecuredGrant: Boolean,
  ): Automation {
    return createAutomation(automation, "", automationRequiresSecuredGrant)
  }

  override suspend fun createAutomation(
      automation: BaseAutomation,
      sessionId: String,
      automationRequiresSecuredGrant: Boolean,
  ): Automation {
    logger.scopedLogger.log(
        "CreateAutomation request automation: $automation, structureId: ${structureId.toString()}, sessionId: $sessionId"
    )
    // The client receives this repository's structureId alongside the caller's arguments, so
    // creation is scoped to this structure.
    val result =
        automationInteractionClient.createAutomation(
            automation,
            structureId,
            sessionId,
            automationRequiresSecuredGrant,
        )
    logger.scopedLogger.logFormat("CreateAutomation response automation: $result")
    return result
  }

  override suspend fun deleteAutomation(automation: Automation) {
    // Only an AutomationImpl is accepted, because the delete command is addressed by its objectId.
    val automationObjectId = (automation as AutomationImpl).objectId
    logger.scopedLogger.log(
        "DeleteAutomation command request automationObjectId: ${automationObjectId.toString()}, structureId: ${structureId.toString()}"
    )
    automationInteractionClient.deleteAutomation(automationObjectId, structureId)
  }

  override suspend fun deleteAutomation(automationId: Id) {
    // An empty id is rejected up front, before any lookup.
    if (automationId.id.isEmpty())
        throw HomeException.invalidArgument("automationId must not be empty")

    // The lookup uses the listing without the secured grant, so it only finds automations that
    // listing emits.
    val automation = automations(false).get(automationId)
    // A missing automation is logged and the call returns normally instead of throwing.
    if (automation == null) {
      logger.errorLogger.log("Automation to delete does not exist: ${automationId.toString()}")
      return
    }
    deleteAutomation(automation)
  }

  override suspend fun validateNodes(
      nodes: List<Node>,
      automationRequiresSecuredGrant: Boolean,
  ): List<ValidationIssue> {
    logger.scopedLogger.log("validateNodes function call structureId: ${structureId.toString()}")
    return automationInteractionClient.validateNodes(nodes, structureId, automationRequiresSecuredGrant)
  }

  override suspend fun automationFromData(
      data: ByteArray,
      automationRequiresSecuredGrant: Boolean,
  ): Automation {
    // The raw bytes are logged Base64-encoded; structureId appears only in the log and is not
    // passed to deserialization.
    logger.scopedLogger.log(
        "automationFromData function call automationId: ${Base64Encoder.encode(data)}, structureId: ${structureId.toString()}"
    )
    return automationInteractionClient.deserializeAutomation(data, automationRequiresSecuredGrant)
  }
}

/** The automations of [repository]'s structure among those [automations] gives. */
@Suppress("UNCHECKED_CAST")
internal fun StructureAutomationFlow(automations: Flow<Set<Automation>>, repository: AutomationRepository): Flow<Set<Automation>> =
  StructureFilteredAutomationsFlow(automations, repository) as Flow<Set<Automation>>
