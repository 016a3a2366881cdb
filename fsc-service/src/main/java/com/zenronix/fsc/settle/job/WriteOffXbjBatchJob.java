/*
 * On the cron from fsc.settle.job.write-off-xbj-batch, the master instance passes an empty request
 * to BusiReceivableWriteOffXbjBatchService.processWriteOff, with debug logs before and after.
 * Non-master instances return before logging.
 */
package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.atom.IAmMasterAppService;
import com.zenronix.fsc.settle.busi.api.BusiReceivableWriteOffXbjBatchService;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffXbjBatchReqBO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 处理应收中已经确认且尚未冲销的数据
   获取应收已确认且尚未冲销的数据；已确认但未冲销的数据
 */
@Component
public class WriteOffXbjBatchJob {

	private static final Log logger = LogFactory.getLog(WriteOffXbjBatchJob.class);

	@Autowired
    private BusiReceivableWriteOffXbjBatchService busiReceivableWriteOffXbjBatchService;


    @Scheduled(cron = "${fsc.settle.job.write-off-xbj-batch}")
    public void execute() {
        if (!IAmMasterAppService.isMasterApp()) {
            return ;
        }
        logger.debug("WriteOffXbjBatchJob start.");
        // No fields are set on the request, so the job passes no filter of its own to the
        // write-off step.
        BusiReceivableWriteOffXbjBatchReqBO busiReceivableWriteOffXbjBatchReqBO = new BusiReceivableWriteOffXbjBatchReqBO();

        // If processWriteOff throws, the end log is skipped and the exception goes up to the
        // scheduler for this tick.
        busiReceivableWriteOffXbjBatchService.processWriteOff(busiReceivableWriteOffXbjBatchReqBO);

        logger.debug("WriteOffXbjBatchJob end.");
    }
}
