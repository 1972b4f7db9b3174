/*
 * Asserts behaviour of the adcommon library under Robolectric, with SharedPreferencesUtil
 * initialised on the test application before each test. One test fires clicks and programmatic
 * switch changes through the binding adapters to check throttling and null commands. Another reads
 * preferences with defaults of different types and drives the login flag. A third checks that
 * LiveDataBus returns the same sticky LiveData for a repeated key.
 */
package com.zalrotia.adcommon;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Switch;

import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.command.BindingConsumer;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rules of the base library that the screens rely on: binding commands and their adapters,
 * preference types and the login flag, one sticky LiveData per bus key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdcommonRulesTest {
    /**
     * Gives the tests a context for the views they create.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.init(app);
    }

    @Test
    public void commandsRunFromClicksAndSwitchChanges() {
        // A one-element array so the anonymous action can increment the count.
        final int[] runs = {0};
        View toggle = new View(app);
        // The third argument true turns throttling on for this view.
        ViewAdapter.onClickCommand(toggle, new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                runs[0]++;
            }
        }), true);
        toggle.performClick();
        toggle.performClick();
        assertEquals("throttled: a second click within 1 s is dropped", 1, runs[0]);
        // Advancing the main looper by 1000 ms ends the throttle window, so the next click counts
        // and the total reaches 2.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        toggle.performClick();
        assertEquals(2, runs[0]);

        // a binding without view model passes a null command: the view does nothing
        ViewAdapter.onClickCommand(toggle, null, false);
        toggle.performClick();
        assertEquals(2, runs[0]);

        // a change made in code (MineFragment unchecks the password switch) reaches the command too
        final List<Boolean> states = new ArrayList<>();
        Switch sw = new Switch(app);
        // Fully qualified because the checkbox ViewAdapter shares its simple name with the
        // imported view ViewAdapter.
        com.zalrotia.adcommon.binding.viewadapter.checkbox.ViewAdapter.setSwitchCheckedChanged(sw,
                new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        states.add(aBoolean);
                    }
                }));
        // Each programmatic change passes the new state to the command: true, then false.
        sw.setChecked(true);
        sw.setChecked(false);
        assertEquals(Arrays.asList(true, false), states);
    }

    @Test
    public void prefsKeepTheTypeOfTheDefaultAndBackIsLogin() {
        // A key never written returns the default, with the default's type.
        assertEquals("250", SharedPreferencesUtil.getParam("adPrice", "250"));
        // With nothing stored, isLogin is false.
        assertFalse(SharedPreferencesUtil.isLogin());

        // isLogin reads this key, so writing true makes isLogin true; isVip stays false because
        // nothing was written for it.
        SharedPreferencesUtil.setParam("isLogin", true);
        SharedPreferencesUtil.setParam("bgName", "dahai/b/big.png");
        assertTrue(SharedPreferencesUtil.isLogin());
        assertFalse(SharedPreferencesUtil.isVip());
        // The stored value comes back as a Boolean, because the default passed is a boolean.
        assertEquals(Boolean.TRUE, SharedPreferencesUtil.getParam("isLogin", false));
        assertEquals("dahai/b/big.png", SharedPreferencesUtil.getParam("bgName", "shan/a/big.png"));
    }

    @Test
    public void busKeepsOneLiveDataPerKeyAndHandsTheLastValueToLateObservers() {
        // A second with() call on the same key must return this same instance, otherwise senders
        // and observers would be talking to different LiveData objects.
        MutableLiveData<String> sender = LiveDataBus.get().with("testBusKey", String.class);
        assertSame(sender, LiveDataBus.get().with("testBusKey", String.class));

        // The value is set before any observer exists.
        sender.setValue("first");
        final List<String> received = new ArrayList<>();
        // The new observer gets the held "first" at once, then "second" when it is set.
        LiveDataBus.get().with("testBusKey", String.class).observeForever(new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                received.add(s);
            }
        });
        sender.setValue("second");
        assertEquals(Arrays.asList("first", "second"), received);
    }
}
