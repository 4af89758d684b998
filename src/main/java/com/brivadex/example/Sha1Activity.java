/*
 * Shows a grid of entries read from the "sc1" node of Firebase Realtime Database, keeping only
 * children whose "id" field equals the "id" extra the activity was started with. The child
 * listener registered in initialize keeps listmap and keys in step and rebuilds the grid adapter
 * after each matching add, change or removal, and onDestroy detaches it. Tapping a cell opens a
 * dialog with three server buttons, each copying a different set of the entry's fields into an
 * intent for PlayerActivity. Colors and texts follow shared preferences, and onResume opens
 * VpnActivity when a tunnel-named interface is up.
 */
package com.brivadex.example;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class Sha1Activity extends AppCompatActivity {

	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();

	private double position = 0;
	/**
	 * Filter value that each child's "id" field is compared against; it stays empty until
	 * initializeLogic reads the "id" extra.
	 */
	private String id = "";
	private ArrayList<HashMap<String, Object>> map = new ArrayList<>();
	/**
	 * Matching children in arrival order; the grid adapter reads this same list, so its order is
	 * the grid order.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/** The database key of each entry in listmap, at the same position. */
	private ArrayList<String> keys = new ArrayList<>();
	/**
	 * Reused by onResume for each VpnActivity launch.
	 */
	private Intent intent = new Intent();
	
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
	 * One animator shared by all dialogs; each dialog retargets it to its own panel before
	 * starting it.
	 */
	private ObjectAnimator oo = new ObjectAnimator();
	/**
	 * Shared by the three dialog buttons; each button writes the same eight extras, so values from
	 * an earlier click are overwritten rather than left behind.
	 */
	private Intent i = new Intent();
	
	/**
	 * Of these stores, mode supplies "night", colorr supplies "color" and data11 supplies
	 * "language"; the others are only opened here.
	 */
	private SharedPreferences mode;
	private SharedPreferences m3;
	private SharedPreferences Sp;
	private SharedPreferences data11;
	private SharedPreferences colorr;
	private SharedPreferences favorite;
	private DatabaseReference sc1 = _firebase.getReference("sc1");
	private ChildEventListener _sc1_child_listener;
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize looks up views, and initialize must open the
		// preferences before initializeLogic reads them.
		setContentView(R.layout.sha1);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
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
		m3 = getSharedPreferences("m3", Activity.MODE_PRIVATE);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		colorr = getSharedPreferences("colorr", Activity.MODE_PRIVATE);
		favorite = getSharedPreferences("favorite", Activity.MODE_PRIVATE);
		
		// Each callback parses the child as a map and acts only when its "id" matches, so children
		// of other groups never enter listmap.
		_sc1_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childValue.containsKey("id")) {
					if (_childValue.get("id").toString().equals(id)) {
						// Appending to listmap and keys together keeps each key at the same index
						// as its entry.
						listmap.add(_childValue);
						keys.add(_childKey);
						// The grid is rebuilt with a fresh adapter over the shared list after each
						// change, rather than notifying an existing adapter.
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
						// A changed child whose key is not yet tracked, for example one whose "id"
						// was just edited to match, is appended as a new entry.
						if (keys.contains(_childKey)) {
							// Replacing at the key's index keeps the entry in its existing grid
							// position.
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
						// The index must be read from keys before the key is removed from it,
						// otherwise the matching listmap entry could no longer be located.
						listmap.remove(keys.indexOf(_childKey));
						keys.remove(_childKey);
						gridview1.setAdapter(new Gridview1Adapter(listmap));
					}
				}
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final String _errorMessage = _param1.getMessage();
				// The database error text is shown to the user; the grid keeps whatever it already
				// holds.
				SketchwareUtil.showMessage(getApplicationContext(), _errorMessage);
				
			}
		};
		sc1.addChildEventListener(_sc1_child_listener);
	}
	
	private void initializeLogic() {
		// The page title and the filter id both come from the launching intent's extras.
		textview4.setText(getIntent().getStringExtra("lksd1"));
		id = getIntent().getStringExtra("id");
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
		// When "night" is "true" the title is dark on a white page; any other value, including a
		// missing one, gives white text on a dark page.
		if (mode.getString("night", "").equals("true")) {
			textview4.setTextColor(0xFF212121);
			livin2.setBackgroundColor(0xFFFFFFFF);
		} else {
			livin2.setBackgroundColor(0xFF212121);
			textview4.setTextColor(0xFFFFFFFF);
		}
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
		// Tints the header image from the saved accent color before the search bar is styled.
		_color();
		// Search bar gets a uniform 50px corner radius, a 5px stroke and no elevation.
		_UI_GradientLR(searc, "#1D719599", "#1D719599", 50, 50, 50, 50, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		getWindow().getDecorView().setSystemUiVisibility(1280);
		Window w = getWindow();
		// Clearing translucency and enabling system bar backgrounds is what lets the status bar
		// take the transparent color set next.
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().setStatusBarColor(Color.parseColor("#00000000"));
	}
	
	/**
	 * Diagonal gradient background with rounded corners, stroke and ripple
	 */
	public void _UI_GradientLR(final View _view, final String _ColorTop, final String _ColorBottom, final double _RoundTopLeft, final double _RoundTopRight, final double _RoundBottomLeft, final double _RoundBottomRight, final double _stroke, final String _strokeColor, final double _Shadow, final String _RippleColor) {
		// Both gradient stops are parsed from hex strings, so a malformed color string makes
		// Color.parseColor throw.
		android.graphics.drawable.GradientDrawable SETBG = new android.graphics.drawable.GradientDrawable();
		SETBG.setColors(new int[] {Color.parseColor(_ColorTop), Color.parseColor(_ColorBottom)});
		SETBG.setOrientation(android.graphics.drawable.GradientDrawable.Orientation.TL_BR); 
		SETBG.setStroke((int)_stroke, Color.parseColor(_strokeColor));
		// setCornerRadii takes x and y radii per corner in top-left, top-right, bottom-right,
		// bottom-left order, which is why the bottom-right pair comes before bottom-left even
		// though the parameters list bottom-left first.
		float[] radius = {(float)_RoundTopLeft,(float)_RoundTopLeft,(float)_RoundTopRight,(float)_RoundTopRight,(float)_RoundBottomRight,(float)_RoundBottomRight,(float)_RoundBottomLeft,(float)_RoundBottomLeft}; 
		SETBG.setCornerRadii(radius); 
		_view.setElevation((int)_Shadow);
		// A single empty state set matches any view state, so the ripple color applies whatever
		// state the view is in.
		int[][] states = new int[][]
		{
			new int[]{}
		};
		int[] colors = new int[]{
			Color.parseColor(_RippleColor)
		};
		android.content.res.ColorStateList myList = new android.content.res.ColorStateList(states, colors); 
		// With no mask drawable the ripple is clipped to the gradient content layer, so it follows
		// the rounded corners.
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(myList, SETBG, null); 
		_view.setBackground(RE);
	}
	
	
	public void _color() {
		// An empty value counts as "1", so a fresh install gets the first tint; a value outside
		// "1" to "5" leaves the image unfiltered.
		if (colorr.getString("color", "").equals("1") || colorr.getString("color", "").equals("")) {
			// MULTIPLY keeps the image's shading and dark areas while recoloring its light areas
			// toward the accent.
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
	 * Returns true as soon as an examined interface name contains "tun", "ppp" or "pptp"; any
	 * exception while enumerating yields false.
	 */
	public boolean _isVPN() {
		try {
			String iface = "";
			for (java.util.Enumeration<java.net.NetworkInterface> en = java.net.NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {	java.net.NetworkInterface intf = en.nextElement();
				if (intf.isUp()) {
					// iface keeps the name of the last interface found up, so a down interface is
					// checked under the previous up interface's name, and before any up interface
					// is seen the empty name matches nothing. For example "tun0" up gives true,
					// "wlan0" gives false.
					iface = intf.getName();
				}
				Log.d("DEBUG", "IFACE NAME: " + iface);
				if ( iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp") ) {
					return true;
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * Durations are in milliseconds and cast to int; the animator starts immediately from the
	 * given start value.
	 */
	public void _scaleX(final View _view, final double _fromScalex, final double _toScalex, final double _duration) {
		android.animation.ObjectAnimator ha = new android.animation.ObjectAnimator();
		ha.setTarget(_view);
		ha.setPropertyName("scaleX");
		ha.setFloatValues((float)_fromScalex,(float)_toScalex);
		ha.setDuration((int)_duration);
		ha.start();
	}
	
	
	public void _scaleY(final View _view, final double _fromScaley, final double _toScaley, final double _duration) {
		android.animation.ObjectAnimator ha = new android.animation.ObjectAnimator();
		ha.setTarget(_view);
		ha.setPropertyName("scaleY");
		ha.setFloatValues((float)_fromScaley,(float)_toScaley);
		ha.setDuration((int)_duration);
		ha.start();
	}
	
	
	public void _shape(final double _LeftTop, final double _RightTop, final double _RightBottom, final double _leftBottom, final String _BackgroundHexColor, final String _borderscolor, final double _width, final View _view) {
		android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
		shape.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
		
		// Parameters already arrive in clockwise order from top-left, so each one maps straight to
		// its x and y radius pair.
		shape.setCornerRadii(new float[]{(float)_LeftTop,(float)_LeftTop,(float)_RightTop,(float)_RightTop,(float)_RightBottom,(float)_RightBottom,(float)_leftBottom,(float)_leftBottom});
		shape.setColor(Color.parseColor(_BackgroundHexColor));
		shape.setStroke((int)_width, Color.parseColor(_borderscolor));
		_view.setBackground(shape);
	}
	
	
	/**
	 * Same as _shape but with one radius for all four corners, plus an elevation.
	 */
	public void _style_2(final View _view, final double _Round, final double _elevation, final double _width, final String _colorStroke, final String _Color) {
		android.graphics.drawable.GradientDrawable sd = new android.graphics.drawable.GradientDrawable();
		sd.setColor(Color.parseColor(_Color));
		sd.setCornerRadius((int)_Round);
		sd.setStroke((int)_width, Color.parseColor(_colorStroke));
		_view.setBackground(sd);
		_view.setElevation((int)_elevation);
	}
	
	
	public void _translationX(final View _view, final double _fromtranslationX, final double _totranslationX, final double _duration) {
		android.animation.ObjectAnimator ha = new android.animation.ObjectAnimator();
		ha.setTarget(_view);
		ha.setPropertyName("translationX");
		ha.setFloatValues((float)_fromtranslationX,(float)_totranslationX);
		ha.setDuration((int)_duration);
		ha.start();
	}
	
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		// The sparse array can also hold false entries for positions that were unchecked, so only
		// entries whose value is true are returned, as doubles.
		ArrayList<Double> _result = new ArrayList<Double>(); SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx)) {
				_result.add((double)_arr.keyAt(_iIdx)); }}
		return _result;
	}
	
	
	@Deprecated
	public float getDip(int _input){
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
		// Both bounds are inclusive: with 1 and 6, nextInt(6) gives 0 to 5 and adding 1 gives 1 to
		// 6. If _max is less than _min the bound is not positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		// Checked on each resume, so returning to this screen with a tunnel up opens VpnActivity
		// again; this activity stays on the back stack.
		if (_isVPN()) {
			intent.setAction(Intent.ACTION_VIEW);
			intent.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(intent);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches the listener added in initialize so database callbacks stop after the views are
		// gone.
		sc1.removeEventListener(_sc1_child_listener);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Reads the list passed in by reference, so it sees listmap as the listener changes it; each
	 * new adapter is built over that same list.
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
			// The id is just the position, which changes whenever an earlier entry is removed.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// Recycled cells are reused, so each field below is set or cleared explicitly to avoid
			// showing a previous entry's data.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.home, null);
			}
			LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			LinearLayout linear17 = (LinearLayout) _view.findViewById(R.id.linear17);
			ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
			LinearLayout l1 = (LinearLayout) _view.findViewById(R.id.l1);
			LinearLayout linear16 = (LinearLayout) _view.findViewById(R.id.linear16);
			LinearLayout linear19 = (LinearLayout) _view.findViewById(R.id.linear19);
			LinearLayout linear18 = (LinearLayout) _view.findViewById(R.id.linear18);
			LinearLayout linear20 = (LinearLayout) _view.findViewById(R.id.linear20);
			LinearLayout linear21 = (LinearLayout) _view.findViewById(R.id.linear21);
			LinearLayout linear22 = (LinearLayout) _view.findViewById(R.id.linear22);
			ImageView imageview3 = (ImageView) _view.findViewById(R.id.imageview3);
			ImageView imageview4 = (ImageView) _view.findViewById(R.id.imageview4);
			TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			
			if (_data.get(_position).containsKey("hOp4")) {
				// The image URL is the entry's "hOp4" value, loaded asynchronously by Glide;
				// without that key the image is cleared.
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
			
			// A new dialog is built on each tap, so nothing from an earlier dialog's views is
			// reused except the shared animator.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					final AlertDialog dialog = new AlertDialog.Builder(Sha1Activity.this).create();
					LayoutInflater inflater = getLayoutInflater();
					View convertView = inflater.inflate(R.layout.dga, null);
					dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					dialog.setView(convertView);
					final TextView t1 = (TextView) convertView.findViewById(R.id.t1);
					final TextView t2 = (TextView) convertView.findViewById(R.id.t2);
					final TextView t3 = (TextView) convertView.findViewById(R.id.t3);
					final TextView t4 = (TextView) convertView.findViewById(R.id.t4);
					final LinearLayout b3 = (LinearLayout) convertView.findViewById(R.id.b3);
					final LinearLayout b2 = (LinearLayout) convertView.findViewById(R.id.b2);
					final LinearLayout b1 = (LinearLayout) convertView.findViewById(R.id.b1);
					final LinearLayout l1 = (LinearLayout) convertView.findViewById(R.id.l1);
					final LinearLayout bg = (LinearLayout) convertView.findViewById(R.id.bg);
					android.graphics.drawable.GradientDrawable SETBG = new android.graphics.drawable.GradientDrawable();
				 	float r = getApplicationContext().getResources().getDisplayMetrics().density;
				 	SETBG.setColor(Color.WHITE);
				 	// Multiplying by density does not matter here because the radius is zero,
				 	// giving square-cornered buttons.
				 	SETBG.setCornerRadius((float)(0*r));
				 	int[][] states = new int[][]
					{
						new int[]{}
					};
					int[] colors = new int[]{
						Color.parseColor("#2DD4BF")
					};
					android.content.res.ColorStateList rad2 = new android.content.res.ColorStateList(states, colors);
					android.graphics.drawable.RippleDrawable rd = new android.graphics.drawable.RippleDrawable(rad2, SETBG, null); 
					b1.setBackground(rd);
					b1.setClickable(true);
					
					android.graphics.drawable.GradientDrawable SETBG2 = new android.graphics.drawable.GradientDrawable();
				 				 	float r2 = getApplicationContext().getResources().getDisplayMetrics().density;
				 				 			SETBG2.setColor(Color.WHITE);
				 				 	SETBG2.setCornerRadius((float)(0*r2));
				 				 	      int[][] states2 = new int[][]
				 											{
				 												new int[]{}
				 										};
				 				 	   int[] colors2 = new int[]{
				 												Color.parseColor("#2DD4BF")
				 										   };
				 				 	android.content.res.ColorStateList rad3 = new android.content.res.ColorStateList(states2, colors2);
				 		     android.graphics.drawable.RippleDrawable rd2 = new android.graphics.drawable.RippleDrawable(rad3, SETBG2, null); 
				 		     b2.setBackground(rd2);
				 		     b2.setClickable(true);
					
					
					android.graphics.drawable.GradientDrawable SETBG3 = new android.graphics.drawable.GradientDrawable();
				 							 	float r1 = getApplicationContext().getResources().getDisplayMetrics().density;
				 							 			SETBG3.setColor(Color.WHITE);
				 							 	SETBG3.setCornerRadius((float)(0*r1));
				 							 	      int[][] states1 = new int[][]
				 													{
				 														new int[]{}
				 												};
				 							 	   int[] colors1 = new int[]{
				 														Color.parseColor("#2DD4BF")
				 												   };
				 							 	android.content.res.ColorStateList rad1 = new android.content.res.ColorStateList(states1, colors1);
				 							     android.graphics.drawable.RippleDrawable rd1 = new android.graphics.drawable.RippleDrawable(rad1, SETBG3,null);
				 							     b3.setBackground(rd1);
				 							     b3.setClickable(true);
					
					// Slides the dialog panel up from 500px below its place to its layout position
					// over 300ms.
					oo.setTarget(bg);
					oo.setPropertyName("translationY");
					oo.setFloatValues((float)500,(float)(0));
					oo.setDuration(300);
					oo.start();
					// The anonymous subclass only lets radius and color be set inline; getIns
					// applies both and returns the same drawable.
					bg.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int a, int b) { this.setCornerRadius(a);; this.setColor(b); return  this; } }.getIns(30, getResources().getColor(R.color.ui_controls_background)));
					l1.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int a, int b) { this.setCornerRadius(a);; this.setColor(b); return  this; } }.getIns(30, Color.WHITE));
					t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					dialog.setCancelable(true);
					dialog.show();
					// Server 1 uses the unsuffixed fields ("user", "url", "ref", "ori", "coo",
					// "sch") plus "key1"; a missing field makes get return null and toString
					// throw, so each entry needs all of them.
					b1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							// Unlike the other two buttons, this one dismisses the dialog before
							// filling the intent.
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
					// Server 2 reads the same fields with suffix "2"; the title "lksd1" is shared
					// by all three servers.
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
					// Server 3 reads the same fields with suffix "3" under the same extra names,
					// so PlayerActivity sees one format whichever server is chosen.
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
					// An empty language counts as "ar", so the first set of texts is the default;
					// a value other than "ar", "en" or "kr" leaves the layout's own texts.
					if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
						t1.setText("\u064a\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0633\u064a\u0631\u0641\u0631 \u0623\u0648\u0644\u0627\u064b");
						t2.setText("\u0633\u064a\u0631\u0641\u0631 1");
						t3.setText("\u0633\u064a\u0631\u0641\u0631 2");
						t4.setText("\u0633\u064a\u0631\u0641\u0631 3");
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
			// Each cell gets the same rounded gradient as the search bar but with a 25px radius.
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
			// These two sections of the cell layout are hidden in this grid.
			l1.setVisibility(View.GONE);
			linear19.setVisibility(View.GONE);
			// Cell text follows the same night rule as the page title so the two stay consistent.
			if (mode.getString("night", "").equals("true")) {
				textview1.setTextColor(0xFF212121);
			}
			else {
				textview1.setTextColor(0xFFFFFFFF);
			}
			
			return _view;
		}
	}
}
