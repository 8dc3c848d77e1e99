package com.google.home

/** Something that has rooms. */
interface HasRooms {
  fun rooms(): HomeObjectsFlow<Room>
}
