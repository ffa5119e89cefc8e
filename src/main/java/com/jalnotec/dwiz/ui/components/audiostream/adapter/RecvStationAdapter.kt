/*
 * Shows a list of stations in a RecyclerView, one row per station, with its name, area and a
 * remote image loaded by Glide. The adapter's click listener is handed to each holder when the
 * holder is created, and tapping a row's image reports that row's station.
 */
package com.jalnotec.dwiz.ui.components.audiostream.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.jalnotec.dwiz.R
import com.jalnotec.dwiz.models.response.ResponseStation
import com.jalnotec.dwiz.utils.widgets.SquareImageView

class RecvStationAdapter(
    private var mData: List<ResponseStation> = mutableListOf()
) : RecyclerView.Adapter<RecvStationAdapter.DataHolder>() {

    /**
     * Set this before the RecyclerView creates its holders, since each holder keeps the listener
     * it was given at creation and never reads this field again.
     */
    var rowClickListener: RowClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_station, parent, false)
        return DataHolder(view, rowClickListener)
    }

    override fun getItemCount(): Int {
        // Both this count and onBindViewHolder read mData, so every bound position indexes inside
        // the list.
        return mData.size
    }

    override fun onBindViewHolder(holder: DataHolder, position: Int) {
        holder.bind(mData[position])
    }

    class DataHolder(mItemView: View, private var mRowListener: RowClickListener?) : RecyclerView.ViewHolder(mItemView) {

        /**
         * The click listener is replaced on every bind, so a recycled holder reports its current
         * station and not an earlier one; the returned Glide target is ignored by
         * onBindViewHolder.
         */
        fun bind(item: ResponseStation): ViewTarget<ImageView, Drawable> {

            itemView.findViewById<TextView>(R.id.txtv_station_name).text = item.name

            itemView.findViewById<TextView>(R.id.txtv_station_area).text = item.area

            itemView.findViewById<SquareImageView>(R.id.simgv_bg).setOnClickListener { mRowListener?.onRowClick(item) }

            // The URL appends selectionImage to a fixed base path, and the same drawable is shown
            // while loading and on failure, cropped to fill the square view.
            return Glide.with(itemView)
                .load("http://www.station.example/ws/${item.selectionImage}")
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.bg_row_station_logo)
                        .error(R.drawable.bg_row_station_logo)
                        .centerCrop()
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemView.findViewById<SquareImageView>(R.id.simgv_bg))

        }

    }

    interface RowClickListener{
        fun onRowClick(item : ResponseStation)
    }
}
