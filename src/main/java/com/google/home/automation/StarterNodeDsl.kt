package com.google.home.automation

import com.google.android.gms.internal.home.UuidGenerator
import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.HasId
import com.google.home.HomeDevice
import com.google.home.HomeException
import com.google.home.HomeObjectType
import com.google.home.Structure
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.TypeFactory

/**
 * Creates [Starter] [Node]s and adds them to the flow builder of this [AutomationFlowContributor].
 *
 */
public interface StarterNodeDsl : AutomationFlowContributor {
  /**
   * Creates and adds a [Starter] node to the flow builder without [Parameter]s.
   *
   * @param device The [HomeDevice] which owns the [DeviceType] associated with the [Event].
   * @param deviceType The [DeviceType] the [Event] is associated with.
   * @param event The [Event] the starter listens for.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see ParametersBuilder
   */
  public fun <T : Event> starter(
    device: HomeDevice,
    deviceType: DeviceTypeFactory<out DeviceType>,
    event: EventFactory<T>,
  ): TypedExpression<T> {
    // The device must also implement HasId, or this cast throws ClassCastException before any node
    // exists. This overload builds a Starter with an empty parameter list.
    return Starter(
        (device as HasId),
        deviceType,
        event,
        emptyList<Parameter>(),
        UuidGenerator.zza(),
      )
      .let {
        // The node is added to the flow builder before the reference is made, so the returned
        // expression only ever points at a node already in the flow.
        flowBuilder().addNode(it)
        // The cast picks the HasOutput constructor of Reference; if a Starter were not HasOutput,
        // ClassCastException would come after the node was already added.
        TypedExpressionImpl<T>(Reference(it as HasOutput))
      }
  }

  /**
   * Creates a [Starter] node from an [Event] of the [TypedEntity] given by an expression,
   * without [Parameter]s.
   *
   * @param entityExpression A [TypedExpression] which evaluates to the [TypedEntity] associated
   *   with the [Event].
   * @param event The [Event] the starter listens for.
   * @return A [TypedExpression] referencing the created [Starter] node.
   * @see ParametersBuilder
   */
  @Throws(HomeException::class)
  public fun <T : Event> starterWithEntityExpression(
    entityExpression: TypedExpression<out TypedEntity<out HomeObjectType>>,
    event: EventFactory<T>,
  ): TypedExpression<T> {
    // getExpression() runs while the Starter arguments are built; if it throws HomeException, no
    // node is created or added.
    return Starter(entityExpression.getExpression(), event, emptyList<Parameter>(), UuidGenerator.zza())
      .let {
        flowBuilder().addNode(it)
        TypedExpressionImpl<T>(Reference(it as HasOutput))
      }
  }

  /**
   * Creates a [Starter] node from an [Event] of the [TypedEntity] list given by an expression,
   * without [Parameter]s.
   *
   * @param entityExpression A [TypedExpression] that resolves to a [List] of [TypedEntity] instances.
   * @param event The [Event] the starter listens for.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see ParametersBuilder
   * @see [StarterNodeDsl]
   */
  @Throws(HomeException::class)
  public fun <T : Event, U : HomeObjectType> starterWithEntityListExpression(
    entityExpression: TypedExpression<out List<out TypedEntity<U>>>,
    event: EventFactory<T>,
  ): TypedExpression<T> {
    // As with the single-entity form, a HomeException from getExpression() leaves the flow builder
    // unchanged.
    return Starter(entityExpression.getExpression(), event, emptyList<Parameter>(), UuidGenerator.zza())
      .let {
        flowBuilder().addNode(it)
        TypedExpressionImpl<T>(Reference(it as HasOutput))
      }
  }

  /**
   * Creates and adds a [Starter] node to the flow builder with [Parameter] support.
   *
   * @param device The [HomeDevice] which owns the [DeviceType] associated with the [Event].
   * @param deviceType The [DeviceType] the [Event] is associated with.
   * @param event The [Event] the starter listens for.
   * @param block ([ParametersBuilder].() -> Unit) The block of code to build the parameters.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see ParametersBuilder
   * @see HasOutput
   */
  public fun <T : Event> starter(
    device: HomeDevice,
    deviceType: DeviceTypeFactory<out DeviceType>,
    event: EventFactory<T>,
    block: ParametersBuilder.() -> Unit,
  ): TypedExpression<T> {
    // The block runs and the parameters are built before the Starter exists; if the block throws,
    // nothing is added to the flow builder.
    val parameters = ParametersBuilder().apply(block).build()
    return Starter(
        (device as HasId),
        deviceType,
        event,
        parameters,
        UuidGenerator.zza(),
      )
      .let {
        flowBuilder().addNode(it)
        TypedExpressionImpl<T>(Reference(it as HasOutput))
      }
  }

