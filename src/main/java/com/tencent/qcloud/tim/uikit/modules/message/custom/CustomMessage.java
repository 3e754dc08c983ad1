/*
 * Defines the integer type codes for custom chat messages, and a two-field envelope that pairs one
 * code with its payload string. Gson turns an envelope into a JSON object keyed by the field names
 * type and custom_data. The shape of the payload depends on the code. The codes are grouped
 * loosely by numeric block rather than listed in order, and no two constants share a value.
 */
package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * 消息模型，对应可转换后的 JSON -- C2C::1v1 GROUP::多人群组
 */
public class CustomMessage {

    /**
     * Codes are plain ints compared by value, so the order of declarations carries no meaning.
     * This 14xx block is mixed with 11xx, 13xx, 15xx and other codes further down.
     */
    public static final int MSG_TYPE_COMMON_WITH_IMAGE = 1409;
    /**
     * 心动值更新
     */
    public static final int MSG_TYPE_HEARTBEAT = 1460;
    /**
     * 取消语音匹配
     */
    public static final int MSG_TYPE_CLOSE_VOICE_MATCH = 1126;
    public static final int MSG_TYPE_VP_ROOM_PUSH = 1462;
    public static final int MSG_TYPE_VP_ROOM_INVITE_PUSH = 1463;
    /**
     * 用户身份更新
     */
    public static final int MSG_TYPE_USER_VERTIFY = 99999999;
    /**
     * 信息透传
     */
    public static final int MSG_TYPE_INFO = 1401;
    /**
     * 红包弹窗
     */
    public static final int MSG_TYPE_RED_POPUP = 1403;
    /**
     * 通知栏更多动态
     */
    public static final int MSG_TYPE_TREND_NOTICE = 1404;
    /**
     * 充值弹窗
     */
    public static final int MSG_TYPE_RECHARGE_RED_PACKET = 1406;
    /**
     * 多人模式红包推送
     */
    public static final int MSG_TYPE_RED_PACKET_JOIN_GROUP = 1407;
    /**
     * 炫耀炸房间公屏推送
     */
    public static final int MSG_TYPE_REFRESH_INTO = 1410;
    /**
     * vp信令消息推送
     */
    public static final int MSG_TYPE_VP_SIGNALING = 1411;
    /**
     * 土豪升级
     */
    public static final int MSG_TYPE_TOHAO_UPDATE = 1412;
    /**
     * 更新日志弹窗
     */
    public static final int MSG_TYPE_UPDATE_LOG = 1413;
    /**
     * 宝藏更新
     */
    public static final int MSG_TYPE_TREASURE_UPDATE = 1414;
    /**
     * With 1415 here, the 1401–1422 run is filled except for 1402, which no constant in the class
     * uses.
     */
    public static final int MSG_TYPE_VP_RED_PACKET_GRAB = 1415;
    /**
     * 派对赠送
     */
    public static final int MSG_TYPE_PARTY_GIVE = 1416;
    /**
     * 多人模式 轰炸榜提示
     */
    public static final int MSG_TYPE_GROUP_PK_PROGRESS = 1417;
    /**
     * 语音房信息更新
     */
    public static final int MSG_TYPE_SC_UPDATE_INFO = 1418;
    /**
     * 新公屏协议
     */
    public static final int MSG_TYPE_NEW_COMMOND_DIALOG_IMG = 1419;
    /**
     * 普通信息推送
     */
    public static final int MSG_TYPE_GROUP_SYSTEM_NOTIFY_NORMAL = 1420;
    /**
     * 主播与用户通信
     */
    public static final int MSG_TYPE_VGR_SIGNALING = 1421;
    /**
     * 通知主播分享房间
     */
    public static final int MSG_TYPE_VGR_SHARE_ROOM = 1422;
    /**
     * The 147x codes are declared out of numeric order (1475, 1476, 1473, 1472, 1477, 1471). No
     * constant uses 1474 or 1478.
     */
    public static final int MSG_TYPE_INVITE_JOIN_FAMILY = 1475;
    /**
     * 加入语音房间
     */
    public static final int MSG_TYPE_VOICE_ROOM = 1476;
    public static final int MSG_TYPE_GROUP_VP_WARNING = 1473;
    public static final int MSG_TYPE_HIDE_SVGA = 1472;
    /**
     * C2C 中奖滚动消息
     */
    public static final int MSG_TYPE_C2C_WINLOTTERY = 1477;
    /**
     * 礼物抽奖
     */
    public static final int MSG_TYPE_GIFT_LOTTERY = 1471;
    public static final int MSG_TYPE_INVITE_VOICE_MATCH = 1467;
    /**
     * vp表情
     */
    public static final int MSG_TYPE_LIVE_ROOM_EXPRESSION = 1465;
    public static final int MSG_TYPE_NOBLE_UPGRADE_PUSH = 1464;
    /**
     * 金猪嘟嘟消息发送
     */
    public static final int MSG_TYPE_GOLD_PIG_SEND = 1480;
    /**
     * 充值优惠券
     */
    public static final int MSG_TYPE_VIDEO_COUPON = 1481;
    /**
     * 充值奖励
     */
    public static final int MSG_TYPE_RECHARGE_AWARD = 1482;
    /**
     * 1483–1485 continue the 148x run after 1480–1482 above. The next code, 1496, skips 1486–1495,
     * none of which is named here.
     */
    public static final int MSG_TYPE_TOUTIAO_HEARTBEAT = 1483;
    public static final int MSG_TYPE_NEW_REPORT = 1484;
    public static final int MSG_TYPE_INPUTTING = 1485;
    public static final int MSG_TYPE_TIPS_PICKING_SHARE = 1496;
    public static final int MSG_TYPE_CHAT_BG = 1530;
    /**
     * Prefixed EVENT_TAG rather than MSG_TYPE but drawn from the same number space, so it must
     * stay distinct from every MSG_TYPE code. Its value follows 1530 directly.
     */
    public static final int EVENT_TAG_SPARK = 1531;
    /**
     * The 15xx codes below run mostly downward from 1514 to 1502. 1507 and 1508 are unused, and
     * 1504 is declared further down.
     */
    public static final int MSG_TYPE_DRAINAGE_VIDEO_TIPS = 1514;
    public static final int MSG_TYPE_DRAINAGE_TIPS = 1513;
    public static final int MSG_VIDEO_BREAK_RULES = 1512; // 视频违规
    public static final int MSG_BAY_WINDOW = 1511;
    public static final int MSG_TYPE_INTIMACY_ADD = 1510; // 亲密度增加
    public static final int MSG_TYPE_INTIMACY_DIALOG = 1509; // 亲密度等级操作
    public static final int MSG_TYPE_FANZHA = 1506;
    public static final int MSG_TYPE_DEL_GREET = 1505;
    /**
     * Although it sits among 15xx codes, this value pairs with MSG_TYPE_GROUP_SYSTEM_NOTIFY_STRONG
     * (1440) further down. No constant takes any value from 1441 to 1458, so that stretch is left
     * unnamed.
     */
    public static final int MSG_TYPE_GROUP_SYSTEM_NOTIFY_STRONG_MAX = 1459; // 新的强提示最大标志位
    public static final int MSG_TYPE_FATE_MATCH_PROMPT = 1503; // 命运间提示消息
    public static final int MSG_TYPE_RISINGSTAR = 1502; // 新星播报
    public static final int MSG_TYPE_INTIMATE_LEVEL = 1151; // 亲密度等级提升专用标记
    /**
     * 4365 and 5701 stand alone outside every other block. The code space is this sparse, so check
     * a new code against the whole list, not just its neighbours.
     */
    public static final int MSG_INVITE_GIFT = 4365;//4365邀请礼物
    public static final int MSG_LIKE = 5701;//5701点赞
    public static final int MSG_EVALUATION = 3609;//买家主动评价立即评价按钮消息
    /**
     * The 36xx codes are 3601–3606 plus 3609, listed from 3609 downward. 3607 and 3608 are not
     * used.
     */
    public static final int MSG_TYPE_DRESS_UP = 3606; //装扮更改
    public static final int MSG_TYPE_NETWORK_IMG = 3605; //网络变更图片信息
    public static final int MSG_TYPE_GOLD_PIG_CLEAN = 1479;    // 金猪嘟嘟消息清除用户通知
    public static final int MSG_TYPE_C2C_GUARD_CARD = 3604; // c2c守护卡充值变更
    public static final int MSG_TYPE_C2C_VIDEO_CALL_INVITE = 3603;   // 视频聊天且有VIP卡消息
    public static final int MSG_TYPE_TIPS_WITH_BUTTON = 3602; // 带按钮信息
    public static final int MSG_TYPE_C2C_CALL_END = 3601;   // 运营 C2C 视频通话状态发生变化消息
    /**
     * 3409 and 3208 are single codes that sit between the 36xx and 31xx blocks.
     */
    public static final int MSG_TYPE_PLAY_C2C_SVGA = 3409; // 接受到C2C色子变身或者飞鸽传信信息后播放SVGA消息
    public static final int MSG_TYPE_VIDEO_CARD_POP = 3208;//视频卡弹窗通知
    /**
     * The 31xx block is complete from 3101 to 3109 and is listed in descending order.
     */
    public static final int MSG_TYPE_SIGNAL_WARNING = 3109;// 热线用户警告
    public static final int MSG_TYPE_SIGNAL_RECHARGE = 3108;// 热线用户充值
    public static final int MSG_TYPE_SIGNAL_C2C_CALL_END_REMINDER = 3107;// 热线C2C视频状态消息
    public static final int MSG_TYPE_SIGNAL_C2C_CALL_INCOME = 3106;// 热线C2C邀请回复
    public static final int MSG_TYPE_SIGNAL_RECHARGE_SUCCESS = 3105;// 热线用户充值成功
    public static final int MSG_TYPE_SIGNAL_C2C_CALL_INVITE_OTHER_CALL = 3104;// 热线C2C对方视频邀请
    public static final int MSG_TYPE_SIGNAL_C2C_CALL_RECHARGE_REMINDER = 3103;// 热线用户充值提醒
    public static final int MSG_TYPE_SIGNAL_C2C_CALL_END = 3102;// 热线C2C消息
    public static final int MSG_TYPE_SIGNAL_C2C_CALL_INVITE = 3101;// 热线C2C邀请
    /**
     * Drops back into the 11xx range. No constant here uses 1128.
     */
    public static final int MSG_TYPE_VOICE_CHAT_REMIND = 1129;// 语音交友联系方式提醒

