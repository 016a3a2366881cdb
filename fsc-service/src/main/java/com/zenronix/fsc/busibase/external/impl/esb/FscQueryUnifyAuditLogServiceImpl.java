/*
 * Asks an external settlement platform for the process history of one workflow instance and wraps
 * its JSON reply. The instance id goes out as form parameter instId, and the caller's token goes
 * out as the Authorization header, through SSLClient.doPost. A failed call or an empty reply
 * throws FscBusinessException. A non-200 or unparseable reply is returned with respCode 190000.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscQueryUnifyAuditLogReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscQueryUnifyAuditLogRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscQueryUnifyAuditLogService;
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
public class FscQueryUnifyAuditLogServiceImpl implements FscQueryUnifyAuditLogService {

    private static final Logger log = LoggerFactory.getLogger(FscQueryUnifyAuditLogServiceImpl.class);

    /**
     * The target URL is read from the QUERY_UNIFY_AUDIT_LOG_URL property, with a built-in default
     * used when the property is unset.
     */
    @Value("${QUERY_UNIFY_AUDIT_LOG_URL:http://172.20.8.161:8000/eip-baseconfig/process/processHistory}")
    private String queryUnifyAuditLogUrl;

    @Override
    public FscQueryUnifyAuditLogRspBO queryUnifyAuditLog(FscQueryUnifyAuditLogReqBO reqBO) {
        log.debug("统一结算平台查询流程入参:" + reqBO.getInstId());
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("instId", reqBO.getInstId());
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", reqBO.getToken());
        String respStr = null;
        try {
            log.debug("统一结算平台查询流程地址:" + queryUnifyAuditLogUrl);
            respStr = SSLClient.doPost(queryUnifyAuditLogUrl, paramMap, headerMap);
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("198888", "统一结算平台查询流程接口异常！");
        }
        // This check runs before parsing, so a null or empty body ends in an exception rather than
        // an empty response object.
        if(StringUtils.isEmpty(respStr)){
            throw new FscBusinessException("198888", "统一结算平台查询流程接口响应报文为空！");
        }
        // This instance is the fallback: if parseObject throws, the catch below sets the failure
        // codes on this object.
        FscQueryUnifyAuditLogRspBO rspBO = new FscQueryUnifyAuditLogRspBO();
        try{
            rspBO = JSONObject.parseObject(respStr, FscQueryUnifyAuditLogRspBO.class);
            log.debug("解析统一结算平台查询流程:{}", JSON.toJSONString(rspBO));
            // Only the literal code "200" counts as success; a null code makes equals throw, and
            // the catch handles that case.
            if(rspBO.getCode().equals("200")){
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            }else{
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("查询失败:" + respStr);
            }
        }catch(Exception e){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("解析统一结算平台查询流程接口响应报文失败:" + respStr);
            log.error("解析统一结算平台查询流程接口响应报文失败！");
            e.printStackTrace();
        }
        // The raw reply is attached on every returned path so callers can read the platform's
        // original text.
        rspBO.setRspData(respStr);
        return rspBO;
    }

}
