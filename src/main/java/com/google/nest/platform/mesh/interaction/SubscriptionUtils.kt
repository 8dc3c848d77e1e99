package com.google.nest.platform.mesh.interaction

import com.google.android.gms.internal.home.ComponentRelationshipAttributesProto
import com.google.android.gms.internal.home.LeveledLogger
import com.google.android.gms.internal.home.LeveledLoggerFactory
import com.google.android.gms.internal.home.HomeObjectData
import com.google.android.gms.internal.home.Base64Codec
import com.google.home.HomeException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.*

/** The log tag for the SubscriptionFlow */
private const val TAG = "SubscriptionFlow"
/**
 * Shared logger for the subscription helpers; "%s" arguments are filled in by the logger calls
 * below.
 */
val LOG: LeveledLogger = LeveledLoggerFactory.zza(TAG)

const val INITIAL_DEPTH = 0

/**
 * A function that converts a map of objectIds to object traits (defining a set of objects) to a
 * compatible list of objects:
 *
 * mapOf(
 *     "obj:1" to mapOf(
 *         "trait1" to value1,
 *         "trait2" to value2
 *     )
 * )
 *
 * will become
 *
 * listOf(
 *     HomeObjectData(
 *         objectId = "obj:1",
 *         traits = mapOf(
 *             "trait1" to value1,
 *             "trait2" to value2
 *         )
 *     )
 * )
 */
internal fun Map<String, Map<String, Any>>.toObjectList(): List<HomeObjectData> {
  // toMap copies each trait map, so later changes to the store do not reach an already built
  // HomeObjectData.
  return map { HomeObjectData(it.key, it.value.toMap(), false) }
}

/**
 * A function that converts a map of objectIds to object traits to a single object. See
 * [toObjectList] for a description of the actual transformation.
 */
internal fun Map<String, Map<String, Any>>.getObject(objectId: String): HomeObjectData {
  // An objectId missing from the store, such as a parent known only through a child, yields an
  // object with no traits rather than failing.
  return HomeObjectData(objectId, this[objectId]?.toMap() ?: emptyMap(), false)
}

/**
 * A map of an object Id to an [ObjectNode], which represents the node in the object
 * relationship graph.
 *
 * The [ObjectNode] contains the name of the object ID, the count of references from
 * its parents, and the optional parent name.
 *
 * This class should only be mutated as part of constructing the object relationship
 * graph.
 */
internal class ObjectGraph(
  /** Maps objectIds to their [ObjectNode]. */
  val nodes: Map<String, ObjectNode>,
  /** The root objects: object IDs that are neither a parent nor a child of another object. */
  val roots: Set<String>,
)

/**
 * Builds the object relationship graph from the input object store, and returns it as an
 * [ObjectGraph].
 *
 * Objects without a parent or a child are not part of the graph's nodes; they are returned
 * as roots and are emitted on their own.
 *
 * @param objectStore The object store to build the graph from.
 */
internal fun buildObjectGraph(
  objectStore: Map<String, Map<String, Any>>
): ObjectGraph {
  val nodes = mutableMapOf<String, ObjectNode>()
  // Collect the initial set of edges linking each child to its parent
  val edges = mutableListOf<Pair<String, String>>()

  // Entities with a parent or a child
  val entities = linkedSetOf<String>()

  // Collect the edges of the graph
  for (entityName in objectStore.keys) {
    val obj = objectStore.getObject(entityName)

    val componentRelationship =
      try {
        // Only this trait links a child to its parent; objects without it add no edge.
        val trait = obj.zzb()["home.platform.traits.device.ComponentRelationshipTrait"]
        if (trait != null) {
          ComponentRelationshipAttributesProto.zzb(Base64Codec.zza(trait.zzc()))
        } else {
          null
        }
      } catch (e: Exception) {
        // A trait that fails to parse is logged and treated as absent, so the object adds no edge
        // of its own.
        LOG.zzc().zza("[%s] Failed to parse ComponentRelationshipTrait", obj.zza())
        null
      }

    // Objects without a parent are skipped here, but they still enter the graph if another object
    // names them as parent.
    val parent = componentRelationship?.zza() ?: continue
    // entityName is the child, parent is the parent of the object
    edges += entityName to parent
    entities += entityName
    // The parent is recorded even when it has no entry in objectStore, so it is not taken for a
    // root.
    entities += parent
  }

  // Build the graph nodes and their edges
  for ((child, parent) in edges) {
    // Each child's count is raised once per edge to its parent. If a child is present in the
    // object store, it may already have a node, but some parent nodes won't have been created
    // yet so we create them here as well
    nodes.getOrPut(child) { ObjectNode(name = child, parent = parent) }.parent =
      parent

    // Add a reference between the nodes
    nodes
      .getOrPut(parent) { ObjectNode(name = parent) }
      .children
      .add(nodes[child]!!)

    // Each store key is visited once, so a child has at most one edge and count is 0 or 1 before
    // sorting.
    nodes[child]!!.count++
  }

  // Find all the entities that are not part of any edge
  val roots =
    objectStore.keys.filter { entityName ->
      // Entities that don't have a parent or a child (as created in the prior step)
      // are roots
      entityName !in entities
    }
  return ObjectGraph(nodes, roots.toSet())
}

