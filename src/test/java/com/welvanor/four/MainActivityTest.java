/*
 * Robolectric tests that drive MainActivity by building it, reading the question and option
 * TextViews, tapping options and checking their GradientDrawable fill colours. They advance
 * questions directly through _rasfas and detect the interstitial by scanning the log for the ad
 * unit name. Options are compared as sorted lists, so the view in which each answer appears does
 * not matter.
 */
package com.welvanor.four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	/**
	 * Expected ARGB fills: DEFAULT for an untapped option, RIGHT after tapping the true answer,
	 * WRONG after tapping any other.
	 */
	private static final int DEFAULT = 0xffe0e0e0;
	private static final int RIGHT = 0xff00c853;
	private static final int WRONG = 0xffff3d00;
	
	/**
	 * The four option views, in the order txt_1 to txt_4.
	 */
	private static TextView[] options(Activity activity) {
		return new TextView[] {activity.findViewById(R.id.txt_1), activity.findViewById(R.id.txt_2), activity.findViewById(R.id.txt_3), activity.findViewById(R.id.txt_4)};
	}
	
	private static void assertQuestion(Activity activity, String question, String... answers) {
		assertEquals(question, ((TextView) activity.findViewById(R.id.txt_q)).getText().toString());
		List<String> shown = new ArrayList<>();
		for (TextView option : options(activity)) {
			shown.add(option.getText().toString());
		}
		// A null comparator sorts by natural String order, so only the set of answers is compared,
		// not their placement; duplicates still count.
		shown.sort(null);
		List<String> expected = new ArrayList<>(Arrays.asList(answers));
		expected.sort(null);
		assertEquals(expected, shown);
	}
	
	/**
	 * Returns the first option whose text matches exactly and fails the test if none does.
	 */
	private static TextView option(Activity activity, String text) {
		for (TextView option : options(activity)) {
			if (option.getText().toString().equals(text)) {
				return option;
			}
		}
		throw new AssertionError("no option " + text);
	}
	
	/**
	 * Expects the background to be a GradientDrawable and reads the default colour of its colour
	 * state list.
	 */
	private static int fill(TextView option) {
		return ((GradientDrawable) option.getBackground()).getColor().getDefaultColor();
	}
	
	/**
	 * With tapped set to null, no option equals it, so every option must show DEFAULT.
	 */
	private static void assertFills(Activity activity, TextView tapped, int colour) {
		for (TextView option : options(activity)) {
			assertEquals(option == tapped ? colour : DEFAULT, fill(option));
		}
	}
	
	/**
	 * The InterstitialAd in use logs a line containing its ad unit id when shown, so finding that
	 * id means show() ran.
	 */
	private static boolean adShown() {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.contains("YOUR_AD_UNIT_ID")) {
				return true;
			}
		}
		return false;
	}
	
	@Test
	public void launch_shows_question_1_with_its_four_options() throws Exception {
		// Going through the launch intent checks that the launcher opens on question 1.
		Activity activity = Launch.start();
		assertQuestion(activity, "Выберите год призвания варягов:", "1242", "862", "988", "1149");
		assertFills(activity, null, DEFAULT);
	}
	
	@Test
	public void answering_colours_the_tapped_option_then_moves_on() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		TextView right = option(activity, "862");
		right.performClick();
		assertFills(activity, right, RIGHT);
		// A second tap on another option leaves the fills unchanged, so answers after the first
		// are ignored.
		option(activity, "1242").performClick();
		assertFills(activity, right, RIGHT);
		// Sleeping 2.5 s and then idling the main looper lets the pending move to the next
		// question run.
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		assertFills(activity, null, DEFAULT);
		assertQuestion(activity, "Годом крещения Руси стал ... ", "1097", "1016", "988", "862");
		TextView wrong = option(activity, "1097");
		wrong.performClick();
		assertFills(activity, wrong, WRONG);
	}
	
	@Test
	public void questions_7_and_8_offer_their_true_answer_and_grade_it_right() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Six calls step from question 1 to question 7 without taps or delays.
		for (int question = 2; question <= 7; question++) {
			activity._rasfas();
		}
		assertQuestion(activity, "В каком году началось монгольское нашествие на Русь?", "1380 год", "1268 год", "1237 год", "1149 год");
		TextView right = option(activity, "1237 год");
		right.performClick();
		assertFills(activity, right, RIGHT);
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		assertQuestion(activity, "Когда состоялось ледовое побоище?", "8 сентября 1380 года", "15 июля 1240 года", "5 апреля 1242 года", "8 июля 1709 года");
		right = option(activity, "5 апреля 1242 года");
		right.performClick();
		assertFills(activity, right, RIGHT);
	}
	
	@Test
	public void step_after_question_12_wraps_to_question_1_and_shows_an_ad() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Eleven calls reach question 12, so the next call wraps around.
		for (int question = 2; question <= 12; question++) {
			activity._rasfas();
		}
		assertQuestion(activity, "Выберите условный год начала Смутного времени:", "1672 год", "1613 год", "1598 год", "1584 год");
		assertFalse(adShown());
		activity._rasfas();
		assertQuestion(activity, "Выберите год призвания варягов:", "1242", "862", "988", "1149");
		assertTrue(adShown());
	}
	
	@Test
	public void helpers_show_a_toast_and_list_checked_positions() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.showMessage("Привет");
		assertEquals("Привет", ShadowToast.getTextOfLatestToast());
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_multiple_choice, new String[] {"a", "b", "c", "d"}));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		// Positions 3, 0 and 1 are checked, then 1 is unchecked, so the result [0.0, 3.0] shows
		// that unchecked positions are left out and positions come back in ascending order
		// whatever the order they were checked in.
		list.setItemChecked(3, true);
		list.setItemChecked(0, true);
		list.setItemChecked(1, true);
		list.setItemChecked(1, false);
		assertEquals(Arrays.asList(0.0, 3.0), activity.getCheckedItemPositionsToArray(list));
	}
}
