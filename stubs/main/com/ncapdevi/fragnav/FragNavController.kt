// Stand-in for the FragNav library (not served by any registry here): one fragment stack a tab,
// shown in one container through the FragmentManager.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.util.ArrayDeque

class FragNavController private constructor(
        private val mFragmentManager: FragmentManager,
        private val mContainerId: Int,
        rootFragments: List<Fragment>
) {

    private val mStacks = rootFragments.map { ArrayDeque<Fragment>().apply { push(it) } }

    private var mCurrentStackIndex = 0

    init {
        commit { add(mContainerId, mStacks[0].peek()!!) }
    }

    /**
     * Detaches the current tab's top fragment and shows the chosen tab's, adding it on first use.
     */
    fun switchTab(index: Int) {
        if (index == mCurrentStackIndex) return
        val current = mStacks[mCurrentStackIndex].peek()!!
        val next = mStacks[index].peek()!!
        mCurrentStackIndex = index
        commit {
            detach(current)
            if (next.isDetached) attach(next) else add(mContainerId, next)
        }
    }

    /**
     * Puts [fragment] on top of the current tab's stack.
     */
    fun pushFragment(fragment: Fragment) {
        val current = mStacks[mCurrentStackIndex].peek()!!
        mStacks[mCurrentStackIndex].push(fragment)
        commit {
            detach(current)
            add(mContainerId, fragment)
        }
    }

    /**
     * Removes the current tab's top fragment and shows the one below; a tab's root stays.
     */
    fun popFragment() {
        val stack = mStacks[mCurrentStackIndex]
        if (stack.size <= 1) return
        val top = stack.pop()
        commit {
            remove(top)
            attach(stack.peek()!!)
        }
    }

    private fun commit(block: FragmentTransaction.() -> Unit) {
        mFragmentManager.beginTransaction().apply(block).commit()
        mFragmentManager.executePendingTransactions()
    }

    class Builder internal constructor(
            private val mFragmentManager: FragmentManager,
            private val mContainerId: Int
    ) {
        private var mRootFragments: List<Fragment> = emptyList()

        fun rootFragments(rootFragments: List<Fragment>): Builder {
            mRootFragments = rootFragments
            return this
        }

        fun build(): FragNavController = FragNavController(mFragmentManager, mContainerId, mRootFragments)
    }

    companion object {
        /**
         * [savedInstanceState] is not restored from: every controller starts from the roots.
         */
        @JvmStatic
        fun newBuilder(savedInstanceState: Bundle?, fragmentManager: FragmentManager, containerId: Int): Builder {
            return Builder(fragmentManager, containerId)
        }
    }
}
