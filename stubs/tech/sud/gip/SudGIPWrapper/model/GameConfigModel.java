// Stand-in for SUD game SDK (tech.sud.gip, SudGIP, and its SudGIPWrapper), which no registry here serves: only the members this app calls.
package tech.sud.gip.SudGIPWrapper.model;

public class GameConfigModel {
    public GameUi ui = new GameUi();

    public static class GameUi {
        public Hideable cancel_join_btn = new Hideable();
        public Hideable version = new Hideable();
    }

    public static class Hideable {
        public boolean hide;
    }
}
