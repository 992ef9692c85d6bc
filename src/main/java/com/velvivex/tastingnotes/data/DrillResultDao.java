package com.velvivex.tastingnotes.data;

import flow.Flow;

import coroutines.Continuation;

public interface DrillResultDao {

   Object latestForBottle(String bottleKey, Continuation continuation);

   Object listAll(Continuation continuation);

   Flow observeAll();

   Object upsert(DrillResult result, Continuation continuation);
}
