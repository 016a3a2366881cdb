/*
 * Resubmits a rejected or failed bank-file write-off approval. The original approval is first
 * cancelled, and then the request is resubmitted through the resubmit business service. Around
 * that call, a fresh write-off approval record is rebuilt, with its relation rows and any payment
 * attachment, and stored with a SUCC or FAIL status. The refund resubmit type takes a separate
 * path that builds a refund request. Other types rebuild the write-off request, from the caller's
 * input when isEdit is 1 and from the stored approval and its relations otherwise. Each new record
 * gets an id from Sequence and an approval number from the encoded-serial service.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.api.FscWriteOffBankFileApprovalResubmitAbilityService;
import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalResubmitAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalResubmitAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscWriteOffBankFileApprovalCancelBusiService;
import com.zenronix.fsc.common.busi.api.FscWriteOffBankFileApprovalResubmitBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillRefundBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalResubmitBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalResubmitBusiRspBO;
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
import java.util.Map;
import java.util.stream.Collectors;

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
 * Exposed as a REST endpoint under the service interface's path, so remote callers reach
 * writeOffBankFileApprovalResubmit by POST with a JSON body.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWriteOffBankFileApprovalResubmitAbilityService")
public class FscWriteOffBankFileApprovalResubmitAbilityServiceImpl implements FscWriteOffBankFileApprovalResubmitAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscWriteOffBankFileApprovalResubmitAbilityServiceImpl.class);
    @Autowired
    private FscWriteOffBankFileApprovalResubmitBusiService fscWriteOffBankFileApprovalResubmitBusiService;
    /**
     * Used to invalidate the original approval before the resubmit runs, so the new record written
     * afterwards replaces it.
     */
    @Autowired
    private FscWriteOffBankFileApprovalCancelBusiService fscWriteOffBankFileApprovalCancelBusiService;
    /**
     * Reads the original approval order when rebuilding a request, and inserts the new approval
     * order that records the resubmit outcome.
     */
    @Autowired
    private FscWriteOffApprovalOrderMapper fscWriteOffApprovalOrderMapper;
    /**
     * Supplies the original approval's linked order and bank-check ids, and stores the relation
     * rows of the new approval.
     */
    @Autowired
    private FscWriteOffApprovalRelationMapper fscWriteOffApprovalRelationMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Issues the approval number given to each newly inserted approval order.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    /**
     * The response is preset to code 0000 and returned unchanged on success. Any failure is
     * recorded as a FAIL approval and then thrown as FscBusinessException code 191000, so callers
     * see errors only as exceptions. writeOffType and isEdit must be non-null, because equals is
     * called on them directly.
     */
    @Override
    @PostMapping("writeOffBankFileApprovalResubmit")
    public FscWriteOffBankFileApprovalResubmitAbilityRspBO writeOffBankFileApprovalResubmit(@RequestBody FscWriteOffBankFileApprovalResubmitAbilityReqBO reqBO) {
        FscWriteOffBankFileApprovalResubmitAbilityRspBO fscWriteOffBankFileApprovalResubmitAbilityRspBO = new FscWriteOffBankFileApprovalResubmitAbilityRspBO();
        fscWriteOffBankFileApprovalResubmitAbilityRspBO.setRespCode("0000");
        fscWriteOffBankFileApprovalResubmitAbilityRspBO.setRespDesc("成功");
        // Normalises the write-off type before the request is copied anywhere. For example, a
        // request with writeOffType 4 carries 2 into the cancel, refund, write-off and resubmit
        // request objects, 5 becomes 0, and any other value passes through unchanged.
        if(reqBO.getWriteOffType().equals(4)){
            reqBO.setWriteOffType(2);
        }else if (reqBO.getWriteOffType().equals(5)){
            reqBO.setWriteOffType(0);
        }
        // Validation runs before the cancel, so a request without an approval id fails before
        // anything is changed.
        val(reqBO);
        //原核销单变为无效
        FscWriteOffBankFileApprovalCancelBusiReqBO fscWriteOffBankFileApprovalCancelBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscWriteOffBankFileApprovalCancelBusiReqBO.class);
        // The cancel is issued before the resubmit outcome is known, so a later failure still
        // leaves the original invalidated and records a separate FAIL approval.
        fscWriteOffBankFileApprovalCancelBusiService.writeOffBankFileApprovalCancel(fscWriteOffBankFileApprovalCancelBusiReqBO);
        // Both request shapes are copied from the caller's input by JSON round trip, which fills
        // fields with matching property names. Only the one that matches the resubmit type is
        // refined below and later used for the record.
        FscBillRefundBankFileBusiReqBO fscBillRefundBankFileBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillRefundBankFileBusiReqBO.class);
        FscWriteOffBankFileApprovalBusiReqBO fscWriteOffBankFileApprovalBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscWriteOffBankFileApprovalBusiReqBO.class);

        if(FscConstants.WRITE_OFF_APPROVAL_TYPE.REFUND.equals(reqBO.getResubmitType())){
            FscWriteOffApprovalOrderPO sourceTypeBo =new FscWriteOffApprovalOrderPO();
            sourceTypeBo.setWriteOffApprovalId(reqBO.getWriteOffApprovalId());
            sourceTypeBo.setSysTenantId(reqBO.getSysTenantId());
            sourceTypeBo = fscWriteOffApprovalOrderMapper.getModelBy(sourceTypeBo);
            // A blank source type on the stored approval is carried as an empty string rather than
            // null.
            String sourceType = ObjectUtil.isEmpty(sourceTypeBo.getSourceType()) ? "" : sourceTypeBo.getSourceType();
            fscBillRefundBankFileBusiReqBO.setSourceType(sourceType);

            // When isEdit is 1, the refund data comes from the caller's edited fields, and only
            // the write-off type is replaced by the resubmit type. Otherwise the refund request is
            // rebuilt from the stored approval.
            if (reqBO.getIsEdit().equals(1)){
                fscBillRefundBankFileBusiReqBO.setWriteOffType(reqBO.getResubmitType());
            }else {
                FscWriteOffApprovalOrderPO fscWriteOffApprovalOrderPO = new FscWriteOffApprovalOrderPO();
                fscWriteOffApprovalOrderPO.setWriteOffApprovalId(reqBO.getWriteOffApprovalId());
                fscWriteOffApprovalOrderPO.setSysTenantId(reqBO.getSysTenantId());
                fscWriteOffApprovalOrderPO = fscWriteOffApprovalOrderMapper.getModelBy(fscWriteOffApprovalOrderPO);

                FscWriteOffApprovalRelationPO fscWriteOffApprovalRelationPO = new FscWriteOffApprovalRelationPO();
                fscWriteOffApprovalRelationPO.setWriteOffApprovalId(reqBO.getWriteOffApprovalId());
                fscWriteOffApprovalRelationPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscWriteOffApprovalRelationPO> fscWriteOffApprovalRelationPOList = fscWriteOffApprovalRelationMapper.getList(fscWriteOffApprovalRelationPO);

                // A refund approval links to one bank-check row, so only the first relation's
                // order id is used. An empty relation list makes get(0) throw
                // IndexOutOfBoundsException.
                List<Long> bankCheckIds = fscWriteOffApprovalRelationPOList.stream().map(FscWriteOffApprovalRelationPO::getRelationOrderId).collect(Collectors.toList());
                fscBillRefundBankFileBusiReqBO.setBankCheckId(bankCheckIds.get(0));
                // The stored bank amount becomes the refund amount, and the supplier name becomes
                // the payee name, mirroring how insertWriteOffApproval maps these fields back when
                // saving.
                fscBillRefundBankFileBusiReqBO.setRefundAmt(fscWriteOffApprovalOrderPO.getBankAmount());
                fscBillRefundBankFileBusiReqBO.setWriteOffType(reqBO.getResubmitType());
                fscBillRefundBankFileBusiReqBO.setPayeeBankAccount(fscWriteOffApprovalOrderPO.getPayeeBankAccount());
                fscBillRefundBankFileBusiReqBO.setPayeeBankName(fscWriteOffApprovalOrderPO.getPayeeBankName());
                fscBillRefundBankFileBusiReqBO.setPayeeName(fscWriteOffApprovalOrderPO.getSupplierName());
                fscBillRefundBankFileBusiReqBO.setMemo(fscWriteOffApprovalOrderPO.getMemo());
                // A transfer-out account name given in the request overrides the stored one. When
                // the request's value is empty, the stored approval's value is kept.
                fscBillRefundBankFileBusiReqBO.setOutAccountName(ObjectUtil.isEmpty(reqBO.getOutAccountName()) ? fscWriteOffApprovalOrderPO.getTransferOutAccountName() : reqBO.getOutAccountName());
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                fscAttachmentPO.setFscOrderId(reqBO.getWriteOffApprovalId());
                fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
                // The original approval's payment attachment is looked up by using the approval id
                // as the attachment's order id. When none exists, payUrl stays as copied from the
                // request.
                fscAttachmentPO = fscAttachmentMapper.getModelBy(fscAttachmentPO);
                if (fscAttachmentPO != null) {
                    fscBillRefundBankFileBusiReqBO.setPayUrl(fscAttachmentPO.getAttachmentUrl());
                    fscBillRefundBankFileBusiReqBO.setPayFileName(fscAttachmentPO.getAttachmentName());
                }
            }

        } else {
            // With isEdit 1, the write-off request is re-derived from the caller's input, as it
            // was when first declared.
            if(reqBO.getIsEdit().equals(1)){
                fscWriteOffBankFileApprovalBusiReqBO= JSON.parseObject(JSON.toJSONString(reqBO), FscWriteOffBankFileApprovalBusiReqBO.class);
            }
            else {
                FscWriteOffApprovalOrderPO fscWriteOffApprovalOrderPO = new FscWriteOffApprovalOrderPO();

                fscWriteOffApprovalOrderPO.setWriteOffApprovalId(reqBO.getWriteOffApprovalId());
                fscWriteOffApprovalOrderPO.setSysTenantId(reqBO.getSysTenantId());
                fscWriteOffApprovalOrderPO = fscWriteOffApprovalOrderMapper.getModelBy(fscWriteOffApprovalOrderPO);
                // The stored approval order is copied by JSON round trip, so every matching
                // property comes from the original record. The operator identity fields below are
                // then taken from the current request, so the new record shows who resubmitted.
                fscWriteOffBankFileApprovalBusiReqBO = JSON.parseObject(JSON.toJSONString(fscWriteOffApprovalOrderPO), FscWriteOffBankFileApprovalBusiReqBO.class);
                fscWriteOffBankFileApprovalBusiReqBO.setOrgId(reqBO.getOrgId());
                fscWriteOffBankFileApprovalBusiReqBO.setOrgName(reqBO.getOrgName());
                fscWriteOffBankFileApprovalBusiReqBO.setUserId(reqBO.getUserId());
                fscWriteOffBankFileApprovalBusiReqBO.setUserName(reqBO.getUserName());
                fscWriteOffBankFileApprovalBusiReqBO.setName(reqBO.getName());
                FscWriteOffApprovalRelationPO fscWriteOffApprovalRelationPO = new FscWriteOffApprovalRelationPO();
                fscWriteOffApprovalRelationPO.setWriteOffApprovalId(reqBO.getWriteOffApprovalId());
                fscWriteOffApprovalRelationPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscWriteOffApprovalRelationPO> fscWriteOffApprovalRelationPOList = fscWriteOffApprovalRelationMapper.getList(fscWriteOffApprovalRelationPO);

                // Relation rows are grouped by relation order type. For example, rows of PAY, PAY
                // and BANK type give a PAY group of two ids and a BANK group of one id.
                Map<Integer, List<FscWriteOffApprovalRelationPO>> fscWriteOffApprovalRelationPOMapList =
                        fscWriteOffApprovalRelationPOList.stream().collect(Collectors.groupingBy(FscWriteOffApprovalRelationPO::getRelationOrderType));

                for (Map.Entry<Integer, List<FscWriteOffApprovalRelationPO>> entry : fscWriteOffApprovalRelationPOMapList.entrySet()) {
                    List<FscWriteOffApprovalRelationPO> val=entry.getValue();
                    // PAY-type relations become the payment order ids. Any other relation type is
                    // assigned to bankCheckIds, which the setter replaces for each such group.
                    if (entry.getKey().equals(FscConstants.BANK_APPROVAL_RELAITON_TYPE.PAY)) {
                        List<Long> payOrderIds = val.stream().map(FscWriteOffApprovalRelationPO::getRelationOrderId).collect(Collectors.toList());
                        fscWriteOffBankFileApprovalBusiReqBO.setFscOrderIds(payOrderIds);
                    }else {
                        List<Long> bankCheckIds = val.stream().map(FscWriteOffApprovalRelationPO::getRelationOrderId).collect(Collectors.toList());
                        fscWriteOffBankFileApprovalBusiReqBO.setBankCheckIds(bankCheckIds);
                    }

                }
                // Same attachment lookup as the refund path: the original approval's payment file
                // is carried over to the new record when one exists.
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                fscAttachmentPO.setFscOrderId(reqBO.getWriteOffApprovalId());
                fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
                fscAttachmentPO = fscAttachmentMapper.getModelBy(fscAttachmentPO);
                if (fscAttachmentPO != null) {
                    fscWriteOffBankFileApprovalBusiReqBO.setPayUrl(fscAttachmentPO.getAttachmentUrl());
                    fscWriteOffBankFileApprovalBusiReqBO.setPayFileName(fscAttachmentPO.getAttachmentName());
                }
            }

        }

        // The resubmit business call receives a copy of the caller's input only. The rebuilt
        // refund and write-off requests are used solely to record the outcome.
        FscWriteOffBankFileApprovalResubmitBusiReqBO fscWriteOffBankFileApprovalResubmitBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),
                FscWriteOffBankFileApprovalResubmitBusiReqBO.class);
        FscWriteOffBankFileApprovalResubmitBusiRspBO rspBO = null;
        try {
            rspBO = fscWriteOffBankFileApprovalResubmitBusiService.writeOffBankFileApprovalResubmit(fscWriteOffBankFileApprovalResubmitBusiReqBO);
            log.info("核销出参：{}",JSON.toJSONString(rspBO));
        } catch (Exception e) {
            if(FscConstants.WRITE_OFF_APPROVAL_TYPE.REFUND.equals(reqBO.getResubmitType())){
                insertWriteOffApproval(fscBillRefundBankFileBusiReqBO, e.getMessage(),FscConstants.BANK_APPROVAL_STATUS.FAIL);
            }else{
                insertWriteOffApproval(fscWriteOffBankFileApprovalBusiReqBO, FscConstants.BANK_APPROVAL_STATUS.FAIL,e.getMessage());
            }
            e.printStackTrace();
            throw new FscBusinessException("191000", e.getMessage());
        }
        // A response code other than 0000 counts as failure: its description becomes the fail
        // reason, and the same FAIL record and exception follow as for a thrown error.
        if(!"0000".equals(rspBO.getRespCode())){
            if(FscConstants.WRITE_OFF_APPROVAL_TYPE.REFUND.equals(reqBO.getResubmitType())){
                insertWriteOffApproval(fscBillRefundBankFileBusiReqBO, rspBO.getRespDesc(),FscConstants.BANK_APPROVAL_STATUS.FAIL);
            }else{
                insertWriteOffApproval(fscWriteOffBankFileApprovalBusiReqBO, FscConstants.BANK_APPROVAL_STATUS.FAIL,rspBO.getRespDesc());
            }
            throw new FscBusinessException("191000", rspBO.getRespDesc());
        }
        // Only after a 0000 response is a SUCC approval recorded, with an empty fail reason.
        if(FscConstants.WRITE_OFF_APPROVAL_TYPE.REFUND.equals(reqBO.getResubmitType())){
            insertWriteOffApproval(fscBillRefundBankFileBusiReqBO, "",FscConstants.BANK_APPROVAL_STATUS.SUCC);
        }else{
            insertWriteOffApproval(fscWriteOffBankFileApprovalBusiReqBO, FscConstants.BANK_APPROVAL_STATUS.SUCC,"");
        }

        return fscWriteOffBankFileApprovalResubmitAbilityRspBO;
    }

    /**
     * Only the approval id is checked; an empty value is rejected with code 191000 before any
     * cancel or database read.
     */
    private void val(FscWriteOffBankFileApprovalResubmitAbilityReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO.getWriteOffApprovalId())){
            throw new FscBusinessException("191000","审批单id为空");
        }
    }

    //退票-直接生成审批单
    private void insertWriteOffApproval(FscBillRefundBankFileBusiReqBO reqBO, String failReason, Integer type) {
        // Saves a refund approval: the order row first, then its single relation row, then the
        // payment attachment when a URL is present. Each save generates new ids and a new approval
        // number, so repeated resubmits create separate records.
        log.info("保存审批入参:{}", JSON.toJSONString(reqBO));
        FscWriteOffApprovalOrderPO approval = new FscWriteOffApprovalOrderPO();
        // Properties with matching names are copied first, and the explicit setters that follow
        // override them, including the id, number and status.
        BeanUtils.copyProperties(reqBO, approval);
        approval.setWriteOffApprovalId(Sequence.getInstance().nextId());
        approval.setWriteOffApprovalNo(getSerial(reqBO.getSysTenantId()));
        approval.setWriteOffType(reqBO.getWriteOffType());
        approval.setApprvovalStatus(type);
        approval.setFailReason(failReason);
        approval.setCreateOrgId(reqBO.getOrgId());
        approval.setCreateUserId(reqBO.getUserId());
        approval.setCreateOrgName(reqBO.getOrgName());
        approval.setCreateUserName(reqBO.getUserName());
        approval.setCreateUserLdapName(reqBO.getName());
        approval.setCreateTime(new Date());
        approval.setUpdateTime(new Date());
        // Refund fields are mapped to the order's differently named columns: refund amount to bank
        // amount, and the payee id and name to the supplier id and name.
        approval.setBankAmount(reqBO.getRefundAmt());
        approval.setSupplierId(reqBO.getPayeeId());
        approval.setSupplierName(reqBO.getPayeeName());
        approval.setPayeeBankAccount(reqBO.getPayeeBankAccount());
        approval.setPayeeBankName(reqBO.getPayeeBankName());
        approval.setTransferOutAccountName(reqBO.getOutAccountName());
        fscWriteOffApprovalOrderMapper.insert(approval);

        // The list always holds exactly one relation row, so the batch insert below always runs.
        List<FscWriteOffApprovalRelationPO> fscWriteOffApprovalRelationPOList=new ArrayList<>();
        FscWriteOffApprovalRelationPO approvalRelation = new FscWriteOffApprovalRelationPO();
        approvalRelation.setId(Sequence.getInstance().nextId());
        approvalRelation.setWriteOffApprovalId(approval.getWriteOffApprovalId());
        approvalRelation.setRelationOrderId(reqBO.getBankCheckId());
        // The relation row is typed REFUND and points at the bank-check id, and its own status is
        // SUCC whatever status the approval order received.
        approvalRelation.setRelationOrderType(FscConstants.BANK_APPROVAL_RELAITON_TYPE.REFUND);
        approvalRelation.setWriteOffApprovalStatus(FscConstants.BANK_APPROVAL_STATUS.SUCC);
        approvalRelation.setCreateUserId(reqBO.getUserId());
        approvalRelation.setCreateUserName(reqBO.getUserName());
        approvalRelation.setCreateTime(new Date());
        approvalRelation.setSysTenantId(reqBO.getSysTenantId());
        approvalRelation.setSysTenantName(reqBO.getSysTenantName());
        fscWriteOffApprovalRelationPOList.add(approvalRelation);
        if(!ObjectUtil.isEmpty(fscWriteOffApprovalRelationPOList)){
            fscWriteOffApprovalRelationMapper.insertBatch(fscWriteOffApprovalRelationPOList);
        }

        // The attachment is tied to the new approval id and gets fresh attachment and object ids,
        // so the original approval's attachment row is left unchanged.
        if(!ObjectUtil.isEmpty(reqBO.getPayUrl())){
            FscAttachmentPO fscAttachmentPO=new FscAttachmentPO();
            fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPO.setAttachmentUrl(reqBO.getPayUrl());
            fscAttachmentPO.setFscOrderId(approval.getWriteOffApprovalId());
            fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.PAY_FILE);
            fscAttachmentPO.setObjId(Sequence.getInstance().nextId());
            fscAttachmentPO.setAttachmentName(reqBO.getPayFileName());
            fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
            fscAttachmentPO.setSysTenantName(reqBO.getSysTenantName());
            fscAttachmentMapper.insert(fscAttachmentPO);
        }


    }


    /**
     * Saves a write-off approval with one relation row per payment order id and per bank-check id.
     * Status comes before the fail reason here, the reverse of the refund overload.
     */
    private void insertWriteOffApproval(FscWriteOffBankFileApprovalBusiReqBO reqBO, Integer type, String failReason) {
        log.info("保存入参：{}",JSON.toJSONString(reqBO));
        FscWriteOffApprovalOrderPO approval = new FscWriteOffApprovalOrderPO();
        BeanUtils.copyProperties(reqBO, approval);
        // The approval always gets a new id and number, even when the request was copied from a
        // stored approval that already had them, because these setters override the copied values.
        approval.setWriteOffApprovalId(Sequence.getInstance().nextId());
        approval.setWriteOffApprovalNo(getSerial(reqBO.getSysTenantId()));
        approval.setApprvovalStatus(type);
        approval.setCreateOrgId(reqBO.getOrgId());
        approval.setCreateUserId(reqBO.getUserId());
        approval.setCreateOrgName(reqBO.getOrgName());
        approval.setCreateUserName(reqBO.getUserName());
        approval.setCreateUserLdapName(reqBO.getName());
        approval.setCreateTime(new Date());
        approval.setFailReason(failReason);

        fscWriteOffApprovalOrderMapper.insert(approval);


        List<FscWriteOffApprovalRelationPO> fscWriteOffApprovalRelationPOList = new ArrayList<>();
        // Each payment order id gets a PAY relation row marked CONFIRMED. A null or empty id list
        // adds none.
        if (!ObjectUtil.isEmpty(reqBO.getFscOrderIds())) {
            for (Long fscOrderId : reqBO.getFscOrderIds()) {
                FscWriteOffApprovalRelationPO approvalRelation = new FscWriteOffApprovalRelationPO();
                approvalRelation.setId(Sequence.getInstance().nextId());
                approvalRelation.setWriteOffApprovalId(approval.getWriteOffApprovalId());
                approvalRelation.setRelationOrderId(fscOrderId);
                approvalRelation.setRelationOrderType(FscConstants.BANK_APPROVAL_RELAITON_TYPE.PAY);
                approvalRelation.setWriteOffApprovalStatus(FscConstants.BANK_APPROVAL_STATUS.CONFIRMED);
                approvalRelation.setCreateUserId(reqBO.getUserId());
                approvalRelation.setCreateUserName(reqBO.getUserName());
                approvalRelation.setCreateTime(new Date());
                approvalRelation.setSysTenantId(reqBO.getSysTenantId());
                approvalRelation.setSysTenantName(reqBO.getSysTenantName());
                fscWriteOffApprovalRelationPOList.add(approvalRelation);
            }
        }
        // Each bank-check id gets a BANK relation row marked CONFIRMED. For example, two payment
        // ids and three bank-check ids produce five rows, each with its own Sequence id, all
        // sharing the new approval id.
        if(!ObjectUtil.isEmpty(reqBO.getBankCheckIds())){
            for (Long bankCheckId : reqBO.getBankCheckIds()) {
                FscWriteOffApprovalRelationPO approvalRelation = new FscWriteOffApprovalRelationPO();
                approvalRelation.setId(Sequence.getInstance().nextId());
                approvalRelation.setWriteOffApprovalId(approval.getWriteOffApprovalId());
                approvalRelation.setRelationOrderId(bankCheckId);
                approvalRelation.setRelationOrderType(FscConstants.BANK_APPROVAL_RELAITON_TYPE.BANK);
                approvalRelation.setWriteOffApprovalStatus(FscConstants.BANK_APPROVAL_STATUS.CONFIRMED);
                approvalRelation.setCreateUserId(reqBO.getUserId());
                approvalRelation.setCreateUserName(reqBO.getUserName());
                approvalRelation.setCreateTime(new Date());
                approvalRelation.setSysTenantId(reqBO.getSysTenantId());
                approvalRelation.setSysTenantName(reqBO.getSysTenantName());
                fscWriteOffApprovalRelationPOList.add(approvalRelation);
            }
        }
        // The batch insert is skipped when there are neither payment nor bank-check ids, leaving
        // an approval order with no relation rows.
        if(!ObjectUtil.isEmpty(fscWriteOffApprovalRelationPOList)){
            fscWriteOffApprovalRelationMapper.insertBatch(fscWriteOffApprovalRelationPOList);
        }

        // As in the refund path, an attachment row is written only when a payment URL is present,
        // and it links to the new approval.
        if(!ObjectUtil.isEmpty(reqBO.getPayUrl())){
            FscAttachmentPO fscAttachmentPO=new FscAttachmentPO();
            fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPO.setAttachmentUrl(reqBO.getPayUrl());
            fscAttachmentPO.setFscOrderId(approval.getWriteOffApprovalId());
            fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.PAY_FILE);
            fscAttachmentPO.setObjId(Sequence.getInstance().nextId());
            fscAttachmentPO.setAttachmentName(reqBO.getPayFileName());
            fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
            fscAttachmentPO.setSysTenantName(reqBO.getSysTenantName());
            fscAttachmentMapper.insert(fscAttachmentPO);
        }

    }

    /**
     * Requests exactly one serial number for the tenant from the encoded-serial service, and
     * returns it as the approval number.
     */
    private String getSerial(Long sysTenantId) {
        // 流水号
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        // The rule code is the description of the FscBillInvoiceSerial entry keyed "127". The
        // center "FSC" and orgType "-1" select the numbering scope.
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance("127").getDesc());
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setSysTenantId(sysTenantId);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // A null response, an empty serial list, or a blank first serial all fail with code
        // 191014, so callers always receive a non-blank number or an exception.
        if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
    }
}
