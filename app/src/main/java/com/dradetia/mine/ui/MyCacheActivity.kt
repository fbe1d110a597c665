/*
 * Shows the files cached in the current user's private storage folder as a list, and lets the user
 * open one in a video screen or delete it. initView reads the user id first, because
 * getFilesAllName builds the folder path from it. It then sets up the adapter and fills it from a
 * folder scan. Each deletion rescans the folder and switches between the empty view and the list,
 * the same way the first load does.
 */
package com.dradetia.mine.ui

import com.dradetia.commom.base.BaseActivity
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.IViewInjector
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.box.decoration.DividerLineItemDecoration
import com.dradetia.commom.extention.color
import com.dradetia.commom.extention.dpToPx
import com.dradetia.commom.util.DataStoreUtils
import com.dradetia.mine.R
import com.dradetia.mine.databinding.MineActivityMyCacheBinding
import com.dradetia.mine.viewmodel.MyCacheViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class MyCacheActivity : BaseActivity<BaseViewModel>() {

    /**
     * Handed to the base class through getViewModel, so the base works with this screen's own view
     * model.
     */
    private val myCacheViewModel: MyCacheViewModel by viewModels()

    private val binding: MineActivityMyCacheBinding by ActivityViewBinding(MineActivityMyCacheBinding::class.java, this)

    /**
     * Empty until initView reads it; the folder path and the name trimming both depend on it, so
     * it must be set before the first scan.
     */
    var userId = ""

    override fun getViewModel(): BaseViewModel {
        return myCacheViewModel
    }


    override fun initView() {
        userId = DataStoreUtils.readStringData("user_id", "")
        with(binding) {
            llIncludeHead.llIncludeHeadTrans.tvTitle.text = "我的缓存"
            recyclerView.addItemDecoration(
                DividerLineItemDecoration(this@MyCacheActivity).setFirstDraw(false)
                    .setPaintWidth(
                        dpToPx(this@MyCacheActivity, 1f)
                    ).setDividerColor(color(this@MyCacheActivity, R.color.commonDivider))
            )
            // 关闭item变更动画
            (recyclerView.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
            slimAdapter = SlimAdapter.create<Any>()
                // 设置普通Item
                .register(
                    R.layout.mine_cache_item
                ) { data: String?, injector: IViewInjector<*>, payloads: List<Any>? ->
                    // 截取目录前缀之后的文件名
                    var name = data?.lastIndexOf("liyou" + userId + "/")?.let {
                        data.substring(
                            it + 6 + userId.length, data.length
                        )
                    }

                    injector.text(R.id.tvName, name).clicked(R.id.tv_delete, object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The position is read from the injector at click time, so it points
                            // at the row currently shown rather than the one bound earlier.
                            val file = File(slimAdapter.data[injector.pos()] as String)
                            file.delete()
                            // The list is rebuilt from disk instead of dropping one entry, so the
                            // adapter mirrors what is left in the folder.
                            val list = getFilesAllName()
                            if (list?.size == 0 || list == null) {
                                noDataView.isVisible = true
                                recyclerView.isVisible = false
                            } else {
                                noDataView.isVisible = false
                                recyclerView.isVisible = true
                                slimAdapter.updateData(list)
                            }
                        }
                    })
                }.attachTo(recyclerView)
                // 使用可变List
                .updateData(mutableListOf<String>())

            ItemClickSupport.addTo(recyclerView).setOnItemClickListener(object :
                ItemClickSupport.OnItemClickListener {
                override fun onItemClicked(recyclerView: RecyclerView?, pos: Int, v: View?) {
                    // Passes the full absolute path, not the trimmed display name, as the
                    // videoPath extra.
                    ARouter.getInstance().build("/mine/myCacheVideoActivity")
                        .withString("videoPath", slimAdapter.data[pos] as String).navigation()
                }
            })
            // A null result and an empty result are handled alike: both show the empty view and
            // hide the list.
            val list = getFilesAllName()
            if (list?.size == 0 || list == null) {
                noDataView.isVisible = true
                recyclerView.isVisible = false
            } else {
                noDataView.isVisible = false
                recyclerView.isVisible = true
                slimAdapter.updateData(list)
            }
        }
    }


    //获取完整的路径
    fun getFilesAllName(): List<String>? {
        // Each user has a separate folder under the app's internal files directory, named liyou
        // followed by the id.
        val FILE_PATH: String = applicationContext.filesDir.absolutePath + "/liyou" + userId;
        val file = File(FILE_PATH)
        if (!file.exists()) {
            // Creating the folder here means a first visit usually scans an empty folder; if it
            // still cannot be listed, null is returned below.
            file.mkdir()
        }
        if (file.listFiles() == null) {
            return null
        }
        val files = file.listFiles()
        if (files == null) {
            Log.e("error", "空目录")
            return null
        }
        // Paths come back in whatever order File.listFiles gives them, since no sorting is
        // applied.
        val paths = mutableListOf<String>()
        for (file in files) {
            paths.add(file.absolutePath)
        }
        return paths
    }


    /**
     * Assigned in initView; the click listeners read its data list, which holds the absolute path
     * strings.
     */
    lateinit var slimAdapter: SlimAdapter<Any>
}
