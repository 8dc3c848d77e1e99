package com.google.home

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * How a home client runs: the context its work runs in, the device types and traits it knows, and
 * whether commands and writes are checked against the attributes a trait supports.
 */
class HomeConfig(
  val coroutineContext: CoroutineContext = Dispatchers.IO,
  val factoryRegistry: FactoryRegistry = FactoryRegistry(),
  val strictOperationValidation: Boolean = true,
) {
  /** The scope of the client's shared flows. */
  val scope: CoroutineScope = CoroutineScope(coroutineContext + SupervisorJob())

  val factoryRegistryProvider: () -> FactoryRegistry = { factoryRegistry }
}
