// Stand-in for React Native's ReactActivity: a ComponentActivity that hands its lifecycle and the
// back button to its ReactActivityDelegate.
package com.facebook.react;

import android.os.Bundle;
import androidx.activity.ComponentActivity;

public class ReactActivity extends ComponentActivity {
  private ReactActivityDelegate delegate;

  protected String getMainComponentName() {
    return null;
  }

  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName());
  }

  public ReactActivityDelegate getReactActivityDelegate() {
    return delegate;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    delegate = createReactActivityDelegate();
    delegate.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    if (delegate != null) {
      delegate.onDestroy();
    }
    super.onDestroy();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onBackPressed() {
    if (delegate == null || !delegate.onBackPressed()) {
      invokeDefaultOnBackPressed();
    }
  }

  /** What back does when the JS side does not handle it. */
  @SuppressWarnings("deprecation")
  public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }
}
