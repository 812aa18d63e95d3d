/*
 * Shows search results in two RecyclerView lists, organizations first and doctors second, in a
 * mode read from the "type" argument. The host activity must implement GlobalSearchContract.View.
 * It pushes each page through refreshOrgData and refreshDoctorData, or empties a list with
 * clearOrgData and clearDoctorData, and the fragment asks it for more with loadMoreOrg and
 * loadMoreDoctor. Each kind of result is kept twice: a tmp list of everything received and a
 * visible list bound to an adapter, which in combined mode holds only the first three hits until
 * view more is tapped. refreshListUI derives all section, button and empty-state visibility from
 * these lists and flags.
 */
package com.DorreZo.healthGuest.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.doctor.DoctorHomeActivity;
import com.DorreZo.healthGuest.activity.enterprise.EnterpriseHomeActivity;
import com.DorreZo.healthGuest.activity.hospital.HospitalDesActivity;
import com.DorreZo.healthGuest.activity.institute.InstituteHomeActivity;
import com.DorreZo.healthGuest.cons.Cons;
import com.DorreZo.healthGuest.contract.GlobalSearchContract;
import com.DorreZo.healthGuest.contract.GlobalSearchResultContract;
import com.DorreZo.healthGuest.databinding.FragmentGlobalSearchResultBinding;
import com.DorreZo.healthGuest.entity.DoctorListItemBean;
import com.DorreZo.healthGuest.entity.OrganizationListBean;
import com.DorreZo.healthGuest.entity.org.OrganizationEListBean;
import com.DorreZo.healthGuest.entity.org.OrganizationHListBean;
import com.DorreZo.healthGuest.entity.org.OrganizationXListBean;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.SpannableStringUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.app.baseui.utils.shapeutils.DevShapeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements the contract View itself, so createView hands back this instance.
 */
public class GlobalSearchResultFragment extends BaseFragment<GlobalSearchResultContract.View, GlobalSearchResultContract.Presenter> implements GlobalSearchResultContract.View {
    /**
     * Assigned in getViewBinding; the public data methods touch it only when isLoad() is true.
     */
    private FragmentGlobalSearchResultBinding binding;

    private int type = 0; // 0:综合 1:机构 2:医生

    /**
     * Bound to recyclerView1 over orgItems; it picks a row layout by the item's class, so
     * hospital, enterprise and institute wrappers can mix in one list.
     */
    private MultiTypeAdapter orgAdapter;

    private MultiTypeAdapter doctorAdapter;
    /**
     * These exact instances are handed to the adapters in init and are then changed in place,
     * followed by notifyDataSetChanged, so assigning new lists to these fields would leave the
     * adapters showing the old ones.
     */
    private Items orgItems = new Items();
    private Items doctorItems = new Items();

    /**
     * Both start true, so load-more stays off and the view-more buttons depend only on list size
     * until a refresh reports further pages; a null noMore from the host also counts as true.
     */
    private boolean noMoreDoctorData = true;
    private boolean noMoreOrgData = true;

    private Items tmpOrgItems = new Items(); // 搜索到的所有机构
    private Items tmpDoctorItems = new Items(); // 搜索到的所有医生
    private boolean isClickOrgMore = false; // 是否在综合搜索状态下点击 的查看更多(机构)
    private boolean isClickDoctorMore = false; // 是否在综合搜索状态下点击  查看更多(医生)
    /**
     * Search text whose first match is highlighted in row text; each refresh call replaces it, and
     * the clear methods set it to null, which turns highlighting off.
     */
    private String key;
    /**
     * Host activity, cast in onAttach and dropped in onDetach; load-more requests go to it.
     */
    private GlobalSearchContract.View parentView;

