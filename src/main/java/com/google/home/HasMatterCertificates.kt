package com.google.home

/** Something that has the Matter certificates of its homes. */
interface HasMatterCertificates {
  fun matterCertificates(): HomeObjectsFlow<MatterCertificates>
}
