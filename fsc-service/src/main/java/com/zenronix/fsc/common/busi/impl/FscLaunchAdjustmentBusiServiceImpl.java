/*
 * Records a pre-deposit adjustment application in one transaction. It loads the agreement, then
 * inserts an adjustment row, a pre-deposit change item, a frozen record and a frozen change item.
 * Next it moves the adjustment amount from the agreement's available balance to its frozen
 * balance, stores any attachments, and starts an approval through the UAC no-task audit service.
 * The rows share one timestamp and the agreement's identifying fields, and they point back to the
 * adjustment code or ID. Any failed step throws FscBusinessException, and rollbackFor =
 * Exception.class rolls back the rows written before it.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.OrderSequence;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscAttachmentAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAttachmentAtomReqBO;
import com.zenronix.fsc.common.atom.impl.FscGetEncodedSerialAtomService;
import com.zenronix.fsc.common.busi.api.FscLaunchAdjustmentBusiService;
import com.zenronix.fsc.common.busi.bo.FscLaunchAdjustmentBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscLaunchAdjustmentBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPreDepositAdjustmentMapper;
import com.zenronix.fsc.dao.FscPreDepositAgreementInfoMapper;
import com.zenronix.fsc.dao.FscPreDepositChangeItemMapper;
import com.zenronix.fsc.dao.FscPreDepositFrozenChangeItemMapper;
import com.zenronix.fsc.dao.FscPreDepositFrozenRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscPreDepositAdjustmentPO;
import com.zenronix.fsc.po.FscPreDepositAgreementInfoPO;
import com.zenronix.fsc.po.FscPreDepositChangeItemPO;
import com.zenronix.fsc.po.FscPreDepositFrozenChangeItemPO;
import com.zenronix.fsc.po.FscPreDepositFrozenRecordPO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 发起调账申请  实现类
 */
