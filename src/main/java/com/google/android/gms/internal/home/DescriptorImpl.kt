/*
 * Holds the values of a Descriptor cluster and gives it value semantics: equals compares every
 * property, hashCode folds each one into a 31-based running hash, and toString prints them all by
 * name. The first five lists and the unique id may be null, while the command lists, attribute
 * list, feature map and revision are always present, so only the nullable ones need null handling
 * in hashCode.
 */
package com.google.android.gms.internal.home

import com.google.home.ClusterStruct

/** Implementation of the `Descriptor` cluster struct. */
class DescriptorImpl(
  override val deviceTypeList: List<ClusterStruct>?,
  override val serverList: List<UInt>?,
  override val clientList: List<UInt>?,
  override val partsList: List<UShort>?,
  override val tagList: List<ClusterStruct>?,
  override val endpointUniqueId: String?,
  override val generatedCommandList: List<UInt>,
  override val acceptedCommandList: List<UInt>,
  override val attributeList: List<UInt>,
  override val featureMap: FeatureBitmap,
  override val clusterRevision: UShort,
) : DescriptorClusterStruct {

  /**
   * Accepts any DescriptorClusterStruct, not only this class, so another implementation with the
   * same eleven property values counts as equal; lists compare element by element in order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DescriptorClusterStruct) return false
    if (deviceTypeList != other.deviceTypeList) return false
    if (serverList != other.serverList) return false
    if (clientList != other.clientList) return false
    if (partsList != other.partsList) return false
    if (tagList != other.tagList) return false
    if (endpointUniqueId != other.endpointUniqueId) return false
    if (generatedCommandList != other.generatedCommandList) return false
    if (acceptedCommandList != other.acceptedCommandList) return false
    if (attributeList != other.attributeList) return false
    if (featureMap != other.featureMap) return false
    if (clusterRevision != other.clusterRevision) return false
    return true
  }

  /**
   * Null properties add 0, which matches equals treating two nulls as equal, so objects that
   * compare equal produce the same hash.
   */
  override fun hashCode(): Int {
    var result = 31 + (deviceTypeList?.hashCode() ?: 0)
    result = 31 * result + (serverList?.hashCode() ?: 0)
    result = 31 * result + (clientList?.hashCode() ?: 0)
    result = 31 * result + (partsList?.hashCode() ?: 0)
    result = 31 * result + (tagList?.hashCode() ?: 0)
    result = 31 * result + (endpointUniqueId?.hashCode() ?: 0)
    result = 31 * result + generatedCommandList.hashCode()
    result = 31 * result + acceptedCommandList.hashCode()
    result = 31 * result + attributeList.hashCode()
    result = 31 * result + featureMap.hashCode()
    result = 31 * result + clusterRevision.hashCode()
    return result
  }

  override fun toString(): String {
    return "Descriptor(deviceTypeList=$deviceTypeList, serverList=$serverList, clientList=$clientList, partsList=$partsList, tagList=$tagList, endpointUniqueId=$endpointUniqueId, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }
}
