// Stands in for Play services' Home service and Google's home cloud: keeps the automations the
// client creates as automation objects and runs them.
package com.google.android.gms.home.service

import com.google.android.gms.internal.home.AutomationEntity
import com.google.android.gms.internal.home.EventData
import com.google.android.gms.internal.home.GraphNode
import com.google.android.gms.internal.home.ItemContainer
import com.google.android.gms.internal.home.MessageList
import com.google.android.gms.internal.home.SuggestionListResponse
import com.google.android.gms.internal.home.ValidateNodesMessage
import com.google.android.gms.internal.home.ValidationResult
import com.google.android.gms.internal.home.Base64Codec
import com.google.home.HomeException
import com.google.home.google.AutomationEntityTrait
import com.google.home.google.AutomationExecutionTrait
import com.google.nest.platform.mesh.interaction.CommandResponse
import com.google.nest.platform.mesh.interaction.ObjectCommand

/**
 * Automation commands: create (sent to a structure) keeps the request as a new automation object
 * with its entity (the request with the automation's and structure's ids) and execution state;
 * update replaces the entity's automation; delete removes the object; execute runs the graph's
 * actions in order as trait commands on the devices they name, waiting out its delays; stop has
 * nothing left to stop, as a run ends before the command returns. Validation reports actions whose
 * device lacks their trait; this home has no suggestions.
 */
internal object StandInAutomations {
  private const val TYPE = "home.internal.types.Automation"
  private const val COMMAND_TYPE_URL = "type.googleapis.com/home.uddm.traits.Command"
  private var nextId = 1

  fun apply(home: StandInHome, command: ObjectCommand): StandInHome.Outcome {
    val payload = command.payload
    return when (payload.name.substringAfterLast('.')) {
      "CreateAutomationCommand" -> {
        val structure = home.find(command.objectId) ?: throw HomeException.notFound("No structure ${command.objectId}")
        val id = "automation-${nextId++}"
        val entity = AutomationEntity.parseFrom(Base64Codec.zza(payload.value)).set("automationId", id).set("structureId", structure.id)
        val idle = AutomationExecutionTrait.Attributes.encode(AutomationExecutionTrait.AttributesImpl(false, null))
        home.add(
          StandInObject(id, TYPE).apply {
            store(this, entity, payload)
            traits[AutomationExecutionTrait.ID] = EventData(AutomationExecutionTrait.ID, payload.typeUrl, Base64Codec.zzb(idle))
          }
        )
        StandInHome.Outcome(CommandResponse(id, response(payload, entity)), setOf(id))
      }
      "UpdateAutomationCommand" -> {
        val automation = automation(home, command)
        val entity = entity(automation)
        entity.fields.putAll(AutomationEntity.parseFrom(Base64Codec.zza(payload.value)).fields)
        store(automation, entity, payload)
        StandInHome.Outcome(CommandResponse(automation.id, response(payload, entity)), setOf(automation.id))
      }
      "DeleteAutomationCommand" -> {
        home.remove(automation(home, command).id)
        StandInHome.Outcome(CommandResponse(command.objectId, null), emptySet(), setOf(command.objectId))
      }
      "ExecuteAutomationCommand" -> {
        val changed = linkedSetOf<String>()
        entity(automation(home, command)).getAutomationGraph()?.let { run(home, it, changed) }
        StandInHome.Outcome(CommandResponse(command.objectId, EventData(payload.name, payload.typeUrl, "")), changed)
      }
      "StopAutomationCommand" -> StandInHome.Outcome(CommandResponse(automation(home, command).id, null), emptySet())
      // This home has no suggestions to make.
      "ListAutomationSuggestionsCommand" ->
        StandInHome.Outcome(CommandResponse(command.objectId, EventData(payload.name, payload.typeUrl, Base64Codec.zzb(SuggestionListResponse().toByteArray()))), emptySet())
      "ValidateNodesCommand" -> {
        val results = ValidateNodesMessage.parseFrom(Base64Codec.zza(payload.value)).nodes.flatMap { issues(home, it) }
        StandInHome.Outcome(CommandResponse(command.objectId, EventData(payload.name, payload.typeUrl, Base64Codec.zzb(MessageList().set("results", results).toByteArray()))), emptySet())
      }
      else -> throw HomeException.unimplemented("Command ${payload.name} is not known to this home")
    }
  }

  private fun automation(home: StandInHome, command: ObjectCommand): StandInObject =
    home.find(command.objectId)?.takeIf { it.type == TYPE } ?: throw HomeException.notFound("No automation ${command.objectId}")

  private fun entity(automation: StandInObject): AutomationEntity =
    AutomationEntity.parseFrom(Base64Codec.zza(automation.traits.getValue(AutomationEntityTrait.ID).value))

  private fun store(automation: StandInObject, entity: AutomationEntity, request: EventData) {
    automation.traits[AutomationEntityTrait.ID] = EventData(AutomationEntityTrait.ID, request.typeUrl, Base64Codec.zzb(entity.toByteArray()))
  }

  private fun response(request: EventData, entity: AutomationEntity) =
    EventData(request.name, request.typeUrl, Base64Codec.zzb(ItemContainer().setAutomationEntityTrait(entity).toByteArray()))

  /** An action's issue: no object of its entity carries its trait. */
  private fun issues(home: StandInHome, node: GraphNode): List<ValidationResult> =
    node.nodes.flatMap { issues(home, it) } +
      listOfNotNull(
        ValidationResult()
          .set("nodeId", node.nodeId)
          .set("severity", "ERROR")
          .set("description", "No object of ${node.entity} has trait ${node.trait}")
          .takeIf { node.kind == "action" && target(home, node) == null }
      )

  // A device's traits are on its components "<device id>:<n>".
  private fun target(home: StandInHome, node: GraphNode): StandInObject? =
    home.objects().firstOrNull { (it.id == node.entity || it.id.startsWith("${node.entity}:")) && node.trait in it.attributes }

  /** Runs [node]: flows node by node, a select's first branch, actions as trait commands. */
  private fun run(home: StandInHome, node: GraphNode, changed: MutableSet<String>) {
    when (node.kind) {
      "sequential" -> node.nodes.forEach { run(home, it, changed) }
      "select" -> node.nodes.firstOrNull()?.let { run(home, it, changed) }
      "delay" -> Thread.sleep(node.durationMs)
      "action" -> {
        val target = target(home, node) ?: throw HomeException.notFound("No object of ${node.entity} has trait ${node.trait}")
        val arguments = ClusterValues.encode(node.args.mapKeys { it.key.toUInt() })
        changed += home.apply(ObjectCommand(target.id, EventData(node.command, COMMAND_TYPE_URL, arguments), false)).changed
      }
    }
  }
}
