/*
 * Reads automations from object data, trait attributes or feedback requests into AutomationImpl or
 * DraftAutomation, and writes client graphs and configs into the forms the automation traits
 * carry. On the way in, data passes through fromObjectData, then fromTraitAttributes, then
 * toAutomation, which builds AutomationData and converts the graph with graphFromProto and
 * nodeFromProto. On the way out, graphs go through graphToProto and the recursive nodeToProto,
 * with wireValue widening argument values. The home manager's factory registry decides which
 * actions can be rebuilt, and mapValidationResults reuses nodeFromProto to attach the service's
 * issues to nodes.
 */
package com.google.android.gms.internal.home

import com.google.home.ClusterStruct
import com.google.home.DeviceTypeFactory
import com.google.home.HasId
import com.google.home.HomeException
import com.google.home.HomeManager
import com.google.home.Id
import com.google.home.automation.Action
import com.google.home.automation.Automation
import com.google.home.automation.BaseAutomation
import com.google.home.automation.Command
import com.google.home.automation.Delay
import com.google.home.automation.DraftAutomation
import com.google.home.automation.ManualStarter
import com.google.home.automation.Node
import com.google.home.automation.SelectFlow
import com.google.home.automation.SequentialFlow
import com.google.home.automation.UnknownIssue
import com.google.home.automation.UnknownNode
import com.google.home.automation.ValidationIssue
import com.google.home.automation.ValidationIssueSeverity
import com.google.home.automation.ValidationIssueType
import com.google.home.google.AutomationEntityTrait
import com.google.home.google.AutomationExecutionTrait
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.OptionalValue
import java.time.Duration

/**
 * Converts automations between the client's graph and the automation traits' messages. The graph
 * goes out with its sequential and select flows, manual starters, delays and command actions (a
 * command's arguments by tag, enums and bitmaps as their numbers, structs by field); it comes back
 * in the same form, arguments as the wire carries them, and nodes this client can't build as
 * [UnknownNode]s.
 */
class AutomationInstanceConverter(private val useFabricAssistantLabel: Boolean) {

  /**
   * A null graph is sent as an empty sequential flow, so the result always has a root node.
   */
  fun graphToProto(graph: SequentialFlow?): GraphNode = nodeToProto(graph ?: SequentialFlow(emptyList()))

  /** The automation config as client metadata. */
  fun clientMetadataToMap(config: AutomationConfig): Map<String, String> =
    mapOf(AutomationImpl.CONFIG_KEY to Base64Encoder.encode(config.zzac()))

  /** The automation an automation object holds, or null when it holds none. */
  fun fromObjectData(data: ObjectData, homeManager: HomeManagerImpl): Automation? {
    // An object without the automation entity trait is not an automation, and returning null lets
    // callers skip it.
    val entity = data.supportedTraits[AutomationEntityTrait.ID] ?: return null
    // A missing execution trait is read as not running, through AttributesImpl(false, null).
    val execution =
      data.supportedTraits[AutomationExecutionTrait.ID]?.let { AutomationExecutionTrait.Attributes.parseFrom(Base64Encoder.decode(it.value)) }
        ?: AutomationExecutionTrait.AttributesImpl(false, null)
    val attributes = AutomationEntityTrait.Attributes.parseFrom(Base64Encoder.decode(entity.value))
    // The automation id comes from the entity attributes, while data.id becomes the objectId that
    // execute, stop and update target.
    return fromTraitAttributes(Id(attributes.automation.getAutomationId()), data.id, attributes, execution, homeManager)
  }

  fun fromTraitAttributes(
    id: Id,
    objectId: String,
    entity: AutomationEntityTrait.Attributes,
    execution: AutomationExecutionTrait.Attributes,
    homeManager: HomeManagerImpl,
  ): Automation = toAutomation(entity.automation, execution.running, homeManager, homeManager.liveManager, id, objectId)

  /**
   * Feedback automations are never marked as running. When the request's automation id is empty,
   * id.id is used as the objectId.
   */
  fun deserialize(request: FeedbackRequest, homeManager: HomeManager, client: AutomationCommandClient, id: Id): Automation =
    toAutomation(request, false, homeManager as HomeManagerImpl, client, id, request.getAutomationId().ifEmpty { id.id })

  /**
   * A draft keeps the name, description, active flag, graph and maximum execution count, but drops
   * the path, client metadata and structure.
   */
  fun toBaseAutomation(entity: AutomationEntity, homeManager: HomeManager): BaseAutomation =
    DraftAutomation(
      entity.getName(),
      entity.getDescription(),
      entity.getActive(),
      graphFromProto(entity.getAutomationGraph(), homeManager as HomeManagerImpl),
      entity.getMaxExecutionCount(),
    )

  private fun toAutomation(
    entity: AutomationEntity,
    running: Boolean,
    homeManager: HomeManagerImpl,
    client: AutomationCommandClient,
    id: Id,
    objectId: String,
  ): Automation {
    val data =
      AutomationData(
        entity.getName(),
        entity.getDescription(),
        entity.getActive(),
        graphFromProto(entity.getAutomationGraph(), homeManager),
        entity.getMaxExecutionCount(),
        entity.getPath(),
        entity.getClientMetadata(),
      )
    // isValid is always true, and the activity record and event history ids are empty. The
    // structure id comes from the entity's structure object id.
    return AutomationImpl(id, true, running, Id(entity.getStructureObjectId()), "", "", data, client, objectId)
  }

