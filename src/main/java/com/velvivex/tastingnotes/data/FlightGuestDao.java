package com.velvivex.tastingnotes.data;

import flow.Flow;

import core.Unit;

import coroutines.Continuation;

import java.util.List;

public interface FlightGuestDao {
  Object upsert(FlightGuest g, Continuation<? super Unit> p1);

  Object delete(FlightGuest g, Continuation<? super Unit> p1);

  Object deleteForFlight(String flightId, Continuation<? super Unit> p1);

  Object forFlight(String flightId, Continuation<? super List<FlightGuest>> p1);

  Flow observeForFlight(String flightId);

  Object listAll(Continuation<? super List<FlightGuest>> p1);
}
