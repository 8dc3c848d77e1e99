/*
 * Singleton Function0 whose invoke returns a freshly constructed default
 * CameraAvStreamManagementTrait.VideoResolutionStruct, so each caller gets its own instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class VideoResolutionStructDefault implements Function0 {
	@Override
	public final Object invoke() {
		return new CameraAvStreamManagementTrait.VideoResolutionStruct();
	}

	private VideoResolutionStructDefault() {}

	static final VideoResolutionStructDefault INSTANCE = new VideoResolutionStructDefault();
}