  /** The issues the service found, each on the node it names (the first node when none matches). */
  fun mapValidationResults(results: List<ValidationResult>, nodes: List<GraphNode>, homeManager: HomeManager): List<ValidationIssue> {
    // Only the listed nodes become keys; nodes nested inside their flows do not. When ids repeat,
    // associate keeps the last node.
    val graph = nodes.associate { it.nodeId to nodeFromProto(it, homeManager as HomeManagerImpl) }
    return results.mapNotNull { result ->
      val node = graph[result.nodeId] ?: graph.values.firstOrNull() ?: return@mapNotNull null
      // Severity is matched against the exact enum entry name, and any text not spelled exactly
      // like an entry maps to UNKNOWN.
      val severity = ValidationIssueSeverity.entries.firstOrNull { it.name == result.severity } ?: ValidationIssueSeverity.UNKNOWN
      // Every issue gets the type Unknown; only the node, severity and description come from the
      // result.
      UnknownIssue(node, severity, ValidationIssueType.Unknown, result.description)
    }
  }

  /**
   * A missing root, or a root that is not a sequential flow (for example a lone delay), gives an
   * empty flow and that root is discarded.
   */
  private fun graphFromProto(proto: GraphNode?, homeManager: HomeManagerImpl): SequentialFlow =
    proto?.let { nodeFromProto(it, homeManager) as? SequentialFlow } ?: SequentialFlow(emptyList())

  private fun nodeFromProto(proto: GraphNode, homeManager: HomeManagerImpl): Node {
    val registry = homeManager.homeConfig.factoryRegistry
    // The kinds match the strings nodeToProto writes. Any other kind keeps its raw bytes in an
    // UnknownNode, which compatibleWithSdk then flags.
    return when (proto.kind) {
      "sequential" -> SequentialFlow(proto.nodes.map { nodeFromProto(it, homeManager) }, proto.nodeId)
      "select" -> SelectFlow(proto.nodes.map { nodeFromProto(it, homeManager) }, proto.nodeId)
      "manualStarter" -> ManualStarter(proto.nodeId)
      "delay" -> Delay(Duration.ofMillis(proto.durationMs), proto.nodeId)
      "action" -> {
        val trait = registry.getTraitOrNull(proto.trait)
        val fields = trait?.factory?.commandDescriptors?.get(proto.command)?.fields
        // An unregistered trait, or a command that the trait's factory does not describe, turns
        // the action into an UnknownNode instead of failing.
        if (fields == null) {
          UnknownNode(proto.toByteArray(), proto.nodeId)
        } else {
          // Arguments whose tag has no field in the command's descriptor are dropped. For example,
          // args {1: x, 9: y} with only tag 1 described keep just x. Values are kept as the wire
          // gave them.
          val args = proto.args.entries.mapNotNull { (tag, value) -> fields[tag.toUInt()]?.let { it to value } }.toMap()
          // The entity comes back only as an id reference, and the device type is null when it is
          // absent or not registered.
          Action(EntityRef(Id(proto.entity)), null, proto.type?.let { registry.getTypeOrNull(it) }, Command(trait, proto.command, args))
        }
      }
      else -> UnknownNode(proto.toByteArray(), proto.nodeId)
    }
  }

  /** The entity an action read back names. */
  private data class EntityRef(override val id: Id) : HasId

  companion object {
    @Throws(HomeException::class)
    fun nodeToProto(node: Node): GraphNode {
      // Every node starts from its nodeId, which nodeFromProto restores on the way back.
      val proto = GraphNode().set("nodeId", node.nodeId)
      return when (node) {
        is SequentialFlow -> proto.set("kind", "sequential").set("nodes", node.nodes.map(::nodeToProto))
        is SelectFlow -> proto.set("kind", "select").set("nodes", node.nodes.map(::nodeToProto))
        is ManualStarter -> proto.set("kind", "manualStarter")
        is Delay -> proto.set("kind", "delay").set("durationMs", node.duration.toMillis())
        is Action -> {
          // Only command behaviours on a concrete entity can be encoded; any other action throws
          // HomeException.
          val command = node.behavior as? Command ?: throw HomeException.unimplemented("Only command actions can be sent")
          val entity = node.entity ?: throw HomeException.unimplemented("Actions on entity expressions can't be sent")
          proto
            .set("kind", "action")
            .set("entity", entity.id.id)
            .set("type", (node.type as? DeviceTypeFactory<*>)?.factory?.typeId?.id)
            .set("trait", command.traitFactory.factory.traitId)
            .set("command", command.command)
            .set("args", command.params.entries.associate { (field, value) -> field.tag.toLong() to wireValue(value) })
        }
        else -> throw HomeException.unimplemented("${node.javaClass.simpleName} nodes can't be sent by this client")
      }
    }

    /**
     * Widens values to wire types: unsigned values to ULong, smaller signed values to Long and
     * Float to Double. Enums and bitmaps become their numbers, structs become a map from field id
     * to value, and an OptionalValue becomes its content or null, recursing through lists. For
     * example, UShort 5 becomes 5UL, and an OptionalValue holding 3.0f becomes 3.0.
     */
    private fun wireValue(value: Any?): Any? =
      when (value) {
        is UByte -> value.toULong()
        is UShort -> value.toULong()
        is UInt -> value.toULong()
        is Byte, is Short, is Int -> (value as Number).toLong()
        is Float -> value.toDouble()
        is ClusterEnum -> value.value
        is ClusterBitmap -> value.toRaw()
        is ClusterStruct -> value.descriptor.fields.keys.associate { it.toLong() to wireValue(value.getFieldValueById(it)) }
        is OptionalValue<*> -> wireValue(value.getOrNull())
        is List<*> -> value.map(::wireValue)
        else -> value
      }
  }
}

/** The path an automation read from the service keeps; drafts have none. */
internal val BaseAutomation.path: String?
  get() = (this as? AutomationImpl)?.automationData?.path

/** The automation config, which goes out as client metadata. */
internal val BaseAutomation.clientMetadata: AutomationConfig?
  get() = getAutomationConfig()
