/*
 * Exposes an HTTP endpoint that edits an existing pay bill through the business service and does
 * follow-up work only when that service answers "0000". The follow-up runs in order: start the
 * approval flow when the response asks for it, resync the edited order to ES, resync the orders
 * tied to the request's pay items through should-pay records, then publish a pay-status message
 * for the edited order. The request's fscOrderId drives both the sync and the message, so it is
 * required before anything else happens.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillUpdateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillUpdateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillUpdateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiRspBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 支付单据编辑Service
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillUpdateAbilityService")
public class FscPayBillUpdateAbilityServiceImpl implements FscPayBillUpdateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillUpdateAbilityServiceImpl.class);

    @Autowired
    private FscPayBillUpdateBusiService fscPayBillUpdateBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * The mapper is used only to find the should-pay records behind the pay items during the
     * follow-up sync.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Value("${process.sysCode}")
    private String processSysCode;

    @Resource(name = "fscOrderPayStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderPayStatusSyncServiceProvider;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderPayStatusSyncOrderTopic;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderPayStatusSyncOrderTag;

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    @BigDecimalConvert(2)
    @PostMapping("dealPayBillUpdate")
    public FscPayBillUpdateAbilityRspBO dealPayBillUpdate(@RequestBody FscPayBillUpdateAbilityReqBO abilityReqBO){
        // The id is checked before the business call because the ES sync and the status message
        // both read it from the request.
        if(abilityReqBO.getFscOrderId() == null){
            throw new FscBusinessException("191000", "入参fscOrderId不能为空");
        }

        // The business request is a JSON copy of the ability request, so only properties whose
        // names match in both types are carried over.
        FscPayBillUpdateBusiReqBO fscPayBillUpdateBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayBillUpdateBusiReqBO.class);
        FscPayBillUpdateBusiRspBO busiRspBO = fscPayBillUpdateBusiService.dealPayBillUpdate(fscPayBillUpdateBusiReqBO);
        if ("0000".equals(busiRspBO.getRespCode())) {
            // If the approval start throws, no ES sync runs and no message is sent, even though
            // the business update has already returned.
            if (busiRspBO.getIsStartAuditFlow()) {
                //启动审批流程
                FscPayBillUpdateAbilityServiceImpl.this.startAuditFlow(abilityReqBO, busiRspBO.getFscAuditBaseBo());
            }
            //同步ES
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            // The edited order is synced by the id from the request, not by an id taken from the
            // business response.
            fscComOrderListSyncAbilityReqBO.setFscOrderId(abilityReqBO.getFscOrderId());
            fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
            fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            //服务费单同步ES
            serviceFeeSync(abilityReqBO);
            // Unlike the create endpoint, the message lists only the edited order, not the orders
            // synced in serviceFeeSync.
            List<Long> fscOrderIds = new ArrayList<>();
            fscOrderIds.add(abilityReqBO.getFscOrderId());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("busiParam", fscOrderIds );
            jsonObject.put("createTime", new Date());
            jsonObject.put("sendService", this.getClass().getName());
            fscOrderPayStatusSyncServiceProvider.send(
                    new ProxyMessage(fscOrderPayStatusSyncOrderTopic,fscOrderPayStatusSyncOrderTag,
                            JSON.toJSONString(jsonObject)));
        }
        // A non-"0000" response is copied back the same way, so callers must check the response
        // code.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillUpdateAbilityRspBO.class);

    }

    /**
     * Does nothing when the request has no pay items. Otherwise it loads the should-pay records
     * for the items' should-pay ids and syncs one order for each matching record.
     */
    private void serviceFeeSync(FscPayBillUpdateAbilityReqBO abilityReqBO){
        if(!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())){
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            // Ids are collected in item order, with no de-duplication.
            fscShouldPayPO.setShouldPayIds(abilityReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getShouldPayId).collect(Collectors.toList()));
            List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
            if(!CollectionUtils.isEmpty(fscShouldPayPOS)){
                // Only records whose should-pay type equals one of these two constants are kept;
                // all other records are ignored.
                List<FscShouldPayPO> shouldPayPOS = fscShouldPayPOS.stream().filter(fscShouldPay -> FscConstants.ShouldObjectType.DEAL_ORDER.equals(fscShouldPay.getShouldPayType())
                        || FscConstants.ShouldObjectType.USR_ORDER.equals(fscShouldPay.getShouldPayType())).collect(Collectors.toList());
                for(FscShouldPayPO shouldPayPO : shouldPayPOS){
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    // The record's object id is used as the order id to sync.
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(shouldPayPO.getObjectId());
                    fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
                    fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                }
            }
        }
    }

    /**
     * Builds the start request by copying same-named fields from the update request, then
     * overwrites the system code, keys, variables and business ids from the audit data. Any
     * response code other than "0000" is thrown with its code and description.
     */
    private void startAuditFlow(FscPayBillUpdateAbilityReqBO reqBO, FscAuditBaseBo fscAuditBaseBo) {
        //调用流程审批启动
        EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO),EacStartProjectAbilityReqBO.class);
        eacStartProjectAbilityReqBO.setSysCode(processSysCode);
        eacStartProjectAbilityReqBO.setProcDefKey(fscAuditBaseBo.getProcDefKey());
        eacStartProjectAbilityReqBO.setPartitionKey(fscAuditBaseBo.getPartitionKey());
        eacStartProjectAbilityReqBO.setVariables(fscAuditBaseBo.getVariables());
        eacStartProjectAbilityReqBO.setBusinessIdList(fscAuditBaseBo.getBusinessIdList());
        eacStartProjectAbilityReqBO.setUserName(reqBO.getName());
        log.info("调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBO));
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO =
                eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBO);
        log.info("调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBO));
        if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
        }
    }
}