    /**
     * 1101–1107 form an unbroken run. 1108–1110 are unused.
     */
    public static final int MSG_TYPE_GIFT = 1101;// 礼物消息
    public static final int MSG_TYPE_ACCOST = 1102;// 搭讪消息
    public static final int MSG_TYPE_NEWS_TREND = 1103;// 动态消息
    public static final int MSG_TYPE_RED_PACKET = 1104;// 红包消息
    public static final int MSG_TYPE_TOP = 1105;// 置顶消息
    public static final int MSG_TYPE_SYSTEM = 1106;// 系统消息
    public static final int MSG_TYPE_JOIN_CHAT_ROOM = 1107;// 加入聊天室消息
    public static final int MSG_TYPE_AIT_ONLY_USER = 1136;//@提示单个用户

    // GROUP专属 Group类型会话——以GROUP开头
    public static final int MSG_TYPE_JOIN_GROUP = 1150;// 用户加入群组
    /**
     * 1150–1154 are contiguous: MSG_TYPE_JOIN_GROUP is just above, and MSG_TYPE_INTIMATE_LEVEL
     * (1151) is declared earlier among the 15xx codes.
     */
    public static final int MSG_TYPE_CHATVIP_INVITE = 1152;// 私聊VIP邀请
    public static final int MSG_TYPE_RECHARGEING = 1153;// 充值中信息
    public static final int MSG_TYPE_REPORT = 1154;// 举报消息
    /**
     * Under the GROUP heading, 1111, 1112 and 1119 continue the 11xx numbering and 1461 belongs to
     * the 14xx block. The number does not separate group codes from one-to-one codes.
     */
    public static final int MSG_TYPE_GROUP_GIFT = 1111;// GROUP礼物消息
    public static final int MSG_TYPE_GROUP_AIT = 1112;// GROUP集群语音聊天构建@人消息
    public static final int MSG_TYPE_GROUP_PRIVATE = 1119;// GROUP 私有消息
    public static final int MSG_TYPE_GROUP_PK_END = 1461;// PK结束
    /**
     * These are the only 21xx codes, declared in reverse order.
     */
    public static final int MSG_TYPE_GAME_PARTY_GIFT = 2102;
    public static final int MSG_TYPE_VOICE_PARTY_GIFT = 2101;
    /**
     * 1468–1470 follow 1466 and 1467, which are declared elsewhere in this class, giving an
     * unbroken 1466–1470 run.
     */
    public static final int MSG_TYPE_VOICE_MATCH_CLOSE = 1470;
    public static final int MSG_TYPE_VOICE_MATCH_INCOME = 1469;
    public static final int MSG_TYPE_VOICE_MATCH_ANSWER = 1468;
    // 表情消息
    public static final int MSG_TYPE_STAMP = 1311;// 表情消息

