/*
 * Opens the feedback screen and syncs the default conversation, each through a new FeedbackAgent
 * built on ContextHolder's context, so that context must already be set.
 */
package com.ixrobex.oceanusol;

import com.ixrobex.oceanusol.util.ContextHolder;
import com.umeng.fb.FeedbackAgent;

public class Feedback
{
    public static void feedback()
    {
        FeedbackAgent feedbackAgent = new FeedbackAgent(ContextHolder.getContext());
        feedbackAgent.startFeedbackActivity();
    }

    public static void sync()
    {
        FeedbackAgent feedbackAgent = new FeedbackAgent(ContextHolder.getContext());
        feedbackAgent.getDefaultConversation().sync(null);
    }
}
