/*
 * Hosts three top-level fragments in one pager and lets the bottom navigation pick the page.
 * getViewBinding stores the binding in a field that init later reads, so init depends on it having
 * run first. init builds the adapter, fills it in page order, and wires the navigation listener
 * that maps menu ids to those page indexes. logOut only finishes the activity.
 */
package com.DorreZo.healthGuest.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.MainContract;
import com.DorreZo.healthGuest.databinding.ActivityMainBinding;
import com.DorreZo.healthGuest.fragment.EduTrainFragment;
import com.DorreZo.healthGuest.fragment.MainFragment;
import com.DorreZo.healthGuest.fragment.MineFragment;
import com.DorreZo.healthGuest.presenter.MainPresenter;
import com.app.baseui.adapter.FmPagerAdapter;
import com.app.baseui.base.BaseActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

/**
 * The main screen: home, training and mine tabs in a ContentViewPager, switched by the bottom navigation.
 */
public class MainActivity extends BaseActivity<MainContract.View, MainContract.Presenter> implements MainContract.View {

    /**
     * Set in getViewBinding and null until then.
     */
    private ActivityMainBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public MainContract.View createView() {
        return this;
    }

    @Override
    public MainContract.Presenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void init() {
        FmPagerAdapter adapter = new FmPagerAdapter(this, getSupportFragmentManager());
        // The order of adding fixes the page indexes: this fragment is 0, the next is 1, the last
        // is 2. The listener below relies on that order.
        adapter.addFragment(new MainFragment(), "首页");
        adapter.addFragment(new EduTrainFragment("继续教育"), "继续教育");
        adapter.addFragment(new MineFragment(), "我的");
        binding.mainViewpager.setScrollable(false);
        // With three pages, a limit of 2 keeps every page attached from any current page, so
        // switching tabs does not rebuild a fragment.
        binding.mainViewpager.setOffscreenPageLimit(2);
        binding.mainViewpager.setAdapter(adapter);
        binding.navigation.inflateMenu(R.menu.main_navigation);
        binding.navigation.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            // nav_home goes to 0, nav_edu to 1, and any other id to 2. Passing false switches
            // pages without a scroll animation.
            binding.mainViewpager.setCurrentItem(id == R.id.nav_home ? 0 : id == R.id.nav_edu ? 1 : 2, false);
            // Returning true marks the tapped item as selected.
            return true;
        });
    }

    /**
     * LOGOUT_MESSAGE: the user logged out, and the login screen is on its way; the tabs of the old login close.
     */
    @Override
    public void logOut() {
        finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onClick(View v) {
    }
}
