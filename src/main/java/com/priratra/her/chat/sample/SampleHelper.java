/*
 * Holds lettered copies of five small, independent routines: a clock check that prints which way
 * time moved, a factory for the current Date, an empty counting loop, a static greeting printer,
 * and a method that always ends in an unchecked exception. The class has no fields, so the methods
 * share no state and can be called in any order. Copies with the same stem have the same body, so
 * a change to one form does not reach its siblings.
 */
package com.priratra.her.chat.sample;

import java.util.Date;

/**
 * Declares no constructor, so the default no-argument one is used; the instance methods need an
 * object even though none of them reads instance state.
 */
public class SampleHelper {

    /**
     * Reads the wall clock up to three times: once into before, once for the less-than test and,
     * only if that test fails, again for the equality test. Because each test takes a fresh
     * reading, before=1000 with a second reading of 1000 and a third of 1001 skips both earlier
     * branches and prints the forward message.
     */
    public void checkTimeFlowA() {
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch can be reached.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-reading logic as checkTimeFlowA, with the same branch outcomes.
     */
    public void checkTimeFlowB() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the moment of construction, so a caller can change
     * the result, for example with setTime, without affecting other callers.
     */
    public Date getCurrentDateA() {
        Date date = new Date();
        return date;
    }

    /**
     * Counts i from 0 to 9 with an empty body; it has no output or state change and always returns
     * normally.
     */
    public void spinLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Is static and ignores args, including a null array; it prints Hello followed by the line
     * separator to standard output.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception thrown inside the try is caught at once and
     * rethrown inside a RuntimeException, so the method needs no throws clause. Callers reach the
     * original through getCause(), whose message is Failed.
     */
    public void throwWrappedExceptionA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper is built from the cause alone, so its own message is the cause's
            // toString, here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new instance on every call, as getCurrentDateA does.
     */
    public Date getCurrentDateB() {
        Date date = new Date();
        return date;
    }

    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison takes its own reading, as in checkTimeFlowA.
     */
    public void checkTimeFlowC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateC() {
        Date date = new Date();
        return date;
    }

    public void spinLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeFlowD() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeFlowE() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws the wrapped exception, as throwWrappedExceptionA does.
     */
    public void throwWrappedExceptionC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeFlowF() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedExceptionE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateD() {
        Date date = new Date();
        return date;
    }

    /**
     * Prints only Hello, whatever args holds.
     */
    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedExceptionF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedExceptionG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlowG() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeFlowH() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Makes ten empty iterations and returns.
     */
    public void spinLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDateE() {
        Date date = new Date();
        return date;
    }

    public void throwWrappedExceptionH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date stamped at construction time.
     */
    public Date getCurrentDateF() {
        Date date = new Date();
        return date;
    }

    public void spinLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Rethrows the same wrapped exception; no path through it returns.
     */
    public void throwWrappedExceptionI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
