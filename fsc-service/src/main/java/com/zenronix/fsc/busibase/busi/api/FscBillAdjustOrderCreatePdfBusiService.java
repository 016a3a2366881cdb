/*
 * Contract for adjust-order PDFs built from one request type: the create call yields a single
 * attachment record, the recreate call a list.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscBillCreateAdjustOrderPdfReqBO;
import com.zenronix.fsc.po.FscAttachmentPO;

import java.util.List;

public interface FscBillAdjustOrderCreatePdfBusiService {

    FscAttachmentPO createFscAdjustOrderPdf(FscBillCreateAdjustOrderPdfReqBO fscBillCreateAdjustOrderPdfReqBO);
    List<FscAttachmentPO> recreateFscOrderPdf(FscBillCreateAdjustOrderPdfReqBO fscBillCreateAdjustOrderPdfReqBO);
}
