/*
 * Serves a print-preview endpoint that asks the PDF business service to rebuild a settlement
 * order's PDF, then returns the URL of the first attachment it produces. The mark flag, source
 * type, isprofess value and tenant ID are copied from the request into the PDF request. The tenant
 * name is used only in the successful response. An empty result yields code 190000 with no URL.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillOrderPrintPreviewAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderPrintPreviewAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderPrintPreviewAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscBillOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillReCreateFscOrderPdfReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.List;

/**
 * 结算单打印预览：重新生成结算单pdf附件并返回地址
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderPrintPreviewAbilityService")
public class FscBillOrderPrintPreviewAbilityServiceImpl implements FscBillOrderPrintPreviewAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderPrintPreviewAbilityServiceImpl.class);

    @Autowired
    private FscBillOrderCreatePdfBusiService fscBillOrderCreatePdfBusiService;

    @Override
    @PostMapping("orderPrintPreview")
    public FscBillOrderPrintPreviewAbilityRspBO orderPrintPreview(@RequestBody FscBillOrderPrintPreviewAbilityReqBO reqBO) {
        // A missing ID is rejected with code 191000 before the PDF service is called.
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参[fscOrderId]不能为空！");
        }
        FscBillOrderPrintPreviewAbilityRspBO rspBO = new FscBillOrderPrintPreviewAbilityRspBO();
        FscBillReCreateFscOrderPdfReqBO pdfReqBO = new FscBillReCreateFscOrderPdfReqBO();
        pdfReqBO.setFscOrderId(reqBO.getFscOrderId());
        pdfReqBO.setIsShowMark(reqBO.getIsShowMark());
        pdfReqBO.setSourceType(reqBO.getSourceType());
        pdfReqBO.setIsprofess(reqBO.getIsprofess());
        pdfReqBO.setSysTenantId(reqBO.getSysTenantId());
        // 旧的结算单pdf附件在重新生成时删除
        List<FscAttachmentPO> attachmentPOS = fscBillOrderCreatePdfBusiService.recreateFscOrderPdf(pdfReqBO);
        // A null list and an empty list are both treated as a failed generation, and the early
        // response carries neither URL nor tenant fields.
        if (CollectionUtils.isEmpty(attachmentPOS)) {
            log.info("结算单{}pdf生成失败", reqBO.getFscOrderId());
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("结算单pdf生成失败");
            return rspBO;
        }
        // Only the first attachment's URL is returned, and any further attachments in the list are
        // ignored.
        rspBO.setUrl(attachmentPOS.get(0).getAttachmentUrl());
        // The tenant ID and name are echoed from the request, not read from the generated
        // attachment.
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
