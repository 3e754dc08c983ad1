/*
 * Records the result of one round: each side's choice as an int and the match state as a string,
 * such as "MATCHED" in the sample. The fields are public and also wrapped by accessors, and the
 * class is Serializable so it can be passed between components.
 */
package com.priratra.her.commonres.bean;

import java.io.Serializable;

public class GameSameAnswer implements Serializable {

    /**
     * fromUserChoice : 0
     * state : MATCHED
     * touserChoice : 1
     */
    public int fromUserChoice;
    public String state;
    public int touserChoice;

    public void setFromUserChoice(int fromUserChoice) {
        this.fromUserChoice = fromUserChoice;
    }
    public int getFromUserChoice() {
        return fromUserChoice;
    }

    public void setState(String state) {
        this.state = state;
    }
    public String getState() {
        return state;
    }

    public void setTouserChoice(int touserChoice) {
        this.touserChoice = touserChoice;
    }
    public int getTouserChoice() {
        return touserChoice;
    }

}
