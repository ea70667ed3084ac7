/*
 * Keeps one character's sheet in an Android activity. There are four trait levels, and each is an
 * index into its own nine-entry drawable array shown in an ImageView. Arrow buttons and item
 * checkboxes move a level one step at a time through up/down methods that clamp the index to 0..8
 * and redraw the image, so item modifiers and the three-item set bonus are written as repeated
 * steps. Checkbox flags are committed to one SharedPreferences file as soon as they change, while
 * trait indices and the two set counters are written only from onPause. onCreate reads them back
 * in loadValues before setInitialImages draws them, and a menu reset restores the defaults after a
 * confirm dialog.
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
 * Character sheet for Zoe: trait sliders, item checkboxes with their
 * modifiers, the bell/book/candle set bonus, and saving/loading of the state.
 */
public class Zoe extends Activity {
    /**
     * Arrow buttons. onCreate attaches the listener fields below to them, with the left button
     * lowering and the right button raising the matching trait.
     */
    ImageButton mightLeft, mightRight, speedLeft, speedRight;
    ImageButton sanityLeft, sanityRight, knowledgeLeft, knowledgeRight;
    /**
     * Item boxes whose handlers shift traits. Each box's checked state is mirrored under its own
     * boolean key ending in "Save".
     */
    CheckBox amuletCheckbox, dogCheckbox, girlCheckbox, madmanCheckbox, 
            maskCheckbox;
    /**
     * The three set items. Besides any modifier of its own, each toggle moves trinityPossession
     * and then runs trinityCheck.
     */
    CheckBox bellCheckbox, bookCheckbox, candleCheckbox;
    /**
     * Each view shows the drawable at the current index of its trait's array.
     */
    ImageView mightNumber, speedNumber, sanityNumber, knowledgeNumber;
    
    /**
     * The current and default values of the traits. 
     */
    int    currentMight, currentSpeed, currentSanity, currentKnowledge;
    /**
     * Defaults are indices into the image arrays, so they must stay within 0..8. They are the
     * fallbacks in loadValues and the values the reset dialog restores.
     */
    int defaultMight = 4, defaultSpeed = 4, defaultSanity = 3, defaultKnowledge = 3;
    /**
     * trinityPossession counts the set items toggled on. previousTrinityPossession holds the count
     * from before the last toggle, so trinityCheck can spot a move into or out of 3. Both are
     * saved and loaded alongside the traits.
     */
    int trinityPossession = 0, previousTrinityPossession = 0;
    
    /**
     * The sets of images based on each trait value.
     */
    int[] mightImages = {R.drawable.red_0, R.drawable.num21, R.drawable.num22, 
            R.drawable.num33, R.drawable.num34g, R.drawable.num45, 
            R.drawable.num46, R.drawable.num67, R.drawable.num78};
    /**
     * Every array has nine entries, so valid trait indices run from 0 to 8, and index 0 holds the
     * same drawable in all four arrays. The up/down methods use length to find the top index.
     */
    int[] speedImages = {R.drawable.red_0, R.drawable.num41, R.drawable.num42, 
            R.drawable.num43, R.drawable.num44g, R.drawable.num55, 
            R.drawable.num66, R.drawable.num87, R.drawable.num88};
    int[] sanityImages = {R.drawable.red_0, R.drawable.num31, R.drawable.num42, 
            R.drawable.num53g, R.drawable.num54, R.drawable.num65, 
            R.drawable.num66, R.drawable.num77, R.drawable.num88};
    int[] knowledgeImages = {R.drawable.red_0, R.drawable.num11, R.drawable.num22, 
            R.drawable.num33g, R.drawable.num44, R.drawable.num45, 
            R.drawable.num56,R.drawable.num57, R.drawable.num58};
    
    // Name of the preferences file used for saving values
    String PREF = "Zoe";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after setContentView inflates the layout, so every findViewById below
        // depends on this call coming first.
        setContentView(R.layout.zoe);
        
         //Reference the Image Buttons & Number Images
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
        
         //Reference the checkboxes
        amuletCheckbox = (CheckBox)findViewById(R.id.cbItem_Amulet);
        dogCheckbox = (CheckBox)findViewById(R.id.cbItem_Dog);
        girlCheckbox = (CheckBox)findViewById(R.id.cbItem_Girl);
        madmanCheckbox = (CheckBox)findViewById(R.id.cbItem_Madman);
        maskCheckbox = (CheckBox)findViewById(R.id.cbItem_Mask);
        
