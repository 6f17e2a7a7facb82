/*
 * Mutable answer record tied to a notification id, holding the answer text, an image path and a
 * selection flag.
 */
package com.app.ublleverbazar.model;

/**
 * Row of survey_answer_table (columns id, notificationUniqueID, answer, answerImagePath,
 * isSelected). The id is auto-generated; isSelected is 1 for the chosen answer, else 0.
 */
public class SurveyAnswer {

    /**
     * Public with a getter but no setter, so any code that assigns the id writes the field
     * directly.
     */
    public int id;

    private String notificationUniqueID;

    private String answer;

    private String answerImagePath;

    /**
     * An int rather than a boolean, stored as given; setIsSelected accepts any value, not only 0
     * and 1.
     */
    private int isSelected;

    public int getId() {
        return id;
    }

    public String getNotificationUniqueID() {
        return notificationUniqueID;
    }

    public void setNotificationUniqueID(String notificationUniqueID) {
        this.notificationUniqueID = notificationUniqueID;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerImagePath() {
        return answerImagePath;
    }

    public void setAnswerImagePath(String answerImagePath) {
        this.answerImagePath = answerImagePath;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
