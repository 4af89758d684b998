/*
 * Shows the user's saved items from five Firebase Realtime Database lists as tabbed grids.
 * onCreate binds views, attaches a child listener to each of six database references and styles
 * the screen. It then calls _listv, which reads five of those references once. Each read keeps
 * only rows whose "key" maps in the "favorite" preferences to the row's current "hOp4" value, then
 * hands that list to a grid adapter. Tab clicks restyle the tab strip and show a single grid.
 * Tapping a cell opens a server-choice dialog or starts PlayerActivity directly, while the star
 * deletes the preference entry and the row from the very list the map field holds; the intents i
 * and intent and the animator oo are single objects reused across taps.
 */
package com.brivadex.example;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

/**
 * Activity that keeps all screen state in fields: views looked up in initialize, preference files
 * opened there, database references created when the object is built, and the lists that _listv
 * fills. The inner adapter classes read and change these fields directly. A list handed to an
 * adapter is the same object its map field points to, so a change made through either one shows in
 * both.
 */
public class FavoriActivity extends AppCompatActivity {
    
    /**
     * Root layout whose background _modee paints, white or 0xFF212121 depending on the night
     * preference.
     */
    private LinearLayout livin2;
    private LinearLayout linear1449;
    private LinearLayout bgtopppp;
    private LinearLayout g2;
    private LinearLayout linear1445;
    private LinearLayout g1;
    private LinearLayout noscrol;
    private ImageView imageview1;
    /**
     * Screen title; _language sets its text and _modee its colour.
     */
    private TextView textview4;
    /**
     * Horizontal scroller whose scrollbars initializeLogic hides.
     */
    private HorizontalScrollView hscroll2;
    /**
     * Eight grids stacked in the layout. _modee and each tab click set exactly one of them to
     * VISIBLE and the rest to GONE. gridview3, 4, 6, 7 and 8 receive adapters from the five reads
     * in _listv.
     */
    private GridView gridview1;
    private GridView gridview2;
    private GridView gridview3;
    private GridView gridview4;
    private GridView gridview5;
    private GridView gridview7;
    private GridView gridview6;
    private GridView gridview8;
    private LinearLayout linear1595;
    /**
     * Tab buttons. Clicking j4 shows gridview3, j5 gridview4, j7 gridview6, j8 gridview7 and j9
     * gridview8, after restyling the five clickable tabs.
     */
    private LinearLayout j6;
    private LinearLayout j8;
    private LinearLayout j9;
    private LinearLayout j4;
    private LinearLayout j5;
    private LinearLayout j7;
    /**
     * Tab labels; _language fills o4, o5, o7, o8 and o9 and _modee colours the same five.
     */
    private TextView o6;
    private TextView o8;
    private TextView o9;
    private TextView o4;
    private TextView o5;
    private TextView o7;
    private LinearLayout linear1448;
    private LinearLayout linear1131;
    private TextView erro;
    private LinearLayout linear1134;
    private TextView plees;
    private LinearLayout linear1132;
    
    /**
     * Preferences mapping a row's "key" value to the "hOp4" value saved with it. A row counts as a
     * favourite only when the stored string equals String.valueOf of the row's current "hOp4".
     * Tapping the star deletes the entry. _Data also reads this file under a numeric key.
     */
    private SharedPreferences favorite;
    /**
     * Theme preference read under "night". Only the exact string "true" selects the first branch
     * in _modee and the dark cell text in the adapters; any other value, or none, takes the other
     * branch.
     */
    private SharedPreferences mode;
    /**
     * Language preference read under "language". "ar" or a missing value selects the Arabic texts,
     * "en" and "kr" select their own, and any other value leaves the layout's texts.
     */
    private SharedPreferences data11;
    private SharedPreferences m3;
    private SharedPreferences Sp;
    /**
     * Accent preference read under "color" whenever a tab is clicked. "1" through "5" pick one of
     * five fixed fills, and a missing value behaves like "1".
     */
    private SharedPreferences colorr;
    /**
     * Shared database instance. The six references below are created from it when the activity
     * object is constructed, before onCreate runs.
     */
    private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
    
    private double m = 0;
    private double mm = 0;
    /**
     * Suffix used by _Data. It is truncated to a long and turned into a preference key, so the
     * default 0 reads key "0" and 3.7 would read key "3".
     */
    private double number = 0;
    private double nn = 0;
    private double n = 0;
    /**
     * Loop state for the backward filters in _listv, one pair per list. uu, tt, hh, vv and ll hold
     * the starting size, and u, t, h, v and l hold the index being tested, for map3, map4, map6,
     * map7 and map8 in that order. They are doubles and are cast to int at every use.
     */
    private double uu = 0;
    private double u = 0;
    private double tt = 0;
    private double t = 0;
    private double ee = 0;
    private double e = 0;
    private double hh = 0;
    private double h = 0;
    private double vv = 0;
    private double v = 0;
    private double ll = 0;
    private double l = 0;
    /**
     * Asset path built by _changeActivityFont and read by overrideFonts, so it must be assigned
     * before overrideFonts runs.
     */
    private String fontName = "";
    private String typeace = "";
    
    private ArrayList<HashMap<String, Object>> mp1 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> map1 = new ArrayList<>();
    /**
     * Target of _Data; it is replaced only when stored JSON is found.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> map2 = new ArrayList<>();
    /**
     * Filtered favourites per source: map3 from enspp, map4 from arsp, map6 from tr, map7 from
     * k_ds and map8 from n_ew. Each _listv callback replaces its list with a new one and hands it
     * to its adapter. That adapter removes rows from the same list in place when a star is tapped.
     */
    private ArrayList<HashMap<String, Object>> map3 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> map4 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> map5 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> map6 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> map7 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> map8 = new ArrayList<>();
    
    /**
     * Intent reused for the launch in onResume and for taps in Gridview5, 7 and 8. Because it is
     * one object, its action and any extras from an earlier launch stay on it and are sent again
     * unless overwritten.
     */
    private Intent intent = new Intent();
    /**
     * One reference per list path. Each gets a child listener in initialize that onDestroy
     * detaches; all except bei are also read once in _listv.
     */
    private DatabaseReference k_ds = _firebase.getReference("k_ds");
    private ChildEventListener _k_ds_child_listener;
    private DatabaseReference n_ew = _firebase.getReference("n_ew");
    private ChildEventListener _n_ew_child_listener;
    /**
     * Animator shared by every server dialog; each cell tap retargets it to the new dialog's panel
     * and restarts it.
     */
    private ObjectAnimator oo = new ObjectAnimator();
    /**
     * Intent reused by the dialog's three server rows. Every row writes the same eight extra
     * names, so each launch overwrites the previous values before PlayerActivity starts.
     */
    private Intent i = new Intent();
    private DatabaseReference bei = _firebase.getReference("bei");
    private ChildEventListener _bei_child_listener;
    private DatabaseReference arsp = _firebase.getReference("arsp");
    private ChildEventListener _arsp_child_listener;
    private DatabaseReference enspp = _firebase.getReference("enspp");
    private ChildEventListener _enspp_child_listener;
    private DatabaseReference tr = _firebase.getReference("tr");
    private ChildEventListener _tr_child_listener;
    
