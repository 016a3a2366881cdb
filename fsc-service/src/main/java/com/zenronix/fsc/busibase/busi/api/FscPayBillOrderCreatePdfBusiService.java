/*
 * Single-method contract for pay-bill order PDFs that returns the attachment record itself rather
 * than a wrapping response object.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscPayBillOrderCreatePdfBusiReqBO;
import com.zenronix.fsc.po.FscAttachmentPO;

public interface FscPayBillOrderCreatePdfBusiService {

    FscAttachmentPO createPayBillOrderPdf(FscPayBillOrderCreatePdfBusiReqBO fscBillPayOrderCreatePdfBusiReqBO);
}
