/*
 * Feeds a grid of levels, one cell per drawable id in a fixed array, so the array length is the
 * level count. For each position it inflates or reuses a cell and labels it with the one-based
 * level number. It appends the solved marker when the app-named private preferences hold a
 * non-empty string under the key Pelvibex.Obtener_SHA1_Nivel returns for that position. It then
 * sets the level picture at a fixed pixel size.
 */
package com.pelvibex;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageAdapter extends BaseAdapter 
{ 
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Indexed by zero-based position, so level 1 shows juego15 and level 20 shows juego02.
	 */
	private int[]	idNiveles = {R.drawable.juego15, R.drawable.juego20, R.drawable.juego04, R.drawable.juego03, R.drawable.juego07,
		          R.drawable.juego18, R.drawable.juego11, R.drawable.juego08, R.drawable.juego05, R.drawable.juego12, 
		          R.drawable.juego17, R.drawable.juego06, R.drawable.juego19, R.drawable.juego13, R.drawable.juego14,
		          R.drawable.juego01, R.drawable.juego09, R.drawable.juego16, R.drawable.juego10, R.drawable.juego02};

	public ImageAdapter(Context c) 
	{ 
		mContext = c; 
		inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	} 

	public int getCount() 
	{ 
		return idNiveles.length; 
	} 

	public Object getItem(int position) 
	{ 
		return null; 
	} 

	public long getItemId(int position) 
	{ 
		return 0; 
	} 


	public View getView(int position, View convertView, ViewGroup parent) 
	{ 
		SharedPreferences preferences = mContext.getSharedPreferences(mContext.getString(R.string.app_name), Context.MODE_PRIVATE);
		
		// A recycled cell keeps its old text and image, so both are overwritten below on every
		// call.
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.nivel, null);
		}
		
		String sNivel = mContext.getString(R.string.Nivel) + " " + (position + 1);
		
		// A stored hash for the level marks it as solved
		if (!"".equals(preferences.getString(Pelvibex.Obtener_SHA1_Nivel(position), "")))
			sNivel += " " + mContext.getString(R.string.Resuelto);
		
		TextView tv = convertView.findViewById(R.id.tvNivel);
		tv.setText(sNivel);

		ImageView imageView = convertView.findViewById(R.id.ivNivel);
		imageView.setImageResource(idNiveles[position]);
		// Both sizes are raw pixels, not dp.
		ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
		layoutParams.height=145; 
		layoutParams.width=108; 

		return convertView; 
	} 
}
