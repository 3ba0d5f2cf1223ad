/*
 * Provides RxJava 3 building blocks for network calls: Single work is moved to the IO pool and
 * delivered on the Android main thread, streams are bound to an activity lifecycle until DESTROY,
 * and `ResponseBean` results are checked for a business code. In the exception transformers,
 * `HandleFuc` runs first and throws `ResponseThrowable` for a bad code. `onErrorResumeNext` then
 * passes that error, or any upstream failure, to `HttpResponseFunc`, which reports it through
 * `NetWorkManager`'s adapter handler and re-emits it. `ResponseFunction` separately turns a raw
 * HTTP response body into an object of a given `Type` with Gson.
 */
package com.zalvodex.lib_api.network.adapter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.zalvodex.lib_api.network.NetWorkManager;
import com.zalvodex.lib_api.network.exception.IExceptionHandler;
import com.zalvodex.lib_api.network.exception.ResponseThrowable;
import com.zalvodex.lib_api.network.response.ResponseBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * 注意rx由于3.x返回值不可为null,因此map中返回body需要注意不要为null,
 * 注意 rx的transform在方法调用前必须调用compose
 */
public class RxAdapter {

    /**
     * The returned transformer ends the stream when the provider emits `ActivityEvent.DESTROY`. A
     * null provider throws `IllegalArgumentException` instead of returning.
     */
    public static <T> LifecycleTransformer<T> bindUntilEvent(@NonNull LifecycleProvider context) {
        if (context != null) {
            return context.bindUntilEvent(ActivityEvent.DESTROY);
        } else {
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        }
    }

    public static SingleTransformer singleSchedulersTransformer() {
        return new SingleTransformer() {
            @Override
            public SingleSource apply(Single upstream) {
                // `subscribeOn` makes the upstream subscription run on the IO pool, and
                // `observeOn` hands every result and error to the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static SingleTransformer singleExceptionTransformer() {
        return
                new SingleTransformer() {
                    @Override
                    public SingleSource apply(Single observable) {
                        // `map` comes before `onErrorResumeNext`, so a business-code error thrown
                        // by `HandleFuc` reaches the same handler as network failures.
                        return observable.map(new HandleFuc())
                                .onErrorResumeNext(new HttpResponseFunc());
                    }
                };
    }

    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @NotNull
            @Override
            public ObservableSource apply(@NotNull Observable observable) {
                return observable
                        .map(new HandleFuc())
                        .onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                            @Override
                            public ObservableSource apply(Throwable t) {
                                // `HttpResponseFunc` yields a `Single`, so `toObservable` adapts
                                // it to this chain. The stream still fails with the same
                                // throwable.
                                return new HttpResponseFunc().apply(t).toObservable();
                            }
                        });
            }
        };
    }

    public static class HttpResponseFunc<T> implements Function<Throwable, Single<T>> {

        @Override
        public Single<T> apply(Throwable t) {
            //根据自定义的EXCEPTION处理接口 处理错误
            IExceptionHandler exceptionHandler = NetWorkManager.Companion.getInstance().exceptionHandler();
            // Reporting is only a side effect. `Single.error(t)` still terminates downstream with
            // the original throwable, so subscribers' `onError` runs as well.
            NetWorkManager.Companion.getInstance().getAdapterHandler().handlerException(exceptionHandler, t);
            return Single.error(t);
        }
    }

    public static class HandleFuc<T> implements Function<Object, T> {

        @SuppressWarnings("unchecked")
        @Override
        public T apply(Object response) throws Exception {
            // Values that are not a `ResponseBean` pass through without any check.
            if (response instanceof ResponseBean) {
                ResponseBean baseHeader = (ResponseBean) response;
                //  业务错误
                if (baseHeader.getCode() != 20000) {
                    // Any code other than 20000, for example 40001, becomes a `ResponseThrowable`
                    // carrying that code and the message.
                    throw new ResponseThrowable(baseHeader.getCode(), baseHeader.getMsg());
                }
            }
            // The cast is unchecked, so a wrong `T` surfaces later as a `ClassCastException` where
            // the value is used.
            return (T) response;
        }
    }

    /**
     * Converts a Retrofit `Response` with a raw body into an instance of the `Type` given to the
     * constructor.
     */
    public static class ResponseFunction<T> implements Function<Response<ResponseBody>, T> {
        private static final String TAG = "ResponseFunction";
        private Type type;

        public ResponseFunction(Type type) {
            this.type = type;
        }

        @NonNull
        @Override
        public T apply(Response<ResponseBody> response) throws Throwable {

            // 服务端异常
            if (!response.isSuccessful()) {
                // A status outside 200–299 is reported as `UnknownHostException`, the same
                // exception used for a missing body.
                throw new UnknownHostException();
            }
            ResponseBody responseBody = response.body();
            if (null == responseBody) {
                throw new UnknownHostException();
            } else {
                // `string()` reads and consumes the whole body, so it can be read only once.
                String json = responseBody.string().toString();
                Gson gson = new Gson();
                // Gson follows the full runtime `Type`, so a `ParameterizedType` such as
                // `List<Foo>` yields `Foo` elements rather than maps.
                return gson.fromJson(json, type);
            }
        }

        /**
         * Returns true only for a parameterized type whose raw type is exactly `List`.
         * `List<String>` gives true; `ArrayList<String>` and the bare `List.class` give false.
         */
        private boolean isTypeOfList(Type type) {

            boolean flag = false;

            // judge whether the param is a List
            if (ParameterizedType.class.isAssignableFrom(type.getClass())) {
                Type rawType = ((ParameterizedType) type).getRawType();
                if (rawType == List.class) flag = true;
            }

            return flag;
        }

        /**
         * 获取泛型type
         **/
        private <T> Type getTypeFromInterface(Observer<T> o) {

            try {
                // get subscriber interface
                Type[] interfaceTypes = o.getClass().getGenericInterfaces();
                Type t;

                // no interfaces: fall back to the superclass
                if (interfaceTypes.length == 0) {
                    t = o.getClass().getGenericSuperclass();
                } else {
                    // Only the first generic interface is inspected; any others are ignored.
                    t = interfaceTypes[0];
                }
                if (t == null) {
                    return null;
                }
                // get parameters
                if (ParameterizedType.class.isAssignableFrom(t.getClass())) {
                    // Takes the first type argument; an observer implementing `Observer<User>`
                    // yields `User`.
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            } catch (Exception e) {
            }
            // Null is returned when the chosen type is not parameterized or when reflection
            // throws, since the exception is swallowed.
            return null;
        }

    }
}
