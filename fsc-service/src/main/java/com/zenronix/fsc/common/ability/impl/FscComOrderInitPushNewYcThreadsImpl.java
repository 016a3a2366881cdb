/*
 * Pushes a batch of records to the new finance system in parallel and reports whether any record
 * failed. handleList splits the input into contiguous slices, starts one HandleThread per slice
 * and blocks on a CountDownLatch until every thread finishes. Each thread checks the push log for
 * an earlier successful push, calls the service matching the record's push type, and writes the
 * outcome to the push log. Threads report failures by appending the record to the static
 * failureReqBO list. handleList resets that list before starting threads and reads it only after
 * the latch opens.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCInitAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderToYCAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignToYCBusiService;
import com.zenronix.fsc.bill.busi.api.FscPushYcMemInvoiceBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignToYCBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushYcMemInvoiceBusiReqBO;
import com.zenronix.fsc.bo.FscComOrderPushBO;
import com.zenronix.fsc.common.busi.api.FscPushYcPayBillBusiService;
import com.zenronix.fsc.common.busi.api.FscPushYcRecvClaimBillBusiService;
import com.zenronix.fsc.common.busi.api.FscPushYcRecvClaimChangeNewBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushYcPayBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimChangeBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.common.config.ApplicationContextProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Instances hold no state of their own; the failure list and lock are static, so concurrent calls
 * from different instances still share them.
 */
public class FscComOrderInitPushNewYcThreadsImpl {

    /**
     * 日志
     */
    private static final Logger log = LoggerFactory.getLogger(FscComOrderInitPushNewYcThreadsImpl.class);

    /**
     * Collects failed or already-pushed records from all worker threads of the current batch. It
     * is replaced with a fresh list before the threads start and set to null after the result is
     * computed.
     */
    private static List<FscComOrderPushBO> failureReqBO = new ArrayList<>();

    /**
     * Lock shared by all instances so only one batch uses the shared failure list at a time.
     */
    private static final Object HANDLE_LOCK = new Object();

    /**
     * 多线程推送新业财数据
     *
     * @param data      请求集合
     * @param threadNum 线程数
     * @return 处理结果
     */
    public synchronized Boolean handleList(List<FscComOrderPushBO> data, int threadNum) throws InterruptedException {
        // Held for the whole batch, including the await, so a second batch cannot replace
        // failureReqBO while this batch's threads are still writing to it.
        synchronized (HANDLE_LOCK) {
        boolean isFailure = false;

        // data must not be null, because size() is called on it before any check.
        int length = data.size();
        int baseNum;
        int remainderNum;
        // The thread count is capped at the number of available processors: for example, a request
        // for 16 threads on an 8-core machine uses 8, and 0 or a negative value also uses 8.
        int maxThreadNum = Runtime.getRuntime().availableProcessors();
        log.debug("-------多线程推送新业财数据开始，最多启动线程数---------" + maxThreadNum);
        // 当线程数小于1或大于最大线程数时使用最大线程数
        if (threadNum <= 0) {
            threadNum = maxThreadNum;
        } else if (threadNum > maxThreadNum) {
            threadNum = maxThreadNum;
        }
        // 当要处理的数据小于配置的线程数时使用数据条数作为线程数
        if (length < threadNum) {
            threadNum = length;
        }
        // 没有数据时无需推送
        if (threadNum == 0) {
            // Reached only when data is empty, because threadNum is at least 1 after clamping; an
            // empty batch returns false (no failure) without starting threads.
            return isFailure;
        }
        log.debug("-------多线程推送新业财数据开始，启动线程数{}--------------", threadNum);
        failureReqBO = new ArrayList<>();
        // The latch count equals the number of threads started, and each thread counts down
        // exactly once in its finally block.
        CountDownLatch countDownLatch = new CountDownLatch(threadNum);

        // 根据每个线程需要处理的数据条数，把剩下的数据放入前面的线程中
        baseNum = length / threadNum;
        // Example: 10 records on 3 threads gives baseNum 3 and remainderNum 1.
        remainderNum = length % threadNum;

        int end = 0;
        // Tracing 10 records on 3 threads gives slices [0,4), [4,7) and [7,10): the first
        // remainderNum slices get one extra record and the last slice ends at length.
        for (int i = 0; i < threadNum; i++) {
            int start = end;
            end = start + baseNum;
            // 将剩下的数据按顺序放入前面的线程中
            if(i==threadNum-1){
                // The last slice always ends at length, so the slices cover every record even if
                // the increments above fall short.
                end=length;
            }else if(i<remainderNum){
                end++;
            }

            // subList returns a view backed by data, so the caller must not structurally modify
            // data while the threads run.
            List<FscComOrderPushBO> threadData = data.subList(start, end);
            HandleThread thread = new HandleThread(threadData, countDownLatch);
            thread.start();
        }
        // Blocks until every thread has counted down; an interrupt here propagates as
        // InterruptedException to the caller.
        countDownLatch.await();

        // All threads have finished at this point, so the list holds every failure of this batch.
        if (!CollectionUtils.isEmpty(failureReqBO)) {
            // 当有多线程同步失败的数据时，返回失败
            log.info("---ES批量多线程同步失败条数：{}，失败数据：{}", failureReqBO.size(), JSON.toJSONString(failureReqBO));
            isFailure = true;
        }
        // After this the list is null until the next batch assigns a new one.
        failureReqBO = null;
        log.info("-------多线程ES同步数据结束--------------");
        return isFailure;
        }
    }

