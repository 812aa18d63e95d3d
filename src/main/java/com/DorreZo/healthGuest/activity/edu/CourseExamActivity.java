/*
 * Runs a course quiz for the sign-up id in the "id" extra and submits the chosen answers as a JSON
 * string. Control goes init, presenter.getCourseExamList, then getCourseExamListSuccess, which
 * parses each question's CheckStatus list and fills items. A commit tap runs submitExam, which
 * goes through showSubmitDialog first when any question is unanswered, then presenter.submitExam,
 * and finally submitExamSuccess opens ExamResultActivity. Questions with way 1 render as a radio
 * group, all others as check boxes. The CheckStatus lists are the one record of answers: every
 * bind rebuilds the option views from them and every tap writes back into them.
 */
package com.DorreZo.healthGuest.activity.edu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.edu.CourseExamContract;
import com.DorreZo.healthGuest.databinding.ActivityCourseExamBinding;
import com.DorreZo.healthGuest.databinding.ExamSubmitDialogLayoutBinding;
import com.DorreZo.healthGuest.entity.ExamQuestionBean;
import com.DorreZo.healthGuest.entity.ExamResultBean;
import com.DorreZo.healthGuest.presenter.edu.CourseExamPresenter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CourseExamActivity extends BaseActivity<CourseExamContract.View, CourseExamContract.Presenter> implements CourseExamContract.View {

    private ActivityCourseExamBinding binding;

    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Sign-up id sent with both the question request and the submission; -1 means the extra was
     * missing.
     */
    private int signUpId;

    /**
     * Binding and dialog of the "unfinished questions" prompt; submitDialog is reset to null once
     * the dialog is dismissed.
     */
    private ExamSubmitDialogLayoutBinding submitBinding;
    private AlertDialog submitDialog;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCourseExamBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public CourseExamContract.Presenter createPresenter() {
        return new CourseExamPresenter(this);
    }

    @Override
    public void init() {
        // Default -1 marks a missing extra, so a caller's real id of -1 would also close the
        // screen.
        signUpId = getIntent().getIntExtra("id", -1);
        if (signUpId == -1) {
            ToastUtil.showShortToast("signUpId is null");
            finish();
            return;
        }

        binding.topBar.tvTitle.setText("课程测试");
        binding.topBar.tvBack.setOnClickListener(this::onClick);
        binding.tvCommit.setOnClickListener(this::onClick);

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        MultiTypeViewBinder<ExamQuestionBean> binder = new MultiTypeViewBinder<ExamQuestionBean>(this, R.layout.course_exam_question_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, final ExamQuestionBean bean, int position) {
                if (bean == null) return;

                holder.setText(R.id.tv_question_name, StringUtils.isEmptyToNull(bean.getName()));
                // Both containers are hidden first so a recycled row that last showed the other
                // kind of question doesn't keep its old options visible. Only the one matching
                // this question's way is shown again.
                holder.setVisible(R.id.radio_group_container, false);
                holder.setVisible(R.id.checkbox_container, false);

                // A question with no options shows just its name.
                if (bean.getOptions() == null || bean.getOptions().size() <= 0) return;

                if (bean.getWay() == 1) {
                    // 单选
                    holder.setVisible(R.id.radio_group_container, true);
                    RadioGroup radioGroup = holder.getView(R.id.radio_group_container);
                    // The holder is reused across questions, so old buttons are removed before new
                    // ones are added, or options would pile up.
                    radioGroup.removeAllViews();
                    final List<Integer> radioIds = new ArrayList<>();
                    // Statuses are read by the same index as options, so this list must be at
                    // least as long as getOptions(); parseStatus fills it before the rows are
                    // shown.
                    List<ExamQuestionBean.CheckStatus> checkStatuses = bean.getCheckStatuses();
                    for (int i = 0; i < bean.getOptions().size(); i++) {
                        RadioButton radioButton = new RadioButton(CourseExamActivity.this.context);
                        radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        radioButton.setText(StringUtils.isEmptyToNull(checkStatuses.get(i).getSerial()) + "  " + StringUtils.isEmptyToNull(bean.getOptions().get(i)));
                        // The id is read after addView because RadioGroup gives an added
                        // RadioButton with no id a generated one. radioIds therefore holds button
                        // ids in option order.
                        radioGroup.addView(radioButton);
                        // Restores an earlier choice from the model when the row is bound again.
                        if (checkStatuses.get(i).isCheck()) {
                            radioButton.setChecked(true);
                        }
                        radioIds.add(radioButton.getId());
                    }

                    // Installed after the loop, so restoring the checked button above does not go
                    // through it. It replaces the listener left from the row's previous bind.
                    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            List<ExamQuestionBean.CheckStatus> list = bean.getCheckStatuses();
                            // Ids not in radioIds are ignored. Example: ids [a, b, c] and a tap on
                            // b clear all three statuses, then set index 1, keeping at most one
                            // answer checked.
                            if (radioIds.contains(checkedId)) {
                                for (ExamQuestionBean.CheckStatus item : list) {
                                    item.setCheck(false);
                                }
                                list.get(radioIds.indexOf(checkedId)).setCheck(true);
                            }
                        }
                    });
                } else {
                    // 多选
                    holder.setVisible(R.id.checkbox_container, true);
                    final LinearLayout checkBoxContainer = holder.getView(R.id.checkbox_container);
                    checkBoxContainer.removeAllViews();
                    final List<Integer> checkBoxIds = new ArrayList<>();
                    List<ExamQuestionBean.CheckStatus> checkStatuses = bean.getCheckStatuses();
                    for (int i = 0; i < bean.getOptions().size(); i++) {
                        final CheckBox checkBox = new CheckBox(CourseExamActivity.this.context);
                        // each box needs its own id so it can be mapped back to its option
                        checkBox.setId(View.generateViewId());
                        checkBox.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        checkBox.setText(StringUtils.isEmptyToNull(checkStatuses.get(i).getSerial()) + "  " + StringUtils.isEmptyToNull(bean.getOptions().get(i)));
                        checkBoxContainer.addView(checkBox);
                        checkBoxIds.add(checkBox.getId());
                        // Checked before its listener is attached, so restoring saved state does
                        // not write back into the model.
                        if (checkStatuses.get(i).isCheck()) {
                            checkBox.setChecked(true);
                        }
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Maps the box's generated id back to its option index. Example:
                                // ids [x, y] and unchecking y sets status 1 to false.
                                bean.getCheckStatuses().get(checkBoxIds.indexOf(buttonView.getId())).setCheck(isChecked);
                            }
                        });
                    }
                }
            }
        };
        adapter.register(ExamQuestionBean.class, binder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds 10 units of spacing between question rows.
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(10));
        binding.recyclerView.setAdapter(adapter);

        getPresenter().getCourseExamList(signUpId);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_commit) {
            // The button is disabled for 1000 ms so a quick double tap cannot submit twice. A
            // runnable posted on the same view turns it back on.
            binding.tvCommit.setEnabled(false);
            binding.tvCommit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tvCommit.setEnabled(true);
                }
            }, 1000);
            submitExam();
        }
    }

    /**
     * Builds one JSON entry per question, keyed by question id. A single-choice question maps to
     * its checked serial, or is left out if nothing is checked. Any other question maps to an
     * array of checked serials, which may be empty. Example: single q1 with B checked and multi q2
     * with A and C checked gives {"q1":"B","q2":["A","C"]}.
     */
    private void submitExam() {
        JSONObject jsonObject = new JSONObject();
        int checkItemCount = 0;
        for (Object obj : items) {
            if (obj instanceof ExamQuestionBean) {
                ExamQuestionBean item = (ExamQuestionBean) obj;
                List<ExamQuestionBean.CheckStatus> statusList = item.getCheckStatuses();
                boolean isCheck = false;
                JSONArray array = new JSONArray();
                for (ExamQuestionBean.CheckStatus status : statusList) {
                    if (status.isCheck()) {
                        array.add(status.getSerial());
                        isCheck = true;
                    }
                }
                // Counts questions that have at least one checked option.
                if (isCheck) checkItemCount++;
                if (item.getWay() == 1) {
                    // The radio listener keeps at most one status checked, so the first entry is
                    // the answer.
                    if (array.size() > 0) jsonObject.put(item.getId(), array.get(0));
                    continue;
                }
                jsonObject.put(item.getId(), array);
            }
        }
        final String options = jsonObject.toString();
        // items holds only questions, so its size is the question count. Example: 4 of 5 answered
        // gives 4 < 5, and the user must confirm. An empty quiz gives 0 < 0, so it submits "{}" at
        // once.
        if (checkItemCount < items.size()) {
            showSubmitDialog(options);
        } else {
            submitExamOptions(options);
        }
    }

    private void showSubmitDialog(final String options) {
        submitDialog = new AlertDialog.Builder(this).create();
        // A fresh binding is inflated per dialog, so each prompt gets new views and listeners that
        // capture this options string.
        submitBinding = ExamSubmitDialogLayoutBinding.inflate(getLayoutInflater());
        submitBinding.tvConfirm.setText(getString(R.string.sure));
        submitBinding.tvCancel.setText(getString(R.string.cancel));
        submitBinding.tvTitle.setText("您还有未完成的题目，确认是否提交");
        submitBinding.tvContent.setVisibility(View.GONE);
        submitBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitDialog.dismiss();
            }
        });
        submitBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitDialog.dismiss();
                // 提交，跳转结果
                submitExamOptions(options);
            }
        });
        // The custom view is set before show so it is laid out as the dialog content.
        submitDialog.setView(submitBinding.getRoot());
        submitDialog.setCancelable(true);
        submitDialog.show();
        // A back press or outside tap cancels the dialog; the dismiss listener below then clears
        // the field.
        submitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                submitDialog.dismiss();
            }
        });
        // Any way the dialog closes, the field is reset so no closed dialog is kept.
        submitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                submitDialog = null;
            }
        });
        // Sizing is applied after show; if there is no window the dialog keeps its default size.
        Window window = submitDialog.getWindow();
        if (window == null) return;
        // An empty BitmapDrawable replaces the default dialog background, so only the inflated
        // layout's own background shows.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams params = submitDialog.getWindow().getAttributes();
        // Integer math at 76 percent of screen width. Example: 1080 * 76 / 100 = 820 px.
        params.width = ScreenUtils.getScreenWidth() * 76 / 100;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void submitExamOptions(String options) {
        getPresenter().submitExam(signUpId, options);
    }

    @Override
    public void getCourseExamListSuccess(List<ExamQuestionBean> list) {
        // A null result keeps the current questions. parseStatus runs before the rows are added
        // because convert reads getCheckStatuses by option index. An empty list clears the screen.
        if (list == null) return;
        for (ExamQuestionBean item : list) {
            item.parseStatus();
        }
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCourseExamListError(String error) {
        // Without questions the quiz cannot run, so the screen closes.
        finish();
    }

    @Override
    public void submitExamSuccess(ExamResultBean bean) {
        // A null result leaves the user on the quiz. Otherwise the result goes to
        // ExamResultActivity as the "bean" extra, and this screen finishes so back does not return
        // to a submitted quiz.
        if (bean == null) return;
        Intent intent = new Intent(this, ExamResultActivity.class);
        intent.putExtra("bean", bean);
        startActivity(intent);
        finish();
    }

    @Override
    public void submitExamError(String error) {

    }

    @Override
    public CourseExamContract.View createView() {
        return this;
    }
}
