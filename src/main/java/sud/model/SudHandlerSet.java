package sud.model;

import sud.handler.SudHandler;

/**
 * Six SudHandler slots, each of them null until assigned.
 */
public final class SudHandlerSet {
    public SudHandler first;
    public SudHandler second;
    public SudHandler third;
    public SudHandler fourth;
    public SudHandler fifth;
    public SudHandler sixth;
}
