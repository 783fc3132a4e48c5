package com.beldarel.idinfo.v2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

public class AboutIdinfoAppActivity extends Activity {

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_idinfo_app);

		// getActionBar() can be null, and on old API levels the method is missing (an Error, not
		// an Exception), so both are caught; the screen then just has no Up arrow.
		try {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		} catch (Exception | Error e) {
			// ignore
		}
		
		AdUtil.createAd(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.about_idinfo_app, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue;

		switch (item.getItemId()) {
		case android.R.id.home:
			// This is called when the Home (Up) button is pressed
			// in the Action Bar.
			finish();
			returnValue = true;
			break;
		default:
			// Items not handled here go to the framework, so its result decides whether the click
			// is consumed.
			returnValue = super.onOptionsItemSelected(item);
			break;
		}

		return returnValue;
	}
}
