/*
 * Shows a paged list of the user's messages and their replies, with pull-to-refresh. initView
 * builds a SlimAdapter for MsgBean rows and connects an MVCCoolHelper to a PageDataSource whose
 * loadData asks MsgListViewModel for a page of 10. The response comes back through
 * msgListLiveData. initData observes it and forwards each list into pageLiveData, the LiveData
 * that was handed to the PageDataSource.
 */
package com.dradetia.course.ui

import android.view.View
import com.dradetia.commom.base.BaseActivity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.mvchelper.PageDataSource
import com.dradetia.commom.util.timeStamp2String
import com.dradetia.course.R
import com.dradetia.course.databinding.CourseActivityMsgListBinding
import com.dradetia.course.entity.MsgBean
import com.dradetia.course.viewmodel.MsgListViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.shizhefei.mvc.IAsyncDataSource
import com.shizhefei.mvc.MVCCoolHelper
import com.zzhoujay.richtext.RichText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsgListActivity : BaseActivity<MsgListViewModel>() {

    /**
     * getViewModel returns this same instance, so the base class and the paging callbacks work on
     * one view model.
     */
    private val viewModelMsgList by viewModels<MsgListViewModel>()
    private val binding: CourseActivityMsgListBinding by ActivityViewBinding(CourseActivityMsgListBinding::class.java, this)

    lateinit var slimAdapter: SlimAdapter<MsgBean>

    /**
     * Carries each loaded page from the view model's observer to the PageDataSource, and only
     * initData writes to it.
     */
    private var pageLiveData = MutableLiveData<List<MsgBean>>()

    override fun getViewModel(): MsgListViewModel {
        return viewModelMsgList
    }

    override fun getImmersion(): Boolean {
        return false
    }
    override fun initView() {
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = "留言记录"
        slimAdapter = SlimAdapter.create<MsgBean>()
            .register<MsgBean>(
                R.layout.course_recy_item_question
            ){ data, injector, _ ->
                injector.text(R.id.tvQuestion, data.content)
                    .with<View>(R.id.tvReplay) {
                        // A missing reply becomes an empty string, so RichText always gets text.
                        // The time column shows the reply time when there is one, and otherwise
                        // shows createtime as it is.
                        val reply = data.reply_content?:""
                        RichText.from(reply).into(it as TextView)
                    }
                    .text(R.id.tvTime, if (data.reply_time==null) data.createtime else timeStamp2String(data.reply_time))
            }
            .attachTo(binding.recyclerView)
            .updateData(mutableListOf()) as SlimAdapter<MsgBean>


        //2.创建数据预处理帮助类
        val helper = MVCCoolHelper<List<MsgBean>>(binding.coolRefreshView)
        val source: IAsyncDataSource<List<MsgBean>> =
            PageDataSource(this, pageLiveData, object : PageDataSource.OnLoadSource<Any> {
                override fun loadData(page: Int) {
                    // This only fires the request, and the rows do not come back as a return
                    // value. They arrive later through msgListLiveData.
                    viewModelMsgList.msgList(page,10)
                }
            })

        helper.setDataSource(source)
        helper.setAdapter(slimAdapter)
        helper.refresh()
    }

    override fun initData() {
        viewModelMsgList.msgListLiveData.observe(this, Observer {
            // postValue allows delivery from any thread. When data or its list is null, nothing is
            // posted for that response.
            it.data?.list?.let { list -> pageLiveData.postValue(list) }
        })
    }

}
