/*
 * On the cron from fsc.settle.job.obtain-mail-info, the master instance passes an empty request to
 * BusiInvoiceWayBillService.getInvoiceWayBill, with debug logs before and after. Non-master
 * instances return silently.
 */
package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.atom.IAmMasterAppService;
import com.zenronix.fsc.settle.busi.api.BusiInvoiceWayBillService;
import com.zenronix.fsc.settle.busi.api.bo.BusiInvoiceWayBillReqBO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class ObtainMailInfoJob {

	private static final Log logger = LogFactory.getLog(ObtainMailInfoJob.class);

	@Autowired
    private BusiInvoiceWayBillService busiInvoiceWayBillService;


    @Scheduled(cron = "${fsc.settle.job.obtain-mail-info}")
    public void execute() {
        if (!IAmMasterAppService.isMasterApp()) {
            return ;
        }
        logger.debug("ObtainMailInfoJob start.");
        // The request is left empty, so the job passes no filter of its own to the waybill lookup.
        BusiInvoiceWayBillReqBO busiInvoiceWayBillReqBO = new BusiInvoiceWayBillReqBO();
        
        // An exception here skips the end log and goes up to the scheduler for this tick.
        busiInvoiceWayBillService.getInvoiceWayBill(busiInvoiceWayBillReqBO);
        
        logger.debug("ObtainMailInfoJob end.");
    }
}
