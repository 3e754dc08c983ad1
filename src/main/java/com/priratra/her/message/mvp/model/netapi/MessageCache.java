/*
 * Declares RxCache providers that wrap the gift list and seal list requests so their responses are
 * kept for one hour.
 */
package com.priratra.her.message.mvp.model.netapi;

import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.SealItem;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface MessageCache {

    /**
     * Each result is cached per DynamicKey value. The EvictProvider lets a caller drop the cached
     * entry and fetch again, and Reply carries the data together with where it came from.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.HOURS)
    Observable<Reply<ResponseWrapBean<List<GiftItem>>>> giftList(Observable<ResponseWrapBean<List<GiftItem>>> userSealListBeanObservable, DynamicKey meteorId, EvictProvider evictProvider);

    @LifeCache(duration = 1, timeUnit = TimeUnit.HOURS)
    Observable<Reply<ResponseWrapBean<List<SealItem>>>> sealList(Observable<ResponseWrapBean<List<SealItem>>> userSealListBeanObservable, DynamicKey meteorId, EvictProvider evictProvider);


}
