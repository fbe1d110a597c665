package com.dradetia.commom.mvchelper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.shizhefei.mvc.IAsyncDataSource
import com.shizhefei.mvc.RequestHandle
import com.shizhefei.mvc.ResponseSender

/**
 * Pages for an MVCHelper list: a refresh asks [onLoadSource] for page 1, a load-more for the next
 * page, and the list the screen then posts to [liveData] answers the pending request. An empty
 * page ends the paging.
 */
class PageDataSource<T>(
    owner: LifecycleOwner,
    liveData: LiveData<out List<T>?>,
    private val onLoadSource: OnLoadSource<*>
) : IAsyncDataSource<List<T>> {
    private var page = 0
    private var requestedPage = 0
    private var hasMore = true
    private var sender: ResponseSender<List<T>>? = null

    init {
        liveData.observe(owner) { list ->
            val pending = sender ?: return@observe
            sender = null
            page = requestedPage
            hasMore = !list.isNullOrEmpty()
            pending.sendData(list ?: emptyList())
        }
    }

    override fun refresh(sender: ResponseSender<List<T>>): RequestHandle = load(1, sender)

    override fun loadMore(sender: ResponseSender<List<T>>): RequestHandle = load(page + 1, sender)

    override fun hasMore(): Boolean = hasMore

    private fun load(pageNo: Int, sender: ResponseSender<List<T>>): RequestHandle {
        this.sender = sender
        requestedPage = pageNo
        onLoadSource.loadData(pageNo)
        return object : RequestHandle {
            override fun cancle() {
                if (this@PageDataSource.sender === sender) this@PageDataSource.sender = null
            }

            override fun isRunning(): Boolean = this@PageDataSource.sender === sender
        }
    }

    fun interface OnLoadSource<T> {
        fun loadData(page: Int)
    }
}
