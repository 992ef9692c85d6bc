package app.worker;

import android.animation.ValueAnimator;
import android.app.Application;
import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;

import app.activity.ActivityRecreation;
import app.activity.RecreationCallbacks;
import app.api.ApiClient;
import app.api.ApiKey;
import app.api.ApiManager;
import app.api.SignInHandler;
import app.async.Builder;
import app.async.Builders;
import app.async.Outcome;
import app.biometric.AuthFragment;
import app.biometric.AuthResult;
import app.biometric.AuthViewModel;
import app.biometric.DefaultAuthCallback;
import app.cache.ModelCache;
import app.cache.ResourceCache;
import app.client.ServiceClient;
import app.common.Request;
import app.connect.ServiceConnectionState;
import app.context.EmptySource;
import app.dispatch.Dispatcher;
import app.engine.EngineState;
import app.errors.ProcessingException;
import app.flow.Signal;
import app.fonts.FontCallback;
import app.function.ValueSink;
import app.geometry.Bounds;
import app.inject.DeferredProvider;
import app.inject.LazySet;
import app.inject.PendingHandler;
import app.inject.Providers;
import app.insets.InsetsAnimation;
import app.insets.InsetsDispatcher;
import app.internal.AccessorStub;
import app.internal.AccountAccessor;
import app.internal.AccountAccessorProxy;
import app.internal.AccountResolution;
import app.internal.Checks;
import app.provider.ValueProvider;
import app.queue.ListenerQueue;
import app.runtime.TaskExecutor;
import app.runtime.TrackedReference;
import app.scheduling.TaskQueue;
import app.serial.SequentialRunner;
import app.signin.SignInResponse;
import app.status.ConnectionStatus;
import app.support.Canvas;
import app.tasks.CompletionListener;
import app.tasks.FailureListener;
import app.tasks.InlineExecutor;
import app.tasks.ListenerEntry;
import app.tasks.PendingResult;
import app.tasks.SuccessListener;
import app.tasks.TaskExecutionException;
import app.tasks.TaskExecutors;
import app.tasks.TaskSource;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Runnable whose action is chosen by {@code kind}. */
public final class MultiTask implements Runnable {

    public final int kind;
    public Object first;
    public final Object second;

    public MultiTask(int tag, Object a, Object b, boolean c) {
        this.kind = tag;
        this.first = a;
        this.second = b;
    }

    public MultiTask(Session sess, Canvas helperRef) {
        this.kind = 0;
        EventType eventType = EventType.UNKNOWN_EVENT;
        this.first = sess;
        this.second = helperRef;
    }

    public MultiTask(Object waiterList, int tag, Object futureRef) {
        this.kind = tag;
        this.second = waiterList;
        this.first = futureRef;
    }

    public MultiTask(androidx.fragment.app.g_2 stateBundle, ArrayList sharedFragments, androidx.fragment.app.P_2 manager) {
        this.kind = 14;
        this.second = stateBundle;
        this.first = sharedFragments;
    }

