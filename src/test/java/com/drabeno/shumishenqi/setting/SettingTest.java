/*
 * Tests the settings tab of the home screen. Each row is tapped, and the toast, intent or screen
 * it leads to is checked. Screens are built from the intent they were started with and closed
 * through their own close or back control. settings opens the tab on a fresh home screen for every
 * test.
 */
package com.drabeno.shumishenqi.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.ZhuyeActivity;

public class SettingTest extends HomeTestCase {

	/** Home screen with the settings tab tapped. */
	private ZhuyeActivity settings() {
		ZhuyeActivity home = home();
		tap(home, R.id.tabSetting);
		View view = Setting.getInstance().getView();
		assertEquals("设置", ((TextView) view.findViewById(R.id.uphead_title_tv)).getText().toString());
		// The tab is part of the home screen rather than a pushed screen, so its back control is
		// hidden.
		assertEquals(View.GONE, view.findViewById(R.id.uphead_backlayout).getVisibility());
		return home;
	}

	@Test
	public void updateCheckSaysLatestVersion() {
		ZhuyeActivity home = settings();
		tap(home, R.id.left_ui_item);
		assertEquals("您已经是最新版", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedbackOpensConversationAndCloses() {
		ZhuyeActivity home = settings();
		tap(home, R.id.left_aboutfeedback);
		Feedback feedback = open(home, Feedback.class);
		assertEquals(View.VISIBLE, feedback.findViewById(R.id.feedback_contentLayout).getVisibility());
		tap(feedback, R.id.uphead_feedback_close);
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void aboutShowsTitleAndOpensFeedback() {
		ZhuyeActivity home = settings();
		tap(home, R.id.left_about);
		About about = open(home, About.class);
		assertEquals("关于我们", ((TextView) about.findViewById(R.id.uphead_title_tv)).getText().toString());
		tap(about, R.id.datail_top_moreaction);
		// Only checks the started intent; the feedback screen is not built here.
		started(about, Feedback.class);
		tap(about, R.id.uphead_backlayout);
		assertTrue(about.isFinishing());
	}

	@Test
	public void helpContactAndDisclaimerShowTheirTexts() {
		ZhuyeActivity home = settings();
		// The three rows open the same Help screen with a different title and text each. The three
		// arrays line up by index.
		int[] rows = { R.id.left_help, R.id.left_contact, R.id.left_disclaimer };
		String[] titles = { "帮助中心", "联系我们", "免责声明" };
		int[] texts = { R.string.setting_help, R.string.setting_contact, R.string.setting_disclaimer };
		for (int i = 0; i < rows.length; i++) {
			tap(home, rows[i]);
			// Each tap starts one intent and open takes it off the queue, so the next pass sees
			// only its own.
			Help help = open(home, Help.class);
			assertEquals(titles[i], ((TextView) help.findViewById(R.id.uphead_title_tv)).getText().toString());
			assertEquals(home.getString(texts[i]), ((TextView) help.findViewById(R.id.help_content)).getText().toString());
			tap(help, R.id.uphead_backlayout);
			assertTrue(help.isFinishing());
		}
	}

	@Test
	public void shareOffersTheChooserWithTheShareText() {
		ZhuyeActivity home = settings();
		tap(home, R.id.left_btnshare);
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(home.getTitle(), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(home.getString(R.string.share_title), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(home.getString(R.string.share_content), share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
