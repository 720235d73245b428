package app.ads;

import java.lang.reflect.Method;

import app.basics.MissingBodyException;
import app.callbackapi.BooleanCallback;
import kotlinx.coroutines.CancellableContinuation;
import app.http.HttpCall;
import app.http.Invocation;
import app.http.Response;
import app.http.ResponseListener;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.shared.TagMap;
import app.tasks.HttpException;
import kotlin.ResultKt;

public final class ResponseCallbackHandler implements BooleanCallback, ResponseListener {
    public final CancellableContinuation continuation;

    public ResponseCallbackHandler(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    /**
     * A successful HTTP status with a null body resumes with MissingBodyException naming the
     * service class and method, read from the request's Invocation tag. A non-success status
     * resumes with HttpException.
     */
    @Override
    public void onSuccess(HttpCall call, Response response) {
        if (response.raw.successful) {
            Object body = response.body;
            if (body == null) {
                com.google.android.gms.ads.internal.o03x request = call.request();
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Invocation.class);
                Object cast = com.bumptech.glide.o03x.d(orCreateKotlinClass).cast(((TagMap) request.f).get(orCreateKotlinClass));
                Invocation invocation = (Invocation) cast;
                Class service = invocation.service;
                Method method = invocation.method;
                this.continuation.resumeWith(ResultKt.createFailure(new MissingBodyException("Response from " + service.getName() + '.' + method.getName() + " was null but response body type was declared as non-null")));
                return;
            }
            this.continuation.resumeWith(body);
            return;
        }
        this.continuation.resumeWith(ResultKt.createFailure(new HttpException(response)));
    }

    /**
     * Transport errors resume the continuation with the throwable wrapped as a failure.
     */
    @Override
    public void onError(HttpCall call, Throwable th) {
        this.continuation.resumeWith(ResultKt.createFailure(th));
    }

    /**
     * A boolean result resumes the continuation directly as a boxed value.
     */
    @Override
    public void onResult(boolean z) {
        this.continuation.resumeWith(Boolean.valueOf(z));
    }
}
