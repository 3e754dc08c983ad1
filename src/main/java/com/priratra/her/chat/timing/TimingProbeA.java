/*
 * Probe methods that exercise the system clock, standard output and exception wrapping. No fields
 * are declared, so instances hold no state and the methods can be called in any order. Clock
 * checks take one millisecond baseline and pick one of three printed messages from later readings.
 * Date getters return a fresh Date, failure methods always throw an unchecked wrapper around a
 * checked exception, and spin methods run a ten-step counting loop.
 */
package com.priratra.her.chat.timing;

import java.util.Date;

public class TimingProbeA {
    /**
     * Static, so no instance is needed; writes Hello and a line separator to standard output, and
     * args is never dereferenced, so null is accepted.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a separate Date holding the current time in milliseconds since the
     * epoch; Date is mutable, so a caller that changes the returned object affects no other
     * caller.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Prints exactly one of three messages per call, chosen by clock readings alone; a wall clock
     * set back between reads can send it down the first branch.
     */
    public void checkTimeOrder1() {
        // Baseline reading in milliseconds since the epoch; each later comparison uses this one
        // value.
        long timeBeforeCall = System.currentTimeMillis();

        // Reads the clock again here; for example a baseline of 1000 and a read of 999 prints the
        // first message.
        if (System.currentTimeMillis() < timeBeforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeCall) {
            // Taken when a third, separate reading equals the baseline; with millisecond
            // resolution, quick reads of 1000 after a baseline of 1000 land here.
            System.out.println("Time stood still!");
        } else {
            // Taken when that third reading is ahead, e.g. baseline 1000 and read 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * Same three-way comparison as checkTimeOrder1, with its own baseline taken fresh on every
     * call.
     */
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
     * Keeps nothing between calls, so repeated calls may print different messages as the clock
     * ticks.
     */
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

    public Date getCurrentDate9() {
        return new Date();
    }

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

    /**
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown as the cause of a RuntimeException, which needs no throws clause on the signature.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers reach the original through getCause(); the wrapper's message is the cause's
            // toString, here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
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

    /**
     * Returns a new Date on each call, never a cached one, so two calls a moment apart may differ.
     */
    public Date getCurrentDate10() {
        return new Date();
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

    public Date getCurrentDate11() {
        return new Date();
    }

    public Date getCurrentDate12() {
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

    public Date getCurrentDate13() {
        return new Date();
    }

    public Date getCurrentDate14() {
        return new Date();
    }

    public Date getCurrentDate15() {
        return new Date();
    }

    /**
     * Runs i through 0 to 9, ten empty passes, then returns with no result.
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
     * Like the other throwWrappedFailure methods, completes only by throwing, so code after a call
     * to it runs only through a catch or finally.
     */
    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
