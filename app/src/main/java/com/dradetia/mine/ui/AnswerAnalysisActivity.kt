/*
 * Runs a practice-question session. It loads a course's single- and multiple-choice questions and
 * shows them one at a time. It then marks each option with a right or wrong icon, using a result
 * from AnswerViewModel. questionList in initView feeds the questionLiveData observer, which calls
 * showQuestionLayout; that method preselects options and at once requests questionGetResult, whose
 * observer updates the counters and icons. The confirm button only moves to the next question or
 * opens the completion dialog. Messages on the "name" LiveEventBus channel close the screen or
 * save a summary record. currentPosition, currentType and both counters live in the view model and
 * are shared by every step.
 */
package com.dradetia.mine.ui

import com.dradetia.commom.base.BaseActivity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.base.BaseDialog
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.extention.click
import com.dradetia.mine.R
import com.dradetia.mine.databinding.MineActivityAnswerAnalysisBinding
import com.dradetia.mine.entity.Question
import com.dradetia.mine.entity.QuestionBean
import com.dradetia.mine.ui.dialog.CompleteAnswerDialog
import com.dradetia.mine.viewmodel.AnswerViewModel
import com.dradetia.mine.widget.AnswerErrorPopupWindow
import com.dradetia.mine.widget.AnswerRightPopupWindow
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnswerAnalysisActivity : BaseActivity<BaseViewModel>() {
    /**
     * Every view below is reached through this binding, which is also passed into
     * showQuestionLayout as a parameter.
     */
    val binding by ActivityViewBinding(MineActivityAnswerAnalysisBinding::class.java, this)
    /**
     * The same instance is handed to the base class through getViewModel. It keeps the position,
     * type and counters that carry over from one question to the next.
     */
    private val answerViewModel: AnswerViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = answerViewModel
    /**
     * Passed to questionList to load the questions.
     */
    private var questionCourseId = 0
    /**
     * Read only when the summary record is saved on the "complete" message.
     */
    private var courseId = 0
    /**
     * Read once in initView to pick the starting icon, then flipped by the header's right icon.
     * Nothing in this class sends its value anywhere.
     */
    var isCollect = false

    /**
     * Letter of the checked radio button, or "" when none is checked.
     */
    private var answer = ""
    /**
     * Holds letters in the order the boxes were checked, so the joined answer can read "B,A".
     */
    private var multiAnswer = arrayListOf<String>()
    private var rightPopupWindow: AnswerRightPopupWindow? = null
    /**
     * Assigned on the first wrong result and dismissed on the "exit" message.
     */
    private var errorPopupWindow: AnswerErrorPopupWindow? = null


    /**
     * Sets the header, attaches every option listener and the confirm button, and then starts the
     * load. Questions reach the screen only through the questionLiveData observer registered in
     * initData.
     */
    override fun initView() {
        // Missing extras leave both ids at 0, since Bundle.getInt defaults to 0.
        intent?.extras?.let {
            questionCourseId = it.getInt("questionCourseId")
            courseId = it.getInt("courseId")
        }

        // The title is fixed. The collect icon shows isCollect as it is at the moment initView
        // runs.
        binding.llIncludeHead.llIncludeHeadTrans.apply {
            this.tvTitle.text = "练习题"
            if (isCollect) {
                ivRight.setImageResource(R.mipmap.mine_answer_coll_select)
            } else {
                ivRight.setImageResource(R.mipmap.mine_answer_coll_normal)
            }
            // Only the local flag and the icon change here.
            ivRight.setOnClickListener {
                // Each tap flips the flag and swaps the icon to match, so the two never disagree.
                if (isCollect) {
                    isCollect = false
                    ivRight.setImageResource(R.mipmap.mine_answer_coll_normal)
                } else {
                    isCollect = true
                    ivRight.setImageResource(R.mipmap.mine_answer_coll_select)
                }
            }
        }
        // Maps the checked button to a letter. clearCheck fires this listener with an id that
        // matches none of the four buttons, so no branch runs and answer keeps its old value. That
        // is why showQuestionLayout resets answer itself.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radioBtnA) {
                answer = "A"
            } else if (checkedId == R.id.radioBtnB) {
                answer = "B"
            } else if (checkedId == R.id.radioBtnC) {
                answer = "C"
            } else if (checkedId == R.id.radioBtnD) {
                answer = "D"
            }
        }

        // The four checkbox listeners keep multiAnswer in check order. For example, checking B and
        // then A gives [B, A], and unchecking A afterwards leaves [B].
        binding.checkBoxA.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                // This runs only when the box actually becomes checked, so a letter is not added
                // twice while the box stays checked.
                multiAnswer.add("A")
            } else {
                // Because letters are added only when a box becomes checked, the list holds at
                // most one "A". The guarded remove therefore clears it completely.
                if (multiAnswer.contains("A")) {
                    multiAnswer.remove("A")
                }
            }
        }

        // Same add and remove pattern as box A, for letter B.
        binding.checkBoxB.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                multiAnswer.add("B")
            } else {
                if (multiAnswer.contains("B")) {
                    multiAnswer.remove("B")
                }
            }
        }

        // Same pattern for C. The box may be hidden when option c is null, but its listener stays
        // attached.
        binding.checkBoxC.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                multiAnswer.add("C")
            } else {
                if (multiAnswer.contains("C")) {
                    multiAnswer.remove("C")
                }
            }
        }

        // Same pattern for D.
        binding.checkBoxD.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                multiAnswer.add("D")
            } else {
                if (multiAnswer.contains("D")) {
                    multiAnswer.remove("D")
                }
            }
        }

        // Confirm does not submit the current choice, because the result was already requested
        // when the question was shown. This handler only moves on or ends the session.
        binding.btnConfirm.click {
            answerViewModel.questionLiveData.value?.let {
                it.data?.let {
                    // If the LiveData value or its data is null, the click does nothing. With
                    // count 10, currentPosition 9 is the last question, so the dialog opens
                    // instead of advancing.
                    answerViewModel.questionLiveData.value?.data?.let { questionBean ->
                        if (answerViewModel.currentPosition == questionBean.count - 1) {
                            showCompleteDialog()
                        } else {
                            // The increment must come first, because showQuestionLayout reads the
                            // question at currentPosition.
                            answerViewModel.currentPosition++
                            showQuestionLayout(binding, questionBean)
                        }
                    }
                }
            }
        }

        // The question list is requested only after every listener above is in place.
        answerViewModel.questionList(questionCourseId)
    }

    /**
     * Registers four observers, one each for the question list, the per-question result, the saved
     * record and the "name" channel. All of them are tied to this activity's lifecycle.
     */
    override fun initData() {

        answerViewModel.questionLiveData.observe(this) {
            // A null data or an empty list leaves the screen untouched.
            it.data?.let { questionBean ->
                if (questionBean.list.isNotEmpty()) {
                    // Shows the question at whatever currentPosition the view model holds when the
                    // list arrives.
                    showQuestionLayout(binding, questionBean)
                }
            }
        }

        // Each result paints icons on the options that showQuestionLayout already labelled. It
        // picks the radio or checkbox views by currentType and raises one of the two on-screen
        // counters.
        answerViewModel.questionGetResultLiveData.observe(this) {
            // A reply without data changes neither the counters nor the icons.
            it.data?.let { data ->
                val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // 0 means wrong; any other result value falls into the right branch.
                if (data.result == 0) {//答错
                    // The counter lives in the view model, so it keeps adding up across questions.
                    // It later feeds both the completion dialog and the summary text.
                    answerViewModel.errorCount++
                    binding.tvErrorCount.text = answerViewModel.errorCount.toString()
                    // showQuestionLayout stored currentType before sending this request, so "1"
                    // means the radio layout is showing. Every other type goes to the checkbox
                    // branch.
                    if (answerViewModel.currentType == "1") {
                        // For single choice, this else-if chain marks only the first letter found
                        // in submit_answer, checking in order from A to D.
                        if (data.submit_answer.contains("A")) {
                            // The label is cut only while it still starts with "A.", so an option
                            // that is both submitted and correct is not cut twice. For example,
                            // "A. Paris" becomes " Paris" with its leading space kept, and the
                            // icon takes the letter's place.
                            if (binding.radioBtnA.text.startsWith("A.")) {
                                binding.radioBtnA.text =
                                    binding.radioBtnA.text.subSequence(2, binding.radioBtnA.text.length)
                                        .toString()
                            }
                            // The icon goes in the left slot, and the top, right and bottom slots
                            // are cleared.
                            binding.radioBtnA.setCompoundDrawablesWithIntrinsicBounds(
                                resources.getDrawable(R.mipmap.mine_icon_qa_error),
                                null,
                                null,
                                null
                            )
                        } else if (data.submit_answer.contains("B")) {
                            // Reached only when submit_answer has no "A". It applies the same cut
                            // and error icon to B.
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
                        } else if (data.submit_answer.contains("C")) {
                            // Reached only when neither A nor B was found. It marks C.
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
                        } else if (data.submit_answer.contains("D")) {
                            // The last fallback marks D. A submit_answer with none of the four
                            // letters marks no option.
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

                        // This runs after the error icons, so an option found in both
                        // submit_answer and real_answer ends up with the right icon.
                        if (data.real_answer.contains("A")) {
                            // This cut is skipped when the error block above already removed the
                            // prefix from the same option.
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
                            // Checking the real answer fires the radioGroup listener and
                            // overwrites answer with this letter.
                            binding.radioBtnA.isChecked = true
                        } else if (data.real_answer.contains("B")) {
                            // Reached only when real_answer has no "A". Only one option gets the
                            // right icon on the radio layout.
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
                            // Checking B makes the group uncheck any other button and fires the
                            // listener, so answer becomes "B".
                            binding.radioBtnB.isChecked = true
                        } else if (data.real_answer.contains("C")) {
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
                            // Same as B, for C.
                            binding.radioBtnC.isChecked = true
                        } else if (data.real_answer.contains("D")) {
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
                            // Same as B, for D. If real_answer holds none of the letters, the
                            // preselected button stays checked.
                            binding.radioBtnD.isChecked = true
                        }
                    } else {
                        // Unlike the radio branch, these checks are independent, so every letter
                        // in submit_answer is marked. For example, "A,C" puts the error icon on
                        // both A and C.
                        if (data.submit_answer.contains("A")) {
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
                        if (data.submit_answer.contains("B")) {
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
                        if (data.submit_answer.contains("C")) {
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
                        if (data.submit_answer.contains("D")) {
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

                        // Runs after all the error icons. With submit "A,C" and real "A,B", A and
                        // B end with the right icon and only C keeps the error icon.
                        if (data.real_answer.contains("A")) {
                            if (binding.checkBoxA.text.startsWith("A.")) {
                                binding.checkBoxA.text =
                                    binding.checkBoxA.text.subSequence(2, binding.checkBoxA.text.length)
                                        .toString()
                            }
                            binding.checkBoxA.setCompoundDrawablesWithIntrinsicBounds(
                                resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                null,
                                null,
                                null
                            )
                            // Checking the box fires its listener, which adds the letter to
                            // multiAnswer only if the box was not already checked.
                            binding.checkBoxA.isChecked = true
                        }
                        if (data.real_answer.contains("B")) {
                            if (binding.checkBoxB.text.startsWith("B.")) {
                                binding.checkBoxB.text =
                                    binding.checkBoxB.text.subSequence(2, binding.checkBoxB.text.length)
                                        .toString()
                            }
                            binding.checkBoxB.setCompoundDrawablesWithIntrinsicBounds(
                                resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                null,
                                null,
                                null
                            )
                            // Boxes that are already checked are left as they are. Afterwards the
                            // real options are checked alongside any box still checked from
                            // before.
                            binding.checkBoxB.isChecked = true
                        }
                        if (data.real_answer.contains("C")) {
                            if (binding.checkBoxC.text.startsWith("C.")) {
                                binding.checkBoxC.text =
                                    binding.checkBoxC.text.subSequence(2, binding.checkBoxC.text.length)
                                        .toString()
                            }
                            binding.checkBoxC.setCompoundDrawablesWithIntrinsicBounds(
                                resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                null,
                                null,
                                null
                            )
                            binding.checkBoxC.isChecked = true
                        }
                        if (data.real_answer.contains("D")) {
                            if (binding.checkBoxD.text.startsWith("D.")) {
                                binding.checkBoxD.text =
                                    binding.checkBoxD.text.subSequence(2, binding.checkBoxD.text.length)
                                        .toString()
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
                    // Created once and reused for later wrong answers. It is dismissed only on the
                    // "exit" message.
                    if (errorPopupWindow == null) {
                        // Built with the inflater fetched at the top of this observer.
                        errorPopupWindow = AnswerErrorPopupWindow(inflater)
                    }
                    // Both strings are shown exactly as the result carries them, for example
                    // "A,B", whatever the question type.
                    binding.tvMeAnswer.text = data.submit_answer
                    binding.tvMeRightAnswer.text = data.real_answer
                } else {//答对
                    // This branch mirrors the wrong branch but marks only the real answer, and it
                    // checks no option.
                    answerViewModel.rightCount++
                    binding.tvRightCount.text = answerViewModel.rightCount.toString()
                    // For single choice, only the first letter found in real_answer, checking from
                    // A to D, gets the right icon.
                    if (answerViewModel.currentType == "1") {
                        if (data.real_answer.contains("A")) {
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

                        } else if (data.real_answer.contains("B")) {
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

                        } else if (data.real_answer.contains("C")) {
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

                        } else if (data.real_answer.contains("D")) {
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
                        }
                    } else {
                        // Each letter of real_answer is checked on its own, so "A,B" marks both
                        // boxes.
                        if (data.real_answer.contains("A")) {
                            if (binding.checkBoxA.text.startsWith("A.")) {
                                binding.checkBoxA.text =
                                    binding.checkBoxA.text.subSequence(2, binding.checkBoxA.text.length)
                                        .toString()
                            }
                            binding.checkBoxA.setCompoundDrawablesWithIntrinsicBounds(
                                resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                null,
                                null,
                                null
                            )
                        }
                        if (data.real_answer.contains("B")) {
                            if (binding.checkBoxB.text.startsWith("B.")) {
                                binding.checkBoxB.text =
                                    binding.checkBoxB.text.subSequence(2, binding.checkBoxB.text.length)
                                        .toString()
                            }
                            binding.checkBoxB.setCompoundDrawablesWithIntrinsicBounds(
                                resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                null,
                                null,
                                null
                            )
                        }
                        if (data.real_answer.contains("C")) {
                            if (binding.checkBoxC.text.startsWith("C.")) {
                                binding.checkBoxC.text =
                                    binding.checkBoxC.text.subSequence(2, binding.checkBoxC.text.length)
                                        .toString()
                            }
                            binding.checkBoxC.setCompoundDrawablesWithIntrinsicBounds(
                                resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                null,
                                null,
                                null
                            )
                        }
                        if (data.real_answer.contains("D")) {
                            if (binding.checkBoxD.text.startsWith("D.")) {
                                binding.checkBoxD.text =
                                    binding.checkBoxD.text.subSequence(2, binding.checkBoxD.text.length)
                                        .toString()
                            }
                            binding.checkBoxD.setCompoundDrawablesWithIntrinsicBounds(
                                resources.getDrawable(R.mipmap.mine_icon_qa_right),
                                null,
                                null,
                                null
                            )
                        }
                    }

                    // Filled in this branch as well, so the two fields always show the latest
                    // result.
                    binding.tvMeAnswer.text = data.submit_answer
                    binding.tvMeRightAnswer.text = data.real_answer

                }

            }
        }
        // Handles the reply to questionAddRecord, which this class sends only on the "complete"
        // message.
        answerViewModel.questionAddRecordLiveData.observe(this) {
            // Logs every status, including those that keep the screen open.
            Log.e("TAG","it.status："+it.status)
            // Only status 1 refreshes the list and closes the screen; any other status leaves it
            // open.
            if (it.status == 1) {
                LiveEventBus.get("name", String::class.java).post("refreshList")
                finish()
            }
        }

        // The "name" channel carries "exit", "complete" and the "refreshList" this activity posts
        // itself. Any other message is ignored, so its own refreshList has no effect here.
        LiveEventBus.get("name", String::class.java).observe(this, Observer { message ->
            if (message == "exit") {
                // Both popups are dismissed through safe calls, so a window that was never created
                // is skipped.
                rightPopupWindow?.dismiss()
                errorPopupWindow?.dismiss()
                finish()
            } else if (message == "complete") {
                // The summary is built from the counters; for example, rightCount 7 and errorCount
                // 3 give "答对7题，答错3题".
                answerViewModel.questionAddRecord(
                    courseId,
                    "答对" + answerViewModel.rightCount + "题，答错" + answerViewModel.errorCount + "题"
                )
            }
        })
    }

    /**
     * Passes the current totals as string extras on the route. The dialog receives copies and does
     * not read the view model.
     */
    private fun showCompleteDialog() {

        // The route must resolve to a CompleteAnswerDialog. If navigation() returns null or
        // another type, the cast throws.
        val dialog = ARouter.getInstance().build("/mine/dialogCompleteAnswer")
            .withString("rightCount", answerViewModel.rightCount.toString())
            .withString("errorCount", answerViewModel.errorCount.toString()).navigation()
        (dialog as CompleteAnswerDialog).show(supportFragmentManager, "completeAnswer")
    }

    /**
     * Lays out the question at currentPosition in either the radio or the checkbox group. It
     * clears icons and labels left by the previous question, preselects options and then requests
     * the result. The order matters: answer is cleared first, the isChecked calls rebuild it
     * through the listeners, and only then is questionGetResult sent.
     */
    private fun showQuestionLayout(
        binding: MineActivityAnswerAnalysisBinding,
        questionBean: QuestionBean
    ) {
        // Must run before the layout below, because the listeners set answer again during
        // preselection.
        answer = ""
        // currentPosition must lie inside list or this lookup throws. The confirm button stops
        // advancing at count - 1.
        val questionObject = questionBean.list[answerViewModel.currentPosition]
        val question: Question = questionObject
        // Stored before the request below, because the result observer reads currentType to choose
        // radio or checkbox icons.
        answerViewModel.currentType = question.type
        // The title is set as-is for both layouts.
        binding.tvQuestion.text = question.title
        if (question.type == "1") {
            // Numbering is 1-based: currentPosition 0 shows "1.单选", and with a count of 10 tvCount
            // below shows "1/10".
            binding.tvType.text = (answerViewModel.currentPosition + 1).toString() + ".单选"
            // clearCheck must come before radioBtnA is checked below. Otherwise a button still
            // checked from the last question would not fire the listener again, and answer would
            // stay "".
            binding.radioGroup.clearCheck()
            // Only one group is visible at a time. The hidden checkbox group keeps whatever check
            // state it last had.
            binding.radioGroup.visibility = View.VISIBLE
            binding.checkboxGroup.visibility = View.GONE

            // This removes the right and wrong icons left by the previous result. The text
            // assignments below restore the letter labels that the result handler strips.
            binding.radioBtnA.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.radioBtnB.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.radioBtnC.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.radioBtnD.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // Options a and b are always shown. Their text is rebuilt here with the letter prefix
            // in front.
            binding.radioBtnA.text = "A. ${question.option_list.a}"
            binding.radioBtnB.text = "B. ${question.option_list.b}"
            // Only null hides option C; an empty string still shows the label "C. ".
            if (question.option_list.c == null) {
                // Hiding C does not uncheck it, but clearCheck above has already cleared the
                // group.
                binding.radioBtnC.visibility = View.GONE
            } else {
                binding.radioBtnC.visibility = View.VISIBLE
                binding.radioBtnC.text = "C. ${question.option_list.c}"
            }
            if (question.option_list.d == null) {
                binding.radioBtnD.visibility = View.GONE
            } else {
                binding.radioBtnD.visibility = View.VISIBLE
                binding.radioBtnD.text = "D. ${question.option_list.d}"
            }
            // Checking A fires the radioGroup listener, so answer becomes "A" before
            // questionGetResult below. The result is therefore requested as soon as the question
            // is shown, with this preselection as the submitted answer.
            binding.radioBtnA.isChecked = true
        } else {
            // Uses the same 1-based number as single choice, with the multi-choice label.
            binding.tvType.text = (answerViewModel.currentPosition + 1).toString() + ".多选"
            // Unchecking first fires the checkbox listeners and removes letters left over from the
            // previous question. A listener fires only on a real state change, so a box that is
            // already unchecked adds or removes nothing.
            binding.checkBoxA.isChecked = false
            binding.checkBoxB.isChecked = false
            binding.checkBoxC.isChecked = false
            binding.checkBoxD.isChecked = false
            // Hiding the radio group leaves its checked button and the answer set by its listener
            // alone. The type check below decides what is sent.
            binding.radioGroup.visibility = View.GONE
            binding.checkboxGroup.visibility = View.VISIBLE
            // Removes the right and wrong icons left on the boxes by the previous result.
            binding.checkBoxA.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.checkBoxB.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.checkBoxC.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.checkBoxD.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // Rebuilding the labels restores the letter prefix that the result handler cut.
            binding.checkBoxA.text = "A. ${question.option_list.a}"
            binding.checkBoxB.text = "B. ${question.option_list.b}"
            // As in the radio branch, only null hides option C.
            if (question.option_list.c == null) {
                binding.checkBoxC.visibility = View.GONE
            } else {
                binding.checkBoxC.visibility = View.VISIBLE
                binding.checkBoxC.text = "C. ${question.option_list.c}"
            }
            // Only null hides option D.
            if (question.option_list.d == null) {
                binding.checkBoxD.visibility = View.GONE
            } else {
                binding.checkBoxD.visibility = View.VISIBLE
                binding.checkBoxD.text = "D. ${question.option_list.d}"
            }
            // With every box cleared above, these two checks leave multiAnswer as [A, B], so the
            // answer sent below is "A,B".
            binding.checkBoxA.isChecked = true
            binding.checkBoxB.isChecked = true
        }
        // Shows position and total. For example, currentPosition 2 with count 10 gives "3/10". The
        // total comes from count, not from the list's size.
        binding.tvCount.text =
            (answerViewModel.currentPosition + 1).toString() + "/" + questionBean.count
        // Only type "2" reads multiAnswer. Any type other than "1" or "2" gets the checkbox layout
        // but is submitted with the empty answer set at the top.
        if (question.type == "2") {
            // Joins multiAnswer in check order with commas, so [A, B] becomes "A,B".
            answer = multiAnswer.joinToString(",")
        }
        // The answer sent is the preselection, because nothing else changes answer between the
        // reset at the top and this call.
        answerViewModel.questionGetResult(question.question_id, answer)
    }


    /**
     * super is not called, so back never closes the activity by itself. The activity finishes only
     * on the "exit" message or after the record is saved with status 1.
     */
    override fun onBackPressed() {
        // The route must resolve to a BaseDialog, or this cast throws.
        val dialog = ARouter.getInstance().build("/mine/dialogExitAnswer").navigation()
        (dialog as BaseDialog).show(supportFragmentManager, "exitAnswer")
    }
}
