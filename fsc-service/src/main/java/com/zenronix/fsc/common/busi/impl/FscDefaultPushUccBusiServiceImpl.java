/*
 * Publishes a supplier's contract-performance request to a message queue and records a failure
 * entry when the send is not confirmed. dealDefaultPushUcc serializes the whole request to JSON
 * and sends it on the configured topic and tag. Any status other than "SEND_OK" goes to
 * writeFailLog, which stores the supplier id and the JSON of the send result through the fail-log
 * service. No exception is raised on a failed send, so callers learn of it only through that log
 * entry.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayServiceBreakContractQryAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscDefaultPushUccBusiService;
import com.zenronix.fsc.constants.FscConstants;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscDefaultPushUccBusiServiceImpl implements FscDefaultPushUccBusiService {

    /**
     * The producer is injected by this bean name rather than by type.
     */
    @Resource(name = "DefaultPushUccMqServiceProvider")
    private ProxyMessageProducer DefaultPushUccMqServiceProvider;

    /**
     * Topic and tag are read from the DEFAULT_PUSH_UCC_TOPIC and DEFAULT_PUSH_UCC_TAG properties.
     */
    @Value("${DEFAULT_PUSH_UCC_TOPIC}")
    private String defaultPushUccTopic;

    @Value("${DEFAULT_PUSH_UCC_TAG}")
    private String defaultPushUccTag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public void dealDefaultPushUcc(FscPayServiceBreakContractQryAbilityReqBO abilityReqBO) {
        ProxySendResult proxySendResult = DefaultPushUccMqServiceProvider.send(new ProxyMessage(defaultPushUccTopic, defaultPushUccTag, JSONObject.toJSONString(abilityReqBO)));

        // The constant comes first, so a null status also counts as a failure.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            writeFailLog(abilityReqBO, JSONObject.toJSONString(proxySendResult));
        }
    }

    /**
     * 推送营销校验中台企业合同履约情况异常记录日志
     */
    private void writeFailLog(FscPayServiceBreakContractQryAbilityReqBO reqBO, String errDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // The supplier id becomes the object id, and the full send-result JSON is kept as the
        // description, filed under the pay-off service task failure type.
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getSupplierId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(errDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_PAY_OFF_SERVICE_TASK_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
