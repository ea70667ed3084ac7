/*
 * An Android character-sheet screen that tracks four trait indices (might, speed, sanity,
 * knowledge), shows each as a drawable picked from a per-trait image array, and lets arrow buttons
 * and item checkboxes move those indices. onCreate binds the views and listeners, then loadValues
 * restores indices, the bell/book/candle counter and box states from the "Vivian"
 * SharedPreferences file, and setInitialImages draws them. Every index change goes through the
 * paired Up/Down methods, which clamp to the array bounds and refresh the image. Checkbox states
 * are written to preferences on each toggle, while the trait indices and counter are written only
 * in onPause via saveValues.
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

public class Vivian extends Activity 
{

	//Declare object references
	ImageButton mightLeft, mightRight, speedLeft, speedRight, sanityLeft, sanityRight, knowledgeLeft, knowledgeRight;
	ImageView mightNumber, speedNumber, sanityNumber, knowledgeNumber;
	/**
	 * Each box has a handler named after it, such as amuletChecked, which reads the box's new
	 * checked state, shifts traits and stores a boolean under its own preference key.
	 */
	CheckBox amuletCheckbox, dogCheckbox, girlCheckbox, madmanCheckbox, maskCheckbox, bellCheckbox, bookCheckbox, candleCheckbox;

	//int values of the traits - save?
	int currentMight;
	/**
	 * Trait values are indices into the image arrays below, not the numbers shown on screen; each
	 * default index points at the entry whose drawable name ends in "g" (index 3 for might and
	 * sanity, 4 for speed and knowledge).
	 */
	int defaultMight = 3;
	int currentSpeed;
	int defaultSpeed = 4;
	int currentSanity;
	int defaultSanity = 3;
	int currentKnowledge;
	int defaultKnowledge = 4;
	
	/**
	 * Count of checked boxes among bell, book and candle, kept in 0..3 as long as each box raises
	 * it once on check and lowers it once on uncheck.
	 */
	int trinityPossession = 0;
	/**
	 * Value of trinityPossession just before its latest change, so trinityCheck can tell when the
	 * count has just dropped away from 3.
	 */
	int previousTrinityPossession = 0;
	
	//image ID's that correspond to trait number
	int[] mightImages = {
		R.drawable.red_0,
		R.drawable.num21,
		R.drawable.num22,
		R.drawable.num23g,
		R.drawable.num44,
		R.drawable.num45,
		R.drawable.num56,
		R.drawable.num67,
		R.drawable.num68,};
	
	/**
	 * All four arrays hold 9 entries, so valid indices run 0..8; the Up/Down methods clamp to this
	 * range, and index 0 is the same red_0 drawable for every trait.
	 */
	int[] speedImages = {
		R.drawable.red_0,
		R.drawable.num31,
		R.drawable.num42,
		R.drawable.num43,
		R.drawable.num44g,
		R.drawable.num45,
		R.drawable.num66,
		R.drawable.num77,
		R.drawable.num88,};
	
	int[] sanityImages = {
		R.drawable.red_0,
		R.drawable.num41,
		R.drawable.num42,
		R.drawable.num43g,
		R.drawable.num54,
		R.drawable.num65,
		R.drawable.num76,
		R.drawable.num87,
		R.drawable.num88,};
	
	int[] knowledgeImages = {
		R.drawable.red_0,
		R.drawable.num41,
		R.drawable.num52,
		R.drawable.num53,
		R.drawable.num54g,
		R.drawable.num55,
		R.drawable.num66,
		R.drawable.num67,
		R.drawable.num78,		};
	
	/**
	 * Name of the private preferences file holding both the per-box booleans and the saved trait
	 * indices.
	 */
	String PREF = "Vivian";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		//Set the layout
		setContentView(R.layout.vivian);
		
		//Get references to button objects
		{
			// Views must be looked up before loadValues runs, since it sets the checkboxes'
			// checked state through these references.
			mightLeft = (ImageButton) findViewById (R.id.imageButton_Might_Left);
			mightRight = (ImageButton) findViewById (R.id.imageButton_Might_Right);
			mightNumber = (ImageView) findViewById(R.id.ivMightNumber);
			
			speedLeft = (ImageButton) findViewById (R.id.imageButton_Speed_Left);
			speedRight = (ImageButton) findViewById (R.id.imageButton_Speed_Right);
			speedNumber = (ImageView) findViewById(R.id.ivSpeedNumber);
			
			sanityLeft = (ImageButton) findViewById (R.id.imageButton_Sanity_Left);
			sanityRight = (ImageButton) findViewById (R.id.imageButton_Sanity_Right);
			sanityNumber = (ImageView) findViewById(R.id.ivSanityNumber);
			
			knowledgeLeft = (ImageButton) findViewById (R.id.imageButton_Knowledge_Left);
			knowledgeRight = (ImageButton) findViewById (R.id.imageButton_Knowledge_Right);
			knowledgeNumber = (ImageView) findViewById(R.id.ivKnowledgeNumber);
			
			amuletCheckbox = (CheckBox) findViewById(R.id.cbItem_Amulet);
			dogCheckbox = (CheckBox) findViewById(R.id.cbItem_Dog);
			girlCheckbox = (CheckBox) findViewById(R.id.cbItem_Girl);
			madmanCheckbox = (CheckBox) findViewById(R.id.cbItem_Madman);
			maskCheckbox = (CheckBox) findViewById(R.id.cbItem_Mask);
			bellCheckbox = (CheckBox) findViewById(R.id.cbItem_Bell);
			bookCheckbox = (CheckBox) findViewById(R.id.cbItem_Book);
			candleCheckbox = (CheckBox) findViewById(R.id.cbItem_BellBookCandle);
		}
		
		//onClickListeners
		{
			// The listener fields are initialized when the activity is constructed, so they
			// already exist by the time onCreate attaches them here.
			mightLeft.setOnClickListener(mightLeftChangeImage);
			mightRight.setOnClickListener(mightRightChangeImage);
			
			speedLeft.setOnClickListener(speedLeftChangeImage);
			speedRight.setOnClickListener(speedRightChangeImage);
			
			sanityLeft.setOnClickListener(sanityLeftChangeImage);
			sanityRight.setOnClickListener(sanityRightChangeImage);
			
			knowledgeLeft.setOnClickListener(knowledgeLeftChangeImage);
			knowledgeRight.setOnClickListener(knowledgeRightChangeImage);
		}
		
		// Loading must come before setInitialImages, which indexes the image arrays with the
		// restored values; loading only sets the boxes and indices and does not reapply any item
		// bonuses.
		loadValues();
		setInitialImages();
	}

