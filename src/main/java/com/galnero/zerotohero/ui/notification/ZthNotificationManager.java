/*
 * Builds the timer and done notifications and posts them through the system NotificationManager.
 * Both public builders start from getBaseBuilder, which sets the launcher icon drawn into a bitmap
 * at the system large-icon size, the primary color and the dumbbell small icon; setTimer then
 * stamps the time. Each adds actions whose PendingIntents start TimerService, plus a content
 * intent that opens ConductorActivity. The icon size is read once in the constructor and reused
 * for every bitmap.
 */
package com.galnero.zerotohero.ui.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.rest.ProgressionRestUtils;
import com.galnero.zerotohero.service.TimerService;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;

public class ZthNotificationManager {

    Context context;
    NotificationManager notificationManager;
    /**
     * Pixel size of the system large notification icon; getDimension returns a float and the cast
     * drops the fraction.
     */
    int mLargeIconWidth, mLargeIconHeight;

    public ZthNotificationManager(Context context){
        this.context = context;
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mLargeIconWidth = (int) context
                .getResources()
                .getDimension(android.R.dimen.notification_large_icon_width);
        mLargeIconHeight = (int) context
                .getResources()
                .getDimension(android.R.dimen.notification_large_icon_height);
    }

    /**
     * Posting again with the same id replaces the notification already shown under that id.
     */
    public void notify(int notificationId, Notification notification){
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Default form: the title and description strings fill the set and movement slots, and set,
     * total and rest are all zero.
     */
    public Notification getTimerNotification(){
        return getTimerNotification(
                context.getString(R.string.notification_timer_title),
                context.getString(R.string.notification_timer_description),
                0,
                0,
                0

        );
    }

    public Notification getTimerNotification(String formattedSet, String movementName, int set, int totalSets, long rest) {
        Intent exitIntent = TimerService.getActionIntent(context, "TimerService.ACTION_EXIT");
        // These pending intents start TimerService with the exit and complete actions when the
        // matching notification buttons are tapped.
        PendingIntent pendingExitIntent = PendingIntent.getService(context, 0, exitIntent, 0);
        Intent completeIntent = TimerService.getActionIntent(context, "TimerService.ACTION_COMPLETEREP");
        PendingIntent pendingCompleteIntent = PendingIntent.getService(context, 0, completeIntent, 0);

        String title = context.getResources().getString(R.string.notification_timer_title);
        // The short text holds rest, set label and movement, and serves as both the collapsed text
        // and the ticker.
        String content = context.getResources().getString(R.string.notification_timer_description_format_short, ProgressionRestUtils.formatRest(rest), formattedSet, movementName);
        // The long text adds the set number and total, and appears only in the expanded
        // BigTextStyle view.
        String contentLong = context.getResources().getString(R.string.notification_timer_description_format_long, ProgressionRestUtils.formatRest(rest), formattedSet, movementName, set , totalSets);


        // setTimer with 0 stamps the current time; FLAG_UPDATE_CURRENT updates a matching existing
        // activity PendingIntent instead of making a new one.
        return setTimer(getBaseBuilder(),0)
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, ConductorActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))

                .addAction(new NotificationCompat.Action(R.drawable.notification_ic_close, context.getString(R.string.notification_timer_action_close), pendingExitIntent))
                .addAction(new NotificationCompat.Action(R.drawable.notification_ic_check, context.getString(R.string.notification_timer_action_complete), pendingCompleteIntent))

                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(contentLong)
                        .setBigContentTitle(title)
                )

                .setContentTitle(title)
                .setContentText(content)
                .setTicker(content)
                .build();
    }

    /**
     * Same base and content intent as the timer notification, but with a single Finish action that
     * sends the finish action to TimerService.
     */
    public Notification getDoneNotification() {

        Intent finishIntent = TimerService.getActionIntent(context, "TimerService.ACTION_FINISH");
        PendingIntent pendingFinishIntent = PendingIntent.getService(context, 0, finishIntent, 0);

        String title = context.getResources().getString(R.string.notification_done_title);
        String content = context.getResources().getString(R.string.notification_done_message);

        return setTimer(getBaseBuilder(),0)
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, ConductorActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))
                .addAction(new NotificationCompat.Action(R.drawable.notification_ic_check, context.getString(R.string.notification_timer_action_finish), pendingFinishIntent))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(content)
                        .setBigContentTitle(title)
                )

                .setContentTitle(title)
                .setContentText(content)
                .setTicker(content)
                .build();
    }

    /**
     * Sets the notification time to timeInSec seconds ago, for example 90 gives now minus 90000
     * ms; with the chronometer off it shows as a timestamp rather than a running count.
     */
    public NotificationCompat.Builder setTimer(NotificationCompat.Builder builder, long timeInSec) {
        return builder.setUsesChronometer(false)
                .setWhen(System.currentTimeMillis() - (1000 * timeInSec));
    }

    private NotificationCompat.Builder getBaseBuilder(){
        NotificationCompat.Builder b = new NotificationCompat.Builder( context );
        return b.setLargeIcon( getBitmap(R.mipmap.ic_launcher) )
                .setColor( ContextCompat.getColor(context, R.color.primary))
                .setSmallIcon( R.drawable.notification_ic_dumbbell);
    }

    /**
     * Scales the drawable to fill the large-icon size exactly, so a non-square source is stretched
     * to fit.
     */
    private Bitmap getBitmap(int resId){
        Drawable d = context.getResources().getDrawable(resId);
        Bitmap b = Bitmap.createBitmap(mLargeIconWidth, mLargeIconHeight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        d.setBounds(0,0,mLargeIconWidth,mLargeIconHeight);
        d.draw(c);
        return b;
    }
}
