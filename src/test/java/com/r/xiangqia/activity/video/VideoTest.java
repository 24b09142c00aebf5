/*
 * Robolectric tests of the video tab and the video player screen, run against the stub server. The
 * screen tests start VideoActivity from the tab or from a built intent and use waitFor to run the
 * main looper until the data loaded in the background is shown. Database checks go through offMain
 * because Room rejects queries on the main thread. The last test drives the presenter directly
 * with a recording view and trampoline schedulers, so each answer arrives before the next line
 * runs.
 */
package com.r.xiangqia.activity.video;

import static com.r.xiangqia.Support.click;
import static com.r.xiangqia.Support.next;
import static com.r.xiangqia.Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jpeng.jptabbar.JPTabBar;
import com.r.xiangqia.R;
import com.r.xiangqia.Support;
import com.r.xiangqia.activity.MainActivity;
import com.r.xiangqia.model.DatabaseManager;
import com.r.xiangqia.model.Video;
import com.r.xiangqia.model.VideoDao;
import com.r.xiangqia.utils.SPHelper;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void setUp() throws Exception {
        // Fresh singletons mean the database and network managers are rebuilt for each test's
        // Application.
        Support.resetSingletons();
        Support.startStubServer();
    }

    /** Room refuses queries on the main thread, where the test runs. */
    private static <T> T offMain(Callable<T> call) throws Exception {
        // Blocks the test thread until the call has run on a new single-thread executor, then
        // returns its result or throws its failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private static VideoDao dao() {
        // Goes through the app's database singleton, cleared in setUp, so each test sees its own
        // Application's database.
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getMyDatabase().videoDao();
    }

    private static ShadowVideoView player(VideoActivity activity) {
        // The first child of the player container is the VideoView, whose shadow records the URI
        // and the play state.
        return shadowOf((android.widget.VideoView) ((ViewGroup) activity.findViewById(R.id.player)).getChildAt(0));
    }

    private static String text(VideoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void videoTabShortcutsOpenTheirSeries() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(((JPTabBar) main.findViewById(R.id.tabbar)).getChildAt(2));
        // The four text and four image shortcuts on the video tab, paired by index with the series
        // id each must open.
        int[] ids = {R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.vd1, R.id.vd2, R.id.vd3, R.id.vd4};
        String[] pids = {"iqy_a_19rrhzon0x", "iqy_a_19rrhsmw31", "iqy_playlist444817502", "iqy_a_19rrhai05x",
                "iqy_a_19rrhz5wg9", "iqy_a_19rrhu70h1", "iqy_playlist487372802", "iqy_playlist549922602"};
        // Searching under vd1's parent keeps these ids within the video page's layout.
        ViewGroup page = (ViewGroup) main.findViewById(R.id.vd1).getParent();
        for (int i = 0; i < ids.length; i++) {
            click(page.findViewById(ids[i]));
            // Each call takes the next started intent off the queue, so every tap has its own
            // intent checked.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pids[i], intent.getStringExtra("pid"));
            // Every shortcut opens its series at position 0.
            assertEquals(0, intent.getIntExtra("position", -1));
        }
    }

    @Test
    public void seriesPlaysItsEpisodeAndSwitchesOnTaps() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(((JPTabBar) main.findViewById(R.id.tabbar)).getChildAt(2));
        click(main.findViewById(R.id.vd1));
        VideoActivity video = next(VideoActivity.class);
        RecyclerView episodes = video.findViewById(R.id.rv_xuanji);
        RecyclerView recommended = video.findViewById(R.id.rv_tui);
        // The URI, the list of three recommendations and the name text arrive separately, so the
        // wait covers all three.
        waitFor(() -> player(video).getVideoURIString() != null && recommended.getAdapter().getItemCount() == 3
                && !text(video, R.id.tv_name).isEmpty());
        // vd1 opens series hz5wg9 at its first episode, and playback has been started.
        assertEquals("http://127.0.0.1:18765/media/v_hz5wg9_1.mp4", player(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, player(video).getCurrentVideoState());
        assertEquals("五七炮进三兵 第1集", text(video, R.id.tv_name));
        assertEquals("5172人观看", text(video, R.id.tv_watched));
        assertEquals(3, episodes.getAdapter().getItemCount());
        // The episode list marks the playing episode by checking its radio button.
        assertTrue(((RadioButton) episodes.findViewHolderForAdapterPosition(0).itemView).isChecked());

        // Tapping the second episode switches both the played URI and the title to episode 2.
        click(episodes.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> player(video).getVideoURIString().endsWith("/media/v_hz5wg9_2.mp4")
                && text(video, R.id.tv_name).equals("五七炮进三兵 第2集"));

        // Scrolling first makes the RecyclerView bind position 2, which has no view holder until
        // it is shown.
        recommended.scrollToPosition(2);
        waitFor(() -> recommended.findViewHolderForAdapterPosition(2) != null);
        click(recommended.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layout_item));
        Intent other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("iqy_a_19rrhz5wg9", other.getStringExtra("pid"));
        // A recommended item starts a new VideoActivity for the same series at that item's
        // position, here 2.
        assertEquals(2, other.getIntExtra("position", -1));
    }

    @Test
    public void favouriteTogglesInTheDatabaseAndHistoryIsWritten() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("pid", "iqy_a_19rrhu70h1").putExtra("position", 1);
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        VideoActivity video = controller.get();
        waitFor(() -> "反宫马 第2集".equals(text(video, R.id.tv_name)));
        // Opening an episode writes exactly one history row for its vid. The lambda wraps checked
        // exceptions because a BooleanSupplier cannot throw them.
        waitFor(() -> {
            try {
                List<Video> history = offMain(() -> dao().queryLishi());
                return history.size() == 1 && history.get(0).vid.equals("v_hu70h1_2");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Each tap toggles the favourite flag in the database, from 0 to 1 and back, and after the
        // first tap this vid is the first favourite returned.
        click(video.findViewById(R.id.iv_shoucang));
        waitFor(() -> isShou("v_hu70h1_2") == 1);
        assertEquals("v_hu70h1_2", offMain(() -> dao().queryShoucang()).get(0).vid);
        click(video.findViewById(R.id.iv_shoucang));
        waitFor(() -> isShou("v_hu70h1_2") == 0);

        // The sleep lets at least 50 ms pass before teardown, and the watch time stored by the
        // time destroy returns must be at least 50.
        Thread.sleep(50);
        controller.pause().stop().destroy();
        assertTrue(SPHelper.getInstance(video).getShichang() >= 50);
    }

    /**
     * Reads the favourite flag for a vid off the main thread, turning any failure into an
     * AssertionError so it can be used inside waitFor.
     */
    private static int isShou(String vid) {
        try {
            return offMain(() -> dao().query(vid)).isShou;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void unknownVideoIsNotPlayed() {
        // the presenter's Rx chains run on the calling thread, so each answer is in before the next line
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            RecordingView view = new RecordingView();
            // The presenter is driven directly, with a view that records only the URL it is asked
            // to play.
            VideoActivityPresenter presenter = new VideoActivityPresenter(RuntimeEnvironment.getApplication());
            presenter.takeView(view, null);
            Video video = new Video();
            video.vid = "no_such_vid";
            // A vid the stub server does not know leads to no playVideo call.
            presenter.selectVideo(video);
            assertNull(view.played);

            // The same Video with a known vid does play, which shows that the null above came from
            // the unknown id.
            video.vid = "v_hz5wg9_3";
            presenter.selectVideo(video);
            assertEquals("http://127.0.0.1:18765/media/v_hz5wg9_3.mp4", view.played);
        } finally {
            // Resetting in finally restores the default schedulers even when an assertion fails,
            // so later tests do not keep the trampoline.
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
        }
    }

    /**
     * Every callback except playVideo is ignored.
     */
    private static class RecordingView implements VideoActivityContract.View {
        String played;

        @Override public void showVideoInfo(Video video) { }
        @Override public void playVideo(String url) { played = url; }
        @Override public void showXuanji(List<Video> xuanjis, int index) { }
        @Override public void showTuijian(List<Video> tuijian) { }
        @Override public void showMessage(CharSequence message) { }
        @Override public void showLoading() { }
        @Override public void showLoading(CharSequence msg) { }
        @Override public void cancelLoading() { }
    }
}
