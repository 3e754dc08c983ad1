/*
 * Defines the ObjectBox database schema for 28 stored entity types and returns a store builder
 * wired to it. builder() calls getModel(), which makes one ModelBuilder, records the highest
 * entity, index and relation ids, and passes it through one buildEntity method per entity before
 * turning it into bytes. Each buildEntity method opens an entity, declares its properties with a
 * type code, an id/uid pair and optional flags, then closes it with entityDone(). builder() then
 * registers the generated EntityInfo for the same 28 entities, so the byte model and the
 * registered classes must name the same set.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * ObjectBox生成类
 *
 */
public class MyObjectBox {

  /**
   * Creates a BoxStoreBuilder over the serialized model and registers each entity's generated info
   * object. It returns the builder without calling build(), so the caller can add further settings
   * before opening the store. Every entity registered here needs a model entry with the same name
   * from getModel(), and the reverse.
   */
  public static BoxStoreBuilder builder() {
    // getModel() runs first, and its bytes fix the schema that the entity() registrations below
    // are checked against.
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    // Each __INSTANCE is the generated EntityInfo singleton for that class, which holds its
    // property list and how objects are read and written. This list follows the same order as the
    // calls in getModel().
    builder.entity(GroupTemporaryEntity_.__INSTANCE);
    builder.entity(LiveRoomGiftEntity_.__INSTANCE);
    builder.entity(PlayCarEntity_.__INSTANCE);
    builder.entity(SendFileNoticeEntity_.__INSTANCE);
    builder.entity(MessageTransEntity_.__INSTANCE);
    builder.entity(InviteEntity_.__INSTANCE);
    builder.entity(HotQuickReplyTipsEntity_.__INSTANCE);
    builder.entity(AccostEntity_.__INSTANCE);
    builder.entity(VideoPhotoEntity_.__INSTANCE);
    builder.entity(RealNameEntity_.__INSTANCE);
    builder.entity(ClickMsgTabEntity_.__INSTANCE);
    builder.entity(UserDetailCardEntity_.__INSTANCE);
    builder.entity(VapVideoInfoEntity_.__INSTANCE);
    builder.entity(PickupListEntity_.__INSTANCE);
    builder.entity(UserInfoCardEntity_.__INSTANCE);
    builder.entity(ChatDetailEntity_.__INSTANCE);
    builder.entity(LoginWayEntity_.__INSTANCE);
    builder.entity(ExpandMenuEntity_.__INSTANCE);
    builder.entity(FirstSelectLikeEntity_.__INSTANCE);
    builder.entity(UserChatUpEntity_.__INSTANCE);
    builder.entity(GuardianIntimacyTipsEntity_.__INSTANCE);
    builder.entity(TrendsLikeEntity_.__INSTANCE);
    builder.entity(UserClipEntity_.__INSTANCE);
    builder.entity(GroupApplyEntity_.__INSTANCE);
    builder.entity(GroupWelcomeEntity_.__INSTANCE);
    builder.entity(MsgPlayHomeDressRecordEntity_.__INSTANCE);
    builder.entity(AiBubbleRecordEntity_.__INSTANCE);
    builder.entity(IntimateFriendEntity_.__INSTANCE);
    return builder;
  }

