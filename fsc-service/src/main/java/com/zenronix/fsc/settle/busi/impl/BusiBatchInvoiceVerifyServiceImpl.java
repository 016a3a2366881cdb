/*
 * Verifies a batch of billing notifications concurrently and reports only that the batch has run.
 * The calling thread checks the inputs, loads each notification through the mapper in list order,
 * and submits one TaskRunnable per number to a fixed thread pool. Each task builds a
 * single-notification request and passes it to the single-item verify service. A CountDownLatch
 * shared with the tasks lets the caller wait a configured number of seconds before shutting the
 * pool down and returning a fixed message that does not say which notifications succeeded.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.BusiBatchInvoiceVerifyService;
import com.zenronix.fsc.settle.busi.api.BusiInvoiceVerifyService;
import com.zenronix.fsc.settle.busi.api.bo.BusiBatchInvoiceVerifyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiBatchInvoiceVerifyRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiInvoiceVerifyReqBO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 功能：批量核对签收开票通知单服务
 */
@Service
public class BusiBatchInvoiceVerifyServiceImpl implements BusiBatchInvoiceVerifyService {

    private static final Logger logger = LoggerFactory.getLogger(BusiBatchInvoiceVerifyServiceImpl.class);

    /**
     * With required = false the context can start without this bean, leaving the field null; it is
     * read only inside TaskRunnable.run on pool threads.
     */
    @Autowired(required = false)
    private BusiInvoiceVerifyService busiInvoiceVerifyService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Override
    public BusiBatchInvoiceVerifyRspBO invoiceVerify(BusiBatchInvoiceVerifyReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("批量核对签收开票通知单服务入参=" + reqBO);
        }
        List<String> notificationNos = reqBO.getNotificationNos();
        if (CollectionUtils.isEmpty(notificationNos)) {
            throw new BusinessException("0001", "开票通知单号集合不能为空");
        }

        // Only sign mode 1 is accepted: null is rejected with one message and any other value,
        // such as 2, with another.
        if (reqBO.getSignMode() == null || !StringUtils.hasText(reqBO.getSignMode().toString())) {
            throw new BusinessException("0001", "签收标志不能为空");
        }else if (!"1".equals(reqBO.getSignMode().toString())) {
            throw new BusinessException("0001", "签收标志有误");
        }

        int size = notificationNos.size();
        int maxThreadSize = enumsService.queryMaxThreadSize();
        // The pool size is the smaller of the list size and the configured maximum. With 3 numbers
        // and a maximum of 10 the pool has 3 threads; with 25 numbers it has 10 threads and 15
        // tasks wait in the queue.
        ExecutorService executorService = Executors.newFixedThreadPool(size > maxThreadSize ? maxThreadSize : size);
        // One count per list entry, duplicates included, because each entry submits its own task.
        CountDownLatch latch = new CountDownLatch(size);
        for (String notificationNo : notificationNos) {
            BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
            //校验开票通知单是否存在
            if(null == bill){
                // The pool is shut down before this throws; tasks submitted for earlier numbers in
                // the list have already been queued.
                executorService.shutdown();
                throw new BusinessException("18000", "开票通知单"+notificationNo+"不存在!");
            }
            // The notification's oper number is passed into the task's companyId field.
            executorService.submit(new TaskRunnable(latch,notificationNo,reqBO.getSignMode(),bill.getOperNo(),bill.getUserId()));
        }

        try {
            // On timeout await returns false rather than throwing, and the method goes on either
            // way; shutdown below lets submitted tasks finish but refuses new ones.
            latch.await(enumsService.queryMaxSleepTime(), TimeUnit.SECONDS);
        } catch (Exception e) {
            // An interrupt while waiting is only logged, and the method still returns the
            // completion message.
            logger.error(e.getMessage());
        }
        if(null != executorService){
            executorService.shutdown();
        }

        BusiBatchInvoiceVerifyRspBO verifyRspBO = new BusiBatchInvoiceVerifyRspBO();
        verifyRspBO.setResultInfo("批量核对签收完成,请确认结果");
        return verifyRspBO;
    }

    /**
     * 功能：批量核对签收任务
     */
    class TaskRunnable implements Runnable {

        private final CountDownLatch latch;
        private final String notificationNo;
        private final Integer signMode;
        /**
         * Filled from the notification's oper number and sent to the single-item service as the
         * company id.
         */
        private final Long companyId;
        private final Long userId;

        public TaskRunnable(CountDownLatch latch, String notificationNo, Integer signMode, Long companyId, Long userId) {
            this.latch = latch;
            this.notificationNo = notificationNo;
            this.signMode = signMode;
            this.companyId = companyId;
            this.userId = userId;
        }

        @Override
        public void run() {
            try {
                BusiInvoiceVerifyReqBO invoiceVerifyReqBO = new BusiInvoiceVerifyReqBO();
                invoiceVerifyReqBO.setSignMode(signMode);
                invoiceVerifyReqBO.setNotificationNo(notificationNo);
                invoiceVerifyReqBO.setCompanyId(companyId);
                invoiceVerifyReqBO.setUserId(userId);
                busiInvoiceVerifyService.invoiceVerify(invoiceVerifyReqBO);
            } catch (Exception e) {
                // Because the task is run through submit, this exception is stored in its Future,
                // which is not kept, so invoiceVerify's caller does not receive it.
                throw new BusinessException("18000", "签收出错:" + e.getMessage());
            } finally {
                // Counting down in finally releases the waiting caller even when verification
                // fails; otherwise the caller would sit out the full timeout.
                latch.countDown();
            }
        }
    }
}
