package com.zalrotia.adcommon.base;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.ad.AdStandIn;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserModel;

/**
 * Base of every data-binding page. onCreateView inflates initContentView through data binding,
 * makes the view model (second generic argument) and sets it under initVariableId(); then
 * onViewCreated runs initData and initViewObservable and shows the banner ad. The first time the
 * page is visible (user visible hint and view created) onFragmentVisibleChange(true) is called,
 * again on later showings only while isFirst is still false.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    /**
     * Set to true by the page once its first load is done; until then every showing loads.
     */
    protected boolean isFirst;
    /**
     * True only between onViewCreated and onDestroyView, so onFragmentVisibleChange never runs
     * without a view.
     */
    private boolean isViewCreated;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        // Scoped to this fragment, not the activity, so pages do not share a view model.
        viewModel = ViewModelProviders.of(this).get(BaseActivity.<VM>viewModelClass(getClass(), BaseFragment.class));
        binding.setVariable(initVariableId(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle removes these observers in onDestroyView, so they are not added
        // twice when the view is created again.
        registorUIChangeLiveDataCallBack(getViewLifecycleOwner());
        initData();
        initViewObservable();
        if (isShowBannerAd()) {
            View bannerContainer = view.findViewById(R.id.banner_view_container);
            if (bannerContainer instanceof ViewGroup) {
                AdStandIn.showBanner((ViewGroup) bannerContainer);
            }
        }
        // Set after initData and the observers, so the first onFragmentVisibleChange sees a ready
        // page.
        isViewCreated = true;
        // Covers pages whose visible hint was already true before the view existed.
        checkVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView. checkVisible then waits for the view.
        checkVisible();
    }

    private void checkVisible() {
        // A page that never sets isFirst gets onFragmentVisibleChange(true) on every showing.
        // Hiding never calls it with false.
        if (isViewCreated && getUserVisibleHint() && !isFirst) {
            onFragmentVisibleChange(true);
        }
    }

    private void registorUIChangeLiveDataCallBack(LifecycleOwner owner) {
        viewModel.finishEvent.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // getActivity() is null once the fragment is detached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // "login" is observed before "userData", so a page learns the login state first.
        LiveDataBus.get().with(LiveBusConfig.login, Boolean.class).observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean != null) {
                    setLoginState(aBoolean);
                }
            }
        });
        LiveDataBus.get().with(LiveBusConfig.userData, UserModel.DataBean.class).observe(owner, new Observer<UserModel.DataBean>() {
            @Override
            public void onChanged(@Nullable UserModel.DataBean dataBean) {
                if (dataBean != null) {
                    setUserData(dataBean);
                }
            }
        });
        LiveDataBus.get().with(LiveBusConfig.alipaySuccess, Boolean.class).observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean != null) {
                    setAlipaySuccess(aBoolean);
                }
            }
        });
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    /**
     * Shows a rewarded video when the page asked for them (isShowVerticllAndStimulateAd); a video
     * watched to the end calls onStimulateSuccessCall and, once closed,
     * onStimulateSuccessDissmissCall.
     */
    public void showStimulateAd() {
        // Pages without video ads ignore the call, and no callback fires.
        if (!isShowVerticllAndStimulateAd()) {
            return;
        }
        // onSuccess and onDismiss map one-to-one to the two abstract callbacks.
        AdStandIn.showStimulate(new AdStandIn.StimulateListener() {
            @Override
            public void onSuccess() {
                onStimulateSuccessCall();
            }

            @Override
            public void onDismiss() {
                onStimulateSuccessDissmissCall();
            }
        });
    }

    /**
     * Returns the layout id of the page.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Returns the binding variable id of the view model (1 = baseViewModel).
     */
    public abstract int initVariableId();

    /**
     * Runs once binding and view model are ready.
     */
    public void initData() {

    }

    /**
     * Runs after initData; the place for observers.
     */
    public void initViewObservable() {

    }

    /**
     * Called with true when the page is shown and isFirst is still false.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * Called with the value posted on "login".
     */
    public void setLoginState(boolean loginState) {

    }

    /**
     * Called with the user posted on "userData".
     */
    public void setUserData(UserModel.DataBean data) {

    }

    /**
     * Called with the value posted on "alipaySuccess" (payment result).
     */
    public void setAlipaySuccess(boolean alipaySuccessState) {

    }

    /**
     * Abstract here, unlike in the activity, so every page must decide on each kind of ad.
     */
    public abstract boolean isShowBannerAd();

    public abstract boolean isShowNativeAd();

    public abstract boolean isShowVerticllAndStimulateAd();

    /**
     * The rewarded video was watched to the end.
     */
    public abstract void onStimulateSuccessCall();

    /**
     * The rewarded video was closed after a successful view.
     */
    public abstract void onStimulateSuccessDissmissCall();
}
