package com.priratra.her.commonsdk.model.def;

public interface FastPayType {
    int TYPE_OTHER = 100;      // 其他
    int TYPE_VOICE_END = 101;  // 语音聊天阅后即焚
    int TYPE_VIDEO_END = 102;  // 视频聊天阅后即焚
    int TYPE_SEAL = 103;       // 投递小纸条
    int TYPE_AIRDROP = 104;    // 投递空投(骰子)
    int TYPE_RED_PACKAGE = 105;// 投递红包(骰子)
    int TYPE_SEND_GIFT = 106;  // 添加喜欢(赠送礼物 加粉)
    int TYPE_FIRST_RECHARGE = 107; // 首冲
    int TYPE_WE_HOME = 108; // 邀约(时光邀约、主页相册 等根据接口 告诉服务器 加 首冲)
}
