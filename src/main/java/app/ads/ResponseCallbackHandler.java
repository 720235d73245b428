/*
 * Moves callback results into a suspended coroutine. Retrofit responses, Retrofit failures and
 * boolean change notifications each resume the one CancellableContinuation given at construction.
 * Each delivers either a value or a failure result. A continuation cannot be resumed twice without
 * error, so each instance should receive only a single event.
 */
package app.ads;

import java.lang.reflect.Method;

import app.core.BooleanListener;
import kotlin.KotlinNullPointerException;
import kotlinx.coroutines.CancellableContinuation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Invocation;
import retrofit2.Response;
import kotlin.ResultKt;

public final class ResponseCallbackHandler implements BooleanListener, Callback {
    public final CancellableContinuation continuation;

    public ResponseCallbackHandler(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    /**
     * A successful HTTP status with a null body resumes with KotlinNullPointerException naming the
     * service class and method, read from the request's Invocation tag. A non-success status
     * resumes with HttpException.
     */
    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body == null) {
                Invocation invocation = call.request().tag(Invocation.class);
                Class service = invocation.service();
                Method method = invocation.method();
                this.continuation.resumeWith(ResultKt.createFailure(new KotlinNullPointerException("Response from " + service.getName() + '.' + method.getName() + " was null but response body type was declared as non-null")));
                return;
            }
            // A plain, non-null body resumes the coroutine as a success value.
            this.continuation.resumeWith(body);
            return;
        }
        // Any status outside 200 to 299 lands here. HttpException keeps the Response, so the
        // waiting code can read the status code and the error body.
        this.continuation.resumeWith(ResultKt.createFailure(new HttpException(response)));
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // The throwable from Retrofit becomes the coroutine's exception unchanged.
        this.continuation.resumeWith(ResultKt.createFailure(th));
    }

    @Override
    public void onChanged(boolean z) {
        // The boolean is boxed and resumes the coroutine as a success value.
        this.continuation.resumeWith(Boolean.valueOf(z));
    }
}
