package com.google.home.automation

import com.google.home.Field
import com.google.home.HomeException
import java.time.Duration

/** Something that nodes are added to: a flow being built. */
public interface AutomationFlowContributor {
  /** Adds [node] to the flow being built. */
  public fun addNode(node: Node)

  /** The flow builder that nodes go to. */
  public fun flowBuilder(): AutomationFlowContributor = this
}

/** Builds the [Parameter]s of a starter: the values its event or trait fields must have. */
public class ParametersBuilder {
  public val parameters: MutableList<Parameter> = mutableListOf()

  /** The starter only fires when [field] has [value]. */
  public fun parameter(field: Field, value: Any) {
    parameters += Parameter(field to value)
  }

  internal fun build(): List<Parameter> = parameters.toList()
}

/** Configures a [Condition]: its [expression] and how long it must hold ([forDuration]). */
public class ConditionBuilder internal constructor() {
  public var expression: TypedExpression<Boolean>? = null
  public var forDuration: Duration? = null
}

/** The nodes of a flow, in the order the DSL adds them. */
internal abstract class FlowBuilder :
  StarterNodeDsl, StateReaderNodeDsl, ActionNodeDsl, AssignmentNodeDsl {
  internal val nodes: MutableList<Node> = mutableListOf()

  override fun addNode(node: Node) {
    nodes += node
  }

  /** Lets a user start the automation by hand. */
  fun manualStarter() {
    addNode(ManualStarter())
  }

  /** Lets the rest of the flow run only while the condition that [block] sets holds. */
  @Throws(HomeException::class)
  fun condition(block: ConditionBuilder.() -> Unit) {
    val builder = ConditionBuilder().apply(block)
    val expression =
      builder.expression ?: throw HomeException.invalidArgument("A condition needs an expression")
    addNode(Condition(expression.getExpression(), builder.forDuration))
  }

  /** Pauses the flow for [duration]. */
  fun delayFor(duration: Duration) {
    addNode(Delay(duration))
  }

  /** Keeps the automation from starting again within [duration]. */
  fun suppressFor(duration: Duration) {
    addNode(Suppression(duration))
  }

  /** Adds a nested sequential flow. */
  fun sequential(block: SequentialFlowBuilder.() -> Unit) {
    addNode(SequentialFlowBuilder().apply(block).build())
  }

  /** Adds a select flow: its flows start the rest of this flow, whichever starts first. */
  fun select(block: SequentialFlowBuilder.() -> Unit) {
    addNode(SelectFlow(SequentialFlowBuilder().apply(block).nodes.toList()))
  }
}

internal class SequentialFlowBuilder : FlowBuilder() {
  fun build(): SequentialFlow = SequentialFlow(nodes.toList())
}

/** Builds an automation: [name], [description], whether it [isActive], and its one flow. */
internal class AutomationBuilder {
  var name: String = ""
  var description: String = ""
  var isActive: Boolean = true
  var maxExecutionCount: Int? = null
  private var graph: SequentialFlow? = null

  /** The automation's flow; its first nodes are its starters. */
  @Throws(HomeException::class)
  fun sequential(block: SequentialFlowBuilder.() -> Unit) {
    if (graph != null) throw HomeException.invalidArgument("An automation has one flow")
    graph = SequentialFlowBuilder().apply(block).build()
  }

  @Throws(HomeException::class)
  fun build(): BaseAutomation {
    val graph = graph ?: throw HomeException.invalidArgument("An automation needs a flow")
    if (!startsWithStarter(graph)) {
      throw HomeException.invalidArgument("An automation needs a starter at the start of its flow")
    }
    if (countManualStarters(graph) > 1) {
      throw HomeException.invalidArgument("An automation has at most one manual starter")
    }
    return DraftAutomation(name, description, isActive, graph, maxExecutionCount)
  }

  private fun isStarter(node: Node): Boolean = node is Starter || node is ManualStarter

  /** True when the flow begins with a starter, or with a select whose every branch does. */
  private fun startsWithStarter(flow: SequentialFlow): Boolean =
    when (val first = flow.nodes.firstOrNull()) {
      null -> false
      is SelectFlow ->
        first.nodes.isNotEmpty() &&
          first.nodes.all { isStarter(it) || (it is SequentialFlow && startsWithStarter(it)) }
      else -> isStarter(first)
    }

  private fun countManualStarters(node: Node): Int =
    when (node) {
      is ManualStarter -> 1
      is SequentialFlow -> node.nodes.sumOf { countManualStarters(it) }
      is SelectFlow -> node.nodes.sumOf { countManualStarters(it) }
      else -> 0
    }
}

/** Builds an automation draft, to be created on a structure. */
@Throws(HomeException::class)
internal fun automation(block: AutomationBuilder.() -> Unit): BaseAutomation =
  AutomationBuilder().apply(block).build()

/** An automation built with the DSL and not yet created. */
internal class DraftAutomation(
  override val name: String,
  override val description: String,
  override val isActive: Boolean,
  override val automationGraph: SequentialFlow,
  override val maxExecutionCount: Int?,
) : BaseAutomation {
  override val automationSourceMetadata: com.google.android.gms.internal.home.AutomationSourceMetadata? = null

  override fun getAutomationConfig(): com.google.android.gms.internal.home.AutomationConfig? = null

  override fun toString(): String =
    "Automation(name=$name, description=$description, isActive=$isActive, " +
      "maxExecutionCount=$maxExecutionCount, automationGraph=$automationGraph)"
}
