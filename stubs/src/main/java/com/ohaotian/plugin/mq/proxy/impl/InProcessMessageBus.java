/*
 * Stand-in for the broker behind the maker's MQ proxy (not served by any registry): an in-process
 * queue. Each message sent goes to every consumer bean (a ProxyMessageConsumer that extends
 * DefaultProxyMessageConfig) whose subject is the message's topic and whose tags take its tag.
 * Delivery runs on a worker thread, after the message's delay; a consumer answering
 * RECONSUME_LATER, or throwing, gets the message again later, up to a bounded number of tries.
 * With ohaotian.mq.synchronous=true delivery runs in the sender's thread (no delay, no retry).
 * The bus counts each delivery from its send until it is handled (consumed, or its last try
 * failed); awaitHandled() waits until every delivery that is due is handled.
 */
package com.ohaotian.plugin.mq.proxy.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;

public class InProcessMessageBus implements ApplicationContextAware, DisposableBean {

    private static final Logger log = LoggerFactory.getLogger(InProcessMessageBus.class);

    private ApplicationContext applicationContext;

    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "inprocess-mq");
        t.setDaemon(true);
        return t;
    });

    private boolean synchronous;

    private int maxTries = 3;

    private long retryDelayMillis = 2000L;

    /** The deliveries not yet handled: their number, and the System.nanoTime() at which they fall due. */
    private final Map<Long, Long> pending = new HashMap<>();

    private long sent;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
        this.synchronous = Boolean.parseBoolean(applicationContext.getEnvironment().getProperty("ohaotian.mq.synchronous", "false"));
        this.maxTries = Integer.parseInt(applicationContext.getEnvironment().getProperty("ohaotian.mq.max-tries", "3"));
        this.retryDelayMillis = Long.parseLong(applicationContext.getEnvironment().getProperty("ohaotian.mq.retry-delay-millis", "2000"));
    }

    public void setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
    }

    /** The consumers subscribed to this topic and tag. */
    public List<ProxyMessageConsumer> consumersFor(String topic, String tag) {
        List<ProxyMessageConsumer> result = new ArrayList<>();
        if (applicationContext == null) {
            return result;
        }
        Map<String, ProxyMessageConsumer> beans = applicationContext.getBeansOfType(ProxyMessageConsumer.class);
        for (ProxyMessageConsumer consumer : beans.values()) {
            if (consumer instanceof DefaultProxyMessageConfig && ((DefaultProxyMessageConfig) consumer).accepts(topic, tag)) {
                result.add(consumer);
            }
        }
        return result;
    }

    public ProxySendResult send(String producerId, ProxyMessage message) {
        ProxySendResult result = new ProxySendResult();
        if (message == null || message.getTopic() == null) {
            result.setStatus(ProxySendResult.SEND_FAIL);
            return result;
        }
        if (message.getMsgId() == null) {
            message.setMsgId(UUID.randomUUID().toString().replace("-", ""));
        }
        result.setMsgId(message.getMsgId());
        result.setStatus(ProxySendResult.SEND_OK);
        List<ProxyMessageConsumer> consumers = consumersFor(message.getTopic(), message.getTag());
        log.debug("producer {} sends {} to {} consumer(s)", producerId, message, consumers.size());
        for (ProxyMessageConsumer consumer : consumers) {
            if (synchronous) {
                deliver(consumer, message, maxTries);
            } else {
                long delay = message.getDelaySendTime() == null ? 0L : message.getDelaySendTime() * 1000L;
                long number;
                synchronized (pending) {
                    number = ++sent;
                    pending.put(number, System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(delay));
                }
                try {
                    executor.schedule(() -> deliverAsync(consumer, message, 1, number), delay, TimeUnit.MILLISECONDS);
                } catch (RuntimeException e) {
                    handled(number);
                    throw e;
                }
            }
        }
        return result;
    }

    private void deliverAsync(ProxyMessageConsumer consumer, ProxyMessage message, int attempt, long number) {
        boolean again = false;
        try {
            if (!deliver(consumer, message, 1) && attempt < maxTries) {
                executor.schedule(() -> deliverAsync(consumer, message, attempt + 1, number), retryDelayMillis * attempt, TimeUnit.MILLISECONDS);
                again = true;
            }
        } finally {
            if (!again) {
                handled(number);
            }
        }
    }

    private void handled(long number) {
        synchronized (pending) {
            pending.remove(number);
            pending.notifyAll();
        }
    }

    /**
     * Waits until no delivery due by now is left unhandled: every message sent without a delay, or
     * whose delay has run out, is consumed or has failed its last try, and so are the messages its
     * consumers sent meanwhile. A message still waiting out its delay is not waited for. Gives up,
     * throwing, after five minutes, so that a consumer that never ends does not hold a caller forever.
     */
    public void awaitHandled() {
        long end = System.nanoTime() + TimeUnit.MINUTES.toNanos(5);
        synchronized (pending) {
            while (pending.values().stream().anyMatch(due -> due - System.nanoTime() <= 0)) {
                if (end - System.nanoTime() <= 0) {
                    throw new IllegalStateException(pending.size() + " message(s) of the in-process bus still not handled after 5 minutes");
                }
                try {
                    pending.wait(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("interrupted waiting for the in-process bus", e);
                }
            }
        }
    }

    /** Hands the message to the consumer; true when it was consumed. */
    private boolean deliver(ProxyMessageConsumer consumer, ProxyMessage message, int tries) {
        for (int i = 0; i < tries; i++) {
            try {
                if (consumer.onMessage(message) != ProxyConsumerStatus.RECONSUME_LATER) {
                    return true;
                }
                log.info("consumer {} asks to consume {} later", consumer.getClass().getSimpleName(), message.getMsgId());
            } catch (RuntimeException e) {
                log.error("consumer {} failed on {}", consumer.getClass().getSimpleName(), message, e);
            }
        }
        return false;
    }

    @Override
    public void destroy() {
        executor.shutdownNow();
    }
}