    public MultiTask(View view, InsetsAnimation outYInsets, Bounds outBounds, ValueAnimator animator) {
        this.kind = 24;
        this.first = view;
        this.second = animator;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Session sess = (Session) first;
                HashMap groups = sess.eventGroups;
                EventType eventType = EventType.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
                Group group = (Group) groups.get(eventType);
                if (group != null) {
                    KeyView keys = group.keyView;
                    if (keys == null) {
                        keys = new KeyView(group, group.entries);
                        group.keyView = keys;
                    }
                    for (Object instance : keys) {
                        Collection qualityResults = (Collection) group.entries.get(instance);
                        if (qualityResults == null) {
                            qualityResults = new ArrayList(3);
                        }
                        List list = (List) qualityResults;
                        ArrayList sorted = new ArrayList<>(list instanceof RandomAccess
                                ? new RandomAccessGroupList(group, instance, list, null)
                                : new GroupList(group, instance, list, null));
                        // sorted so that percentiles can be read from it
                        Collections.sort(sorted);
                        Metrics agg = new Metrics();
                        long sum = 0L;
                        for (Long value : (ArrayList<Long>) sorted) {
                            sum += value;
                        }
                        agg.third = sum / sorted.size() & 0x7FFFFFFFFFFFFFFFL;
                        agg.first = Session.percentile(sorted, 100.0) & 0x7FFFFFFFFFFFFFFFL;
                        agg.sixth = Session.percentile(sorted, 75.0) & 0x7FFFFFFFFFFFFFFFL;
                        agg.fifth = Session.percentile(sorted, 50.0) & 0x7FFFFFFFFFFFFFFFL;
                        agg.fourth = Session.percentile(sorted, 25.0) & 0x7FFFFFFFFFFFFFFFL;
                        agg.second = Session.percentile(sorted, 0.0) & 0x7FFFFFFFFFFFFFFFL;
                        Summary summary = new Summary(agg);
                        int size = sorted.size();
                        Canvas helperContainer = (Canvas) second;
                        GroupKey cfg = (GroupKey) instance;
                        Metrics metricsBuilder = new Metrics();
                        metricsBuilder.third = ((EngineState) helperContainer.value).config.isEnabled() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
                        GroupStatsBuilder statsBuilder = new GroupStatsBuilder();
                        statsBuilder.count = size & 0x7FFFFFFF;
                        statsBuilder.key = cfg;
                        statsBuilder.summary = summary;
                        metricsBuilder.sixth = new GroupStats(statsBuilder);
                        Request request = new Request(metricsBuilder, 0);
                        String cls = sess.createEventId();
                        TaskExecutor.INSTANCE.execute(new SwitchTask(sess, request, eventType, cls, 0));
                    }
                    groups.remove(eventType);
                }
                return;
            }
            case 1: {
                synchronized (((ListenerEntry) second).source) {
                    CompletionListener callback = (CompletionListener) ((ListenerEntry) second).listener;
                    callback.onComplete((PendingResult) first);
                }
                return;
            }
            case 2: {
                synchronized (((ListenerEntry) second).source) {
                    FailureListener callback = (FailureListener) ((ListenerEntry) second).listener;
                    if (callback != null) {
                        Exception ex = ((PendingResult) first).getError();
                        Checks.notNull(ex);
                        callback.onFailure(ex);
                    }
                }
                return;
            }
            case 3: {
                synchronized (((ListenerEntry) second).source) {
                    SuccessListener callback = (SuccessListener) ((ListenerEntry) second).listener;
                    if (callback != null) {
                        Object ref = ((PendingResult) first).getResult();
                        callback.onSuccess(ref);
                    }
                }
                return;
            }
            case 4: {
                ListenerEntry wrapper = (ListenerEntry) second;
                PendingResult execution;
                try {
                    execution = ((Canvas) wrapper.source).apply(((PendingResult) first).getResult());
                } catch (TaskExecutionException ex) {
                    if (ex.getCause() instanceof Exception) {
                        wrapper.onFailure((Exception) ex.getCause());
                    } else {
                        wrapper.onFailure(ex);
                    }
                    return;
                } catch (CancellationException ex) {
                    ((PendingResult) wrapper.listener).cancel();
                    return;
                } catch (Exception ex) {
                    wrapper.onFailure(ex);
                    return;
                }
                InlineExecutor fallbackExecutor = TaskExecutors.DIRECT;
                execution.addListener(fallbackExecutor, wrapper);
                ListenerEntry newListener = new ListenerEntry((Executor) fallbackExecutor, (FailureListener) wrapper);
                ListenerQueue listenerRef = execution.listeners;
                listenerRef.add(newListener);
                execution.flush();
                listenerRef.add(new ListenerEntry(fallbackExecutor, wrapper));
                execution.flush();
                return;
            }
            case 5: {
                DeferredProvider task = (DeferredProvider) first;
                ValueProvider supplier = (ValueProvider) second;
                if (task.delegate != Providers.EMPTY) throw new IllegalStateException("provide() can be called only once.");
                PendingHandler taskState;
                synchronized (task) {
                    taskState = task.pending;
                    task.pending = null;
                    task.delegate = supplier;
                }
                taskState.getClass();
                return;
            }
            case 6: {
                addResult();
                return;
            }
            case 7: {
                ((Builder) second).resume((Outcome) first);
                return;
            }
            case 8: {
                ((Builder) first).resume((Signal) second);
                return;
            }
            case 9: {
                TaskQueue queue = (TaskQueue) second;
                Runnable task = (Runnable) first;
                int count = 0;
                // run queued tasks inline, handing back to the dispatcher after 16
                while (true) {
                    try {
                        task.run();
                    } catch (Throwable t) {
                        Builders.handleException(t, EmptySource.INSTANCE);
                    }
                    task = queue.nextTask();
                    if (task == null) return;
                    first = task;
                    if (++count >= 16) {
                        Dispatcher disp = queue.dispatcher;
                        disp.getClass();
                        disp.dispatch(queue, this);
                        return;
                    }
                }
            }
            case 10: {
                ReferenceQueue refQueue = (ReferenceQueue) first;
                Set refs = (Set) second;
                while (true) {
                    if (refs.isEmpty()) {
                        return;
                    }
                    try {
                        TrackedReference ref = (TrackedReference) refQueue.remove();
                        if (ref.registry.remove(ref)) {
                            ref.clear();
                            ref.target.getClass();
                        }
                    } catch (InterruptedException ignored) {
                        // interruption is ignored; keep waiting
                    }
                }
            }
            case 11: {
                Callable callable = (Callable) first;
                PendingResult pending = ((TaskSource) second).task;
                Object result;
                try {
                    result = callable.call();
                } catch (ProcessingException e) {
                    pending.fail(e);
                    return;
                } catch (Exception e) {
                    pending.fail(new ProcessingException("Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                pending.complete(result);
                return;
            }
            case 12: {
                releaseAndCleanup();
                return;
            }
            case 13: {
                SequentialRunner source = (SequentialRunner) first;
                AtomicReference currentRef = (AtomicReference) source.runningThread;
                AtomicReference owner = (AtomicReference) source.runningThread;
                Thread current = Thread.currentThread();
                Thread previous = (Thread) currentRef.getAndSet(current);
                if (previous != null) {
                    throw new IllegalStateException();
                }
                Runnable body = (Runnable) second;
                try {
                    body.run();
                } catch (Throwable primary) {
                    try {
                        owner.set(null);
                        source.runNext();
                    } catch (Throwable secondary) {
                        primary.addSuppressed(secondary);
                    }
                    throw primary;
                }
                owner.set(null);
                source.runNext();
                return;
            }
            case 14: {
                ArrayList fragments = (ArrayList) first;
                boolean containsNull = fragments.contains(null);
                if (containsNull) {
                    fragments.remove(null);
                    ((androidx.fragment.app.g_2) second).getClass();
                    throw null;
                }
                return;
            }
            case 15: {
                RecreationCallbacks reference = (RecreationCallbacks) first;
                reference.token = second;
                return;
            }
            case 16: {
                Application app = (Application) first;
                app.unregisterActivityLifecycleCallbacks((RecreationCallbacks) second);
                return;
            }
            case 17: {
                Object activity = first;
                Object callback = second;
                try {
                    Method stopMethod = ActivityRecreation.performStopWithReason;
                    if (stopMethod != null) {
                        stopMethod.invoke(activity, callback, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreation.performStop.invoke(activity, callback, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            }
            case 18: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) first;
                JobParameters params = (JobParameters) second;
                int serviceId = JobInfoSchedulerService.d;
                service.jobFinished(params, false);
                return;
            }
            case 19: {
                AuthFragment promptInfo = (AuthFragment) second;
                AuthViewModel callbackWrapper = promptInfo.viewModel;
                if (callbackWrapper.callback == null) {
                    callbackWrapper.callback = new DefaultAuthCallback();
                }
                AuthResult authResult = (AuthResult) first;
                callbackWrapper.callback.onAuthenticationSucceeded(authResult);
                return;
            }
            case 20: {
                Canvas helperRef = (Canvas) first;
                FontCallback callback = (FontCallback) helperRef.value;
                if (callback != null) {
                    callback.onFontRetrieved((Typeface) second);
                }
                return;
            }
            case 21: {
                Object entry = first;
                Object state = second;
                ((ValueSink) entry).accept(state);
                return;
            }
            case 22: {
                ServiceConnectionState fanoutEntry = (ServiceConnectionState) second;
                ApiManager manager = (ApiManager) fanoutEntry.manager;
                ApiClient client = (ApiClient) manager.clients.get((ApiKey) fanoutEntry.apiKey);
                if (client != null) {
                    ConnectionStatus status = (ConnectionStatus) first;
                    boolean connected = status.code == 0;
                    if (!connected) {
                        client.onFailure(status, null);
                        return;
                    }
                    fanoutEntry.connected = true;
                    ServiceClient svc = (ServiceClient) fanoutEntry.client;
                    if (svc.needsSignIn()) {
                        if (fanoutEntry.connected) {
                            AccountAccessor account = (AccountAccessor) fanoutEntry.accountAccessor;
                            if (account != null) {
                                Set scopes = (Set) fanoutEntry.scopes;
                                svc.connect(account, scopes);
                            }
                        }
                        return;
                    }
                    try {
                        svc.connect(null, svc.defaultScopes());
                    } catch (SecurityException se) {
                        String tag = "GoogleApiManager";
                        Log.e(tag, "Failed to get service from broker. ", se);
                        svc.disconnect("Failed to get service from broker.");
                        ConnectionStatus err = new ConnectionStatus(10);
                        client.onFailure(err, null);
                    }
                }
                return;
            }
            case 23: {
                SignInResponse holder = (SignInResponse) first;
                ConnectionStatus result = holder.status;
                SignInHandler finisher = (SignInHandler) second;
                if (result.code == 0) {
                    AccountResolution resolved = holder.resolution;
                    Checks.notNull(resolved);
                    ConnectionStatus resolveResult = resolved.status;
                    if (resolveResult.code != 0) {
                        String s = String.valueOf(resolveResult);
                        Exception ex = new Exception();
                        String tag = "SignInCoordinator";
                        String msg = "Sign-in succeeded with resolve account failure: ".concat(s);
                        Log.wtf(tag, msg, ex);
                        ServiceConnectionState fanout = finisher.connectionState;
                        fanout.onConnectionFailed(resolveResult);
                        finisher.signInClient.shutdown();
                        return;
                    }
                    ServiceConnectionState fanoutB = finisher.connectionState;
                    IBinder binder = resolved.binder;
                    AccountAccessor accountAccessor = null;
                    if (binder != null) {
                        int serviceId = AccessorStub.marker;
                        IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (iface instanceof AccountAccessor) {
                            accountAccessor = (AccountAccessor) iface;
                        } else {
                            accountAccessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    fanoutB.getClass();
                    Set set;
                    if (accountAccessor != null && (set = finisher.scopes) != null) {
                        fanoutB.accountAccessor = accountAccessor;
                        fanoutB.scopes = set;
                        if (fanoutB.connected) {
                            ServiceClient svc = (ServiceClient) fanoutB.client;
                            svc.connect(accountAccessor, set);
                        }
                    } else {
                        String tag = "GoogleApiManager";
                        Log.wtf(tag, "Received null response from onSignInSuccess", new Exception());
                        ConnectionStatus empty = new ConnectionStatus(4);
                        fanoutB.onConnectionFailed(empty);
                    }
                } else {
                    ServiceConnectionState fanout = finisher.connectionState;
                    fanout.onConnectionFailed(result);
                }
                finisher.signInClient.shutdown();
                return;
            }
            default: {
                View view = (View) first;
                ValueAnimator animator = (ValueAnimator) second;
                InsetsDispatcher.dispatchStart(view);
                animator.start();
                return;
            }
        }
    }

    private void addResult() {
        LazySet taskResult = (LazySet) first;
        ValueProvider supplier = (ValueProvider) second;
        synchronized (taskResult) {
            if (taskResult.values == null) {
                taskResult.providers.add(supplier);
            } else {
                Object val = supplier.get();
                taskResult.values.add(val);
            }
        }
    }

    private void releaseAndCleanup() {
        EngineState proxyHolder = (EngineState) first;
        TaskSource cleanupTask = (TaskSource) second;
        int current = proxyHolder.refCount.decrementAndGet();
        if (current < 0) throw new IllegalStateException();
        if (current == 0) {
            synchronized (proxyHolder) {
                EngineState.released = true;
                proxyHolder.delegate.release();
            }
            proxyHolder.active.set(false);
        }
        ModelCache.entries.clear();
        ResourceCache.entries.clear();
        cleanupTask.task.complete(null);
    }
}
