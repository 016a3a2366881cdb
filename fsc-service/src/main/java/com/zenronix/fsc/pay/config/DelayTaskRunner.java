package com.zenronix.fsc.pay.config;

import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Objects;
import java.util.concurrent.DelayQueue;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DelayTaskRunner implements InitializingBean, DisposableBean {

    @Autowired
    private DelayQueue<OrderDelayTask> orderDelayQueue;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    private Thread worker;

    @Override
    public void afterPropertiesSet() throws Exception {
        // A single background thread drains the queue for the whole application; it is started
        // once the queue and mapper are injected, and interrupted when the application stops.
        worker = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    // take() blocks until the earliest task's delay has run out, so an empty queue
                    // simply parks this thread.
                    OrderDelayTask task = orderDelayQueue.take();
                    FscOrderPO fscOrderPOReq = new FscOrderPO();
                    fscOrderPOReq.setFscOrderId(task.getFscOrderId());
                    // The order is reloaded rather than trusted from the task, because it may have
                    // been paid or removed while the task waited.
                    FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(fscOrderPOReq);
                    // Only an order still in TO_PAY is switched to PAY_DISABLE; a missing order or
                    // any other state is left alone, so a duplicate task is harmless.
                    if (Objects.nonNull(fscOrderPO) && FscConstants.FscPayOrderState.TO_PAY.equals(fscOrderPO.getOrderState())) {
                        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.PAY_DISABLE);
                        fscOrderMapper.updateById(fscOrderPO);
                    }
                } catch (InterruptedException e) {
                    // Interruption ends the loop and the thread; other exceptions from the mapper
                    // are logged below and the loop moves on to later tasks.
                    e.printStackTrace();
                    // 恢复中断状态
                    Thread.currentThread().interrupt();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        });
        worker.start();
    }

    @Override
    public void destroy() {
        worker.interrupt();
    }
}
