package app.clicks;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A row's click that hands the position captured at bind time to the list's listener. Kind 1 is
 * the full pack image list, whose listener opens the template at that position.
 */
public final class PositionAction implements Function1<View, Object> {
    public final int position;
    public final int kind;
    public final Function1 listener;

    public PositionAction(int position, int kind, Function1 listener) {
        this.position = position;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Object invoke(View view) {
        return listener.invoke(Integer.valueOf(position));
    }
}