/**
 * Iterates through the [topoSorted] objects, building objects from their children and then
 * moving up the tree.
 *
 * When [recomputeOnChange] is true, each built node also queues its parent (unless it is still waiting), so the
 * rebuild steps up the tree until it reaches the root of the graph. This rebuilds every
 * ancestor of a changed object with its new children.
 */
internal fun buildInTopologicalOrder(
  objectCache: MutableMap<String, Any>,
  objectStore: Map<String, Map<String, Any>>,
  topoSorted: List<ObjectNode>,
  createObject: (HomeObjectData, List<Any>) -> Any,
  graph: Map<String, ObjectNode>,
  recomputeOnChange: Boolean,
) {
  // The initial queued objects are the topologically sorted nodes
  val queue = ArrayDeque<ObjectNode>()
  // Holds the nodes waiting in the queue, so a parent still waiting is not queued a second time.
  val queuedNodes = topoSorted.mapTo(mutableSetOf()) { it.name }
  queue.addAll(topoSorted)

  while (queue.isNotEmpty()) {
    val node = queue.removeFirst()
    queuedNodes.remove(node.name)
    // Each child must already be in objectCache; one that was not built before its parent throws.
    val children = node.children.sortedWith(NodeComparator()).map {
      objectCache[it.name]
        ?: throw HomeException.internal("Child object $it not found in built objects")
    }
    val childlessObj = objectStore.getObject(node.name)

    // Create the object with it's children known
    objectCache[node.name] = createObject(childlessObj, children)

    // Without recomputeOnChange only the sorted nodes are built and nothing spreads upward.
    if (node.parent != null && recomputeOnChange) {
      // Queue each parent unless it is still waiting, so that changes are carried up the tree
      // until the root is reached.
      if (queuedNodes.add(node.parent!!)) {
        // Every parent got a node in buildObjectGraph, so this lookup does not fail.
        queue.add(graph[node.parent]!!)
      }
    }
  }
}

/**
 * Builds or updates a set of objects in the [objectCache] from the [objectStore].
 *
 * When [recomputeOnChange] is false, each object in the [objectStore] (or only each of the
 * [changedObjects], if that set is not empty) is created on its own with an empty list of
 * children.
 *
 * When [recomputeOnChange] is true, the object relationship graph is built from the
 * [objectStore]. Root objects are created on their own, and all other objects are created from
 * the leaves of the graph upwards, so that [createObject] receives the already built children of
 * each object. If [changedObjects] is not empty, only changed objects and their ancestors are
 * rebuilt.
 *
 * @param objectCache The object cache to update. This is the current, constructed set of objects.
 * @param objectStore The object store to update the object cache from. This is the current,
 *   unconstructed and child-less set of objects.
 * @param changedObjects The objects that need to be updated in the object cache. An empty set
 *   means every object is updated.
 * @param createObject A function which accepts an Object (with it's traits) and children of that
 *   object and returns a constructed object.
 * @param recomputeOnChange A flag which enables building objects with their children.
 * @throws HomeException if a node is missing or the object relationship graph has a cycle.
 */
