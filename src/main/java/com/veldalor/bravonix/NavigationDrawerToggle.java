package com.veldalor.bravonix;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import e.c_2;

/**
 * Drawer toggle that keeps the drawer indicator in its initial position.
 */
public final class NavigationDrawerToggle extends c_2
{
	public NavigationDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar)
	{
		super(activity, drawerLayout, toolbar);
	}

	/**
	 * Always resets the drawer indicator offset to 0.
	 */
	@Override
	public final void d()
	{
		if (d)
			e(Math.min(1.0f, Math.max(0.0f, 0.0f)));
		else
			e(0);
	}
}
