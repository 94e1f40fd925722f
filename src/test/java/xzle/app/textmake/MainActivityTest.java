/*
 * Robolectric tests drive MainActivity only through its views. Each test types text into the input
 * field, clicks a button and reads the output field. They cover the three text-making buttons, the
 * toast on empty input, clearing, copying to the clipboard, and the options menu's two dialogs and
 * exit item.
 */
package xzle.app.textmake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new test instance per method, so every test starts from a freshly created,
	 * started and resumed activity.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	/**
	 * Click listeners run synchronously inside performClick, so the output field already holds the
	 * result when it is read.
	 */
	private String make(int button, String text) {
		((EditText) activity.findViewById(R.id.input)).setText(text);
		activity.findViewById(button).performClick();
		return shown();
	}

	private String shown() {
		return ((EditText) activity.findViewById(R.id.show)).getText().toString();
	}

	@Test
	public void launchShowsScreen() {
		assertEquals("", ((EditText) activity.findViewById(R.id.input)).getText().toString());
		assertEquals("", shown());
		// Parallel arrays: index i pairs a button id with its expected label.
		int[] ids = {R.id.makeJHW, R.id.makeHTW, R.id.makeYFW, R.id.delete, R.id.copy};
		String[] words = {"菊花文", "花体文", "音符文", "清空", "复制"};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(words[i], ((Button) activity.findViewById(ids[i])).getText().toString());
		}
	}

	@Test
	public void makeJHWFollowsEachCharWithTheTemplate() {
		// Each input char is followed by the same three-char template, so "ab" yields 2 × 4 = 8
		// chars.
		assertEquals("a\u06e3\u06d6\u0e34b\u06e3\u06d6\u0e34", make(R.id.makeJHW, "ab"));
	}

	@Test
	public void makeHTWPutsThePairBeforeEachCharAndCloses() {
		// One leading char, then a two-char pair before each input char, then one closing char:
		// "ab" gives 1 + 2 × 3 + 1 = 8.
		assertEquals("ζ\u0e31\u0361a\u0e31\u0361b\u0e31\u0361\u273e", make(R.id.makeHTW, "ab"));
	}

	@Test
	public void makeYFWCyclesTheFourNotes() {
		// The fifth char "e" wraps back to the first note, so the notes repeat every four chars.
		assertEquals("✎\u0b90a♪b♬c♫d♩e♪❆☃", make(R.id.makeYFW, "abcde"));
	}

	@Test
	public void emptyInputToastsAndKeepsOutput() {
		// Non-empty output is made first so the test can tell that empty input keeps the output
		// rather than clearing it.
		String before = make(R.id.makeJHW, "a");
		for (int button : new int[] {R.id.makeJHW, R.id.makeHTW, R.id.makeYFW}) {
			// Reset so the latest toast comes only from this click.
			ShadowToast.reset();
			assertEquals(before, make(button, ""));
			assertEquals("请输入字符", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void deleteEmptiesInputAndOutput() {
		make(R.id.makeJHW, "a");
		activity.findViewById(R.id.delete).performClick();
		assertEquals("", ((EditText) activity.findViewById(R.id.input)).getText().toString());
		assertEquals("", shown());
	}

	@Test
	public void copyPutsOutputOnClipboard() {
		String text = make(R.id.makeYFW, "a");
		activity.findViewById(R.id.copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(text, clipboard.getText().toString());
		assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuOpensAboutAndHelpAndExits() {
		// Menu items are found by ids Menu.FIRST, +1 and +2.
		Menu menu = shadowOf(activity).getOptionsMenu();
		String[][] dialogs = {{"关于", activity.getString(R.string.about_text)}, {"帮助", activity.getString(R.string.help_text)}};
		for (int i = 0; i < dialogs.length; i++) {
			assertEquals(dialogs[i][0], menu.findItem(Menu.FIRST + i).getTitle().toString());
			shadowOf(activity).clickMenuItem(Menu.FIRST + i);
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertEquals(dialogs[i][0], shadowOf(dialog).getTitle().toString());
			assertEquals(dialogs[i][1], shadowOf(dialog).getMessage().toString());
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			// Dismissal is posted to the main looper, so it must be run before isShowing is
			// checked.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
		assertEquals("退出", menu.findItem(Menu.FIRST + 2).getTitle().toString());
		shadowOf(activity).clickMenuItem(Menu.FIRST + 2);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
