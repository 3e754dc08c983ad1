/*
 * A namespace holding Seat, a MikeSeatInfo subtype with no members of its own.
 */
package com.priratra.uikit.chat.base.entity;

import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatInfo;

public class VoiceGameRoom {
    public static class Seat extends MikeSeatInfo {
    }
}
