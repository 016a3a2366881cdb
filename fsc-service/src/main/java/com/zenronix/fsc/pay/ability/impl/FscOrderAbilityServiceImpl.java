/*
 * Exposes POST endpoints that push one settlement order through FscOrderBusiService and then sync
 * that order to ES through FscComOrderSyncAbilityService. The single-order endpoints check the
 * request, call pushFscOrder, call sendMq and map the busi response; dealFscOrder and
 * dealFscOrderBySelf also confirm through FscOrderMapper that the order exists.
 * dealFscOrderAutoTime reads failure records from FscCostLogMapper and keeps each order's latest
 * failure. It skips orders that have a later success record and re-pushes the rest with the URL
 * stored in that failure's request JSON. A busi response with a null respCode counts as success.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCostLogMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscOrderAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscOrderAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscOrderBusiService;
import com.zenronix.fsc.pay.busi.bo.FscOrderBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscOrderBusiRspBO;
import com.zenronix.fsc.po.FscCostLogPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscOrderAbilityService")
public class FscOrderAbilityServiceImpl implements FscOrderAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderAbilityServiceImpl.class);

    @Autowired
    private FscOrderBusiService fscOrderBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscCostLogMapper fscCostLogMapper;

    @Override
    @PostMapping(value="getFscOrder")
    public FscOrderAbilityRspBO getFscOrder(@RequestBody FscOrderAbilityReqBO reqBO) {
        log.debug("推送成本系统数据开始了{}",reqBO);
        if(reqBO==null){
            throw  new FscBusinessException("190000","参数不能为空");
        }
        if(reqBO.getFscOrderId()==null){
            throw  new FscBusinessException("190000","入参结算单id不能为空");
        }
        // The JSON round trip copies every field with a matching name into the busi request,
        // unlike pushFscOrder, which forwards only the id and the URL.
        FscOrderBusiReqBO fscOrderBusiReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscOrderBusiReqBO.class);
        log.debug("推送成本系统数据开始了Busi入参{}",fscOrderBusiReqBO);
        FscOrderBusiRspBO busiRspBO = fscOrderBusiService.getFscOrder(fscOrderBusiReqBO);
        log.debug("推送成本系统数据开始了Busi出参{}",busiRspBO);

        // This endpoint runs the ES sync whatever the busi result was and does not check first
        // that the order exists.
        sendMq(reqBO.getFscOrderId());
        // The busi respCode is copied as it is here, so it is not normalized to 0000 or 8888 as
        // toAbilityRsp does.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscOrderAbilityRspBO.class);
    }


    /**
     * 结算单推送成本系统：推送一张结算单，按推送结果回答（不抛出推送失败），并同步 ES。
     */
    @Override
    @PostMapping(value = "dealFscOrder")
    public FscOrderAbilityRspBO dealFscOrder(@RequestBody FscOrderAbilityReqBO reqBo) {
        log.debug("结算单推送成本系统入参{}", reqBo);
        checkFscOrder(reqBo);
        FscOrderBusiRspBO busiRspBO = pushFscOrder(reqBo.getFscOrderId(), reqBo.getUrl());
        // A failed push does not throw here, so the ES sync still runs and the failure reaches the
        // caller only as respCode 8888.
        sendMq(reqBo.getFscOrderId());
        return toAbilityRsp(busiRspBO);
    }

    /**
     * 定时任务：重推推送成本系统失败、且之后没有推送成功过的结算单。推送地址取最后一次失败推送的入参。
     */
    @Override
    @PostMapping(value = "dealFscOrderAutoTime")
    public FscOrderAbilityRspBO dealFscOrderAutoTime(@RequestBody FscOrderAbilityReqBO fscOrderAbilityReqBO) {
        FscCostLogPO failQry = new FscCostLogPO();
        failQry.setObjType(FscConstants.CostObjType.FSC_ORDER_ID);
        failQry.setIsError(FscConstants.CostIsError.YES);
        // With an id, only that order's failures are retried; with a null request or a null id,
        // every order's failures are retried.
        if (fscOrderAbilityReqBO != null && fscOrderAbilityReqBO.getFscOrderId() != null) {
            failQry.setObjId(fscOrderAbilityReqBO.getFscOrderId().toString());
        }
        List<FscCostLogPO> failLogs = fscCostLogMapper.getList(failQry);
        //每张结算单取最后一次失败记录
        Map<String, FscCostLogPO> lastFailLogMap = new LinkedHashMap<>();
        // The sort is ascending by createTime with nulls first, so later puts overwrite earlier
        // ones and each objId ends up mapped to its newest failure. For example, failures for
        // objId 7 at t1 < t2 leave the t2 record in the map.
        failLogs.stream()
                .filter(costLog -> costLog.getObjId() != null)
                .sorted(Comparator.comparing(FscCostLogPO::getCreateTime, Comparator.nullsFirst(Comparator.naturalOrder())))
                .forEach(costLog -> lastFailLogMap.put(costLog.getObjId(), costLog));
        int successCount = 0;
        int failCount = 0;
        for (Map.Entry<String, FscCostLogPO> entry : lastFailLogMap.entrySet()) {
            FscCostLogPO successQry = new FscCostLogPO();
            successQry.setObjId(entry.getKey());
            successQry.setObjType(FscConstants.CostObjType.FSC_ORDER_ID);
            successQry.setIsError(FscConstants.CostIsError.NO);
            FscCostLogPO lastFail = entry.getValue();
            // An order is skipped only if it has a success record created strictly after its last
            // failure. If that failure has no createTime, any success record with a createTime
            // counts, and success records without a createTime never count.
            if (fscCostLogMapper.getList(successQry).stream()
                    .anyMatch(costLog -> costLog.getCreateTime() != null
                            && (lastFail.getCreateTime() == null || costLog.getCreateTime().compareTo(lastFail.getCreateTime()) > 0))) {
                continue;
            }
            Long fscOrderId;
            try {
                // objId is stored as text, so a non-numeric id is logged and counted as a failure
                // without any push.
                fscOrderId = Long.valueOf(entry.getKey());
            } catch (NumberFormatException e) {
                log.error("推送成本系统失败记录的结算单id有误：{}", entry.getKey());
                failCount++;
                continue;
            }
            // The URL stays null when the failure record has no stored request or the request
            // parses to null, and the push then gets a null URL.
            String url = null;
            if (entry.getValue().getReq() != null) {
                FscOrderBusiReqBO lastReq = JSONObject.parseObject(entry.getValue().getReq(), FscOrderBusiReqBO.class);
                url = lastReq == null ? null : lastReq.getUrl();
            }
            try {
                FscOrderBusiRspBO busiRspBO = pushFscOrder(fscOrderId, url);
                // Only successful pushes trigger the ES sync, and a non-null respCode counts as a
                // failure.
                if (busiRspBO.getRespCode() == null) {
                    successCount++;
                    sendMq(fscOrderId);
                } else {
                    failCount++;
                }
            } catch (Exception e) {
                log.error("结算单{}重推成本系统失败", fscOrderId, e);
                failCount++;
            }
        }
        FscOrderAbilityRspBO rspBO = new FscOrderAbilityRspBO();
        // The batch always answers 0000 and reports the outcome only in the text. For example, 3
        // orders retried with 2 successes gives "重推成本系统成功2张，失败1张".
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("重推成本系统成功" + successCount + "张，失败" + failCount + "张");
        return rspBO;
    }

    /**
     * 手动推送：用户对一张结算单发起推送成本系统，推送失败时把原因报给用户。
     */
    @Override
    @PostMapping(value = "dealFscOrderBySelf")
    public FscOrderAbilityRspBO dealFscOrderBySelf(@RequestBody FscOrderAbilityReqBO FscOrderAbilityReqBO) {
        log.debug("手动推送成本系统入参{}", FscOrderAbilityReqBO);
        checkFscOrder(FscOrderAbilityReqBO);
        FscOrderBusiRspBO busiRspBO = pushFscOrder(FscOrderAbilityReqBO.getFscOrderId(), FscOrderAbilityReqBO.getUrl());
        // Unlike dealFscOrder, a failure is thrown with the busi respDesc, so the ES sync never
        // runs for a failed manual push.
        if (busiRspBO.getRespCode() != null) {
            throw new FscBusinessException("190000", "推送成本系统失败：" + busiRspBO.getRespDesc());
        }
        sendMq(FscOrderAbilityReqBO.getFscOrderId());
        return toAbilityRsp(busiRspBO);
    }

    /**
     * Preconditions shared by dealFscOrder and dealFscOrderBySelf: the request and its id must be
     * non-null, and the order must exist in FscOrderMapper.
     */
    private void checkFscOrder(FscOrderAbilityReqBO reqBo) {
        if (reqBo == null) {
            throw new FscBusinessException("190000", "参数不能为空");
        }
        if (reqBo.getFscOrderId() == null) {
            throw new FscBusinessException("190000", "入参结算单id不能为空");
        }
        FscOrderPO fscOrderQry = new FscOrderPO();
        fscOrderQry.setFscOrderId(reqBo.getFscOrderId());
        if (fscOrderMapper.getModelBy(fscOrderQry) == null) {
            throw new FscBusinessException("190000", "结算单不存在");
        }
    }

    /**
     * 推送成本系统；busi 层成功时不设 respCode，失败时为 "1"，每次推送都记成本日志。
     */
    private FscOrderBusiRspBO pushFscOrder(Long fscOrderId, String url) {
        // The busi request is built fresh with only the id and the URL, so no other caller field
        // reaches the busi layer.
        FscOrderBusiReqBO fscOrderBusiReqBO = new FscOrderBusiReqBO();
        fscOrderBusiReqBO.setFscOrderId(fscOrderId);
        fscOrderBusiReqBO.setUrl(url);
        log.debug("推送成本系统Busi入参{}", fscOrderBusiReqBO);
        FscOrderBusiRspBO busiRspBO = fscOrderBusiService.getFscOrder(fscOrderBusiReqBO);
        log.debug("推送成本系统Busi出参{}", busiRspBO);
        return busiRspBO;
    }

    /**
     * Fields are copied by name through JSON, then respCode is overwritten: null becomes 0000 and
     * any other value becomes 8888.
     */
    private FscOrderAbilityRspBO toAbilityRsp(FscOrderBusiRspBO busiRspBO) {
        FscOrderAbilityRspBO rspBO = JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscOrderAbilityRspBO.class);
        if (busiRspBO.getRespCode() == null) {
            rspBO.setRespCode("0000");
        } else {
            rspBO.setRespCode("8888");
        }
        return rspBO;
    }

    /**
     * Only the order id is passed to dealComOrderSyncEs; the call is made directly on the injected
     * service, not through any queue shown here.
     */
    private void sendMq(Long fscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
