/*
 * Reports whether a payable, given by shouldPayId, already has a payment order, and if so, in what
 * state. It finds the pay item for the payable, then the order the item points to, and copies the
 * order number, pay channel and pay method into the response. For channel "3" it also returns the
 * order's payment-evidence attachments, and it turns the order state into an audit result. When no
 * pay item exists, the response carries only the NOT_CREATE flag and every other field stays
 * unset.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscUocOrderPayCheckAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscUocOrderPayCheckAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscUocOrderPayCheckAbilityRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscUocOrderPayCheckAbilityService")
public class FscUocOrderPayCheckAbilityServiceImpl implements FscUocOrderPayCheckAbilityService {

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Override
    @PostMapping("orderPayCheck")
    public FscUocOrderPayCheckAbilityRspBO orderPayCheck(@RequestBody FscUocOrderPayCheckAbilityReqBO reqBO) {
        val(reqBO);
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setShouldPayId(reqBO.getShouldPayId());
        // The probe object has only shouldPayId set, so that value alone is the lookup filter.
        FscOrderPayItemPO orderPayItemPO = fscOrderPayItemMapper.getModelBy(fscOrderPayItemPO);
        FscUocOrderPayCheckAbilityRspBO fscUocOrderPayCheckAbilityRspBO = new FscUocOrderPayCheckAbilityRspBO();
        // No pay item means no payment order has been made for this payable yet.
        if (null == orderPayItemPO) {
            fscUocOrderPayCheckAbilityRspBO.setIsSettlePay(FscConstants.IsSettlePay.NOT_CREATE);
        } else {
            // The settle flag and order id come from the pay item; the other fields come from the
            // order row loaded next.
            fscUocOrderPayCheckAbilityRspBO.setIsSettlePay(orderPayItemPO.getIsSettlePay());
            fscUocOrderPayCheckAbilityRspBO.setFscOrderId(orderPayItemPO.getFscOrderId());
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(orderPayItemPO.getFscOrderId());
            FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
            fscUocOrderPayCheckAbilityRspBO.setFscOrderNo(fscOrder.getOrderNo());
            fscUocOrderPayCheckAbilityRspBO.setPayChannel(fscOrder.getPayChannel());
            fscUocOrderPayCheckAbilityRspBO.setPayMethod(fscOrder.getPayMethod());
            // Attachments are loaded only for channel "3" and only when their type is
            // PAY_EVIDENCE. An empty result leaves the attachment field unset instead of setting
            // an empty list.
            if ("3".equals(fscOrder.getPayChannel())) {
                // 1、附件信息
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                fscAttachmentPO.setFscOrderId(fscOrder.getFscOrderId());
                fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.PAY_EVIDENCE);
                List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPO);
                if (CollectionUtils.isNotEmpty(fscAttachmentPOS)) {
                    // Each stored attachment is copied field by field: name, type, URL and URL
                    // source.
                    List<AttachmentBO> attachmentBOList = fscAttachmentPOS.stream().map(fscAttachment -> {
                        AttachmentBO attachmentBO = new AttachmentBO();
                        attachmentBO.setAttachmentName(fscAttachment.getAttachmentName());
                        attachmentBO.setAttachmentType(fscAttachment.getAttachmentType());
                        attachmentBO.setAttachmentUrl(fscAttachment.getAttachmentUrl());
                        attachmentBO.setAttachmentUrlSource(fscAttachment.getAttachmentUrlSource());
                        return attachmentBO;
                    }).collect(Collectors.toList());
                    fscUocOrderPayCheckAbilityRspBO.setFscAttachmentBOS(attachmentBOList);
                }
            }
            // Order state becomes an audit result: CANCEL gives REFUSE, TO_PAY gives PASS and
            // TO_AUDIT gives TO_AUDIT. Any other state leaves payAuditResult unset.
            if (FscConstants.FscPayOrderState.CANCEL.equals(fscOrder.getOrderState())) {
                fscUocOrderPayCheckAbilityRspBO.setPayAuditResult(FscConstants.AuditResultStatus.REFUSE);
            }
            if (FscConstants.FscPayOrderState.TO_PAY.equals(fscOrder.getOrderState())) {
                fscUocOrderPayCheckAbilityRspBO.setPayAuditResult(FscConstants.AuditResultStatus.PASS);
            }
            if (FscConstants.FscPayOrderState.TO_AUDIT.equals(fscOrder.getOrderState())) {
                fscUocOrderPayCheckAbilityRspBO.setPayAuditResult(FscConstants.AuditResultStatus.TO_AUDIT);
            }
        }
        return fscUocOrderPayCheckAbilityRspBO;
    }

    /**
     * 入参校验
     */
    private void val(FscUocOrderPayCheckAbilityReqBO reqBO) {
        // Only the request object and shouldPayId are required; either missing throws with code
        // "191000" before any database lookup.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象不能为空");
        }
        if (null == reqBO.getShouldPayId()) {
            throw new FscBusinessException("191000", "入参[shouldPayId]不能为空");
        }
    }
}
