/*
 * Keeps a character sheet on one screen: four traits, each an index into its own array of
 * drawables, stepped by arrow buttons and by item checkboxes, and shown by swapping the
 * ImageView's image. Every step goes through a per-trait up or down method that clamps the index
 * to the array's ends and redraws at once. Three of the items also feed a shared count, and
 * trinityCheck grants or removes a two-step bonus on all traits when that count reaches or leaves
 * three. Checkbox states are committed to preferences on each toggle, while trait indices and
 * counts are written in onPause and read back in onCreate before the images are first drawn.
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

/**
 * Character sheet screen with four trait tracks drawn as images and item checkboxes that shift
 * those traits. Everything is kept in the preferences file named by PREF, which is private to the
 * app (MODE_PRIVATE).
 */
public class Heather extends Activity {

	/**
	 * Held so loadValues and the reset dialog can set their checked state; the item handlers below
	 * work on the view passed to them instead, through same-named locals.
	 */
	CheckBox amuletCheckbox, dogCheckbox, girlCheckbox, madmanCheckbox, maskCheckbox, bellCheckbox, bookCheckbox, candleCheckbox;

	ImageView speedNumber, mightNumber, sanityNumber, knowledgeNumber;

	ImageButton speedLeft, speedRight, mightLeft, mightRight, sanityLeft,
	sanityRight, knowledgeLeft, knowledgeRight;

	/**
	 * Positions in the matching image arrays, not the numbers drawn; the up/down methods keep each
	 * between 0 and its array's last index.
	 */
	int currentMight,
	currentSpeed,
	currentSanity,
	currentKnowledge;

	/**
	 * Defaults are starting indices, e.g. knowledge starts at index 5 of its ten images.
	 * trinityPossession counts how many of bell, book and candle are checked;
	 * previousTrinityPossession holds the count before the latest change so trinityCheck can tell
	 * a drop away from three.
	 */
	int defaultMight = 3,
	defaultSpeed = 3,
	defaultSanity = 3,
	defaultKnowledge = 5,
	trinityPossession = 0,
	previousTrinityPossession = 0;

	/**
	 * Index 0 is the floor of every track; might, speed and sanity have nine entries (top index
	 * 8), knowledge has ten (top index 9). Array length alone sets the clamp limits in the up/down
	 * methods.
	 */
	int[] mightImages = {R.drawable.red_0,
			R.drawable.num31,
			R.drawable.num32,
			R.drawable.num33g,
			R.drawable.num44,
			R.drawable.num55,
			R.drawable.num66,
			R.drawable.num77,
			R.drawable.num88};

	int[] speedImages = {R.drawable.red_0,
			R.drawable.num31,
			R.drawable.num32,
			R.drawable.num43g,
			R.drawable.num54,
			R.drawable.num65,
			R.drawable.num66,
			R.drawable.num77,
			R.drawable.num88};

	int[] sanityImages = {R.drawable.red_0,
			R.drawable.num31,
			R.drawable.num32,
			R.drawable.num33g,
			R.drawable.num44,
			R.drawable.num55,
			R.drawable.num66,
			R.drawable.num67,
			R.drawable.num68};

	int[] knowledgeImages = {R.drawable.red_0,
			R.drawable.num21,
			R.drawable.num32,
			R.drawable.num33,
			R.drawable.num44,
			R.drawable.num55g,
			R.drawable.num66,
			R.drawable.num77,
			R.drawable.num88,
			R.drawable.num89};

