/*
 * Singleton Function0 that, like its sibling default, constructs a new default
 * CameraAvStreamManagementTrait.VideoResolutionStruct on every invoke call.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class VideoResolutionStructFallback implements Function0 {
	@Override
	public final Object invoke() {
		return new CameraAvStreamManagementTrait.VideoResolutionStruct();
	}

	private VideoResolutionStructFallback() {}

	static final VideoResolutionStructFallback INSTANCE = new VideoResolutionStructFallback();
}
