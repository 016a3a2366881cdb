/*
 * Handles account charges over HTTP, for a single charge or a batch charge. Each request looks up
 * the charging organization through the enterprise organization detail service and validates the
 * input. It then hands the work to a busi-layer charge service chosen from the request and copies
 * that result into the ability response. Side effects follow the charge: a yc claim push, a
 * unified-settlement push for docked units, wait-audit and entrust notices, and to-do
 * notifications. The welfare path of the single charge holds per-organization lock rows that are
 * inserted before the charge and deleted in a finally block. Validation failures throw
 * FscBusinessException with code 198888, a failed organization lookup throws code 191000, and a
 * busy welfare organization returns a normal response with code 7777.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.busi.api.FscCheckOneThreadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAccountSerialReqBo;
import com.zenronix.fsc.bill.busi.bo.FscAccountSerialRspBo;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscFinanceDraftInfoBO;
import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscAccountChargeAbilityService;
import com.zenronix.fsc.common.ability.api.FscAccountChargeClaimAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushUnifyChargeAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeBatchAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyChargeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscUseAccountBO;
import com.zenronix.fsc.common.busi.api.FscAccountChargeProBusiService;
import com.zenronix.fsc.common.busi.api.FscAccountChargeProWelfareBusiService;
import com.zenronix.fsc.common.busi.api.FscAccountChargePurBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBatchBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBatchBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each endpoint is a POST under the mapping path and reads its request from the body. Its response
 * is filled by copying same-named properties from the busi-layer response.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountChargeAbilityService")
public class FscAccountChargeAbilityServiceImpl implements FscAccountChargeAbilityService {

    /**
     * Serves the debug dump of organization details and the error logs for to-do and notification
     * failures that are caught instead of thrown.
     */
    private static final Logger log = LoggerFactory.getLogger(FscAccountChargeAbilityServiceImpl.class);

    /**
     * Handles single charges whose webSource is null or 2, and every batch charge.
     */
    @Autowired
    private FscAccountChargePurBusiService fscAccountChargePurBusiService;
    /**
     * Handles single charges from other web sources when employeeChargeFlag is not "1".
     */
    @Autowired
    private FscAccountChargeProBusiService fscAccountChargeProBusiService;

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    /**
     * Used by checkInvoiceTitle to load the charging account and the use-department accounts.
     */
    @Autowired
    private FscAccountMapper fscAccountMapper;

    /**
     * Supplies the pending-charge check for docked units (queryOneCheck) and the charge record
     * lookup by charge id (getModelBy).
     */
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    /**
     * Queried for the charging organization on every request, and once more for each use
     * department in a batch.
     */
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    /**
     * Called only by the batch path, and only for units docked to the unified settlement platform.
     */
    @Autowired
    private FscPushUnifyChargeAbilityService fscPushUnifyChargeAbilityService;

    /**
     * Called only while the per-organization lock rows of the welfare path are in place.
     */
    @Autowired
    private FscAccountChargeProWelfareBusiService fscAccountChargeProWelfareBusiService;

    /**
     * Holds the welfare lock rows: getList finds existing rows, add inserts new ones and delete
     * removes them by serial id.
     */
    @Autowired
    private FscCheckOneThreadBusiService fscCheckOneThreadBusiService;
    @Autowired
    private FscAccountChargeClaimAbilityService fscAccountChargeClaimAbilityService;
    //通知待办
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    /**
     * Receives the claim push after a successful single charge that returned push details.
     */
    @Autowired
    private FscPushYcRecvClaimBillAbilityService fscPushYcRecvClaimBillAbilityService;

    /**
     * Serial-number tag stored on each per-organization lock row in the welfare charge path. The
     * same value is used to look up existing locks and to insert new ones, so both places must
     * keep using this one constant.
     */
    private static final Integer CHARGE_FLAGE = 444;
    private static final String BN = "JJ";
    //任务待办Mapper
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    /**
     * Sends one wait-audit notification for each notice order id returned by the batch charge.
     */
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    /**
     * Sends the entrust approval notices in one call for the whole audit notice list.
     */
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;


    /**
     * Single charge entry point. The purchasing organization is looked up by purCode and must
     * return 0000 with a detail, or the request fails with 191000. Organizations docked to finance
     * sharing are refused here and must charge from the purchaser side.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealAccountCharge")
    public FscAccountChargeAbilityRspBO dealAccountCharge(@RequestBody FscAccountChargeAbilityReqBO reqBO) {
        // The amount is checked before the organization lookup, so a request with no amount fails
        // with 198888 without calling any other service.
        if (StringUtils.isEmpty(reqBO.getChargeAmount())) {
            throw new FscBusinessException("198888", "入参充值金额[chargeAmount]不能为空！");
        }
        // The single charge finds its organization by code (purCode), while the batch charge finds
        // it by web org id (chargeDeptId).
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setOrgCode(reqBO.getPurCode());
        UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        // A lookup that does not return 0000 with a detail object skips the whole block and ends
        // at the 191000 throw after it.
        if ("0000".equals(umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode()) && umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() != null) {
            if (umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn() != null && umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn().equals(FscConstants.SettlePlatform.FINANCE)) {
                throw new FscBusinessException("198888", "当前采购单位已启用对接财务共享,请从采购单位侧发起充值申请！");
            }
            // The invoice-title check runs only when both an account id and use accounts are
            // supplied. Otherwise it is skipped entirely.
            if (!StringUtils.isEmpty(reqBO.getAccountId()) && !CollectionUtils.isEmpty(reqBO.getUseAccountBOList())) {
                // The charging account is matched by account id here, whereas the batch path
                // matches it by organization id.
                FscAccountPO queryVo = new FscAccountPO();
                queryVo.setId(reqBO.getAccountId());
                checkInvoiceTitle(queryVo, reqBO.getUseAccountBOList());
            }
            FscAccountChargeBusiReqBO busiReqBO = new FscAccountChargeBusiReqBO();
            // Only properties with matching names are copied. Request fields that the busi BO
            // lacks do not reach the charge service.
            BeanUtils.copyProperties(reqBO, busiReqBO);
            FscAccountChargeBusiRspBO busiRspBO = null;
            // A null webSource or a webSource of 2 goes to the purchaser charge service. Any other
            // value goes to the welfare or regular provider service, depending on
            // employeeChargeFlag.
            if (reqBO.getWebSource() != null && reqBO.getWebSource() != 2) {
                if ("1".equals(reqBO.getEmployeeChargeFlag())) {
                    //福利账户充值：按机构加锁，已被锁定的机构不能同时充值
                    List<Long> collect = reqBO.getUseAccountBOList().stream().map(FscUseAccountBO::getOrgId).collect(Collectors.toList());
                    FscAccountSerialReqBo fscAccountSerialReqBo = new FscAccountSerialReqBo();
                    fscAccountSerialReqBo.setOrgIds(collect);
                    // Only lock rows carrying the charge tag count here. If any of the requested
                    // organizations already holds one, another charge for it is in progress.
                    fscAccountSerialReqBo.setSerialNumber(CHARGE_FLAGE);
                    List<FscAccountSerialRspBo> list = fscCheckOneThreadBusiService.getList(fscAccountSerialReqBo);
                    // A busy organization produces a normal response with code 7777 instead of an
                    // exception, so callers must check the response code to see that nothing was
                    // charged.
                    if (!CollectionUtils.isEmpty(list)) {
                        FscAccountChargeAbilityRspBO fscAccountChargeAbilityRspBO = new FscAccountChargeAbilityRspBO();
                        fscAccountChargeAbilityRspBO.setRespCode("7777");
                        fscAccountChargeAbilityRspBO.setRespDesc("当前机构正在充值请稍后");
                        return fscAccountChargeAbilityRspBO;
                    }
                    // One lock row is built for each use-account organization, each with its own
                    // sequence id. The id list is kept so that exactly these rows can be removed
                    // afterwards.
                    List<FscAccountSerialReqBo> addBos = new ArrayList<>();
                    for (Long orgId : collect) {
                        FscAccountSerialReqBo fscAccountSerial = new FscAccountSerialReqBo();
                        // Each lock row gets a fresh sequence id, which later identifies the row
                        // for deletion.
                        Long serialId = Sequence.getInstance().nextId();
                        fscAccountSerial.setSerialId(serialId);
                        fscAccountSerial.setOrgId(orgId);
                        fscAccountSerial.setSerialNumber(CHARGE_FLAGE);
                        addBos.add(fscAccountSerial);
                    }
                    // The check above and this insert are two separate calls, so the lock only
                    // holds for requests that reach this insert in turn.
                    fscCheckOneThreadBusiService.add(addBos);
                    // The finally block removes the lock rows whether the welfare charge returns
                    // or throws. An exception still propagates after the rows are deleted.
                    try {
                        busiRspBO = fscAccountChargeProWelfareBusiService.dealAccountCharge(busiReqBO);
                    } finally {
                        // Deletion goes by the serial ids created above, so lock rows written by
                        // other requests for other organizations are left in place.
                        List<Long> serialIds = addBos.stream().map(FscAccountSerialReqBo::getSerialId).collect(Collectors.toList());
                        FscAccountSerialReqBo delete = new FscAccountSerialReqBo();
                        delete.setSerialIds(serialIds);
                        fscCheckOneThreadBusiService.delete(delete);
                    }
                } else {
                    // No lock is taken for non-welfare provider charges, so concurrent charges for
                    // the same organization are not blocked here.
                    busiRspBO = fscAccountChargeProBusiService.dealAccountCharge(busiReqBO);
                }
            } else {
                busiRspBO = fscAccountChargePurBusiService.dealAccountCharge(busiReqBO);
            }
            // Push to yc happens only on a 0000 response that carries push details. A push failure
            // is not caught, so it reaches the caller.
            if (busiRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(busiRspBO.getPushDetailBOList())) {
                //调用yc接口推送信息
                dealPushYc(busiRspBO);
            }
            //是否通知待办
            if (Boolean.TRUE.equals(busiRspBO.getPushFlag())) {
                // A failed to-do notification is only logged. The charge has already been
                // processed and is still returned as its result.
                try {
                    // The notification is keyed by the charge id returned by the busi service, not
                    // by any id from the request.
                    taskTodoWaitService.syncNotifyPrepareWaitDone(busiRspBO.getChargeId());
                } catch (Exception e) {
                    log.error("dealAccountCharge -通知待办失败- error:{}", e);
                }
            }
            // The ability response is built only from the busi response. The yc push and to-do
            // notification above add nothing to it.
            FscAccountChargeAbilityRspBO rspBO = new FscAccountChargeAbilityRspBO();
            BeanUtils.copyProperties(busiRspBO, rspBO);
            return rspBO;
        }
        // Reached only when the organization lookup failed. The message names the purCode that was
        // searched.
        throw new FscBusinessException("191000", reqBO.getPurCode() + "未查询到当前账户机构信息");
    }

    /**
     * Sends the claim id and the busi response's push detail list to the yc push service. Its
     * return value is not checked, so only a thrown exception reports a failure.
     */
    private void dealPushYc(FscAccountChargeBusiRspBO busiRspBO) {
        FscPushYcRecvClaimBillAbilityReqBO abilityReqBO = new FscPushYcRecvClaimBillAbilityReqBO();
        abilityReqBO.setClaimId(busiRspBO.getClaimId());
        abilityReqBO.setClaimList(busiRspBO.getPushDetailBOList());
        fscPushYcRecvClaimBillAbilityService.pushYcRecvClaimBill(abilityReqBO);
    }


    /**
     * Validation runs in a fixed order. The finance-sharing draft checks and the employee
     * supermarket checks come before the organization lookup, so they can reject a request even
     * when the organization would not be found. Once every check passes, the batch charge is
     * stored, notices are sent, docked units are pushed to unified settlement, and finally the
     * to-do notifications run.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealAccountChargeBatch")
    public FscAccountChargeAbilityRspBO dealAccountChargeBatch(@RequestBody FscAccountChargeBatchAbilityReqBO reqBO) {
        //校验参数
        paramVerify(reqBO);
        // This check and paramVerify both return at once unless operationType is 1 and
        // financeOrgId is set. Most batch requests therefore pass through both without any check.
        paramEmployeeSupermarketVerify(reqBO);
        // The docked flag comes from the charging department's organization. It controls the
        // pending-charge check, the businessNature requirement, the isDock string, the unified
        // push, and the skipping of the finance to-do at the end.
        boolean isDock = false;
        // Only operation type 1 needs a charge amount. Other types may omit it, and the sum checks
        // below are then not enforced.
        if (reqBO.getOperationType() == 1 && StringUtils.isEmpty(reqBO.getChargeAmount())) {
            throw new FscBusinessException("198888", "入参充值金额[chargeAmount]不能为空！");
        }
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        // The batch path looks up the organization by its web org id, and chargeDeptId is the
        // value sent.
        umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(reqBO.getChargeDeptId());
        UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        if ("0000".equals(umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode()) && umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() != null) {
            // A unit counts as docked to the unified settlement platform only when the flag equals
            // 1. A null flag means not docked.
            if (umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn() != null && umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn() == 1) {
                isDock = true;
            }
            if (isDock) {
                // Only the record returned by queryOneCheck for this department is inspected. If
                // it is absent, or its audit status is anything other than 1, the charge may go
                // ahead.
                FscAccountChargePO fscAccountChargePO = fscAccountChargeMapper.queryOneCheck(reqBO.getChargeDeptId());
                // A docked unit with an earlier charge still at audit status 1 cannot start
                // another charge until that one is approved.
                if (null != fscAccountChargePO && fscAccountChargePO.getAuditStatus().equals(1)) {
                    throw new FscBusinessException("198888", "当前充值单位对接统一结算平台，且有未审批完成充值。请等审批过后再进行充值");
                }
                // The business-nature requirement applies only to docked units. Undocked units may
                // leave it empty.
                if (StringUtils.isEmpty(reqBO.getBusinessNature())) {
                    throw new FscBusinessException("198888", "当前充值单位对接统一结算平台，业务类型不能为空");
                }
            }
            // For operation type 1 the use-account list must be non-empty. Other types may pass an
            // empty list.
            if (reqBO.getOperationType() == 1 && CollectionUtils.isEmpty(reqBO.getUseAccountBOList())) {
                throw new FscBusinessException("198888", "入参使用单位集合[useAccountBOList]不能为空！");
            }
            // The invoice check matches the charging account by organization id, here the charging
            // department.
            if (!StringUtils.isEmpty(reqBO.getChargeDeptId()) && !CollectionUtils.isEmpty(reqBO.getUseAccountBOList())) {
                FscAccountPO queryVo = new FscAccountPO();
                queryVo.setOrgId(reqBO.getChargeDeptId());
                checkInvoiceTitle(queryVo, reqBO.getUseAccountBOList());
            }
            if ("1".equals(reqBO.getEmployeeChargeFlag())) {
                //多个单位/部门账户分配的金额之和不等于充值金额
                BigDecimal totalAmountCompany = reqBO.getUseAccountBOList().stream().map(FscUseAccountBO::getCompanyChargeAmount).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal totalAmountUnion = reqBO.getUseAccountBOList().stream().map(FscUseAccountBO::getUnionChargeAmount).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal totalAmount = totalAmountCompany.add(totalAmountUnion);
                if (reqBO.getOperationType() == 1 && reqBO.getChargeAmount().compareTo((totalAmount)) != 0) {
                    throw new FscBusinessException("198888", "多个单位/部门账户分配的金额之和不等于充值金额！");
                }
            } else {
                //多个单位/部门账户分配的金额之和不等于充值金额
                BigDecimal totalAmount = reqBO.getUseAccountBOList().stream().map(FscUseAccountBO::getChargeAmount).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
                if (reqBO.getOperationType() == 1 && reqBO.getChargeAmount().compareTo((totalAmount)) != 0) {
                    throw new FscBusinessException("198888", "多个单位/部门账户分配的金额之和不等于充值金额！");
                }
            }
            // Use accounts are collapsed by useDeptId through a sorted set. If two entries share a
            // department, the list shrinks, and for operation type 1 that mismatch is rejected as
            // a duplicate allocation.
            List<FscUseAccountBO> uniqueAccountList = reqBO.getUseAccountBOList()
                    .stream()
                    .collect(
                            Collectors.collectingAndThen(
                                    Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(FscUseAccountBO::getUseDeptId))), ArrayList::new)
                    );
            // Example: use departments 10, 20 and 10 collapse to two entries against three in the
            // list, so type 1 is rejected. Other operation types keep the duplicates.
            if (reqBO.getOperationType() == 1 && uniqueAccountList.size() != reqBO.getUseAccountBOList().size()) {
                throw new FscBusinessException("198888", "分配账户不能重复！");

            }
            // Every use department is checked on its own against the finance-sharing rules, and
            // the first mismatch aborts the whole batch.
            for (FscUseAccountBO accountBO : reqBO.getUseAccountBOList()) {
                checkIfFinance(accountBO.getUseDeptCode(), reqBO);
            }
        } else {
            // Any failed lookup of the charging department ends the request here, before any
            // charge is stored.
            throw new FscBusinessException("191000", "用户机构查询失败");
        }
        FscAccountChargeBatchBusiReqBO busiReqBO = new FscAccountChargeBatchBusiReqBO();
        // Same-named properties are copied, but the docked flag is set separately because it is
        // computed here and not part of the request.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // The docked flag is passed downstream as the string "1" or "0".
        if (isDock) {
            busiReqBO.setIsDock("1");
        } else {
            busiReqBO.setIsDock("0");
        }
        // Everything after this call runs after the batch charge has returned. A later failure
        // that propagates does not undo the charge inside this method.
        FscAccountChargeBatchBusiRspBO fscAccountChargeBatchBusiRspBO = fscAccountChargePurBusiService.dealAccountChargeBatch(busiReqBO);
        // Notices go out after the charge is stored and before the unified-settlement push. A push
        // failure therefore still leaves the notices already sent.
        sendNotice(fscAccountChargeBatchBusiRspBO, reqBO);
        // The response is taken from the charge result before the unified push, so the push result
        // never appears in it.
        FscAccountChargeAbilityRspBO rspBO = new FscAccountChargeAbilityRspBO();
        BeanUtils.copyProperties(fscAccountChargeBatchBusiRspBO, rspBO);
        if (isDock) {
            FscPushUnifyChargeAbilityReqBO fscPushUnifyChargeAbilityReqBO = new FscPushUnifyChargeAbilityReqBO();
            fscPushUnifyChargeAbilityReqBO.setChargeId(fscAccountChargeBatchBusiRspBO.getChargeId());
            // The push carries the stored charge id together with the request's pay time and agent
            // account.
            fscPushUnifyChargeAbilityReqBO.setChargeDate(reqBO.getPayTime());
            fscPushUnifyChargeAbilityReqBO.setAgentAccount(reqBO.getAgentAccount());
            // For docked units, employee charges are pushed with order type 5 and all others with
            // order type 0.
            if ("1".equals(reqBO.getEmployeeChargeFlag())) {
                fscPushUnifyChargeAbilityReqBO.setOrderType("5");
            } else {
                fscPushUnifyChargeAbilityReqBO.setOrderType("0");
            }
            // Nothing here catches a push failure. It reaches the caller, and the to-do steps
            // below do not run.
            fscPushUnifyChargeAbilityService.dealPushUnifyCharge(fscPushUnifyChargeAbilityReqBO);
        }

        //是否通知待办
        if (Boolean.TRUE.equals(fscAccountChargeBatchBusiRspBO.getPushFlag())) {
            try {
                taskTodoWaitService.syncNotifyPrepareWaitDone(fscAccountChargeBatchBusiRspBO.getChargeId());
            } catch (Exception e) {
                log.error("dealAccountCharge -通知待办失败- error:{}", e);
            }
        }

        //外部采购充值待办和通知
        sendFinanceChargePurNoticeAndTodo(reqBO, isDock, fscAccountChargeBatchBusiRspBO);

        return rspBO;
    }


    /**
     * 判断是否为共享单位
     *
     * @param useDeptCode
     * @param reqBO
     */
    private void checkIfFinance(String useDeptCode, FscAccountChargeBatchAbilityReqBO reqBO) {
        // Each use department is looked up by its code, separately from the charging department
        // that was looked up by web org id.
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setOrgCode(useDeptCode);
        UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        // If the lookup fails, the message names the request's purCode and not the use department
        // code that was searched.
        if ("0000".equals(umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode()) && umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() != null) {
            if (log.isDebugEnabled()) {
                log.debug("查询机构详情出参：{}", JSONObject.toJSONString(umcEnterpriseOrgQryDetailAbilityRspBO));
            }
            // The financeOrgId field must agree with each department's flag. A non-finance
            // department requires it to be empty, and a finance department requires it to be set.
            // A batch that mixes finance and non-finance departments therefore always fails on one
            // of the two checks.
            if (!(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn() != null && umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn().equals(FscConstants.SettlePlatform.FINANCE)) && !StringUtils.isEmpty(reqBO.getFinanceOrgId())) {
                throw new FscBusinessException("198888", "当前单位未启用对接共享配置,请从账户充值发起充值申请！");
            }
            if ((umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn() != null && umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn().equals(FscConstants.SettlePlatform.FINANCE)) && StringUtils.isEmpty(reqBO.getFinanceOrgId())) {
                throw new FscBusinessException("198888", "当前单位启用了对接共享配置,申请部门不能为空！请从账户充值(新)发起充值申请！");
            }
        } else {
            throw new FscBusinessException("191000", reqBO.getPurCode() + "未查询到当前账户机构信息");
        }

    }


    /**
     * One wait-audit notification is sent per notice order id, all addressed to the requesting
     * user. Entrusted approvers are notified in a single call.
     */
    private void sendNotice(FscAccountChargeBatchBusiRspBO fscAccountChargeBatchBusiRspBO, FscAccountChargeBatchAbilityReqBO reqBO) {
        // With no notice order ids, no wait-audit notification is sent, and the entrust notices
        // below are still handled on their own.
        if (!CollectionUtils.isEmpty(fscAccountChargeBatchBusiRspBO.getNoticeOrderIds())) {
            for (Long noticeOrderId : fscAccountChargeBatchBusiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
                notificationReqBO.setUserId(reqBO.getUserId());
                notificationReqBO.setObjId(noticeOrderId);
                notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.CHARGE_WAIT_AUDIT);
                fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
            }
        }
        // A notification failure is not caught in either loop, so it propagates out of the batch
        // charge before the unified push.
        if (!CollectionUtils.isEmpty(fscAccountChargeBatchBusiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(3);
            abilityReqBO.setAuditNoticeList(fscAccountChargeBatchBusiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }

    /**
     * Every use-department account must carry the same invoice title as the charging account. The
     * check is skipped when the charging account is not found, has a null title, or none of the
     * use departments has an account.
     */
    private void checkInvoiceTitle(FscAccountPO queryVo, List<FscUseAccountBO> useAccountBOList) {
        // queryVo holds an account id or an organization id, depending on the caller. A single
        // matching model is fetched to serve as the reference title.
        FscAccountPO fscAccountPo = fscAccountMapper.getModelBy(queryVo);
        FscAccountPO queryUseVo = new FscAccountPO();
        // Use accounts are matched to accounts by useDeptId used as an organization id.
        List<Long> collect = useAccountBOList.stream().map(FscUseAccountBO::getUseDeptId).collect(Collectors.toList());
        queryUseVo.setOrgIds(collect);
        List<FscAccountPO> list = fscAccountMapper.getList(queryUseVo);
        if (!CollectionUtils.isEmpty(list) && null != fscAccountPo && null != fscAccountPo.getInvoiceTitle()) {
            for (FscAccountPO po : list) {
                // The comparison is an exact string equals, so any difference in spacing or
                // characters counts as a mismatch.
                if (!fscAccountPo.getInvoiceTitle().equals(po.getInvoiceTitle())) {
                    throw new FscBusinessException("198888", "充值单位名称与付款方名称不符");
                }
            }
        }
    }

    /**
     * 职工超市业务参数校验
     * 1.公司充值金额和工会充值金额不能同时为空
     * 2.申请付款金额等于关联资金计划总金额
     * 3.使用单位充值金额等于申请付款总金额
     *
     * @param reqBO
     */
    private void paramEmployeeSupermarketVerify(FscAccountChargeBatchAbilityReqBO reqBO) {
        //验校操作类型
        if (ObjectUtil.isEmpty(reqBO.getOperationType()) || reqBO.getOperationType() != 1) {
            // Only operation type 1 is validated. A null type also returns here, because the
            // emptiness test runs before the comparison that unboxes it.
            return;
        }
        //验校财务共享标识
        if (ObjectUtil.isEmpty(reqBO.getFinanceOrgId())) {
            // Without a financeOrgId the request is not a finance-sharing charge, and none of
            // these rules apply.
            return;
        }
        //仅校验业务类型4
        if (reqBO.getBusiType() != 4) {
            // Only business type 4 is checked. Every other type passes untouched.
            return;
        }
        if (ObjectUtil.isEmpty(reqBO.getFinanceOrgId())) {
            return;
        }
        // An empty or null use-account list passes without any check.
        if (!CollectionUtils.isEmpty(reqBO.getUseAccountBOList())) {
            //判断公司充值金额和工会充值金额是否同时为空
            for (FscUseAccountBO fscUseAccountBO : reqBO.getUseAccountBOList()) {
                // ObjectUtil.isEmpty is true only for null here, so a zero amount counts as
                // present. For example, company 0 with union null passes this check.
                if (ObjectUtil.isEmpty(fscUseAccountBO.getCompanyChargeAmount()) && ObjectUtil.isEmpty(fscUseAccountBO.getUnionChargeAmount())) {
                    throw new FscBusinessException("198888", "公司充值金额和工会充值金额不能同时为空");
                }
            }
            // Amounts are checked at two levels, with null amounts treated as 0. For example,
            // company 60 plus union 40 gives 100, which must equal the pay-item total, say 70+30.
            // The 70 item's plans must then sum to 70.
            for (FscUseAccountBO fscUseAccountBO : reqBO.getUseAccountBOList()) {
                // Each use account is compared only with its own finance items. There is no
                // cross-account total in this method.
                BigDecimal totalUseAccount = new BigDecimal("0");
                BigDecimal companyChargeAmount = ObjectUtil.isNotEmpty(fscUseAccountBO.getCompanyChargeAmount()) ? fscUseAccountBO.getCompanyChargeAmount() : BigDecimal.ZERO;
                BigDecimal unionChargeAmount = ObjectUtil.isNotEmpty(fscUseAccountBO.getUnionChargeAmount()) ? fscUseAccountBO.getUnionChargeAmount() : BigDecimal.ZERO;
                totalUseAccount = totalUseAccount.add(companyChargeAmount).add(unionChargeAmount);
                // A use account without finance items skips the total comparison, and a pay item
                // without plans skips the plan comparison.
                if (!CollectionUtils.isEmpty(fscUseAccountBO.getFinanceItemList())) {
                    BigDecimal totalPayAmount = new BigDecimal("0");
                    for (FscFinancePayItemBO fscFinancePayItemBO : fscUseAccountBO.getFinanceItemList()) {
                        BigDecimal payAmount = ObjectUtil.isNotEmpty(fscFinancePayItemBO.getPayAmount()) ? fscFinancePayItemBO.getPayAmount() : BigDecimal.ZERO;
                        totalPayAmount = totalPayAmount.add(payAmount);
                        if (!CollectionUtils.isEmpty(fscFinancePayItemBO.getPlanList())) {
                            BigDecimal totalPlanAmount = new BigDecimal("0");
                            for (FscFinancePlanItemBO fscFinancePlanItemBO : fscFinancePayItemBO.getPlanList()) {
                                BigDecimal occAmount = ObjectUtil.isNotEmpty(fscFinancePlanItemBO.getOccAmount()) ? fscFinancePlanItemBO.getOccAmount() : BigDecimal.ZERO;
                                totalPlanAmount = totalPlanAmount.add(occAmount);
                            }
                            // Plan occupied amounts must sum to the pay item's amount. For
                            // example, plans of 50 and 20 match a pay amount of 70, and null plan
                            // amounts count as 0.
                            if (payAmount.compareTo(totalPlanAmount) != 0) {
                                throw new FscBusinessException("198888", fscFinancePayItemBO.getPayItemNo() + "，申请付款金额与关联资金计划总金额不一致");
                            }
                        }
                    }
                    // compareTo ignores scale, so a use total of 100.00 matches pay items that sum
                    // to 100.
                    if (totalUseAccount.compareTo(totalPayAmount) != 0) {
                        throw new FscBusinessException("198888", fscUseAccountBO.getItemNo() + "，使用单位充值金额与申请付款总金额不一致");
                    }
                }
            }
        }
    }

    /**
     * 业务参数校验
     * 1.核算实体ID不能为空
     * 2.票据信息占用金额不能为空或0
     * 3.申请付款金额等于票据信息占用金额总和
     *
     * @param reqBO
     */
    private void paramVerify(FscAccountChargeBatchAbilityReqBO reqBO) {
        //验校操作类型
        if (ObjectUtil.isEmpty(reqBO.getOperationType()) || reqBO.getOperationType() != 1) {
            // As in the employee supermarket check, only operation type 1 with a financeOrgId is
            // validated.
            return;
        }
        //验校财务共享标识
        if (ObjectUtil.isEmpty(reqBO.getFinanceOrgId())) {
            return;
        }
        // An accounting entity id is required only when the request is a type 1 finance-sharing
        // charge.
        if (ObjectUtil.isEmpty(reqBO.getCwOrgId())) {
            throw new FscBusinessException("198888", "核算实体ID不能为空");
        }
        // An empty use-account list passes. Use accounts without finance items and pay items
        // without drafts are skipped.
        if (!CollectionUtils.isEmpty(reqBO.getUseAccountBOList())) {

            for (FscUseAccountBO fscUseAccountBO : reqBO.getUseAccountBOList()) {
                if (CollectionUtils.isEmpty(fscUseAccountBO.getFinanceItemList())) {
                    continue;
                }
                for (FscFinancePayItemBO fscFinancePayItemBO : fscUseAccountBO.getFinanceItemList()) {
                    if (CollectionUtils.isEmpty(fscFinancePayItemBO.getDraftList())) {
                        continue;
                    }
                    // The drafts are all validated first, so that the occAmt sum below never meets
                    // a null.
                    for (FscFinanceDraftInfoBO fscFinanceDraftInfoBO : fscFinancePayItemBO.getDraftList()) {
                        if (ObjectUtil.isEmpty(fscFinanceDraftInfoBO.getOccAmt())) {
                            throw new FscBusinessException("198888", "票据信息占用金额不能为空");
                        }
                        if (ObjectUtil.isEmpty(fscFinanceDraftInfoBO.getOccAmtLocal())) {
                            throw new FscBusinessException("198888", "票据信息占用金额(本位币)不能为空");
                        }
                        if (fscFinanceDraftInfoBO.getOccAmt().compareTo(BigDecimal.ZERO) == 0) {
                            throw new FscBusinessException("198888", "票据信息占用金额不能为0");
                        }
                        if (fscFinanceDraftInfoBO.getOccAmtLocal().compareTo(BigDecimal.ZERO) == 0) {
                            throw new FscBusinessException("198888", "票据信息占用金额(本位币)不能为0");
                        }
                    }

                    // A null payAmount counts as 0, so it can only match drafts that sum to 0, and
                    // drafts already rejected 0 individually. For example, drafts of 300 and 200
                    // require a payAmount of 500.
                    BigDecimal payAmount = ObjectUtil.isNotEmpty(fscFinancePayItemBO.getPayAmount()) ? fscFinancePayItemBO.getPayAmount() : BigDecimal.ZERO;

                    // Only occAmt is summed. occAmtLocal is checked for presence and non-zero but
                    // is never compared with payAmount.
                    BigDecimal totalOccAmt = fscFinancePayItemBO.getDraftList().stream().map(FscFinanceDraftInfoBO::getOccAmt)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    if (payAmount.compareTo(totalOccAmt) != 0) {
                        throw new FscBusinessException("198888", fscFinancePayItemBO.getPayItemNo() + "，申请付款金额与票据信息占用金额总和不一致");
                    }
                }
            }
        }
    }

    /**
     * 外部采购充值通知待办
     *
     * @param reqBO
     * @param isDock
     * @param busiRspBO
     */
    private void sendFinanceChargePurNoticeAndTodo(FscAccountChargeBatchAbilityReqBO reqBO, boolean isDock, FscAccountChargeBatchBusiRspBO busiRspBO) {
        //外部采购单位充值
        if (ObjectUtil.isNotEmpty(reqBO.getOperationType()) && reqBO.getOperationType() != 1) {
            // A null operation type does not return here, because isNotEmpty is false, so it
            // continues like type 1. This differs from the two validators, which return on null.
            return;
        }

        //不是对接统一结算平台
        if (isDock) {
            // Docked units get their push through unified settlement instead, so no finance to-do
            // is sent for them.
            return;
        }
        // Without a charge id from the batch result there is no record to load, and nothing is
        // sent.
        if (busiRspBO.getChargeId() == null) {
            return;
        }
        //发送待办
        FscAccountChargePO fscAccountChargePO = getAccountChargeById(busiRspBO.getChargeId());
        // The record lookup throws 198888 when no record is found, and that exception is not
        // caught on this path. The to-do step checks the settle platform itself and swallows its
        // own failures.
        sendFinanceChargePurTodo(fscAccountChargePO);
    }

    /**
     * 查询充值数据
     *
     * @param chargeId
     * @return
     */
    private FscAccountChargePO getAccountChargeById(Long chargeId) {
        // The charge is looked up by charge id alone through the generic model query.
        FscAccountChargePO qryFscAccountCharge = new FscAccountChargePO();
        qryFscAccountCharge.setChargeId(chargeId);
        FscAccountChargePO fscAccountChargePO = fscAccountChargeMapper.getModelBy(qryFscAccountCharge);
        // A missing record is treated as an error rather than a skip, so callers get either a
        // record or a 198888 exception.
        if (ObjectUtil.isEmpty(fscAccountChargePO)) {
            throw new FscBusinessException("198888", "账户充值记录为空");
        }
        return fscAccountChargePO;
    }

    /**
     * 发送通知
     *
     * @param fscAccountChargePO
     */
    private void sendFinanceChargePurNotice(FscAccountChargePO fscAccountChargePO) {
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePO.getSettlePlatform())) {
            return;
        }
        //获取业务类型
        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        String busiTypeStr = busiTypeMap.get(String.valueOf(fscAccountChargePO.getBusiType()));
        //获取发送人
        //任务候选表
        FscTaskCandidatePO taskCandidatePO = new FscTaskCandidatePO();
        taskCandidatePO.setFscOrderId(fscAccountChargePO.getChargeId());
        //查询待审批人
        List<FscApprovalTaskQueryBO> fscApprovalTaskQueryBOList = fscTaskCandidateMapper.getPendAuditPostIdList(taskCandidatePO);
        if (CollectionUtils.isEmpty(fscApprovalTaskQueryBOList)) {
            return;
        }
        //待审批节点的人
        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(fscApprovalTaskQueryBOList.get(0).getTaskOperId()));
        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(fscAccountChargePO.getUserId());
            fscSendNotificationExtAtomReqBO.setTitel(fscAccountChargePO.getAdvanceDepositNo() + "账户充值申请单_" + "_" + busiTypeStr + "_申请待审批");
            fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的账户充值申请单" + fscAccountChargePO.getAdvanceDepositNo() + "已提交至您处审批，请及时处理。");
            fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            log.error("账户充值|发送财务共享账户充值通知失败: {}", e.getMessage());
        }
    }

    /**
     * 发送待办
     *
     * @param fscAccountChargePO
     */
    private void sendFinanceChargePurTodo(FscAccountChargePO fscAccountChargePO) {
        // Only charges stored with the finance settle platform get a to-do. Any other platform,
        // including null, returns quietly.
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePO.getSettlePlatform())) {
            return;
        }
        // Every failure in this block is logged and swallowed, so the to-do can fail while the
        // charge still succeeds.
        try {
            FscPushTodoAbilityServiceReqBO fscPushTodoAbilityServiceReqBO = new FscPushTodoAbilityServiceReqBO();
            fscPushTodoAbilityServiceReqBO.setBusiCode("1303");
            fscPushTodoAbilityServiceReqBO.setBusiName("预存款充值审批");
            // The to-do object is the stored charge id and is submitted as a submit operation.
            fscPushTodoAbilityServiceReqBO.setObjId(fscAccountChargePO.getChargeId());
            fscPushTodoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT);
            FscPushTodoAbilityServiceRspBO fscPushTodoAbilityServiceRspBO = taskTodoWaitService.dealPushTodoHandler(fscPushTodoAbilityServiceReqBO);
            // A non-0000 response is turned into an exception so that it is logged the same way as
            // a thrown failure, through the catch below.
            if (!"0000".equals(fscPushTodoAbilityServiceRspBO.getRespCode())) {
                throw new FscBusinessException(fscPushTodoAbilityServiceRspBO.getRespCode(), fscPushTodoAbilityServiceRspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("账户充值|发送财务共享账户充值待办失败: {}", e.getMessage());
        }
    }
}
