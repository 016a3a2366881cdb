/*
 * Fetches one page of historical receipts for an account and reports whether more pages remain.
 * querySmartAccountHistoryReceipt requires a merchant code and an account, works out the record
 * range from PageNo, RecordNumber and RecordStartNo, and posts the filters. It returns any
 * non-empty reply with "0000". When the reply has a non-empty list, the list, count and types are
 * copied and the bank's EndFlag is normalised to Y or N; otherwise EndFlag stays Y with no list.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQuerySmartAccountHistoryReceiptService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountHistoryReceiptRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscSmartAccountHistoryReceiptBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 平安银行智能账户 历史回单查询（分页），EndFlag 统一返回 Y（已查完）/ N（未查完）
 */
@Service
public class FscBToBPingAnBankQuerySmartAccountHistoryReceiptServiceImpl implements FscBToBPingAnBankQuerySmartAccountHistoryReceiptService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankQuerySmartAccountHistoryReceiptServiceImpl.class);

    /** 每页条数 */
    private static final int PAGE_SIZE = 30;

    @Value("${PING_AN_BANK_QUERY_SMART_ACCOUNT_HISTORY_RECEIPT_URL}")
    private String PING_AN_BANK_QUERY_SMART_ACCOUNT_HISTORY_RECEIPT_URL;

    @Override
    public FscBToBPingAnBankQuerySmartAccountHistoryReceiptRspBO querySmartAccountHistoryReceipt(FscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getMrchCode())) {
            throw new FscBusinessException("191000", "入参[MrchCode]为空");
        }
        if (StringUtils.isEmpty(reqBO.getOutAccNo())) {
            throw new FscBusinessException("191000", "入参[OutAccNo]为空");
        }
        // A null page or one below 1 becomes page 1.
        int pageNo = reqBO.getPageNo() == null || reqBO.getPageNo() < 1 ? 1 : reqBO.getPageNo();
        // Page size defaults to 30 and is otherwise taken as given from the request, as a string.
        String recordNumber = StringUtils.isEmpty(reqBO.getRecordNumber()) ? String.valueOf(PAGE_SIZE) : reqBO.getRecordNumber();
        // An explicit RecordStartNo wins over the page; otherwise page 3 with 30 records starts at
        // (3-1)*30+1 = 61. A non-numeric RecordNumber makes parseInt throw, and only on this path.
        String recordStartNo = StringUtils.isEmpty(reqBO.getRecordStartNo())
                ? String.valueOf((pageNo - 1) * Integer.parseInt(recordNumber) + 1) : reqBO.getRecordStartNo();
        Date date = new Date();
        JSONObject jsonObject = new JSONObject();
        // A caller-supplied sequence number is sent unchanged; otherwise the prefix, yyMMdd date
        // and the fifth to tenth digits of the sequence id, e.g. "567890" from 1234567890123.
        jsonObject.put("CnsmrSeqNo", StringUtils.isEmpty(reqBO.getCnsmrSeqNo())
                ? "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(4, 10) : reqBO.getCnsmrSeqNo());
        jsonObject.put("MrchCode", reqBO.getMrchCode());
        jsonObject.put("TradeDate", DateUtil.dateToStr(date, "yyyyMMdd"));
        jsonObject.put("TradeTime", DateUtil.dateToStr(date, "HHmmss"));
        jsonObject.put("OutAccNo", reqBO.getOutAccNo());
        jsonObject.put("AccountBeginDate", reqBO.getAccountBeginDate());
        jsonObject.put("AccountEndDate", reqBO.getAccountEndDate());
        jsonObject.put("HostFlow", reqBO.getHostFlow());
        jsonObject.put("StartTranAmt", reqBO.getStartTranAmt());
        jsonObject.put("EndTranAmt", reqBO.getEndTranAmt());
        jsonObject.put("InAccNo", reqBO.getInAccNo());
        jsonObject.put("DcFlag", reqBO.getDcFlag());
        jsonObject.put("SortType", reqBO.getSortType());
        // Currency defaults to RMB when not given.
        jsonObject.put("CCY", StringUtils.isEmpty(reqBO.getCCY()) ? "RMB" : reqBO.getCCY());
        jsonObject.put("ReceiptType", reqBO.getReceiptType());
        jsonObject.put("SubReceiptType", reqBO.getSubReceiptType());
        jsonObject.put("RecordStartNo", recordStartNo);
        jsonObject.put("RecordNumber", recordNumber);
        String reqStr = JSON.toJSONString(jsonObject);
        log.info("智能账户历史回单查询请求地址：{}", PING_AN_BANK_QUERY_SMART_ACCOUNT_HISTORY_RECEIPT_URL);
        log.info("智能账户历史回单查询请求报文：{}", reqStr);
        String rspJson = SSLClient.doPost(PING_AN_BANK_QUERY_SMART_ACCOUNT_HISTORY_RECEIPT_URL, reqStr);
        log.info("智能账户历史回单查询响应报文：{}", rspJson);
        if (ObjectUtil.isEmpty(rspJson)) {
            throw new FscBusinessException("193127", "智能账户历史回单查询响应报文为空");
        }
        JSONObject rsp = JSON.parseObject(rspJson);
        FscBToBPingAnBankQuerySmartAccountHistoryReceiptRspBO rspBO = new FscBToBPingAnBankQuerySmartAccountHistoryReceiptRspBO();
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        // There is no error branch, so a reply carrying only an error still comes back as "0000"
        // with EndFlag Y and no list.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 无回单列表即视为查完
        rspBO.setEndFlag("Y");
        // An absent, null or empty list leaves the Y default, so an empty page reads as the last
        // one.
        if (!ObjectUtil.isEmpty(rsp.get("list"))) {
            // The list is re-serialised and parsed so each entry maps onto the receipt BO by field
            // name.
            List<FscSmartAccountHistoryReceiptBO> receiptList = JSON.parseArray(rsp.get("list").toString(), FscSmartAccountHistoryReceiptBO.class);
            rspBO.setList(receiptList);
            rspBO.setResultNum(rsp.getString("ResultNum"));
            rspBO.setReceiptType(rsp.getString("ReceiptType"));
            rspBO.setSubReceiptType(rsp.getString("SubReceiptType"));
            // 银行 EndFlag：0-未查完 1-已查完
            String endFlag = rsp.getString("EndFlag");
            // "0" or "N" gives N, while "1", "Y", null or anything else gives Y.
            rspBO.setEndFlag("0".equals(endFlag) || "N".equals(endFlag) ? "N" : "Y");
        }
        return rspBO;
    }
}
