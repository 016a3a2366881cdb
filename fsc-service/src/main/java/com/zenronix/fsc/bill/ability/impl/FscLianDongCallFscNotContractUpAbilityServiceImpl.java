/*
 * Exposes three POST endpoints that push settlement orders upstream through the business service:
 * a manual push for one order, a manual push limited to the INTERNAL_DATA_COLLECTION agreement
 * type, and a scheduled batch push. Both single-order paths first pass getFscOrderPo's checks,
 * call the business service, throw on any response code other than "0000", and only then sync the
 * order to ES through sendEsMq. The batch path selects candidates with the same filters plus the
 * agreement type, keeps those whose planPayTime falls within settlementDay days, and wraps each
 * order in a cost log entry.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongCallFscNotContractUpAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongCallFscNotContractUpAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongCallFscNotContractUpAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongCallFscNotContractUpBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCallFscNotContractUpBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCallFscNotContractUpBusiRspBo;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongCallFscNotContractUpAbilityService")
public class FscLianDongCallFscNotContractUpAbilityServiceImpl implements FscLianDongCallFscNotContractUpAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongCallFscNotContractUpAbilityServiceImpl.class);


    /**
     * Does the actual upstream push; every entry point here delegates to its
     * dealCallFscNotContractUp and treats respCode "0000" as success.
     */
    @Autowired
    private FscLianDongCallFscNotContractUpBusiService fscLianDongCallFscNotContractUpBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * 账单推送上游
     */
    @PostMapping("dealCallFscNotContractUp")
    public FscLianDongCallFscNotContractUpAbilityRspBo dealCallFscNotContractUp(@RequestBody FscLianDongCallFscNotContractUpAbilityReqBo abilityReqBo) {
        //校验单据是否允许推送
        getFscOrderPo(abilityReqBo);
        // The JSON round trip copies same-named properties from the ability request into the
        // business request, so this path pushes only what the caller sent; the record returned by
        // the check above is not used.
        FscLianDongCallFscNotContractUpBusiReqBo fscLianDongCallFscNotContractUpBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscLianDongCallFscNotContractUpBusiReqBo.class);
        // Both manual entry points set isDeal to true before delegating, while the scheduled path
        // leaves it unset.
        fscLianDongCallFscNotContractUpBusiReqBo.setIsDeal(true);
        FscLianDongCallFscNotContractUpBusiRspBo fscLianDongCallFscNotContractUpBusiRspBo = fscLianDongCallFscNotContractUpBusiService.dealCallFscNotContractUp(fscLianDongCallFscNotContractUpBusiReqBo);
        // Any other code, including null, aborts with the business layer's own code and
        // description, so the ES sync below runs only after a successful push.
        if (!"0000".equals(fscLianDongCallFscNotContractUpBusiRspBo.getRespCode())) {
            throw new FscBusinessException(fscLianDongCallFscNotContractUpBusiRspBo.getRespCode(), fscLianDongCallFscNotContractUpBusiRspBo.getRespDesc());
        }
        //发送ES
        sendEsMq(abilityReqBo.getFscOrderId());
        return JSONObject.parseObject(JSONObject.toJSONString(fscLianDongCallFscNotContractUpBusiRspBo), FscLianDongCallFscNotContractUpAbilityRspBo.class);
    }

    /**
     * 自采集采类账单定时任务推送上游
     */
    @PostMapping("dealAutoTimeCallFscNotContractUp")
    public FscLianDongCallFscNotContractUpAbilityRspBo dealAutoTimeCallFscNotContractUp(@RequestBody FscLianDongCallFscNotContractUpAbilityReqBo abilityReqBo) {
        //查询需要走自动推送的结算单
        List<FscOrderPO> fscOrderPoList = getFscOrderPoList();
        // A null or empty candidate list returns an empty response without calling anything.
        if (CollectionUtils.isEmpty(fscOrderPoList)) {
            return new FscLianDongCallFscNotContractUpAbilityRspBo();
        }
        // Each order is handled on its own, and exceptions are caught per order, so one failed
        // push does not stop the rest of the batch.
        fscOrderPoList.forEach(fscOrderPoModel -> {
            FscLianDongCallFscNotContractUpBusiReqBo fscLianDongCallFscNotContractUpBusiReqBo = new FscLianDongCallFscNotContractUpBusiReqBo();
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The cutoff is recomputed for every order. With the default settlementDay of 7 and a
            // run on day D, an order with planPayTime D+5 or any past date is pushed, and one with
            // D+8 is left for a later run.
            calendar.add(Calendar.DAY_OF_YEAR, settlementDay);
            Date resultDate = calendar.getTime();
            // Orders with a null planPayTime are skipped and stay in the candidate set for the
            // next run.
            if (fscOrderPoModel.getPlanPayTime() != null && fscOrderPoModel.getPlanPayTime().compareTo(resultDate) <= 0) {
                setInfo(fscLianDongCallFscNotContractUpBusiReqBo, fscOrderPoModel);

                log.debug("定时任务推送自采集采类账单上游开始{}", fscLianDongCallFscNotContractUpBusiReqBo);
                Long logId = null;
                try {
                    // The order id is passed as both the request text and the source id. If
                    // inserting the log fails, the push still goes ahead with a null logId.
                    logId = logAdd(fscOrderPoModel.getFscOrderId() + "", fscOrderPoModel.getFscOrderId() + "");
                } catch (Exception e) {
                    log.debug("定时任务推送自采集采类账单上游日志记录失败");
                    e.printStackTrace();
                }
                fscLianDongCallFscNotContractUpBusiReqBo.setLogId(logId);

                try {
                    log.debug("定时任务推送自采集采类账单上游入参{}", fscLianDongCallFscNotContractUpBusiReqBo);
                    FscLianDongCallFscNotContractUpBusiRspBo fscLianDongCallFscNotContractUpBusiRspBo = fscLianDongCallFscNotContractUpBusiService.dealCallFscNotContractUp(fscLianDongCallFscNotContractUpBusiReqBo);
                    log.debug("定时任务推送自采集采类账单上游出参{}", fscLianDongCallFscNotContractUpBusiRspBo);
                    // A non-"0000" response does not throw here: the order is only left out of the
                    // ES sync, and its log entry is not updated.
                    if ("0000".equals(fscLianDongCallFscNotContractUpBusiRspBo.getRespCode())) {
                        //发送ES
                        sendEsMq(fscOrderPoModel.getFscOrderId());
                    }
                } catch (Exception e) {
                    log.debug("定时任务推送自采集采类账单上游失败");
                    try {
                        // The log is updated only when the insert succeeded, and the nested try
                        // keeps a logging failure from escaping the forEach.
                        if (logId != null) {
                            logUpdate(logId, e.getMessage(), FscConstants.CostIsError.NO);
                        }
                    } catch (Exception es) {
                        log.debug("定时任务推送自采集采类账单上游日志记录失败");
                        es.printStackTrace();
                    }
                    e.printStackTrace();
                }

            }
        });
        return new FscLianDongCallFscNotContractUpAbilityRspBo();
    }

    /**
     * 自采集采类账单手动校验推送
     */
    @PostMapping("dealBySelfCallFscNotContractUp")
    public FscLianDongCallFscNotContractUpAbilityRspBo dealBySelfCallFscNotContractUp(@RequestBody FscLianDongCallFscNotContractUpAbilityReqBo abilityReqBo) {
        //校验单据是否允许走手动推送
        FscOrderPO fscOrderPoModel = getFscOrderPo(abilityReqBo);
        // Manual push is limited to the same agreement type that the scheduled query selects.
        if (!FscConstants.AgreementLdType.INTERNAL_DATA_COLLECTION.equals(fscOrderPoModel.getAgreementLdType())) {
            throw new FscBusinessException("190000", "非自采集采类账单不允许手动推送");
        }
        FscLianDongCallFscNotContractUpBusiReqBo fscLianDongCallFscNotContractUpBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscLianDongCallFscNotContractUpBusiReqBo.class);
        // setInfo overwrites id, order number, transaction type, amount and supplier with the
        // stored record's values, so these take precedence over anything the caller sent.
        setInfo(fscLianDongCallFscNotContractUpBusiReqBo, fscOrderPoModel);

        fscLianDongCallFscNotContractUpBusiReqBo.setIsDeal(true);
        log.debug("手动推送自采集采类账单上游开始{}", fscLianDongCallFscNotContractUpBusiReqBo);
        FscLianDongCallFscNotContractUpBusiRspBo fscLianDongCallFscNotContractUpBusiRspBo = fscLianDongCallFscNotContractUpBusiService.dealCallFscNotContractUp(fscLianDongCallFscNotContractUpBusiReqBo);
        if (!"0000".equals(fscLianDongCallFscNotContractUpBusiRspBo.getRespCode())) {
            throw new FscBusinessException(fscLianDongCallFscNotContractUpBusiRspBo.getRespCode(), fscLianDongCallFscNotContractUpBusiRspBo.getRespDesc());
        }
        //发送ES
        sendEsMq(abilityReqBo.getFscOrderId());
        return JSONObject.parseObject(JSONObject.toJSONString(fscLianDongCallFscNotContractUpBusiRspBo), FscLianDongCallFscNotContractUpAbilityRspBo.class);
    }

    /**
     * 校验并查询待推送的结算单
     */
    private FscOrderPO getFscOrderPo(FscLianDongCallFscNotContractUpAbilityReqBo abilityReqBo) {
        if (abilityReqBo == null) {
            throw new FscBusinessException("190000", "参数不能为空");
        }
        if (abilityReqBo.getFscOrderId() == null) {
            throw new FscBusinessException("190000", "入参结算单id不能为空");
        }

        // The lookup is keyed by id plus receiveType OPERATION, so an order with another receive
        // type comes back null and is reported as not found.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(abilityReqBo.getFscOrderId());
        fscOrderPo.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        FscOrderPO fscOrderPoModel = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderPoModel == null) {
            throw new FscBusinessException("190000", "对账单信息查询为空");
        }
        // Only orders with isCallCost NO and isNeedPayOrder NO pass; getFscOrderPoList filters on
        // the same two values.
        if (!FscConstants.IsCallCost.NO.equals(fscOrderPoModel.getIsCallCost())) {
            throw new FscBusinessException("190000", "已经推送的账单不允许再次推送");
        }
        if (!FscConstants.IsNeedPayOrder.NO.equals(fscOrderPoModel.getIsNeedPayOrder())) {
            throw new FscBusinessException("190000", "应付维度数据不允许推送");
        }
        return fscOrderPoModel;
    }

    /**
     * Fills the business request from the stored order, taking totalAmount from
     * inspTotalBillMoney.
     */
    private void setInfo(FscLianDongCallFscNotContractUpBusiReqBo busiReqBo, FscOrderPO fscOrderPoModel) {
        busiReqBo.setFscOrderId(fscOrderPoModel.getFscOrderId());
        busiReqBo.setFscOrderNo(fscOrderPoModel.getOrderNo());
        busiReqBo.setFscTransOrderType(fscOrderPoModel.getFscTransOrderType());
        busiReqBo.setTotalAmount(fscOrderPoModel.getInspTotalBillMoney());
        busiReqBo.setSupplierName(fscOrderPoModel.getSupplierName());
    }

    /**
     * 发送ES
     */
    private void sendEsMq(Long fscOrderId) {
        // Only the order id is set on the sync request, and the sync service's result is not
        // checked.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * 记录日志
     *
     * @param reqStr          请求报文字符串
     * @param purchaseOrderId 来源单据id
     * @return id
     */
    private Long logAdd(String reqStr, String purchaseOrderId) {
        // Inserts the entry with a null response, CostIsError.YES, object type
        // ORDER_NEED_PAY_FSC_CALL and this class's name as the caller.
        return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null,
                FscConstants.CostIsError.YES, FscConstants.CostObjType.ORDER_NEED_PAY_FSC_CALL, this.getClass().toString());
    }

    /**
     * 记录日志
     *
     * @param id      id
     * @param rspStr  接口出参
     * @param isError 是否调用失败
     */
    private void logUpdate(Long id, String rspStr, Integer isError) {
        fscCostLogAtomService.logUpdate(id, rspStr, isError);
    }

    /**
     * Candidates must have isCallCost NO, the INTERNAL_DATA_COLLECTION agreement type, receiveType
     * OPERATION and isNeedPayOrder NO; the due-date check happens afterwards in the batch loop.
     */
    private List<FscOrderPO> getFscOrderPoList() {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setIsCallCost(FscConstants.IsCallCost.NO);
        fscOrderPo.setAgreementLdType(FscConstants.AgreementLdType.INTERNAL_DATA_COLLECTION);
        fscOrderPo.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        fscOrderPo.setIsNeedPayOrder(FscConstants.IsNeedPayOrder.NO);
        return fscOrderMapper.getListNotChannl(fscOrderPo);
    }

    /**
     * Number of days ahead of now that a planPayTime may fall and still be pushed, 7 unless
     * configured; it is applied with Calendar.add.
     */
    @Value("${settlementDay:7}")
    private int settlementDay;

}
