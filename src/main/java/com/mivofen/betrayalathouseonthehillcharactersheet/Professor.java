/*
 * An Android activity for a character sheet with four stats. Each stat is an index into an array
 * of drawables, and an ImageView shows the drawable at that index. Arrow buttons step a stat by
 * one, clamped to its array's bounds. Item checkboxes apply fixed stat adjustments and write their
 * checked state to SharedPreferences at once. Three of the boxes also feed a counter, and
 * trinityCheck gives a bonus when that counter reaches three. The stat indexes and counters are
 * saved in onPause, restored in onCreate, and a menu reset returns everything to the defaults.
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

public class Professor extends Activity 
{ 
	//starting values
	int defaultMight = 3;
	/**
	 * These defaults, like defaultMight above, are indexes into the matching image arrays rather
	 * than the shown value. loadValues uses them when nothing is saved, and the reset dialog
	 * restores them.
	 */
	int defaultSpeed = 4;
	int defaultSanity = 3;
	int defaultKnowledge = 5;
	//current values and images
	int currentMight; //default is defaultMight
	ImageButton mightLeft;
	ImageButton mightRight;
	ImageView mightNumber; 
	
	int currentSpeed; //default is defaultSpeed
	ImageButton speedLeft;
	ImageButton speedRight;
	ImageView speedNumber;
	
	int currentSanity; //default is defaultSanity
	ImageButton sanityLeft;
	ImageButton sanityRight;
	ImageView  sanityNumber;
	
	int currentKnowledge; //default is defaultKnowledge
	ImageButton knowledgeLeft;
	ImageButton knowledgeRight;
	ImageView knowledgeNumber;
	//equipment and possession stuff
	CheckBox amuletCheckbox;
	CheckBox dogCheckbox;
	CheckBox girlCheckbox;
	CheckBox madmanCheckbox;
	CheckBox maskCheckbox;
	CheckBox bellCheckbox;
	CheckBox bookCheckbox;
	CheckBox candleCheckbox;
	/**
	 * Goes up by one when the bell, book or candle box is checked and down by one when it is
	 * unchecked; trinityCheck reads it.
	 */
	int trinityPossession = 0;
	/**
	 * Holds the count from before the latest change, so trinityCheck can tell a drop from three
	 * apart from a count that was never three.
	 */
	int previousTrinityPossession = 0;
	
	
	//images and ID
	int [] mightImages = {R.drawable.red_0, R.drawable.num11, R.drawable.num22, R.drawable.num33g, R.drawable.num44,
							R.drawable.num55, R.drawable.num56, R.drawable.num67, R.drawable.num68 };
	/**
	 * Might, speed and sanity arrays each have nine entries (indexes 0 to 8) and knowledge has ten
	 * (0 to 9). The Up and Down methods clamp to these bounds, so resizing an array changes that
	 * stat's range.
	 */
	int [] speedImages = {R.drawable.red_0, R.drawable.num21, R.drawable.num22, R.drawable.num43, R.drawable.num44g,
							R.drawable.num55, R.drawable.num56, R.drawable.num67, R.drawable.num68 };
	int [] sanityImages = {R.drawable.red_0, R.drawable.num11, R.drawable.num32, R.drawable.num33g, R.drawable.num44,
							R.drawable.num55, R.drawable.num56, R.drawable.num67, R.drawable.num78 };
	int [] knowledgeImages = {R.drawable.red_0, R.drawable.num41, R.drawable.num52, R.drawable.num53, R.drawable.num54,
							R.drawable.num55g, R.drawable.num66, R.drawable.num77, R.drawable.num88, R.drawable.num89 };
		
	/**
	 * Every read and write in this class uses the preferences file with this name, opened with
	 * MODE_PRIVATE. The keys written by the handlers must match those read in loadValues.
	 */
	String PREF = "Professor"; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, or those lookups return
		// null.
		setContentView(R.layout.professor);
				
		// These view fields must be assigned before loadValues and setInitialImages run, because
		// both dereference them.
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
		candleCheckbox= (CheckBox) findViewById(R.id.cbItem_BellBookCandle);
		
		// Left buttons lower a stat by one step and right buttons raise it, through the same
		// clamped methods the checkbox handlers use.
		mightLeft.setOnClickListener(mightLeftChangeImage);
		mightRight.setOnClickListener(mightRightChangeImage);
		speedLeft.setOnClickListener(speedLeftChangeImage);
		speedRight.setOnClickListener(speedRightChangeImage);
		sanityLeft.setOnClickListener(sanityLeftChangeImage);
		sanityRight.setOnClickListener(sanityRightChangeImage);
		knowledgeLeft.setOnClickListener(knowledgeLeftChangeImage);
		knowledgeRight.setOnClickListener(knowledgeRightChangeImage);
			
		//load previous values, if any
		loadValues();
		
		// Runs after loadValues because it indexes the arrays with the loaded values. A saved
		// index outside an array's bounds would throw ArrayIndexOutOfBoundsException here.
		setInitialImages();
	} 
	
	//check box functionality
	public void amuletChecked(View view)
	{
		// Casts the clicked view to CheckBox, so a view of any other type throws
		// ClassCastException. The branch follows the box's current checked state.
		CheckBox amuletCheckbox = (CheckBox) view;
		if(amuletCheckbox.isChecked())
		{
			// Checking raises each of the four stats by one step.
			mightUp();
			speedUp();
			sanityUp();
			knowledgeUp();
			
			// commit writes synchronously before returning, so the flag is stored even if the
			// activity is killed before onPause.
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("amuletSave", true);
			editor.commit();
		}
		else
		{
			// Unchecking lowers each stat by three steps, and each step clamps at 0. For example,
			// might at index 1 goes to 0 and stays there.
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
			
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("amuletSave", false);
			editor.commit();
		}
	}
	
	public void dogChecked(View view)
	{
		// Checking raises might and sanity by one step each, and unchecking lowers both by one.
		CheckBox dogCheckbox = (CheckBox) view;
		if(dogCheckbox.isChecked())
		{
			mightUp();
			sanityUp();
			
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("dogSave", true);
			editor.commit();
		}
		else
		{
			mightDown();
			sanityDown();
			
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("dogSave", false);
			editor.commit();
		}
	}
	
	public void girlChecked(View view)
	{
		// Checking raises sanity and knowledge by one step each, and unchecking lowers both by
		// one.
		CheckBox girlCheckbox = (CheckBox) view;
		if(girlCheckbox.isChecked())
		{
			sanityUp();
			knowledgeUp();
			
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("girlSave", true);
			editor.commit();
		}
		else
		{
			sanityDown();
			knowledgeDown();
			
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("girlSave", false);
			editor.commit();
		}
	}
	
	public void madmanChecked(View view)
	{
		// Checking raises might by two steps and lowers sanity by one, and unchecking does the
		// reverse.
		CheckBox madmanCheckbox = (CheckBox) view;
		if(madmanCheckbox.isChecked())
		{
			mightUp();
			mightUp();
			sanityDown();
			
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("madmanSave", true);
			editor.commit();
		}
		else
		{
			mightDown();
			mightDown();
			sanityUp();
			
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("madmanSave", false);
			editor.commit();
		}
	}
	
	public void maskChecked(View view)
	{
		// Checking raises knowledge by two steps and lowers sanity by two, and unchecking does the
		// reverse.
		CheckBox maskCheckbox = (CheckBox) view;
		if(maskCheckbox.isChecked())
		{
			knowledgeUp();
			knowledgeUp();
			sanityDown();
			sanityDown();
			
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("maskSave", true);
			editor.commit();
		}
		else
		{
			sanityUp();
			sanityUp();
			knowledgeDown();
			knowledgeDown();
			
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("maskSave", false);
			editor.commit();
		}
	}
	
	public void bellChecked(View view)
	{
		// Checking raises sanity by one step and also counts toward the three-item bonus.
		CheckBox bellCheckbox = (CheckBox) view;
		if(bellCheckbox.isChecked())
		{
			sanityUp();
			
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("bellSave", true);
			editor.commit();
			
			// The old count is recorded before the increment because trinityCheck compares both
			// values.
			previousTrinityPossession = trinityPossession;
			trinityPossession = trinityPossession + 1;
			trinityCheck();
		}
		else
		{
			sanityDown();
			
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("bellSave", false);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession = trinityPossession - 1;
			trinityCheck();
		}
	}
	
	public void bookChecked(View view)
	{
		// Checking raises knowledge by two steps and also counts toward the three-item bonus.
		CheckBox bookCheckbox = (CheckBox) view;
		if(bookCheckbox.isChecked())
		{
			knowledgeUp();
			knowledgeUp();
			
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("bookSave", true);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession = trinityPossession + 1;
			trinityCheck();
		}
		else
		{
			knowledgeDown();
			knowledgeDown();
			
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("bookSave", false);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession = trinityPossession - 1;
			trinityCheck();
		}
	}
	
	public void candleChecked(View view)
	{
		// Changes no stat directly; it only moves the counter that trinityCheck reads.
		CheckBox candleCheckbox = (CheckBox) view;
		if(candleCheckbox.isChecked())
		{
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("candleSave", true);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession = trinityPossession + 1;
			trinityCheck();
		}
		else
		{
			SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = professorSave.edit();
			editor.putBoolean("candleSave", false);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession = trinityPossession - 1;
			trinityCheck();
		}
	}
	
	//Image switch listener
	View.OnClickListener mightLeftChangeImage = new View.OnClickListener(){
		// Each listener makes one clamped step and redraws that stat's image.
		@Override
		public void onClick(View v)
		{
			mightDown();
		}
	};
	
	View.OnClickListener mightRightChangeImage = new View.OnClickListener(){
		@Override
		public void onClick(View v)
		{
			mightUp();
		}
	};
	
	View.OnClickListener speedLeftChangeImage = new View.OnClickListener(){
		@Override
		public void onClick(View v)
		{
			speedDown();
		}
	};
	
	View.OnClickListener speedRightChangeImage = new View.OnClickListener(){
		@Override
		public void onClick(View v)
		{
			speedUp();
		}
	};
	
	View.OnClickListener sanityLeftChangeImage = new View.OnClickListener(){
		@Override
		public void onClick(View v)
		{
			sanityDown();
		}
	};
	
	View.OnClickListener sanityRightChangeImage = new View.OnClickListener(){
		@Override
		public void onClick(View v)
		{
			sanityUp();
		}
	};
	
	View.OnClickListener knowledgeLeftChangeImage = new View.OnClickListener(){
		@Override
		public void onClick(View v)
		{
			knowledgeDown();
		}
	};
	
	View.OnClickListener knowledgeRightChangeImage = new View.OnClickListener(){
		@Override
		public void onClick(View v)
		{
			knowledgeUp();
		}
	};
	
	//Raise or lower values and switch images up/down
	public void mightUp()
	{
		currentMight++;
		// Clamps at the last index. With nine images, might at 7 becomes 8 and is kept, and 8
		// becomes 9 and is set back to 8.
		if(currentMight >= (mightImages.length - 1))
		{
			currentMight = mightImages.length - 1;
		}
		else
		{
			// Reached only when the value is below the last index, so for a non-negative value the
			// modulo leaves it unchanged.
			currentMight %= mightImages.length;
		}
		mightNumber.setImageResource(mightImages[currentMight]);
	}
	
	public void mightDown()
	{
		currentMight--;
		// length minus length is 0, so this clamps the index at the first image. For example, 0
		// becomes -1 and is set back to 0.
		if(currentMight <= mightImages.length - mightImages.length)
		{
			currentMight = mightImages.length - mightImages.length;
		}
		else
		{
			currentMight %= mightImages.length;
		}
		mightNumber.setImageResource(mightImages[currentMight]);
	}
		
	public void speedUp()
	{
		// Same clamping as mightUp over the nine speed images, so the top index is 8.
		currentSpeed++;
		if(currentSpeed >= (speedImages.length - 1))
		{
			currentSpeed = speedImages.length - 1;
		}
		else
		{
			currentSpeed %= speedImages.length;
		}
		speedNumber.setImageResource(speedImages[currentSpeed]);
	}
	
	public void speedDown()
	{
		currentSpeed--;
		if(currentSpeed <= (speedImages.length - speedImages.length))
		{
			currentSpeed = speedImages.length - speedImages.length;
		}
		else
		{
			currentSpeed %= speedImages.length;
		}
		speedNumber.setImageResource(speedImages[currentSpeed]);
	}
	
	public void sanityUp()
	{
		// Same clamping as mightUp over the nine sanity images, so the top index is 8.
		currentSanity++;
		if(currentSanity >= (sanityImages.length - 1))
		{
			currentSanity = sanityImages.length - 1;
		}
		else
		{
			currentSanity %= sanityImages.length;
		}
		sanityNumber.setImageResource(sanityImages[currentSanity]);
	}
	
	public void sanityDown()
	{
		currentSanity--;
		if(currentSanity <= (sanityImages.length - sanityImages.length))
		{
			currentSanity = sanityImages.length - sanityImages.length;
		}
		else
		{
			currentSanity %= sanityImages.length;
		}
		sanityNumber.setImageResource(sanityImages[currentSanity]);
	}
	
	public void knowledgeUp()
	{
		// Knowledge has ten images, so the top index is 9. For example, 9 becomes 10 and is set
		// back to 9.
		currentKnowledge++;
		if(currentKnowledge >= (knowledgeImages.length - 1))
		{
			currentKnowledge = knowledgeImages.length - 1;
		}
		else
		{
			currentKnowledge %= knowledgeImages.length;
		}
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}
	
	public void knowledgeDown()
	{
		// Same floor of 0 as mightDown.
		currentKnowledge--;
		if(currentKnowledge <= (knowledgeImages.length - knowledgeImages.length))
		{
			currentKnowledge = knowledgeImages.length - knowledgeImages.length;
		}
		else
		{
			currentKnowledge %= knowledgeImages.length;
		}
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}
	
	//check if possessing a full trinity
	public void trinityCheck()
	{
		// Example: with bell and book checked, the count is 2. Checking candle makes the previous
		// count 2 and the new count 3, so every stat rises by two steps. Unchecking book
		// afterwards makes the previous count 3 and the new count 2, so the next branch lowers
		// every stat by two.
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
		else if (previousTrinityPossession == 3 && trinityPossession < 3)
		{
			// Fires only on the step that leaves three. A further drop from 2 to 1 has a previous
			// count of 2, so nothing is removed twice.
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
	
	//Save data
	public void saveValues()
	{
		// Called from onPause. Uses the same preferences file and key names that loadValues reads.
		SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
		SharedPreferences.Editor editor = professorSave.edit();
		//values
		editor.putInt("savedMight", currentMight);
		editor.putInt("savedSpeed", currentSpeed);
		editor.putInt("savedSanity", currentSanity);
		editor.putInt("savedKnowledge", currentKnowledge);
		// Both counters are stored so the bonus logic resumes from the same state after a restart.
		editor.putInt("oldTrinity", previousTrinityPossession);
		editor.putInt("newTrinity", trinityPossession);
		
		//booleans not needed, as they store it themselves
		
		//done, commit
		editor.commit();
	}
	
	//Load data
	public void loadValues()
	{
		// Requires the checkbox fields to be set, since it calls setChecked on each of them.
		SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
		//values
		currentMight = professorSave.getInt("savedMight", defaultMight);
		currentSpeed = professorSave.getInt("savedSpeed", defaultSpeed);
		currentSanity = professorSave.getInt("savedSanity", defaultSanity);
		currentKnowledge = professorSave.getInt("savedKnowledge", defaultKnowledge);
		// Both counters default to 0 when nothing is saved.
		trinityPossession = professorSave.getInt("newTrinity", 0);
		previousTrinityPossession = professorSave.getInt("oldTrinity", 0);
		//booleans
		boolean amuletLoad = professorSave.getBoolean("amuletSave", false);
		boolean dogLoad = professorSave.getBoolean("dogSave", false);
		boolean girlLoad = professorSave.getBoolean("girlSave", false);
		boolean madmanLoad = professorSave.getBoolean("madmanSave", false);
		boolean maskLoad = professorSave.getBoolean("maskSave", false);
		boolean bellLoad = professorSave.getBoolean("bellSave", false);
		boolean bookLoad = professorSave.getBoolean("bookSave", false);
		boolean candleLoad = professorSave.getBoolean("candleSave", false);
		//check if true to reset checkmarks
		if(amuletLoad == true)
		{
			// Each box is set to its stored flag. The stat indexes were already read above, so
			// they are not recomputed from the boxes here.
			amuletCheckbox.setChecked(true);
		}
		else
		{
			amuletCheckbox.setChecked(false);
		}
		if(dogLoad == true)
		{
			dogCheckbox.setChecked(true);
		}
		else
		{
			dogCheckbox.setChecked(false);
		}
		if(girlLoad == true)
		{
			girlCheckbox.setChecked(true);
		}
		else
		{
			girlCheckbox.setChecked(false);
		}
		if(madmanLoad == true)
		{
			madmanCheckbox.setChecked(true);
		}
		else
		{
			madmanCheckbox.setChecked(false);
		}
		if(maskLoad == true)
		{
			maskCheckbox.setChecked(true);
		}
		else
		{
			maskCheckbox.setChecked(false);
		}
		if(bellLoad == true)
		{
			bellCheckbox.setChecked(true);
		}
		else
		{
			bellCheckbox.setChecked(false);
		}
		if(bookLoad == true)
		{
			bookCheckbox.setChecked(true);
		}
		else
		{
			bookCheckbox.setChecked(false);
		}
		if(candleLoad == true)
		{
			candleCheckbox.setChecked(true);
		}
		else
		{
			candleCheckbox.setChecked(false);
		}
	}
	
	//check images and set initial images
	public void setInitialImages()
	{
		// Shows the image for each current index without changing any value. Each index must lie
		// within its array's bounds.
		mightNumber.setImageResource(mightImages[currentMight]);
		speedNumber.setImageResource(speedImages[currentSpeed]);
		sanityNumber.setImageResource(sanityImages[currentSanity]);
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}

	/**
	 * Returning true makes the inflated menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is required.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle menu item selection
		switch (item.getItemId())
		{
		// Only shows a confirmation dialog; no state changes until the positive button is pressed.
		case R.id.action_reset:
			new AlertDialog.Builder(this)
			.setTitle("New Victim?")
			.setMessage("Start a New Game?")
			.setPositiveButton(android.R.string.yes,  new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// Restores the starting indexes; the integers reach storage on the next
					// saveValues call from onPause.
					currentMight = defaultMight;
					currentSpeed = defaultSpeed;
					currentSanity = defaultSanity;
					currentKnowledge = defaultKnowledge;
					
					//trinity
					trinityPossession = 0;
					previousTrinityPossession = 0;
					
					// Clears every item box on screen.
					amuletCheckbox.setChecked(false);
					dogCheckbox.setChecked(false);
					girlCheckbox.setChecked(false);
					madmanCheckbox.setChecked(false);
					maskCheckbox.setChecked(false);
					bellCheckbox.setChecked(false);
					bookCheckbox.setChecked(false);
					candleCheckbox.setChecked(false);
					
					SharedPreferences professorSave = getSharedPreferences(PREF, MODE_PRIVATE);
					SharedPreferences.Editor editor = professorSave.edit();
					// Writes every item flag as false in one commit, so a later loadValues leaves
					// all boxes unchecked.
					editor.putBoolean("amuletSave", false);
					editor.putBoolean("dogSave", false);
					editor.putBoolean("girlSave", false);
					editor.putBoolean("madmanSave", false);
					editor.putBoolean("maskSave", false);
					editor.putBoolean("bellSave", false);
					editor.putBoolean("bookSave", false);
					editor.putBoolean("candleSave", false);
					editor.commit();
					
					// Redraws the four images from the reset indexes.
					setInitialImages();
				}})
			.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					//Do nothing
				}})
			.setIcon(android.R.drawable.ic_dialog_alert)
			.show();
		}
		// Every menu item, including the reset item after its dialog is shown, passes on to the
		// superclass result.
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onPause()
	{
		// Saves the stat indexes and counters each time the activity pauses, so loadValues in the
		// next onCreate restores them.
		super.onPause();
		saveValues();
	}
}
