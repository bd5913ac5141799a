/*
 * View callbacks for a loading dialog, toast messages and load failures.
 */
package com.pelrovan.environmental.api;

public interface IBaseView {
  void showLoadingDialog(String message);

  void hideLoadingDialog();

  void toastMsg(String msg);

  void loadFail(String res);

}
