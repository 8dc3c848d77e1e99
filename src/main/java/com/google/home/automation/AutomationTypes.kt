package com.google.home.automation

import com.google.home.HomeException
import com.google.home.HomeObjectsFlow
import com.google.home.Id

/** An [Automation] whose name, description, state, graph and run limit can be changed. */
public interface MutableAutomation : BaseAutomation {
  override var name: String
  override var description: String
  override var isActive: Boolean
  override var automationGraph: SequentialFlow?
  override var maxExecutionCount: Int?
}

/** Objects that hold automations: create, list, delete and validate them. */
public interface HasAutomations {
  public fun automations(): HomeObjectsFlow<Automation>

  public fun automations(automationRequiresSecuredGrant: Boolean): HomeObjectsFlow<Automation>

  @Throws(HomeException::class) public suspend fun createAutomation(automation: BaseAutomation): Automation

  @Throws(HomeException::class)
  public suspend fun createAutomation(
    automation: BaseAutomation,
    automationRequiresSecuredGrant: Boolean,
  ): Automation

  @Throws(HomeException::class)
  public suspend fun createAutomation(
    automation: BaseAutomation,
    sessionId: String,
    automationRequiresSecuredGrant: Boolean,
  ): Automation

  @Throws(HomeException::class) public suspend fun deleteAutomation(automation: Automation)

  @Throws(HomeException::class) public suspend fun deleteAutomation(automationId: Id)

  @Throws(HomeException::class)
  public suspend fun validateNodes(
    nodes: List<Node>,
    automationRequiresSecuredGrant: Boolean,
  ): List<ValidationIssue>

  @Throws(HomeException::class)
  public suspend fun automationFromData(
    data: ByteArray,
    automationRequiresSecuredGrant: Boolean,
  ): Automation
}

/** How serious a [ValidationIssue] is. */
public enum class ValidationIssueSeverity {
  UNKNOWN,
  ERROR,
  WARNING,
}

/** The kind of a [ValidationIssue] that has no class of its own. */
public enum class ValidationIssueType {
  Unknown,
}

/** A problem the service found in [node] of an automation. */
public abstract class ValidationIssue(
  public val node: Node,
  public val severity: ValidationIssueSeverity,
) {
  override fun toString(): String =
    "${javaClass.simpleName}(nodeId=${node.nodeId}, severity=$severity)"
}

/** A constraint on the values a field may take. */
public interface Constraint

/** The base unit of a [ConstraintUnit]. */
public enum class BaseUnit {
  UNKNOWN,
  CELSIUS,
  PERCENT,
  SECOND,
  METER,
  LUX,
  PASCAL,
  WATT,
  VOLT,
  AMPERE,
  LITER,
  PARTS_PER_MILLION,
}

/** Bits of a bitmap taken together: the bit [offset], their [length], and their allowed values. */
public data class CombinedBitsDescriptor(
  public val offset: Int,
  public val length: Int,
  public val allowedValues: Set<UInt>,
)

/** The kinds of suggestion. */
public enum class SuggestionType {
  SAFETY_AND_SECURITY,
  COMFORT_AND_PRODUCTIVITY,
  EFFICIENCY,
  ENTERTAINMENT,
  MISCELLANEOUS,
  OTHER,
}

/** Where a suggestion comes from. */
public enum class SuggestionSource {
  UNSPECIFIED,
  STATIC_GOOGLE_CURATED,
  LLM_GENERATED,
  LEGACY_CURATED_ROUTINE,
}

/** The user's feedback on a suggestion. */
public enum class FeedbackType {
  UNSPECIFIED,
  LIKE,
  DISLIKE,
}

/** What is known about a suggested automation. */
public data class SuggestionMetadata(
  public val rank: Int,
  public val types: List<SuggestionType>,
  public val source: SuggestionSource,
  public val title: String,
  public val description: String,
  public val displayText: String?,
  public val feedbackType: FeedbackType,
)

/** Requirements that suggestions must meet: trait ids and suggestion types; empty means any. */
public data class FilterRequirements(
  public val traitIds: Set<String> = emptySet(),
  public val types: Set<SuggestionType> = emptySet(),
)
