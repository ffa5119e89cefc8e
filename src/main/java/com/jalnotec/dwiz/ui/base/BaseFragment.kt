/*
 * Gives fragments a one-time setup. The layout is inflated and injected only on the first
 * onCreateView, then kept and returned again when the view is recreated. A flag set in
 * onCreateView tells onViewCreated whether this was that first pass, so view lookup, view setup
 * and presenter setup run once per fragment instance.
 */
package com.jalnotec.dwiz.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jalnotec.dwiz.AppAliw
import com.jalnotec.dwiz.di.components.PresenterComponent
import com.jalnotec.dwiz.di.modules.PresenterModule
import java.lang.ref.WeakReference

abstract class BaseFragment:Fragment(){
    /**
     * Keeps the inflated layout across view recreation so the same view tree is reused.
     */
    private var mViewGroup:ViewGroup?=null
    /**
     * False just after a fresh inflation and true when an existing layout was reused;
     * onViewCreated reads it to decide whether to initialise.
     */
    private lateinit var mViewGroupIsSet:WeakReference<Boolean>

    /**
     * Built on first injection. It throws if fragmentManager is null, so the fragment must be
     * attached by then.
     */
    val mPresenterComponent : PresenterComponent by lazy{
        val appComponent=AppAliw.sInstance.mAppComponent
        appComponent.newPresenterComponent(PresenterModule(activity as AppCompatActivity,
                fragmentManager!!))
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View? {
        // Assumes reuse until a fresh inflation below sets the flag to false.
        mViewGroupIsSet=WeakReference(true)
        if(container==null){
            return null
        }

        if (mViewGroup==null){
            // attachToRoot is false because the fragment manager adds the returned view itself.
            // For example, the first call inflates the layout and leaves the flag false, so
            // initialisation runs. After a return from the back stack the layout already exists,
            // the flag stays true, and initialisation is skipped.
            mViewGroup=inflater.inflate(setLayoutId(),container,false) as ViewGroup
            initDI(mPresenterComponent)
            mViewGroupIsSet= WeakReference(false)
        }

        return mViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!mViewGroupIsSet.get()!!) {
            initViewReferences()

            initViews(savedInstanceState)

            initPresenter()
        }
    }

    @LayoutRes
    abstract fun setLayoutId():Int

    abstract fun initDI(presenterComponent: PresenterComponent)

    abstract fun initViewReferences()


    abstract fun initViews(savedInstanceState: Bundle?)


    abstract fun initPresenter()

    protected fun displayDebugError(message:String){
    }

}
