/*
 * On the cron from fsc.settle.job.rec-amt-confirm-refresh, the master instance passes an empty
 * request to BusiRecAmtConfirmRefreshService.process. Non-master instances log at debug level and
 * return.
 */
package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.atom.IAmMasterAppService;
import com.zenronix.fsc.settle.busi.api.BusiRecAmtConfirmRefreshService;
import com.zenronix.fsc.settle.busi.api.bo.BusiRecAmtConfirmRefreshReqBO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class RecAmtConfirmRefreshJob {

	private static final Log logger = LogFactory.getLog(RecAmtConfirmRefreshJob.class);

	@Autowired
	private BusiRecAmtConfirmRefreshService busiRecAmtConfirmRefreshService;
    @Scheduled(cron = "${fsc.settle.job.rec-amt-confirm-refresh}")
    public void execute() {
        // The refresh runs only where the static master check passes; each skip leaves a debug
        // line.
        if (!IAmMasterAppService.isMasterApp()) {
            logger.debug("RecAmtConfirmRefreshJob not run,it's not a master app");
            return ;
        }
        // The request is empty, so the job passes no filter of its own to the refresh.
        BusiRecAmtConfirmRefreshReqBO busiRecAmtConfirmRefreshReqBO = new BusiRecAmtConfirmRefreshReqBO();

        busiRecAmtConfirmRefreshService.process(busiRecAmtConfirmRefreshReqBO);
    }
}
