/*
 * Holds one question with its two answers, its state, a question id, each side's choice, a local
 * selection flag and another id.
 */
package com.priratra.her.commonres.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameSameQuestionAnswer implements Serializable{

    /**
     * answerA :
     * answerB :
     * question :
     * state : MATCHED
     * tacitUnderstandQuestionId : 1231321312
     */

    @SerializedName(value ="answerA" ,alternate ={ "tacitUnderstandAnswerA" })
    public String answerA;
    /**
     * A single alternate can be given without braces, and it behaves the same as the array form.
     */
    @SerializedName(value = "answerB",alternate = "tacitUnderstandAnswerB")
    public String answerB;
    @SerializedName(value = "question" ,alternate ={ "tacitUnderstandQuestion" })
    public String question;
    @SerializedName(value = "state" ,alternate ={ "tacitUnderstandState" })
    public String state;
    /**
     * This field is unannotated, so it matches only its own name and has no alternate key.
     */
    public String tacitUnderstandQuestionId;
    public int fromUserChoice;

    public int getFromUserChoice() {
        return fromUserChoice;
    }

    /**
     * The field is not transient, so Gson also writes it when serializing this object.
     */
    public boolean isSelAnswer;

    public boolean isSelAnswer() {
        return isSelAnswer;
    }

    public void setSelAnswer(boolean selAnswer) {
        isSelAnswer = selAnswer;
    }

    public void setFromUserChoice(int fromUserChoice) {
        this.fromUserChoice = fromUserChoice;
    }

    public int getTouserChoice() {
        return touserChoice;
    }

    public void setTouserChoice(int touserChoice) {
        this.touserChoice = touserChoice;
    }

    public int touserChoice;

    public void setAnswerA(String answerA) {
        this.answerA = answerA;
    }
    public String getAnswerA() {
        return answerA;
    }

    public void setAnswerB(String answerB) {
        this.answerB = answerB;
    }
    public String getAnswerB() {
        return answerB;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
    public String getQuestion() {
        return question;
    }

    public void setState(String state) {
        this.state = state;
    }
    public String getState() {
        return state;
    }

    public void settacitUnderstandQuestionId(String tacitUnderstandQuestionId) {
        this.tacitUnderstandQuestionId = tacitUnderstandQuestionId;
    }
    public String gettacitUnderstandQuestionId() {
        return tacitUnderstandQuestionId;
    }

    public void setAnotherId(String anotherId) {
        this.anotherId = anotherId;
    }
    public String getAnotherId() {
        return anotherId;
    }

    public String anotherId;

}
