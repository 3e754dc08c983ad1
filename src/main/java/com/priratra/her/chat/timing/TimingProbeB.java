/*
 * Standalone probe methods with no fields, so nothing is shared between calls and no call order
 * matters. Eight static methods print a fixed Hello line; clock checks compare a baseline against
 * later millisecond readings and print one of three messages; failure methods always throw an
 * unchecked exception wrapping a checked one; date getters return a new Date each time; spin
 * methods count through ten empty loop passes.
 */
package com.priratra.her.chat.timing;

import java.util.Date;

public class TimingProbeB {

    /**
     * Needs no instance; one Hello line goes to standard output per call, and args is not read, so
     * any array or null works.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output is identical to every other printHello method: one Hello line.
     */
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Chooses a message from the clock alone; the baseline is taken first, and each branch test
     * reads the clock again rather than reusing a single second value.
     */
    public void checkTimeOrder1() {
        // Milliseconds since the epoch; both comparisons below measure against this.
        long timeBeforeCall = System.currentTimeMillis();

        // A baseline of 5000 followed by a read of 4999, possible if the system clock is set back,
        // prints the first message.
        if (System.currentTimeMillis() < timeBeforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeCall) {
            // Printed when the third reading still equals the baseline, e.g. 5000 and 5000 within
            // the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Printed once that third reading has moved past the baseline, such as 5000 then 5002.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: a checked Exception with message Failed is caught at once and
     * passed as the cause of a RuntimeException, so callers need no catch or throws clause.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() on the thrown wrapper returns the original Exception; the wrapper's own
            // message is that cause's toString.
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder2() {
        long timeBeforeCall = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBeforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date is built on every call from the current time, so callers each own a separate
     * mutable object.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void checkTimeOrder3() {
        long timeBeforeCall = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBeforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way check as checkTimeOrder1; results differ between calls only because the clock
     * readings differ.
     */
    public void checkTimeOrder4() {
        long timeBeforeCall = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBeforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void checkTimeOrder5() {
        long timeBeforeCall = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBeforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public void checkTimeOrder6() {
        long timeBeforeCall = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBeforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    /**
     * Behaves exactly like throwWrappedFailure1; no input or state changes the outcome.
     */
    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    public void checkTimeOrder7() {
        long timeBeforeCall = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBeforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder8() {
        long timeBeforeCall = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBeforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs ten times, with i from 0 to 9, and its body is empty; no value is returned.
     */
    public void spinTenTimes1() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimes2() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimes3() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimes4() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimes5() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimes6() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimes7() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimes8() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same ten-pass empty loop as spinTenTimes1.
     */
    public void spinTenTimes9() {

        for (int i = 0; i < 10; i++) {

        }
    }

}