        bellCheckbox = (CheckBox)findViewById(R.id.cbItem_Bell);
        bookCheckbox = (CheckBox)findViewById(R.id.cbItem_Book);
        candleCheckbox = (CheckBox)findViewById(R.id.cbItem_BellBookCandle);
       
        
        //assign click values to the arrow keys
        mightLeft.setOnClickListener(mightLeftChangeImage);
        mightRight.setOnClickListener(mightRightChangeImage);
        speedLeft.setOnClickListener(speedLeftChangeImage);
        speedRight.setOnClickListener(speedRightChangeImage);
        sanityLeft.setOnClickListener(sanityLeftChangeImage);
        sanityRight.setOnClickListener(sanityRightChangeImage);
        knowledgeLeft.setOnClickListener(knowledgeLeftChangeImage);
        knowledgeRight.setOnClickListener(knowledgeRightChangeImage);
        
        // Must run after the checkbox lookups, since it sets their checked state. It must also run
        // before setInitialImages, which indexes the arrays with the loaded values.
        loadValues();
        
        //setup the initial screen
        setInitialImages();
        }

    /**
     * Sets all of the traits to their rightful positions
     */
    public void setInitialImages() {
        // Redraws all four traits from the current indices without changing them. An index outside
        // 0..8 would throw ArrayIndexOutOfBoundsException, and the values produced by the clamping
        // up/down methods stay inside that range.
        mightNumber.setImageResource(mightImages[currentMight]);
        speedNumber.setImageResource(speedImages[currentSpeed]);
        sanityNumber.setImageResource(sanityImages[currentSanity]);
        knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
    }
    
    /**
     * Event listener for Might left and right arrows.
     */
    View.OnClickListener mightLeftChangeImage = new View.OnClickListener() {
        // Each listener only delegates to an up or down method, so clamping and redrawing live in
        // one place per trait.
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
    
    /**
     * Event listener for Speed left and right arrows.
     */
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
    /**
     * Event listener for Sanity left and right arrows.
     */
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
    /**
     * Event listener for Knowledge left and right arrows.
     */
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
    
    /**
     * Image handling code for might rise
     */
    public void mightUp() {
        // Steps up one and clamps at the last index. Example: at 7 the increment gives 8, which
        // meets length-1 = 8, so it stays 8; a further call makes 9, which is set back to 8. Below
        // the top, the modulo by 9 leaves the value unchanged.
        currentMight++;
        if (currentMight >= mightImages.length-1) {
            currentMight = mightImages.length -1;
        } else {
            currentMight = currentMight%mightImages.length;
        }
        // Redrawing inside every single step keeps the image current, including during the
        // repeated calls made by item handlers.
        mightNumber.setImageResource(mightImages[currentMight]);
    }
    
    /**
     * Image handling code for might fall
     */
    public void mightDown() {
        // Steps down one and clamps at 0, since length minus length is 0. Example: at 1 the
        // decrement gives 0, which the test sets to 0; another call gives -1, which is also set to
        // 0. Above 0, the modulo leaves the value as it is.
        currentMight--;
        if (currentMight <= (mightImages.length - (mightImages.length)) ) {
            currentMight = mightImages.length - (mightImages.length)  ;
        } else {
            currentMight = currentMight%mightImages.length;
        }
        mightNumber.setImageResource(mightImages[currentMight]);
    }
    
    /**
     * Image handling code for speed rise
     */
    public void speedUp() {
        // The same clamped step as mightUp, applied to speed and its array, with a ceiling of
        // index 8.
        currentSpeed++;
        if (currentSpeed >= speedImages.length -1) {
            currentSpeed = speedImages.length -1;
        } else {
            currentSpeed = currentSpeed%speedImages.length;
        }
        speedNumber.setImageResource(speedImages[currentSpeed]);
    }
    
    /**
     * Image handling code for speed fall
     */
    public void speedDown() {
        // The same clamped step as mightDown, applied to speed, with a floor of index 0.
        currentSpeed--;
        if (currentSpeed <= (speedImages.length - (speedImages.length)) ) {
            currentSpeed = speedImages.length - (speedImages.length)  ;
        } else {
            currentSpeed = currentSpeed%speedImages.length;
        }
        speedNumber.setImageResource(speedImages[currentSpeed]);
    }
    
    /**
     * Image handling code for sanity rise
     */
    public void sanityUp() {
        // The same clamped step up, applied to sanity.
        currentSanity++;
        if (currentSanity >= sanityImages.length -1) {
            currentSanity = sanityImages.length -1;
        } else {
            currentSanity = currentSanity%sanityImages.length;
        }
        sanityNumber.setImageResource(sanityImages[currentSanity]);
    }
    
    /**
     * Image handling code for sanity fall
     */
    public void sanityDown() {
        // The same clamped step down, applied to sanity, stopping at index 0.
        currentSanity--;
        if (currentSanity <= (sanityImages.length - (sanityImages.length)) ) {
            currentSanity = sanityImages.length - (sanityImages.length)  ;
        } else {
            currentSanity = currentSanity%sanityImages.length;
        }
        sanityNumber.setImageResource(sanityImages[currentSanity]);
    }
    
    /**
     * Image handling code for knowledge rise
     */
    public void knowledgeUp() {
        // The same clamped step up, applied to knowledge.
        currentKnowledge++;
        if (currentKnowledge >= knowledgeImages.length-1) {
            currentKnowledge = knowledgeImages.length -1;
        } else {
            currentKnowledge = currentKnowledge%knowledgeImages.length;
        }
        knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
    }
    
    /**
     * Image handling code for knowledge fall
     */
    public void knowledgeDown() {
        // The same clamped step down, applied to knowledge, stopping at index 0.
        currentKnowledge--;
        if (currentKnowledge <= (knowledgeImages.length - (knowledgeImages.length)) ) {
            currentKnowledge = knowledgeImages.length - (knowledgeImages.length)  ;
        } else {
            currentKnowledge = currentKnowledge%knowledgeImages.length;
        }
        knowledgeNumber.setImageResource(knowledgeImages[currentKnowledge]);
    }
    
    /*********************************
     * Checkbox toggler codes
     *******************************/  
    
    public void amuletChecked(View v){
        // The view is cast to CheckBox, and its checked state picks the branch. This local name
        // shadows the field of the same name.
        CheckBox amuletCheckbox = (CheckBox)v;
        if(amuletCheckbox.isChecked()){
            // Raises all four traits by one clamped step each.
            mightUp(); speedUp(); sanityUp(); knowledgeUp();
            // The flag is committed immediately, unlike the trait indices, which are stored only
            // by saveValues from onPause.
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("amuletSave", true);
            editor.commit();
        } else {
            mightDown();mightDown();mightDown();
            speedDown();speedDown();speedDown();
            sanityDown();sanityDown();sanityDown();
            knowledgeDown();knowledgeDown();knowledgeDown();
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("amuletSave", false);
            editor.commit();
        }
    }
    
    public void dogChecked(View v){
        CheckBox dogCheckbox = (CheckBox)v;
        // Checking raises might and sanity one clamped step each, and unchecking lowers them one
        // step each.
        if(dogCheckbox.isChecked()){
            mightUp(); sanityUp();
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("dogSave", true);
            editor.commit();
        } else {
            mightDown(); sanityDown();
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("dogSave", false);
            editor.commit();
        }
    }
    
    public void girlChecked(View v){
        CheckBox girlCheckbox = (CheckBox)v;
        // Checking raises sanity and knowledge one step each, and unchecking lowers both.
        if(girlCheckbox.isChecked()){
            sanityUp(); knowledgeUp();
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("girlSave", true);
            editor.commit();
        } else {
            sanityDown(); knowledgeDown();
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("girlSave", false);
            editor.commit();
        }
    }

    public void madmanChecked(View v){
        CheckBox madmanCheckbox = (CheckBox)v;
        // Checking adds two might steps and takes one sanity step. Unchecking runs the opposite
        // steps.
        if(madmanCheckbox.isChecked()){
            mightUp(); mightUp(); sanityDown();
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("madmanSave", true);
            editor.commit();
        } else {
            mightDown(); mightDown(); sanityUp();
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("madmanSave", false);
            editor.commit();
        }
    }
    
    public void maskChecked(View v){
        CheckBox maskCheckbox = (CheckBox)v;
        // Checking adds two knowledge steps and takes two sanity steps. Unchecking runs the
        // opposite steps.
        if(maskCheckbox.isChecked()){
            knowledgeUp(); knowledgeUp(); sanityDown(); sanityDown();
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("maskSave", true);
            editor.commit();
        } else {
            sanityUp(); sanityUp(); knowledgeDown(); knowledgeDown();
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("maskSave", false);
            editor.commit();
        }
    }

    public void bellChecked(View v){
        CheckBox bellCheckbox = (CheckBox)v;
        if(bellCheckbox.isChecked()){
            // The bell's own modifier is one sanity step, applied before the set count changes.
            sanityUp();
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("bellSave", true);
            editor.commit();
            // The old count is stored before the increment so trinityCheck can see the transition.
            // Example: with book and candle checked the count is 2; checking bell stores 2, makes
            // 3, and the bonus is applied.
            previousTrinityPossession = trinityPossession;
            trinityPossession++;
            trinityCheck();
        } else {
            sanityDown();
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("bellSave", false);
            editor.commit();
            previousTrinityPossession = trinityPossession;
            // Unchecking from a full set leaves previous at 3 and the count at 2, so trinityCheck
            // removes the bonus.
            trinityPossession--;
            trinityCheck();
        }
    
    }
    
    public void bookChecked(View v){
        CheckBox bookCheckbox = (CheckBox)v;
        if(bookCheckbox.isChecked()){
            // The book's own modifier is two knowledge steps.
            knowledgeUp(); knowledgeUp();
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("bookSave", true);
            editor.commit();
            previousTrinityPossession = trinityPossession;
             trinityPossession++;
            trinityCheck();
        } else {
            knowledgeDown(); knowledgeDown();
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("bookSave", false);
            editor.commit();
            previousTrinityPossession = trinityPossession;
            trinityPossession--;
            trinityCheck();
        }
    }
   
    public void candleChecked(View v){
        CheckBox candleCheckbox = (CheckBox)v;
        if(candleCheckbox.isChecked()){
            // The candle has no trait modifier of its own and only counts toward the set.
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("candleSave", true);
            editor.commit();
            previousTrinityPossession = trinityPossession;
            trinityPossession++;
            trinityCheck();
        } else {
            SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
            SharedPreferences.Editor editor = zoeSave.edit();
            editor.putBoolean("candleSave", false);
            editor.commit();
            previousTrinityPossession = trinityPossession;
            trinityPossession--;
            trinityCheck();
        }
    }
    
    /**
     * Applies or removes the bonus for holding all three of bell, book and candle.
     */
    public void trinityCheck(){
        // Applies two clamped steps up on every trait when the count is 3. It applies two steps
        // down only when the count has just fallen from 3, so moves among 0, 1 and 2 change
        // nothing. Callers must update both counters before calling.
        if(trinityPossession==3){
            mightUp(); mightUp(); speedUp(); speedUp();
            sanityUp(); sanityUp(); knowledgeUp(); knowledgeUp();
        } else if (previousTrinityPossession==3 && trinityPossession<3){
             mightDown();mightDown();
             speedDown();speedDown();
             sanityDown();sanityDown();
             knowledgeDown();knowledgeDown();
        }
    }
    
    /************
     * Saving and Loading Code
     *************/
    
    public void saveValues(){
        // Writes the trait indices and both set counters in one commit. Item flags are not written
        // here because each toggle and the reset already store them.
        SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = zoeSave.edit();
        editor.putInt("savedMight", currentMight);
        editor.putInt("savedSpeed", currentSpeed);
        editor.putInt("savedSanity", currentSanity);
        editor.putInt("savedKnowledge", currentKnowledge);
        
        // Storing both counters lets a reloaded sheet know whether the set bonus is active, so the
        // next uncheck from a full set can remove it.
        editor.putInt("oldTrinity", previousTrinityPossession);
        editor.putInt("newTrinity", trinityPossession);
        editor.commit();
    }
    
    /**
     * Reads everything back from the PREF file. With no saved data, every trait starts at its
     * default, both counters at 0 and every box unchecked.
     */
    public void loadValues(){
        SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
        // These fallbacks are defaultMight, defaultSpeed, defaultSanity and defaultKnowledge, so a
        // first launch and a reset start from the same positions.
        currentMight = zoeSave.getInt("savedMight", defaultMight);
        currentSpeed = zoeSave.getInt("savedSpeed", defaultSpeed);
        currentSanity = zoeSave.getInt("savedSanity", defaultSanity);
        currentKnowledge = zoeSave.getInt("savedKnowledge", defaultKnowledge);
        
        // The counters default to 0, which matches a sheet with no set items.
        trinityPossession = zoeSave.getInt("newTrinity", 0);
        previousTrinityPossession = zoeSave.getInt("oldTrinity", 0);
        
        boolean amuletLoad = zoeSave.getBoolean("amuletSave", false);
        boolean dogLoad = zoeSave.getBoolean("dogSave", false);
        boolean girlLoad = zoeSave.getBoolean("girlSave", false);
        boolean madmanLoad = zoeSave.getBoolean("madmanSave", false);
        boolean maskLoad = zoeSave.getBoolean("maskSave", false);
        
        boolean bellLoad = zoeSave.getBoolean("bellSave", false);
        boolean bookLoad = zoeSave.getBoolean("bookSave", false);
        boolean candleLoad = zoeSave.getBoolean("candleSave", false);
       
        // Each box is set explicitly to its stored flag, true or false, so the view reflects the
        // saved state rather than whatever the layout defined. The trait values above come
        // straight from the saved ints, not from these flags.
        if(amuletLoad==true) amuletCheckbox.setChecked(true);
            else amuletCheckbox.setChecked(false);
        if(dogLoad==true) dogCheckbox.setChecked(true);
            else dogCheckbox.setChecked(false);
        if(girlLoad==true) girlCheckbox.setChecked(true);
            else girlCheckbox.setChecked(false);
        if(madmanLoad==true) madmanCheckbox.setChecked(true);
            else madmanCheckbox.setChecked(false);
        if(maskLoad==true) maskCheckbox.setChecked(true);
            else maskCheckbox.setChecked(false);
        
        if(bellLoad==true) bellCheckbox.setChecked(true);
            else bellCheckbox.setChecked(false);
        if(bookLoad==true) bookCheckbox.setChecked(true);
            else bookCheckbox.setChecked(false);
        if(candleLoad==true) candleCheckbox.setChecked(true);
            else candleCheckbox.setChecked(false);
        
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.action_reset) {
            // The reset happens only in the dialog's positive callback. show returns at once, so
            // this method reaches the super call before the user answers.
            new AlertDialog.Builder(this)
            .setTitle("New Victim?")
            .setMessage("Start a New Game?")
            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) { 
                    // reset the sheet to its starting state
                    currentMight = defaultMight;
                    // Restores the default trait indices and clears both counters together, so
                    // later set checks start from an empty set.
                    currentSpeed = defaultSpeed;
                    currentSanity = defaultSanity;
                    currentKnowledge = defaultKnowledge;
                    
                    trinityPossession = 0;
                    previousTrinityPossession = 0;
                    
                    // These calls uncheck the boxes on screen; their stored flags are cleared
                    // separately below.
                    amuletCheckbox.setChecked(false);
                    dogCheckbox.setChecked(false);
                    girlCheckbox.setChecked(false);
                    madmanCheckbox.setChecked(false);
                    maskCheckbox.setChecked(false);
                    
                    bellCheckbox.setChecked(false);
                    bookCheckbox.setChecked(false);
                    candleCheckbox.setChecked(false);
                    
                    // Only the item flags are written here. The reset trait indices and counters
                    // reach storage on the next saveValues call from onPause.
                    SharedPreferences zoeSave = getSharedPreferences (PREF, MODE_PRIVATE);
                    SharedPreferences.Editor editor = zoeSave.edit();
                    editor.putBoolean("amuletSave", false);
                    editor.putBoolean("dogSave", false);
                    editor.putBoolean("girlSave", false);
                    editor.putBoolean("madmanSave", false);
                    editor.putBoolean("maskSave", false);
                    
                    editor.putBoolean("bellSave", false);
                    editor.putBoolean("bookSave", false);
                    editor.putBoolean("candleSave", false);
                    editor.commit();
                    
                    // Redraws all four traits, because assigning the fields directly above
                    // bypasses the up/down methods that normally redraw.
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
        // The result from super is returned for every item, including the reset item after its
        // dialog has been shown.
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onPause(){
        super.onPause();
        // Saving whenever the activity pauses is what persists trait changes, since neither the
        // arrow nor the item paths write the indices themselves.
        saveValues();
    }

}
