/*
 * Shows a grid of entries from the "bei1" node of a Firebase Realtime Database, keeping only the
 * children whose "id" field equals the "id" extra the activity was started with. A child event
 * listener, registered in initialize, keeps listmap and keys in step with the database and
 * rebuilds the grid adapter after each relevant change. onDestroy detaches that listener. Tapping
 * a grid cell opens a dialog with three server buttons, and each button copies its own set of
 * fields from that entry into a shared Intent and starts PlayerActivity. Colours follow the
 * "night" and "color" values in SharedPreferences, and the dialog texts follow the stored
 * "language" value.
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
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class Bei1Activity extends AppCompatActivity {
	
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Filter value compared with each child's "id" field. It stays empty until initializeLogic
	 * reads the "id" extra.
	 */
	private String id  = "";
	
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
	
	/**
	 * Entries shown in the grid. Position n here pairs with position n in keys, so every add, set
	 * and remove must touch both lists at the same index. The adapter is handed this same list
	 * object.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/** The database key of each entry in listmap, at the same position. */
	private ArrayList<String> keys = new ArrayList<>();
	/**
	 * Reference to the "bei1" node. All of its children are delivered to the listener, and the id
	 * check in each callback does the filtering.
	 */
	private DatabaseReference bei1 = _firebase.getReference("bei1");
	private ChildEventListener _bei1_child_listener;
	private SharedPreferences data11;
	private SharedPreferences colorr;
	private SharedPreferences mode;
	/**
	 * One animator shared by every dialog. Each tap retargets it to the new dialog's bg view
	 * before starting it.
	 */
	private ObjectAnimator oo = new ObjectAnimator();
	/**
	 * One Intent reused by all three server buttons. Each launch overwrites the same eight extra
	 * names, so every start carries a full set of values from the button just pressed.
	 */
	private Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.bei1);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches the listener so later database events no longer add to the lists or set
		// adapters on the views of a finished activity.
		bei1.removeEventListener(_bei1_child_listener);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		livin2 = findViewById(R.id.livin2);
		linear1449 = findViewById(R.id.linear1449);
		bgtopppp = findViewById(R.id.bgtopppp);
		linear1445 = findViewById(R.id.linear1445);
		g2 = findViewById(R.id.g2);
		g1 = findViewById(R.id.g1);
		noscrol = findViewById(R.id.noscrol);
		imageview1 = findViewById(R.id.imageview1);
		searc = findViewById(R.id.searc);
		textview4 = findViewById(R.id.textview4);
		gridview1 = findViewById(R.id.gridview1);
		linear1448 = findViewById(R.id.linear1448);
		linear1131 = findViewById(R.id.linear1131);
		erro = findViewById(R.id.erro);
		linear1134 = findViewById(R.id.linear1134);
		plees = findViewById(R.id.plees);
		linear1132 = findViewById(R.id.linear1132);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		colorr = getSharedPreferences("colorr", Activity.MODE_PRIVATE);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		
		// Each callback turns the child snapshot into a map and ignores children that have no "id"
		// key or whose id does not match.
		_bei1_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// The id value is compared through toString(), so a stored number 7 matches an
				// extra of "7".
				if (_childValue.containsKey("id")) {
					if (_childValue.get("id").toString().equals(id)) {
						listmap.add(_childValue);
						keys.add(_childKey);
						// A fresh adapter is set on every addition, which rebinds the whole grid.
						gridview1.setAdapter(new Gridview1Adapter(listmap));
					}
				}
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childValue.containsKey("id")) {
					if (_childValue.get("id").toString().equals(id)) {
						// A tracked key is replaced at its existing index. An untracked key is
						// appended, for example a child whose id was changed to match after it was
						// first added.
						if (keys.contains(_childKey)) {
							listmap.set(keys.indexOf(_childKey), _childValue);
						}
						else {
							keys.add(_childKey);
							listmap.add(_childValue);
						}
						gridview1.setAdapter(new Gridview1Adapter(listmap));
					}
				}
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childValue.containsKey("id")) {
					if (_childValue.get("id").toString().equals(id)) {
						// The entry is removed by index before its key is dropped, because indexOf
						// would return -1 once the key is gone. keys.remove takes a String, so it
						// removes by value, not by position.
						listmap.remove(keys.indexOf(_childKey));
						keys.remove(_childKey);
						gridview1.setAdapter(new Gridview1Adapter(listmap));
					}
				}
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final String _errorMessage = _param1.getMessage();
				// Shows the database error text as a message instead of ending the activity.
				SketchwareUtil.showMessage(getApplicationContext(), _errorMessage);
				
			}
		};
		bei1.addChildEventListener(_bei1_child_listener);
	}
	
	private void initializeLogic() {
		// The title comes from the "lksd1" extra, the same field name that the grid cells and
		// PlayerActivity use for an entry's label.
		textview4.setText(getIntent().getStringExtra("lksd1"));
		id = getIntent().getStringExtra("id");
		// The font is read from assets on each call.
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
		// Only the exact string "true" gives dark text on a white background. Any other value,
		// including an unset one, gives white text on 0xFF212121.
		if (mode.getString("night", "").equals("true")) {
			textview4.setTextColor(0xFF212121);
			livin2.setBackgroundColor(0xFFFFFFFF);
		}
		else {
			livin2.setBackgroundColor(0xFF212121);
			textview4.setTextColor(0xFFFFFFFF);
		}
		_color();
		// Styles the search box: a flat gradient, 5 px stroke, 50 px corners and a ripple.
		_UI_GradientLR(searc, "#1D719599", "#1D719599", 50, 50, 50, 50, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
		// Lets the layout extend behind the status bar, then makes that bar transparent so the
		// background shows through it.
		this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		{
			Window _window = getWindow();
			_window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			_window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			_window.setStatusBarColor(Color.parseColor("#00000000"));
		}
	}
	
	
	/**
	 * Builds a two-colour gradient running top-left to bottom-right, with a stroke and per-corner
	 * radii in pixels, and wraps it in a ripple that becomes the view's background. Colours are
	 * passed as strings to Color.parseColor, so "#AARRGGBB" sets alpha, and an unparsable string
	 * throws IllegalArgumentException.
	 */
	public void _UI_GradientLR(final View _view, final String _c1, final String _c2, final double _round_left_top, final double _round_right_top, final double _round_left_bottom, final double _round_right_bottom, final double _stroke, final String _color_stroke, final double _elevation, final String _ripple_efecet) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColors(new int[]{Color.parseColor(_c1), Color.parseColor(_c2)});
		GG.setOrientation(android.graphics.drawable.GradientDrawable.Orientation.TL_BR);
		GG.setStroke((int)_stroke, Color.parseColor(_color_stroke));
		// Each corner takes an equal x and y radius, in the order top-left, top-right,
		// bottom-right, bottom-left. The bottom-left argument therefore goes last even though it
		// comes before bottom-right in the parameter list.
		GG.setCornerRadii(new float[]{(float)_round_left_top, (float)_round_left_top, (float)_round_right_top, (float)_round_right_top,(float)_round_right_bottom, (float)_round_right_bottom, (float)_round_left_bottom, (float)_round_left_bottom});
		_view.setElevation((int)_elevation);
		// A single empty state set matches every view state, so the ripple uses this one colour
		// whether the view is pressed, focused or idle.
		android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_ripple_efecet)});
		android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(colorStateList, GG, null);
		_view.setBackground(rippleDrawable);
	}
	
	
	/**
	 * Tints imageview1 from the "color" preference using MULTIPLY. "1" or an unset value gives
	 * 0xFF00BCD4, and "2" to "5" each pick their own colour. Any other value matches no branch and
	 * leaves the current filter unchanged.
	 */
	public void _color() {
		if (!colorr.getString("color", "").equals("1") && !colorr.getString("color", "").equals("")) {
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
		else {
			imageview1.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
		}
	}
	
	
	/**
	 * Returns true as soon as one interface that is up has a name containing "tun", "ppp" or
	 * "pptp", for example "tun0". Any exception, including one raised when no interface list is
	 * available, is caught and gives false.
	 */
	public boolean _isVPN() {
		try {
			
			java.util.List<java.net.NetworkInterface> intfs = java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces());
			
			for (java.net.NetworkInterface intf: intfs)	{
				if (intf.isUp())
				{
					String iface_name = intf.getName();
					Log.d("DEBUG", "IFACE NAME: " + iface_name);
					if (iface_name.contains("tun") || iface_name.contains("ppp") || iface_name.contains("pptp")) return true;
				}
			}
			
		}
		catch (Exception e) { e.printStackTrace(); }
		
		return false;
	}
	
	
	@Deprecated
	public int getLocationX(final View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	
	@Deprecated
	public int getLocationY(final View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	
	@Deprecated
	public int getRandom(final int _min, final int _max) {
		 Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(final ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	
	@Deprecated
	public float getDip(final int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * The adapter reads the list it is given directly, so it shows whatever the activity's list
	 * holds when the grid asks for a view.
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
			// The row id is simply the position. Rows have no ids of their own.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// Recycled cells are reused, and a layout is inflated only when none is given. That is
			// why each field below is set in both branches: a null image or empty text clears
			// content left over from an earlier row.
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
				// Glide loads the "hOp4" value, parsed as a URI, into the cell image.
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
			// The listener captures this cell's position, and the button handlers below read the
			// entry at that position only when they are tapped.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// A new dialog is inflated on every tap. Its buttons are wired after show() is
					// called, which still takes effect because the views are the same objects.
					final AlertDialog dialog = new AlertDialog.Builder(Bei1Activity.this).create();
					LayoutInflater inflater = getLayoutInflater();
					View convertView = inflater.inflate(R.layout.dga, null);
					dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					dialog.setView(convertView);
					final TextView t1 = convertView.findViewById(R.id.t1);
					final TextView t2 = convertView.findViewById(R.id.t2);
					final TextView t3 = convertView.findViewById(R.id.t3);
					final TextView t4 = convertView.findViewById(R.id.t4);
					final LinearLayout b3 = convertView.findViewById(R.id.b3);
					final LinearLayout b2 = convertView.findViewById(R.id.b2);
					final LinearLayout b1 = convertView.findViewById(R.id.b1);
					final LinearLayout l1 = convertView.findViewById(R.id.l1);
					final LinearLayout bg = convertView.findViewById(R.id.bg);
					// Buttons b1 to b3 each get a square white background, since 0 times the
					// density is a zero radius, plus a 0xFF2DD4BF ripple. setClickable makes that
					// ripple respond to touches.
					android.graphics.drawable.GradientDrawable G = new android.graphics.drawable.GradientDrawable(); float d = getApplicationContext().getResources().getDisplayMetrics().density; G.setColor(0xFFFFFFFF); G.setCornerRadius((int) (0 * d)); android.content.res.ColorStateList cs = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF2DD4BF}); b1.setBackground(new android.graphics.drawable.RippleDrawable(cs, G, null)); b1.setClickable(true);
					android.graphics.drawable.GradientDrawable G1 = new android.graphics.drawable.GradientDrawable(); float d1 = getApplicationContext().getResources().getDisplayMetrics().density; G1.setColor(0xFFFFFFFF); G1.setCornerRadius((int) (0 * d1)); android.content.res.ColorStateList cs1 = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF2DD4BF}); b2.setBackground(new android.graphics.drawable.RippleDrawable(cs1, G1, null)); b2.setClickable(true);
					android.graphics.drawable.GradientDrawable G2 = new android.graphics.drawable.GradientDrawable(); float d2 = getApplicationContext().getResources().getDisplayMetrics().density; G2.setColor(0xFFFFFFFF); G2.setCornerRadius((int) (0 * d2)); android.content.res.ColorStateList cs2 = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF2DD4BF}); b3.setBackground(new android.graphics.drawable.RippleDrawable(cs2, G2, null)); b3.setClickable(true);
					// Slides the dialog body up from 500 px below its place to 0 over 300 ms.
					oo.setTarget(bg);
					oo.setPropertyName("translationY");
					oo.setFloatValues(500,0);
					oo.setDuration(300);
					oo.start();
					// An anonymous GradientDrawable subclass whose getIns helper sets a 30 px
					// radius and the given colour, then returns itself so it can be set inline.
					bg.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(30,getResources().getColor(R.color.ui_controls_background)));
					l1.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(30,0xFFFFFFFF));
					t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					dialog.setCancelable(true);
					dialog.show();
					// Server 1 reads the unsuffixed fields. Each of these keys must exist in the
					// entry, because get returns null for a missing key and toString is then
					// called on it. This handler dismisses the dialog before starting the player,
					// while the other two dismiss it afterwards.
					b1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							dialog.dismiss();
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
					// Server 2 reads the same fields with a "2" suffix. The label "lksd1" is
					// shared by all three buttons.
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
							dialog.dismiss();
						}
					});
					// Server 3 reads the fields with a "3" suffix.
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
							dialog.dismiss();
						}
					});
					// "ar" or an unset language gives Arabic texts, "en" gives English and "kr"
					// its own set. Any other value matches no branch and leaves the texts from the
					// layout.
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
						t1.setText("\u062a\u06a9\u0627\u06cc\u06d5 \u0633\u06d5\u0631\u06d5\u062a\u0627 \u0633\u06ce\u0631\u06a4\u06d5\u0631\u06d5\u06a9\u06d5 \u0647\u06d5\u06b5\u0628\u0698\u06ce\u0631\u06d5.");
						t2.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 1");
						t3.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 2");
						t4.setText("\u0633\u06ce\u0631\u06a4\u06d5\u0631 3");
					}
				}
			});
			// Every cell gets the search box's styling, but with 25 px corners.
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
			// l1 and linear19 are hidden in every cell, whatever the entry holds.
			l1.setVisibility(View.GONE);
			linear19.setVisibility(View.GONE);
			// Cell text colour follows the same "night" rule as the title, so it contrasts with
			// the activity background.
			if (mode.getString("night", "").equals("true")) {
				textview1.setTextColor(0xFF212121);
			}
			else {
				textview1.setTextColor(0xFFFFFFFF);
			}
			return _view;
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
}
