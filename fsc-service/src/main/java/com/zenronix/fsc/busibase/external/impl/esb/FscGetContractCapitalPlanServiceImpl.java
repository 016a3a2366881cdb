/*
 * Builds a generic-query request for a contract's capital plan, posts it with the caller's token
 * and a stamp header, and maps the reply onto a response bean. Bad input, transport errors, an
 * empty body or unparseable JSON throw FscBusinessException. A reply that reports failure comes
 * back as respCode 8888 instead, so callers must both catch and check respCode. On success the
 * rows become plan beans and the record total is turned into a page count.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscGetContractCapitalPlanBo;
import com.zenronix.fsc.busibase.external.api.bo.FscGetContractCapitalPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetContractCapitalPlanRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetContractCapitalPlanService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EncryptUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 查询统一结算平台合同资金计划。
 * <p>走统一结算平台通用查询接口(getAllMsg)：sqlId 取配置，jsonMap 为合同编号、组织、期间、资金支付类型和分页，
 * token 作 Authorization 头。应答 {state/code, value:{rows, total}}，rows 即资金计划行。</p>
 */
@Service
public class FscGetContractCapitalPlanServiceImpl implements FscGetContractCapitalPlanService {

    private static final Logger log = LoggerFactory.getLogger(FscGetContractCapitalPlanServiceImpl.class);

    /**
     * 统一结算平台通用查询接口地址
     */
    @Value("${CONTRACT_CAPITAL_PLAN_URL}")
    private String contractCapitalPlanUrl;

    /**
     * 合同资金计划查询的 sqlId
     */
    @Value("${CONTRACT_CAPITAL_PLAN_SQL_ID}")
    private String contractCapitalPlanSqlId;

    @Override
    public FscGetContractCapitalPlanRspBO GetContractCapitalPlan(FscGetContractCapitalPlanReqBO reqBO) {
        // Checks run before any remote call. A null request or an empty contractNum collection
        // throws 191000, and the token check below uses the same code.
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getContractNum())) {
            throw new FscBusinessException("191000", "查询合同资金计划入参[contractNum]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getToken())) {
            throw new FscBusinessException("191000", "查询合同资金计划入参[token]不能为空！");
        }
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", reqBO.getToken());
        header.put("stamp", EncryptUtil.getStamp());
        JSONObject jsonMap = new JSONObject();
        // contractNum is a collection, so it is sent as a JSON array. Keys whose value is null are
        // left out when fastjson serializes the body with its default settings.
        jsonMap.put("CONTRACT_NUM", reqBO.getContractNum());
        jsonMap.put("ORG_ID", reqBO.getOrgId());
        jsonMap.put("PERIOD", reqBO.getPeriod());
        jsonMap.put("CAPITAL_PAY_TYPE", reqBO.getCapitalPayType());
        // Paging keys are sent only when both pageNo and pageSize are set, and they are sent as
        // strings. If either is missing, the body carries no paging at all.
        if (reqBO.getPageNo() != null && reqBO.getPageSize() != null) {
            jsonMap.put("pageNum", reqBO.getPageNo().toString());
            jsonMap.put("pageSize", reqBO.getPageSize().toString());
        }
        JSONObject data = new JSONObject();
        data.put("sqlId", contractCapitalPlanSqlId);
        data.put("jsonMap", jsonMap);
        String reqStr = data.toJSONString();
        String respStr;
        try {
            log.info("查询合同资金计划入参：" + reqStr);
            // Any exception from the post is rethrown as 198888 with its message, and the original
            // exception is not attached.
            respStr = SSLClient.doPostWithHeadMap(contractCapitalPlanUrl, reqStr, header);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "查询合同资金计划失败！[" + e.getMessage() + "]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "查询合同资金计划返回值为空！");
        }
        log.info("查询合同资金计划出参：" + respStr);
        FscGetContractCapitalPlanRspBO rspBO = new FscGetContractCapitalPlanRspBO();
        JSONObject jsonObject;
        try {
            jsonObject = JSONObject.parseObject(respStr);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析合同资金计划返回报文失败！[" + respStr + "]");
        }
        // Success needs state true, or no state at all with code "200". State false fails even
        // when code is 200, and a reply with neither field fails too.
        Boolean state = jsonObject.getBoolean("state");
        if (!(Boolean.TRUE.equals(state) || (state == null && "200".equals(jsonObject.getString("code"))))) {
            // Remote failure is returned, not thrown, with the remote message appended. A missing
            // message appears as the text null.
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("查询合同资金计划失败：" + jsonObject.getString("message"));
            return rspBO;
        }
        // A successful reply without value, rows or total still ends as 0000, leaving rows and the
        // counts unset.
        JSONObject value = jsonObject.getJSONObject("value");
        if (value != null) {
            JSONArray rows = value.getJSONArray("rows");
            if (rows != null) {
                List<FscGetContractCapitalPlanBo> planBos = rows.toJavaList(FscGetContractCapitalPlanBo.class);
                rspBO.setRows(planBos);
            }
            Integer total = value.getInteger("total");
            if (total != null) {
                rspBO.setRecordsTotal(total);
                // The page count is set only for a positive pageSize. For example, total 25 with
                // pageSize 10 gives 25 % 10 = 5, so 2 + 1 = 3 pages, while total 20 gives exactly
                // 2. With no pageSize, only recordsTotal is filled.
                if (reqBO.getPageSize() != null && reqBO.getPageSize() > 0) {
                    // 总页数：有余数时向上取整
                    rspBO.setTotal(total % reqBO.getPageSize() > 0 ? total / reqBO.getPageSize() + 1 : total / reqBO.getPageSize());
                }
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
