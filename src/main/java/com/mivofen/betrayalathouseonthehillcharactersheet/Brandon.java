/*
 * Drives one character sheet screen with four stat tracks (might, speed, sanity, knowledge) and
 * eight item checkboxes, some of which shift those stats when toggled. Each stat is an index into
 * its own array of drawables. Arrow buttons and item handlers all go through the per-stat up and
 * down methods, which clamp the index and redraw the stat image. The bell, book and candle items
 * also feed a shared counter, and trinityCheck adds or removes a bonus when that counter reaches
 * or leaves 3. Item flags are written to the preferences file as soon as they change, while stat
 * indexes and the counter are written only on pause and read back in onCreate before the images
 * are first drawn.
 */
package com.mivofen.betrayalathouseonthehillcharactersheet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;

public class Brandon extends Activity {

	/**
	 * Each current stat is an index into the matching image array below, kept between 0 and length
	 * - 1 (0 to 8) by the up and down methods.
	 */
	int currentMight;
	int currentSpeed;
	int currentSanity;
	int currentKnowledge;
	
	/**
	 * Starting indexes for a new or reset sheet, also used as the fallback when no saved value
	 * exists.
	 */
	int defaultMight = 4;
	int defaultSpeed = 3;
	int defaultSanity = 4;
	int defaultKnowledge = 3;
	
	/**
	 * The boxes are looked up in onCreate; loadValues and the reset dialog set their checked
	 * state, while the item handlers read the clicked view passed to them instead.
	 */
	CheckBox amuletCheckbox, dogCheckbox, girlCheckbox, madmanCheckbox, maskCheckbox, bellCheckbox, bookCheckbox, candleCheckbox;

	/**
	 * Counts how many of the bell, book and candle boxes are checked. The previous value is kept
	 * so trinityCheck can tell a drop from 3 apart from other changes, and both are saved and
	 * restored with the stats.
	 */
	int trinityPossession = 0;
	int previousTrinityPossession = 0;

	/**
	 * Each array has nine entries, so a stat index runs from 0 to 8, and the array length sets
	 * both clamping bounds used below.
	 */
	int[] mightImages = { R.drawable.red_0, R.drawable.num21, R.drawable.num32, R.drawable.num33, R.drawable.num44g,
			R.drawable.num55, R.drawable.num66, R.drawable.num67, R.drawable.num78 };
	int[] speedImages = { R.drawable.red_0, R.drawable.num31, R.drawable.num42, R.drawable.num43g, R.drawable.num44,
			R.drawable.num55, R.drawable.num66, R.drawable.num77, R.drawable.num88 };
	int[] sanityImages = { R.drawable.red_0, R.drawable.num31, R.drawable.num32, R.drawable.num33, R.drawable.num44g,
			R.drawable.num55, R.drawable.num66, R.drawable.num77, R.drawable.num88 };
	int[] knowledgeImages = { R.drawable.red_0, R.drawable.num11, R.drawable.num32, R.drawable.num33g, R.drawable.num54,
			R.drawable.num55, R.drawable.num66, R.drawable.num67, R.drawable.num78 };

	/**
	 * Each stat has an image showing its current value and two arrow buttons, the left one
	 * lowering it and the right one raising it.
	 */
	ImageView mightNumber;
	ImageButton mightLeft;
	ImageButton mightRight;

	ImageView speedNumber;
	ImageButton speedLeft;
	ImageButton speedRight;

	ImageView sanityNumber;
	ImageButton sanityLeft;
	ImageButton sanityRight;

	ImageView knowledgeNumber;
	ImageButton knowledgeLeft;
	ImageButton knowledgeRight;
	
