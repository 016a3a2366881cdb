/*
 * Resubmits a stored write-off approval by building a request for one of two downstream services
 * and forwarding it. A resubmit type equal to the refund type builds a refund bank-file request
 * and calls the refund service. Any other type goes to the write-off bank-file approval service.
 * In both paths, an edit flag of 1 means the caller's own fields, copied by a JSON round trip, are
 * sent as they are. Any other flag value rebuilds the request from the stored approval order, its
 * relation rows and its attachment, all looked up by approval id and tenant. A response code other
 * than "0000" from either service is thrown as a business exception carrying that service's
 * description.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.busi.api.FscBillRefundBankFileBusiService;
import com.zenronix.fsc.common.busi.api.FscWriteOffBankFileApprovalBusiService;
import com.zenronix.fsc.common.busi.api.FscWriteOffBankFileApprovalResubmitBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillRefundBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillRefundBankFileBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalResubmitBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalResubmitBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscWriteOffApprovalOrderPO;
import com.zenronix.fsc.po.FscWriteOffApprovalRelationPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscWriteOffBankFileApprovalResubmitBusiServiceImpl implements FscWriteOffBankFileApprovalResubmitBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscWriteOffBankFileApprovalResubmitBusiServiceImpl.class);

    @Autowired
    private FscWriteOffBankFileApprovalBusiService fscWriteOffBankFileApprovalBusiService;
    @Autowired
    private FscBillRefundBankFileBusiService fscBillRefundBankFileBusiService;
    @Autowired
    private FscWriteOffApprovalOrderMapper fscWriteOffApprovalOrderMapper;
    @Autowired
    private FscWriteOffApprovalRelationMapper fscWriteOffApprovalRelationMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Override
    public FscWriteOffBankFileApprovalResubmitBusiRspBO writeOffBankFileApprovalResubmit(FscWriteOffBankFileApprovalResubmitBusiReqBO reqBO) {
        FscWriteOffBankFileApprovalResubmitBusiRspBO rspBO = new FscWriteOffBankFileApprovalResubmitBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The constant is the receiver of equals, so a null resubmit type does not throw here and
        // falls to the write-off approval branch.
        if (FscConstants.WRITE_OFF_APPROVAL_TYPE.REFUND.equals(reqBO.getResubmitType())) {
            // Serializing the request to JSON and parsing it as the refund request copies every
            // field whose name exists in both types; fields the refund request lacks are dropped.
            FscBillRefundBankFileBusiReqBO fscBillRefundBankFileBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillRefundBankFileBusiReqBO.class);
            // The source type is read from the stored approval order whether or not the request is
            // an edit, so both paths send the order's source type.
            FscWriteOffApprovalOrderPO sourceTypeBo = new FscWriteOffApprovalOrderPO();
            sourceTypeBo.setWriteOffApprovalId(reqBO.getWriteOffApprovalId());
            sourceTypeBo.setSysTenantId(reqBO.getSysTenantId());
            sourceTypeBo = fscWriteOffApprovalOrderMapper.getModelBy(sourceTypeBo);
            // An empty or null source type on the stored order is passed on as an empty string
            // rather than null.
            String sourceType = ObjectUtil.isEmpty(sourceTypeBo.getSourceType()) ? "" : sourceTypeBo.getSourceType();
            fscBillRefundBankFileBusiReqBO.setSourceType(sourceType);
            // In the edit case only the write-off type is overridden; every other refund field
            // stays as copied from the caller's request.
            if (reqBO.getIsEdit().equals(1)) {
                fscBillRefundBankFileBusiReqBO.setWriteOffType(reqBO.getResubmitType());
            } else {
                FscWriteOffApprovalOrderPO fscWriteOffApprovalOrderPO = new FscWriteOffApprovalOrderPO();
                fscWriteOffApprovalOrderPO.setWriteOffApprovalId(reqBO.getWriteOffApprovalId());
                fscWriteOffApprovalOrderPO.setSysTenantId(reqBO.getSysTenantId());
                fscWriteOffApprovalOrderPO = fscWriteOffApprovalOrderMapper.getModelBy(fscWriteOffApprovalOrderPO);

                FscWriteOffApprovalRelationPO fscWriteOffApprovalRelationPO = new FscWriteOffApprovalRelationPO();
                fscWriteOffApprovalRelationPO.setWriteOffApprovalId(reqBO.getWriteOffApprovalId());
                fscWriteOffApprovalRelationPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscWriteOffApprovalRelationPO> fscWriteOffApprovalRelationPOList = fscWriteOffApprovalRelationMapper.getList(fscWriteOffApprovalRelationPO);
                // The relation rows of a refund approval hold bank check ids; the refund request
                // takes a single id, so only the first one in the mapper's returned order is used.
                List<Long> bankCheckIds = fscWriteOffApprovalRelationPOList.stream().map(FscWriteOffApprovalRelationPO::getRelationOrderId).collect(Collectors.toList());
                fscBillRefundBankFileBusiReqBO.setBankCheckId(bankCheckIds.get(0));

                // Amount, payee account, bank, memo and out-account default come from the stored
                // order, and the payee name is taken from the order's supplier name field.
                fscBillRefundBankFileBusiReqBO.setRefundAmt(fscWriteOffApprovalOrderPO.getBankAmount());
                fscBillRefundBankFileBusiReqBO.setWriteOffType(reqBO.getResubmitType());
                fscBillRefundBankFileBusiReqBO.setPayeeBankAccount(fscWriteOffApprovalOrderPO.getPayeeBankAccount());
                fscBillRefundBankFileBusiReqBO.setPayeeBankName(fscWriteOffApprovalOrderPO.getPayeeBankName());
                fscBillRefundBankFileBusiReqBO.setPayeeName(fscWriteOffApprovalOrderPO.getSupplierName());
                fscBillRefundBankFileBusiReqBO.setMemo(fscWriteOffApprovalOrderPO.getMemo());
                // A non-empty caller-supplied out-account name wins; otherwise the order's stored
                // transfer-out account name is reused.
                fscBillRefundBankFileBusiReqBO.setOutAccountName(ObjectUtil.isEmpty(reqBO.getOutAccountName()) ? fscWriteOffApprovalOrderPO.getTransferOutAccountName() : reqBO.getOutAccountName());
                // The attachment is matched on the fscOrderId column holding the approval id, and
                // its URL and name become the payment file of the rebuilt request.
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                fscAttachmentPO.setFscOrderId(reqBO.getWriteOffApprovalId());
                fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
                fscAttachmentPO = fscAttachmentMapper.getModelBy(fscAttachmentPO);
                fscBillRefundBankFileBusiReqBO.setPayUrl(fscAttachmentPO.getAttachmentUrl());
                fscBillRefundBankFileBusiReqBO.setPayFileName(fscAttachmentPO.getAttachmentName());
            }
            log.info("再次提交退款申请入参:{}", JSON.toJSONString(fscBillRefundBankFileBusiReqBO));
            FscBillRefundBankFileBusiRspBO fscBillRefundBankFileBusiRspBO = fscBillRefundBankFileBusiService.refundBankFile(fscBillRefundBankFileBusiReqBO);
            // With the literal as receiver, a null response code also counts as failure and ends
            // the call with the refund service's description.
            if (!"0000".equals(fscBillRefundBankFileBusiRspBO.getRespCode())) {
                throw new FscBusinessException("190000", fscBillRefundBankFileBusiRspBO.getRespDesc());
            }
        } else {
            FscWriteOffBankFileApprovalBusiReqBO fscWriteOffBankFileApprovalBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscWriteOffBankFileApprovalBusiReqBO.class);
            if (reqBO.getIsEdit().equals(1)) {
                fscWriteOffBankFileApprovalBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscWriteOffBankFileApprovalBusiReqBO.class);
            } else {
                FscWriteOffApprovalOrderPO fscWriteOffApprovalOrderPO = new FscWriteOffApprovalOrderPO();
                fscWriteOffApprovalOrderPO.setWriteOffApprovalId(reqBO.getWriteOffApprovalId());
                fscWriteOffApprovalOrderPO.setSysTenantId(reqBO.getSysTenantId());
                // In the non-edit case the stored approval order is the base of the request.
                fscWriteOffApprovalOrderPO = fscWriteOffApprovalOrderMapper.getModelBy(fscWriteOffApprovalOrderPO);
                // The JSON round trip turns the stored order into the request, so every field name
                // shared by both types is carried over before the caller's values are set.
                fscWriteOffBankFileApprovalBusiReqBO = JSON.parseObject(JSON.toJSONString(fscWriteOffApprovalOrderPO), FscWriteOffBankFileApprovalBusiReqBO.class);
                // Organisation, user id, user name and name are set from the current caller, so
                // the resubmission is recorded under whoever resubmits it, not the original
                // submitter.
                fscWriteOffBankFileApprovalBusiReqBO.setOrgId(reqBO.getOrgId());
                fscWriteOffBankFileApprovalBusiReqBO.setOrgName(reqBO.getOrgName());
                fscWriteOffBankFileApprovalBusiReqBO.setUserId(reqBO.getUserId());
                fscWriteOffBankFileApprovalBusiReqBO.setUserName(reqBO.getUserName());
                fscWriteOffBankFileApprovalBusiReqBO.setName(reqBO.getName());
                FscWriteOffApprovalRelationPO fscWriteOffApprovalRelationPO = new FscWriteOffApprovalRelationPO();
                fscWriteOffApprovalRelationPO.setWriteOffApprovalId(reqBO.getWriteOffApprovalId());
                fscWriteOffApprovalRelationPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscWriteOffApprovalRelationPO> fscWriteOffApprovalRelationPOList = fscWriteOffApprovalRelationMapper.getList(fscWriteOffApprovalRelationPO);
                // Rows are grouped by relation order type: PAY rows give the payment order ids and
                // rows of any other type give bank check ids. For example, rows (PAY, 11), (PAY,
                // 12) and (other, 30) yield fscOrderIds [11, 12] and bankCheckIds [30]. When no
                // row of a kind exists, its setter is not called and the value from the converted
                // order stays.
                Map<Integer, List<FscWriteOffApprovalRelationPO>> fscWriteOffApprovalRelationPOMapList = fscWriteOffApprovalRelationPOList.stream().collect(Collectors.groupingBy(FscWriteOffApprovalRelationPO::getRelationOrderType));
                for (Map.Entry entry : fscWriteOffApprovalRelationPOMapList.entrySet()) {
                    List<FscWriteOffApprovalRelationPO> val = (List<FscWriteOffApprovalRelationPO>) entry.getValue();
                    if (entry.getKey().equals(FscConstants.BANK_APPROVAL_RELAITON_TYPE.PAY)) {
                        List<Long> payOrderIds = val.stream().map(FscWriteOffApprovalRelationPO::getRelationOrderId).collect(Collectors.toList());
                        fscWriteOffBankFileApprovalBusiReqBO.setFscOrderIds(payOrderIds);
                    } else {
                        List<Long> bankCheckIds = val.stream().map(FscWriteOffApprovalRelationPO::getRelationOrderId).collect(Collectors.toList());
                        fscWriteOffBankFileApprovalBusiReqBO.setBankCheckIds(bankCheckIds);
                    }
                }
                // Same attachment lookup as the refund path: the approval id is matched against
                // the attachment's fscOrderId to fill the payment file URL and name.
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                fscAttachmentPO.setFscOrderId(reqBO.getWriteOffApprovalId());
                fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
                fscAttachmentPO = fscAttachmentMapper.getModelBy(fscAttachmentPO);
                fscWriteOffBankFileApprovalBusiReqBO.setPayUrl(fscAttachmentPO.getAttachmentUrl());
                fscWriteOffBankFileApprovalBusiReqBO.setPayFileName(fscAttachmentPO.getAttachmentName());
            }
            log.info("再次提交退款运维核销入参:{}", JSON.toJSONString(fscWriteOffBankFileApprovalBusiReqBO));
            FscWriteOffBankFileApprovalBusiRspBO fscWriteOffBankFileApprovalBusiRspBO = fscWriteOffBankFileApprovalBusiService.writeOffBankFileApproval(fscWriteOffBankFileApprovalBusiReqBO);
            // A response code other than "0000" from the approval service becomes a business
            // exception with that service's description.
            if (!"0000".equals(fscWriteOffBankFileApprovalBusiRspBO.getRespCode())) {
                throw new FscBusinessException("190000", fscWriteOffBankFileApprovalBusiRspBO.getRespDesc());
            }
        }
        return rspBO;
    }
}
