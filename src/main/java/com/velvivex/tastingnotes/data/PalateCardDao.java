package com.velvivex.tastingnotes.data;

import flow.AdaptedFunctionReference;

import coroutines.Continuation;

public interface PalateCardDao {
    Object byId(String id, Continuation continuation);

    Object byPayload(String payload, Continuation continuation);

    Object delete(PalateCard palateCard, Continuation continuation);

    Object listAll(Continuation continuation);

    AdaptedFunctionReference observeAll();

    Object upsert(PalateCard palateCard, Continuation continuation);
}
