package com.velvivex.tastingnotes.data;

import Q3.h_2;

import kotlin.coroutines.Continuation;

public interface TastingDao {
    h_2 observeAll();

    Object listAll(Continuation continuation);

    Object upsert(TastingEntry entry, Continuation continuation);

    Object delete(TastingEntry entry, Continuation continuation);

    Object byId(String id, Continuation continuation);

    h_2 observeById(String id);

    Object count(Continuation continuation);

    Object firstByBarcode(String barcode, Continuation continuation);

    Object newest(Continuation continuation);
}
