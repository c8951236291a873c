package app.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.session.UserSession;
import app.ui.contract.AssistView;
import app.ui.login.LoginDialogs;
import app.ui.presenter.AssistPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pplive.sport.AppGame;
import com.pplive.sport.activity.GameActivity;
import com.pplive.sport.assist.view.AssistDetails;
import com.pplive.sport.main.adapter.AssistListAdapter;
import com.pplive.sport.main.data.AssistInfo;
import com.pplive.sport.main.widget.AssistHeaderView;
import com.pplive.sport.widget.LoadingView;
import com.stratagem.ligature.rigor.R;

import java.util.List;

/**
 * Paged assist list: page 1 replaces the data, later pages append, and the empty view serves as
 * both the loading and the error state.
 */
public class AssistFragment extends BaseFragment<AssistPresenter> implements AssistView {

    public SwipeRefreshLayout refreshLayout;
    public LoadingView loadingView;
    public AssistListAdapter adapter;

    public AssistHeaderView headerView;

    /**
     * 0 means nothing has been requested; loadFirstPage sets it to 1, and onError steps it back by
     * one but never below 0.
     */
    public int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_assist;
    }

    @Override
    public void initData() {
        presenter = new AssistPresenter();
        presenter.attachView(this);

        // Loads now only if the fragment is already visible; otherwise onLazyLoad makes the first
        // request later.
        if (getUserVisibleHint()) {
            onLazyLoad();
        }
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.swipe_refresh);
        refreshLayout.setOnRefreshListener(() -> {
            loadFirstPage();
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new AssistListAdapter(null);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps require a login; without one only the login dialog opens.
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginDialogs.create(getContext()).show();
                    return;
                }

                // The item view's tag must hold the AssistInfo; entries with an empty id are
                // ignored.
                if (view.getTag() != null && view.getTag() instanceof AssistInfo) {
                    AssistInfo assistInfo = (AssistInfo) view.getTag();
                    if (!TextUtils.isEmpty(assistInfo.getId())) {
                        // AppGame.useAssistDetails picks the target screen; both screens receive
                        // the same "id" extra.
                        if (AppGame.useAssistDetails) {
                            Intent intent = new Intent(getContext(), AssistDetails.class);
                            intent.putExtra("id", assistInfo.getId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), GameActivity.class);
                            intent.putExtra("id", assistInfo.getId());
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        // add header
        headerView = new AssistHeaderView(getContext());
        adapter.addHeaderView(headerView);

        // add empty view
        loadingView = new LoadingView(getContext());
        loadingView.setRefreshListener(() -> {
            loadFirstPage();
        });
        // The empty view shows only while the adapter has no data, so it carries first-load
        // progress and errors.
        adapter.setEmptyView(loadingView);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showAssists(List<AssistInfo> assistInfos) {
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
        if (loadingView != null) loadingView.hide();

        if (adapter != null) {
            // Only page 1 replaces the list and any other value appends, so page must be set
            // before the response arrives.
            if (1 == page) {
                adapter.setNewData(assistInfos);
            } else {
                adapter.addData(assistInfos);
            }
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Skips the load while a request is in flight or data already exists, so revisiting the
        // tab does not reload.
        if (presenter != null && !presenter.isLoading() && adapter != null) {
            if (adapter.getData().size() == 0) {
                loadFirstPage();
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        if (refreshLayout != null) refreshLayout.setRefreshing(false);

        // Code 2 shows the network error and leaves page as it is; other errors roll page back so
        // a retry reuses the same number.
        if (code == 2) {
            if (loadingView != null) loadingView.showNetworkError(message);
        } else {
            if (loadingView != null) loadingView.showError(message);
            if (page > 0) page--;
        }
    }

    @Override
    public void showLoading() {
        if (adapter != null) {
            // An empty list shows the full loader; otherwise the pull-to-refresh spinner signals
            // the reload.
            if (adapter.getData().size() == 0) {
                if (loadingView != null) loadingView.showLoading();
            } else {
                if (refreshLayout != null) refreshLayout.setRefreshing(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears a refresh spinner that is still showing when no request is running.
        if (presenter != null && !presenter.isLoading() && refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Does nothing while a request is running, but the header is reset in either case.
     */
    public final void loadFirstPage() {
        if (presenter != null && !presenter.isLoading()) {
            page = 1;
            presenter.requestPage(1);
        }

        if (headerView != null) headerView.reset();
    }

}