	/**
	 * Preferences file used by every save and load here; item flags and trait indices are stored
	 * side by side in it.
	 */
	String PREF = "Heather";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.heather);

		// Views must be looked up before loadValues, which sets the checkboxes, and before
		// setInitialImages, which draws into the ImageViews.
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

		// set initial buttons
		mightLeft.setOnClickListener(mightLeftChangeImage);
		mightRight.setOnClickListener(mightRightChangeImage);

		speedLeft.setOnClickListener(speedLeftChangeImage);
		speedRight.setOnClickListener(speedRightChangeImage);

		sanityLeft.setOnClickListener(sanityLeftChangeImage);
		sanityRight.setOnClickListener(sanityRightChangeImage);

		knowledgeLeft.setOnClickListener(knowledgeLeftChangeImage);
		knowledgeRight.setOnClickListener(knowledgeRightChangeImage);

		// loads last saved values
		loadValues();

		// Runs after loadValues so the images show the restored indices; those indices are used
		// without a bounds check, as they were saved from values the up/down methods had already
		// clamped.
		setInitialImages();

	}

	/**
	 * Left arrows step a trait down one and right arrows step it up one; each listener only
	 * forwards to the matching method, which clamps and redraws.
	 */
	OnClickListener mightLeftChangeImage = new OnClickListener() {

		@Override
		public void onClick(View v) {
			mightDown();
		}
	};

	OnClickListener mightRightChangeImage = new OnClickListener() {

		@Override
		public void onClick(View v) {
			mightUp();
		}
	};

	OnClickListener speedLeftChangeImage = new OnClickListener() {

		@Override
		public void onClick(View v) {
			speedDown();
		}
	};

	OnClickListener speedRightChangeImage = new OnClickListener() {

		@Override
		public void onClick(View v) {
			speedUp();
		}
	};

	OnClickListener sanityLeftChangeImage = new OnClickListener() {

		@Override
		public void onClick(View v) {
			sanityDown();
		}
	};

	OnClickListener sanityRightChangeImage = new OnClickListener() {

		@Override
		public void onClick(View v) {
			sanityUp();
		}
	};

	OnClickListener knowledgeLeftChangeImage = new OnClickListener() {

		@Override
		public void onClick(View v) {
			knowledgeDown();
		}
	};

	OnClickListener knowledgeRightChangeImage = new OnClickListener() {

		@Override
		public void onClick(View v) {
			knowledgeUp();
		}
	};

	/**
	 * Reads the box's state at call time: checked raises every trait one step, cleared lowers
	 * every trait three steps. The flag is committed right away, apart from the trait indices,
	 * which are saved in onPause.
	 */
	public void amuletChecked(View view) {

		CheckBox amuletCheckbox = (CheckBox) view;

		if (amuletCheckbox.isChecked()) {

			mightUp();
			speedUp();
			sanityUp();
			knowledgeUp();

			// save checkbox selected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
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

			// save checkbox deselected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("amuletSave", false);
			editor.commit();

		}
	}

	/**
	 * Checked raises might and sanity one step each; cleared lowers the same two by one.
	 */
	public void dogChecked(View view) {

		CheckBox dogCheckbox = (CheckBox) view;

		if (dogCheckbox.isChecked()) {

			mightUp();
			sanityUp();

			// save checkbox selected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("dogSave", true);
			editor.commit();

		} else {

			mightDown();
			sanityDown();

			// save checkbox deselected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("dogSave", false);
			editor.commit();

		}
	}

	public void girlChecked(View view) {

		CheckBox girlCheckbox = (CheckBox) view;

		if (girlCheckbox.isChecked()) {

			sanityUp();
			knowledgeUp();

			// save checkbox selected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("girlSave", true);
			editor.commit();

		} else {

			sanityDown();
			knowledgeDown();

			// save checkbox deselected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("girlSave", false);
			editor.commit();

		}
	}

	/**
	 * Checked raises might two steps and lowers sanity one; clearing makes the opposite moves.
	 */
	public void madmanChecked(View view) {

		CheckBox madmanCheckbox = (CheckBox) view;

		if (madmanCheckbox.isChecked()) {

			mightUp();
			mightUp();
			sanityDown();

			// save checkbox selected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("madmanSave", true);
			editor.commit();

		} else {

			mightDown();
			mightDown();
			sanityUp();

			// save checkbox deselected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("madmanSave", false);
			editor.commit();

		}
	}

	/**
	 * Trades two sanity steps for two knowledge steps on check and reverses them on clear; the
	 * traits are independent, so the order of the calls does not change the result.
	 */
	public void maskChecked(View view) {

		CheckBox maskCheckbox = (CheckBox) view;

		if (maskCheckbox.isChecked()) {

			knowledgeUp();
			knowledgeUp();
			sanityDown();
			sanityDown();

			// save checkbox selected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("maskSave", true);
			editor.commit();

		} else {

			sanityUp();
			sanityUp();
			knowledgeDown();
			knowledgeDown();

			// save checkbox deselected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("maskSave", false);
			editor.commit();

		}
	}

	/**
	 * One of the three counted items: besides its own sanity step it records the old count,
	 * changes the count by one and lets trinityCheck decide on the shared bonus.
	 */
	public void bellChecked(View view) {

		CheckBox bellCheckbox = (CheckBox) view;

		if (bellCheckbox.isChecked()){

			sanityUp();

			// save checkbox selected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("bellSave", true);
			editor.commit();

			// Copy before the change so trinityCheck can see a move down from three; e.g. going
			// from 3 to 2 removes the bonus.
			previousTrinityPossession = trinityPossession;
			trinityPossession++;

			trinityCheck();
		
		} else {

			sanityDown();

			// save checkbox deselected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("bellSave", false);
			editor.commit();

			previousTrinityPossession = trinityPossession;
			trinityPossession--;

			trinityCheck();
		}
	}

	/**
	 * Same count bookkeeping as bellChecked, with two knowledge steps as its own effect.
	 */
	public void bookChecked(View view) {

		CheckBox bookCheckbox = (CheckBox) view;

		if (bookCheckbox.isChecked()){

			knowledgeUp();
			knowledgeUp();

			// save checkbox selected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("bookSave", true);
			editor.commit();

			previousTrinityPossession = trinityPossession;
			trinityPossession++;

			trinityCheck();

		}else{

			knowledgeDown();
			knowledgeDown();

			// save checkbox deselected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("bookSave", false);
			editor.commit();

			previousTrinityPossession = trinityPossession;
			trinityPossession--;

			trinityCheck();
		}
	}

	/**
	 * No trait effect of its own; it only moves the shared count, so checking it as the third item
	 * still triggers the bonus.
	 */
	public void candleChecked(View view) {

		CheckBox candleCheckbox = (CheckBox) view;

		if (candleCheckbox.isChecked()){

			// save checkbox selected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("candleSave", true);
			editor.commit();

			previousTrinityPossession = trinityPossession;
			trinityPossession++;

			trinityCheck();

		} else {

			// save checkbox deselected
			SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = heatherSave.edit();
			editor.putBoolean("candleSave", false);
			editor.commit();

			previousTrinityPossession = trinityPossession;
			trinityPossession--;

			trinityCheck();
		}
	}

	/**
	 * Steps one index up and redraws. With nine images the cap test is index > 7, so 7 becomes 8,
	 * and 8 (raised to 9) is pulled back to 8; below the cap the modulo leaves the value
	 * unchanged.
	 */
	public void mightUp(){
		currentMight++;
		// Stop at the last image
		if (currentMight > mightImages.length - 2) {
			currentMight = mightImages.length - 1;
		} else {
			currentMight %= mightImages.length;
		}
		mightNumber.setImageResource(mightImages[currentMight]);
	}

	/**
	 * Steps one index down, holding at 0: the test reduces to index < 1, so 1 becomes 0, and 0
	 * (lowered to -1) is set back to 0. Other values pass through the modulo unchanged.
	 */
	public void mightDown(){
		currentMight--;
		// Stop at the first image
		if (currentMight < mightImages.length - mightImages.length + 1) {
			currentMight = mightImages.length - mightImages.length;
		} else {
			currentMight %= mightImages.length;
		}
		mightNumber.setImageResource(mightImages[currentMight]);
	}

	/**
	 * Same cap at the last index as mightUp, over the nine speed images.
	 */
	public void speedUp(){
		currentSpeed++;
		// Stop at the last image
		if (currentSpeed > speedImages.length - 2) {
			currentSpeed = speedImages.length - 1;
		} else {
			currentSpeed %= speedImages.length;
		}
		speedNumber.setImageResource(speedImages[currentSpeed]);
	}

	/**
	 * Same floor at index 0 as mightDown.
	 */
	public void speedDown(){
		currentSpeed--;
		// Stop at the first image
		if (currentSpeed < speedImages.length - speedImages.length + 1) {
			currentSpeed = speedImages.length - speedImages.length;
		} else {
			currentSpeed %= speedImages.length;
		}
		speedNumber.setImageResource(speedImages[currentSpeed]);
	}

	/**
	 * Same cap as mightUp; sanity also has nine images, top index 8.
	 */
	public void sanityUp(){
		currentSanity++;
		// Stop at the last image
		if (currentSanity > sanityImages.length - 2) {
			currentSanity = sanityImages.length - 1;
		} else {
			currentSanity %= sanityImages.length;
		}
		sanityNumber.setImageResource(sanityImages[currentSanity]);
	}

	/**
	 * Same floor at index 0 as mightDown.
	 */
	public void sanityDown(){
		currentSanity--;
		// Stop at the first image
		if (currentSanity < sanityImages.length - sanityImages.length + 1) {
			currentSanity = sanityImages.length - sanityImages.length;
		} else {
			currentSanity %= sanityImages.length;
		}
		sanityNumber.setImageResource(sanityImages[currentSanity]);
	}

	/**
	 * Ten images here, so the cap test is index > 8 and the top index is 9; from the default 5 it
	 * takes four raises to reach it.
	 */
	public void knowledgeUp(){
		currentKnowledge++;
		// Stop at the last image
		if (currentKnowledge > knowledgeImages.length - 2) {
			currentKnowledge = knowledgeImages.length - 1;
		} else {
			currentKnowledge %= knowledgeImages.length;
		}
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}

	/**
	 * Same floor at index 0 as the other down methods.
	 */
	public void knowledgeDown(){
		currentKnowledge--;
		// Stop at the first image
		if (currentKnowledge < knowledgeImages.length - knowledgeImages.length + 1) {
			currentKnowledge = knowledgeImages.length - knowledgeImages.length;
		} else {
			currentKnowledge %= knowledgeImages.length;
		}
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}

	/**
	 * Called after every change to the count. Reaching three raises all four traits two steps;
	 * going from three to fewer lowers them two. Any other change, such as 1 to 2, does nothing.
	 * Because each step clamps, the bonus and its removal need not cancel: might at 7 rises only
	 * to 8, then drops to 6.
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

		} else if (previousTrinityPossession == 3
				&& trinityPossession < 3) {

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
	 * Writes trait indices and both counts in one commit; item flags are not written here, since
	 * each handler commits its own.
	 */
	public void saveValues() {
		SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
		SharedPreferences.Editor editor = heatherSave.edit();
		editor.putInt("savedMight", currentMight);
		editor.putInt("savedSpeed", currentSpeed);
		editor.putInt("savedSanity", currentSanity);
		editor.putInt("savedKnowledge", currentKnowledge);
		editor.putInt("oldTrinity", previousTrinityPossession);
		editor.putInt("newTrinity", trinityPossession);
		editor.commit();
	}

	/**
	 * A missing key falls back to the default fields.
	 */
	public void loadValues() {

		// Trait indices are restored as saved, so they already include the effects of any checked
		// items and of the bonus.
		SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
		currentMight = heatherSave.getInt("savedMight", defaultMight);
		currentSpeed = heatherSave.getInt("savedSpeed", defaultSpeed);
		currentSanity = heatherSave.getInt("savedSanity", defaultSanity);
		currentKnowledge = heatherSave.getInt("savedKnowledge", defaultKnowledge);
		trinityPossession = heatherSave.getInt("newTrinity", 0);
		previousTrinityPossession = heatherSave.getInt("oldTrinity", 0);


		boolean amuletLoad = heatherSave.getBoolean("amuletSave", false);
		boolean dogLoad = heatherSave.getBoolean("dogSave", false);
		boolean girlLoad = heatherSave.getBoolean("girlSave", false);
		boolean madmanLoad = heatherSave.getBoolean("madmanSave", false);
		boolean maskLoad = heatherSave.getBoolean("maskSave", false);

		boolean bellLoad = heatherSave.getBoolean("bellSave", false);
		boolean bookLoad = heatherSave.getBoolean("bookSave", false);
		boolean candleLoad = heatherSave.getBoolean("candleSave", false);


		// Each box is set to its stored flag, which is false when the key is absent.
		if (amuletLoad == true) {
			amuletCheckbox.setChecked(true);
		} else {
			amuletCheckbox.setChecked(false);
		}
		if (dogLoad == true) {
			dogCheckbox.setChecked(true);
		} else {
			dogCheckbox.setChecked(false);
		}
		if (girlLoad == true) {
			girlCheckbox.setChecked(true);
		} else {
			girlCheckbox.setChecked(false);
		}
		if (madmanLoad == true) {
			madmanCheckbox.setChecked(true);
		} else {
			madmanCheckbox.setChecked(false);
		}
		if (maskLoad == true) {
			maskCheckbox.setChecked(true);
		} else {
			maskCheckbox.setChecked(false);
		}
		if (bellLoad == true) {
			bellCheckbox.setChecked(true);
		} else {
			bellCheckbox.setChecked(false);
		}
		if (bookLoad == true) {
			bookCheckbox.setChecked(true);
		} else {
			bookCheckbox.setChecked(false);
		}
		if (candleLoad == true) {
			candleCheckbox.setChecked(true);
		} else {
			candleCheckbox.setChecked(false);
		}
	}

	/**
	 * Draws all four tracks straight from the current indices; used after loading and after a
	 * reset.
	 */
	public void setInitialImages() {
		// load initial images
		mightNumber.setImageResource(mightImages[currentMight]);
		speedNumber.setImageResource(speedImages[currentSpeed]);
		sanityNumber.setImageResource(sanityImages[currentSanity]);
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Only the reset item is handled, and every item still returns the superclass result. The
	 * dialog returns at once, so nothing is reset until the positive button is pressed.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		if (item.getItemId() == R.id.action_reset) {
			new AlertDialog.Builder(this)
			.setTitle("New Victim?")
			.setMessage("Start a New Game?")
			.setPositiveButton(android.R.string.yes,
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
						int which) {

					// Stats and memory reset
					currentMight = defaultMight;
					currentSpeed = defaultSpeed;
					currentSanity = defaultSanity;
					currentKnowledge = defaultKnowledge;
					trinityPossession = 0;
					previousTrinityPossession = 0;

					// reset checkboxes
					amuletCheckbox.setChecked(false);
					dogCheckbox.setChecked(false);
					girlCheckbox.setChecked(false);
					madmanCheckbox.setChecked(false);
					maskCheckbox.setChecked(false);
					bellCheckbox.setChecked(false);
					bookCheckbox.setChecked(false);
					candleCheckbox.setChecked(false);

					//Reset Item possessions
					SharedPreferences heatherSave = getSharedPreferences(PREF, MODE_PRIVATE);
					SharedPreferences.Editor editor = heatherSave.edit();
					editor.putBoolean("amuletSave", false);
					editor.putBoolean("dogSave", false);
					editor.putBoolean("girlSave", false);
					editor.putBoolean("madmanSave", false);
					editor.putBoolean("maskSave", false);
					editor.putBoolean("bellSave", false);
					editor.putBoolean("bookSave", false);
					editor.putBoolean("candleSave", false);
					editor.commit();

					// Needed because direct assignment skips the up/down methods that normally
					// update the images.
					setInitialImages();

				}
			})
			.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// do nothing
				}
			})
			.setIcon(android.R.drawable.ic_dialog_alert)
			.show();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		// Trait indices and counts change only in memory during use, so this is where they are
		// persisted.
		super.onPause();

		saveValues();

	}

}
