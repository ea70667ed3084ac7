/*
 * Keeps one character's sheet on screen: four stats, each an index into a nine-image track, plus
 * eight item checkboxes. Arrow buttons and item handlers change the stats only through the shared
 * up and down methods, which clamp the index to the track and redraw its image. Three of the items
 * also feed a count. trinityCheck turns that count into a bonus on all four stats when it reaches
 * three, and removes the bonus when it drops from three. Item flags are written to the preferences
 * file as they change, stat totals and the count on pause, and onCreate finds the views before
 * reading them back and drawing the images.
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
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;

public class Father extends Activity {

	/**
	 * Filled in onCreate by findViewById. Each stat has a button that lowers it, a button that
	 * raises it, and one image that shows its current step.
	 */
	ImageButton mightLeft;
	ImageButton mightRight;
	ImageView mightNumber;
	ImageButton speedLeft;
	ImageButton speedRight;
	ImageView speedNumber;
	ImageButton sanityLeft;
	ImageButton sanityRight;
	ImageView sanityNumber;
	ImageButton knowledgeLeft;
	ImageButton knowledgeRight;
	ImageView knowledgeNumber;
	/**
	 * Each box mirrors a boolean stored under its own key, such as amuletSave, so loadValues can
	 * restore the box on the next start.
	 */
	CheckBox amuletCheckbox;
	CheckBox dogCheckbox;
	CheckBox girlCheckbox;
	CheckBox madmanCheckbox;
	CheckBox maskCheckbox;
	CheckBox bellCheckbox;
	CheckBox bookCheckbox;
	CheckBox candleCheckbox;
	
	/**
	 * Index into mightImages. The up and down methods keep it between 0 and 8.
	 */
	int currentMight;
	/**
	 * These defaults are also the fallbacks in loadValues, so a fresh sheet and a reset sheet
	 * start alike.
	 */
	int defaultMight = 3;
	int currentSpeed;
	int defaultSpeed = 3;
	int currentSanity;
	int defaultSanity = 5;
	int currentKnowledge;
	int defaultKnowledge = 4;
	/**
	 * Count of ticked boxes among bell, book and candle, normally 0 to 3.
	 * previousTrinityPossession holds the count from before the latest change, so trinityCheck can
	 * tell a rise to 3 from a fall below 3.
	 */
	int trinityPossession = 0;
	int previousTrinityPossession = 0;

	/**
	 * Each stat's track has nine entries, and the stat value is used directly as the index. Slot 0
	 * is the floor and slot 8 the cap that the up and down methods enforce. The tracks differ per
	 * stat, so the same index can show a different image for each stat.
	 */
	int[] mightImages = { R.drawable.red_0, R.drawable.num11, R.drawable.num22,
			R.drawable.num23g, R.drawable.num44, R.drawable.num45, R.drawable.num56,
			R.drawable.num57, R.drawable.num78 };
	int[] speedImages = { R.drawable.red_0, R.drawable.num21, R.drawable.num32,
			R.drawable.num33g, R.drawable.num44, R.drawable.num55, R.drawable.num66,
			R.drawable.num77, R.drawable.num78 };
	int[] sanityImages = { R.drawable.red_0, R.drawable.num31, R.drawable.num42,
			R.drawable.num53, R.drawable.num54, R.drawable.num65g, R.drawable.num76,
			R.drawable.num77, R.drawable.num88 };
	int[] knowledgeImages = { R.drawable.red_0, R.drawable.num11, R.drawable.num32,
			R.drawable.num33, R.drawable.num44g, R.drawable.num55, R.drawable.num66,
			R.drawable.num67, R.drawable.num88 };
	
	/**
	 * Name of the private preferences file that every read and write here uses. Data saved under
	 * another name would not be found by loadValues.
	 */
	String PREF = "Father";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or the lookups find nothing.
		setContentView(R.layout.father);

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

		// Left buttons lower a stat and right buttons raise it.
		mightLeft.setOnClickListener(mightLeftChangeImage);
		mightRight.setOnClickListener(mightRightChangeImage);
		speedLeft.setOnClickListener(speedLeftChangeImage);
		speedRight.setOnClickListener(speedRightChangeImage);
		sanityLeft.setOnClickListener(sanityLeftChangeImage);
		sanityRight.setOnClickListener(sanityRightChangeImage);
		knowledgeLeft.setOnClickListener(knowledgeLeftChangeImage);
		knowledgeRight.setOnClickListener(knowledgeRightChangeImage);
		
		// loadValues sets the checkboxes, so it must run after the lookups above. setInitialImages
		// then draws the restored indexes, because apart from it only the up and down methods
		// change the images.
		loadValues();
		setInitialImages();
	}

	/**
	 * Each listener only delegates, so clamping and redrawing stay in the shared up and down
	 * methods.
	 */
	View.OnClickListener mightLeftChangeImage = new View.OnClickListener() {
		public void onClick(View v) {
			mightDown();
		}
	};

	View.OnClickListener mightRightChangeImage = new View.OnClickListener() {
		public void onClick(View v) {
			mightUp();
		}
	};

	View.OnClickListener speedLeftChangeImage = new View.OnClickListener() {
		public void onClick(View v) {
			speedDown();
		}
	};

	View.OnClickListener speedRightChangeImage = new View.OnClickListener() {
		public void onClick(View v) {
			speedUp();
		}
	};

	View.OnClickListener sanityLeftChangeImage = new View.OnClickListener() {
		public void onClick(View v) {
			sanityDown();
		}
	};

	View.OnClickListener sanityRightChangeImage = new View.OnClickListener() {
		public void onClick(View v) {
			sanityUp();
		}
	};

	View.OnClickListener knowledgeLeftChangeImage = new View.OnClickListener() {
		public void onClick(View v) {
			knowledgeDown();
		}
	};

	View.OnClickListener knowledgeRightChangeImage = new View.OnClickListener() {
		public void onClick(View v) {
			knowledgeUp();
		}
	};

	/**
	 * Reads the box's new state from the clicked view. Ticking raises all four stats one step, and
	 * unticking lowers each stat three steps. Every step goes through the clamping methods, so a
	 * stat already at 8 or 0 stays there. commit() writes synchronously, so the flag is stored
	 * before the handler returns.
	 */
	public void amuletChecked(View v) {
		CheckBox amuletCheckbox = (CheckBox) v;
		if (amuletCheckbox.isChecked()) {
			mightUp();
			speedUp();
			sanityUp();
			knowledgeUp();
			
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("amuletSave", true);
			editor.commit();
		} else {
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
			
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("amuletSave", false);
			editor.commit();
		}
	}

	/**
	 * Ticking raises might and sanity one step each, and unticking lowers both. A clamp can absorb
	 * a step: might at 8 stays 8 when ticked, then becomes 7 when unticked.
	 */
	public void dogChecked(View v) {
		CheckBox dogCheckbox = (CheckBox) v;
		if (dogCheckbox.isChecked()) {
			mightUp();
			sanityUp();
			
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("dogSave", true);
			editor.commit();
		} else {
			mightDown();
			sanityDown();
			
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("dogSave", false);
			editor.commit();
		}
	}

	public void girlChecked(View v) {
		CheckBox girlCheckbox = (CheckBox) v;
		if (girlCheckbox.isChecked()) {
			sanityUp();
			knowledgeUp();
			
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("girlSave", true);
			editor.commit();
		} else {
			sanityDown();
			knowledgeDown();
			
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("girlSave", false);
			editor.commit();
		}
	}

	/**
	 * Ticking adds two steps of might and takes one step of sanity, and unticking reverses both.
	 */
	public void madmanChecked(View v) {
		CheckBox madmanCheckbox = (CheckBox) v;
		if (madmanCheckbox.isChecked()) {
			mightUp();
			mightUp();
			sanityDown();
			
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("madmanSave", true);
			editor.commit();
		} else {
			mightDown();
			mightDown();
			sanityUp();
			
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("madmanSave", false);
			editor.commit();
		}
	}

	/**
	 * Ticking adds two steps of knowledge and takes two steps of sanity, and unticking reverses
	 * both.
	 */
	public void maskChecked(View v) {
		CheckBox maskCheckbox = (CheckBox) v;
		if (maskCheckbox.isChecked()) {
			knowledgeUp();
			knowledgeUp();
			sanityDown();
			sanityDown();
			
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("maskSave", true);
			editor.commit();
		} else {
			sanityUp();
			sanityUp();
			knowledgeDown();
			knowledgeDown();
			
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("maskSave", false);
			editor.commit();
		}
	}

	/**
	 * Adjusts sanity, then updates the item count that drives the set bonus. Example: with book
	 * and candle ticked the count is 2. Ticking bell stores 2 as previous and makes the count 3,
	 * so trinityCheck adds two steps to every stat.
	 */
	public void bellChecked(View v) {
		CheckBox bellCheckbox = (CheckBox) v;
		if (bellCheckbox.isChecked()) {
			sanityUp();
			
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("bellSave", true);
			editor.commit();
			
			// The old count must be captured before the increment. Reversing these lines would
			// make previous equal the new count, and the fall-from-3 case could not be seen.
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		} else {
			sanityDown();
			
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("bellSave", false);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}

	/**
	 * Ticking adds two steps of knowledge, and the book is one of the three counted items.
	 */
	public void bookChecked(View v) {
		CheckBox bookCheckbox = (CheckBox) v;
		if (bookCheckbox.isChecked()) {
			knowledgeUp();
			knowledgeUp();
			
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("bookSave", true);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		} else {
			knowledgeDown();
			knowledgeDown();
			
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("bookSave", false);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}

	/**
	 * Changes no stat directly. It only stores its flag and moves the count, so any effect on
	 * stats comes through trinityCheck.
	 */
	public void candleChecked(View v) {
		CheckBox candleCheckbox = (CheckBox) v;
		if (candleCheckbox.isChecked()) {
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("candleSave", true);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		} else {
			SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = fatherSave.edit();
			editor.putBoolean("candleSave", false);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}

	/**
	 * Raises the stat by one and caps it at the last index, 8. Example: 7 becomes 8, and 8 becomes
	 * 9 and is then set back to 8. In the else branch the value is below 8, so the modulo leaves
	 * it as it is. The image is redrawn on every call, even when the cap applies.
	 */
	public void mightUp() {
		currentMight++;
		if (currentMight >= mightImages.length - 1) {
			currentMight = mightImages.length - 1;
		} else {
			currentMight = currentMight % mightImages.length;
		}
		mightNumber.setImageResource(mightImages[currentMight]);
	}

	/**
	 * length minus length is 0, so this floors the stat at index 0. Example: 1 becomes 0, and 0
	 * becomes -1 and is then set back to 0. Values left in the else branch are positive and below
	 * the array length, so the modulo leaves them as they are.
	 */
	public void mightDown() {
		currentMight--;
		if (currentMight <= (mightImages.length) - (mightImages.length)) {
			currentMight = (mightImages.length) - (mightImages.length);
		} else {
			currentMight = currentMight % mightImages.length;
		}
		mightNumber.setImageResource(mightImages[currentMight]);
	}

	/**
	 * Same cap at 8 as mightUp, applied to speedImages.
	 */
	public void speedUp() {
		currentSpeed++;
		if (currentSpeed >= speedImages.length - 1) {
			currentSpeed = speedImages.length - 1;
		} else {
			currentSpeed = currentSpeed % speedImages.length;
		}
		speedNumber.setImageResource(speedImages[currentSpeed]);
	}

	/**
	 * Same floor at 0 as mightDown, applied to speed.
	 */
	public void speedDown() {
		currentSpeed--;
		if (currentSpeed <= (speedImages.length) - (speedImages.length)) {
			currentSpeed = (speedImages.length) - (speedImages.length);
		} else {
			currentSpeed = currentSpeed % speedImages.length;
		}
		speedNumber.setImageResource(speedImages[currentSpeed]);
	}

	/**
	 * Same cap at 8 as mightUp, applied to sanity.
	 */
	public void sanityUp() {
		currentSanity++;
		if (currentSanity >= sanityImages.length - 1) {
			currentSanity = sanityImages.length - 1;
		} else {
			currentSanity = currentSanity % sanityImages.length;
		}
		sanityNumber.setImageResource(sanityImages[currentSanity]);
	}

	/**
	 * Same floor at 0 as mightDown, applied to sanity.
	 */
	public void sanityDown() {
		currentSanity--;
		if (currentSanity <= (sanityImages.length) - (sanityImages.length)) {
			currentSanity = (sanityImages.length) - (sanityImages.length);
		} else {
			currentSanity = currentSanity % sanityImages.length;
		}
		sanityNumber.setImageResource(sanityImages[currentSanity]);
	}

	/**
	 * Same cap at 8 as mightUp, applied to knowledge.
	 */
	public void knowledgeUp() {
		currentKnowledge++;
		if (currentKnowledge >= knowledgeImages.length - 1) {
			currentKnowledge = knowledgeImages.length - 1;
		} else {
			currentKnowledge = currentKnowledge % knowledgeImages.length;
		}
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}

	/**
	 * Same floor at 0 as mightDown, applied to knowledge.
	 */
	public void knowledgeDown() {
		currentKnowledge--;
		if (currentKnowledge <= (knowledgeImages.length)
				- (knowledgeImages.length)) {
			currentKnowledge = (knowledgeImages.length)
					- (knowledgeImages.length);
		} else {
			currentKnowledge = currentKnowledge % knowledgeImages.length;
		}
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}

	/**
	 * When the count equals 3, adds two steps to every stat. When it falls from 3 to below 3,
	 * takes two steps away. Any other change, such as 1 to 2, does nothing. The first branch does
	 * not look at the previous count, so each call made at a count of 3 adds the bonus. For that
	 * reason the handlers call this once, right after each change to the count.
	 */
	public void trinityCheck() {
		if (trinityPossession == 3) {
			mightUp();
			mightUp();
			speedUp();
			speedUp();
			sanityUp();
			sanityUp();
			knowledgeUp();
			knowledgeUp();
		} else if (previousTrinityPossession == 3 && trinityPossession < 3) {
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
	
	/**
	 * Stores the four stat indexes and both count fields. The item flags are not written here
	 * because each handler commits its own flag as it changes. The stored stats already include
	 * any item and set bonuses.
	 */
	public void saveValues() {

		SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
		SharedPreferences.Editor editor = fatherSave.edit();
		editor.putInt("savedMight", currentMight);
		editor.putInt("savedSpeed", currentSpeed);
		editor.putInt("savedSanity", currentSanity);
		editor.putInt("savedKnowledge", currentKnowledge);
		editor.putInt("oldTrinity", previousTrinityPossession);
		editor.putInt("newTrinity", trinityPossession);
		editor.commit();
	}
	
	/**
	 * Restores the last saved totals and count. It then sets each checkbox to its stored flag,
	 * leaving a box unticked when no flag exists.
	 */
	public void loadValues() {

		SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
		// These fallbacks apply only when no value was ever saved. They are defaultMight,
		// defaultSpeed, defaultSanity and defaultKnowledge.
		currentMight = fatherSave.getInt("savedMight", defaultMight);
		currentSpeed = fatherSave.getInt("savedSpeed", defaultSpeed);
		currentSanity = fatherSave.getInt("savedSanity", defaultSanity);
		currentKnowledge = fatherSave.getInt("savedKnowledge", defaultKnowledge);
		// A count of 0 for a sheet that has never been saved matches all boxes unticked.
		trinityPossession = fatherSave.getInt("newTrinity", 0);
		previousTrinityPossession= fatherSave.getInt("oldTrinity", 0);
		
		boolean amuletLoad = fatherSave.getBoolean("amuletSave", false);
		boolean dogLoad = fatherSave.getBoolean("dogSave", false);
		boolean girlLoad = fatherSave.getBoolean("girlSave", false);
		boolean madmanLoad = fatherSave.getBoolean("madmanSave", false);
		boolean maskLoad = fatherSave.getBoolean("maskSave", false);
		boolean bellLoad = fatherSave.getBoolean("bellSave", false);
		boolean bookLoad = fatherSave.getBoolean("bookSave", false);
		boolean candleLoad = fatherSave.getBoolean("candleSave", false);
		
		// Restores only the box state. The stat totals read above already include the effects of
		// the items that were ticked.
		if (amuletLoad == true) {
			amuletCheckbox.setChecked(true);
		}
		else {
			amuletCheckbox.setChecked(false);
		}
		if (dogLoad == true) {
			dogCheckbox.setChecked(true);
		}
		else {
			dogCheckbox.setChecked(false);
		}
		if (girlLoad == true) {
			girlCheckbox.setChecked(true);
		}
		else {
			girlCheckbox.setChecked(false);
		}
		if (madmanLoad == true) {
			madmanCheckbox.setChecked(true);
		}
		else {
			madmanCheckbox.setChecked(false);
		}
		if (maskLoad == true) {
			maskCheckbox.setChecked(true);
		}
		else {
			maskCheckbox.setChecked(false);
		}
		if (bellLoad == true) {
			bellCheckbox.setChecked(true);
		}
		else {
			bellCheckbox.setChecked(false);
		}
		if (bookLoad == true) {
			bookCheckbox.setChecked(true);
		}
		else {
			bookCheckbox.setChecked(false);
		}
		if (candleLoad == true) {
			candleCheckbox.setChecked(true);
		}
		else {
			candleCheckbox.setChecked(false);
		}
	}
	
	/**
	 * Indexes each track directly without clamping. It relies on the stats lying between 0 and 8,
	 * as the defaults and the up and down methods keep them.
	 */
	public void setInitialImages() {
		mightNumber.setImageResource(mightImages[currentMight]);
		speedNumber.setImageResource(speedImages[currentSpeed]);
		sanityNumber.setImageResource(sanityImages[currentSanity]);
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds the reset item, among others, from the main menu resource.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Reset first asks for confirmation. Only the positive button changes anything.
		if (item.getItemId() == R.id.action_reset) {
			new AlertDialog.Builder(this)
			.setTitle("New Victim?")
			.setMessage("Start a New Game?")
			.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// continue with creation of new game

					currentMight = defaultMight;
					// Stats go back to the same defaults loadValues falls back to, and the set
					// count starts again from zero.
					currentSpeed = defaultSpeed;
					currentSanity = defaultSanity;
					currentKnowledge = defaultKnowledge;
					trinityPossession = 0;
					previousTrinityPossession = 0;

					// The boxes are cleared here to match the reset stats. The stored flags are
					// cleared below, so a later loadValues will not tick them again.
					amuletCheckbox.setChecked(false);
					dogCheckbox.setChecked(false);
					girlCheckbox.setChecked(false);
					madmanCheckbox.setChecked(false);
					maskCheckbox.setChecked(false);
					bellCheckbox.setChecked(false);
					bookCheckbox.setChecked(false);
					candleCheckbox.setChecked(false);
					
					// Only the item flags are written here. The reset stat totals and count are
					// stored by saveValues when onPause runs.
					SharedPreferences fatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
					SharedPreferences.Editor editor = fatherSave.edit();
					editor.putBoolean("amuletSave", false);
					editor.putBoolean("dogSave", false);
					editor.putBoolean("girlSave", false);
					editor.putBoolean("madmanSave", false);
					editor.putBoolean("maskSave", false);
					editor.putBoolean("bellSave", false);
					editor.putBoolean("bookSave", false);
					editor.putBoolean("candleSave", false);
					editor.commit();
					
					// Redraws from the reset indexes, since no up or down call ran to update the
					// images.
					setInitialImages();
				}
			})
			.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// do nothing
				}
			})
			.setIcon(android.R.drawable.ic_dialog_alert)
			.show();
		}
		// The reset case is also passed to the superclass after the dialog is shown.
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Saving on pause stores the current totals and count whenever the activity leaves the
		// foreground. The item flags were already committed as they changed.
		saveValues();
	}
}
