/*
 * Uploads invoices for a settlement order without changing its status. It checks that the order id
 * and the invoice list are present, marks the request as not modifying the order state, and hands
 * it to the general invoice upload service. A missing id or an empty invoice list throws 191031
 * before anything is delegated.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadNoFlowBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 发票上传（不走状态流转）：保存发票、明细、附件、物流信息，结算单状态保持不变
 */
@Service
public class FscBillInvoiceUploadNoFlowBusiServiceImpl implements FscBillInvoiceUploadNoFlowBusiService {

    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;

    @Override
    public FscBillInvoiceUploadBusiRspBO dealInvoiceUploadNoFlow(FscBillInvoiceUploadBusiReqBO reqBO) {
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191031", "发票上传入参结算单ID不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getFscInvoiceInfoBOS())) {
            throw new FscBusinessException("191031", "发票上传入参发票信息不能为空");
        }
        //不修改结算单状态
        reqBO.setIsModifyOrderSate(false);
        // The caller's request object itself is passed on, so the no-status-change flag set above
        // travels with it.
        FscBillInvoiceUploadBusiRspBO rspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(reqBO);
        // A null response, or one without a code, is turned into a success answer, so only a code
        // set by the delegate is passed through unchanged.
        if (rspBO == null) {
            rspBO = new FscBillInvoiceUploadBusiRspBO();
        }
        if (rspBO.getRespCode() == null) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }
}
