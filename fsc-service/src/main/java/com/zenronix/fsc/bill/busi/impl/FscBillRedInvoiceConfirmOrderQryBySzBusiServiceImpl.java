/*
 * Looks up the state of a red-letter confirmation and its issued red invoice number through a
 * different gateway envelope. initParams Base64-encodes a UTF-8 JSON body containing the
 * configured tax number, system name, seller tax number and UUID. It places that body under
 * REQUEST_DATA with a method name and a fresh request_id. The reply's RESPONSE object is mapped to
 * FscSzInvoiceReturnTemplateBO, and success requires RETURN_CODE S1A00000. RETURN_DATA is then
 * Base64-decoded and parsed, and confirmState and redInvoiceNo are read from it. Unlike the other
 * red-invoice services here, reply problems return 198888 instead of throwing, and tenant fields
 * are not copied.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderQryBySzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderQryBySzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderQryBySzBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscSzInvoiceReturnTemplateBO;
import com.zenronix.fsc.utils.SSLClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * 守正查询红字确认单详情：按红字确认单UUID查询确认单状态和已开红票号码（报文格式同守正红字确认单申请，
 * 请求体 Base64 编码，返回 RETURN_DATA Base64 解码）
 */
@Service
public class FscBillRedInvoiceConfirmOrderQryBySzBusiServiceImpl implements FscBillRedInvoiceConfirmOrderQryBySzBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillRedInvoiceConfirmOrderQryBySzBusiServiceImpl.class);

    @Value("${fsc.sellerTaxNum}")
    private String sellerTaxNum;

    @Value("${red_invoice_qry_sz_url}")
    private String redInvoiceQrySzUrl;

    @Value("${SZ_INVOICE_SYSTEM_NAME}")
    private String systemName;

    @Override
    public FscBillRedInvoiceConfirmOrderQryBySzBusiRspBO redInvoiceConfirmOrderQryBySz(FscBillRedInvoiceConfirmOrderQryBySzBusiReqBO reqBO) {
        FscBillRedInvoiceConfirmOrderQryBySzBusiRspBO rspBO = new FscBillRedInvoiceConfirmOrderQryBySzBusiRspBO();
        // The UUID is the only required input; the seller tax number has a fallback in initParams.
        if (ObjectUtils.isEmpty(reqBO.getRedConfirmUuid())) {
            throw new ZTBusinessException("红字确认单UUID不能为空");
        }
        String sendParams = initParams(reqBO);
        log.info("守正查询红字确认单请求地址:{}", redInvoiceQrySzUrl);
        log.info("守正查询红字确认单请求参数:{}", sendParams);
        String returnString = SSLClient.doPost(redInvoiceQrySzUrl, sendParams);
        log.info("守正查询红字确认单请求响应:{}", returnString);
        JSONObject rspJsonObject;
        try {
            // A reply that is not valid JSON returns a 198888 response here instead of throwing.
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("守正查询红字确认单返回报文转换错误");
            return rspBO;
        }
        // A reply without a RESPONSE key is treated the same as an empty reply.
        if (rspJsonObject == null || rspJsonObject.get("RESPONSE") == null) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("守正查询红字确认单返回报文为空");
            return rspBO;
        }
        FscSzInvoiceReturnTemplateBO returnObj = JSONObject.parseObject(rspJsonObject.get("RESPONSE").toString(), FscSzInvoiceReturnTemplateBO.class);
        // RETURN_DESC is passed through as the description even when it is null.
        if (!"S1A00000".equals(returnObj.getRETURN_CODE())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(returnObj.getRETURN_DESC());
            return rspBO;
        }
        // An empty RETURN_DATA still returns 0000, with confirmState and redInvoiceNo left null.
        if (!ObjectUtils.isEmpty(returnObj.getRETURN_DATA())) {
            // Base64.getDecoder rejects malformed input with IllegalArgumentException, which is
            // not caught in this method.
            String dataStr = new String(Base64.getDecoder().decode(returnObj.getRETURN_DATA()), StandardCharsets.UTF_8);
            log.info("守正查询红字确认单解码后的返回报文:{}", dataStr);
            Object data = JSON.parse(dataStr);
            JSONObject info = null;
            // A non-empty array contributes its first element and a single object is used as is.
            // An empty array or any other JSON value leaves info null, and the call still succeeds
            // with no state set.
            if (data instanceof JSONArray && !((JSONArray) data).isEmpty()) {
                info = ((JSONArray) data).getJSONObject(0);
            } else if (data instanceof JSONObject) {
                info = (JSONObject) data;
            }
            if (info != null) {
                rspBO.setConfirmState(info.getString("confirmState"));
                rspBO.setRedInvoiceNo(info.getString("redInvoiceNo"));
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private String initParams(FscBillRedInvoiceConfirmOrderQryBySzBusiReqBO reqBO) {
        JSONObject requestData = new JSONObject();
        requestData.put("method", "baiwang.output.redinvoice.query");
        // Each call draws a new id from Sequence, so two queries for the same UUID carry different
        // request_ids.
        requestData.put("request_id", Sequence.getInstance().nextId());
        JSONObject requestBody = new JSONObject();
        requestBody.put("taxNo", sellerTaxNum);
        requestBody.put("systemName", systemName);
        // An empty seller tax number in the request falls back to the configured fsc.sellerTaxNum,
        // which is also always sent as taxNo.
        requestBody.put("sellerTaxNo", ObjectUtils.isEmpty(reqBO.getSellerTaxNo()) ? sellerTaxNum : reqBO.getSellerTaxNo());
        requestBody.put("redConfirmUuid", reqBO.getRedConfirmUuid());
        // Only the inner body is Base64-encoded. The outer envelope stays plain JSON of the form
        // {"REQUEST_DATA":{"method":...,"request_id":...,"request_body":"<base64>"}}.
        String encodedString = Base64.getEncoder().encodeToString(requestBody.toJSONString().getBytes(StandardCharsets.UTF_8));
        requestData.put("request_body", encodedString);
        JSONObject reqJson = new JSONObject();
        reqJson.put("REQUEST_DATA", requestData);
        return reqJson.toJSONString();
    }
}
