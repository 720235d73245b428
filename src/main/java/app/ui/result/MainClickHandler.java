/*
 * Click handlers for the FutureBabyMainActivity screen, one behaviour per kind, each returning
 * Unit for the Kotlin caller. Kinds 0 to 7 cover back navigation, choosing which parent slot the
 * photo dialog fills (pendingSlot 0 or 1), and the boy, girl and surprise options. The default
 * kind starts generation once both parent paths are set. Two demo parents (parent1Demo and
 * parent2Demo both in 1..4) map to a preset stored in photoSlot and go straight to
 * SharedTaskHub.launchBabyGenerate; any other pair goes through FeatureGate.launch with a
 * DispatchLambda holding the two paths.
 */
package app.ui.result;

import android.view.View;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import app.databinding.FutureBabyMainBinding;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyMainActivity;
import com.ai.avatar.face.portrait.app.utils.DispatchLambda;

import app.premium.FeatureGate;

import kotlin.Unit;
import kotlin.Pair;

import java.util.ArrayList;

import app.util4.SharedTaskHub;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class MainClickHandler implements Function1 {
    public final FutureBabyMainActivity activity;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        // Holds the preset for a demo pair, or null when there is none.
        Integer num;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                int i = FutureBabyMainActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                FutureBabyMainActivity futureBabyMainActivity = this.activity;
                // Routes through the dispatcher so any registered back callbacks run before the
                // activity finishes.
                futureBabyMainActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                int i2 = FutureBabyMainActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view2, "it");
                FutureBabyMainActivity futureBabyMainActivity2 = this.activity;
                android.support.v4.media.session.o02z.t(null, "baby_parent1_click");
                // pendingSlot must be set before the dialog opens, since it marks which parent the
                // chosen photo belongs to; kinds 1 and 3 do the same thing, as do kinds 2 and 5.
                futureBabyMainActivity2.pendingSlot = 0;
                futureBabyMainActivity2.showSelectPhotoDialog();
                return Unit.INSTANCE;
            case 2:
                View view3 = (View) obj;
                int i3 = FutureBabyMainActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view3, "it");
                FutureBabyMainActivity futureBabyMainActivity3 = this.activity;
                android.support.v4.media.session.o02z.t(null, "baby_parent2_click");
                futureBabyMainActivity3.pendingSlot = 1;
                futureBabyMainActivity3.showSelectPhotoDialog();
                return Unit.INSTANCE;
            case 3:
                View view4 = (View) obj;
                int i4 = FutureBabyMainActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view4, "it");
                FutureBabyMainActivity futureBabyMainActivity4 = this.activity;
                android.support.v4.media.session.o02z.t(null, "baby_parent1_click");
                futureBabyMainActivity4.pendingSlot = 0;
                futureBabyMainActivity4.showSelectPhotoDialog();
                return Unit.INSTANCE;
            case 4:
                View view5 = (View) obj;
                int i5 = FutureBabyMainActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view5, "it");
                FutureBabyMainActivity futureBabyMainActivity5 = this.activity;
                android.support.v4.media.session.o02z.t(null, "baby_boy_select");
                futureBabyMainActivity5.selectGender(((FutureBabyMainBinding) futureBabyMainActivity5.getBinding()).boyOption);
                // pendingSlot is read from the clicked view after selectGender runs: a selected
                // boy option gives 2, otherwise 0. The girl option uses 1 in the same way, and
                // surprise always sets 0.
                futureBabyMainActivity5.pendingSlot = view5.isSelected() ? 2 : 0;
                return Unit.INSTANCE;
            case 5:
                View view6 = (View) obj;
                int i6 = FutureBabyMainActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view6, "it");
                FutureBabyMainActivity futureBabyMainActivity6 = this.activity;
                android.support.v4.media.session.o02z.t(null, "baby_parent2_click");
                futureBabyMainActivity6.pendingSlot = 1;
                futureBabyMainActivity6.showSelectPhotoDialog();
                return Unit.INSTANCE;
            case 6:
                View view7 = (View) obj;
                int i7 = FutureBabyMainActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view7, "it");
                FutureBabyMainActivity futureBabyMainActivity7 = this.activity;
                android.support.v4.media.session.o02z.t(null, "baby_girl_select");
                futureBabyMainActivity7.selectGender(((FutureBabyMainBinding) futureBabyMainActivity7.getBinding()).girlOption);
                futureBabyMainActivity7.pendingSlot = view7.isSelected() ? 1 : 0;
                return Unit.INSTANCE;
            case 7:
                View view8 = (View) obj;
                int i8 = FutureBabyMainActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view8, "it");
                FutureBabyMainActivity futureBabyMainActivity8 = this.activity;
                android.support.v4.media.session.o02z.t(null, "baby_surprise_select");
                futureBabyMainActivity8.selectGender(((FutureBabyMainBinding) futureBabyMainActivity8.getBinding()).surpriseOption);
                futureBabyMainActivity8.pendingSlot = 0;
                return Unit.INSTANCE;
            default:
                View view9 = (View) obj;
                int i9 = FutureBabyMainActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view9, "it");
                FutureBabyMainActivity futureBabyMainActivity9 = this.activity;
                android.support.v4.media.session.o02z.t(null, "baby_upload_parent_button_click");
                String str = futureBabyMainActivity9.parent1Path;
                // Nothing is launched unless both parent paths are non-null; the click still
                // returns Unit.
                if (str != null) {
                    String str2 = futureBabyMainActivity9.parent2Path;
                    if (str2 != null) {
                        // The list order is always parent1 then parent2, and the same list goes to
                        // either launch path.
                        ArrayList arrayListOf = CollectionsKt.arrayListOf(new String[]{str, str2});
                        int i10 = futureBabyMainActivity9.parent1Demo;
                        int i11 = futureBabyMainActivity9.parent2Demo;
                        // Both parents are demo pictures: map the unordered pair to a preset result.
                        if (1 <= i10 && i10 < 5 && 1 <= i11 && i11 < 5) {
                            // Taking min and max makes the pair unordered, so demos 4 and 1 become
                            // (1, 4) and give 3. Every unordered pair from 1..4 is listed, so num
                            // is null only when either demo value falls outside 1..4.
                            Pair pair = new Pair(Integer.valueOf(Math.min(i10, i11)), Integer.valueOf(Math.max(i10, i11)));
                            if (pair.equals(new Pair(1, 2))) {
                                num = 1;
                            } else if (pair.equals(new Pair(3, 4))) {
                                num = 2;
                            } else if (pair.equals(new Pair(1, 4))) {
                                num = 3;
                            } else if (pair.equals(new Pair(2, 3))) {
                                num = 4;
                            } else if (pair.equals(new Pair(1, 3))) {
                                num = 5;
                            } else if (pair.equals(new Pair(2, 4))) {
                                num = 6;
                            } else if (pair.equals(new Pair(3, 3))) {
                                num = 7;
                            } else if (pair.equals(new Pair(4, 4))) {
                                num = 8;
                            } else if (pair.equals(new Pair(1, 1))) {
                                num = 9;
                            } else {
                                num = pair.equals(new Pair(2, 2)) ? 10 : null;
                            }
                        } else {
                            num = null;
                        }
                        // A null preset becomes 0, and photoSlot 0 selects the FeatureGate branch
                        // below.
                        int intValue = num != null ? num.intValue() : 0;
                        futureBabyMainActivity9.photoSlot = intValue;
                        // A preset pair launches generation directly with the selected gender
                        // and the hotspot source.
                        if (intValue > 0) {
                            FutureBabyMainBinding binding9 = (FutureBabyMainBinding) futureBabyMainActivity9.getBinding();
                            // Gender code is checked boy first: boy selected gives 2, else girl
                            // selected gives 1, else 0.
                            int i13 = binding9.boyOption.isSelected() ? 2 : (binding9.girlOption.isSelected() ? 1 : 0);
                            boolean i14 = futureBabyMainActivity9.fromHotspot;
                            String str3 = futureBabyMainActivity9.hotspotSource;
                            SharedTaskHub.launchBabyGenerate(futureBabyMainActivity9, i13, arrayListOf, intValue, i14, str3, null);
                        } else {
                            // Non-demo pairs pass the FUTURE_BABY function and the "AIbaby" label
                            // to FeatureGate; the DispatchLambda of kind 23 receives the activity
                            // and the path list.
                            FeatureGate.launch(futureBabyMainActivity9, MundoFunc.FUTURE_BABY, "AIbaby", null, new DispatchLambda(23, futureBabyMainActivity9, arrayListOf), 20);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public MainClickHandler(FutureBabyMainActivity futureBabyMainActivity, int i) {
        // kind fixes which branch invoke runs for this instance's whole lifetime.
        this.kind = i;
        this.activity = futureBabyMainActivity;
    }
}