    /**
     * Worker that pushes one slice of records in order, one record at a time, and signals the
     * shared latch when done.
     */
    static class HandleThread extends Thread {

        private final List<FscComOrderPushBO> pushData;

        private final CountDownLatch countDownLatch;
        private final FscBillOrderInvoiceSignToYCBusiService fscBillOrderInvoiceSignToYCBusiService;
        private final FscBillSendSaleFscOrderToYCInitAbilityService fscBillSendSaleFscOrderToYCInitAbilityService;
        private final FscPushYcPayBillBusiService fscPushYcPayBillBusiService;
        private final FscPushYcRecvClaimBillBusiService fscPushYcRecvClaimBillBusiService;
        private final FscPushYcRecvClaimChangeNewBusiService fscPushYcRecvClaimChangeNewBusiService;
        private final FscPushYcMemInvoiceBusiService fscPushYcMemInvoiceBusiService;
        private final FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
        private final FscPushLogMapper fscPushLogMapper;

        /**
         * Service beans are fetched from the Spring context through ApplicationContextProvider, so
         * the context must be initialised before handleList is called.
         */
        public HandleThread(List<FscComOrderPushBO> pushData, CountDownLatch countDownLatch) {
            this.pushData = pushData;
            this.countDownLatch = countDownLatch;
            this.fscBillOrderInvoiceSignToYCBusiService = ApplicationContextProvider.getBean(FscBillOrderInvoiceSignToYCBusiService.class);
            this.fscBillSendSaleFscOrderToYCInitAbilityService = ApplicationContextProvider.getBean(FscBillSendSaleFscOrderToYCInitAbilityService.class);
            this.fscPushYcPayBillBusiService = ApplicationContextProvider.getBean(FscPushYcPayBillBusiService.class);
            this.fscPushYcRecvClaimBillBusiService = ApplicationContextProvider.getBean(FscPushYcRecvClaimBillBusiService.class);
            this.fscPushYcRecvClaimChangeNewBusiService = ApplicationContextProvider.getBean(FscPushYcRecvClaimChangeNewBusiService.class);
            this.fscBillAddPushLogAbilityService = ApplicationContextProvider.getBean(FscBillAddPushLogAbilityService.class);
            this.fscPushYcMemInvoiceBusiService = ApplicationContextProvider.getBean(FscPushYcMemInvoiceBusiService.class);
            this.fscPushLogMapper = ApplicationContextProvider.getBean(FscPushLogMapper.class);
        }

