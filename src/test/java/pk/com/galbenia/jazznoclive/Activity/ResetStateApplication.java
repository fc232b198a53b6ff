package pk.com.galbenia.jazznoclive.Activity;

import android.app.Application;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The application of every test (robolectric.properties): static state of the app and its
 * libraries outlives a test in Robolectric's sandbox, so each test starts from a fresh process' state.
 */
public class ResetStateApplication extends Application implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        ScreenTestSupport.resetStaticState();
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
