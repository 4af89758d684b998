/*
 * Shows a grid of channels read from the Firebase "tr" node and lets the user pick one of three
 * servers to open a channel in PlayerActivity. initialize binds views and preference files and
 * registers a child listener on "tr"; its add, change and remove events each re-read the whole
 * node, rebuild listMap and install a fresh Gridview1Adapter. The adapter binds each entry's image
 * and title and a favorite star kept in the "favorite" preferences. Tapping a row opens a server
 * dialog whose buttons copy that server's fields into the shared Intent i. Theme, language and
 * icon tint come from the "mode", "data11" and "colorr" preferences, and onResume sends the user
 * to VpnActivity whenever _isVPN finds a tunnel-like interface.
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
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class TrfehActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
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
	
	private SharedPreferences favorite;
	private SharedPreferences darkmode;
	private RequestNetwork vpn;
	private TimerTask for_Net;
	private TimerTask for_VPN;
	private AlertDialog.Builder d;
	private SharedPreferences log11;
	private SharedPreferences Sp;
	private SharedPreferences m3;
	private SharedPreferences mode;
	private SharedPreferences data11;
	private SharedPreferences colorr;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private String id = "";
	private double position = 0;
	private boolean vpnInUse = false;
	/**
	 * Replaced by a new list on every read of "tr" rather than cleared, so an adapter already
	 * installed keeps the list it was built with until setAdapter swaps it.
	 */
	private ArrayList<HashMap<String, Object>> listMap = new ArrayList<>();
	/**
	 * One Intent reused for every launch from this activity, both the VpnActivity jump in onResume
	 * and the PlayerActivity launches from the server buttons, so extras put by one server choice
	 * stay on it until the next choice overwrites them.
	 */
	private Intent i = new Intent();
	private Intent intent = new Intent();
	/**
	 * One animator shared by every server dialog; each dialog retargets it to its own panel before
	 * starting it.
	 */
	private ObjectAnimator oo = new ObjectAnimator();
	
	/**
	 * Root of the channel list; each child is one channel map read with a HashMap type indicator.
	 */
	private DatabaseReference tr = _firebase.getReference("tr");
	private ChildEventListener _tr_child_listener;
	private RequestNetwork.RequestListener _vpn_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because initialize looks up every view with
		// findViewById.
		setContentView(R.layout.trfeh);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Runs after initialize because it reads the mode, data11 and colorr preferences that
		// initialize opens.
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
		favorite = getSharedPreferences("favorite", Activity.MODE_PRIVATE);
		darkmode = getSharedPreferences("darkmode", Activity.MODE_PRIVATE);
		vpn = new RequestNetwork(this);
		d = new AlertDialog.Builder(this);
		log11 = getSharedPreferences("log11", Activity.MODE_PRIVATE);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		m3 = getSharedPreferences("m3", Activity.MODE_PRIVATE);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		colorr = getSharedPreferences("colorr", Activity.MODE_PRIVATE);
		
		// Grid item clicks do nothing here; each row's linear1 handles its own taps in
		// Gridview1Adapter.getView.
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				
			}
		});
		
		_vpn_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// All three data events end in the same full reload, so the grid always reflects the whole
		// node rather than a patched copy.
		_tr_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Every add event re-reads all of "tr" once. When the listener attaches, Firebase
				// fires one add per existing child, so a node with 3 children causes 3 full reads
				// and 3 adapter swaps.
				tr.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						listMap = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							// Entries are added in the order Firebase returns the children, which
							// is the order the grid shows them.
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								listMap.add(_map);
							}
						}
						catch (Exception _e) {
							// If a child fails to convert, the entries read before it are still
							// shown, because the adapter is set after the catch.
							_e.printStackTrace();
						}
						// A new adapter is built on the new list each time, which resets the
						// grid's scroll position.
						gridview1.setAdapter(new Gridview1Adapter(listMap));
					}
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Same full reload as the add path, so a changed child is shown with its new
				// fields in its place.
				tr.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						listMap = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								listMap.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						gridview1.setAdapter(new Gridview1Adapter(listMap));
					}
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Removal reuses the change path; the re-read no longer contains the removed
				// child, so it drops from the grid.
				onChildChanged(_param1, null);
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final String _errorMessage = _param1.getMessage();
				// A cancelled listener stops delivering events; the error text is passed to
				// SketchwareUtil.showMessage.
				SketchwareUtil.showMessage(getApplicationContext(), _errorMessage);
			}
		};
		// Events can start arriving as soon as this runs, before initializeLogic has styled the
		// screen.
		tr.addChildEventListener(_tr_child_listener);
	}
	
	private void initializeLogic() {
		// Only the exact string "true" selects the white background with dark title; a missing or
		// any other value gives the dark background with white text.
		if (mode.getString("night", "").equals("true")) {
			livin2.setBackgroundColor(0xFFFFFFFF);
			textview4.setTextColor(0xFF212121);
		}
		else {
			livin2.setBackgroundColor(0xFF212121);
			textview4.setTextColor(0xFFFFFFFF);
		}
		// A missing "language" key reads as "" and so gets the same title as "ar". The three
		// checks are separate ifs, but the codes are distinct, so at most one sets the text; any
		// other code keeps the layout's own text.
		if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
			textview4.setText("قنوات ترفيهية VIP");
		}
		if (data11.getString("language", "").equals("en")) {
			textview4.setText("VIP entertainment channels");
		}
		if (data11.getString("language", "").equals("kr")) {
			textview4.setText("کەناڵەکانی کات بەسەربردنی VIP");
		}
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
		// Tints the header image from the stored color choice.
		_color();
		// Search bar: one translucent color at both ends, 50 px on every corner, a 5 px stroke and
		// no elevation.
		_UI_GradientLR(searc, "#1D719599", "#1D719599", 50, 50, 50, 50, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		// With these layout flags and a fully transparent status bar, the content is laid out from
		// the top of the screen and shows through the status bar.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		final Window w = getWindow();
		w.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.parseColor("#00000000"));
	}
	
	
	/**
	 * Despite its name, this draws a two-color gradient from top-left to bottom-right. Corners are
	 * in pixels. Colors must be "#RRGGBB" or "#AARRGGBB", or parseColor throws.
	 */
	public void _UI_GradientLR(final View _view, final String _color1, final String _color2, final double _topLeft, final double _topRight, final double _bottomLeft, final double _bottomRight, final double _stroke, final String _strokecolor, final double _elevation, final String _rippleColor) {
		GradientDrawable gd = new GradientDrawable();
		// Two colors give a two-stop gradient; passing the same color twice, as every call in this
		// class does, gives a flat fill.
		gd.setColors(new int[] {Color.parseColor(_color1),Color.parseColor(_color2)});
		gd.setOrientation(GradientDrawable.Orientation.TL_BR);
		gd.setStroke((int)_stroke, Color.parseColor(_strokecolor));
		gd.setCornerRadii(new float[]{(float)_topLeft,(float)_topLeft,(float)_topRight,(float)_topRight,(float)_bottomRight,(float)_bottomRight,(float)_bottomLeft,(float)_bottomLeft});
		// The elevation is cut to a whole number before use, so 2.7 becomes 2.
		_view.setElevation((int)_elevation);
		// One empty state set matches every state, so the ripple always uses _rippleColor. A null
		// mask bounds the ripple by the content drawable.
		int[][] states = new int[][]{new int[]{}};
		int[] colors = new int[]{Color.parseColor(_rippleColor)};
		ColorStateList RippleColor = new ColorStateList(states, colors);
		android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(RippleColor, gd,null);
		_view.setBackground(ripdr);
	}
	
	
	public void _color() {
		// Maps stored codes "1" to "5" to five tints; a missing key reads as "" and gets the "1"
		// tint. Any other code leaves the image without a filter. MULTIPLY scales each channel of
		// the image by the tint, so white areas take the tint and black stays black.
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
	
	
	// Treats an active tunnel-like network interface as a VPN connection
	public boolean _isVPN() {
		try {
			// Lists every interface the system reports, whether up or not.
			java.util.Enumeration<java.net.NetworkInterface> niList = java.net.NetworkInterface.getNetworkInterfaces();
			String ifaceName = "";
			
			// If the system reports no interfaces and returns null, Collections.list throws and
			// the catch below returns false.
			for (java.net.NetworkInterface iface : java.util.Collections.list(niList)) {
				// ifaceName keeps the name of the most recent up interface; an interface that is
				// down leaves it unchanged, so its pass repeats the check on that earlier name.
				if (iface.isUp()) {
					ifaceName = iface.getName();
				}
				
				android.util.Log.d("DEBUG", "IFACE NAME: " + ifaceName);
				// A substring match, so names such as "tun0" or "ppp0" match; the initial ""
				// matches none.
				if ((ifaceName.contains("tun") || ifaceName.contains("ppp") || ifaceName.contains("pptp"))) {
					return true;
				}
			}
		}
		catch (Exception e) {
			// Any failure while reading interfaces counts as no VPN.
			e.printStackTrace();
		}
		return false;
	}
	
	
	public void _logo() {
		if (log11.getString("log", "").equals("ar") || log11.getString("log", "").equals("")) {
			
		}
		if (log11.getString("log", "").equals("en")) {
			
		}
		if (log11.getString("log", "").equals("ar1") || log11.getString("log", "").equals("")) {
			
		}
		if (log11.getString("log", "").equals("en1")) {
			
		}
		if (log11.getString("log", "").equals("ar2") || log11.getString("log", "").equals("")) {
			
		}
		if (log11.getString("log", "").equals("en2")) {
			
		}
		if (log11.getString("log", "").equals("ar3") || log11.getString("log", "").equals("")) {
			
		}
		if (log11.getString("log", "").equals("en3")) {
			
		}
	}
	
	
	/**
	 * Corners are in pixels, in the order top-left, top-right, bottom-right, bottom-left, which
	 * differs from _UI_GradientLR.
	 */
	public void _shape(final double _topLeft, final double _topRight, final double _bottomRight, final double _bottomLeft, final String _rgbcolor, final String _strokecolor, final double _strokesize, final View _view) {
		android.graphics.drawable.GradientDrawable sh = new android.graphics.drawable.GradientDrawable();
		sh.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
		// Each corner takes an x and a y radius, so the array holds eight values, two per corner,
		// the same value for both.
		sh.setCornerRadii(new float[]{(float)_topLeft, (float)_topLeft, (float)_topRight, (float)_topRight, (float)_bottomRight, (float)_bottomRight, (float)_bottomLeft, (float)_bottomLeft});
		sh.setColor(Color.parseColor(_rgbcolor));
		sh.setStroke((int)_strokesize, Color.parseColor(_strokecolor));
		_view.setBackground(sh);
	}
	
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold entries for items that were unchecked, with value false, so
		// only true entries are kept.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the screen density; 15 dp on a density 2.0 screen gives 30.0.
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
	
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen.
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
		// Both bounds are inclusive: min 3, max 5 gives nextInt(3), a value from 0 to 2, plus 3,
		// so 3 to 5. If max is less than min the bound is not positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onBackPressed() {
		// super is not called, so back never finishes this activity; it opens ChannelsActivity
		// with a fade and leaves this one on the back stack.
		startActivity(new Intent(this, ChannelsActivity.class));
		Animatoo.animateFade(TrfehActivity.this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so returning from another screen with a tunnel up also redirects.
		if (_isVPN()) {
			i.setAction(Intent.ACTION_VIEW);
			i.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(i);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaching the listener stops further reloads from calling setAdapter on this destroyed
		// activity's grid.
		tr.removeEventListener(_tr_child_listener);
		_timer.cancel();
	}
	
	/**
	 * Wraps one read of "tr"; each item is the raw channel map, and the item id is simply its
	 * position.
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
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// Recycled rows are reused. Title and image are cleared when their keys are missing,
			// so a recycled row never keeps the previous row's title or image.
			if (_view == null) {
				// Inflated with no parent, so the root's layout_* attributes from the XML are not
				// applied.
				_view = _inflater.inflate(R.layout.home, null);
			}
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear17 = (LinearLayout) _view.findViewById(R.id.linear17);
			final ImageView imageview21 = (ImageView) _view.findViewById(R.id.imageview2);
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
				// "hOp4" holds the image address, loaded by Glide into the row's picture.
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get(_position).get("hOp4").toString())).into(imageview21);
			}
			else {
				imageview21.setImageDrawable(null);
			}
			if (_data.get(_position).containsKey("lksd1")) {
				textview1.setText(_data.get(_position).get("lksd1").toString());
			}
			else {
				textview1.setText("");
			}
			// The font file is read from assets on every bind, once per row shown.
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
			
			// Each tap builds a new dialog, so its views and listeners belong to that dialog only.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					 AlertDialog dialog = new AlertDialog.Builder(TrfehActivity.this).create();
					      View inflate = getLayoutInflater().inflate(R.layout.dga, null);
					       // A transparent window lets the rounded bg and l1 backgrounds set below
					       // show their corners.
					       dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					        dialog.setView(inflate);
					         LinearLayout b3 =(LinearLayout) inflate.findViewById(R.id.b3);
					         LinearLayout b2 =(LinearLayout) inflate.findViewById(R.id.b2);
					         LinearLayout b1 =(LinearLayout) inflate.findViewById(R.id.b1);
					         LinearLayout l1 =(LinearLayout) inflate.findViewById(R.id.l1);
					         LinearLayout bg =(LinearLayout) inflate.findViewById(R.id.bg);
					             TextView t1 =(TextView) inflate.findViewById(R.id.t1);
					            TextView t2 =(TextView) inflate.findViewById(R.id.t2);
					           TextView t3 =(TextView) inflate.findViewById(R.id.t3);
					          TextView t4 =(TextView) inflate.findViewById(R.id.t4);
					   GradientDrawable dd = new GradientDrawable();
					    float density = getApplicationContext().getResources().getDisplayMetrics().density;
					        float height1 = 0;
					         dd.setColor(Color.WHITE);
					          // Radius 0 keeps the three server buttons square-cornered.
					          dd.setCornerRadius(height1);
					           int[][] states = new int[][]{new int[]{}};
					            int[] colors = new int[]{(0xFF2DD4BF)};
					             android.content.res.ColorStateList csl = new android.content.res.ColorStateList(states, colors);
					              android.graphics.drawable.RippleDrawable ssd=new android.graphics.drawable.RippleDrawable(csl,dd,null);
					               b1.setBackground(ssd);
					                b1.setClickable(true);
					            android.graphics.drawable.GradientDrawable dd1 = new android.graphics.drawable.GradientDrawable();
					         float density1 = getApplicationContext().getResources().getDisplayMetrics().density;
					       dd1.setColor(Color.WHITE);
					     dd1.setCornerRadius(height1);
					    int[][] states1 = new int[][]{new int[]{}};
					     int[] colors1 = new int[]{(0xFF2DD4BF)};
					      android.content.res.ColorStateList csl1 = new android.content.res.ColorStateList(states1, colors1);
					       android.graphics.drawable.RippleDrawable ssd1=new android.graphics.drawable.RippleDrawable(csl1,dd1,null);
					        b2.setBackground(ssd1);
					          b2.setClickable(true);
					          android.graphics.drawable.GradientDrawable dd2 = new android.graphics.drawable.GradientDrawable();
					         float density2 = getApplicationContext().getResources().getDisplayMetrics().density;
					        dd2.setColor(Color.WHITE);
					       dd2.setCornerRadius(height1);
					      int[][] states2 = new int[][]{new int[]{}};
					       int[] colors2 = new int[]{(0xFF2DD4BF)};
					        android.content.res.ColorStateList csl2 = new android.content.res.ColorStateList(states2, colors2);
					         android.graphics.drawable.RippleDrawable ssd2=new android.graphics.drawable.RippleDrawable(csl2,dd2,null);
					          b3.setBackground(ssd2);
					            b3.setClickable(true);
					             // Slide-in: bg starts 500 px below its place and moves up to 0
					             // over 300 ms.
					             oo.setTarget(bg );
					              oo.setPropertyName("translationY");
					               oo.setFloatValues(500.0f, 0.0f);
					                oo.setDuration(300);
						
					// 设置动画
					oo.start();
					                
					           // An anonymous GradientDrawable subclass whose getIns sets radius
					           // and color and returns itself, so the drawable is built in one
					           // expression; radius 30 is in pixels.
					           bg.setBackground(new GradientDrawable() {                   public GradientDrawable getIns(int a, int b) {
					              setCornerRadius(a);                           setColor(b);                         return this;
					                   }               }.getIns(30,(TrfehActivity.this.getResources().getColor(R.color.ui_controls_background))));
					         l1.setBackground(new GradientDrawable() {
					                    public GradientDrawable getIns(int a, int b) {
					                   setCornerRadius(a);
					                  setColor(b);
					                 return this;
					                }
					             }.getIns(30, (Color.WHITE)));
					       t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					        t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					         t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					          t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					           dialog.setCancelable(true);
					            dialog.show();
					             // Server 1 reads the unsuffixed fields "user", "url", "ref",
					             // "ori", "coo", plus "key1" and "sch", and sends them under fixed
					             // extra names PlayerActivity reads.
					             b1.setOnClickListener(new View.OnClickListener() {
					              @Override
					            public void onClick(View _view) {
					           dialog.dismiss();
					          // toString on a missing field throws a NullPointerException; since
					          // the dialog is dismissed first, the dialog closes and the player is
					          // not started.
					          i.putExtra("useragent", _data.get(_position).get("user").toString());
					      i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
					     i.putExtra("url", _data.get(_position).get("url").toString());
					    i.putExtra("referer", _data.get(_position).get("ref").toString());
					   i.putExtra("origin", _data.get(_position).get("ori").toString());
					  i.putExtra("cookie", _data.get(_position).get("coo").toString());
					 i.putExtra("key", _data.get(_position).get("key1").toString());
					 i.putExtra("scheme", _data.get(_position).get("sch").toString());
					i.setClass(getApplicationContext() , PlayerActivity.class);
					startActivity(i);
					}
					});
					// Server 2 reads the same fields with suffix 2, while the title still comes
					// from "lksd1".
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
					i.setClass(getApplicationContext() , PlayerActivity.class);
					startActivity(i);
					 dialog.dismiss();
					}
					});
					 // Server 3 reads the fields with suffix 3; like server 2 it starts the player
					 // before dismissing the dialog.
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
					i.setClass(getApplicationContext() , PlayerActivity.class);
					startActivity(i);
					dialog.dismiss();
					}
					});
					// Same language rule as the screen title: missing or "ar" gives the first set
					// of labels, and unknown codes keep the layout's text.
					if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {  
						t1.setText(  "يرجى اختيار السيرفر أولاً");
						t2.setText(  "سيرفر 1");
						t3.setText(  "سيرفر 2");
						t4.setText(  "سيرفر 3");
					}  if (data11.getString("language", "").equals("en")) { 
						t1.setText(  "Please select the server first.");
						
						t2.setText(  "Server 1");
						
						
						t3.setText(  "Server 2");
						
						
						t4.setText(  "Server 3");
						
					}if (data11.getString("language", "").equals("kr")) { t1.setText( "تکایە سەرەتا سێرڤەرەکە هەڵبژێرە.");
						 t2.setText( "سێرڤەر 1");
						 t3.setText( "سێرڤەر 2");
						 t4.setText( "سێرڤەر 3");}
					
					
					}
					});
					// The row's own l1, not the dialog's: 15 dp converted to pixels on every
					// corner, with stroke color equal to fill and width 0.
					_shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73",  "#8D4F5E73", 0, l1);
					// 100 dp corners on linear22 are larger than most small views, so they round
					// it into a pill or circle.
					_shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C",  "#8D4F5E73", 1, linear22);
					// Row background uses 25 px corners, half the search bar's 50.
					_UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
						// Row titles follow the same "night" rule as the screen title.
						if (mode.getString("night", "").equals("true")) {
					textview1.setTextColor(0xFF212121);
					} else{
textview1.setTextColor(0xFFFFFFFF);}
					// A row counts as a favorite when the value stored under its "key" equals its
					// current "hOp4" value. If that value changes on the server, the row shows as
					// not favorited. A missing "key" throws a NullPointerException here; a missing "hOp4"
					// is stored and compared as "null".
					if ( favorite.getString(_data.get(_position).get("key").toString(), "").equals(String.valueOf(_data.get(_position).get("hOp4"))) ) {
						imageview4.setImageResource(R.drawable.star_0);
					}
					else{
						imageview4.setImageResource(R.drawable.star_1);
					}
					// Toggles the favorite: the same equality test as above decides whether to
					// remove the entry or store the current "hOp4" value under "key".
					imageview4.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							if ( favorite.getString(_data.get(_position).get("key").toString(), "").equals(String.valueOf(_data.get(_position).get("hOp4"))) ) {
								// commit writes synchronously, so the stored value has changed by
								// the time the star is updated.
								favorite.edit().remove(_data.get(_position).get("key").toString()).commit();
								imageview4.setImageResource(R.drawable.star_1);
								// The confirmation text is fixed and does not follow the
								// "language" preference.
								SketchwareUtil.showMessage(getApplicationContext(), "تم الإزالة ");
							}
							else{
								favorite.edit().putString(_data.get(_position).get("key").toString(), String.valueOf(_data.get(_position).get("hOp4"))).commit();
								imageview4.setImageResource(R.drawable.star_0);
								SketchwareUtil.showMessage(getApplicationContext(), "تم الاضافة ");
							}
						}
					});
					
			
			
			// The same view, new or recycled, is returned so the grid can keep reusing it.
			return _view;
		}
	}
}
