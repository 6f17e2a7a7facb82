/*
 * Declares storage for survey answer options: bulk insert, marking one answer selected, and
 * listing the answers of one notification unique ID.
 */
package com.app.ublleverbazar.dao;

import com.app.ublleverbazar.model.SurveyAnswer;

import java.util.List;

public interface SurveyAnswerDao {

    void insertAll(List<SurveyAnswer> surveyAnswers);

    void updateSurveyAnswer(String notificationUniqueID, int answerID);

    List<SurveyAnswer> getSurveyNotification(String notificationUniqueID);
}