  /**
   * Creates a [Starter] node from an [Event] of the [TypedEntity] given by an expression,
   * with [Parameter]s.
   *
   * @param entityExpression A [TypedExpression] which evaluates to the [TypedEntity] associated
   *   with the [Event].
   * @param event The [Event] the starter listens for.
   * @param block ([ParametersBuilder].() -> Unit) The block of code to build the parameters.
   * @return A [TypedExpression] referencing the created [Starter] node.
   * @see ParametersBuilder
   */
  @Throws(HomeException::class)
  public fun <T : Event> starterWithEntityExpression(
    entityExpression: TypedExpression<out TypedEntity<out HomeObjectType>>,
    event: EventFactory<T>,
    block: ParametersBuilder.() -> Unit,
  ): TypedExpression<T> {
    // The entity expression is read before the block runs, so a HomeException from getExpression()
    // ends the call without executing the block.
    val expression = entityExpression.getExpression()
    val parameters = ParametersBuilder().apply(block).build()
    return Starter(expression, event, parameters, UuidGenerator.zza()).let {
      flowBuilder().addNode(it)
      TypedExpressionImpl<T>(Reference(it as HasOutput))
    }
  }

  /**
   * Creates a [Starter] node from an [Event] of the [TypedEntity] list given by an expression,
   * with [Parameter]s.
   *
   * @param entityExpression A [TypedExpression] that resolves to a [List] of [TypedEntity] instances.
   * @param event The [Event] the starter listens for.
   * @param block ([ParametersBuilder].() -> Unit) The block of code to build the parameters.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see ParametersBuilder
   * @see [StarterNodeDsl]
   */
  @Throws(HomeException::class)
  public fun <T : Event, U : HomeObjectType> starterWithEntityListExpression(
    entityExpression: TypedExpression<out List<out TypedEntity<U>>>,
    event: EventFactory<T>,
    block: ParametersBuilder.() -> Unit,
  ): TypedExpression<T> {
    // Same order as the single-entity form: expression first, then the parameter block, then the
    // node.
    val expression = entityExpression.getExpression()
    val parameters = ParametersBuilder().apply(block).build()
    return Starter(expression, event, parameters, UuidGenerator.zza()).let {
      flowBuilder().addNode(it)
      TypedExpressionImpl<T>(Reference(it as HasOutput))
    }
  }

  /**
   * Creates a [Starter] node from a [Trait] attached to a [DeviceType].
   *
   * @param device The [HomeDevice] which owns the [DeviceType] associated with the [Trait].
   * @param deviceType The [DeviceType] the [Trait] is associated with.
   * @param trait The [Trait] that is observed for changes.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see [Trait].
   */
  public fun <T : Trait> starter(
    device: HomeDevice,
    deviceType: DeviceTypeFactory<out DeviceType>,
    trait: TraitFactory<T>,
  ): TypedExpression<T> {
    // Trait starters take no parameter list, unlike event starters.
    return Starter((device as HasId), deviceType, trait, UuidGenerator.zza()).let {
      flowBuilder().addNode(it)
      TypedExpressionImpl<T>(Reference(it as HasOutput))
    }
  }

  /**
   * Creates a [Starter] node from an [Event] attached to a [Structure].
   *
   * @param structure The [Structure] which is associated with the [Event].
   * @param event The [Event] the starter listens for.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see [Event].
   */
  public fun <T : Event> starter(structure: Structure, event: EventFactory<T>): TypedExpression<T> {
    // Structure starters pass null in the device-type position, since no device type is given; the
    // structure must implement HasId or the cast throws.
    return Starter(
        (structure as HasId),
        null,
        event,
        emptyList<Parameter>(),
        UuidGenerator.zza(),
      )
      .let {
        flowBuilder().addNode(it)
        TypedExpressionImpl<T>(Reference(it as HasOutput))
      }
  }

