/*
 * Validates and carries out an operator's claim of a finance refund application against bank
 * statement rows, draft rows and capital plan rows, then syncs the refund and sends follow-up
 * notices. A POST request goes to dealFinancePayRefundConfirm, which runs verifyParam first.
 * verifyParam branches on refundFlag: for flag 1 it checks the amounts carried in the request
 * (prepaidVerifyParam), and for flag 2 it loads temp rows by tempId and checks those instead
 * (payableVerifyParam). Both branches use the refund items loaded by getFinanceRefundItem. Only
 * after validation passes is the busi service called to write the claim; its response then drives
 * syncEs and sendTodoNotice, whose notification errors are logged rather than returned. The class
 * holds no per-request state; every field is an injected service or mapper.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.busi.api.finance.FscFinanceRefundDeleteTempBusiService;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscFinancePayRefundConfirmAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundConfirmAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundConfirmReqBankStatementAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundConfirmReqDraftInfoAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneAddReqBo;
import com.zenronix.fsc.common.busi.api.FscFinancePayRefundConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscFinanceRefundItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 运营端-【队列】财务流水退款申请认领
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFinancePayRefundConfirmAbilityService")
public class FscFinancePayRefundConfirmAbilityServiceImpl implements FscFinancePayRefundConfirmAbilityService {

    /**
     * Logs only in the post-claim notification steps; the validation path reports problems by
     * throwing FscBusinessException instead.
     */
    private static final Logger log = LoggerFactory.getLogger(FscFinancePayRefundConfirmAbilityServiceImpl.class);

    /**
     * Queried by refundId in getFinanceRefundItem; the refundAmt of each loaded item is the
     * reference value for every per-item and total amount check in both validation paths.
     */
    @Autowired
    private FscFinanceRefundItemMapper fscFinanceRefundItemMapper;
    /**
     * Read only on the refundFlag 2 path when refundPayMethod is TKLX0002 or TKLX0003, using the
     * distinct tempIds of the request's draft rows.
     */
    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;
    /**
     * Read only on the refundFlag 2 path when refundPayMethod is TKLX0001, using the distinct
     * tempIds of the request's bank statement rows.
     */
    @Autowired
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;
    /**
     * Read on every refundFlag 2 request, because planList is mandatory on that path whatever the
     * pay method.
     */
    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;
    /**
     * Performs the actual claim write. Its respCode decides whether sync and notifications run,
     * and its refundId, fscOrderIds and auditNoticeList feed those later steps.
     */
    @Autowired
    private FscFinancePayRefundConfirmBusiService fscFinancePayRefundConfirmBusiService;
    /**
     * Called once per successful claim, from syncEs, with only the request's refundId.
     */
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    /**
     * Receives the done-record built in addWaitDone, the last notification step.
     */
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;
    /**
     * Returns the pending audit posts for a fscOrderId; inboxNotify uses only the first entry.
     */
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    /**
     * Supplies the FSC_BUSI_TYPE dictionary as a code-to-label map; inboxNotify looks up the
     * refund's orderType in it for the message title.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Resolves the users of a station; inboxNotify uses the result as the message recipients.
     */
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    /**
     * Sends the approval inbox message built in inboxNotify.
     */
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    /**
     * Called once for each fscOrderId returned by the busi service, in sendDelegationNotify.
     */
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    /**
     * Called only when the busi service returned a non-empty audit notice list.
     */
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
    @Autowired
    private FscFinanceRefundDeleteTempBusiService fscFinanceRefundDeleteTempBusiService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /**
     * 运营端-【队列】财务流水退款申请认领
     *
     * @param reqBO
     * @return
     */
    @PostMapping("dealFinancePayRefundConfirm")
    @Override
    public FscFinancePayRefundConfirmAbilityRspBO dealFinancePayRefundConfirm(@RequestBody FscFinancePayRefundConfirmAbilityReqBO reqBO){
        // Created up front but filled only on the success path; on failure the method returns a
        // converted copy of the busi response instead.
        FscFinancePayRefundConfirmAbilityRspBO rspBO = new FscFinancePayRefundConfirmAbilityRspBO();
        // 1、入参校验
        verifyParam(reqBO);
        // 2、调用busi服务
        FscFinancePayRefundConfirmBusiReqBO fscFinancePayRefundConfirmBusiReqBO =
                JUtil.js(reqBO,FscFinancePayRefundConfirmBusiReqBO.class);
        // Reached only after verifyParam returned without throwing, so every field and amount rule
        // is enforced before anything is written. The request is converted to the busi request
        // type with JUtil.js before the call.
        FscFinancePayRefundConfirmBusiRspBO fscFinancePayRefundConfirmBusiRspBO =
                fscFinancePayRefundConfirmBusiService.dealFinancePayRefundConfirm(fscFinancePayRefundConfirmBusiReqBO);
        // A non-"0000" code from the busi service is copied back to the caller as-is, and the ES
        // sync and notifications are skipped.
        if(!"0000".equals(fscFinancePayRefundConfirmBusiRspBO.getRespCode())){
            return JUtil.js(fscFinancePayRefundConfirmBusiRspBO,FscFinancePayRefundConfirmAbilityRspBO.class);
        }
        //消息同步ES
        this.syncEs(reqBO);

        //发送待办通知
        try{
            // Notification failures are logged and swallowed so that a committed claim still
            // reports success.
            this.sendTodoNotice(reqBO,fscFinancePayRefundConfirmBusiRspBO);
        }catch (Exception  e){
            // sendTodoNotice already catches Exception around its own steps, so this catch sees
            // only what escapes that inner handler.
            log.error("退款申请单待办推送失败",e);
        }
        // 3、出参组装
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The caller receives only the code and description. Values the busi service returned,
        // such as refundId, fscOrderIds and auditNoticeList, are used internally and are not
        // passed back.
        return rspBO;
    }

    /**
     * Syncs only the single refundId from the request, wrapped in a one-element list.
     */
    private void syncEs(FscFinancePayRefundConfirmAbilityReqBO reqBO){
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        refundSyncAbilityReqBO.setRefundIds(CollectionUtil.newArrayList(reqBO.getRefundId()));
        // Unlike the notification step, this call has no try around it, so an exception here
        // reaches the caller after the busi service has already reported success.
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
    }

    /**
     * 【队列】财务流水退款申请认领 入参校验
     *
     * @param reqBO
     */
    private void verifyParam(FscFinancePayRefundConfirmAbilityReqBO reqBO) {
        // 入参校验
        if(ObjectUtil.isEmpty(reqBO)){
            // For a plain object hutool's isEmpty is true only for null; for strings it also
            // catches "" and for collections an empty one, so the same helper serves every field
            // below.
            throw new FscBusinessException("191000","入参不能为空");
        }
        // refundId is needed here because getFinanceRefundItem loads the items to check against by
        // this id, and syncEs uses it after the claim.
        if(ObjectUtil.isEmpty(reqBO.getRefundId())){
            throw new FscBusinessException("191000","入参[refundId]不能为空");
        }
        // exchangeRate is required here but not read again in this class; it reaches the busi
        // service through the converted request.
        if(ObjectUtil.isEmpty(reqBO.getExchangeRate())){
            throw new FscBusinessException("191000","入参[exchangeRate]不能为空");
        }
        // Checked before the range test below so that a missing flag gets its own message.
        if(ObjectUtil.isEmpty(reqBO.getRefundFlag())){
            throw new FscBusinessException("191000","入参[refundFlag]不能为空");
        }
        // Only 1 (prepayment) and 2 (no prepayment) are accepted; the two branches below are
        // mutually exclusive.
        if(reqBO.getRefundFlag() != 1 && reqBO.getRefundFlag() != 2){
            // For example, a refundFlag of 3 stops here, before any list or amount check runs.
            throw new FscBusinessException("191000","入参[refundFlag]参数类型错误");
        }
        // Required for both flags. A value other than TKLX0001, TKLX0002 or TKLX0003 passes this
        // check and skips both list checks below, leaving only the planList rules.
        if(ObjectUtil.isEmpty(reqBO.getRefundPayMethod())){
            throw new FscBusinessException("191000","入参[refundPayMethod]不能为空");
        }
        // On the prepayment path the claim rows are carried fully in the request, so each row's
        // ids and amounts must be present.
        if(reqBO.getRefundFlag() == 1){ // 有预付
            // 流水认领
            if("TKLX0001".equals(reqBO.getRefundPayMethod())) {
                // The bank statement list is required only for TKLX0001. Every row must carry its
                // ids and both amounts, because prepaidVerifyParam sums occAmt straight from these
                // request rows.
                if (CollectionUtils.isEmpty(reqBO.getBankStatementList())) {
                    throw new FscBusinessException("191000", "入参[bankStatementList]不能为空");
                }
                // Checks run row by row and stop at the first missing field, so the message names
                // the first bad field of the first bad row.
                for (FscFinancePayRefundConfirmReqBankStatementAbilityBO bankStatementBO : reqBO.getBankStatementList()) {
                    if (ObjectUtil.isEmpty(bankStatementBO.getRefundId())) {
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[refundId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(bankStatementBO.getRefundDetailId())) {
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[refundDetailId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(bankStatementBO.getRefundShouldPayId())) {
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[refundShouldPayId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(bankStatementBO.getFinanceRefundItemId())) {
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[financeRefundItemId]不能为空");
                    }
                    // occAmt is the value summed per refund item in prepaidVerifyParam, so a row
                    // without it cannot take part in that comparison.
                    if (ObjectUtil.isEmpty(bankStatementBO.getOccAmt())) {
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[occAmt]不能为空");
                    }
                    // occAmtLocal is required, but no check in this class reads it.
                    if (ObjectUtil.isEmpty(bankStatementBO.getOccAmtLocal())) {
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[occAmtLocal]不能为空");
                    }
                }
            }
            // 票据登记
            if("TKLX0002".equals(reqBO.getRefundPayMethod()) || "TKLX0003".equals(reqBO.getRefundPayMethod())) {
                // TKLX0002 and TKLX0003 share the draft list and the same row rules; they differ
                // only in the mismatch message prepaidVerifyParam throws.
                if (CollectionUtils.isEmpty(reqBO.getDraftInfoList())) {
                    throw new FscBusinessException("191000", "入参[draftInfoList]不能为空");
                }
                // The draft rows need the same six fields as bank statement rows, for the same
                // per-item summing in prepaidVerifyParam.
                for (FscFinancePayRefundConfirmReqDraftInfoAbilityBO draftInfoBO : reqBO.getDraftInfoList()) {
                    if (ObjectUtil.isEmpty(draftInfoBO.getRefundId())) {
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[refundId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(draftInfoBO.getRefundDetailId())) {
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[refundDetailId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(draftInfoBO.getRefundShouldPayId())) {
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[refundShouldPayId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(draftInfoBO.getFinanceRefundItemId())) {
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[financeRefundItemId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(draftInfoBO.getOccAmt())) {
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[occAmt]不能为空");
                    }
                    if (ObjectUtil.isEmpty(draftInfoBO.getOccAmtLocal())) {
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[occAmtLocal]不能为空");
                    }
                }
            }
            // 资金计划
            if(CollectionUtils.isEmpty(reqBO.getPlanList())){
                // planList is mandatory on the prepayment path whatever the pay method, because
                // its occAmount total is compared with the total refund amount.
                throw new FscBusinessException("191000","入参[planList]不能为空");
            }
            // occAmount is what prepaidVerifyParam adds up for the plan total; the other fields
            // are required here but not compared in this class.
            for(FscFinancePlanItemBO planItemBO : reqBO.getPlanList()){
                if(ObjectUtil.isEmpty(planItemBO.getPlanItemCode())){
                    throw new FscBusinessException("191000","入参[planList]中[planItemCode]不能为空");
                }
                if(ObjectUtil.isEmpty(planItemBO.getPeriod())){
                    throw new FscBusinessException("191000","入参[planList]中[period]不能为空");
                }
                if(ObjectUtil.isEmpty(planItemBO.getOccAmount())){
                    throw new FscBusinessException("191000","入参[planList]中[occAmount]不能为空");
                }
                if(ObjectUtil.isEmpty(planItemBO.getExt1())){
                    throw new FscBusinessException("191000","入参[planList]中[ext1]不能为空");
                }
                // Each plan row's refundId is required but not compared with the request's
                // refundId here.
                if(ObjectUtil.isEmpty(planItemBO.getRefundId())){
                    throw new FscBusinessException("191000","入参[planList]中[refundId]不能为空");
                }
            }

            // 1、判断申请单明细是否存在
            // 2、明细认领的金额总和与申请单明细金额一致校验
            this.prepaidVerifyParam(reqBO);
        }

        // On the no-prepayment path the rows are referenced only by tempId, and their contents are
        // loaded and checked from the temp tables in payableVerifyParam.
        if(reqBO.getRefundFlag() == 2){ // 无预付
            // 流水认领
            if("TKLX0001".equals(reqBO.getRefundPayMethod())) {
                // On this path a bank statement row needs only its tempId; the stored temp row
                // supplies the ids and amounts, which payableVerifyParam checks.
                if (CollectionUtils.isEmpty(reqBO.getBankStatementList())) {
                    throw new FscBusinessException("191000", "入参[bankStatementList]不能为空");
                }
                for (FscFinancePayRefundConfirmReqBankStatementAbilityBO bankStatementBO : reqBO.getBankStatementList()) {
                    // A row without a tempId is rejected here, even though the loader later
                    // filters out empty ids.
                    if (ObjectUtil.isEmpty(bankStatementBO.getTempId())) {
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[tempId]不能为空");
                    }
                }
            }
            // 票据登记
            if("TKLX0002".equals(reqBO.getRefundPayMethod()) || "TKLX0003".equals(reqBO.getRefundPayMethod())) {
                // Same rule for drafts: each TKLX0002 or TKLX0003 row must name a stored temp row.
                if (CollectionUtils.isEmpty(reqBO.getDraftInfoList())) {
                    throw new FscBusinessException("191000", "入参[draftInfoList]不能为空");
                }
                for (FscFinancePayRefundConfirmReqDraftInfoAbilityBO draftInfoBO : reqBO.getDraftInfoList()) {
                    if (ObjectUtil.isEmpty(draftInfoBO.getTempId())) {
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[tempId]不能为空");
                    }
                }
            }
            // 资金计划
            if(CollectionUtils.isEmpty(reqBO.getPlanList())){
                // Plan rows are also referenced by tempId on this path, and payableVerifyParam
                // always loads them.
                throw new FscBusinessException("191000","入参[planList]不能为空");
            }
            for(FscFinancePlanItemBO planItemBO : reqBO.getPlanList()){
                // Only tempId is required; planItemCode, period, occAmount, ext1 and refundId are
                // checked on the loaded temp rows instead.
                if(ObjectUtil.isEmpty(planItemBO.getTempId())){
                    throw new FscBusinessException("191000","入参[planList]中[tempId]不能为空");
                }
            }

            // 1、流水临时数据存在
            // 2、流水临时数据关联的申请单明细数据是否与入参关联的申请单明细数据一致
            // 3、票据临时数据存在
            // 4、票据临时数据关联的申请单明细数据是否与入参关联的申请单明细数据一致
            // 5、资金计划临时数据存在
            // 6、退款金额总和与资金计划总金额一致性校验
            this.payableVerifyParam(reqBO);
        }
    }

    /**
     * Shared by both paths; throws when the refund has no items, so callers always get a non-empty
     * list.
     */
    private List<FscFinanceRefundItemPO> getFinanceRefundItem(FscFinancePayRefundConfirmAbilityReqBO reqBO){
        // 1、判断申请单明细是否存在
        FscFinanceRefundItemPO qryFscFinanceRefundItem = new FscFinanceRefundItemPO();
        // Only refundId is set on the query object used as the getList filter.
        qryFscFinanceRefundItem.setRefundId(reqBO.getRefundId());
        List<FscFinanceRefundItemPO> fscFinanceRefundItemPOList =
                fscFinanceRefundItemMapper.getList(qryFscFinanceRefundItem);
        if(CollectionUtil.isEmpty(fscFinanceRefundItemPOList)){
            // Code 198888 marks a data problem found in storage, as opposed to 191000, which this
            // class uses for missing or malformed input.
            throw new FscBusinessException("198888","财务共享退款明细不存在");
        }
        // Each validation path calls this once and reuses the list for the item map, the contract
        // list and the total refund amount.
        return fscFinanceRefundItemPOList;
    }

    /**
     * Amount checks for the prepayment path, using the amounts that come in the request.
     */
    private void prepaidVerifyParam(FscFinancePayRefundConfirmAbilityReqBO reqBO){
        // 1、判断申请单明细是否存在
        List<FscFinanceRefundItemPO> financeRefundItemPOList = this.getFinanceRefundItem(reqBO);
        // Duplicate financeRefundItemId keys keep the later row (merge function returns k2), so
        // only one refund item per id takes part in the per-item amount checks.
        Map<Long, FscFinanceRefundItemPO> financeRefundItemMap =
                financeRefundItemPOList.stream().collect(Collectors.toMap
                        (FscFinanceRefundItemPO::getFinanceRefundItemId, po -> po, (k1, k2)-> k2));

        // 2、流水认领明细入参
        if(!CollectionUtil.isEmpty(reqBO.getBankStatementList())){
            // Claim rows are grouped per refund item so that each item's claimed occAmt total is
            // compared with that item's refundAmt; for example, rows of 30 and 70 against an item
            // of 100 pass, while 30 and 60 fail.
            Map<Long, List<FscFinancePayRefundConfirmReqBankStatementAbilityBO>> bankStatementGroupMap =
                    reqBO.getBankStatementList().stream().collect(Collectors.groupingBy(FscFinancePayRefundConfirmReqBankStatementAbilityBO::getFinanceRefundItemId));
            // Only items that appear in claim rows are compared here; an item with no claim rows
            // is not checked per item, though its refundAmt still counts in the plan total below.
            for(Map.Entry<Long, List<FscFinancePayRefundConfirmReqBankStatementAbilityBO>> entry : bankStatementGroupMap.entrySet()){
                // 2.1、流水认领总金额之和 = 申请单明细金额
                BigDecimal occupyTotalOccAmt = entry.getValue().stream()
                        .map(FscFinancePayRefundConfirmReqBankStatementAbilityBO::getOccAmt)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                FscFinanceRefundItemPO fscFinanceRefundItemPO = financeRefundItemMap.get(entry.getKey());
                // financeRefundItemMap.get returns null when a claim row names a
                // financeRefundItemId that is not among this refund's items, and the compareTo
                // here then throws a NullPointerException rather than a business error.
                if(fscFinanceRefundItemPO.getRefundAmt().compareTo(occupyTotalOccAmt) != 0){
                    throw new FscBusinessException("198888","流水认领明细占用金额总和与退款金额不一致");
                }
            }
        }

        // 3、票据认领明细入参
        if(!CollectionUtil.isEmpty(reqBO.getDraftInfoList())){
            // Draft rows are grouped the same way, so two rows of 40 and 60 against one item are
            // compared as 100 with that item's refundAmt.
            Map<Long, List<FscFinancePayRefundConfirmReqDraftInfoAbilityBO>> draftInfoGroupMap =
                    reqBO.getDraftInfoList().stream().collect(Collectors.groupingBy(FscFinancePayRefundConfirmReqDraftInfoAbilityBO::getFinanceRefundItemId));
            // Each group is checked on its own, and the first group whose sum differs stops the
            // validation.
            for(Map.Entry<Long, List<FscFinancePayRefundConfirmReqDraftInfoAbilityBO>> entry : draftInfoGroupMap.entrySet()){
                // 3.1、票据认领总金额之和 = 申请单明细金额
                BigDecimal occupyTotalOccAmt = entry.getValue().stream()
                        .map(FscFinancePayRefundConfirmReqDraftInfoAbilityBO::getOccAmt)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                FscFinanceRefundItemPO fscFinanceRefundItemPO = financeRefundItemMap.get(entry.getKey());
                // The message depends on refundPayMethod: TKLX0002 and TKLX0003 each get their own
                // text, and any other value falls through to the generic message.
                if(fscFinanceRefundItemPO.getRefundAmt().compareTo(occupyTotalOccAmt) != 0){
                    if ("TKLX0002".equals(reqBO.getRefundPayMethod())){
                        throw new FscBusinessException("198888","票据认领明细占用金额总和与退款金额不一致");
                    }
                    if ("TKLX0003".equals(reqBO.getRefundPayMethod())){
                        throw new FscBusinessException("198888","供应链认领明细占用金额总和与退款金额不一致");
                    }
                    throw new FscBusinessException("198888","认领明细占用金额总和与退款金额不一致");
                }
            }
        }

        // verifyParam has already rejected an empty planList for this path, so this guard is
        // always true at that point; the check compares the overall totals, not per-item sums.
        if(!CollectionUtil.isEmpty(reqBO.getPlanList())){
            // 5、计划金额合计和认领退款金额合计不等的校验
            // 5.1、退款申请单明细金额总和
            BigDecimal totalRefundAmt = financeRefundItemPOList.stream()
                    .map(FscFinanceRefundItemPO::getRefundAmt)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // 5.2、计划占用金额总和
            BigDecimal totalOccAmount = reqBO.getPlanList().stream()
                    .map(FscFinancePlanItemBO::getOccAmount)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // compareTo is used instead of equals so that amounts with different scales, such as
            // 100.0 and 100.00, still count as equal.
            if(totalOccAmount.compareTo(totalRefundAmt) != 0){
                // For example, items of 100 and 50 give a total of 150; plan rows of 80 and 70
                // pass, while 80 and 60 fail here.
                throw new FscBusinessException("198888","资金计划占用金额总和与退款金额总和不一致");
            }
        }
    }

    /**
     * Collects the distinct tempIds of the request's bank statement rows and loads the matching
     * temp rows. verifyParam has already required a non-empty list and a tempId on each row.
     * Because duplicates are removed, a tempId named in two request rows loads one temp row, so
     * its occAmt is summed once in payableVerifyParam.
     */
    private List<FscFinanceBankStatementTempPO> getFinanceBankStatementTempList(FscFinancePayRefundConfirmAbilityReqBO reqBO){
        // 2、流水信息数据
        List<Long> tempIdList = reqBO.getBankStatementList().stream()
                .map(FscFinancePayRefundConfirmReqBankStatementAbilityBO::getTempId)
                .filter(ObjectUtil::isNotEmpty)
                .distinct()
                .collect(Collectors.toList());
        FscFinanceBankStatementTempPO qryFscFinanceBankStatementTemp = new FscFinanceBankStatementTempPO();
        // The tempId list is the only criterion set on the query object.
        qryFscFinanceBankStatementTemp.setTempIdList(tempIdList);
        List<FscFinanceBankStatementTempPO> fscFinanceBankStatementTempPOList =
                fscFinanceBankStatementTempMapper.getList(qryFscFinanceBankStatementTemp);
        if(CollectionUtil.isEmpty(fscFinanceBankStatementTempPOList)){
            // Thrown only when nothing at all matches; if some tempIds have no stored row, the
            // rows that were found are still returned and validated.
            throw new FscBusinessException("198888","财务共享流水信息临时数据不存在");
        }
        return fscFinanceBankStatementTempPOList;
    }

    /**
     * Same pattern as the bank statement loader, applied to the request's draft rows; it is called
     * only for TKLX0002 and TKLX0003.
     */
    private List<FscFinanceDraftInfoTempPO> getFinanceDraftTempList(FscFinancePayRefundConfirmAbilityReqBO reqBO){
        // 2、票据信息数据
        List<Long> tempIdList = reqBO.getDraftInfoList().stream()
                .map(FscFinancePayRefundConfirmReqDraftInfoAbilityBO::getTempId)
                .filter(ObjectUtil::isNotEmpty)
                .distinct()
                .collect(Collectors.toList());
        FscFinanceDraftInfoTempPO qryFscFinanceDraftInfoTemp = new FscFinanceDraftInfoTempPO();
        qryFscFinanceDraftInfoTemp.setTempIdList(tempIdList);
        List<FscFinanceDraftInfoTempPO> fscFinanceDraftInfoTempPOList =
                fscFinanceDraftInfoTempMapper.getList(qryFscFinanceDraftInfoTemp);
        if(CollectionUtil.isEmpty(fscFinanceDraftInfoTempPOList)){
            // As with bank statements, a partial match passes and only a fully empty result is
            // rejected.
            throw new FscBusinessException("198888","财务共享票据台账信息临时数据不存在");
        }
        return fscFinanceDraftInfoTempPOList;
    }

    /**
     * Loads the capital plan temp rows named by the request's plan tempIds; every refundFlag 2
     * request reaches this, because planList is mandatory on that path.
     */
    private List<FscFinanceCapitalPlanTempPO> getFinanceCapitalPlanTempList(FscFinancePayRefundConfirmAbilityReqBO reqBO){
        // 3、资金计划数据
        List<Long> tempIdList = reqBO.getPlanList().stream()
                .map(FscFinancePlanItemBO::getTempId)
                .filter(ObjectUtil::isNotEmpty)
                .distinct()
                .collect(Collectors.toList());
        FscFinanceCapitalPlanTempPO qryFscFinanceCapitalPlanTemp = new FscFinanceCapitalPlanTempPO();
        qryFscFinanceCapitalPlanTemp.setTempIdList(tempIdList);
        List<FscFinanceCapitalPlanTempPO> fscFinanceCapitalPlanTempPOList =
                fscFinanceCapitalPlanTempMapper.getList(qryFscFinanceCapitalPlanTemp);
        if(CollectionUtil.isEmpty(fscFinanceCapitalPlanTempPOList)){
            // Empty results stop validation here, so payableVerifyParam's later total check always
            // has rows to sum.
            throw new FscBusinessException("198888","财务共享资金计划临时数据不存在");
        }
        return fscFinanceCapitalPlanTempPOList;
    }

    /**
     * Amount and contract checks for the no-prepayment path, using the stored temp rows instead of
     * the request's values.
     */
    private void payableVerifyParam(FscFinancePayRefundConfirmAbilityReqBO reqBO){
        // 0、判断申请单明细是否存在
        // 获取退款申请单明细数据
        List<FscFinanceRefundItemPO> financeRefundItemPOList = this.getFinanceRefundItem(reqBO);
        // Built the same way as in prepaidVerifyParam; when two items share a financeRefundItemId,
        // the later row wins the key.
        Map<Long, FscFinanceRefundItemPO> financeRefundItemMap =
                financeRefundItemPOList.stream().collect(Collectors.toMap
                        (FscFinanceRefundItemPO::getFinanceRefundItemId, po -> po, (k1, k2)-> k2));
        // Distinct contract ids taken from the refund items; the temp-data contract lists below
        // are compared with this list by size and by content.
        List<Long> frItemContractIdList =
                financeRefundItemPOList.stream().map(FscFinanceRefundItemPO::getContractId).distinct().collect(Collectors.toList());

        // 1、流水信息数据校验
        if("TKLX0001".equals(reqBO.getRefundPayMethod())) {
            // Loads the temp rows by the tempIds in the request; the load fails only when none are
            // found, so a partial match is still accepted.
            List<FscFinanceBankStatementTempPO> financeBankStatementTempList = this.getFinanceBankStatementTempList(reqBO);
            // 1.1、流水认领数据校验
            for(FscFinanceBankStatementTempPO fscFinanceBankStatementTempPO : financeBankStatementTempList){
                // These fields are checked on the stored rows because on this path the request
                // carried only tempIds.
                if(ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getContractId())){
                    throw new FscBusinessException("191000","财务共享流水中[bankStatementList]中[contractId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getRefundId())){
                    throw new FscBusinessException("191000","财务共享流水中[bankStatementList]中[refundId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getRefundDetailId())){
                    throw new FscBusinessException("191000","财务共享流水中[bankStatementList]中[refundDetailId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getRefundShouldPayId())){
                    throw new FscBusinessException("191000","财务共享流水中[bankStatementList]中[refundShouldPayId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getFinanceRefundItemId())){
                    throw new FscBusinessException("191000","财务共享流水中[bankStatementList]中[financeRefundItemId]不能为空");
                }
                // occAmt is summed per item below, so it must be present on every stored row.
                if(ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getOccAmt())){
                    throw new FscBusinessException("191000","财务共享流水中[bankStatementList]中[occAmt]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getOccAmtLocal())){
                    throw new FscBusinessException("191000","财务共享流水中[bankStatementList]中[occAmtLocal]不能为空");
                }
            }
            // 流水认领合同与退款申请单合同不一致
            List<Long> fbsTempContractIdList =
                    financeBankStatementTempList.stream().map(FscFinanceBankStatementTempPO::getContractId).distinct().collect(Collectors.toList());
            // The distinct contracts must match in count and in content.
            if(frItemContractIdList.size() != fbsTempContractIdList.size()
                    || !frItemContractIdList.containsAll(fbsTempContractIdList)){
                // For example, items on contracts 10 and 20 pass against temp rows on 20 and 10,
                // fail against rows only on 10 (size differs), and fail against rows on 10 and 30
                // (30 is not among the items).
                throw new FscBusinessException("198888","认领明细信息与退款明细信息对应数据不一致");
            }
            // getFinanceBankStatementTempList already throws on an empty result, so this guard
            // always holds.
            if(!CollectionUtil.isEmpty(financeBankStatementTempList)){
                // 1.2、流水认领明细占用金额总和与退款金额不一致
                Map<Long, List<FscFinanceBankStatementTempPO>> bankStatementGroupMap =
                        financeBankStatementTempList.stream()
                                .collect(Collectors.groupingBy(FscFinanceBankStatementTempPO::getFinanceRefundItemId));
                // Sums the stored occAmt per refund item; for example, temp rows of 25 and 75 on
                // one item pass against a refundAmt of 100.
                for(Map.Entry<Long, List<FscFinanceBankStatementTempPO>> entry : bankStatementGroupMap.entrySet()){
                    // 2.1、流水认领总金额之和 = 申请单明细金额
                    BigDecimal occupyTotalOccAmt = entry.getValue().stream()
                            .map(FscFinanceBankStatementTempPO::getOccAmt)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);

                    // A temp row whose financeRefundItemId is not among this refund's items gives
                    // null here, and the comparison then throws a NullPointerException.
                    FscFinanceRefundItemPO fscFinanceRefundItemPO = financeRefundItemMap.get(entry.getKey());
                    // One generic message is used here, unlike the prepayment path, which words
                    // the draft mismatch by pay method.
                    if(fscFinanceRefundItemPO.getRefundAmt().compareTo(occupyTotalOccAmt) != 0){
                        throw new FscBusinessException("198888","认领明细占用金额总和与退款金额不一致");
                    }
                }
            }
        }

        // 2、票据信息数据校验
        if("TKLX0002".equals(reqBO.getRefundPayMethod()) || "TKLX0003".equals(reqBO.getRefundPayMethod())) {
            // Reached only for TKLX0002 and TKLX0003, so it never runs in the same request as the
            // bank statement branch above.
            List<FscFinanceDraftInfoTempPO> financeDraftTempList = this.getFinanceDraftTempList(reqBO);
            // 2.1、票据认领数据校验
            for(FscFinanceDraftInfoTempPO fscFinanceDraftInfoTempPO : financeDraftTempList){
                // Same field rules as the stored bank statement rows, applied to draft temp rows.
                if(ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getContractId())){
                    throw new FscBusinessException("191000","财务共享票据台账中[contractId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getRefundId())){
                    throw new FscBusinessException("191000","财务共享票据台账中[refundId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getRefundDetailId())){
                    throw new FscBusinessException("191000","财务共享票据台账中[refundDetailId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getRefundShouldPayId())){
                    throw new FscBusinessException("191000","财务共享票据台账中[refundShouldPayId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getFinanceRefundItemId())){
                    throw new FscBusinessException("191000","财务共享票据台账中[financeRefundItemId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getOccAmt())){
                    throw new FscBusinessException("191000","财务共享票据台账中[occAmt]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getOccAmtLocal())){
                    throw new FscBusinessException("191000","财务共享票据台账中[occAmtLocal]不能为空");
                }
            }
            // 票据认领合同与退款申请单合同不一致
            List<Long> fdTempContractIdList =
                    financeDraftTempList.stream().map(FscFinanceDraftInfoTempPO::getContractId).distinct().collect(Collectors.toList());
            // Same contract rule as for bank statements: the distinct contract ids must match
            // those of the refund items in both count and content.
            if(frItemContractIdList.size() != fdTempContractIdList.size()
                    || !frItemContractIdList.containsAll(fdTempContractIdList)){
                throw new FscBusinessException("198888","认领明细信息与退款明细信息对应数据不一致");
            }

            // getFinanceDraftTempList throws on an empty result, so this guard always holds.
            if(!CollectionUtil.isEmpty(financeDraftTempList)) {
                // 2.2、票据认领明细占用金额总和与退款金额不一致
                Map<Long, List<FscFinanceDraftInfoTempPO>> draftInfoGroupMap =
                        financeDraftTempList.stream()
                                .collect(Collectors.groupingBy(FscFinanceDraftInfoTempPO::getFinanceRefundItemId));
                for (Map.Entry<Long, List<FscFinanceDraftInfoTempPO>> entry : draftInfoGroupMap.entrySet()) {
                    // 2.1、票据认领总金额之和 = 申请单明细金额
                    BigDecimal occupyTotalOccAmt = entry.getValue().stream()
                            .map(FscFinanceDraftInfoTempPO::getOccAmt)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);

                    // Looks up the refund item that a group of stored draft rows claims against,
                    // by financeRefundItemId.
                    FscFinanceRefundItemPO fscFinanceRefundItemPO = financeRefundItemMap.get(entry.getKey());
                    // A group passes only when its summed occAmt equals that item's refundAmt by
                    // compareTo, so 100.0 and 100.00 count as equal.
                    if (fscFinanceRefundItemPO.getRefundAmt().compareTo(occupyTotalOccAmt) != 0) {
                        throw new FscBusinessException("198888", "认领明细占用金额总和与退款金额不一致");
                    }
                }
            }
        }

        // 3、资金计划信息数据校验
        List<FscFinanceCapitalPlanTempPO> financeCapitalPlanTempList = this.getFinanceCapitalPlanTempList(reqBO);
        // 3.1、数据校验
        for(FscFinanceCapitalPlanTempPO fscFinanceCapitalPlanTempPO : financeCapitalPlanTempList){
            // Stored plan rows must carry the fields that flag 1 requires directly in the request,
            // since only tempIds came in.
            if(ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getPlanItemCode())){
                throw new FscBusinessException("191000","财务共享资金计划中[planItemCode]不能为空");
            }
            if(ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getPeriod())){
                throw new FscBusinessException("191000","财务共享资金计划中[period]不能为空");
            }
            if(ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getOccAmount())){
                throw new FscBusinessException("191000","财务共享资金计划中[occAmount]不能为空");
            }
            if(ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getExt1())){
                throw new FscBusinessException("191000","财务共享资金计划中[ext1]不能为空");
            }
            if(ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getRefundId())){
                throw new FscBusinessException("191000","财务共享资金计划中[refundId]不能为空");
            }
        }
        // Always non-empty here, because getFinanceCapitalPlanTempList throws on an empty result.
        if(!CollectionUtils.isEmpty(financeCapitalPlanTempList)){
            // 4、计划金额合计和认领退款金额合计不等的校验
            // 4.1、退款申请单明细金额总和
            BigDecimal totalRefundAmt = financeRefundItemPOList.stream()
                    .map(FscFinanceRefundItemPO::getRefundAmt)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // 4.2、计划占用金额总和
            BigDecimal totalOccAmount = financeCapitalPlanTempList.stream()
                    .map(FscFinanceCapitalPlanTempPO::getOccAmount)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // Compares the stored plan occAmount total with the total of all refund items; for
            // example, items of 60 and 40 need plan rows that add up to 100.
            if(totalOccAmount.compareTo(totalRefundAmt) != 0){
                throw new FscBusinessException("198888","资金计划占用金额总和与退款金额总和不一致");
            }
        }

    }

    /**
     *流程中心 待办推送
     * @param reqBO
     * @param fscFinancePayRefundConfirmBusiRspBO
     */
    private void sendTodoNotice(FscFinancePayRefundConfirmAbilityReqBO reqBO,FscFinancePayRefundConfirmBusiRspBO fscFinancePayRefundConfirmBusiRspBO){
        try{
            FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
            // Uses the refundId from the busi response, not the request, to find the refund row.
            fscOrderRefundPO.setRefundId(fscFinancePayRefundConfirmBusiRspBO.getRefundId());
            // Reloads the refund by the id the busi service returned; if no row is found, the
            // later steps fail on null and the error is logged below.
            fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);

            //发送审批通知
            inboxNotify(reqBO,fscOrderRefundPO);

            //推送待办任务
            todoNotify(fscOrderRefundPO);

            // Uses the busi response's fscOrderIds and auditNoticeList rather than anything on the
            // reloaded refund row.
            sendDelegationNotify(reqBO,fscFinancePayRefundConfirmBusiRspBO);
            // 记录已办
            addWaitDone(reqBO, fscFinancePayRefundConfirmBusiRspBO);
        }catch (Exception e){
            // Only the exception message is logged here, while the caller's catch logs the full
            // exception.
            log.error("dealPayBillCreate -通知待办失败- error:{}",e.getMessage());
        }
    }

    /**
     * Sends one refund notification per fscOrderId from the busi response, then an entrust
     * notification when audit notices were returned.
     */
    private void sendDelegationNotify(FscFinancePayRefundConfirmAbilityReqBO reqBO,FscFinancePayRefundConfirmBusiRspBO fscFinancePayRefundConfirmBusiRspBO) {
        // One notification is sent per fscOrderId; getFscOrderIds must not be null, or the loop
        // throws.
        for(Long fscOrderId : fscFinancePayRefundConfirmBusiRspBO.getFscOrderIds()){
            //发送委托通知
            FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
            // The notification is tied to the operator who made the request, with the fscOrderId
            // as its object.
            notificationReqBO.setUserId(reqBO.getUserId());
            notificationReqBO.setObjId(fscOrderId);
            notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_REFUND);
            fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
        }

        // The entrust notification is skipped when the busi service returned no audit notices, or
        // a null list.
        if(!CollectionUtils.isEmpty(fscFinancePayRefundConfirmBusiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            // 17 is the approve-entrust type passed for this notification.
            abilityReqBO.setApproveEntrustType(17);
            abilityReqBO.setAuditNoticeList(fscFinancePayRefundConfirmBusiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        } 
    }

    private void todoNotify(FscOrderRefundPO fscOrderRefundPO){
        log.info("采购退款申请单待办推送===========>obj_id:{}",fscOrderRefundPO.getFscOrderId());
        // The constant is the receiver of equals, so a null settlePlatform makes this method
        // return instead of failing.
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderRefundPO.getSettlePlatform())) {
            // 采购单结算平台不为财务共享时 不需推送待办
            return;
        }
        try{
            FscPushTodoAbilityServiceReqBO fscPushTodoAbilityServiceReqBO = new FscPushTodoAbilityServiceReqBO();
            // 作业类型 1310-采购退款审批单
            fscPushTodoAbilityServiceReqBO.setBusiCode("1310");
            // 作业名称
            fscPushTodoAbilityServiceReqBO.setBusiName("采购退款审批单");
            // 业务主键
            fscPushTodoAbilityServiceReqBO.setObjId(fscOrderRefundPO.getRefundId());
            // 操作方式 提交
            fscPushTodoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT);
            // 1.2调用流程中心服务 推送待办
            FscPushTodoAbilityServiceRspBO fscPushTodoAbilityServiceRspBO =  taskTodoWaitService.dealPushTodoHandler(fscPushTodoAbilityServiceReqBO);
            // A non-"0000" response is turned into an exception only so that the catch below logs
            // it; it never reaches the caller.
            if(!"0000".equals(fscPushTodoAbilityServiceRspBO.getRespCode())){
                throw new FscBusinessException(fscPushTodoAbilityServiceRspBO.getRespCode(),fscPushTodoAbilityServiceRspBO.getRespDesc());
            }
        }catch (Exception e){
            // Any failure in the push, including a non-"0000" reply, is logged and goes no
            // further, so sendTodoNotice continues with sendDelegationNotify.
            log.error("财务共享采购退款申请提交|发送财务共享采购退款申请提交待办失败: {}",e.getMessage());
        }
    }

    private void inboxNotify(FscFinancePayRefundConfirmAbilityReqBO reqBO,FscOrderRefundPO fscOrderRefundPO) {
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderRefundPO.getSettlePlatform())) {
            // 采购单结算平台不为财务共享时 不需推送待办
            return;
        }
        // 业务类型字典
        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        //获取业务类型
        String busiTypeStr = busiTypeMap.get(String.valueOf(fscOrderRefundPO.getOrderType()));


        // Pending audit posts are looked up by the refund's fscOrderId.
        FscTaskCandidatePO taskCandidatePO = new FscTaskCandidatePO();
        taskCandidatePO.setFscOrderId(fscOrderRefundPO.getFscOrderId());
        List<FscApprovalTaskQueryBO> fscApprovalTaskQueryBOList = fscTaskCandidateMapper.getPendAuditPostIdList(taskCandidatePO);
        // With no pending audit post there is nobody to notify, so the method returns quietly.
        if (CollectionUtils.isEmpty(fscApprovalTaskQueryBOList)) {
            return;
        }
        //只按第一个待审岗位获取审批人员
        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        // Only the first pending post is used; getTaskOperId must parse as a Long, or
        // NumberFormatException escapes to sendTodoNotice.
        dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(fscApprovalTaskQueryBOList.get(0).getTaskOperId()));
        // This call sits outside the inner try, so a failure here is caught only by sendTodoNotice
        // and skips the remaining notification steps.
        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
        // The inner try covers only building and sending the message; failures in the dictionary
        // or station lookup above reach sendTodoNotice.
        try {
            //发送审批通知
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            // The sender is the operator who submitted the claim.
            fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
            // When orderType has no entry in the dictionary, string concatenation puts the text
            // null into the title.
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderRefundPO.getRefundNo() + "退款申请单_" + "_" + busiTypeStr + "_申请待审批");
            fscSendNotificationExtAtomReqBO.setText("【示例企业】您有待审批的退款申请单"+ fscOrderRefundPO.getRefundNo() + "已提交至您处审批，请及时处理。");
            // Receivers are de-duplicated by user id, so a user who appears more than once gets a
            // single message.
            fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
            // The recipients are the distinct user ids of the station resolved from the first
            // pending post.
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            log.error("财务共享采购退款申请|发送财务共享采购退款申请通知失败: {}", e.getMessage());
        }
    }

    /**
     * Records the operator's action as done under busi code 2003, keyed by the refund id that the
     * busi service returned.
     */
    private void addWaitDone(FscFinancePayRefundConfirmAbilityReqBO reqBO,FscFinancePayRefundConfirmBusiRspBO financePayRefundConfirmBusiRspBO) {
        // Fills the done-record with the operator's org and user fields from the request and the
        // refundId from the busi response; String.valueOf turns a missing user name or id into the
        // text null.
        FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo = new FscTodoBusinessWaitDoneAddReqBo();
        // 作业类型
        fscTodoBusinessWaitDoneAddReqBo.setBusiCode("2003");
        // 经办人机构名称
        fscTodoBusinessWaitDoneAddReqBo.setHandleOrgName(reqBO.getOrgName());
        // 经办人机构编码
        fscTodoBusinessWaitDoneAddReqBo.setHandleOrgNo(reqBO.getOrgCodeIn());
        // 经办人账号
        fscTodoBusinessWaitDoneAddReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
        // 经办人姓名
        fscTodoBusinessWaitDoneAddReqBo.setHandleUserName(reqBO.getName());
        // 提交人账号
        fscTodoBusinessWaitDoneAddReqBo.setSubmitUserNo(String.valueOf(reqBO.getUserId()));
        // 提交人姓名
        fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName(reqBO.getName());
        // 业务主键
        fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(financePayRefundConfirmBusiRspBO.getRefundId()));
        // Runs last in sendTodoNotice, so a failure in any earlier step that escapes its own
        // handler means no done-record is written.
        fscBusinessPendingTodoAbilityService.addWaitDone(fscTodoBusinessWaitDoneAddReqBo);
    }

}
