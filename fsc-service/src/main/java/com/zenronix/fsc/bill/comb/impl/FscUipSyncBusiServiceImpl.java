/*
 * Dispatches a queued attachment sync request. It checks that the type flag and JSON parameters
 * are present. For flag "1" it parses the parameters into an attachment push request and copies
 * the push service's code and description into the response.
 */
package com.zenronix.fsc.bill.comb.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceAttachmentPushBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceAttachmentPushBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceAttachmentPushBusiRspBO;
import com.zenronix.fsc.bill.comb.api.FscUipSyncCombService;
import com.zenronix.fsc.bill.comb.bo.FscUipSyncCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscUipSyncCombRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscUipSyncBusiServiceImpl implements FscUipSyncCombService {

    @Autowired
    private FscBillInvoiceAttachmentPushBusiService fscBillInvoiceAttachmentPushBusiService;

    @Override
    public FscUipSyncCombRspBO dealFileSyncUip(FscUipSyncCombReqBO fscUipSyncCombReqBO) {
        // Spring's hasText rejects null, empty and whitespace-only values; both checks throw the
        // same code 193304, so only the message tells them apart.
        if(!StringUtils.hasText(fscUipSyncCombReqBO.getUipFlag())){
            throw new FscBusinessException("193304","MQ消费失败，文件同步类型不能为空");
        }
        String params = fscUipSyncCombReqBO.getParams();
        if(!StringUtils.hasText(params)){
            throw new FscBusinessException("193304","MQ消费失败，消费对象入参不能为空");
        }
        FscUipSyncCombRspBO fscUipSyncCombRspBO = new FscUipSyncCombRspBO();
        // Any flag other than "1" passes validation but returns a response with no code or
        // description set.
        if ("1".equals(fscUipSyncCombReqBO.getUipFlag())) {
            // Params must be JSON matching the push request; parse errors propagate from the JSON
            // library.
            FscBillInvoiceAttachmentPushBusiReqBO fscBillInvoiceAttachmentPushBusiReqBO = JSON.parseObject(params, FscBillInvoiceAttachmentPushBusiReqBO.class);
            FscBillInvoiceAttachmentPushBusiRspBO fscBillInvoiceAttachmentPushBusiRspBO = fscBillInvoiceAttachmentPushBusiService.dealInvoiceAttachmentPushToUip(fscBillInvoiceAttachmentPushBusiReqBO);
            fscUipSyncCombRspBO.setRespCode(fscBillInvoiceAttachmentPushBusiRspBO.getRespCode());
            fscUipSyncCombRspBO.setRespDesc(fscBillInvoiceAttachmentPushBusiRspBO.getRespDesc());
        }
        return fscUipSyncCombRspBO;
    }
}
