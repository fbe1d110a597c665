/*
 * Runs a practice quiz one question at a time. initView wires the answer controls and asks the
 * view model for the question list, and initData observes the list, each graded result and the
 * saved record. The shared cursor is answerViewModel.currentPosition: showQuestionLayout renders
 * the question at that index, the confirm button submits the chosen letters for it, and the "next"
 * buttons on the result popups either move it forward or open the completion dialog. A string
 * channel on LiveEventBus under the key "name" carries "exit" and "complete" into this screen and
 * "refreshList" out of it, and a Handler-driven runnable counts seconds per question.
 */
package com.dradetia.mine.ui

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.base.BaseActivity
import com.dradetia.commom.base.BaseDialog
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.extention.click
import com.dradetia.mine.R
import com.dradetia.mine.databinding.MineActivityAnswerBinding
import com.dradetia.mine.entity.QuestionBean
import com.dradetia.mine.ui.dialog.CompleteAnswerDialog
import com.dradetia.mine.viewmodel.AnswerViewModel
import com.dradetia.mine.widget.AnswerErrorPopupWindow
import com.dradetia.mine.widget.AnswerRightPopupWindow
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen state lives in two places: per-question selection in this activity's fields, and the
 * cursor, question type and tallies in AnswerViewModel, so both must be kept in step when changing
 * the flow.
 */
@AndroidEntryPoint
class AnswerActivity : BaseActivity<BaseViewModel>() {

    companion object {
        private const val TAG = "AnswerActivity"
    }

    /**
     * Generated view binding for the answer layout; every view touched below, both option groups
     * included, comes from here.
     */
    val binding: MineActivityAnswerBinding by ActivityViewBinding(MineActivityAnswerBinding::class.java, this)
    /**
     * Holds currentPosition, currentType, rightCount and errorCount across questions, plus the
     * LiveData streams that initData observes.
     */
    private val answerViewModel: AnswerViewModel by viewModels()

    /**
     * Read from the launching extras and passed to questionList to load the questions; stays 0
     * when no extras are supplied, because getInt returns 0 for a missing key.
     */
    private var questionCourseId: Int = 0
    /**
     * Read from the same extras and used only when the finished quiz record is saved on
     * "complete".
     */
    private var courseId: Int = 0
    /**
     * Letter sent for the current question. The radio listener sets it for single choice, the
     * confirm button overwrites it with the joined checkbox letters for type "2", and
     * showQuestionLayout resets it to empty.
     */
    private var answer: String = ""
    /**
     * Checked checkbox letters kept in the order they were checked. For example, checking C then A
     * gives ["C","A"], which joins to "C,A".
     */
    private var multiAnswer = ArrayList<String>()

    /**
     * Both popups are created on the first result of their kind and then reused, so their
     * next-button listeners are replaced on every result.
     */
    private var errorPopupWindow: AnswerErrorPopupWindow? = null
    private var rightPopupWindow: AnswerRightPopupWindow? = null
    /**
     * Seconds spent on the shown question. It is reset to 0 and started in showQuestionLayout,
     * stopped on confirm, and here only written to the log.
     */
    var questionTime: Int = 0
    /**
     * Gate for the timer loop: when false, the next tick neither counts nor reposts, so the chain
     * ends.
     */
    var isTime = false
    /**
     * The no-argument Handler binds to the looper of the thread building the activity, which is
     * the main thread, so ticks run on the UI thread.
     */
    var handler = Handler()

    // Counts the seconds spent on the current question while isTime is set
    var runnable = object : Runnable {
        // Each tick adds one second and posts itself again 1000 ms later. Because
        // showQuestionLayout calls run() directly, the count is already 1 the moment a question
        // appears.
        override fun run() {
            if (isTime) {
                questionTime += 1
                Log.d(TAG, "run: $questionTime")
                handler.postDelayed(this, 1000)
            }

        }
    }


    /**
     * Gives the base activity the same AnswerViewModel instance used throughout this screen.
     */
    override fun getViewModel(): BaseViewModel {
        return answerViewModel
    }

