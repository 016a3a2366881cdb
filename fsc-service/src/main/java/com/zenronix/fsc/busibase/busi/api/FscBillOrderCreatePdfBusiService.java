/*
 * Contract for building PDF attachments: a create call yields one attachment, a recreate call
 * yields a list.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscBillCreateOrderPdfReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillReCreateFscOrderPdfReqBO;
import com.zenronix.fsc.po.FscAttachmentPO;

import java.util.List;

public interface FscBillOrderCreatePdfBusiService {
    FscAttachmentPO createFscOrderPdf(FscBillCreateOrderPdfReqBO reqBO);
    /**
     * Regeneration can return several attachment records from one request.
     */
    List<FscAttachmentPO> recreateFscOrderPdf(FscBillReCreateFscOrderPdfReqBO reqBO);
}
