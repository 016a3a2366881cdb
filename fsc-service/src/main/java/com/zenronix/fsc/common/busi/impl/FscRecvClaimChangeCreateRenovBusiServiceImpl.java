/*
 * Creates a change against a posted receipt claim. dealCreate validates the request, writes a
 * change header, writes per-line change details and a snapshot of the original claim details, then
 * marks the referenced orders, payables and write-off relations as occupied. The checks on the
 * claim, the amounts, the claim types and the prepaid balances all run before the first insert;
 * the serial-number and dictionary checks of step 6 run after the header is inserted. Change type
 * 0 also builds itemised change detail rows and hands out advance-deposit numbers to lines that
 * target a prepaid account. Any other type skips those rows and instead opens an approval flow,
 * then stores the pending approver post ids on the header. The change id generated in insertChange
 * is written back onto the request and carried by every later step, including attachments.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentExtensionBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.bo.FscClaimDetailChangeRenovBO;
import com.zenronix.fsc.common.ability.api.FscEncodedSerialGetPublicAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimChangeOrginalDetailBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRecvClaimChangeCreateRenovBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeCreateRenovBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeCreateRenovBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscClaimChangeOrginalDetailMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscPushClaimDetailMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscClaimChangeOrginalDetailPO;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPushClaimDetailPo;
import com.zenronix.fsc.po.FscRecvClaimChangePO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean whose fields are only injected mappers and remote ability services, so the
 * instance carries no state between calls.
 */
