package ba.mygames.football_club_quiz_master;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as Android does and saves what it shows to target/screenshots/main-menu.png.
 * Run it with: mvn test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame
{
	/**
	 * Not a check: it fails only if startup or saving the picture throws.
	 */
	@Test
	public void start() throws Exception
	{
		// setup() creates, starts and resumes the activity, as Android would.
		GameScreenActivity activity = Robolectric.buildActivity(GameScreenActivity.class).setup().get();
		// Runs posted work, such as the ad load failures, before the picture is taken.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Saved " + Screenshots.save(activity, "main-menu").getAbsolutePath());
	}
}
