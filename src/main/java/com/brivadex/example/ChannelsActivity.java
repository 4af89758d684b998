/*
 * Builds the home screen in two steps. initialize binds the views and gives each row a click that
 * starts its screen. initializeLogic then colors and labels the rows from the "mode" and "data11"
 * preferences, starts the two category reads and makes the status bar transparent. Each read fills
 * one grid through a CategoryAdapter, and each cell of that grid starts Bei1Activity or
 * Sha1Activity. The preferences are read only at creation, so a change made on another screen
 * shows only when this one is created again.
 */
package com.brivadex.example;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Home screen and the app's start. Its rows open the channel lists, the favorites and the
 * settings; its two grids list the categories of the "bei" and "sc" nodes, each of which opens
 * Bei1Activity or Sha1Activity with its title and id.
 */
public class ChannelsActivity extends AppCompatActivity {
	
	/**
	 * Shared database instance. The "bei" and "sc" references below are built from it as the
	 * activity object is constructed, before onCreate runs.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private LinearLayout livin2;
	private TextView europe;
	private TextView arab;
	private TextView entertainment;
	private TextView favorites;
	private TextView settings;
	private GridView gridview1;
	private GridView gridview2;
	
	/**
	 * These preference files are shared with the other screens: "mode" holds the "night" flag and
	 * "data11" holds the "language" code.
	 */
	private SharedPreferences mode;
	private SharedPreferences data11;
	private DatabaseReference bei = _firebase.getReference("bei");
	private DatabaseReference sc = _firebase.getReference("sc");
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.channels);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		livin2 = findViewById(R.id.livin2);
		europe = findViewById(R.id.europe);
		arab = findViewById(R.id.arab);
		entertainment = findViewById(R.id.entertainment);
		favorites = findViewById(R.id.favorites);
		settings = findViewById(R.id.settings);
		gridview1 = findViewById(R.id.gridview1);
		gridview2 = findViewById(R.id.gridview2);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		
		// Rows carry no extras; each click builds a new intent for the class given here.
		_row(europe, OrbaActivity.class);
		_row(arab, SssActivity.class);
		_row(entertainment, TrfehActivity.class);
		_row(favorites, FavoriActivity.class);
		_row(settings, ProgramActivity.class);
	}
	
	private void initializeLogic() {
		// "true" gives dark text on white; any other value, including unset, white text on dark.
		int _text;
		if (mode.getString("night", "").equals("true")) {
			livin2.setBackgroundColor(0xFFFFFFFF);
			_text = 0xFF212121;
		}
		else {
			livin2.setBackgroundColor(0xFF212121);
			_text = 0xFFFFFFFF;
		}
		// Every label gets the same color and the asset font, so all five rows stay alike in both
		// modes.
		for (TextView _label : new TextView[] {europe, arab, entertainment, favorites, settings}) {
			_label.setTextColor(_text);
			_label.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
		}
		// The labels are the ones the favorites tabs and the settings screen use. An unset
		// language gives Arabic, and an unknown code keeps the layout's text.
		if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
			europe.setText("الرياضة الأوروبية ");
			arab.setText("الرياضة العربية ");
			entertainment.setText("قنوات ترفيهية ");
			favorites.setText(" المفضلات ");
			settings.setText("الإعدادات ");
		}
		if (data11.getString("language", "").equals("en")) {
			europe.setText("European sports ");
			arab.setText("Arab sports ");
			entertainment.setText("Entertainment channels ");
			favorites.setText(" Favorites");
			settings.setText("Settings");
		}
		if (data11.getString("language", "").equals("kr")) {
			europe.setText("وەرزشی ئەوروپی ");
			arab.setText("وەرزشی عەرەبی");
			entertainment.setText("کەناڵەکانی کات بەسەربردن");
			favorites.setText(" دڵخوازەکان");
			settings.setText("ڕێکخستنەکان");
		}
		// Both reads finish after setup goes on, so the grids stay empty until their data arrives.
		_listv();
		gridview1.setVerticalScrollBarEnabled(false);
		gridview2.setVerticalScrollBarEnabled(false);
		// Lets the layout extend under the status bar, so with the transparent color set below the
		// background shows through the bar.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		Window w = getWindow();
		// A translucent status bar would override the color set below, and
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor paint the bar.
		w.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.parseColor("#00000000"));
	}
	
	/**
	 * Sets a click on the given view that starts the given activity class from this one. Calling
	 * it again on the same view replaces the earlier listener.
	 */
	public void _row(final View _row, final Class<?> _screen) {
		_row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startActivity(new Intent(ChannelsActivity.this, _screen));
			}
		});
	}
	
	/**
	 * Reads "bei" and "sc" once each. Every category opens its own screen with its title and id.
	 */
	public void _listv() {
		// A single read delivers one snapshot and then detaches, so later server edits reach these
		// grids only when the screen is created again. The two reads are independent and may
		// finish in either order.
		bei.addListenerForSingleValueEvent(_categories(gridview1, Bei1Activity.class));
		sc.addListenerForSingleValueEvent(_categories(gridview2, Sha1Activity.class));
	}
	
	/**
	 * Builds the listener that turns one snapshot into a grid: each child becomes one map, in the
	 * snapshot's child order, and the adapter opens _screen.
	 */
	private ValueEventListener _categories(final GridView _grid, final Class<?> _screen) {
		return new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _dataSnapshot) {
				ArrayList<HashMap<String, Object>> _list = new ArrayList<>();
				try {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					// If a child cannot be converted to a map, the exception ends the loop, and
					// the grid shows the children converted before it.
					for (DataSnapshot _data : _dataSnapshot.getChildren()) {
						_list.add(_data.getValue(_ind));
					}
				}
				catch (Exception _e) {
					_e.printStackTrace();
				}
				// The adapter is set outside the try, so the grid always gets one; it is empty
				// when the node has no children.
				_grid.setAdapter(new CategoryAdapter(_list, _screen));
			}
			// A cancelled read sets no adapter, so the grid stays empty.
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		};
	}
	
	/**
	 * Grid adapter over the category maps. Each cell shows "hOp4" as its image and "lksd1" as its
	 * title, and opens _screen on click.
	 */
	public class CategoryAdapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		Class<?> _screen;
		
		public CategoryAdapter(ArrayList<HashMap<String, Object>> _arr, Class<?> _opens) {
			_data = _arr;
			_screen = _opens;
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
			// The position serves as the item id.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				// The cell is inflated without a parent, so the grid supplies the layout params
				// when it adds it.
				_view = _inflater.inflate(R.layout.home, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final ImageView imageview2 = _view.findViewById(R.id.imageview2);
			final LinearLayout l1 = _view.findViewById(R.id.l1);
			final LinearLayout linear19 = _view.findViewById(R.id.linear19);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			
			// Both branches set the image and the title, so a recycled cell never keeps the
			// picture or text of its previous row.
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
			// Same night rule as the home labels, read again for every cell.
			textview1.setTextColor(mode.getString("night", "").equals("true") ? 0xFF212121 : 0xFFFFFFFF);
			linear1.setBackgroundResource(R.drawable.row);
			// Categories have no favorite star, as on the category screens.
			l1.setVisibility(View.GONE);
			linear19.setVisibility(View.GONE);
			// Each bind sets a new listener holding _position, so a recycled cell opens the row it
			// was last bound to.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Intent _open = new Intent(ChannelsActivity.this, _screen);
					// The title goes as "lksd1" and the category id as "id"; these are the extras
					// the category screens read, as CategoryListsTest checks.
					_open.putExtra("lksd1", _data.get(_position).get("lksd1").toString());
					_open.putExtra("id", _data.get(_position).get("id").toString());
					startActivity(_open);
				}
			});
			return _view;
		}
	}
}
