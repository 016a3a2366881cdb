/*
 * Queries bank fee deduction results. It checks the function flag and page number, then builds a
 * request from them and from configured client, merchant and fund summary account values, and
 * posts it once. A reply with a non-empty Data element becomes the response. Otherwise the first
 * entry of Errors becomes a failure code and reason. Remote failures come back through the
 * response code, while missing inputs throw.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryBankCostDsDealResultService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryBankCostDsDealResultReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryBankCostDsDealResultRspBO;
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
 * 查询银行费用扣收结果
 */
@Service
public class FscBToBPingAnBankQueryBankCostDsDealResultServiceImpl implements FscBToBPingAnBankQueryBankCostDsDealResultService {
    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankQueryBankCostDsDealResultServiceImpl.class);

    /**
     * Endpoint and the client number and fund summary account below have no defaults, so each
     * property must be defined.
     */
    @Value("${PING_AN_BANK_QUERY_BANK_COST_DSDEAL_RESULT_URL}")
    private String PING_AN_BANK_QUERY_BANK_COST_DSDEAL_RESULT_URL;
    /**
     * Merchant code; falls back to the built-in default when the property is unset.
     */
    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;
    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;
    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToBPingAnBankQueryBankCostDsDealResultRspBO queryBankCostDsDealResult(FscBToBPingAnBankQueryBankCostDsDealResultReqBO reqBO) {
        FscBToBPingAnBankQueryBankCostDsDealResultRspBO rspBO = new FscBToBPingAnBankQueryBankCostDsDealResultRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Validation precedes building the request, so a missing flag or page number never reaches
        // the endpoint.
        val(reqBO);
        String reqStr = initParams(reqBO);
        log.info("查询银行费用扣收结果请求参数:{}", reqStr);
        log.info("查询银行费用扣收结果请求地址:{}", PING_AN_BANK_QUERY_BANK_COST_DSDEAL_RESULT_URL);
        String rspJson = SSLClient.doPost(PING_AN_BANK_QUERY_BANK_COST_DSDEAL_RESULT_URL, reqStr);
        log.info("查询银行费用扣收结果返回报文：{}", rspJson);
        JSONObject rsp = JSON.parseObject(rspJson);
        // Spring's StringUtils.isEmpty(Object) treats both null and "" as empty, so a blank Data
        // also takes the error branch.
        if (!StringUtils.isEmpty(rsp.get("Data"))) {
            // Data is deserialized into a new object that replaces the preset one, so code and
            // description come from Data's own fields.
            rspBO = JSON.parseObject(rsp.get("Data").toString(), FscBToBPingAnBankQueryBankCostDsDealResultRspBO.class);
        } else {
            // 处理错误信息
            JSONArray errors = JSON.parseArray(rsp.get("Errors").toString());
            // Only the first error entry is read; any further entries are ignored.
            JSONObject errorInfo = JSON.parseObject(errors.get(0).toString());
            // On failure the response carries a failure code and description, and FailReason is set.
            rspBO.setFailReason(ObjectUtil.isEmpty(errorInfo.get("ErrorMessage"))?"":errorInfo.get("ErrorMessage").toString());
            // Failure uses the same code, 193127, that validation throws with, so callers must
            // also check the description or FailReason to tell them apart.
            rspBO.setRespCode("193127");
            rspBO.setRespDesc("查询银行费用扣收结果失败:" + rspBO.getFailReason());
        }
        return rspBO;
    }

    private void val(FscBToBPingAnBankQueryBankCostDsDealResultReqBO reqBO) {
        // Both checks throw 193127; the reserved message and the date range are optional and go
        // out unchecked.
        if(ObjectUtil.isEmpty(reqBO.getFunctionFlag())){
            throw new FscBusinessException("193127", "功能标志不能为空");
        }
        if(ObjectUtil.isEmpty(reqBO.getPageNum())){
            throw new FscBusinessException("193127", "页码不能为空");
        }
    }

    /**
     * Serialized with fastjson, which leaves out keys whose values are null, so unset optional
     * fields are absent from the body.
     */
    private String initParams(FscBToBPingAnBankQueryBankCostDsDealResultReqBO req) {
        JSONObject jsonObject = new JSONObject();
        Date date = new Date();
        // Prefix, yyMMdd, then the first ten characters of a sequence id, which needs at least ten
        // characters; the same Date also feeds TxnTime, so both carry one instant.
        jsonObject.put("CnsmrSeqNo", "HR4232" +DateUtil.dateToStrYYMMdd(date)
                +String.valueOf(Sequence.getInstance().nextId()).substring(0, 10));
        // 交易码
        jsonObject.put("TxnCode", "KFEJZB6109");
        //交易客户端
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);
        //交易时间
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        //商户代码
        jsonObject.put("MrchCode", MRCH_CODE);
        //资金汇总账号
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);
        //功能标志
        jsonObject.put("FunctionFlag", req.getFunctionFlag());
        //页码
        jsonObject.put("PageNum", req.getPageNum());
        //保留域
        jsonObject.put("ReservedMsg", req.getReservedMsg());
        //查询起始日期
        jsonObject.put("StartDate", req.getStartDate());
        //查询截止日期
        jsonObject.put("EndDate", req.getEndDate());
        return jsonObject.toJSONString();
    }
}
