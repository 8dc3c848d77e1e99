package com.google.home

/** Something that belongs to a component of a device: the component's id. */
interface HasComponentId {
  val componentId: Id
}
