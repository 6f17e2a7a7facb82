/*
 * Gson-mapped pair of answer text and image path, each null when its key is absent; the setters
 * let code change both after parsing.
 */
package com.app.ublleverbazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer of a survey push message, before it is stored as a SurveyAnswer.
 */
public class SurveyAnswerResponse {

    @SerializedName("Answer")
    @Expose
    private String answer;

    /**
     * Kept as the raw string from the JSON; nothing here checks that it names an existing file or
     * URL.
     */
    @SerializedName("AnswerImagePath")
    @Expose
    private String answerImagePath;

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
}
