package app.base;

public interface BaseView {
    void showLoading();

    void onError(int code, String message);
}
