/*
 * Shows a swipeable set of HTML pages, each a verse and its translation, over one audio track
 * played by a static MediaPlayer. The state lives in static fields that the page fragments and
 * listener classes read and write directly: the player, the isPlaying flag, the current seek bar
 * and buttons, and a Handler that drives a 500 ms refresh loop. onCreate builds the pages, reuses
 * or creates the player, and registers the completion and call listeners. Pressing back sets
 * exitRequested, and the next onPause releases the player and resets the flags.
 */
package com.welvolix;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class benefitsActivity extends FragmentActivity 
{
	/**
	 * Static and reassigned on each onCreate to the pager of the newest layout.
	 */
	private static ViewPager pager;
	private SectionPagerAdapter pagerAdapter;

	/**
	 * Created in onCreate when null and set to null when released on back-press exit. Code that
	 * can run after release checks it for null first.
	 */
	public static MediaPlayer mediaPlayer;
	public static ImageButton playButton;
	public static ImageButton pauseButton;
	
	/** Flag to indicate state of audio */
	public static boolean isPlaying = false;
	
	/**
	 * PlayClickListener takes its first branch only while this is 0 and nothing is playing.
	 */
	public static int resumeOffset = 0;
	
	public static int selectedPage = 0;
	//Flag to indicate the request created by back button
	public static boolean exitRequested = false;
	
	//Seek bar synchronizer with the Audio position
	static SeekBar  seekBar;
	/**
	 * Created during class initialization, so it binds to the looper of the thread that
	 * initializes benefitsActivity. Being static, its queued ticks are not tied to any one
	 * activity instance.
	 */
	static final Handler progressHandler = new Handler();
	/**
	 * One shared ProgressUpdater instance. removeCallbacks matches by this reference, which is how
	 * every poster cancels the tick queued before it.
	 */
	static final Runnable progressRunnable = new ProgressUpdater();
	
	/**
	 * The flag tells the next onPause that the screen is being left rather than covered by another
	 * app, so only in that case is the player released.
	 */
	@Override		
	public void onBackPressed()
	{
		super.onBackPressed();
		exitRequested = true;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// A window feature must be requested before any content is set, or the framework throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// benefit_content supplies the R.id.pager view that is looked up below. It must be
		// installed first, or that lookup finds nothing.
		setContentView(R.layout.benefit_content);
		
		// List order is swipe order: one title page, eight verse pages, a heading page and three
		// closing verses, thirteen pages in all.
		List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(HtmlPageFragment.newInstance("<h2>Surya Ashtakam (Octet to Sun God)</h2><p></p>"));
		fragments.add(HtmlPageFragment.newInstance("<p><i><b><font color='#3A3B3D'>Adhi deva Namasthubhyam,</font></b></i><br><i><b><font color='#3A3B3D'>Praseeda mama Bhaskara,</font></b></i><br><i><b><font color='#3A3B3D'>Divakara namasthubhyam,</font></b></i><br><i><b><font color='#3A3B3D'>Prabha kara Namosthu they.</font></b></i></p>Salutations to the primeval God,<br>Please be kind to me,he who creates the morn.<br>Salutations to you  the creator of day,<br>Salutations to you the creator of light.</p><p></p>"));
                fragments.add(HtmlPageFragment.newInstance("<p><i><b><font color='#3A3B3D'>Saptha aswa radhama roodam,</font></b></i><br><i><b><font color='#3A3B3D'>Prachandam, Kasypathmajam,</font></b></i><br><i><b><font color='#3A3B3D'>Swetha padma dharam devam,</font></b></i><br><i><b><font color='#3A3B3D'>Tham suryam pranamamyaham.</font></b></i></p>My salutations to the Sun God,<br>Who rides on chariot with seven horses,<br>Who is  the brightest of lights,<br>Who is the son of Sage Kashyapa,<br>And who wears the white lotus flower.</p><p></p>"));
                fragments.add(HtmlPageFragment.newInstance("<p><i><b><font color='#3A3B3D'>Lohitham Radha maroodam,</font></b></i><br><i><b><font color='#3A3B3D'>Sarva loka pithamaham,</font></b></i><br><i><b><font color='#3A3B3D'>Maha papa haram devam,</font></b></i><br><i><b><font color='#3A3B3D'>Tham suryam pranamamyaham.</font></b></i></p>My salutations to the Sun God,<br>Who is reddish brown in colour,<br>Who rides on a chariot,<br>Who has created all the worlds,<br>And who is the god who kills all the sins.</p><p></p>"));
                fragments.add(HtmlPageFragment.newInstance("<p><i><b><font color='#3A3B3D'>Trigunyam cha maha sooram,</font></b></i><br><i><b><font color='#3A3B3D'>Brahma Vishnu maheswaram,</font></b></i><br><i><b><font color='#3A3B3D'>Maha papaharam devam,</font></b></i><br><i><b><font color='#3A3B3D'>Tham suryam pranamamyaham.</font></b></i></p>My salutations to the Sun God,<br>Who is  blessed with three fold qualities,<br>Who is a greatest of heroes,<br>Who has within himself the great trinity,<br>And who is the god who kills all sins.</p><p></p>"));
                fragments.add(HtmlPageFragment.newInstance("<p><i><b><font color='#3A3B3D'>Bramhitham teja punjam cha,</font></b></i><br><i><b><font color='#3A3B3D'>Vayu rakasa meva cha,</font></b></i><br><i><b><font color='#3A3B3D'>Prubhustwam sarva lokaanam,</font></b></i><br><i><b><font color='#3A3B3D'>Tham suryam pranamamyaham.</font></b></i></p>My salutations to the Sun God,<br>Who developed by the sparkling ,<br>Of air , fire and ether,<br>And who is the lord of all universe.</p><p></p>"));
                fragments.add(HtmlPageFragment.newInstance("<p><i><b><font color='#3A3B3D'>Bandhooka pushpa sankaasam,</font></b></i><br><i><b><font color='#3A3B3D'>Hara kundala bhooshitham,</font></b></i><br><i><b><font color='#3A3B3D'>Eka chakra dharam devam ,</font></b></i><br><i><b><font color='#3A3B3D'>Tham suryam pranamamyaham.</font></b></i></p>My salutations to the Sun God,<br>Who is as red as the hibiscus flower,<br>Who wears ornaments of garlands and ear rings,<br>And who is the god who has one great Wheel(Weapon).</p><p></p>"));
                fragments.add(HtmlPageFragment.newInstance("<p><i><b><font color='#3A3B3D'>Tham suryam loka karthaaram,</font></b></i><br><i><b><font color='#3A3B3D'>Maha Theja pradheepanam,</font></b></i><br><i><b><font color='#3A3B3D'>Maha papa haram devam,</font></b></i><br><i><b><font color='#3A3B3D'>Tham suryam pranamamyaham.</font></b></i></p>My salutations to the Sun God,<br>Who is the Lord of all universe,<br>Who created all the universe,<br>And who is the God who can destroy all sins.</p><p></p>"));
                fragments.add(HtmlPageFragment.newInstance("<p><i><b><font color='#3A3B3D'>Tham suryam jagatha nadam,</font></b></i><br><i><b><font color='#3A3B3D'>Jnana prakasha mokshadham,</font></b></i><br><i><b><font color='#3A3B3D'>Maha papa haram devam,</font></b></i><br><i><b><font color='#3A3B3D'>Tham suryam pranamamyaham.</font></b></i></p>My salutations to the Sun God,<br>Who is the lord of peace,<br>Who is the Lord of this world,<br>Who showers on us knowledge, science and salvation,<br>And who is the God who can destoy all sins.</p><p></p>"));
                fragments.add(HtmlPageFragment.newInstance("<h2>Phalashruthi</h2>Benefits from Hearing<p></p>"));
                fragments.add(HtmlPageFragment.newInstance("<p><i><b><font color='#3A3B3D'>Suryashtakam pattae nithyam,</font></b></i><br><i><b><font color='#3A3B3D'>Gruha peeda pranasanam,</font></b></i><br><i><b><font color='#3A3B3D'>Aputhro labhathe puthram,</font></b></i><br><i><b><font color='#3A3B3D'>Daridhro dhanavan Bhaveth.</font></b></i></p>If  one recites daily this octet on Sun God,<br>The sufferings of his house will vanish,<br>If he  does not have a son will get one,<br>And if he is  poor , he would become wealthy.</p><p></p>"));
                fragments.add(HtmlPageFragment.newInstance("<p><i><b><font color='#3A3B3D'>Aamisham madhu panam cha,</font></b></i><br><i><b><font color='#3A3B3D'>Ya karothi raver dhine,</font></b></i><br><i><b><font color='#3A3B3D'>Saptha janma bhaved rogi,</font></b></i><br><i><b><font color='#3A3B3D'>Janma janma dharidhratha.</font></b></i></p>The one who eats meat,<br>Or drinks alcoholic drinks on Sundays,<br>Will become sick for seven births,<br>And would be poor from birth to death.<p></p>"));
                fragments.add(HtmlPageFragment.newInstance("<p><i><b><font color='#3A3B3D'>Sthree thail madhu maamsani,</font></b></i><br><i><b><font color='#3A3B3D'>Yosthyejathira verdhine,</font></b></i><br><i><b><font color='#3A3B3D'>Na vyadhi soka dharidhryam,</font></b></i><br><i><b><font color='#3A3B3D'>Surya lokam sagachathi.</font></b></i></p>One who forsakes  on all Sundays,<br>Woman  oil bath , meat and  drinks,<br>Will never be sick nor sad nor poor.<br>And would reach the land of sun after death.</p><br><br><br><p><i><b>Translated in english by J.Doe</b></i></p>"));
		pagerAdapter = new SectionPagerAdapter(this,getSupportFragmentManager(), fragments);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		// Leaves a 10 px gap between neighbouring pages while swiping.
		pager.setPageMargin(10);
		// Create mediaPlayer, unless a recreated screen (after a rotation, say) finds the earlier
		// one still alive: it goes on under these controls, and no second player plays unreachable.
		if( mediaPlayer == null )
		{
			// MediaPlayer.create returns a player that is already prepared, so the play button can
			// call start() on it directly. It returns null if creation fails.
			mediaPlayer = MediaPlayer.create(this,R.raw.ls);
		}
		
		//Register COmpletion listener
		mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this));
		
		//Register phone call listener
		PhoneCallListener phoneCallListener = new PhoneCallListener(this);
		// Call-state updates are subscribed only when this service lookup yields a manager.
		TelephonyManager telephonyManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager != null)
		{
			// LISTEN_CALL_STATE delivers onCallStateChanged for the ringing, off-hook and idle
			// states. A fresh PhoneCallListener is registered on every onCreate.
			telephonyManager.listen(phoneCallListener,
					PhoneStateListener.LISTEN_CALL_STATE);
		}
	}
	
	@Override
	public void onPause()
	{
		// Other pauses, such as the screen turning off or another app coming to the front, leave
		// the player alive and still playing.
		if( exitRequested )
		{
			// Release frees the player's native resources. Setting the field to null lets the next
			// onCreate build a fresh player and stops ProgressUpdater's loop at its null check.
			mediaPlayer.release();
			mediaPlayer = null;
			isPlaying=false;
			// Reset so that an ordinary pause of a later instance doesn't release that instance's
			// player.
			exitRequested=false;
		}
		super.onPause();		
	}
	
}
