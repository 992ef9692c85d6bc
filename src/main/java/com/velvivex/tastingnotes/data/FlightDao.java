package com.velvivex.tastingnotes.data;

import flow.Flow;

import coroutines.Continuation;

public interface FlightDao {
   Object byId(String id, Continuation continuation);

   Object delete(Flight flight, Continuation continuation);

   Object detachPours(String flightId, Continuation continuation);

   Object listAll(Continuation continuation);

   Flow observeAll();

   Flow observeById(String id);

   Flow observePours(String flightId);

   Object pours(String flightId, Continuation continuation);

   Object upsert(Flight flight, Continuation continuation);
}
