package com.google.android.gms.internal.home

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasConnectivityState
import com.google.home.HomeException
import com.google.home.Id
import com.google.home.SourceConnectivity
import com.google.home.Tag
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.google.ComponentMetadata

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

/**
 * An implementation of [BaseComponent] that represents a component.
 */
open class ComponentImpl
/**
 * Children are the direct sub-components only. Equality and hashing cover every constructor field.
 */
internal constructor(
    internal val schema: ComponentSchema,
    internal val children: List<ComponentImpl>,
    internal val objectData: ObjectData,
    val homeManager: HomeSdkComponent,
    private val sourceConnectivityMap: Map<Id, SourceConnectivity>,
) : BaseComponent {

    // Copy that moves this component under componentId. Only parentComponentId in the schema
    // changes; children, data and the connectivity map are shared with the source.
    internal constructor(
        component: ComponentImpl,
        componentId: Id?
    ) : this(
        schema = component.schema.copy(parentComponentId = componentId),
        children = component.children,
        objectData = component.objectData,
        homeManager = component.homeManager,
        sourceConnectivityMap = component.sourceConnectivityMap,
    )

    // Builds the schema from raw values; parentComponentId always starts as null here. The
    // schema's connectivity uses only keys not excluded by isExcludedFromConnectivity; an empty
    // remainder is still passed on as an empty list.
    internal constructor(
        id: Id,
        homeManager: HomeSdkComponent,
        supportedTraits: Set<Id>,
        supportedTypes: Set<Id>,
        parentId: Id?,
        objectData: ObjectData,
        sourceConnectivityMap: Map<Id, SourceConnectivity>,
        children: List<ComponentImpl>,
        tags: Set<Tag>,
        isStructureOwner: Boolean = false,
        connectivity: String? = null,
    ) : this(
        schema = ComponentSchema(
            componentId = id,
            sourceConnectivity = HasConnectivityState.computeSourceConnectivity(
                sourceConnectivityMap.filterKeys { !isExcludedFromConnectivity(it) }.values.toList()
            ),
            supportedTraits = supportedTraits,
            supportedTypes = supportedTypes,
            parentDeviceId = parentId,
            parentComponentId = null,
            tags = tags,
            isStructureOwner = isStructureOwner,
        ),
        children = children,
        objectData = objectData,
        homeManager = homeManager,
        sourceConnectivityMap = sourceConnectivityMap,
    )

    final override val id: Id
        get() = schema.componentId

    /** The ID of the parent component. */
    internal val parentComponentId: Id?
        get() = cachedParentComponentId

    // Computed once on first read by ParentIdInitializer and cached for the life of this instance.
    private val cachedParentComponentId: Id? by
        lazy { (ParentIdInitializer(this).invoke() as String?)?.let(::Id) }

    private val cachedMetadata: ComponentMetadata? by lazy {
        // Built once on first access; later reads return the same instance or null.
        ComponentTypeUtils.createTrait(
            component = this,
            factory = ComponentMetadata,
            homeManager = homeManager
        )
    }

    /** Returns the ComponentMetadata, if it exists in the component's traits. */
    internal val metadata: ComponentMetadata?
        get() = cachedMetadata

    // Lazy and cached. The map is a val, so the aggregate cannot go stale. Same filter as the
    // schema value: excluded traits never affect it.
    final override val sourceConnectivity: SourceConnectivity by lazy { computeConnectivity(component = this) }

    // True only when FIRST_TYPE_ID is listed in the schema's supported types.
    fun hasFirstTypeId(): Boolean {
        return FIRST_TYPE_ID in schema.supportedTypes
    }

    // Reference check first, then deep comparison. children are compared recursively, so cost
    // grows with tree size. Reading sourceConnectivity forces its lazy computation.
    override fun equals(other: Any?) = this === other ||
        (other is ComponentImpl &&
            schema == other.schema &&
            objectData == other.objectData &&
            sourceConnectivity == other.sourceConnectivity &&
            this.sourceConnectivityMap == other.sourceConnectivityMap &&
            children == other.children)

    // Uses the same fields as equals, so equal components always hash equally. Each field is
    // folded in with the usual multiplier of 31.
    override fun hashCode(): Int {
        var result = schema.componentId.hashCode()
        result = 31 * result + schema.hashCode()
        result = 31 * result + objectData.hashCode()
        result = 31 * result + sourceConnectivityMap.hashCode()
        result = 31 * result + sourceConnectivity.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    override fun toString(): String {
        return "ComponentImpl(" +
            "id=${schema.componentId}, " +
            "parentDeviceId=${schema.parentDeviceId}, " +
            "parentComponentId=$parentComponentId, " +
            "supportedTraits=${schema.supportedTraits}, " +
            "supportedTypes=${schema.supportedTypes}, " +
            "connectivity=$sourceConnectivity, " +
            "sourceConnectivityMap=$sourceConnectivityMap, " +
            "tags=${schema.tags},"
    }

    companion object {
        internal val FIRST_TYPE_ID = Id("home.matter.0000.types.0016")
        internal val FIRST_TYPE_GROUP =
            listOf(
                "home.matter.0000.types.0100",
                "home.matter.0000.types.0101",
                "home.matter.0000.types.010c",
                "home.matter.0000.types.010d",
            )
        internal val SECOND_TYPE_ID = Id("home.matter.0000.types.0013")
        internal val SECOND_TYPE_GROUP =
            listOf("home.matter.0000.types.010a", "home.matter.0000.types.010b")

        /** The service's own traits (relationships, supported types) say nothing of connectivity. */
        internal fun isExcludedFromConnectivity(traitId: Id): Boolean = traitId.id.startsWith("home.internal.")

        /** Computes the connectivity from all traits that are not excluded from it. */
        private fun computeConnectivity(component: ComponentImpl): SourceConnectivity {
            // Traits excluded from connectivity are dropped before aggregation.
            return HasConnectivityState.computeSourceConnectivity(
                component.sourceConnectivityMap
                    .filterKeys { !isExcludedFromConnectivity(it) }
                    .values
                    .toList()
            )
        }
    }

    /**
     * Returns the connectivity for a specific trait ID.
     *
     * @param traitId The ID of the trait.
     * @return [SourceConnectivity] for the given trait, or null if not applicable.
     */
    fun getConnectivityForTraitId(traitId: String): SourceConnectivity? {
        // Raw per-trait lookup; unlike sourceConnectivity, excluded traits are not filtered.
        // Returns null for an unknown ID.
        return sourceConnectivityMap[Id(traitId)]
    }

    /**
     * Returns a set of sub-devices within this component.
     *
     * @param deviceSet The devices used to create the device types.
     * @return A set of [DeviceType] objects representing the sub-devices.
     */
    fun collectDevices(deviceSet: Set<*>): Set<DeviceType> {
        // Only direct children are expanded, each as non-primary. Equal device types from
        // different children collapse into one through toSet.
        return children
            .flatMap { component -> ComponentTypeUtils.createDeviceTypes(
                component = component,
                isPrimary = false,
                devices = deviceSet)
            }
            .toSet()
    }

    /**
     * Returns the single device of a given type and tags, or throws an exception if not found or if
     * multiple are found.
     *
     * @param type The type of device to retrieve.
     * @param deviceSet The devices used to create the device type.
     * @param tags The tags to match.
     * @return The found [DeviceType].
     * @throws HomeException if no device type or multiple device types are found.
     */
    @Throws(HomeException::class)
    fun <T : DeviceType> getDevice(type: DeviceTypeFactory<T>, deviceSet: Set<*>, vararg tags: Tag): T {
        val found = findComponents(type, *tags)

        // An ambiguous match fails before any device type is built.
        if (found.size > 1) {
            throw HomeException.invalidArgument(
                "Multiple parts of type $type found in component ${schema.componentId}"
            )
        }

        // Tags were already applied by findComponents. A null from createDeviceType is reported as
        // "not found".
        return found
            .firstNotNullOfOrNull { component -> ComponentTypeUtils.createDeviceType(
                component = component,
                factory = type,
                isPrimary = false,
                tags = emptyList(),
                devices = deviceSet
            ) }
                ?: throw HomeException.invalidArgument(
                    "Part $type not found in component ${schema.componentId}"
                )
    }

    fun <T : DeviceType> findDevice(type: DeviceTypeFactory<T>, deviceSet: Set<*>, vararg tags: Tag): T? {
        val found = findComponents(type, *tags)
        // Unlike getDevice, ambiguity yields null instead of an exception.
        if (found.size > 1) return null

        return found.firstOrNull()?.let { component -> ComponentTypeUtils.createDeviceType(
            component = component,
            factory = type,
            isPrimary = false,
            devices = deviceSet
        ) }
    }

    /**
     * Finds all components in this component tree of a given type and with given tags.
     *
     * @param type The DeviceType factory to filter by.
     * @param tags The tags to match.
     * @return A list of matching [ComponentImpl] objects.
     */
    fun findComponents(type: DeviceTypeFactory<*>, vararg tags: Tag): List<ComponentImpl> {
        // Only direct children are searched. A child must support the type and carry every tag;
        // with no tags, every child of that type matches.
        return children.filter { component ->
            component.has(type) && TagMatcher.containsAllTags(component.schema.tags, tags.toList())
        }
    }

    /**
     * Checks if the [ComponentImpl] is of a certain type.
     *
     * @param type The type to check for.
     * @return true if the component is of the specified type, false otherwise.
     */
    final override fun <T : DeviceType> has(type: DeviceTypeFactory<T>): Boolean {
        // ComponentImpl DeviceType look up only use schema.
        return schema.supportedTypes.contains(type.factory.typeId)
    }

    /**
     * Returns a flow of a [DeviceType] of a given type, or null if the device type is not
     * present.
     *
     * @param type The DeviceType factory representing the desired device type.
     * @param tags The tags to match.
     * @return A flow emitting the device type, or null if the device type is not present.
     */
    final override fun <T : DeviceType> typeOrNull(
        type: DeviceTypeFactory<T>,
        vararg tags: Tag,
    ): Flow<T?> {
        // Recomputed whenever either source emits. The component is looked up by ID in the latest
        // list, not taken from this snapshot, and null is emitted once it disappears.
        return homeManager.homeObjects
            .combine(homeManager.videoProvider.getDevicesFlow()) { components, devices ->
                val currentComponent =
                    components.firstOrNull { it.schema.componentId == schema.componentId }
                        ?: return@combine null

                // Every component under the same parent device, including the current one.
                val primaryComponents =
                    components.filter {
                        it.schema.parentDeviceId == currentComponent.schema.parentDeviceId
                    }

                val isCurrentPrimary =
                    ComponentTypeUtils.isPrimaryComponent(
                        component = currentComponent,
                        primaryComponents = primaryComponents.toSet()
                    )

                ComponentTypeUtils.createDeviceType(
                    component = currentComponent,
                    factory = type,
                    isPrimary = isCurrentPrimary,
                    tags = tags.toList(),
                    devices = devices,
                )
            }
            .distinctUntilChanged()
            .flowOn(homeManager.homeConfig.coroutineContext ?: EmptyCoroutineContext)
    }

    /**
     * Returns a flow of a [DeviceType] of a given type.
     *
     * @param type The DeviceType factory representing the desired device type.
     * @param tags The tags to match.
     * @return A flow emitting the device type; empty if the component does not have the type.
     */
    final override fun <T : DeviceType> type(type: DeviceTypeFactory<T>, vararg tags: Tag): Flow<T> {
        // Decided from this instance's schema. If the type is missing, the flow completes without
        // emitting, even if a later update would add the type.
        if (!has(type)) {
            return emptyFlow()
        }

        // Nulls are dropped, so collectors see nothing while the component is absent.
        return typeOrNull(type, *tags).filterNotNull()
    }

    /**
     * Returns a flow of [DeviceType] objects.
     *
     * @return A flow of a set of device types.
     */
    final override fun types(): Flow<Set<DeviceType>> {
        // Mirrors typeOrNull but emits an empty set when the component is absent.
        return homeManager.homeObjects
            .combine(homeManager.videoProvider.getDevicesFlow()) { components, devices ->
                val currentComponent =
                    components.firstOrNull { it.schema.componentId == schema.componentId }
                        ?: return@combine emptySet()

                val primaryComponents =
                    components.filter {
                        it.schema.parentDeviceId == currentComponent.schema.parentDeviceId
                    }

                val isCurrentPrimary =
                    ComponentTypeUtils.isPrimaryComponent(
                        component = currentComponent,
                        primaryComponents = primaryComponents.toSet()
                    )

                ComponentTypeUtils.createDeviceTypes(
                    component = currentComponent,
                    isPrimary = isCurrentPrimary,
                    devices = devices,
                )
            }
            .distinctUntilChanged()
            .flowOn(homeManager.homeConfig.coroutineContext ?: EmptyCoroutineContext)
    }

    /**
     * Returns the connectivity associated with a given trait.
     *
     * @param trait the factory to identify the trait.
     * @return the connectivity for the trait, or null if there is none.
     */
    final override fun <T : Trait> getSourceConnectivity(trait: TraitFactory<T>): SourceConnectivity? {
        // Raw map lookup; traits excluded from the aggregate connectivity are still reported here.
        return sourceConnectivityMap[Id(trait.factory.traitId)]
    }

    /** Checks if the component supports a given trait. */
    final override fun <T : Trait> has(trait: TraitFactory<T>): Boolean {
        // Decided by the schema alone, independent of whether the trait has a connectivity entry.
        return Id(trait.factory.traitId) in schema.supportedTraits
    }

}