    /**
     * Lifecycle entry. The layout must be set before initialize, which looks up every view by id.
     * initialize must finish before initializeLogic, which styles and fills those views.
     */
    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.favori);
        initialize(_savedInstanceState);
        FirebaseApp.initializeApp(this);
        initializeLogic();
    }
    
    /**
     * Looks up views, opens the preference files, installs click handlers on five tabs and
     * attaches a child listener to each of the six database references. Nothing here reads list
     * data; the grids are filled later by _listv.
     */
    private void initialize(Bundle _savedInstanceState) {
        
        livin2 = findViewById(R.id.livin2);
        linear1449 = findViewById(R.id.linear1449);
        bgtopppp = findViewById(R.id.bgtopppp);
        g2 = findViewById(R.id.g2);
        linear1445 = findViewById(R.id.linear1445);
        g1 = findViewById(R.id.g1);
        noscrol = findViewById(R.id.noscrol);
        imageview1 = findViewById(R.id.imageview1);
        textview4 = findViewById(R.id.textview4);
        hscroll2 = findViewById(R.id.hscroll2);
        gridview1 = findViewById(R.id.gridview1);
        gridview2 = findViewById(R.id.gridview2);
        gridview3 = findViewById(R.id.gridview3);
        gridview4 = findViewById(R.id.gridview4);
        gridview5 = findViewById(R.id.gridview5);
        gridview7 = findViewById(R.id.gridview7);
        gridview6 = findViewById(R.id.gridview6);
        gridview8 = findViewById(R.id.gridview8);
        linear1595 = findViewById(R.id.linear1595);
        j6 = findViewById(R.id.j6);
        j8 = findViewById(R.id.j8);
        j9 = findViewById(R.id.j9);
        j4 = findViewById(R.id.j4);
        j5 = findViewById(R.id.j5);
        j7 = findViewById(R.id.j7);
        o6 = findViewById(R.id.o6);
        o8 = findViewById(R.id.o8);
        o9 = findViewById(R.id.o9);
        o4 = findViewById(R.id.o4);
        o5 = findViewById(R.id.o5);
        o7 = findViewById(R.id.o7);
        linear1448 = findViewById(R.id.linear1448);
        linear1131 = findViewById(R.id.linear1131);
        erro = findViewById(R.id.erro);
        linear1134 = findViewById(R.id.linear1134);
        plees = findViewById(R.id.plees);
        linear1132 = findViewById(R.id.linear1132);
        // Each file is opened in private mode under its own name; every later read goes through
        // these handles.
        favorite = getSharedPreferences("favorite", Context.MODE_PRIVATE);
        mode = getSharedPreferences("mode", Context.MODE_PRIVATE);
        data11 = getSharedPreferences("data11", Context.MODE_PRIVATE);
        m3 = getSharedPreferences("m3", Context.MODE_PRIVATE);
        Sp = getSharedPreferences("Sp", Context.MODE_PRIVATE);
        colorr = getSharedPreferences("colorr", Context.MODE_PRIVATE);
        
        // Every tab handler follows one pattern. It resets the other four clickable tabs to the
        // neutral pill, paints itself with the accent chosen by colorr, and then shows exactly one
        // grid. j8 shows gridview7, which holds the k_ds favourites.
        j8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // Neutral style: _UI_GradientLR with equal start and end colours gives a flat fill
                // with 90 px corners on every side, a 5 px border and a ripple on touch.
                _UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                
                // The five ifs are independent and compare the same stored string, so at most one
                // matches. A missing value yields "" and takes the first branch. A value outside
                // "1" to "5" matches none, and the tab keeps whatever background it had, for
                // example the neutral pill set by _modee.
                if (colorr.getString("color", "").equals("1") || colorr.getString("color", "").equals("")) {
                    // Anonymous GradientDrawable subclass whose getIns sets the corner radius and
                    // fill and returns itself, so the drawable is built in one expression; 90 is
                    // the radius in pixels.
                    j8.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF00BCD4));
                }
                if (colorr.getString("color", "").equals("2")) {
                    j8.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFFFF6F00));
                }
                if (colorr.getString("color", "").equals("3")) {
                    j8.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF673AB7));
                }
                if (colorr.getString("color", "").equals("4")) {
                    j8.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF4CAF50));
                }
                if (colorr.getString("color", "").equals("5")) {
                    j8.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFFF44336));
                }
                // All eight visibilities are set on every click, so the result does not depend on
                // which tab was active before.
                gridview1.setVisibility(View.GONE);
                gridview2.setVisibility(View.GONE);
                gridview3.setVisibility(View.GONE);
                gridview4.setVisibility(View.GONE);
                gridview5.setVisibility(View.GONE);
                gridview6.setVisibility(View.GONE);
                gridview7.setVisibility(View.VISIBLE);
                gridview8.setVisibility(View.GONE);
            }
        });
        
        // Same pattern as j8; j9 resets j4, j5, j7 and j8 and shows gridview8, the n_ew
        // favourites.
        j9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                _UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                
                if (colorr.getString("color", "").equals("1") || colorr.getString("color", "").equals("")) {
                    j9.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF00BCD4));
                }
                if (colorr.getString("color", "").equals("2")) {
                    j9.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFFFF6F00));
                }
                if (colorr.getString("color", "").equals("3")) {
                    j9.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF673AB7));
                }
                if (colorr.getString("color", "").equals("4")) {
                    j9.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF4CAF50));
                }
                if (colorr.getString("color", "").equals("5")) {
                    j9.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFFF44336));
                }
                gridview1.setVisibility(View.GONE);
                gridview2.setVisibility(View.GONE);
                gridview3.setVisibility(View.GONE);
                gridview4.setVisibility(View.GONE);
                gridview5.setVisibility(View.GONE);
                gridview6.setVisibility(View.GONE);
                gridview7.setVisibility(View.GONE);
                gridview8.setVisibility(View.VISIBLE);
            }
        });
        
        // Same pattern; j4 resets j5, j7, j8 and j9 and shows gridview3, the enspp favourites.
        j4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                _UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                
                if (colorr.getString("color", "").equals("1") || colorr.getString("color", "").equals("")) {
                    j4.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF00BCD4));
                }
                if (colorr.getString("color", "").equals("2")) {
                    j4.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFFFF6F00));
                }
                if (colorr.getString("color", "").equals("3")) {
                    j4.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF673AB7));
                }
                if (colorr.getString("color", "").equals("4")) {
                    j4.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF4CAF50));
                }
                if (colorr.getString("color", "").equals("5")) {
                    j4.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFFF44336));
                }
                gridview1.setVisibility(View.GONE);
                gridview2.setVisibility(View.GONE);
                gridview3.setVisibility(View.VISIBLE);
                gridview4.setVisibility(View.GONE);
                gridview5.setVisibility(View.GONE);
                gridview6.setVisibility(View.GONE);
                gridview7.setVisibility(View.GONE);
                gridview8.setVisibility(View.GONE);
            }
        });
        
        // Same pattern; j5 resets j4, j7, j8 and j9 and shows gridview4, the arsp favourites.
        j5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                _UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                
                if (colorr.getString("color", "").equals("1") || colorr.getString("color", "").equals("")) {
                    j5.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF00BCD4));
                }
                if (colorr.getString("color", "").equals("2")) {
                    j5.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFFFF6F00));
                }
                if (colorr.getString("color", "").equals("3")) {
                    j5.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF673AB7));
                }
                if (colorr.getString("color", "").equals("4")) {
                    j5.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF4CAF50));
                }
                if (colorr.getString("color", "").equals("5")) {
                    j5.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFFF44336));
                }
                gridview1.setVisibility(View.GONE);
                gridview2.setVisibility(View.GONE);
                gridview3.setVisibility(View.GONE);
                gridview4.setVisibility(View.VISIBLE);
                gridview5.setVisibility(View.GONE);
                gridview6.setVisibility(View.GONE);
                gridview7.setVisibility(View.GONE);
                gridview8.setVisibility(View.GONE);
            }
        });
        
        // Same pattern; j7 resets j4, j5, j8 and j9 and shows gridview6, the tr favourites.
        j7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                _UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                _UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
                
                if (colorr.getString("color", "").equals("1") || colorr.getString("color", "").equals("")) {
                    j7.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF00BCD4));
                }
                if (colorr.getString("color", "").equals("2")) {
                    j7.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFFFF6F00));
                }
                if (colorr.getString("color", "").equals("3")) {
                    j7.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF673AB7));
                }
                if (colorr.getString("color", "").equals("4")) {
                    j7.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFF4CAF50));
                }
                if (colorr.getString("color", "").equals("5")) {
                    j7.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(90, 0xFFF44336));
                }
                gridview1.setVisibility(View.GONE);
                gridview2.setVisibility(View.GONE);
                gridview3.setVisibility(View.GONE);
                gridview4.setVisibility(View.GONE);
                gridview5.setVisibility(View.GONE);
                gridview6.setVisibility(View.VISIBLE);
                gridview7.setVisibility(View.GONE);
                gridview8.setVisibility(View.GONE);
            }
        });
        
        // Child listener on k_ds. Each callback decodes the child's key and value into locals and
        // changes no field or view. The grids therefore change only through the one-time reads in
        // _listv and through star taps. The listener is kept in a field so that onDestroy can pass
        // the same object to removeEventListener.
        _k_ds_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onChildChanged(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onChildMoved(DataSnapshot _param1, String _param2) {
                
            }
            
            @Override
            public void onChildRemoved(DataSnapshot _param1) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onCancelled(DatabaseError _param1) {
                // A cancelled listener leaves the screen unchanged.
            }
        };
        // Attached here and removed in onDestroy; the two calls must stay paired, or the listener
        // would keep receiving events after the activity is gone.
        k_ds.addChildEventListener(_k_ds_child_listener);
        
        // Listener on n_ew with the same shape as the one on k_ds: values are decoded into locals
        // and dropped, and onCancelled does nothing.
        _n_ew_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onChildChanged(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onChildMoved(DataSnapshot _param1, String _param2) {
                
            }
            
            @Override
            public void onChildRemoved(DataSnapshot _param1) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onCancelled(DatabaseError _param1) {
            }
        };
        n_ew.addChildEventListener(_n_ew_child_listener);
        
        // Listener on bei with the same shape. bei is the one reference that _listv does not read,
        // so this listener is the only way this class touches it.
        _bei_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onChildChanged(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onChildMoved(DataSnapshot _param1, String _param2) {
                
            }
            
            @Override
            public void onChildRemoved(DataSnapshot _param1) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onCancelled(DatabaseError _param1) {
            }
        };
        bei.addChildEventListener(_bei_child_listener);
        
        // Listener on arsp with the same shape; the list shown for arsp comes from its one-time
        // read in _listv, not from here.
        _arsp_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onChildChanged(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onChildMoved(DataSnapshot _param1, String _param2) {
                
            }
            
            @Override
            public void onChildRemoved(DataSnapshot _param1) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onCancelled(DatabaseError _param1) {
            }
        };
        arsp.addChildEventListener(_arsp_child_listener);
        
        // Listener on enspp with the same shape; gridview3's data comes from the one-time read in
        // _listv.
        _enspp_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onChildChanged(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onChildMoved(DataSnapshot _param1, String _param2) {
                
            }
            
            @Override
            public void onChildRemoved(DataSnapshot _param1) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onCancelled(DatabaseError _param1) {
            }
        };
        enspp.addChildEventListener(_enspp_child_listener);
        
        // Listener on tr with the same shape; gridview6's data comes from the one-time read in
        // _listv.
        _tr_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onChildChanged(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onChildMoved(DataSnapshot _param1, String _param2) {
                
            }
            
            @Override
            public void onChildRemoved(DataSnapshot _param1) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _childValue = _param1.getValue(_ind);
            }
            
            @Override
            public void onCancelled(DatabaseError _param1) {
            }
        };
        // Last of the six attachments; onDestroy removes the same six.
        tr.addChildEventListener(_tr_child_listener);
    }
    
    /**
     * Styles and fills the screen once the views exist. _modee runs first so the tabs and grid
     * visibility start in a known state, then _language sets texts. _listv then starts five
     * asynchronous reads whose callbacks install the adapters later.
     */
    private void initializeLogic() {
        _modee();
        _language();
        _listv();
        // Scrollbars are hidden on all eight grids here and on hscroll2 at the end.
        gridview1.setVerticalScrollBarEnabled(false);
        gridview1.setHorizontalScrollBarEnabled(false);
        gridview3.setVerticalScrollBarEnabled(false);
        gridview3.setHorizontalScrollBarEnabled(false);
        gridview4.setVerticalScrollBarEnabled(false);
        gridview4.setHorizontalScrollBarEnabled(false);
        gridview2.setVerticalScrollBarEnabled(false);
        gridview2.setHorizontalScrollBarEnabled(false);
        gridview5.setVerticalScrollBarEnabled(false);
        gridview5.setHorizontalScrollBarEnabled(false);
        gridview6.setVerticalScrollBarEnabled(false);
        gridview6.setHorizontalScrollBarEnabled(false);
        gridview7.setVerticalScrollBarEnabled(false);
        gridview7.setHorizontalScrollBarEnabled(false);
        gridview8.setVerticalScrollBarEnabled(false);
        gridview8.setHorizontalScrollBarEnabled(false);
        // Applies fonts/tq1.ttf to every TextView currently under the decor view. Grid cells
        // created later by the adapters are not in the tree yet, which is why each getView sets
        // the typeface on its own title.
        _changeActivityFont("tq1");
        getWindow().getDecorView().setSystemUiVisibility(1280);
        Window w = getWindow();
        // Clearing the translucent flag and asking the window to draw system bar backgrounds lets
        // setStatusBarColor take effect. The colour given is fully transparent, so the content
        // shows beneath the status bar.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.parseColor("#00000000"));
        hscroll2.setVerticalScrollBarEnabled(false);
        hscroll2.setHorizontalScrollBarEnabled(false);
    }
    
    /**
     * Runs _isVPN on every resume, including the first one after onCreate. On a match it starts
     * VpnActivity but does not finish this activity, so coming back lands here again and repeats
     * the check.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (_isVPN()) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClass(getApplicationContext(), VpnActivity.class);
            startActivity(intent);
        }
    }
    
    /**
     * Detaches the six child listeners attached in initialize. The one-time reads from _listv
     * deliver a single callback and are not detached here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        k_ds.removeEventListener(_k_ds_child_listener);
        n_ew.removeEventListener(_n_ew_child_listener);
        bei.removeEventListener(_bei_child_listener);
        arsp.removeEventListener(_arsp_child_listener);
        enspp.removeEventListener(_enspp_child_listener);
        tr.removeEventListener(_tr_child_listener);
    }
    
    /**
     * Loads a JSON array of string-keyed maps from the favorite preferences under the key derived
     * from number. When nothing is stored under that key the check fails and listmap keeps its
     * previous contents. Text that Gson cannot parse into that type makes fromJson throw out of
     * this method.
     */
    public void _Data() {
        if (!favorite.getString(String.valueOf((long) (number)), "").equals("")) {
            listmap = new Gson().fromJson(favorite.getString(String.valueOf((long) (number)), ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        }
    }
    
    /**
     * Builds a gradient drawable from _colorUp to _colorDown, top-left to bottom-right, with a
     * stroke of width _border truncated to int. It installs that drawable as the content of a
     * RippleDrawable so taps show _ripple. Every call in this class passes the same colour twice,
     * so the fill is flat; the tab call, for example, gives a flat pill with 90 px corners and a 5
     * px border.
     */
    public void _UI_GradientLR(final View _view, final String _colorUp, final String _colorDown, final double _topleft, final double _topright, final double _downleft, final double _downright, final double _border, final String _colorborder, final double _elevation, final String _ripple) {
        final android.graphics.drawable.GradientDrawable ui = new android.graphics.drawable.GradientDrawable();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // colour argument must be a #RRGGBB or #AARRGGBB string.
        ui.setColors(new int[] {Color.parseColor(_colorUp), Color.parseColor(_colorDown)});
        ui.setOrientation(GradientDrawable.Orientation.TL_BR);
        ui.setStroke((int) _border, Color.parseColor(_colorborder));
        // GradientDrawable reads radii in pairs in the order top-left, top-right, bottom-right,
        // bottom-left. All values are pixels.
        ui.setCornerRadii(new float[]{(float)_topleft,(float)_topleft,(float)_topright,(float)_topright, (float)_downright,(float)_downright, (float)_downleft,(float)_downleft});
        // Elevation is truncated to an int. Every call here passes 0.
        _view.setElevation((int)_elevation);
        // A single empty state set matches every state, so the ripple colour is _ripple whatever
        // state the view is in; with a null mask the ripple is bounded by the content drawable.
        final android.content.res.ColorStateList ripl = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{Color.parseColor(_ripple)});
        _view.setBackground(new android.graphics.drawable.RippleDrawable(ripl, ui, null));
    }
    
    
    /**
     * Builds the asset path fonts/<name>.ttf, so "tq1" becomes fonts/tq1.ttf, stores it in
     * fontName and walks the whole window from the decor view.
     */
    public void _changeActivityFont(final String _fontname) {
        fontName = "fonts/".concat(_fontname.concat(".ttf"));
        overrideFonts(this, getWindow().getDecorView());
    }
    
    
    /**
     * Recursively applies the font named by fontName. A ViewGroup is not styled itself, but each
     * of its children is visited. A TextView keeps its style, because the nested test returns
     * BOLD, ITALIC or BOLD_ITALIC when the old style is one of those and NORMAL otherwise. Any
     * exception is caught inside the call that raised it, so a failure at one leaf shows a toast
     * and the parent's loop moves on to the next sibling.
     */
    private void overrideFonts(final android.content.Context context,
    final View v) {
        try {
            // The typeface is loaded again on every recursive call. If the asset cannot be loaded,
            // this throws in the root call before any child is visited, so the screen keeps its
            // fonts and one message is shown.
            android.graphics.Typeface customFont = android.graphics.Typeface.createFromAsset(getAssets(), fontName);
            // Children are visited in index order, and only views present at call time are
            // reached.
            if ((v instanceof ViewGroup)) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    overrideFonts(context, vg.getChildAt(i));
                    
                }
                
            } else
            if ((v instanceof TextView)) {
                ((TextView)v).setTypeface(customFont, (((TextView)v).getTypeface().getStyle() != android.graphics.Typeface.NORMAL ? (((TextView)v).getTypeface().getStyle() == android.graphics.Typeface.BOLD ? android.graphics.Typeface.BOLD : (((TextView)v).getTypeface().getStyle() == android.graphics.Typeface.ITALIC ? android.graphics.Typeface.ITALIC : (((TextView)v).getTypeface().getStyle() == android.graphics.Typeface.BOLD_ITALIC ? android.graphics.Typeface.BOLD_ITALIC : android.graphics.Typeface.NORMAL))) : android.graphics.Typeface.NORMAL));
                
            } else
            if ((v instanceof EditText)) {
                ((EditText)v).setTypeface(customFont, (((EditText)v).getTypeface().getStyle() != android.graphics.Typeface.NORMAL ? (((EditText)v).getTypeface().getStyle() == android.graphics.Typeface.BOLD ? android.graphics.Typeface.BOLD : (((EditText)v).getTypeface().getStyle() == android.graphics.Typeface.ITALIC ? android.graphics.Typeface.ITALIC : (((EditText)v).getTypeface().getStyle() == android.graphics.Typeface.BOLD_ITALIC ? android.graphics.Typeface.BOLD_ITALIC : android.graphics.Typeface.NORMAL))) : android.graphics.Typeface.NORMAL));
                
            } else
            if ((v instanceof Button)) {
                ((Button)v).setTypeface(customFont, (((Button)v).getTypeface().getStyle() != android.graphics.Typeface.NORMAL ? (((Button)v).getTypeface().getStyle() == android.graphics.Typeface.BOLD ? android.graphics.Typeface.BOLD : (((Button)v).getTypeface().getStyle() == android.graphics.Typeface.ITALIC ? android.graphics.Typeface.ITALIC : (((Button)v).getTypeface().getStyle() == android.graphics.Typeface.BOLD_ITALIC ? android.graphics.Typeface.BOLD_ITALIC : android.graphics.Typeface.NORMAL))) : android.graphics.Typeface.NORMAL));
                
            }
            
        } catch (Exception e) {
            // The message text is fixed; the exception itself is discarded.
            SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
            
        }
        
    }
    
    
    /**
     * Reports whether any interface name seen during the scan contains "tun", "ppp" or "pptp",
     * returning at the first match. For example, interfaces lo and tun0, both up, give no match
     * for lo and true for tun0. If enumerating the interfaces throws, the stack trace is printed
     * and the result is false.
     */
    public boolean _isVPN() {
        try {
            java.util.List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // The last seen name is kept when an interface is down
            String temp = "";
            for (NetworkInterface intf : interfaces) {
                if(intf.isUp())
                temp = intf.getName();
                // Logs once per interface under the tag DEBUG, whether or not temp changed on this
                // pass.
                Log.d("DEBUG", "IFACE NAME: " + temp);
                // contains matches anywhere in the name, so names such as tun0 or ppp1 also count.
                if ( temp.contains("tun") || temp.contains("ppp") || temp.contains("pptp")) {
                    return true;
                }
                
            }
            
        } catch (Exception e) {
            e.printStackTrace();
            
        }
        
        return false;
    }
    
    
    /**
     * Sets the five tab labels and the title from the language preference. The three ifs are
     * independent and at most one matches. "ar" and the missing value share the first branch, and
     * any other value leaves the layout's own texts. o6 is set by no branch.
     */
    public void _language() {
        if ((data11.getString("language", "").equals("ar")) || (data11.getString("language", "").equals(""))) {
            o4.setText("الرياضة الأوروبية ");
            o5.setText("الرياضة العربية ");
            o7.setText("قنوات ترفيهية ");
            o8.setText("قنوات أطفال ");
            o9.setText("قنوات إخبارية ");
            textview4.setText("المفضلة ");
        }
        if (data11.getString("language", "").equals("en")) {
            o4.setText("European sports ");
            o5.setText("Arab sports ");
            o7.setText("Entertainment channels ");
            o8.setText("Children's channels ");
            o9.setText("News channels ");
            textview4.setText("Favorites ");
        }
        if (data11.getString("language", "").equals("kr")) {
            o4.setText("وەرزشی ئەوروپی ");
            o5.setText("وەرزشی عەرەبی");
            o7.setText("کەناڵەکانی کات بەسەربردن");
            o8.setText("کەناڵەکانی منداڵان");
            o9.setText("کەناڵەکانی هەواڵ");
            textview4.setText("دڵخوازەکان ");
        }
    }
    
    
    /**
     * Starts five one-time reads, on enspp, arsp, tr, k_ds and n_ew, each of which rebuilds one
     * favourites list and sets the adapter of its grid. The callbacks may arrive in any order, but
     * each touches only its own list, its own loop fields and its own grid, so the order does not
     * change the result. onCancelled does nothing, which leaves that grid without an adapter.
     */
    public void _listv() {
        enspp.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot _dataSnapshot) {
                // The list is rebuilt from scratch, so nothing from an earlier value of the field
                // carries over.
                map3 = new ArrayList<>();
                try {
                    GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
                    // Children are added in the order the snapshot lists them. A decoding failure
                    // stops the loop, keeps the rows read so far and only prints the stack trace.
                    for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                        HashMap<String, Object> _map = _data.getValue(_ind);
                        map3.add(_map);
                    }
                } catch (Exception _e) {
                    _e.printStackTrace();
                }
                // Walk backwards and drop every entry not saved as a favorite
                u = map3.size() - 1;
                // The iteration count is fixed before any removal shrinks the list, so each
                // original row is tested exactly once.
                uu = map3.size();
                // Walking from the end means a removal only shifts rows that were already tested.
                // Example: rows A, B, C where only B is not saved. With u at 2, C stays; at 1, B
                // is removed; at 0, A stays, leaving A, C. An empty list gives uu 0 and no
                // iterations.
                for(int _repeat16 = 0; _repeat16 < (int)(uu); _repeat16++) {
                    // Every entry must carry "key". This lookup sits outside the try block, so a
                    // missing key throws here. An entry whose saved value differs from its current
                    // "hOp4" (or "null" without one) is treated as not saved.
                    if (!favorite.getString((map3.get((int)u)).get("key").toString(), "").equals(String.valueOf((map3.get((int)u)).get("hOp4")))) {
                        map3.remove((int)(u));
                    }
                    u--;
                }
                // The adapter keeps this same list, so star taps in gridview3 also remove rows
                // from map3.
                gridview3.setAdapter(new Gridview3Adapter(map3));
            }
            @Override
            public void onCancelled(DatabaseError _databaseError) {
            }
        });
        
        // Same read, filter and bind sequence for arsp, into map4 and gridview4.
        arsp.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot _dataSnapshot) {
                map4 = new ArrayList<>();
                try {
                    GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
                    for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                        HashMap<String, Object> _map = _data.getValue(_ind);
                        map4.add(_map);
                    }
                } catch (Exception _e) {
                    _e.printStackTrace();
                }
                // t and tt play the roles of u and uu. The test is the same favourites equality,
                // and a row without "key" throws here just as in the enspp callback.
                t = map4.size() - 1;
                tt = map4.size();
                for(int _repeat16 = 0; _repeat16 < (int)(tt); _repeat16++) {
                    if (!favorite.getString((map4.get((int)t)).get("key").toString(), "").equals(String.valueOf((map4.get((int)t)).get("hOp4")))) {
                        map4.remove((int)(t));
                    }
                    t--;
                }
                // gridview4 is shown by the j5 tab; its adapter shares map4.
                gridview4.setAdapter(new Gridview4Adapter(map4));
            }
            @Override
            public void onCancelled(DatabaseError _databaseError) {
            }
        });
        
        // Same sequence for tr, into map6 and gridview6.
        tr.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot _dataSnapshot) {
                map6 = new ArrayList<>();
                try {
                    GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
                    for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                        HashMap<String, Object> _map = _data.getValue(_ind);
                        map6.add(_map);
                    }
                } catch (Exception _e) {
                    _e.printStackTrace();
                }
                // h and hh drive the backward walk over map6, testing each original row once.
                h = map6.size() - 1;
                hh = map6.size();
                for(int _repeat16 = 0; _repeat16 < (int)(hh); _repeat16++) {
                    if (!favorite.getString((map6.get((int)h)).get("key").toString(), "").equals(String.valueOf((map6.get((int)h)).get("hOp4")))) {
                        map6.remove((int)(h));
                    }
                    h--;
                }
                // gridview6 is shown by the j7 tab; its adapter shares map6.
                gridview6.setAdapter(new Gridview6Adapter(map6));
            }
            @Override
            public void onCancelled(DatabaseError _databaseError) {
            }
        });
        
        // Same sequence for k_ds, into map7 and gridview7. Rows of this list are later opened
        // directly with their "sd" value rather than through the server dialog.
        k_ds.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot _dataSnapshot) {
                map7 = new ArrayList<>();
                try {
                    GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
                    for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                        HashMap<String, Object> _map = _data.getValue(_ind);
                        map7.add(_map);
                    }
                } catch (Exception _e) {
                    _e.printStackTrace();
                }
                // v and vv drive the backward walk over map7.
                v = map7.size() - 1;
                vv = map7.size();
                for(int _repeat16 = 0; _repeat16 < (int)(vv); _repeat16++) {
                    if (!favorite.getString((map7.get((int)v)).get("key").toString(), "").equals(String.valueOf((map7.get((int)v)).get("hOp4")))) {
                        map7.remove((int)(v));
                    }
                    v--;
                }
                // gridview7 is shown by the j8 tab; its adapter shares map7.
                gridview7.setAdapter(new Gridview7Adapter(map7));
            }
            @Override
            public void onCancelled(DatabaseError _databaseError) {
            }
        });
        
        // Same sequence for n_ew, into map8 and gridview8, whose cells also open PlayerActivity
        // directly.
        n_ew.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot _dataSnapshot) {
                map8 = new ArrayList<>();
                try {
                    GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
                    for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                        HashMap<String, Object> _map = _data.getValue(_ind);
                        map8.add(_map);
                    }
                } catch (Exception _e) {
                    _e.printStackTrace();
                }
                // l and ll drive the backward walk over map8.
                l = map8.size() - 1;
                ll = map8.size();
                for(int _repeat16 = 0; _repeat16 < (int)(ll); _repeat16++) {
                    if (!favorite.getString((map8.get((int)l)).get("key").toString(), "").equals(String.valueOf((map8.get((int)l)).get("hOp4")))) {
                        map8.remove((int)(l));
                    }
                    l--;
                }
                // gridview8 is shown by the j9 tab; its adapter shares map8.
                gridview8.setAdapter(new Gridview8Adapter(map8));
            }
            @Override
            public void onCancelled(DatabaseError _databaseError) {
            }
        });
    }
    
    
    /**
     * Applies theme colours and resets the tab strip. Only the string "true" under "night" selects
     * a white background with black text; anything else, including no value, gives a 0xFF212121
     * background with white text.
     */
    public void _modee() {
        if (mode.getString("night", "").equals("true")) {
            livin2.setBackgroundColor(0xFFFFFFFF);
            textview4.setTextColor(0xFF000000);
            o4.setTextColor(0xFF000000);
            o7.setTextColor(0xFF000000);
            o8.setTextColor(0xFF000000);
            o9.setTextColor(0xFF000000);
            o5.setTextColor(0xFF000000);
        }
        else {
            livin2.setBackgroundColor(0xFF212121);
            textview4.setTextColor(0xFFFFFFFF);
            o4.setTextColor(0xFFFFFFFF);
            o5.setTextColor(0xFFFFFFFF);
            o7.setTextColor(0xFFFFFFFF);
            o8.setTextColor(0xFFFFFFFF);
            o9.setTextColor(0xFFFFFFFF);
        }
        // All five clickable tabs get the neutral pill, so no tab is highlighted until the user
        // clicks one.
        _UI_GradientLR(j4, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
        _UI_GradientLR(j5, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
        _UI_GradientLR(j7, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
        _UI_GradientLR(j8, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
        _UI_GradientLR(j9, "#1D719599", "#1D719599", 90, 90, 90, 90, 5, "#8D4F5E73", 0, "#7DC4C4C4");
        // Only gridview1 is visible after this; the other grids appear through tab clicks.
        gridview1.setVisibility(View.VISIBLE);
        gridview2.setVisibility(View.GONE);
        gridview3.setVisibility(View.GONE);
        gridview4.setVisibility(View.GONE);
        gridview5.setVisibility(View.GONE);
        gridview6.setVisibility(View.GONE);
        gridview7.setVisibility(View.GONE);
        gridview8.setVisibility(View.GONE);
    }
    
    
    /**
     * Gives a view a rectangle with the given corner radii, fill and stroke. Radii are applied in
     * the order top-left, top-right, bottom-right, bottom-left and are pixels. The stroke
     * width is truncated to an int. Both colours go through Color.parseColor.
     */
    public void _shape(final double _topleft, final double _topright, final double _downright, final double _downleft, final String _color, final String _strokeColor, final double _strokeWidth, final View _view) {
        android.graphics.drawable.GradientDrawable se = new android.graphics.drawable.GradientDrawable();
        se.setShape(GradientDrawable.RECTANGLE);
        se.setCornerRadii(new float[]{(float)_topleft,(float)_topleft,(float)_topright,(float)_topright,(float)_downright,(float)_downright,(float)_downleft,(float)_downleft});
        se.setColor(Color.parseColor(_color));
        se.setStroke((int) _strokeWidth, Color.parseColor(_strokeColor));
        _view.setBackground(se);
    }
    
    
    /**
     * Short toast of _s, shown through the application context.
     */
    @Deprecated
    public void showMessage(String _s) {
        Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * X of the view's top-left corner in window coordinates, taken from the first slot that
     * getLocationInWindow fills.
     */
    @Deprecated
    public int getLocationX(View _v) {
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[0];
    }
    
    /**
     * Y of the same corner, from the second slot.
     */
    @Deprecated
    public int getLocationY(View _v) {
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[1];
    }
    
    /**
     * Returns a value from _min to _max inclusive: nextInt(_max - _min + 1) gives 0 up to the
     * span, then _min is added. For 1 and 3, nextInt(3) yields 0 to 2 and the result is 1 to 3. If
     * _max is below _min, the bound is zero or negative and nextInt throws
     * IllegalArgumentException. A new Random is created on every call.
     */
    @Deprecated
    public int getRandom(int _min, int _max) {
        Random random = new Random();
        return random.nextInt(_max - _min + 1) + _min;
    }
    
    /**
     * Collects the positions whose checked flag is true, as doubles. Entries in the sparse array
     * whose value is false are skipped, so a position that was checked and then unchecked does not
     * appear.
     */
    @Deprecated
    public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
        ArrayList<Double> _result = new ArrayList<Double>();
        SparseBooleanArray _arr = _list.getCheckedItemPositions();
        for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
            if (_arr.valueAt(_iIdx))
            _result.add((double)_arr.keyAt(_iIdx));
        }
        return _result;
    }
    
    /**
     * Converts _input density-independent pixels to pixels with the current display metrics; for
     * example, 10 at density 2.0 gives 20.0.
     */
    @Deprecated
    public float getDip(int _input) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
    }
    
    /**
     * Width in pixels from the current display metrics; getDisplayHeightPixels below reads the
     * height the same way.
     */
    @Deprecated
    public int getDisplayWidthPixels() {
        return getResources().getDisplayMetrics().widthPixels;
    }
    
    @Deprecated
    public int getDisplayHeightPixels() {
        return getResources().getDisplayMetrics().heightPixels;
    }
    /**
     * Adapter that binds a list of row maps to cells inflated from R.layout.home. Tapping a cell
     * opens a dialog with three server choices, each starting PlayerActivity with extras from its
     * own set of keys. The star removes the row from favourites. Gridview2, 3, 4 and 6 use the
     * same cell logic.
     */
    public class Gridview1Adapter extends BaseAdapter {
        
        /**
         * The caller's list itself, so removals made here change the field that was passed in.
         */
        ArrayList<HashMap<String, Object>> _data;
        
        public Gridview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }
        
        @Override
        public int getCount() {
            // The count is read live from the list, so after a removal the grid sees one cell
            // fewer once notified.
            return _data.size();
        }
        
        @Override
        public HashMap<String, Object> getItem(int _index) {
            // Returns the row map held in the list, so changes to it affect what the cell shows on
            // its next bind.
            return _data.get(_index);
        }
        
        @Override
        public long getItemId(int _index) {
            // The position doubles as the id, so an item's id changes when a row before it is
            // removed.
            return _index;
        }
        
        /**
         * Binds the row at _position. The view lookups run on every call because recycled cells
         * carry no cached holder. Each click listener is replaced on every bind, so it always
         * captures the current position and the current list.
         */
        @Override
        public View getView(final int _position, View _v, ViewGroup _container) {
            LayoutInflater _inflater = getLayoutInflater();
            View _view = _v;
            // A recycled cell is reused as it is. Everything below is set again on each bind; a
            // row missing "hOp4" or "lksd1" shows no image or title.
            if (_view == null) {
                _view = _inflater.inflate(R.layout.home, null);
            }
            
            final LinearLayout linear1 = _view.findViewById(R.id.linear1);
            final LinearLayout linear17 = _view.findViewById(R.id.linear17);
            final ImageView imageview2 = _view.findViewById(R.id.imageview2);
            final LinearLayout l1 = _view.findViewById(R.id.l1);
            final LinearLayout linear16 = _view.findViewById(R.id.linear16);
            final LinearLayout linear19 = _view.findViewById(R.id.linear19);
            final LinearLayout linear18 = _view.findViewById(R.id.linear18);
            final LinearLayout linear20 = _view.findViewById(R.id.linear20);
            final LinearLayout linear21 = _view.findViewById(R.id.linear21);
            final LinearLayout linear22 = _view.findViewById(R.id.linear22);
            final ImageView imageview3 = _view.findViewById(R.id.imageview3);
            final ImageView imageview4 = _view.findViewById(R.id.imageview4);
            final TextView textview1 = _view.findViewById(R.id.textview1);
            
            // Loads "hOp4" as an image URI through Glide, bound to the application context rather
            // than this activity.
            if (_data.get(_position).containsKey("hOp4")) {
                Glide.with(getApplicationContext()).load(Uri.parse(_data.get(_position).get("hOp4").toString())).into(imageview2); ;
            }
            else {
                imageview2.setImageDrawable(null);
            }
            if (_data.get(_position).containsKey("lksd1")) {
                textview1.setText(_data.get(_position).get("lksd1").toString());
            }
            else {
                textview1.setText("");
            }
            // The typeface is created from the asset on every bind, because overrideFonts ran
            // before this cell existed.
            textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
            // Builds a new dialog on every tap; the only objects shared with earlier dialogs are
            // the animator oo and the intent i.
            linear1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    final AlertDialog dga = new AlertDialog.Builder(FavoriActivity.this).create();
                    View injector = getLayoutInflater().inflate(R.layout.dga, null);
                    // A transparent window background lets the rounded bg and l1 shapes set below
                    // show their corners instead of the default dialog frame.
                    dga.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dga.setView(injector);
                    final TextView t1 = injector.findViewById(R.id.t1);
                    final TextView t2 = injector.findViewById(R.id.t2);
                    final TextView t3 = injector.findViewById(R.id.t3);
                    final TextView t4 = injector.findViewById(R.id.t4);
                    final LinearLayout b3 = injector.findViewById(R.id.b3);
                    final LinearLayout b2 = injector.findViewById(R.id.b2);
                    final LinearLayout b1 = injector.findViewById(R.id.b1);
                    final LinearLayout l1 = injector.findViewById(R.id.l1);
                    final LinearLayout bg = injector.findViewById(R.id.bg);
                    
                    // Each of the three server rows gets a white rectangle inside a ripple of one
                    // fixed colour, and is marked clickable before its listener is set.
                    GradientDrawable drawable = new GradientDrawable();
                    float density = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable.setColor(Color.WHITE);
                    drawable.setCornerRadius(0);
                    android.content.res.ColorStateList ripl = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b1.setBackground(new android.graphics.drawable.RippleDrawable(ripl, drawable, null));
                    b1.setClickable(true);
                    
                    GradientDrawable drawable2 = new GradientDrawable();
                    float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable2.setColor(Color.WHITE);
                    drawable2.setCornerRadius(0);
                    android.content.res.ColorStateList ripl2 = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b2.setBackground(new android.graphics.drawable.RippleDrawable(ripl2, drawable2, null));
                    b2.setClickable(true);
                    
                    GradientDrawable drawable3 = new GradientDrawable();
                    float density3 = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable3.setColor(Color.WHITE);
                    drawable3.setCornerRadius(0);
                    android.content.res.ColorStateList ripl3 = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b3.setBackground(new android.graphics.drawable.RippleDrawable(ripl3, drawable3, null));
                    b3.setClickable(true);
                    
                    // Slides the panel up: translationY animates from 500 to 0 pixels over 300 ms.
                    // oo is one shared object, so this call retargets it away from any previous
                    // dialog's panel.
                    oo.setTarget(bg);
                    oo.setPropertyName("translationY");
                    oo.setFloatValues((float)500, (float)(0));
                    oo.setDuration(300);
                    oo.start();
                    // The panel gets 30 px corners in the ui_controls_background colour; l1 inside
                    // it gets the same radius in white.
                    bg.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(30, getResources().getColor(R.color.ui_controls_background)));
                    l1.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(30, Color.WHITE));
                    // fonts/tq1.ttf is loaded once for each of the four dialog texts.
                    t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    // A back press or a touch outside closes the dialog without launching
                    // anything.
                    dga.setCancelable(true);
                    dga.show();
                    // Server 1 reads the unsuffixed keys user, lksd1, url, ref, ori, coo, key1 and
                    // sch. Every one must be present, since toString on a missing key throws
                    // NullPointerException before startActivity is reached. The dialog is
                    // dismissed before the extras are read.
                    b1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            dga.dismiss();
                            i.putExtra("useragent", _data.get(_position).get("user").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url").toString());
                            i.putExtra("referer", _data.get(_position).get("ref").toString());
                            i.putExtra("origin", _data.get(_position).get("ori").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo").toString());
                            // The "key" extra comes from "key1", not from the row's "key" field
                            // that identifies the favourite.
                            i.putExtra("key", _data.get(_position).get("key1").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                        }
                    });
                    // Server 2 uses the same extra names, filled from keys ending in 2. Because i
                    // is shared, these values replace whatever server 1 left on it.
                    b2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            i.putExtra("useragent", _data.get(_position).get("user2").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url2").toString());
                            i.putExtra("referer", _data.get(_position).get("ref2").toString());
                            i.putExtra("origin", _data.get(_position).get("ori2").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo2").toString());
                            i.putExtra("key", _data.get(_position).get("key2").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch2").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                            dga.dismiss();
                        }
                    });
                    // Server 3 uses keys ending in 3, under the same rules; a missing key throws
                    // before the player starts and before the dismiss.
                    b3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            i.putExtra("useragent", _data.get(_position).get("user3").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url3").toString());
                            i.putExtra("referer", _data.get(_position).get("ref3").toString());
                            i.putExtra("origin", _data.get(_position).get("ori3").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo3").toString());
                            i.putExtra("key", _data.get(_position).get("key3").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch3").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                            dga.dismiss();
                        }
                    });
                    // Dialog texts follow the same language rule as _language: "ar" or missing
                    // gives Arabic, "en" and "kr" their own, and any other value keeps the
                    // layout's text.
                    if ((data11.getString("language", "").equals("ar")) || (data11.getString("language", "").equals(""))) {
                        t1.setText("يرجى اختيار السيرفر أولاً");
                        t2.setText("سيرفر 1");
                        t3.setText("سيرفر 2");
                        t4.setText("سيرفر 3");
                    }
                    if (data11.getString("language", "").equals("en")) {
                        t1.setText("Please select the server first.");
                        t2.setText("Server 1");
                        t3.setText("Server 2");
                        t4.setText("Server 3");
                    }
                    if (data11.getString("language", "").equals("kr")) {
                        t1.setText("تکایە سەرەتا سێرڤەرەکە هەڵبژێرە.");
                        t2.setText("سێرڤەر 1");
                        t3.setText("سێرڤەر 2");
                        t4.setText("سێرڤەر 3");
                    }
                }
            });
            // Cell frames: l1 gets a rounded fill with radii from SketchwareUtil.getDip(…, 15) and
            // stroke width 0, and linear22 gets radii from getDip(…, 100) with a 1 px stroke.
            // linear1, the tappable body, gets the shared ripple pill with 25 px corners.
            _shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
            _shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
            _UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
            // The title colour follows the same "night" test as _modee: 0xFF212121 when the value
            // is "true", white otherwise.
            if (mode.getString("night", "").equals("true")) {
                textview1.setTextColor(0xFF212121);
            }
            else {
                textview1.setTextColor(0xFFFFFFFF);
            }
            // The star uses the same equality as the filter in _listv, so rows kept by that filter
            // bind with star_0. A row without "key" would throw here.
            if (favorite.getString(_data.get(_position).get("key").toString(), "").equals(String.valueOf(_data.get(_position).get("hOp4")))) {
                imageview4.setImageResource(R.drawable.star_0);
            }
            else {
                imageview4.setImageResource(R.drawable.star_1);
            }
            // Removing a favourite: the preference entry under the row's "key" is deleted with a
            // synchronous commit, a fixed toast is shown, the row is dropped from the shared list
            // and the grid rebinds. Example: with rows A, B, C, a tap on B's star leaves A, C. C
            // now sits at position 1, and its listeners are rebuilt with that position on rebind.
            imageview4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    favorite.edit().remove(_data.get(_position).get("key").toString()).commit();
                    SketchwareUtil.showMessage(getApplicationContext(), "تم الإزالة ");
                    // The int cast selects remove(int index), so the row at that position is
                    // removed rather than a matching object.
                    _data.remove((int)(_position));
                    notifyDataSetChanged();
                }
            });
            
            return _view;
        }
    }
    /**
     * Same cell binding, server dialog and star removal as Gridview1Adapter, including the toast.
     */
    public class Gridview2Adapter extends BaseAdapter {
        
        ArrayList<HashMap<String, Object>> _data;
        
        public Gridview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }
        
        @Override
        public int getCount() {
            return _data.size();
        }
        
        @Override
        public HashMap<String, Object> getItem(int _index) {
            return _data.get(_index);
        }
        
        @Override
        public long getItemId(int _index) {
            return _index;
        }
        
        /**
         * Binding identical to Gridview1Adapter's getView; the cell, dialog and star behave the
         * same way for this adapter's list.
         */
        @Override
        public View getView(final int _position, View _v, ViewGroup _container) {
            LayoutInflater _inflater = getLayoutInflater();
            View _view = _v;
            if (_view == null) {
                _view = _inflater.inflate(R.layout.home, null);
            }
            
            final LinearLayout linear1 = _view.findViewById(R.id.linear1);
            final LinearLayout linear17 = _view.findViewById(R.id.linear17);
            final ImageView imageview2 = _view.findViewById(R.id.imageview2);
            final LinearLayout l1 = _view.findViewById(R.id.l1);
            final LinearLayout linear16 = _view.findViewById(R.id.linear16);
            final LinearLayout linear19 = _view.findViewById(R.id.linear19);
            final LinearLayout linear18 = _view.findViewById(R.id.linear18);
            final LinearLayout linear20 = _view.findViewById(R.id.linear20);
            final LinearLayout linear21 = _view.findViewById(R.id.linear21);
            final LinearLayout linear22 = _view.findViewById(R.id.linear22);
            final ImageView imageview3 = _view.findViewById(R.id.imageview3);
            final ImageView imageview4 = _view.findViewById(R.id.imageview4);
            final TextView textview1 = _view.findViewById(R.id.textview1);
            
            // Image from "hOp4" via Glide on the application context; a row without it gets a
            // cleared image.
            if (_data.get(_position).containsKey("hOp4")) {
                Glide.with(getApplicationContext()).load(Uri.parse(_data.get(_position).get("hOp4").toString())).into(imageview2); ;
            }
            else {
                imageview2.setImageDrawable(null);
            }
            if (_data.get(_position).containsKey("lksd1")) {
                textview1.setText(_data.get(_position).get("lksd1").toString());
            }
            else {
                textview1.setText("");
            }
            textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
            linear1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    final AlertDialog dga = new AlertDialog.Builder(FavoriActivity.this).create();
                    View injector = getLayoutInflater().inflate(R.layout.dga, null);
                    dga.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dga.setView(injector);
                    final TextView t1 = injector.findViewById(R.id.t1);
                    final TextView t2 = injector.findViewById(R.id.t2);
                    final TextView t3 = injector.findViewById(R.id.t3);
                    final TextView t4 = injector.findViewById(R.id.t4);
                    final LinearLayout b3 = injector.findViewById(R.id.b3);
                    final LinearLayout b2 = injector.findViewById(R.id.b2);
                    final LinearLayout b1 = injector.findViewById(R.id.b1);
                    final LinearLayout l1 = injector.findViewById(R.id.l1);
                    final LinearLayout bg = injector.findViewById(R.id.bg);
                    
                    GradientDrawable drawable = new GradientDrawable();
                    float density = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable.setColor(Color.WHITE);
                    drawable.setCornerRadius(0);
                    android.content.res.ColorStateList ripl = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b1.setBackground(new android.graphics.drawable.RippleDrawable(ripl, drawable, null));
                    b1.setClickable(true);
                    
                    GradientDrawable drawable2 = new GradientDrawable();
                    float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable2.setColor(Color.WHITE);
                    drawable2.setCornerRadius(0);
                    android.content.res.ColorStateList ripl2 = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b2.setBackground(new android.graphics.drawable.RippleDrawable(ripl2, drawable2, null));
                    b2.setClickable(true);
                    
                    GradientDrawable drawable3 = new GradientDrawable();
                    float density3 = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable3.setColor(Color.WHITE);
                    drawable3.setCornerRadius(0);
                    android.content.res.ColorStateList ripl3 = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b3.setBackground(new android.graphics.drawable.RippleDrawable(ripl3, drawable3, null));
                    b3.setClickable(true);
                    
                    oo.setTarget(bg);
                    oo.setPropertyName("translationY");
                    oo.setFloatValues((float)500, (float)(0));
                    oo.setDuration(300);
                    oo.start();
                    bg.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(30, getResources().getColor(R.color.ui_controls_background)));
                    l1.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(30, Color.WHITE));
                    t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    dga.setCancelable(true);
                    dga.show();
                    b1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            dga.dismiss();
                            i.putExtra("useragent", _data.get(_position).get("user").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url").toString());
                            i.putExtra("referer", _data.get(_position).get("ref").toString());
                            i.putExtra("origin", _data.get(_position).get("ori").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo").toString());
                            i.putExtra("key", _data.get(_position).get("key1").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                        }
                    });
                    b2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            i.putExtra("useragent", _data.get(_position).get("user2").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url2").toString());
                            i.putExtra("referer", _data.get(_position).get("ref2").toString());
                            i.putExtra("origin", _data.get(_position).get("ori2").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo2").toString());
                            i.putExtra("key", _data.get(_position).get("key2").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch2").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                            dga.dismiss();
                        }
                    });
                    b3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            i.putExtra("useragent", _data.get(_position).get("user3").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url3").toString());
                            i.putExtra("referer", _data.get(_position).get("ref3").toString());
                            i.putExtra("origin", _data.get(_position).get("ori3").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo3").toString());
                            i.putExtra("key", _data.get(_position).get("key3").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch3").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                            dga.dismiss();
                        }
                    });
                    if ((data11.getString("language", "").equals("ar")) || (data11.getString("language", "").equals(""))) {
                        t1.setText("يرجى اختيار السيرفر أولاً");
                        t2.setText("سيرفر 1");
                        t3.setText("سيرفر 2");
                        t4.setText("سيرفر 3");
                    }
                    if (data11.getString("language", "").equals("en")) {
                        t1.setText("Please select the server first.");
                        t2.setText("Server 1");
                        t3.setText("Server 2");
                        t4.setText("Server 3");
                    }
                    if (data11.getString("language", "").equals("kr")) {
                        t1.setText("تکایە سەرەتا سێرڤەرەکە هەڵبژێرە.");
                        t2.setText("سێرڤەر 1");
                        t3.setText("سێرڤەر 2");
                        t4.setText("سێرڤەر 3");
                    }
                }
            });
            _shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
            _shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
            _UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
            if (mode.getString("night", "").equals("true")) {
                textview1.setTextColor(0xFF212121);
            }
            else {
                textview1.setTextColor(0xFFFFFFFF);
            }
            if (favorite.getString(_data.get(_position).get("key").toString(), "").equals(String.valueOf(_data.get(_position).get("hOp4")))) {
                imageview4.setImageResource(R.drawable.star_0);
            }
            else {
                imageview4.setImageResource(R.drawable.star_1);
            }
            imageview4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    // Deletes the preference entry before the row leaves the list, so a later
                    // _listv filter would also drop it.
                    favorite.edit().remove(_data.get(_position).get("key").toString()).commit();
                    SketchwareUtil.showMessage(getApplicationContext(), "تم الإزالة ");
                    _data.remove((int)(_position));
                    notifyDataSetChanged();
                }
            });
            
            return _view;
        }
    }
    /**
     * Adapter for gridview3, given map3 from enspp by _listv; its behaviour matches
     * Gridview1Adapter's.
     */
    public class Gridview3Adapter extends BaseAdapter {
        
        ArrayList<HashMap<String, Object>> _data;
        
        public Gridview3Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }
        
        @Override
        public int getCount() {
            return _data.size();
        }
        
        @Override
        public HashMap<String, Object> getItem(int _index) {
            return _data.get(_index);
        }
        
        @Override
        public long getItemId(int _index) {
            return _index;
        }
        
        /**
         * Binds a map3 row with the same lookups, dialog and star handling as Gridview1Adapter.
         */
        @Override
        public View getView(final int _position, View _v, ViewGroup _container) {
            LayoutInflater _inflater = getLayoutInflater();
            View _view = _v;
            if (_view == null) {
                _view = _inflater.inflate(R.layout.home, null);
            }
            
            final LinearLayout linear1 = _view.findViewById(R.id.linear1);
            final LinearLayout linear17 = _view.findViewById(R.id.linear17);
            final ImageView imageview2 = _view.findViewById(R.id.imageview2);
            final LinearLayout l1 = _view.findViewById(R.id.l1);
            final LinearLayout linear16 = _view.findViewById(R.id.linear16);
            final LinearLayout linear19 = _view.findViewById(R.id.linear19);
            final LinearLayout linear18 = _view.findViewById(R.id.linear18);
            final LinearLayout linear20 = _view.findViewById(R.id.linear20);
            final LinearLayout linear21 = _view.findViewById(R.id.linear21);
            final LinearLayout linear22 = _view.findViewById(R.id.linear22);
            final ImageView imageview3 = _view.findViewById(R.id.imageview3);
            final ImageView imageview4 = _view.findViewById(R.id.imageview4);
            final TextView textview1 = _view.findViewById(R.id.textview1);
            
            if (_data.get(_position).containsKey("hOp4")) {
                Glide.with(getApplicationContext()).load(Uri.parse(_data.get(_position).get("hOp4").toString())).into(imageview2); ;
            }
            else {
                imageview2.setImageDrawable(null);
            }
            if (_data.get(_position).containsKey("lksd1")) {
                textview1.setText(_data.get(_position).get("lksd1").toString());
            }
            else {
                textview1.setText("");
            }
            textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
            linear1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    final AlertDialog dga = new AlertDialog.Builder(FavoriActivity.this).create();
                    View injector = getLayoutInflater().inflate(R.layout.dga, null);
                    dga.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dga.setView(injector);
                    final TextView t1 = injector.findViewById(R.id.t1);
                    final TextView t2 = injector.findViewById(R.id.t2);
                    final TextView t3 = injector.findViewById(R.id.t3);
                    final TextView t4 = injector.findViewById(R.id.t4);
                    final LinearLayout b3 = injector.findViewById(R.id.b3);
                    final LinearLayout b2 = injector.findViewById(R.id.b2);
                    final LinearLayout b1 = injector.findViewById(R.id.b1);
                    final LinearLayout l1 = injector.findViewById(R.id.l1);
                    final LinearLayout bg = injector.findViewById(R.id.bg);
                    
                    GradientDrawable drawable = new GradientDrawable();
                    float density = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable.setColor(Color.WHITE);
                    drawable.setCornerRadius(0);
                    android.content.res.ColorStateList ripl = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b1.setBackground(new android.graphics.drawable.RippleDrawable(ripl, drawable, null));
                    b1.setClickable(true);
                    
                    GradientDrawable drawable2 = new GradientDrawable();
                    float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable2.setColor(Color.WHITE);
                    drawable2.setCornerRadius(0);
                    android.content.res.ColorStateList ripl2 = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b2.setBackground(new android.graphics.drawable.RippleDrawable(ripl2, drawable2, null));
                    b2.setClickable(true);
                    
                    GradientDrawable drawable3 = new GradientDrawable();
                    float density3 = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable3.setColor(Color.WHITE);
                    drawable3.setCornerRadius(0);
                    android.content.res.ColorStateList ripl3 = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b3.setBackground(new android.graphics.drawable.RippleDrawable(ripl3, drawable3, null));
                    b3.setClickable(true);
                    
                    oo.setTarget(bg);
                    oo.setPropertyName("translationY");
                    oo.setFloatValues((float)500, (float)(0));
                    oo.setDuration(300);
                    oo.start();
                    bg.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(30, getResources().getColor(R.color.ui_controls_background)));
                    l1.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(30, Color.WHITE));
                    t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    dga.setCancelable(true);
                    dga.show();
                    b1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            dga.dismiss();
                            i.putExtra("useragent", _data.get(_position).get("user").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url").toString());
                            i.putExtra("referer", _data.get(_position).get("ref").toString());
                            i.putExtra("origin", _data.get(_position).get("ori").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo").toString());
                            i.putExtra("key", _data.get(_position).get("key1").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                        }
                    });
                    b2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            i.putExtra("useragent", _data.get(_position).get("user2").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url2").toString());
                            i.putExtra("referer", _data.get(_position).get("ref2").toString());
                            i.putExtra("origin", _data.get(_position).get("ori2").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo2").toString());
                            i.putExtra("key", _data.get(_position).get("key2").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch2").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                            dga.dismiss();
                        }
                    });
                    b3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            i.putExtra("useragent", _data.get(_position).get("user3").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url3").toString());
                            i.putExtra("referer", _data.get(_position).get("ref3").toString());
                            i.putExtra("origin", _data.get(_position).get("ori3").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo3").toString());
                            i.putExtra("key", _data.get(_position).get("key3").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch3").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                            dga.dismiss();
                        }
                    });
                    if ((data11.getString("language", "").equals("ar")) || (data11.getString("language", "").equals(""))) {
                        t1.setText("يرجى اختيار السيرفر أولاً");
                        t2.setText("سيرفر 1");
                        t3.setText("سيرفر 2");
                        t4.setText("سيرفر 3");
                    }
                    if (data11.getString("language", "").equals("en")) {
                        t1.setText("Please select the server first.");
                        t2.setText("Server 1");
                        t3.setText("Server 2");
                        t4.setText("Server 3");
                    }
                    if (data11.getString("language", "").equals("kr")) {
                        t1.setText("تکایە سەرەتا سێرڤەرەکە هەڵبژێرە.");
                        t2.setText("سێرڤەر 1");
                        t3.setText("سێرڤەر 2");
                        t4.setText("سێرڤەر 3");
                    }
                }
            });
            _shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
            _shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
            _UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
            if (mode.getString("night", "").equals("true")) {
                textview1.setTextColor(0xFF212121);
            }
            else {
                textview1.setTextColor(0xFFFFFFFF);
            }
            if (favorite.getString(_data.get(_position).get("key").toString(), "").equals(String.valueOf(_data.get(_position).get("hOp4")))) {
                imageview4.setImageResource(R.drawable.star_0);
            }
            else {
                imageview4.setImageResource(R.drawable.star_1);
            }
            imageview4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    // Because _data is map3 itself, this removal shrinks map3 too.
                    favorite.edit().remove(_data.get(_position).get("key").toString()).commit();
                    SketchwareUtil.showMessage(getApplicationContext(), "تم الإزالة ");
                    _data.remove((int)(_position));
                    notifyDataSetChanged();
                }
            });
            
            return _view;
        }
    }
    /**
     * Adapter for gridview4, given map4 from arsp. Binding and dialog match Gridview1Adapter's;
     * its star removal shows no toast.
     */
    public class Gridview4Adapter extends BaseAdapter {
        
        ArrayList<HashMap<String, Object>> _data;
        
        public Gridview4Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }
        
        @Override
        public int getCount() {
            return _data.size();
        }
        
        @Override
        public HashMap<String, Object> getItem(int _index) {
            return _data.get(_index);
        }
        
        @Override
        public long getItemId(int _index) {
            return _index;
        }
        
        @Override
        public View getView(final int _position, View _v, ViewGroup _container) {
            LayoutInflater _inflater = getLayoutInflater();
            View _view = _v;
            if (_view == null) {
                _view = _inflater.inflate(R.layout.home, null);
            }
            
            final LinearLayout linear1 = _view.findViewById(R.id.linear1);
            final LinearLayout linear17 = _view.findViewById(R.id.linear17);
            final ImageView imageview2 = _view.findViewById(R.id.imageview2);
            final LinearLayout l1 = _view.findViewById(R.id.l1);
            final LinearLayout linear16 = _view.findViewById(R.id.linear16);
            final LinearLayout linear19 = _view.findViewById(R.id.linear19);
            final LinearLayout linear18 = _view.findViewById(R.id.linear18);
            final LinearLayout linear20 = _view.findViewById(R.id.linear20);
            final LinearLayout linear21 = _view.findViewById(R.id.linear21);
            final LinearLayout linear22 = _view.findViewById(R.id.linear22);
            final ImageView imageview3 = _view.findViewById(R.id.imageview3);
            final ImageView imageview4 = _view.findViewById(R.id.imageview4);
            final TextView textview1 = _view.findViewById(R.id.textview1);
            
            if (_data.get(_position).containsKey("hOp4")) {
                Glide.with(getApplicationContext()).load(Uri.parse(_data.get(_position).get("hOp4").toString())).into(imageview2); ;
            }
            else {
                imageview2.setImageDrawable(null);
            }
            if (_data.get(_position).containsKey("lksd1")) {
                textview1.setText(_data.get(_position).get("lksd1").toString());
            }
            else {
                textview1.setText("");
            }
            textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
            linear1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    final AlertDialog dga = new AlertDialog.Builder(FavoriActivity.this).create();
                    View injector = getLayoutInflater().inflate(R.layout.dga, null);
                    dga.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dga.setView(injector);
                    final TextView t1 = injector.findViewById(R.id.t1);
                    final TextView t2 = injector.findViewById(R.id.t2);
                    final TextView t3 = injector.findViewById(R.id.t3);
                    final TextView t4 = injector.findViewById(R.id.t4);
                    final LinearLayout b3 = injector.findViewById(R.id.b3);
                    final LinearLayout b2 = injector.findViewById(R.id.b2);
                    final LinearLayout b1 = injector.findViewById(R.id.b1);
                    final LinearLayout l1 = injector.findViewById(R.id.l1);
                    final LinearLayout bg = injector.findViewById(R.id.bg);
                    
                    GradientDrawable drawable = new GradientDrawable();
                    float density = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable.setColor(Color.WHITE);
                    drawable.setCornerRadius(0);
                    android.content.res.ColorStateList ripl = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b1.setBackground(new android.graphics.drawable.RippleDrawable(ripl, drawable, null));
                    b1.setClickable(true);
                    
                    GradientDrawable drawable2 = new GradientDrawable();
                    float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable2.setColor(Color.WHITE);
                    drawable2.setCornerRadius(0);
                    android.content.res.ColorStateList ripl2 = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b2.setBackground(new android.graphics.drawable.RippleDrawable(ripl2, drawable2, null));
                    b2.setClickable(true);
                    
                    GradientDrawable drawable3 = new GradientDrawable();
                    float density3 = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable3.setColor(Color.WHITE);
                    drawable3.setCornerRadius(0);
                    android.content.res.ColorStateList ripl3 = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b3.setBackground(new android.graphics.drawable.RippleDrawable(ripl3, drawable3, null));
                    b3.setClickable(true);
                    
                    oo.setTarget(bg);
                    oo.setPropertyName("translationY");
                    oo.setFloatValues((float)500, (float)(0));
                    oo.setDuration(300);
                    oo.start();
                    bg.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(30, getResources().getColor(R.color.ui_controls_background)));
                    l1.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(30, Color.WHITE));
                    t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    dga.setCancelable(true);
                    dga.show();
                    b1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            dga.dismiss();
                            i.putExtra("useragent", _data.get(_position).get("user").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url").toString());
                            i.putExtra("referer", _data.get(_position).get("ref").toString());
                            i.putExtra("origin", _data.get(_position).get("ori").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo").toString());
                            i.putExtra("key", _data.get(_position).get("key1").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                        }
                    });
                    b2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            i.putExtra("useragent", _data.get(_position).get("user2").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url2").toString());
                            i.putExtra("referer", _data.get(_position).get("ref2").toString());
                            i.putExtra("origin", _data.get(_position).get("ori2").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo2").toString());
                            i.putExtra("key", _data.get(_position).get("key2").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch2").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                            dga.dismiss();
                        }
                    });
                    b3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            i.putExtra("useragent", _data.get(_position).get("user3").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url3").toString());
                            i.putExtra("referer", _data.get(_position).get("ref3").toString());
                            i.putExtra("origin", _data.get(_position).get("ori3").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo3").toString());
                            i.putExtra("key", _data.get(_position).get("key3").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch3").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                            dga.dismiss();
                        }
                    });
                    if ((data11.getString("language", "").equals("ar")) || (data11.getString("language", "").equals(""))) {
                        t1.setText("يرجى اختيار السيرفر أولاً");
                        t2.setText("سيرفر 1");
                        t3.setText("سيرفر 2");
                        t4.setText("سيرفر 3");
                    }
                    if (data11.getString("language", "").equals("en")) {
                        t1.setText("Please select the server first.");
                        t2.setText("Server 1");
                        t3.setText("Server 2");
                        t4.setText("Server 3");
                    }
                    if (data11.getString("language", "").equals("kr")) {
                        t1.setText("تکایە سەرەتا سێرڤەرەکە هەڵبژێرە.");
                        t2.setText("سێرڤەر 1");
                        t3.setText("سێرڤەر 2");
                        t4.setText("سێرڤەر 3");
                    }
                }
            });
            _shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
            _shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
            _UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
            if (mode.getString("night", "").equals("true")) {
                textview1.setTextColor(0xFF212121);
            }
            else {
                textview1.setTextColor(0xFFFFFFFF);
            }
            if (favorite.getString(_data.get(_position).get("key").toString(), "").equals(String.valueOf(_data.get(_position).get("hOp4")))) {
                imageview4.setImageResource(R.drawable.star_0);
            }
            else {
                imageview4.setImageResource(R.drawable.star_1);
            }
            // Star removal for map4 rows: the preference entry is committed away and the row
            // dropped, with no message.
            imageview4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    favorite.edit().remove(_data.get(_position).get("key").toString()).commit();
                    // The same list as map4, so the field shrinks along with the grid.
                    _data.remove((int)(_position));
                    notifyDataSetChanged();
                }
            });
            
            return _view;
        }
    }
    /**
     * Cell adapter whose click opens Bei1Activity instead of the server dialog. Rows need "lksd1"
     * and "id".
     */
    public class Gridview5Adapter extends BaseAdapter {
        
        /**
         * The caller's list; star taps remove rows from it in place.
         */
        ArrayList<HashMap<String, Object>> _data;
        
        public Gridview5Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }
        
        @Override
        public int getCount() {
            return _data.size();
        }
        
        @Override
        public HashMap<String, Object> getItem(int _index) {
            return _data.get(_index);
        }
        
        @Override
        public long getItemId(int _index) {
            return _index;
        }
        
        /**
         * Binds the cell like the other adapters, but the tap opens Bei1Activity, and l1 and
         * linear16 end up hidden.
         */
        @Override
        public View getView(final int _position, View _v, ViewGroup _container) {
            LayoutInflater _inflater = getLayoutInflater();
            View _view = _v;
            if (_view == null) {
                _view = _inflater.inflate(R.layout.home, null);
            }
            
            final LinearLayout linear1 = _view.findViewById(R.id.linear1);
            final LinearLayout linear17 = _view.findViewById(R.id.linear17);
            final ImageView imageview2 = _view.findViewById(R.id.imageview2);
            final LinearLayout l1 = _view.findViewById(R.id.l1);
            final LinearLayout linear16 = _view.findViewById(R.id.linear16);
            final LinearLayout linear19 = _view.findViewById(R.id.linear19);
            final LinearLayout linear18 = _view.findViewById(R.id.linear18);
            final LinearLayout linear20 = _view.findViewById(R.id.linear20);
            final LinearLayout linear21 = _view.findViewById(R.id.linear21);
            final LinearLayout linear22 = _view.findViewById(R.id.linear22);
            final ImageView imageview3 = _view.findViewById(R.id.imageview3);
            final ImageView imageview4 = _view.findViewById(R.id.imageview4);
            final TextView textview1 = _view.findViewById(R.id.textview1);
            
            if (_data.get(_position).containsKey("hOp4")) {
                Glide.with(getApplicationContext()).load(Uri.parse(_data.get(_position).get("hOp4").toString())).into(imageview2); ;
            }
            else {
                imageview2.setImageDrawable(null);
            }
            if (_data.get(_position).containsKey("lksd1")) {
                textview1.setText(_data.get(_position).get("lksd1").toString());
            }
            else {
                textview1.setText("");
            }
            textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
            // The tap goes straight to another screen, with no dialog.
            linear1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    // Puts "lksd1" and "id" on the shared intent and opens Bei1Activity. The
                    // intent also keeps whatever earlier launches left on it, such as the action
                    // set in onResume.
                    intent.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                    intent.putExtra("id", _data.get(_position).get("id").toString());
                    intent.setClass(getApplicationContext(), Bei1Activity.class);
                    startActivity(intent);
                }
            });
            _shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
            _shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
            _UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
            if (mode.getString("night", "").equals("true")) {
                textview1.setTextColor(0xFF212121);
            }
            else {
                textview1.setTextColor(0xFFFFFFFF);
            }
            // Star state uses the favourites equality; a row without "key" throws here.
            if (favorite.getString(_data.get(_position).get("key").toString(), "").equals(String.valueOf(_data.get(_position).get("hOp4")))) {
                imageview4.setImageResource(R.drawable.star_0);
            }
            else {
                imageview4.setImageResource(R.drawable.star_1);
            }
            imageview4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    favorite.edit().remove(_data.get(_position).get("key").toString()).commit();
                    SketchwareUtil.showMessage(getApplicationContext(), "تم الإزالة ");
                    _data.remove((int)(_position));
                    notifyDataSetChanged();
                }
            });
            // l1 and linear16 are hidden on every bind, so the shape applied to l1 above is not
            // visible in these cells.
            l1.setVisibility(View.GONE);
            linear16.setVisibility(View.GONE);
            
            return _view;
        }
    }
    /**
     * Adapter for gridview6, given map6 from tr; it matches Gridview1Adapter, toast included.
     */
    public class Gridview6Adapter extends BaseAdapter {
        
        ArrayList<HashMap<String, Object>> _data;
        
        public Gridview6Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }
        
        @Override
        public int getCount() {
            return _data.size();
        }
        
        @Override
        public HashMap<String, Object> getItem(int _index) {
            return _data.get(_index);
        }
        
        @Override
        public long getItemId(int _index) {
            return _index;
        }
        
        @Override
        public View getView(final int _position, View _v, ViewGroup _container) {
            LayoutInflater _inflater = getLayoutInflater();
            View _view = _v;
            if (_view == null) {
                _view = _inflater.inflate(R.layout.home, null);
            }
            
            final LinearLayout linear1 = _view.findViewById(R.id.linear1);
            final LinearLayout linear17 = _view.findViewById(R.id.linear17);
            final ImageView imageview2 = _view.findViewById(R.id.imageview2);
            final LinearLayout l1 = _view.findViewById(R.id.l1);
            final LinearLayout linear16 = _view.findViewById(R.id.linear16);
            final LinearLayout linear19 = _view.findViewById(R.id.linear19);
            final LinearLayout linear18 = _view.findViewById(R.id.linear18);
            final LinearLayout linear20 = _view.findViewById(R.id.linear20);
            final LinearLayout linear21 = _view.findViewById(R.id.linear21);
            final LinearLayout linear22 = _view.findViewById(R.id.linear22);
            final ImageView imageview3 = _view.findViewById(R.id.imageview3);
            final ImageView imageview4 = _view.findViewById(R.id.imageview4);
            final TextView textview1 = _view.findViewById(R.id.textview1);
            
            if (_data.get(_position).containsKey("hOp4")) {
                Glide.with(getApplicationContext()).load(Uri.parse(_data.get(_position).get("hOp4").toString())).into(imageview2); ;
            }
            else {
                imageview2.setImageDrawable(null);
            }
            if (_data.get(_position).containsKey("lksd1")) {
                textview1.setText(_data.get(_position).get("lksd1").toString());
            }
            else {
                textview1.setText("");
            }
            textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
            linear1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    final AlertDialog dga = new AlertDialog.Builder(FavoriActivity.this).create();
                    View injector = getLayoutInflater().inflate(R.layout.dga, null);
                    dga.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dga.setView(injector);
                    final TextView t1 = injector.findViewById(R.id.t1);
                    final TextView t2 = injector.findViewById(R.id.t2);
                    final TextView t3 = injector.findViewById(R.id.t3);
                    final TextView t4 = injector.findViewById(R.id.t4);
                    final LinearLayout b3 = injector.findViewById(R.id.b3);
                    final LinearLayout b2 = injector.findViewById(R.id.b2);
                    final LinearLayout b1 = injector.findViewById(R.id.b1);
                    final LinearLayout l1 = injector.findViewById(R.id.l1);
                    final LinearLayout bg = injector.findViewById(R.id.bg);
                    
                    GradientDrawable drawable = new GradientDrawable();
                    float density = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable.setColor(Color.WHITE);
                    drawable.setCornerRadius(0);
                    android.content.res.ColorStateList ripl = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b1.setBackground(new android.graphics.drawable.RippleDrawable(ripl, drawable, null));
                    b1.setClickable(true);
                    
                    GradientDrawable drawable2 = new GradientDrawable();
                    float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable2.setColor(Color.WHITE);
                    drawable2.setCornerRadius(0);
                    android.content.res.ColorStateList ripl2 = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b2.setBackground(new android.graphics.drawable.RippleDrawable(ripl2, drawable2, null));
                    b2.setClickable(true);
                    
                    GradientDrawable drawable3 = new GradientDrawable();
                    float density3 = getApplicationContext().getResources().getDisplayMetrics().density;
                    drawable3.setColor(Color.WHITE);
                    drawable3.setCornerRadius(0);
                    android.content.res.ColorStateList ripl3 = new android.content.res.ColorStateList( new int[][]{new int[]{}}, new int[]{0xFF2DD4BF});
                    b3.setBackground(new android.graphics.drawable.RippleDrawable(ripl3, drawable3, null));
                    b3.setClickable(true);
                    
                    oo.setTarget(bg);
                    oo.setPropertyName("translationY");
                    oo.setFloatValues((float)500, (float)(0));
                    oo.setDuration(300);
                    oo.start();
                    bg.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(30, getResources().getColor(R.color.ui_controls_background)));
                    l1.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            this.setCornerRadius(a);
                            this.setColor(b);
                            return this;
                        }
                    }.getIns(30, Color.WHITE));
                    t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
                    dga.setCancelable(true);
                    dga.show();
                    b1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            dga.dismiss();
                            i.putExtra("useragent", _data.get(_position).get("user").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url").toString());
                            i.putExtra("referer", _data.get(_position).get("ref").toString());
                            i.putExtra("origin", _data.get(_position).get("ori").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo").toString());
                            i.putExtra("key", _data.get(_position).get("key1").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                        }
                    });
                    b2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            i.putExtra("useragent", _data.get(_position).get("user2").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url2").toString());
                            i.putExtra("referer", _data.get(_position).get("ref2").toString());
                            i.putExtra("origin", _data.get(_position).get("ori2").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo2").toString());
                            i.putExtra("key", _data.get(_position).get("key2").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch2").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                            dga.dismiss();
                        }
                    });
                    b3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View _view) {
                            i.putExtra("useragent", _data.get(_position).get("user3").toString());
                            i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                            i.putExtra("url", _data.get(_position).get("url3").toString());
                            i.putExtra("referer", _data.get(_position).get("ref3").toString());
                            i.putExtra("origin", _data.get(_position).get("ori3").toString());
                            i.putExtra("cookie", _data.get(_position).get("coo3").toString());
                            i.putExtra("key", _data.get(_position).get("key3").toString());
                            i.putExtra("scheme", _data.get(_position).get("sch3").toString());
                            i.setClass(getApplicationContext(), PlayerActivity.class);
                            startActivity(i);
                            dga.dismiss();
                        }
                    });
                    if ((data11.getString("language", "").equals("ar")) || (data11.getString("language", "").equals(""))) {
                        t1.setText("يرجى اختيار السيرفر أولاً");
                        t2.setText("سيرفر 1");
                        t3.setText("سيرفر 2");
                        t4.setText("سيرفر 3");
                    }
                    if (data11.getString("language", "").equals("en")) {
                        t1.setText("Please select the server first.");
                        t2.setText("Server 1");
                        t3.setText("Server 2");
                        t4.setText("Server 3");
                    }
                    if (data11.getString("language", "").equals("kr")) {
                        t1.setText("تکایە سەرەتا سێرڤەرەکە هەڵبژێرە.");
                        t2.setText("سێرڤەر 1");
                        t3.setText("سێرڤەر 2");
                        t4.setText("سێرڤەر 3");
                    }
                }
            });
            _shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
            _shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
            _UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
            if (mode.getString("night", "").equals("true")) {
                textview1.setTextColor(0xFF212121);
            }
            else {
                textview1.setTextColor(0xFFFFFFFF);
            }
            if (favorite.getString(_data.get(_position).get("key").toString(), "").equals(String.valueOf(_data.get(_position).get("hOp4")))) {
                imageview4.setImageResource(R.drawable.star_0);
            }
            else {
                imageview4.setImageResource(R.drawable.star_1);
            }
            imageview4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    // Commits the removal of this row's "key" entry, then drops the row from map6
                    // and rebinds.
                    favorite.edit().remove(_data.get(_position).get("key").toString()).commit();
                    SketchwareUtil.showMessage(getApplicationContext(), "تم الإزالة ");
                    _data.remove((int)(_position));
                    notifyDataSetChanged();
                }
            });
            
            return _view;
        }
    }
    /**
     * Adapter for gridview7, given map7 from k_ds. A tap skips the server dialog and starts
     * PlayerActivity with the row's "lksd1" and "sd"; star removal matches the other adapters.
     */
    public class Gridview7Adapter extends BaseAdapter {
        
        ArrayList<HashMap<String, Object>> _data;
        
        public Gridview7Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }
        
        @Override
        public int getCount() {
            return _data.size();
        }
        
        @Override
        public HashMap<String, Object> getItem(int _index) {
            return _data.get(_index);
        }
        
        @Override
        public long getItemId(int _index) {
            return _index;
        }
        
        /**
         * Binds a map7 row; apart from the tap action, it is the same as Gridview1Adapter.
         */
        @Override
        public View getView(final int _position, View _v, ViewGroup _container) {
            LayoutInflater _inflater = getLayoutInflater();
            View _view = _v;
            if (_view == null) {
                _view = _inflater.inflate(R.layout.home, null);
            }
            
            final LinearLayout linear1 = _view.findViewById(R.id.linear1);
            final LinearLayout linear17 = _view.findViewById(R.id.linear17);
            final ImageView imageview2 = _view.findViewById(R.id.imageview2);
            final LinearLayout l1 = _view.findViewById(R.id.l1);
            final LinearLayout linear16 = _view.findViewById(R.id.linear16);
            final LinearLayout linear19 = _view.findViewById(R.id.linear19);
            final LinearLayout linear18 = _view.findViewById(R.id.linear18);
            final LinearLayout linear20 = _view.findViewById(R.id.linear20);
            final LinearLayout linear21 = _view.findViewById(R.id.linear21);
            final LinearLayout linear22 = _view.findViewById(R.id.linear22);
            final ImageView imageview3 = _view.findViewById(R.id.imageview3);
            final ImageView imageview4 = _view.findViewById(R.id.imageview4);
            final TextView textview1 = _view.findViewById(R.id.textview1);
            
            if (_data.get(_position).containsKey("hOp4")) {
                Glide.with(getApplicationContext()).load(Uri.parse(_data.get(_position).get("hOp4").toString())).into(imageview2); ;
            }
            else {
                imageview2.setImageDrawable(null);
            }
            if (_data.get(_position).containsKey("lksd1")) {
                textview1.setText(_data.get(_position).get("lksd1").toString());
            }
            else {
                textview1.setText("");
            }
            textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
            // Rows here must carry "lksd1" and "sd"; toString on a missing key throws before the
            // player starts.
            linear1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    // Uses the shared intent, so extras set by an earlier launch, such as "id",
                    // remain on it; only "lksd1" and "url" are written here.
                    intent.setClass(getApplicationContext(), PlayerActivity.class);
                    intent.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                    intent.putExtra("url", _data.get(_position).get("sd").toString());
                    startActivity(intent);
                }
            });
            _shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
            _shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
            _UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
            if (mode.getString("night", "").equals("true")) {
                textview1.setTextColor(0xFF212121);
            }
            else {
                textview1.setTextColor(0xFFFFFFFF);
            }
            // Star test is the same favourites equality used when map7 was filtered.
            if (favorite.getString(_data.get(_position).get("key").toString(), "").equals(String.valueOf(_data.get(_position).get("hOp4")))) {
                imageview4.setImageResource(R.drawable.star_0);
            }
            else {
                imageview4.setImageResource(R.drawable.star_1);
            }
            imageview4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    favorite.edit().remove(_data.get(_position).get("key").toString()).commit();
                    SketchwareUtil.showMessage(getApplicationContext(), "تم الإزالة ");
                    _data.remove((int)(_position));
                    notifyDataSetChanged();
                }
            });
            
            return _view;
        }
    }
    /**
     * Adapter for gridview8, given map8 from n_ew; it behaves exactly like Gridview7Adapter.
     */
    public class Gridview8Adapter extends BaseAdapter {
        
        ArrayList<HashMap<String, Object>> _data;
        
        public Gridview8Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }
        
        @Override
        public int getCount() {
            return _data.size();
        }
        
        @Override
        public HashMap<String, Object> getItem(int _index) {
            return _data.get(_index);
        }
        
        @Override
        public long getItemId(int _index) {
            return _index;
        }
        
        @Override
        public View getView(final int _position, View _v, ViewGroup _container) {
            LayoutInflater _inflater = getLayoutInflater();
            View _view = _v;
            if (_view == null) {
                _view = _inflater.inflate(R.layout.home, null);
            }
            
            final LinearLayout linear1 = _view.findViewById(R.id.linear1);
            final LinearLayout linear17 = _view.findViewById(R.id.linear17);
            final ImageView imageview2 = _view.findViewById(R.id.imageview2);
            final LinearLayout l1 = _view.findViewById(R.id.l1);
            final LinearLayout linear16 = _view.findViewById(R.id.linear16);
            final LinearLayout linear19 = _view.findViewById(R.id.linear19);
            final LinearLayout linear18 = _view.findViewById(R.id.linear18);
            final LinearLayout linear20 = _view.findViewById(R.id.linear20);
            final LinearLayout linear21 = _view.findViewById(R.id.linear21);
            final LinearLayout linear22 = _view.findViewById(R.id.linear22);
            final ImageView imageview3 = _view.findViewById(R.id.imageview3);
            final ImageView imageview4 = _view.findViewById(R.id.imageview4);
            final TextView textview1 = _view.findViewById(R.id.textview1);
            
            if (_data.get(_position).containsKey("hOp4")) {
                Glide.with(getApplicationContext()).load(Uri.parse(_data.get(_position).get("hOp4").toString())).into(imageview2); ;
            }
            else {
                imageview2.setImageDrawable(null);
            }
            if (_data.get(_position).containsKey("lksd1")) {
                textview1.setText(_data.get(_position).get("lksd1").toString());
            }
            else {
                textview1.setText("");
            }
            textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
            // A tap starts PlayerActivity directly with "lksd1" and the row's "sd" as "url".
            linear1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    // setClass replaces only the target component; the action and other extras
                    // already on the shared intent carry over.
                    intent.setClass(getApplicationContext(), PlayerActivity.class);
                    intent.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
                    intent.putExtra("url", _data.get(_position).get("sd").toString());
                    startActivity(intent);
                }
            });
            _shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
            _shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
            _UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
            if (mode.getString("night", "").equals("true")) {
                textview1.setTextColor(0xFF212121);
            }
            else {
                textview1.setTextColor(0xFFFFFFFF);
            }
            if (favorite.getString(_data.get(_position).get("key").toString(), "").equals(String.valueOf(_data.get(_position).get("hOp4")))) {
                imageview4.setImageResource(R.drawable.star_0);
            }
            else {
                imageview4.setImageResource(R.drawable.star_1);
            }
            imageview4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    favorite.edit().remove(_data.get(_position).get("key").toString()).commit();
                    SketchwareUtil.showMessage(getApplicationContext(), "تم الإزالة ");
                    // Removes from map8 itself, after the preference entry has been committed
                    // away.
                    _data.remove((int)(_position));
                    notifyDataSetChanged();
                }
            });
            
            return _view;
        }
    }
}
