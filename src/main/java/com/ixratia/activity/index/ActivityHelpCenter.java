/*
 * Lists the help topics from index_left_menu_help_center_content with four icons and opens the
 * page from helpUrls that matches a tapped row. The topic strings, the icon array and helpUrls
 * must stay in the same order, since they are matched by position.
 */
package com.ixratia.activity.index;

import android.os.Bundle;
import android.widget.ListView;

import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.webinfo.WebUrls;

/**
 * 帮助中心
 */
public class ActivityHelpCenter extends BaseFragmentActivity implements WebUrls {
	/**
	 * These aliases only set the order in helpUrls, which lists them as title, url, content and
	 * then the policy page.
	 */
	private static final String helpTitleKey = WebUrls.webViewUrl;
	private static final String helpContentKey = WebUrls.questionUrl;
	private static final String helpUrlKey = WebUrls.new4Url;
	/** The page of each row, in the order of index_left_menu_help_center_content. */
	static final String[] helpUrls = {helpTitleKey, helpUrlKey, helpContentKey, WebUrls.policyUrl};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_center_layout);
		setHeaderTitle(R.string.index_help_center);
		initHelpList();
	}

	private void initHelpList(){
		String[] contents= getResources().getStringArray(R.array.index_left_menu_help_center_content);
		ListView helpCenterList = (ListView)findViewById(R.id.help_center_list);
		// Four icons, one per row, in the same order as the topic strings.
		HelpCenterAdapter adapter = new HelpCenterAdapter(this,contents,new int[]{R.drawable.index_left_fresh_manual,R.drawable.index_left_order_status,R.drawable.index_left_hot_question,R.drawable.index_left_server});
		helpCenterList.setAdapter(adapter);
		// The listener gets the same topic strings as the adapter, so a tapped position lines up
		// with its row.
		helpCenterList.setOnItemClickListener(new HelpCenterItemClickListener(this,contents));
	}
}
