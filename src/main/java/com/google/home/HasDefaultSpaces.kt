package com.google.home

/** Something that has default spaces. */
interface HasDefaultSpaces {
  fun defaultSpaces(): HomeObjectsFlow<DefaultSpaces>
}
