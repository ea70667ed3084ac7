/*
 * Shows a screen of twelve image buttons and turns each tap into the launch of a matching activity
 * class. onCreate inflates the layout, looks up each button by its resource id into the fields,
 * then attaches an anonymous click listener to each one. Each listener builds an explicit Intent
 * from this activity to one target class and starts it, passing no extras. The only state is the
 * button fields, set once in onCreate and read only while wiring the listeners.
 */
package com.mivofen.betrayalathouseonthehillcharactersheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class MainActivity extends Activity {
    /**
     * Fields are assigned in onCreate and used only there to attach listeners, so they stay null
     * before onCreate runs. They have package-private access, so other classes in this package can
     * read them.
     */
    ImageButton selectBrandon, selectPeter, selectHeather, selectJenny, selectZoe, selectMissy, selectFlash, selectOx, selectFather, selectProfessor, selectMadame, selectVivian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Activity requires; leaving it out makes the
        // framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, because findViewById searches the
        // inflated view tree. Without it each lookup would return null, and the later
        // setOnClickListener calls would throw NullPointerException.
        setContentView(R.layout.activity_main);
        // Each cast assumes the layout's view with this id is an ImageButton or a subclass of it;
        // any other view type throws ClassCastException here.
        selectBrandon = (ImageButton) findViewById(R.id.imageButton_brandon);
        selectPeter = (ImageButton) findViewById(R.id.imageButton_peter);
        selectHeather = (ImageButton) findViewById(R.id.imageButton_heather);
        selectJenny = (ImageButton) findViewById(R.id.imageButton_jenny);
        selectZoe = (ImageButton) findViewById(R.id.imageButton_zoe);
        selectMissy = (ImageButton) findViewById(R.id.imageButton_missy);
        selectFlash = (ImageButton) findViewById(R.id.imageButton_flash);
        selectOx = (ImageButton) findViewById(R.id.imageButton_ox);
        selectFather = (ImageButton) findViewById(R.id.imageButton_father);
        selectProfessor = (ImageButton) findViewById(R.id.imageButton_professor);
        selectMadame = (ImageButton) findViewById(R.id.imageButton_madame);
        selectVivian = (ImageButton) findViewById(R.id.imageButton_vivian);
        // The listener refers to this activity through MainActivity.this, which it needs as the
        // Context for the Intent.
        selectBrandon.setOnClickListener(
            new View.OnClickListener() {
                public void onClick(View v) {
                    // An explicit Intent names the target class directly, so the target must be
                    // declared in the manifest or startActivity throws ActivityNotFoundException.
                    Intent brandonSelected = new Intent(MainActivity.this, Brandon.class);
                    startActivity(brandonSelected);
                }
            }
        );
        // Same pattern as above: one listener per button, differing only in the target class.
        selectPeter.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent peterSelected = new Intent(MainActivity.this, Peter.class);
                        startActivity(peterSelected);

                    }
                }
        );
        selectHeather.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent heatherSelected = new Intent(MainActivity.this, Heather.class);
                        startActivity(heatherSelected);

                    }
                }
        );
        selectJenny.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent jennySelected = new Intent(MainActivity.this, Jenny.class);
                        startActivity(jennySelected);

                    }
                }
        );
        selectZoe.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent zoeSelected = new Intent(MainActivity.this, Zoe.class);
                        startActivity(zoeSelected);

                    }
                }
        );
        selectMissy.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent missySelected = new Intent(MainActivity.this, Missy.class);
                        startActivity(missySelected);

                    }
                }
        );
        selectFlash.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent flashSelected = new Intent(MainActivity.this, Flash.class);
                        startActivity(flashSelected);

                    }
                }
        );
        selectOx.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent oxSelected = new Intent(MainActivity.this, Ox.class);
                        startActivity(oxSelected);

                    }
                }
        );
        selectFather.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent fatherSelected = new Intent(MainActivity.this, Father.class);
                        startActivity(fatherSelected);

                    }
                }
        );
        selectProfessor.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent professorSelected = new Intent(MainActivity.this, Professor.class);
                        startActivity(professorSelected);

                    }
                }
        );
        selectMadame.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent madameSelected = new Intent(MainActivity.this, Madame.class);
                        startActivity(madameSelected);

                    }
                }
        );
        selectVivian.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        // Each tap builds a new Intent and issues its own startActivity request.
                        Intent vivianSelected = new Intent(MainActivity.this, Vivian.class);
                        startActivity(vivianSelected);

                    }
                }
        );
    }
}
