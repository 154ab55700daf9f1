/*
 * Builds the left menu's list. After the view is inflated, onActivityCreated attaches the tap,
 * long-press and close listeners and fills the rows from index_left_menu_content with five icons.
 * Labels, icons and PAGES line up by position, so a row added to one must be added to all three.
 */
package com.ixratia.activity.index;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.account.ActivityAddMessage;

public class FragmentLeftMenu extends Fragment {
	private View menuView;

	static {
		ELibrary.getLibrary().i1("MjE3MQ==");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Kept in a field because the list and the close button are looked up in
		// onActivityCreated, after this method returns.
		menuView = inflater.inflate(R.layout.fragment_left_menu_layout, container, false);
		return menuView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Both steps read menuView, so they can only run after onCreateView has inflated it.
		initMenu();
		loadMenuItems();
	}

	private void initMenu() {
		ListView list = (ListView) menuView.findViewById(R.id.left_menu_list);
		list.setOnItemClickListener(new LeftMenuItemClickListener(this));
		list.setOnItemLongClickListener(new LeftMenuItemLongClickListener(this));
		menuView.findViewById(R.id.left_menu_close).setOnClickListener(new LeftMenuClickListener(this));
	}

	/** The rows, in the order of index_left_menu_content and of PAGES. */
	private void loadMenuItems() {
		String[] labels = getResources().getStringArray(R.array.index_left_menu_content);
		// Five icons, one per label, in row order.
		int[] icons = {R.drawable.index_left_hot_question, R.drawable.index_left_server, R.drawable.index_left_fresh_manual,
				R.drawable.index_left_order_status, R.drawable.index_left_about};
		((ListView) menuView.findViewById(R.id.left_menu_list)).setAdapter(new LeftMenuAdapter(this, labels, icons));
	}

	/** The page each row opens: help center, services, feedback, leave a message, about. */
	static final Class<?>[] PAGES = {ActivityHelpCenter.class, ActivityHelpServices.class, ActivityFeedback.class,
			ActivityAddMessage.class, ActivityAbout.class};


}
