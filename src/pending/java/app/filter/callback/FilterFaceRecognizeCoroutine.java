package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterFaceRecognizeActivity;

import java.util.ArrayList;

/**
 * Both modes end in FilterFaceRecognizeActivity.onFacesDetected. Mode 0 passes faceList unchanged.
 * Any other mode passes a list of zeros with the same size.
 */
public final class FilterFaceRecognizeCoroutine extends mn.o09h implements un.o05v {

    public final int mode;

    public final FilterFaceRecognizeActivity activity;
    public final ArrayList faceList;

    public FilterFaceRecognizeCoroutine(FilterFaceRecognizeActivity activity, ArrayList arrayList, kn.o04c continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.activity = activity;
        this.faceList = arrayList;
    }

    @Override
    public final kn.o04c create(Object obj, kn.o04c continuation) {
        ArrayList arrayList = this.faceList;

        switch (mode) {
            case 0: {
                return new FilterFaceRecognizeCoroutine(activity, arrayList, continuation, 0);
            }
            default:
                return new FilterFaceRecognizeCoroutine(activity, arrayList, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        go.p coroutineScope = (go.p) obj;
        kn.o04c continuation = (kn.o04c) obj2;

        switch (mode) {
            case 0: {
                // Each call runs a new instance at once, so this instance's state is never
                // advanced. The caller always gets the unit value.
                FilterFaceRecognizeCoroutine coroutine = (FilterFaceRecognizeCoroutine) create(coroutineScope, continuation);
                gn.m_2 unit = gn.m_2.p011;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                FilterFaceRecognizeCoroutine coroutine = (FilterFaceRecognizeCoroutine) create(coroutineScope, continuation);
                gn.m_2 unit = gn.m_2.p011;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        gn.m_2 unit = gn.m_2.p011;
        ArrayList arrayList = this.faceList;
        FilterFaceRecognizeActivity activity = this.activity;

        switch (mode) {
            case 0: {
                ln.o01z coroutineSingletons = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);

                FilterFaceRecognizeActivity.onFacesDetected(this.activity, arrayList);
                return unit;
            }
            default: {
                ln.o01z coroutineSingletons = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);

                // One zero entry per detected face
                int faceCount = arrayList.size();
                ArrayList layout = new ArrayList(faceCount);

                // Example: three faces give [0, 0, 0], and an empty faceList gives an empty list.
                for (int index = 0; index < faceCount; index++) {
                    layout.add(new Integer(0));
                }

                FilterFaceRecognizeActivity.onFacesDetected(activity, layout);
                return unit;
            }
        }
    }
}
