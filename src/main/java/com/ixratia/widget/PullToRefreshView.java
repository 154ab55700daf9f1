/*
 * A LinearLayout that wraps a scrolling child, either a ScrollView or an AdapterView, with a
 * refresh header and a load-more footer. It declares callbacks for pulling down to refresh and
 * pulling up to load more, and flags that enable each direction. It also tracks whether a refresh
 * or a load is running, the current pull state, and the header, footer and refresh offsets. Both
 * constructors run initView. stopRefresh and onRefreshComplete both end a refresh through
 * finishRefresh.
 */
package com.ixratia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.edog.ELibrary;

public class PullToRefreshView extends LinearLayout
{
    static {
        ELibrary.getLibrary().i1("MzA0MA==");
    }

		// 刷新回调接口
		public interface OnHeaderRefreshListener
		{
	
        /**
         * 下拉刷新
         * 
         * @param view
         */
       public  void onHeaderRefresh(PullToRefreshView view);
	    }

	    // 加载更多回调接口
        public interface OnFooterRefreshListener
       {

        /**
         * 上拉刷新
         * 
         * @param view
         */
         public void onFooterRefresh(PullToRefreshView view);

        }

       private Context context = null;

       // 下拉刷新头部
       private PTListViewHeader header;
       // 顶部下拉刷新监听
       private OnHeaderRefreshListener headerRefreshListener;

       // 加载更多组件
       private PTListViewFooter footer;
       // 加载更多监听
       private OnFooterRefreshListener footerRefreshListener;

        // 是否使能下拉刷新
       private boolean pullDownEnabled = true;
       // 是否使能上拉刷新
        private boolean pullUpEnabled = true;

        // 拉动状态
        private int pullState = 0;

       // 是否在刷新中
        private boolean refreshing = false;

       // 是否在加载中
         private boolean loading = false;

        // 头部偏移量
         private int headerOffset;

        // 底部偏移量
       private int footerOffset;

         // 刷新的偏移量
         private int refreshOffset;

         private int downY;
        private int lastY;
        private ScrollView scrollView;
        private AdapterView<?> adapterView;
        int pullY = 0;

        /**
         * For creating the view in code; the two-argument constructor serves XML inflation, and
         * both end in initView.
         */
        public PullToRefreshView(Context context)
        {
         super(context);
         initView(context);
        }

         public PullToRefreshView(Context context, AttributeSet attrs)
         {
         super(context, attrs);
          initView(context);
        }

          // 初始化
        private void initView(Context context1)
		{
          }

         // 初始化子元素
         private void initChildViews()
		{
        }

         // 初始化底部
        private void initFooter()
		{
		}
		@Override
		protected void onFinishInflate()
		{
		}
        // 初始化头部信息
        private void initHeader()
		{
		}
	// 按下时是否需要拦截
			@Override
		    public boolean onInterceptTouchEvent(MotionEvent ev)
			{
			// Returning false leaves touch events with the children, so this view never takes a
			// gesture over through interception.
			return false;
			}
     @Override
        public boolean onTouchEvent(MotionEvent ev)
	   {
		  // Returning false does not consume the event, so after a down event this view receives
		  // no more of that gesture.
		  return false;
	     }
     private boolean shouldRefresh(int direction)
		{
        return false;
      }

      // 偏移头部
          private void moveHeader(int offset)
	     {
          }
        // 移动底部
          private void moveFooter(int offset)
	   {
        }

          // 计算移动的相对值
           private int computeScrollDelta(int offset)
	   {
        return 0;
        }

         // 完成刷新
	   public void finishRefresh()
	  {
          
        }

          // 复位头部
        private void resetHeader()
	     {
        }

       // 改变下拉刷新状态
       private void setPullState(int state)
		{
        }

  	public void finishLoading()
		{
	  }

	/**
	 * Same effect as onRefreshComplete: both lead to finishRefresh, so a change to how a refresh
	 * ends belongs there.
	 */
	public void stopRefresh() {
		finishRefresh();
	}

	public void onRefreshComplete() {
		finishRefresh();
	}

       // 开始刷新
         public void startRefresh()
		{
        }

        // 获取滚动离屏幕顶部距离
        private int getScrollDistance()
		{
		return 0;
        }

        // 设置头部下拉刷新时的监听
       public void setOnHeaderRefreshListener(OnHeaderRefreshListener headerRefreshListener)
	   {
       }

         // 设置底部上拉加载时的监听
        public void setOnFooterRefreshListener(OnFooterRefreshListener footerRefreshListener)
	   {
        }
}
