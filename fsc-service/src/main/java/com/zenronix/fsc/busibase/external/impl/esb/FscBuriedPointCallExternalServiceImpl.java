/*
 * Forwards a list of business tracking records to a configured HTTP endpoint and reduces the reply
 * to a success or failure code. callAbility skips the call when the request disables it. Otherwise
 * it posts a JSON body holding only busiList and hands the raw reply to resolveRsp for
 * classification.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.busibase.external.api.bo.FscBuriedPointCallExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBuriedPointCallExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBuriedPointCallExternalService;
import com.zenronix.fsc.utils.SSLClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 接口调用功能接口
 */
@Service
public class FscBuriedPointCallExternalServiceImpl implements FscBuriedPointCallExternalService {
    private static final Logger log = LoggerFactory.getLogger(FscBuriedPointCallExternalServiceImpl.class);
    @Value("${fsc.buriedpoint.url:http://192.168.0.15/ability}")
    private String abilityUrl;

    @Override
    public FscBuriedPointCallExternalRspBO callAbility(FscBuriedPointCallExternalReqBO reqBO) {
        FscBuriedPointCallExternalRspBO rspBo = new FscBuriedPointCallExternalRspBO();
        String httpRspStr =null;
        // Only an explicit false disables the call; a null enable flag still sends the request.
        if (ObjectUtil.isNotEmpty(reqBO.getEnable()) && !reqBO.getEnable()) {
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("埋点设置为不进行接口调用!");
            return rspBo;
        }
        try {
            // 构造请求
            log.info("业务中心:{}埋点调用请求url: {}",abilityUrl);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("busiList",reqBO.getBusiList());
            log.info("埋点调用请求日志: {}",jsonObject.toJSONString());
            httpRspStr = SSLClient.doPost(abilityUrl,jsonObject.toJSONString());
            log.info("埋点调用返回日志: {}",httpRspStr);
        } catch (ZTBusinessException e) {
            log.error("埋点调用接口异常: {}", e.getMessage());
            throw new ZTBusinessException(e.getMessage());
        }
        return resolveRsp(httpRspStr);
    }
    private FscBuriedPointCallExternalRspBO resolveRsp(String returnString) {
        log.debug("埋点调用返回数据：" + returnString);
        FscBuriedPointCallExternalRspBO rspBO = new FscBuriedPointCallExternalRspBO();
        // Matches the raw reply text, not a parsed field. Any occurrence of 9998 or 9999, even
        // inside a value such as 19999, yields respCode 8888; everything else counts as success.
        if (returnString.contains("9998") || returnString.contains("9999")) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("接口平台内部服务调用详情接口报错!或者接口平台出错!");
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("埋点调用成功!");
        }

        return rspBO;
    }
}