    /**
     * Any value other than 0, 1 or 2 leaves both list sections hidden, since init and
     * refreshListUI only reveal them for those modes.
     */
    public GlobalSearchResultFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    /**
     * Sets no arguments itself, so requireArguments in onCreate throws unless arguments were saved
     * by the system or set with setArguments before the fragment is added.
     */
    public GlobalSearchResultFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments, which the system hands back to a fragment it recreates.
        type = requireArguments().getInt("type");
    }

    /**
     * The cast throws ClassCastException if the host activity does not implement
     * GlobalSearchContract.View.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        parentView = (GlobalSearchContract.View) activity;
    }

    /**
     * Clears the host reference so the fragment keeps no link to a detached activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        parentView = null;
    }

    @Override
    public ViewBinding getViewBinding(@NonNull LayoutInflater inflater) {
        binding = FragmentGlobalSearchResultBinding.inflate(inflater);
        return binding;
    }

    /**
     * Runs once the binding exists. It first hides every section, both view-more buttons, the
     * divider and the empty state, then reveals what the mode needs. It ends with refreshListUI,
     * so results pushed into the lists before the views existed are shown.
     */
    @Override
    public void init() {
        binding.llList2.setVisibility(View.GONE);
        binding.llList1.setVisibility(View.GONE);
        binding.tvViewMore1.setVisibility(View.GONE);
        binding.tvViewMore2.setVisibility(View.GONE);
        binding.divView.setVisibility(View.GONE);
        binding.noDataForSearch.getRoot().setVisibility(View.GONE);
        // Pull-to-refresh is always off; load-more is switched on only for the single-kind modes,
        // while combined mode pages through the view-more buttons instead.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        if (type == 0) {
            binding.llList1.setVisibility(View.VISIBLE);
            binding.llList2.setVisibility(View.VISIBLE);
            // Only combined mode wires the view-more buttons; onClick handles both of them.
            binding.tvViewMore1.setOnClickListener(this::onClick);
            binding.tvViewMore2.setOnClickListener(this::onClick);
        } else if (type == 1) {
            binding.smartRefreshLayout.setEnableLoadMore(!noMoreOrgData);
            binding.llList1.setVisibility(View.VISIBLE);
            binding.llList2.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.smartRefreshLayout.setEnableLoadMore(!noMoreDoctorData);
            binding.llList1.setVisibility(View.GONE);
            binding.llList2.setVisibility(View.VISIBLE);
        }
        // Combined mode never enables load-more, so in practice only modes 1 and 2 reach this
        // listener.
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // finishLoadMore(2000) closes the loading footer after two seconds even if no page
                // arrives; the refresh methods close it sooner with finishLoadMore().
                binding.smartRefreshLayout.finishLoadMore(2000);
                if (type == 1) {
                    parentView.loadMoreOrg(false); // 加载更多
                } else if (type == 2) {
                    parentView.loadMoreDoctor(false); // 加载更多
                }
            }
        });
        // Each registered binder fills its own layout and opens the matching home screen with the
        // item's id when its row is tapped.
        orgAdapter = new MultiTypeAdapter(orgItems);
        MultiTypeViewBinder hospitalBinder = new MultiTypeViewBinder<OrganizationHListBean>(getContext(), R.layout.hospital_list_item_layout) {
            @Override
            protected void convert(@NonNull ViewHolder holder, OrganizationHListBean bean, int position) {
                holder.setText(R.id.hospital_name, getSpannableStringForKey(bean.getName()));
                holder.setText(R.id.hospital_address, getSpannableStringForKey(bean.getAddress()));
                holder.setText(R.id.hospital_type_name, getSpannableStringForKey(bean.getTypeName()));
                // The type tag is hidden when the bean has no type name, instead of showing an
                // empty label.
                holder.setVisible(R.id.hospital_type_name, !TextUtils.isEmpty(bean.getTypeName()));
                Glide.with(getContext()).load(bean.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) holder.getView(R.id.hospital_logo));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), HospitalDesActivity.class);
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                });

            }
        };
        orgAdapter.register(OrganizationHListBean.class, hospitalBinder);

        MultiTypeViewBinder enterpriseBinder = new MultiTypeViewBinder<OrganizationEListBean>(getContext(), R.layout.enterprise_list_item_layout) {
            @Override
            protected void convert(@NonNull ViewHolder holder, OrganizationEListBean bean, int position) {
                holder.setText(R.id.tv_enterprise_name, getSpannableStringForKey(bean.getName()));
                holder.setText(R.id.tv_enterprise_addr, getSpannableStringForKey(bean.getAddress()));
                holder.setText(R.id.tv_enterprise_tel_number, StringUtils.isEmptyToNull(bean.getPhone()));
                Glide.with(getContext()).load(bean.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) holder.getView(R.id.iv_enterprise_logo));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), EnterpriseHomeActivity.class);
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        orgAdapter.register(OrganizationEListBean.class, enterpriseBinder);

        MultiTypeViewBinder instituteBinder = new MultiTypeViewBinder<OrganizationXListBean>(getContext(), R.layout.institute_list_item_layout) {
            @Override
            protected void convert(@NonNull ViewHolder holder, OrganizationXListBean bean, int position) {
                holder.setText(R.id.tv_name, getSpannableStringForKey(bean.getName()));
                holder.setText(R.id.tv_address, getSpannableStringForKey(bean.getAddress()));
                holder.setText(R.id.tv_tel_number, StringUtils.isEmptyToNull(bean.getPhone()));
                Glide.with(getContext()).load(StringUtils.isEmptyToNull(bean.getUrl())).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into((CircleImageView) holder.getView(R.id.iv_logo));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), InstituteHomeActivity.class);
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                });

            }
        };
        orgAdapter.register(OrganizationXListBean.class, instituteBinder);
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView1.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView1.setAdapter(orgAdapter);
        binding.recyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Fires once scrolling stops at the bottom of a list that can still scroll up; a
                // list short enough to fit without scrolling never shows the toast.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滑动
                    if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                        // Only in organizations mode, and only when the host has reported that no
                        // further page exists.
                        if (type == 1 && noMoreOrgData) {
                            ToastUtil.showShortToast("没有更多了");

                        }
                    }

                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Doctor rows use a single binder for DoctorListItemBean in recyclerView2.
        doctorAdapter = new MultiTypeAdapter(doctorItems);
        MultiTypeViewBinder doctorBinder = new MultiTypeViewBinder<DoctorListItemBean>(getContext(), R.layout.doctor_list_item_layout) {
            @Override
            protected void convert(@NonNull ViewHolder holder, DoctorListItemBean bean, int position) {
                if (bean == null) {
                    return;
                }
                holder.setText(R.id.tv_doctor_name, getSpannableStringForKey(bean.getDoctorname()));
                holder.setText(R.id.tv_doctor_level_name, getSpannableStringForKey(bean.getTitle_name()));
                holder.setText(R.id.tv_department_name, getSpannableStringForKey(bean.getDepartment_name()));
                holder.setText(R.id.tv_appoint_count, StringUtils.isEmptyToNull(bean.getRegistered_count()));
                holder.setText(R.id.tv_focus_count, StringUtils.isEmptyToNull(bean.getShow_count()));
                holder.setText(R.id.tv_doctor_introduce, getSpannableStringForKey(bean.getGoodat()));
                // Recommend codes 1, 2 and 3 map to fixed labels; any other code leaves mark
                // empty, and the tag view is then hidden.
                String mark = "";
                switch (Integer.valueOf(bean.getRecommend())) {
                    case 1:
                        mark = "大牌";
                        break;
                    case 2:
                        mark = "力荐";
                        break;
                    case 3:
                        mark = "Hot";
                        break;
                }
                holder.setText(R.id.tv_doctor_mark_name, StringUtils.isEmptyToNull(mark));
                holder.setVisible(R.id.tv_doctor_mark_name, !TextUtils.isEmpty(mark));
                // Gives the tag a rounded 9dp rectangle filled with the accent color; this runs on
                // every bind, even when the tag is hidden.
                DevShapeUtils
                        .shape(GradientDrawable.RECTANGLE)
                        .radius(SizeUtils.dp2px(9))
                        .solid(R.color.color_FFA800)
                        .into(holder.getView(R.id.tv_doctor_mark_name));
                // The sample photo is shown as a placeholder while the doctor's image loads.
                Glide.with(getContext()).load(StringUtils.isEmptyToNull(bean.getUrl())).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.doctor_sample_photo).centerCrop().into((CircleImageView) holder.getView(R.id.doctor_photo));

                // The button and the whole row open the same doctor home screen with the doctor's
                // id.
                holder.setOnClickListener(R.id.tv_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), DoctorHomeActivity.class);
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                });
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), DoctorHomeActivity.class);
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                });
            }
        };

        doctorAdapter.register(DoctorListItemBean.class, doctorBinder);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView2.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView2.setAdapter(doctorAdapter);
        binding.recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滑动
                    if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                        if (type == 2 && noMoreDoctorData) {
                            ToastUtil.showShortToast("没有更多了");

                        }
                    }

                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        refreshListUI();
    }

    /**
     * Colors only the first match of key: for "abcab" with key "ab", indexOf gives 0 and the span
     * covers 0 to 2, so the second "ab" stays plain. Null or empty input gives an empty
     * SpannableString, and with no key or no match the text comes back unstyled.
     */
    private SpannableString getSpannableStringForKey(String string) {
        if (TextUtils.isEmpty(string)) {
            return new SpannableString("");
        }
        if (!TextUtils.isEmpty(key) && string.contains(key)) {
            int index = string.indexOf(key);
            return SpannableStringUtils.setColorSpan(string, index, index + key.length(), getContext().getColor(R.color.color_52AF69));
        }
        return new SpannableString(string);
    }

    /**
     * Maps the three hospital type constants to their string resources and any other value to an
     * empty string.
     */
    private String getHospitalTypeName(int hospitalType) {
        if (hospitalType == Cons.hospital_public) {
            return getString(R.string.hospital_public);
        } else if (hospitalType == Cons.hospital_cm) {
            return getString(R.string.hospital_cm);
        } else if (hospitalType == Cons.hospital_clinic) {
            return getString(R.string.hospital_clinic);
        }
        return "";
    }

    /**
     * Returns no presenter; results reach this fragment from the host activity through the public
     * refresh methods.
     */
    @Override
    public GlobalSearchResultContract.Presenter createPresenter() {
        return null;
    }

    @Override
    public GlobalSearchResultContract.View createView() {
        return this;
    }


    /**
     * RxLifecycle ends streams composed with this transformer when the fragment reaches STOP.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.STOP);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_view_more1: {
                // First tap in combined mode: more hits are cached than shown, so all cached hits
                // are shown, and isClickOrgMore keeps later pages fully visible. Example: 5 cached
                // and 3 shown, so the tap shows all 5. Once everything is shown, further taps ask
                // the host for the next page.
                if (tmpOrgItems.size() > orgItems.size()) {
                    //特殊处理 综合搜索时机构搜索的分页查看更多
                    isClickOrgMore = true;
                    orgItems.clear();
                    orgItems.addAll(tmpOrgItems);
                    orgAdapter.notifyDataSetChanged();
                    refreshListUI();
                } else {
                    // Reached when every cached hit is already shown, for example 2 cached and 2
                    // shown while the host still reports more pages.
                    parentView.loadMoreOrg(true);//加载下一页
                }
            }
            break;
            case R.id.tv_view_more2: {
                // Same two-step logic as the organization button, using the doctor lists and
                // isClickDoctorMore.
                if (tmpDoctorItems.size() > doctorItems.size()) {
                    //特殊处理 综合搜索时医生搜索的分页查看更多
                    isClickDoctorMore = true;
                    doctorItems.clear();
                    doctorItems.addAll(tmpDoctorItems);
                    doctorAdapter.notifyDataSetChanged();
                    refreshListUI();
                } else {
                    parentView.loadMoreDoctor(true);//加载下一页
                }
            }
            break;
        }
    }

    /**
     * Empties only the visible doctor list and the highlight key; tmpDoctorItems, noMoreDoctorData
     * and isClickDoctorMore stay until the next refreshDoctorData call with isClean true. Both
     * view-more buttons are hidden and load-more is turned off.
     */
    public void clearDoctorData() {
        key = null;
        // View calls are skipped when isLoad() is false, while the list itself is always cleared.
        if (isLoad()) {
            binding.smartRefreshLayout.finishLoadMore();
            binding.smartRefreshLayout.finishRefresh();
            binding.tvViewMore1.setVisibility(View.GONE);
            binding.tvViewMore2.setVisibility(View.GONE);
        }

        doctorItems.clear();
        if (isLoad()) {
            binding.smartRefreshLayout.setEnableLoadMore(false);
            if (doctorAdapter != null) {
                doctorAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * noMore is the "no more data" flag for this page. isClean starts a new search; otherwise the list
     * is appended as the next page.
     */
    public void refreshDoctorData(Boolean noMore, List<DoctorListItemBean> list, boolean isClean, String key) {
        // The key is replaced before the rows are rebound, so the new highlight applies to this
        // page.
        this.key = key;
        if (isLoad()) {
            binding.smartRefreshLayout.finishLoadMore();
            binding.smartRefreshLayout.finishRefresh();
        }
        this.noMoreDoctorData = noMore == null ? true : noMore.booleanValue();
        // A new search resets the view-more state and both lists before the page is cached.
        if (isClean) {
            isClickDoctorMore = false;
            tmpDoctorItems.clear();
            doctorItems.clear();
        }
        // Every page is appended to the cache; a null or empty list adds nothing but still updates
        // the no-more flag and the UI.
        if (list != null && list.size() > 0) {
            tmpDoctorItems.addAll(list);
        }
        // Combined mode with a new search shows at most the first three cached hits: with 5
        // doctors received, doctorItems gets indices 0 to 2 and tmpDoctorItems keeps all 5.
        if (type == 0 && isClean) {
            if (tmpDoctorItems.size() >= 1) {
                doctorItems.add(tmpDoctorItems.get(0));
            }
            if (tmpDoctorItems.size() >= 2) {
                doctorItems.add(tmpDoctorItems.get(1));
            }
            if (tmpDoctorItems.size() >= 3) {
                doctorItems.add(tmpDoctorItems.get(2));
            }
        } else if (type != 0) {
            // Single-kind mode shows the whole cache, so each appended page grows the visible
            // list.
            doctorItems.clear();
            doctorItems.addAll(tmpDoctorItems);
        } else {
            // Combined mode with a later page: the visible list follows the cache only after view
            // more was tapped; otherwise the page only grows the cache, and the next view-more tap
            // reveals it.
            if (isClickDoctorMore) {
                doctorItems.clear();
                doctorItems.addAll(tmpDoctorItems);
            }
        }
        // Visibility is recomputed before the adapter is notified; both steps run only when
        // isLoad() is true.
        if (isLoad()) {
            refreshListUI();
            if (doctorAdapter != null) {
                doctorAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Mirror of clearDoctorData for organizations: only orgItems and key are cleared, while the
     * cache and its flags stay.
     */
    public void clearOrgData() {
        key = null;
        if (isLoad()) {
            binding.smartRefreshLayout.finishLoadMore();
            binding.smartRefreshLayout.finishRefresh();
            binding.tvViewMore1.setVisibility(View.GONE);
            binding.tvViewMore2.setVisibility(View.GONE);
        }
        orgItems.clear();
        if (isLoad()) {
            binding.smartRefreshLayout.setEnableLoadMore(false);
            if (orgAdapter != null) {
                orgAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Same flow as refreshDoctorData, except that each raw bean is first wrapped by its
     * organization type so the adapter can pick the right row layout.
     */
    public void refreshOrgData(Boolean noMore, List<OrganizationListBean> list, boolean isClean, String key) {
        this.key = key;
        if (isLoad()) {
            binding.smartRefreshLayout.finishLoadMore();
            binding.smartRefreshLayout.finishRefresh();
        }
        this.noMoreOrgData = noMore == null ? true : noMore.booleanValue();
        if (isClean) {
            isClickOrgMore = false;
            tmpOrgItems.clear();
            orgItems.clear();
        }
        // Beans whose orgtype matches none of the three constants are dropped and never cached.
        if (list != null && list.size() > 0) {
            for (OrganizationListBean bean : list) {
                if (bean.getOrgtype() == Cons.org_hospital) { //机构类型：1-医院；2-企业；3-机构
                    OrganizationHListBean item = new OrganizationHListBean(bean);
                    tmpOrgItems.add(item);
                } else if (bean.getOrgtype() == Cons.org_enterprise) {
                    OrganizationEListBean item = new OrganizationEListBean(bean);
                    tmpOrgItems.add(item);
                } else if (bean.getOrgtype() == Cons.org_institute) {
                    OrganizationXListBean item = new OrganizationXListBean(bean);
                    tmpOrgItems.add(item);
                }
            }
        }
        // orgItems is cleared again here and then keeps up to three hits: 4 organizations received
        // give rows 0, 1 and 2.
        if (type == 0 && isClean) {
            orgItems.clear();
            if (tmpOrgItems.size() >= 1) {
                orgItems.add(tmpOrgItems.get(0));
            }
            if (tmpOrgItems.size() >= 2) {
                orgItems.add(tmpOrgItems.get(1));
            }
            if (tmpOrgItems.size() >= 3) {
                orgItems.add(tmpOrgItems.get(2));
            }
        } else if (type != 0) {
            orgItems.clear();
            orgItems.addAll(tmpOrgItems);
        } else {
            if (isClickOrgMore) {
                orgItems.clear();
                orgItems.addAll(tmpOrgItems);

            }
        }
        if (isLoad()) {
            refreshListUI();
            if (orgAdapter != null) {
                orgAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Derives visibility from the cached and visible lists; it reads binding, so it is called only
     * from init, onClick and after isLoad() checks.
     */
    private void refreshListUI() {
        if(type==0){
            if (tmpOrgItems.size() == 0) {
                binding.llList1.setVisibility(View.GONE);
            } else {
                binding.llList1.setVisibility(View.VISIBLE);
            }
            // View more stays visible while the host reports more pages, or while more than three
            // hits are cached and not yet expanded. Example: noMore true, 5 cached and not yet
            // tapped keeps it visible, and after the tap it hides. With noMore false it stays
            // visible even with 2 cached, and the tap then loads a page.
            if (noMoreOrgData && (tmpOrgItems.size() <= 3 ||isClickOrgMore) ) {
                binding.tvViewMore1.setVisibility(View.GONE);
            } else {
                binding.tvViewMore1.setVisibility(View.VISIBLE);
            }
            if (tmpDoctorItems.size() == 0) {
                binding.llList2.setVisibility(View.GONE);
            } else {
                binding.llList2.setVisibility(View.VISIBLE);
            }

            // Same rule for doctors: the button hides only when no page remains and the cache
            // either fits in three rows or was already expanded.
            if (noMoreDoctorData && (tmpDoctorItems.size() <= 3|| isClickDoctorMore)) {
                binding.tvViewMore2.setVisibility(View.GONE);
            } else {
                binding.tvViewMore2.setVisibility(View.VISIBLE);
            }
        }else {
            // Single-kind modes never show view more; paging there goes through load-more.
            binding.tvViewMore1.setVisibility(View.GONE);
            binding.tvViewMore2.setVisibility(View.GONE);
        }
        //非综合搜索状态下 机构搜索时 去掉医生搜索列表，医生搜索时去掉机构搜索列表
        if (type == 1) {
            // The section follows the visible list, and load-more is on exactly while more
            // organization pages remain.
            binding.llList2.setVisibility(View.GONE);
            if (orgItems.size() > 0) {
                binding.llList1.setVisibility(View.VISIBLE);
            } else {
                binding.llList1.setVisibility(View.GONE);
            }
            binding.smartRefreshLayout.setEnableLoadMore(!noMoreOrgData);
        }
        if (type == 2) {
            binding.llList1.setVisibility(View.GONE);
            if (doctorItems.size() > 0) {
                binding.llList2.setVisibility(View.VISIBLE);
            } else {
                binding.llList2.setVisibility(View.GONE);
            }
            binding.smartRefreshLayout.setEnableLoadMore(!noMoreDoctorData);
        }
        // The empty state counts only the visible lists, so it shows only when both of them are
        // empty.
        if (orgItems.size() == 0 && doctorItems.size() == 0) {
            binding.noDataForSearch.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.noDataForSearch.getRoot().setVisibility(View.GONE);
        }
        // The divider separates the two sections, so it appears only when both visible lists have
        // rows.
        if (orgItems.size() > 0 && doctorItems.size() > 0) {
            binding.divView.setVisibility(View.VISIBLE);
        } else {
            binding.divView.setVisibility(View.GONE);
        }
    }
}
