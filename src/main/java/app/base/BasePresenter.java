package app.base;

public class BasePresenter<V> {

    public V view;

    public void attachView(V view) {
        this.view = view;
    }
}
