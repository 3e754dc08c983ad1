package sud.model;

import sud.handler.Sudif_2;

/**
 * Six Sudif_2 slots, each of them null until assigned.
 */
public final class SudHandlerSet {
    public Sudif_2 first;
    public Sudif_2 second;
    public Sudif_2 third;
    public Sudif_2 fourth;
    public Sudif_2 fifth;
    public Sudif_2 sixth;
}
