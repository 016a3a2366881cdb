/*
 * Splits a list of ES sync requests into contiguous slices, runs each slice on its own
 * HandleThread, and waits on a CountDownLatch until every thread has finished its slice. Each
 * thread sends ORDER items through the order query and order ES write services, and INVOICE items
 * through the invoice query and invoice ES write services, treating respCode "0000" as success.
 * Any item whose query or write fails or throws is added to the static failureCombReqBO list under
 * the class lock. handleList resets that list before starting the threads, reads it after the
 * latch opens, and returns true when it holds anything.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.common.busi.api.FscComInvoiceListSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComInvoiceBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComOrderListBusiService;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderSyncRspBO;
import com.zenronix.fsc.common.config.ApplicationContextProvider;
import com.zenronix.fsc.constants.FscConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 多线程同步ES数据公共方法
 */
public class FscOrderSyncThreadsImpl {
    private static final Logger log = LoggerFactory.getLogger(FscOrderSyncThreadsImpl.class);
    private static Boolean isSyncStatistics;

    /**
     * Shared by every HandleThread of a run; each add to it is guarded by synchronizing on
     * FscOrderSyncThreadsImpl.class, because the threads write to it concurrently.
     */
    private static List<FscComOrderListQueryBusiReqBO> failureCombReqBO = new ArrayList<>();
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * 多线程同步ES数据，处理类
     *
     * @param data      同步数据
     * @param threadNum 【传入的线程数量】线程数，<=0默认为当前CPU逻辑核心数
     * @throws InterruptedException 中断异常
     */
    public synchronized Boolean handleList(List<FscComOrderListQueryBusiReqBO> data, int threadNum) throws InterruptedException {
        isSyncStatistics = isSyncStatistics;

        boolean isFailure = false;

        int length = data.size();
        // Upper bound for the thread count; for example, on 8 logical processors a requested
        // threadNum of 0 or of 16 both become 8.
        int maxThreadNum = Runtime.getRuntime().availableProcessors();

        if (threadNum <= 0) {
            threadNum = maxThreadNum;
        } else if (threadNum > maxThreadNum) {
            threadNum = maxThreadNum;
        }
        if (length == 0) {
            return isFailure;
        }
        // Never starts more threads than items, so every slice below holds at least one item: 5
        // items with threadNum 8 gives 5 threads of one item each.
        if (length < threadNum) {
            threadNum = length;
        }

        log.info("-------多线程ES同步数据开始，启动线程数{}--------------", threadNum);
        failureCombReqBO = new ArrayList<>();
        CountDownLatch countDownLatch = new CountDownLatch(threadNum);
        // Each slice gets baseNum items, the first remainderNum slices get one extra, and the last
        // slice runs to length; for 10 items on 3 threads, baseNum is 3 and remainderNum is 1,
        // giving slices [0,4), [4,7) and [7,10).
        int baseNum = length / threadNum;
        int remainderNum = length % threadNum;

        int end = 0;
        for (int i = 0; i < threadNum; i++) {
            int start = end;
            end += baseNum;
            if (i == threadNum - 1) {
                end = length;
            } else if (i < remainderNum) {
                end++;
            }
            // subList returns a view over data, so the caller's list must not be structurally
            // changed while the threads are still iterating their slices.
            List<FscComOrderListQueryBusiReqBO> threadData = data.subList(start, end);
            HandleThread thread = new HandleThread(threadData, countDownLatch);

            thread.start();
        }

        // Blocks until each thread has called countDown after finishing its whole slice; a thread
        // counts down only when its slice is non-empty, which the clamping above ensures.
        countDownLatch.await();
        log.info("-------多线程ES同步数据结束--------------");
        if(CollectionUtils.isNotEmpty(failureCombReqBO) ){
            log.info("---ES批量多线程同步失败条数：{}，失败数据：{}", failureCombReqBO.size(), JSON.toJSONString(failureCombReqBO));
            if(!isFailure){
                isFailure = true;
            }
        }

        // The result is already decided here; the next call recreates the list before any thread
        // starts.
        failureCombReqBO = null;

        return isFailure;
    }


    /**
     * Worker for one slice. It is created with new rather than by Spring, so its constructor
     * fetches its four services from ApplicationContextProvider.
     */
    static class HandleThread extends Thread {
        private final List<FscComOrderListQueryBusiReqBO> data;
        private final CountDownLatch countDownLatch;

