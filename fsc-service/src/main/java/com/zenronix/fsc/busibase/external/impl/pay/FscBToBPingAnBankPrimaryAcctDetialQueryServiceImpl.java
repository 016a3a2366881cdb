/*
 * Pulls a main account's transaction details from a configured endpoint page by page and returns
 * them as one list. One request object is built once and reused for every page. After each
 * response, the last record's sub-account, date, journal number and sequence number are written
 * back into it as the cursor. A fresh consumer sequence number is also set, and the body is
 * serialized again. Paging stops when a response flags the last page or comes back without
 * records.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.cloud.commons.lang.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankPrimaryAcctDetialQueryService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPrimaryAcctDetialQueryReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPrimaryAcctDetialQueryRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPrimaryAccountTransactionDetailBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscBToBPingAnBankPrimaryAcctDetialQueryServiceImpl implements FscBToBPingAnBankPrimaryAcctDetialQueryService {
    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankPrimaryAcctDetialQueryServiceImpl.class);

    /**
     * Endpoint address; it has no default, so the property must be defined for the bean's
     * placeholder to resolve.
     */
    @Value("${PING_AN_BANK_PRIMARY_ACCT_DETIAL_QUERY_URL}")
    private String PING_AN_BANK_PRIMARY_ACCT_DETIAL_QUERY_URL;

    /**
     * Merchant code sent with every page; the property overrides the built-in default when
     * present.
     */
    @Value("${MRCH_CODE:4232}")
    private String mrchCode;


    /**
     * The success code set up front is never changed here; any failure leaves the method as a
     * FscBusinessException instead.
     */
    @Override
    public FscBToBPingAnBankPrimaryAcctDetialQueryRspBO primaryAcctDetialQuery(FscBToBPingAnBankPrimaryAcctDetialQueryReqBO reqBO) {
        FscBToBPingAnBankPrimaryAcctDetialQueryRspBO rspBO = new FscBToBPingAnBankPrimaryAcctDetialQueryRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        val(reqBO);

        // Yesterday at call time, used as the default start date, so a request with no dates
        // covers yesterday through today.
        Calendar curDate =  Calendar.getInstance();
        curDate.add(Calendar.DATE, -1);
        // 拼装请求报文
        Date date = new Date();
        JSONObject jsonObject = new JSONObject();
        // Fixed prefix, yyMMdd date, then characters 4 to 9 of a sequence id; an id shorter than
        // ten characters makes substring throw.
        jsonObject.put("CnsmrSeqNo", "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(4, 10));
        jsonObject.put("MrchCode", mrchCode);
        jsonObject.put("MainAccount", reqBO.getAccount());
        jsonObject.put("OpFlag", "1");// 交易类型
        // When the optional sub-account is null, fastjson leaves this key out of the serialized
        // body.
        jsonObject.put("ReqSubAccount",reqBO.getReqSubAccount());//T0子账号（可选）
        jsonObject.put("EndDate", ObjectUtil.isNotEmpty(reqBO.getEndDate())?reqBO.getEndDate():DateUtil.dateToStrYYYYMMdd(new Date())); //终止日期
        jsonObject.put("StartDate", ObjectUtil.isNotEmpty(reqBO.getStartDate())?reqBO.getStartDate():DateUtil.dateToStrYYYYMMdd(curDate.getTime())); //起始日期
        // All four cursor fields start at "0" for the first page and are overwritten from the last
        // record of each non-final page.
        jsonObject.put("ReqLastSubAccNo","0");//上次请求最后一条的子账号(主要用于分页查询)
        jsonObject.put("ReqLastDate", "0");//上次请求最后一条的日期
        jsonObject.put("ReqLastJNo", "0");//上次请求最后一条的返回日志流水号
        jsonObject.put("ReqLastSeq", "0");//上次请求最后一条的返回交易序号
        // Five records per page means one round trip per five records, so a range with 23 records
        // takes five requests.
        jsonObject.put("PageSize", "5");//每页最大交易笔数（最大上限 100 条 最小 5 条）
        // 拼接json字符串
        String reqStr = JSON.toJSONString(jsonObject);
        List<FscPrimaryAccountTransactionDetailBO> primaryBOList = new ArrayList();
        log.info("获取智能账户交易明细请求地址：{}", PING_AN_BANK_PRIMARY_ACCT_DETIAL_QUERY_URL);
        Boolean isEnd = false;
        do {
            log.info("获取智能账户交易明细请求报文：{}", reqStr);
            String rspJson = SSLClient.doPost(PING_AN_BANK_PRIMARY_ACCT_DETIAL_QUERY_URL, reqStr);
            log.info("获取智能账户交易明细响应报文：{}", rspJson);
            // An empty body aborts the whole query, and records already gathered from earlier
            // pages are not returned.
            if(ObjectUtil.isEmpty(rspJson)){
                throw new FscBusinessException("193127", "获取智能账户交易明细响应报文为空");
            }
            JSONObject rsp = JSON.parseObject(rspJson);
            // Y 最后一页交易记录 N 非最后一页交易记录
            isEnd = "Y".equals(rsp.get("IsEnd"))?true:false;

            if (!ObjectUtil.isEmpty(rsp.get("list"))) {
                List<FscPrimaryAccountTransactionDetailBO> primaryAccountTransactionDetailBO = JSON.parseArray(rsp.get("list").toString(),FscPrimaryAccountTransactionDetailBO.class);
                primaryBOList.addAll(primaryAccountTransactionDetailBO);
                // 非最后一页时 获取最后一条数据的子账号 交易日期 交易流水号 交易序号
                if (!isEnd&&!ObjectUtil.isEmpty(primaryAccountTransactionDetailBO)){
                    // The cursor comes from the current page only, so the next request resumes
                    // right after this page's last record.
                    jsonObject.put("ReqLastSubAccNo",primaryAccountTransactionDetailBO.get(primaryAccountTransactionDetailBO.size()-1).getSubAccount());
                    jsonObject.put("ReqLastDate",primaryAccountTransactionDetailBO.get(primaryAccountTransactionDetailBO.size()-1).getAccountDate());
                    jsonObject.put("ReqLastJNo",primaryAccountTransactionDetailBO.get(primaryAccountTransactionDetailBO.size()-1).getJournalNo());
                    jsonObject.put("ReqLastSeq",primaryAccountTransactionDetailBO.get(primaryAccountTransactionDetailBO.size()-1).getSeqNo());
                }
            } else {
                // A page without records is accepted only when IsEnd is present; the loop then
                // stops even if IsEnd is "N", so an empty page is not requested again with the
                // same cursor.
                if (ObjectUtil.isEmpty(rsp.get("IsEnd"))) {
                    throw new FscBusinessException("193127", "获取智能账户交易明细失败：" + rspJson);
                }
                isEnd = true;
            }
            // Follow-up pages get the bare sequence id as their consumer number, without prefix or
            // date; re-serializing is what carries the updated cursor into the next request.
            jsonObject.put("CnsmrSeqNo", "" + Sequence.getInstance().nextId());
            reqStr = JSON.toJSONString(jsonObject);
        } while (!isEnd);
        // Records from all pages, in the order the pages arrived.
        rspBO.setFscPrimaryDetailBOList(primaryBOList);
        return rspBO;
    }

    /**
     * Only the account is checked; start and end dates, when given, are sent exactly as the caller
     * supplied them.
     */
    private void val(FscBToBPingAnBankPrimaryAcctDetialQueryReqBO reqBO) {

        if (StringUtils.isEmpty(reqBO.getAccount())) {
            throw new FscBusinessException("191000", "入参[Account]为空");
        }
    }
}
