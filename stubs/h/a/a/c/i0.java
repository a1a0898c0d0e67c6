// Stand-in for h.a.a.c.i0, the minified name of RxJava 3's Observable, which no package serves under
// that name: an Observable that hands on to the real one. Its Factory lets Retrofit return calls as
// i0, through Retrofit's own RxJava 3 adapter.
package h.a.a.c;

import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class i0<T> extends Observable<T> {

    private final Observable<T> source;

    public i0(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** Runs the call when subscribed; emits the parsed body, or an error when the call fails or its status is not a success. */
    public static class Factory extends CallAdapter.Factory {

        private final RxJava3CallAdapterFactory rxJava = RxJava3CallAdapterFactory.create();

        @SuppressWarnings("unchecked")
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != i0.class) {
                return null;
            }
            Type observable = TypeToken.getParameterized(Observable.class, getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
            CallAdapter<Object, Observable<Object>> adapter = (CallAdapter<Object, Observable<Object>>) rxJava.get(observable, annotations, retrofit);
            return new CallAdapter<Object, i0<Object>>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public i0<Object> adapt(Call<Object> call) {
                    return new i0<>(adapter.adapt(call));
                }
            };
        }
    }
}
