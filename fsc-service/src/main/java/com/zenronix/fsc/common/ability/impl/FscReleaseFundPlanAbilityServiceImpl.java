/*
 * Sends an order's stored capital-plan lines to a unified settlement service to occupy or release
 * funds, and records each attempt in a push log. releasePlan loads the plan rows, the order, its
 * extension row and its pay items. It fetches a token for the agent account, builds one JSON entry
 * per plan row and posts them in a single call. Token and push failures are caught and logged. The
 * push log is written in a finally block to one of two log stores, chosen by the order's trade
 * mode.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.api.FscBillAddPushLogBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAddPushLogBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscReleaseFundPlanAbilityService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.FscReleaseFundPlanAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscReleaseFundPlanAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOperateCapitalPlanPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST endpoint for the fund-plan ability. Its collaborators are injected by Spring.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscReleaseFundPlanAbilityService")
public class FscReleaseFundPlanAbilityServiceImpl implements FscReleaseFundPlanAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscReleaseFundPlanAbilityServiceImpl.class);
    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBillAddPushLogBusiService fscBillAddPushLogBusiService;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * 调ebay占用/释放预算
     */
    @Override
    @PostMapping("releasePlan")
    public FscReleaseFundPlanAbilityRspBO releasePlan(@RequestBody FscReleaseFundPlanAbilityReqBO reqBO) {
        // With no plan rows the method returns an empty response at once, with no remote call and
        // no push log.
        List<FscOperateCapitalPlanPO> list = fscOperateCapitalPlanMapper.getListByFscOrderId(reqBO.getFscOrderId());
        if (CollectionUtils.isEmpty(list)) {
            return new FscReleaseFundPlanAbilityRspBO();
        }
        // 推送记录表-记录
        FscBillAddPushLogBusiReqBO logBusiReqBO = new FscBillAddPushLogBusiReqBO();
        // The log starts at status 0 and is set to 1 only after a successful push, so any thrown
        // failure is logged with status 0.
        logBusiReqBO.setPushStatus(0);
        logBusiReqBO.setStatus(0);
        logBusiReqBO.setObjectId(reqBO.getFscOrderId());
        logBusiReqBO.setCreateTime(new Date());
        logBusiReqBO.setType(FscConstants.FscPushType.FSC_NEW_OCCUPY_PLAN);
        //查询的操作人是采购 代理人就是操作人
        FscOrderExtPO orderExtPO = new FscOrderExtPO();
        orderExtPO.setFscOrderId(reqBO.getFscOrderId());
        orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);
        // For type 1 the caller's agent account is replaced by the one on the order extension row.
        // Other types keep the account from the request.
        if (1 == reqBO.getType()) {
            reqBO.setAgentAccount(orderExtPO.getAgentAccount());
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderPayItemPO> paymentList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        // Only the first pay item's should-pay method is read. It decides the bill types sent for
        // a release.
        Integer shouldPayMethod = paymentList.get(0).getShouldPayMethod();
        try {
            // 获取token
            QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
            // The token is requested for the agent account chosen above, so type 1 uses the
            // extension row's account.
            qryUnifySettleTokenReqBO.setUserId(reqBO.getAgentAccount());
            QryUnifySettleTokenAbilityRspBO qryUnifySettleTokenAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
            // Any code other than "0000" throws. The catch below then stores the exception message
            // as the log's response data.
            if (!qryUnifySettleTokenAbilityRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(qryUnifySettleTokenAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + qryUnifySettleTokenAbilityRspBO.getMsg());
            }
            // The order number is set inside the try, so a token failure leaves it unset in the
            // log.
            logBusiReqBO.setObjectNo(fscOrder.getOrderNo());
            FscUnifySettleFundingPlanReqBO planReqBO = new FscUnifySettleFundingPlanReqBO();
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (FscOperateCapitalPlanPO x : list) {
                JSONObject bo = new JSONObject();
                bo.put("period", x.getPeriod());
                bo.put("itemId", x.getItemId());
                bo.put("itemName", x.getItemName());
                bo.put("controlMode", x.getControlMode());
                // Type 0 occupies and any other type releases. For example, planAmount 100 and
                // useAmount 40 are sent as ZY, 100, 40 for type 0 and as RZY, -100, -40 otherwise.
                bo.put("exeType", reqBO.getType() == 0 ? "ZY" : "RZY");
                bo.put("planAmount", reqBO.getType() == 0 ? x.getPlanAmount() : x.getPlanAmount().negate());
                bo.put("amount", reqBO.getType() == 0 ? x.getUseAmount() : x.getUseAmount().negate());
                bo.put("fromSource", "EBAY");
                bo.put("contractNum", x.getContractNum());
                // Bill id and number are sent only for rows whose control mode is BILL.
                if ("BILL".equals(x.getControlMode())) {
                    bo.put("billId", reqBO.getFscOrderId());
                    bo.put("billNum", fscOrder.getOrderNo());
                }
                bo.put("recOrgName", fscOrder.getPayeeName());
                bo.put("fromBillId", reqBO.getFscOrderId() + "");
                bo.put("fromBillLineId", x.getId());
                bo.put("deptId", x.getDeptId());
                bo.put("deptName", x.getDeptName());
                // The row's own org id wins. The extension row's unify org id is the fallback.
                bo.put("orgId", x.getOrgId() != null ? x.getOrgId() : orderExtPO.getUnifyOrgId());
                // A release with a known pay method uses it: 0 gives YFK/YFK and any other value
                // gives HTJS/FK. Otherwise the row's own bill type decides, and anything but YFK
                // maps to HTJS/FK.
                if (reqBO.getType() == 1 && Objects.nonNull(shouldPayMethod)){
                    bo.put("billType", shouldPayMethod == 0 ? "YFK" : "HTJS");
                    bo.put("fromBillType", shouldPayMethod == 0 ? "YFK" : "FK");
                } else {
                    bo.put("billType", "YFK".equals(x.getBillType()) ? "YFK" : "HTJS");
                    bo.put("fromBillType", "YFK".equals(x.getBillType()) ? "YFK" : "FK");
                }
                jsonArray.add(bo);
            }
            // The payload is an array holding one object, whose "head" array carries all the plan
            // lines.
            jsonObject.put("head", jsonArray);
            JSONArray jsonArray1 = new JSONArray();
            jsonArray1.add(jsonObject);
            // The same serialized payload is stored as both push data and object data in the log.
            logBusiReqBO.setPushData(jsonArray1.toJSONString());
            logBusiReqBO.setObjData(jsonArray1.toJSONString());
            planReqBO.setJsonObject(jsonArray1);
            planReqBO.setToken(qryUnifySettleTokenAbilityRspBO.getData());
            FscUnifySettleFundingPlanRspBO fundingPlanRspBO = fscUnifySettleRelatedInterfacesAtomService.occupyFundsEabyUpdateState(planReqBO);
            // Response details are copied before the code check, so a rejected push still logs
            // what the service returned.
            logBusiReqBO.setPushParseData(fundingPlanRspBO.getPushParseData());
            logBusiReqBO.setRespData(fundingPlanRspBO.getRespData());
            logBusiReqBO.setRespParseData(fundingPlanRspBO.getRespParseData());
            // A non-"0000" reply from the service is turned into an exception and handled by the
            // catch below.
            if (!"0000".equals(fundingPlanRspBO.getRespCode())) {
                throw new FscBusinessException("190000", "占用/释放资金计划失败" + fundingPlanRspBO.getRespDesc());
            }
            logBusiReqBO.setPushStatus(1);
            logBusiReqBO.setStatus(1);
        } catch (Exception e) {
            // The exception is not rethrown, so the caller gets the same empty response whether
            // the push succeeded or failed.
            log.error("推送资金计划占用/释放接口失败,结算单id{},入参{}", reqBO.getFscOrderId(), e.getMessage());
            // The service's own response data is kept if it was already set. Only when none
            // arrived is the exception message stored instead.
            if (logBusiReqBO.getRespData() == null) {
                logBusiReqBO.setRespData(e.getMessage());
            }
        }finally {
            // Trade mode 1 writes through addPushLog. Every other mode writes through
            // addPurchasePushLog.
            if (fscOrder.getTradeMode() == 1) {
                fscBillAddPushLogBusiService.addPushLog(logBusiReqBO);
            } else {
                fscBillAddPushLogBusiService.addPurchasePushLog(logBusiReqBO);
            }
        }
        // The response carries no result, so the outcome is visible only through the push log
        // status.
        return  new FscReleaseFundPlanAbilityRspBO();
    }

}
