/*
 * Sends bank-flow occupy and release requests to the finance-sharing service as HTTPS POSTs with
 * an Authorization header, and maps each JSON reply onto a response object. Both operations follow
 * the same flow. They obtain a token, post a JSON body to a configured URL, and throw
 * FscBusinessException 198888 if the reply is empty or cannot be parsed. Otherwise they report the
 * business outcome through respCode: 0000 for success, or 190000 for a rejected or incomplete
 * reply. Every returned object also carries the raw reply in respStr.
 */
package com.zenronix.fsc.busibase.external.impl.esb.finance;

import org.springframework.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyBankReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceReleaseBankReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceReleaseRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseBankService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscFinanceOccupyOrReleaseBankServiceImpl implements FscFinanceOccupyOrReleaseBankService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceOccupyOrReleaseBankServiceImpl.class);

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

    /**
     * The empty default lets the bean start without the property, so the endpoint comes only from
     * configuration.
     */
    @Value("${finance.occupy.bank.url:}")
    private String occupyBankUrl;

    @Value("${finance.release.bank.url:}")
    private String releaseBankUrl;

    @Override
    public FscFinanceOccupyRspBO occupyBank(FscFinanceOccupyBankReqBO reqBO) {
        log.debug("占用财务共享银行流水入参:{}", JSON.toJSONString(reqBO));
        Map<String,String> headerMap = new HashMap<>();
        headerMap.put("Authorization",getToken());
        // Only the bank list is serialized as the body, so any other request fields are logged but
        // never sent.
        String respStr = SSLClient.doPostWithHeadMap(occupyBankUrl, JSONObject.toJSONString(reqBO.getBankList()),headerMap);
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用财务共享占用银行流水接口下发响应报文为空！");
        }
        log.debug("调用财务共享占用银行流水接口下发响应报文:{}", respStr);
        // Any exception raised while parsing or checking the reply, including malformed JSON,
        // becomes a 198888 business exception that carries the raw reply.
        try {
            return parseData(respStr);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析财务共享占用银行流水接口下发响应报文失败:" + respStr);
        }
    }

    /**
     * Checks the reply in a fixed order and stops at the first failure: missing code, then a code
     * other than "0" (the description is taken from msg), then empty data. Success is preset, so
     * only a reply that passes all three checks keeps 0000. For example, {"code":"0","data":[]}
     * yields 190000 with the empty-data message, and {"code":"5","msg":"busy"} yields 190000 with
     * the description busy.
     */
    private FscFinanceOccupyRspBO parseData(String respStr) {
        FscFinanceOccupyRspBO rspBO = JSONObject.parseObject(respStr,FscFinanceOccupyRspBO.class);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRespStr(respStr);
        if (StringUtils.isEmpty(rspBO.getCode())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("调用财务共享占用银行流水接口下发响应状态码code为空！");
            return rspBO;
        }
        if (!"0".equals(rspBO.getCode())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(rspBO.getMsg());
            return rspBO;
        }
        if (CollectionUtils.isEmpty(rspBO.getData())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("调用财务共享占用银行流水接口下发响应数据data为空！");
            return rspBO;
        }
        return rspBO;
    }

    @Override
    public FscFinanceReleaseRspBO releaseBank(FscFinanceReleaseBankReqBO reqBO) {
        log.debug("释放财务共享银行流水入参:{}", JSON.toJSONString(reqBO));
        Map<String,String> headerMap = new HashMap<>();
        // A token supplied by the caller is reused as is; a new one is fetched only when it is
        // null or empty.
        if(StringUtils.isEmpty(reqBO.getToken())){
            headerMap.put("Authorization",getToken());
        }else {
            headerMap.put("Authorization",reqBO.getToken());
        }
        // Only the guids list is serialized as the body.
        String respStr = SSLClient.doPostWithHeadMap(releaseBankUrl, JSON.toJSONString(reqBO.getGuids()),headerMap);
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用财务共享占用银行流水接口下发响应报文为空！");
        }
        try {
            // The reply is parsed as a generic JSONObject and only code and msg are read, so a
            // reply whose code is "0" succeeds whatever else it contains.
            JSONObject object = JSONObject.parseObject(respStr);
            FscFinanceReleaseRspBO rspBO = new FscFinanceReleaseRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            rspBO.setRespStr(respStr);
            if (StringUtils.isEmpty(object.getString("code"))) {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("调用财务共享释放银行流水接口下发响应状态码code为空！");
                return rspBO;
            }
            if ("0".equals(object.getString("code"))) {
                return rspBO;
            }
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(object.getString("msg"));
            return rspBO;
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析财务共享释放银行流水接口下发响应报文失败:" + respStr);
        }
    }

    /**
     * Calls the token service on every use; an empty token aborts the whole request with 198888
     * and the token service's description.
     */
    private String getToken(){
        FscFinanceShareTokenRspBO tokenRspBO = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        if(StringUtils.isEmpty(tokenRspBO.getToken())){
            throw new FscBusinessException("198888", "获取财务共享token失败:" + tokenRspBO.getRespDesc());
        }
        return tokenRspBO.getToken();
    }
}