  /**
   * Creates a [Starter] node from a [Trait] of the [TypedEntity] given by an expression.
   *
   * @param entityExpression A [TypedExpression] which evaluates to the [TypedEntity] associated
   *   with the [Trait].
   * @param trait The [Trait] that is observed for changes.
   * @return A [TypedExpression] referencing the created [Starter] node.
   */
  @Throws(HomeException::class)
  public fun <T : Trait> starterWithEntityExpression(
    entityExpression: TypedExpression<out TypedEntity<out HomeObjectType>>,
    trait: TraitFactory<T>,
  ): TypedExpression<T> {
    return Starter(entityExpression.getExpression(), trait, UuidGenerator.zza()).let {
      flowBuilder().addNode(it)
      TypedExpressionImpl<T>(Reference(it as HasOutput))
    }
  }

  /**
   * Creates a [Starter] node from a [Trait] of the [TypedEntity] list given by an expression.
   *
   * @param entityExpression A [TypedExpression] that resolves to a [List] of [TypedEntity] instances.
   * @param trait The [Trait] that is observed for changes.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see [StarterNodeDsl]
   */
  @Throws(HomeException::class)
  public fun <T : Trait, U : HomeObjectType> starterWithEntityListExpression(
    entityExpression: TypedExpression<out List<out TypedEntity<U>>>,
    trait: TraitFactory<T>,
  ): TypedExpression<T> {
    return Starter(entityExpression.getExpression(), trait, UuidGenerator.zza()).let {
      flowBuilder().addNode(it)
      TypedExpressionImpl<T>(Reference(it as HasOutput))
    }
  }

  /**
   * Creates and adds a [Starter] node to the flow builder with [Parameter] support.
   *
   * @param structure The [Structure] which is associated with the [Event].
   * @param event The [Event] the starter listens for.
   * @param block ([ParametersBuilder].() -> Unit) The block of code to build the parameters.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see ParametersBuilder
   * @see HasOutput
   */
  public fun <T : Event> starter(structure: Structure, event: EventFactory<T>, block: ParametersBuilder.() -> Unit): TypedExpression<T> {
    val parameters = ParametersBuilder().apply(block).build()
    // Parameters are built before the Starter, so a throwing block adds no node.
    return Starter((structure as HasId), null, event, parameters, UuidGenerator.zza()).let {
      flowBuilder().addNode(it)
      TypedExpressionImpl<T>(Reference(it as HasOutput))
    }
  }

  /**
   * Creates a [Starter] node from a [Trait] attached to a [Structure].
   *
   * @param structure The [Structure] which is associated with the [Trait].
   * @param trait The [Trait] that is observed for changes.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   */
  public fun <T : Trait> starter(structure: Structure, trait: TraitFactory<T>): TypedExpression<T> {
    // Like the structure event starter, the device type is null.
    return Starter((structure as HasId), null, trait, UuidGenerator.zza()).let {
      flowBuilder().addNode(it)
      TypedExpressionImpl<T>(Reference(it as HasOutput))
    }
  }

  /**
   * Creates and adds a [Starter] node to the flow builder without [Parameter]s.
   *
   * @param automationPartPath The [AutomationPartPath].
   * @param event The [Event] the starter listens for.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see ParametersBuilder
   */
  public fun <T : Event> starter(automationPartPath: AutomationPartPath, event: EventFactory<T>): TypedExpression<T> {
    // The device type is taken from the path itself, so the caller cannot supply one that
    // disagrees with it; the path must implement HasId.
    return Starter(
        (automationPartPath as HasId),
        automationPartPath.deviceType.factory,
        event,
        emptyList<Parameter>(),
        UuidGenerator.zza(),
      )
      .let {
        flowBuilder().addNode(it)
        TypedExpressionImpl<T>(Reference(it as HasOutput))
      }
  }

  /**
   * Creates and adds a [Starter] node to the flow builder with [Parameter] support.
   *
   * @param automationPartPath The [AutomationPartPath].
   * @param event The [Event] the starter listens for.
   * @param block ([ParametersBuilder].() -> Unit) The block of code to build the parameters.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see ParametersBuilder
   * @see HasOutput
   */
  public fun <T : Event> starter(
    automationPartPath: AutomationPartPath,
    event: EventFactory<T>,
    block: ParametersBuilder.() -> Unit,
  ): TypedExpression<T> {
    // The factory is read from the path before the parameter block runs.
    val factory = automationPartPath.deviceType.factory
    val parameters = ParametersBuilder().apply(block).build()
    return Starter(
        (automationPartPath as HasId),
        factory,
        event,
        parameters,
        UuidGenerator.zza(),
      )
      .let {
        flowBuilder().addNode(it)
        TypedExpressionImpl<T>(Reference(it as HasOutput))
      }
  }

