/*
 * Shows a course's video playlist and, when the course has an exam, a one-entry exam list, for a
 * host activity that implements CourseVideoDetailContract.View and plays the videos. The course
 * arrives through the fragment arguments. The signed-in user is read from saved preferences in
 * init, and a missing login finishes the host activity instead of building the lists. The host
 * pushes the playlist and the playing video through refreshList. Taps on a video go back to the
 * host through playVideo and move the highlight locally, and a video opens only when the one
 * before it does not have status 0.
 */
package com.DorreZo.healthGuest.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.edu.CourseExamActivity;
import com.DorreZo.healthGuest.contract.edu.CourseVideoDetailContract;
import com.DorreZo.healthGuest.contract.edu.CourseVideoDetailDirectoryContract;
import com.DorreZo.healthGuest.databinding.FragmentCourseVideoDetailDirectoryBinding;
import com.DorreZo.healthGuest.entity.CourseExamItemBean;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.CourseVideoListBean;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.presenter.edu.CourseVideoDetailDirectoryPresenter;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 课程视频详情目录Fragment
 */
public class CourseVideoDetailDirectoryFragment extends BaseFragment<CourseVideoDetailDirectoryContract.View, CourseVideoDetailDirectoryContract.Presenter>
        implements CourseVideoDetailDirectoryContract.View {
    //params data
    private LoginBean loginBean;
    /**
     * Set in onCreate from the arguments and used in init for the title and the exam entry,
     * without a null check.
     */
    private CourseInfoBean courseInfoBean;
    /**
     * Latest playlist from refreshList, kept even when the rows cannot be redrawn yet, so init can
     * copy it in when it builds the adapter.
     */
    private List<CourseVideoListBean> videoList;
    /**
     * The video whose title is drawn in the highlight color; it is compared by reference, so it
     * must be the very object held in the list, not an equal copy.
     */
    private CourseVideoListBean currentVideoBean = null;
    //视图控件
    private FragmentCourseVideoDetailDirectoryBinding binding;
    //adapter相关
    private Items videoItems;
    /**
     * Created only in init's logged-in branch, together with videoItems.
     */
    private MultiTypeAdapter videoAdapter;

    /**
     * Holds at most one entry, added only when the course's is_exam value is 1.
     */
    private Items examItems;
    private MultiTypeAdapter examAdapter;
    //parent view
    private CourseVideoDetailContract.View parentView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // CourseVideoDetailContract.View; onDetach clears the reference, and the click handler
        // checks it for null.
        parentView = (CourseVideoDetailContract.View) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        parentView = null;
    }

    /**
     * @param courseInfoBean 传递过来的课程数据
     */
    public CourseVideoDetailDirectoryFragment(CourseInfoBean courseInfoBean) {
        //parent data
        Bundle bundle = new Bundle();
        // The key must match the one onCreate reads back.
        bundle.putSerializable("courseInfoBean", courseInfoBean);
        setArguments(bundle);
    }

    /**
     * Used when the system recreates the fragment; requireArguments in onCreate throws if no
     * arguments were ever set.
     */
    public CourseVideoDetailDirectoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments, which the system hands back to a fragment it recreates.
        courseInfoBean = (CourseInfoBean) requireArguments().getSerializable("courseInfoBean");
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        return binding = FragmentCourseVideoDetailDirectoryBinding.inflate(inflater);
    }

    @Override
    public CourseVideoDetailDirectoryContract.Presenter createPresenter() {
        return new CourseVideoDetailDirectoryPresenter(getContext());
    }

    @Override
    public void init() {
        //init view
        binding.tvCourseTitle.setText(StringUtils.isEmptyToNull(courseInfoBean.getName()));
        //init data
        String loginJsonString = SharedPreferencesUtils.getStringValue(getContext(), "userLoginBean", null);
        // An absent or empty stored string leaves loginBean null, which ends the host activity
        // below.
        if (!TextUtils.isEmpty(loginJsonString)) {
            loginBean = JSONObject.parseObject(loginJsonString).toJavaObject(LoginBean.class);
        }
        if (loginBean == null) {
            //未登录
            if (getActivity() != null) {
                // On this path neither adapter is created, so the lists stay empty.
                getActivity().finish();
            }
        } else {
            //已登录
            //init video recyclerView
            videoItems = new Items();
            // refreshList may have run before init; this copies in the list it stored.
            if (videoList != null) {
                videoItems.addAll(videoList);
            }
            videoAdapter = new MultiTypeAdapter(videoItems);
            MultiTypeViewBinder viewBinder = new MultiTypeViewBinder<CourseVideoListBean>(getContext(), R.layout.course_directory_list_item_layout) {
                @Override
                protected void convert(ViewHolder holder, CourseVideoListBean bean, int position) {
                    if (bean == null) {
                        return;
                    }
                    holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(bean.getName()));
                    holder.setText(R.id.tv_duration, StringUtils.isEmptyToNull(bean.getDuration()));
                    // Example: status 0 with paytime 1 shows the tag; status 0 with paytime 0, or
                    // any other status, hides it.
                    if (bean.getStatus() == 0 && bean.getPaytime() > 0) {
                        //process course
                        holder.setVisible(R.id.tv_last_learn_tag, true);
                    } else {
                        holder.setVisible(R.id.tv_last_learn_tag, false);
                    }
                    // Reference comparison: only the exact object passed to refreshList or last
                    // tapped gets the highlight color.
                    if (currentVideoBean == bean) {
                        holder.setTextColor(R.id.tv_title, getContext().getColor(R.color.color_52AF69));
                    } else {
                        holder.setTextColor(R.id.tv_title, getContext().getColor(R.color.color_333333));
                    }
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Example: tapping position 3 checks item 2, and if item 2 has status
                            // 0 the toast shows and nothing plays; position 0 is never blocked.
                            if (position > 0) {
                                CourseVideoListBean previousCourse = (CourseVideoListBean) videoItems.get(position - 1);
                                if (previousCourse != null && previousCourse.getStatus() == 0) {
                                    ToastUtil.showShortToast("请依次观看学习视频");
                                    return;
                                }
                            }
                            if (parentView != null) {
                                parentView.playVideo(position);
                            }
                            // The highlight moves even when no host is attached, and the full
                            // redraw recolors every row's title.
                            currentVideoBean = bean;
                            videoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            };
            videoAdapter.register(CourseVideoListBean.class, viewBinder);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
            binding.recyclerView.setAdapter(videoAdapter);

            //init exam  recyclerView
            examItems = new Items();
            // The exam entry takes the course's signupId as its id, which the exam screen later
            // receives as the "id" extra.
            CourseExamItemBean examItemBean = new CourseExamItemBean();
            examItemBean.setId(courseInfoBean.getSignupId());
            examItemBean.setExamTitle(StringUtils.isEmptyToNull(courseInfoBean.getName()) + "考试试题");
            if (courseInfoBean.getIs_exam() == 1) {
                //参与考试
                examItems.add(examItemBean);
            }
            examAdapter = new MultiTypeAdapter(examItems);
            MultiTypeViewBinder examViewBinder = new MultiTypeViewBinder<CourseExamItemBean>(getContext(), R.layout.course_exam_title_list_item_layout) {
                @Override
                protected void convert(ViewHolder holder, CourseExamItemBean bean, int position) {
                    holder.setText(R.id.tv_exam_title_name, StringUtils.isEmptyToNull(bean.getExamTitle()));
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getContext(), CourseExamActivity.class);
                            intent.putExtra("id", bean.getId());
                            startActivity(intent);
                        }
                    });
                }
            };
            examAdapter.register(CourseExamItemBean.class, examViewBinder);
            binding.examRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.examRecyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
            binding.examRecyclerView.setAdapter(examAdapter);

        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams bound with this transformer are disposed when the fragment stops.
        return bindUntilEvent(FragmentEvent.STOP);
    }

    /**
     * 刷新视频列表和当前播放的视频
     *
     * @param list       视频列表
     * @param anchorBean 当前播放的视频
     */
    public void refreshList(List<CourseVideoListBean> list, CourseVideoListBean anchorBean) {
        // Both fields are stored first, so a later init sees them even when the rows are not
        // redrawn now.
        currentVideoBean = anchorBean;
        videoList = list;
        // The visible rows are replaced only when isLoad() and isResumed() both hold; a null list
        // then clears every row.
        if (isLoad() && isResumed()) {
            videoItems.clear();
            if (videoList != null) {
                videoItems.addAll(videoList);
            }
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public CourseVideoDetailDirectoryContract.View createView() {
        return this;
    }
}
