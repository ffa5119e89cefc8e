package com.jalnotec.dwiz.utils.widgets

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import java.lang.ref.WeakReference
import java.lang.reflect.Field

/**
 * ViewPager that advances one page per tick on a timer and ignores user swipes.
 */
class AutoScrollViewPagerNonSwipe : ViewPager {

    private var mHandler: Handler? = null
    private var mIsAutoScroll: Boolean = false

    /**
     * Auto-scroll timer ID.
     */
    private val mScrollId = 1

    /**
     * Fancy variable that is calculated by multiplying the original duration
     * (what the scrolling duration would have been) by the result of this
     * factor. This will be considered the new duration.
     */
    private var mScrollDurationFactor = 1

    /**
     * Time in milliseconds for auto-scrolling.
     */
    private var mScrollDelayTimer: Long = 1000L

    /**
     * Reference variable for the ViewPagerScroller.
     */
    private var mViewPagerScroller: ViewPagerScroller? = null

    /**
     * Callback when cycle is finished
     */
    private var mCycleListener: CycleListener? = null

    @Suppress("unused")
    interface CycleListener {
        fun cycleIsDone()
    }

    private var mScrollSwipeFactor = 1

    constructor(context: Context) : super(context) {
        initScroll()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initScroll()
    }

    /**
     * Holds the pager weakly so a pending delayed message does not keep the view alive; once it is
     * gone, ticks do nothing.
     */
    private class ScrollHandler internal constructor(autoScrollViewPager: AutoScrollViewPagerNonSwipe) : Handler() {

        private val mAutoScrollViewPager: WeakReference<AutoScrollViewPagerNonSwipe> =
                WeakReference(autoScrollViewPager)

        override fun handleMessage(msg: Message) {

            mAutoScrollViewPager.get()?.apply {
                // The factor is re-applied on every tick, so a later setScrollDurationFactor call
                // takes effect from the next scroll.
                mViewPagerScroller!!.setScrollDurationFactor(mScrollDurationFactor.toDouble())

                startScroll()

                // startScroll clears mIsAutoScroll on the last page or with no usable adapter, so
                // the listener fires once at the end of a run instead of another tick being
                // scheduled.
                if (mIsAutoScroll) {
                    startScrollMsg(mScrollDelayTimer)
                } else {
                    if (mCycleListener != null) {
                        mCycleListener!!.cycleIsDone()
                    }
                }
            }
        }
    }

    /**
     * Get the reference field using a field's name and setting its access
     * property to true.
     *
     * @param fieldName
     * @return
     */
    private fun getReferenceField(fieldName: String): Field? {
        var reference: Field? = null
        try {
            // Only fields declared on ViewPager itself are found; an absent field yields null.
            reference = ViewPager::class.java.getDeclaredField(fieldName)
            reference.isAccessible = true
        } catch (e: NoSuchFieldException) {
        }

        return reference
    }

    private fun initViewScroller() {
        // Swaps ViewPager's private scroller for one that scales durations, reusing ViewPager's
        // own static interpolator, which is why get takes null.
        val initialScroller = getReferenceField("mScroller")
        val interpolatorField = getReferenceField("sInterpolator")
        try {
            mViewPagerScroller = ViewPagerScroller(context,
                    interpolatorField!!.get(null) as Interpolator)
            initialScroller!!.set(this, mViewPagerScroller)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Initializes the instances and variables.
     */
    private fun initScroll() {
        mHandler = ScrollHandler(this)
        initViewScroller()
    }

    /**
     * Method to be called when user wants to begin auto-scrolling.
     */
    fun startAutoScrolling() {
        mIsAutoScroll = true
        startScrollMsg()
    }

    /**
     * Method to be called when user wants to begin auto-scrolling.
     *
     * @param initialDelay Time delay before starting
     */
    fun startAutoScrolling(initialDelay: Long) {
        mIsAutoScroll = true
        startScrollMsg(initialDelay)
    }

    /**
     * Method to be called when user wants to stop auto-scrolling.
     */
    fun stopAutoScrolling() {
        mIsAutoScroll = false
        // Dropping the pending tick stops scrolling without calling the cycle listener.
        mHandler!!.removeMessages(mScrollId)
    }

    /**
     * Sets the swipe factor.
     *
     * @param durationFactor Swipe factor
     */
    fun setScrollSwipeFactor(durationFactor: Int) {
        mScrollSwipeFactor = durationFactor
    }

    /**
     * Sets the timer for auto-scrolling the ViewPager.
     *
     * @param scrollDelayTimer Time in milliseconds
     */
    fun setScrollDelay(scrollDelayTimer: Long) {
        mScrollDelayTimer = scrollDelayTimer
    }

    /**
     * Sets the factor for duration for scrolling.
     *
     * @param durationFactor Factor for speed
     */
    fun setScrollDurationFactor(durationFactor: Int) {
        mScrollDurationFactor = durationFactor
    }

    /**
     * Sets the [com.jalnotec.dwiz.utils.widgets.AutoScrollViewPagerNonSwipe.CycleListener].
     *
     * @param cycleListener Listener for cycling (finite)
     */
    fun setCycleListener(cycleListener: CycleListener) {
        mCycleListener = cycleListener
    }


    /**
     * Removes pending scroll messages and schedules the next one after the delay.
     */
    private fun startScrollMsg(delay: Long = 0) {
        // Clearing first means repeated start calls never leave two ticks queued.
        mHandler!!.removeMessages(mScrollId)
        mHandler!!.sendEmptyMessageDelayed(mScrollId, delay)
    }

    /**
     * Does the work of scrolling the view pager.
     */
    fun startScroll() {
        val adapter = adapter

        if (adapter == null) {
            mIsAutoScroll = false
            return
        }

        val totalCount = adapter.count

        // Nothing to scroll with fewer than two items
        if (totalCount <= 1) {
            mIsAutoScroll = false
            return
        }

        // With 3 items on item 2, nextItem is 3, equal to the count, so auto-scroll stops without
        // wrapping to item 0.
        val nextItem = currentItem + 1
        when {
            nextItem != totalCount -> {
                setCurrentItem(nextItem, true)
            }
            else -> mIsAutoScroll = false
        }
    }

    /**
     * Returning false leaves touches to the children, while onTouchEvent consumes whatever reaches
     * the pager, so swipes never change the page.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return true
    }

    /**
     * Inner class used for swiping and scrolling the viewpager. This allows
     * for custom scroll durations.
     */
    inner class ViewPagerScroller : Scroller {

        /**
         * Scroll factor for scaling the duration. The new duration will
         * originalDuration*scrollFactor.
         */
        private var scrollFactor = 1.0

        constructor(context: Context, interpolator: Interpolator) : super(context, interpolator)

        /**
         * Sets the scroll duration factor. The original scroll duration will
         * be multiplied by this factor. It's like a multiplier.
         *
         * @param scrollFactor Factor that is to be multiplied with the original
         * scroll duration
         */
        fun setScrollDurationFactor(scrollFactor: Double) {
            this.scrollFactor = scrollFactor
        }

        /*
        * (non-Javadoc)
        *
        * @see android.widget.Scroller#startScroll(int, int, int, int, int)
        */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // A 250 ms duration with factor 2.0 becomes 500 ms; the result is truncated, so 0.5 on
            // 251 ms gives 125 ms.
            super.startScroll(startX, startY, dx, dy, (duration * scrollFactor).toInt())
        }
    }
}
