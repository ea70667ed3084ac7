/*
 * Keeps a four-trait character sheet on screen, where each trait is an index into a nine-entry
 * image array that arrows and item checkboxes step within 0 to 8. The arrow listeners and the item
 * handlers all lead into the paired up and down methods, which clamp the index, store it in a
 * field and swap the picture in the matching ImageView. Item handlers commit their checked flag to
 * the "Flash" preferences at once, while the four indices and the two trinity counters are written
 * only by saveValues when the activity pauses. On create the views are looked up first, then
 * loadValues restores the indices and checkbox states, and then setInitialImages draws them. Bell,
 * book and candle share a counter, and trinityCheck uses it to add two steps to every trait when
 * all three are checked and to remove them when that set is broken.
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

/**
 * All sheet state lives in instance fields, so every new instance starts from whatever loadValues
 * reads back from preferences.
 */
public class Flash extends Activity {
	
	/*    Starting Values
	 *     Might: 3
	 *     Speed: 5
	 *     Sanity: 3
	 *     Knowledge: 3
	 * 
	 * Trinity Possession Notes
	 * 
	 * Increase each trait by 2
	 */

	/*
	 * Initialize battle plan. Set up the buttons to increase/decrease character traits per the requirement of the item activated.
	 * Set Up Items
	 */
		
		//Core variables
		//All images used count upwards from 0 as the initial image starting with the red "0" image.
		int currentMight;
		/**
		 * Like currentMight, each current value is an array index and not the trait number itself,
		 * so its valid range is 0 to length-1, which is 0 to 8 for these arrays.
		 */
		int currentSpeed;
		int currentSanity;
		int currentKnowledge;
		/**
		 * These are starting indices, used when nothing is saved and on reset. Speed starts at
		 * index 5 and the other three traits start at index 3 of their arrays.
		 */
		int defaultMight = 3;
		int defaultSpeed = 5;
		int defaultSanity = 3;
		int defaultKnowledge = 3;
		/**
		 * Counts how many of bell, book and candle are checked. previousTrinityPossession holds
		 * the count from before the latest change, so trinityCheck can tell a drop from 3 apart
		 * from any other drop.
		 */
		int trinityPossession = 0;
		int previousTrinityPossession = 0;
		
		//Character Stat & Status Button Objects (and number images)
		ImageButton mightRight;
		/**
		 * Left buttons lower their trait and right buttons raise it. Each number view shows the
		 * drawable at the current index.
		 */
		ImageButton mightLeft;
		ImageButton speedRight;
		ImageButton speedLeft;
		ImageButton sanityRight;
		ImageButton sanityLeft;
		ImageButton knowledgeRight;
		ImageButton knowledgeLeft;
		ImageView mightNumber;
		ImageView speedNumber;
		ImageView sanityNumber;
		ImageView knowledgeNumber;
		
		//Flash-Specific Item Objects
		CheckBox amuletCheckbox;
		CheckBox dogCheckbox;
		CheckBox girlCheckbox;
		CheckBox madmanCheckbox;
		CheckBox maskCheckbox;
		CheckBox bellCheckbox;
		CheckBox bookCheckbox;
		CheckBox candleCheckbox;
		
		//Change Images Arrays
		int[] mightImages = {
				R.drawable.red_0,
				R.drawable.num21,
				R.drawable.num32,
				R.drawable.num33g,
				R.drawable.num44,
				R.drawable.num55,
				R.drawable.num66,
				R.drawable.num67,
				R.drawable.num78
		};
		/**
		 * Each array has nine entries, so index 0 is the shared first drawable and index 8 is the
		 * last. The up and down methods take their limits from length, so resizing an array moves
		 * its clamp with it.
		 */
		int[] speedImages = {
				R.drawable.red_0,
				R.drawable.num41,
				R.drawable.num42,
				R.drawable.num43,
				R.drawable.num54,
				R.drawable.num65g,
				R.drawable.num76,
				R.drawable.num77,
				R.drawable.num88
		};
		int[] sanityImages = {
				R.drawable.red_0,
				R.drawable.num11,
				R.drawable.num22,
				R.drawable.num33g,
				R.drawable.num44,
				R.drawable.num55,
				R.drawable.num56,
				R.drawable.num57,
				R.drawable.num78
		};
		int[] knowledgeImages = {
				R.drawable.red_0,
				R.drawable.num21,
				R.drawable.num32,
				R.drawable.num33g,
				R.drawable.num44,
				R.drawable.num55,
				R.drawable.num56,
				R.drawable.num57,
				R.drawable.num78
		};
		
