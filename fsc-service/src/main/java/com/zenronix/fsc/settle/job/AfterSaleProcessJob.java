/*
 * Runs the after-sale process batch on a cron schedule taken from the property
 * fsc.settle.job.after-sale-process. Each run hands an empty request to
 * BusiAfterSaleProcessService.process. Only an instance that passes the static master check does
 * the work; the others log and return.
 */
package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.atom.IAmMasterAppService;
import com.zenronix.fsc.settle.busi.api.BusiAfterSaleProcessService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAfterSaleProcessReqBO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class AfterSaleProcessJob {

	private static final Log logger = LogFactory.getLog(AfterSaleProcessJob.class);

	@Autowired
	private BusiAfterSaleProcessService busiAfterSaleProcessService;

    @Scheduled(cron = "${fsc.settle.job.after-sale-process}")
    public void execute() {
        // This check keeps the batch on the master instance. Unlike the debug messages below, each
        // skipped tick on a non-master is logged at error level.
        if (!IAmMasterAppService.isMasterApp()) {
            logger.error("AfterSaleProcessJob not run,it's not a master app");
            return ;
        }
        logger.debug("AfterSaleProcessJob start.");
        // No fields are set on the request, so the job passes no filter of its own to the service.
        BusiAfterSaleProcessReqBO busiAfterSaleProcessReqBO = new BusiAfterSaleProcessReqBO();

        busiAfterSaleProcessService.process(busiAfterSaleProcessReqBO);

        logger.debug("AfterSaleProcessJob end.");
    }
}
