import static android.os.Looper.getMainLooper;
import static com.stratagem.ligature.rigor.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.*;
import android.view.*;
import android.widget.*;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.constants.AppConstants;
import app.hook.PackageInfoHandler;
import app.manager.ConfigManager;
import app.session.UserSession;
import app.ui.dialog.*;
import app.ui.fragment.*;

import com.pplive.sport.AppGame;
import com.pplive.sport.activity.*;
import com.pplive.sport.assist.view.AssistDetails;
import com.pplive.sport.hook.GameApplicatoinInfo;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.*;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0, Path.of("stubs/data"));
        AppConstants.serverUrl = url();
    }

    @Before
    public void signOut() throws Exception {
        AppConstants.serverUrl = url();
        UserSession.getInstance().signIn(new JSONObject("{id:''}"));
    }

    static String url() {
        return "http://127.0.0.1:" + server.server.getAddress().getPort() + "/";
    }

    /** Runs the main looper while the app's threads answer. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static AssistFragment assists(MainActivity activity) throws InterruptedException {
        var assists = (AssistFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> !assists.presenter.isLoading());
        return assists;
    }

    static MineFragment showTab(MainActivity activity, int tab) {
        ((ViewPager) activity.findViewById(view_pager)).setCurrentItem(tab);
        shadowOf(getMainLooper()).idle();
        return (MineFragment) activity.getSupportFragmentManager().getFragments().get(1);
    }

    static void tap(MainActivity activity, int index) {
        ((ViewGroup) activity.findViewById(recycler_view)).getChildAt(index + 1).performClick();
    }

    static MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void startShowsPageOneUnderTheHeaderRefreshReplacesItAndTheAdLoadsOnce() throws Exception {
        var activity = start();
        var assists = assists(activity);
        assertEquals("王者助手", assists.adapter.getData().get(0).getName());
        assertEquals(1, assists.adapter.getHeaderLayoutCount());
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(assists.refreshLayout, "mListener")).onRefresh();
        assists(activity);
        assertEquals(StubServer.PAGE_SIZE, assists.adapter.getData().size());

        waitFor(() -> !ConfigManager.getInstance().getPostConfig().getAd_code().isEmpty());
        int stats = server.stats.get();
        var ad = showTab(activity, 1).adView.getChildAt(0);
        assertEquals("广告 945123456", text(ad));
        showTab(activity, 0);
        assertSame(ad, showTab(activity, 1).adView.getChildAt(0));
        waitFor(() -> server.stats.get() == stats + 2);
    }

    @Test
    public void networkErrorKeepsThePageAndRetriesOnTapOtherErrorsStepItBack() throws Exception {
        server.server.stop(0);
        var assists = assists(start());
        server = new StubServer(0, Path.of("stubs/data"));
        assertEquals(1, assists.page);
        assertTrue(text(assists.loadingView).contains("网络"));
        AppConstants.serverUrl = url() + "x/";
        assists.loadingView.performClick();
        waitFor(() -> !assists.presenter.isLoading());
        assertEquals(0, assists.page);
        assertTrue(text(assists.loadingView).startsWith("加载失败"));
    }

    @Test
    public void tapsAskToSignInThenOpenTheChosenScreenAndTheProfileShowsTheUser() throws Exception {
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        assists(controller.get());
        AppConstants.serverUrl += "x/";
        tap(controller.get(), 0);
        ShadowDialog.getLatestDialog().findViewById(dialog_submit).performClick();
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        AppConstants.serverUrl = url();
        tap(controller.get(), 0);
        ShadowDialog.getLatestDialog().findViewById(dialog_submit).performClick();
        waitFor(() -> UserSession.getInstance().isLoggedIn());
        var activity = controller.get();
        assists(activity);
        tap(activity, 1);
        tap(activity, 0);
        assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        AppGame.useAssistDetails = true;
        tap(activity, 2);
        var intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssistDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("1003", intent.getStringExtra("id"));

        var mine = showTab(activity, 1);
        assertEquals("小明", text(mine.findViewById(view_tv_nickname)));
        assertEquals("ID:1024", text(mine.findViewById(view_tv_id)));
        waitFor(() -> ((ImageView) mine.findViewById(view_user_icon)).getDrawable() != null);
        assertEquals("1.68.00", text(((ViewGroup) mine.findViewById(tab_version)).getChildAt(1)));
        mine.findViewById(tab_version).performClick();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        mine.findViewById(tab_cache).performClick();
        assertEquals("已清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogsShowTheirTextsAndOnlySubmitReachesTheListener() throws Exception {
        UserSession.getInstance().signIn(new JSONObject("{id:'1',tips:'欢迎'}"));
        var activity = start();
        var confirms = new ArrayList<Boolean>();
        var guide = GuideDialog.create(activity);
        guide.setListener(() -> confirms.add(guide.isShowing())).show();
        assertEquals("欢迎", text(guide.findViewById(tv_tips)));
        guide.onBackPressed();
        assertTrue(guide.isShowing());
        guide.findViewById(dialog_close).performClick();
        assertFalse(guide.isShowing());
        guide.show();
        guide.findViewById(dialog_submit).performClick();
        assertEquals(List.of(false), confirms);

        var tips = TipsDialog.create(activity).setTipsText("提示").setSubmitText(null);
        assertEquals("提示", text(tips.findViewById(tv_tips)));
        assertEquals("", text(tips.findViewById(dialog_submit)));
        var progress = new ProgressDialog(activity);
        progress.showMessage("一");
        progress.showMessage("二");
        assertTrue(progress.isShowing());
        assertEquals("二", text(progress.findViewById(dialog_message)));
    }

    @Test
    public void hookUpgradesFlagsZeroAndWrapsTheResultOtherCallsPassThrough() throws Exception {
        IPackageManager hook = ReflectionHelpers.getStaticField(Class.forName("android.app.ActivityThread"), "sPackageManager");
        assertSame(hook, ReflectionHelpers.getField(RuntimeEnvironment.getApplication().getPackageManager(), "mPM"));
        var calls = new ArrayList<String>();
        ((PackageInfoHandler) Proxy.getInvocationHandler(hook)).target = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IPackageManager.class}, (proxy, method, args) -> calls.add(method.getName() + args[1]) ? new ApplicationInfo() : null);
        assertTrue(hook.getApplicationInfo("a", 0L, 0) instanceof GameApplicatoinInfo);
        hook.getApplicationInfo("a", 1L, 0);
        assertEquals(List.of("getApplicationInfo128", "getApplicationInfo1"), calls);
        assertThrows(NullPointerException.class, hook::isSafeMode);
    }
}
