/*
 * Processes one rollback log entry by undoing the occupation it records through the matching
 * shared-finance release interface, then writing the outcome back. dealRollLogTask loads the log
 * by id and calls release. Capital plans are released from the stored push data. Draft, supply and
 * bank occupations are released by the external ids that getExtIds pulls from the stored occupy
 * response. Any exception or non-"0000" result marks the log FAIL with a reason of at most 500
 * characters. Every processed log has its run count increased.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceReleaseBankReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceReleaseRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceReleaseCapitalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceReleaseSupplyReqBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseBankService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseCapitalService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseSupplyService;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceRollLogTaskBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceRollLogTaskBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceRollBackLogMapper;
import com.zenronix.fsc.po.FscFinanceRollBackLogPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 财务共享回滚日志任务：占用过程中途失败时已成功的占用记在回滚日志里，这里按日志类型调用财务共享释放接口撤销占用，并回写处理结果
 */
@Service
public class FscFinanceRollLogTaskBusiServiceImpl implements FscFinanceRollLogTaskBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceRollLogTaskBusiServiceImpl.class);

    /** 退款占用流程写入的日志标记 */
    private static final String REFUND_FLOW = "2";
    /**
     * Maximum length of the stored failure reason; longer descriptions are cut.
     */
    private static final int FAIL_REASON_LENGTH = 500;

    @Autowired
    private FscFinanceRollBackLogMapper fscFinanceRollBackLogMapper;
    @Autowired
    private FscFinanceOccupyOrReleaseBankService fscFinanceOccupyOrReleaseBankService;
    @Autowired
    private FscFinanceOccupyOrReleaseSupplyService fscFinanceOccupyOrReleaseSupplyService;
    @Autowired
    private FscFinanceOccupyOrReleaseCapitalService fscFinanceOccupyOrReleaseCapitalService;

    @Override
    public void dealRollLogTask(FscFinanceRollLogTaskBusiReqBO reqBO) {
        // A missing log only writes an error line; no row is updated and no exception is thrown.
        FscFinanceRollBackLogPO logPO = fscFinanceRollBackLogMapper.queryById(reqBO.getId());
        if (logPO == null) {
            log.error("财务共享回滚日志[{}]不存在", reqBO.getId());
            return;
        }
        FscFinanceReleaseRspBO releaseRspBO;
        // Exceptions are turned into a 198888 response so that the run is still recorded in the
        // log.
        try {
            releaseRspBO = release(logPO);
        } catch (Exception e) {
            log.error("财务共享回滚日志[{}]释放占用异常", logPO.getId(), e);
            releaseRspBO = new FscFinanceReleaseRspBO();
            releaseRspBO.setRespCode("198888");
            releaseRspBO.setRespDesc(e.getMessage() == null ? "释放占用异常" : e.getMessage());
        }
        FscFinanceRollBackLogPO updatePO = new FscFinanceRollBackLogPO();
        updatePO.setId(logPO.getId());
        // A null run count counts as 0, so the first run stores 1 and a log at 3 becomes 4.
        updatePO.setRunCount((logPO.getRunCount() == null ? 0 : logPO.getRunCount()) + 1);
        updatePO.setUpdateTime(new Date());
        // The release response text is written to respData, the same field that getExtIds reads
        // the occupy response from.
        updatePO.setRespData(releaseRspBO.getRespStr());
        // Only "0000" counts as success; every other code, including 198888, is stored as FAIL.
        if ("0000".equals(releaseRspBO.getRespCode())) {
            updatePO.setDealStatus(FscConstants.FscPushStatus.SUCCESS);
        } else {
            updatePO.setDealStatus(FscConstants.FscPushStatus.FAIL);
            String reason = releaseRspBO.getRespDesc() == null ? "释放占用失败" : releaseRspBO.getRespDesc();
            // The reason is kept to FAIL_REASON_LENGTH characters: a 620-character description is
            // stored as its first 500.
            updatePO.setFailReason(reason.length() > FAIL_REASON_LENGTH ? reason.substring(0, FAIL_REASON_LENGTH) : reason);
        }
        fscFinanceRollBackLogMapper.updateById(updatePO);
    }

    /**
     * 按占用类型释放：资金计划按占用报文释放，票据、供应链、银行流水按占用返回的外部ID释放
     */
    private FscFinanceReleaseRspBO release(FscFinanceRollBackLogPO logPO) {
        Integer type = logPO.getType();
        // Capital plans are released from the stored push data and need no external ids, so this
        // check comes before the id extraction.
        if (FscConstants.FscPurchasePushType.FINANCE_CAPITAL.equals(type)) {
            FscFinanceReleaseCapitalReqBO capitalReqBO = JSON.parseObject(logPO.getPushData(), FscFinanceReleaseCapitalReqBO.class);
            return fscFinanceOccupyOrReleaseCapitalService.releaseCapital(capitalReqBO);
        }
        List<String> extIds = getExtIds(logPO.getRespData());
        // Draft, supply and bank releases with no ids return 198888 without calling any remote
        // service.
        if (CollectionUtils.isEmpty(extIds)) {
            return fail("回滚日志中无可释放的外部占用ID");
        }
        // Drafts and supply occupations share the supply release interface and differ only in
        // draftType.
        if (FscConstants.FscPurchasePushType.FINANCE_DRAFT.equals(type) || FscConstants.FscPurchasePushType.FINANCE_SUPPLY.equals(type)) {
            FscFinanceReleaseSupplyReqBO supplyReqBO = new FscFinanceReleaseSupplyReqBO();
            supplyReqBO.setGuids(extIds);
            // draftType is set only for logs written by the refund flow; logs from other flows
            // send the guids alone.
            if (REFUND_FLOW.equals(logPO.getExt1())) {
                JSONObject pushData = JSONObject.parseObject(logPO.getPushData());
                Integer draftType = pushData == null ? null : pushData.getInteger("draftType");
                // The pushData draftType takes precedence. Without it, FINANCE_DRAFT falls back to
                // DRAFT and FINANCE_SUPPLY to SUPPLY.
                supplyReqBO.setDraftType(String.valueOf(draftType != null ? draftType
                        : FscConstants.FscPurchasePushType.FINANCE_DRAFT.equals(type) ? FscConstants.FinanceDraftType.DRAFT : FscConstants.FinanceDraftType.SUPPLY));
            }
            return fscFinanceOccupyOrReleaseSupplyService.releaseSupply(supplyReqBO);
        }
        if (FscConstants.FscPurchasePushType.FINANCE_BANK.equals(type)) {
            // Bank guids must be numeric after trimming, so " 123 " becomes 123. The first bad id
            // fails the whole log and releases none of its ids.
            List<Long> guids = new ArrayList<>(extIds.size());
            for (String extId : extIds) {
                try {
                    guids.add(Long.valueOf(extId.trim()));
                } catch (NumberFormatException e) {
                    return fail("银行流水外部ID格式有误：" + extId);
                }
            }
            FscFinanceReleaseBankReqBO bankReqBO = new FscFinanceReleaseBankReqBO();
            bankReqBO.setGuids(guids);
            return fscFinanceOccupyOrReleaseBankService.releaseBank(bankReqBO);
        }
        // A type outside the four handled above is recorded as a failure.
        return fail("不支持的回滚日志类型：" + type);
    }

    /**
     * 占用接口返回的 data 为 “业务guid-主键” 到外部占用ID 的映射，取其值
     */
    private List<String> getExtIds(String respData) {
        List<String> extIds = new ArrayList<>();
        // Blank text gives an empty list, which release reports as nothing to release.
        if (!StringUtils.hasText(respData)) {
            return extIds;
        }
        FscFinanceOccupyRspBO occupyRspBO = JSON.parseObject(respData, FscFinanceOccupyRspBO.class);
        if (occupyRspBO == null || occupyRspBO.getData() == null) {
            return extIds;
        }
        // Only the map values are used and the keys are ignored. Null or blank values are skipped.
        for (Object value : occupyRspBO.getData().values()) {
            if (value != null && StringUtils.hasText(value.toString())) {
                extIds.add(value.toString());
            }
        }
        return extIds;
    }

    /**
     * Uses the same 198888 code as the exception path in dealRollLogTask, so both are recorded as
     * FAIL.
     */
    private FscFinanceReleaseRspBO fail(String desc) {
        FscFinanceReleaseRspBO rspBO = new FscFinanceReleaseRspBO();
        rspBO.setRespCode("198888");
        rspBO.setRespDesc(desc);
        return rspBO;
    }
}
