/*
 * Shows the user's profile page from a login record cached as JSON in shared preferences under
 * "userLoginBean", and keeps that cache current. loginBean is the shared state: null means no
 * login was found. Most handlers send the user to login while it is null. onResume reads the cache
 * and asks the presenter for fresh user info by user id, but only while nothing is loaded yet. The
 * presenter answers through getUserInfoSuccess, which merges the reply into the bean, saves it and
 * redraws the header; refreshUserInfo forces a reread and a new request.
 */
package com.DorreZo.healthGuest.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.FeedbackActivity;
import com.DorreZo.healthGuest.activity.user.LoginActivity;
import com.DorreZo.healthGuest.activity.user.MemberDataAct;
import com.DorreZo.healthGuest.activity.user.MyCourseActivity;
import com.DorreZo.healthGuest.activity.user.MyOrderActivity;
import com.DorreZo.healthGuest.activity.user.SettingActivity;
import com.DorreZo.healthGuest.contract.MineContract;
import com.DorreZo.healthGuest.databinding.FragmentMineBinding;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.entity.UserBean;
import com.DorreZo.healthGuest.presenter.user.MinePresenter;
import com.DorreZo.healthGuest.utils.LoginUtils;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.ui.ImagePreviewActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;

/**
 * 个人中心
 */
public class MineFragment extends BaseFragment<MineContract.View, MineContract.Presenter> implements MineContract.View {
    /**
     * Set as a side effect of getViewBinding, so it is only usable after the base class has
     * inflated the view.
     */
    private FragmentMineBinding binding;

    /**
     * Cached login record read from shared preferences; null until a non-empty stored value has
     * been parsed.
     */
    private LoginBean loginBean;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        return binding = FragmentMineBinding.inflate(inflater);
    }

    @Override
    public MineContract.Presenter createPresenter() {
        return new MinePresenter(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded so that once a record is loaded, later resumes neither reread the cache nor
        // refetch; only refreshUserInfo does that.
        if (loginBean == null) {
            initReadUserData();
            if (loginBean != null)
                getPresenter().getUserInfo(loginBean.getUserid(),false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the top spacer to the status bar height, so the toolbar starts below the status
        // bar.
        binding.topEmptyView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                BarUtils.getStatusBarHeight()));
    }

    /**
     * 从本地读取用户信息
     */
    private void initReadUserData() {
        String value = SharedPreferencesUtils.getStringValue(getContext(), "userLoginBean", null);
        // An empty or missing stored value leaves loginBean as it was rather than clearing it, and
        // the UI is still redrawn from that value.
        if (!TextUtils.isEmpty(value)) {
            loginBean = JSONObject.parseObject(value).toJavaObject(LoginBean.class);
        }
        refreshUserUI();
    }

    /**
     * 刷新用户UI界面
     */
    private void refreshUserUI() {
        // With no record, only the name text changes to a login prompt; the avatar view keeps
        // whatever image it already shows.
        if (loginBean != null) {
            Glide.with(getContext()).load(loginBean.getHeadimgurl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.avatar_default)
                    .into(binding.mineBaseInfo.userHead);
            String userName = loginBean.getReal_name();
            // A record with no real name shows a prompt to set a user name instead of an empty
            // label.
            if (TextUtils.isEmpty(userName))
                userName = "您还未设置用户名";
            binding.mineBaseInfo.tvName.setText(userName);
        } else {
            binding.mineBaseInfo.tvName.setText("点击登录");
        }
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText("个人中心");
        binding.toolBar.tvBack.setVisibility(View.GONE);
        binding.mineCourse.ivIcon.setImageResource(R.mipmap.icon_kc);
        binding.mineOrder.ivIcon.setImageResource(R.mipmap.icon_dd);
        binding.setting.ivIcon.setImageResource(R.mipmap.icon_sz);
        binding.feedback.ivIcon.setImageResource(R.mipmap.icon_fk);
        binding.mineCourse.tvName.setText(getString(R.string.my_course));
        binding.mineOrder.tvName.setText(getString(R.string.order));
        binding.setting.tvName.setText(getString(R.string.setting));
        binding.feedback.tvName.setText(getString(R.string.feedback));
        // The avatar has its own listener, so a tap on it is handled by onClick and does not reach
        // the header row's listener below.
        binding.mineBaseInfo.userHead.setOnClickListener(this::onClick);
        binding.mineBaseInfo.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginBean == null)
                    startActivity(new Intent(getContext(), LoginActivity.class));
                else
                    startActivity(new Intent(getContext(), MemberDataAct.class));
            }
        });
        // Course and order rows require a login and redirect to LoginActivity when loginBean is
        // null; settings and feedback open without that check.
        binding.mineCourse.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginBean == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), MyCourseActivity.class));
            }
        });
        binding.mineOrder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginBean == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), MyOrderActivity.class));
            }
        });
        binding.setting.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SettingActivity.class));
            }
        });
        binding.feedback.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FeedbackActivity.class));
            }
        });
    }

    @Override
    public MineContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Rx streams composed with this transformer are disposed when the fragment reaches
        // DESTROY.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public void onClick(View v) {
        // Only the avatar view is handled; any other id does nothing.
        if (v.getId() == R.id.user_head) {
            if (loginBean == null) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                // With no avatar URL there is nothing to preview, so the profile page opens
                // instead. Otherwise a one-element URL list is shown starting at index 0.
                if (TextUtils.isEmpty(loginBean.getHeadimgurl())) {
                    startActivity(new Intent(getContext(), MemberDataAct.class));
                } else {
                    ArrayList<String> urlList = new ArrayList<>();
                    urlList.add(loginBean.getHeadimgurl());
                    ImagePreviewActivity.startActivity(getContext(), urlList, 0);
                }

            }
        }
    }

    /**
     * 刷新用户信息
     */
    @Override
    public void refreshUserInfo() {
        // Rereads the stored record before requesting, so the request uses the user id currently
        // on disk rather than a stale in-memory one.
        initReadUserData();
        getPresenter().getUserInfo(loginBean.getUserid(),false);
    }

    /**
     * 获取用户信息成功
     */
    @Override
    public void getUserInfoSuccess(UserBean userBean) {
        // A null reply is ignored, leaving both the cache and the UI unchanged.
        if (userBean == null)
            return;
        loginBean.setHeadimgurl(userBean.getHeadimgurl());
        loginBean.setPhone(userBean.getPhone());
        // The reply's name field maps onto real_name, which is the value refreshUserUI displays.
        loginBean.setReal_name(userBean.getName());
        // Saving before redrawing matters because initReadUserData later rebuilds loginBean from
        // storage; without the save, the next reread would restore the old avatar, phone and name.
        LoginUtils.saveLogin(getContext(), loginBean);
        refreshUserUI();
    }
}