        @Override
        public void run() {
            // An empty slice is only logged; the loop below then runs zero times and the latch is
            // still counted down.
            if(CollectionUtils.isEmpty(pushData)){
                log.error("批量推送数据为空！");
            }

            // Every push type except the member-fee invoice passes this flag as initFlag; the
            // sale-settle request also uses it as pushFlag.
            String initFlag = "Y";
            try {
                for (FscComOrderPushBO pushBO : pushData) {
                    // The try is per record, so an exception on one record marks only that record
                    // failed and the loop continues with the next.
                    try {
                    FscRspBaseBO o = new FscRspBaseBO();
                    FscPushLogPO pushLogPO = new FscPushLogPO();
                    pushLogPO.setObjectId(pushBO.getObjId());
                    pushLogPO.setType(pushBO.getPushType());
                    pushLogPO.setStatus(FscConstants.FscPushStatus.SUCCESS);
                    // Looks up an earlier successful init push for the same object id and type.
                    pushLogPO = fscPushLogMapper.getInitLastPushLog(pushLogPO);
                    // If one is found, the record is recorded as a failure with a duplicate-push
                    // message and skipped, so no service call or new log entry is made.
                    if(pushLogPO != null){
                        synchronized (FscComOrderInitPushNewYcThreadsImpl.class) {
                            pushBO.setRespDesc("已推送成功，请勿重复推送");
                            failureReqBO.add(pushBO);
                        }
                        continue;
                    }
                    // A null push type throws NullPointerException here, which the catch below
                    // turns into a failure entry. If no branch matches, o stays the freshly
                    // created response.
                    if(pushBO.getPushType().equals(FscConstants.FscPushType.SETTLE)){
                        FscBillOrderInvoiceSignToYCBusiReqBO reqBO = new FscBillOrderInvoiceSignToYCBusiReqBO();
                        reqBO.setOrderId(pushBO.getObjId());
                        reqBO.setAgentAccount(pushBO.getAgentAccount());
                        reqBO.setInitFlag(initFlag);
                        o = fscBillOrderInvoiceSignToYCBusiService.dealOrderInvoiceSignToYC(reqBO);
                    }else if(pushBO.getPushType().equals(FscConstants.FscPushType.SALE_SETTLE)){
                        FscBillSendSaleFscOrderToYCAbilityReqBO reqBO = new FscBillSendSaleFscOrderToYCAbilityReqBO();
                        reqBO.setFscOrderIds(Collections.singletonList(pushBO.getObjId()));
                        reqBO.setAgentAccount(pushBO.getAgentAccount());
                        reqBO.setInitFlag(initFlag);
                        reqBO.setPushFlag(initFlag);
                        o = fscBillSendSaleFscOrderToYCInitAbilityService.initSendSaleFscOrder(reqBO);
                    }else if(pushBO.getPushType().equals(FscConstants.FscPushType.CLAIM)){
                        FscPushYcRecvClaimBillBusiReqBO reqBO = new FscPushYcRecvClaimBillBusiReqBO();
                        reqBO.setClaimId(pushBO.getObjId());
                        reqBO.setAgentAccount(pushBO.getAgentAccount());
                        reqBO.setInitFlag(initFlag);
                        o = fscPushYcRecvClaimBillBusiService.pushYcRecvClaim(reqBO);
                    }else if(pushBO.getPushType().equals(FscConstants.FscPushType.PAY)){
                        FscPushYcPayBillBusiReqBO reqBO = new FscPushYcPayBillBusiReqBO();
                        reqBO.setOrderId(pushBO.getObjId());
                        reqBO.setAgentAccount(pushBO.getAgentAccount());
                        reqBO.setInitFlag(initFlag);
                        o = fscPushYcPayBillBusiService.pushYcPayBill(reqBO);
                    }else if(pushBO.getPushType().equals(FscConstants.FscPushType.CLAIM_CHANGE)){
                        FscPushYcRecvClaimChangeBusiReqBO reqBO = new FscPushYcRecvClaimChangeBusiReqBO();
                        reqBO.setChangeId(pushBO.getObjId());
                        reqBO.setAgentAccount(pushBO.getAgentAccount());
                        reqBO.setInitFlag(initFlag);
                        o = fscPushYcRecvClaimChangeNewBusiService.pushYcRecvClaimNew(reqBO);
                    }else if(pushBO.getPushType().equals(FscConstants.FscPushType.MEM_FEE_INVOICE)){
                        FscPushYcMemInvoiceBusiReqBO reqBO = new FscPushYcMemInvoiceBusiReqBO();
                        reqBO.setOrderId(pushBO.getObjId());
                        reqBO.setAgentAccount(pushBO.getAgentAccount());
                        // This branch sets no init flag, unlike the other five push types.
                        o = fscPushYcMemInvoiceBusiService.dealPushMemInvoice(reqBO);
                    }

                    // A log entry is saved for every record that reaches this point, whether it
                    // succeeded or failed; the response description is stored as the log data.
                    FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
                    logAbilityReqBO.setObjData(o.getRespDesc());
                    logAbilityReqBO.setObjectId(pushBO.getObjId());
                    logAbilityReqBO.setType(pushBO.getPushType());
                    // Only response code "0000" counts as success; any other code, including null,
                    // is logged as FAIL.
                    logAbilityReqBO.setStatus("0000".equals(o.getRespCode()) ? FscConstants.FscPushStatus.SUCCESS : FscConstants.FscPushStatus.FAIL);
                    logAbilityReqBO.setCreateTime(new Date());
                    fscBillAddPushLogAbilityService.saveInitPushLog(logAbilityReqBO);

                    // A failed push copies the service's code and description onto the record so
                    // that the batch-level log shows why it failed.
                    if (!"0000".equals(o.getRespCode())) {
                        pushBO.setRespCode(o.getRespCode());
                        pushBO.setRespDesc(o.getRespDesc());
                        log.error(pushBO.getObjId() + "初始化推送新业财失败：" + o.getRespDesc());
                        synchronized (FscComOrderInitPushNewYcThreadsImpl.class) {
                            failureReqBO.add(pushBO);
                        }
                    }

                    } catch (Exception e) {
                        // The failure description becomes the exception message, which can be null
                        // for some exception types.
                        log.error("初始化推送新业财单据失败：" + e.getMessage());
                        e.printStackTrace();
                        synchronized (FscComOrderInitPushNewYcThreadsImpl.class) {
                            pushBO.setRespDesc(e.getMessage());
                            failureReqBO.add(pushBO);
                        }
                    }
                }
            } finally {
                // Runs even if the loop itself throws, so handleList's await is not left waiting
                // on this thread.
                countDownLatch.countDown();
            }
        }

    }
}
