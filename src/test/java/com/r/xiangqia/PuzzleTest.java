/*
 * Robolectric tests of one puzzle's detail screen. setUp starts the stub server, opens the second
 * tab's grid of 13 puzzles, taps the fifth entry and sets up the activity that tap starts. The
 * tests then read the shown move text and picture as the forward and back buttons are tapped.
 */
package com.r.xiangqia;

import static com.r.xiangqia.Support.click;
import static com.r.xiangqia.Support.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jpeng.jptabbar.JPTabBar;
import com.r.xiangqia.activity.CanpuDetailsActivity;
import com.r.xiangqia.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    /**
     * Set afresh in setUp for each test.
     */
    private CanpuDetailsActivity details;

    @Before
    public void setUp() throws Exception {
        Support.resetSingletons();
        Support.startStubServer();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Child 1 of the tab bar is the second tab, whose page holds the puzzle grid.
        click(((JPTabBar) main.findViewById(R.id.tabbar)).getChildAt(1));
        RecyclerView grid = main.findViewById(R.id.purv);
        assertEquals(13, grid.getAdapter().getItemCount());
        // puzzle 4, 猛虎出栏: title image 4, move list name5, three pictures on the stub server
        click(grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.image_canju));
        details = next(CanpuDetailsActivity.class);
    }

    /**
     * The move currently shown at the top of the detail screen.
     */
    private String move() {
        return ((TextView) details.findViewById(R.id.canpu_top)).getText().toString();
    }

    @Test
    public void opensWithTitleFirstMoveAndFirstPicture() throws Exception {
        ImageView title = details.findViewById(R.id.image_title);
        assertEquals(R.mipmap.aa_canju_title4, shadowOf(title.getDrawable()).getCreatedFromResId());
        assertEquals("炮二进三", move());
        ImageView picture = details.findViewById(R.id.canpu_image);
        // The picture arrives from the stub server in the background, so the main looper runs
        // until a bitmap has been set.
        Support.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        // The stub server's first picture for this puzzle is 270 pixels wide.
        assertEquals(270, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        // The view's tag carries the URL the bitmap came from: picture 1 of this puzzle.
        assertEquals("http://127.0.0.1:18765/pic/猛虎出栏/1.png", picture.getTag());
    }

    @Test
    public void stepsStopAtBothEnds() {
        for (int i = 0; i < 4; i++) {
            // Four forward taps from the first move end on the move checked below, showing the
            // third of the puzzle's three pictures.
            click(details.findViewById(R.id.image_after));
        }
        assertEquals("兵六进一", move());
        assertEquals("http://127.0.0.1:18765/pic/猛虎出栏/3.png", details.findViewById(R.id.canpu_image).getTag());
        // One back tap shows the previous move; three more bring the screen back to the first
        // move.
        click(details.findViewById(R.id.image_before));
        assertEquals("炮7退3", move());
        for (int i = 0; i < 3; i++) {
            click(details.findViewById(R.id.image_before));
        }
        assertEquals("炮二进三", move());

        // The back button closes the detail screen.
        click(details.findViewById(R.id.back));
        assertEquals(true, details.isFinishing());
    }
}
