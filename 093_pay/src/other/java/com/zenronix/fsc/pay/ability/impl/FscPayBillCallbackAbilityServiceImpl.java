/*
 * Receives the payment center's payment-result callback and turns it into callback content for
 * FscPayBillCallbackBusiService. On success it re-syncs the returned orders to the search index,
 * and in every completed case it writes one interface log row. The content comes either from a
 * plain outOrderId on the request or from the encrypted content field, decoded with the configured
 * public key. The log insert happens after the business call, so a business exception leaves no
 * log row.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCallbackAbilityService")
public class FscPayBillCallbackAbilityServiceImpl implements FscPayBillCallbackAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayBillCallbackAbilityServiceImpl.class);

    @Value("${payPublicKey}")
    private String payPublicKey;
    @Autowired
    private FscPayBillCallbackBusiService fscPayBillCallbackBusiService;
    @Autowired
    private FscPayIntfLogMapper fscPayIntfLogMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /**
     * Defaults to empty. When set to the literal payCallBackFailFlag, it forces every decoded
     * callback to resultCode FAIL so the failure path can be exercised.
     */
    @Value("${payCallBackFail:}")
    private String payCallBackFailFlag;


    @PostMapping("dealPayBillCallback")
    @Override
    public FscPayBillCallbackAbilityRspBO dealPayBillCallback(@RequestBody FscPayBillCallbackAbilityReqBO abilityReqBO) {
        FscPayCallbackContentBO fscPayCallbackContentBO = null;
        // When the request has an outOrderId, the content holds only that id and the encrypted
        // content is not read.
        if (abilityReqBO.getOutOrderId() != null) {
            fscPayCallbackContentBO = new FscPayCallbackContentBO();
            fscPayCallbackContentBO.setOutOrderId(abilityReqBO.getOutOrderId().toString());
        } else {
            // 解密支付中心发过来的参数
            String content = PayCenterUtils.deCode(abilityReqBO.getContent(), payPublicKey);
            fscPayCallbackContentBO = JSON.parseObject(content, FscPayCallbackContentBO.class);

            // The forced FAIL applies only on the decoded path, not when outOrderId was given.
            if("payCallBackFailFlag".equals(payCallBackFailFlag)){
                fscPayCallbackContentBO.setResultCode("FAIL");
                log.debug("测试失败场景入参：{}", JSON.toJSONString(fscPayCallbackContentBO, SerializerFeature.WriteMapNullValue));
            }
        }
        FscPayBillCallbackBusiReqBO fscPayBillCallbackBusiReqBO = new FscPayBillCallbackBusiReqBO();
        fscPayBillCallbackBusiReqBO.setFscPayCallbackContentBO(fscPayCallbackContentBO);
        fscPayBillCallbackBusiReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
        FscPayBillCallbackBusiRspBO busiRspBO = fscPayBillCallbackBusiService.dealPayBillCallback(fscPayBillCallbackBusiReqBO);

        if ("0000".equals(busiRspBO.getRespCode())) {
            busiRspBO.getResultFscOrderIds().forEach(fscOrderId -> {
                // Each sync request starts as a JSON copy of the incoming callback request, which
                // carries over fields with matching names such as sysTenantId. It then gets its
                // own order id.
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscComOrderListSyncAbilityReqBO.class);
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        }

        FscPayBillCallbackAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillCallbackAbilityRspBO.class);

        //支付记录接口日志
        FscPayIntfLogPO fscPayIntfLogPO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayIntfLogPO.class);
        fscPayIntfLogPO.setCreateTime(new Date());
        fscPayIntfLogPO.setReqJson(JSON.toJSONString(abilityReqBO));
        fscPayIntfLogPO.setId(Sequence.getInstance().nextId());
        fscPayIntfLogPO.setIntfResult(FscConstants.InfcProcessResult.SUCCESS);
        // The serial number is the outOrderId from the content, whichever path produced it.
        fscPayIntfLogPO.setSerialNo(fscPayCallbackContentBO.getOutOrderId());
        if("0000".equals(busiRspBO.getRespCode())){
            fscPayIntfLogPO.setBusiResult(FscConstants.InfcProcessResult.SUCCESS);
        }else{
            fscPayIntfLogPO.setBusiResult(FscConstants.InfcProcessResult.FAIL);
            // The response JSON is stored only for failed business results.
            fscPayIntfLogPO.setRspJson(JSON.toJSONString(busiRspBO));
        }

        fscPayIntfLogPO.setServiceCode("FscPayBillCallbackAbilityService");
        fscPayIntfLogMapper.insert(fscPayIntfLogPO);
        return abilityRspBO;
    }


}
