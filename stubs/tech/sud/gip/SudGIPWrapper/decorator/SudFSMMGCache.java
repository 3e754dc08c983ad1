// Stand-in for SUD game SDK (tech.sud.gip, SudGIP, and its SudGIPWrapper), which no registry here serves: only the members this app calls.
package tech.sud.gip.SudGIPWrapper.decorator;

import java.util.HashSet;
import java.util.Set;

/** Game and player states the game has reported. */
public class SudFSMMGCache {
    String captainUserId;
    int gameState;
    final Set<String> playersIn = new HashSet<>();
    final Set<String> playersReady = new HashSet<>();
    final Set<String> playersPlaying = new HashSet<>();

    public String getCaptainUserId() {
        return captainUserId;
    }

    public int getGameState() {
        return gameState;
    }

    public boolean playerIsIn(String userId) {
        return playersIn.contains(userId);
    }

    public boolean playerIsReady(String userId) {
        return playersReady.contains(userId);
    }

    public boolean playerIsPlaying(String userId) {
        return playersPlaying.contains(userId);
    }

    public void destroyMG() {
        captainUserId = null;
        gameState = 0;
        playersIn.clear();
        playersReady.clear();
        playersPlaying.clear();
    }
}
