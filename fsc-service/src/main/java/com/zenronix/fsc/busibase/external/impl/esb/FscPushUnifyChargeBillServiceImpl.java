/*
 * Pushes a recharge bill to a unified settlement platform over an HTTPS POST and wraps the reply
 * in a response object. The caller's data becomes the cipherCode parameter and its token the
 * Authorization header. Transport errors and empty replies are thrown as FscBusinessException
 * 198888. A parsed reply is marked 0000 when its code is "200" and 190000 otherwise, and it always
 * carries the raw body.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyChargeBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyChargeBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyChargeBillService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscPushUnifyChargeBillServiceImpl implements FscPushUnifyChargeBillService{

    private static final Logger log = LoggerFactory.getLogger(FscPushUnifyChargeBillServiceImpl.class);

    /**
     * 统一结算平台充值单据接口地址
     */
    @Value("${UNIFY_CHARGE_URL:http://203.0.113.10:30000/eip-zcht/ebayPrepay/savePrepay}")
    private String unifyChargeUrl;

    @Override
    public FscPushUnifyChargeBillRspBO pushUnifyCharge(FscPushUnifyChargeBillReqBO arg) {
        // Only the data field is logged, so the token stays out of the debug log.
        log.debug("推送统一结算平台充值单据入参:"+arg.getData());
        Map<String,String> paramMap= new HashMap<>();
        paramMap.put("cipherCode",arg.getData());
        Map<String,String> headerMap = new HashMap<>();
        headerMap.put("Authorization",arg.getToken());
        String respStr=null;
        try {
            log.debug("推送统一结算平台充值单据地址:" + unifyChargeUrl);
            respStr = SSLClient.doPost(unifyChargeUrl, paramMap,headerMap);
        } catch (Exception e) {
            // Any failure of the POST becomes a single business error with code 198888. The stack
            // trace goes only to standard error.
            e.printStackTrace();
            throw new FscBusinessException("198888", "推送统一结算平台充值单据接口异常！");
        }
        // Spring's isEmpty treats null and "" alike, and both are thrown rather than returned.
        if(StringUtils.isEmpty(respStr)){
            throw new FscBusinessException("198888", "推送统一结算平台充值单据下发响应报文为空！");
        }
        FscPushUnifyChargeBillRspBO rspBO = new FscPushUnifyChargeBillRspBO();
        try {
            // A reply whose code is not exactly the string "200", such as {"code":"201"}, gives
            // 190000 with the full body in respDesc.
            rspBO = JSONObject.parseObject(respStr,FscPushUnifyChargeBillRspBO.class);
            if(rspBO.getCode().equals("200")){
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            }else{
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("推送统一结算失败:"+respStr);
            }
        }catch (Exception e){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("解析统一结算平台充值单据下发响应报文失败:"+respStr);
            log.error("解析统一结算平台充值单据下发响应报文失败！");
            e.printStackTrace();
        }
        rspBO.setRspData(respStr);
        return rspBO;
    }
}