internal fun updateObjects(
  objectCache: MutableMap<String, Any>,
  objectStore: Map<String, Map<String, Any>>,
  changedObjects: Set<String>, // Empty set means change everything!
  createObject: (HomeObjectData, List<Any>) -> Any,
  recomputeOnChange: Boolean,
) {
  // Without recomputation the graph isn't needed: every object is built on its own.
  if (!recomputeOnChange) {
    // An empty changedObjects means every object in the store is rebuilt.
    for (obj in objectStore.keys) {
      if (changedObjects.isEmpty() || obj in changedObjects) {
        objectCache[obj] = createObject(objectStore.getObject(obj), emptyList())
      }
    }
    return
  }

  val graph = buildObjectGraph(objectStore)
  val nodes = graph.nodes

  // These are the objects that have neither a parent nor a child, so they are built on their own
  for (root in graph.roots) {
    // If changed objects are given, unchanged roots are skipped.
    if (changedObjects.isNotEmpty() && root !in changedObjects) continue

    // Roots have no children, so they are always built with an empty list.
    objectCache[root] = createObject(objectStore.getObject(root), emptyList())
  }

  // Find the set of all the entries that are part of the graph and need reconstruction. In this
  // set, we topologically sort the objects to ensure correct object ordering during the update
  // step below.
  val objectsToUpdate = ArrayDeque<String>()
  // Counts every visited node, changed or not, for the cycle check below.
  var num = 0

  for ((entityName, node) in graph.nodes) {
    // A node with count 0 has no parent, so sorting starts from the tops of each tree.
    if (node.count != 0) continue
    objectsToUpdate.add(entityName)
  }

  // the reverse topological order of the nodes of the graph
  val topoSorted = ArrayDeque<ObjectNode>()

  while (objectsToUpdate.isNotEmpty()) {
    val entity = objectsToUpdate.removeFirst()
    val node = nodes[entity] ?: throw HomeException.internal("Node $entity not found in graph")
    if (changedObjects.isEmpty() || entity in changedObjects) {
      // addFirst reverses the visit order so children come before their parents; for A→B→C the
      // visits are A, B, C and topoSorted is C, B, A.
      topoSorted.addFirst(node)
    }
    // Every visited node counts here, including unchanged ones skipped by the check above.
    num += 1

    for (child in node.children) {
      child.count--
      if (child.count == 0) objectsToUpdate.add(child.name)
    }
  }

  // Nodes on a cycle never reach count 0, so they are never visited and num stays short.
  if (num != graph.nodes.size) {
    // Not every node was visited, so the graph has a cycle.
    throw HomeException.internal("Cycle detected in object relationship graph")
  }

  // Ancestors are queued only when a subset changed; a full rebuild already lists every node.
  buildInTopologicalOrder(
    objectCache,
    objectStore,
    topoSorted,
    createObject,
    nodes,
    changedObjects.isNotEmpty()
  )
}

fun <T: Any> InteractionService.subscribeObjects(
  objectType: String,
  createObject: (HomeObjectData) -> T,
): Flow<Set<T>> =
  @Suppress("UNCHECKED_CAST")
  subscribeObjectsWithCreator(objectType, ObjectDataAdapter(createObject) as (HomeObjectData, List<T>) -> T, recomputeOnChange = false)

/**
 * Subscribes to all objects of [objectType], keeps the current object store and the constructed
 * objects, and emits the set of constructed objects (through a [ValueSetCollector]) once
 * priming has completed.
 *
 * @param objectType The ID of the object type.
 * @param createObject A function which accepts an Object (with it's traits) and children of that
 * object (in a non-deterministic order when [recomputeOnChange][subscribeObjectsWithCreator]
 * is false) and returns a constructed object of type [T].  If, in usage, this is treated like a
 * Kotlin Extension Function, it needs to be called like `::Type` to disambiguate from a call
 * treating it like a method.
 * @param recomputeOnChange When `true`, objects are built with their children, and ancestors of
 * changed objects are rebuilt as well.
 * @return A flow of sets of the constructed objects.
 */
fun <T : Any> InteractionService.subscribeObjectsWithCreator(
  objectType: String,
  createObject: (HomeObjectData, List<T>) -> T,
  recomputeOnChange: Boolean,
): Flow<Set<T>> {
  @Suppress("UNCHECKED_CAST") val create = createObject as (HomeObjectData, List<Any>) -> Any
  val filter = InteractionFilter(objectTypeFilters = listOf(ObjectTypeFilter(objectType)))
  return objectFlow(this, SubscriptionParams(filter))
    // Maintain a cache of the current state, updated with each batch of updates.
    .runningFold(EnabledState()) { stateAcc, updateDelta ->
      // Mutable copies of the object store and the object cache, updated by the batch
      val delta = stateAcc.objectStore.toMutableMap()
      val cache = stateAcc.objectCache.toMutableMap()
      val changedObjects = linkedSetOf<String>()

      // All changes of the batch are accumulated first and the objects are updated at once
      var primed = stateAcc.primed
      // All events of a batch are applied to the copies before any object is rebuilt.
      for (event in updateDelta) {
        when (event) {
          is ChangeEvent -> {
            // A recomputation request ends the flow with PermissionsException instead of being
            // applied.
            if (event.type == InteractionChangeType.CHANGE_TYPE_DATA_RECOMPUTATION_REQUIRED) {
              throw PermissionsException(
                "Permissions updated; subscription may be missing access."
              )
            }
            // Other change types are ignored here
          }
          is MapMergeChange -> {
            val update = event.update
            val topoPrimed = delta.getOrPut(update.id) { mutableMapOf() }
            topoPrimed.putAll(update.supportedTraits)
            changedObjects.add(update.id)
          }
          is MapRemovalChange -> {
            val removal = event.removal
            val topoPrimed = delta[removal.id]
            // Removes the listed trait ids from that entry; an entry not in the store is ignored.
            topoPrimed?.keys?.removeAll(event.traitIds.toSet())
            changedObjects.add(removal.id)
          }
          is ObjectsDeletedChange -> {
            // Deleted objects are dropped from both maps and not marked changed, so they leave the
            // emitted set without a rebuild.
            delta.keys.removeAll(event.deletedObjects.toSet())
            cache.keys.removeAll(event.deletedObjects.toSet())
          }
          is PrimingCompleteState -> {
            LOG.zzb().zza("Priming complete for object type %s", objectType)
            // Priming triggers a full rebuild, since emptySet means every object.
            updateObjects(cache, delta, emptySet(), create, recomputeOnChange)
            primed = true
          }
        }
      }
      // This tests the previous state, so the batch that completes priming does not run a second
      // update; an empty changedObjects here rebuilds every object.
      if (stateAcc.primed) {
        // If we are primed and receive an update, we push to the consumer again
        updateObjects(cache, delta, changedObjects, create, recomputeOnChange)
      }

      // Read-only snapshots become the state for the next batch.
      EnabledState(delta.toMap(), cache.toMap(), primed)
    }
    .filter { it.primed }
    .let { primedStates ->
      flow<Set<Any>> { primedStates.collect(ValueSetCollector(this)) }
    }
    .conflate() as Flow<Set<T>>
}

