/*
 * Shows the user's profile screen and sends taps on its entries to other screens through ARouter
 * paths. A stored "token" string decides whether the user counts as logged in. With a non-empty
 * token, the view model fetches user info when the view is set up and on every resume; with an
 * empty one, the header shows placeholders instead. Tapping the avatar asks for storage and camera
 * permissions, then lets the user pick one compressed image and passes its path to the view
 * model's upload. LiveData observers then chain the results: the upload result feeds update with
 * the new full URL, the update result triggers another user info fetch, and the user info result
 * fills the name, subject and avatar.
 */
package com.dradetia.mine.ui.fragment

import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.base.App
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.UploadBean
import com.dradetia.commom.entity.UserBean
import com.dradetia.commom.extention.click
import com.dradetia.commom.extention.requestOptions
import com.dradetia.commom.glide.GlideApp
import com.dradetia.commom.glide.GlideEngine
import com.dradetia.commom.router.provider.LogoutProvider
import com.dradetia.commom.util.DataStoreUtils
import com.dradetia.mine.R
import com.dradetia.mine.databinding.MineFragmentMineBinding
import com.dradetia.mine.viewmodel.MineFragmentViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment(R.layout.mine_fragment_mine) {

    /**
     * View model scoped to this fragment; it holds the three LiveData streams observed in
     * initData.
     */
    private  val viewModelMineFragment: MineFragmentViewModel by viewModels()

    private val binding: MineFragmentMineBinding by FragmentViewBinding(MineFragmentMineBinding::class.java, this)

    /**
     * Gives the fragment's own view model to the base class through this override.
     */
    override fun getViewModel(): MineFragmentViewModel {
        return viewModelMineFragment
    }

    /**
     * Reads the token synchronously, and any non-empty token counts as logged in. On an empty
     * token it opens the login route, finishes the host activity if there is one, and returns
     * false so the caller skips its navigation.
     */
    fun checkLogin(): Boolean {
        val token = DataStoreUtils.getSyncData("token","")
        return if(!TextUtils.isEmpty(token)) {
            true
        }else {
            ARouter.getInstance()
                .build("/login/login").navigation()
            activity?.finish()
            false
        }
    }

    override fun initView() {
        // fitsSystemWindows(false) lets the content draw under the system bars.
        ImmersionBar.with(this).fitsSystemWindows(false).init()

        // Entries wrapped in checkLogin need a token; without one the user is sent to login
        // instead of the target screen.
        binding.stvData.click {
            if(checkLogin()) {
                ARouter.getInstance()
                    .build("/mine/userData")
                    .navigation()
            }
        }

        binding.stvCourse.click {
            if(checkLogin()) {
                ARouter.getInstance()
                    .build("/mine/myCourse")
                    .navigation()
            }
        }

        // The agreement and privacy entries open the shared web route with a title and a content
        // address, with no login check.
        binding.stvYh.click {
            ARouter.getInstance()
                .build("/login/web")
                .withString("topTitle","用户协议")
                .withString("content","https://im.qq.com/pcqq/")
                .navigation()
        }

        binding.stvYs.click {
            ARouter.getInstance()
                .build("/login/web")
                .withString("topTitle","隐私政策")
                .withString("content","https://im.qq.com/pcqq/")
                .navigation()
        }

        binding.stvTk.click {
            if(checkLogin()) {
                ARouter.getInstance()
                    .build("/mine/answerReport")
                    .navigation()
            }
        }

        // The cache and listening record entries open without a login check.
        binding.stvCacheRecord.click {
            ARouter.getInstance()
                .build("/mine/myCacheActivity")
                .navigation()
        }

        binding.stvListenRecord.click {
            ARouter.getInstance()
                .build("/mine/myListenRecordActivity")
                .navigation()
        }

        binding.stvEditRecord.click {
            if(checkLogin()) {
                ARouter.getInstance()
                    .build("/mine/questionRecord")
                    .navigation()
            }
        }

        binding.stvBuyRecord.click {
            if(checkLogin()) {
                ARouter.getInstance()
                    .build("/mine/buyCourseRecord")
                    .navigation()
            }
        }

        // Logout is handed to the LogoutProvider service looked up through ARouter.
        binding.btExit.click {
            ARouter.getInstance().navigation(LogoutProvider::class.java).logout()
        }

        binding.ivHead.click {
            // Both permissions must be granted; if either is denied, the tap does nothing.
            askForPermissions(Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA) { result ->
                if (result.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE,Permission.CAMERA)) {
                    PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .isCompress(true)// 是否压缩 true or false
                        .selectionMode(PictureConfig.SINGLE) //单选or多选
                        .cropImageWideHigh(60, 60)
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .forResult(188,object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>?) {
                                println(result)
                                // Only the first item is read, which fits single selection mode;
                                // its compressed path is what gets uploaded.
                                result?.let {
                                    val url = it.get(0).compressPath
                                    viewModelMineFragment.upload(url)
                                }
                            }

                            override fun onCancel() {
                                println("取消")
                            }

                        })
                }
            }
        }

        // This is the same token check as in onResume, so the header is filled as soon as the view
        // is set up.
        val token = DataStoreUtils.getSyncData("token","")
        if(!TextUtils.isEmpty(token)) {
            viewModelMineFragment.userInfo()
        }else {
            updateNoLogin()
        }


    }

    /**
     * Repeats the check on every resume so that a login or profile change made on another screen
     * shows when the user returns.
     */
    override fun onResume() {
        super.onResume()
        val token = DataStoreUtils.getSyncData("token","")
        if(!TextUtils.isEmpty(token)) {
            viewModelMineFragment.userInfo()
        }else {
            updateNoLogin()
        }

    }

    /**
     * Resets the header to "--" text and the circle-cropped default head image for the logged-out
     * state.
     */
    private fun updateNoLogin(){
        binding.tvName.text = "--"
        binding.tvOccupation.text = "--"
        // Loads through App.INSTANCE rather than the fragment.
        GlideApp.with(App.INSTANCE)
            .load(R.mipmap.mine_icon_default_head)
            .apply(requestOptions().circleCrop())
            .into(binding.ivHead)
    }

    override fun initData() {

        // The observers use the fragment as lifecycle owner; a response whose data is null leaves
        // the header unchanged.
        viewModelMineFragment.userInfoLiveData.observe(this,object :Observer<HttpData<UserBean>>{
            override fun onChanged(data: HttpData<UserBean>) {

                data.data?.let {
                    binding.tvName.text = it.nickname
                    binding.tvOccupation.text = it.subject_name

                    // The default head image serves both as the placeholder while loading and as
                    // the fallback on error.
                    val options = requestOptions().circleCrop()
                    options.error(R.mipmap.mine_icon_default_head)
                    options.placeholder(R.mipmap.mine_icon_default_head)
                    GlideApp.with(App.INSTANCE)
                        .load(it.avatar)
                        .apply(options)
                        .into(binding.ivHead)
                }
            }

        })

        // Passes the uploaded file's fullurl, or null when the response has no data, as update's
        // first argument, with null as the second.
        viewModelMineFragment.uploadLiveData.observe(this,object : Observer<HttpData<UploadBean>>{
            override fun onChanged(data: HttpData<UploadBean>) {
                viewModelMineFragment.update(data.data?.fullurl,null)
            }

        })

        // Any update response triggers a fresh user info fetch, so the header picks up the new
        // avatar.
        viewModelMineFragment.updateLiveData.observe(this,object : Observer<HttpData<String>>{
            override fun onChanged(data: HttpData<String>) {
                viewModelMineFragment.userInfo()
            }

        })

    }
}
