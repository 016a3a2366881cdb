/*
 * On the cron from fsc.settle.job.obtain-invoice-info, the master instance hands an empty request
 * to BusiGetInvoiceService.getInvoice, with debug logs around the call. Non-master instances
 * return before logging anything.
 */
package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.atom.IAmMasterAppService;
import com.zenronix.fsc.settle.busi.api.BusiGetInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetInvoiceServiceReqBO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class ObtainInvoiceInfoJob {

	private static final Log logger = LogFactory.getLog(ObtainInvoiceInfoJob.class);

	@Autowired
	private BusiGetInvoiceService busiGetInvoiceService;

    @Scheduled(cron = "${fsc.settle.job.obtain-invoice-info}")
    public void execute() {
        if (!IAmMasterAppService.isMasterApp()) {
            return ;
        }
        logger.debug("ObtainInvoiceInfoJob start.");
        // No fields are set here, so the job applies no filter of its own to the invoices fetched.
        BusiGetInvoiceServiceReqBO busiGetInvoiceServiceReqBO = new BusiGetInvoiceServiceReqBO();

        // If getInvoice throws, the end log is not written and the exception goes up to the
        // scheduler.
        busiGetInvoiceService.getInvoice(busiGetInvoiceServiceReqBO);

        logger.debug("ObtainInvoiceInfoJob end.");
    }
}