@Service
public class FscRecvClaimChangeCreateRenovBusiServiceImpl implements FscRecvClaimChangeCreateRenovBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscRecvClaimChangeCreateRenovBusiServiceImpl.class);
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;
    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;
    /**
     * Issues the advance-deposit numbers that step 6 hands out, requested in one batch sized by
     * the number of change lines that name an account.
     */
    @Autowired
    private FscEncodedSerialGetPublicAbilityService fscEncodedSerialGetPublicAbilityService;
    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;
    @Autowired
    private FscClaimChangeOrginalDetailMapper fscClaimChangeOrginalDetailMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscPushClaimDetailMapper fscPushClaimDetailMapper;

    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

    /**
     * Flags write-off relations with value 1 for every original detail in the request that carries
     * a write-off id.
     */
    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;
    /**
     * Opens the approval flow, which is used only when the change type is not 0.
     */
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /**
     * Read after the approval is created to find the posts that must audit the change; the result
     * is stored on the header as a comma-joined list.
     */
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    /**
     * Runs creation in a fixed order: validations, header insert, type-0 detail rows,
     * original-detail snapshot, occupation updates, attachments and, for types other than 0,
     * approval. The response always carries a one-element list holding the new change id, and
     * pushFlag is set only when an approval was started.
     */
    @Override
    public FscRecvClaimChangeCreateRenovBusiRspBO dealCreate(FscRecvClaimChangeCreateRenovBusiReqBO reqBO) {
        FscRecvClaimChangeCreateRenovBusiRspBO rspBO = new FscRecvClaimChangeCreateRenovBusiRspBO();
        // 1、校验收款变更单号是否存在。存在不允许提交
        int noCount = fscRecvClaimChangeMapper.checkChangeNo(reqBO.getChangeNo());
        // A change number may be used only once; any existing row with the same number rejects the
        // request.
        if (noCount != 0) {
            throw new FscBusinessException("190000", "该变更认领单号已存在，请重新提交!");
        }

        //2.校验收款认领单
        FscRecvClaimPO fscRecvClaimPO = fscRecvClaimMapper.queryById(reqBO.getClaimId());
        if (fscRecvClaimPO == null) {
            throw new FscBusinessException("190000", "查询收款认领单不存在!");
        }
        // Only claims whose posting status is the string "1" can be changed; any other value, null
        // included, is rejected because equals is called on the literal.
        if (!"1".equals(fscRecvClaimPO.getPostingStatus())) {
            throw new FscBusinessException("190000", "收款认领单未过账!");
        }
        // A change on the same claim that is still at posting status 0 counts as in flight and
        // blocks a new one, so at most one open change exists per claim.
        FscRecvClaimChangePO changePO = new FscRecvClaimChangePO();
        changePO.setClaimId(reqBO.getClaimId());
        changePO.setPostingStatus("0");
        List<FscRecvClaimChangePO> changePOS = fscRecvClaimChangeMapper.queryAll(changePO);
        if (!CollectionUtils.isEmpty(changePOS)) {
            throw new FscBusinessException("190000", "存在在途收款变更！");
        }
        //变更类型为0重开或1无认领关系
        boolean changeTypeFlag = reqBO.getChangeType() == 0;
        // claimFlag, set just below, looks only at the first original detail: when that detail
        // carries a write-off id and the type is 0, the prepaid balance check of step 4 is
        // skipped.
        List<FscClaimChangeOrginalDetailBO> detailList = reqBO.getClaimDetailList();
        //是否有认领重开关系
        boolean claimFlag = changeTypeFlag && Objects.nonNull(detailList.get(0).getWriteOffId());
        //认领原始信息按明细id归集
        Map<Long, FscClaimChangeOrginalDetailBO> claimChangeOrgMap = new HashMap<>();
        for (FscClaimChangeOrginalDetailBO po : detailList) {
            claimChangeOrgMap.put(po.getClaimDetailId(), po);
        }

        // 变更科目明细金额入参
        List<FscClaimDetailChangeRenovBO> detailChangeList = reqBO.getDetailChangeList();
        // 3 校验变更金额与认领金额匹不匹配

        List<Long> claimDetailIdList = detailList.stream().map(FscClaimChangeOrginalDetailBO::getClaimDetailId).distinct().collect(Collectors.toList());
        // Loads the stored claim details for the distinct ids in the request; they supply
        // claimAmt, changedAmt and claimType for the checks below.
        List<FscClaimDetailBO> claimDetailList = fscClaimDetailMapper.selectClaimInfoListByDetailIds(claimDetailIdList);

        //无认领关系时校验应收明细类型
        if (!changeTypeFlag) {
            // Only types other than 0 have their claim types restricted; type 0 accepts any claim
            // type at this point.
            vaildClaimType(claimDetailList);
        }
        // Collectors.toMap throws IllegalStateException if two loaded rows share a claim detail
        // id.
        Map<Long, FscClaimDetailBO> claimDetailMap = claimDetailList.stream().collect(Collectors.toMap(FscClaimDetailBO::getClaimDetailId, Function.identity()));
        // 校验变更金额与认领金额不匹配
        validChangeAmt(detailList, claimDetailMap);
        // Snapshot of each original detail's changeAmount in request order, passed by position to
        // insertChangeDetail.
        BigDecimal[] claimDetailAmt = new BigDecimal[detailList.size()];
        for (int i = 0; i < detailList.size(); i++) {
            claimDetailAmt[i] = detailList.get(i).getChangeAmount();
        }
        List<Long> fscClaimDetailIds = new ArrayList<>();
        // Only details whose claimType equals the ELECTRONIC_SUPERMARKET_SAVE_CLAIM code take part
        // in the prepaid-account work of step 4.
        for (FscClaimDetailBO fscClaimDetailBO : claimDetailList) {
            if (FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode().equals(fscClaimDetailBO.getClaimType())) {
                fscClaimDetailIds.add(fscClaimDetailBO.getClaimDetailId());
            }
        }

        //4.校验预存款账户余额，查询预存款收付款明细及账户信息
        Map<Long, FscAccountPO> fscAccountPOMap = new HashMap<>();
        //key为预存款收款id，value为母账户id
        Map<Long, Long> maps = new HashMap<>();
        // Account work happens only for type 0 and only when at least one such detail exists.
        // queryChargeInfo and queryChargeDetailInfo both append to the same accountIds list, so an
        // account reached through both a charge and a charge detail is listed twice before the
        // account lookup.
        if (!CollectionUtils.isEmpty(fscClaimDetailIds) && changeTypeFlag) {
            if (!claimFlag) {
              //无冲销关系时校验预存款余额
              checkAccountAmount(detailList, fscClaimDetailIds);
            }
            //子账户
            List<Long> accountIds = new ArrayList<>();
            //取出所有预存款收款类型明细 信息，
            queryChargeInfo(accountIds, fscClaimDetailIds, maps);
            //取出所有预存款付款类型明细 信息，
            queryChargeDetailInfo(accountIds, fscClaimDetailIds, maps);
            //从预存款账户表中查出信息
            if (!CollectionUtils.isEmpty(accountIds)) {
                fscAccountPOMap = queryAccountInfo(accountIds);
            }
        }
        // 5 存储变更信息
        Date now = new Date();
        // The fastjson round-trip copies every property with a matching name from the claim into a
        // new change object. The header therefore starts with the claim's data before insertChange
        // overwrites the change-specific fields.
        FscRecvClaimChangePO fscRecvClaimChangePO = JSON.parseObject(JSONObject.toJSONString(fscRecvClaimPO), FscRecvClaimChangePO.class);
        // insertChange assigns the change id, so the id can only be read from the object after
        // this call.
        insertChange(fscRecvClaimChangePO, reqBO, now);
        // 6、存储变更详情
        Long changeId = fscRecvClaimChangePO.getChangeId();
        reqBO.setChangeId(changeId);
        if (changeTypeFlag) {
            //1.子账户数量大于0。查询子账户信息
            List<Long> accountIds = detailChangeList.stream().filter(detail -> detail.getChangeAccountId() != null)
                    .map(FscClaimDetailChangeRenovBO::getChangeAccountId).collect(Collectors.toList());
            Map<Long, FscAccountPO> accountMap = new HashMap<>();
            //预存款编码列表
            List<String> advanceDepositNoList = new ArrayList<>();
            // One serial is requested per non-null account id. Every line that reaches the ADVANCE
            // branch of insertChangeDetail has such an id, so the running index there never passes
            // the end of the list. Example: two lines with account ids and one line with only an
            // order id request 2 serials.
            if (!CollectionUtils.isEmpty(accountIds)) {
                FscAccountPO queryPo = new FscAccountPO();
                queryPo.setIds(accountIds);
                List<FscAccountPO> fscAccountPOS = fscAccountMapper.getList(queryPo);
                accountMap = fscAccountPOS.stream().collect(Collectors.toMap(FscAccountPO::getId, Function.identity()));
                //批量获取预存款编码
                FscEncodedSerialGetPublicAbilityReqBO fscEncodedSerialGetPublicAbilityReqBO = new FscEncodedSerialGetPublicAbilityReqBO();
                fscEncodedSerialGetPublicAbilityReqBO.setCenter("FSC");
                fscEncodedSerialGetPublicAbilityReqBO.setEncodedRuleCode("ADVANCE_DEPOSIT_NO");
                fscEncodedSerialGetPublicAbilityReqBO.setNum(accountIds.size());
                fscEncodedSerialGetPublicAbilityReqBO.setOrgType("-1");
                FscEncodedSerialGetPublicAbilityRspBO fscEncodedSerialGetPublicAbilityRspBO = fscEncodedSerialGetPublicAbilityService.getEncodedSerialPublic(fscEncodedSerialGetPublicAbilityReqBO);
                // Any response code other than "0000" aborts the request; by this point the header
                // row has already been inserted.
                if (!"0000".equals(fscEncodedSerialGetPublicAbilityRspBO.getRespCode())) {
                    throw new FscBusinessException("190000", "生成预存款编号异常！");
                }
                // Serials are consumed in the order the service returns them.
                advanceDepositNoList.addAll(fscEncodedSerialGetPublicAbilityRspBO.getSerialNoList());
            }

            List<FscClaimDetailChangePO> fscClaimDetailChangePOS = new ArrayList<>();

            // 变更明细
            insertChangeDetail(changeId, detailChangeList, fscClaimDetailChangePOS, accountMap, reqBO, fscRecvClaimChangePO, now,
                    advanceDepositNoList, detailList, claimDetailAmt);
        }

        //不论做不做科目信息， 都插入记录
        List<FscClaimChangeOrginalDetailPO> list = new ArrayList<>();
        // One snapshot row is written per original detail for every change type, each with a fresh
        // Sequence id and the new change id.
        for (FscClaimChangeOrginalDetailBO fscClaimChangeOrginalDetailBO : detailList) {
            FscClaimChangeOrginalDetailPO busiReqBO = JSONObject.parseObject(JSON.toJSONString(fscClaimChangeOrginalDetailBO).toString(), FscClaimChangeOrginalDetailPO.class);
            busiReqBO.setId(Sequence.getInstance().nextId());
            busiReqBO.setChangeId(changeId);
            //变更金额 = 认领金额 - 冲抵金额
            busiReqBO.setVariableAmount(busiReqBO.getClaimAmt().subtract(!Objects.isNull(busiReqBO.getWriteOffAmount()) ? busiReqBO.getWriteOffAmount() : BigDecimal.ZERO));
            list.add(busiReqBO);
        }
        // All snapshot rows go to the database in one batch after they are built.
        fscClaimChangeOrginalDetailMapper.insertBatch(list);
        // 9、修改被占用
        if (!CollectionUtils.isEmpty(detailChangeList)) {
            // 9.1修改中心活SD占用关系
            updateFscOrderChangeAmt(detailChangeList);
            // 9.2修改ES占用关系
            updateOrderChangeAmt(detailChangeList);
        }
        // Every original detail with a write-off id has its relation flagged, whatever the change
        // type; the id list is not de-duplicated.
        List<Long> writeOffIds = detailList.stream().filter(x -> Objects.nonNull(x.getWriteOffId())).map(FscClaimChangeOrginalDetailBO::getWriteOffId).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(writeOffIds)){
            fscOrderWriteRelationMapper.updateBatchByWriteOffIds(writeOffIds,1);
        }
        //11.附件处理
        if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
            // Attachments are bound to the change id, which step 6 already placed on reqBO.
            dealFile(reqBO);
        }
        // Runs for every change type other than 0; the change id check always passes because
        // insertChange sets it.
        if (!changeTypeFlag && fscRecvClaimChangePO.getChangeId() != null) {
            reqBO.setChangeId(fscRecvClaimChangePO.getChangeId());
            invokeUacTask(reqBO);
            rspBO.setPushFlag(true);
            // Re-reads the stored header so the update below writes the persisted row plus the
            // task operator ids.
            FscRecvClaimChangePO fscRecvClaimChangePO1 = fscRecvClaimChangeMapper.queryById(fscRecvClaimChangePO.getChangeId());
            FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
            taskPo.setFscOrderId(reqBO.getChangeId());
            // Candidates are looked up by the change id after invokeUacTask has run; an empty
            // result aborts with code 198888.
            List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
            if (CollectionUtils.isEmpty(pendAuditPostIdList)) {
                throw new FscBusinessException("198888", "获取岗位信息异常");
            }
            List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId)
                                                                 .distinct().collect(Collectors.toList());
            // Distinct post ids are joined with commas plus a trailing comma; for example, posts
            // 101 and 205 give "101,205,".
            fscRecvClaimChangePO1.setTaskOperId(Joiner.on(",").join(auditedPostIdList) + ",");
            fscRecvClaimChangeMapper.update(fscRecvClaimChangePO1);
        }
        List<Long> chengeList = new ArrayList<>();
        chengeList.add(changeId);
        rspBO.setConfirmedList(chengeList);
        return rspBO;
    }

    /**
     * Builds a single-object approval request of type REFUND_PAY whose object id is the change id,
     * then calls the audit service. checkExistProcess guards against a second flow for the same
     * change. Any response code other than "0000" throws 191019 with the service's own
     * description.
     */
    private void invokeUacTask(FscRecvClaimChangeCreateRenovBusiReqBO reqBO) {
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        FscRecvClaimChangePO fscRecvClaimChangePO = fscRecvClaimChangeMapper.queryById(reqBO.getChangeId());
        // menuId is cleared first and set to the fixed menu only when no process definition key is
        // supplied, so a supplied key takes the place of the menu id.
        auditCreateReqBO.setMenuId(null);
        if (StringUtils.isNotBlank(reqBO.getProcDefKey())) {
            auditCreateReqBO.setProcDefKey(reqBO.getProcDefKey());
        } else {
            auditCreateReqBO.setMenuId("M001043");
        }
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        // The same REFUND_PAY type is used here and in checkExistProcess, so the duplicate check
        // sees flows created by this method.
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.REFUND_PAY);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(fscRecvClaimChangePO.getChangeId());
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(fscRecvClaimChangePO.getChangeId().toString());
        approvalObjBO.setObjName("收款退款审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.REFUND_PAY);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        // Checked after the request is built but before the remote call, so an existing flow for
        // this change stops the call.
        checkExistProcess(fscRecvClaimChangePO.getChangeId());
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
    }


    /**
     * Counts approval steps already recorded for the id under the REFUND_PAY type; any count above
     * zero means approval was already submitted.
     */
    private void checkExistProcess(Long fscOrderId) {
        int count = fscOrderMapper.selectStepIdCount(fscOrderId, FscConstants.AuditObjType.REFUND_PAY);
        if (count > 0) {
            throw new FscBusinessException("191019", "该单据已提交审批");
        }
    }

    /**
     * Splits the request's attachments by operation type. ADD entries get a new Sequence id, are
     * bound to the change id with the CLAIM_CHANGE type and creator data, and are batch-inserted.
     * DEL entries contribute their attachment ids for deletion, and entries of any other operation
     * type are ignored. Inserts run before deletes.
     */
    private void dealFile(FscRecvClaimChangeCreateRenovBusiReqBO reqBO) {
        // 用来存放各个操作类型对应的list
        List<AttachmentExtensionBO> extensionAddList = new LinkedList<>();
        List<Long> attachmentIdList = new LinkedList<>();
        // 分发各个操作类型对应的list
        for (AttachmentExtensionBO attachmentExtensionBO : reqBO.getAttachmentList()) {
            if (FscConstants.AttachmentOperationType.ADD.equals(attachmentExtensionBO.getOperationType())) {
                // 执行添加操作的附件
                // 生成附件id
                attachmentExtensionBO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentExtensionBO.setObjId(reqBO.getChangeId());
                attachmentExtensionBO.setAttachmentType(FscConstants.AttachmentType.CLAIM_CHANGE);
                attachmentExtensionBO.setCreateTime(new Date());
                attachmentExtensionBO.setCreateUser(reqBO.getName());
                attachmentExtensionBO.setCreateUserId(reqBO.getUserId());
                // 加入扩展属性添加list
                extensionAddList.add(attachmentExtensionBO);
            } else if (FscConstants.AttachmentOperationType.DEL.equals(attachmentExtensionBO.getOperationType())) {
                // 加入删除附件id列表
                attachmentIdList.add(attachmentExtensionBO.getAttachmentId());
            }
        }
        // 校验并插入扩展属性操作记录
        if (!CollectionUtils.isEmpty(extensionAddList)) {
            int count = fscAttachmentMapper.insertExtensionByBatch(extensionAddList);
            // An insert count below FscConstants.SINGLE_UPDATE_RESULT is treated as a failed
            // insert and aborts.
            if (count < FscConstants.SINGLE_UPDATE_RESULT) {
                throw new FscBusinessException("190000", "添加附件信息失败！");
            }
        }
        // 删除记录
        if (!CollectionUtils.isEmpty(attachmentIdList)) {
            fscAttachmentMapper.deleteByAttachmentIds(attachmentIdList);
        }

    }

    /**
     * Marks occupation in the source systems named by the change lines. YG lines with a settlement
     * order id flag their order-to-acceptance relation with fscFlag "1". YC lines with a
     * settlement order id set changeOccupyState 1 on the pushed claim details. Lines without a
     * settlement order id, or from another source, are left alone.
     */
    private void updateFscOrderChangeAmt(List<FscClaimDetailChangeRenovBO> detailChangeList) {
        // 变更中心活SD订单占用
        List<FscClaimDetailChangeRenovBO> fscOrderChangeList = detailChangeList.stream()
                .filter(detail -> detail.getChangeFscOrderId() != null && FscSystemSourceEnum.YG.getCode().equals(detail.getChangeSource())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(fscOrderChangeList)) {
            List<FscOrderRelationPO> fscOrderRelationPOList = new ArrayList<>();
            for (FscClaimDetailChangeRenovBO bo : fscOrderChangeList) {
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setFscOrderId(bo.getChangeFscOrderId());
                fscOrderRelationPO.setAcceptOrderId(bo.getChangeAcceptId());
                // Each relation row is matched by the pair of settlement order id and acceptance
                // id taken from the line.
                fscOrderRelationPO.setFscFlag("1");
                fscOrderRelationPOList.add(fscOrderRelationPO);
            }
            if (!CollectionUtils.isEmpty(fscOrderRelationPOList)) {
                fscOrderRelationMapper.updateBatchByOccupyStateList(fscOrderRelationPOList);
            }
        }
        // 变更YC来源推送认领明细占用
        List<FscClaimDetailChangeRenovBO> fscYcClaimList = detailChangeList.stream()
                .filter(detail -> detail.getChangeFscOrderId() != null && FscSystemSourceEnum.YC.getCode().equals(detail.getChangeSource())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(fscYcClaimList)) {
            List<Long> list = new ArrayList<>();
            for (FscClaimDetailChangeRenovBO bo : fscYcClaimList) {
                list.add(bo.getChangeFscOrderId());
            }
            FscPushClaimDetailPo ycPo = new FscPushClaimDetailPo();
            ycPo.setFscOrderIds(list);
            ycPo.setChangeOccupyState(1);
            fscPushClaimDetailMapper.updateByChanges(ycPo);
        }
    }

    /**
     * 变更占用
     *
     * @param detailChangeList
     */
    private void updateOrderChangeAmt(List<FscClaimDetailChangeRenovBO> detailChangeList) {
        // 变更ES占用
        List<FscClaimDetailChangeRenovBO> orderChangeList = detailChangeList.stream()
                .filter(detail -> detail.getChangeShouldPayId() != null).collect(Collectors.toList());
        // Every line with a should-pay id is included whatever its source, and the ids go to a
        // single batch state update.
        if (!CollectionUtils.isEmpty(orderChangeList)) {
            List<Long> list = new ArrayList<>();
            for (FscClaimDetailChangeRenovBO bo : orderChangeList) {
                list.add(bo.getChangeShouldPayId());
            }
            fscShouldPayMapper.updateShouldPayStateByShouldPayId(list);
        }
    }

    /**
     * 校验变更金额与认领金额是否匹配
     *
     * @param detailChangeList
     */

    private void validChangeAmt(List<FscClaimChangeOrginalDetailBO> detailChangeList, Map<Long, FscClaimDetailBO> claimDetailMap) {
        // Change amounts are first summed per claim detail id, so several request lines against
        // one detail are checked together. Example: claimAmt 100 and changedAmt 30, with lines of
        // 40 and 20 merged to 60, leave 10. The request is rejected when that remainder, compared
        // with zero, falls below FscConstants.COMPARE_ZERO.
        Map<Long, BigDecimal> changeAmtMap = new HashMap<>();
        for (FscClaimChangeOrginalDetailBO bo : detailChangeList) {
            changeAmtMap.merge(bo.getClaimDetailId(), bo.getChangeAmount(), BigDecimal::add);
        }

        for (Long claimDetailId : changeAmtMap.keySet()) {
            FscClaimDetailBO fscClaimDetailBO = claimDetailMap.get(claimDetailId);
            if (fscClaimDetailBO.getClaimAmt().subtract(fscClaimDetailBO.getChangedAmt())
                    .subtract(changeAmtMap.get(claimDetailId)).compareTo(BigDecimal.ZERO) < FscConstants.COMPARE_ZERO) {
                // Claim type "14" reports the detail id in the message; every other type reports
                // the detail number.
                if ("14".equals(fscClaimDetailBO.getClaimType())) {
                    throw new FscBusinessException("193149", "财务预认领单明细id：" + fscClaimDetailBO.getClaimDetailId() + "变更金额超出认领金额");
                } else {
                    throw new FscBusinessException("193149", "认领明细单号：" + fscClaimDetailBO.getDetailNo() + "变更金额超出认领金额");
                }
            }
        }
    }

    /**
     * 根据认领明细找到应付单信息
     *
     * @param claimDetailList
     * @return
     */
    private Map<Long, FscShouldPayPO> queryOrderInfo(List<FscClaimDetailBO> claimDetailList) {
        // Details without a settlement order id point at a payable through objectId. The returned
        // map is keyed by should-pay id and is empty when no such detail exists.
        Map<Long, FscShouldPayPO> shouldPayMap = new HashMap<>();
        List<Long> shouldPayIdList = claimDetailList.stream().filter(detail -> detail.getFscOrderId() == null).map(FscClaimDetailBO::getObjectId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(shouldPayIdList)) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayIds(shouldPayIdList);
            List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
            shouldPayMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, Function.identity()));
        }
        return shouldPayMap;
    }

    /**
     * 根据认领明细找到中心活SD订单信息
     *
     * @param claimDetailList
     * @return
     */
    private Map<Long, FscOrderPO> queryFscOrderInfo(List<FscClaimDetailBO> claimDetailList) {
        // Counterpart of queryOrderInfo for details that do carry a settlement order id; the map
        // is keyed by that id and is empty when there are none.
        Map<Long, FscOrderPO> orderMap = new HashMap<>();
        List<Long> fscOrderIdList = claimDetailList.stream().filter(detail -> detail.getFscOrderId() != null).map(FscClaimDetailBO::getFscOrderId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(fscOrderIdList)) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderIdList);
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
            orderMap = fscOrderPOList.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, Function.identity()));
        }
        return orderMap;
    }

    /**
     * Simulates the prepaid balances after the change. Each returned account row is linked to one
     * claim detail and subtracts that detail's changeAmount from the account's remainAmount; later
     * rows for the same account keep subtracting from the running figure. Example: account A with
     * 100 remaining and two details changing 70 and 50 goes to 30, then -20, so A is rejected by
     * name. Nothing is checked when the query returns no rows.
     */
    private void checkAccountAmount(List<FscClaimChangeOrginalDetailBO> detailList, List<Long> claimDetailIdList) {
        List<FscAccountPO> chargeList = fscAccountChargeMapper.getAccountAmountByClaimDetailId(claimDetailIdList);
        // Keyed by claim detail id; toMap throws IllegalStateException if an id repeats in the
        // request.
        Map<Long, FscClaimChangeOrginalDetailBO> claimDetailMap = detailList.stream().collect(Collectors.toMap(FscClaimChangeOrginalDetailBO::getClaimDetailId, Function.identity()));
        if (!CollectionUtils.isEmpty(chargeList)) {
            Map<Long, BigDecimal> bigDecimalList = new HashMap<>();
            for (FscAccountPO fscAccountPO : chargeList) {
                BigDecimal remainAmount = bigDecimalList.get(fscAccountPO.getId());
                FscClaimChangeOrginalDetailBO fscClaimDetailBO = claimDetailMap.get(fscAccountPO.getClaimDetailId());
                if (remainAmount == null) {
                    bigDecimalList.put(fscAccountPO.getId(), fscAccountPO.getRemainAmount().subtract(fscClaimDetailBO.getChangeAmount()));
                } else {
                    bigDecimalList.put(fscAccountPO.getId(), remainAmount.subtract(fscClaimDetailBO.getChangeAmount()));
                }
            }
            // Account names keyed by account id; the merge function keeps the first name when an
            // account appears on several rows.
            Map<Long, String> collect = chargeList.stream().collect(Collectors.toMap(FscAccountPO::getId, FscAccountPO::getAccountName, (x, y) -> x));
            for (Long id : bigDecimalList.keySet()) {
                BigDecimal zbigDecimal = bigDecimalList.get(id);
                // Only a strictly negative balance is rejected; a balance that ends at exactly
                // zero passes.
                if (BigDecimal.ZERO.compareTo(zbigDecimal) > 0) {
                    throw new FscBusinessException("193149", "账户:" + collect.get(id) + " 的预存款余额不够，无法进行变更");
                }
            }
        }
    }

    /**
     * Adds the distinct account ids of the charges linked to the claim details to accountIds and
     * records charge id to account id in maps. It returns the charges keyed by claim detail id.
     * Both caller collections are changed in place and stay untouched when no charge matches.
     */
    private Map<Long, FscAccountChargePO> queryChargeInfo(List<Long> accountIds, List<Long> claimDetailIdList, Map<Long, Long> maps) {
        Map<Long, FscAccountChargePO> chargePOMap = new HashMap<>();
        List<FscAccountChargePO> chargeList = fscAccountChargeMapper.getByClaimDetailId(claimDetailIdList);
        if (!CollectionUtils.isEmpty(chargeList)) {
            accountIds.addAll(chargeList.stream().map(FscAccountChargePO::getAccountId).distinct().collect(Collectors.toList()));
            chargePOMap = chargeList.stream().collect(Collectors.toMap(FscAccountChargePO::getClaimDetailId, Function.identity()));
            for (FscAccountChargePO po : chargeList) {
                maps.put(po.getChargeId(), po.getAccountId());
            }
        }

        return chargePOMap;
    }

    /**
     * Same pattern as queryChargeInfo, for charge-detail rows. Ids are de-duplicated only within
     * this list, not against the ids queryChargeInfo already added.
     */
    private Map<Long, FscAccountChargeDetailPO> queryChargeDetailInfo(List<Long> accountIds, List<Long> claimDetailIdList, Map<Long, Long> maps) {
        Map<Long, FscAccountChargeDetailPO> chargeDetailPOMap = new HashMap<>();
        List<FscAccountChargeDetailPO> chargeDetailPOS = fscAccountChargeDetailMapper.getByClaimDetailId(claimDetailIdList);
        if (!CollectionUtils.isEmpty(chargeDetailPOS)) {
            accountIds.addAll(chargeDetailPOS.stream().map(FscAccountChargeDetailPO::getAccountId).distinct().collect(Collectors.toList()));
            chargeDetailPOMap = chargeDetailPOS.stream().collect(Collectors.toMap(FscAccountChargeDetailPO::getClaimDetailId, Function.identity()));
            for (FscAccountChargeDetailPO po : chargeDetailPOS) {
                maps.put(po.getChargeId(), po.getAccountId());
            }
        }

        return chargeDetailPOMap;
    }

    /**
     * Keys the fetched accounts by id; toMap throws IllegalStateException if the query returns the
     * same id twice.
     */
    private Map<Long, FscAccountPO> queryAccountInfo(List<Long> accountIds) {
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setIds(accountIds);
        List<FscAccountPO> accountPOList = fscAccountMapper.getList(fscAccountPO);
        return accountPOList.stream().collect(Collectors.toMap(FscAccountPO::getId, Function.identity()));
    }

    /**
     * Fills the change-specific fields on the copied claim data, assigns a new Sequence id as the
     * change id, marks the change confirmed and not pushed, and inserts it. Only type 1 also sets
     * the audit state code and the no-claim and received amounts. Other types keep whatever the
     * copy carried for those fields.
     */
    private void insertChange(FscRecvClaimChangePO fscRecvClaimChangePO, FscRecvClaimChangeCreateRenovBusiReqBO reqBO, Date now) {
        fscRecvClaimChangePO.setChangeAmt(reqBO.getChangeAmt());
        fscRecvClaimChangePO.setChangeNo(reqBO.getChangeNo());
        fscRecvClaimChangePO.setChangeDate(reqBO.getChangeDate());
        fscRecvClaimChangePO.setRemark(reqBO.getRemark());
        fscRecvClaimChangePO.setChangeDeptId(reqBO.getChangeDeptId());
        fscRecvClaimChangePO.setChangeDeptName(reqBO.getChangeDeptName());
        fscRecvClaimChangePO.setChangeUserId(reqBO.getChangeUserId());
        fscRecvClaimChangePO.setChangeUserName(reqBO.getChangeUserName());
        fscRecvClaimChangePO.setPushStatus(FscConstants.FscClaimChangePushStatus.NOT_PUSH);
        fscRecvClaimChangePO.setBillStatus(FscConstants.ChangeBillStatus.CONFIRMED);
        Long changeId = Sequence.getInstance().nextId();
        fscRecvClaimChangePO.setChangeId(changeId);
        fscRecvClaimChangePO.setCreateTime(now);
        fscRecvClaimChangePO.setCreateUserId(reqBO.getUserId());
        fscRecvClaimChangePO.setChangeType(reqBO.getChangeType());
        if(reqBO.getChangeType() != null && reqBO.getChangeType() == 1){
            fscRecvClaimChangePO.setAuitState(FscConstants.auitState.CODE_1001);
            fscRecvClaimChangePO.setNoClaimAmt(reqBO.getNoClaimAmt());
            fscRecvClaimChangePO.setRecvAmt(reqBO.getRecvAmt());
        }
        fscRecvClaimChangeMapper.insert(fscRecvClaimChangePO);

    }

    /**
     * 插入变更详情
     *
     * @param changeId
     * @param detailChangeList
     * @param fscClaimDetailChangePOS
     * @param accountMap
     * @param reqBO
     * @param fscRecvClaimChangePO
     * @param now
     * @param advanceDepositNoList
     */
    private void insertChangeDetail(Long changeId, List<FscClaimDetailChangeRenovBO> detailChangeList,
                                    List<FscClaimDetailChangePO> fscClaimDetailChangePOS, Map<Long, FscAccountPO> accountMap,
                                    FscRecvClaimChangeCreateRenovBusiReqBO reqBO, FscRecvClaimChangePO fscRecvClaimChangePO,
                                    Date now, List<String> advanceDepositNoList, List<FscClaimChangeOrginalDetailBO> detailList, BigDecimal[] claimDetailAmt) {
        // serialNumber and advanceIndex both start at FscConstants.INDEX. serialNumber is
        // incremented before it is formatted; advanceIndex is incremented after a serial is taken.
        int serialNumber = FscConstants.INDEX;
        int advanceIndex = FscConstants.INDEX;
        int amtSize = 0;
        for (FscClaimDetailChangeRenovBO bo : detailChangeList) {
            FscClaimDetailChangePO po = new FscClaimDetailChangePO();
            po.setChangeDetailId(Sequence.getInstance().nextId());
            po.setChangeId(changeId);
            po.setHandleDeptId(reqBO.getChangeDeptId());
            po.setHandleUserId(reqBO.getChangeUserId());
            po.setHandleDeptName(reqBO.getChangeDeptName());
            po.setHandleUserName(reqBO.getChangeUserName());
            po.setClaimId(reqBO.getClaimId());
            //手工变更剩余金额默认为0
            po.setRemainingChangeAmt(BigDecimal.ZERO);
            // 变更明细单号 = 变更 单号 + 2位流水
            String changeDetailNo = new StringBuilder().append(fscRecvClaimChangePO.getChangeNo()).append("-")
                    .append(String.format("%02d", ++serialNumber)).toString();
            po.setChangeDetailNo(changeDetailNo);
            po.setCreateTime(now);
            po.setChangeClaimType(bo.getChangeClaimType());
            // 设置业务类型，取订单id或预存款、实退明细信息
            if (FscSystemSourceEnum.YG.getCode().equals(bo.getChangeSource())) {
                if (bo.getChangeFscOrderId() != null) {
                    // SETTLE rows store the acceptance id in both changeAcceptId and acceptId.
                    po.setChangeBusiType(FscConstants.ChangeBusiType.SETTLE);
                    po.setChangeAcceptId(bo.getChangeAcceptId());
                    po.setAcceptCode(bo.getChangeAcceptNo());
                    po.setAcceptId(bo.getChangeAcceptId());
                    po.setBillTime(bo.getBillTime());
                    po.setChangeOrderId(bo.getChangeOrderId());
                    po.setChangeOrderCode(bo.getChangeOrderCode());
                } else if (bo.getChangeOrderId() != null) {
                    // ORDER rows store the pay order id in both changePayOrderId and payOrderId.
                    po.setChangeBusiType(FscConstants.ChangeBusiType.ORDER);
                    po.setChangePayOrderId(bo.getChangePayOrderId());
                    po.setPayOrderNo(bo.getPayOrderNo());
                    po.setPayOrderId(bo.getChangePayOrderId());
                    po.setChangeShouldPayId(bo.getChangeShouldPayId());
                    po.setBuynerName(bo.getBuynerName());
                    po.setBuynerNo(bo.getBuynerNo() + "");
                    po.setChangeShouldPayNo(bo.getChangeShouldPayNo());
                } else if (bo.getChangeAccountId() != null) {
                    po.setChangeBusiType(FscConstants.ChangeBusiType.ADVANCE);
                    // The account comes from the map dealCreate built from the same lines' account
                    // ids.
                    FscAccountPO account = accountMap.get(bo.getChangeAccountId());
                    po.setChangeAccountId(account.getId());
                    po.setChangeAccountNo(account.getAccountNo());
                    po.setChangeChargeId(Sequence.getInstance().nextId());
                    // Takes the next advance-deposit serial in line order.
                    po.setChangeChargeNo(advanceDepositNoList.get(advanceIndex++));
                    po.setOrgName(bo.getOrgName());
                    po.setOrgCode(bo.getOrgCode());
                    po.setBankAccount(bo.getBankAccount());
                    po.setAdvanceAmount(bo.getAdvanceAmount());
                    po.setRemainAmount(bo.getRemainAmount());
                } else {// 退款实退明细id
                    po.setChangeBusiType(FscConstants.ChangeBusiType.REFUND);
                    //按字典转换认领类型
                    FscDicDictionaryExernalPO fscDicDictionaryExernalPO = new FscDicDictionaryExernalPO();
                    fscDicDictionaryExernalPO.setPCode("FSC_YC_CLAIM_TYPE_CHANGE");
                    fscDicDictionaryExernalPO.setCode(bo.getChangeClaimType() + "");
                    List<FscDicDictionaryExernalPO> dicExernalList = fscDicDictionaryExernalMapper.getListByCondition(fscDicDictionaryExernalPO);
                    if (CollectionUtils.isEmpty(dicExernalList)) {
                        throw new FscBusinessException("190000", "认领类型不可变更换票预认领!");
                    }
                    if (dicExernalList.size() > 1) {
                        throw new FscBusinessException("190000", "换票预认领类型转化错误，请联系管理员配置!");
                    }
                    po.setChangeClaimType(Integer.valueOf(dicExernalList.get(0).getExernalCode()));
                }
            } else {
                po.setChangeBusiType(FscConstants.ChangeBusiType.SETTLE);
            }
            // These fields are written after every branch, so ADVANCE and REFUND rows also carry
            // whatever order and settlement ids the line holds, null included.
            po.setChangeOrderId(bo.getChangeOrderId());
            po.setChangeOrderCode(bo.getChangeOrderCode());
            po.setChangeFscOrderId(bo.getChangeFscOrderId());
            po.setChangeFscOrderNo(bo.getChangeFscOrderNo());
            po.setChangeSource(bo.getChangeSource());
            po.setOperationNo(bo.getOperationNo());
            po.setOperationName(bo.getOperationName());
            // Rows are created already confirmed, with status 2, by the requesting user and at the
            // same timestamp as the header.
            po.setConfirmStatus(2);
            po.setCreateUserId(reqBO.getUserId());
            po.setClaimCustomer(bo.getClaimCustomer());
            po.setClaimNo(bo.getClaimNos());
            // 确认时间
            po.setConfirmDate(now);
            // 确认人
            po.setConfirmUserId(reqBO.getUserId());
            // 确认人名称
            po.setConfirmUserName(reqBO.getName());
            //变更金额
            po.setChangeAmt(bo.getChangeAmt());
            // Rows are only collected in this loop; an exception in any iteration happens before
            // the batch insert, so none of this call's detail rows are written.
            fscClaimDetailChangePOS.add(po);
        }
        // 批量插入收款变更明细
        fscClaimDetailChangeMapper.insertBatch(fscClaimDetailChangePOS);

    }

    /**
     * "变更多来少补时判断是否转化成摘要金额小的"
     *
     * @param fscClaimDetailChangePOS
     * @param amtSize
     * @param claimDetailAmt          初次占用的变更金额
     * @param changeAmt
     * @param detailList              变更前的明细
     * @param po
     */
    private void convertClaimDetailAmt(List<FscClaimDetailChangePO> fscClaimDetailChangePOS, int amtSize,
                                       BigDecimal[] claimDetailAmt, BigDecimal changeAmt, List<FscClaimChangeOrginalDetailBO> detailList, FscClaimDetailChangePO po) {
        // Spreads changeAmt over the snapshot amounts starting at slot amtSize. A smaller slot is
        // used up and zeroed, and the remainder recurses into the next slot; an equal slot is
        // zeroed; a larger slot is reduced by changeAmt. Example: slots [30, 50] and changeAmt 60
        // zero slot 0, carry 30 into slot 1 and leave it at 20. Each step sets the amount and the
        // slot's claim detail id on po and appends po to the list.
        if (claimDetailAmt[amtSize].compareTo(changeAmt) < 0) {
            po.setChangeAmt(claimDetailAmt[amtSize]);
            po.setClaimDetailId(detailList.get(amtSize).getClaimDetailId());
            fscClaimDetailChangePOS.add(po);
            changeAmt = changeAmt.subtract(claimDetailAmt[amtSize]);
            claimDetailAmt[amtSize] = BigDecimal.ZERO;
            amtSize++;
            if (changeAmt.compareTo(BigDecimal.ZERO) > 0) {
                convertClaimDetailAmt(fscClaimDetailChangePOS, amtSize, claimDetailAmt, changeAmt, detailList, po);
            }
        } else if (claimDetailAmt[amtSize].compareTo(changeAmt) == 0) {
            po.setChangeAmt(claimDetailAmt[amtSize]);
            po.setClaimDetailId(detailList.get(amtSize).getClaimDetailId());
            fscClaimDetailChangePOS.add(po);
            claimDetailAmt[amtSize] = BigDecimal.ZERO;
            amtSize++;
        } else if (claimDetailAmt[amtSize].compareTo(changeAmt) > 0) {
            po.setChangeAmt(changeAmt);
            po.setClaimDetailId(detailList.get(amtSize).getClaimDetailId());
            fscClaimDetailChangePOS.add(po);
            claimDetailAmt[amtSize] = claimDetailAmt[amtSize].subtract(changeAmt);
            amtSize++;
        }
    }


    /**
     * 校验无认领关系的变更时的应收明细类型是否在变更范围内
     *
     * @param claimDetailList
     */
    private void vaildClaimType(List<FscClaimDetailBO> claimDetailList) {
        // Each claim type string is parsed as an integer, so a non-numeric type throws
        // NumberFormatException. The first detail whose type is in the fixed set below rejects the
        // whole change.
        claimDetailList.forEach(x -> {
            Integer claimType = Integer.valueOf(x.getClaimType());
            if (claimType == 1 || claimType == 11 || claimType == 17 || claimType == 22
                    || claimType == 8 || claimType == 9 || claimType == 38
                    || claimType == 4 || claimType == 6 || claimType == 34 || claimType == 61 || claimType == 62) {
                throw new FscBusinessException("190000", "应收明细不允许收款退款变更！");
            }
        });
    }


}
