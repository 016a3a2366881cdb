/*
 * Exposes a POST endpoint that returns the URL of a generated pay order PDF for print preview. The
 * request is mapped to the business request by a fastjson round trip, the business service builds
 * and returns an attachment record, and only that record's URL is copied into the response. The
 * success code and description are set before the call, and an exception from the service
 * propagates without changing them.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillPayOrderPrintPreviewAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillPayOrderPrintPreviewAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayOrderPrintPreviewAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscPayBillOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscPayBillOrderCreatePdfBusiReqBO;
import com.zenronix.fsc.po.FscAttachmentPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayOrderPrintPreviewAbilityService")
public class FscBillPayOrderPrintPreviewAbilityServiceImpl implements FscBillPayOrderPrintPreviewAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillPayOrderPrintPreviewAbilityServiceImpl.class);
    @Autowired
    private FscPayBillOrderCreatePdfBusiService fscPayBillOrderCreatePdfBusiService;
    @PostMapping("createPayOrderPdf")
    public FscBillPayOrderPrintPreviewAbilityRspBO createPayOrderPdf(@RequestBody FscBillPayOrderPrintPreviewAbilityReqBO reqBO) {
        // The response is built here rather than converted from a business response, because the
        // business call returns an attachment record.
        FscBillPayOrderPrintPreviewAbilityRspBO fscBillPayOrderPrintPreviewAbilityRspBO = new FscBillPayOrderPrintPreviewAbilityRspBO();
        fscBillPayOrderPrintPreviewAbilityRspBO.setRespCode("0000");
        fscBillPayOrderPrintPreviewAbilityRspBO.setRespDesc("成功");
        FscPayBillOrderCreatePdfBusiReqBO fscPayBillOrderCreatePdfBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayBillOrderCreatePdfBusiReqBO.class);
        FscAttachmentPO fscAttachmentPO = fscPayBillOrderCreatePdfBusiService.createPayBillOrderPdf(fscPayBillOrderCreatePdfBusiReqBO);
        // Only the attachment URL is taken from the record, so other attachment fields never reach
        // the caller.
        fscBillPayOrderPrintPreviewAbilityRspBO.setUrl(fscAttachmentPO.getAttachmentUrl());
        return fscBillPayOrderPrintPreviewAbilityRspBO;
    }
}
