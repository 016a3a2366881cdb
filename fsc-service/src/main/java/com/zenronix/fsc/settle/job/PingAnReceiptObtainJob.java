/*
 * On the cron from fsc.settle.job.ping-an-receipt-obtain, the master instance passes an empty
 * request to BusiReceiptObtainService.process. Non-master instances return without logging.
 */
package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.atom.IAmMasterAppService;
import com.zenronix.fsc.settle.busi.api.BusiReceiptObtainService;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceiptObtainReqBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 电票获取定时任务
 *
 */
@Component
public class PingAnReceiptObtainJob {

	@Autowired
	private BusiReceiptObtainService busiReceiptObtainService;

    @Scheduled(cron = "${fsc.settle.job.ping-an-receipt-obtain}")
    public void execute() {
        if (!IAmMasterAppService.isMasterApp()) {
            return ;
        }
        // The request is empty, so the job passes no selection of its own to the receipt step.
        BusiReceiptObtainReqBO busiReceiptObtainReqBO = new BusiReceiptObtainReqBO();
        busiReceiptObtainService.process(busiReceiptObtainReqBO);
    }
}