//--------------------Methods:-----------------------------------
	
	//Checkbox interaction changes Character trait modifiers depending on what items are selected
	//Amulet affects all traits
	//Dog affects Might and Sanity
	//Girl affects Sanity and Knowledge
	//Madman affects Might and Sanity
	//Mask affects Knowledge and Sanity
	
	//Functions if one of the checkboxes is selected/deselected
	public void amuletChecked(View item)
	{
		// The view passed in is the checkbox itself, already showing its new state, so isChecked
		// tells whether the item was just gained or just removed.
		CheckBox checkBox = (CheckBox) item;
		if (checkBox.isChecked())
		{
			mightUp();
			speedUp();
			sanityUp();
			knowledgeUp();
	
			
			// commit writes synchronously, so the box state is stored before the handler returns.
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("amuletSave", true);
			editor.commit();
		}
		else
		{
			// The removal branch lowers each trait three times, whereas checking raised each by
			// one.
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
			
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("amuletSave", false);
			editor.commit();

		}
	}
	/**
	 * Checking adds one to might and sanity; unchecking takes the same single step back.
	 */
	public void dogChecked(View item)
	{
		CheckBox checkBox = (CheckBox) item;
		if (checkBox.isChecked())
		{
			mightUp();
			sanityUp();
			
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("dogSave", true);
			editor.commit();
		}
		else
		{
			mightDown();
			sanityDown();
			
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("dogSave", false);
			editor.commit();
			
		}
	}
	public void girlChecked(View item)
	{
		CheckBox checkBox = (CheckBox) item;
		if (checkBox.isChecked())
		{
			sanityUp();
			knowledgeUp();
			
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("girlSave", true);
			editor.commit();
		}
		else
		{
			sanityDown();
			knowledgeDown();
			
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("girlSave", false);
			editor.commit();
			
		}
	}
	/**
	 * Checking raises might by two and lowers sanity by one; unchecking applies the opposite steps
	 * in reverse.
	 */
	public void madmanChecked(View item)
	{
		CheckBox checkBox = (CheckBox) item;
		if (checkBox.isChecked())
		{
			mightUp();
			mightUp();
			// Because each step clamps, effects are not always exactly undone: with sanity at
			// index 0 this step leaves it at 0, and unchecking later raises it to 1.
			sanityDown();
			
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("madmanSave", true);
			editor.commit();
		}
		else
		{
			mightDown();
			mightDown();
			sanityUp();
			
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("madmanSave", false);
			editor.commit();
			
		}
	}
	/**
	 * Checking trades two sanity steps for two knowledge steps; unchecking swaps them back.
	 */
	public void maskChecked(View item)
	{
		CheckBox checkBox = (CheckBox) item;
		if (checkBox.isChecked())
		{
			knowledgeUp();
			knowledgeUp();
			sanityDown();
			sanityDown();
			
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("maskSave", true);
			editor.commit();
		}
		else
		{
			sanityUp();
			sanityUp();
			knowledgeDown();
			knowledgeDown();
			
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("maskSave", false);
			editor.commit();
			
		}
	}
	public void bellChecked(View item)
	{
		CheckBox checkBox = (CheckBox) item;
		
		if (checkBox.isChecked())
		{

			sanityUp();
			
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("bellSave", true);
			editor.commit();
			
			// The old count is recorded before incrementing so trinityCheck can compare the two;
			// for example, book and candle already checked give previous 2 and new 3, which
			// triggers the full bonus.
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		}
		else
		{
			sanityDown();
			
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("bellSave", false);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}
	public void bookChecked(View item)
	{
		CheckBox checkBox = (CheckBox) item;
		if (checkBox.isChecked())
		{
			
			knowledgeUp();
			knowledgeUp();
			
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("bookSave", true);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		}
		else
		{
			knowledgeDown();
			knowledgeDown();
			
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("bookSave", false);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}
	/**
	 * Unlike bell and book, this box changes no trait directly; it only feeds the three-item
	 * counter.
	 */
	public void candleChecked(View item)
	{
		CheckBox checkBox = (CheckBox) item;
		if (checkBox.isChecked())
		{
		
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("candleSave", true);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession++;
			trinityCheck();
		}
		else
		{	
			SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
			SharedPreferences.Editor editor = vivianSave.edit();
			editor.putBoolean("candleSave", false);
			editor.commit();
			
			previousTrinityPossession = trinityPossession;
			trinityPossession--;
			trinityCheck();
		}
	}
	
	//Functions for pressing buttons to change image view
	public void mightUp()
	{
		currentMight++; //current id number of Might 
		 // Once the increment reaches the last index it is pinned there: at index 8, another call
		 // computes 9 and resets it to 8; below that, the modulo by the array length leaves values
		 // 0..7 unchanged.
		 if (currentMight >= mightImages.length - 1)
			 currentMight = mightImages.length - 1;
		else
			currentMight %= (mightImages.length);
		  
		 mightNumber.setImageResource(mightImages[currentMight]);

	}
	public void mightDown()
	{
		currentMight--; //current id number of Might
		// The bound expression is always 0, so this clamps at the first index: at 0 a call
		// computes -1 and resets it to 0, and the image stays on red_0.
		if (currentMight <= (mightImages.length - mightImages.length))
			currentMight = (mightImages.length - mightImages.length);
		else
		currentMight %= (mightImages.length); 
		  
		mightNumber.setImageResource(mightImages[currentMight]);
		 
	}
	/**
	 * Same clamped step as mightUp, using speedImages and the speed view.
	 */
	public void speedUp()
	{
		currentSpeed++; //current id number of Speed 
		if (currentSpeed >= speedImages.length - 1)
			currentSpeed = speedImages.length - 1;
		else
		currentSpeed %= (speedImages.length);
	 
		speedNumber.setImageResource(speedImages[currentSpeed]);
	 
	}
	/**
	 * Same clamped step as mightDown, using speedImages and the speed view.
	 */
	public void speedDown()
	{
		currentSpeed--; //current id number of Speed
		
		if (currentSpeed <= (speedImages.length - speedImages.length))
			currentSpeed = (speedImages.length - speedImages.length);
		else
		currentSpeed %= (speedImages.length); 
		speedNumber.setImageResource(speedImages[currentSpeed]);
		 
	}
	/**
	 * Same clamped step as mightUp, using sanityImages and the sanity view.
	 */
	public void sanityUp()
	{
		currentSanity++; //current id number of Sanity

		
		if (currentSanity >= (sanityImages.length - 1))
			currentSanity = (sanityImages.length - 1);
		else
			currentSanity %= (sanityImages.length); 
		  
		sanityNumber.setImageResource(sanityImages[currentSanity]);
	 
	}
	/**
	 * Same clamped step as mightDown, using sanityImages and the sanity view.
	 */
	public void sanityDown()
	{
		currentSanity--; //current id number of Sanity

		
		if (currentSanity <= (sanityImages.length-sanityImages.length))
			currentSanity = (sanityImages.length - sanityImages.length);
		else
			currentSanity %= (sanityImages.length); 
		  
		sanityNumber.setImageResource(sanityImages[currentSanity]);
	 
	}
	/**
	 * Same clamped step as mightUp, using knowledgeImages and the knowledge view.
	 */
	public void knowledgeUp()
	{
		currentKnowledge++; //current id number of Knowledge 
		if (currentKnowledge >= (knowledgeImages.length - 1))
			currentKnowledge = (knowledgeImages.length - 1);
		else
		currentKnowledge %= (knowledgeImages.length); 
		  
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	 
	}
	/**
	 * Same clamped step as mightDown, using knowledgeImages and the knowledge view.
	 */
	public void knowledgeDown()
	{
		currentKnowledge--; //current id number of Knowledge
		if (currentKnowledge <= (knowledgeImages.length - knowledgeImages.length))
			currentKnowledge = (knowledgeImages.length - knowledgeImages.length);
		else
		currentKnowledge %= (knowledgeImages.length); 
		  
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	 
	}
	
	/**
	 * Applies a two-step bonus to every trait when the bell/book/candle count reaches 3 and
	 * removes it when the count falls from 3; other count changes do nothing.
	 */
	public void trinityCheck()
	{
		// Because every caller changes the count by one, reaching 3 means it was 2 just before, so
		// the bonus is added once per completion.
		if (trinityPossession == 3)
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
			// Clamping can make this removal differ from the earlier bonus: knowledge at 7 rises
			// only to 8, then drops to 6 here.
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
	public void saveValues()
	{
		// Writes the four indices and both counter values in one synchronous commit; saved indices
		// are read back as-is by loadValues and used directly as array indices.
		SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);		
		SharedPreferences.Editor editor = vivianSave.edit();
		editor.putInt("savedMight", currentMight);
		editor.putInt("savedSpeed", currentSpeed);
		editor.putInt("savedSanity", currentSanity);
		editor.putInt("savedKnowledge", currentKnowledge);
		editor.putInt("oldTrinity", previousTrinityPossession);
		editor.putInt("newTrinity", trinityPossession);
		editor.commit();
	}
	public void loadValues()
	{
		SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);	
		// On first run, when no keys exist, each trait falls back to its default index and both
		// counters to 0.
		currentMight = vivianSave.getInt("savedMight", defaultMight);
		currentSpeed = vivianSave.getInt("savedSpeed", defaultSpeed);
		currentSanity = vivianSave.getInt("savedSanity", defaultSanity);
		currentKnowledge = vivianSave.getInt("savedKnowledge", defaultKnowledge);
		
		trinityPossession = vivianSave.getInt("newTrinity", 0);
		previousTrinityPossession = vivianSave.getInt("oldTrinity", 0);
		
		// Missing box keys read as false, so a fresh install shows every item unchecked.
		boolean amuletLoad = vivianSave.getBoolean("amuletSave", false);
		boolean dogLoad = vivianSave.getBoolean("dogSave", false);
		boolean girlLoad = vivianSave.getBoolean("girlSave", false);
		boolean madmanLoad = vivianSave.getBoolean("madmanSave", false);
		boolean maskLoad = vivianSave.getBoolean("maskSave", false);
		boolean bellLoad = vivianSave.getBoolean("bellSave", false);
		boolean bookLoad = vivianSave.getBoolean("bookSave", false);
		boolean candleLoad = vivianSave.getBoolean("candleSave", false);
		
		// Only the visual state of each box is restored here; the traits already include any item
		// effects because they were saved after those effects were applied.
		if(amuletLoad)
			amuletCheckbox.setChecked(true);
		else
			amuletCheckbox.setChecked(false);
		
		if(dogLoad)
			dogCheckbox.setChecked(true);
		else
			dogCheckbox.setChecked(false);
		
		if(girlLoad)
			girlCheckbox.setChecked(true);
		else
			girlCheckbox.setChecked(false);
		
		if(madmanLoad)
			madmanCheckbox.setChecked(true);
		else
			madmanCheckbox.setChecked(false);
		
		if(maskLoad)
			maskCheckbox.setChecked(true);
		else
			maskCheckbox.setChecked(false);
		
		if(bellLoad)
			bellCheckbox.setChecked(true);
		else
			bellCheckbox.setChecked(false);
		
		if(bookLoad)
			bookCheckbox.setChecked(true);
		else
			bookCheckbox.setChecked(false);
		
		if(candleLoad)
			candleCheckbox.setChecked(true);
		else
			candleCheckbox.setChecked(false);
	}
	/**
	 * Draws each trait from its current index without clamping, so it relies on the indices
	 * already being within 0..8.
	 */
	public void setInitialImages()
	{
		mightNumber.setImageResource(mightImages[currentMight]);
		speedNumber.setImageResource(speedImages[currentSpeed]);
		sanityNumber.setImageResource(sanityImages[currentSanity]);		
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}
	
//-----------------Listeners----------------------------------
	View.OnClickListener mightLeftChangeImage = new View.OnClickListener() 
	{
		// Each arrow listener forwards to one clamped Up or Down call, so a single press moves a
		// trait by exactly one index.
		public void onClick(View v) 
		{
			mightDown();
		
		}
	};
	View.OnClickListener mightRightChangeImage = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			mightUp();
		}
	};
	View.OnClickListener speedLeftChangeImage = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			speedDown();
		
		}
	};
	View.OnClickListener speedRightChangeImage = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			speedUp();
		}
	};	
	View.OnClickListener sanityLeftChangeImage = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			sanityDown();
		
		}
	};
	View.OnClickListener sanityRightChangeImage = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			sanityUp();
		}
	};	
	View.OnClickListener knowledgeLeftChangeImage = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			knowledgeDown();
		
		}
	};
	View.OnClickListener knowledgeRightChangeImage = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			knowledgeUp();
		}
	};	
	
	//Save values whenever the activity is paused
	@Override
	public void onPause()
	{
		// Saving on pause is the only place trait indices and counters reach storage; box flags
		// are saved as they change.
		super.onPause();
		saveValues();
	}
	
	//Menu stuff
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Only the reset item opens the confirmation dialog; the call to the superclass at the end
		// runs whichever item was chosen.
		if (item.getItemId() == R.id.action_reset) 
		{
			  new AlertDialog.Builder(Vivian.this)
		        .setTitle("New Victim?")
		        .setMessage("Start a New Game?")
		        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() 
		        {
		            public void onClick(DialogInterface dialog, int which) 
		            {
		            	//Reset values to default
		            	currentMight = defaultMight;
		            	// Indices and counters are set back in memory only; saveValues in the next
		            	// onPause writes them to preferences.
		            	currentSpeed = defaultSpeed;
		            	currentSanity = defaultSanity;
		            	currentKnowledge = defaultKnowledge;
		            	trinityPossession = 0;
		            	previousTrinityPossession = 0;
		            	
		            	//Deselect checkboxes
		            	amuletCheckbox.setChecked(false);
		        		dogCheckbox.setChecked(false);
		        		girlCheckbox.setChecked(false);
		        		madmanCheckbox.setChecked(false);
		        		maskCheckbox.setChecked(false);
		        		bellCheckbox.setChecked(false);
		        		bookCheckbox.setChecked(false);
		        		candleCheckbox.setChecked(false);
		        		
		        		//Set values to default in SharedPrefs
		        		SharedPreferences vivianSave = getSharedPreferences(PREF, MODE_PRIVATE);	
		        		// Clears every box flag in one commit so a later loadValues shows all
		        		// items unchecked even if the app stops before the next pause.
		        		SharedPreferences.Editor editor = vivianSave.edit();
		        		editor.putBoolean("amuletSave", false);
		        		editor.putBoolean("dogSave", false);
		        		editor.putBoolean("girlSave", false);
		        		editor.putBoolean("madmanSave", false);
		        		editor.putBoolean("maskSave", false);
		        		editor.putBoolean("bellSave", false);
		        		editor.putBoolean("bookSave", false);
		        		editor.putBoolean("candleSave", false);
		        		editor.commit();
		        		
		        		//Reset the images
		        		setInitialImages();  
		            }
		        })
		        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() 
		        {
		            public void onClick(DialogInterface dialog, int which) 
		            {
		                //Do nothing on No
		            }
		        })
		        .setIcon(android.R.drawable.ic_dialog_alert)
		        .show();
		}
		// The dialog is shown asynchronously, so this returns before the user answers and the
		// reset runs later in the positive button's handler.
		return super.onOptionsItemSelected(item);
	}
}
