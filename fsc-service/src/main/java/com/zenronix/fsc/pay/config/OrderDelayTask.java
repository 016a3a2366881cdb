/*
 * Delay-queue element that holds an order id and an absolute due time in epoch milliseconds. The
 * constructor adds the given relative delay to the current clock.
 */
package com.zenronix.fsc.pay.config;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class OrderDelayTask implements Delayed{

    private Long fscOrderId;

    private long delayTime;

    public OrderDelayTask(Long fscOrderId, long delayTime) {
        this.fscOrderId = fscOrderId;
        this.delayTime = System.currentTimeMillis() + delayTime;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // Returns the remaining time, which goes negative once the task is due. Example: a task
        // built at T with 1800000 ms and queried at T+600000 in seconds returns 1200.
        return unit.convert(delayTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed o) {
        return Long.compare(this.delayTime, ((OrderDelayTask) o).delayTime);
    }
}
