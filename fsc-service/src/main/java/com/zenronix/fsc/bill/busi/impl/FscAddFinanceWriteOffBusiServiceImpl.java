/*
 * Records a settlement write-off adjustment, sends it for approval and applies its amounts to pay
 * items and the settlement order. An adjustment is either an added write-off or a cancellation of
 * earlier write-offs. dealFinanceWriteOff drives the flow: it creates or reopens the adjustment
 * header, replaces attachments, starts an approval process through the UAC service, stores the
 * pending approvers on the header, writes the detail rows and finally calls dealAmount. dealAmount
 * reads the detail rows stored under an adjustment and pushes signed amounts to the pay items, the
 * order header and, for cancellations, the cancel status of the original write-offs. Editing a
 * rejected adjustment first runs dealAmount over its old details with the opposite sign, so the
 * old effect is undone before the new one is applied.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.bo.FscAddFinanceWriteOffReqBoDetails;
import com.zenronix.fsc.bill.busi.api.FscAddFinanceWriteOffBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAddFinanceWriteOffBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.finance.FscAddFinanceWriteOffBusiRspBo;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustDetailMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustDetailPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean that keeps no state between calls beyond its injected collaborators, so each
 * call works only from its request and the database.
 */
@Service
public class FscAddFinanceWriteOffBusiServiceImpl implements FscAddFinanceWriteOffBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscAddFinanceWriteOffBusiServiceImpl.class);

    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;
    @Autowired
    private FscFinanceWriteOffAdjustDetailMapper fscFinanceWriteOffAdjustDetailMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;
    /**
     * Remote approval service used by invokeUacTask to open the approval process for an
     * adjustment.
     */
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Read after the approval process exists, to find the pending approvers of the adjustment.
     */
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    /**
     * Maps the ERP organisation code held on the order finance header to the organisation tree
     * path the approval service needs.
     */
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    /**
     * Returns code 0000 on success, with one audit notice when the approval service reports
     * approvers to notify. Any failed check throws FscBusinessException with code 190000, or
     * 198888 from the organisation lookup.
     */
    @Override
    public FscAddFinanceWriteOffBusiRspBo dealFinanceWriteOff(FscAddFinanceWriteOffBusiReqBo reqBo) {

        // 根据参数不同操作不同，如果adjustId不为空为修改，其他为新增
        Long adjustId;
        FscFinanceWriteOffAdjustPO newAdjustPO;
        // A non-null adjustId means an existing adjustment is being edited and resubmitted;
        // otherwise a new one is created with a sequence id.
        if (null != reqBo.getAdjustId()) {
            // 修改
            FscFinanceWriteOffAdjustPO adjustPo = new FscFinanceWriteOffAdjustPO();
            adjustPo.setAdjustId(reqBo.getAdjustId());
            FscFinanceWriteOffAdjustPO oldAdjustPO = fscFinanceWriteOffAdjustMapper.getModelBy(adjustPo);
            if (oldAdjustPO == null) {
                throw new FscBusinessException("190000", "未找到对应核销单,adjustId:" + reqBo.getAdjustId());
            }
            // Only adjustments that failed audit or were rejected on push may be edited; any other
            // status throws.
            if (!FscConstants.WriteOffBillStatus.AUDIT_FAIL.equals(oldAdjustPO.getBillStatus()) &&
                    !FscConstants.WriteOffBillStatus.PUSH_REJECT.equals(oldAdjustPO.getBillStatus())) {
                throw new FscBusinessException("190000", "当前核销单状态不允许修改,billStatus:" + oldAdjustPO.getBillStatus());
            }

            adjustId = reqBo.getAdjustId();

            // 撤回，修改金额为负数核销
            oldAdjustPO.setWriteOffAmt(FscConstants.FinanceWriteOffType.ADD.equals(oldAdjustPO.getBillType()) ? oldAdjustPO.getWriteOffAmt().negate() : oldAdjustPO.getWriteOffAmt());
            // Undoes the old adjustment's effect. ADD amounts are negated and CANCELED amounts
            // stay positive, which is the opposite of the sign applied at the end. For example, an
            // ADD of 300 becomes -300 here. This must run before the old details are deleted
            // below, because dealAmount reads them by adjustId.
            dealAmount(oldAdjustPO);

            // Overwrites the stored header with the request's values, including writeOffAmt and
            // billType, which the final dealAmount call then uses.
            BeanUtil.copyProperties(reqBo, oldAdjustPO);
            oldAdjustPO.setUpdateTime(new Date());
            oldAdjustPO.setUpdateUserId(reqBo.getUserId());
            oldAdjustPO.setUpdateUserAccount(reqBo.getUserName());
            oldAdjustPO.setUpdateUserName(reqBo.getName());
            // The resubmitted adjustment goes back to TO_AUDIT, and the previous auditor fields
            // are cleared so the earlier outcome does not remain.
            oldAdjustPO.setBillStatus(FscConstants.WriteOffBillStatus.TO_AUDIT);
            oldAdjustPO.setAuditOperTime(null);
            oldAdjustPO.setAuditOperName(null);
            oldAdjustPO.setAuditOperId(null);
            FscFinanceWriteOffAdjustPO where = new FscFinanceWriteOffAdjustPO();
            where.setAdjustId(oldAdjustPO.getAdjustId());
            fscFinanceWriteOffAdjustMapper.updateBy(oldAdjustPO, where);

            // The edited header object is reused for the final amount update, now carrying the
            // request's amount and type.
            newAdjustPO = oldAdjustPO;

            // 先删除原核销明细数据，然后新增
            FscFinanceWriteOffAdjustDetailPO detailPO = new FscFinanceWriteOffAdjustDetailPO();
            detailPO.setAdjustId(adjustId);
            // Old detail rows are removed here and replaced by the request's details further down.
            fscFinanceWriteOffAdjustDetailMapper.deleteBy(detailPO);
        } else {
            // 新增
            adjustId = Sequence.getInstance().nextId();
            // 核销单入库
            reqBo.setAdjustId(adjustId);
            FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPo = new FscFinanceWriteOffAdjustPO();
            BeanUtil.copyProperties(reqBo, fscFinanceWriteOffAdjustPo);
            fscFinanceWriteOffAdjustPo.setAdjustId(adjustId);
            fscFinanceWriteOffAdjustPo.setCreateTime(new Date());
            fscFinanceWriteOffAdjustPo.setCreateUserId(reqBo.getUserId());
            fscFinanceWriteOffAdjustPo.setCreateUserAccount(reqBo.getUserName());
            fscFinanceWriteOffAdjustPo.setCreateUserName(reqBo.getName());
            fscFinanceWriteOffAdjustPo.setBillStatus(FscConstants.WriteOffBillStatus.TO_AUDIT);

            int num = fscFinanceWriteOffAdjustMapper.insert(fscFinanceWriteOffAdjustPo);
            newAdjustPO = fscFinanceWriteOffAdjustPo;

            // The insert must affect at least one row; otherwise the call stops before attachments
            // or approval are created.
            if (num <= 0) {
                throw new FscBusinessException("190000", "结算核销补录数据入库异常");
            }
        }

        // 附件入库
        insertAttachment(reqBo.getAttachmentList(), adjustId);

        // Opens the approval process before the details are written; it throws if a process
        // already exists for this id or if no approval flow is configured.
        UacNoTaskAuditCreateRspBO auditCreateRspBO = invokeUacTask(reqBo, adjustId);
        FscAddFinanceWriteOffBusiRspBo rspBo = new FscAddFinanceWriteOffBusiRspBo();
        // The approval service's notice list is re-read through a JSON round trip as
        // FscUacApproveEntrustBO and returned under the adjustment id.
        if (!CollectionUtils.isEmpty(auditCreateRspBO.getApprovalInNotice())) {
            List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(auditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
            noticeBO.setOrderId(adjustId);
            noticeBO.setApprovalInNotice(approvalInNotice);
            if (CollectionUtils.isEmpty(rspBo.getAuditNoticeList())) {
                rspBo.setAuditNoticeList(new ArrayList<>());
            }
            rspBo.getAuditNoticeList().add(noticeBO);
        }
        // 查询审批岗位，并更新回任务池中
        FscTaskCandidatePO fscTaskCandidatePO = new FscTaskCandidatePO();
        fscTaskCandidatePO.setFscOrderId(adjustId);
        // Pending approvers for this adjustment, found by the adjustment id stored as fscOrderId
        // on the task candidates.
        List<FscApprovalTaskQueryBO> auditedPostIdAndOperIdList = fscTaskCandidateMapper.getPendAuditPostIdList(fscTaskCandidatePO);
        if(!CollectionUtils.isEmpty(auditedPostIdAndOperIdList)){
            // The ids are joined with a leading and trailing comma, so every id is enclosed by
            // commas; approvers 11 and 22 give ",11,22,".
            StringBuilder auditedPostIds = new StringBuilder();
            auditedPostIds.append(",");
            for (FscApprovalTaskQueryBO fscApprovalTaskQueryBO : auditedPostIdAndOperIdList) {
                auditedPostIds.append(fscApprovalTaskQueryBO.getTaskOperId()).append(",");
            }
            // The update object sets only taskOperId, keyed by adjustId.
            FscFinanceWriteOffAdjustPO set = new FscFinanceWriteOffAdjustPO();
            set.setTaskOperId(auditedPostIds.toString());
            FscFinanceWriteOffAdjustPO where = new FscFinanceWriteOffAdjustPO();
            where.setAdjustId(adjustId);
            fscFinanceWriteOffAdjustMapper.updateBy(set, where);
        }

        ArrayList<FscFinanceWriteOffAdjustDetailPO> list = new ArrayList<>();
        // For cancellations, each detail is checked against its already written-off amount before
        // any detail row is stored.
        for (FscAddFinanceWriteOffReqBoDetails detail : reqBo.getDetails()) {
            // 核销单申请逻辑校验
            if (FscConstants.FinanceWriteOffType.CANCELED.equals(reqBo.getBillType())) {
                // The detail amount is compared as stored, in the same units that are later
                // subtracted from the pay item. For example, 700 against 600 already written off is rejected.
                if (detail.getWriteOffAmt().compareTo(detail.getPaidWriteOffAmount()) > 0) {
                    throw new FscBusinessException("190000", "撤销核销金额不能大于已核销金额,paidWriteOffAmount:" + detail.getPaidWriteOffAmount());
                }
            }

            FscFinanceWriteOffAdjustDetailPO adjustDetailPO = JUtil.js(detail, FscFinanceWriteOffAdjustDetailPO.class);
            // Each detail row gets the adjustment id, a fresh detail id and the order id from the
            // request header.
            adjustDetailPO.setAdjustId(adjustId);
            adjustDetailPO.setAdjustDetailId(Sequence.getInstance().nextId());
            adjustDetailPO.setFscOrderId(reqBo.getFscOrderId());
            adjustDetailPO.setCreateTime(new Date());
            list.add(adjustDetailPO);
        }
        // 核销明细单入库
        fscFinanceWriteOffAdjustDetailMapper.insertBatch(list);

        // 更新订单金额信息
        newAdjustPO.setWriteOffAmt(FscConstants.FinanceWriteOffType.CANCELED.equals(newAdjustPO.getBillType()) ? newAdjustPO.getWriteOffAmt().negate() : newAdjustPO.getWriteOffAmt());
        // Cancellations are applied as negative amounts, so a cancellation of 500 reaches
        // dealAmount as -500; this lowers the written-off amounts and marks the original
        // write-offs as cancelled. ADD amounts stay positive.
        dealAmount(newAdjustPO);
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Builds and submits one approval request holding a single business object, the adjustment,
     * and returns the service response only when it succeeded and a flow was found.
     */
    private UacNoTaskAuditCreateRspBO invokeUacTask(FscAddFinanceWriteOffBusiReqBo reqBO, Long adjustId){
        // 查询抬头信息
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        // Without a fscOrderId the empty finance PO created above is used for the org code and the
        // approval variables.
        if(Objects.nonNull(reqBO.getFscOrderId())){
            fscOrderFinancePO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        }
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString()); //操作人ID
        auditCreateReqBO.setCreateOperName(reqBO.getName());//操作人名称
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());//操作人部门
        auditCreateReqBO.setIsSaveCreateLog(true);

        // ext3 of the order finance header serves as the ERP organisation code; the lookup throws
        // if no tree path is found.
        String erpTreePath = getUmcEnterpriseOrgQryDetailAbilityRspBO(fscOrderFinancePO.getExt3()); //查询机构
        auditCreateReqBO.setOrgTreeId(erpTreePath);//ERP机构树

        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>(); //每个审批流对应的业务数据信息(可多个业务单)
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();

        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        // 撤核销单
        if (FscConstants.FinanceWriteOffType.CANCELED.equals(reqBO.getBillType())) {
            auditCreateReqBO.setMenuId("M001042");
            uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.FINANCE_WRITEOFF_CANCEL);
            approvalObjBO.setObjType(FscConstants.AuditObjType.FINANCE_WRITEOFF_CANCEL);
            approvalObjBO.setObjName("结算撤销核销审批");
            // 补核销单
        } else if (FscConstants.FinanceWriteOffType.ADD.equals(reqBO.getBillType())) {
            auditCreateReqBO.setMenuId("M001041");
            uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.FINANCE_WRITEOFF);
            approvalObjBO.setObjType(FscConstants.AuditObjType.FINANCE_WRITEOFF);
            approvalObjBO.setObjName("结算补核销审批");
        }
        auditCreateReqBO.setOrgId(String.valueOf(reqBO.getOrgId()));  //所属机构ID
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1"); //业务单数量
        uacNoTaskAuditCreateInfoReqBO.setOrderId(adjustId); //订单编号
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>(); //审批流对应的业务数据信息

        approvalObjBO.setObjId(adjustId.toString()); //对应objType业务单据ID
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);

        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

        // Checked just before creation, so the same adjustment and object type cannot be submitted
        // twice while a process is in progress.
        checkExistProcess(adjustId,approvalObjBO.getObjType());
        Map<String,Object> variables = new HashMap<>();
        // Process variables: the requested amount plus department, business item and creator taken
        // from the order finance header.
        variables.put("payAmount",reqBO.getWriteOffAmt());
        variables.put("orgCode",fscOrderFinancePO.getFinanceDeptName());
        variables.put("note",reqBO.getNote());
        variables.put("businessItemName",fscOrderFinancePO.getBusinessItemName());
        variables.put("createName",fscOrderFinancePO.getCreateUserName());
        auditCreateReqBO.setVariables(variables);
        log.info("审批入参================"+JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================"+JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        // A non-0000 reply is rethrown with the service's own description.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("190000", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // notFindFlag set means no approval flow matched the request, which is treated as a
        // configuration problem.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置结算核销审批流！");
        }
        return uacNoTaskAuditCreateRspBO;
    }

    /*
     * 查看是否存在审批流程中的单据
     *
     */
    private void checkExistProcess(Long adjustId, Integer objType) {
        // Any counted approval step for this id and object type blocks a new submission.
        int count = fscOrderMapper.selectStepIdCount(adjustId, objType);
        if (count > 0) {
            throw new FscBusinessException("190000", "该单据已提交审批");
        }
    }


    /**
     * 根据ERP编码获取ERP组织树
     */
    private String getUmcEnterpriseOrgQryDetailAbilityRspBO(String cwOrgid) {
        // Queries the organisation by ERP code and returns its tree path.
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setErpOrgCode(cwOrgid);
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        // A null response or a non-0000 code throws code 198888.
        if (Objects.isNull(orgQryDetailAbilityRspBO) || !"0000".equals(orgQryDetailAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "根据erp编码查询机构信息失败");
        }
        // A missing detail or an empty tree path also throws, so the caller always receives a
        // non-empty path.
        if (orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null || StringUtils.isEmpty(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath())) {
            throw new FscBusinessException("198888", "根据erp编码查询机构信息不能为空");
        }
        // 机构树
        return orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath();
    }


    /**
     * Applies a signed adjustment amount. It reads the adjustment's detail rows from the database,
     * so the rows whose effect is wanted must be stored when it is called. The header amount's
     * sign decides the direction for every line.
     */
    public void dealAmount(FscFinanceWriteOffAdjustPO adjustPO) {
        // 更新付款明细
        FscFinanceWriteOffAdjustDetailPO adjustDetailPO = new FscFinanceWriteOffAdjustDetailPO();
        adjustDetailPO.setAdjustId(adjustPO.getAdjustId());
        // Details come from storage by adjustId, not from the request.
        List<FscFinanceWriteOffAdjustDetailPO> list = fscFinanceWriteOffAdjustDetailMapper.getList(adjustDetailPO);
        for (FscFinanceWriteOffAdjustDetailPO detailPO : list) {
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setOrderPayItemId(detailPO.getOrderPayDetailId());
            fscOrderPayItemPO.setPurWriteOffAmount(detailPO.getWriteOffAmt());
            // Each line takes the header's sign. With a header of -500 and a detail of 200, -200
            // is passed for that pay item; with a positive header, +200 is passed.
            if (adjustPO.getWriteOffAmt().compareTo(BigDecimal.ZERO) < 0) {
                fscOrderPayItemPO.setPurWriteOffAmount(detailPO.getWriteOffAmt().negate());
            }
            int num = fscOrderPayItemMapper.updatePurWriteOffAmountAdd(fscOrderPayItemPO);
            // If no pay item row is updated, the call throws and names the pay item id.
            if (num < 1) {
                throw new FscBusinessException("190000", "更新付款明细单核销金额[purWriteOffAmount]异常,orderPayItemId:" + detailPO.getOrderPayDetailId());
            }
        }

        // 更新主单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(adjustPO.getFscOrderId());
        // The order header receives the whole adjustment amount, already signed by the caller.
        fscOrderPo.setPurWriteOffAmount(adjustPO.getWriteOffAmt());
        int num = fscOrderMapper.updatePurWriteOffAmountAdd(fscOrderPo);
        if (num < 1) {
            throw new FscBusinessException("190000", "更新主单核销金额[purWriteOffAmount]异常,fscOrderId:" + adjustPO.getFscOrderId());
        }
        // 如果是撤销核销，则更新核销单撤销状态
        if (FscConstants.FinanceWriteOffType.CANCELED.equals(adjustPO.getBillType())) {
            FscFinanceWriteOffPO set = new FscFinanceWriteOffPO();
            List<Long> cancelDetailsId = list.stream().map(FscFinanceWriteOffAdjustDetailPO::getCancelAdjustDetailId).collect(Collectors.toList());
            set.setCancelStatus(1);
            // A negative amount (a new cancellation, e.g. -500) sets cancelStatus 1; a positive
            // amount (reversing a cancellation during an edit, e.g. +500) sets 0. An amount of
            // exactly zero also gives 1.
            if(adjustPO.getWriteOffAmt().compareTo(BigDecimal.ZERO) > 0){
                set.setCancelStatus(0);
            }

            FscFinanceWriteOffPO where = new FscFinanceWriteOffPO();
            where.setWriteOffIds(cancelDetailsId);
            // At least one write-off row must be updated, or the call throws listing the ids.
            int i = fscFinanceWriteOffMapper.updateBy(set, where);
            if (i < 1) {
                throw new FscBusinessException("190000", "更新撤销状态异常,writeOffIds:" + cancelDetailsId);
            }
        }
    }

    /**
     * An empty or null list returns at once without deleting anything, so an edit sent without
     * attachments keeps the old ones.
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long adjustId) {
        if(CollectionUtils.isEmpty(attachmentBOList)){
            return;
        }

        FscAttachmentPO deletPo = new FscAttachmentPO();
        deletPo.setObjId(adjustId);
        deletPo.setObjType(FscConstants.AttachmentObjType.FINANCE_WRITEOFF_FILE);
        // Existing write-off attachments of this adjustment are deleted only if any are found,
        // then the full new set is inserted.
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletPo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            fscAttachmentMapper.deleteBy(deletPo);
        }

        fscAttachmentPOS = new ArrayList<>();
        FscAttachmentPO fscAttachmentPo;
        for (AttachmentBO attachmentBO : attachmentBOList) {
            fscAttachmentPo = new FscAttachmentPO();
            // Each attachment gets a fresh id; objId and fscOrderId both hold the adjustment id.
            fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
            fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.FINANCE_WRITEOFF_FILE);
            fscAttachmentPo.setObjId(adjustId);
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.FINANCE_WRITEOFF_FILE);
            fscAttachmentPo.setFscOrderId(adjustId);
            fscAttachmentPOS.add(fscAttachmentPo);
        }
        fscAttachmentMapper.insertBatch(fscAttachmentPOS);
    }
}
