package com.zenronix.fsc.busibase.external.impl.esb.finance;

import org.springframework.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyDraftReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrDraftService;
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

/**
 * Occupies receivable and pledged drafts (应收票据) in the finance sharing system over HTTPS, in the
 * same way as the bank, capital and supply occupations beside it: a fresh token in the
 * Authorization header, the draft list as the JSON body, and a reply whose data maps
 * "ledgerReceGuid-headGuid" to the occupation id. respCode is "0000" on success and "190000" on a
 * business failure.
 */
@Service
public class FscFinanceOccupyOrDraftServiceImpl implements FscFinanceOccupyOrDraftService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceOccupyOrDraftServiceImpl.class);

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

    /**
     * Empty when not configured, like the neighbouring occupation URLs.
     */
    @Value("${finance.occupy.draft.url:}")
    private String occupyDraftUrl;

    @Override
    public FscFinanceOccupyRspBO occupyDraft(FscFinanceOccupyDraftReqBO reqBO) {
        log.debug("占用财务共享应收票据入参:{}", JSON.toJSONString(reqBO));
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getDraftList())) {
            throw new FscBusinessException("198888", "占用财务共享应收票据入参[draftList]不能为空！");
        }
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", getToken());
        // Only the draft list is posted; draftType tells the caller's groups apart and is not sent.
        String respStr = SSLClient.doPostWithHeadMap(occupyDraftUrl, JSONObject.toJSONString(reqBO.getDraftList()), headerMap);
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用财务共享占用应收票据接口下发响应报文为空！");
        }
        log.debug("调用财务共享占用应收票据接口下发响应报文:{}", respStr);
        try {
            return parseData(respStr);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析财务共享占用应收票据接口下发响应报文失败:" + respStr);
        }
    }

    private FscFinanceOccupyRspBO parseData(String respStr) {
        FscFinanceOccupyRspBO rspBO = JSONObject.parseObject(respStr, FscFinanceOccupyRspBO.class);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRespStr(respStr);
        if (StringUtils.isEmpty(rspBO.getCode())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("调用财务共享占用应收票据接口下发响应状态码code为空！");
            return rspBO;
        }
        if (!"0".equals(rspBO.getCode())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(rspBO.getMsg());
            return rspBO;
        }
        if (CollectionUtils.isEmpty(rspBO.getData())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("调用财务共享占用应收票据接口下发响应数据data为空！");
        }
        return rspBO;
    }

    private String getToken() {
        FscFinanceShareTokenRspBO tokenRspBO = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        if (StringUtils.isEmpty(tokenRspBO.getToken())) {
            throw new FscBusinessException("198888", "获取财务共享token失败:" + tokenRspBO.getRespDesc());
        }
        return tokenRspBO.getToken();
    }
}
