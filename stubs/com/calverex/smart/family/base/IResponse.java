// Stand-in for the family SDK's answer callback.
package com.calverex.smart.family.base;

public interface IResponse<T> {
  void onSuccess(T result);

  void onError(String errorCode, String errorMessage);
}
