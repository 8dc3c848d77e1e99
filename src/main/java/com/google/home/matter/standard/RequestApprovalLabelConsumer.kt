package com.google.home.matter.standard

/** Puts the label argument of the commissioning approval request into the request fields. */
internal class RequestApprovalLabelConsumer(
    private val target: MutableMap<Any, Any>,
) : Function1<String, Unit> {

  /**
   * Stores the label as given, empty included, replacing any earlier label.
   */
  override fun invoke(value: String) {
    target[
        CommissionerControlTrait.RequestCommissioningApprovalCommand.Request.CommandFields.label] =
        value

  }

}