  /**
   * Builds the model bytes passed to BoxStoreBuilder. Each id here comes paired with a uid, and
   * each pair given to the three last* calls repeats one declared further down.
   */
  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // Entity id 100 with this uid is the pair given to VapVideoInfoEntity, the highest entity id
    // among the 28 entities built below, whose ids run from 72 to 100.
    modelBuilder.lastEntityId(100, 5017601221127417219L);
    // Index id 7 with this uid is the hash index on LiveRoomGiftEntity.roomId, the only indexId()
    // call in this model.
    modelBuilder.lastIndexId(7, 3676403675957173829L);
    // No entity below declares a relation property, so the relation counter stays at zero.
    modelBuilder.lastRelationId(0, 0L);
    // Each call appends one entity to modelBuilder. Call order does not set ids, which each method
    // gives explicitly; this list runs 77, 81, 94, 84 and so on rather than ascending.
    buildEntityGroupTemporaryEntity(modelBuilder);
    buildEntityLiveRoomGiftEntity(modelBuilder);
    buildEntityPlayCarEntity(modelBuilder);
    buildEntitySendFileNoticeEntity(modelBuilder);
    buildEntityMessageTransEntity(modelBuilder);
    buildEntityInviteEntity(modelBuilder);
    buildEntityHotQuickReplyTipsEntity(modelBuilder);
    buildEntityAccostEntity(modelBuilder);
    buildEntityVideoPhotoEntity(modelBuilder);
    buildEntityRealNameEntity(modelBuilder);
    buildEntityClickMsgTabEntity(modelBuilder);
    buildEntityUserDetailCardEntity(modelBuilder);
    buildEntityVapVideoInfoEntity(modelBuilder);
    buildEntityPickupListEntity(modelBuilder);
    buildEntityUserInfoCardEntity(modelBuilder);
    buildEntityChatDetailEntity(modelBuilder);
    buildEntityLoginWayEntity(modelBuilder);
    buildEntityExpandMenuEntity(modelBuilder);
    buildEntityFirstSelectLikeEntity(modelBuilder);
    buildEntityUserChatUpEntity(modelBuilder);
    buildEntityGuardianIntimacyTipsEntity(modelBuilder);
    buildEntityTrendsLikeEntity(modelBuilder);
    buildEntityUserClipEntity(modelBuilder);
    buildEntityGroupApplyEntity(modelBuilder);
    buildEntityGroupWelcomeEntity(modelBuilder);
    buildEntityMsgPlayHomeDressRecordEntity(modelBuilder);
    buildEntityAiBubbleRecordEntity(modelBuilder);
    buildEntityIntimateFriendEntity(modelBuilder);
    // build() serializes every entity collected above into the byte array BoxStoreBuilder takes.
    // Each buildEntity method must already have closed its entity with entityDone().
    return modelBuilder.build();
  }

  /**
   * Every buildEntity method follows this pattern. entity() opens a named entity, id() gives its
   * id/uid, and lastPropertyId() repeats the highest property id/uid. In ObjectBox type code 6 is
   * long and 9 is string. Property flag 1 marks the object id, and each entity sets that bit on
   * exactly one property.
   */
  private static void buildEntityGroupTemporaryEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GroupTemporaryEntity");
    // lastPropertyId repeats the id and uid of userIds (3), the highest property id here. The same
    // holds for each entity below; for example, LiveRoomGiftEntity ends at timestamp with 13.
    entityBuilder.id(77, 6504682197739164729L).lastPropertyId(3, 6700419287359485482L);
    // Entity flag 1 is set on all 28 entities. In ObjectBox it means objects are created with the
    // no-argument constructor before their fields are filled.
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 6539017086282483547L).flags(1);
    entityBuilder.property("groupId", 9).id(2, 8132654286715548304L);
    entityBuilder.property("userIds", 9).id(3, 6700419287359485482L);
    // entityDone() closes this entity so the next modelBuilder.entity() call can start another.
    entityBuilder.entityDone();
  }

  private static void buildEntityLiveRoomGiftEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LiveRoomGiftEntity");
    entityBuilder.id(81, 3822991802851282464L).lastPropertyId(13, 7166036183818430407L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 6213243236640908510L).flags(1);
    // flags(2048) asks for a hash-based index on roomId. indexId(7, ...) gives it the id and uid
    // named by lastIndexId in getModel(). A hash index keys equality lookups by a hash of the
    // string instead of its full value.
    entityBuilder.property("roomId", 9).id(2, 3147621571157064009L).flags(2048)
        .indexId(7, 3676403675957173829L);
    entityBuilder.property("senderId", 9).id(3, 7753046845870328012L);
    entityBuilder.property("senderName", 9).id(4, 6031722882979441670L);
    entityBuilder.property("senderAvatar", 9).id(5, 3462097889997148897L);
    entityBuilder.property("receiverId", 9).id(6, 9049944203092989930L);
    entityBuilder.property("receiverName", 9).id(7, 4637430569841514671L);
    entityBuilder.property("receiverAvatar", 9).id(8, 6235634758454498892L);
    entityBuilder.property("giftName", 9).id(9, 823788760814547772L);
    entityBuilder.property("giftIcon", 9).id(10, 1069451603575111627L);
    entityBuilder.property("giftCount", 9).id(11, 166805211436054205L);
    entityBuilder.property("giftPrice", 9).id(12, 7633332654108589930L);
    // Flag 4 marks a non-null value. In this model it appears only on primitive long, int, boolean
    // and float properties, while string properties carry no flag and may hold null.
    entityBuilder.property("timestamp", 6).id(13, 7166036183818430407L).flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntityPlayCarEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PlayCarEntity");
    entityBuilder.id(94, 5404774404926878978L).lastPropertyId(4, 2362227259441707598L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 985974423887247659L).flags(1);
    entityBuilder.property("userId", 9).id(2, 5012759397194106654L);
    // Property ids need not follow declaration order. loginUserId has id 4 but is declared before
    // lastPlayTime with id 3, and lastPropertyId follows the highest id (4), not the last line.
    // The store matches properties by these id/uid pairs, so they must not be renumbered to tidy
    // the order.
    entityBuilder.property("loginUserId", 9).id(4, 2362227259441707598L);
    entityBuilder.property("lastPlayTime", 6).id(3, 7192935892181225185L).flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntitySendFileNoticeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SendFileNoticeEntity");
    entityBuilder.id(84, 8360389111623665394L).lastPropertyId(2, 7614717060293787555L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 46162772203773715L).flags(1);
    entityBuilder.property("userId", 9).id(2, 7614717060293787555L);
    entityBuilder.entityDone();
  }

  private static void buildEntityMessageTransEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageTransEntity");
    entityBuilder.id(98, 6183754728333871404L).lastPropertyId(7, 6187004211635221107L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 1246253588759184556L).flags(1);
    // This string property named id is an ordinary field, separate from the long object id _id
    // above, and it has no ID flag.
    entityBuilder.property("id", 9).id(2, 7012308214707000887L);
    entityBuilder.property("text", 9).id(3, 788100266322793993L);
    entityBuilder.property("url", 9).id(4, 1019556286118367293L);
    entityBuilder.property("transText", 9).id(5, 3073945275662168731L);
    entityBuilder.property("transTrendTopicTitle", 9).id(6, 8595231328616138017L);
    // currentTime is a non-null long, the only non-string field besides _id in this entity.
    entityBuilder.property("currentTime", 6).id(7, 6187004211635221107L).flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntityInviteEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("InviteEntity");
    entityBuilder.id(80, 8002221072018537258L).lastPropertyId(13, 6363626593668291131L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 8643871328679108393L).flags(1);
    entityBuilder.property("myUserId", 9).id(2, 3710986692588331244L);
    entityBuilder.property("userId", 9).id(3, 1062547661655710812L);
    entityBuilder.property("inviteInfoTime", 6).id(4, 1071954773576057748L).flags(4);
    entityBuilder.property("inviteRealTime", 6).id(5, 3551812629432382790L).flags(4);
    entityBuilder.property("inviteVoiceTime", 6).id(6, 904808632958871156L).flags(4);
    entityBuilder.property("inviteAlbumTime", 6).id(7, 8895747517413815561L).flags(4);
    entityBuilder.property("inviteDynamicTime", 6).id(8, 7825992161336954242L).flags(4);
    entityBuilder.property("inviteIntroTime", 6).id(9, 8986369805160941395L).flags(4);
    entityBuilder.property("inviteLabelTime", 6).id(10, 5524070785482973962L).flags(4);
    entityBuilder.property("inviteHobbyTime", 6).id(11, 2913491937575276288L).flags(4);
    entityBuilder.property("inviteGroupTime", 6).id(12, 4045071654827723249L).flags(4);
    // Each invite*Time field is its own non-null long, with ids 4 to 13, stored in the same row as
    // myUserId and userId.
    entityBuilder.property("inviteGroupEveryBodyTime", 6).id(13, 6363626593668291131L).flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntityHotQuickReplyTipsEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HotQuickReplyTipsEntity");
    entityBuilder.id(79, 228600361190422900L).lastPropertyId(4, 5758857389856227789L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 471788138788605498L).flags(1);
    entityBuilder.property("myUserId", 9).id(2, 8379919928842068779L);
    entityBuilder.property("toUserId", 9).id(3, 3128528048644600880L);
    // Like the other timestamps in this model, timestamp is a long with flag 4, so a stored object
    // always has a numeric value here, zero if never set.
    entityBuilder.property("timestamp", 6).id(4, 5758857389856227789L).flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntityAccostEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AccostEntity");
    entityBuilder.id(72, 4628626125535378776L).lastPropertyId(4, 477762104819121122L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 1192194248204026844L).flags(1);
    entityBuilder.property("fromUserId", 9).id(2, 4647160198015823280L);
    entityBuilder.property("toUserId", 9).id(3, 6755203486618632998L);
    entityBuilder.property("accostTime", 6).id(4, 477762104819121122L).flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntityVideoPhotoEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VideoPhotoEntity");
    entityBuilder.id(90, 648472220403776144L).lastPropertyId(3, 2834029707783653161L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 5197535278151488271L).flags(1);
    entityBuilder.property("url", 9).id(2, 1605747580297274452L);
    // videoDate uses type code 23 rather than the long code 6 used for the other time fields, and
    // it has no flag 4, so it is not declared non-null.
    entityBuilder.property("videoDate", 23).id(3, 2834029707783653161L);
    entityBuilder.entityDone();
  }

  private static void buildEntityRealNameEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RealNameEntity");
    entityBuilder.id(83, 3162253524869986415L).lastPropertyId(7, 8774253559728343668L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 3617153730434522364L).flags(1);
    entityBuilder.property("userId", 9).id(2, 2991175044895286707L);
    entityBuilder.property("realName", 9).id(3, 7136752954102771932L);
    entityBuilder.property("phone", 9).id(4, 564112873850166237L);
    entityBuilder.property("idCard", 9).id(5, 2137338942210093076L);
    // Type code 1 is ObjectBox's boolean, and like the other primitives it carries flag 4.
    entityBuilder.property("isNeedAuth", 1).id(6, 4726365745812177720L).flags(4);
    entityBuilder.property("certifyID", 9).id(7, 8774253559728343668L);
    entityBuilder.entityDone();
  }

  private static void buildEntityClickMsgTabEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ClickMsgTabEntity");
    entityBuilder.id(74, 4416046850938866765L).lastPropertyId(3, 5175477497292786817L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 1915319894760114645L).flags(1);
    entityBuilder.property("selfId", 9).id(2, 2689727845441721489L);
    entityBuilder.property("timestamp", 6).id(3, 5175477497292786817L).flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntityUserDetailCardEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserDetailCardEntity");
    entityBuilder.id(88, 6526402970981280967L).lastPropertyId(3, 6147095209960841610L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 6578947190776640477L).flags(1);
    entityBuilder.property("userId", 9).id(2, 8635831804849581825L);
    // dataJson is a plain string property, and the model records no structure inside it.
    entityBuilder.property("dataJson", 9).id(3, 6147095209960841610L);
    entityBuilder.entityDone();
  }

  private static void buildEntityVapVideoInfoEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VapVideoInfoEntity");
    // Entity id 100 and this uid are the pair named by lastEntityId in getModel().
    entityBuilder.id(100, 5017601221127417219L).lastPropertyId(4, 8854139860307704732L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 5039429374274359401L).flags(1);
    entityBuilder.property("url", 9).id(2, 3232559361663730184L);
    entityBuilder.property("fileName", 9).id(3, 2256700042902554185L);
    entityBuilder.property("md5", 9).id(4, 8854139860307704732L);
    entityBuilder.entityDone();
  }

  private static void buildEntityPickupListEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PickupListEntity");
    entityBuilder.id(82, 2623899372440358609L).lastPropertyId(5, 8328713161134409924L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 926897552039231802L).flags(1);
    entityBuilder.property("myUserId", 9).id(2, 7384473188663695918L);
    entityBuilder.property("userId", 9).id(3, 6135348554150780386L);
    entityBuilder.property("userNickname", 9).id(4, 6137743792630453610L);
    entityBuilder.property("userAvatar", 9).id(5, 8328713161134409924L);
    entityBuilder.entityDone();
  }

  private static void buildEntityUserInfoCardEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserInfoCardEntity");
    entityBuilder.id(89, 5454304405918973056L).lastPropertyId(23, 8330675913991325158L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 331517730507001051L).flags(1);
    entityBuilder.property("userId", 9).id(2, 4663084670645052064L);
    entityBuilder.property("avatar", 9).id(3, 3678944622390666365L);
    entityBuilder.property("nickName", 9).id(4, 6509424031102843852L);
    entityBuilder.property("cardBgUrl", 9).id(5, 1071009416728367985L);
    entityBuilder.property("avatarFrame", 9).id(6, 1988077918608864803L);
    entityBuilder.property("nameColor", 9).id(7, 8880357435798438150L);
    entityBuilder.property("isAvatarAuth", 1).id(8, 6210362772545825845L).flags(4);
    entityBuilder.property("isAnchor", 1).id(9, 7303097844991560394L).flags(4);
    entityBuilder.property("age", 9).id(10, 5743704544628688528L);
    entityBuilder.property("isVip", 1).id(11, 1558312453775599878L).flags(4);
    // gender and goldStar use type 5, ObjectBox's int, while age is stored as a string with type
    // 9.
    entityBuilder.property("gender", 5).id(12, 1697333551011403040L).flags(4);
    entityBuilder.property("goldStar", 5).id(13, 8506318378974464521L).flags(4);
    entityBuilder.property("medialIcon", 9).id(14, 6685700938784999506L);
    entityBuilder.property("sealFrom", 9).id(15, 6954134307943875635L);
    entityBuilder.property("sealName", 9).id(16, 8427053918375641391L);
    entityBuilder.property("sealImg", 9).id(17, 3250521519950817395L);
    entityBuilder.property("sealBgImg", 9).id(18, 8751361101082729220L);
    entityBuilder.property("sealTextColor", 9).id(19, 3307407863682504165L);
    entityBuilder.property("richLevelIcon", 9).id(20, 8707153009113313784L);
    entityBuilder.property("charmLevelIcon", 9).id(21, 7642785170508789376L);
    entityBuilder.property("nobleLevelIcon", 9).id(22, 8135067100067063857L);
    // auctionCnt has property id 23, the highest in this entity, which is why the entity line
    // names 23 with this same uid as lastPropertyId.
    entityBuilder.property("auctionCnt", 5).id(23, 8330675913991325158L).flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntityChatDetailEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChatDetailEntity");
    entityBuilder.id(73, 4837857308659390491L).lastPropertyId(4, 8068931498333799828L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 3099878769014979970L).flags(1);
    entityBuilder.property("selfUserId", 9).id(2, 6588973551580922456L);
    entityBuilder.property("otherUserId", 9).id(3, 269865397778929717L);
    entityBuilder.property("lastFeedId", 9).id(4, 8068931498333799828L);
    entityBuilder.entityDone();
  }

  private static void buildEntityLoginWayEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LoginWayEntity");
    // loginTime is the only non-null field here, and loginWay, headImg, phoneNumber, phonePrefix
    // and userId are nullable strings.
    entityBuilder.id(95, 2172149002260066679L).lastPropertyId(7, 2464218421440585900L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 8052934456017217652L).flags(1);
    entityBuilder.property("loginWay", 9).id(2, 7092397985649019716L);
    entityBuilder.property("headImg", 9).id(3, 3327243493105047611L);
    entityBuilder.property("loginTime", 6).id(4, 1078700122509650446L).flags(4);
    entityBuilder.property("phoneNumber", 9).id(5, 6430549951788318682L);
    entityBuilder.property("phonePrefix", 9).id(6, 1325164647068134073L);
    entityBuilder.property("userId", 9).id(7, 2464218421440585900L);
    entityBuilder.entityDone();
  }

  private static void buildEntityExpandMenuEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ExpandMenuEntity");
    entityBuilder.id(75, 5934459193748487713L).lastPropertyId(8, 2218155338892140407L);
    entityBuilder.flags(1);
    // Flag 129 is 1 plus 128. Besides the ID bit it sets ObjectBox's self-assignable ID flag, so
    // objects of this entity may be stored with an id the caller already set, not just one handed
    // out by the store.
    entityBuilder.property("id", 6).id(1, 6177344259214660602L).flags(129);
    entityBuilder.property("type", 9).id(2, 8775395447086341314L);
    entityBuilder.property("title", 9).id(3, 4148698839461070657L);
    entityBuilder.property("icon", 9).id(4, 7968471050532486092L);
    entityBuilder.property("enterType", 5).id(5, 8594671742291289550L).flags(4);
    entityBuilder.property("enterLink", 9).id(6, 4372179473778740722L);
    entityBuilder.property("isNew", 1).id(7, 7693556843074517960L).flags(4);
    // Type code 7 is ObjectBox's float, and height is the only float property in this model.
    entityBuilder.property("height", 7).id(8, 2218155338892140407L).flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntityFirstSelectLikeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FirstSelectLikeEntity");
    entityBuilder.id(93, 2804869127864352797L).lastPropertyId(4, 1736488013898999653L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 3599853423525467221L).flags(1);
    entityBuilder.property("userId", 9).id(2, 292042186946336041L);
    entityBuilder.property("loginUserId", 9).id(3, 6029465599108163069L);
    entityBuilder.property("svgaUrl", 9).id(4, 1736488013898999653L);
    entityBuilder.entityDone();
  }

  private static void buildEntityUserChatUpEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserChatUpEntity");
    entityBuilder.id(86, 1820535200383084897L).lastPropertyId(4, 9066814522899209034L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 19213153649773229L).flags(1);
    entityBuilder.property("myUserId", 9).id(2, 4737734260275238633L);
    entityBuilder.property("userId", 9).id(3, 1813373429554940031L);
    // isOut is a non-null boolean. UserClipEntity below declares a field of the same name under
    // its own id and uid, because property ids are numbered separately within each entity, each
    // starting at 1.
    entityBuilder.property("isOut", 1).id(4, 9066814522899209034L).flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntityGuardianIntimacyTipsEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GuardianIntimacyTipsEntity");
    entityBuilder.id(96, 1179388489810743663L).lastPropertyId(4, 4514498265648863250L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 4961971496309563594L).flags(1);
    entityBuilder.property("loginUserId", 9).id(2, 3403976315197135940L);
    entityBuilder.property("userId", 9).id(3, 3958543512492904552L);
    // tipShowTime is a non-null long. Like every entity except LiveRoomGiftEntity, this one
    // declares no index.
    entityBuilder.property("tipShowTime", 6).id(4, 4514498265648863250L).flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntityTrendsLikeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TrendsLikeEntity");
    entityBuilder.id(85, 3819893201603469691L).lastPropertyId(5, 1602080952006072770L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 6505673138528315139L).flags(1);
    entityBuilder.property("myUserId", 9).id(2, 7302294502896271514L);
    entityBuilder.property("trendId", 9).id(3, 9154571219220126668L);
    entityBuilder.property("trendsUserId", 9).id(4, 4243911670006015813L);
    entityBuilder.property("isLike", 1).id(5, 1602080952006072770L).flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntityUserClipEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserClipEntity");
    entityBuilder.id(87, 685675992453530173L).lastPropertyId(5, 4580874220312331814L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 8097477954167301752L).flags(1);
    entityBuilder.property("myUserId", 9).id(2, 6045998309763902315L);
    entityBuilder.property("userId", 9).id(3, 7141944914325511891L);
    entityBuilder.property("isOut", 1).id(4, 4257777848894014152L).flags(4);
    entityBuilder.property("hasShowPop", 1).id(5, 4580874220312331814L).flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntityGroupApplyEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GroupApplyEntity");
    entityBuilder.id(76, 396452560944059172L).lastPropertyId(3, 8215808899525672354L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 2628708209875254482L).flags(1);
    entityBuilder.property("groupId", 9).id(2, 735044990378647921L);
    entityBuilder.property("userId", 9).id(3, 8215808899525672354L);
    entityBuilder.entityDone();
  }

  private static void buildEntityGroupWelcomeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GroupWelcomeEntity");
    entityBuilder.id(78, 1796459500084922541L).lastPropertyId(4, 4813545973035713622L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 6369397994145903611L).flags(1);
    entityBuilder.property("groupId", 9).id(2, 9048003793839206260L);
    entityBuilder.property("msgId", 9).id(3, 8640358420975461710L);
    entityBuilder.property("userId", 9).id(4, 4813545973035713622L);
    entityBuilder.entityDone();
  }

  /**
   * This entity has the same shape as AiBubbleRecordEntity and PlayCarEntity: userId and
   * loginUserId strings plus a non-null long time. Each keeps its own entity id and distinct uids,
   * so they stay separate stores of rows.
   */
  private static void buildEntityMsgPlayHomeDressRecordEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MsgPlayHomeDressRecordEntity");
    entityBuilder.id(97, 2232564407104073466L).lastPropertyId(4, 8233549593019018769L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 7276638426561288506L).flags(1);
    entityBuilder.property("userId", 9).id(2, 1852911236904303007L);
    entityBuilder.property("loginUserId", 9).id(3, 8867902052835005518L);
    entityBuilder.property("playTime", 6).id(4, 8233549593019018769L).flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntityAiBubbleRecordEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AiBubbleRecordEntity");
    entityBuilder.id(99, 3188690612877458578L).lastPropertyId(4, 3067622276712624048L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 8112539271665950100L).flags(1);
    entityBuilder.property("userId", 9).id(2, 565222858265443488L);
    entityBuilder.property("loginUserId", 9).id(3, 7596047141046077182L);
    entityBuilder.property("lastShowTime", 6).id(4, 3067622276712624048L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * Only userId and loginUserId are stored besides _id. No property here has flag 4, so every
   * field other than the id may be null.
   */
  private static void buildEntityIntimateFriendEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("IntimateFriendEntity");
    entityBuilder.id(91, 1594742168051200415L).lastPropertyId(3, 5309859058906583116L);
    entityBuilder.flags(1);
    entityBuilder.property("_id", 6).id(1, 4043918035638541692L).flags(1);
    entityBuilder.property("userId", 9).id(2, 3582550926944350255L);
    entityBuilder.property("loginUserId", 9).id(3, 5309859058906583116L);
    entityBuilder.entityDone();
  }
}
