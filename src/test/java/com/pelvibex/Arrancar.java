package com.pelvibex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric, its host here: opens the launcher activity and prints what
 * it shows; with -Dnivel=N it then taps level N. Run it with mvn -q -B test -Dtest=Arrancar.
 */
@RunWith(RobolectricTestRunner.class)
public class Arrancar 
{
	@Test
	public void arrancar() 
	{
		Context app = RuntimeEnvironment.getApplication();
		Activity actividad = NivelesTest.abrir();
		System.out.println("Actividad: " + actividad.getComponentName().getClassName() + ", titulo: " + actividad.getTitle());
		GridView grid = actividad.findViewById(R.id.gvNiveles);
		ListAdapter adapter = grid.getAdapter();
		for (int p = 0; p < adapter.getCount(); p++)
		{
			View v = adapter.getView(p, null, grid);
			System.out.println("  " + NivelesTest.texto(v) + ": "
				+ app.getResources().getResourceEntryName(NivelesTest.imagen(v)));
		}
		String nivel = System.getProperty("nivel");
		if (nivel != null)
		{
			int p = Integer.parseInt(nivel) - 1;
			grid.performItemClick(adapter.getView(p, null, grid), p, 0);
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast() + ", resultado: "
				+ shadowOf(actividad).getResultCode() + ", terminada: " + actividad.isFinishing());
		}
	}
}
