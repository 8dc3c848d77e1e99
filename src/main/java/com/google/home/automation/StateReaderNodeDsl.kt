package com.google.home.automation

import com.google.android.gms.internal.home.UuidGenerator
import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HomeDevice
import com.google.home.HomeException
import com.google.home.HomeObjectType
import com.google.home.Structure
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.TypeFactory

/**
 * DSL interface for creating [StateReader] nodes in an automation flow.
 *
 * Each function adds a [StateReader] node to the flow and returns a [TypedExpression]
 * referencing its output.
 */
public interface StateReaderNodeDsl : AutomationFlowContributor {
  /**
   * Reads the state of a trait for a specific [HomeDevice].
   *
   * @param T The type of trait to read.
   * @param device The [HomeDevice] from which to read the state.
   * @param deviceType Specifies the particular part of the device to read from.
   * @param trait The trait factory to read.
   */
  public fun <T : Trait> stateReader(
    device: HomeDevice,
    deviceType: DeviceTypeFactory<out DeviceType>,
    trait: TraitFactory<T>,
  ): TypedExpression<T> {
    // The node is created and added to the flow before its reference is returned, so the returned
    // expression always points at a node that is already in the flow.
    val stateReaderNode = StateReader(device, deviceType, trait, UuidGenerator.zza())
    flowBuilder().addNode(stateReaderNode)
    return TypedExpressionImpl(Reference(stateReaderNode))
  }

  /**
   * Reads the state of a trait for a typed entity expression that contains a [HomeObjectType].
   *
   * @param T The type of trait to read.
   * @param entityExpression The expression resolving to a [TypedEntity] containing a [HomeObjectType].
   * @param trait The trait factory to read.
   */
  @Throws(HomeException::class)
  public fun <T : Trait> stateReaderWithEntityExpression(
    entityExpression: TypedExpression<out TypedEntity<out HomeObjectType?>?>,
    trait: TraitFactory<T>,
  ): TypedExpression<T> {
    // The entity is resolved through getExpression, which is declared to throw HomeException.
    // Nothing is added to the flow if that call throws.
    val stateReaderNode = StateReader(getExpression(entityExpression), trait, UuidGenerator.zza())
    flowBuilder().addNode(stateReaderNode)
    return TypedExpressionImpl(Reference(stateReaderNode))
  }

  /**
   * Reads the state of a trait for a list of typed entity expressions.
   *
   * @param T The type of trait to read.
   * @param U The type of the home object within the entities.
   * @param entityExpression The expression resolving to a list of [TypedEntity]s.
   * @param trait The trait factory to read.
   */
  @Throws(HomeException::class)
  public fun <T : Trait, U : HomeObjectType?> stateReaderWithEntityListExpression(
    entityExpression: TypedExpression<out List<TypedEntity<U>?>?>,
    trait: TraitFactory<T>,
  ): TypedExpression<Map<TypedEntity<U>, T?>> {
    // The result maps each entity in the list to its trait value. A value may be null, so callers
    // must handle entities that have no state for the trait.
    val stateReaderNode = StateReader(getExpression(entityExpression), trait, UuidGenerator.zza())
    flowBuilder().addNode(stateReaderNode)
    return TypedExpressionImpl(Reference(stateReaderNode))
  }

  /**
   * Reads the state of a trait for a specific structure.
   *
   * @param T The type of trait to read.
   * @param structure The [Structure] from which to read the state.
   * @param trait The trait factory to read.
   */
  public fun <T : Trait> stateReader(
    structure: Structure,
    trait: TraitFactory<T>,
  ): TypedExpression<T> {
    val stateReaderNode = StateReader(structure, trait, UuidGenerator.zza())
    flowBuilder().addNode(stateReaderNode)
    return TypedExpressionImpl(Reference(stateReaderNode))
  }

  /**
   * Reads the state of a trait for a device part identified by an [AutomationPartPath].
   *
   * @param T The type of trait to read.
   * @param automationPartPath The [AutomationPartPath] identifying the device part.
   * @param trait The trait factory to read.
   */
  public fun <T : Trait> stateReader(
    automationPartPath: AutomationPartPath,
    trait: TraitFactory<T>,
  ): TypedExpression<T> {
    // The device type is taken from the path itself, so the part type and the path cannot
    // disagree.
    val stateReaderNode =
      StateReader(automationPartPath, automationPartPath.deviceType.factory, trait, UuidGenerator.zza())
    flowBuilder().addNode(stateReaderNode)
    return TypedExpressionImpl(Reference(stateReaderNode))
  }

  /**
   * Converts a [StateReaderCandidate] into a [TypedExpression] by adding a state reader node
   * to the current flow.
   *
   * @param T The type of the value read from the state reader.
   */
  public fun <T> StateReaderCandidate.stateReader(): TypedExpression<T> {
    val stateReaderNode = this.createStateReader()
    // The candidate builds the node itself. It is still added before the reference is returned,
    // like the other overloads.
    addNode(stateReaderNode)
    return TypedExpressionImpl(Reference(stateReaderNode))
  }

  /**
   * Reads the state of a trait for an unknown entity.
   *
   * @param T The type of trait to read.
   * @param unknownEntity The [UnknownEntity] from which to read the state.
   * @param entityType Specifies the particular type of the entity to read from.
   * @param trait The trait factory to read.
   */
  public fun <T : Trait> stateReader(
    unknownEntity: UnknownEntity,
    entityType: TypeFactory<out HomeObjectType>,
    trait: TraitFactory<T>,
  ): TypedExpression<T> {
    // entityType decides which type the unknown entity is read as for this trait.
    val stateReaderNode = StateReader(unknownEntity, entityType, trait, UuidGenerator.zza())
    flowBuilder().addNode(stateReaderNode)
    return TypedExpressionImpl(Reference(stateReaderNode))
  }
}
