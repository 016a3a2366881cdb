/*
 * On the cron from fsc.settle.job.pay-checking-info, the master instance runs
 * PayUnionSettleService.process with an empty request, with debug logs around the call. Non-master
 * instances return before logging.
 */
package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.atom.IAmMasterAppService;
import com.zenronix.fsc.settle.busi.api.PayUnionSettleService;
import com.zenronix.fsc.settle.busi.api.bo.PayUnionSettleReqBO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 支付系统对账任务
 */
@Component
public class PayCheckingInfoJob {

	private static final Log logger = LogFactory.getLog(PayCheckingInfoJob.class);

	@Autowired
    private PayUnionSettleService payUnionSettleService;

	
    @Scheduled(cron = "${fsc.settle.job.pay-checking-info}")
    public void execute() {
        if (!IAmMasterAppService.isMasterApp()) {
            return ;
        }
        logger.debug("PayCheckingInfoJob start.");
        // Nothing is set on the request, so the job gives the checking step no filter of its own.
        PayUnionSettleReqBO payUnionSettleReqBO = new PayUnionSettleReqBO();
        
        // If process throws, the end log is skipped and the exception goes up to the scheduler.
        payUnionSettleService.process(payUnionSettleReqBO);
        
        logger.debug("PayCheckingInfoJob end.");
    }
}