    /**
     * Reads the launch ids, sets the header, registers the selection and confirm listeners, then
     * requests the question list. The observers that react to the request are registered
     * separately in initData.
     */
    override fun initView() {

        // Both ids come from the same extras bundle; with no extras the fields keep their initial
        // 0.
        intent?.extras?.let { bean ->
            questionCourseId = bean.getInt("questionCourseId")
            courseId = bean.getInt("courseId")
        }

        binding.run {

            // Fixed header title for the practice screen.
            llIncludeHead.llIncludeHeadTrans.tvTitle.text = "练习题"
            // Maps the checked radio button to its letter. clearCheck in showQuestionLayout
            // reports no matching id, so none of the branches runs and answer keeps the empty
            // value set there.
            radioGroup.setOnCheckedChangeListener { _, checkedId: Int ->
                when (checkedId) {
                    R.id.radioBtnA -> {
                        answer = "A"
                    }
                    R.id.radioBtnB -> {
                        answer = "B"

                    }
                    R.id.radioBtnC -> {
                        answer = "C"

                    }
                    R.id.radioBtnD -> {
                        answer = "D"

                    }
                }

            }
            // Each checkbox adds its letter on check and removes it on uncheck. Unchecking every
            // box in showQuestionLayout therefore empties multiAnswer before the next question.
            checkBoxA.setOnCheckedChangeListener { _, isChecked: Boolean ->
                if (isChecked) {
                    multiAnswer.add("A")
                } else {
                    if (multiAnswer.contains("A")) {
                        multiAnswer.remove("A")
                    }

                }
            }
            checkBoxB.setOnCheckedChangeListener { _, isChecked: Boolean ->
                if (isChecked) {
                    multiAnswer.add("B")
                } else {
                    if (multiAnswer.contains("B")) {
                        multiAnswer.remove("B")
                    }
                }

            }
            checkBoxC.setOnCheckedChangeListener { _, isChecked: Boolean ->
                if (isChecked) {
                    multiAnswer.add("C")
                } else {
                    if (multiAnswer.contains("C")) {
                        multiAnswer.remove("C")
                    }
                }
            }
            checkBoxD.setOnCheckedChangeListener { _, isChecked: Boolean ->
                if (isChecked) {
                    multiAnswer.add("D")
                } else {
                    if (multiAnswer.contains("D")) {
                        multiAnswer.remove("D")
                    }

                }
            }

            // Submits the current question. It does nothing until the list has loaded, and nothing
            // when currentPosition is not below data.count.
            btnConfirm.click {
                answerViewModel.questionLiveData.value?.data?.let { data ->
                    if (answerViewModel.currentPosition < data.count) {
                        // The question is picked from the list by the shared cursor, the same
                        // index that showQuestionLayout rendered.
                        val question = data.list[answerViewModel.currentPosition]
                        // Only type "2" takes its answer from the checkboxes, joined with commas.
                        // For example, ["A","C"] becomes "A,C"; single choice keeps the letter set
                        // by the radio listener.
                        if (question.type == "2") {
                            answer =multiAnswer.joinToString(",")
                        }
                        Log.d(TAG, "initView: $questionTime")
                        // Stops the timer before submitting, so the next tick sees isTime false
                        // and does not repost.
                        isTime = false
                        answerViewModel.questionGetResult(
                            question.question_id, answer
                        )
                    }

                }


            }
            // Triggers the load whose result reaches the questionLiveData observer in initData,
            // which shows the first question.
            answerViewModel.questionList(questionCourseId)
        }
    }

