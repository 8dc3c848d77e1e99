package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Shared supplier held in INSTANCE; each invoke builds a new VideoResolutionStruct, so two results
 * are never the same object.
 */
final class VideoResolutionStructDefault implements Function0 {
	@Override
	public final Object invoke() {
		// Reads the adapter field first; the value itself is unused.
		int tag = ((CameraAvStreamManagementTrait.VideoStreamStruct.Adapter) null).getTag;
		return new CameraAvStreamManagementTrait.VideoResolutionStruct((short)0, (short)0, 3, null);
	}

	private VideoResolutionStructDefault() {}

	static final VideoResolutionStructDefault INSTANCE = new VideoResolutionStructDefault();
}
