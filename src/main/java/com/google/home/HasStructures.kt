package com.google.home

/** Something that has structures. */
interface HasStructures {
  fun structures(): HomeObjectsFlow<Structure>
}
