/*
 * Handles the cost-system order-deletion callback and replays failed ones. delOrder copies the
 * request into the business request, runs the business deletion, then re-syncs each listed payment
 * order to the search index one id at a time. addNeedPayByCallMoney reads cost-log entries flagged
 * as errors, replays each stored request through the same business deletion, clears the error flag
 * and syncs the listed orders. Within one replay run, doneReqs makes identical request texts run
 * the deletion and the sync only once.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCostLogMapper;
import com.zenronix.fsc.pay.ability.api.FscDelOrderAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscDelOrderAbilityBO;
import com.zenronix.fsc.pay.ability.bo.FscDelOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscDelOrderAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscDelOrderBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDelOrderBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDelOrderBusiRspBO;
import com.zenronix.fsc.po.FscCostLogPO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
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
 * REST endpoint for the order-deletion callback, which also refreshes search-index copies of the
 * affected payment orders.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDelOrderAbilityService")
public class FscDelOrderAbilityServiceImpl implements FscDelOrderAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscDelOrderAbilityServiceImpl.class);

    @Autowired
    FscDelOrderBusiService fscDelOrderBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscCostLogMapper fscCostLogMapper;

    /**
     * 删除订单
     */
    @Override
    @PostMapping("delOrder")
    public FscDelOrderAbilityRspBO delOrder(@RequestBody FscDelOrderAbilityReqBO reqBO) {
        // No input validation is done here; the request goes straight to the business layer.
        log.debug("成本系统回调开始了入参{}", reqBO);
        // A fastjson round trip copies the fields whose names match between the two request types;
        // fields without a counterpart in the target are dropped.
        FscDelOrderBusiReqBO fscDelOrderBusiReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscDelOrderBusiReqBO.class);
        FscDelOrderBusiRspBO fscDelOrderBusiRspBO = fscDelOrderBusiService.delOrder(fscDelOrderBusiReqBO);
        // Index sync runs whatever respCode the business layer returned, and only the ids in
        // fscOrderList are synced. A null or empty list skips syncing.
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderList())) {
            log.debug("成本系统非预付款回调{}", reqBO.getFscOrderList());
            // Null fscOrderId values are passed through to the sync call unchanged.
            sendMq(reqBO.getFscOrderList().stream().map(FscDelOrderAbilityBO::getFscOrderId).collect(Collectors.toList()));
        }
        // The same round trip maps the business response onto the ability response, so respCode
        // and any other same-named fields come back to the caller.
        return JSONObject.parseObject(JSONObject.toJSONString(fscDelOrderBusiRspBO), FscDelOrderAbilityRspBO.class);
    }

    /**
     * 定时任务：成本系统出款回调（delOrder）处理失败的记录，按记录的回调入参重新把出款金额记到结算单的付款金额上；
     * 重做成功后把原失败记录标为已处理，重做本身另记一条成本日志。
     */
    @Override
    @PostMapping("addNeedPayByCallMoney")
    public void addNeedPayByCallMoney() {
        FscCostLogPO failQry = new FscCostLogPO();
        failQry.setObjType(FscConstants.CostObjType.CONTRACT_NO);
        failQry.setIsError(FscConstants.CostIsError.YES);
        // The query is built from failQry, which sets only the contract-number object type and the
        // error flag YES.
        List<FscCostLogPO> failLogs = fscCostLogMapper.getList(failQry);
        log.debug("成本系统出款回调待重做记录数{}", failLogs.size());
        // Holds request texts already replayed in this run. If two failed logs carry the same req,
        // the first runs delOrder and the sync. The second gets a null response, which passes the
        // check, so its log is still marked done but nothing is synced again.
        Set<String> doneReqs = new HashSet<>();
        for (FscCostLogPO failLog : failLogs) {
            // A log without a stored request cannot be replayed, so it stays flagged as an error.
            if (failLog.getReq() == null) {
                continue;
            }
            try {
                // Parsed twice from the same JSON: reqBO supplies the order ids for syncing, and
                // the business type goes to delOrder.
                FscDelOrderAbilityReqBO reqBO = JSONObject.parseObject(failLog.getReq(), FscDelOrderAbilityReqBO.class);
                FscDelOrderBusiReqBO fscDelOrderBusiReqBO = JSONObject.parseObject(failLog.getReq(), FscDelOrderBusiReqBO.class);
                FscDelOrderBusiRspBO fscDelOrderBusiRspBO = doneReqs.contains(failLog.getReq()) ? null : fscDelOrderBusiService.delOrder(fscDelOrderBusiReqBO);
                // Only respCode "0000" counts as success. On any other code the log keeps its
                // error flag, so a later run tries it again.
                if (fscDelOrderBusiRspBO != null && !"0000".equals(fscDelOrderBusiRspBO.getRespCode())) {
                    log.debug("成本系统出款回调重做失败{}", fscDelOrderBusiRspBO);
                    continue;
                }
                FscCostLogPO done = new FscCostLogPO();
                done.setIsError(FscConstants.CostIsError.NO);
                // The update targets rows that share this log's object id, type, request text and
                // creation time and still carry the error flag.
                FscCostLogPO where = new FscCostLogPO();
                where.setObjId(failLog.getObjId());
                where.setObjType(failLog.getObjType());
                where.setIsError(FscConstants.CostIsError.YES);
                where.setReq(failLog.getReq());
                where.setCreateTime(failLog.getCreateTime());
                fscCostLogMapper.updateBy(done, where);
                // add both records the request text and reports whether it is new, so the sync
                // happens only on its first occurrence. An empty order list skips the sync.
                if (doneReqs.add(failLog.getReq()) && !CollectionUtils.isEmpty(reqBO.getFscOrderList())) {
                    sendMq(reqBO.getFscOrderList().stream().map(FscDelOrderAbilityBO::getFscOrderId).collect(Collectors.toList()));
                }
            } catch (Exception e) {
                // A failure on one log is logged with its contract id and the loop moves on. If
                // the sync throws after updateBy, that log has already been marked done.
                log.error("成本系统出款回调重做异常，合同编号{}", failLog.getObjId(), e);
            }
        }
    }

    /**
     * Called "sendMq" but makes one synchronous sync call per id; an exception stops the loop and
     * the caller gets no response body.
     */
    private void sendMq(List<Long> fscOrderIds) {
        // Ids are synced in list order, one call per id.
        fscOrderIds.forEach(fscOrderId -> {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        });
    }
}
