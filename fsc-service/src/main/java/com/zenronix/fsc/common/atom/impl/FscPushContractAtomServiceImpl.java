/*
 * Pushes settlement and payment documents to the contract centre over HTTP. Both push methods
 * follow the same path. Each fetches a token from the contract token service and wraps the request
 * as a JSON string under "payload". It then POSTs the body with the token in the Authorization
 * header and maps the reply onto a response code. The two differ only in the URL property used and
 * the response type. Any exception, including a failed token fetch, is caught and returned as code
 * "190000" instead of being thrown.
 */
package com.zenronix.fsc.common.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.contract.ability.ContractHtGetTokenAbilityService;
import com.zenronix.contract.ability.bo.ContractHtGetTokenAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractHtGetTokenAbilityRspBO;
import com.zenronix.fsc.common.atom.api.FscPushContractAtomService;
import com.zenronix.fsc.common.atom.bo.FscPushContractAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscPushContractAtomRspBO;
import com.zenronix.fsc.common.atom.bo.FscPushContractPayAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscPushContractPayAtomRspBO;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscPushContractAtomServiceImpl implements FscPushContractAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscPushContractAtomServiceImpl.class);

    /**
     * Settlement push endpoint, read from configuration with a built-in default when the property
     * is unset.
     */
    @Value("${fsc_push_settle_contract_url:http://203.0.113.10:28880/}")
    private String pushSettleUrl;

    /**
     * Payment push endpoint, configured the same way. Both defaults are identical, so the two
     * pushes reach the same endpoint unless at least one property is set.
     */
    @Value("${fsc_push_pay_contract_url:http://203.0.113.10:28880/}")
    private String pushPayUrl;

    /**
     * Value of payload.code that marks success. Any other value, including a missing code, is
     * treated as failure.
     */
    private static final String RSP_SUCCESS_CODE = "S";

    @Autowired
    private ContractHtGetTokenAbilityService contractHtGetTokenAbilityService;

    @Override
    public FscPushContractAtomRspBO pushContract(FscPushContractAtomReqBO reqBO) {
            FscPushContractAtomRspBO rspBO = new FscPushContractAtomRspBO();
        try {
            log.info("-----------结算单推送合同中心入参---------------{}", JSONObject.toJSONString(reqBO));
            String result;
            //获取token
            String token = getToken();
            Map<String, String> headMap = new HashMap<>();
            headMap.put("Authorization",token);

            Map<String, String> reqMap = new HashMap<>();
            // The request object is serialized first and stored as a string, so the posted body is
            // {"payload": "<escaped JSON>"} rather than a nested object.
            reqMap.put("payload", JSON.toJSONString(reqBO));
            log.info("-----------付款单推送合同中心map入参---------------{}", JSONObject.toJSONString(reqMap));
            result = SSLClient.doPostWithHeadMap(pushSettleUrl,JSONObject.toJSONString(reqMap),headMap);
            log.info("-----------结算单推送合同中心出参---------------{}", result);
            // A null result from the HTTP client is reported as no response. A non-JSON body makes
            // parseObject throw, which lands in the catch below.
            if (Objects.isNull(result)){
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("请求无响应！");
            }else {
                JSONObject resultJSON = JSONObject.parseObject(result);
                JSONObject payloadJSON = resultJSON.getJSONObject("payload");
                if(payloadJSON != null){
                    // For example, {"payload":{"code":"S"}} gives 0000, while
                    // {"payload":{"code":"E","desc":"x"}} gives 190000 with description x.
                    if (RSP_SUCCESS_CODE.equals(payloadJSON.getString("code"))){
                        rspBO.setRespCode("0000");
                        rspBO.setRespDesc("成功");
                    }else {
                        rspBO.setRespCode("190000");
                        rspBO.setRespDesc(payloadJSON.getString("desc"));
                    }
                }else {
                    rspBO.setRespCode("190000");
                    rspBO.setRespDesc("payload出参为空");
                }
                // respData is the raw reply serialized again as a JSON string, so it arrives
                // quoted and escaped. It is set on every outcome once a non-null reply exists.
                rspBO.setRespData(JSON.toJSONString(result));
            }
        }catch (Exception e){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("错误原因：" + e.getMessage());
            log.error("结算单推送合同中心,原因为:" + e);
        }
        return rspBO;
    }

    /**
     * Same flow as pushContract, but it posts to the payment endpoint and fills the payment
     * response type.
     */
    @Override
    public FscPushContractPayAtomRspBO pushContractPay(FscPushContractPayAtomReqBO reqBO) {
        FscPushContractPayAtomRspBO rspBO = new FscPushContractPayAtomRspBO();
        try {
            log.info("-----------付款单推送合同中心入参---------------{}", JSONObject.toJSONString(reqBO));
            String result;
            //获取token
            String token = getToken();
            Map<String, String> headMap = new HashMap<>();
            headMap.put("Authorization",token);

            Map<String, String> reqMap = new HashMap<>();
            reqMap.put("payload", JSON.toJSONString(reqBO));
            log.info("-----------付款单推送合同中心map入参---------------{}", JSONObject.toJSONString(reqMap));
            result = SSLClient.doPostWithHeadMap(pushPayUrl,JSONObject.toJSONString(reqMap),headMap);
            log.info("-----------付款单推送合同中心出参---------------{}", result);
            if (Objects.isNull(result)){
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("请求无响应！");
            }else {
                JSONObject resultJSON = JSONObject.parseObject(result);
                JSONObject payloadJSON = resultJSON.getJSONObject("payload");
                if(payloadJSON != null){
                    if (RSP_SUCCESS_CODE.equals(payloadJSON.getString("code"))){
                        rspBO.setRespCode("0000");
                        rspBO.setRespDesc("成功");
                    }else {
                        rspBO.setRespCode("190000");
                        rspBO.setRespDesc(payloadJSON.getString("desc"));
                    }
                }else {
                    rspBO.setRespCode("190000");
                    rspBO.setRespDesc("payload出参为空");
                }
                rspBO.setRespData(JSON.toJSONString(result));
            }
        }catch (Exception e){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("错误原因：" + e.getMessage());
            log.error("付款单推送合同中心,原因为:" + e);
        }
        return rspBO;
    }

    /**
     * Sends an empty request to the token service and returns the token unchanged, with no scheme
     * prefix added. A null or empty token throws, and both callers turn that into a "190000"
     * response.
     */
    private String getToken() {
        ContractHtGetTokenAbilityReqBO abilityReqBO = new ContractHtGetTokenAbilityReqBO();

        ContractHtGetTokenAbilityRspBO abilityRspBO = contractHtGetTokenAbilityService.getHTToken(abilityReqBO);
        if (!StringUtils.isEmpty(abilityRspBO.getToken())){
            return abilityRspBO.getToken();
        }else {
            throw new ZTBusinessException("获取token失败");
        }
    }
}
