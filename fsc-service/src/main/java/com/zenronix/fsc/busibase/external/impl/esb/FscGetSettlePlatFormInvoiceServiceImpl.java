/*
 * Builds a generic-query request for invoices in the settlement platform's invoice folders, posts
 * it with token and stamp headers, and maps rows and totals onto the response. The flow mirrors
 * the contract capital plan query. Bad input, transport failure, an empty body or unparseable JSON
 * throw FscBusinessException, and a reply that reports failure returns respCode 8888. Paging
 * values arrive as strings and are parsed only after a successful reply, to echo the page number
 * and derive a page count.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscGetSettlePlatFormInvoiceBo;
import com.zenronix.fsc.busibase.external.api.bo.FscGetSettlePlatFormInvoiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscGetSettlePlatFormInvoiceRspBo;
import com.zenronix.fsc.busibase.external.api.esb.FscGetSettlePlatFormInvoiceService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EncryptUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 查询统一结算平台发票夹中的发票。
 * <p>走统一结算平台通用查询接口(getAllMsg)：sqlId 取配置，jsonMap 为用户、组织、开票日期/金额区间、发票号、发票夹名称和分页，
 * token 作 Authorization 头。应答 {state/code, value:{rows, total}}，rows 为发票行。</p>
 */
@Service
public class FscGetSettlePlatFormInvoiceServiceImpl implements FscGetSettlePlatFormInvoiceService {

    private static final Logger log = LoggerFactory.getLogger(FscGetSettlePlatFormInvoiceServiceImpl.class);

    /**
     * 统一结算平台通用查询接口地址
     */
    @Value("${SETTLE_PLATFORM_INVOICE_URL}")
    private String settlePlatFormInvoiceUrl;

    /**
     * 发票夹发票查询的 sqlId
     */
    @Value("${SETTLE_PLATFORM_INVOICE_SQL_ID}")
    private String settlePlatFormInvoiceSqlId;

    @Override
    public FscGetSettlePlatFormInvoiceRspBo getSettlePlatFormInvoice(FscGetSettlePlatFormInvoiceReqBo reqBO) {
        // A null request or blank token fails first, then USER_ID and ORG_ID are both required,
        // all with 191000.
        if (reqBO == null || StringUtils.isEmpty(reqBO.getToken())) {
            throw new FscBusinessException("191000", "查询统一结算平台发票入参[token]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getUSER_ID()) || StringUtils.isEmpty(reqBO.getORG_ID())) {
            throw new FscBusinessException("191000", "查询统一结算平台发票入参[USER_ID、ORG_ID]不能为空！");
        }
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", reqBO.getToken());
        header.put("stamp", EncryptUtil.getStamp());
        JSONObject jsonMap = new JSONObject();
        jsonMap.put("USER_ID", reqBO.getUSER_ID());
        jsonMap.put("ORG_ID", reqBO.getORG_ID());
        // Filter keys are put even when null. Default fastjson serialization then omits them, so
        // unset filters are simply absent from the body.
        jsonMap.put("INVOICE_DATE_S", reqBO.getINVOICE_DATE_S());
        jsonMap.put("INVOICE_DATE_E", reqBO.getINVOICE_DATE_E());
        jsonMap.put("INVOICE_NUMBER", reqBO.getINVOICE_NUMBER());
        jsonMap.put("INVOICE_TOTAL_S", reqBO.getINVOICE_TOTAL_S());
        jsonMap.put("INVOICE_TOTAL_E", reqBO.getINVOICE_TOTAL_E());
        jsonMap.put("INVOICE_FOLDER_NAME", reqBO.getINVOICE_FOLDER_NAME());
        // pageNum and pageSize are passed through as the caller's strings, not converted to
        // numbers, and are omitted when null.
        jsonMap.put("pageNum", reqBO.getPageNum());
        jsonMap.put("pageSize", reqBO.getPageSize());
        JSONObject data = new JSONObject();
        data.put("sqlId", settlePlatFormInvoiceSqlId);
        data.put("jsonMap", jsonMap);
        String reqStr = data.toJSONString();
        String respStr;
        try {
            log.info("查询统一结算平台发票入参：" + reqStr);
            // Any exception from the post becomes 198888 carrying the exception message.
            respStr = SSLClient.doPostWithHeadMap(settlePlatFormInvoiceUrl, reqStr, header);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "查询统一结算平台发票失败！[" + e.getMessage() + "]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "查询统一结算平台发票返回值为空！");
        }
        log.info("查询统一结算平台发票出参：" + respStr);
        FscGetSettlePlatFormInvoiceRspBo rspBO = new FscGetSettlePlatFormInvoiceRspBo();
        JSONObject jsonObject;
        try {
            jsonObject = JSONObject.parseObject(respStr);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析统一结算平台发票返回报文失败！[" + respStr + "]");
        }
        Boolean state = jsonObject.getBoolean("state");
        // Uses the same acceptance rule as the capital plan query: state true, or state absent
        // with code "200". Anything else returns 8888 with the remote message.
        if (!(Boolean.TRUE.equals(state) || (state == null && "200".equals(jsonObject.getString("code"))))) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("查询统一结算平台发票失败：" + jsonObject.getString("message"));
            return rspBO;
        }
        JSONObject value = jsonObject.getJSONObject("value");
        if (value != null) {
            JSONArray rows = value.getJSONArray("rows");
            if (rows != null) {
                rspBO.setRows(rows.toJavaList(FscGetSettlePlatFormInvoiceBo.class));
            }
            Integer total = value.getInteger("total");
            if (total != null) {
                rspBO.setRecordsTotal(total);
                // The page number is echoed back only when a total is present. It must be decimal
                // text, since Integer.valueOf parses it and a non-number throws
                // NumberFormatException.
                if (!StringUtils.isEmpty(reqBO.getPageNum())) {
                    rspBO.setPageNo(Integer.valueOf(reqBO.getPageNum()));
                }
                // The page count is set only when pageSize is positive. For example, total 45 with
                // pageSize "20" gives 45 % 20 = 5, so 2 + 1 = 3, and total 40 gives 2.
                if (!StringUtils.isEmpty(reqBO.getPageSize()) && Integer.parseInt(reqBO.getPageSize()) > 0) {
                    int pageSize = Integer.parseInt(reqBO.getPageSize());
                    // 总页数：有余数时向上取整
                    rspBO.setTotal(total % pageSize > 0 ? total / pageSize + 1 : total / pageSize);
                }
            }
        }
        // Also reached when value is missing, giving 0000 with no rows or counts.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
