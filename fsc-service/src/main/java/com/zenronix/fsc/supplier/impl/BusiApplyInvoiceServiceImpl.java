/*
 * Sends an invoice-apply notification for one supplier to an external HTTP endpoint and maps the
 * JSON reply to a response object. applyInvoice first rejects a request that has any of fourteen
 * required fields null. Then initReqStr builds the JSON body with jsonString and jsonNumber, and
 * ESBParamUtil wraps it with the supplier's property value and the literal BUSINESS_PAY.
 * HSHttpHelper posts the result to the URL under ESB_INVOICE_APPLY_JD_URL, and resolveRsp parses
 * the reply. Any exception raised after validation reaches the caller as a BusinessException.
 */
package com.zenronix.fsc.supplier.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.BusiApplyInvoiceService;
import com.zenronix.fsc.supplier.bo.BusiApplyInvoiceReqBO;
import com.zenronix.fsc.supplier.bo.BusiApplyInvoiceRspBO;
import com.zenronix.fsc.supplier.utils.ESBParamUtil;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;

import java.math.BigDecimal;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiApplyInvoiceServiceImpl implements BusiApplyInvoiceService {

    private static final Logger				log		= LoggerFactory.getLogger(BusiApplyInvoiceServiceImpl.class);
    /**
     * Read once per instance at construction, so changing the logger level at runtime does not
     * turn the debug logging below on or off.
     */
    private final boolean 					isDebugEnabled = log.isDebugEnabled();

    /**
     * Shared properties bean; supplies the per-supplier value and the endpoint URL.
     */
    @Autowired
    @Qualifier("fscSupplierPropertyConfigurer")
    private Properties	prop;

    /**
     * The validation exceptions are thrown before the try block, so they reach the caller
     * unchanged with code 0001 and are not rewrapped by the catch.
     */
    @Override
    public BusiApplyInvoiceRspBO applyInvoice(BusiApplyInvoiceReqBO reqBO) {
        if (isDebugEnabled) {
            log.debug("开票通知业务服务的实现入参："+ reqBO.toString());
        }
        // Only null is checked: an empty supplierOrder list or blank strings pass and are
        // serialized as they are, and the buyer and bill-to fields are not checked.
        if(null == reqBO.getSupplierId()){
            throw new BusinessException("0001", "开票通知业务 供应商ID[supplierId]不能为空");
        }
        if(null == reqBO.getSupplierOrder()){
            throw new BusinessException("0001", "开票通知业务 消息类型[supplierOrder]不能为空");
        }
        if(null == reqBO.getMarkId()){
            throw new BusinessException("0001", "开票通知业务 消息类型[markId]不能为空");
        }
        if(null == reqBO.getSettlementId()){
            throw new BusinessException("0001", "开票通知业务 消息类型[settlementId]不能为空");
        }
        if(null == reqBO.getInvoiceType()){
            throw new BusinessException("0001", "开票通知业务 消息类型[invoiceType]不能为空");
        }
        if(null == reqBO.getInvoiceOrg()){
            throw new BusinessException("0001", "开票通知业务 消息类型[invoiceOrg]不能为空");
        }
        if(null == reqBO.getBizInvoiceContent()){
            throw new BusinessException("0001", "开票通知业务 消息类型[bizInvoiceContent]不能为空");
        }
        if(null == reqBO.getInvoiceDate()){
            throw new BusinessException("0001", "开票通知业务 消息类型[invoiceDate]不能为空");
        }
        if(null == reqBO.getTitle()){
            throw new BusinessException("0001", "开票通知业务 消息类型[title]不能为空");
        }
        if(null == reqBO.getInvoiceNum()){
            throw new BusinessException("0001", "开票通知业务 消息类型[invoiceNum]不能为空");
        }
        if(null == reqBO.getInvoicePrice()){
            throw new BusinessException("0001", "开票通知业务 消息类型[invoicePrice]不能为空");
        }
        if(null == reqBO.getCurrentBatch()){
            throw new BusinessException("0001", "开票通知业务 消息类型[currentBatch]不能为空");
        }
        if(null == reqBO.getTotalBatch()){
            throw new BusinessException("0001", "开票通知业务 消息类型[totalBatch]不能为空");
        }
        if(null == reqBO.getTotalBatchInvoiceAmount()){
            throw new BusinessException("0001", "开票通知业务 消息类型[totalBatchInvoiceAmount]不能为空");
        }

        try {
            String reqStr  = this.initReqStr(reqBO);
            // The per-supplier key is built from the id, e.g. supplierId 42 reads property
            // SUPPLIER_ID_42.
            String hsn = prop.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
            String reqEsbStr = ESBParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");
            System.out.println(reqEsbStr);
            // The wrapped body is sent as UTF-8 bytes with the headers HSNHttpHeader builds for
            // "json".
            HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_INVOICE_APPLY_JD_URL")), HSNHttpHeader.getRequestHeaders("json"), reqEsbStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
            // Any status other than exactly 200, other 2xx codes included, counts as failure; this
            // RuntimeException is caught below and surfaces as code 18000, so its status and URL
            // text appear only in the printed stack trace.
            if (httpRetBean.getStatus() != 200) {
                throw new RuntimeException("调用开票通知接口下发系统失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + prop.getProperty("ESB_INVOICE_APPLY_JD_URL") + "]");
            }

            log.info("调用开票通知接口下发系统响应报文："+httpRetBean.getStr());
            String returnString = httpRetBean.getStr();
            // A null or empty body also fails here and likewise becomes code 18000.
            if (StringUtils.isEmpty(returnString)) {
                throw new RuntimeException("调用开票通知接口下发系统响应报文为空！");
            }

            // 解析响应报文
            BusiApplyInvoiceRspBO invoiceRsp = this.resolveRsp(returnString);

            return invoiceRsp;
        }catch (Exception e){
            e.printStackTrace();
            String resultCode = "";
            if(e instanceof BusinessException){
                if(StringUtils.isEmpty(((BusinessException) e).getMsgCode())){
                    resultCode = "失败" ;
                }else {
                    resultCode = ((BusinessException) e).getMsgCode();
                }
                throw new BusinessException(resultCode,"调用开票通知接口业务服务" + e.getMessage());
            }else {
                throw new BusinessException("18000", "生成业务服务失败");
            }
        }
    }

    /**
     * Builds the request JSON by concatenation in a fixed key order, so the key set and its order
     * are defined only here.
     */
    private String initReqStr(BusiApplyInvoiceReqBO reqBO) {
        StringBuffer supOrSB = new StringBuffer();
        supOrSB.append("[");
        // Each supplier order is quoted as a string and the values are comma-joined, e.g. orders
        // A1 and B2 become ["A1","B2"]; an empty list gives [].
        for(int i = 0; i < reqBO.getSupplierOrder().size(); i++){
            if(i == 0){
                supOrSB.append(jsonString(reqBO.getSupplierOrder().get(i)));
            }else{
                supOrSB.append(",").append(jsonString(reqBO.getSupplierOrder().get(i)));
            }
        }
        supOrSB.append("]");
        //拼装请求报文
        StringBuffer sb = new StringBuffer();

        // currentBatch goes through jsonString and so is always quoted, while totalBatch is bare
        // when numeric. Optional string fields left null are sent as the quoted text "null", but
        // null bill-to region fields are sent as bare null.
        sb.append("{")
                .append("\"supplierOrder\":").append(supOrSB + ",")
                .append("\"markId\":").append(jsonString(reqBO.getMarkId()) + ",")
                .append("\"settlementId\":").append(jsonString(reqBO.getSettlementId()) + ",")
                .append("\"invoiceType\":").append(jsonNumber(reqBO.getInvoiceType()) + ",")
                .append("\"invoiceOrg\":").append(jsonString(reqBO.getInvoiceOrg()) + ",")
                .append("\"bizInvoiceContent\":").append(jsonNumber(reqBO.getBizInvoiceContent()) + ",")
                .append("\"invoiceDate\":").append(jsonString(reqBO.getInvoiceDate()) + ",")
                .append("\"title\":").append(jsonString(reqBO.getTitle()) + ",")
                .append("\"invoiceNum\":").append(jsonNumber(reqBO.getInvoiceNum()) + ",")
                .append("\"invoicePrice\":").append(jsonNumber(reqBO.getInvoicePrice()) + ",")
                .append("\"currentBatch\":").append(jsonString(reqBO.getCurrentBatch()) + ",")
                .append("\"totalBatch\":").append(jsonNumber(reqBO.getTotalBatch()) + ",")
                .append("\"totalBatchInvoiceAmount\":").append(jsonNumber(reqBO.getTotalBatchInvoiceAmount()) + ",")
                .append("\"enterpriseTaxpayer\":").append(jsonString(reqBO.getEnterpriseTaxpayer()) + ",")
                .append("\"address\":").append(jsonString(reqBO.getAddress()) + ",")
                .append("\"tel\":").append(jsonString(reqBO.getTel()) + ",")
                .append("\"bank\":").append(jsonString(reqBO.getBank()) + ",")
                .append("\"account\":").append(jsonString(reqBO.getAccount()) + ",")
                .append("\"billToParty\":").append(jsonString(reqBO.getBillToParty()) + ",")
                .append("\"billToer\":").append(jsonString(reqBO.getBillToer()) + ",")
                .append("\"billToContact\":").append(jsonString(reqBO.getBillToContact()) + ",")
                .append("\"billToProvince\":").append(jsonNumber(reqBO.getBillToProvince()) + ",")
                .append("\"billToCity\":").append(jsonNumber(reqBO.getBillToCity()) + ",")
                .append("\"billToCounty\":").append(jsonNumber(reqBO.getBillToCounty()) + ",")
                .append("\"billToTown\":").append(jsonNumber(reqBO.getBillToTown()) + ",")
                .append("\"billToAddress\":").append(jsonString(reqBO.getBillToAddress()))
                .append("}");

        return sb.toString();
    }

    /**
     * Any value, null included, is turned into its String.valueOf text and quoted and escaped by
     * fastjson, so 5 becomes "5".
     */
    private static String jsonString(Object value) {
        return JSON.toJSONString(String.valueOf(value));
    }

    /**
     * Numbers, booleans and null are emitted bare; any other value is emitted bare only if its
     * text parses as a BigDecimal.
     */
    private static String jsonNumber(Object value) {
        if (value == null || value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        String text = String.valueOf(value);
        // The BigDecimal is built only as a numeric test and then discarded: "12.50" is emitted as
        // bare 12.50, while "12a" is emitted quoted.
        try {
            new BigDecimal(text);
            return text;
        } catch (NumberFormatException e) {
            return JSON.toJSONString(text);
        }
    }

    /**
     * 调用开票通知接口，解析返回报文
     */
    private BusiApplyInvoiceRspBO resolveRsp(String returnString) {

        BusiApplyInvoiceRspBO rspBO = new BusiApplyInvoiceRspBO();

        try{
            // The fields are read by direct casts, so a missing key leaves null on the response. A
            // value of another type, such as success sent as the string "true", raises
            // ClassCastException.
            JSONObject rspJsonObject = JSONObject.parseObject(returnString);
            rspBO.setSuccess((Boolean) rspJsonObject.get("success"));
            rspBO.setResultCode((String) rspJsonObject.get("resultCode"));
            rspBO.setResultMessage((String) rspJsonObject.get("resultMessage"));
        } catch (Exception e) {
            // Parse and cast failures are rethrown as RuntimeException, which applyInvoice turns
            // into code 18000.
            if (isDebugEnabled) {
                log.debug("调用开票通知接口解析响应报文出错："+e);
            }
            throw new RuntimeException("调用开票通知接口解析响应报文出错："+e);
        }
        return rspBO;
    }
}
