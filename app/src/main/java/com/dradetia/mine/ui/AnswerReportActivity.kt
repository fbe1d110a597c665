/*
 * Shows an answer report as a five-column grid of numbered question cells, each tinted by its
 * status, plus a button that opens the answer analysis screen. The cells come from a fixed list of
 * nine SubjectBean items that initView builds and binds through a SlimAdapter. The analysis button
 * passes fixed course ids through ARouter.
 */
package com.dradetia.mine.ui

import com.dradetia.commom.base.BaseActivity
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.adapter.slimadapter.IViewInjector
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.adapter.slimadapter.SlimInjector
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.extention.drawable
import com.dradetia.mine.R
import com.dradetia.mine.databinding.MineActivityAnswerReportBinding
import com.dradetia.mine.entity.SubjectBean
import com.dradetia.mine.viewmodel.AnswerReportViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnswerReportActivity : BaseActivity<BaseViewModel>() {

    private val binding: MineActivityAnswerReportBinding by ActivityViewBinding(
        MineActivityAnswerReportBinding::class.java,
        this
    )

    private val answerReportViewModel: AnswerReportViewModel by viewModels()
    /**
     * Hands the Hilt-created AnswerReportViewModel to the base class, which sees it only as a
     * BaseViewModel.
     */
    override fun getViewModel(): BaseViewModel {
        return answerReportViewModel
    }

    override fun getImmersion() = false

    private var pageLiveData = MutableLiveData<List<SubjectBean>>()
    lateinit var slimAdapter: SlimAdapter<SubjectBean>

    override fun initView() {
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = "答题报告"
        val dataList: MutableList<SubjectBean> = java.util.ArrayList<SubjectBean>()
        dataList.add(SubjectBean(0,1))
        dataList.add(SubjectBean(1,2))
        dataList.add(SubjectBean(1,3))
        dataList.add(SubjectBean(1,3))
        dataList.add(SubjectBean(0,3))
        dataList.add(SubjectBean(1,3))
        dataList.add(SubjectBean(0,3))
        dataList.add(SubjectBean(1,3))
        dataList.add(SubjectBean(1,3))
        // Stops the list from dispatching nested scroll events, so it moves with an enclosing
        // scrolling parent instead of scrolling on its own.
        binding.rvMain.setNestedScrollingEnabled(false)
        // With five spans, the nine items fill one row of five and a second row of four.
        binding.rvMain.setLayoutManager(GridLayoutManager(this, 5))
        slimAdapter = SlimAdapter.create<SubjectBean>()
            .register(R.layout.mine_recy_item_subject,
                object : SlimInjector<SubjectBean> {
                    override fun onInject(data: SubjectBean, injector: IViewInjector<*>, list: List<Any>) {
                        // A status of exactly 1 gets the blue shape, while 0 and every other value
                        // get the red one; num is converted to text as the cell's label.
                        injector.background(
                            R.id.iv_bg,
                            drawable(if (data.status == 1) R.drawable.mine_shape_round_blue_5ff else R.drawable.mine_shape_round_red)
                        ).text(
                            R.id.tv_num,
                            data.num.toString()
                        )
                    }
                }).attachTo(binding.rvMain).updateData(dataList) as SlimAdapter<SubjectBean>


        binding.tvErrorAnalysis.setOnClickListener {
            // The ids are constants, so the analysis screen opens for course 2 and question course
            // 1 whichever cells are shown.
            ARouter.getInstance().build("/mine/answerAnalysis"
            ).withInt("courseId", 2).withInt("questionCourseId", 1).navigation()
        }
    }
}
