package app.home;

import android.app.Activity;
import android.content.Context;

import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.model.MundoSectionsBean;

import java.util.List;

import app.aitools.HomeFragment;
import app.ui.adapter.MundoHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The home page's section listener (HomeAdapter.sectionListener): it gets a payload and a code.
 * Items: 0 core function, 1 grid item, 2 horizontal item, 4 banner section item, 5 feedback. A
 * section header sends the section itself: 0 or 2 "see all", 1 "try now". The home list's click
 * handlers (HomeToolClickHandler) reach the same actions through host, context and the methods here.
 */
public final class ToolClickListener implements Function2<Object, Object, Object> {
    /** The home fragment that shows the list. */
    public final Object host;
    public final Object context;

    public ToolClickListener(HomeFragment host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public Object invoke(Object payload, Object code) {
        int kind = (Integer) code;
        if (payload instanceof MundoSectionsBean) {
            openSection((MundoSectionsBean) payload, kind);
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                MundoHelpersKt.trackFunctionClick(((MundoBean) payload).getToolType());
                ((HomeFragment) this.host).onToolClick((MundoBean) payload);
                break;
            case 1:
            case 2:
                onToolSelected((MundoBean) payload);
                break;
            case 4:
                onToolOpen((MundoBean) payload);
                break;
            default:
                android.support.v4.media.session.o02z.t(null, "home_tellus_click");
                com.bumptech.glide.o06f.V((Context) this.context, "Home", "", "", "", "", false, null, null);
                break;
        }
        return Unit.INSTANCE;
    }

    /** A grid or horizontal section item: logged as a content click of its section, then opened. */
    public final void onToolSelected(MundoBean tool) {
        HomeFragment.Companion.logContentClick(tool.getStyleId(), tool.getTitle(), tool.getSectionName());
        com.bumptech.glide.o06f.p((Context) this.context, tool, tool.getSectionName());
    }

    /** A banner section item: opened from the banner. */
    public final void onToolOpen(MundoBean tool) {
        HomeFragment.Companion.logContentClick(tool.getStyleId(), tool.getTitle(), "banner");
        com.bumptech.glide.o06f.p((Context) this.context, tool, "banner");
    }

    private void openSection(MundoSectionsBean section, int kind) {
        HomeFragment fragment = (HomeFragment) this.host;
        List<MundoBean> tools = section.getResource();
        // "Try now" opens the section's first tool; every other header tap opens the whole section.
        if (kind == 1 && !tools.isEmpty()) {
            com.bumptech.glide.o06f.p((Context) this.context, tools.get(0), section.getSectionName());
            return;
        }
        HomeFragment.logContentClickAll(fragment, String.valueOf(section.getSectionId()), section.getSectionName(), "entrance");
        Activity activity = fragment.requireActivity();
        com.facebook.appevents.o09h.l(section.getSectionId(), activity, section.getSectionName(), false);
    }
}
