package com.google.home

import kotlinx.coroutines.flow.Flow

/** The traits and types of a device that the client has no factory for. */
interface HasGenericTypes {
  fun genericTraits(): Flow<Set<GenericTrait>>

  fun genericTypes(): Flow<Set<GenericDeviceType>>
}
