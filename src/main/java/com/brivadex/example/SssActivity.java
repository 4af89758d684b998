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
import java.util.Random;

public class SssActivity extends AppCompatActivity {
	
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
	
	private SharedPreferences log11;
	private SharedPreferences mode;
	private SharedPreferences m3;
	private SharedPreferences Sp;
	private SharedPreferences data11;
	private SharedPreferences colorr;
	private SharedPreferences favorite;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private double position = 0;
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private Intent i = new Intent();
	private Intent intent = new Intent();
	private ObjectAnimator oo = new ObjectAnimator();
	
	private DatabaseReference arsp = _firebase.getReference("arsp");
	private ChildEventListener _arsp_child_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sss);
		initialize(_savedInstanceState);
		// Initialization happens after initialize() has already attached the "arsp" listener.
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The check runs on every resume and opens VpnActivity on top. This activity is not
		// finished.
		if (_isVPN()) {
			i.setAction(Intent.ACTION_VIEW);
			i.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(i);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		arsp.removeEventListener(_arsp_child_listener);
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
		log11 = getSharedPreferences("log11", Activity.MODE_PRIVATE);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		m3 = getSharedPreferences("m3", Activity.MODE_PRIVATE);
		Sp = getSharedPreferences("Sp", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		colorr = getSharedPreferences("colorr", Activity.MODE_PRIVATE);
		favorite = getSharedPreferences("favorite", Activity.MODE_PRIVATE);
		
		_arsp_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Each add reloads the whole "arsp" node once and rebuilds the grid from it.
				// onChildAdded fires once for every child already present when the listener
				// attaches, so an initial load of N children issues N full reads and builds N
				// adapters.
				arsp.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// The list is replaced rather than cleared, so an adapter built earlier
						// keeps its own list until setAdapter swaps it out.
						listmap = new ArrayList<>();
						// If one child fails to convert to a map, the loop stops there, but the
						// children read before it still reach the adapter below.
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
				// Same full reload as in onChildAdded: a change to one channel re-reads the whole
				// node.
				arsp.addListenerForSingleValueEvent(new ValueEventListener() {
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
		arsp.addChildEventListener(_arsp_child_listener);
	}
	
	private void initializeLogic() {
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
		// "true" selects a white background with dark text. Any other value, including unset,
		// selects the dark background with white text.
		if (mode.getString("night", "").equals("true")) {
			livin2.setBackgroundColor(0xFFFFFFFF);
			textview4.setTextColor(0xFF212121);
		} else {
			livin2.setBackgroundColor(0xFF212121);
			textview4.setTextColor(0xFFFFFFFF);
		}
		// The Arabic title applies when the language is "ar" or unset. "en" and "kr" override it
		// below, and any other value keeps the layout's text.
		if (!data11.getString("language", "").equals("ar") && (!data11.getString("language", "").equals(""))) {
		} else {
			textview4.setText("قنوات  العربية الرياضية ");
		}
		if (data11.getString("language", "").equals("en")) {
			textview4.setText("Al Arabiya Sports Channels ");
		}
		if (data11.getString("language", "").equals("kr")) {
			textview4.setText("کەناڵە وەرزشییەکانی ئەلعەرەبیە");
		}
		gridview1.setVerticalScrollBarEnabled(false);
		gridview1.setHorizontalScrollBarEnabled(false);
		_color();
		_UI_GradientLR(searc, "#1D719599", "#1D719599", 50, 50, 50, 50, 5, "#8D4F5E73", 0, "#7DC4C4C4");
		// Lays content out under the status bar. The calls below then make that bar fully
		// transparent.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		
		// Draw behind a transparent status bar
		Window window = getWindow();
		window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// "#00000000" has zero alpha, so the background drawn behind shows through the status bar.
		window.setStatusBarColor(Color.parseColor( "#00000000"));
	}
	
	public void _UI_GradientLR( final View _view,  final String _color1,  final String _color2, final double _round_topleft,  final double _round_topright,
	final double _round_bottomleft,  final double _round_bottomright,  final double _stroke_size,  final String _stroke_color,  final double _elevation, 
	 final String _ripple_color) {
		GradientDrawable gd = new GradientDrawable();
		// Colours are parsed as "#AARRGGBB", so the first two hex digits are alpha.
		gd.setColors(new int[]{Color.parseColor( _color1),Color.parseColor( _color2)});
		gd.setOrientation(GradientDrawable.Orientation.TL_BR); gd.setStroke((int)_stroke_size,Color.parseColor( _stroke_color));
		// GradientDrawable takes x/y radius pairs in the order top-left, top-right, bottom-right,
		// bottom-left. The parameters arrive as top-left, top-right, bottom-left, bottom-right, so
		// the last two are swapped here. Radii are raw pixels: 50 gives eight values of 50f.
		gd.setCornerRadii(new float[]{(float)(_round_topleft),(float)(_round_topleft),(float)(_round_topright),(float)(_round_topright),(float)(_round_bottomright),(float)(_round_bottomright),(float)(_round_bottomleft),(float)(_round_bottomleft)});
		// With no mask, the ripple is clipped to the gradient drawn under it. Elevation is cut to
		// whole pixels.
		_view.setElevation((int)_elevation); android.content.res.ColorStateList clrb = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor( _ripple_color)}); android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(clrb,gd,null); _view.setBackground(ripdr);
	}
	
	
	public void _color() {
		// "1" or unset gives the default tint. "2" to "5" pick other tints, and any other value
		// leaves the icon's filter unchanged.
		if (!colorr.getString("color", "").equals("1") && (!colorr.getString("color", "").equals(""))) {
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
		} else {
			imageview1.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
		}
	}
	
	
	public boolean _isVPN() {
		try {
			String s = "";
			// s keeps the name of the most recent interface that was up, so the test runs on that
			// name even when ni itself is down. The match is by substring on "tun", "ppp" or
			// "pptp", so any name containing them counts.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (ni.isUp()) {
					
					s = ni.getName();
				}
				Log.d("DEBUG", "IFACE NAME: " + s);
				if ((s.contains("tun")) || (s.contains("ppp")) || (s.contains("pptp"))) {
					
					
					return true;
				}
			}
			
			
		} catch (Exception ex) {
			
			
			ex.printStackTrace();
		}
		return false;
	}
	
	
	public void _logo() {
		if (log11.getString("log", "").equals("ar") && (!log11.getString("log", "").equals(""))) {
		}
		if (log11.getString("log", "").equals("en")) {
		}
		if (log11.getString("log", "").equals("ar1") && (!log11.getString("log", "").equals(""))) {
		}
		if (log11.getString("log", "").equals("en1")) {
		}
		if (log11.getString("log", "").equals("ar2") && (!log11.getString("log", "").equals(""))) {
		}
		if (log11.getString("log", "").equals("en2")) {
		}
		if (log11.getString("log", "").equals("ar3") && (!log11.getString("log", "").equals(""))) {
		}
		if (log11.getString("log", "").equals("en3")) {
		}
	}
	
	
	public void _scaleX(final View _view, final double _fromScalex, final double _toScalex, final double _duration) {
		ObjectAnimator anim = new ObjectAnimator();
		anim.setTarget(_view);
		anim.setPropertyName("scaleX");
		anim.setFloatValues((float)_fromScalex,(float)_toScalex); 
		// The duration is in milliseconds and cut to an int.
		anim.setDuration((int)_duration);
		anim.start();
		
	}
	
	
	public void _scaleY(final View _view, final double _fromScaley, final double _toScaley, final double _duration) {
		ObjectAnimator anim = new ObjectAnimator();
		anim.setTarget(_view);
		anim.setPropertyName("scaleY");
		anim.setFloatValues((float)_fromScaley,(float)_toScaley); 
		anim.setDuration((int)_duration); 
		anim.start();
	}
	
	
	public void _shape(final double _topleft, final double _topright, final double _bottomright, final double _bottomleft, final String _color, final String _strokeColor, final double _strokeWidth, final View _view) {
		GradientDrawable gd = new GradientDrawable();
		gd.setShape(GradientDrawable.RECTANGLE); gd.setCornerRadii(new float[]{(float)(_topleft),(float)(_topleft),(float)(_topright),(float)(_topright),(float)(_bottomright),(float)(_bottomright),(float)(_bottomleft),(float)(_bottomleft)});
		gd.setColor(Color.parseColor( _color));
		gd.setStroke((int)_strokeWidth,Color.parseColor( _strokeColor)); _view.setBackground(gd);
	}
	
	
	public void _translationX(final View _view, final double _fromtranslationX, final double _totranslationX, final double _duration) {
		ObjectAnimator anim = new ObjectAnimator();
		anim.setTarget(_view);
		anim.setPropertyName("translationX");
		anim.setFloatValues((float)_fromtranslationX,(float)_totranslationX); 
		anim.setDuration((int)_duration); 
		anim.start();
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
		// Both bounds are included: min 1 and max 6 give nextInt(6) + 1, which is 1 to 6. max
		// below min makes nextInt throw IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array lists only positions whose state was set, so entries set back to false
		// are skipped.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to px: 10 at density 2.0 gives 20.0.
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
	 * Holds the given list itself and copies nothing. Item ids equal positions.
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
			// Rows are reused when the grid passes one back. The click listeners below are bound
			// again on every call, so they use the current position.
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
			
			// The image and title are loaded only when their fields exist. A row without them
			// is cleared, so a recycled row shows nothing of the previous item.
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
			
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					
					final AlertDialog dga = new AlertDialog.Builder(SssActivity.this).create();
					android.view.LayoutInflater dgalay = getLayoutInflater();
					final android.view.View dgaview = (android.view.View)dgalay.inflate(R.layout.dga, null);
					// A transparent window background lets the rounded corners of bg and ll show
					// instead of the default dialog frame.
					dga.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					dga.setView(dgaview);
					
					final TextView t1 = dgaview.findViewById(R.id.t1);
					final TextView t2 = dgaview.findViewById(R.id.t2);
					final TextView t3 = dgaview.findViewById(R.id.t3);
					final TextView t4 = dgaview.findViewById(R.id.t4);
					final LinearLayout b22 = dgaview.findViewById(R.id.b3);
					final LinearLayout b23 = dgaview.findViewById(R.id.b2);
					final LinearLayout b24 = dgaview.findViewById(R.id.b1);
					final LinearLayout ll = dgaview.findViewById(R.id.l1);
					final LinearLayout bg = dgaview.findViewById(R.id.bg);
					
					float density = getApplicationContext().getResources().getDisplayMetrics().density; android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
					gd.setColor(0xffffffff);
					gd.setCornerRadius(0);
					 android.content.res.ColorStateList clrb = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xff2DD4BF}); android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(clrb,gd,null); b24.setBackground(ripdr);
					b24.setClickable(true);
					
					 float density2  = getApplicationContext().getResources().getDisplayMetrics().density; android.graphics.drawable.GradientDrawable gd2 = new android.graphics.drawable.GradientDrawable();
					gd2.setColor(0xffffffff);
					gd2.setCornerRadius(0);
					 android.content.res.ColorStateList clrb2 = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xff2DD4BF}); android.graphics.drawable.RippleDrawable ripdr2 = new android.graphics.drawable.RippleDrawable(clrb2,gd2,null); b23.setBackground(ripdr2);
					b23.setClickable(true);
					
					 float density3  = getApplicationContext().getResources().getDisplayMetrics().density; android.graphics.drawable.GradientDrawable gd3 = new android.graphics.drawable.GradientDrawable();
					gd3.setColor(0xffffffff);
					gd3.setCornerRadius(0);
					 android.content.res.ColorStateList clrb3 = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xff2DD4BF}); android.graphics.drawable.RippleDrawable ripdr3 = new android.graphics.drawable.RippleDrawable(clrb3,gd3,null); b22.setBackground(ripdr3);
					b22.setClickable(true);
					
					// oo is one shared animator retargeted on each open. It slides the sheet from
					// 500 px below its place back to 0 over 300 ms.
					oo.setTarget(bg);
					oo.setPropertyName("translationY");
					oo.setFloatValues((float)(500),(float)(0)); 
					oo.setDuration(300); 
					oo.start();
					bg.setBackground(new GradientDrawable()
					{
						public GradientDrawable getIns(int a, int b)
						{
							this.setCornerRadius(a);
							this.setColor(b);
							return this;
						}
					}.getIns(30, getResources().getColor(R.color.ui_controls_background)));
					ll.setBackground(new GradientDrawable()
					{
						public GradientDrawable getIns(int a, int b)
						{
							this.setCornerRadius(a);
							this.setColor(b);
							return this;
						}
					}.getIns(30, 0xFFffffff));
					t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					t4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
					dga.setCancelable(true); dga.show();
					
					b24.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							dga.dismiss();
							
							
							// Server 1 reads the unsuffixed fields. b23 reads the fields ending in
							// "2" and b22 those ending in "3". b24 sits on R.id.b1 and b22 on
							// R.id.b3. Every field listed must exist on the item, or toString()
							// throws a NullPointerException.
							i.putExtra("useragent", _data.get(_position).get("user").toString());
							i.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
							i.putExtra("url", _data.get(_position).get("url").toString());
							i.putExtra("referer", _data.get(_position).get("ref").toString());
							i.putExtra("origin", _data.get(_position).get("ori").toString());
							i.putExtra("cookie", _data.get(_position).get("coo").toString());
							i.putExtra("key", _data.get(_position).get("key1").toString());
							i.putExtra("scheme", _data.get(_position).get("sch").toString());
							i.setClass(getApplicationContext(), PlayerActivity.class);
							// i is the activity-wide Intent. All eight extras are rewritten on
							// every launch, so values from an earlier channel never carry over.
							// The VIEW action set in onResume stays on it, and setClass replaces
							// the VpnActivity target.
							startActivity(i);
						}
					});
					
					b23.setOnClickListener(new View.OnClickListener() {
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
					
					b22.setOnClickListener(new View.OnClickListener() {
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
					// Same language rule as the screen title: Arabic for "ar" or unset, then "en"
					// and "kr" override.
					if (!data11.getString("language", "").equals("ar") && (!data11.getString("language", "").equals(""))) {
					} else {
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
			
			// Radii go through getDip, so 15 dp becomes 30 px at density 2.0. A stroke of 0 draws
			// no border.
			_shape(SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), SketchwareUtil.getDip(getApplicationContext(), 15), "#8D4F5E73", "#8D4F5E73", (double)0, l1);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), SketchwareUtil.getDip(getApplicationContext(), 100), "#4D1C1C1C", "#8D4F5E73", 1, linear22);
			// Same gradient and ripple as the search box, with corners of 25 px instead of 50.
			_UI_GradientLR(linear1, "#1D719599", "#1D719599", 25, 25, 25, 25, 5, "#8D4F5E73", 0, "#7DC4C4C4");
			if (mode.getString("night", "").equals("true")) {
				textview1.setTextColor(0xFF212121);
			} else {
				textview1.setTextColor(0xFFFFFFFF);
			}
			// A favourite is stored under the item's "key" value, with its "hOp4" image URL as the
			// value. The filled star shows only while the stored URL equals the current one, so
			// changing a channel's image shows it as not a favourite. Every item must carry "key",
			// otherwise toString() throws a NullPointerException; one without "hOp4" stores "null".
			if (favorite.getString(_data.get(_position).get("key").toString(), "").equals(String.valueOf(_data.get(_position).get("hOp4")))) {
				imageview4.setImageResource(R.drawable.star_0);
			} else {
				imageview4.setImageResource(R.drawable.star_1);
			}
			imageview4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (favorite.getString(_data.get(_position).get("key").toString(), "").equals(String.valueOf(_data.get(_position).get("hOp4")))) {
						// commit() writes synchronously, so the next getView for this row already
						// sees the new state.
						favorite.edit().remove(_data.get(_position).get("key").toString()).commit();
						imageview4.setImageResource(R.drawable.star_1);
						SketchwareUtil.showMessage(getApplicationContext(), "تم الإزالة ");
					}
					else {
						favorite.edit().putString(_data.get(_position).get("key").toString(), String.valueOf(_data.get(_position).get("hOp4"))).commit();
						imageview4.setImageResource(R.drawable.star_0);
						SketchwareUtil.showMessage(getApplicationContext(), "تم الاضافة ");
					}
				}
			});
			
			return _view;
		}
	}
	
}
