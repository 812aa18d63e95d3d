/*
 * Shows a training list under a "师承培训" toolbar whose back button closes the screen. There is no
 * presenter or view contract, so both factories return null. init places EduTrainListFragment,
 * built with the argument 7, into the frame layout unless a fragment already fills it.
 */
package com.DorreZo.healthGuest.activity.edu;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.databinding.ActivityTeacherInhearitTrainBinding;
import com.DorreZo.healthGuest.fragment.EduTrainListFragment;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public class TeacherInheritTrainAct extends BaseActivity {
    private ActivityTeacherInhearitTrainBinding binding;
    @Override
    public ViewBinding getViewBinding() {
        binding=ActivityTeacherInhearitTrainBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public BasePresenter createPresenter() {
        // The screen has no presenter; this null and the null view below are what BaseActivity
        // receives.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText("师承培训");
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager restores the earlier fragment into
        // the container, so adding another here would stack a second list on top of it.
        if (fragmentManager.findFragmentById(binding.frameLayout.getId()) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(binding.frameLayout.getId(),   new EduTrainListFragment(7));
        fragmentTransaction.commit();

    }

    public void onClick(View v) {
        if(R.id.tv_back == v.getId()){
            finish();
        }
    }

}
