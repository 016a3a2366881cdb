/*
 * Asks the bank to produce a receipt file for a list of transactions on one account and returns
 * the file name, random password and document id. smartAccountHistoryReceiptDownload requires a
 * merchant code, an account and a non-empty receipt list, and builds a body whose merchant code
 * comes from the request rather than configuration. It posts the body with SSLClient.doPost and
 * judges the reply only by a top-level FileName: an empty reply throws 193127, no FileName returns
 * 193128, and otherwise it returns "0000" with the file fields.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 平安银行智能账户 申请历史回单下载：银行生成回单 PDF 文件，返回文件名、随机密码和文档编号
 */
@Service
public class FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadServiceImpl implements FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadServiceImpl.class);

    @Value("${PING_AN_BANK_SMART_ACCOUNT_HISTORY_RECEIPT_DOWNLOAD_URL}")
    private String PING_AN_BANK_SMART_ACCOUNT_HISTORY_RECEIPT_DOWNLOAD_URL;

    @Override
    public FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO smartAccountHistoryReceiptDownload(FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getMrchCode())) {
            throw new FscBusinessException("191000", "入参[MrchCode]为空");
        }
        if (StringUtils.isEmpty(reqBO.getOutAccNo())) {
            throw new FscBusinessException("191000", "入参[OutAccNo]为空");
        }
        // ObjectUtil.isEmpty is true for a null or empty list, so at least one receipt must be
        // requested.
        if (ObjectUtil.isEmpty(reqBO.getList())) {
            throw new FscBusinessException("191000", "入参[回单列表]为空");
        }
        Date date = new Date();
        JSONObject jsonObject = new JSONObject();
        // A caller-supplied sequence number is sent unchanged; otherwise the prefix, yyMMdd date
        // and the fifth to tenth digits of the sequence id are used, so id 1234567890123 gives
        // "567890".
        jsonObject.put("CnsmrSeqNo", StringUtils.isEmpty(reqBO.getCnsmrSeqNo())
                ? "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(4, 10) : reqBO.getCnsmrSeqNo());
        jsonObject.put("MrchCode", reqBO.getMrchCode());
        // Date and time come from one Date object so they describe the same instant.
        jsonObject.put("TradeDate", DateUtil.dateToStr(date, "yyyyMMdd"));
        jsonObject.put("TradeTime", DateUtil.dateToStr(date, "HHmmss"));
        jsonObject.put("OutAccNo", reqBO.getOutAccNo());
        jsonObject.put("AccountBeginDate", reqBO.getAccountBeginDate());
        jsonObject.put("AccountEndDate", reqBO.getAccountEndDate());
        // PdfNum defaults to the list size, so three items send "3"; a supplied value is sent even
        // if it differs from the list size.
        jsonObject.put("PdfNum", StringUtils.isEmpty(reqBO.getPdfNum()) ? String.valueOf(reqBO.getList().size()) : reqBO.getPdfNum());
        JSONArray list = new JSONArray();
        for (FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO item : reqBO.getList()) {
            JSONObject row = new JSONObject();
            // Only these three fields of each item are sent, under the key names written here.
            row.put("SeqNo", item.getSeqNo());
            row.put("AccountDate", item.getAccountDate());
            row.put("RecepitType", item.getRecepitType());
            list.add(row);
        }
        jsonObject.put("list", list);
        String reqStr = JSON.toJSONString(jsonObject);
        log.info("智能账户历史回单下载请求地址：{}", PING_AN_BANK_SMART_ACCOUNT_HISTORY_RECEIPT_DOWNLOAD_URL);
        log.info("智能账户历史回单下载请求报文：{}", reqStr);
        String rspJson = SSLClient.doPost(PING_AN_BANK_SMART_ACCOUNT_HISTORY_RECEIPT_DOWNLOAD_URL, reqStr);
        log.info("智能账户历史回单下载响应报文：{}", rspJson);
        if (ObjectUtil.isEmpty(rspJson)) {
            throw new FscBusinessException("193127", "智能账户历史回单下载响应报文为空");
        }
        JSONObject rsp = JSON.parseObject(rspJson);
        FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO rspBO = new FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO();
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        // Error codes or messages in the reply are not read, so every reply without a file gets
        // the same description.
        if (StringUtils.isEmpty(rsp.getString("FileName"))) {
            // 没有生成文件：调用方按文件名为空跳过
            rspBO.setRespCode("193128");
            rspBO.setRespDesc("智能账户历史回单下载未返回文件");
            return rspBO;
        }
        rspBO.setFileName(rsp.getString("FileName"));
        rspBO.setRandomPwd(rsp.getString("RandomPwd"));
        rspBO.setDocID(rsp.getString("DocID"));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