@Service
public class FscLaunchAdjustmentBusiServiceImpl  implements FscLaunchAdjustmentBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscLaunchAdjustmentBusiServiceImpl.class);
    @Autowired
    private FscPreDepositChangeItemMapper fscPreDepositChangeItemMapper;

    @Autowired
    private FscPreDepositAgreementInfoMapper fscPreDepositAgreementInfoMapper;

    @Autowired
    private FscPreDepositAdjustmentMapper fscPreDepositAdjustmentMapper;

    @Autowired
    private FscPreDepositFrozenRecordMapper fscPreDepositFrozenRecordMapper;

    @Autowired
    private FscPreDepositFrozenChangeItemMapper fscPreDepositFrozenChangeItemMapper;

    @Autowired
    private FscGetEncodedSerialAtomService fscGetEncodedSerialAtomService;

    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private FscAttachmentAtomService fscAttachmentAtomService;

    /**
     * Named sequence beans. adjustmentApplyNo supplies the running number in adjustment codes, and
     * frozenBillNo supplies the one in frozen bill codes. Each is read only through its wrapper
     * method below.
     */
    @Resource(name = "adjustmentApplyNo")
    private OrderSequence adjustmentApplyNo;
    @Resource(name = "frozenBillNo")
    private OrderSequence frozenBillNo;

    /**
     * Returns code "0000" whenever it returns at all. Every failure, including a failed UAC call,
     * surfaces as an exception that rolls back the database writes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscLaunchAdjustmentBusiRspBO launchAdjustment(FscLaunchAdjustmentBusiReqBO reqBO) {
        FscLaunchAdjustmentBusiRspBO rspBO = new FscLaunchAdjustmentBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        FscPreDepositAgreementInfoPO qryAgreementInfo = new FscPreDepositAgreementInfoPO();
        qryAgreementInfo.setPreDepositAgreementId(reqBO.getPreDepositAgreementId());
        FscPreDepositAgreementInfoPO agreementInfo = fscPreDepositAgreementInfoMapper.getModelBy(qryAgreementInfo);
        // A missing agreement stops the method before any sequence number is drawn or any row is
        // written.
        if (null == agreementInfo) {
            throw new FscBusinessException("198888","未查询该预存款协议");
        }
        // One Date is reused for apply, change, freeze and create times, so all rows of one
        // application carry the same timestamp. The adjustment code below joins agreement code
        // "A1" and sequence 7 into "TZSQ-A1-0007". %04d pads to four digits only; 12345 stays
        // "12345".
        Date date = new Date();

        //获取调账申请单编码
        String adjustmentApplyCode = "TZSQ-" + agreementInfo.getPreDepositAgreementCode() + "-" + String.format("%04d", getAdjustmentApplyNo());

        //新增调账表
        FscPreDepositAdjustmentPO insertAdjustmentinfo = new FscPreDepositAdjustmentPO();
        // The IDs come from the shared Sequence generator. This adjustment ID is later reused as
        // the attachment owner and the audit order ID.
        insertAdjustmentinfo.setAdjustmentApplyId(Sequence.getInstance().nextId()); //调账申请单ID
        insertAdjustmentinfo.setAdjustmentApplyNo(adjustmentApplyCode); //调账申请单编码
        insertAdjustmentinfo.setPreDepositAgreementId(agreementInfo.getPreDepositAgreementId()); //预存款协议ID
        insertAdjustmentinfo.setPreDepositAgreementCode(agreementInfo.getPreDepositAgreementCode()); //预存款协议编码
        insertAdjustmentinfo.setPreDepositAgreementName(agreementInfo.getPreDepositAgreementName()); //预存款协议名称
        insertAdjustmentinfo.setPurchaseOrgId(agreementInfo.getPurchaseOrgId()); //采购中心ID
        insertAdjustmentinfo.setPurchaseOrgCode(agreementInfo.getPurchaseOrgCode());  //采购中心编码
        insertAdjustmentinfo.setPurchaseOrgName(agreementInfo.getPurchaseOrgName()); //机构名称
        insertAdjustmentinfo.setAdjustmentAmount(reqBO.getAdjustmentAmount()); //调账金额
        insertAdjustmentinfo.setAdjustmentReason(reqBO.getAdjustmentReason()); //调账原因
        insertAdjustmentinfo.setApprovalState(FscConstants.fscAdjustmentApprovalState.UNDER_APPROVAL); //审批状态:待审批
        // Field1 stores the flow ID as text. It is parsed back with Integer.valueOf before the
        // approval is created, so it must stay a numeric string.
        insertAdjustmentinfo.setField1(FscConstants.OrderFlow.PRE_DEPOSIT_FEE.toString()); //备注1 审批流程id （预存款费用调剂）
        insertAdjustmentinfo.setApplyUserId(reqBO.getUserId()); //申请人Id
        insertAdjustmentinfo.setApplyUserName(reqBO.getUserName()); //申请人名称
        insertAdjustmentinfo.setApplyTime(date); //申请时间
        insertAdjustmentinfo.setDeleteFlag(0); //删除标志
        insertAdjustmentinfo.setCreateId(reqBO.getUserId()); //创建人ID
        insertAdjustmentinfo.setCreateName(reqBO.getUserName()); //创建人名称
        insertAdjustmentinfo.setCreateTime(date); //创建时间
        // Each insert is checked for at least one affected row. A zero count throws 198888 and
        // undoes the earlier writes.
        int insertNum1 = fscPreDepositAdjustmentMapper.insert(insertAdjustmentinfo);
        if (insertNum1 < 1) {
            throw new FscBusinessException("198888","新增调账表失败");
        }

        //预存款变动明细表
        FscPreDepositChangeItemPO insertChangeItem = new FscPreDepositChangeItemPO();
        insertChangeItem.setItemId(Sequence.getInstance().nextId()); //变动明细ID
        insertChangeItem.setPreDepositAgreementId(agreementInfo.getPreDepositAgreementId()); //预存款协议ID
        insertChangeItem.setPreDepositAgreementCode(agreementInfo.getPreDepositAgreementCode()); //预存款协议编码
        insertChangeItem.setPreDepositAgreementName(agreementInfo.getPreDepositAgreementName()); //预存款协议名称
        insertChangeItem.setPurchaseOrgId(agreementInfo.getPurchaseOrgId()); //采购中心ID
        insertChangeItem.setPurchaseOrgCode(agreementInfo.getPurchaseOrgCode());  //采购中心编码
        insertChangeItem.setPurchaseOrgName(agreementInfo.getPurchaseOrgName()); //机构名称
        insertChangeItem.setBusinessType("6"); //业务类型： 6.预存款费用调剂
        insertChangeItem.setChangeAmount(reqBO.getAdjustmentAmount()); //变动金额
        insertChangeItem.setRelationBillNo(adjustmentApplyCode); //发起单据编码
        insertChangeItem.setChangeTime(date); //变动时间
        // The "before" figures are the agreement as loaded. The total agreement amount stays the
        // same, because an adjustment only moves money between the available and frozen balances.
        insertChangeItem.setBeforeAgreementAmount(agreementInfo.getPreDepositAmount()); //变动前协议金额
        insertChangeItem.setBeforeFrozenAmount(agreementInfo.getFrozenAmount()); //变动前冻结金额
        insertChangeItem.setBeforeAvailableAmount(agreementInfo.getAvailableAmount()); //变动前可用余额
        insertChangeItem.setAfterAgreementAmount(agreementInfo.getPreDepositAmount()); //变动后协议金额
        // With frozen 100, available 900 and adjustment 50, the result is frozen 150 and available
        // 850. These locals are written to both this change item and the agreement row further
        // down.
        BigDecimal afterFrozenAmount = agreementInfo.getFrozenAmount().add(reqBO.getAdjustmentAmount());
        insertChangeItem.setAfterFrozenAmount(afterFrozenAmount); //变动后冻结金额 = 原金额 + 变动金额
        BigDecimal afterAvailableAmount = agreementInfo.getAvailableAmount().subtract(reqBO.getAdjustmentAmount());
        insertChangeItem.setAfterAvailableAmount(afterAvailableAmount); //变动后可用余额 = 原余额 - 变动金额
        insertChangeItem.setDeleteFlag(0); //删除标志
        insertChangeItem.setCreateId(reqBO.getUserId()); //创建人ID
        insertChangeItem.setCreateName(reqBO.getUserName()); //创建人名称
        insertChangeItem.setCreateTime(date); //创建时间
        int insertNum2 = fscPreDepositChangeItemMapper.insert(insertChangeItem);
        if (insertNum2 < 1) {
            throw new FscBusinessException("198888","新增预存款变动明细表失败");
        }

        //新增预存款冻结记录表
        //获取预存款冻结单编码
        String frozenBillCode = "DJ-" + agreementInfo.getPreDepositAgreementCode() + "-"
                + String.format("%06d", getFrozenBillNo());
        // The frozen bill code follows the same pattern with six digits: agreement "A1" and
        // sequence 42 give "DJ-A1-000042". The number is drawn after three inserts, so a sequence
        // failure here rolls them back.
        FscPreDepositFrozenRecordPO insertFrozenRecord = new FscPreDepositFrozenRecordPO();
        // The frozen bill ID is kept in a local because the frozen change item must reference this
        // exact record.
        long frozenBillId = Sequence.getInstance().nextId();
        insertFrozenRecord.setFrozenBillId(frozenBillId); //预存款冻结单据ID
        insertFrozenRecord.setFrozenBillNo(frozenBillCode); //预存款冻结单据编码
        insertFrozenRecord.setPreDepositAgreementId(agreementInfo.getPreDepositAgreementId()); //预存款协议ID
        insertFrozenRecord.setPreDepositAgreementCode(agreementInfo.getPreDepositAgreementCode()); //预存款协议编码
        insertFrozenRecord.setPreDepositAgreementName(agreementInfo.getPreDepositAgreementName()); //预存款协议名称
        insertFrozenRecord.setPurchaseOrgId(agreementInfo.getPurchaseOrgId()); //采购中心ID
        insertFrozenRecord.setPurchaseOrgCode(agreementInfo.getPurchaseOrgCode());  //采购中心编码
        insertFrozenRecord.setPurchaseOrgName(agreementInfo.getPurchaseOrgName()); //机构名称
        insertFrozenRecord.setBusinessType("1"); //业务类型 1.订单自动冻结
        insertFrozenRecord.setFrozenAmount(reqBO.getAdjustmentAmount()); //本次变动金额
        // The adjustment application code links the frozen record to the application that caused
        // it.
        insertFrozenRecord.setRelationBillNo(adjustmentApplyCode); //发起单据编码
        insertFrozenRecord.setFrozenTime(date); //冻结时间
        insertFrozenRecord.setLaunchUserId(reqBO.getUserId()); //发起人ID
        insertFrozenRecord.setLaunchUserName(reqBO.getUserName()); //发起人名称
        insertFrozenRecord.setDeleteFlag(0); //删除标志
        insertFrozenRecord.setCreateId(reqBO.getUserId()); //创建人ID
        insertFrozenRecord.setCreateName(reqBO.getUserName()); //创建人名称
        insertFrozenRecord.setCreateTime(date); //创建时间
        int insertNum3 = fscPreDepositFrozenRecordMapper.insert(insertFrozenRecord);
        if (insertNum3 < 1) {
            throw new FscBusinessException("198888","新增预存款冻结记录表失败");
        }

        //新增预存款冻结单变动明细表
        FscPreDepositFrozenChangeItemPO insertFrozenChangeItem = new FscPreDepositFrozenChangeItemPO();
        // The frozen change item ties to its record by both frozenBillId and frozenBillCode, and
        // records a freeze (type 1) with reason 5.
        insertFrozenChangeItem.setItemId(Sequence.getInstance().nextId()); //预存款冻结单变动明细ID
        insertFrozenChangeItem.setFrozenBillId(frozenBillId); //预存款冻结单据ID
        insertFrozenChangeItem.setFrozenBillNo(frozenBillCode); //预存款冻结单据编码
        insertFrozenChangeItem.setPreDepositAgreementId(agreementInfo.getPreDepositAgreementId()); //预存款协议ID
        insertFrozenChangeItem.setPreDepositAgreementCode(agreementInfo.getPreDepositAgreementCode()); //预存款协议编码
        insertFrozenChangeItem.setPreDepositAgreementName(agreementInfo.getPreDepositAgreementName()); //预存款协议名称
        insertFrozenChangeItem.setPurchaseOrgId(agreementInfo.getPurchaseOrgId()); //采购中心ID
        insertFrozenChangeItem.setPurchaseOrgCode(agreementInfo.getPurchaseOrgCode());  //采购中心编码
        insertFrozenChangeItem.setPurchaseOrgName(agreementInfo.getPurchaseOrgName()); //机构名称
        insertFrozenChangeItem.setChangeReason("5"); //变动原因： 1.正常变动（冻结） 2.退款 3.驳回 4.审批不通过 5.费用调剂
        insertFrozenChangeItem.setChangeType("1"); //变动类型 1.冻结 2.解冻
        insertFrozenChangeItem.setChangeAmount(reqBO.getAdjustmentAmount()); //变动金额
        insertFrozenChangeItem.setChangeTime(date); //变动时间
        insertFrozenChangeItem.setDeleteFlag(0); //删除标志
        insertFrozenChangeItem.setCreateId(reqBO.getUserId()); //创建人ID
        insertFrozenChangeItem.setCreateName(reqBO.getUserName()); //创建人名称
        insertFrozenChangeItem.setCreateTime(date); //创建时间
        int insertNum4 = fscPreDepositFrozenChangeItemMapper.insert(insertFrozenChangeItem);
        if (insertNum4 < 1) {
            throw new FscBusinessException("198888","新增预存款冻结单变动明细表");
        }
        //更新预存款协议信息表
        agreementInfo.setAvailableAmount(afterAvailableAmount); // 可用余额
        agreementInfo.setFrozenAmount(afterFrozenAmount); // 冻结金额
        agreementInfo.setUpdateId(reqBO.getUserId()); //更新人ID
        agreementInfo.setUpdateName(reqBO.getUserName()); //更新人名称
        agreementInfo.setUpdateTime(date); //更新时间
        // A zero update count throws 198888 and rolls back the four inserts above.
        int updateNum = fscPreDepositAgreementInfoMapper.updateById(agreementInfo);
        if (updateNum < 1) {
            throw new FscBusinessException("198888","更新预存款协议信息表失败");
        }
        Long adjustmentApplyId = insertAdjustmentinfo.getAdjustmentApplyId();
        List<FscAttachmentPO> attachmentPos = new ArrayList<>();
        // Each attached file becomes an FscAttachmentPO with a fresh ID and object type RECEIPT.
        // Both objId and fscOrderId are set to the adjustment ID.
        reqBO.getAttachFile().forEach(adjustmentAttchBO -> {
            FscAttachmentPO po=new FscAttachmentPO();
            po.setAttachmentId(Sequence.getInstance().nextId());
            po.setAttachmentName(adjustmentAttchBO.getFileName());
            po.setAttachmentType(adjustmentAttchBO.getFileType());
            po.setAttachmentUrl(adjustmentAttchBO.getFileUrl());
            po.setObjType(FscConstants.FscAttachmentObjType.RECEIPT);
            po.setObjId(adjustmentApplyId);
            po.setFscOrderId(adjustmentApplyId);
            attachmentPos.add(po);
        });
        // The batch insert is called only when there is at least one attachment.
        if (!attachmentPos.isEmpty()) {
            FscAttachmentAtomReqBO attachmentAtomReqBo = new FscAttachmentAtomReqBO();
            attachmentAtomReqBo.setAddList(attachmentPos);
            fscAttachmentAtomService.dealInsertBatch(attachmentAtomReqBo);
        }

        // orderFlow is copied from Field1 onto the request, so the approval object's type equals
        // the PRE_DEPOSIT_FEE flow ID stored on the adjustment row.
        reqBO.setOrderFlow(Integer.valueOf(insertAdjustmentinfo.getField1()));
        // The approval is started last, after all rows are written, so a UAC failure rolls back
        // the whole application.
        invokeUacNoTaskAndStatusStart(reqBO,adjustmentApplyId);
        return rspBO;
    }

    /**
     * Builds one UAC audit request and sends it. The creator comes from the request; one info
     * entry carries object type PRE_DEPOSIT_PROCESS_APPROVAL, objNum "1" and the adjustment ID,
     * plus a single approval object typed by orderFlow. A non-"0000" reply throws 193307 with
     * UAC's own description.
     */
    private void invokeUacNoTaskAndStatusStart(FscLaunchAdjustmentBusiReqBO busiReqBO,Long adjustmentApplyId) {
        //无流程发起审批流
        log.debug("调用无流程审批单创建业务服务入参:{}", JSON.toJSONString(busiReqBO));
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // toString is called on userId and orgId, so both must be non-null. The operator name is
        // taken from getName, while the inserted rows use getUserName.
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        // The approval is registered under the fixed menu ID "fscServiceOrderProcess".
        uacNoTaskAuditCreateReqBO.setMenuId("fscServiceOrderProcess");
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();

        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PRE_DEPOSIT_PROCESS_APPROVAL);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(adjustmentApplyId);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);

        List<ApprovalObjBO> approvalObjInfo=new ArrayList<>();
        ApprovalObjBO approvalObjBO=new ApprovalObjBO();
        approvalObjBO.setObjId(adjustmentApplyId.toString());
        approvalObjBO.setObjName("预存款处理单");
        approvalObjBO.setObjType(busiReqBO.getOrderFlow());

        approvalObjInfo.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        log.debug("uacNoTaskAuditCreateRspBO入参:{}", JSON.toJSONString(uacNoTaskAuditCreateReqBO));
        // The request and response are logged as JSON at debug level on either side of the call.
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        log.debug("uacNoTaskAuditCreateRspBO出参:{}", JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        if(!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())){
            throw new FscBusinessException("193307",uacNoTaskAuditCreateRspBO.getRespDesc());
        }
    }

    /**
     * Sequence failures are rethrown as FscBusinessException 191000 with the cause attached. This
     * number is drawn before any insert, so a failure here writes nothing.
     */
    private long getAdjustmentApplyNo() {
        try {
            return adjustmentApplyNo.nextId();
        } catch (Exception e) {
            throw new FscBusinessException("191000","获取调账申请单编号流水号异常", e);
        }
    }

    /**
     * Same wrapping as for the adjustment number, with a message naming the frozen bill number.
     */
    private long getFrozenBillNo() {
        try {
            return frozenBillNo.nextId();
        } catch (Exception e) {
            throw new FscBusinessException("191000","获取冻结单编号流水号异常", e);
        }
    }
}
