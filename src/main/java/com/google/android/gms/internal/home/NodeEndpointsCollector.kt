/*
 * Joins a set of Matter endpoints with a list of node object data into a set of NodeImpl values,
 * acting as a three-argument suspending function. invoke copies both inputs into a fresh instance
 * and runs invokeSuspend at once, and that path never suspends. Each ObjectData yields one node,
 * and that node owns the MatterEndpointImpl entries whose node id equals the data's id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.home

import com.google.home.HomeException
import com.google.home.Id
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

/** Combines a set of endpoints and node data into a set of Nodes. */
internal class NodeEndpointsCollector(continuation: Continuation<Any?>?) :
    SuspendLambda(3, continuation),
    Function3<Set<MatterEndpoint>, List<ObjectData>, Continuation<Any?>, Any?> {

    private lateinit var endpointsInput: Set<MatterEndpoint>
    private lateinit var nodeDataList: List<ObjectData>

    /**
     * A new instance per call gives each invocation its own lateinit inputs, so the receiver's
     * fields are never set or read here.
     */
    override fun invoke(endpoints: Set<MatterEndpoint>, nodeData: List<ObjectData>, continuation: Continuation<Any?>): Any? {
        val collector = NodeEndpointsCollector(continuation)
        collector.endpointsInput = endpoints
        collector.nodeDataList = nodeData
        return collector.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in. After that, invalid trait data on any single entry
        // throws HomeException, and no set is returned for the whole list.
        result.getOrThrow()

        // Map each ObjectData to a NodeImpl
        return nodeDataList
            .map { nodeData ->
                // Parse the node's basic attributes from its trait data
                val attrs = MatterNodeAttributes.fromObjectData(nodeData)
                    ?: throw HomeException.invalidArgument("Trait data for home.internal.traits.MatterNodeTrait is invalid")

                // Match endpoints to this node data by node id
                val nodeEndpoints = endpointsInput
                    .filterIsInstance<MatterEndpointImpl>()
                    .filter { it.node.id == nodeData.id }
                    .toSet()

                // A node with no matching endpoints still appears, with an empty set. Endpoints of
                // other types, or with unmatched ids, are dropped, and the final toSet merges any
                // nodes that compare equal.
                NodeImpl(
                    id = Id(nodeData.id),
                    endpoints = nodeEndpoints,
                    vendorId = attrs.vendorId,
                    productId = attrs.productId,
                    nodeLabel = attrs.nodeLabel,
                    productLabel = attrs.productLabel,
                    softwareVersion = attrs.softwareVersion,
                    softwareVersionString = attrs.softwareVersionString
                )
            }.toSet()
    }
}
