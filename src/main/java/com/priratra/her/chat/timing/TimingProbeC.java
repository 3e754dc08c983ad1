/*
 * Stateless probe methods with no fields, so calls never affect each other and any order works.
 * Nine static methods each print one Hello line; failure methods always throw a RuntimeException
 * around a checked Exception; clock checks compare a millisecond baseline with later readings to
 * print one of three messages; date getters return a fresh Date; spin methods loop ten times with
 * an empty body.
 */
package com.priratra.her.chat.timing;

import java.util.Date;

public class TimingProbeC {

    /**
     * Static and instance-free; one Hello line per call, and args is never read, so null is fine.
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
     * One more copy of the same single-line print.
     */
    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Cannot return normally: the checked Exception with message Failed is caught straight away
     * and rethrown as the cause of an unchecked RuntimeException.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original as getCause(), and its message reads
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call creates a separate Date for the current moment; mutating it affects no other
     * caller.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three lines; the baseline comes first, then each condition takes its own new
     * reading.
     */
    public void checkTimeOrder1() {
        long timeBeforeCall = System.currentTimeMillis();

        // Baseline 2000 then a read of 1999, which needs the system clock to be set back, prints
        // the first line.
        if (System.currentTimeMillis() < timeBeforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeCall) {
            // Reached when the third reading equals the baseline, common because two reads often
            // fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when that third reading is ahead, e.g. baseline 2000 and read 2003.
            System.out.println("Ok, time still moving forward");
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

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    /**
     * Same comparison as checkTimeOrder1; its output depends on clock timing, not on this object.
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

    public Date getCurrentDate9() {
        return new Date();
    }

    /**
     * Ten passes, i from 0 to 9, with an empty body and no result.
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
     * Same empty ten-pass loop as the other spin methods.
     */
    public void spinTenTimes9() {

        for (int i = 0; i < 10; i++) {

        }
    }

}
