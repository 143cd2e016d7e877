/*
 * Shows the levels in a grid backed by ImageAdapter and closes as soon as one is tapped, handing
 * the chosen level back to the activity that started it.
 */
package com.pelvibex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

public class Niveles extends Activity 
{
	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.niveles);
		
    	GridView gvNiveles = findViewById(R.id.gvNiveles);
    	gvNiveles.setAdapter(new ImageAdapter(this));

    	setTitle(R.string.Niveles);
    	
    	gvNiveles.setOnItemClickListener(new AdapterView.OnItemClickListener() 
    	{

    		@Override
    		public void onItemClick(AdapterView<?> parent, View v, int nivel, long id) 
    		{
    			Toast.makeText(Niveles.this, getString(R.string.Nivel) + " " + (nivel+ 1) + " " + getString(R.string.Seleccionado), Toast.LENGTH_SHORT).show(); 
	    		
    			// The result code carries the one-based level rather than RESULT_OK: tapping
    			// position 2 returns 3.
    			setResult(nivel + 1);
    		    finish();
    		}
    	});
    }
}
