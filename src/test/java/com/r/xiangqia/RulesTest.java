/*
 * Robolectric tests of the presenter's rules on VIP state, the ad and payment switches, free uses,
 * locked keys and sign-in. Each test writes raw values into the preferences file the presenter
 * reads and then checks its answers, so the file name and keys used here must match what the
 * presenter reads.
 */
package com.r.xiangqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.r.xiangqia.activity.video.VideoActivityPresenter;
import com.r.xiangqia.base.BasePresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BasePresenter's rules on the app's real presenter, over SPHelper's settings and FileManager. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * The same preferences file the presenter reads, so a value stored here is what it sees.
     */
    private SharedPreferences settings;
    /**
     * Typed as the base class, so each check goes through the base's methods.
     */
    private BasePresenter<?> presenter;

    @Before
    public void setUp() throws Exception {
        Support.resetSingletons();
        Context app = RuntimeEnvironment.getApplication();
        settings = app.getSharedPreferences("sp_helper", Context.MODE_PRIVATE);
        // Built after the reset, so it does not reuse a settings object left by another test.
        presenter = new VideoActivityPresenter(app);
    }

    /**
     * Only Boolean, Integer and String values are written, and any other type fails the String
     * cast. commit() writes synchronously, so the next presenter call already sees the value.
     */
    private void store(String key, Object value) {
        SharedPreferences.Editor editor = settings.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.commit();
    }

    @Test
    public void nobodyIsVipOrPaidByDefault() {
        assertFalse(presenter.isVip());
        assertFalse(presenter.isYongjiuVip());
        assertFalse(presenter.isPayOpen());
        assertFalse(presenter.isAdOpen());
        assertFalse(presenter.isPingOpen());
        assertFalse(presenter.isNeedShowAd());
        // A negative day count is not VIP, while one day is. Permanent VIP is checked through
        // vip_type 1.
        store("vip_days", -3);
        assertFalse(presenter.isVip());
        store("vip_days", 1);
        assertTrue(presenter.isVip());
        store("vip_type", 1);
        assertTrue(presenter.isYongjiuVip());
    }

    @Test
    public void adsShowWhenOpenUnlessPaymentIsOnAndUserIsVip() {
        // The steps below trace the rule: ads show whenever the ad switch is on, except when
        // payment is on and the user is VIP.
        store("ex_ad_open", true);
        assertTrue(presenter.isNeedShowAd());     // payment off: the ad switch decides
        store("ex_pay_open", true);
        assertTrue(presenter.isNeedShowAd());     // payment on, not VIP
        store("vip_days", 30);
        assertFalse(presenter.isNeedShowAd());    // payment on, VIP
        store("ex_pay_open", false);
        assertTrue(presenter.isNeedShowAd());     // VIP counts only while payment is on
        store("ex_ad_open", false);
        assertFalse(presenter.isNeedShowAd());
    }

    @Test
    public void freeUsesRunOutAgainstTheLimit() {
        assertFalse(presenter.hasFreeTime());
        // With a limit of 2, two uses leave none, and a third use does not bring one back.
        store("ex_free_time", 2);
        assertTrue(presenter.hasFreeTime());
        presenter.useFreeTime();
        assertTrue(presenter.hasFreeTime());
        presenter.useFreeTime();
        assertFalse(presenter.hasFreeTime());
        presenter.useFreeTime();
        assertFalse(presenter.hasFreeTime());
    }

    @Test
    public void keysStayLockedUntilUnlocked() {
        // Keys start locked; unlocking one leaves the others locked, and lock makes it locked
        // again.
        assertTrue(presenter.isLock("canju"));
        presenter.unlock("canju");
        assertFalse(presenter.isLock("canju"));
        assertTrue(presenter.isLock("video"));
        presenter.lock("canju");
        assertTrue(presenter.isLock("canju"));
    }

    @Test
    public void signedInOnlyWithAStoredToken() {
        assertFalse(presenter.isSignIn());
        // An empty token counts as signed out; a non-empty one counts as signed in.
        store("token", "");
        assertFalse(presenter.isSignIn());
        store("token", "t0k3n");
        assertTrue(presenter.isSignIn());

        assertFalse(presenter.isAlreadyPing());
        // setAlreadyPing flips isAlreadyPing but leaves getPingContent null.
        presenter.setAlreadyPing();
        assertTrue(presenter.isAlreadyPing());
        assertEquals(null, presenter.getPingContent());
    }
}
