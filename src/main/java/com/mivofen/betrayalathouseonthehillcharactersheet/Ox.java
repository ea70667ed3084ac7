/*
 * Keeps one character's four trait tracks and eight item checkboxes on screen, and stores them in
 * a private SharedPreferences file named by PREF. onCreate looks up the views and attaches the
 * arrow listeners. Then loadValues restores the trait indexes, the trinity counts and the checkbox
 * states, and setInitialImages draws the four trait images. Each trait is an index into a
 * nine-entry drawable array, and the up/down helpers clamp it to 0..8 and redraw it. Item handlers
 * apply fixed trait steps and commit their checkbox flag at once, while trait indexes and trinity
 * counts are written only by saveValues from onPause.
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

public class Ox extends Activity {

	/**
	 * Starting positions for each trait, stored as indexes into the matching image array rather
	 * than as shown numbers; speed starts at index 5 and the others at 3. Both loading and the
	 * menu reset fall back to these.
	 */
	int defaultMight = 3;
	int defaultSpeed = 5;
	int defaultSanity = 3;
	int defaultKnowledge = 3;
	
	/**
	 * Current index into the matching image array. The up/down helpers keep it within 0..8, but
	 * setInitialImages reads it directly, so a stored value outside that range would fail the
	 * array lookup.
	 */
	int currentMight;
	int currentSpeed;
	int currentSanity;
	int currentKnowledge;

	/**
	 * Number of bell, book and candle boxes currently checked; it is kept across launches under
	 * the newTrinity key.
	 */
	int trinityPossession = 0;
	/**
	 * Value of trinityPossession just before the last bell, book or candle toggle; trinityCheck
	 * compares the two to tell a drop out of 3 from any other change.
	 */
	int previousTrinityPossession = 0;
	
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
	
	CheckBox amuletCheckbox;
	CheckBox dogCheckbox;
	CheckBox girlCheckbox;
	CheckBox madmanCheckbox;
	CheckBox maskCheckbox;
	CheckBox bellCheckbox;
	CheckBox bookCheckbox;
	CheckBox candleCheckbox;


	/**
	 * Index 0 of every array is red_0, and the helpers treat length minus one as the cap, so each
	 * trait runs over nine positions; adding or removing an entry moves the cap for that trait.
	 */
	int[] mightImages = new int[]{
			R.drawable.red_0,
			R.drawable.num41,
			R.drawable.num52,
			R.drawable.num53g,
			R.drawable.num64,
			R.drawable.num65,
			R.drawable.num76,
			R.drawable.num87,
			R.drawable.num88,
	};
	
	int[] speedImages = new int[]{
			R.drawable.red_0,
			R.drawable.num21,
			R.drawable.num22,
			R.drawable.num23,
			R.drawable.num34,
			R.drawable.num45g,
			R.drawable.num56,
			R.drawable.num57,
			R.drawable.num68,
	};
	
	int[] sanityImages = new int[]{
			R.drawable.red_0,
			R.drawable.num21,
			R.drawable.num22,
			R.drawable.num33g,
			R.drawable.num44,
			R.drawable.num55,
			R.drawable.num56,
			R.drawable.num67,
			R.drawable.num78,
	};
	
	int[] knowledgeImages = new int[]{
			R.drawable.red_0,
			R.drawable.num21,
			R.drawable.num22,
			R.drawable.num33g,
			R.drawable.num34,
			R.drawable.num55,
			R.drawable.num56,
			R.drawable.num67,
			R.drawable.num68,
	};
	
	/**
	 * Name of the preferences file used by every read and write here; changing it leaves
	 * previously saved sheets behind under the old name.
	 */
	String PREF = "Ox";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ox);
		
		// Views must be found before loadValues, which sets the checkboxes, and before
		// setInitialImages, which sets the number images; calling either earlier would dereference
		// null fields.
		mightLeft = (ImageButton)findViewById(R.id.imageButton_Might_Left);
		mightRight = (ImageButton)findViewById(R.id.imageButton_Might_Right);
		mightNumber = (ImageView)findViewById(R.id.ivMightNumber);
		speedLeft = (ImageButton)findViewById(R.id.imageButton_Speed_Left);
		speedRight = (ImageButton)findViewById(R.id.imageButton_Speed_Right);
		speedNumber = (ImageView)findViewById(R.id.ivSpeedNumber);
		sanityLeft = (ImageButton)findViewById(R.id.imageButton_Sanity_Left);
		sanityRight = (ImageButton)findViewById(R.id.imageButton_Sanity_Right);
		sanityNumber = (ImageView)findViewById(R.id.ivSanityNumber);
		knowledgeLeft = (ImageButton)findViewById(R.id.imageButton_Knowledge_Left);
		knowledgeRight = (ImageButton)findViewById(R.id.imageButton_Knowledge_Right);
		knowledgeNumber = (ImageView)findViewById(R.id.ivKnowledgeNumber);
		
		amuletCheckbox = (CheckBox)findViewById(R.id.cbItem_Amulet);
		dogCheckbox = (CheckBox)findViewById(R.id.cbItem_Dog);
		girlCheckbox = (CheckBox)findViewById(R.id.cbItem_Girl);
		madmanCheckbox = (CheckBox)findViewById(R.id.cbItem_Madman);
		maskCheckbox = (CheckBox)findViewById(R.id.cbItem_Mask);
		bellCheckbox = (CheckBox)findViewById(R.id.cbItem_Bell);
		bookCheckbox = (CheckBox)findViewById(R.id.cbItem_Book);
		candleCheckbox = (CheckBox)findViewById(R.id.cbItem_BellBookCandle);
		
		
        //Arrow buttons step the trait values down and up
        mightLeft.setOnClickListener(mightLeftChangeImage);
        mightRight.setOnClickListener(mightRightChangeImage);

        speedLeft.setOnClickListener(speedLeftChangeImage);
        speedRight.setOnClickListener(speedRightChangeImage);

        sanityLeft.setOnClickListener(sanityLeftChangeImage);
        sanityRight.setOnClickListener(sanityRightChangeImage);

        knowledgeLeft.setOnClickListener(knowledgeLeftChangeImage);
        knowledgeRight.setOnClickListener(knowledgeRightChangeImage);
                
        // loadValues must run before setInitialImages so the images show the restored indexes
        // instead of 0, the int default of the fields.
        loadValues();
        setInitialImages();
        
	}
	/**
	 * Reads the box state after the click and moves every trait through the clamped helpers. It
	 * then commits the amuletSave flag immediately, while the trait indexes are stored only later
	 * by onPause.
	 */
	public void amuletChecked(View v) {

		// Perform action on clicks, depending on whether it's now checked
		CheckBox amuletCheckbox = (CheckBox) v;
		if (amuletCheckbox.isChecked()) {
			mightUp();
			speedUp();
			sanityUp();
			knowledgeUp();
			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("amuletSave", true);
			
			editor.commit();
		} else {
			mightDown();mightDown();mightDown();
			speedDown();speedDown();speedDown();
			sanityDown();sanityDown();sanityDown();
			knowledgeDown();knowledgeDown();knowledgeDown();
			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("amuletSave", false);
			
			editor.commit();
		}
	}
	/**
	 * Checking adds one to might and sanity, and unchecking takes one away. Because the helpers
	 * clamp, the pair restores the old index only if no step hit 0 or 8: might at 8 stays 8 when
	 * checked and drops to 7 when unchecked.
	 */
	public void dogChecked(View v) {
		
		CheckBox dogCheckbox = (CheckBox) v;
		if (dogCheckbox.isChecked()) {
			mightUp();
			sanityUp();
			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("dogSave", true);

			editor.commit();
		} else {
			mightDown();
			sanityDown();
			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("dogSave", false);
			
			editor.commit();
		}

	}
	/**
	 * Same pattern as dogChecked, applied to sanity and knowledge, with the flag kept under
	 * girlSave.
	 */
	public void girlChecked(View v) {

		CheckBox girlCheckbox = (CheckBox) v;
		if (girlCheckbox.isChecked()) {
			sanityUp();
			knowledgeUp();
			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("girlSave", true);

			editor.commit();
		} else {
			sanityDown();
			knowledgeDown();
			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("girlSave", false);
			
			editor.commit();
		}
	}
	/**
	 * Checking moves might up two and sanity down one, and unchecking reverses both. Example:
	 * might 3 and sanity 3 become 5 and 2, then return to 3 and 3.
	 */
	public void madmanChecked(View v) {

		CheckBox madmanCheckbox = (CheckBox) v;
		if (madmanCheckbox.isChecked()) {
			mightUp();mightUp();
			sanityDown();
			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("madmanSave", true);

			editor.commit();
		} else {
			mightDown();mightDown();
			sanityUp();
			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("madmanSave", false);
		
			editor.commit();
		}
	}
	/**
	 * Knowledge goes up two and sanity down two when checked, and the reverse happens when
	 * cleared; the flag is committed under maskSave.
	 */
	public void maskChecked(View v) {

		CheckBox maskCheckbox = (CheckBox) v;
		if (maskCheckbox.isChecked()) {
			knowledgeUp();knowledgeUp();
			sanityDown();sanityDown();
			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("maskSave", true);

			editor.commit();
		} else {
			sanityUp();sanityUp();
			knowledgeDown();knowledgeDown();
			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("maskSave", false);

			editor.commit();
		}
	}
	/**
	 * Besides the sanity step, records the old trinity count before changing it by one, commits
	 * the flag, and only then calls trinityCheck, which needs both counts already updated.
	 */
	public void bellChecked(View v) {

		CheckBox bellCheckbox = (CheckBox) v;
		if (bellCheckbox.isChecked()) {			
			sanityUp();
			previousTrinityPossession = trinityPossession;
 			trinityPossession = trinityPossession + 1;
 			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("bellSave", true);
			
			editor.commit();
			
			trinityCheck();
		} else {
			sanityDown();
			previousTrinityPossession = trinityPossession;
 			trinityPossession = trinityPossession - 1;
 			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("bellSave", false);	

			editor.commit();
			
 			trinityCheck();
			
		}
	}
	/**
	 * Same order as bellChecked, with two knowledge steps; the count update has to come before
	 * trinityCheck.
	 */
	public void bookChecked(View v) {
		CheckBox bookCheckbox = (CheckBox) v;
		if (bookCheckbox.isChecked()) {
			knowledgeUp();knowledgeUp();
			previousTrinityPossession = trinityPossession;
			trinityPossession = trinityPossession + 1;
			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("bookSave", true);

			editor.commit();
			
			trinityCheck();
		    } else {
			knowledgeDown();knowledgeDown();
			previousTrinityPossession = trinityPossession;
			trinityPossession = trinityPossession - 1;
			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("bookSave", false);

			editor.commit();
			
			trinityCheck();
		}
	}
	/**
	 * Changes no trait directly; its only effect on traits comes through trinityCheck when the
	 * count reaches or leaves 3.
	 */
	public void candleChecked(View v) {
		// Perform action on clicks, depending on whether it's now checked
		CheckBox candleCheckbox = (CheckBox) v;
		if (candleCheckbox.isChecked()) {
			
			previousTrinityPossession = trinityPossession;
 			trinityPossession = trinityPossession + 1;
 			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("candleSave", true);
			
			editor.commit();
			
			trinityCheck();
		} else {
			previousTrinityPossession = trinityPossession;
 			trinityPossession = trinityPossession - 1;
 			
			SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
			SharedPreferences.Editor editor = oxSave.edit();
			editor.putBoolean("candleSave", false);
			
			editor.commit();
			
			trinityCheck();
		}
	}  	
	/**
	 * Increments, then clamps: any result at or above length minus one (8) becomes 8. Results that
	 * reach the else branch are already below the length, so the modulo leaves them unchanged. The
	 * image is always redrawn from the array, so it follows the index.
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
	 * Length minus length is 0, so this is a floor at 0: a decrement from 0 to -1 is reset to 0,
	 * and index 0 shows red_0.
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
	 * Same clamp at length minus one as mightUp, applied to speed and its image.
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
		if (currentSpeed  <= speedImages.length - speedImages.length) {
			currentSpeed = speedImages.length - speedImages.length;
		} else {
			currentSpeed = currentSpeed % speedImages.length;
		}
		speedNumber.setImageResource(speedImages[currentSpeed]);
	}
	/**
	 * Same clamp at 8 as mightUp, applied to sanity.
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
		if (currentSanity  <= sanityImages.length - sanityImages.length) {
			currentSanity = sanityImages.length - sanityImages.length;
		} else {
			currentSanity = currentSanity % sanityImages.length;
		}
		sanityNumber.setImageResource(sanityImages[currentSanity]);
	}
	/**
	 * Same clamp at 8 as mightUp, applied to knowledge.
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
		if (currentKnowledge  <= knowledgeImages.length - knowledgeImages.length) {
			currentKnowledge = knowledgeImages.length - knowledgeImages.length;
		} else {
			currentKnowledge = currentKnowledge % knowledgeImages.length;
		}
		knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}
 	/**
 	 * Grants two steps on every trait when the count equals 3, and removes two steps when the
 	 * previous count was 3 and the new one is lower. Example: with bell and book checked (2),
 	 * checking candle gives previous 2 and now 3, so each trait rises by two. Clearing book then
 	 * gives previous 3 and now 2, so each falls by two. Any other change, such as 1 to 2, does
 	 * nothing.
 	 */
 	public void trinityCheck() {
 		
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
 	/**
 	 * Writes only the trait indexes and both trinity counts; the checkbox flags are written by the
 	 * item handlers themselves.
 	 */
 	public void saveValues() {
 		
 		// commit writes synchronously.
 		SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE);
		SharedPreferences.Editor editor = oxSave.edit();

		editor.putInt("savedMight", currentMight); 
		editor.putInt("savedSpeed", currentSpeed); 
		editor.putInt("savedSanity", currentSanity); 
		editor.putInt("savedKnowledge", currentKnowledge); 
		editor.putInt("oldTrinity", previousTrinityPossession); 
		editor.putInt("newTrinity", trinityPossession); 		
			
		editor.commit(); 
 	}
 	/**
 	 * Restores fields from storage; the trinity counts default to 0 when nothing has been saved.
 	 */
 	public void loadValues() {

		SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE);
		// These fallbacks are the default fields, so a first launch starts at 3, 5, 3, 3.
		currentMight = oxSave.getInt("savedMight", defaultMight);
		currentSpeed = oxSave.getInt("savedSpeed", defaultSpeed);
		currentSanity = oxSave.getInt("savedSanity", defaultSanity);
		currentKnowledge = oxSave.getInt("savedKnowledge", defaultKnowledge);
		// Both counts are restored so that a later toggle down from 3 is still recognised by
		// trinityCheck.
		trinityPossession = oxSave.getInt("newTrinity", 0);
 		previousTrinityPossession = oxSave.getInt("oldTrinity", 0);

		//Restore the saved checkbox states on start
		boolean amuletLoad = oxSave.getBoolean("amuletSave", false);
		boolean dogLoad = oxSave.getBoolean("dogSave", false);
		boolean girlLoad = oxSave.getBoolean("girlSave", false);
		boolean madmanLoad = oxSave.getBoolean("madmanSave", false);
		boolean maskLoad = oxSave.getBoolean("maskSave", false);
		boolean bellLoad = oxSave.getBoolean("bellSave", false);
		boolean bookLoad = oxSave.getBoolean("bookSave", false);
		boolean candleLoad = oxSave.getBoolean("candleSave", false);
		
		// Each box is set from its flag in both directions, so its state comes from storage and
		// not from the layout.
		if(amuletLoad) {
			amuletCheckbox.setChecked(true);
		} else {
			amuletCheckbox.setChecked(false);
		}
		if(dogLoad) {
			dogCheckbox.setChecked(true);
		} else {
			dogCheckbox.setChecked(false);
		}
		if(girlLoad) {
			girlCheckbox.setChecked(true);
		} else {
			girlCheckbox.setChecked(false);
		}
		if(madmanLoad) {
			madmanCheckbox.setChecked(true);
		} else {
			madmanCheckbox.setChecked(false);
		}
		if(maskLoad) {
			maskCheckbox.setChecked(true);
		} else {
			maskCheckbox.setChecked(false);
		}
		if(bellLoad) {
			bellCheckbox.setChecked(true);
		} else {
			bellCheckbox.setChecked(false);
		}
		if(bookLoad) {
			bookCheckbox.setChecked(true);
		} else {
			bookCheckbox.setChecked(false);
		}
		if(candleLoad) {
			candleCheckbox.setChecked(true);
		} else {
			candleCheckbox.setChecked(false);
		}		
		
	}
 	
	/**
	 * Redraws all four images from the current indexes without changing them; it is used after
	 * loading and after the reset.
	 */
	public void setInitialImages() {
        //Setting up initial values for the images
        mightNumber.setImageResource(mightImages[currentMight]);
        speedNumber.setImageResource(speedImages[currentSpeed]);
        sanityNumber.setImageResource(sanityImages[currentSanity]);
        knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
	}
	
	/**
	 * Listener fields are initialized when the activity is constructed, before onCreate runs, so
	 * they are non-null when onCreate attaches them. Each one calls a single clamped helper.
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
	 * Returning true makes the inflated menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	   // Only the reset item opens the confirmation dialog; every item, including reset, is then
	   // passed on to the superclass.
	   if(item.getItemId() == R.id.action_reset) {
			new AlertDialog.Builder(this)
			.setTitle("New Victim?")
			.setMessage("Start a New Game?")
			.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int which) { 
		            // reset traits and items to a new game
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
		    		
					SharedPreferences oxSave = getSharedPreferences(PREF, MODE_PRIVATE); 
					SharedPreferences.Editor editor = oxSave.edit();
					editor.putBoolean("amuletSave", false);
					editor.putBoolean("dogSave", false);
					editor.putBoolean("girlSave", false);
					editor.putBoolean("madmanSave", false);
					editor.putBoolean("maskSave", false);
					editor.putBoolean("bellSave", false);
					editor.putBoolean("bookSave", false);
					editor.putBoolean("candleSave", false);
					
					editor.commit();
					
					// The redraw is needed because the indexes were assigned directly rather than
					// through the helpers, which are what update the images.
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
		super.onPause();
		// Stores the trait indexes and trinity counts whenever the activity leaves the foreground;
		// this is the only place they are written.
		saveValues();
	}
}