/**
 * Subscribes to multiple object and trait subscriptions
 * (represented by [SubscriptionParams]) simultaneously and
 * combining them together into a [Flow] of [Set]s of values.
 *
 * @param subscriptionParamList The subscriptions to simultaneously
 * organize together.
 * @return A [Flow] of [Set]s of values representing
 * the current set of values that follow the given subscriptions.
 */
fun InteractionService.subscribeAll(subscriptionParamList: List<SubscriptionParams>): Flow<Set<Any>> {
  // topSize holds the number of subscriptions that are merged below.
  val accumulator = AccumulatorState(
    count = subscriptionParamList.size,
    objects = emptyMap()
  )

  // runningFold emits its seed first; drop(1) keeps that empty accumulator out of the output.
  return subscriptionParamList
    .map { params ->
      // Creating a cold coroutine flow of objects for each subscription.
      // When collected, it launches a new coroutine with a callback to subscribe to changes.
      objectFlow(this, params)
    }
    // merging allows us to have concurrent coroutines collect the cold coroutines
    .merge()
    // The accumulation takes the object values and slots in to the accumulator. The initial
    // seed value is dropped.
    .runningFold(accumulator) { state, changes -> ApplyChanges(state, changes.filterIsInstance<InteractionState>()).compute() }
    .drop(1)
    .retry(predicate = ::RetryHandler)
    .collectToFlow()
    // Conflate will keep only the latest value when the collector is waiting for the consumer.
    .conflate()
}

/**
 * A wrapper for [InteractionService.subscribeAll] with only one
 * element that takes on all the same common subscription logic
 *
 * @param traitFilter The list of traits to listen to, with their corresponding
 * [InteractionFilter]
 * @return The flow of all objects and traits that follow the given [InteractionFilter]
 */
fun InteractionService.subscribeFiltered(
  objectFilter: InteractionFilter,
  traitFilter: List<TraitFilter<*>> = emptyList()
): Flow<Set<Any>> =
  subscribeAll(listOf(SubscriptionParams(objectFilter, traitFilter)))

/** A private function to call the raw core [subscribe][InteractionService.subscribe] */
private fun objectFlow(
  interactionService: InteractionService,
  subscriptionParams: SubscriptionParams
): Flow<RawUpdates> =
  callbackFlow {
    // With an unlimited buffer, sends from the subscription callback never wait for the collector.
    RegisterTraitSubscriber(interactionService, subscriptionParams)(this)
  }.buffer(Channel.UNLIMITED)

// Helper Functions

/**
 * Runs [SendChannel.trySendBlocking] on [sendChannel] and ignores `Cancellation` exceptions.
 */
internal fun sendOrIgnore(
  sendChannel: SendChannel<RawUpdateElement?>,
  value: RawUpdateElement?,
) {
  try {
    // A send to a channel closed by cancellation throws a CancellationException, which is dropped;
    // any other failure propagates.
    sendChannel.trySendBlocking(value).getOrThrow()
    return
  } catch (ce: kotlin.coroutines.cancellation.CancellationException) {
    // Ignored because a cancellation implies that the subscription has ended
  }
}
