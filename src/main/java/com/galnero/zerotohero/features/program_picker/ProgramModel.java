/*
 * Holds the display data for one program row, either as literal strings or as string resource ids.
 * Each constructor fills only one form and leaves the other at null or 0, and ProgramAdapter tests
 * the id against 0 to choose which form to show.
 */
package com.galnero.zerotohero.features.program_picker;

public class ProgramModel {
    String title, text, daysText;
    int titleId, textId;
    boolean active;

    public ProgramModel(String title, String text, String daysText, boolean active) {
        this.title = title;
        this.text = text;
        this.daysText = daysText;
        this.active = active;
    }

    public ProgramModel(int title, int text, String daysText, boolean active) {

        this.titleId = title;
        this.textId = text;
        this.daysText = daysText;
        this.active = active;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getTextId() {
        return textId;
    }

    public String getDaysText() {
        return daysText;
    }

    public boolean isActive() {
        return active;
    }

}
