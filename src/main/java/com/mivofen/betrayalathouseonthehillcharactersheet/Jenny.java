/*
 * Keeps a four-attribute character sheet on screen and in preferences. Each attribute is an index
 * from 0 to 8 into its own array of nine drawables. Arrow buttons and item checkboxes move that
 * index through paired Up and Down methods, which clamp it and redraw the matching ImageView.
 * Bell, book and candle also move a shared trinity counter, and trinityCheck adds or removes two
 * steps on every attribute when that count reaches or leaves three. Checkbox states are written to
 * the PREF file on each click, the indices and counters on onPause, and onCreate reads them back
 * through loadValues before drawing with setInitialImages.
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

public class Jenny extends Activity {

	/**
	 * Left buttons step an attribute down and right buttons step it up; the pairing comes from the
	 * listeners attached in onCreate.
	 */
	ImageButton mightLeft, mightRight, speedLeft, speedRight, sanityLeft,
			sanityRight, knowledgeLeft, knowledgeRight;
	/**
	 * One box per item; loadValues sets them from stored booleans and the reset dialog clears
	 * them, while the item handlers read their checked state to pick a branch.
	 */
	CheckBox amuletCheckbox, dogCheckbox, girlCheckbox, madmanCheckbox,
			maskCheckbox, bellCheckbox, bookCheckbox, candleCheckbox;
	/**
	 * Current attribute values, held as indices into the image arrays; the Up and Down methods
	 * keep them between 0 and 8, and saveValues persists them.
	 */
	int currentMight, currentSpeed, currentSanity, currentKnowledge;
	/**
	 * Each view shows the drawable at the current index of its attribute.
	 */
	ImageView mightNumber, speedNumber, sanityNumber, knowledgeNumber;
	/**
	 * Starting indices, applied on reset and used by loadValues when nothing is saved.
	 */
	int defaultMight = 3, defaultSpeed = 4, defaultSanity = 5,
			defaultKnowledge = 3;
	/**
	 * trinityPossession counts how many of bell, book and candle are checked, from 0 to 3;
	 * previousTrinityPossession holds the count before the latest change so trinityCheck can tell
	 * that the count just left 3.
	 */
	int trinityPossession = 0, previousTrinityPossession = 0;
	/**
	 * Each image array has nine entries, so valid indices run from 0 to 8; index 0 is the same
	 * drawable in all four arrays, and each default index selects the entry whose name ends in g.
	 */
	int[] mightImages = new int[] { R.drawable.red_0, R.drawable.num31,
			R.drawable.num42, R.drawable.num43g, R.drawable.num44,
			R.drawable.num45, R.drawable.num56, R.drawable.num67,
			R.drawable.num88 };
	int[] speedImages = new int[] { R.drawable.red_0, R.drawable.num21,
			R.drawable.num32, R.drawable.num43, R.drawable.num44g,
			R.drawable.num45, R.drawable.num56, R.drawable.num67,
			R.drawable.num88 };
	/**
	 * Sanity also has nine entries; the trailing comma adds no element.
	 */
	int[] sanityImages = new int[] { R.drawable.red_0, R.drawable.num11,
			R.drawable.num12, R.drawable.num23, R.drawable.num44,
			R.drawable.num45g, R.drawable.num46, R.drawable.num57,
			R.drawable.num68, };
	int[] knowledgeImages = new int[] { R.drawable.red_0, R.drawable.num21,
			R.drawable.num32, R.drawable.num33g, R.drawable.num44,
			R.drawable.num45, R.drawable.num56, R.drawable.num67,
			R.drawable.num88 };
	/**
	 * Preferences file name, used by every read and write in this class.
	 */
	String PREF = "Jenny";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which look views up in it.
		setContentView(R.layout.jenny);

		// Assign objects to the respective numerical values
		this.mightLeft = (ImageButton) findViewById(R.id.imageButton_Might_Left);
		this.mightRight = (ImageButton) findViewById(R.id.imageButton_Might_Right);
		this.mightNumber = (ImageView) findViewById(R.id.ivMightNumber);
		this.speedLeft = (ImageButton) findViewById(R.id.imageButton_Speed_Left);
		this.speedRight = (ImageButton) findViewById(R.id.imageButton_Speed_Right);
		this.speedNumber = (ImageView) findViewById(R.id.ivSpeedNumber);
		this.sanityLeft = (ImageButton) findViewById(R.id.imageButton_Sanity_Left);
		this.sanityRight = (ImageButton) findViewById(R.id.imageButton_Sanity_Right);
		this.sanityNumber = (ImageView) findViewById(R.id.ivSanityNumber);
		this.knowledgeLeft = (ImageButton) findViewById(R.id.imageButton_Knowledge_Left);
		this.knowledgeRight = (ImageButton) findViewById(R.id.imageButton_Knowledge_Right);
		this.knowledgeNumber = (ImageView) findViewById(R.id.ivKnowledgeNumber);

		// Assign items to their respecive checkboxes
		this.amuletCheckbox = (CheckBox) findViewById(R.id.cbItem_Amulet);
		this.dogCheckbox = (CheckBox) findViewById(R.id.cbItem_Dog);
		this.girlCheckbox = (CheckBox) findViewById(R.id.cbItem_Girl);
		this.madmanCheckbox = (CheckBox) findViewById(R.id.cbItem_Madman);
		this.maskCheckbox = (CheckBox) findViewById(R.id.cbItem_Mask);
		this.bellCheckbox = (CheckBox) findViewById(R.id.cbItem_Bell);
		this.bookCheckbox = (CheckBox) findViewById(R.id.cbItem_Book);
		this.candleCheckbox = (CheckBox) findViewById(R.id.cbItem_BellBookCandle);

		// Attach the click listeners to the arrow buttons of each attribute
		this.mightLeft.setOnClickListener(this.mightLeftChangeImage);
		this.mightRight.setOnClickListener(this.mightRightChangeImage);
		this.speedLeft.setOnClickListener(this.speedLeftChangeImage);
		this.speedRight.setOnClickListener(this.speedRightChangeImage);
		this.sanityLeft.setOnClickListener(this.sanityLeftChangeImage);
		this.sanityRight.setOnClickListener(this.sanityRightChangeImage);
		this.knowledgeLeft.setOnClickListener(this.knowledgeLeftChangeImage);
		this.knowledgeRight.setOnClickListener(this.knowledgeRightChangeImage);

		// loadValues must run after the views are found because it calls setChecked on the
		// checkbox fields; setInitialImages runs last because it reads the indices that loadValues
		// has just restored.
		this.loadValues();
		this.setInitialImages();
	}

	/**
	 * Reads the checked state of the passed view, which must be a CheckBox. Checking steps every
	 * attribute up once, and unchecking steps each one down three times. Either branch commits the
	 * new state under amuletSave so loadValues can restore the box. Example: might at 3 becomes 4
	 * on check, and a later uncheck takes it to 1.
	 */
	public void amuletChecked(View view) {
		CheckBox objCheck = (CheckBox) view;

		if (objCheck.isChecked()) {
			this.mightUp();
			this.speedUp();
			this.sanityUp();
			this.knowledgeUp();

			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			// commit writes the boolean synchronously into the same file that holds the saved
			// indices, so the box state is stored even if the activity is never paused.
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("amuletSave", true);
			editor.commit();
		} else {
			this.mightDown();
			this.mightDown();
			this.mightDown();
			this.speedDown();
			this.speedDown();
			this.speedDown();
			this.sanityDown();
			this.sanityDown();
			this.sanityDown();
			this.knowledgeDown();
			this.knowledgeDown();
			this.knowledgeDown();

			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("amuletSave", false);
			editor.commit();
		}
	}

	/**
	 * Checking adds one step to might and sanity, and unchecking removes one from each. The state
	 * is stored under dogSave. Example: might 3 and sanity 5 become 4 and 6.
	 */
	public void dogChecked(View view) {
		CheckBox objCheck = (CheckBox) view;

		if (objCheck.isChecked()) {
			this.mightUp();
			this.sanityUp();

			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("dogSave", true);
			editor.commit();
		} else {
			this.mightDown();
			this.sanityDown();
			
			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("dogSave", false);
			editor.commit();
		}
	}

	/**
	 * Checking adds one step to sanity and knowledge, and unchecking removes one from each. The
	 * state is stored under girlSave.
	 */
	public void girlChecked(View view) {
		CheckBox objCheck = (CheckBox) view;

		if (objCheck.isChecked()) {
			this.sanityUp();
			this.knowledgeUp();
			
			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("girlSave", true);
			editor.commit();
		} else {
			this.sanityDown();
			this.knowledgeDown();
			
			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("girlSave", false);
			editor.commit();
		}
	}

	/**
	 * Moves might up two steps and sanity down one on check, and does the reverse on uncheck. The
	 * state is stored under madmanSave. Example: might 3 and sanity 5 become 5 and 4.
	 */
	public void madmanChecked(View view) {
		CheckBox objCheck = (CheckBox) view;

		if (objCheck.isChecked()) {
			this.mightUp();
			this.mightUp();
			this.sanityDown();
			
			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("madmanSave", true);
			editor.commit();
		} else {
			this.mightDown();
			this.mightDown();
			this.sanityUp();
			
			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("madmanSave", false);
			editor.commit();
		}
	}

	/**
	 * Moves knowledge up two and sanity down two on check, and does the reverse on uncheck. The
	 * state is stored under maskSave. Example: knowledge 3 and sanity 5 become 5 and 3.
	 */
	public void maskChecked(View view) {
		CheckBox objCheck = (CheckBox) view;

		if (objCheck.isChecked()) {
			this.knowledgeUp();
			this.knowledgeUp();
			this.sanityDown();
			this.sanityDown();
			
			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("maskSave", true);
			editor.commit();
		} else {
			this.sanityUp();
			this.sanityUp();
			this.knowledgeDown();
			this.knowledgeDown();
			
			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("maskSave", false);
			editor.commit();
		}
	}

	/**
	 * Bell is one of the three trinity items. Besides its own sanity step, it records the old
	 * count, moves trinityPossession by one and lets trinityCheck apply or remove the set bonus.
	 * The sanity step and the save happen first, so a bonus lands on the already stepped value.
	 */
	public void bellChecked(View view) {
		CheckBox objCheck = (CheckBox) view;

		if (objCheck.isChecked()) {
			this.sanityUp();
			
			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("bellSave", true);
			editor.commit();
			
			// previousTrinityPossession must be set before the counter moves, because trinityCheck
			// compares the two values to detect that the count has left 3.
			this.previousTrinityPossession = this.trinityPossession;
			this.trinityPossession++;
			this.trinityCheck();
		} else {
			this.sanityDown();
			
			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("bellSave", false);
			editor.commit();
			
			this.previousTrinityPossession = this.trinityPossession;
			this.trinityPossession--;
			this.trinityCheck();
		}
	}

	/**
	 * Book is a trinity item that also moves knowledge two steps. The counter is updated after the
	 * knowledge steps and the save, in the same order as bell.
	 */
	public void bookChecked(View view) {
		CheckBox objCheck = (CheckBox) view;

		if (objCheck.isChecked()) {
			this.knowledgeUp();
			this.knowledgeUp();
			
			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("bookSave", true);
			editor.commit();
			
			this.previousTrinityPossession = this.trinityPossession;
			this.trinityPossession++;
			this.trinityCheck();
		} else {
			this.knowledgeDown();
			this.knowledgeDown();
			
			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("bookSave", false);
			editor.commit();
			
			this.previousTrinityPossession = this.trinityPossession;
			this.trinityPossession--;
			this.trinityCheck();
		}
	}

	/**
	 * Candle changes no attribute itself; it only moves the trinity counter, and here trinityCheck
	 * runs before the state is saved. Example: with bell and book checked the count goes from 2 to
	 * 3, and every attribute gains two steps.
	 */
	public void candleChecked(View view) {
		CheckBox objCheck = (CheckBox) view;

		if (objCheck.isChecked()) {
			this.previousTrinityPossession = this.trinityPossession;
			this.trinityPossession++;
			this.trinityCheck();
			
			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("candleSave", true);
			editor.commit();
		} else {
			this.previousTrinityPossession = this.trinityPossession;
			this.trinityPossession--;
			this.trinityCheck();
			
			// Save the checkbox's state
			SharedPreferences jennySave = this.getSharedPreferences(this.PREF,
					MODE_PRIVATE);
			SharedPreferences.Editor editor = jennySave.edit();
			editor.putBoolean("candleSave", false);
			editor.commit();
		}
	}

	/**
	 * Each arrow listener forwards to one step method, so a tap moves one attribute by one index
	 * with the same clamping that the item effects use.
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
	 * Adds one to the index and caps it at the last entry, 8. Example: 7 goes to 8, and 8 goes to
	 * 9 and then back to 8. For indices 0 to 7 the modulo leaves the value unchanged, because it
	 * is already below the array length. The view is redrawn even when the value was capped.
	 */
	public void mightUp() {
		this.currentMight++;

		if (this.currentMight >= this.mightImages.length - 1) {
			this.currentMight = this.mightImages.length - 1;
		} else {
			this.currentMight = this.currentMight % this.mightImages.length;
		}
		this.mightNumber.setImageResource(this.mightImages[this.currentMight]);
	}

	/**
	 * Subtracts one and floors the index at 0, which is written here as length minus length.
	 * Example: 1 goes to 0, and 0 goes to -1 and then back to 0, which shows the first drawable.
	 */
	public void mightDown() {
		this.currentMight--;

		if (this.currentMight <= this.mightImages.length
				- this.mightImages.length) {
			this.currentMight = this.mightImages.length - this.mightImages.length;
		} else {
			this.currentMight = this.currentMight % this.mightImages.length;
		}
		this.mightNumber.setImageResource(this.mightImages[this.currentMight]);
	}

	/**
	 * Same cap at 8 as mightUp, applied to speed and speedImages.
	 */
	public void speedUp() {
		this.currentSpeed++;

		if (this.currentSpeed >= this.speedImages.length - 1) {
			this.currentSpeed = this.speedImages.length - 1;
		} else {
			this.currentSpeed = this.currentSpeed % this.speedImages.length;
		}
		this.speedNumber.setImageResource(this.speedImages[this.currentSpeed]);
	}

	/**
	 * Same floor at 0 as mightDown, applied to speed.
	 */
	public void speedDown() {
		this.currentSpeed--;

		if (this.currentSpeed <= this.speedImages.length - this.speedImages.length) {
			this.currentSpeed = this.speedImages.length - this.speedImages.length;
		} else {
			this.currentSpeed = this.currentSpeed % this.speedImages.length;
		}
		this.speedNumber.setImageResource(this.speedImages[this.currentSpeed]);
	}

	/**
	 * Same cap at 8 as mightUp, applied to sanity and sanityImages.
	 */
	public void sanityUp() {
		this.currentSanity++;

		if (this.currentSanity >= this.sanityImages.length - 1) {
			this.currentSanity = this.sanityImages.length - 1;
		} else {
			this.currentSanity = this.currentSanity % this.sanityImages.length;
		}
		this.sanityNumber.setImageResource(this.sanityImages[this.currentSanity]);
	}

	/**
	 * Same floor at 0 as mightDown, applied to sanity.
	 */
	public void sanityDown() {
		this.currentSanity--;

		if (this.currentSanity <= this.sanityImages.length
				- this.sanityImages.length) {
			this.currentSanity = this.sanityImages.length - this.sanityImages.length;
		} else {
			this.currentSanity = this.currentSanity % this.sanityImages.length;
		}
		this.sanityNumber.setImageResource(this.sanityImages[this.currentSanity]);
	}

	/**
	 * Same cap at 8 as mightUp, applied to knowledge and knowledgeImages.
	 */
	public void knowledgeUp() {
		this.currentKnowledge++;

		if (this.currentKnowledge >= this.knowledgeImages.length - 1) {
			this.currentKnowledge = this.knowledgeImages.length - 1;
		} else {
			this.currentKnowledge = this.currentKnowledge % this.knowledgeImages.length;
		}
		this.knowledgeNumber.setImageResource(this.knowledgeImages[this.currentKnowledge]);
	}

	/**
	 * Same floor at 0 as mightDown, applied to knowledge.
	 */
	public void knowledgeDown() {
		this.currentKnowledge--;

		if (this.currentKnowledge <= this.knowledgeImages.length
				- this.knowledgeImages.length) {
			this.currentKnowledge = this.knowledgeImages.length - this.knowledgeImages.length;
		} else {
			this.currentKnowledge = this.currentKnowledge % this.knowledgeImages.length;
		}
		this.knowledgeNumber.setImageResource(this.knowledgeImages[this.currentKnowledge]);
	}

	/**
	 * Called after each trinity checkbox moves the counter. At a count of 3 it adds two steps to
	 * all four attributes; when the count was 3 before the change and is now lower, it takes two
	 * steps away. Any other move, such as 1 to 2, changes nothing. Example: with bell and book
	 * checked, checking candle gives previous 2 and current 3, so the bonus is added; unchecking
	 * book then gives previous 3 and current 2, so it is removed.
	 */
	public void trinityCheck() {
		// If player has all three trinity items, apply the buff
		if (this.trinityPossession == 3) {
			this.mightUp();
			this.mightUp();
			this.speedUp();
			this.speedUp();
			this.sanityUp();
			this.sanityUp();
			this.knowledgeUp();
			this.knowledgeUp();
		} else if (this.previousTrinityPossession == 3
				&& this.trinityPossession < 3) {
			this.mightDown();
			this.mightDown();
			this.speedDown();
			this.speedDown();
			this.sanityDown();
			this.sanityDown();
			this.knowledgeDown();
			this.knowledgeDown();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Only the reset item gets its own handling: a dialog asks for confirmation, and the yes
	 * button starts a new game. The call still falls through to super for every item, reset
	 * included.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_reset) {
			new AlertDialog.Builder(this)
					.setTitle("New Victim?")
					.setMessage("Start a New Game?")
					.setPositiveButton(android.R.string.yes,
							new DialogInterface.OnClickListener() {
								// go through and uncheck everything
								// make sure the picture mentions default
								// reset the current state of all trinity
								// accessories
								public void onClick(DialogInterface dialog,
										int which) {
									// Indices go back to the defaults and both counters to 0 by
									// direct assignment rather than through the step methods, so
									// nothing is redrawn until setInitialImages runs at the end.
									Jenny.this.currentMight = Jenny.this.defaultMight;
									Jenny.this.currentSpeed = Jenny.this.defaultSpeed;
									Jenny.this.currentSanity = Jenny.this.defaultSanity;
									Jenny.this.currentKnowledge = Jenny.this.defaultKnowledge;
									Jenny.this.trinityPossession = 0;
									Jenny.this.previousTrinityPossession = 0;
									Jenny.this.amuletCheckbox.setChecked(false);
									Jenny.this.dogCheckbox.setChecked(false);
									Jenny.this.girlCheckbox.setChecked(false);
									Jenny.this.madmanCheckbox.setChecked(false);
									Jenny.this.maskCheckbox.setChecked(false);
									Jenny.this.bellCheckbox.setChecked(false);
									Jenny.this.bookCheckbox.setChecked(false);
									Jenny.this.candleCheckbox.setChecked(false);
									
									//clear all settings in the preference section
									SharedPreferences jennySave = Jenny.this.
											getSharedPreferences(Jenny.this.PREF, MODE_PRIVATE);
									// Only the item booleans are cleared here; the stored indices
									// and counters are overwritten with the reset values by
									// saveValues the next time the activity pauses.
									SharedPreferences.Editor editor = jennySave.edit();
									editor.putBoolean("amuletSave", false);
									editor.putBoolean("dogSave", false);
									editor.putBoolean("girlSave", false);
									editor.putBoolean("madmanSave", false);
									editor.putBoolean("maskSave", false);
									editor.putBoolean("bellSave", false);
									editor.putBoolean("bookSave", false);
									editor.putBoolean("candleSave", false);
									editor.commit();
									
									//reset the current attribute values based on the default value set
									setInitialImages();
								}
							})
					.setNegativeButton(android.R.string.no,
							new DialogInterface.OnClickListener() {
								// Cancelling leaves all indices, boxes and preferences as they
								// were.
								public void onClick(DialogInterface dialog,
										int which) {
									// do nothing
								}
							})
					.setIcon(android.R.drawable.ic_dialog_alert).show();
		}
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		// Every pause stores the indices and counters, so they survive the activity being
		// recreated; checkbox states need no saving here because the handlers have already stored
		// them.
		super.onPause();
		this.saveValues();
	}
	
	/**
	 * Writes the four indices and both trinity counters under their keys and commits them at once.
	 * loadValues reads the same keys, so a renamed key must be changed in both methods.
	 */
	public void saveValues() {
		// Save the selected state of the player's attributes as well as
		//  the amount of trinity items currently owned by the player
		SharedPreferences jennySave = this.getSharedPreferences(this.PREF, MODE_PRIVATE);
		SharedPreferences.Editor editor = jennySave.edit();
		editor.putInt("savedMight", this.currentMight);
		editor.putInt("savedSpeed", this.currentSpeed);
		editor.putInt("savedSanity", this.currentSanity);
		editor.putInt("savedKnowledge", this.currentKnowledge);
		editor.putInt("oldTrinity", this.previousTrinityPossession);
		editor.putInt("newTrinity", this.trinityPossession);
		editor.commit();
	}
	
	/**
	 * Restores the state written by saveValues and by the checkbox handlers. It touches the
	 * checkbox fields, so it needs the views found in onCreate first. It does not redraw anything;
	 * setInitialImages does that.
	 */
	public void loadValues() {
		// Retrieve the last updated values for all player attributes
		SharedPreferences jennySave = getSharedPreferences(this.PREF, MODE_PRIVATE);
		// When nothing is saved yet, the default fields are used, so a first launch
		// starts at the starting indices. Stored values are used without a range check.
		this.currentMight = jennySave.getInt("savedMight", this.defaultMight);
		this.currentSpeed = jennySave.getInt("savedSpeed", this.defaultSpeed);
		this.currentSanity = jennySave.getInt("savedSanity", this.defaultSanity);
		this.currentKnowledge = jennySave.getInt("savedKnowledge", this.defaultKnowledge);
		// Both counts fall back to 0, so a first launch starts with no trinity items, which
		// matches the unchecked boxes below.
		this.trinityPossession = jennySave.getInt("newTrinity", 0);
		this.previousTrinityPossession = jennySave.getInt("oldTrinity", 0);
		
		//retrieve boolean values for each item
		boolean amuletLoad = jennySave.getBoolean("amuletSave", false);
		boolean dogLoad = jennySave.getBoolean("dogSave", false);
		boolean girlLoad = jennySave.getBoolean("girlSave", false);
		boolean madmanLoad = jennySave.getBoolean("madmanSave", false);
		boolean maskLoad = jennySave.getBoolean("maskSave", false);
		boolean bellLoad = jennySave.getBoolean("bellSave", false);
		boolean bookLoad = jennySave.getBoolean("bookSave", false);
		boolean candleLoad = jennySave.getBoolean("candleSave", false);
		
		// based on the values of the retrieved booleans, set the checkbox values
		if (amuletLoad) {
			this.amuletCheckbox.setChecked(true);
		} else {
			this.amuletCheckbox.setChecked(false);
		}
		if (dogLoad) {
			this.dogCheckbox.setChecked(true);
		} else {
			this.dogCheckbox.setChecked(false);
		}
		if (girlLoad) {
			this.girlCheckbox.setChecked(true);
		} else {
			this.girlCheckbox.setChecked(false);
		}
		if (madmanLoad) {
			this.madmanCheckbox.setChecked(true);
		} else {
			this.madmanCheckbox.setChecked(false);
		}
		if (maskLoad) {
			this.maskCheckbox.setChecked(true);
		} else {
			this.maskCheckbox.setChecked(false);
		}
		if (bellLoad) {
			this.bellCheckbox.setChecked(true);
		} else {
			this.bellCheckbox.setChecked(false);
		}
		if (bookLoad) {
			this.bookCheckbox.setChecked(true);
		} else {
			this.bookCheckbox.setChecked(false);
		}
		if (candleLoad) {
			this.candleCheckbox.setChecked(true);
		} else {
			this.candleCheckbox.setChecked(false);
		}
	}
	
	/**
	 * Draws all four attributes from the current indices without changing them. onCreate calls it
	 * after loadValues, and the reset dialog calls it after assigning the defaults. An index
	 * outside 0 to 8 would throw ArrayIndexOutOfBoundsException here.
	 */
	public void setInitialImages(){
		// set starting images of attributes
		this.mightNumber.setImageResource(this.mightImages[this.currentMight]);
		this.speedNumber.setImageResource(this.speedImages[this.currentSpeed]);
		this.sanityNumber.setImageResource(this.sanityImages[this.currentSanity]);
		this.knowledgeNumber.setImageResource(this.knowledgeImages[this.currentKnowledge]);
	}
}
