/*
 * Shows a grid of sports channels loaded from the Firebase Realtime Database node "enspp" and lets
 * the user pick one of three stream servers for a channel before opening PlayerActivity with that
 * server's fields as extras. onCreate binds views and attaches the child listener through
 * initialize, then applies theme, language and window styling from SharedPreferences through
 * initializeLogic; onDestroy detaches the listener. Each onResume opens VpnActivity if a
 * tunnel-type network interface is up. The single Intent field i is shared by the VPN redirect and
 * every player launch, so an action or extras set earlier stay on it for later starts. Favorites
 * live in the "favorite" preferences, keyed by each item's "key" field.
 */
package com.brivadex.example;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import android.widget.GridView;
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

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class OrbaActivity extends AppCompatActivity {
	
	private LinearLayout livin2;
	private LinearLayout linear1449;
	private LinearLayout bgtopppp;
	private LinearLayout linear1445;
	private LinearLayout g2;
	private LinearLayout g1;
	private LinearLayout noscrol;
	private ImageView imageview1;
	private LinearLayout searc;
	private TextView textview4;
	private GridView gridview1;
	private LinearLayout linear1448;
	private LinearLayout linear1131;
	private TextView erro;
	private LinearLayout linear1134;
	private TextView plees;
	private LinearLayout linear1132;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Each reload assigns a new list here instead of clearing it, so an adapter keeps the list it
	 * was built with until it is replaced.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	/**
	 * Reused for every startActivity in this class; putExtra overwrites the same keys, but an
	 * action set by the VPN redirect remains on later player launches.
	 */
	private Intent i = new Intent();
	private Intent intent = new Intent();
	/**
	 * One animator shared by all dialogs; opening a dialog retargets it to that dialog's bg view
	 * and restarts it.
	 */
	private ObjectAnimator oo = new ObjectAnimator();
	/**
	 * The shown code reads mode for "night", data11 for "language", colorr for "color", and
	 * favorite for item keys mapped to image strings.
	 */
	private SharedPreferences mode;
	private SharedPreferences data11;
	private SharedPreferences m3;
	private SharedPreferences Sp;
	private SharedPreferences favorite;
	private SharedPreferences colorr;
	private DatabaseReference enspp = _firebase.getReference("enspp");
	/**
	 * Kept in a field so onDestroy can remove this same listener instance.
	 */
	private ChildEventListener _enspp_child_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.orba);
		// initialize must run before initializeLogic, which uses the bound views and the
		// preference fields that initialize sets.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including the return from VpnActivity, so the redirect repeats as
		// long as a tunnel interface stays up.
		if (_isVPN()) {
			i.setAction(Intent.ACTION_VIEW);
			i.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(i);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaching stops further reloads from calling setAdapter on the grid of a destroyed
		// activity.
		enspp.removeEventListener(_enspp_child_listener);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		livin2 = (LinearLayout) findViewById(R.id.livin2);
		linear1449 = (LinearLayout) findViewById(R.id.linear1449);
		bgtopppp = (LinearLayout) findViewById(R.id.bgtopppp);
		linear1445 = (LinearLayout) findViewById(R.id.linear1445);
		g2 = (LinearLayout) findViewById(R.id.g2);
		g1 = (LinearLayout) findViewById(R.id.g1);
		noscrol = (LinearLayout) findViewById(R.id.noscrol);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		searc = (LinearLayout) findViewById(R.id.searc);
		textview4 = (TextView) findViewById(R.id.textview4);
		gridview1 = (GridView) findViewById(R.id.gridview1);
		linear1448 = (LinearLayout) findViewById(R.id.linear1448);
		linear1131 = (LinearLayout) findViewById(R.id.linear1131);
		erro = (TextView) findViewById(R.id.erro);
		linear1134 = (LinearLayout) findViewById(R.id.linear1134);
		plees = (TextView) findViewById(R.id.plees);
		linear1132 = (LinearLayout) findViewById(R.id.linear1132);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		m3 = getSharedPreferences("m3", Activity.MODE_PRIVATE);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		favorite = getSharedPreferences("favorite", Activity.MODE_PRIVATE);
		colorr = getSharedPreferences("colorr", Activity.MODE_PRIVATE);
		
		// Any added, changed or removed child re-reads the whole "enspp" node and replaces the
		// adapter. The grid therefore always shows the full current list, not a merged diff. On
		// first attach, onChildAdded fires once per existing child, so the node is re-read that
		// many times.
		_enspp_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				enspp.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// Rebuilt from the full snapshot, in the database's child order, so stale
						// entries cannot survive a reload.
						listmap = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								listmap.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						gridview1.setAdapter(new Gridview1Adapter(listmap));
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				enspp.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						listmap = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								listmap.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						gridview1.setAdapter(new Gridview1Adapter(listmap));
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			// A removal reloads the node as a change does, so the removed item leaves the grid.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				onChildChanged(_param1, null);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final String _errorMessage = _param1.getMessage();
				SketchwareUtil.showMessage(getApplicationContext(), _errorMessage);
				
			}
		};
		enspp.addChildEventListener(_enspp_child_listener);
	}
	
	private void initializeLogic() {
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
		// When "night" is "true" the page is white with dark text; any other value, including
		// unset, gives a dark page with white text.
		if (mode.getString("night", "").equals("true")) {
			livin2.setBackgroundColor(0xFFFFFFFF);
			textview4.setTextColor(0xFF212121);
		}
		else {
			livin2.setBackgroundColor(0xFF212121);
			textview4.setTextColor(0xFFFFFFFF);
		}
		// An unset language counts as Arabic; values other than "ar", "en", "kr" or empty leave
		// the title text from the layout.
		if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
			textview4.setText("قنوات الرياضية الاوروبية");
		}
		if (data11.getString("language", "").equals("en")) {
			textview4.setText("European sports channels");
		}
		if (data11.getString("language", "").equals("kr")) {
			textview4.setText("کەناڵە وەرزشییەکانی ئەوروپا");
		}
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
		// Tints the header image from the "color" preference before the search bar and window are
		// styled.
		_color();
		_UI_GradientLR(searc, "#1D719599", "#1D719599", 50, 50, 50, 50, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		// Layout runs full-screen and stable while the status bar is drawn transparent, so content
		// shows through behind it.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		Window w = getWindow();
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.parseColor("#00000000"));
	}
	
	
	/**
	 * Binds each map in the list to one grid cell; a cell shows the "hOp4" image and the "lksd1"
	 * title, opens the server dialog on tap and toggles the favorite star.
	 */
	public class Gridview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			// Ids are positions, so they change whenever a reload reorders or removes items.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// Reuses a recycled cell when the grid supplies one; every field below is therefore
			// set on both branches so no value from a previous item remains.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.home, null);
			}
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear17 = (LinearLayout) _view.findViewById(R.id.linear17);
			final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
			final LinearLayout l1 = (LinearLayout) _view.findViewById(R.id.l1);
			final LinearLayout linear16 = (LinearLayout) _view.findViewById(R.id.linear16);
			final LinearLayout linear19 = (LinearLayout) _view.findViewById(R.id.linear19);
			final LinearLayout linear18 = (LinearLayout) _view.findViewById(R.id.linear18);
			final LinearLayout linear20 = (LinearLayout) _view.findViewById(R.id.linear20);
			final LinearLayout linear21 = (LinearLayout) _view.findViewById(R.id.linear21);
			final LinearLayout linear22 = (LinearLayout) _view.findViewById(R.id.linear22);
			final ImageView imageview3 = (ImageView) _view.findViewById(R.id.imageview3);
			final ImageView imageview4 = (ImageView) _view.findViewById(R.id.imageview4);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			
			if (_data.get(_position).containsKey("hOp4")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get(_position).get("hOp4").toString())).into(imageview2);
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
			// Each tap builds a new dialog with three server buttons that read the item at this
			// cell's position when pressed.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final AlertDialog dialog = new AlertDialog.Builder(OrbaActivity.this).create();
					View inf = getLayoutInflater().inflate(R.layout.dga, null);
					dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					dialog.setView(inf);
					
					final TextView t1 = (TextView) inf.findViewById(R.id.t1);
					final TextView t2 = (TextView) inf.findViewById(R.id.t2);
					final TextView t3 = (TextView) inf.findViewById(R.id.t3);
					final TextView t4 = (TextView) inf.findViewById(R.id.t4);
					final LinearLayout b3 = (LinearLayout) inf.findViewById(R.id.b3);
					final LinearLayout b2 = (LinearLayout) inf.findViewById(R.id.b2);
					final LinearLayout b1 = (LinearLayout) inf.findViewById(R.id.b1);
					final LinearLayout l1 = (LinearLayout) inf.findViewById(R.id.l1);
					final LinearLayout bg = (LinearLayout) inf.findViewById(R.id.bg);
					
					
					GradientDrawable b1Drawable = new GradientDrawable();
					float density = getApplicationContext().getResources().getDisplayMetrics().density;
					b1Drawable.setColor(0xFFFFFFFF);
					// The radius is zero for any density, so the button corners stay square.
					b1Drawable.setCornerRadius(0 * density);
					// A single empty state set matches every state, so the ripple colour
					// 0xFF2DD4BF applies whatever the button's state.
					android.content.res.ColorStateList b1CsLst = new android.content.res.ColorStateList(new int[][] {new int[]{}}, new int[]{ 0xFF2DD4BF } );
					android.graphics.drawable.RippleDrawable b1RipDrawable = new android.graphics.drawable.RippleDrawable(b1CsLst, b1Drawable, null );
					b1.setBackground(b1RipDrawable);
					b1.setClickable(true);
					
					
					GradientDrawable b2Drawable = new GradientDrawable();
					float b2density = getApplicationContext().getResources().getDisplayMetrics().density;
					b2Drawable.setColor(0xFFFFFFFF);
					b2Drawable.setCornerRadius(0 * b2density);
					android.content.res.ColorStateList b2CsLst = new android.content.res.ColorStateList(new int[][] {new int[]{}}, new int[]{ 0xFF2DD4BF } );
					android.graphics.drawable.RippleDrawable b2RipDrawable = new android.graphics.drawable.RippleDrawable(b2CsLst, b2Drawable, null );
					b2.setBackground(b2RipDrawable);
					b2.setClickable(true);
					
					GradientDrawable b3Drawable = new GradientDrawable();
					float b3density = getApplicationContext().getResources().getDisplayMetrics().density;
					b3Drawable.setColor(0xFFFFFFFF);
					b3Drawable.setCornerRadius(0 * b3density);
					android.content.res.ColorStateList b3CsLst = new android.content.res.ColorStateList(new int[][] {new int[]{}}, new int[]{ 0xFF2DD4BF } );
					android.graphics.drawable.RippleDrawable b3RipDrawable = new android.graphics.drawable.RippleDrawable(b3CsLst, b3Drawable, null );
					b3.setBackground(b3RipDrawable);
					b3.setClickable(true);
					
					// Slides the panel up from 500 pixels below its resting place to 0 over 300 ms
					// as the dialog opens.
					oo.setTarget(bg);
					oo.setPropertyName("translationY");
					oo.setFloatValues(500, 0);
					oo.setDuration(300);
					oo.start();
					// An anonymous GradientDrawable subclass whose getIns sets radius and colour
					// and returns itself, so the drawable is built inside one expression; 30 is in
					// pixels.
					bg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(30, getResources().getColor(R.color.ui_controls_background)));
					l1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(30, (0xFFFFFFFF)));
					
					t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					dialog.setCancelable(true);
					dialog.show();
					b1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
							// Server 1 reads the unsuffixed fields user, url, ref, ori, coo, key1
							// and sch; each must be present, because a missing key gives null and
							// toString then throws.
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
						public void onClick(View v) {
							// Server 2 reads the same fields with suffix "2"; the title still
							// comes from "lksd1".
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
							dialog.dismiss();
						}
					});
					
					b3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Server 3 reads the fields with suffix "3"; here too every one must
							// exist on the item.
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
							dialog.dismiss();
						}
					});
					// The labels follow the same language rule as the page title, so an unset
					// language shows Arabic.
					if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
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
			// getDip turns 15 dp into pixels for all four corners; at density 2 each radius is 30
			// px.
			_shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", 0, l1);
			// Corner radii of 100 dp usually exceed half the view's size, so the shape draws as a
			// pill or circle with a 1 px stroke.
			_shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
			// Mirrors the page theme: night mode gives dark text on the white page, otherwise
			// white text on the dark page.
			if (mode.getString("night", "").equals("true")) {
				textview1.setTextColor(0xFF212121);
			}
			else {
				textview1.setTextColor(0xFFFFFFFF);
			}
			// An item counts as a favorite only when its stored value equals the current "hOp4" as
			// a string; if the server changes that image string, the star shows unset again.
			if (favorite.getString(_data.get(_position).get("key").toString(), "").equals(String.valueOf(_data.get(_position).get("hOp4")))) {
				imageview4.setImageResource(R.drawable.star_0);
			}
			else {
				imageview4.setImageResource(R.drawable.star_1);
			}
			imageview4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Checks the stored value again at tap time instead of the state from binding,
					// so each tap toggles from the real current state.
					if (favorite.getString(_data.get(_position).get("key").toString(), "").equals(String.valueOf(_data.get(_position).get("hOp4")))) {
						favorite.edit().remove(_data.get(_position).get("key").toString()).commit();
						imageview4.setImageResource(R.drawable.star_1);
						SketchwareUtil.showMessage(getApplicationContext(), "تم الإزالة ");
					}
					else {
						// String.valueOf turns a missing "hOp4" into the text "null", which is
						// stored and later compared the same way; commit writes synchronously.
						favorite.edit().putString(_data.get(_position).get("key").toString(), String.valueOf(_data.get(_position).get("hOp4"))).commit();
						imageview4.setImageResource(R.drawable.star_0);
						SketchwareUtil.showMessage(getApplicationContext(), "تم الاضافة ");
					}
				}
			});
			
			return _view;
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Bounds are inclusive: min 1 and max 6 give nextInt(6) + 1, a value from 1 to 6; max
		// below min makes the bound non-positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold positions marked false, so only entries whose value is true
		// are copied, as doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the current display density; 15 at density 2 yields 30.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	
	/**
	 * Builds a two-colour diagonal gradient with stroke, per-corner radii and elevation, then
	 * wraps it in a ripple of the given colour as the view's background.
	 */
	public void _UI_GradientLR(final View _view, final String _ColorTop, final String _ColorBottom, final double _Left_Top_radius, final double _Right_Top_radius, final double _Left_Bottom_radius, final double _Right_Bottom_radius, final double _StrWidth, final String _StrColorCode, final double _Elevation, final String _RippleColor) {
		GradientDrawable gd = new GradientDrawable();
		// parseColor takes "#RRGGBB" or "#AARRGGBB"; in "#1D719599" the leading 1D is the alpha,
		// so the fill is mostly transparent.
		gd.setColors(new int[] { Color.parseColor(_ColorTop) , Color.parseColor(_ColorBottom) });
		gd.setOrientation(GradientDrawable.Orientation.TL_BR);
		gd.setStroke((int)_StrWidth, Color.parseColor(_StrColorCode));
		// Radii come in x,y pairs ordered top-left, top-right, bottom-right, bottom-left, in raw
		// pixels without dp conversion.
		gd.setCornerRadii(new float[] {(float)_Left_Top_radius,(float)_Left_Top_radius,(float)_Right_Top_radius,(float)_Right_Top_radius,(float)_Right_Bottom_radius,(float)_Right_Bottom_radius,(float)_Left_Bottom_radius,(float)_Left_Bottom_radius});
		_view.setElevation((int)_Elevation);
		int [][] states = new int [][] { new int [] {}};
		int [] colors = new int []{ Color.parseColor(_RippleColor)};
		android.content.res.ColorStateList rippleColor = new  android.content.res.ColorStateList(states, colors);
		android.graphics.drawable.RippleDrawable rip = new android.graphics.drawable.RippleDrawable(rippleColor,  gd, null);
		_view.setBackground(rip);
	}
	
	
	public void _color() {
		// An unset colour counts as "1"; a value outside "1" to "5" leaves the image untinted.
		if (colorr.getString("color", "").equals("1") || colorr.getString("color", "").equals("")) {
			imageview1.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("2")) {
			imageview1.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("3")) {
			imageview1.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("4")) {
			imageview1.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
		}
		if (colorr.getString("color", "").equals("5")) {
			imageview1.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
		}
	}
	
	
	/**
	 * Reports a VPN when any up interface's name contains "tun", "ppp" or "pptp", such as "tun0"
	 * or "ppp0"; any exception while listing interfaces gives false.
	 */
	public boolean _isVPN() {
		String s = "";
		try {
			List<NetworkInterface> nlAll = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface n : nlAll) {
				// A down interface leaves s at the last up name, which already failed the test, so
				// it cannot return true by itself.
				if (n.isUp()) {
					s = n.getName();
				}
				
				Log.d("DEBUG", "IFACE NAME: " + s);
				// "pptp" is tested on its own because it does not contain "ppp" as a substring.
				if (s.contains("tun") || (s.contains("ppp") || s.contains("pptp"))) return true;
				
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * Sets a solid rectangle with per-corner radii, fill colour and stroke as the view's
	 * background; the stroke width is truncated to whole pixels.
	 */
	public void _shape(final double _left_top_radius, final double _right_top_radius, final double _right_bottom_radius, final double _left_bottom_radius, final String _color, final String _strokecolor, final double _strokesize, final View _view) {
		// The radii array uses the same x,y pair order as _UI_GradientLR, but its parameters list
		// bottom-right before bottom-left.
		final android.graphics.drawable.GradientDrawable Shape;Shape = new android.graphics.drawable.GradientDrawable();Shape.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE); Shape.setCornerRadii(new float[]{(float)_left_top_radius,(float)_left_top_radius,(float)_right_top_radius,(float)_right_top_radius,(float)_right_bottom_radius,(float)_right_bottom_radius,(float)_left_bottom_radius,(float)_left_bottom_radius}); 
		Shape.setColor(Color.parseColor(_color)); 
		Shape.setStroke((int)_strokesize, Color.parseColor(_strokecolor));
		_view.setBackground(Shape);
	}
	
}
