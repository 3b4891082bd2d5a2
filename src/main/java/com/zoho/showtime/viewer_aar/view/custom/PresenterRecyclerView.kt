/*
 * Turns presenter records and their per-presenter settings into display rows and shows them in a
 * horizontal list or a two-column staggered grid. setPresenters maps each presenter through its
 * matching setting on an Rx chain. createNewPresenterRecyclerView then stores the rows and offset,
 * and init builds the adapter and layout manager on the UI thread. The host activity must contain
 * a VmRecyclerView with the presenterRecyclerView id. setProps should run before setPresenters so
 * the snap flag is seen at setup; the height flag is also pushed to a view that was already found.
 */
package com.zoho.showtime.viewer_aar.view.custom

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.model.Presenter
import com.zoho.showtime.viewer_aar.model.PresenterSetting
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader

import io.reactivex.Observable

class PresenterRecyclerView(private val activity: Activity) {
    private var presenterRecyclerView: VmRecyclerView? = null
    /**
     * Read only during setup, so changing it later has no effect until setPresenters runs again.
     */
    var snapToLock = false
    internal var presenterList = mutableListOf<PresenterListData>()
    internal var layoutResource: Int = 0
    private var layoutOffset: LayoutOffset = LayoutOffset.HORIZONTAL_LINEAR
    /**
     * Copied onto the VmRecyclerView, where true caps its height at 100dp.
     */
    var applyMaxHeight = true

    private fun setUpViewAndLoadData() {
        // Looked up again on every setup; if the activity lacks this view, each later call on it
        // is skipped by the safe calls.
        presenterRecyclerView = activity.findViewById(R.id.presenterRecyclerView)
        presenterRecyclerView?.setHasFixedSize(true)
        // create the adapter for the current presenter list and attach it to the recycler view
        val adapter = PresenterListAdapter(activity, presenterList, layoutResource, layoutOffset)
        presenterRecyclerView?.adapter = adapter
        val layoutHorizontal = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val layoutDouble = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        // HORIZONTAL_DOUBLE maps to the two-column vertically scrolling staggered grid,
        // HORIZONTAL_LINEAR to the single horizontal row.
        when (layoutOffset) {
            LayoutOffset.HORIZONTAL_DOUBLE -> {
                presenterRecyclerView?.layoutManager = layoutDouble
            }
            LayoutOffset.HORIZONTAL_LINEAR -> {
                presenterRecyclerView?.layoutManager = layoutHorizontal
            }
        }
        if (snapToLock) {
            val snapHelper = LinearSnapHelper()
            // attachToRecyclerView throws if an OnFlingListener is already set, so any previous
            // one is cleared first.
            presenterRecyclerView?.onFlingListener = null
            snapHelper.attachToRecyclerView(presenterRecyclerView)
        }
        presenterRecyclerView?.applyMaxHeight = applyMaxHeight
    }

    fun setProps(snapToLock: Boolean = false, applyMaxHeight: Boolean = true) {
        this.snapToLock = snapToLock
        this.applyMaxHeight = applyMaxHeight
        presenterRecyclerView?.applyMaxHeight = applyMaxHeight
    }

    fun setPresenters(
        presenter: Presenter?,
        presenterInfoList: List<Presenter>?,
        presenterSettings: List<PresenterSetting>?,
        layoutResource: Int,
        layoutOffset: LayoutOffset
    ) {
        // The caller's list is copied. When it is null or empty, the single presenter stands in;
        // if both are absent nothing is shown or changed.
        var list = presenterInfoList?.toMutableList()
        if (presenter != null && (list == null || list.isEmpty())) {
            val presenters = arrayOf(presenter)
            list = ArrayList(presenters.asList())
        }
        if (list != null) {
            Observable.fromIterable(list).map { tempPresenter ->
                val presenterSetting = Observable.fromIterable(presenterSettings).filter { presenterSetting -> presenterSetting.id == tempPresenter.id }.firstOrError().blockingGet()
                val data = PresenterListData()
                // A null display name falls back to the presenter's own name, and a null
                // designation falls back to the generic presenter label.
                data.presenterName = presenterSetting.displayName ?: tempPresenter.name
                data.presenterImage = tempPresenter.zuid
                data.presenterRole = presenterSetting.designation ?: activity.getString(R.string.action_presenter)
                data
            }.toList().subscribe({ newList ->
                createNewPresenterRecyclerView(newList, layoutOffset, layoutResource)
            }, { e ->
                e.printStackTrace()
                presenterRecyclerView?.visibility = View.GONE
            })
        }
    }

    private fun addSamePresenterToList(presenterInfoList: MutableList<Presenter>?) {
        // Appends the first presenter a second time, e.g. [A, B] becomes [A, B, A]; an empty list
        // makes the index lookup throw.
        presenterInfoList?.add(presenterInfoList[0])
        VmLog.i(TAG, "presenterInfoList = $presenterInfoList")
    }

    fun createNewPresenterRecyclerView(
        presenterListData: MutableList<PresenterListData>,
        layoutOffset: LayoutOffset,
        layoutResource: Int
    ) {
        // The whole mapped list replaces presenterList.
        this.presenterList = presenterListData
        this.layoutOffset = layoutOffset
        init(layoutResource)
    }

    private fun init(layoutResource: Int) {
        this.layoutResource = layoutResource
        // Runs at once when already on the UI thread, otherwise posts the setup to it.
        activity.runOnUiThread {
            setUpViewAndLoadData()
        }
    }

    enum class LayoutOffset {
        HORIZONTAL_LINEAR,
        HORIZONTAL_DOUBLE
    }

    /**
     * The adapter keeps the same list object as presenterList, so add and remove also change the
     * outer list and notify the view of the exact position.
     */
    inner class PresenterListAdapter(internal var context: Context, var myList: MutableList<PresenterListData>, internal var layoutResource: Int, internal var layoutOffset: LayoutOffset) : RecyclerView.Adapter<PresenterListAdapter.MyViewHolder>() {

        fun add(index: Int, item: PresenterListData) {
            myList.add(index, item)
            notifyItemInserted(index)
        }

        inner class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
            /**
             * The !! makes view holder creation fail at once if the inflated layout lacks any of
             * these four ids.
             */
            internal var presenterNameTextView: TextView = item.findViewById(R.id.presenterNameTextView)!!
            internal var presenterRoleTextView: TextView = item.findViewById(R.id.presenterDescription)!!
            internal var presenterImageView: ImageView = item.findViewById(R.id.presenterProfileImage)!!
            internal var parentLinearLayout: LinearLayout = item.findViewById(R.id.parentLinearLayout)!!
        }

        fun remove(index: Int) {
            myList.removeAt(index)
            notifyItemRemoved(index)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val data = myList[position]
            holder.presenterNameTextView.text = data.presenterName
            holder.presenterRoleTextView.text = data.presenterRole

            // Loads the profile picture keyed by the stored zuid into the image view.
            ViewMoteUtil.loadDefaultUserDetails(context, data.presenterImage, holder.presenterImageView, object : ProfilePicLoader.PicLoadedListener {
                override fun onPicLoaded(zuid: String?) {
                }
            })
        }

        override fun getItemCount(): Int {
            return myList.size
        }

        override fun getItemViewType(position: Int): Int {
            // Only the last item of an odd-length list gets type 0, e.g. with 3 items position 2
            // returns 0 and positions 0 and 1 return 1.
            return if (itemCount % 2 != 0 && position == itemCount - 1) {
                0
            } else {
                1
            }
        }
    }

    companion object {
        private val TAG = PresenterRecyclerView::class.java.simpleName
    }
}
