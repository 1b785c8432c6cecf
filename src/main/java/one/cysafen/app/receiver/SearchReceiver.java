/*
 * Routes a movie-search broadcast to the fast search screen. When no such screen is in
 * AppUtils.activityStack, it launches one carrying the broadcast's title. Otherwise it unwinds
 * that shared stack down to the screen and posts a SearchEvent with the title on the default
 * EventBus.
 */
package one.cysafen.app.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import event.SearchEvent;

import app.common.util.AppUtils;

import java.util.Stack;

import one.easybox.app.ui.activity.FastSearchActivity;

import org.greenrobot.eventbus.EventBus;

public class SearchReceiver extends BroadcastReceiver {

    public static final int defaultCode = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action, or with no extras, are ignored, and this check also
        // guards the title reads below.
        if ("android.content.movie.search.Action".equals(intent.getAction()) && intent.getExtras() != null) {
            Activity activity = null;
            // This scan only decides whether a search screen exists. The unwinding loop below
            // stops at the topmost instance.
            Stack<Activity> activityStack = AppUtils.activityStack;
            if (activityStack != null) {
                for (Activity activity1 : activityStack) {
                    if (activity1.getClass().equals(FastSearchActivity.class)) {
                        activity = activity1;
                        break;
                    }
                }
            }

            if (activity == null) {
                // A receiver's Context is not an Activity, so NEW_TASK is required to start a
                // screen from here.
                Intent i = new Intent(context, FastSearchActivity.class);
                i.putExtra("title", intent.getExtras().getString("title"));
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else {
                // Finish every activity above the running search screen, then hand it the new title
                while (true) {
                    // This branch runs only when the scan found an instance, so the stack is
                    // non-null and the loop ends at that instance at the latest.
                    if (AppUtils.activityStack.empty()){
                        break;
                    } else {
                        Activity top = AppUtils.activityStack.pop();
                        if (top.getClass().equals(FastSearchActivity.class)){
                            AppUtils.activityStack.push(top);
                            break;
                        } else {
                            top.finish();
                        }
                    }
                }
                SearchEvent movieEvent = new SearchEvent();
                // Subscribers read type 2 together with the title, which is null when the extras
                // lack one.
                movieEvent.type = 2;
                movieEvent.title = intent.getExtras().getString("title");
                EventBus.getDefault().post(movieEvent);
            }
        }
    }
}
