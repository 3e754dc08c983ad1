// Stand-in for SUD game SDK (tech.sud.gip, SudGIP, and its SudGIPWrapper), which no registry here serves: only the members this app calls.
package tech.sud.gip.core;

import android.view.View;

/** What the app tells the game. */
public interface ISudFSTAPP {
    View getGameView();

    ISudAiAgent getAiAgent();

    void pauseMG();

    void playMG();

    void destroyMG();

    void updateCode(String code, ISudListenerNotifyStateChange listener);

    void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange listener);
}
