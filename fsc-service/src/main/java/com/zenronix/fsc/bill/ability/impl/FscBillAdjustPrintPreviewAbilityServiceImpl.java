/*
 * Rebuilds the print-preview PDF for a settlement adjustment and returns its URL. Missing options
 * get defaults, and a missing adjustment id is rejected with a ZTBusinessException. Stored
 * attachments of the order-PDF type for that adjustment and tenant are deleted, then the PDF
 * business service is asked to recreate them. Generation failures do not propagate; they yield
 * response code "190000" with no URL.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.ability.api.FscBillAdjustPrintPreviewAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAdjustPrintPreviewAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderPrintPreviewAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscBillAdjustOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillCreateAdjustOrderPdfReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.po.FscAttachmentPO;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillAdjustPrintPreviewAbilityService")
public class FscBillAdjustPrintPreviewAbilityServiceImpl implements FscBillAdjustPrintPreviewAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillAdjustPrintPreviewAbilityServiceImpl.class);

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscBillAdjustOrderCreatePdfBusiService fscBillAdjustOrderCreatePdfBusiService;

    @Override
    @PostMapping("adjustOrderPrintPreview")
    public FscBillOrderPrintPreviewAbilityRspBO adjustOrderPrintPreview(@RequestBody FscBillAdjustPrintPreviewAbilityReqBO reqBO) {
        FscBillOrderPrintPreviewAbilityRspBO fscBillOrderPrintPreviewAbilityRspBO = new FscBillOrderPrintPreviewAbilityRspBO();
        if (ObjectUtils.isEmpty(reqBO.getIsShowMark())){
            reqBO.setIsShowMark(false);
        }
        if (ObjectUtil.isEmpty(reqBO.getSourceType())){
            reqBO.setSourceType(0);
        }
        if (ObjectUtil.isEmpty(reqBO.getFinancialTypeOrgId())){
            reqBO.setFinancialTypeOrgId(reqBO.getOrgId());
        }
        // A missing id is thrown as an exception rather than returned as a response code, unlike
        // PDF generation failures.
        if (ObjectUtils.isEmpty(reqBO.getFscAdjustId())){
            throw new ZTBusinessException("结算调整单id不能为空");
        }
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscAdjustId());
        fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
        fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
        // Old PDF attachments are found by adjustment id, type and tenant, then deleted by their
        // attachment ids within the same tenant. When none exist, no delete is issued.
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(fscAttachmentPo);
        if (!ObjectUtils.isEmpty(attachmentPOList)) {
            FscAttachmentPO fscAttachmentDelPO = new FscAttachmentPO();
            List<Long> attachmentIds = attachmentPOList.stream().map(FscAttachmentPO::getAttachmentId).collect(Collectors.toList());
            fscAttachmentDelPO.setAttachmentIds(attachmentIds);
            fscAttachmentDelPO.setSysTenantId(reqBO.getSysTenantId());
            fscAttachmentMapper.deleteBy(fscAttachmentDelPO);
        }
        FscBillCreateAdjustOrderPdfReqBO fscBillReCreateFscOrderPdfReqBO = new FscBillCreateAdjustOrderPdfReqBO();
        fscBillReCreateFscOrderPdfReqBO.setFscAdjustId(reqBO.getFscAdjustId());
        fscBillReCreateFscOrderPdfReqBO.setIsShowMark(reqBO.getIsShowMark());
        fscBillReCreateFscOrderPdfReqBO.setSourceType(reqBO.getSourceType());
        fscBillReCreateFscOrderPdfReqBO.setIsActivity(reqBO.getIsActivity());
        fscBillReCreateFscOrderPdfReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscBillReCreateFscOrderPdfReqBO.setSysTenantName(reqBO.getSysTenantName());
        // The deletion above happens outside this try, so if regeneration fails the earlier PDF
        // attachment rows are already gone.
        try{
            List<FscAttachmentPO> fscAttachmentPOS =fscBillAdjustOrderCreatePdfBusiService.recreateFscOrderPdf(fscBillReCreateFscOrderPdfReqBO);
            fscBillOrderPrintPreviewAbilityRspBO.setRespCode("0000");
            // The URL comes from the first attachment in the returned list. An empty list throws
            // IndexOutOfBoundsException, which the catch below handles like any other failure.
            fscBillOrderPrintPreviewAbilityRspBO.setUrl(fscAttachmentPOS.get(0).getAttachmentUrl());
        }catch (Exception e){
            // Only a fixed message is logged. The response keeps a null URL and gets code "190000"
            // instead of "0000".
            log.info("pdf生成失败");
            fscBillOrderPrintPreviewAbilityRspBO.setRespCode("190000");
        }
        return fscBillOrderPrintPreviewAbilityRspBO;

    }
}
