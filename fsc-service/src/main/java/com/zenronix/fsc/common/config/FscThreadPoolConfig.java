/*
 * Defines the "asyncModifySupExecutor" pool. Its size scales with the CPU count, and it uses a
 * bounded queue, runs overflow on the caller, makes named non-daemon threads, and waits for tasks
 * to finish on shutdown.
 */
package com.zenronix.fsc.common.config;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

@Configuration
public class FscThreadPoolConfig {

    private static final Logger log = LoggerFactory.getLogger(FscThreadPoolConfig.class);
    private static final Logger logger = LoggerFactory.getLogger(FscThreadPoolConfig.class);


    @Bean("asyncModifySupExecutor")
    public ThreadPoolTaskExecutor taskExecutor() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        // 获取可用的 CPU 核数
        final int availableProcessors = Runtime.getRuntime().availableProcessors();

        // 设置核心线程数和最大线程数
        int corePoolSize = availableProcessors * 2;
        // With 4 cores this gives 8 core and 16 maximum threads. Threads beyond the core count
        // start only once the 1000-slot queue is full.
        int maxPoolSize = availableProcessors * 4;
        executor.setCorePoolSize(corePoolSize);
        executor.setMaxPoolSize(maxPoolSize);

        // 使用有界队列代替无界队列
        // 队列容量，根据实际情况调整
        executor.setQueueCapacity(1000);

        // 设置线程池的拒绝策略
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());

        // With 16 threads busy and 1000 tasks waiting, the next task runs on the submitting
        // thread, which slows the caller rather than dropping work. Threads are named
        // ppc-ModifySupExecutor-0, -1 and so on. The handler sees failures from execute, since
        // submit keeps the exception inside the returned Future.
        ThreadFactory threadFactory = new ThreadFactoryBuilder()
                .setNameFormat("ppc-ModifySupExecutor-%d")
                .setPriority(Thread.MAX_PRIORITY)
                .setDaemon(false)
                .setUncaughtExceptionHandler((t, e) ->
                        logger.error("Error in thread: {}", t.getName(), e))
                .build();
        executor.setThreadFactory(threadFactory);

        executor.setWaitForTasksToCompleteOnShutdown(true); // 等待任务完成后再关闭线程池
        executor.setAwaitTerminationSeconds(1800); // 最多等待 1800 秒

        return executor;
    }

}
