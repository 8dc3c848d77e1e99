package com.google.home.automation

import com.google.android.gms.internal.home.AutomationLogger
import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasId
import com.google.home.HomeDevice
import com.google.home.HomeException
import com.google.home.HomeObjectType
import com.google.home.Structure
import com.google.home.Trait
import com.google.home.TypeFactory

internal interface ActionNodeDsl : AutomationFlowContributor {

  /**
   * Defines an [Action] node on a [HomeDevice].
   *
   * @param device The target device of the action.
   * @param deviceType A [DeviceTypeFactory] representing the type of the device on which to perform
   *   the action.
   * @param block A lambda function with [ActionBuilder] as its receiver, used to further configure
   *   the [Action] (the parameters of the [Action]).
   */
  fun action(
    device: HomeDevice,
    deviceType: DeviceTypeFactory<out DeviceType>,
    block: ActionBuilder.() -> Unit,
  ) {
    // Fully qualified so the call reaches the top-level builder; an unqualified call would resolve
    // to this member and recurse.
    flowBuilder().addNode(com.google.home.automation.action(device, deviceType, block))
  }

  /**
   * Defines an [Action] node on the entity given by [entityExpression].
   *
   * @param entityExpression An expression evaluating to the target entity.
   * @param block A lambda function with [ActionBuilder] as its receiver, used to further configure
   *   the [Action] (the parameters of the [Action]).
   */
  @Throws(HomeException::class)
  fun actionWithEntityExpression(
    entityExpression: TypedExpression<out TypedEntity<out HomeObjectType>>,
    block: ActionBuilder.() -> Unit,
  ) {
    val flowBuilder = flowBuilder()

    // Use the getExpression helper function on the entityExpression to retrieve
    // the input and create the ActionBuilder with it
    val actionBuilder = ActionBuilder(entityExpression.getExpression())

    // Configure the ActionBuilder using the provided block
    actionBuilder.block()

    // Build the Action node and add it to the flow builder
    val actionNode = actionBuilder.build()
    // The node is added only after the block returns, so a block that throws leaves the flow
    // unchanged.
    flowBuilder.addNode(actionNode)
  }

  /**
   * Defines an [Action] node on multiple [TypedEntity]s, each of the same type [T].
   *
   * @param entityExpression An expression evaluating to a list of [TypedEntity] instances of [T].
   * @param block a lambda function with [ActionBuilder] as its receiver, used to further configure
   *   the [Action] (the parameters of the [Action]).
   */
  @Throws(HomeException::class)
  fun <T : HomeObjectType> actionWithEntityListExpression(
    entityExpression: TypedExpression<out List<TypedEntity<T>>>,
    block: ActionBuilder.() -> Unit,
  ) {
    val flowBuilder = flowBuilder()

    // Use the getExpression helper function on the entityExpression to retrieve
    // the input and create the ActionBuilder with it
    val actionBuilder = ActionBuilder(entityExpression.getExpression())

    // Configure the ActionBuilder using the provided block
    actionBuilder.block()

    // Build the Action node and add it to the flow builder
    val actionNode = actionBuilder.build()
    // One node covers the whole list; no separate node is added per entity.
    flowBuilder.addNode(actionNode)
  }

  /**
   * Defines an [Action] node that updates attributes of a [TraitAttributesCandidate].
   *
   * A warning is logged when no attribute is updated.
   *
   * @param updaterBlock A lambda function with [Updater] as its receiver, used to set the desired
   *   values of the attributes to update (the parameters of the [Action]).
   */
  public fun <T : Trait> TraitAttributesCandidate.update(updaterBlock: Updater<T>.() -> Unit) {
    val updater = Updater<T>()
    updater.addUpdate(updaterBlock)
    val updates = updater.getUpdatesMap()
    // This check does not return early, so a node is still built and added when no attribute was
    // set.
    if (updates.isEmpty()) {
      AutomationLogger.zza().zzc().zza("At least one attribute must be updated")
    }
    val actionNode = createAction(updates.mapValues { Constant(it.value) })
    // Qualified so the node goes to this DSL rather than being looked up on the candidate
    // receiver.
    this@ActionNodeDsl.addNode(actionNode)
  }

  /**
   * Defines an [Action] node on a [Structure].
   *
   * @param structure The target structure of the action.
   * @param block A lambda function with [ActionBuilder] as its receiver, used to further configure
   *   the [Action] (the parameters of the [Action]).
   */
  fun action(structure: Structure, block: ActionBuilder.() -> Unit) {
    // Fully qualified for the same reason as the device overload: an unqualified call would
    // recurse into this member.
    flowBuilder().addNode(com.google.home.automation.action(structure, block))
  }

  /**
   * Defines an [Action] node on an [AutomationPartPath].
   *
   * @param automationPartPath The target path of the action; its device type is used for the
   *   action.
   * @param block A lambda function with [ActionBuilder] as its receiver, used to further configure
   *   the [Action] (the parameters of the [Action]).
   */
  fun action(automationPartPath: AutomationPartPath, block: ActionBuilder.() -> Unit) {
    val flowBuilder = flowBuilder()
    val actionBuilder =
      ActionBuilder(automationPartPath as HasId, automationPartPath.deviceType.factory)
    actionBuilder.block()
    val actionNode = actionBuilder.build()
    flowBuilder.addNode(actionNode)
  }

  /**
   * Defines an [Action] node on a [CommandCandidate].
   *
   * A warning is logged when [command] does not match the command of this candidate.
   *
   * @param command A [Command] whose parameters are used for the action.
   */
  fun CommandCandidate.action(command: Command) {
    // A mismatch only logs; the node is still built from this command's parameters.
    if (commandDescriptor.commandId != command.command) {
      AutomationLogger.zza().zzc().zza("Invalid command: $command for this candidate")
    }
    val actionNode = zza(command.params)
    this@ActionNodeDsl.addNode(actionNode)
  }

  /**
   * Defines an [Action] node on an [UnknownEntity].
   *
   * @param entityType The type of the entity; a [DeviceTypeFactory] is passed on as the device
   *   type of the action.
   */
  fun action(
    unknownEntity: UnknownEntity,
    entityType: TypeFactory<out HomeObjectType>,
    block: ActionBuilder.() -> Unit,
  ) {
    // Any factory that is not a DeviceTypeFactory becomes null, so the action carries no device
    // type instead of failing.
    val deviceType = (entityType as? DeviceTypeFactory<*>)

    val flowBuilder = flowBuilder()
    // The cast throws ClassCastException if the entity does not implement HasId.
    val actionBuilder = ActionBuilder(unknownEntity as HasId, deviceType)
    actionBuilder.block()
    val actionNode = actionBuilder.build()
    flowBuilder.addNode(actionNode)
  }
}
