/*
 * Inflates the layout named by setContentViewId and runs the subclass hooks in a fixed order:
 * getIntentInfo, inflation, butterKnife2FindViewById, then decorRootView, which may wrap or
 * replace the root. Once the view is attached, initView, initData and initListener run in that
 * order. isFinished combines the fragment's own destroyed flag with the host activity's finishing
 * state.
 */
package com.zenderen.android.framework;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment base with the same hooks as BaseActivity: the layout is inflated from setContentViewId,
 * decorated, and the init hooks run once the view exists.
 */
public abstract class BaseSimpleFragment extends Fragment {

    /**
     * Holds the runtime subclass name, so each subclass logs under its own name.
     */
    public final String TAG = getClass().getSimpleName();
    public Activity context;
    public View rootView;
    private boolean isFinished;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stores the host activity rather than the context passed in, since the subclasses need an
        // Activity.
        this.context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation so arguments are read before any view hook uses them.
        getIntentInfo();
        rootView = inflater.inflate(setContentViewId(), container, false);
        // View lookups run on the undecorated root, before decorRootView can wrap it.
        butterKnife2FindViewById();
        // The decorated view replaces rootView and is what the fragment shows.
        rootView = decorRootView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onDestroy() {
        isFinished = true;
        super.onDestroy();
    }

    /**
     * True once destroyed, or while the host activity is finishing.
     */
    public boolean isFinished() {
        // A fragment that was never attached also counts as finished, since context is then null.
        return isFinished || context == null || context.isFinishing();
    }

    /**
     * 让子类自己装饰自己的根布局
     */
    public View decorRootView(View rootView) {
        return rootView;
    }

    public void butterKnife2FindViewById() {
    }

    public void getIntentInfo() {
    }

    @LayoutRes
    public abstract int setContentViewId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    /**
     * Declared only; nothing here calls it.
     */
    protected abstract void initPresenter();
}
