/*
 * Handles a payment-center callback. It builds the callback content either from a plain outOrderId
 * in the request or by decoding the encrypted content with the configured public key. It then
 * hands the content to the business service. On reply code "0000", each order id returned by the
 * business layer is re-synced to ES and the id list is published on the account-should-pay topic.
 * Afterwards, on every path that reaches the end, one interface-log row records the request, the
 * business outcome and the outOrderId as serial number.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bo.FscPayCallbackContentBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPayIntfLogMapper;
import com.zenronix.fsc.pay.ability.api.FscPayBillCallbackAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCallbackAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCallbackAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCallbackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiRspBO;
import com.zenronix.fsc.po.FscPayIntfLogPO;
import com.zenronix.payment.pay.sdk.PayCenterUtils;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCallbackAbilityService")
public class FscPayBillCallbackAbilityServiceImpl implements FscPayBillCallbackAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCallbackAbilityServiceImpl.class);

    /**
     * The public key is used only on the decoding path, when the request has no outOrderId.
     */
    @Value("${payPublicKey}")
    private String payPublicKey;

    @Autowired
    private FscPayBillCallbackBusiService fscPayBillCallbackBusiService;

    @Autowired
    private FscPayIntfLogMapper fscPayIntfLogMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Resource(name = "fscOrderPayStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderPayStatusSyncServiceProvider;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderPayStatusSyncOrderTopic;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderPayStatusSyncOrderTag;

    @Resource(name = "fscAccountShouldPayProvider")
    private ProxyMessageProducer fscAccountShouldPayProvider;

    @Value("${FSC_ACCOUNT_SHOULD_PAY_TOPIC:FSC_ACCOUNT_SHOULD_PAY_TOPIC}")
    private String fscAccountShouldPayTopic;

    @Value("${FSC_ACCOUNT_SHOULD_PAY_TAG:FSC_ACCOUNT_SHOULD_PAY_TAG}")
    private String fscAccountShouldPayTag;

    /**
     * Defaults to empty. Only the exact value "payCallBackFailFlag" turns on the forced-failure
     * branch below.
     */
    @Value("${payCallBackFail:}")
    private String payCallBackFailFlag;

    @PostMapping("dealPayBillCallback")
    public FscPayBillCallbackAbilityRspBO dealPayBillCallback(@RequestBody FscPayBillCallbackAbilityReqBO abilityReqBO) {
        FscPayCallbackContentBO fscPayCallbackContentBO;
        // 有outOrderId时直接使用，否则解密支付中心回调内容
        if (null != abilityReqBO.getOutOrderId()) {
            fscPayCallbackContentBO = new FscPayCallbackContentBO();
            fscPayCallbackContentBO.setOutOrderId(abilityReqBO.getOutOrderId().toString());
        } else {
            // The decoded text is expected to be JSON that maps onto the callback content fields.
            String content = PayCenterUtils.deCode(abilityReqBO.getContent(), payPublicKey);
            fscPayCallbackContentBO = (FscPayCallbackContentBO) JSON.parseObject(content, FscPayCallbackContentBO.class);
            // When the flag is on, the parsed result code is overwritten with "FAIL" whatever the
            // payment center reported. The debug log includes null fields because of
            // WriteMapNullValue.
            if ("payCallBackFailFlag".equals(payCallBackFailFlag)) {
                fscPayCallbackContentBO.setResultCode("FAIL");
                log.debug("测试失败场景入参：{}", JSON.toJSONString(fscPayCallbackContentBO,
                        SerializerFeature.WriteMapNullValue));
            }
        }
        // 转换参数
        FscPayBillCallbackBusiReqBO fscPayBillCallbackBusiReqBO = new FscPayBillCallbackBusiReqBO();
        fscPayBillCallbackBusiReqBO.setFscPayCallbackContentBO(fscPayCallbackContentBO);
        // 调用业务
        FscPayBillCallbackBusiRspBO busiRspBO = fscPayBillCallbackBusiService.dealPayBillCallback(fscPayBillCallbackBusiReqBO);
        //已付款，需同步状态
        if ("0000".equals(busiRspBO.getRespCode())) {
            // The ids come from the business reply, not the request, so only orders the business
            // layer reports are synced.
            busiRspBO.getResultFscOrderIds().forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
            // The message is sent after all ES syncs, with the id list as a JSON array.
            fscAccountShouldPayProvider.send(new ProxyMessage(fscAccountShouldPayTopic, fscAccountShouldPayTag, JSON.toJSONString(busiRspBO.getResultFscOrderIds())));
        }
        // The reply is produced by a JSON round trip, which copies fields with matching names.
        FscPayBillCallbackAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillCallbackAbilityRspBO.class);
        //接口日志入参出参：
        FscPayIntfLogPO fscPayIntfLogPO = new FscPayIntfLogPO();
        fscPayIntfLogPO.setCreateTime(new Date());
        fscPayIntfLogPO.setReqJson(JSON.toJSONString(abilityReqBO));
        // The row id comes from Sequence, so the log needs no database-generated key.
        fscPayIntfLogPO.setId(Sequence.getInstance().nextId());
        // intfResult records only that the callback was processed up to this point, and is SUCCESS
        // on every path that reaches it. The business outcome is kept separately in busiResult.
        fscPayIntfLogPO.setIntfResult(FscConstants.InfcProcessResult.SUCCESS);
        fscPayIntfLogPO.setSerialNo(fscPayCallbackContentBO.getOutOrderId());
        if ("0000".equals(busiRspBO.getRespCode())) {
            fscPayIntfLogPO.setBusiResult(FscConstants.InfcProcessResult.SUCCESS);
        } else {
            fscPayIntfLogPO.setBusiResult(FscConstants.InfcProcessResult.FAIL);
            // The response JSON is stored only for failed business results.
            fscPayIntfLogPO.setRspJson(JSON.toJSONString(busiRspBO));
        }
        fscPayIntfLogPO.setServiceCode("FscPayBillCallbackAbilityService");
        // The insert comes last, so an exception thrown by the sync or message steps leaves no log
        // row for that callback.
        fscPayIntfLogMapper.insert(fscPayIntfLogPO);
        return abilityRspBO;
    }
}
