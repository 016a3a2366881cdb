/*
 * Queries the bank's reconciliation-file list for one file type and date through KFEJZB6103.
 * checkAmountFile validates the two inputs and builds the request with a generated consumer
 * sequence number, the configured channel, merchant and fund summary account. It posts the request
 * with SSLClient, then maps either the Data block (result count and file items) or the first bank
 * error into the response. An empty reply throws 193127; a reply without Data returns 193128.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryCheckFileService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckFileListBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckFileRspBO;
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
 * 平安银行见证宝 KFEJZB6103 查询对账文件信息
 */
@Service
public class FscBToBPingAnBankQueryCheckFileServiceImpl implements FscBToBPingAnBankQueryCheckFileService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankQueryCheckFileServiceImpl.class);

    @Value("${PING_AN_BANK_QUERY_CHECK_FILE_URL}")
    private String PING_AN_BANK_QUERY_CHECK_FILE_URL;

    /**
     * Defaults to 4232 when not configured. CnsmrSeqNo below uses fixed HR4232 text and does not
     * follow this value.
     */
    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToBPingAnBankQueryCheckFileRspBO checkAmountFile(FscBToBPingAnBankQueryCheckFileReqBO reqBO) {
        // Both fields are required and are sent to the bank unchanged; their format is not checked
        // here.
        if (ObjectUtil.isEmpty(reqBO.getFileType())) {
            throw new FscBusinessException("191000", "入参[FileType]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getFileDate())) {
            throw new FscBusinessException("191000", "入参[FileDate]为空");
        }
        JSONObject jsonObject = new JSONObject();
        Date date = new Date();
        // The number is HR4232, then DateUtil's date text, then the first ten digits of a Sequence
        // id. An id shorter than ten digits makes substring throw.
        jsonObject.put("CnsmrSeqNo", "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0, 10));
        jsonObject.put("TxnCode", "KFEJZB6103");// 交易代码
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);// 渠道编码
        // Uses the same date object as the sequence number, so both carry the same moment.
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        jsonObject.put("MrchCode", MRCH_CODE);// 商户号
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);//资金汇总账号
        jsonObject.put("FileType", reqBO.getFileType());
        jsonObject.put("FileDate", reqBO.getFileDate());
        String reqStr = jsonObject.toJSONString();
        log.info("查询对账文件信息请求地址:{}", PING_AN_BANK_QUERY_CHECK_FILE_URL);
        log.info("查询对账文件信息请求参数:{}", reqStr);
        String rspJson = SSLClient.doPost(PING_AN_BANK_QUERY_CHECK_FILE_URL, reqStr);
        log.info("查询对账文件信息返回报文：{}", rspJson);
        if (ObjectUtil.isEmpty(rspJson)) {
            throw new FscBusinessException("193127", "查询对账文件信息返回为空");
        }
        FscBToBPingAnBankQueryCheckFileRspBO rspBO = new FscBToBPingAnBankQueryCheckFileRspBO();
        // A body that is not JSON makes parseObject throw, and that exception is passed on
        // unwrapped.
        JSONObject rsp = JSON.parseObject(rspJson);
        // Spring's isEmpty is true for null and "", so a missing or empty Data counts as failure.
        // Only the first Errors entry is used: ErrorCode E1 with ErrorMessage bad date gives
        // "[E1]bad date". A fixed text is used when Errors is absent or empty.
        if (StringUtils.isEmpty(rsp.get("Data"))) {
            JSONArray errors = rsp.getJSONArray("Errors");
            rspBO.setRespCode("193128");
            rspBO.setRespDesc(ObjectUtil.isEmpty(errors) ? "查询对账文件信息失败" : "[" + errors.getJSONObject(0).get("ErrorCode") + "]" + errors.getJSONObject(0).get("ErrorMessage"));
            return rspBO;
        }
        JSONObject data = rsp.getJSONObject("Data");
        rspBO.setResultNum(data.getString("ResultNum"));
        // TranItemArray is re-serialised and parsed into item beans. When it is absent or empty,
        // the item list is left unset but the call still succeeds.
        if (!ObjectUtil.isEmpty(data.get("TranItemArray"))) {
            List<FscBToBPingAnBankQueryCheckFileListBO> items = JSON.parseArray(data.get("TranItemArray").toString(), FscBToBPingAnBankQueryCheckFileListBO.class);
            rspBO.setTranItemArray(items);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
