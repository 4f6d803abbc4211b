/*
 * Gathers an address, subject and body through chained setters, then builds an ACTION_SENDTO
 * intent addressed with a mailto URI.
 */
package com.galnero.zerotohero.util;

import android.content.Intent;
import android.net.Uri;

public class EmailBuilder {

    private CharSequence message;
    private CharSequence title;
    private String address;

    public CharSequence getMessage() {
        return message;
    }

    public EmailBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public CharSequence getTitle() {
        return title;
    }

    public EmailBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public CharSequence getAddress() {
        return address;
    }

    public EmailBuilder setAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * The address goes both into the mailto URI and into EXTRA_EMAIL as a one-element array. Any
     * field never set is passed as null.
     */
    public Intent buildIntent(){
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto",address, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        return emailIntent;
    }
}
