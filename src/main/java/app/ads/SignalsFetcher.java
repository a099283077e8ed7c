/*
 * On each get(), builds the task-graph stage that generates signals for the current request. It
 * resolves the task graph, the signal generator, the request configuration and the consumer from
 * its suppliers. It then chains a SignalRequestHandler onto the GENERATE_SIGNALS stage and bounds
 * the whole stage with the signal timeout. It also registers the consumer for the outcome, and
 * returns the same StageFuture the consumer observes.
 */
package app.ads;

import ads.client.Globals;

import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.ConsumerCallback;
import com.google.android.gms.internal.ads.DependencyProvider;
import com.google.android.gms.internal.ads.Factory;
import com.google.android.gms.internal.ads.Futures;
import com.google.android.gms.internal.ads.Preconditions;
import com.google.android.gms.internal.ads.Provider;
import com.google.android.gms.internal.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.RequestConfigurationProvider;
import com.google.android.gms.internal.ads.SignalConsumer;
import com.google.android.gms.internal.ads.SignalGenerator;
import com.google.android.gms.internal.ads.SignalGeneratorProvider;
import com.google.android.gms.internal.ads.SignalTaskGraph;
import com.google.android.gms.internal.ads.StageBuilder;
import com.google.android.gms.internal.ads.StageFuture;
import com.google.android.gms.internal.ads.TaskGraph;
import com.google.android.gms.internal.ads.TaskStage;
import com.google.android.gms.internal.ads.ThreadPools;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class SignalsFetcher implements Factory {
    /**
     * Resolved with get(). The result must be a SignalConsumer.
     */
    public final Provider consumerSupplier;
    /**
     * Not resolved with get(). get() casts it to SignalSourceHolder to reach the inner provider.
     */
    public final Provider generatorSupplier;
    /**
     * Must be a RequestConfigurationProvider, whose typed get() supplies the request.
     */
    public final Provider requestSupplier;
    /**
     * Resolved with get(). The result must be a SignalTaskGraph.
     */
    public final Provider graphSupplier;

    public SignalsFetcher(DependencyProvider graphSupplier, DependencyProvider generatorSupplier, DependencyProvider requestSupplier, DependencyProvider consumerSupplier) {
        this.graphSupplier = graphSupplier;
        this.generatorSupplier = generatorSupplier;
        this.requestSupplier = requestSupplier;
        this.consumerSupplier = consumerSupplier;
    }

    @Override
    public final Object get() {
        TaskGraph graph = (SignalTaskGraph) this.graphSupplier.get();
        // generatorSupplier is cast straight to SignalSourceHolder and is not resolved. Any other
        // supplier type fails here with ClassCastException.
        SignalSourceHolder holder = (SignalSourceHolder) this.generatorSupplier;
        Executor executor = ThreadPools.background;
        Preconditions.checkNotNull(executor);
        // This one SignalGenerator gives the handler its submitter, fetcher, timer and fallback
        // executor.
        SignalGenerator signals = ((SignalGeneratorProvider) holder.provider).get();
        SignalRequestHandler handler = new SignalRequestHandler(executor, signals);
        // A supplier of another type throws ClassCastException, and this happens before the stage
        // is built.
        RequestConfiguration request = ((RequestConfigurationProvider) this.requestSupplier).get();
        SignalConsumer consumer = (SignalConsumer) this.consumerSupplier.get();
        TaskStage stage = TaskStage.GENERATE_SIGNALS;
        // The stage is started with request.getRequest(). SignalRequestHandler casts whatever
        // value it receives to SignalRequest, so the stage must deliver one.
        StageBuilder task = graph.start(request.getRequest(), stage).transformAsync(handler);
        // AdFlags.SIGNAL_TIMEOUT_SECONDS is read as seconds. The same setting bounds the inner call in
        // SignalRequestHandler, so changing it moves both limits together.
        StageFuture result = task.withTimeout(((Integer) Globals.settings.values.get(AdFlags.SIGNAL_TIMEOUT_SECONDS)).intValue(), TimeUnit.SECONDS).build();
        // The consumer's callback runs on ThreadPools.background. The caller gets the same result object.
        Futures.addCallback(result, new ConsumerCallback(1, consumer), executor);
        return result;
    }
}
