/*
 * Fills a course's introduction view with the course name, video count, credit, remark, lecturer,
 * lecturer intro and content text, each passed through StringUtils.isEmptyToNull. It has no
 * presenter or view contract of its own. The course is held only in a field set by the
 * one-argument constructor. After init, refreshLecturerInfo lets a caller replace just the two
 * lecturer lines.
 */
package com.DorreZo.healthGuest.fragment;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.databinding.FragmentCourseVideoDetailIntroductionBinding;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.app.baseui.utils.StringUtils;

/**
 * 课程视频详情介绍Fragment
 */
public class CourseVideoDetailIntroductionFragment extends BaseFragment {
    //params data
    private CourseInfoBean courseInfoBean;
    //control
    private FragmentCourseVideoDetailIntroductionBinding binding;

    /**
     * A fragment built here has no course, so refreshUI leaves every view as the layout defines
     * it.
     */
    public CourseVideoDetailIntroductionFragment() {
    }

    /**
     * @param courseInfoBean 传递过来的课程数据
     */
    public CourseVideoDetailIntroductionFragment(CourseInfoBean courseInfoBean) {
        //parent data
        this.courseInfoBean = courseInfoBean;
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        // binding is assigned here, before init, and refreshLecturerInfo relies on it.
        return binding = FragmentCourseVideoDetailIntroductionBinding.inflate(inflater);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; together with the null createView, this fragment makes no requests.
        return null;
    }

    @Override
    public void init() {
        refreshUI();
    }

    /**
     * 刷新UI
     */
    private void refreshUI() {
        // A null course, as after the no-argument constructor, leaves every view unfilled.
        if (courseInfoBean == null) {
            return;
        }
        binding.tvCourseTitle.setText(StringUtils.isEmptyToNull(courseInfoBean.getName()));
        binding.tvCourseVideoCount.setText("课程视频共" + StringUtils.isEmptyToNull(courseInfoBean.getVideo_num()) + "个");
        binding.tvCourseScore.setText("学分：" + StringUtils.isEmptyToNull(courseInfoBean.getCredit()) + "分");
        binding.tvCourseAttention.setText("注意：" + StringUtils.isEmptyToNull(courseInfoBean.getRemark()));

        binding.tvCourseLecturer.setText("主讲老师：" + StringUtils.isEmptyToNull(courseInfoBean.getLecturer()));
        binding.tvCourseLecturerIntroduction.setText("讲师简介：" + StringUtils.isEmptyToNull(courseInfoBean.getLecturerintro()));
        binding.tvCourseIntroduction.setText(StringUtils.isEmptyToNull(courseInfoBean.getContent()));
    }

    /**
     * 刷新讲师信息
     */
    public void refreshLecturerInfo(String lecturer, String lecturerintro) {
        // Works only once the view binding exists; before getViewBinding runs, binding is null.
        binding.tvCourseLecturer.setText("主讲老师：" + StringUtils.isEmptyToNull(lecturer));
        binding.tvCourseLecturerIntroduction.setText("讲师简介：" + StringUtils.isEmptyToNull(lecturerintro));
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
