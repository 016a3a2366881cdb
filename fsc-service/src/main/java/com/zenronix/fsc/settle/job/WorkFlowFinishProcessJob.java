/*
 * On the cron from fsc.settle.job.work-flow-finish-process, the master instance runs two steps in
 * a fixed order. First it handles finished workflows with finance synchronization, then those
 * without it, each step given an empty request. The two services come in through the constructor.
 */
package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.atom.IAmMasterAppService;
import com.zenronix.fsc.settle.comb.api.FscWfEndWithSynchFinanceCombService;
import com.zenronix.fsc.settle.comb.api.FscWfEndWithoutSynchFinanceCombService;
import com.zenronix.fsc.settle.comb.api.bo.FscWfEndWithSynchFinanceCombReqBO;
import com.zenronix.fsc.settle.comb.api.bo.FscWfEndWithoutSynchFinanceCombReqBO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class WorkFlowFinishProcessJob {

    private static final Log logger = LogFactory.getLog(WorkFlowFinishProcessJob.class);

    private FscWfEndWithSynchFinanceCombService fscWfEndWithSynchFinanceCombService;
    private FscWfEndWithoutSynchFinanceCombService fscWfEndWithoutSynchFinanceCombService;

    /**
     * The constructor receives both services, and the job stores them in its fields for execute to
     * use.
     */
    @Autowired
    public WorkFlowFinishProcessJob(FscWfEndWithSynchFinanceCombService fscWfEndWithSynchFinanceCombService, FscWfEndWithoutSynchFinanceCombService fscWfEndWithoutSynchFinanceCombService) {
        this.fscWfEndWithSynchFinanceCombService = fscWfEndWithSynchFinanceCombService;
        this.fscWfEndWithoutSynchFinanceCombService = fscWfEndWithoutSynchFinanceCombService;
    }

    @Scheduled(cron = "${fsc.settle.job.work-flow-finish-process}")
    public void execute() {
        // Non-master instances log at debug level and return, so neither step runs there.
        if (!IAmMasterAppService.isMasterApp()) {
            logger.debug("WorkFlowFinishProcessJob not run,it's not a master app");
            return ;
        }
        FscWfEndWithSynchFinanceCombReqBO fscWfEndWithSynchFinanceCombReqBO = new FscWfEndWithSynchFinanceCombReqBO();
        // This step is not wrapped in a try block. If it throws, the second step is skipped for
        // this tick and the exception goes up to the scheduler.
        fscWfEndWithSynchFinanceCombService.dealWfEndWithSynchFinance(fscWfEndWithSynchFinanceCombReqBO);
        // Errors in the second step are caught and logged with their stack trace. The first step's
        // result stands, and the scheduler sees no exception from this step.
        try {
            FscWfEndWithoutSynchFinanceCombReqBO fscWfEndWithoutSynchFinanceCombReqBO = new FscWfEndWithoutSynchFinanceCombReqBO();
            fscWfEndWithoutSynchFinanceCombService.dealWfEndWithoutSynchFinance(fscWfEndWithoutSynchFinanceCombReqBO);
        } catch (Exception e) {
            logger.error("处理不发送财务的单据失败", e);
        }
    }
}