		//Save Preferences Constant
		String PREF = "Flash";
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The layout has to be set before the findViewById calls below, or those lookups find
			// no views.
			setContentView(R.layout.flash);
			
			//Defining Buttons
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
			
			//Defining Checkboxes
			amuletCheckbox = (CheckBox) findViewById(R.id.cbItem_Amulet);
			dogCheckbox = (CheckBox) findViewById(R.id.cbItem_Dog);
			girlCheckbox = (CheckBox) findViewById(R.id.cbItem_Girl);
			madmanCheckbox = (CheckBox) findViewById(R.id.cbItem_Madman);
			maskCheckbox = (CheckBox) findViewById(R.id.cbItem_Mask);
			bellCheckbox = (CheckBox) findViewById(R.id.cbItem_Bell);
			bookCheckbox = (CheckBox) findViewById(R.id.cbItem_Book);
			candleCheckbox = (CheckBox) findViewById(R.id.cbItem_BellBookCandle);
			
			//Click Listeners (Onclick)
			mightLeft.setOnClickListener(mightLeftChangeImage);
			mightRight.setOnClickListener(mightRightChangeImage);
			speedLeft.setOnClickListener(speedLeftChangeImage);
			speedRight.setOnClickListener(speedRightChangeImage);
			sanityLeft.setOnClickListener(sanityLeftChangeImage);
			sanityRight.setOnClickListener(sanityRightChangeImage);
			knowledgeLeft.setOnClickListener(knowledgeLeftChangeImage);
			knowledgeRight.setOnClickListener(knowledgeRightChangeImage);
			
