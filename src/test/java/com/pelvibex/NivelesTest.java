/*
 * Robolectric tests of the level-picker activity that seed solved levels in shared preferences,
 * open the activity through the launcher intent, then read the grid adapter's views or click an
 * item. They check labels, drawables, the toast and the result code. Every test that seeds does so
 * before calling abrir().
 */
package com.pelvibex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NivelesTest 
{
	/** Opens Niveles as Android does, from the manifest's launcher intent. */
	static Niveles abrir() 
	{
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage("com.pelvibex");
		return Robolectric.buildActivity(Niveles.class, intent).setup().get();
	}

	/**
	 * Stores hash under the key Pelvibex derives from the zero-based level, in the preferences
	 * named after app_name; commit writes synchronously, so the value is in place before abrir()
	 * runs.
	 */
	private void resolver(int nivel, String hash) 
	{
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE)
			.edit().putString(Pelvibex.Obtener_SHA1_Nivel(nivel), hash).commit();
	}

	static int imagen(View v) 
	{
		// Robolectric's shadow records which resource id built the drawable, so tests compare ids
		// rather than bitmaps.
		return shadowOf(((ImageView) v.findViewById(R.id.ivNivel)).getDrawable()).getCreatedFromResId();
	}

	static String texto(View v) 
	{
		return ((TextView) v.findViewById(R.id.tvNivel)).getText().toString();
	}

	@Test
	public void seeTheLevels() 
	{
		// Pins the key format for level 0.
		assertEquals("b6589fc6ab0dc82cf12099d1c2d40ab994e8410c", Pelvibex.Obtener_SHA1_Nivel(0));
		resolver(4, "hash");
		resolver(5, "");
		Niveles niveles = abrir();
		assertEquals("Niveles", niveles.getTitle().toString());
		GridView grid = niveles.findViewById(R.id.gvNiveles);
		ListAdapter adapter = grid.getAdapter();
		assertEquals(20, adapter.getCount());
		for (int p = 0; p < 20; p++)
		{
			// Example: p = 4 expects "Nivel 5 Resuelto", while p = 5 expects just "Nivel 6"
			// despite its stored value.
			String esperado = "Nivel " + (p + 1) + (p == 4 ? " Resuelto" : "");
			assertEquals(esperado, texto(adapter.getView(p, null, grid)));
		}
		assertEquals(R.drawable.juego15, imagen(adapter.getView(0, null, grid)));
		assertEquals(R.drawable.juego02, imagen(adapter.getView(19, null, grid)));
	}

	@Test
	public void pickALevel() 
	{
		Niveles niveles = abrir();
		GridView grid = niveles.findViewById(R.id.gvNiveles);
		grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 0);
		assertEquals("Nivel 3 seleccionado", ShadowToast.getTextOfLatestToast());
		// Result code is position plus one: position 2 gives 3.
		assertEquals(3, shadowOf(niveles).getResultCode());
		assertTrue(niveles.isFinishing());
	}

	@Test
	public void recycledViewIsRewritten() 
	{
		resolver(4, "hash");
		Niveles niveles = abrir();
		GridView grid = niveles.findViewById(R.id.gvNiveles);
		View resuelto = grid.getAdapter().getView(4, null, grid);
		// Passes the solved view as convertView; the adapter must reuse it yet rewrite label and
		// image, or "Resuelto" would carry over to level 6.
		View reusado = grid.getAdapter().getView(5, resuelto, grid);
		assertSame(resuelto, reusado);
		assertEquals("Nivel 6", texto(reusado));
		assertEquals(R.drawable.juego18, imagen(reusado));
	}
}
