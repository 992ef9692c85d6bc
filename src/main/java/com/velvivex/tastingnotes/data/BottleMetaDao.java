package com.velvivex.tastingnotes.data;

import flow.Flow;

import coroutines.Continuation;

public interface BottleMetaDao {

    Flow observeAll();

    Object listAll(Continuation c);

    Object byKey(String bottleKey, Continuation c);

    Flow observeByKey(String bottleKey);

    Object upsert(BottleMeta meta, Continuation c);

    Object delete(BottleMeta meta, Continuation c);
}
