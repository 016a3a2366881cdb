/*
 * Releases the finance holds tied to one payment document. dealReleasePayInfo checks the document
 * id and reads the cash unit and business type codes from the document's finance row, then hands
 * off to release. release runs the four steps against a log list they all append to, and writes
 * that list in a finally block. A step throws on any non-success response, which skips the later
 * steps and becomes respCode 198888.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscFinanceReleasePayInfoAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceReleaseBankReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceReleaseRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceOccupyCapitalBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceReleaseCapitalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceReleaseSupplyReqBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseBankService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseCapitalService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseSupplyService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 财务共享释放付款单占用信息原子服务：依次释放资金计划、汇票、供应链金融、银行流水（各自有数据时才调用），
 * 每次成功释放记一条推送日志；任一步失败返回失败码，已成功的释放仍记日志。
 */
@Service
public class FscFinanceReleasePayInfoAtomServiceImpl implements FscFinanceReleasePayInfoAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceReleasePayInfoAtomServiceImpl.class);

    /**
     * Each external client reports success only with respCode "0000"; any other code is treated as
     * failure.
     */
    @Autowired
    private FscFinanceOccupyOrReleaseCapitalService fscFinanceOccupyOrReleaseCapitalService;
    @Autowired
    private FscFinanceOccupyOrReleaseSupplyService fscFinanceOccupyOrReleaseSupplyService;
    @Autowired
    private FscFinanceOccupyOrReleaseBankService fscFinanceOccupyOrReleaseBankService;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;

    @Override
    public FscFinanceReleasePayInfoAtomRspBO dealReleasePayInfo(FscFinanceReleasePayInfoAtomReqBO reqBO) {
        // objId is required because it keys the finance lookup and is written into every log row.
        if (reqBO == null || reqBO.getObjId() == null) {
            throw new FscBusinessException("191000", "入参单据ID[objId]不能为空！");
        }
        // Both codes stay null when there are no plans or no finance row, and are then sent as
        // null in the capital request.
        String unitCode = null;
        String bizTypeCode = null;
        // The finance row is read only when capital plans exist, since only the capital release
        // uses these codes.
        if (!CollectionUtils.isEmpty(reqBO.getReleasePlanList())) {
            FscOrderFinancePO financePO = new FscOrderFinancePO();
            financePO.setFscOrderId(reqBO.getObjId());
            financePO = fscOrderFinanceMapper.getModelBy(financePO);
            if (financePO != null) {
                unitCode = financePO.getCashUnitCode();
                bizTypeCode = financePO.getBizTypeCode();
            }
        }
        // No token is passed here, so a bank release reached this way sends a null token.
        return release(reqBO, unitCode, bizTypeCode, null);
    }

    /**
     * 按外部业务ID释放；退款释放（FscFinanceReleaseRefundInfoAtomServiceImpl）也走这里。
     */
    FscFinanceReleasePayInfoAtomRspBO release(FscFinanceReleasePayInfoAtomReqBO reqBO, String unitCode, String bizTypeCode, String token) {
        FscFinanceReleasePayInfoAtomRspBO rspBO = new FscFinanceReleasePayInfoAtomRspBO();
        List<FscPurchasePushLogPo> logList = new ArrayList<>();
        // A failure stops the later steps. For example, if the draft release fails, the supply and
        // bank holds stay in place, while the capital release already done is still logged.
        try {
            releaseCapital(reqBO, unitCode, bizTypeCode, logList);
            // 汇票按通用方式释放（draftType 非空走退货/通用释放地址），供应链金融按供应链释放
            releaseSupply(reqBO, reqBO.getDraftExtIds(), String.valueOf(FscConstants.FinanceDraftType.RECEIVABLE_DRAFT), FscConstants.FscPurchasePushType.FINANCE_DRAFT_RELEASE, "释放票据信息失败", logList);
            // Uses the same helper as the draft release, but with a null draft type and its own
            // push type and failure message.
            releaseSupply(reqBO, reqBO.getSupplyExtIds(), null, FscConstants.FscPurchasePushType.FINANCE_SUPPLY_RELEASE, "释放供应链金融信息失败", logList);
            releaseBank(reqBO, token, logList);
        } catch (Exception e) {
            log.error("调用财务共享释放接口异常", e);
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        } finally {
            // This runs on both the success and the failure path, so rows for finished steps are
            // saved before the response reaches the caller.
            addPushLog(logList);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void releaseCapital(FscFinanceReleasePayInfoAtomReqBO reqBO, String unitCode, String bizTypeCode, List<FscPurchasePushLogPo> logList) {
        if (CollectionUtils.isEmpty(reqBO.getReleasePlanList())) {
            return;
        }
        // One capital entry is built per plan, and all of them go out in a single request.
        List<FscFinanceOccupyCapitalBO> list = new ArrayList<>(reqBO.getReleasePlanList().size());
        for (FscFinanceCapitalPlanPO planPO : reqBO.getReleasePlanList()) {
            FscFinanceOccupyCapitalBO capitalBO = new FscFinanceOccupyCapitalBO();
            capitalBO.setAmount(planPO.getOccAmount());
            // 占用时以资金计划ID作为guid
            capitalBO.setGuid(String.valueOf(planPO.getCaptialId()));
            // The plan's ext1 and ext2 carry the ledger type and the invest plan id.
            capitalBO.setLedgerType(planPO.getExt1());
            capitalBO.setPlanDayItem(planPO.getPlanItemCode());
            capitalBO.setInvestPlanId(planPO.getExt2());
            // Every entry carries the same document number as its bill code and the same business
            // type code.
            capitalBO.setBillCode(reqBO.getObjNo());
            capitalBO.setBizTypeCode(bizTypeCode);
            list.add(capitalBO);
        }
        FscFinanceReleaseCapitalReqBO capitalReqBO = new FscFinanceReleaseCapitalReqBO();
        capitalReqBO.setUnitCode(unitCode);
        // The period is taken from the first plan only, so every plan in one call is sent under
        // that period.
        capitalReqBO.setPeriod(reqBO.getReleasePlanList().get(0).getPeriod());
        capitalReqBO.setList(list);
        FscFinanceReleaseRspBO releaseRspBO = fscFinanceOccupyOrReleaseCapitalService.releaseCapital(capitalReqBO);
        // Putting the literal first means a null response code is treated as failure instead of
        // throwing a NullPointerException.
        if (!"0000".equals(releaseRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "释放资金计划失败:" + releaseRspBO.getRespDesc());
        }
        // The log keeps the whole request as JSON together with the raw response text.
        logList.add(pushLog(reqBO, JSON.toJSONString(capitalReqBO), releaseRspBO.getRespStr(), FscConstants.FscPurchasePushType.FINANCE_CAPITAL_RELEASE));
    }

    private void releaseSupply(FscFinanceReleasePayInfoAtomReqBO reqBO, Collection<String> extIds, String draftType, Integer pushType, String failMsg, List<FscPurchasePushLogPo> logList) {
        if (CollectionUtils.isEmpty(extIds)) {
            return;
        }
        FscFinanceReleaseSupplyReqBO supplyReqBO = new FscFinanceReleaseSupplyReqBO();
        // The ids are copied into a new list, so the request does not hold the caller's
        // collection.
        supplyReqBO.setGuids(new ArrayList<>(extIds));
        supplyReqBO.setDraftType(draftType);
        FscFinanceReleaseRspBO releaseRspBO = fscFinanceOccupyOrReleaseSupplyService.releaseSupply(supplyReqBO);
        if (!"0000".equals(releaseRspBO.getRespCode())) {
            throw new FscBusinessException("190000", failMsg + ":" + releaseRspBO.getRespDesc());
        }
        logList.add(pushLog(reqBO, JSON.toJSONString(supplyReqBO), releaseRspBO.getRespStr(), pushType));
    }

    private void releaseBank(FscFinanceReleasePayInfoAtomReqBO reqBO, String token, List<FscPurchasePushLogPo> logList) {
        if (CollectionUtils.isEmpty(reqBO.getBankExtIds())) {
            return;
        }
        FscFinanceReleaseBankReqBO bankReqBO = new FscFinanceReleaseBankReqBO();
        List<Long> guids = new ArrayList<>(reqBO.getBankExtIds().size());
        for (String extId : reqBO.getBankExtIds()) {
            // Blank ids are skipped and the rest are trimmed, so " 12 " is sent as 12.
            if (extId == null || extId.trim().isEmpty()) {
                continue;
            }
            try {
                guids.add(Long.valueOf(extId.trim()));
            } catch (NumberFormatException e) {
                // A non-numeric id such as "A12" stops the bank step before any call is made;
                // release reports it as 198888.
                throw new FscBusinessException("190000", "银行流水外部业务ID[" + extId + "]不是数字");
            }
        }
        // If every id was blank, no call is made and no log row is added.
        if (guids.isEmpty()) {
            return;
        }
        bankReqBO.setGuids(guids);
        bankReqBO.setToken(token);
        FscFinanceReleaseRspBO releaseRspBO = fscFinanceOccupyOrReleaseBankService.releaseBank(bankReqBO);
        if (!"0000".equals(releaseRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "释放流水信息失败:" + releaseRspBO.getRespDesc());
        }
        // Only the guid list is logged as push data, not the whole request, so the token is never
        // written to the log.
        logList.add(pushLog(reqBO, JSON.toJSONString(bankReqBO.getGuids()), releaseRspBO.getRespStr(), FscConstants.FscPurchasePushType.FINANCE_BANK_RELEASE));
    }

    /**
     * Rows are built only after a successful response, which is why each is marked SUCCESS; a
     * failed step leaves no row.
     */
    private FscPurchasePushLogPo pushLog(FscFinanceReleasePayInfoAtomReqBO reqBO, String pushData, String respData, Integer type) {
        FscPurchasePushLogPo logPo = new FscPurchasePushLogPo();
        logPo.setId(Sequence.getInstance().nextId());
        logPo.setObjectId(reqBO.getObjId());
        logPo.setObjectNo(reqBO.getObjNo());
        logPo.setPushData(pushData);
        logPo.setRespData(respData);
        logPo.setType(type);
        logPo.setCreateTime(new Date());
        logPo.setPushStatus(FscConstants.FscPushStatus.SUCCESS);
        return logPo;
    }

    private void addPushLog(List<FscPurchasePushLogPo> logList) {
        if (CollectionUtils.isEmpty(logList)) {
            return;
        }
        // Insert errors are logged and swallowed, so they never replace the release result or hide
        // the exception that stopped the steps.
        try {
            fscPurchasePushLogMapper.insertBatch(logList);
        } catch (Exception e) {
            log.error("财务共享释放|新增推送日志失败", e);
        }
    }
}
