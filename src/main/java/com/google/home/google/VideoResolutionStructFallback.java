package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Shared supplier; each invoke builds a new VideoResolutionStruct, so results never share identity
 * with each other.
 */
final class VideoResolutionStructFallback implements Function0 {
	@Override
	public final Object invoke() {
		// Reads the adapter field first; the value itself is unused.
		int tag = ((CameraAvStreamManagementTrait.VideoStreamStruct.Adapter) null).getTag;
		return new CameraAvStreamManagementTrait.VideoResolutionStruct((short)0, (short)0, 3, null);
	}

	private VideoResolutionStructFallback() {}

	static final VideoResolutionStructFallback INSTANCE = new VideoResolutionStructFallback();
}
