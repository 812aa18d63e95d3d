/*
 * Shows an album grid in a fragment, taking the picture list from the "albums" string-list extra
 * and choosing the title from the "type" extra. A missing type closes the screen silently, and an
 * empty or missing list closes it with a toast. Otherwise the list is passed on to
 * OrganizationPicsGridFragment under the same "albums" key.
 */
package com.DorreZo.healthGuest.activity.org;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.databinding.ActivityOrganizationPicsBinding;
import com.DorreZo.healthGuest.fragment.OrganizationPicsGridFragment;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.app.baseui.utils.ToastUtil;

import java.util.ArrayList;

public class OrganizationPicsAct extends BaseActivity {

    private ActivityOrganizationPicsBinding binding;
    private OrganizationPicsGridFragment fragment;
    private int type = 0;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityOrganizationPicsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        ArrayList<String> albums = getIntent().getStringArrayListExtra("albums");
        // -1 is the default for a missing extra, so only an explicitly passed type gets past this
        // check.
        type = getIntent().getIntExtra("type", -1);
        if (type == -1) {
            finish();
            return;
        }
        if (albums == null || albums.size() == 0) {
            ToastUtil.showShortToast("相册为空");
            finish();
            return;
        }
        // Types other than 0 and 1 pass the checks but leave the title unchanged.
        if (type == 0) {
            binding.topBar.tvTitle.setText(getString(R.string.enterprise_album));
        } else if (type == 1) {
            binding.topBar.tvTitle.setText("学会相册");
        }
        binding.topBar.tvBack.setOnClickListener(this::onClick);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        fragment = new OrganizationPicsGridFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("albums", albums);
        fragment.setArguments(bundle);
        // Placed in frame_layout under a fixed tag; the grid gets its pictures from the arguments
        // bundle set just above.
        trans.add(R.id.frame_layout, fragment, "企业相册");
        trans.commit();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }
    }
}
