/*
 * Asks an external settlement platform to withdraw a workflow, passing the request data as form
 * parameter cipherCode and the token as Authorization through SSLClient.doPost. The reply's code
 * decides the outcome: 200 becomes respCode 0000, and anything else becomes 190000 with the raw
 * reply in respDesc. Call failures and an empty reply throw FscBusinessException instead of
 * returning.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifyRecallFlowReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifyRecallFlowRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifyRecallFlowService;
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
public class FscUnifyRecallFlowServiceImpl implements FscUnifyRecallFlowService {

    private static final Logger log = LoggerFactory.getLogger(FscUnifyRecallFlowServiceImpl.class);

    /**
     * The target URL is read from UNIFY_RECALL_FLOW_URL, falling back to a built-in default.
     */
    @Value("${UNIFY_RECALL_FLOW_URL:http://172.20.8.161:8000/eip-zcht/ebayBillWf/saveBillWf}")
    private String unifyRecallFlowUrl;

    @Override
    public FscUnifyRecallFlowRspBO dealRecallFlow(FscUnifyRecallFlowReqBO reqBO) {
        log.debug("统一结算平台流程撤回入参:" + reqBO.getData());
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("cipherCode", reqBO.getData());
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", reqBO.getToken());
        String respStr = null;
        try {
            log.debug("统一结算平台流程撤回地址:" + unifyRecallFlowUrl);
            // doPost may throw any exception, and every one is rethrown below with code 198888.
            respStr = SSLClient.doPost(unifyRecallFlowUrl, paramMap, headerMap);
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("198888", "统一结算平台流程撤回接口异常！");
        }
        // This ensures parsing only starts on a non-empty body.
        if(StringUtils.isEmpty(respStr)){
            throw new FscBusinessException("198888", "统一结算平台流程撤回接口响应报文为空！");
        }
        // If parsing throws, the catch marks this empty instance as failed.
        FscUnifyRecallFlowRspBO rspBO = new FscUnifyRecallFlowRspBO();
        try{
            rspBO = JSONObject.parseObject(respStr, FscUnifyRecallFlowRspBO.class);
            if(rspBO.getCode().equals("200")){
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            }else{
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("撤回失败:" + respStr);
            }
        }catch(Exception e){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("解析统一结算平台流程撤回接口响应报文失败:" + respStr);
            log.error("解析统一结算平台流程撤回接口响应报文失败！");
            e.printStackTrace();
        }
        // The raw reply is attached whichever branch ran.
        rspBO.setRspData(respStr);
        return rspBO;
    }
}
