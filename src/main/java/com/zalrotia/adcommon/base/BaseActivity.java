package com.zalrotia.adcommon.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.ad.AdStandIn;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every data-binding screen. onCreate runs, in this order: initParam, layout of
 * initContentView through data binding, view model (type from the second generic argument),
 * binding.setVariable(initVariableId(), viewModel), initData, initViewObservable, then the banner
 * ad when isShowBannerAd() is true.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        // The binding and the view model must exist before the observers are registered and before
        // initData uses viewModel.
        initViewDataBinding(savedInstanceState);
        // The observers are tied to this activity's lifecycle and stop with it.
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        // Last, so the layout is in place when the banner container is looked up.
        initBannerAd();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // ViewModelProviders keeps the instance across configuration changes. The class comes from
        // the generic argument, so a subclass has to name a concrete view model type.
        viewModel = ViewModelProviders.of(this).get(BaseActivity.<VM>viewModelClass(getClass(), BaseActivity.class));
        // Bindings without a view model variable simply ignore the id.
        binding.setVariable(initVariableId(), viewModel);
    }

    private void registorUIChangeLiveDataCallBack() {
        // Any value posted on finishEvent finishes the screen, even false or null.
        viewModel.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                finish();
            }
        });
        // 支付结果
        LiveDataBus.get().with(LiveBusConfig.alipaySuccess, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A null post is ignored.
                if (aBoolean != null) {
                    setAlipaySuccess(aBoolean);
                }
            }
        });
    }

    private void initBannerAd() {
        if (isShowBannerAd()) {
            View container = findViewById(R.id.banner_view_container);
            // A layout without the container, or where it is not a ViewGroup, shows no banner.
            if (container instanceof ViewGroup) {
                AdStandIn.showBanner((ViewGroup) container);
            }
        }
    }

    /**
     * The view model class named by the base's second generic argument (BaseViewModel when the
     * subclass does not name one).
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> Class<VM> viewModelClass(Class<?> clazz, Class<?> base) {
        // Walks up from the concrete class to the superclass declared as base<…>, so intermediate
        // subclasses also work.
        while (clazz != null && clazz != base) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == base) {
                // Index 1 is the view model; index 0 is the binding.
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (argument instanceof Class) {
                    return (Class<VM>) argument;
                }
                // A type variable, as left by an intermediate generic class, is not a Class, so
                // the search stops and falls back.
                break;
            }
            clazz = clazz.getSuperclass();
        }
        // Also reached when clazz does not extend base.
        return (Class<VM>) BaseViewModel.class;
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * Returns the layout id of the screen.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * Returns the binding variable id of the view model (1 = baseViewModel).
     */
    public abstract int initVariableId();

    /**
     * First step of onCreate, before the layout exists.
     */
    public void initParam() {

    }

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
     * Called with the value posted on "alipaySuccess" (payment result).
     */
    public void setAlipaySuccess(boolean alipaySuccessState) {

    }

    // Ads are off unless a screen turns them on.
    public boolean isShowBannerAd() {
        return false;
    }

    public boolean isShowNativeAd() {
        return false;
    }

    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    /**
     * The rewarded video was watched to the end.
     */
    public void onStimulateSuccessCall() {

    }

    /**
     * The rewarded video was closed after a successful view.
     */
    public void onStimulateSuccessDissmissCall() {

    }

    /**
     * The rewarded video could not be shown.
     */
    public void onStimulateFallCall() {

    }
}
