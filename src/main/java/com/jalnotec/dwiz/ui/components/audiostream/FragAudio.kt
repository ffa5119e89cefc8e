/*
 * Shows the stations in a two-column grid with pull-to-refresh and passes user events to an
 * injected presenter, which decides what to display through the View callbacks. Refresh gestures,
 * row taps and connectivity changes each go straight to the presenter, and the presenter answers
 * with calls such as displayStations, displayError or displayNoConnection. While resumed, the
 * fragment sets the shared connectivity listener on ReceiverConnectivity, and it clears that
 * listener on pause. Choosing a station hands it to the hosting ActMain in a Bundle.
 */
package com.jalnotec.dwiz.ui.components.audiostream

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalnotec.dwiz.R
import com.jalnotec.dwiz.di.components.PresenterComponent
import com.jalnotec.dwiz.models.response.ResponseStation
import com.jalnotec.dwiz.receiver.ReceiverConnectivity
import com.jalnotec.dwiz.ui.base.BaseFragment
import com.jalnotec.dwiz.ui.components.audiostream.adapter.RecvStationAdapter
import com.jalnotec.dwiz.ui.components.main.ActMain
import javax.inject.Inject

/**
 * General fragments for station selection
 *
 * Fragment
 */
class FragAudio : BaseFragment(), FragAudioContract.View {

  companion object {
    /**
     * Create a new instance of [FragAudio].
     *
     * @return Instance of [FragAudio].
     */
    fun newInstance(): FragAudio = FragAudio().apply { arguments = Bundle() }
  }

  @Inject
  lateinit var mPresenter: FragAudioContract.Presenter
  private lateinit var mTxtvEmpty: TextView
  private lateinit var mTxtvNoConnection: TextView

  private lateinit var mRefreshLayout: SwipeRefreshLayout
  private lateinit var mRecvStationList: RecyclerView

  override fun setLayoutId() = R.layout.frag_station_selection

  override fun initDI(presenterComponent: PresenterComponent) {
    presenterComponent.inject(this)
  }

  @SuppressLint("UseRequireInsteadOfGet")
  override fun initViewReferences() {
    mRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
    mRecvStationList = requireView().findViewById(R.id.recv_station_list)
    mTxtvEmpty = requireView().findViewById(R.id.txtv_no_stations_found)
    mTxtvNoConnection = requireView().findViewById(R.id.txtv_no_connection)
  }

  override fun initPresenter() {
    mPresenter.attachView(this)
    mPresenter.init()
  }

  override fun initViews(savedInstanceState: Bundle?) {
    mRecvStationList.layoutManager = GridLayoutManager(context, 2)
    // Starts with an empty adapter so the list has one before data arrives; displayStations later
    // swaps in a new adapter.
    mRecvStationList.adapter = RecvStationAdapter()

    mRefreshLayout.setOnRefreshListener(mOnRefreshListener)

    // Colors the refresh spinner cycles through while refreshing.
    mRefreshLayout.setColorSchemeColors(
      Color.BLUE,
      Color.RED,
      Color.YELLOW,
      Color.GREEN
    )
  }

  override fun displayRefreshing() {
    mRefreshLayout.isRefreshing = true
  }

  override fun dismissRefreshing() {
    mRefreshLayout.isRefreshing = false
  }

  override fun dismissNoItems() {
    mTxtvEmpty.visibility = View.GONE
  }

  override fun displayStations(list: List<ResponseStation>) {
    // Builds a new adapter for each list, with the row click listener attached, rather than
    // updating the existing one.
    mRecvStationList.adapter = RecvStationAdapter(list).apply { rowClickListener = mOnRowClickListener }
  }

  override fun displayError(message: String) {
    mTxtvEmpty.visibility = View.VISIBLE

    displayDebugError(message)
  }

  override fun hideError() {
    mTxtvEmpty.visibility = View.GONE
  }

  override fun dismissNoConnection() {
    mTxtvNoConnection.visibility = View.GONE
  }

  /**
   * True shows the persistent inline message. False shows a long toast instead and leaves the
   * inline text as it is.
   */
  override fun displayNoConnection(isView: Boolean) {
    if (isView)
      mTxtvNoConnection.visibility = View.VISIBLE
    else
      Toast.makeText(
        activity,
        "No Internet Connection. Make sure that Wi-Fi or mobile data is turned on, then pull to try again.",
        Toast.LENGTH_LONG
      ).show()
  }

  /**
   * Works only when the host activity is ActMain; any other host makes the cast throw.
   */
  override fun goToActAudioStream(item: ResponseStation) {
    val bundle = Bundle().apply { putParcelable("responseStation", item) }
    (activity as ActMain).loadAudioStream(bundle)
  }

  private val mOnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
    mPresenter.onRefresh()
  }

  private val mOnRowClickListener = object : RecvStationAdapter.RowClickListener {
    override fun onRowClick(item: ResponseStation) {
      mPresenter.onStationSelected(item)
    }
  }

  override fun onPause() {
    super.onPause()
    // Clearing the shared listener stops connectivity callbacks from reaching this fragment while
    // it is not in the foreground.
    ReceiverConnectivity.connectivityReceiverListener = null
  }

  override fun onResume() {
    super.onResume()
    // Set again on each resume, replacing whatever listener was there before.
    ReceiverConnectivity.connectivityReceiverListener =
      object : ReceiverConnectivity.ConnectivityReceiverListener {
        override fun onNetworkConnectionChanged(isConnected: Boolean) {
          mPresenter.onConnectivityChange(isConnected)
        }
      }
  }
}
