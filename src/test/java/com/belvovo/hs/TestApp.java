package com.belvovo.hs;

/**
 * MainApp as the tests run it: Robolectric calls onTerminate after every test, and MainApp's
 * onTerminate ends the JVM (System.exit), which would stop the test run after the first test.
 */
public class TestApp extends MainApp {
    @Override
    public void onTerminate() {
    }
}
