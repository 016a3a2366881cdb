/*
 * Handles an encrypted payment-center callback posted over HTTP. It decrypts the content with the
 * configured public key, parses it, and passes it to the busi service for processing. When the
 * busi result is "0000", each returned order id is synced to ES and the id list is sent as one MQ
 * message to the should-pay topic. Every call then writes an interface log row and forwards any
 * service-fee order ids to dealServiceConf. The caller gets a JSON copy of the busi response.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.base.FscRspBaseBO;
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
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCallbackAbilityService")
public class FscPayBillCallbackAbilityServiceImpl implements FscPayBillCallbackAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCallbackAbilityServiceImpl.class);
    /**
     * Key handed to PayCenterUtils.deCode to turn the posted content into the callback JSON.
     */
    @Value("${payPublicKey}")
    private String payPublicKey;

    @Autowired
    private FscPayBillCallbackBusiService fscPayBillCallbackBusiService;

    @Autowired
    private FscPayIntfLogMapper fscPayIntfLogMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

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
     * Defaults to empty, which leaves callbacks as received. See the check in dealPayBillCallback.
     */
    @Value("${payCallBackFail:}")
    private String payCallBackFailFlag;

    @Override
    @PostMapping("dealPayBillCallback")
    public FscPayBillCallbackAbilityRspBO dealPayBillCallback(@RequestBody FscPayBillCallbackAbilityReqBO abilityReqBO) {
        //1.解密获取支付中心回调信息
        String decodeData = PayCenterUtils.deCode(abilityReqBO.getContent(), payPublicKey);
        FscPayCallbackContentBO fscPayCallbackContentBO = JSON.parseObject(decodeData, FscPayCallbackContentBO.class);
        // Only when the property holds the literal text "payCallBackFailFlag" is the result code
        // overwritten with "FAIL" before processing, forcing the failure path; the debug log keeps
        // null fields so the whole forced input is visible.
        if ("payCallBackFailFlag".equals(payCallBackFailFlag)) {
            fscPayCallbackContentBO.setResultCode("FAIL");
            log.debug("测试失败场景入参：{}", JSON.toJSONString(fscPayCallbackContentBO,SerializerFeature.WriteMapNullValue));
        }

        FscPayBillCallbackBusiReqBO fscPayBillCallbackBusiReqBO = new FscPayBillCallbackBusiReqBO();
        fscPayBillCallbackBusiReqBO.setFscPayCallbackContentBO(fscPayCallbackContentBO);
        //2.回调业务处理
        FscPayBillCallbackBusiRspBO busiRspBO = fscPayBillCallbackBusiService.dealPayBillCallback(fscPayBillCallbackBusiReqBO);
        // ES sync and the MQ send run only for the success code; any other code goes straight to
        // the response copy and the log.
        if ("0000".equals(busiRspBO.getRespCode())) {
            //同步订单到ES
            busiRspBO.getResultFscOrderIds().forEach(fscOrderId->{
                // Each order id gets its own sync request, stamped with the current time and this
                // class's name as sender.
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
                fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });

            // 发送应付明细到账目服务中心
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("busiParam",busiRspBO.getResultFscOrderIds());
            jsonObject.put("createTime",new Date());
            jsonObject.put("sendService","FscPayBillCallbackAbilityService");
            // The message body is the JSON array of the result order ids, sent with the topic and
            // tag read from config, whose defaults equal the property names.
            fscAccountShouldPayProvider.send(new ProxyMessage(fscAccountShouldPayTopic, fscAccountShouldPayTag, JSON.toJSONString(busiRspBO.getResultFscOrderIds())));
        }
        // Fields are carried from the busi reply to the ability reply by a JSON round trip, so
        // only properties with matching names are copied.
        FscPayBillCallbackAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO),FscPayBillCallbackAbilityRspBO.class);

        //接口日志
        FscPayIntfLogPO fscPayIntfLogPO = new FscPayIntfLogPO();
        fscPayIntfLogPO.setCreateTime(new Date());
        fscPayIntfLogPO.setReqJson(JSON.toJSONString(abilityReqBO));
        fscPayIntfLogPO.setId(Sequence.getInstance().nextId());
        // The interface result is SUCCESS whenever this point is reached; the busi outcome is
        // recorded separately below.
        fscPayIntfLogPO.setIntfResult(FscConstants.InfcProcessResult.SUCCESS);
        // The log row is keyed by the outOrderId taken from the decrypted callback.
        fscPayIntfLogPO.setSerialNo(fscPayCallbackContentBO.getOutOrderId());
        if ("0000".equals(busiRspBO.getRespCode())) {
            fscPayIntfLogPO.setBusiResult(FscConstants.InfcProcessResult.SUCCESS);
        } else {
            fscPayIntfLogPO.setBusiResult(FscConstants.InfcProcessResult.FAIL);
            // The full busi response is stored only for failures.
            fscPayIntfLogPO.setRspJson(JSON.toJSONString(busiRspBO));
        }
        //支付回调能力服务
        fscPayIntfLogPO.setServiceCode("FscPayBillCallbackAbilityService");
        // The insert comes after the ES sync and MQ send, so an exception from either leaves no
        // log row for that callback.
        fscPayIntfLogMapper.insert(fscPayIntfLogPO);

        //处理服务费订单
        if (!CollectionUtils.isEmpty(busiRspBO.getServiceFeeOrderIds())){
            // Each service-fee id is wrapped as {"fscOrderId": id} and passed to dealServiceConf,
            // whose reply is not used.
            busiRspBO.getServiceFeeOrderIds().forEach((id)->{
                JSONObject req = new JSONObject();
                req.put("fscOrderId",id);
                dealServiceConf(req);
            });
        }
        return abilityRspBO;
    }

    /**
     * Returns a new response with code "0000" whatever body it receives, so service-fee ids from
     * the callback cause no further work here.
     */
    @PostMapping("dealServiceConf")
    public FscRspBaseBO dealServiceConf(@RequestBody JSONObject abilityReqBO) {
        FscRspBaseBO fscRspBaseBO = new FscRspBaseBO();
        fscRspBaseBO.setRespCode("0000");
        return fscRspBaseBO;
    }
}
