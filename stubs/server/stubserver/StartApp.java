/*
 * Starts the app the way Android does, from its launcher activity (Splash), under Robolectric,
 * against the stand-in servers (AppServers), and prints each screen it reaches with its visible
 * texts, until the home screen has listed its categories. Run it with: mvn -B test -Dtest=StartApp
 * (-Dmsisdn=8801812345678 makes the number detection find that number).
 */
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServers servers = AppServers.start(System.getProperty("msisdn"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            long deadline = System.currentTimeMillis() + 30000;
            while (System.currentTimeMillis() < deadline) {
                if (intent != null && intent.getComponent() != null) {
                    Activity screen = Robolectric.buildActivity(
                            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                            .setup().get();
                    System.out.println("== " + screen.getClass().getSimpleName());
                    if (waitForList(screen)) {
                        return;
                    }
                }
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(app).getNextStartedActivity();
            }
            throw new AssertionError("the home screen was not reached");
        } finally {
            servers.shutdown();
        }
    }

    /** Waits for the screen's list to fill, prints its texts; true when it is the home list. */
    private static boolean waitForList(Activity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(melmevio.com.bongo.watchmorenative.R.id.rvHome);
        for (int i = 0; i < 50 && list != null && list.getChildCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            list = screen.findViewById(melmevio.com.bongo.watchmorenative.R.id.rvHome);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        if (!texts.isEmpty()) {
            System.out.println("   " + String.join(" | ", texts));
        }
        return list != null && list.getChildCount() > 1;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
