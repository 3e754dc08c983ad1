package com.priratra.her.tuikit.service;

import app.live.room.RoomManager;
import app.live.room.FlashChatController;

import android.content.Context;

import app.account.CallManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.expose.router.provider.LiveRoomProvider;

import util.DensityUtil;

@Route(path = "/message/live_room_provider")
public class LiveRoomProviderImpl implements LiveRoomProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isLiving() {
        return RoomManager.getInstance().isPublishing();
    }


    @Override
    public String getRoomId() {
        if (RoomManager.getInstance().getRoomType().equals("voice") && RoomManager.getInstance().getRoomMode().equals("group_room")) {
            return RoomManager.getInstance().getRoomId();
        }
        return "";
    }

    @Override
    public boolean isRoomOpen() {
        return RoomManager.getInstance().isLoggedIn();
    }

    @Override
    public void enterRoom(Context context) {
        CallManager.getInstance().resetTimers();
        CallManager.getInstance().startCallTimer();
    }

    @Override
    public boolean isFullScreen() {
        if (RoomManager.getInstance().isEngineCreated()) {
            return true;
        } else {

            String librayAddress = "";
            boolean x64 = DensityUtil.is64Bit();
            if (x64) {
                librayAddress = "https://cdn.example/app/zego/libzegoliveroom_220511-v6.10.0-64.so";
            } else {
                librayAddress = "https://cdn.example/app/zego/libzegoliveroom_220511-v6.10.0-32.so";
            }
            // fetch the native library matching the device ABI
            RoomManager.getInstance().initSDK(librayAddress);
            return false;
        }

    }

    @Override
    public boolean isMuted() {
        return FlashChatController.getInstance().flashOn.get();
    }

}
