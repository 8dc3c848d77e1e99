// Stand-in for Huawei's task listener.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
  void onComplete(Task<T> task);
}
