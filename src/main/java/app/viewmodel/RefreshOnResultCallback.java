/*
 * Callback that ignores its argument, asks the CoinShopViewModel to refresh its free hours and
 * returns Unit. Kind 0 expects a List and kind 1 a UserInfoBean. The cast runs first, so a
 * non-null value of the wrong type throws ClassCastException and the refresh never happens; null
 * passes the cast.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.UserInfoBean;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshOnResultCallback implements Function1 {
    public final int kind;
    public final CoinShopViewModel owner;

    public RefreshOnResultCallback(CoinShopViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                List<?> it = (List<?>) value;
                owner.refreshFreeHours();
                break;
            }
            default: {
                UserInfoBean it = (UserInfoBean) value;
                owner.refreshFreeHours();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
