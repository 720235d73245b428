package com.ai.avatar.face.portrait.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import stubs.server.StandInServer;

/**
 * The start command: boots the program from its launcher activity (the manifest's BaseApplication, its
 * start provider, then SplashActivity) against the stand-in server on this machine, follows it to the
 * screen that -Dscreen names (default "main": the main screen after the splash and the first-run welcome
 * guide), prints the screen's visible texts and writes target/screen-NAME.png. Run alone it also
 * checks that the launcher reaches the main screen.
 */
@RunWith(StartScreenTest.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreenTest {

    /**
     * Installs the manifest's content providers before Application.onCreate, as Android does, so the
     * start provider initialises the startup components (WorkManager) that the Application uses.
     */
    public static final class AppRunner extends RobolectricTestRunner {
        public AppRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.shared();
        System.setProperty("api.base.url", server.baseUrl());
    }

    @Test
    public void launcherReachesTheNamedScreen() throws Exception {
        String screen = System.getProperty("screen", "main");
        // Robolectric does not start the process lifecycle owner; the app is in the foreground while
        // its launcher activity shows, which is when the splash may open the main screen.
        BaseApplication.instance.isForeground = true;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash shows its loading progress, then on a first start the welcome guide, whose
        // "get start" button leads page by page to the main screen.
        Intent next = JobSteps.INSTANCE.waitFor("the splash screen starts another screen", 120, () -> {
            View getStart = splash.get().findViewById(R.id.get_start);
            if (getStart != null && getStart.isShown()) {
                getStart.performClick();
            }
            return shadowOf(splash.get()).getNextStartedActivity();
        });
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        if (!"main".equals(screen)) {
            shown = Robolectric.buildActivity(screenClass(screen), new Intent()).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        if ("main".equals(screen)) {
            checkHomeItemOpensItsTool(shown);
        }

        View decor = shown.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        visibleTexts(decor, texts);
        System.out.println("SCREEN " + shown.getClass().getSimpleName() + " texts: " + texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen-" + screen + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREEN png: " + png.getAbsolutePath());
    }

    /**
     * The home tab loads its sections from the stand-in server on background threads: waits (real time) until its
     * list lays out sections with tool items, then taps the first item, which must open its tool's screen.
     */
    private static void checkHomeItemOpensItsTool(Activity main) {
        View item = JobSteps.INSTANCE.waitFor("the home list lays out a tool item", 120, () -> {
            RecyclerView home = main.findViewById(R.id.rvContent);
            return home != null && home.getChildCount() >= 2 ? firstToolItem(home) : null;
        });
        item.performClick();
        Intent tool = JobSteps.INSTANCE.nextScreen(main, null);
        System.out.println("SCREEN home item opens " + tool.getComponent().getClassName());
    }

    /** The first laid-out item of a section's own list (a list inside the home list). */
    private static View firstToolItem(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView && child != group && ((RecyclerView) child).getChildCount() > 0) {
                View item = ((RecyclerView) child).getChildAt(0);
                if (item.getWidth() > 0 && item.getHeight() > 0 && item.isShown()) {
                    return item;
                }
            }
            if (child instanceof ViewGroup) {
                View found = firstToolItem((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** "main" or a screen's class: a full name, or e.g. "setting" for ui.activity.SettingActivity. */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenClass(String screen) throws ClassNotFoundException {
        String name = screen.contains(".") ? screen
                : "com.ai.avatar.face.portrait.app.ui.activity." + Character.toUpperCase(screen.charAt(0)) + screen.substring(1) + "Activity";
        return (Class<? extends Activity>) Class.forName(name);
    }

    private static void visibleTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && view.getWidth() > 0 && view.getHeight() > 0) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), out);
            }
        }
    }
}