        private FscComOrderSyncEsBusiService fscComOrderSyncEsBusiService;
        private FscEsSyncComOrderListBusiService fscEsSyncComOrderListBusiService;
        private FscComInvoiceListSyncEsBusiService fscComInvoiceListSyncEsBusiService;
        private FscEsSyncComInvoiceBusiService fscEsSyncComInvoiceBusiService;

        public HandleThread(List<FscComOrderListQueryBusiReqBO> data, CountDownLatch countDownLatch) {
            this.data = data;
            this.countDownLatch = countDownLatch;

            fscComOrderSyncEsBusiService = ApplicationContextProvider.getBean(FscComOrderSyncEsBusiService.class);
            fscEsSyncComOrderListBusiService = ApplicationContextProvider.getBean(FscEsSyncComOrderListBusiService.class);
            fscComInvoiceListSyncEsBusiService = ApplicationContextProvider.getBean(FscComInvoiceListSyncEsBusiService.class);
            fscEsSyncComInvoiceBusiService = ApplicationContextProvider.getBean(FscEsSyncComInvoiceBusiService.class);
        }

        @Override
        public void run() {
            if (CollectionUtils.isNotEmpty(data)) {
                // Items are processed one at a time; a failure on one item is recorded and the
                // loop moves on to the next item.
                for (FscComOrderListQueryBusiReqBO combReqBO : data) {
                    try {
                        // Items whose objType is neither ORDER nor INVOICE are passed over without
                        // being synced or recorded as failures.
                        if(FscConstants.FSC_OBJ_TYPE.ORDER.equals(combReqBO.getObjType())){
                            FscComOrderSyncRspBO combRspBO = fscComOrderSyncEsBusiService.dealComOrderSyncEs(combReqBO);
                            // A query result other than "0000" skips the ES write and records the
                            // item; a write result other than "0000" records it as well.
                            if ("0000".equals(combRspBO.getRespCode())) {
                                FscComOrderListEsSyncRspBO fscComOrderListEsSyncRspBO = fscEsSyncComOrderListBusiService.esSyncComOrderList(combRspBO.getFscComOrderListEsSyncReqBO());
                                if (!"0000".equals(fscComOrderListEsSyncRspBO.getRespCode())) {
                                    //数据同步失败，先统一记录，最后处理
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
                        } else if(FscConstants.FSC_OBJ_TYPE.INVOICE.equals(combReqBO.getObjType())){
                            // Invoice sync needs only the order id: the invoice list for that
                            // order is queried, and the resulting request list is written to ES.
                            FscComInvoiceListQueryBusiReqBO fscComInvoiceListQueryBusiReqBO = new FscComInvoiceListQueryBusiReqBO();
                            fscComInvoiceListQueryBusiReqBO.setFscOrderId(combReqBO.getFscOrderId());

                            FscComInvoiceListSyncRspBO fscComInvoiceListSyncRspBO = fscComInvoiceListSyncEsBusiService.dealBillInvoiceListSyncEs(fscComInvoiceListQueryBusiReqBO);
                            if ("0000".equals(fscComInvoiceListSyncRspBO.getRespCode())) {

                                FscComInvoiceListEsSyncRspBO fscComInvoiceListEsSyncRspBO = fscEsSyncComInvoiceBusiService.esSyncBillInvoiceList(fscComInvoiceListSyncRspBO.getFscOrderInvoiceEsSyncReqBOList());
                                if (!"0000".equals(fscComInvoiceListEsSyncRspBO.getRespCode())) {
                                    //数据同步失败，先统一记录，最后处理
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
                        // Exceptions from either branch, including a null response from a service,
                        // are caught here and counted as failures, so the thread still reaches
                        // countDown.
                        synchronized (FscOrderSyncThreadsImpl.class) {
                            failureCombReqBO.add(combReqBO);
                        }
                        log.error("多线程ES同步数据-查询异常,结算单ID为：{}", JSON.toJSONString(combReqBO.getFscOrderId()));
                    }
                }
                // Called once per thread after its loop, releasing one count of the latch that
                // handleList is waiting on.
                countDownLatch.countDown();
            }
        }
    }
}
