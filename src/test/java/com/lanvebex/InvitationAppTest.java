/*
 * Drives the app end to end under Robolectric. launch starts whatever activity the manifest names
 * as launcher, and next clicks a view and starts the activity that click asked for, so navigation
 * is checked as the app wires it. After every start the main looper is idled, which runs work the
 * activities posted, such as a database snapshot, before any assertion. The countdown tests depend
 * on the clock: one uses the real clock, and one fakes Calendar.getInstance.
 */
package com.lanvebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

/** Each feature as a user reaches it: from the launcher activity that the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class InvitationAppTest {

    /** Starts the activity that an intent names, as Android would, and lets its posted work run. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so the intent must be explicit; one without
        // a component ends in a NullPointerException here.
        Class<T> activity = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        // Runs what startup posted to the main looper, such as the database's first snapshot, so
        // the views hold their data when the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    private static MainActivity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // T is inferred as MainActivity, so a launcher of another class fails with a
        // ClassCastException here.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static Activity next(Activity from, int viewId) throws ClassNotFoundException {
        from.findViewById(viewId).performClick();
        // Takes the next intent the shadow recorded; a click that started nothing gives null, and
        // start then fails.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The text views with that id on the pager's pages, in page order. */
    private static List<String> pageTexts(ViewPager pager, int viewId) {
        List<String> texts = new ArrayList<>();
        // Only the pages the pager has created are children, by default the current page and one
        // on each side, so six quotes are never all present at once.
        for (int i = 0; i < pager.getChildCount(); i++) {
            texts.add(((TextView) pager.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void introShowsTheSixQuotesOneAPage() throws Exception {
        ViewPager pager = launch().findViewById(R.id.viewpager);

        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(" Love is when the other person's happiness is more important than your own.",
                pageTexts(pager, R.id.pager_text).get(0));
        // After the jump the early pages may be gone, so the check below looks for the quote
        // anywhere rather than at an index.
        pager.setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pageTexts(pager, R.id.pager_text)
                .contains(" Love isn't something you find. Love is something that finds you."));
    }

    @Test
    public void skipAndWelcomeOpenInvitationsAndKeepTheIntro() throws Exception {
        MainActivity main = launch();

        assertTrue(next(main, R.id.tv_skip) instanceof Invitations);
        assertTrue(next(main, R.id.tv_welcome) instanceof Invitations);
        assertFalse(main.isFinishing());
    }

    @Test
    public void invitationsShowEngagementThenWeddingFromTheDatabase() throws Exception {
        ViewPager pager = next(launch(), R.id.tv_skip).findViewById(R.id.viewpager);

        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(List.of("Engagement Ceremony", "Wedding Ceremony"), pageTexts(pager, R.id.in_header));
        assertEquals(List.of("You are warmly invited to our engagement on 12 September 2018.",
                "You are warmly invited to our wedding on 12 December 2018."), pageTexts(pager, R.id.pager_text));
    }

    @Test
    public void withoutNetworkInvitationsToastAndShowNoPages() throws Exception {
        MainActivity main = launch();
        // This is set before the click, so the Invitations activity started next finds no active
        // network.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        ViewPager pager = next(main, R.id.tv_skip).findViewById(R.id.viewpager);

        assertEquals("Please check your internet Connection!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getAdapter().getCount());
    }

    @Test
    public void locationOnEachPageOpensThatPlaceInGoogleMaps() throws Exception {
        Activity invitations = next(launch(), R.id.tv_skip);
        ViewPager pager = invitations.findViewById(R.id.viewpager);
        String[] places = {"9.9312,76.2673", "10.5276,76.2144"};

        for (int i = 0; i < places.length; i++) {
            // With only two pages, both are children at once, inside the default offscreen limit.
            pager.getChildAt(i).findViewById(R.id.location).performClick();
            Intent map = shadowOf(invitations).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, map.getAction());
            assertEquals("http://maps.google.com/maps?q=loc:" + places[i] + " (Welcome!!)", map.getDataString());
            // The intent names the Maps activity explicitly, so the test checks that component
            // instead of resolving the intent.
            assertEquals("com.google.android.maps.MapsActivity", map.getComponent().getClassName());
            assertEquals("com.google.android.apps.maps", map.getComponent().getPackageName());
        }
    }

    @Test
    public void afterBothDatesTheCountdownSaysMarriedAndEngaged() throws Exception {
        Activity days = next(next(launch(), R.id.tv_skip), R.id.day_count);

        assertTrue(days instanceof DaysActivity);
        // With the real clock both ceremony dates have passed, so the titles report them done and
        // both counters are hidden.
        assertEquals("Got Married!!", ((TextView) days.findViewById(R.id.tv_t_marriage)).getText().toString());
        assertEquals(View.GONE, days.findViewById(R.id.tv_weddingcout).getVisibility());
        assertEquals("Got Engaged!!", ((TextView) days.findViewById(R.id.tv_t_eng)).getText().toString());
        assertEquals(View.GONE, days.findViewById(R.id.tv_engcout).getVisibility());
    }

    @Test
    public void onTheEngagementDayTheCountdownGreetsAndCountsTheDaysToTheWedding() throws Exception {
        Activity invitations = next(launch(), R.id.tv_skip);
        GregorianCalendar engagementDay = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // set keeps the seconds and milliseconds from construction, so the start is 10:00 and a
        // little, in UTC whatever the machine's zone.
        engagementDay.set(2018, Calendar.SEPTEMBER, 12, 10, 0);
        Activity days;
        // CALLS_REAL_METHODS keeps the other statics of Calendar real; only the no-argument
        // getInstance is faked, on this thread, until the block closes.
        try (MockedStatic<Calendar> clock = Mockito.mockStatic(Calendar.class, Mockito.CALLS_REAL_METHODS)) {
            // The clock moves on a millisecond between calls, as a real one may.
            clock.when(Calendar::getInstance).thenAnswer(call -> {
                // Each call moves the clock forward one millisecond, and the clone keeps the app
                // from changing the shared calendar.
                engagementDay.add(Calendar.MILLISECOND, 1);
                return engagementDay.clone();
            });
            // The countdown activity is started inside the block so that its startup reads the
            // faked clock.
            days = next(invitations, R.id.day_count);
        }

        assertEquals("Engagement day is ....", ((TextView) days.findViewById(R.id.tv_t_eng)).getText().toString());
        assertEquals("Today!! \n WellCome All!!", ((TextView) days.findViewById(R.id.tv_engcout)).getText().toString());
        // The count runs from the engagement date to the wedding date in the invitation texts: 18
        // days left in the first month, then 31, 30 and 12, for 91 in all.
        assertEquals("91 Days left", ((TextView) days.findViewById(R.id.tv_weddingcout)).getText().toString());
        assertEquals(View.VISIBLE, days.findViewById(R.id.vg_marriage).getVisibility());
    }
}
