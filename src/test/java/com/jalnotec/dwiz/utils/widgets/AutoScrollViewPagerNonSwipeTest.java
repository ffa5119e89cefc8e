/*
 * Robolectric tests of AutoScrollViewPagerNonSwipe over a three-page adapter with a 1000 ms scroll
 * delay. Auto-scrolling advances one page per delay and stops on the last page, where it calls the
 * cycle listener exactly once. Stopping early leaves the page where it is and never calls the
 * listener, and drag gestures never change the page. Time moves only through idleFor on the main
 * looper's shadow, which runs the tasks due within the given span, so each assertion sees just the
 * callbacks due by then.
 */
package com.jalnotec.dwiz.utils.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoScrollViewPagerNonSwipeTest {
    private AutoScrollViewPagerNonSwipe mPager;
    /**
     * Counts cycle-listener calls; an AtomicInteger gives the method reference a mutable counter
     * to increment.
     */
    private final AtomicInteger mCycles = new AtomicInteger();

    @Before
    public void setUp() {
        mPager = new AutoScrollViewPagerNonSwipe(RuntimeEnvironment.getApplication());
        // Minimal adapter: each page is a bare View added to the pager, and isViewFromObject
        // matches by identity because instantiateItem returns that view itself.
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mPager.setScrollDelay(1000);
        mPager.setCycleListener(mCycles::incrementAndGet);
    }

    private void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void movesOnePageADelayToTheLastThenEndsTheCycle() {
        mPager.startAutoScrolling();
        // Trace with the 1000 ms delay: the first move lands within 10 ms of the start, and the
        // next lands at 1010 ms, reaching page 2 with no cycle yet.
        advance(10);
        assertEquals(1, mPager.getCurrentItem());
        advance(1000);
        assertEquals(2, mPager.getCurrentItem());
        assertEquals(0, mCycles.get());
        // At 2010 ms one more delay has passed on the last page: the pager stays on page 2 instead
        // of wrapping, and the listener has fired once.
        advance(1000);
        assertEquals(2, mPager.getCurrentItem());
        assertEquals(1, mCycles.get());
        // Another 5000 ms brings no further listener call, so scrolling ended with the cycle.
        advance(5000);
        assertEquals(1, mCycles.get());
    }

    @Test
    public void stopAutoScrollingStopsWithoutEndingTheCycle() {
        // With 500 passed in, the first move has happened once 500 ms are idled.
        mPager.startAutoScrolling(500);
        advance(500);
        assertEquals(1, mPager.getCurrentItem());
        // Stopping cancels the pending moves: 5000 ms later the page is unchanged and the cycle
        // listener was never called.
        mPager.stopAutoScrolling();
        advance(5000);
        assertEquals(1, mPager.getCurrentItem());
        assertEquals(0, mCycles.get());
    }

    @Test
    public void swipesNeverChangeThePage() {
        // Attaching the pager to an activity and laying it out at 400 by 400 pixels gives the
        // touch events a real width to drag across.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(mPager);
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        mPager.measure(size, size);
        mPager.layout(0, 0, 400, 400);
        long now = SystemClock.uptimeMillis();
        // A leftward drag from x 300 to x 20 within 100 ms covers 280 of the 400 pixels, more than
        // half the page, yet the page must stay 0.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 10, 0);
        MotionEvent move = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 150, 10, 0);
        MotionEvent move2 = MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_MOVE, 20, 10, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 20, 10, 0);
        for (MotionEvent event : new MotionEvent[] {down, move, move2, up}) {
            mPager.dispatchTouchEvent(event);
        }
        // Idling 100 ms lets any settling scroll run before the page is read.
        advance(100);
        assertEquals(0, mPager.getCurrentItem());
    }
}