  /**
   * Creates a [Starter] node from a [Trait].
   *
   * @param automationPartPath The [AutomationPartPath].
   * @param trait The [Trait] that is observed for changes.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see [Trait].
   */
  public fun <T : Trait> starter(automationPartPath: AutomationPartPath, trait: TraitFactory<T>): TypedExpression<T> {
    // The device type again comes from the path, and trait starters carry no parameters.
    return Starter(
        (automationPartPath as HasId),
        automationPartPath.deviceType.factory,
        trait,
        UuidGenerator.zza(),
      )
      .let {
        flowBuilder().addNode(it)
        TypedExpressionImpl<T>(Reference(it as HasOutput))
      }
  }

  /**
   * Creates a [Starter] node from a [StarterCandidate] and [Parameter]s.
   *
   * @param block ([ParametersBuilder].() -> Unit) The block of code to build the parameters.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see ParametersBuilder
   */
  public fun <T> StarterCandidate.starter(block: ParametersBuilder.() -> Unit = {}): TypedExpression<T> {
    // T is not bound here, so the returned expression takes whatever type the caller names, with
    // no check against the candidate. The default empty block yields whatever the builder holds
    // with no parameters added.
    val parameters = ParametersBuilder().apply(block).parameters
    return createStarter(parameters).let {
      addNode(it)
      TypedExpressionImpl<T>(Reference(it as HasOutput))
    }
  }

  /**
   * Creates and adds a Starter [Node] to the flow builder with [Parameter] support referenced by an
   * [UnknownEntity].
   *
   * @param unknownEntity The [UnknownEntity] which represents the entity associated with the
   *   [DeviceType].
   * @param deviceType The [DeviceType] the [Event] is associated with.
   * @param event The [Event] the starter listens for.
   * @param block ([ParametersBuilder].() -> Unit) The block of code to build the parameters.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see ParametersBuilder
   * @see HasOutput
   */
  public fun <T : Event> starter(
    unknownEntity: UnknownEntity,
    deviceType: DeviceTypeFactory<out DeviceType>,
    event: EventFactory<T>,
    block: ParametersBuilder.() -> Unit,
  ): TypedExpression<T> {
    val parameters = ParametersBuilder().apply(block).build()
    // The entity must implement HasId or the cast throws; the block has already run by then.
    return Starter((unknownEntity as HasId), deviceType, event, parameters, UuidGenerator.zza())
      .let {
        flowBuilder().addNode(it)
        TypedExpressionImpl<T>(Reference(it as HasOutput))
      }
  }

  /**
   * Creates and adds a Starter [Node] to the flow builder without [Parameter]s referenced by an
   * [UnknownEntity].
   *
   * @param unknownEntity The [UnknownEntity] which represents the entity associated with the
   *   entity type.
   * @param entityType The [TypeFactory] of the [HomeObjectType] the [Event] is associated with.
   * @param event The [Event] the starter listens for.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see HasOutput
   */
  public fun <T : Event> starter(
    unknownEntity: UnknownEntity,
    entityType: TypeFactory<out HomeObjectType>,
    event: EventFactory<T>,
  ): TypedExpression<T> {
    // entityType is any TypeFactory of a HomeObjectType, not only a device type, and this overload
    // sends an empty parameter list.
    return Starter((unknownEntity as HasId), entityType, event, emptyList<Parameter>(), UuidGenerator.zza())
      .let {
        flowBuilder().addNode(it)
        TypedExpressionImpl<T>(Reference(it as HasOutput))
      }
  }

  /**
   * Creates a [Starter] node from a [Trait] referenced by an [UnknownEntity].
   *
   * @param unknownEntity The [UnknownEntity] which represents the entity associated with the
   *   entity type.
   * @param entityType The [TypeFactory] of the [HomeObjectType] the [Trait] is associated with.
   * @param trait The [Trait] that is observed for changes.
   * @return A [TypedExpression] referencing the created [Starter] [Node].
   * @see [Trait].
   */
  public fun <T : Trait> starter(
    unknownEntity: UnknownEntity,
    entityType: TypeFactory<out HomeObjectType>,
    trait: TraitFactory<T>,
  ): TypedExpression<T> {
    // Same as the event form with an entity type, but trait starters carry no parameters.
    return Starter((unknownEntity as HasId), entityType, trait, UuidGenerator.zza()).let {
      flowBuilder().addNode(it)
      TypedExpressionImpl<T>(Reference(it as HasOutput))
    }
  }
}
