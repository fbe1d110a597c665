/*
 * Wraps the answer repository's network calls for a quiz screen and keeps some plain
 * answer-progress fields. Each public method starts a coroutine in viewModelScope and builds an
 * anonymous NetworkAdapter whose fetchFromRemote returns the matching repository flow. Every value
 * collected from asFlow is posted to a private MutableLiveData, which is exposed read-only.
 * questionCollect and questionList send the same request and both fill questionLiveData.
 */
package com.dradetia.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.commom.http.Resource
import com.dradetia.mine.entity.QuestionBean
import com.dradetia.mine.entity.QuestionGetResultBean
import com.dradetia.mine.repository.AnswerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AnswerViewModel(var answerRepository: AnswerRepository) : BaseViewModel() {


    /**
     * Written only by questionCollect and questionList, so an observer cannot tell which of the
     * two produced a value.
     */
    private var _questionLiveData = MutableLiveData<HttpData<QuestionBean>>()
    val questionLiveData: LiveData<HttpData<QuestionBean>> get() = _questionLiveData


    private var _questionGetResultLiveData = MutableLiveData<HttpData<QuestionGetResultBean>>()
    val questionGetResultLiveData: LiveData<HttpData<QuestionGetResultBean>> get() = _questionGetResultLiveData



    private var _questionAddRecordLiveData = MutableLiveData<HttpData<String>>()
    val questionAddRecordLiveData: LiveData<HttpData<String>> get() = _questionAddRecordLiveData

    /**
     * Loads the question list of the course and posts it to questionLiveData
     */
    fun questionCollect(question_course_id: Int) {
        viewModelScope.launch {
            // The adapter receives this view model and turns the repository flow into the HttpData
            // values collected below.
            object : NetworkAdapter<HttpData<QuestionBean>>(this@AnswerViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<QuestionBean>>> {
                    return answerRepository.questionList(question_course_id)
                }

            }.asFlow().collect {
                // postValue can be called off the main thread; if several values arrive before the
                // main thread runs, observers see only the last.
                _questionLiveData.postValue(it)
            }
        }
    }

    /**
     * 获取题库
     */
    fun questionList(question_course_id: Int) {
        viewModelScope.launch {
            // Same request and target as questionCollect, so calling both posts two results to the
            // same LiveData.
            object : NetworkAdapter<HttpData<QuestionBean>>(this@AnswerViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<QuestionBean>>> {
                    return answerRepository.questionList(question_course_id)
                }

            }.asFlow().collect {
                _questionLiveData.postValue(it)
            }
        }
    }

    /**
     *获取结果
     */
    fun questionGetResult(question_id: Int, answer: String) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<QuestionGetResultBean>>(this@AnswerViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<QuestionGetResultBean>>> {
                    // The answer string goes to the repository exactly as the caller passes it.
                    return answerRepository.questionGetResult(question_id, answer)
                }

            }.asFlow().collect {
                _questionGetResultLiveData.postValue(it)
            }
        }
    }

    fun questionAddRecord(course_id: Int, result: String) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<String>>(this@AnswerViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<String>>> {
                    return answerRepository.questionAddRecord(course_id, result)
                }

            }.asFlow().collect {
                _questionAddRecordLiveData.postValue(it)

            }
        }
    }


    /**
     * None of these fields is read or changed by any method here, so callers must set and reset
     * them; currentType starts at "1".
     */
    var currentPosition: Int = 0

    var rightCount: Int = 0

    var errorCount: Int = 0

    var currentType:String="1"


}
