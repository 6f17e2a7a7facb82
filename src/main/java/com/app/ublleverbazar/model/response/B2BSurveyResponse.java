/*
 * A holder for one survey answer, linked to a notification unique ID and a customer. Only
 * NotificationUniqueID has accessors. The other five fields are set only by the six-argument
 * constructor, and no method in this class reads them.
 */
package com.app.ublleverbazar.model.response;

public class B2BSurveyResponse {

    private String NotificationUniqueID;
    private String Answer;
    private String AnswerImagePath;
    private int CustomerID;
    private String CustomerCode;
    private int AnswerNo;

    public B2BSurveyResponse() {
    }

    public B2BSurveyResponse(String notificationUniqueID, String answer, String answerImagePath, int customerID, String customerCode, int answerNo) {
        NotificationUniqueID = notificationUniqueID;
        Answer = answer;
        AnswerImagePath = answerImagePath;
        CustomerID = customerID;
        CustomerCode = customerCode;
        AnswerNo = answerNo;
    }

    public String getNotificationUniqueID() {
        return NotificationUniqueID;
    }

    public void setNotificationUniqueID(String notificationUniqueID) {
        NotificationUniqueID = notificationUniqueID;
    }
}
