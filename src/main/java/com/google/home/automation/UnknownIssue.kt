package com.google.home.automation

/** A [ValidationIssue] of a kind ([issueType]) that has no class of its own, told by [description]. */
public class UnknownIssue(
  node: Node,
  severity: ValidationIssueSeverity,
  public val issueType: ValidationIssueType,
  public val description: String,
) : ValidationIssue(node, severity) {
  override fun toString(): String =
    "UnknownIssue(nodeId=${node.nodeId}, severity=$severity, issueType=$issueType, description=$description)"
}
