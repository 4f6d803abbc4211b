package com.galnero.zerotohero.ui.dialog;

import android.content.Context;
import android.support.annotation.StringRes;

/**
 * Holder of a Builder that extends the support AlertDialog.Builder with a message taken from a
 * format string resource.
 */
public class AlertDialog {

    public static class Builder extends android.support.v7.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }

        /**
         * Formats the string resource with formatArgs, as Context.getString(int, Object...) does.
         */
        public Builder setMessage(@StringRes int messageId, Object... formatArgs) {
            setMessage(getContext().getString(messageId, formatArgs));
            return this;
        }
    }
}