    // 提示消息 提示类型消息——以TIPS开头
    public static final int MSG_TYPE_TIPS_COMMON = 1301;// 普通提示消息
    /**
     * The 13xx codes are 1301–1311 with no gap, plus 1315 and 1316. 1312–1314 are unused.
     */
    public static final int MSG_TYPE_TIPS_INVITE_VERIFY = 1303;// 邀请审核提示
    public static final int MSG_TYPE_SELECT_LIKE = 1315;// 选择喜欢消息
    public static final int MSG_TYPE_COMMOND = 1316;// 评论提示消息
    /**
     * An 11xx code placed among the 13xx tips.
     */
    public static final int MSG_TYPE_MEDAL_MESSAGE = 1130;//勋章提醒消息
    // 点击事件消息
    public static final int MSG_TYPE_TIPS_CLICK = 1306;// 点击事件消息提示
    public static final int MSG_TYPE_TIPS_CHAT_CHARGES = 1302;// 私聊计费提示
    public static final int MSG_TYPE_TIPS_REWARD = 1310;// 收到加钟提示
    public static final int MSG_TYPE_TIPS_CHAT_REWARD = 1304;// 私聊打赏提示
    /**
     * 邀请匹配
     */
    public static final int MSG_TYPE_VOICE_MATCH_START = 1124;// 语音匹配
    public static final int MSG_TYPE_GIF = 1114;//发送GIF消息
    public static final int MSG_TYPE_WEB = 1113;
    public static final int MSG_TYPE_VOICE_CALL_END = 1117;// 语音通话结束
    public static final int MSG_TYPE_CHAT_VIP = 1504;
    /**
     * 1014 is the smallest code in the class and the only one below 1100.
     */
    public static final int MSG_TYPE_WE_HOME = 1014;// 不推荐活动提示
    public static final int MSG_TYPE_BEAT = 1120;//心动的感觉
    public static final int MSG_TYPE_BIG_GIFT_SVGA = 1121;//大礼物专用SVGA
    public static final int MSG_TYPE_AIRDROP = 1122;//空投直播-空投
    public static final int MSG_TYPE_AIRDROP_GIFT = 1123;// 空投直播-礼包
    public static final int MSG_TYPE_VOICE_MATCH = 1125;// 语音交友
    public static final int MSG_TYPE_NEWCOMER_TASK = 1134;//新人每日任务专属SVGA
    public static final int MSG_TYPE_CAR = 1133;//豪车专属SVGA
    public static final int MSG_TYPE_FCWR_SEND_AUDIO = 1135;
    public static final int MSG_TYPE_SEAL = 1140;
    public static final int MSG_TYPE_GIFT_TRAN_C2C = 1142;//礼物转C2C通知
    public static final int MSG_TYPE_LINK = 1143;
    public static final int MSG_TYPE_TIME_VOICE_MATCH = 1127;//语音匹配计时泡泡提示
    public static final int MSG_TYPE_SVGA = 1141;//播放SVGA消息
    /**
     * The 61xx codes run from 6184 to 6192 without gaps. They are split between this spot and the
     * end of the list.
     */
    public static final int MSG_TYPE_INVITE_GAME_SUCCESS = 6192;
    public static final int MSG_TYPE_INVITE_GAME_VOICE = 6191;//游戏同意邀请语音接通
    public static final int MSG_TYPE_VOICE_CALL_HEART_BEAT = 1118;//语音通话心跳
    public static final int MSG_TYPE_VOICE_CALL_START = 1116;//语音通话开始信号
    public static final int MSG_TYPE_RED_PACKET_ROB = 1115;//抢红包消息
    /**
     * Only the lowest code of its block has a constant. Codes above it have no constant of their
     * own, so they must be matched by range rather than by equality.
     */
    public static final int MSG_TYPE_GROUP_SYSTEM_NOTIFY_STRONG = 1440;// 集群通知强提示信息——1440~1455
    public static final int MSG_TYPE_AGREE_VOICE_MATCH = 1466;// 同意邀请语音匹配
    /**
     * 新增的抢红包消息
     */
    public static final int MSG_TYPE_AIRDROP_GRAB = 1405;
    public static final int MSG_TYPE_HIGH_QUALITY_GIRL = 1408;
    public static final int MSG_TYPE_ANSWER = 1131; // 听歌答题消息
    public static final int MSG_TYPE_ANIMAL_TICKET = 1138; // 动物农场开片消息
    public static final int MSG_TYPE_CHARGE = 1305;// 邀请充文字提示
    public static final int MSG_TYPE_TIPS_TUHAO_UPDATE = 1307;// 土豪状态升级消息
    public static final int MSG_TYPE_TIPS_TREASURY_EXPLOSION = 1308;// 宝藏炸房消息
    public static final int MSG_TYPE_TIPS_VP_SEAT = 1309;// VP送礼提示plus
    /**
     * The only 12xx code in the class.
     */
    public static final int MSG_TYPE_TIPS_VIDEO_CALL_GOLD_NOT_ENOUGH = 1210;// 视频通话金币不足提示
    public static final int MSG_TYPE_RECHARGE = 1144;// 充值
    public static final int MSG_TYPE_IMAGE_CARD = 1148;//图片卡片消息

