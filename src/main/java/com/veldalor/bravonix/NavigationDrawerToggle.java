package com.veldalor.bravonix;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.veldalor.bravonix.safety.R;

/**
 * Drawer toggle that keeps the drawer indicator in its initial position.
 */
public final class NavigationDrawerToggle extends ActionBarDrawerToggle
{
	public NavigationDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar)
	{
		super(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
	}

	/**
	 * Always resets the drawer indicator offset to 0.
	 */
	@Override
	public final void onDrawerSlide(View drawerView, float slideOffset)
	{
		super.onDrawerSlide(drawerView, 0);
	}
}
