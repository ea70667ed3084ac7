/*
 * Tracks one character's four stats (might, speed, sanity, knowledge) as indices into fixed
 * nine-entry drawable arrays, shown as images with left and right buttons that step each stat down
 * or up. The *Checked handlers each receive a checkbox view, shift stats through the same clamped
 * up/down methods, and commit that item's flag to the "Madame" SharedPreferences file at once.
 * Bell, book and candle also feed a shared counter, and trinityCheck adds or removes two steps on
 * every stat when that counter reaches or leaves three. Stat indices and counters are written only
 * in onPause and read back in onCreate, where loadValues must run after the views are found and
 * before the images are drawn. A menu reset restores the defaults after a confirmation dialog.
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

public class Madame extends Activity {

	// Images
	ImageButton mightLeft, mightRight;
	ImageButton speedLeft, speedRight;
	ImageButton sanityLeft, sanityRight;
	ImageButton knowledgeLeft, knowledgeRight;
	/**
	 * Each ImageView shows the drawable at its stat's current index; nothing else tracks the
	 * displayed value.
	 */
	ImageView mightNumber, speedNumber, sanityNumber, knowledgeNumber;

	// Variables
	int currentMight, currentSpeed, currentSanity, currentKnowledge;
	/**
	 * Used by the reset dialog, and by loadValues as fallbacks.
	 */
	int defaultMight = 4;
	int defaultSpeed = 3;
	int defaultSanity = 3;
	int defaultKnowledge = 4;
	/**
	 * Counts how many of bell, book and candle are checked; the previous value lets trinityCheck
	 * tell a move from 3 down to 2 apart from a plain count below 3.
	 */
	int trinityPossession = 0;
	int previousTrinityPossession = 0;

	// Checkboxes
	CheckBox amuletCheckbox, dogCheckbox, girlCheckbox, madmanCheckbox,
	maskCheckbox, bellCheckbox, bookCheckbox, candleCheckbox;

	// Image Collections
	int[] mightImages = { R.drawable.red_0, R.drawable.num21,
			R.drawable.num32, R.drawable.num33, R.drawable.num44g,
			R.drawable.num55, R.drawable.num66, R.drawable.num67,
			R.drawable.num78 };
	/**
	 * Every array has nine entries, so each stat index stays within 0..8, and index 0 uses the
	 * same drawable for all four stats.
	 */
	int[] speedImages = { R.drawable.red_0, R.drawable.num21,
			R.drawable.num32, R.drawable.num33g, R.drawable.num54,
			R.drawable.num55, R.drawable.num66, R.drawable.num67,
			R.drawable.num78 };
	int[] sanityImages = { R.drawable.red_0, R.drawable.num41,
			R.drawable.num42, R.drawable.num43g, R.drawable.num54,
			R.drawable.num65, R.drawable.num76, R.drawable.num87,
			R.drawable.num88 };
	int[] knowledgeImages = { R.drawable.red_0, R.drawable.num11,
			R.drawable.num32, R.drawable.num43, R.drawable.num44g,
			R.drawable.num45, R.drawable.num56, R.drawable.num67,
			R.drawable.num68 };

	// Preferences
	String PREF = "Madame";

	/**
	 * The order matters: the views must be found before loadValues sets the checkboxes, and
	 * setInitialImages needs the indices loadValues restores.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.madame);

		// Reference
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

		// Check Boxes
		amuletCheckbox = (CheckBox) findViewById(R.id.cbItem_Amulet);
		dogCheckbox = (CheckBox) findViewById(R.id.cbItem_Dog);
		girlCheckbox = (CheckBox) findViewById(R.id.cbItem_Girl);
		madmanCheckbox = (CheckBox) findViewById(R.id.cbItem_Madman);
		maskCheckbox = (CheckBox) findViewById(R.id.cbItem_Mask);
		bellCheckbox = (CheckBox) findViewById(R.id.cbItem_Bell);
		bookCheckbox = (CheckBox) findViewById(R.id.cbItem_Book);
		candleCheckbox = (CheckBox) findViewById(R.id.cbItem_BellBookCandle);

		// Clicks
		mightLeft.setOnClickListener(mightLeftChangeImage);
		mightRight.setOnClickListener(mightRightChangeImage);
		speedLeft.setOnClickListener(speedLeftChangeImage);
		speedRight.setOnClickListener(speedRightChangeImage);
		sanityLeft.setOnClickListener(sanityLeftChangeImage);
		sanityRight.setOnClickListener(sanityRightChangeImage);
		knowledgeLeft.setOnClickListener(knowledgeLeftChangeImage);
		knowledgeRight.setOnClickListener(knowledgeRightChangeImage);

		// Restores the saved indices or the defaults, plus the item checkboxes, before anything is
		// drawn.
		loadValues();
		setInitialImages();
	}

	/**
	 * Checking raises all four stats by one step each, then commits the flag synchronously so the
	 * box state survives a restart even if onPause never runs.
	 */
	public void amuletChecked(View v) {
		CheckBox amuletCheckbox = (CheckBox) v; // <- cast the View to a
		// checkbox

		if (amuletCheckbox.isChecked()) {
			mightUp();
			speedUp();
			sanityUp();
			knowledgeUp();
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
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
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("amuletSave", false);
			editor.commit();
		}
	}

	/**
	 * Adds or removes one step of might and of sanity, keeping the saved dogSave flag in step with
	 * the box.
	 */
	public void dogChecked(View v) {
		CheckBox dogCheckbox = (CheckBox) v; // <- cast the View to a checkbox

		if (dogCheckbox.isChecked()) {
			mightUp();
			sanityUp();
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("dogSave", true);
			editor.commit();
		} else {
			mightDown();
			sanityDown();
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("dogSave", false);
			editor.commit();
		}
	}

	/**
	 * Adds or removes one step of sanity and of knowledge.
	 */
	public void girlChecked(View v) {
		CheckBox girlCheckbox = (CheckBox) v; // <- cast the View to a
		// checkbox

		if (girlCheckbox.isChecked()) {
			sanityUp();
			knowledgeUp();
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("girlSave", true);
			editor.commit();
		} else {
			sanityDown();
			knowledgeDown();
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("girlSave", false);
			editor.commit();
		}
	}

	/**
	 * Checking trades one sanity step for two might steps, and unchecking reverses the trade in
	 * the opposite direction.
	 */
	public void madmanChecked(View v) {
		CheckBox madmanCheckbox = (CheckBox) v; // <- cast the View to a
		// checkbox

		if (madmanCheckbox.isChecked()) {
			mightUp();
			mightUp();
			sanityDown();
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("madmanSave", true);
			editor.commit();
		} else {
			mightDown();
			mightDown();
			sanityUp();
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("madmanSave", false);
			editor.commit();
		}
	}

	/**
	 * Checking gives two knowledge steps for two sanity steps, and unchecking undoes them in the
	 * same counts.
	 */
	public void maskChecked(View v) {
		CheckBox maskCheckbox = (CheckBox) v; // <- cast the View to a checkbox

		if (maskCheckbox.isChecked()) {
			knowledgeUp();
			knowledgeUp();
			sanityDown();
			sanityDown();
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("maskSave", true);
			editor.commit();
		} else {
			sanityUp();
			sanityUp();
			knowledgeDown();
			knowledgeDown();
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("maskSave", false);
			editor.commit();
		}
	}

	/**
	 * Besides its own sanity step, this item counts toward the three-item bonus handled by
	 * trinityCheck.
	 */
	public void bellChecked(View v) {
		CheckBox bellCheckbox = (CheckBox) v; // <- cast the View to a
		// checkbox

		if (bellCheckbox.isChecked()) {
			sanityUp();
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("bellSave", true);
			editor.commit();
			// The old count is stored before the change so trinityCheck can see whether this click
			// crossed the three-item line.
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		} else {
			sanityDown();
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("bellSave", false);
			editor.commit();
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}

	/**
	 * Two knowledge steps of its own, plus the same counter update as bell and candle.
	 */
	public void bookChecked(View v) {
		CheckBox bookCheckbox = (CheckBox) v; // <- cast the View to a
		// checkbox

		if (bookCheckbox.isChecked()) {
			knowledgeUp();
			knowledgeUp();
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("bookSave", true);
			editor.commit();
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		} else {
			knowledgeDown();
			knowledgeDown();
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("bookSave", false);
			editor.commit();
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}

	/**
	 * Candle changes no stat directly; its only effects are its saved flag and the three-item
	 * counter.
	 */
	public void candleChecked(View v) {
		CheckBox candleCheckbox = (CheckBox) v; // <- cast the View to a
		// checkbox

		if (candleCheckbox.isChecked()) {
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("candleSave", true);
			editor.commit();
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		} else {
			SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = madameSave.edit();
			editor.putBoolean("candleSave", false);
			editor.commit();
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}

	/**
	 * Raises might by one and clamps it at the last index; the modulo branch leaves any in-range
	 * value unchanged. For example, 3 becomes 4 (4 % 9 = 4), and 8 becomes 9, which is clamped
	 * back to 8. Because each step clamps independently, a bonus applied at the cap is not stored
	 * anywhere.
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
	 * Lowers might by one with a floor of 0 (the length minus itself); 1 becomes 0, and 0 becomes
	 * -1, which is clamped back to 0.
	 */
	public void mightDown() {
		currentMight--;

		if (currentMight <= mightImages.length - mightImages.length) {
			currentMight = mightImages.length - mightImages.length;
		} else {
			currentMight = currentMight % mightImages.length;
		}

		mightNumber.setImageResource(mightImages[currentMight]);
	}

	/**
	 * Same clamp as mightUp, applied to the speed index and image.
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
	 * Same floor-at-zero step as mightDown, for speed.
	 */
	public void speedDown() {
		currentSpeed--;

		if (currentSpeed <= speedImages.length - speedImages.length) {
			currentSpeed = speedImages.length - speedImages.length;
		} else {
			currentSpeed = currentSpeed % speedImages.length;
		}

		speedNumber.setImageResource(speedImages[currentSpeed]);
	}

	/**
	 * Same upper clamp at index 8, for sanity.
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
	 * Same floor-at-zero step, for sanity.
	 */
	public void sanityDown() {
		currentSanity--;

		if (currentSanity <= sanityImages.length - sanityImages.length) {
			currentSanity = sanityImages.length - sanityImages.length;
		} else {
			currentSanity = currentSanity % sanityImages.length;
		}

		sanityNumber.setImageResource(sanityImages[currentSanity]);

	}

	/**
	 * Same upper clamp at index 8, for knowledge.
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
	 * Same floor-at-zero step, for knowledge.
	 */
	public void knowledgeDown() {
		currentKnowledge--;

		if (currentKnowledge <= knowledgeImages.length - knowledgeImages.length) {
			currentKnowledge = knowledgeImages.length - knowledgeImages.length;
		} else {
			currentKnowledge = currentKnowledge % knowledgeImages.length;
		}

		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);

	}

	/**
	 * With bell and book checked the count is 2; checking candle sets previous to 2 and count to
	 * 3, so every stat gains two steps. If book is then unchecked, previous is 3 and count is 2,
	 * and the second branch takes those two steps back.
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
	 * Stores the indices themselves rather than displayed numbers, together with both counter
	 * values so the bonus transition still works after a restart.
	 */
	public void saveValues() {
		SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
		SharedPreferences.Editor editor = madameSave.edit();
		editor.putInt("savedMight", currentMight);
		editor.putInt("savedSpeed", currentSpeed);
		editor.putInt("savedSanity", currentSanity);
		editor.putInt("savedKnowledge", currentKnowledge);
		editor.putInt("oldTrinity", previousTrinityPossession);
		editor.putInt("newTrinity", trinityPossession);
		editor.commit();
	}

	/**
	 * The defaults only apply when a key has never been saved. The item boxes are restored from
	 * their flags, while the stats come from the saved integers rather than from replaying item
	 * bonuses.
	 */
	public void loadValues() {
		SharedPreferences madameSave = getSharedPreferences(PREF, MODE_PRIVATE);
		currentMight = madameSave.getInt("savedMight", defaultMight);
		currentSpeed = madameSave.getInt("savedSpeed", defaultSpeed);
		currentSanity = madameSave.getInt("savedSanity", defaultSanity);
		currentKnowledge = madameSave.getInt("savedKnowledge", defaultKnowledge);
		// Without these two values, re-checking or unchecking a trinity item after a restart would
		// compare against a count of zero.
		trinityPossession = madameSave.getInt("newTrinity", 0);
		previousTrinityPossession = madameSave.getInt("oldTrinity", 0);

		boolean amuletLoad = madameSave.getBoolean("amuletSave", false);
		boolean dogLoad = madameSave.getBoolean("dogSave", false);
		boolean girlLoad = madameSave.getBoolean("girlSave", false);
		boolean madmanLoad = madameSave.getBoolean("madmanSave", false);
		boolean maskLoad = madameSave.getBoolean("maskSave", false);
		boolean bellLoad = madameSave.getBoolean("bellSave", false);
		boolean bookLoad = madameSave.getBoolean("bookSave", false);
		boolean candleLoad = madameSave.getBoolean("candleSave", false);

		// Each box is set explicitly to its saved flag, so an item with no saved flag shows
		// unchecked.
		if (amuletLoad) {
			amuletCheckbox.setChecked(true);
		} else {
			amuletCheckbox.setChecked(false);
		}

		if (dogLoad) {
			dogCheckbox.setChecked(true);
		} else {
			dogCheckbox.setChecked(false);
		}

		if (girlLoad) {
			girlCheckbox.setChecked(true);
		} else {
			girlCheckbox.setChecked(false);
		}

		if (madmanLoad) {
			madmanCheckbox.setChecked(true);
		} else {
			madmanCheckbox.setChecked(false);
		}

		if (maskLoad) {
			maskCheckbox.setChecked(true);
		} else {
			maskCheckbox.setChecked(false);
		}

		if (bellLoad) {
			bellCheckbox.setChecked(true);
		} else {
			bellCheckbox.setChecked(false);
		}

		if (bookLoad) {
			bookCheckbox.setChecked(true);
		} else {
			bookCheckbox.setChecked(false);
		}

		if (candleLoad) {
			candleCheckbox.setChecked(true);
		} else {
			candleCheckbox.setChecked(false);
		}
	}

	/**
	 * Indexes the arrays directly, so each index must already be in 0..8. Loaded values and
	 * defaults are produced only by the clamped methods or by the 4/3/3/4 defaults.
	 */
	public void setInitialImages() {
		// Initial Images
		mightNumber.setImageResource(mightImages[currentMight]);
		speedNumber.setImageResource(speedImages[currentSpeed]);
		sanityNumber.setImageResource(sanityImages[currentSanity]);
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}

	// OnClick Listeners
	View.OnClickListener mightLeftChangeImage = new View.OnClickListener() {
		// The left button lowers the stat and the right button raises it, through the same clamped
		// methods the items use.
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
	 * Inflates R.menu.main, which supplies the action_reset item handled below.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// ActionBar menu options
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		if (item.getItemId() == R.id.action_reset) {
			// The reset only happens when the positive button is pressed; the negative button
			// closes the dialog and changes nothing.
			new AlertDialog.Builder(this)
			.setTitle("New Victim?")
			.setMessage("Start a New Game?")
			.setPositiveButton(android.R.string.yes,
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
						int which) {

					// Assigns the defaults directly instead of stepping, so no clamp or item rule
					// is involved.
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

					// Only the item flags are committed here; the reset stat indices and counters
					// are written by saveValues on the next onPause.
					SharedPreferences madameSave = getSharedPreferences(
							PREF, MODE_PRIVATE);
					SharedPreferences.Editor editor = madameSave.edit();
					editor.putBoolean("amuletSave", false);
					editor.putBoolean("dogSave", false);
					editor.putBoolean("girlSave", false);
					editor.putBoolean("madmanSave", false);
					editor.putBoolean("maskSave", false);
					editor.putBoolean("bellSave", false);
					editor.putBoolean("bookSave", false);
					editor.putBoolean("candleSave", false);
					editor.commit();

					// Redraws all four images, because the direct assignments above do not touch
					// the views.
					setInitialImages();
				}
			})

			.setNegativeButton(android.R.string.no,
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
						int which) {
					// do nothing
				}
			})

			.setIcon(
					android.R.drawable.ic_dialog_alert)
					.show();
		}
		// Returns the superclass result for every item, including action_reset after its dialog is
		// shown.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Runs on every pause, so the current indices and both trinity counts are written whenever the
	 * activity leaves the foreground.
	 */
	@Override
	public void onPause() {
		super.onPause();
		saveValues();
	}

}
