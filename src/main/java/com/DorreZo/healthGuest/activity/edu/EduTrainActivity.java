/*
 * Shows one education-training fragment, built with a fixed title, in the layout's frame
 * container. No presenter or view contract is used, so both factory methods return null.
 */
package com.DorreZo.healthGuest.activity.edu;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.databinding.ActivityEduTrainBinding;
import com.DorreZo.healthGuest.fragment.EduTrainFragment;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public class EduTrainActivity extends BaseActivity {
    private ActivityEduTrainBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        return binding=ActivityEduTrainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        // replace drops a fragment restored after recreation, so only one is shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new fragment is built on each init call; commit applies the transaction
        // asynchronously.
        EduTrainFragment eduTrainFragment = new EduTrainFragment("继续教育");
        transaction.replace(binding.frameLayout.getId(), eduTrainFragment);

        transaction.commit();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
