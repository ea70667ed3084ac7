/*
 * Keeps a character sheet for one character on an Android screen: four stats, each stored as an
 * index into its own nine-entry table of number images, plus eight item checkboxes whose changes
 * shift those stats. The arrow buttons and the item handlers all go through the up and down
 * methods, which clamp each index to 0..8 and redraw its image. Three of the items also feed a
 * shared counter, and trinityCheck adds or removes a two-step bonus on every stat when that
 * counter reaches or leaves three. Item flags are written to preferences as soon as they change,
 * but stats are written only in onPause. onCreate must bind the views before loadValues touches
 * the checkboxes.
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

public class Peter extends Activity
{
	//Views
	ImageButton mightLeft, mightRight, speedLeft, speedRight, sanityLeft, sanityRight, knowledgeLeft, knowledgeRight;
	/**
	 * Each ImageView shows the image picked from its stat's table at the current index. Only the
	 * up and down methods, setInitialImages and nothing else change them.
	 */
	ImageView mightNumber, speedNumber, sanityNumber, knowledgeNumber;
	/**
	 * loadValues and the reset dialog set these checkboxes directly. The item handlers work on the
	 * clicked view they are passed instead.
	 */
	CheckBox amuletCheckbox, dogCheckbox, girlCheckbox, madmanCheckbox, maskCheckbox, bellCheckbox, bookCheckbox, candleCheckbox;
	
	//Stats
	int currentMight, currentSpeed, currentSanity, currentKnowledge;
	/**
	 * Starting indexes used by the reset dialog, and by loadValues when nothing is saved.
	 */
	int defaultMight = 3, defaultSpeed = 4, defaultSanity = 4, defaultKnowledge = 3;
	/**
	 * trinityPossession counts how many of the bell, book and candle boxes are checked.
	 * previousTrinityPossession holds the count from just before the latest change, so
	 * trinityCheck can tell when the count drops below three.
	 */
	int trinityPossession = 0, previousTrinityPossession = 0;
	
	/**
	 * Each table has nine entries, so every stat index runs from 0 to 8. The up and down methods
	 * take their bounds from the table length, so adding entries widens the range without other
	 * edits.
	 */
	int[] mightImages = {R.drawable.red_0, R.drawable.num21, R.drawable.num32, R.drawable.num33g, R.drawable.num44,
			R.drawable.num55, R.drawable.num56, R.drawable.num67, R.drawable.num88};
	
	/**
	 * Same nine-entry layout as mightImages. Index 0 uses the same drawable in all four tables.
	 */
	int[] speedImages = {R.drawable.red_0, R.drawable.num31, R.drawable.num32, R.drawable.num33, R.drawable.num44g,
			R.drawable.num65, R.drawable.num66, R.drawable.num77, R.drawable.num78};
	
	int[] sanityImages = {R.drawable.red_0, R.drawable.num31, R.drawable.num42, R.drawable.num43, R.drawable.num44g,
			R.drawable.num55, R.drawable.num66, R.drawable.num67, R.drawable.num78};
	
	int[] knowledgeImages = {R.drawable.red_0, R.drawable.num31, R.drawable.num42, R.drawable.num43g, R.drawable.num54,
			R.drawable.num65, R.drawable.num76, R.drawable.num77, R.drawable.num88};
	
	/**
	 * Preferences file name.
	 */
	String PREF = "Peter"; //Store Data Class for Peter
	
	//Normal Startup
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they would find no views.
		setContentView(R.layout.peter);
		
		//Might
		mightLeft = (ImageButton) findViewById(R.id.imageButton_Might_Left);
		mightRight = (ImageButton) findViewById(R.id.imageButton_Might_Right);
		mightNumber = (ImageView) findViewById(R.id.ivMightNumber);
		
		//Speed
		speedLeft = (ImageButton) findViewById(R.id.imageButton_Speed_Left);
		speedRight = (ImageButton) findViewById(R.id.imageButton_Speed_Right);
		speedNumber = (ImageView) findViewById(R.id.ivSpeedNumber);
		
		//Sanity
		sanityLeft = (ImageButton) findViewById(R.id.imageButton_Sanity_Left);
		sanityRight = (ImageButton) findViewById(R.id.imageButton_Sanity_Right);
		sanityNumber = (ImageView) findViewById(R.id.ivSanityNumber);
		
		//Knowledge
		knowledgeLeft = (ImageButton) findViewById(R.id.imageButton_Knowledge_Left);
		knowledgeRight = (ImageButton) findViewById(R.id.imageButton_Knowledge_Right);
		knowledgeNumber = (ImageView) findViewById(R.id.ivKnowledgeNumber);
		
		//Items
		amuletCheckbox = (CheckBox) findViewById(R.id.cbItem_Amulet);
		dogCheckbox = (CheckBox) findViewById(R.id.cbItem_Dog);
		girlCheckbox = (CheckBox) findViewById(R.id.cbItem_Girl);
		madmanCheckbox = (CheckBox) findViewById(R.id.cbItem_Madman);
		maskCheckbox = (CheckBox) findViewById(R.id.cbItem_Mask);
		bellCheckbox = (CheckBox) findViewById(R.id.cbItem_Bell);
		bookCheckbox = (CheckBox) findViewById(R.id.cbItem_Book);
		candleCheckbox = (CheckBox) findViewById(R.id.cbItem_BellBookCandle);
				
		//Assign the Click Listener
		
		mightLeft.setOnClickListener(mightLeftChangeImage);
		mightRight.setOnClickListener(mightRightChangeImage);
		speedLeft.setOnClickListener(speedLeftChangeImage);
		speedRight.setOnClickListener(speedRightChangeImage);
		sanityLeft.setOnClickListener(sanityLeftChangeImage);
		sanityRight.setOnClickListener(sanityRightChangeImage);
		knowledgeLeft.setOnClickListener(knowledgeLeftChangeImage);
		knowledgeRight.setOnClickListener(knowledgeRightChangeImage);
		
		// loadValues sets the checkboxes, so it must run after they are looked up. It runs before
		// setInitialImages so that the images show the loaded indexes rather than index zero.
		loadValues();
		
		//Display Initial Values
		setInitialImages();		
	}
	
	//Checkbox Clicks
	public void amuletChecked(View v)
	{
		//Triages Checkboxes
		CheckBox amuletCheckbox = (CheckBox) v;
		
		//Checkbox Selected
		if(amuletCheckbox.isChecked())
		{
			// A checked amulet raises all four stats by one step each, and each step stops at
			// index 8.
			mightUp();
			speedUp();
			sanityUp();
			knowledgeUp();
			
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("amuletSave", true);
			// commit writes synchronously, so the item flag is stored at once. The stats it moved
			// are stored only when onPause calls saveValues.
			editor.commit();
		}
		//Checkbox Unselected
		else
		{
			// Unchecking lowers each stat three steps. Each step stops at index 0, so a stat at 2
			// ends at 0.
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
			
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("amuletSave", false);
			editor.commit();
		}
	}
	
	/**
	 * Checking moves might and sanity up one step each, and unchecking moves both down one.
	 * Because each step clamps, a stat already at 8 stays at 8 on check but still drops to 7 on
	 * uncheck.
	 */
	public void dogChecked(View v)
	{
		//Triages Checkboxes
		CheckBox dogCheckbox = (CheckBox) v;
		
		//Checkbox Selected
		if(dogCheckbox.isChecked())
		{
			mightUp();
			sanityUp();
			
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("dogSave", true);
			editor.commit();
		}
		//Checkbox Unselected
		else
		{
			mightDown();
			sanityDown();
			
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("dogSave", false);
			editor.commit();
		}
	}
	
	/**
	 * Same pattern as the dog handler, applied to sanity and knowledge, with its flag stored under
	 * girlSave.
	 */
	public void girlChecked(View v)
	{
		//Triages Checkboxes
		CheckBox girlCheckbox = (CheckBox) v;
		
		//Checkbox Selected
		if(girlCheckbox.isChecked())
		{
			sanityUp();
			knowledgeUp();
			
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("girlSave", true);
			editor.commit();
		}
		//Checkbox Unselected
		else
		{
			sanityDown();
			knowledgeDown();
			
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("girlSave", false);
			editor.commit();
		}
	}
	
	/**
	 * Trades stats: checking adds two steps to might and removes one from sanity, and unchecking
	 * reverses each move. For example, might 3 and sanity 4 become 5 and 3.
	 */
	public void madmanChecked(View v)
	{
		//Triages Checkboxes
		CheckBox madmanCheckbox = (CheckBox) v;
		
		//Checkbox Selected
		if(madmanCheckbox.isChecked())
		{
			mightUp();
			mightUp();
			sanityDown();
			
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("madmanSave", true);
			editor.commit();
		}
		//Checkbox Unselected
		else
		{
			mightDown();
			mightDown();
			sanityUp();
			
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("madmanSave", false);
			editor.commit();
		}
	}
	
	/**
	 * Checking adds two knowledge steps and removes two sanity steps. Unchecking reverses both
	 * moves in the other order, which gives the same result because each stat has its own index.
	 */
	public void maskChecked(View v)
	{
		//Triages Checkboxes
		CheckBox maskCheckbox = (CheckBox) v;
		
		//Checkbox Selected
		if(maskCheckbox.isChecked())
		{
			knowledgeUp();
			knowledgeUp();
			sanityDown();
			sanityDown();
			
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("maskSave", true);
			editor.commit();
		}
		//Checkbox Unselected
		else
		{
			sanityUp();
			sanityUp();
			knowledgeDown();
			knowledgeDown();
			
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("maskSave", false);
			editor.commit();
		}
	}
	
	/**
	 * The bell, book and candle handlers share one counter step. Each saves its flag, records the
	 * old count, changes the count by one and then calls trinityCheck, in that order so
	 * trinityCheck sees both the old and the new value.
	 */
	public void bellChecked(View v)
	{
		//Triages Checkboxes
		CheckBox bellCheckbox = (CheckBox) v;
		
		//Checkbox Selected
		if(bellCheckbox.isChecked())
		{
			sanityUp();
			
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("bellSave", true);
			editor.commit();
			
			//Update Trinity Tracker
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		}
		//Checkbox Unselected
		else
		{
			sanityDown();
			
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("bellSave", false);
			editor.commit();
			
			//Update Trinity Tracker
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}
	
	/**
	 * Adds or removes two knowledge steps, plus the same counter update the bell handler makes.
	 */
	public void bookChecked(View v)
	{
		//Triages Checkboxes
		CheckBox bookCheckbox = (CheckBox) v;
		
		//Checkbox Selected
		if(bookCheckbox.isChecked())
		{
			knowledgeUp();
			knowledgeUp();
			
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("bookSave", true);
			editor.commit();
			
			//Update Trinity Tracker
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		}
		//Checkbox Unselected
		else
		{
			knowledgeDown();
			knowledgeDown();
			
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("bookSave", false);
			editor.commit();
			
			//Update Trinity Tracker
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}
	
	/**
	 * Changes no stat directly. Apart from its stored flag, it acts only through the counter and
	 * the bonus that trinityCheck applies.
	 */
	public void candleChecked(View v)
	{
		//Triages Checkboxes
		CheckBox candleCheckbox = (CheckBox) v;
		
		//Checkbox Selected
		if(candleCheckbox.isChecked())
		{
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("candleSave", true);
			editor.commit();
			
			//Update Trinity Tracker
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		}
		//Checkbox Unselected
		else
		{
			//Save Items Data
			SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = peterSave.edit();
			editor.putBoolean("candleSave", false);
			editor.commit();
			
			//Update Trinity Tracker
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}
	
	//LEFT CLICK LISTENER
	View.OnClickListener mightLeftChangeImage = new View.OnClickListener()
	{
		// These listeners are created when the fields initialise and attached in onCreate. Each
		// arrow moves its stat one clamped step: left goes down and right goes up.
		@Override
		public void onClick(View v)
		{
			mightDown();
		}
	};
	
	//RIGHT CLICK LISTENER
	View.OnClickListener mightRightChangeImage = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			mightUp();
		}
	};
	
	//LEFT CLICK LISTENER
	View.OnClickListener speedLeftChangeImage = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			speedDown();
		}
	};
		
	//RIGHT CLICK LISTENER
	View.OnClickListener speedRightChangeImage = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			speedUp();
		}
	};
	
	//LEFT CLICK LISTENER
	View.OnClickListener sanityLeftChangeImage = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			sanityDown();
		}
	};
	
	//RIGHT CLICK LISTENER
	View.OnClickListener sanityRightChangeImage = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			sanityUp();
		}
	};
	
	//LEFT CLICK LISTENER
	View.OnClickListener knowledgeLeftChangeImage = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			knowledgeDown();
		}
	};
	
	//RIGHT CLICK LISTENER
	View.OnClickListener knowledgeRightChangeImage = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			knowledgeUp();
		}
	};
	
	//Might Up Change Image Method
	public void mightUp()
	{
		// Adds one, then clamps: any result at or past the last index (8 for nine images) becomes
		// 8. Below that, the modulo leaves the value unchanged, so 3 becomes 4, while 8 becomes 9
		// and is pulled back to 8.
		currentMight = currentMight + 1;

		if (currentMight >= (mightImages.length-1))
		{
			currentMight = (mightImages.length-1);
		}
		else
		{
			currentMight = currentMight % mightImages.length;
		}

		// The image is set on every call, even when clamping left the index where it was.
		mightNumber.setImageResource(mightImages[currentMight]);
	}
	
	//Might Down Change Image Method
	public void mightDown()
	{
		// length minus length is zero, so this clamps at index 0. From 1 or 0 the result is 0;
		// from 5 it is 4, and the modulo leaves it alone.
		currentMight = currentMight - 1;

		if (currentMight <= (mightImages.length - mightImages.length))
		{
			currentMight = (mightImages.length - mightImages.length);
		}
		else
		{
			currentMight = currentMight % mightImages.length;
		}

		mightNumber.setImageResource(mightImages[currentMight]);
	}
	
	//Speed Up Change Image Method
	public void speedUp()
	{
		// The speed, sanity and knowledge up and down methods repeat the might pattern, each
		// against its own table and ImageView.
		currentSpeed = currentSpeed + 1;

		if (currentSpeed >= (speedImages.length-1))
		{
			currentSpeed = (speedImages.length-1);
		}
		else
		{
			currentSpeed = currentSpeed % speedImages.length;
		}

		speedNumber.setImageResource(speedImages[currentSpeed]);
	}
		
	//Speed Down Change Image Method
	public void speedDown()
	{
		currentSpeed = currentSpeed - 1;

		if (currentSpeed <= (speedImages.length - speedImages.length))
		{
			currentSpeed = (speedImages.length - speedImages.length);
		}
		else
		{
			currentSpeed = currentSpeed % speedImages.length;
		}

		speedNumber.setImageResource(speedImages[currentSpeed]);
	}
	
	//Sanity Up Change Image Method
	public void sanityUp()
	{
		currentSanity = currentSanity + 1;

		if (currentSanity >= (sanityImages.length-1))
		{
			currentSanity = (sanityImages.length-1);
		}
		else
		{
			currentSanity = currentSanity % sanityImages.length;
		}

		sanityNumber.setImageResource(sanityImages[currentSanity]);
	}
	
	//Sanity Down Change Image Method
	public void sanityDown()
	{
		currentSanity = currentSanity - 1;

		if (currentSanity <= (sanityImages.length - sanityImages.length))
		{
			currentSanity = (sanityImages.length - sanityImages.length);
		}
		else
		{
			currentSanity = currentSanity % sanityImages.length;
		}

		sanityNumber.setImageResource(sanityImages[currentSanity]);
	}
	
	//Knowledge Up Change Image Method
	public void knowledgeUp()
	{
		currentKnowledge = currentKnowledge + 1;

		if (currentKnowledge >= (knowledgeImages.length-1))
		{
			currentKnowledge = (knowledgeImages.length-1);
		}
		else
		{
			currentKnowledge = currentKnowledge % knowledgeImages.length;
		}

		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}

	//Knowledge Down Change Image Method
	public void knowledgeDown()
	{
		currentKnowledge = currentKnowledge - 1;

		if (currentKnowledge <= (knowledgeImages.length - knowledgeImages.length))
		{
			currentKnowledge = (knowledgeImages.length - knowledgeImages.length);
		}
		else
		{
			currentKnowledge = currentKnowledge % knowledgeImages.length;
		}

		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}
	
	//Trinity Checker
	public void trinityCheck()
	{
		// The bonus applies when the count reaches exactly three: every stat gains two clamped
		// steps, so might at 3 becomes 5 and speed at 7 becomes 8.
		if(trinityPossession == 3)
		{
			mightUp();
			mightUp();
			speedUp();
			speedUp();
			sanityUp();
			sanityUp();
			knowledgeUp();
			knowledgeUp();
		}
		else if(previousTrinityPossession == 3 && trinityPossession < 3)
		{
			// This runs only on the drop from three, using the count saved before the change; a
			// move from two to one leaves the stats alone. Every stat loses two clamped steps.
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
	
	//Data Saver Function
	public void saveValues()
	{
		// Stores the four indexes and both counter values. Item flags are not written here because
		// each item handler stores its own.
		SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
		SharedPreferences.Editor editor = peterSave.edit();
		
		//Save Stats
		editor.putInt("savedMight", currentMight);
		editor.putInt("savedSpeed", currentSpeed);
		editor.putInt("savedSanity", currentSanity);
		editor.putInt("savedKnowledge", currentKnowledge);
		editor.putInt("oldTrinity", previousTrinityPossession);
		editor.putInt("newTrinity", trinityPossession);
		// commit blocks until the data is written, so the values are stored before the activity
		// pauses any further.
		editor.commit();
	}
	
	//Data Loader Function
	public void loadValues()
	{
		//Import Data
		SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
		
		//Load Stats
		currentMight = peterSave.getInt("savedMight", defaultMight);
		// A missing key falls back to the default index. A stored value outside 0..8 would make
		// the image lookup in setInitialImages throw ArrayIndexOutOfBoundsException.
		currentSpeed = peterSave.getInt("savedSpeed", defaultSpeed);
		currentSanity = peterSave.getInt("savedSanity", defaultSanity);
		currentKnowledge = peterSave.getInt("savedKnowledge", defaultKnowledge);
		// Both counter values are read back, so an uncheck after a restart can still detect the
		// drop from three.
		trinityPossession = peterSave.getInt("newTrinity", 0);
		previousTrinityPossession = peterSave.getInt("oldTrinity", 0);
			
		/*
		Might of 3
	 	Speed of 4
		Sanity of 4
		Knowledge of 3
		Trinity of 0
		 */
		
		//Load Items
		boolean amuletLoad = peterSave.getBoolean("amuletSave", false);
		boolean dogLoad = peterSave.getBoolean("dogSave", false);
		boolean girlLoad = peterSave.getBoolean("girlSave", false);
		boolean madmanLoad = peterSave.getBoolean("madmanSave", false);
		boolean maskLoad = peterSave.getBoolean("maskSave", false);
		boolean bellLoad = peterSave.getBoolean("bellSave", false);
		boolean bookLoad = peterSave.getBoolean("bookSave", false);
		boolean candleLoad = peterSave.getBoolean("candleSave", false);
		
		//Check for Amulet
		if(amuletLoad)
		{
			// Checkbox states come straight from the stored flags. Stats are not adjusted here;
			// they come only from the saved indexes read above.
			amuletCheckbox.setChecked(true);
		}
		else
		{
			amuletCheckbox.setChecked(false);
		}
				
		//Check for Dog
		if(dogLoad)
		{
			dogCheckbox.setChecked(true);
		}
		else
		{
			dogCheckbox.setChecked(false);
		}
		
		//Check for Girl
		if(girlLoad)
		{
			girlCheckbox.setChecked(true);
		}
		else
		{
			girlCheckbox.setChecked(false);
		}
		
		//Check for Madman
		if(madmanLoad)
		{
			madmanCheckbox.setChecked(true);
		}
		else
		{
			madmanCheckbox.setChecked(false);
		}
		
		//Check for Mask
		if(maskLoad)
		{
			maskCheckbox.setChecked(true);
		}
		else
		{
			maskCheckbox.setChecked(false);
		}
		
		//Check for Bell
		if(bellLoad)
		{
			bellCheckbox.setChecked(true);
		}
		else
		{
			bellCheckbox.setChecked(false);
		}
		
		//Check for Book
		if(bookLoad)
		{
			bookCheckbox.setChecked(true);
		}
		else
		{
			bookCheckbox.setChecked(false);
		}
		
		//Check for Candle
		if(candleLoad)
		{
			candleCheckbox.setChecked(true);
		}
		else
		{
			candleCheckbox.setChecked(false);
		}
	}

	//Initial Images Displayed
	public void setInitialImages()
	{
		//Set images to start
		mightNumber.setImageResource(mightImages[currentMight]);
		speedNumber.setImageResource(speedImages[currentSpeed]);
		sanityNumber.setImageResource(sanityImages[currentSanity]);
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}
	
	//Overflow Menu/Reset Operation
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning true shows the inflated menu, which holds the reset action.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Only the reset item opens the confirmation dialog. Every item, reset included, then
		// returns the superclass result.
		if(item.getItemId() == R.id.action_reset)
		{
			new AlertDialog.Builder(this)
		    .setTitle("New Victim?")
		    .setMessage("Start a New Game?")
		    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
		    {
		        // Confirming restores the default indexes and sets both counters to zero before
		        // redrawing, so no trinity bonus carries into the new game.
		        @Override
		        public void onClick(DialogInterface dialog,int which)
		        {
		            //Action when Yes is Clicked

		        	//Revert to Defaults
		        	currentMight = defaultMight;
					currentSpeed = defaultSpeed;
					currentSanity = defaultSanity;
					currentKnowledge = defaultKnowledge;
					trinityPossession = 0;
					previousTrinityPossession = 0;
					
					//Clear All Items
					amuletCheckbox.setChecked(false);
					dogCheckbox.setChecked(false);
					girlCheckbox.setChecked(false);
					madmanCheckbox.setChecked(false);
					maskCheckbox.setChecked(false);
					bellCheckbox.setChecked(false);
					bookCheckbox.setChecked(false);
					candleCheckbox.setChecked(false);
					
					// Only item flags are written here. The reset stats reach storage at the next
					// onPause, through saveValues.
					SharedPreferences peterSave = getSharedPreferences(PREF, MODE_PRIVATE);
					SharedPreferences.Editor editor = peterSave.edit();
					
					//Clear Items from Save Data
					editor.putBoolean("amuletSave", false);
					editor.putBoolean("dogSave", false);
					editor.putBoolean("girlSave", false);
					editor.putBoolean("madmanSave", false);
					editor.putBoolean("maskSave", false);
					editor.putBoolean("bellSave", false);
					editor.putBoolean("bookSave", false);
					editor.putBoolean("candleSave", false);
					editor.commit();
					
					//Set the Images Back
					setInitialImages();
		        }
		    })
		    
		    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
		    {
		        // Declining does nothing: the dialog closes and all state stays as it was.
		        @Override
		        public void onClick(DialogInterface dialog, int which)
		        {
		            //Action when No is clicked
		        }
		    })
		    
		    .setIcon(android.R.drawable.ic_dialog_alert)
		    .show();
		}
		
		return super.onOptionsItemSelected(item);
	}
		
	//Activity Paused
		@Override
		public void onPause()
		{
		    // onPause is the only place where stats and counters are stored, so leaving the screen
		    // by any route saves them first.
		    super.onPause();
		    	    
		    //Call saveValues function
		    saveValues(); 
		}
}
