// Stand-in for Huawei's task: a result or an exception, told to listeners on the main thread once
// complete.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
  private boolean complete;
  private T result;
  private Exception exception;

  public boolean isComplete() {
    return complete;
  }

  public boolean isSuccessful() {
    return complete && exception == null;
  }

  public T getResult() {
    return result;
  }

  public Exception getException() {
    return exception;
  }

  public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
    if (complete) {
      handler.post(() -> listener.onComplete(this));
    } else {
      listeners.add(listener);
    }
    return this;
  }

  /** Completes the task with [result], or with [error] when it is not null. */
  public void complete(T result, Exception error) {
    this.result = result;
    this.exception = error;
    this.complete = true;
    for (OnCompleteListener<T> l : listeners) {
      handler.post(() -> l.onComplete(this));
    }
    listeners.clear();
  }
}
