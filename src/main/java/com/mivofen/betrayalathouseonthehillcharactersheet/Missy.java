/*
 * Keeps one character sheet: four stat positions, each an index into a nine-entry image array, and
 * eight item check boxes whose handlers shift those positions. Arrow buttons call the matching Up
 * or Down method, which clamps the index to 0..8 and redraws that stat's number image. Item
 * handlers call the same methods and commit their box state to the "Missy" preferences at once.
 * The bell, book and candle handlers also move a shared count, and trinityCheck adds or removes a
 * bonus when that count reaches or leaves three. Stats and counts are written only in onPause and
 * read back in onCreate before the images are first drawn.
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

public class Missy extends Activity {
	//Information we intend to keep
	int currentMight;
	/**
	 * Like currentMight above it, each current stat is a position used directly as an index into
	 * its image array, so it must stay within 0..8; loadValues fills these and the Up/Down methods
	 * change them.
	 */
	int currentSpeed;
	int currentSanity;
	int currentKnowledge;
	/**
	 * These are the fallbacks in loadValues, so a reset and a first launch start from the same
	 * stats.
	 */
	int defaultMight = 4;
	int defaultSpeed = 3;
	int defaultSanity = 3;
	int defaultKnowledge = 4;
	/**
	 * Number of bell, book and candle boxes currently checked, 0 to 3. Each of those handlers
	 * copies it into previousTrinityPossession before changing it, so trinityCheck can see both
	 * the old and new count.
	 */
	int trinityPossession = 0;
	int previousTrinityPossession = 0;

	//Image Variables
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
	
	//Checkbox Variables
	CheckBox amuletCheckbox;
	CheckBox dogCheckbox;
	CheckBox girlCheckbox;
	CheckBox madmanCheckbox;
	CheckBox maskCheckbox;
	CheckBox bellCheckbox;
	CheckBox bookCheckbox;
	CheckBox candleCheckbox;
	
	//Imageview icons to be called for the stats
	int[] mightImages = new int[]{R.drawable.red_0, R.drawable.num21, R.drawable.num32, R.drawable.num33, R.drawable.num34g, R.drawable.num45, R.drawable.num56, R.drawable.num67, R.drawable.num78};
	/**
	 * All four arrays have nine entries, so every stat index runs 0..8, and the Up/Down bounds are
	 * taken from each array's length. Entry 0 is the same drawable on every track.
	 */
	int[] speedImages = new int[]{R.drawable.red_0, R.drawable.num31, R.drawable.num42, R.drawable.num53g, R.drawable.num64, R.drawable.num65, R.drawable.num66, R.drawable.num77, R.drawable.num78};
	int[] sanityImages = new int[]{R.drawable.red_0, R.drawable.num11, R.drawable.num22, R.drawable.num33g, R.drawable.num44, R.drawable.num55, R.drawable.num56, R.drawable.num67, R.drawable.num78};
	int[] knowledgeImages = new int[]{R.drawable.red_0, R.drawable.num21, R.drawable.num32, R.drawable.num43, R.drawable.num44g, R.drawable.num55, R.drawable.num66, R.drawable.num67, R.drawable.num68};
	
	//Shared Preferences Name
	String PREF = "Missy";
	
	//Create new activity
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the lookups below. The lookups must come before
		// loadValues, which sets the check boxes. loadValues must come before setInitialImages,
		// which indexes the arrays with the loaded stats.
		setContentView(R.layout.missy);
		
		//The different buttons will change the statistic numbers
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
		
		//Item checkboxes. They can only be checked or unchecked
		amuletCheckbox = (CheckBox) findViewById(R.id.cbItem_Amulet);
		dogCheckbox = (CheckBox) findViewById(R.id.cbItem_Dog);
		girlCheckbox = (CheckBox) findViewById(R.id.cbItem_Girl);
		madmanCheckbox = (CheckBox) findViewById(R.id.cbItem_Madman);
		maskCheckbox = (CheckBox) findViewById(R.id.cbItem_Mask);
		bellCheckbox = (CheckBox) findViewById(R.id.cbItem_Bell);
		bookCheckbox = (CheckBox) findViewById(R.id.cbItem_Book);
		candleCheckbox = (CheckBox) findViewById(R.id.cbItem_BellBookCandle);
		
		//Setting the onClicks for the different buttons
		mightLeft.setOnClickListener(mightLeftChangeImage);
		mightRight.setOnClickListener(mightRightChangeImage);
		speedLeft.setOnClickListener(speedLeftChangeImage);
		speedRight.setOnClickListener(speedRightChangeImage);
		sanityLeft.setOnClickListener(sanityLeftChangeImage);
		sanityRight.setOnClickListener(sanityRightChangeImage);
		knowledgeLeft.setOnClickListener(knowledgeLeftChangeImage);
		knowledgeRight.setOnClickListener(knowledgeRightChangeImage);

		//Call a method to load saved information
		loadValues();
		
		//Call a method to set the beginning images
		setInitialImages();
	}

	/*Go through the checkbox list and change the stats if it has been checked. (Adds the buff)
	 * If it has been unchecked the stats are changed back (Removes the buff)
	 * 
	 * For items that have buffs and negative effects, the code below makes sure it's able to handle both situations 
	 */
	public void amuletChecked(View v) {
		// The parameter is cast back to a CheckBox to read its new state; this local hides the
		// field of the same name. Checking raises every stat one step. The box state is committed
		// right away, while the stats themselves wait for onPause.
		CheckBox amuletCheckbox = (CheckBox) v;
		if(amuletCheckbox.isChecked()) {
			mightUp();
			speedUp();
			sanityUp();
			knowledgeUp();
			
			//Now that the buff has been changed, save that information
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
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
			
			//The buff has been taken away, now the save needs to have the buff removed
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("amuletSave", false);
			editor.commit();
		}
	}
	
	public void dogChecked(View v) {
		// Raises might and sanity one step on check and lowers them on uncheck. Each step clamps
		// at 0 or 8, so the pair cancels exactly only when no step hit a bound. Example: with
		// might at 8 it stays 8 on check, then falls to 7 on uncheck.
		CheckBox dogCheckbox = (CheckBox) v;
		if(dogCheckbox.isChecked()) {
			mightUp();
			sanityUp();
			
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("dogSave", true);
			editor.commit();
		} else {
			mightDown();
			sanityDown();
			
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("dogSave", false);
			editor.commit();
		}
	}
	
	public void girlChecked(View v) {
		// Same pattern with sanity and knowledge: one step each, up on check and down on uncheck.
		CheckBox girlCheckbox = (CheckBox) v;
		if(girlCheckbox.isChecked()) {
			sanityUp();
			knowledgeUp();
			
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("girlSave", true);
			editor.commit();
		} else {
			sanityDown();
			knowledgeDown();
			
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("girlSave", false);
			editor.commit();
		}
	}
	
	public void madmanChecked(View v) {
		// Trades sanity for might: +2 might and -1 sanity on check, the reverse on uncheck.
		// Example: might 4 and sanity 3 become 6 and 2, then return to 4 and 3.
		CheckBox madmanCheckbox = (CheckBox) v;
		if(madmanCheckbox.isChecked()) {
			mightUp();
			mightUp();
			sanityDown();
			
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("madmanSave", true);
			editor.commit();
		} else {
			mightDown();
			mightDown();
			sanityUp();
			
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("madmanSave", false);
			editor.commit();
		}
	}
	
	public void maskChecked(View v) {
		// +2 knowledge and -2 sanity. Starting from sanity 1, the first drop reaches 0 and the
		// second stays there, so a later uncheck would leave sanity at 2 instead of 1.
		CheckBox maskCheckbox = (CheckBox) v;
		if(maskCheckbox.isChecked()) {
			knowledgeUp();
			knowledgeUp();
			sanityDown();
			sanityDown();
			
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("maskSave", true);
			editor.commit();
		} else {
			sanityUp();
			sanityUp();
			knowledgeDown();
			knowledgeDown();
			
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("maskSave", false);
			editor.commit();
		}
	}
	
	public void bellChecked(View v) {
		// Besides its own one-step sanity change, the bell counts toward the trinity. The old
		// count is stored before the increment or decrement, so trinityCheck can tell a move into
		// or out of three.
		CheckBox bellCheckbox = (CheckBox) v;
		if(bellCheckbox.isChecked()) {
			sanityUp();
			
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("bellSave", true);
			editor.commit();
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		} else {
			sanityDown();
			
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("bellSave", false);
			editor.commit();
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}
	
	public void bookChecked(View v) {
		// Two knowledge steps, plus the same trinity bookkeeping as the bell.
		CheckBox bookCheckbox = (CheckBox) v;
		if(bookCheckbox.isChecked()) {
			knowledgeUp();
			knowledgeUp();
			
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("bookSave", true);
			editor.commit();
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		} else {
			knowledgeDown();
			knowledgeDown();
			
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("bookSave", false);
			editor.commit();
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}
	
	public void candleChecked (View v) {
		// The candle changes no stat by itself. Its only effects are its saved box state and the
		// trinity count.
		CheckBox candleCheckbox = (CheckBox) v;
		if(candleCheckbox.isChecked()) {
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("candleSave", true);
			editor.commit();
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		} else {
			SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = missySave.edit();
			editor.putBoolean("candleSave", false);
			editor.commit();
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}

	//Methods that changes the drawables depending on how high or low the stat goes
	public void mightUp() {
		// Step up, then clamp to the last index, 8. Example: 7 becomes 8; 8 becomes 9 and is
		// pulled back to 8. Below the top, the modulo leaves the value unchanged, since it is
		// already within 0..7.
		currentMight++;
		if(currentMight >= (mightImages.length - 1)) {
			currentMight = (mightImages.length - 1);
		} else {
			currentMight %= mightImages.length;
		}
		mightNumber.setImageResource(mightImages[currentMight]);
	}
	
	public void mightDown() {
		currentMight--;
		// length minus length is 0, so this clamps at the first index. Example: 1 drops to 0; 0
		// drops to -1 and is set back to 0. Above 0, the modulo changes nothing.
		if(currentMight <= (mightImages.length - mightImages.length)) {
			currentMight = (mightImages.length - mightImages.length);
		} else {
			currentMight %= mightImages.length;
		}
		mightNumber.setImageResource(mightImages[currentMight]);
	}
	
	public void speedUp() {
		// Same clamp to 0..8 as mightUp, applied to the speed track.
		currentSpeed++;
		if(currentSpeed >= (speedImages.length - 1)) {
			currentSpeed = (speedImages.length - 1);
		} else {
			currentSpeed %= speedImages.length;
		}
		speedNumber.setImageResource(speedImages[currentSpeed]);
	}
	
	public void speedDown() {
		// Same lower clamp at 0 as mightDown.
		currentSpeed--;
		if(currentSpeed <= (speedImages.length - speedImages.length)) {
			currentSpeed = (speedImages.length - speedImages.length);
		} else {
			currentSpeed %= speedImages.length;
		}
		speedNumber.setImageResource(speedImages[currentSpeed]);
	}
	
	public void sanityUp() {
		// Same clamp as mightUp, for sanity.
		currentSanity++;
		if(currentSanity >= (sanityImages.length - 1)) {
			currentSanity = (sanityImages.length - 1);
		} else {
			currentSanity %= sanityImages.length;
		}
		sanityNumber.setImageResource(sanityImages[currentSanity]);
	}
	
	public void sanityDown() {
		// Same lower clamp at 0, for sanity.
		currentSanity--;
		if(currentSanity <= (sanityImages.length - sanityImages.length)) {
			currentSanity = (sanityImages.length - sanityImages.length);
		} else {
			currentSanity %= sanityImages.length;
		}
		sanityNumber.setImageResource(sanityImages[currentSanity]);
	}
	
	public void knowledgeUp() {
		// Same clamp as mightUp, for knowledge.
		currentKnowledge++;
		if(currentKnowledge >= (knowledgeImages.length - 1)) {
			currentKnowledge = (knowledgeImages.length - 1);
		} else {
			currentKnowledge %= knowledgeImages.length;
		}
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}
	
	public void knowledgeDown() {
		// Same lower clamp at 0, for knowledge.
		currentKnowledge--;
		if(currentKnowledge <= (knowledgeImages.length - knowledgeImages.length)) {
			currentKnowledge = (knowledgeImages.length - knowledgeImages.length);
		} else {
			currentKnowledge %= knowledgeImages.length;
		}
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}
	
	//Checking the trinity possession - whether the bell, book and candle are all owned
	public void trinityCheck() {
		// Called right after a trinity handler changes the count. Reaching exactly 3 adds two
		// steps to every stat, and dropping from 3 removes them. Example: with bell and book held
		// (2), checking the candle gives previous 2 and count 3, so the bonus is added. Unchecking
		// the book then gives previous 3 and count 2, so it is removed. Unchecking the bell next
		// gives previous 2 and count 1, so nothing happens.
		if(trinityPossession == 3) {
			mightUp();
			mightUp();
			speedUp();
			speedUp();
			sanityUp();
			sanityUp();
			knowledgeUp();
			knowledgeUp();
		} else if(previousTrinityPossession == 3 && trinityPossession < 3) {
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
	
	//Method that saves the stats when called
	public void saveValues() {
		// Both trinity counts are stored so trinityCheck sees the same previous/current pair after
		// a restart. commit writes synchronously.
		SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
		SharedPreferences.Editor editor = missySave.edit();
		// Only stats and counts are written here. Item box states were already committed by the
		// item handlers when they changed.
		editor.putInt("savedMight", currentMight);
		editor.putInt("savedSpeed", currentSpeed);
		editor.putInt("savedSanity", currentSanity);
		editor.putInt("savedKnowledge", currentKnowledge);
		editor.putInt("oldTrinity", previousTrinityPossession);
		editor.putInt("newTrinity", trinityPossession);
		editor.commit();
	}
	
	//Method that loads the saved stats when called
	public void loadValues() {
		// Reads the same PREF file that the item handlers, saveValues and the reset all write.
		SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
		
		// These fallbacks apply only when nothing has been saved yet, and they are the default
		// fields.
		currentMight = missySave.getInt("savedMight", defaultMight);
		currentSpeed = missySave.getInt("savedSpeed", defaultSpeed);
		currentSanity = missySave.getInt("savedSanity", defaultSanity);
		currentKnowledge = missySave.getInt("savedKnowledge", defaultKnowledge);
		// Both count keys default to 0, which matches no trinity item being held on a first
		// launch.
		trinityPossession = missySave.getInt("newTrinity", 0);
		previousTrinityPossession = missySave.getInt("oldTrinity", 0);
		
		// A missing box key reads as false, so on a first launch every box starts cleared.
		boolean amuletLoad = missySave.getBoolean("amuletSave", false);
		boolean dogLoad = missySave.getBoolean("dogSave", false);
		boolean girlLoad = missySave.getBoolean("girlSave", false);
		boolean madmanLoad = missySave.getBoolean("madmanSave", false);
		boolean maskLoad = missySave.getBoolean("maskSave", false);
		
		boolean bellLoad = missySave.getBoolean("bellSave", false);
		boolean bookLoad = missySave.getBoolean("bookSave", false);
		boolean candleLoad = missySave.getBoolean("candleSave", false);
		
		// Only the check marks are restored here, and no Up/Down method is called. The saved stats
		// already include any item effects applied before the last pause.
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
	
	//Variables used when evokeing an 'OnClick' listener
	View.OnClickListener mightLeftChangeImage = new View.OnClickListener() {
		
		// Left arrows lower a stat one step and right arrows raise it. Like the other three pairs
		// below, these change only the in-memory value, which is persisted in onPause.
		@Override
		public void onClick(View v) {
			mightDown();
		}
	};
	
	View.OnClickListener mightRightChangeImage = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			mightUp();
		}
	};
	
	View.OnClickListener speedLeftChangeImage = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			speedDown();	
		}
	};
	
	View.OnClickListener speedRightChangeImage = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			speedUp();
		}
	};
	
	View.OnClickListener sanityLeftChangeImage = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			sanityDown();	
		}
	};
	
	View.OnClickListener sanityRightChangeImage = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			sanityUp();
		}
	};
	
	View.OnClickListener knowledgeLeftChangeImage = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			knowledgeDown();	
		}
	};
	
	View.OnClickListener knowledgeRightChangeImage = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			knowledgeUp();
		}
	};
	
	//Method that loads the initial images using the input from the savedPreferences
	public void setInitialImages() {
		// Indexes the arrays without clamping, so every current stat must already be within 0..8.
		// onCreate calls this after loadValues, and the reset calls it after restoring the
		// defaults.
		mightNumber.setImageResource(mightImages[currentMight]);
		speedNumber.setImageResource(speedImages[currentSpeed]);
		sanityNumber.setImageResource(sanityImages[currentSanity]);
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}

	//Create the options menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	//If it is the reset button, call the following - it creates a dialog, asks for a yes or no and when a yes is pressed all buttons/info gets reset
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		// Only the reset item opens the confirmation dialog. Every item, reset included, still
		// falls through to the superclass call at the end.
		if (id == R.id.action_reset) {
			new AlertDialog.Builder(this)
			.setTitle("New Victim?")
			.setMessage("Start a New Game?")

			.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Yes sets the default stats and a zero trinity count in memory, clears every
					// box and commits all eight box keys as false. The stats themselves reach
					// preferences at the next onPause.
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
					
					SharedPreferences missySave = getSharedPreferences(PREF, MODE_PRIVATE);
					SharedPreferences.Editor editor = missySave.edit();
					editor.putBoolean("amuletSave", false);
					editor.putBoolean("dogSave", false);
					editor.putBoolean("girlSave", false);
					editor.putBoolean("madmanSave", false);
					editor.putBoolean("maskSave", false);
					editor.putBoolean("bellSave", false);
					editor.putBoolean("bookSave", false);
					editor.putBoolean("candleSave", false);
					editor.commit();
					
					// The defaults were assigned directly rather than through the Up/Down methods,
					// so the images must be redrawn here.
					setInitialImages();
				}})
				.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
					// No leaves the sheet and preferences unchanged.
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}})
					.setIcon(android.R.drawable.ic_dialog_alert)
					.show();
		}
		return super.onOptionsItemSelected(item);
	}

	//When the program is paused/minimized or if there's a phone call, it will save the values and keep the changes made
	@Override
	public void onPause() {
		super.onPause();
		// This is the only place the stats and trinity counts are written, so anything changed
		// since onCreate is kept only if a pause happens.
		saveValues();
	}
}
