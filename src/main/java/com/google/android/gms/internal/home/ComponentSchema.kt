package com.google.android.gms.internal.home

import com.google.home.Id
import com.google.home.SourceConnectivity
import com.google.home.Tag

// Represents the minimum top level information about a component.
internal data class ComponentSchema(
    val componentId: Id,
    val sourceConnectivity: SourceConnectivity,
    val supportedTraits: Set<Id>,
    val supportedTypes: Set<Id>,
    val parentDeviceId: Id?,
    val parentComponentId: Id? = null,
    val tags: Set<Tag>,
    val isStructureOwner: Boolean = false,
)
