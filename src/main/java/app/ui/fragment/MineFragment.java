package app.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.base.BaseFragment;
import app.manager.AdStatManager;
import app.manager.ConfigManager;
import app.session.UserSession;
import app.util.ImageLoader;
import app.util.ScreenUtil;
import app.view.RoundOutlineProvider;

import com.pplive.sport.main.widget.SettingItem;
import com.pplive.sport.pangolin.data.PostConfig;
import com.pplive.sport.pangolin.view.ExpressAdView;
import com.stratagem.ligature.rigor.R;

/**
 * Profile tab showing the session user's data, static settings rows and one lazily loaded express
 * ad.
 */
public class MineFragment extends BaseFragment {

    public ExpressAdView adView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
        ImageView avatarView = findViewById(R.id.view_user_icon);
        TextView nicknameView = findViewById(R.id.view_tv_nickname);
        TextView idView = findViewById(R.id.view_tv_id);
        TextView signatureView = findViewById(R.id.view_tv_signature);

        nicknameView.setText(UserSession.getInstance().getNickname());
        // Renders as "ID:" followed directly by the id, for example "ID:1024".
        idView.setText(String.format("ID:%s", UserSession.getInstance().getUserId()));
        signatureView.setText("啥也没留下");
        ImageLoader.getInstance().load(avatarView, UserSession.getInstance().getAvatarUrl());
    }

    @Override
    public void initView() {
        // top padding
        View statusBar = findViewById(R.id.status_bar);
        // Status bar height plus 16dp of extra top space; for example, a 24dp status bar gives
        // 40dp, converted to pixels by dp().
        statusBar.getLayoutParams().height = ScreenUtil.getInstance().getStatusBarHeight(getContext()) + ScreenUtil.getInstance().dp(16.0F);

        View.OnClickListener tabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One shared listener, where the view id decides which toast is shown.
                switch (v.getId()) {
                    case R.id.tab_version:
                        Toast.makeText(getContext(), "已是最新版本", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.tab_cache:
                        Toast.makeText(getContext(), "已清除", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };

        SettingItem versionItem = findViewById(R.id.tab_version);
        versionItem.setOnClickListener(tabClickListener);

        View cacheItem = findViewById(R.id.tab_cache);
        cacheItem.setOnClickListener(tabClickListener);

        versionItem.setItemMoreTitle("1.68.00");

        ImageView avatarView = findViewById(R.id.view_user_icon);
        // View outlines need API 21, so below it no outline provider is set on the avatar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            avatarView.setOutlineProvider(new RoundOutlineProvider(ScreenUtil.getInstance().dp(5.0F)));
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // The ad view is configured and loaded once per view instance; later visits go straight to
        // the stat update.
        if (adView != findViewById(R.id.ad_view)) {
            adView = findViewById(R.id.ad_view);
            adView.setAdWidth(ScreenUtil.getInstance().getScreenWidth());
            // Assumes getPostConfig returns a config; type, source and code all come from it.
            PostConfig postConfig = ConfigManager.getInstance().getPostConfig();
            adView.setAdType(postConfig.getAd_type());
            adView.setAdSource(postConfig.getAd_source());
            adView.setAdPost(postConfig.getAd_code());
            adView.load();
        }

        // Runs on every lazy load, whether or not the ad was just created.
        AdStatManager.getInstance().updateStat(0L, true);
    }

}
