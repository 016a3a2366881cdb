/*
 * Splits a list of settlement-order and invoice sync requests across worker threads, and each
 * worker rebuilds the matching ES entries with a query call followed by a bulk sync call per item.
 * handleList limits the thread count, gives each HandleThread a contiguous slice, then waits on a
 * CountDownLatch until every worker is done. Failed items go into a static list that handleList
 * resets before starting workers and reads after the latch opens. The method returns true when at
 * least one item failed.
 */
package com.zenronix.fsc.common.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.common.busi.api.FscComInvoiceListSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComInvoiceBusiService;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListSyncRspBO;
import com.zenronix.fsc.common.busi.extension.api.BkFscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.extension.api.BkFscEsSyncComOrderListBusiService;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListEsSyncRspBO;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderSyncRspBO;
import com.zenronix.fsc.common.config.ApplicationContextProvider;
import com.zenronix.fsc.extension.constants.FscExtConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscOrderSyncThreadsImpl {

    private static final Logger log = LoggerFactory.getLogger(FscOrderSyncThreadsImpl.class);

    private static Boolean isSyncStatistics;

    /**
     * Failed requests from every worker in the current run; workers add to it only while holding
     * the class lock, and handleList reads it only after all workers have counted down.
     */
    private static List<BkFscComOrderListQueryBusiReqBO> failureCombReqBO = new ArrayList<>();

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * Returns false for empty input or a run with no failures, and true if any item was added to
     * the failure list; the instance lock keeps two runs on the same instance from overlapping.
     */
    public synchronized Boolean handleList(List<BkFscComOrderListQueryBusiReqBO> data, int threadNum) throws InterruptedException {
        isSyncStatistics = isSyncStatistics;
        boolean isFailure = false;
        //线程任务总数
        int length = data.size();
        //没有任务时直接返回，避免线程数为0
        if (length == 0) {
            return isFailure;
        }
        //最大线程数
        int maxThreadNum = Runtime.getRuntime().availableProcessors();
        //线程数传0处理，建议使用电脑最大线程数
        if (threadNum <= 0) {
            // A non-positive thread count falls back to the number of available processors; on an
            // 8-processor machine, 0 becomes 8.
            threadNum = maxThreadNum;
            //线程数大于电脑最大线程数处理，使用电脑最大线程数
        } else if (threadNum > maxThreadNum) {
            threadNum = maxThreadNum;
        }
        //线程任务总数小于最大线程数，则表示已最小任务执行
        if (length < threadNum) {
            // Never start more threads than items, so every slice holds at least one item; 3 items
            // with 8 threads gives 3 threads.
            threadNum = length;
        }
        log.info("-------多线程ES同步数据开始，启动线程数{}--------------",threadNum);
        //结算单查询报错数据
        failureCombReqBO = new ArrayList<>();
        //闭锁（等待所有子线程完成 单个任务）
        final CountDownLatch countDownLatch = new CountDownLatch(threadNum);
        //实际每个线程执行条数
        int baseNum = length / threadNum;
        //多余的任务条数
        int remainderNum = length % threadNum;
        // end carries over between iterations, so each slice starts where the previous one stopped
        // and the slices cover data without gaps or overlap.
        int end = 0;
        // Example: 10 items over 4 threads gives baseNum 2 and remainder 2, so threads 0 and 1
        // take ranges 0-3 and 3-6, thread 2 takes 6-8, and the last thread takes 8-10.
        for (int i = 0; i < threadNum; i++) {
            //每个线程执行的起始数
            int start = end;
            //每个线程执行的结束数
            end = start + baseNum;
            //最后一个线程处理到末尾
            if (i == threadNum - 1) {
                end = length;
                //多余的任务给前面的线程各分一条
            } else if (i < remainderNum) {
                end++;
            }
            // subList returns a view backed by data, so the caller's list must not be structurally
            // changed while workers iterate over it.
            List<BkFscComOrderListQueryBusiReqBO> threadData = data.subList(start, end);
            HandleThread thread = new HandleThread(threadData, countDownLatch);
            thread.start();
        }
        // Blocks until every worker has counted down, so the failure list is complete before it is
        // checked.
        countDownLatch.await();//这个log必须在所有线程执行完成以后执行
        log.info("-------多线程ES同步数据结束--------------");
        if (CollectionUtils.isNotEmpty(failureCombReqBO)) {
            log.info("---ES批量多线程同步失败条数：{}，失败数据：{}", failureCombReqBO.size(), JSON.toJSONString(failureCombReqBO));
            if (!isFailure){
                isFailure = true;
            }
        }
        // Leaves the shared list null between runs; the next call assigns a fresh list before
        // starting any thread.
        failureCombReqBO = null;
        return isFailure;
    }

    /**
     * Worker that processes its slice one item at a time, records failures in the outer class's
     * static list and counts down the shared latch once the slice is done.
     */
    static class HandleThread extends Thread {

        private final List<BkFscComOrderListQueryBusiReqBO> data;
        private final CountDownLatch countDownLatch;
        /**
         * ES同步结算单服务
         */
        private BkFscComOrderSyncEsBusiService fscComOrderSyncEsBusiService;
        /**
         * ES批量同步结算单服务
         */
        private BkFscEsSyncComOrderListBusiService fscEsSyncComOrderListBusiService;
        /***
         * 发票列表同步ES服务
         */
        private FscComInvoiceListSyncEsBusiService fscComInvoiceListSyncEsBusiService;
        /**
         * ES批量同步发票服务
         */
        private FscEsSyncComInvoiceBusiService fscEsSyncComInvoiceBusiService;

        /**
         * The worker is built with new, so field injection does not apply; the four services are
         * fetched from the application context on the calling thread before start.
         */
        public HandleThread(List<BkFscComOrderListQueryBusiReqBO> data, CountDownLatch countDownLatch) {
            this.data = data;
            this.countDownLatch = countDownLatch;
            this.fscComOrderSyncEsBusiService = ApplicationContextProvider.getBean(BkFscComOrderSyncEsBusiService.class);
            this.fscEsSyncComOrderListBusiService = ApplicationContextProvider.getBean(BkFscEsSyncComOrderListBusiService.class);
            this.fscComInvoiceListSyncEsBusiService = ApplicationContextProvider.getBean(FscComInvoiceListSyncEsBusiService.class);
            this.fscEsSyncComInvoiceBusiService = ApplicationContextProvider.getBean(FscEsSyncComInvoiceBusiService.class);

        }

        @Override
        public void run() {
            if (CollectionUtils.isNotEmpty(data)) {
                for (BkFscComOrderListQueryBusiReqBO combReqBO : data) {
                    try {
                        // Dispatches on objType: ORDER and INVOICE each run a query call and then
                        // a bulk ES sync call; any other type is skipped and not recorded as a
                        // failure.
                        if (FscExtConstants.OBJ_TYPE.ORDER.equals(combReqBO.getObjType())) {
                            // 同步ES-根据结算单ID查询同步结算单列表信息
                            BkFscComOrderSyncRspBO combRspBO = fscComOrderSyncEsBusiService.dealComOrderSyncEs(combReqBO);
                            // Only response code "0000" counts as success; a failed query skips
                            // the bulk sync and records the item.
                            if ("0000".equals(combRspBO.getRespCode())) {
                                // 同步ES-批量同步结算单列表信息
                                BkFscComOrderListEsSyncRspBO fscComOrderListEsSyncRspBO = fscEsSyncComOrderListBusiService.esSyncComOrderList(combRspBO.getFscComOrderListEsSyncReqBO());
                                if (!"0000".equals(fscComOrderListEsSyncRspBO.getRespCode())) {
                                    // Every worker locks the same class object here, because
                                    // ArrayList is not safe for concurrent adds.
                                    synchronized (FscOrderSyncThreadsImpl.class) {
                                        failureCombReqBO.add(combReqBO);
                                    }
                                    log.error("ES同步结算单失败，结算单ID：{}, 原因：{}", combReqBO.getFscOrderId(), fscComOrderListEsSyncRspBO.getRespDesc());
                                }
                            } else {
                                synchronized (FscOrderSyncThreadsImpl.class) {
                                    failureCombReqBO.add(combReqBO);
                                }
                                log.error("多线程ES同步结算单数据-查询失败：{}", JSON.toJSONString(combReqBO));
                            }
                        } else if (FscExtConstants.OBJ_TYPE.INVOICE.equals(combReqBO.getObjType())) {
                            FscComInvoiceListQueryBusiReqBO fscComInvoiceListQueryBusiReqBO = new FscComInvoiceListQueryBusiReqBO();
                            fscComInvoiceListQueryBusiReqBO.setFscOrderId(combReqBO.getFscOrderId());
                            FscComInvoiceListSyncRspBO fscComInvoiceListSyncRspBO =
                                    fscComInvoiceListSyncEsBusiService.dealBillInvoiceListSyncEs(fscComInvoiceListQueryBusiReqBO);
                            if ("0000".equals(fscComInvoiceListSyncRspBO.getRespCode())) {
                                //ES批量同步发票服务
                                FscComInvoiceListEsSyncRspBO fscComInvoiceListEsSyncRspBO =
                                        fscEsSyncComInvoiceBusiService.esSyncBillInvoiceList(fscComInvoiceListSyncRspBO.getFscOrderInvoiceEsSyncReqBOList());
                                if (!"0000".equals(fscComInvoiceListEsSyncRspBO.getRespCode())) {
                                    synchronized (FscOrderSyncThreadsImpl.class) {
                                        failureCombReqBO.add(combReqBO);
                                    }
                                    log.error("ES同步发票失败，结算单ID：{}, 原因：{}", combReqBO.getFscOrderId(), fscComInvoiceListEsSyncRspBO.getRespDesc());
                                }
                            } else {
                                synchronized (FscOrderSyncThreadsImpl.class) {
                                    failureCombReqBO.add(combReqBO);
                                }
                                log.error("多线程ES同步发票数据-查询失败：{}", JSON.toJSONString(combReqBO));
                            }
                        }
                    } catch (Exception e) {
                        // An exception from either call marks only this item as failed, and the
                        // loop goes on with the rest of the slice.
                        synchronized (FscOrderSyncThreadsImpl.class) {
                            failureCombReqBO.add(combReqBO);
                        }
                        log.error("多线程ES同步数据-查询异常,结算单ID为：{}", JSON.toJSONString(combReqBO.getFscOrderId()));
                    }
                }
                // Called once per worker, after its whole slice, so the latch reaches zero only
                // when all slices are done.
                countDownLatch.countDown();
            }
        }
    }
}