    public static final int MSG_TYPE_SAY_SUCCESS = 6185;

    public static final int MSG_TYPE_TRUTHOR = 6184;

    public static final int MSG_TYPE_MINI_GAME = 6186;

    public static final int MSG_TYPE_GAME_SAME_STAR_QUESTION_ANSWER = 6187;
    public static final int MSG_TYPE_GAME_SAME_SEL_ANSWER = 6188;
    public static final int MSG_TYPE_VOICE_GAME_STATUS = 6189;
    public static final int MSG_TYPE_VOICE_GAME_IDLE_STATUS = 6190;
    /**
     * Gson writes this field under the key "type". Renaming the field changes the JSON key that
     * receivers see.
     */
    public int type;
    /**
     * Holds the payload as text, not as a nested object. When it carries JSON, Gson writes it as
     * an escaped string: the payload {"a":1} becomes "custom_data":"{\"a\":1}". Under Gson's
     * default settings a null value is left out of the output.
     */
    public String custom_data;

    /**
     * No checks are made: any int and a null payload are accepted.
     */
    public CustomMessage(int type, String custom_data) {
        this.type = type;
        this.custom_data = custom_data;
    }

    public String getCustom_data() {
        return custom_data;
    }

    public int getType() {
        return type;
    }

    public void setCustom_data(String custom_data) {
        this.custom_data = custom_data;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // For logs only. The payload is wrapped in single quotes without escaping, so the result
        // is not JSON. Use Gson to get the form that is sent.
        return "CustomMessage{" +
               "type=" + type +
               ", custom_data='" + custom_data + '\'' +
               '}';
    }
}
