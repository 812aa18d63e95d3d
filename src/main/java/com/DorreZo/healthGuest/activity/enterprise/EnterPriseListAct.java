/*
 * Shows an enterprise list under a "中医药" toolbar whose back button closes the screen. There is no
 * presenter or view contract. init adds EnterpriseListFragment to the frame layout only when the
 * container is empty, so a fragment restored after recreation is kept rather than doubled.
 */
package com.DorreZo.healthGuest.activity.enterprise;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.databinding.ActivityEnterpriseListBinding;
import com.DorreZo.healthGuest.fragment.EnterpriseListFragment;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public class EnterPriseListAct extends BaseActivity {
    private ActivityEnterpriseListBinding binding;
    @Override
    public ViewBinding getViewBinding() {
        binding=ActivityEnterpriseListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used here; both this method and createView hand BaseActivity null.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText("中医药");
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragmentManager.findFragmentById(binding.frameLayout.getId()) == null) {
            fragmentTransaction.add(binding.frameLayout.getId(),   new EnterpriseListFragment());
        }
        // The commit runs on every call, even when nothing was added, in which case the
        // transaction is empty.
        fragmentTransaction.commit();

    }

    public void onClick(View v) {
        if(R.id.tv_back == v.getId()){
            finish();
        }
    }
}
