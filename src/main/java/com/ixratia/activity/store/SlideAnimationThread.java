/*
 * Background thread that slides a panel by changing its right margin in 10-pixel steps. After each
 * change it posts a MarginUpdateTask to the activity's handler, so the view is updated on that
 * handler's thread. isSlideOpen chooses the direction, closing also posts a SlideCloseTask at the
 * end, and the loops stop early once the activity is finishing.
 */
package com.ixratia.activity.store;

import android.widget.RelativeLayout;

class SlideAnimationThread extends Thread
{
	final SlideController owner;

	SlideAnimationThread(SlideController controller)
	{
		owner = controller;
	}

	@Override
	public void run()
	{
		// moves the panel's right margin step by step, one step every 30 ms
		if (!owner.activity.isFinishing())
		{
			// A menu width of 250 gives 25 steps; the loop runs 26 passes (0 to 25 inclusive), so
			// opening ends at a margin of 250.
			int steps = owner.activity.slideMenuWidth / 10;
			if (!owner.activity.isSlideOpen)
			{
				// Opening sets the margin outright to step * 10, from 0 up to steps * 10.
				for (int step = 0; step <= steps && !owner.activity.isFinishing(); step++)
				{
					owner.activity.slideParams = (RelativeLayout.LayoutParams) owner.activity.slidePanel.getLayoutParams();
					owner.activity.slideParams.rightMargin = step * 10;
					owner.activity.handler.post(owner.activity.new MarginUpdateTask());
					try
					{
						// An interrupt is printed and the loop carries on with the next step.
						Thread.sleep(30L);
					} catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			} else
			{
				for (int step = 0; step <= steps && !owner.activity.isFinishing(); step++)
				{
					owner.activity.slideParams = (RelativeLayout.LayoutParams) owner.activity.slidePanel.getLayoutParams();
					// Closing: each pass takes 10 pixels off the margin, undoing the opening steps.
					owner.activity.slideParams.rightMargin = owner.activity.slideParams.rightMargin - 10;
					// On the last pass the 10 just removed is added back, so that pass leaves the
					// margin where the previous pass put it.
					if (step == steps)
					{
						owner.activity.slideParams.rightMargin = owner.activity.slideParams.rightMargin + 10;
					}
					owner.activity.handler.post(owner.activity.new MarginUpdateTask());
					try
					{
						Thread.sleep(30L);
					} catch (InterruptedException e)
					{
						e.printStackTrace();
					}
					// Posted after the last sleep, so it queues on the handler behind the final
					// MarginUpdateTask.
					if (step == steps)
					{
						owner.activity.handler.post(owner.activity.new SlideCloseTask());
					}
				}
			}
		}
	}
}
