/*
 * On the cron from fsc.settle.job.platf-use-fee-batch-add-bill-prechoose, the master instance
 * calls PlatfUseFeeBatchAddBillPrechooseService.add with an empty request. Non-master instances
 * log at debug level and return.
 */
package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.atom.IAmMasterAppService;
import com.zenronix.fsc.settle.busi.api.PlatfUseFeeBatchAddBillPrechooseService;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeBatchAddBillPrechooseReqBO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class PlatfUseFeeBatchAddBillPrechooseJob {

    private static final Log logger = LogFactory.getLog(PlatfUseFeeBatchAddBillPrechooseJob.class);

    @Autowired
    private PlatfUseFeeBatchAddBillPrechooseService platfUseFeeBatchAddBillPrechooseService;

    @Scheduled(cron = "${fsc.settle.job.platf-use-fee-batch-add-bill-prechoose}")
    public void execute() {
        // This keeps the batch add on the master instance only. Each skipped tick leaves a debug
        // message.
        if (!IAmMasterAppService.isMasterApp()) {
            logger.debug("PlatfUseFeeBatchAddBillPrechooseJob not run,it's not a master app");
            return ;
        }
        // No fields are set, so the job gives the batch add no filter of its own.
        PlatfUseFeeBatchAddBillPrechooseReqBO platfUseFeeBatchAddBillPrechooseReqBO = new PlatfUseFeeBatchAddBillPrechooseReqBO();

        platfUseFeeBatchAddBillPrechooseService.add(platfUseFeeBatchAddBillPrechooseReqBO);
    }
}
