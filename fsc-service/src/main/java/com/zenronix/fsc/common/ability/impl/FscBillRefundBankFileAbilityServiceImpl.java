/*
 * Handles a refund request against a bank check record through an HTTP POST endpoint.
 * refundBankFile first runs val, which validates the request and may also write balanceId and
 * writeOffFlag back onto it. It then copies the request into the business-layer request by a JSON
 * round trip and delegates the refund. For both failure and success codes, insertWriteOffApproval
 * stores a write-off approval order, one relation row pointing at the bank check id, and an
 * optional payment attachment, numbered by getSerial. A failure code is recorded first and then
 * thrown as an exception; on success the bank check item is synced before the success record is
 * written.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscBillRefundBankFileAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillRefundBankFileAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillRefundBankFileAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscBillRefundBankFileBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillRefundBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillRefundBankFileBusiRspBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscWriteOffApprovalOrderPO;
import com.zenronix.fsc.po.FscWriteOffApprovalRelationPO;
import com.zenronix.fsc.util.FscRu;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillRefundBankFileAbilityService")
public class FscBillRefundBankFileAbilityServiceImpl implements FscBillRefundBankFileAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillRefundBankFileAbilityServiceImpl.class);
    @Autowired
    private FscBalanceMapper fscBalanceMapper;

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @Autowired
    private FscBillRefundBankFileBusiService fscBillRefundBankFileBusiService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscWriteOffApprovalOrderMapper fscWriteOffApprovalOrderMapper;

    @Autowired
    private FscWriteOffApprovalRelationMapper fscWriteOffApprovalRelationMapper;
    /**
     * Supplies the approval number in getSerial; each approval record asks it for one serial.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;



    @Override
    @PostMapping("refundBankFile")
    public FscBillRefundBankFileAbilityRspBO refundBankFile(@RequestBody FscBillRefundBankFileAbilityReqBO req) {
        // Must run first because val mutates req, and balanceId and writeOffFlag have to be set
        // before req is serialized into the business request below.
        val(req);
        log.info("退款操作入参：{}", JSON.toJSONString(req));
        // The JSON round trip copies fields by matching property names between the two request
        // types.
        FscBillRefundBankFileBusiReqBO fscBillRefundBankFileBusiReqBO = JSON.parseObject(JSON.toJSONString(req),
                FscBillRefundBankFileBusiReqBO.class);
        FscBillRefundBankFileBusiRspBO fscBillRefundBankFileBusiRspBO = fscBillRefundBankFileBusiService.refundBankFile(
                fscBillRefundBankFileBusiReqBO);
        // Any code other than "0000" is a failure: the attempt is stored as a FAIL approval with
        // the business description as its reason before the exception is thrown.
        if (!"0000".equals(fscBillRefundBankFileBusiRspBO.getRespCode())) {
            insertWriteOffApproval(req, fscBillRefundBankFileBusiRspBO.getRespDesc(),
                    FscConstants.BANK_APPROVAL_STATUS.FAIL);
            throw new FscBusinessException("190000", fscBillRefundBankFileBusiRspBO.getRespDesc());
        }
        // This sync runs only after the business refund has succeeded and before the success
        // approval is stored, so if it throws, no success record is written.
        if (ObjectUtil.isNotEmpty(req.getBankCheckId())) {
            fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(
                    FscRu.js(req, FscBankCheckItemSyncEsAtomReqBO.class));
        }
        // The success record carries an empty fail reason.
        insertWriteOffApproval(req, "", FscConstants.BANK_APPROVAL_STATUS.SUCC);
        return JSON.parseObject(JSON.toJSONString(fscBillRefundBankFileBusiRspBO), FscBillRefundBankFileAbilityRspBO.class);
    }

    /**
     * Beyond the required-field checks, source type "1" checks the balance and the matching
     * statement line, and the results are written back into req as balanceId and writeOffFlag for
     * later use.
     */
    private void val(FscBillRefundBankFileAbilityReqBO req) {
        if (ObjectUtil.isEmpty(req.getBankCheckId())) {
            throw new FscBusinessException("190000", "银行对账文件ID不能为空");
        }
        if (ObjectUtil.isEmpty(req.getRefundAmt())) {
            throw new FscBusinessException("190000", "退款金额不能为空");
        }
        // Any other source type skips the balance and statement checks and forces writeOffFlag to
        // 0.
        if (req.getSourceType().equals("1")) {//银行流水退款
            FscBalancePO fscBalancePO = new FscBalancePO();
            fscBalancePO.setBankCheckId(req.getBankCheckId());
            fscBalancePO.setSysTenantId(req.getSysTenantId());
            // The balance is looked up by bank check id and tenant; a missing balance is allowed
            // and only leaves balanceId unset.
            FscBalancePO balance = fscBalanceMapper.getModelById(fscBalancePO);
            // Any positive usedAmount blocks the refund, so 0.01 fails while 0 passes; compareTo
            // treats 0 and 0.00 as equal.
            if (!ObjectUtil.isEmpty(balance) && balance.getUsedAmount().compareTo(BigDecimal.ZERO) > 0) {
                throw new FscBusinessException("190000", "银行流水已经提现,不允许进行退款操作");
            }
            if (!ObjectUtil.isEmpty(balance)) {
                // The refund is allowed only while the whole payment is still usable: usable
                // 100.00 against pay 100 passes, usable 80 against pay 100 fails.
                if (balance.getUsableAmount().compareTo(balance.getPayAmount()) != 0) {
                    throw new FscBusinessException("190000", "银行流水可提现金额与付款金额不一致,不允许进行退款操作");
                }
                req.setBalanceId(balance.getBalanceId());
            }
            FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
            fscBankCheckFileItemPO.setBankCheckId(req.getBankCheckId());
            // The refund amount goes onto the query object as tradeAmt, and an empty result is
            // reported as a mismatch between the statement and the refund amount.
            fscBankCheckFileItemPO.setTradeAmt(req.getRefundAmt());
            fscBankCheckFileItemPO.setSysTenantId(req.getSysTenantId());
            fscBankCheckFileItemPO = fscBankCheckFileItemMapper.getModelBy(fscBankCheckFileItemPO);
            if (ObjectUtil.isEmpty(fscBankCheckFileItemPO)) {
                throw new FscBusinessException("190000", "银行流水与退款金额不一致");
            }
            // writeOffFlag is held as a string on the statement line, and Integer.parseInt throws
            // NumberFormatException if it is null or non-numeric.
            req.setWriteOffFlag(Integer.parseInt(fscBankCheckFileItemPO.getWriteOffFlag()));
        } else {
            req.setWriteOffFlag(0);
        }
    }

    /**
     * Writes one approval order, one relation row and, if a pay URL is present, one attachment.
     * type is the approval status the caller passes (FAIL or SUCC), and failReason is empty on
     * success.
     */
    private void insertWriteOffApproval(FscBillRefundBankFileAbilityReqBO reqBO,String failReason,Integer type) {
        FscWriteOffApprovalOrderPO approval = new FscWriteOffApprovalOrderPO();
        // copyProperties fills same-named fields first, and the explicit setters below override
        // them or map differently named ones, so they must stay after this call.
        BeanUtils.copyProperties(reqBO, approval);
        // Each record gets its own Sequence id, and this approval id becomes the parent key of the
        // relation row and the attachment.
        approval.setWriteOffApprovalId(Sequence.getInstance().nextId());
        // getSerial throws when no serial comes back, which aborts before any row is inserted.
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
        approval.setBankAmount(reqBO.getRefundAmt());
        approval.setSupplierId(reqBO.getPayeeId());
        approval.setSupplierName(reqBO.getPayeeName());
        approval.setPayeeBankAccount(reqBO.getPayeeBankAccount());
        approval.setPayeeBankName(reqBO.getPayeeBankName());
        approval.setTransferOutAccountName(reqBO.getOutAccountName());
        fscWriteOffApprovalOrderMapper.insert(approval);

        List<FscWriteOffApprovalRelationPO> fscWriteOffApprovalRelationPOList = new ArrayList<>();
        FscWriteOffApprovalRelationPO approvalRelation = new FscWriteOffApprovalRelationPO();
        approvalRelation.setId(Sequence.getInstance().nextId());
        approvalRelation.setWriteOffApprovalId(approval.getWriteOffApprovalId());
        approvalRelation.setRelationOrderId(reqBO.getBankCheckId());
        approvalRelation.setRelationOrderType(FscConstants.BANK_APPROVAL_RELAITON_TYPE.REFUND);
        // The relation status is set to SUCC in both cases, while the approval order itself may
        // carry FAIL.
        approvalRelation.setWriteOffApprovalStatus(FscConstants.BANK_APPROVAL_STATUS.SUCC);

        approvalRelation.setCreateUserId(reqBO.getUserId());
        approvalRelation.setCreateUserName(reqBO.getUserName());
        approvalRelation.setCreateTime(new Date());
        approvalRelation.setSysTenantId(reqBO.getSysTenantId());
        approvalRelation.setSysTenantName(reqBO.getSysTenantName());
        fscWriteOffApprovalRelationPOList.add(approvalRelation);
        if (!ObjectUtil.isEmpty(fscWriteOffApprovalRelationPOList)) {
            fscWriteOffApprovalRelationMapper.insertBatch(fscWriteOffApprovalRelationPOList);
        }
        // An attachment is written only when a payment file URL is supplied; objId gets a fresh
        // sequence id separate from attachmentId.
        if(!ObjectUtil.isEmpty(reqBO.getPayUrl())){
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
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
     * Requests exactly one serial for the tenant using the rule code of FscBillInvoiceSerial entry
     * "127"; a null response, an empty list or a blank first entry raises error 191014.
     */
    private String getSerial(Long sysTenantId){
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");//来源中心
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance("127").getDesc());
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setSysTenantId(sysTenantId);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        if(null != encodedSerialGetServiceRspBO && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) && !StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))){
            return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
        }else{
            throw new FscBusinessException("191014","获取配置流水号异常");
        }
    }
}
