/*
 * Base activity that builds its screen from a view binding and a ViewModel, taking both classes
 * from the subclass's generic type arguments. onCreate first obtains the ViewModel, then runs the
 * base activity's creation, then calls the two observe hooks in that order. getRootView inflates
 * the binding by reflection and returns its root view. A subclass must extend this class directly
 * with concrete type arguments, because both lookups cast the generic superclass to
 * ParameterizedType and read argument 0 for the binding and argument 1 for the ViewModel.
 */
package cn.zalvodex.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.base.BaseActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvvmActivity<VB extends ViewBinding,VM extends BaseViewModel> extends BaseActivity {

    protected VB binding;

    public VM viewModel;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The ViewModel is assigned before super.onCreate runs, so it is already set for anything
        // the base class calls during creation.
        viewModel = initViewModel();
        super.onCreate(savedInstanceState);
        initViewModelObserve();
        initBaseViewModelObserve();
    }

    @Override
    protected View getRootView() {
        // 通过泛型反射获取VB的inflate方法，得到binding实例,并返回view
        Type type = getClass().getGenericSuperclass();
        Class<?> vbClass = (Class<?>) ((ParameterizedType) type)
                .getActualTypeArguments()[0];
        try {
            // Finds the static one-argument inflate(LayoutInflater) that a generated binding class
            // declares; invoking it with a null receiver works only because the method is static.
            Method inflateMethod = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) inflateMethod.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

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
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(viewModelClazz);
    }

    // 子类不需要全权处理，可调用此方法
    protected void initBaseViewModelObserve() {
    }

    void noData() {
    }

    void noNetwork() {
    }
}
