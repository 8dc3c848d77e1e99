/*
 * A cold Flow wrapper. Each collect subscribes upstream through a new DeviceTypeFilterCollector
 * that carries the downstream collector, the id set, the device type factory and the tag array.
 * Any selection or conversion of values happens in that collector.
 */
package com.google.android.gms.internal.home;

import com.google.home.DeviceTypeFactory;
import com.google.home.Tag;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TaggedDeviceFlow implements Flow {
    final DeviceTypeFactory deviceTypeFactory;
    final Set ids;
    final Flow upstream;
    final Tag[] tags;

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The tag array and id set are held by reference, not copied, so changes made to them
        // after construction are seen by later collections.
        Object collect = this.upstream.collect(new DeviceTypeFilterCollector(flowCollector, this.ids, this.deviceTypeFactory, this.tags), continuation);
        // Returns COROUTINE_SUSPENDED unchanged when upstream collection suspends, and Unit once
        // it has completed.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }

    public TaggedDeviceFlow(Flow flow, Set set, DeviceTypeFactory deviceTypeFactory, Tag[] tagArr) {
        this.upstream = flow;
        this.ids = set;
        this.deviceTypeFactory = deviceTypeFactory;
        this.tags = tagArr;
    }
}
