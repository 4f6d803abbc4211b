/*
 * Turns an integer response code into a fixed English message through a switch over the nine
 * constants 0 to 8. Any other value, negative or above 8, falls to the default branch, which puts
 * the number into the text.
 */
package com.galnero.zerotohero.data.pro;

/**
 * Messages for the billing response codes a purchase can end with.
 */
public class ProResponseCode {

    /**
     * The codes run 0 to 8 without gaps, and each has its own case in getMessage, so a new
     * constant needs a new case or it gets the default text.
     */
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_UNAVAILABLE = 2;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ERROR = 6;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final int ITEM_NOT_OWNED = 8;

    /**
     * Example: getMessage(3) returns the billing-unsupported text, while getMessage(9) returns
     * "Unknown error (9)".
     */
    public static String getMessage(int responseCode) {
        switch (responseCode) {
            case OK:
                return "Success";
            case USER_CANCELED:
                return "User canceled";
            case SERVICE_UNAVAILABLE:
                return "Network connection is down";
            case BILLING_UNAVAILABLE:
                return "Billing is not supported on this device";
            case ITEM_UNAVAILABLE:
                return "Item is not available for purchase";
            case DEVELOPER_ERROR:
                return "Invalid purchase request";
            case ERROR:
                return "Fatal error during the purchase";
            case ITEM_ALREADY_OWNED:
                return "Item is already owned";
            case ITEM_NOT_OWNED:
                return "Item is not owned";
            default:
                // RxProManager reports -1 when the purchase flow itself failed.
                return "Unknown error (" + responseCode + ")";
        }
    }
}