	/**
	 * All stored keys for this character share the preferences file named by PREF, and
	 * MODE_PRIVATE keeps that file private to the app.
	 */
	String PREF = "Brandon";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.brandon);
		
		mightLeft = (ImageButton) findViewById(R.id.imageButton_Might_Left);
		mightRight = (ImageButton) findViewById(R.id.imageButton_Might_Right);
		mightNumber = (ImageView) findViewById(R.id.ivMightNumber);
		
		speedLeft = (ImageButton) findViewById(R.id.imageButton_Speed_Left);
		speedRight = (ImageButton) findViewById(R.id.imageButton_Speed_Right);
		speedNumber = (ImageView) findViewById(R.id.ivSpeedNumber);
		
		sanityLeft = (ImageButton) findViewById(R.id.imageButton_Sanity_Left);
		sanityRight = (ImageButton) findViewById(R.id.imageButton_Sanity_Right);
		sanityNumber = (ImageView) findViewById(R.id.ivSanityNumber);

		knowledgeLeft = (ImageButton) findViewById(R.id.imageButton_Knowledge_Left);
		knowledgeRight = (ImageButton) findViewById(R.id.imageButton_Knowledge_Right);
		knowledgeNumber = (ImageView) findViewById(R.id.ivKnowledgeNumber);
		
		amuletCheckbox = (CheckBox) findViewById(R.id.cbItem_Amulet);
		dogCheckbox = (CheckBox) findViewById(R.id.cbItem_Dog);
		girlCheckbox = (CheckBox) findViewById(R.id.cbItem_Girl);
		madmanCheckbox = (CheckBox) findViewById(R.id.cbItem_Madman);
		maskCheckbox = (CheckBox) findViewById(R.id.cbItem_Mask);
		bellCheckbox = (CheckBox) findViewById(R.id.cbItem_Bell);
		bookCheckbox = (CheckBox) findViewById(R.id.cbItem_Book);
		candleCheckbox = (CheckBox) findViewById(R.id.cbItem_BellBookCandle);

		mightLeft.setOnClickListener(mightLeftChangeImage);
		mightRight.setOnClickListener(mightRightChangeImage);
		speedLeft.setOnClickListener(speedLeftChangeImage);
		speedRight.setOnClickListener(speedRightChangeImage);
		sanityLeft.setOnClickListener(sanityLeftChangeImage);
		sanityRight.setOnClickListener(sanityRightChangeImage);
		knowledgeLeft.setOnClickListener(knowledgeLeftChangeImage);
		knowledgeRight.setOnClickListener(knowledgeRightChangeImage);
		
		// Order matters here: loadValues calls setChecked on the checkbox fields, so they must be
		// looked up first, and setInitialImages reads the indexes that loadValues fills in.
		loadValues();
		setInitialImages();

	}
	
	/**
	 * Casts the passed view to CheckBox, and its new checked state picks the branch. Checking
	 * raises every stat one step and stores amuletSave as true. Unchecking lowers every stat three
	 * steps and stores false.
	 */
	public void amuletChecked(View v) {
		CheckBox amuletCheckbox = (CheckBox) v;
		if (amuletCheckbox.isChecked() == true) {
			mightUp();
			speedUp();
			sanityUp();
			knowledgeUp();
			
			// Each item flag is committed immediately with a synchronous commit, so the box state
			// is stored even before onPause runs.
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("amuletSave", true);
			editor.commit();
		}
		else {
			mightDown();
			mightDown();
			mightDown();
			speedDown();
			speedDown();
			speedDown();
			sanityDown();
			sanityDown();
			sanityDown();
			knowledgeDown();
			knowledgeDown();
			knowledgeDown();
			
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("amuletSave", false);
			editor.commit();
		}
	}
	
	/**
	 * Checking adds one step to might and to sanity, and unchecking takes both back; the state is
	 * stored under dogSave.
	 */
	public void dogChecked(View v) {
		CheckBox dogCheckbox = (CheckBox) v;
		if (dogCheckbox.isChecked() == true) {
			mightUp();
			sanityUp();
			
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("dogSave", true);
			editor.commit();
		}
		else {
			mightDown();
			sanityDown();

			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("dogSave", false);
			editor.commit();
		}
	}
	
	/**
	 * Checking adds one step to sanity and to knowledge, and unchecking takes both back; the state
	 * is stored under girlSave.
	 */
	public void girlChecked(View v) {
		CheckBox girlCheckbox = (CheckBox) v;
		if (girlCheckbox.isChecked() == true) {
			sanityUp();
			knowledgeUp();
			
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("girlSave", true);
			editor.commit();
		}
		else {
			sanityDown();
			knowledgeDown();
			
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("girlSave", false);
			editor.commit();
		}
	}
	
	/**
	 * Checking gives two steps of might and costs one of sanity, and unchecking reverses both.
	 * Every step clamps, so a reversal restores the old value only if no step hit a bound.
	 */
	public void madmanChecked(View v) {
		CheckBox madmanCheckbox = (CheckBox) v;
		if (madmanCheckbox.isChecked() == true) {
			mightUp();
			mightUp();
			sanityDown();
			
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("madmanSave", true);
			editor.commit();
		}
		else {
			mightDown();
			mightDown();
			sanityUp();
			
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("madmanSave", false);
			editor.commit();
		}
	}
	
	/**
	 * Checking gives two steps of knowledge and costs two of sanity, and unchecking reverses them.
	 * Example: from sanity 1, checking gives 0 and then 0 again (clamped), so unchecking
	 * afterwards lifts sanity to 2.
	 */
	public void maskChecked (View v) {
		CheckBox maskCheckbox = (CheckBox) v;
		if (maskCheckbox.isChecked() == true) {
			knowledgeUp();
			knowledgeUp();
			sanityDown();
			sanityDown();
			
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("maskSave", true);
			editor.commit();
		}
		else {
			sanityUp();
			sanityUp();
			knowledgeDown();
			knowledgeDown();
			
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("maskSave", false);
			editor.commit();
		}	
	}
	
	/**
	 * Checking adds one step of sanity and raises the trinity count by one; unchecking reverses
	 * both.
	 */
	public void bellChecked(View v) {
		CheckBox bellCheckbox = (CheckBox) v;
		if (bellCheckbox.isChecked() == true){
			sanityUp();
			
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("bellSave", true);
			editor.commit();
			
			// The old count is captured before the change so trinityCheck can compare the two
			// values.
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		}
		else {
			sanityDown();
			
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("bellSave", false);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}
	
	/**
	 * Checking adds two steps of knowledge and counts toward the trinity; unchecking reverses
	 * both.
	 */
	public void bookChecked(View v) {
		CheckBox bookCheckbox = (CheckBox) v;
		if (bookCheckbox.isChecked() == true){
			knowledgeUp();
			knowledgeUp();
			
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("bookSave", true);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		}
		else {
			knowledgeDown();
			knowledgeDown();
			
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("bookSave", false);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}
	
	/**
	 * The candle changes no stat directly. It only stores candleSave and moves the trinity count,
	 * so its effect comes through trinityCheck.
	 */
	public void candleChecked(View v) {
		CheckBox candleCheckbox = (CheckBox) v;
		if (candleCheckbox.isChecked() == true){
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("candleSave", true);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		}
		else {
			SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = brandonSave.edit();
			editor.putBoolean("candleSave", false);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}

	/**
	 * Left arrows lower their stat one step and right arrows raise it; each listener just forwards
	 * to the matching down or up method.
	 */
	OnClickListener mightLeftChangeImage = new OnClickListener() {
		public void onClick(View v) {
			mightDown();
		}
	};

	OnClickListener mightRightChangeImage = new OnClickListener() {
		public void onClick(View v) {
			mightUp();
		}
	};

	OnClickListener speedLeftChangeImage = new OnClickListener() {
		public void onClick(View v) {
			speedDown();
		}
	};

	OnClickListener speedRightChangeImage = new OnClickListener() {
		public void onClick(View v) {
			speedUp();
		}
	};

	OnClickListener sanityLeftChangeImage = new OnClickListener() {
		public void onClick(View v) {
			sanityDown();
		}
	};

	OnClickListener sanityRightChangeImage = new OnClickListener() {
		public void onClick(View v) {
			sanityUp();
		}
	};

	OnClickListener knowledgeLeftChangeImage = new OnClickListener() {
		public void onClick(View v) {
			knowledgeDown();
		}
	};

	OnClickListener knowledgeRightChangeImage = new OnClickListener() {
		public void onClick(View v) {
			knowledgeUp();
		}
	};

	/**
	 * Raises might one step and redraws it. Example: from 7 the increment gives 8, which meets
	 * length - 1 and stays 8; from 8 it gives 9 and is pulled back to 8.
	 */
	public void mightUp() {
		currentMight++;

		if (currentMight >= mightImages.length - 1) {
			currentMight = mightImages.length - 1;
		}

		else {
			// A value that reaches here lies between 1 and 7 when the index started in range, so
			// the modulo leaves it unchanged.
			currentMight = currentMight % mightImages.length;
		}

		mightNumber.setImageResource(mightImages[currentMight]);
	}
	
	/**
	 * Lowers might one step and redraws it. The bound length - length is 0: from 1 the decrement
	 * gives 0, and from 0 it gives -1, which is reset to 0, the first drawable in the array.
	 */
	public void mightDown() {
		currentMight--;
		if (currentMight <= mightImages.length - (mightImages.length)) {
			currentMight = mightImages.length - (mightImages.length);
		}
		
		else {
			currentMight = currentMight % mightImages.length;
		}

		mightNumber.setImageResource(mightImages[currentMight]);
	}
	
	/**
	 * Uses the same clamp-and-redraw steps as mightUp over speedImages, with a top index of 8.
	 */
	public void speedUp() {
		currentSpeed++;

		if (currentSpeed >= speedImages.length - 1) {
			currentSpeed = speedImages.length - 1;
		}

		else {
			currentSpeed = currentSpeed % speedImages.length;
		}

		speedNumber.setImageResource(speedImages[currentSpeed]);
	}
	
	/**
	 * Uses the same bottom clamp at 0 as mightDown, applied to speed.
	 */
	public void speedDown() {
		currentSpeed--;

		if (currentSpeed <= speedImages.length - (speedImages.length)) {
			currentSpeed = speedImages.length - (speedImages.length);
		}
		
		else {
			currentSpeed = currentSpeed % speedImages.length;
		}

		speedNumber.setImageResource(speedImages[currentSpeed]);
	}
	
	/**
	 * Raises sanity one step, clamped at index 8, and redraws the sanity image.
	 */
	public void sanityUp() {
		currentSanity++;

		if (currentSanity >= sanityImages.length - 1) {
			currentSanity = sanityImages.length - 1;
		}

		else {
			currentSanity = currentSanity % sanityImages.length;
		}

		sanityNumber.setImageResource(sanityImages[currentSanity]);
	}
	
	/**
	 * Lowers sanity one step, clamped at index 0, and redraws the sanity image.
	 */
	public void sanityDown() {
		currentSanity--;

		if (currentSanity <= sanityImages.length - (sanityImages.length)) {
			currentSanity = sanityImages.length - (sanityImages.length);
		}
		
		else {
			currentSanity = currentSanity % sanityImages.length;
		}

		sanityNumber.setImageResource(sanityImages[currentSanity]);
	}
	
	/**
	 * Raises knowledge one step, clamped at index 8, and redraws the knowledge image.
	 */
	public void knowledgeUp() {
		currentKnowledge++;

		if (currentKnowledge >= knowledgeImages.length - 1) {
			currentKnowledge = knowledgeImages.length - 1;
		}

		else {
			currentKnowledge = currentKnowledge % knowledgeImages.length;
		}

		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}
	
	/**
	 * Lowers knowledge one step, clamped at index 0, and redraws the knowledge image.
	 */
	public void knowledgeDown() {
		currentKnowledge--;

		if (currentKnowledge <= knowledgeImages.length - (knowledgeImages.length)) {
			currentKnowledge = knowledgeImages.length - (knowledgeImages.length);
		}
		
		else {
			currentKnowledge = currentKnowledge % knowledgeImages.length;
		}

		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}

	/**
	 * Applies or removes a two-step bonus on all four stats. Reaching exactly 3 adds it, moving
	 * from 3 to below 3 removes it, and other changes such as 1 to 2 do nothing. Example: with
	 * bell and book checked (count 2), checking the candle gives previous 2 and count 3, so each
	 * stat rises twice. Unchecking the book then gives previous 3 and count 2, so each stat falls
	 * twice.
	 */
	public void trinityCheck() {
		if (trinityPossession == 3){
			mightUp();
			mightUp();
			speedUp();
			speedUp();
			sanityUp();
			sanityUp();
			knowledgeUp();
			knowledgeUp();
		}
		else{
			if (previousTrinityPossession == 3 && trinityPossession < 3){
				mightDown();
				mightDown();
				speedDown();
				speedDown();
				sanityDown();
				sanityDown();
				knowledgeDown();
				knowledgeDown();
			}
		}
	}
	
	/**
	 * Writes the four stat indexes and both trinity counters in one commit. Item flags are not
	 * written here, because each handler stores its own.
	 */
	public void saveValues() {

		SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
		SharedPreferences.Editor editor = brandonSave.edit();
		editor.putInt("savedMight", currentMight);
		editor.putInt("savedSpeed", currentSpeed);
		editor.putInt("savedSanity", currentSanity);
		editor.putInt("savedKnowledge", currentKnowledge);
		editor.putInt("oldTrinity", previousTrinityPossession);
		editor.putInt("newTrinity", trinityPossession);

		editor.commit();
	}

	/**
	 * Restores the stats, trinity counters and checkbox states from the preferences file. The stat
	 * values read here are used as stored, and no up or down method is called, so item effects are
	 * not applied a second time by this method.
	 */
	public void loadValues() {
		SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
		// A missing key falls back to the default fields, so a first launch and a reset start
		// from the same stats.
		currentMight = brandonSave.getInt("savedMight", defaultMight);
		currentSpeed = brandonSave.getInt("savedSpeed", defaultSpeed);
		currentSanity = brandonSave.getInt("savedSanity", defaultSanity);
		currentKnowledge = brandonSave.getInt("savedKnowledge", defaultKnowledge);
		// Both counters default to 0, which matches a sheet with none of the three items checked.
		trinityPossession = brandonSave.getInt("newTrinity", 0);
		previousTrinityPossession = brandonSave.getInt("oldTrinity", 0);
		
		// Absent flags read as false, so on a first launch every box ends up unchecked.
		boolean amuletLoad = brandonSave.getBoolean("amuletSave", false);
		boolean dogLoad = brandonSave.getBoolean("dogSave", false);
		boolean girlLoad = brandonSave.getBoolean("girlSave", false);
		boolean madmanLoad = brandonSave.getBoolean("madmanSave", false);
		boolean maskLoad = brandonSave.getBoolean("maskSave", false);
		boolean bellLoad = brandonSave.getBoolean("bellSave", false);
		boolean bookLoad = brandonSave.getBoolean("bookSave", false);
		boolean candleLoad = brandonSave.getBoolean("candleSave", false);
		
		if(amuletLoad == true){
			amuletCheckbox.setChecked(true);
		}
		else{
			amuletCheckbox.setChecked(false);
		}
		
		if(dogLoad == true){
			dogCheckbox.setChecked(true);
		}
		else{
			dogCheckbox.setChecked(false);
		}
		
		if(girlLoad == true){
			girlCheckbox.setChecked(true);
		}
		else{
			girlCheckbox.setChecked(false);
		}
		
		if(madmanLoad == true){
			madmanCheckbox.setChecked(true);
		}
		else{
			madmanCheckbox.setChecked(false);
		}
		
		if(maskLoad == true){
			maskCheckbox.setChecked(true);
		}
		else{
			maskCheckbox.setChecked(false);
		}
		
		if(bellLoad == true){
			bellCheckbox.setChecked(true);
		}
		else{
			bellCheckbox.setChecked(false);
		}
		
		if(bookLoad == true){
			bookCheckbox.setChecked(true);
		}
		else{
			bookCheckbox.setChecked(false);
		}
		
		if(candleLoad == true){
			candleCheckbox.setChecked(true);
		}
		else{
			candleCheckbox.setChecked(false);
		}
	}

	/**
	 * Draws all four stat images from the current indexes without changing them. Every index must
	 * lie in 0..8, or the array lookup throws.
	 */
	public void setInitialImages() {
		mightNumber.setImageResource(mightImages[currentMight]);
		speedNumber.setImageResource(speedImages[currentSpeed]);
		sanityNumber.setImageResource(sanityImages[currentSanity]);
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}

	/**
	 * Returning true makes the inflated menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Asks for confirmation before a reset; any other item goes only to the superclass, whose
	 * result is returned in every case.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == R.id.action_reset) {
			new AlertDialog.Builder(this)
					.setTitle("New Victim?")
					.setMessage("Start a New Game?")
					.setPositiveButton(android.R.string.yes,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Stats and counters are assigned directly rather than stepped
									// through the up and down methods, so no item adjustment or
									// trinity bonus is applied during the reset.
									currentMight = defaultMight;
									currentSpeed = defaultSpeed;
									currentSanity = defaultSanity;
									currentKnowledge = defaultKnowledge;
									trinityPossession = 0;
									previousTrinityPossession = 0;
									amuletCheckbox.setChecked(false);
									dogCheckbox.setChecked(false);
									girlCheckbox.setChecked(false);
									madmanCheckbox.setChecked(false);
									maskCheckbox.setChecked(false);
									bellCheckbox.setChecked(false);
									bookCheckbox.setChecked(false);
									candleCheckbox.setChecked(false);
									
									// Only the item flags are written here. The reset stat indexes
									// and counters reach the file on the next saveValues call from
									// onPause.
									SharedPreferences brandonSave = getSharedPreferences(PREF, MODE_PRIVATE);
									SharedPreferences.Editor editor = brandonSave.edit();
									editor.putBoolean("amuletSave", false);
									editor.putBoolean("dogSave", false);
									editor.putBoolean("girlSave", false);
									editor.putBoolean("madmanSave", false);
									editor.putBoolean("maskSave", false);
									editor.putBoolean("bellSave", false);
									editor.putBoolean("bookSave", false);
									editor.putBoolean("candleSave", false);
									editor.commit();

									// Redraws the images, because the direct assignments above
									// skip the methods that normally update them.
									setInitialImages();
								}
							})
					.setNegativeButton(android.R.string.no,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// do nothing
								}
							}).setIcon(android.R.drawable.ic_dialog_alert)
					.show();
		}

		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Saving on pause keeps the stored stat indexes current whenever the screen leaves the
	 * foreground, and loadValues in onCreate reads them back.
	 */
	@Override
	public void onPause(){
		super.onPause();
		saveValues();
		
	}
}
