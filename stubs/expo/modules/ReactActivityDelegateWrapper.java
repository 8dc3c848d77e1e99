// Stand-in for Expo's ReactActivityDelegateWrapper: wraps the app's delegate and forwards to it.
package expo.modules;

import android.os.Bundle;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import expo.modules.kotlin.AppContext;

public class ReactActivityDelegateWrapper extends ReactActivityDelegate {
  private final ReactActivityDelegate delegate;
  private final boolean newArchitectureEnabled;

  public ReactActivityDelegateWrapper(
      ReactActivity activity, boolean isNewArchitectureEnabled, ReactActivityDelegate delegate) {
    super(activity, delegate.getMainComponentName());
    this.delegate = delegate;
    this.newArchitectureEnabled = isNewArchitectureEnabled;
  }

  public boolean isNewArchitectureEnabled() {
    return newArchitectureEnabled;
  }

  @Override
  public AppContext getAppContext() {
    return delegate.getAppContext();
  }

  /**
   * Only the wrapped delegate is called here; Expo's wrapper also calls the activity lifecycle
   * listeners of its packages.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    delegate.onCreate(savedInstanceState);
  }

  @Override
  public boolean onBackPressed() {
    return delegate.onBackPressed();
  }

  @Override
  public void onDestroy() {
    delegate.onDestroy();
  }
}
