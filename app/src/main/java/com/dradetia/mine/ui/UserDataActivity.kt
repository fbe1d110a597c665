/*
 * Shows the user's profile, with the nickname and mobile number as right-hand texts on their rows.
 * Tapping a row either routes to the password screen or shows an edit dialog loaded by ARouter. A
 * nickname published on the LiveEventBus key "nickname" is sent to update. When updateLiveData
 * emits, userInfo is requested again, so userInfoLiveData refreshes both rows with the returned
 * data.
 */
package com.dradetia.mine.ui

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.base.BaseActivity
import com.dradetia.commom.base.BaseDialog
import com.dradetia.commom.extention.click
import com.dradetia.mine.databinding.MineActivityUserDataBinding
import com.dradetia.mine.viewmodel.UserDataViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserDataActivity : BaseActivity<UserDataViewModel>() {

    private val viewModelUserData: UserDataViewModel by viewModels()
    private val binding: MineActivityUserDataBinding by ActivityViewBinding(MineActivityUserDataBinding::class.java, this)
    override fun getViewModel(): UserDataViewModel {
        return viewModelUserData
    }

    override fun initView() {
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = "个人资料"
        binding.stvUpdatePwd.click {
            ARouter.getInstance().build("/mine/updatePwd").navigation()
        }
        binding.stvName.click {
            (ARouter.getInstance().build("/mine/dialogEdit").navigation()as BaseDialog)
                .show(supportFragmentManager,"edit")
        }
        // Starts the first profile load, which userInfoLiveData later delivers to the rows.
        viewModelUserData.userInfo()
    }

    override fun initData() {

        viewModelUserData.userInfoLiveData.observe(this, Observer {
            // When the response has no data, the rows keep whatever they showed before.
            it.data?.let {userBean ->
                binding.stvName.setRightString(userBean.nickname)
                binding.stvAccount.setRightString(userBean.mobile)
            }
        })

        // Refetches instead of writing the new nickname straight into the row, so the screen shows
        // what the server returns.
        viewModelUserData.updateLiveData.observe(this, Observer {
            viewModelUserData.userInfo()
        })

        // new nickname entered in the edit dialog
        LiveEventBus.get("nickname",String::class.java).observe(this, Observer {
            // The first argument is passed as null, so only the nickname is supplied to update.
            viewModelUserData.update(null, it)
        })
    }

    override fun getImmersion(): Boolean {
        return false
    }

}