			// This must run after the checkbox lookups, because it sets their checked state. It
			// must also come before setInitialImages, which indexes the arrays with the values
			// loaded here.
			loadValues(); //Load Values
			setInitialImages(); //Set the images after the load
		}
		
		//<========================== Click Listener Functions ==========================>
		
		//Amulet
		public void amuletChecked(View view) {
			// When checked, every trait rises one step. When unchecked, the else branch lowers
			// every trait three steps. Either way the new state is committed under amuletSave
			// right away.
			CheckBox amuletCheckbox = (CheckBox) view;
			if (amuletCheckbox.isChecked()) {
				
				mightUp();
				speedUp();
				sanityUp();
				knowledgeUp();
				
				// commit writes to storage synchronously before returning, so the flag is stored
				// even if the app is stopped soon after.
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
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
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("amuletSave", false);
				
				editor.commit();
			}
		}
		
		//Dog
		public void dogChecked(View view) {
			// Checking raises might and sanity one step each, and unchecking lowers them again. A
			// toggle cancels out unless a clamp at 0 or 8 absorbed one of the steps.
			CheckBox dogCheckbox = (CheckBox) view;
			
			if (dogCheckbox.isChecked()){
				mightUp();
				sanityUp();
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("dogSave", true);
				
				editor.commit();
			}
			else{
				mightDown();
				sanityDown();
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("dogSave", false);
				
				editor.commit();
			}
		}
		
		//Girl
		public void girlChecked(View view) {
			// Adds a step to sanity and knowledge when checked and takes both back when unchecked.
			CheckBox girlCheckbox = (CheckBox) view;
			
			if (girlCheckbox.isChecked()){
				sanityUp();
				knowledgeUp();
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("girlSave", true);
				
				editor.commit();
			}
			else{
				sanityDown();
				knowledgeDown();
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("girlSave", false);
				
				editor.commit();
			}
		}
		
		//Madman
		public void madmanChecked(View view) {
			// Trades one sanity step for two might steps, and the else branch reverses exactly
			// that trade. For example, might 3 and sanity 3 become might 5 and sanity 2.
			CheckBox madmanCheckbox = (CheckBox) view;
			
			if (madmanCheckbox.isChecked()){
				mightUp();
				mightUp();
				sanityDown();
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("madmanSave", true);
				
				editor.commit();
			}
			else{
				mightDown();
				mightDown();
				sanityUp();
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("madmanSave", false);
				
				editor.commit();
			}
		}
		
		//Mask
		public void maskChecked(View view) {
			// Two knowledge steps up and two sanity steps down while checked. For example, from
			// sanity index 1 the first step down reaches 0 and the second is clamped there.
			CheckBox maskCheckbox = (CheckBox) view;
			
			if (maskCheckbox.isChecked()){
				knowledgeUp();
				knowledgeUp();
				sanityDown();
				sanityDown();
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("maskSave", true);
				
				editor.commit();
			}
			else{
				sanityUp();
				sanityUp();
				knowledgeDown();
				knowledgeDown();
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("maskSave", false);
				
				editor.commit();
			}
		}
		
		//Bell
		public void bellChecked(View view) {
			// Bell raises sanity by one step and also counts toward the three-item set.
			CheckBox bellCheckbox = (CheckBox) view;
			
			if (bellCheckbox.isChecked()){
				sanityUp();
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("bellSave", true);
				
				editor.commit();
				
				// The previous count has to be copied before the increment so trinityCheck sees
				// both values. The trait change above runs first, so any bonus is added on top of
				// it.
				previousTrinityPossession = trinityPossession;
				trinityPossession = trinityPossession + 1;
				trinityCheck();
			}
			else{
				sanityDown();
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("bellSave", false);
				
				editor.commit();
				
				previousTrinityPossession = trinityPossession;
				trinityPossession = trinityPossession - 1;
				trinityCheck();
			}
		}
		
		//Book
		public void bookChecked(View view) {
			// Book gives two knowledge steps and, like the bell, moves the shared trinity count.
			CheckBox bookCheckbox = (CheckBox) view;
			
			if (bookCheckbox.isChecked()){
				knowledgeUp();
				knowledgeUp();
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("bookSave", true);
				
				editor.commit();
				
				previousTrinityPossession = trinityPossession;
				trinityPossession = trinityPossession + 1;
				trinityCheck();
			}
			else{
				knowledgeDown();
				knowledgeDown();
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("bookSave", false);
				
				editor.commit();
				
				previousTrinityPossession = trinityPossession;
				trinityPossession = trinityPossession - 1;
				trinityCheck();
			}
		}
		
		//Candle
		public void candleChecked(View view) {
			// Candle changes no trait directly. It only saves its flag and moves the trinity
			// count.
			CheckBox candleCheckbox = (CheckBox) view;
			
			if (candleCheckbox.isChecked()){
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("candleSave", true);
				
				editor.commit();
				
				previousTrinityPossession = trinityPossession;
				trinityPossession = trinityPossession + 1;
				trinityCheck();
			}
			else{
				
				SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
				SharedPreferences.Editor editor = flashSave.edit();
				
				editor.putBoolean("candleSave", false);
				
				editor.commit();
				
				previousTrinityPossession = trinityPossession;
				trinityPossession = trinityPossession - 1;
				trinityCheck();
			}
		}
		
		//<========================== Onclick Functions ==========================>
		
		//Might Arrows
		View.OnClickListener mightLeftChangeImage = new View.OnClickListener() {
			// Each arrow listener only forwards to the matching up or down method, and all
			// clamping and redrawing happen there.
			@Override
			public void onClick(View v) {
				mightDown();
				
			} //End of mightLeftChangeImage onClick
		};
		View.OnClickListener mightRightChangeImage = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mightUp();
				
			} //End of mightRightChangeImage onClick
		};
		
		//Speed Arrows
		View.OnClickListener speedLeftChangeImage = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				speedDown();
				
			} //End of speedLeftChangeImage onClick
		};
		View.OnClickListener speedRightChangeImage = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				speedUp();
				
			} //End of speedRightChangeImage onClick
		};
		
		//Sanity Arrows
		View.OnClickListener sanityLeftChangeImage = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sanityDown();
				
			} //End of sanityLeftChangeImage onClick
		};
		View.OnClickListener sanityRightChangeImage = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sanityUp();
				
			} //End of sanityRightChangeImage onClick
		};
		
		//Knowledge Arrows
		View.OnClickListener knowledgeLeftChangeImage = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				knowledgeDown();
				
			} //End of knowledgeLeftChangeImage onClick
		};
		View.OnClickListener knowledgeRightChangeImage = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				knowledgeUp();
				
			} //End of knowledgeRightChangeImage onClick
		};
		
		public void mightUp(){
			// Worked example: from index 7 the raise gives 8, which meets length-1 and stays 8.
			// From 8 the raise gives 9 and is clamped back to 8. Each step clamps on its own, so a
			// raise lost at the cap is not remembered by a later lower.
			currentMight = currentMight + 1;
			if (currentMight >= (mightImages.length-1)){
				currentMight = mightImages.length-1; //Clamp at the last image
			}
			else{
				// In this branch the index is already between 1 and length-2, so the modulo leaves
				// it as it is.
				currentMight = currentMight % mightImages.length;
			}
			mightNumber.setImageResource(mightImages[currentMight]);
		}
		
		public void mightDown(){
			currentMight = currentMight - 1;
			// length-length is 0, so this clamps at the first image. From index 0 a lower step
			// gives -1, which is set back to 0.
			if (currentMight <= (mightImages.length-mightImages.length)){
				currentMight = mightImages.length-mightImages.length; //Clamp at the first image
			}
			else {
				currentMight = currentMight % mightImages.length;
			}
			// The image is redrawn on every call, even when the clamp left the index where it was.
			mightNumber.setImageResource(mightImages[currentMight]);
		}
		
		public void speedUp(){
			// Same clamp scheme as mightUp, over speedImages. From the default index 5, two raises
			// reach 7, a third reaches the cap 8, and a fourth stays at 8.
			currentSpeed = currentSpeed + 1;
			if (currentSpeed >= (speedImages.length-1)){
				currentSpeed = speedImages.length-1;
			}
			else {
				currentSpeed = currentSpeed % speedImages.length;
			}
			speedNumber.setImageResource(speedImages[currentSpeed]);
		}
		
		public void speedDown(){
			// Lower bound 0, as in mightDown. The speed default of 5 needs five steps down to
			// reach it.
			currentSpeed = currentSpeed - 1;
			if (currentSpeed <= (speedImages.length-speedImages.length)){
				currentSpeed = speedImages.length-speedImages.length;
			}
			else {
				currentSpeed = currentSpeed % speedImages.length;
			}
			speedNumber.setImageResource(speedImages[currentSpeed]);
		}
		
		public void sanityUp(){
			// Sanity follows the same 0 to 8 clamp. It is the trait moved by the most item
			// handlers, so it is the one most likely to hit a bound during toggles.
			currentSanity = currentSanity + 1;
			if (currentSanity >= (sanityImages.length-1)){
				currentSanity = sanityImages.length-1;
			}
			else {
				currentSanity = currentSanity % sanityImages.length;
			}
			sanityNumber.setImageResource(sanityImages[currentSanity]);
		}
		
		public void sanityDown(){
			// A step down at index 0 is absorbed here, so a later sanityUp from an item toggle can
			// leave sanity higher than before the pair.
			currentSanity = currentSanity - 1;
			if (currentSanity <= (sanityImages.length-sanityImages.length)){
				currentSanity = sanityImages.length-sanityImages.length;
			}
			else{
				currentSanity = currentSanity % sanityImages.length;
			}
			sanityNumber.setImageResource(sanityImages[currentSanity]);
		}
		
		public void knowledgeUp(){
			// Knowledge clamps at index 8. Book and mask each ask for two steps at once, and these
			// are applied one call at a time.
			currentKnowledge = currentKnowledge + 1;
			if(currentKnowledge >= (knowledgeImages.length-1)){
				currentKnowledge = knowledgeImages.length-1;
			}
			else {
				currentKnowledge = currentKnowledge % knowledgeImages.length;
			}
			knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
		}
		
		public void knowledgeDown(){
			// Clamps at index 0 in the same way as the other down methods.
			currentKnowledge = currentKnowledge -1;
			if(currentKnowledge <= (knowledgeImages.length - knowledgeImages.length)){
				currentKnowledge = knowledgeImages.length - knowledgeImages.length;
			}
			else {
				currentKnowledge = currentKnowledge % knowledgeImages.length;
			}
			knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
		}
		
		/**
		 * Worked example: with bell and book checked the count is 2, and checking the candle sets
		 * previous to 2 and count to 3, which adds two steps to every trait. Unchecking the book
		 * then gives previous 3 and count 2, which removes them. Unchecking the bell after that
		 * gives previous 2 and count 1, which changes nothing.
		 */
		public void trinityCheck(){
			//If all 3 items are in possession, then put on Trinity. Otherwise, only pull off Trinity if all 3 items were previously on the character.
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
			else if (previousTrinityPossession == 3 && trinityPossession < 3){ //Don't allow pull on multiple times if you didn't have the 3 items initially.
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
		
		//<========================== Save Data ==========================>
		public void saveValues(){
			
			// Stores the indices rather than trait numbers, plus both trinity counters. Item flags
			// are not written here because each handler commits its own.
			SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
			SharedPreferences.Editor editor = flashSave.edit();
			
			//Character Value Saves
			editor.putInt("savedMight", currentMight);
			editor.putInt("savedSpeed", currentSpeed);
			editor.putInt("savedSanity", currentSanity);
			editor.putInt("savedKnowledge", currentKnowledge);
			editor.putInt("oldTrinity", previousTrinityPossession);
			editor.putInt("newTrinity", trinityPossession);
			
			editor.commit(); //Perform The Save
		}
		
		//<========================== Load Data ==========================>
		public void loadValues(){
			
			SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
			
			// Defaults apply key by key, so a missing savedSpeed alone yields index 5 while the
			// other keys keep their stored values.
			currentMight = flashSave.getInt("savedMight",defaultMight);
			currentSpeed = flashSave.getInt("savedSpeed",defaultSpeed);
			currentSanity = flashSave.getInt("savedSanity",defaultSanity);
			currentKnowledge = flashSave.getInt("savedKnowledge",defaultKnowledge);
			// Both counters are restored exactly as saved and are not recounted from the bell,
			// book and candle flags read below.
			trinityPossession = flashSave.getInt("newTrinity", 0);
			previousTrinityPossession = flashSave.getInt("oldTrinity", 0);
			//Build the item Load Data booleans
			boolean amuletLoad = flashSave.getBoolean("amuletSave",false);
			boolean dogLoad = flashSave.getBoolean("dogSave",false);
			boolean girlLoad = flashSave.getBoolean("girlSave", false);
			boolean madmanLoad = flashSave.getBoolean("madmanSave", false);
			boolean maskLoad = flashSave.getBoolean("maskSave", false);
			boolean bellLoad = flashSave.getBoolean("bellSave", false);
			boolean bookLoad = flashSave.getBoolean("bookSave", false);
			boolean candleLoad = flashSave.getBoolean("candleSave", false);
			
			//Booleans for Items
			if (amuletLoad) {
				amuletCheckbox.setChecked(true);
			}
			else {
				amuletCheckbox.setChecked(false);
			}
			
			if (dogLoad) {
				dogCheckbox.setChecked(true);
			}
			else {
				dogCheckbox.setChecked(false);
			}
			
			if (girlLoad) {
				girlCheckbox.setChecked(true);
			}
			else {
				girlCheckbox.setChecked(false);
			}
			
			if (madmanLoad) {
				madmanCheckbox.setChecked(true);
			}
			else {
				madmanCheckbox.setChecked(false);
			}
			
			if (maskLoad) {
				maskCheckbox.setChecked(true);
			}
			else {
				maskCheckbox.setChecked(false);
			}
			
			if (bellLoad) {
				bellCheckbox.setChecked(true);
			}
			else {
				bellCheckbox.setChecked(false);
			}
			
			if (bookLoad) {
				bookCheckbox.setChecked(true);
			}
			else {
				bookCheckbox.setChecked(false);
			}
			
			if (candleLoad) {
				candleCheckbox.setChecked(true);
			}
			else {
				candleCheckbox.setChecked(false);
			}
		}
		
		//<========================== Set Initial Images ==========================>
		public void setInitialImages(){
			// This relies on each index being within 0 to 8. Indices come from the clamped
			// methods, from the defaults, or from values saved after those.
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

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// Only the reset item is handled. Any other id goes straight through to the
			// superclass.
			int id = item.getItemId();
			if (id == R.id.action_reset){
				// show returns at once, so the reset runs later, inside the positive button
				// callback. The method itself falls through to the superclass call in every case.
				new AlertDialog.Builder(this)
			    .setTitle("New Victim?")
			    .setMessage("Start a New Game?")
			    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int which) {
			        	
			        	//Set Items to their starting point.
			        	currentMight = defaultMight;
		        	
			        	currentSpeed = defaultSpeed;

			        	currentSanity = defaultSanity;
		        	
			        	currentKnowledge = defaultKnowledge;
			        		
			        	trinityPossession = 0;
	        		
			        	previousTrinityPossession = 0;
	        		
			        	//Deselect all checkboxes
			        	amuletCheckbox.setChecked(false);
			        	// These setChecked calls do not run the item handlers, so no item effects
			        	// are undone on top of the reset indices.
			        	dogCheckbox.setChecked(false);
			        	girlCheckbox.setChecked(false);
			        	madmanCheckbox.setChecked(false);
			        	maskCheckbox.setChecked(false);
			        	bellCheckbox.setChecked(false);
			        	bookCheckbox.setChecked(false);
			        	candleCheckbox.setChecked(false);
			        
			        	//Save the data
			        	SharedPreferences flashSave = getSharedPreferences(PREF, MODE_PRIVATE);
						// Only the eight item flags are written at this point. The reset indices
						// and counters reach storage when onPause next calls saveValues.
						SharedPreferences.Editor editor = flashSave.edit();
						
						editor.putBoolean("amuletSave", false);
						editor.putBoolean("dogSave", false);
						editor.putBoolean("girlSave", false);
						editor.putBoolean("madmanSave", false);
						editor.putBoolean("maskSave", false);
						editor.putBoolean("bellSave", false);
						editor.putBoolean("bookSave", false);
						editor.putBoolean("candleSave", false);
						
						// After this commit the four images are redrawn from the default indices,
						// so the screen matches the reset state.
						editor.commit();
			        	
			        	//Reset the View
			        	setInitialImages();
			        }
			     })
			    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
			        // Choosing no closes the dialog and leaves every field and saved value as it
			        // was.
			        public void onClick(DialogInterface dialog, int which) { 
			            // do nothing
			        }
			     })
			    .setIcon(android.R.drawable.ic_dialog_alert)
			     .show();
			}
			// The superclass result is returned for every item, including reset.
			return super.onOptionsItemSelected(item);
		}

		@Override
		public void onPause(){
			// Android requires the super call. Saving on every pause writes the indices and
			// counters whenever the activity leaves the foreground, and this is the only place
			// they are written.
			super.onPause();
			saveValues();
		}
}
