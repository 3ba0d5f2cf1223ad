/*
 * Fragment counterpart of the activity base, taking the binding and ViewModel classes from generic
 * type arguments 0 and 1 of a subclass that must extend this class directly. The ViewModel and its
 * observers are set up in onAttach, before the base attach runs and before any view exists.
 * onCreateView later inflates the binding and hands its root to the base class, and onDestroyView
 * drops the binding again.
 */
package cn.zalvodex.base.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.base.BaseFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvvmFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment {

    protected VB binding;
    public VM viewModel;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The provider is scoped to this fragment's own ViewModelStore, so the same instance comes
        // back while the fragment lives even if its view is recreated.
        viewModel = initViewModel();
        initViewModelObserve();
        initBaseViewModelObserve();
        super.onAttach(context);
    }

    @Override
    protected void initView(View view) {
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 通过泛型反射获取VB的inflate方法，得到binding实例
        Type type = getClass().getGenericSuperclass();
        Class<?> vbClass = (Class<?>) ((ParameterizedType) type)
                .getActualTypeArguments()[0];
        View view = null;
        try {
            Method inflateMethod = vbClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself; the container is still passed so layout parameters resolve against
            // it.
            binding = (VB) inflateMethod.invoke(null, getLayoutInflater(), container, false);
            view = binding.getRoot();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | NullPointerException e) {
            e.printStackTrace();
            throw new IllegalStateException("Failed to inflate view binding " + vbClass.getName(), e);
        }
        setRootView(view);
        return view;
    }

    @MainThread
    protected abstract void initView();

    @MainThread
    protected abstract void initViewModelObserve();

    /**
     * 初始化子类ViewModel实例
     *
     * @return 具体的viewModel子类
     */
    protected VM initViewModel() {
        Class<VM> viewModelClazz = (Class<VM>) ((ParameterizedType) this.getClass()
                .getGenericSuperclass()).getActualTypeArguments()[1];
        return new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(viewModelClazz);
    }

    // 子类不需要全权处理，可调用此方法
    protected void initBaseViewModelObserve() {
    }

    void showInitLoading(){}
    void hideLoading() {

    }
    void showLoading() {

    }
    void noNetwork(){

    }
    void noData(){

    }

    @Override
    public void onDestroyView() {
        // Cleared because the fragment can outlive its view; binding stays null until the next
        // onCreateView.
        binding = null;
        super.onDestroyView();
    }
}
