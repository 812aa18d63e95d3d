/*
 * Hosts a HospitalListFragment for one kind of institution, chosen by the intent's "type" extra,
 * and titles the toolbar to match. The activity has no presenter or view of its own, since
 * createPresenter and createView return null, and the list itself is left to the fragment.
 */
package com.DorreZo.healthGuest.activity.hospital;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.databinding.ActivityHospitalListBinding;
import com.DorreZo.healthGuest.fragment.HospitalListFragment;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public class HospitalListAct extends BaseActivity {
    private ActivityHospitalListBinding binding;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public ViewBinding getViewBinding() {
        this.binding = ActivityHospitalListBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    /**
     * Only tv_back is handled; init sets this handler on the toolbar back button.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            this.finish();
        }
    }


    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // A missing type defaults to 0, which maps to the first title.
        int type = intent.getIntExtra("type", 0);
        binding.toolBar.tvTitle.setText(getTitleName(type));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The same type value drives both the toolbar title and the fragment's list. replace drops
        // a list restored after recreation, which would have lost its type.
        HospitalListFragment fragment = new HospitalListFragment(type);
        fragmentTransaction.replace(binding.frameLayout.getId(), fragment);
        fragmentTransaction.commit();
    }

    /**
     * Maps type to a title: 0 and 1 give the two fixed names, and any other value gives an empty
     * title while the fragment still receives that value.
     */
    private String getTitleName(int index) {
        if (index == 0)
            return "中医馆";
        else if (index == 1)
            return "中医院";
        return "";
    }
}
