package app.base;

public abstract class BaseFragment<P> extends LazyFragment {

    public P presenter;
}
