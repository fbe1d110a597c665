/*
 * Turns a subclass-supplied flow of Resource values into a flow of plain results, managing the
 * loading indicator and user-facing errors along the way. asFlow optionally shows loading on the
 * owning BaseViewModel, then collects fetchFromRemote and hides loading on each item it receives.
 * It emits only non-null successful data. Errors become toasts, except HTTP 401, which clears
 * stored data, opens the login route and finishes activities. Exceptions thrown upstream are
 * caught, so the returned flow ends normally.
 */
package com.dradetia.commom.http

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.base.AppManager
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.util.DataStoreUtils
import com.dradetia.commom.util.ToastUtil
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * 网络请求适配模板
 */
abstract class NetworkAdapter<RESULT>constructor(var baseViewModel: BaseViewModel){
    companion object{
        private const val TAG="NetworkAdapter"
    }
    fun asFlow(isShowLoading:Boolean=true): Flow<RESULT> =flow{
        if (isShowLoading){
            baseViewModel.showLoading() //显示加载
        }

        val results=fetchFromRemote()    //真正触发网络请求的地方，使用其自带flow
        results.collect {
            // This runs once per collected item, so a source that emits nothing never hides
            // loading unless an exception reaches catch.
            if(isShowLoading){
                baseViewModel.hideLoading() //隐藏加载
            }
            when(it){
                is Resource.Success ->{
                    if(it.data is HttpData<*>){  //响应体为HttpData时先校验status
                        val baseResp:HttpData<*> = it.data as HttpData<*>

                        // A status of 0 counts as a failure: msg is toasted and nothing is
                        // emitted. Any other status emits the whole HttpData wrapper, not its
                        // inner data.
                        if(baseResp.status==0){
                            ToastUtil.showShort(baseResp.msg)
                        }else{//请求成功
                            val data=it.data
                            if (data != null ) {
                                emit(data);
                            }

                            Log.d(TAG, "asFlow: ${baseResp.data}")
                        }
                    }else{  //其他类型的响应体直接下发
                        val data=it.data
                        if (data != null ) {
                            emit(data);
                        }
                    }

                }
                is Resource.Error ->{

                    // A null apiResponse or an exception means no response was obtained, so only a
                    // fixed text is shown.
                    if(it.apiResponse==null || it.apiResponse is ApiResponse.Failure.Exception<*>) { //请求执行出现运行时异常
                        ToastUtil.showShort("failure")
                    }else if(it.apiResponse is ApiResponse.Failure.Error<*>) { //请求服务器返回错误
                        val error = it.apiResponse as ApiResponse.Failure.Error<*>

                        if (error.statusCode.code==401){   //token失效统一在此处理
                            DataStoreUtils.clearSync() //清空缓存

                            ARouter.getInstance().build("/login/login").navigation() //跳转登陆页面
                            AppManager.getAppManager().finishAllLogin()
                        }else {
                            ToastUtil.showShort(error.message())
                        }
                    }

                }

            }

        }
    }.catch {
        // After the stack trace is printed the error is swallowed, so collectors just see
        // completion.
        if (isShowLoading){
            baseViewModel.hideLoading() //隐藏加载
        }
        it.printStackTrace()
    }
    protected abstract suspend fun fetchFromRemote(): Flow<Resource<RESULT>>
}
