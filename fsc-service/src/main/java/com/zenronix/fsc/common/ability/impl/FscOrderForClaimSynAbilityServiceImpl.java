/*
 * Exposes a POST endpoint, orderForClaimSyn, that returns a new, empty response object without
 * reading its request. The class also holds injected settings and clients: a message producer with
 * its topic and tag, a mapper, an order-detail query service and a fail-log service.
 * writeStateFailLog is the only helper. It stores a whole request as a JSON fail-log entry, tagged
 * with the claim-sync failure business type.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscOrderForClaimSynAbilityService;
import com.zenronix.fsc.common.ability.bo.FscOrderForClaimSynAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderForClaimSynAbilityRspBO;
import com.zenronix.fsc.common.consumer.bo.OrderForClaimSynAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscShouldPayForOrderClaimMapper;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单-结算单责任中心同步服务提供者
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderForClaimSynAbilityService")
public class FscOrderForClaimSynAbilityServiceImpl implements FscOrderForClaimSynAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderForClaimSynAbilityServiceImpl.class);

    /**
     * 主数据标签Id
     */
    @Value("${saleOrderTabId:80014}")
    private Integer SALE_ORDER_TAB_ID;

    @Autowired
    private FscShouldPayForOrderClaimMapper fscShouldPayForOrderClaimMapper;

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    /**
     * Injected by bean name rather than by type, so this picks the producer registered as
     * fscOrderForClaimSyncMqServiceProvider.
     */
    @Resource(name = "fscOrderForClaimSyncMqServiceProvider")
    private ProxyMessageProducer fscOrderForClaimSyncMqServiceProvider;

    /**
     * The topic and tag each fall back to a literal equal to their own property key when the es.*
     * property is absent.
     */
    @Value("${es.FSC_ORDER_FOR_CLAIM_SYNC_TOPIC:FSC_ORDER_FOR_CLAIM_SYNC_TOPIC}")
    private String fscOrderForClaimSyncTopic;

    @Value("${es.FSC_ORDER_FOR_CLAIM_SYNC_TAG:FSC_ORDER_FOR_CLAIM_SYNC_TAG}")
    private String fscOrderForClaimSyncTag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    @PostMapping("orderForClaimSyn")
    public FscOrderForClaimSynAbilityRspBO orderForClaimSyn(@RequestBody FscOrderForClaimSynAbilityReqBO fscOrderForClaimSynAbilityReqBO) {
        return new FscOrderForClaimSynAbilityRspBO();
    }

    /**
     * 写订单状态失败日志
     *
     * @param claimSettleOrderStateBO
     */
    private void writeStateFailLog(OrderForClaimSynAbilityReqBO claimSettleOrderStateBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // The entire request is serialized to JSON into objNo, so the log keeps everything needed
        // to replay the sync and not just an id.
        fscOrderFailLogUpdateBusiReqBO.setObjNo(JSONObject.toJSONString(claimSettleOrderStateBO));
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_FOR_CLAIM_SYNC_FAIL);
        // The insert runs synchronously on the caller's thread. Any exception from dealInsert
        // therefore propagates to whoever called writeStateFailLog.
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

}
