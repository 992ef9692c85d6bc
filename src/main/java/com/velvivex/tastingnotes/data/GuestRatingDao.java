package com.velvivex.tastingnotes.data;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface GuestRatingDao {
  Object upsert(GuestRating rating, Continuation<? super Unit> continuation);

  Object forFlight(String flightId, Continuation<? super List<GuestRating>> continuation);

  Flow<List<GuestRating>> observeForFlight(String flightId);

  Object listAll(Continuation<? super List<GuestRating>> continuation);

  Object deleteForFlight(String flightId, Continuation<? super Unit> continuation);
}
