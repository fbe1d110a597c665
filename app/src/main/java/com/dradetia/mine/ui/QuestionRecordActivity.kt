/*
 * Lists question-bank courses in pages under a fixed heading and opens the answer route for a
 * tapped row. The MVCCoolHelper built in initView pulls pages of 10 through questionIndex on
 * QuestionRecordViewModel. The observer registered in initData pushes each returned list into
 * pageLiveData, which that PageDataSource was given. Posting "refreshList" on the "name"
 * LiveEventBus channel triggers another refresh().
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
import com.dradetia.mine.viewmodel.QuestionRecordViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shizhefei.mvc.MVCCoolHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionRecordActivity : BaseActivity<QuestionRecordViewModel>() {

    /**
     * Created in initView; the ?. calls make an event-bus refresh before that a no-op.
     */
    private var mvcHelper: MVCCoolHelper<List<QuestionBankBean>>? = null
    private val viewModelQuestionRecord : QuestionRecordViewModel by viewModels()
    private val binding: MineActivityQuestionRecordBinding by ActivityViewBinding(MineActivityQuestionRecordBinding::class.java, this)
    private var pageLiveData = MutableLiveData<List<QuestionBankBean>>()

    override fun getViewModel() = viewModelQuestionRecord

    override fun getImmersion(): Boolean  = false

    override fun initView() {
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = "做题记录"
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
            PageDataSource(this, pageLiveData) { page -> viewModelQuestionRecord.questionIndex(page,10) }
        )
        mvcHelper?.setAdapter(adapter)
        // Starts the first load as soon as the list is wired up.
        mvcHelper?.refresh()
    }

    override fun initData() {
        viewModelQuestionRecord.apply {
            questionBankLiveData.observe(this@QuestionRecordActivity) {
                (it.data?.list)?.run {
                    // Responses with a null data or list are dropped here, so pageLiveData keeps
                    // its previous value.
                    pageLiveData.postValue(this)
                }
            }
        }
        LiveEventBus.get("name", String::class.java).observe(this) {
            // Only the exact string "refreshList" triggers a reload; the log line is the only
            // other effect.
            if (it == "refreshList"){
                Log.e("TAG", "refresh")
                mvcHelper?.refresh()
            }
        }
    }

}
