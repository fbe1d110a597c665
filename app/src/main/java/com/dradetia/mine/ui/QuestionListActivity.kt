/*
 * Shows a titled, paged list of question-bank courses and opens the answer route for a tapped row.
 * initView builds the row adapter and an MVCCoolHelper whose PageDataSource requests pages of 10
 * through questionIndex, then calls refresh(). initData forwards each list emitted by
 * questionBankLiveData into pageLiveData, the same LiveData passed to that data source. A
 * "refreshList" string on the "name" event channel calls refresh() again.
 */
package com.dradetia.mine.ui

import com.dradetia.commom.base.BaseActivity
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.extention.color
import com.dradetia.commom.mvchelper.PageDataSource
import com.dradetia.mine.R
import com.dradetia.mine.databinding.MineActivityQuestionRecordBinding
import com.dradetia.mine.entity.QuestionBankBean
import com.dradetia.mine.viewmodel.QuestionListViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shizhefei.mvc.MVCCoolHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionListActivity : BaseActivity<QuestionListViewModel>() {
    /**
     * Null until initView creates it; every use goes through ?., so a refresh request arriving
     * earlier is skipped.
     */
    private var mvcHelper: MVCCoolHelper<List<QuestionBankBean>>? = null
    private val viewModelQuestionList : QuestionListViewModel by viewModels()
    private val binding: MineActivityQuestionRecordBinding by ActivityViewBinding(MineActivityQuestionRecordBinding::class.java, this)
    private var pageLiveData = MutableLiveData<List<QuestionBankBean>>()

    private lateinit var title : String

   override fun getViewModel() = viewModelQuestionList

    override fun getImmersion(): Boolean  = false

    override fun initView() {
        if (intent != null) {
            // Callers must launch with extras, since title is assigned only here; a missing
            // "title" key still yields the text "null" through the string template.
            intent.extras?.let { title = "${it.getString("title")}"}
        }
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = title
        val adapter = SlimAdapter.create<QuestionBankBean>()
            .register<QuestionBankBean>(R.layout.mine_recy_item_question_record) { item, injector, pos ->
                injector.text(R.id.tvTitle, item.course_name)
                    .text(R.id.tvDesc, "")
                    .text(R.id.tvStatus, if (item.make_status == 0) "未做" else "已做")
                    .textColor(R.id.tvStatus, if (item.make_status == 0) color(R.color.mineRed) else color(R.color.commonTextHint))
            }
            .attachTo(binding.recyclerView)
            .updateData(ArrayList())

        ItemClickSupport.addTo(binding.recyclerView)
            .setOnItemClickListener { _, i, _ ->
                (adapter.data[i] as QuestionBankBean).run {
                    ARouter.getInstance().build("/mine/answer")
                        .withInt("courseId", course_id)
                        .withInt("questionCourseId", question_course_id)
                        .navigation()
                }
            }
        mvcHelper = MVCCoolHelper(binding.coolRefreshView)
        mvcHelper?.setDataSource(
            PageDataSource(this, pageLiveData) { page -> viewModelQuestionList.questionIndex(page,10) }
        )
        mvcHelper?.setAdapter(adapter)
        mvcHelper?.refresh()
    }

    override fun initData() {
        viewModelQuestionList.apply {
            questionBankLiveData.observe(this@QuestionListActivity) {
                (it.data?.list)?.run {
                    pageLiveData.postValue(this)
                }
            }
        }
        LiveEventBus.get("name", String::class.java).observe(this) {
            if (it == "refreshList"){
                Log.e("TAG", "refresh")
                mvcHelper?.refresh()
            }
        }
    }

}
