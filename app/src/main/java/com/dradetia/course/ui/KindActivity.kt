/*
 * Shows a course category tree one level per row and lets the user drill down until a category
 * with is_exist_sub equal to 0 is picked. The path runs like this: a tap sets pid and
 * clickKindBean and calls viewModelKind.kind(pid). The reply reaches initData, where add attaches
 * the children under the node whose id is pid. updateData then rebuilds kindBeans from
 * clickKindBean up to kindBeanRoot, and the outer adapter renders that chain root first. Picking a
 * category with is_exist_sub equal to 0 posts it on the "changeType" bus and closes the screen.
 */
package com.dradetia.course.ui

import com.dradetia.commom.base.BaseActivity
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.box.decoration.DividerLineItemDecoration
import com.dradetia.commom.box.decoration.SpaceItemDecoration
import com.dradetia.commom.box.layoutnamager.FlowLayoutManager
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.extention.color
import com.dradetia.commom.extention.dpToPx
import com.dradetia.commom.extention.drawable
import com.dradetia.course.R
import com.dradetia.course.databinding.CourseActivityKindBinding
import com.dradetia.course.databinding.CourseAddTabBinding
import com.dradetia.course.entity.KindBean
import com.dradetia.course.viewmodel.KindViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KindActivity : BaseActivity<KindViewModel>() {
    val viewModelKind by viewModels<KindViewModel>()
    override fun getViewModel() = viewModelKind

    private val binding: CourseActivityKindBinding by ActivityViewBinding(CourseActivityKindBinding::class.java, this)

    private lateinit var slimAdapter: SlimAdapter<KindBean>
    /**
     * Synthetic root with id 0. The top-level categories returned for pid 0 are stored as its
     * list, and every parent chain ends here.
     */
    private var kindBeanRoot=KindBean(0, "", 1, null)
    private var kindBeans: MutableList<KindBean> = mutableListOf()
    /**
     * Id of the category whose children were last requested; add uses it to find where the next
     * reply belongs.
     */
    private var pid = 0
    /**
     * Deepest selected node. Both the row chain and the breadcrumb are walked upward from it
     * through kindbeanParent.
     */
    var clickKindBean: KindBean? = null
    override fun initView() {
        with(binding.llIncludeHead) {
            with(llIncludeHeadTrans) {
                tvTitle.text = "课程分类"

            }
        }
        binding.recyclerView.addItemDecoration(
            DividerLineItemDecoration(this)
                .setFirstDraw(false)
                .setDividerColor(color(R.color.courseDivider))
                .setPaintWidth(dpToPx(1f))
        )

        // Each outer row stands for one level and shows that node's list as flow-laid-out tags in
        // its own nested RecyclerView.
        slimAdapter = SlimAdapter.create<KindBean>()
            .register<KindBean>(R.layout.course_recy_item_kind_all) { item, injector, pos ->
                val recyclerView = injector.findViewById<RecyclerView>(R.id.recyclerViewItem)
                // Row views are recycled, so the inner adapter, decoration and click listener are
                // set up only once per view; later binds only swap the data.
                if (recyclerView.adapter == null) {
                    recyclerView.layoutManager = FlowLayoutManager()
                    recyclerView.addItemDecoration(SpaceItemDecoration(20))
                    recyclerView.adapter = SlimAdapter.create<KindBean>()
                        .register<KindBean>(R.layout.course_recy_item_kind) { item, injector, pos ->
                            injector
                                .text(R.id.tvKind, item.name)
                                .textColor(R.id.tvKind,if(item.isCheck)color(R.color.courseApp) else color(R.color.commonTextHint))
                                .background(R.id.tvKind,if(item.isCheck)drawable(R.drawable.course_stroke_app_corner12) else drawable(R.drawable.common_shape_corner_12))
                                .with<View>(R.id.tvKind) {
                                    (it as TextView).backgroundTintList=
                                        if(item.isCheck) null else ColorStateList.valueOf(color(R.color.courseUnSelectBg))
                                }
                        }
                        .attachTo(recyclerView)
                        .updateData(arrayListOf())
                    // The listener reads recyclerView.adapter.data at tap time, so it stays
                    // correct after the row is rebound to another level.
                    ItemClickSupport.addTo(recyclerView)
                        .setOnItemClickListener { recyclerView2: RecyclerView?, position: Int, v:View? ->
                            val adapter = recyclerView.adapter as SlimAdapter<KindBean>
                           clickKindBean=adapter.data[position]
                            if(clickKindBean!!.is_exist_sub==0){
                                LiveEventBus.get("changeType", KindBean::class.java).post(clickKindBean)
                               finish()
                            }else{
                                //先全部取消选中，再选中当前条目
                                adapter.data.map { it.isCheck=false }
                                // Only one tag per level stays checked; the highlight shows after
                                // the reply triggers slimAdapter.updateData.
                                adapter.data[position].isCheck=true
                                pid=clickKindBean!!.course_category_id
                                viewModelKind.kind(pid)
                                // The breadcrumb is rebuilt right away, before the children of the
                                // new pid arrive.
                                updateTab()

                            }
                        }
                }
                // Runs on every bind, including the first, so a reused row always shows its
                // current item's children.
                val adapter = recyclerView.adapter as SlimAdapter<KindBean>
                adapter.updateData(item.list)


            }
            .attachTo(binding.recyclerView)
            .updateData(arrayListOf())
        // Starting at the root with pid 0 makes the first reply fill kindBeanRoot.list and produce
        // a single row.
        clickKindBean=kindBeanRoot
        viewModelKind.kind(pid)

    }

    /**
     * Walks from clickKindBean up to, but not including, the id-0 root, inserting each tab at
     * index 0. For root → A → B with B clicked, the tabs read A, B. B is highlighted and has its
     * right separator hidden.
     */
    private fun updateTab() {
        binding.llTab.removeAllViews()
        //沿父节点向上逐级生成标签
        var kindBean = clickKindBean
        while (kindBean != null && kindBean.course_category_id != 0) {
            val viewBinding = CourseAddTabBinding.inflate(layoutInflater, null, false)
            viewBinding.tvKind.text=kindBean.name
            if(kindBean== clickKindBean){
                viewBinding.tvKind.setTextColor(color(R.color.courseTextContent))
                viewBinding.viewRight.visibility=View.GONE
            }else{
                viewBinding.tvKind.setTextColor(color(R.color.courseTextHint))
                viewBinding.viewRight.visibility=View.VISIBLE
            }
            binding.llTab.addView(viewBinding.root, 0)
            kindBean = kindBean.kindbeanParent
        }
    }


    override fun initData() {
        viewModelKind.kindLiveData.observe(this, Observer<HttpData<List<KindBean>>> {
            // Example: with root → A(5) → B(9) and pid 9, the reply becomes B's list. The chain is
            // collected as [B, A, root] and reversed to [root, A, B], so the screen shows three
            // rows.
            it.data?.let { data->
                add(kindBeanRoot,data)
                kindBeans.clear()
                updateData()
                kindBeans.reverse()
                slimAdapter.updateData(kindBeans)

            }

        })
    }
    //递归
    private fun updateData() {
        // When clickKindBean is the root, it has no parent and the chain has only one entry.
        kindBeans.add(clickKindBean!!)
        if(clickKindBean!!.kindbeanParent==null) return
        addParent(clickKindBean!!)
    }

    /**
     * Recursion stops at the node whose parent has id 0. That parent, the root, is added last,
     * after every other node in the chain has been marked checked.
     */
    private fun addParent(clickKindBean: KindBean) {
        if(clickKindBean.kindbeanParent!!.course_category_id==0){
            kindBeans.add(clickKindBean.kindbeanParent!!)
        }else{
            clickKindBean.isCheck=true
            kindBeans.add(clickKindBean.kindbeanParent!!)
            addParent(clickKindBean.kindbeanParent!!)
        }
    }

    /**
     * Depth-first search from kindBean for the node whose id equals pid. The search recurses only
     * through lists that are not null, so nodes that were never loaded are skipped.
     */
    fun add(kindBean: KindBean, kindBeans:List<KindBean>) {
        //把pid的list存上
        if(kindBean.course_category_id==pid){
            // This replaces any earlier children of that node. It also links each new child back
            // to the node so the upward walks can reach the root.
            kindBean.list=kindBeans
            kindBean.list!!.map {  it.kindbeanParent=kindBean }
        }else{
            kindBean.list?.map {
                add(it,kindBeans)
            }
        }
    }

    override fun getImmersion(): Boolean {
        return false
    }
}
