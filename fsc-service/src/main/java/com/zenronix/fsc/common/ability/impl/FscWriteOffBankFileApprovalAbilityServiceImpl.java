/*
 * Accepts a bank-file write-off request and checks that a write-off type and at least one payment
 * order or bank check ID are present. The request is copied by JSON into the business request and
 * passed to the business service. Whatever the outcome, insertWriteOffApproval records an approval
 * order with a SUCC or FAIL status, one relation row per payment order and bank check ID, and an
 * optional payment attachment. Each approval number is fetched from the serial service by
 * getSerial. On a thrown exception or a non-"0000" business reply, the failure is recorded first
 * and then rethrown as code 191000. Only success returns a response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.api.FscWriteOffBankFileApprovalAbilityService;
import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscWriteOffBankFileApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscWriteOffApprovalOrderPO;
import com.zenronix.fsc.po.FscWriteOffApprovalRelationPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 银行流水核销申请：交由 FscWriteOffBankFileApprovalBusiService 核销，
 * 并按结果（成功/失败及原因）生成核销审批单、关联付款单与银行流水、保存付款附件。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWriteOffBankFileApprovalAbilityService")
public class FscWriteOffBankFileApprovalAbilityServiceImpl implements FscWriteOffBankFileApprovalAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscWriteOffBankFileApprovalAbilityServiceImpl.class);

    @Autowired
    private FscWriteOffBankFileApprovalBusiService fscWriteOffBankFileApprovalBusiService;
    @Autowired
    private FscWriteOffApprovalOrderMapper fscWriteOffApprovalOrderMapper;
    @Autowired
    private FscWriteOffApprovalRelationMapper fscWriteOffApprovalRelationMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @PostMapping("writeOffBankFileApproval")
    @Override
    public FscWriteOffBankFileApprovalAbilityRspBO writeOffBankFileApproval(@RequestBody FscWriteOffBankFileApprovalAbilityReqBO reqBO) {
        // writeOffType is the only field required on its own; the two ID lists are checked
        // together below.
        if (reqBO.getWriteOffType() == null) {
            throw new FscBusinessException("191000", "核销类型不能为空");
        }
        // Either list may be empty but not both; for example, two order IDs and no bank check IDs
        // pass.
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds()) && CollectionUtils.isEmpty(reqBO.getBankCheckIds())) {
            throw new FscBusinessException("191000", "付款单与银行流水不能同时为空");
        }
        // The JSON round trip copies same-named fields, including the ID lists and user and tenant
        // details later read by insertWriteOffApproval.
        FscWriteOffBankFileApprovalBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscWriteOffBankFileApprovalBusiReqBO.class);
        FscWriteOffBankFileApprovalBusiRspBO busiRspBO;
        try {
            busiRspBO = fscWriteOffBankFileApprovalBusiService.writeOffBankFileApproval(busiReqBO);
        } catch (Exception e) {
            log.error("银行流水核销失败，入参：{}", JSON.toJSONString(reqBO), e);
            // The failure is recorded with the exception message before rethrowing; if recording
            // itself throws, for example when no serial is available, that exception replaces the
            // original.
            insertWriteOffApproval(busiReqBO, FscConstants.BANK_APPROVAL_STATUS.FAIL, e.getMessage());
            throw new FscBusinessException("191000", e.getMessage());
        }
        // A returned non-"0000" code is treated like a thrown error: recorded as FAIL with
        // respDesc, then thrown as 191000.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            insertWriteOffApproval(busiReqBO, FscConstants.BANK_APPROVAL_STATUS.FAIL, busiRspBO.getRespDesc());
            throw new FscBusinessException("191000", busiRspBO.getRespDesc());
        }
        // A successful write-off is recorded with an empty fail reason, after the business call
        // has finished.
        insertWriteOffApproval(busiReqBO, FscConstants.BANK_APPROVAL_STATUS.SUCC, "");
        FscWriteOffBankFileApprovalAbilityRspBO rspBO = new FscWriteOffBankFileApprovalAbilityRspBO();
        // The order ID comes from the business reply, while the tenant fields are echoed from the
        // request.
        rspBO.setFscOrderId(busiRspBO.getFscOrderId());
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /** 核销审批单及其关联、附件 */
    private void insertWriteOffApproval(FscWriteOffBankFileApprovalBusiReqBO reqBO, Integer status, String failReason) {
        FscWriteOffApprovalOrderPO approval = new FscWriteOffApprovalOrderPO();
        // Same-named properties are copied first, so the explicit setters below override anything
        // copied.
        BeanUtils.copyProperties(reqBO, approval);
        // Each approval, relation and attachment takes a fresh ID from the shared sequence
        // generator.
        approval.setWriteOffApprovalId(Sequence.getInstance().nextId());
        // One serial number is fetched per approval record, on failure paths as well.
        approval.setWriteOffApprovalNo(getSerial(reqBO.getSysTenantId()));
        approval.setApprvovalStatus(status);
        approval.setCreateOrgId(reqBO.getOrgId());
        approval.setCreateUserId(reqBO.getUserId());
        approval.setCreateOrgName(reqBO.getOrgName());
        approval.setCreateUserName(reqBO.getUserName());
        approval.setCreateUserLdapName(reqBO.getName());
        approval.setCreateTime(new Date());
        approval.setFailReason(failReason);
        fscWriteOffApprovalOrderMapper.insert(approval);

        // Every relation points at the new approval; two order IDs and one bank check ID give
        // three rows, two typed PAY and one typed BANK.
        List<FscWriteOffApprovalRelationPO> relationList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            for (Long fscOrderId : reqBO.getFscOrderIds()) {
                relationList.add(relation(reqBO, approval.getWriteOffApprovalId(), fscOrderId, FscConstants.BANK_APPROVAL_RELAITON_TYPE.PAY));
            }
        }
        if (!CollectionUtils.isEmpty(reqBO.getBankCheckIds())) {
            for (Long bankCheckId : reqBO.getBankCheckIds()) {
                relationList.add(relation(reqBO, approval.getWriteOffApprovalId(), bankCheckId, FscConstants.BANK_APPROVAL_RELAITON_TYPE.BANK));
            }
        }
        // Keeps insertBatch from being called with an empty list.
        if (!relationList.isEmpty()) {
            fscWriteOffApprovalRelationMapper.insertBatch(relationList);
        }
        // An attachment is only written when a payment file URL is given; the file name may be
        // blank.
        if (StringUtils.isNotBlank(reqBO.getPayUrl())) {
            FscAttachmentPO attachmentPO = new FscAttachmentPO();
            attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
            attachmentPO.setAttachmentUrl(reqBO.getPayUrl());
            attachmentPO.setAttachmentName(reqBO.getPayFileName());
            // The attachment is tied to the approval by putting the approval ID in its order-ID
            // field, while objId gets a separate new sequence value.
            attachmentPO.setFscOrderId(approval.getWriteOffApprovalId());
            attachmentPO.setAttachmentType(FscConstants.AttachmentType.PAY_FILE);
            attachmentPO.setObjId(Sequence.getInstance().nextId());
            attachmentPO.setSysTenantId(reqBO.getSysTenantId());
            attachmentPO.setSysTenantName(reqBO.getSysTenantName());
            fscAttachmentMapper.insert(attachmentPO);
        }
    }

    /**
     * Builds one relation row for the given approval, related order and relation type, stamped
     * with the request's user and tenant.
     */
    private FscWriteOffApprovalRelationPO relation(FscWriteOffBankFileApprovalBusiReqBO reqBO, Long approvalId, Long relationOrderId, Integer relationType) {
        FscWriteOffApprovalRelationPO relationPO = new FscWriteOffApprovalRelationPO();
        relationPO.setId(Sequence.getInstance().nextId());
        relationPO.setWriteOffApprovalId(approvalId);
        relationPO.setRelationOrderId(relationOrderId);
        relationPO.setRelationOrderType(relationType);
        // Every relation row is written as CONFIRMED, whether the approval status is SUCC or FAIL.
        relationPO.setWriteOffApprovalStatus(FscConstants.BANK_APPROVAL_STATUS.CONFIRMED);
        relationPO.setCreateUserId(reqBO.getUserId());
        relationPO.setCreateUserName(reqBO.getUserName());
        relationPO.setCreateTime(new Date());
        relationPO.setSysTenantId(reqBO.getSysTenantId());
        relationPO.setSysTenantName(reqBO.getSysTenantName());
        return relationPO;
    }

    /**
     * Requests exactly one serial number for the tenant from the FSC centre, with org type "-1".
     */
    private String getSerial(Long sysTenantId) {
        CfcEncodedSerialGetServiceReqBO serialReqBO = new CfcEncodedSerialGetServiceReqBO();
        serialReqBO.setCenter("FSC");
        serialReqBO.setOrgType("-1");
        // The rule code is the description FscBillInvoiceSerial gives for the key shown.
        serialReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance("127").getDesc());
        serialReqBO.setNum(1);
        serialReqBO.setSysTenantId(sysTenantId);
        CfcEncodedSerialGetServiceRspBO serialRspBO = encodedSerialGetService.getEncodedSerial(serialReqBO);
        // A null reply, an empty list or a blank first entry all throw 191014; only the first
        // entry is used, since one number was requested.
        if (serialRspBO == null || CollectionUtils.isEmpty(serialRspBO.getSerialNoList()) || StringUtils.isBlank(serialRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
        return serialRspBO.getSerialNoList().get(0);
    }
}
