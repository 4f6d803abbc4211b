/*
 * Carries the texts for one timeline row, with the title supplied either as text or as a string
 * resource id. The two constructors differ only in the title: whichever form is not given stays
 * null or 0, and TimeLineAdapter checks titleId first to choose between them.
 */
package com.galnero.zerotohero.ui.list.timeline;

public class TimeLineModel {

    String infoText;
    String title;
    int titleId;
    String text;
    String pastTimeText;

    public TimeLineModel(String infoText, String title, String text, String pastTimeText) {

        this.infoText = infoText;
        this.title = title;
        this.text = text;
        this.pastTimeText = pastTimeText;
    }

    public TimeLineModel(String infoText, int titleId, String text, String pastTimeText) {
        this.infoText = infoText;
        this.titleId = titleId;
        this.text = text;
        this.pastTimeText = pastTimeText;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getInfoText() {
        return infoText;
    }

    public int getTitleId() {
        return titleId;
    }

    public String getPastTimeText() {
        return pastTimeText;
    }
}
