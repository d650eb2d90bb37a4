package com.evratix.common.mvp.i;

/**
 * The view side of every MVP contract. The presenter hands itself over through setPresenter when
 * it is built, and shows its results through the snack messages.
 */
public interface IBaseView<P> {

    void setPresenter(P presenter);

    void showSnackSuccessMessage(String message);

    void showSnackErrorMessage(String message);

    void showSnackWarningMessage(String message);

    void showSnackLoadingMessage(String message);

    void dismissSnackBar();
}