    /**
     * Registers the observers that drive the screen: question list, graded result, saved record,
     * and the shared event channel.
     */
    override fun initData() {

        val owner: LifecycleOwner = this
        answerViewModel.run {

            // Each emitted list is rendered at the current cursor; an empty or null list leaves
            // the screen unchanged.
            questionLiveData.observe(owner) {
                it.data?.let {
                    if (!it.list.isNullOrEmpty()) {
                        binding.showQuestionLayout(it)
                    }
                }
            }

            // Grades the submitted question on screen. A result of 0 counts as wrong and any other
            // value as right; the matching tally and label are updated, options are marked with
            // icons, and a popup offers the next question.
            questionGetResultLiveData.observe(owner) {
                it.data?.let {
                    // The inflater is only used the first time a popup of each kind is
                    // constructed.
                    val inflater =
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


                    // Wrong answer: first the submitted option(s) get the error icon, then the
                    // real answer's option(s) get the right icon, so an option found in both ends
                    // up showing the right icon.
                    if (it.result == 0) {
                        answerViewModel.errorCount ++
                        binding.tvErrorCount.text = answerViewModel.errorCount.toString()
                        // currentType was stored by showQuestionLayout for the question on screen,
                        // so it selects which option group to decorate.
                        if (answerViewModel.currentType == "1") {

                            // In single choice the else-if chain marks only the first letter,
                            // checked in A to D order, that occurs in the submitted text.
                            if (it.submit_answer.contains("A")) {
                                // Strips the two-character letter prefix so the icon takes its
                                // place. For example, "A. Paris" becomes " Paris", keeping the
                                // space. The startsWith guard stops a second strip when the same
                                // option is decorated twice.
                                if (binding.radioBtnA.text.startsWith("A.")) {
                                    binding.radioBtnA.text =
                                        binding.radioBtnA.text.subSequence(2, binding.radioBtnA.text.length)
                                            .toString()
                                }
                                binding.radioBtnA.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_error),
                                    null,
                                    null,
                                    null
                                )
                            } else if (it.submit_answer.contains("B")) {
                                if (binding.radioBtnB.text.startsWith("B.")) {
                                    binding.radioBtnB.text =
                                        binding.radioBtnB.text.subSequence(2, binding.radioBtnB.text.length)
                                            .toString()
                                }
                                binding.radioBtnB.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_error),
                                    null,
                                    null,
                                    null
                                )
                            } else if (it.submit_answer.contains("C")) {
                                if (binding.radioBtnC.text.startsWith("C.")) {
                                    binding.radioBtnC.text =
                                        binding.radioBtnC.text.subSequence(2, binding.radioBtnC.text.length)
                                            .toString()
                                }
                                binding.radioBtnC.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_error),
                                    null,
                                    null,
                                    null
                                )
                            } else if (it.submit_answer.contains("D")) {
                                if (binding.radioBtnD.text.startsWith("D.")) {
                                    binding.radioBtnD.text =
                                        binding.radioBtnD.text.subSequence(2, binding.radioBtnD.text.length)
                                            .toString()
                                }
                                binding.radioBtnD.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_error),
                                    null,
                                    null,
                                    null
                                )
                            }
                            // The correct option is marked the same way and also checked, so the
                            // radio group shows the real answer as the selected one.
                            if (it.real_answer.contains("A")) {
                                if (binding.radioBtnA.text.startsWith("A.")) {
                                    binding.radioBtnA.text =
                                        binding.radioBtnA.text.subSequence(2, binding.radioBtnA.text.length)
                                            .toString()
                                }
                                binding.radioBtnA.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                    null,
                                    null,
                                    null
                                )
                                // Checking here also fires the radio listener and sets answer to
                                // "A". That does no harm, because showQuestionLayout clears answer
                                // before the next submission.
                                binding.radioBtnA.isChecked = true
                            } else if (it.real_answer.contains("B")) {
                                if (binding.radioBtnB.text.startsWith("B.")) {
                                    binding.radioBtnB.text =
                                        binding.radioBtnB.text.subSequence(2, binding.radioBtnB.text.length)
                                            .toString()
                                }
                                binding.radioBtnB.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                    null,
                                    null,
                                    null
                                )
                                binding.radioBtnB.isChecked = true
                            } else if (it.real_answer.contains("C")) {
                                if (binding.radioBtnC.text.startsWith("C.")) {
                                    binding.radioBtnC.text =
                                        binding.radioBtnC.text.subSequence(2, binding.radioBtnC.text.length)
                                            .toString()
                                }
                                binding.radioBtnC.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                    null,
                                    null,
                                    null
                                )
                                binding.radioBtnC.isChecked = true
                            } else if (it.real_answer.contains("D")) {
                                if (binding.radioBtnD.text.startsWith("D.")) {
                                    binding.radioBtnD.text =
                                        binding.radioBtnD.text.subSequence(2, binding.radioBtnD.text.length)
                                            .toString()
                                }
                                binding.radioBtnD.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                    null,
                                    null,
                                    null
                                )
                                binding.radioBtnD.isChecked = true
                            }
                        } else {

                            // Multiple choice uses independent ifs, so every letter contained in
                            // the submitted text is marked. For example, a submission of "A,C"
                            // marks both A and C.
                            if (it.submit_answer.contains("A")) {
                                if (binding.checkBoxA.text.startsWith("A.")) {
                                    binding.checkBoxA.text =
                                        binding.checkBoxA.text.subSequence(2, binding.checkBoxA.text.length)
                                            .toString()
                                }
                                binding.checkBoxA.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_error),
                                    null,
                                    null,
                                    null
                                )
                            }
                            if (it.submit_answer.contains("B")) {
                                if (binding.checkBoxB.text.startsWith("B.")) {
                                    binding.checkBoxB.text =
                                        binding.checkBoxB.text.subSequence(2, binding.checkBoxB.text.length)
                                            .toString()
                                }
                                binding.checkBoxB.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_error),
                                    null,
                                    null,
                                    null
                                )
                            }
                            if (it.submit_answer.contains("C")) {
                                if (binding.checkBoxC.text.startsWith("C.")) {
                                    binding.checkBoxC.text =
                                        binding.checkBoxC.text.subSequence(2, binding.checkBoxC.text.length)
                                            .toString()
                                }
                                binding.checkBoxC.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_error),
                                    null,
                                    null,
                                    null
                                )
                            }
                            if (it.submit_answer.contains("D")) {
                                if (binding.checkBoxD.text.startsWith("D.")) {
                                    binding.checkBoxD.text =
                                        binding.checkBoxD.text.subSequence(2, binding.checkBoxD.text.length)
                                            .toString()
                                }
                                binding.checkBoxD.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_error),
                                    null,
                                    null,
                                    null
                                )
                            }
                            // Runs after the error marks. With submitted "A,B" and real "A,C",
                            // option A is first given the error icon and then replaced by the
                            // right icon, while B keeps the error icon. Its prefix was already
                            // removed, so the guard skips the strip.
                            if (it.real_answer.contains("A")) {
                                if (binding.checkBoxA.text.startsWith("A.")) {
                                    binding.checkBoxA.text = binding.checkBoxA.text.subSequence(2, binding.checkBoxA.text.length).toString()
                                }
                                binding.checkBoxA.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                    null,
                                    null,
                                    null
                                )
                                // Checking a box here fires its listener and adds the letter to
                                // multiAnswer; the unchecking in showQuestionLayout removes it
                                // again.
                                binding.checkBoxA.isChecked = true
                            }
                            if (it.real_answer.contains("B")) {
                                if (binding.checkBoxB.text.startsWith("B.")) {
                                    binding.checkBoxB.text = binding.checkBoxB.text.subSequence(2, binding.checkBoxB.text.length).toString()
                                }
                                binding.checkBoxB.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                    null,
                                    null,
                                    null
                                )
                                binding.checkBoxB.isChecked = true
                            }
                            if (it.real_answer.contains("C")) {
                                if (binding.checkBoxC.text.startsWith("C.")) {
                                    binding.checkBoxC.text = binding.checkBoxC.text.subSequence(2, binding.checkBoxC.text.length).toString()
                                }
                                binding.checkBoxC.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                    null,
                                    null,
                                    null
                                )
                                binding.checkBoxC.isChecked = true
                            }
                            if (it.real_answer.contains("D")) {
                                if (binding.checkBoxD.text.startsWith("D.")) {
                                    binding.checkBoxD.text = binding.checkBoxD.text.subSequence(2, binding.checkBoxD.text.length).toString()
                                }
                                binding.checkBoxD.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                    null,
                                    null,
                                    null
                                )
                                binding.checkBoxD.isChecked = true
                            }
                        }
                        // Created once and reused for later wrong answers.
                        if (errorPopupWindow == null) {

                            errorPopupWindow =
                                AnswerErrorPopupWindow(inflater)
                        }
                        // Shows the real and submitted answers in the popup before it is
                        // displayed.
                        errorPopupWindow?.setData(it.real_answer, it.submit_answer)
                        errorPopupWindow?.show()
                        // Next-question handler: it dismisses the popup, then either opens the
                        // completion dialog on the last question or advances the cursor and
                        // renders. For example, with count 5 and position 4 the dialog opens; with
                        // position 2 the cursor moves to 3.
                        errorPopupWindow?.setBtnNextListener(View.OnClickListener {
                            errorPopupWindow?.dismiss()
                            // 下一题
                            val pos = answerViewModel.currentPosition
                            // The cursor is read before the check, so the comparison with count -
                            // 1 uses the question that was just answered.
                            answerViewModel.questionLiveData.value?.data?.let { data ->
                                if (pos == data.count - 1) {
                                    showCompleteDialog()
                                } else {
                                    answerViewModel.currentPosition++
                                    binding.showQuestionLayout(data)
                                }

                            }


                        })
                    } else {
                        // Right answer: only the real answer's option(s) get the right icon, and
                        // no option is checked here, because the user's own selection is still
                        // shown.
                        answerViewModel.rightCount ++
                        binding.tvRightCount.text = answerViewModel.rightCount.toString()
                        // Single choice again stops at the first matching letter, while the
                        // multi-choice branch below marks each letter contained in the real
                        // answer.
                        if (answerViewModel.currentType == "1") {
                            if (it.real_answer.contains("A")) {
                                if (binding.radioBtnA.text.startsWith("A.")) {
                                    binding.radioBtnA.text = binding.radioBtnA.text.subSequence(2, binding.radioBtnA.text.length).toString()
                                }
                                binding.radioBtnA.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.mine_icon_qa_right), null, null, null)
                            } else if (it.real_answer.contains("B")) {
                                if (binding.radioBtnB.text.startsWith("B.")) {
                                    binding.radioBtnB.text =
                                        binding.radioBtnB.text.subSequence(2, binding.radioBtnB.text.length)
                                            .toString()
                                }
                                binding.radioBtnB.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.mine_icon_qa_right), null, null, null)
                            } else if (it.real_answer.contains("C")) {
                                if (binding.radioBtnC.text.startsWith("C.")) {
                                    binding.radioBtnC.text =
                                        binding.radioBtnC.text.subSequence(2, binding.radioBtnC.text.length)
                                            .toString()
                                }
                                binding.radioBtnC.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.mine_icon_qa_right), null, null, null)
                            } else if (it.real_answer.contains("D")) {
                                if (binding.radioBtnD.text.startsWith("D.")) {
                                    binding.radioBtnD.text =
                                        binding.radioBtnD.text.subSequence(2, binding.radioBtnD.text.length)
                                            .toString()
                                }
                                binding.radioBtnD.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.mine_icon_qa_right), null, null, null)
                            }

                        } else {

                            if (it.real_answer.contains("A")) {
                                if (binding.checkBoxA.text.startsWith("A.")) {
                                    binding.checkBoxA.text = binding.checkBoxA.text.subSequence(2, binding.checkBoxA.text.length).toString()
                                }
                                binding.checkBoxA.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.mine_icon_qa_right), null, null, null)
                            }
                            if (it.real_answer.contains("B")) {
                                if (binding.checkBoxB.text.startsWith("B.")) {
                                    binding.checkBoxB.text = binding.checkBoxB.text.subSequence(2, binding.checkBoxB.text.length).toString()
                                }
                                binding.checkBoxB.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.mine_icon_qa_right), null, null, null)
                            }
                            if (it.real_answer.contains("C")) {
                                if (binding.checkBoxC.text.startsWith("C.")) {
                                    binding.checkBoxC.text = binding.checkBoxC.text.subSequence(2, binding.checkBoxC.text.length).toString()
                                }
                                binding.checkBoxC.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.mine_icon_qa_right), null, null, null)
                            }
                            if (it.real_answer.contains("D")) {
                                if (binding.checkBoxD.text.startsWith("D.")) {
                                    binding.checkBoxD.text = binding.checkBoxD.text.subSequence(2, binding.checkBoxD.text.length).toString()
                                }
                                binding.checkBoxD.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.mine_icon_qa_right), null, null, null)
                            }
                        }

                        // Lazily built like the error popup and reused for later right answers.
                        if (rightPopupWindow == null) {
                            rightPopupWindow =
                                AnswerRightPopupWindow(inflater)
                        }
                        rightPopupWindow?.show()
                        // Same advance-or-complete logic as the error popup's next button.
                        rightPopupWindow?.setBtnNextListener(View.OnClickListener {
                            rightPopupWindow?.dismiss()
                            // 下一题
                            val pos = answerViewModel.currentPosition
                            answerViewModel.questionLiveData.value?.data?.let { data ->
                                if (pos == data.count - 1) {
                                    showCompleteDialog()
                                } else {
                                    answerViewModel.currentPosition++
                                    binding.showQuestionLayout(data)
                                }

                            }
                        })
                    }
                }
            }
            // After the quiz record is saved, a status of 1 tells listeners on the "name" channel
            // to refresh their list and then closes this screen. Any other status leaves the
            // screen open.
            questionAddRecordLiveData.observe(owner) {
                Log.e("TAG", "it.status：" + it.status)
                if (it.status == 1) {
                    // This posts on the same "name" channel that this activity itself observes,
                    // but "refreshList" matches neither branch of that observer.
                    LiveEventBus.get("name", String::class.java).post("refreshList")
                    finish()
                }

            }
        }

        // Reacts to strings posted on the shared "name" channel. "exit" dismisses any open popup
        // and finishes; "complete" saves the result summary. Any other value is ignored.
        LiveEventBus.get("name", String::class.java).observe(owner) {
            if (it == "exit") {
                rightPopupWindow?.dismiss()
                errorPopupWindow?.dismiss()
                finish()
            } else if (it == "complete") {
                // Saves the finished quiz against courseId with a text summary built from the
                // right count followed by the wrong count.
                answerViewModel.questionAddRecord(
                    courseId,
                    "答对${answerViewModel.rightCount}题，答错${answerViewModel.errorCount}题"
                )
            }
        }

    }

    /**
     * Opens the completion dialog through ARouter and passes both tallies as strings. The cast
     * assumes the route resolves to a CompleteAnswerDialog instance.
     */
    private fun showCompleteDialog() {
        val dialog = ARouter.getInstance().build("/mine/dialogCompleteAnswer")
            .withString("rightCount", answerViewModel.rightCount.toString())
            .withString("errorCount", answerViewModel.errorCount.toString())
            .navigation() as CompleteAnswerDialog
        dialog.show(supportFragmentManager, "completeAnswer")
    }

    /**
     * Renders the question at currentPosition and resets all per-question state, which both the
     * initial load and the next-question handlers rely on.
     */
    private fun MineActivityAnswerBinding.showQuestionLayout(questionBean: QuestionBean) {
        // Clears the previous letter, so a single-choice submit with nothing selected sends an
        // empty answer.
        answer = ""
        val question = questionBean.list[answerViewModel.currentPosition]
        // Stored so the result observer knows which option group to decorate after grading.
        answerViewModel.currentType = question.type
        tvQuestion.text = question.title
        if (question.type == "1") {
            tvType.text =
                "${answerViewModel.currentPosition + 1}.单选"
            // clearCheck removes the previous selection; its listener call matches no branch, so
            // answer stays empty.
            radioGroup.clearCheck()
            radioGroup.isVisible = true
            checkboxGroup.isVisible = false
            // Removes the result icons left from the previous question before the prefixed texts
            // are restored.
            radioBtnA.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            radioBtnB.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            radioBtnC.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            radioBtnD.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // Options A and B are always shown; C and D are hidden when their value is null, which
            // supports two- and three-option questions.
            radioBtnA.text = "A. ${question.option_list.a}"
            radioBtnB.text = "B. ${question.option_list.b}"


            if (question.option_list.c == null) {
                radioBtnC.isVisible = false
            } else {
                radioBtnC.isVisible = true
                radioBtnC.text =
                    "C. ${question.option_list.c}"
            }
            if (question.option_list.d == null) {
                radioBtnD.isVisible = false
            } else {
                radioBtnD.isVisible = true
                radioBtnD.text =
                    "D. ${question.option_list.d}"
            }
        } else {
            tvType.text =
                "${answerViewModel.currentPosition + 1}.多选"
            // Unchecking fires the checkbox listeners, which empties multiAnswer for the new
            // question.
            checkBoxA.setChecked(false)
            checkBoxB.setChecked(false)
            checkBoxC.setChecked(false)
            checkBoxD.setChecked(false)
            radioGroup.isVisible = false
            checkboxGroup.isVisible = true
            checkBoxA.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            checkBoxB.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            checkBoxC.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            checkBoxD.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            checkBoxA.text = "A. ${question.option_list.a}"
            checkBoxB.text = "B. ${question.option_list.b}"
            // Same null rule as the radio branch: missing C or D hides that checkbox.
            if (question.option_list.c == null) {
                checkBoxC.isVisible = false
            } else {
                checkBoxC.isVisible = true
                checkBoxC.text =
                    "C. ${question.option_list.c}"
            }
            if (question.option_list.d == null) {
                checkBoxD.isVisible = false
            } else {
                checkBoxD.isVisible = true
                checkBoxD.text =
                    "D. ${question.option_list.d}"
            }
        }
        // One-based progress. For example, position 0 of 5 questions shows "1/5".
        tvCount.text =
            "${answerViewModel.currentPosition + 1}/${questionBean.count}"

        // Resets the counter and restarts the loop; run() adds the first second immediately and
        // then reposts itself every second.
        questionTime = 0
        isTime = true
        runnable.run()

    }

    /**
     * Stops the timer before the activity is torn down.
     */
    override fun onDestroy() {
        isTime = false
        // Removes the tick still queued on the handler, so the runnable does not run after the
        // activity is destroyed.
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * Back does not call super, so it never closes the screen directly: it opens the exit dialog,
     * and leaving goes through the "exit" event instead.
     */
    override fun onBackPressed() {
        val dialog = ARouter.getInstance().build("/mine/dialogExitAnswer").navigation() as BaseDialog
        dialog.show(supportFragmentManager, "exitAnswer")
    }
}
