/*
 * Tells an external settlement platform to update an invoice's state and translates its JSON
 * reply. The request data is posted as form parameter cipherCode, with the token as Authorization,
 * through SSLClient.doPost. Unlike the code-based checks in the other services, success here is
 * signalled by a flag field equal to "Y", which yields respCode 0000. Any other flag or an
 * unparseable reply yields 190000, and call failures or an empty reply throw FscBusinessException.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifyUpdateInvoiceStateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifyUpdateInvoiceStateRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifyUpdateInvoiceStateService;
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
public class FscUnifyUpdateInvoiceStateServiceImpl implements FscUnifyUpdateInvoiceStateService{

    private static final Logger log = LoggerFactory.getLogger(FscUnifyUpdateInvoiceStateServiceImpl.class);

    /**
     * The URL comes from the UNIFY_UPDATE_INVOICE_STATE property, with a built-in default used
     * when the property is unset.
     */
    @Value("${UNIFY_UPDATE_INVOICE_STATE: 172.16.11.136:30000/eip-zcht/service/UpdaeInvoiceStaut}")
    private String unifyUpdateInvoiceStateUrl;

    @Override
    public FscUnifyUpdateInvoiceStateRspBO updateInvoiceState(FscUnifyUpdateInvoiceStateReqBO reqBO) {
        log.debug("统一结算发票更新状态入参:" + reqBO.getData());
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("cipherCode", reqBO.getData());
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", reqBO.getToken());
        String respStr = null;
        try {
            log.debug("统一结算平台流程撤回地址:" + unifyUpdateInvoiceStateUrl);
            respStr = SSLClient.doPost(unifyUpdateInvoiceStateUrl, paramMap, headerMap);
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("198888", "统一结算发票更新状态接口异常！");
        }
        // A null or empty body throws before any parsing is attempted.
        if(StringUtils.isEmpty(respStr)){
            throw new FscBusinessException("198888", "统一结算发票更新状态接口响应报文为空！");
        }
        // This object receives the failure codes in the catch block when parseObject throws.
        FscUnifyUpdateInvoiceStateRspBO rspBO = new FscUnifyUpdateInvoiceStateRspBO();
        try{
            rspBO = JSONObject.parseObject(respStr, FscUnifyUpdateInvoiceStateRspBO.class);
            // A null flag makes equals throw, so that case is reported through the catch as a
            // parse failure.
            if(rspBO.getFlag().equals("Y")){
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            }else{
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("更新失败:" + respStr);
            }
        }catch(Exception e){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("解析统一结算发票更新状态接口响应报文失败:" + respStr);
            log.error("解析统一结算发票更新状态接口响应报文失败！");
            e.printStackTrace();
        }
        // The raw reply is kept for the caller on every returned path.
        rspBO.setRspData(respStr);
        return rspBO;
    }
}
