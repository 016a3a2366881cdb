/*
 * Fetches bank receipt files for a date range. It sends the begin and end dates formatted as
 * yyyyMMdd, together with the configured account, to the receipt endpoint through SSLClient. An
 * empty reply throws. A present data element is parsed into a list of receipt-file objects on the
 * response.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryReceiptFileService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryReceiptFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryReceiptFileRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscReceiptFileBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 *  查询平安银行回单文件 实现
 */
@Service
public class FscBToBPingAnBankQueryReceiptFileServiceImpl implements FscBToBPingAnBankQueryReceiptFileService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankQueryReceiptFileServiceImpl.class);
    @Value("${PING_AN_BANK_QUERY_RECEIPT_FILE_URL}")
    private String PING_AN_BANK_QUERY_RECEIPT_FILE_URL;

    @Value("${PING_AN_BANK_QUERY_ACCOUNT}")
    private String PING_AN_BANK_QUERY_ACCOUNT;

    @Override
    public FscBToBPingAnBankQueryReceiptFileRspBO queryPingAnBankReceiptFile(FscBToBPingAnBankQueryReceiptFileReqBO reqBO) {
        // The success code is preset and never changed, so a reply without data still returns
        // success with no list set.
        FscBToBPingAnBankQueryReceiptFileRspBO rspBO = new FscBToBPingAnBankQueryReceiptFileRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        JSONObject json = new JSONObject();
        // Both dates are formatted to yyyyMMdd, so any time-of-day part of the request dates is
        // dropped.
        json.put("beginDate", DateUtil.dateToStr(reqBO.getBeginDate(), "yyyyMMdd"));
        json.put("endDate",DateUtil.dateToStr(reqBO.getEndDate(), "yyyyMMdd"));
        json.put("account",PING_AN_BANK_QUERY_ACCOUNT);
        String reqStr = JSON.toJSONString(json);

        log.info("获取平安银行回单请求地址：{}", PING_AN_BANK_QUERY_RECEIPT_FILE_URL);
        log.info("获取平安银行回单请求报文：{}", reqStr);

        String rspJson = SSLClient.doPost(PING_AN_BANK_QUERY_RECEIPT_FILE_URL,reqStr);
        log.info("获取平安银行回单响应报文：{}", rspJson);

        // This check runs before parsing, so a blank reply raises 193127 instead of reaching
        // JSON.parseObject.
        if (ObjectUtil.isEmpty(rspJson)) {
            throw new FscBusinessException("193127", "获取平安银行回单响应报文为空");
        }
        JSONObject rsp = JSON.parseObject(rspJson);
        // This endpoint uses a lower-case data key, unlike the other bank queries. Each element
        // becomes one FscReceiptFileBO, and the list order follows the reply.
        if (!StringUtils.isEmpty(rsp.get("data"))) {
            List<FscReceiptFileBO> fscReceiptFileBOList = JSON.parseArray(rsp.get("data").toString(), FscReceiptFileBO.class);
            rspBO.setFscReceiptFileBOList(fscReceiptFileBOList);
        }

        return rspBO;
    }
}
