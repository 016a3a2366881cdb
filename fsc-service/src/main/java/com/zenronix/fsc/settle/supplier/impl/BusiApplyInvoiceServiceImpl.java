/*
 * Sends an invoice-application notice for a supplier settlement to an ESB endpoint and maps the
 * JSON reply into a response object. applyInvoice first rejects any request missing one of
 * fourteen required fields. initReqStr then hand-builds the JSON body, using quote for
 * string-valued fields, and the body is wrapped with the supplier's ESB identity and posted as
 * UTF-8. A 200 reply with a non-empty body goes to resolveRsp, which reads success, resultCode and
 * resultMessage. Both config values come from the injected Properties, and any exception raised on
 * the send path leaves applyInvoice as a BusinessException.
 */
package com.zenronix.fsc.settle.supplier.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.utils.ESBParamUtil;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;
import com.zenronix.fsc.settle.supplier.BusiApplyInvoiceService;
import com.zenronix.fsc.supplier.bo.BusiApplyInvoiceReqBO;
import com.zenronix.fsc.supplier.bo.BusiApplyInvoiceRspBO;

import java.net.URI;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Registered as a Spring bean, so prop is injected into the field before applyInvoice can be
 * called.
 */
@Service
public class BusiApplyInvoiceServiceImpl implements BusiApplyInvoiceService {
    private static final Log log = LogFactory.getLog(BusiApplyInvoiceServiceImpl.class);

    /**
     * Captured once at construction, so a log level changed at runtime does not affect the debug
     * branches in this class.
     */
    private final boolean isDebugEnabled = log.isDebugEnabled();

    /**
     * Shared configuration bean; this class reads two kinds of key from it on every call:
     * SUPPLIER_ID_ followed by the supplier id, and ESB_INVOICE_APPLY_JD_URL.
     */
    @Autowired
    @Qualifier(value = "propertyConfigurer")
    private Properties prop;


    /**
     * 描述: 开票通知业务服务实现
     */
    @Override
    public BusiApplyInvoiceRspBO applyInvoice(BusiApplyInvoiceReqBO reqBO) {
        // A null reqBO fails with NullPointerException here or at the first check below. Like the
        // validation errors, it is thrown before the try, so it reaches the caller without being
        // rewrapped.
        if (isDebugEnabled) {
            log.debug("开票通知业务服务的实现入参：" + reqBO.toString());
        }
        //reqBO参数合法性校验
        if (null == reqBO.getSupplierId()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "开票通知业务 供应商ID[supplierId]不能为空");
        }
        if (null == reqBO.getSupplierOrder()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "开票通知业务 消息类型[supplierOrder]不能为空");
        }
        if (null == reqBO.getMarkId()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "开票通知业务 消息类型[markId]不能为空");
        }
        if (null == reqBO.getSettlementId()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "开票通知业务 消息类型[settlementId]不能为空");
        }
        if (null == reqBO.getInvoiceType()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "开票通知业务 消息类型[invoiceType]不能为空");
        }
        if (null == reqBO.getInvoiceOrg()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "开票通知业务 消息类型[invoiceOrg]不能为空");
        }
        if (null == reqBO.getBizInvoiceContent()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "开票通知业务 消息类型[bizInvoiceContent]不能为空");
        }
        if (null == reqBO.getInvoiceDate()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "开票通知业务 消息类型[invoiceDate]不能为空");
        }
        if (null == reqBO.getTitle()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "开票通知业务 消息类型[title]不能为空");
        }
        if (null == reqBO.getInvoiceNum()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "开票通知业务 消息类型[invoiceNum]不能为空");
        }
        if (null == reqBO.getInvoicePrice()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "开票通知业务 消息类型[invoicePrice]不能为空");
        }
        if (null == reqBO.getCurrentBatch()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "开票通知业务 消息类型[currentBatch]不能为空");
        }
        if (null == reqBO.getTotalBatch()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "开票通知业务 消息类型[totalBatch]不能为空");
        }
        if (null == reqBO.getTotalBatchInvoiceAmount()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "开票通知业务 消息类型[totalBatchInvoiceAmount]不能为空");
        }
        try {

            String reqStr = initReqStr(reqBO);
            // The ESB identity comes from a property keyed by supplier, e.g. supplierId 7 reads
            // SUPPLIER_ID_7; an unconfigured supplier gives null here.
            String hsn = prop.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
            // The plain JSON body, the supplier identity and the fixed code BUSINESS_PAY are
            // combined here into the string that is actually posted.
            String reqEsbStr = ESBParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");
            // Writes the full outgoing message to standard output on every call, whatever the log
            // level.
            System.out.println(reqEsbStr);
            // The endpoint URL is read again here and in the error message below. A missing key
            // makes new URI throw NullPointerException, which the catch turns into the generic
            // service error.
            HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_INVOICE_APPLY_JD_URL")), HSNHttpHeader.getRequestHeaders("json"),
                    reqEsbStr.toString().getBytes("UTF-8"), "UTF-8",false);

            // Only status 200 counts as delivered; any other status, including other 2xx codes,
            // aborts before the body is read.
            if(httpRetBean.getStatus() != 200){
                throw new RuntimeException("调用开票通知接口下发系统失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + prop.getProperty("ESB_INVOICE_APPLY_JD_URL") + "]");
            }
            // Logged at info level, so every reply body that passed the status check appears in
            // the log.
            log.info("调用开票通知接口下发系统响应报文："+httpRetBean.getStr());

            //开票通知业务接口返回信息处理
            String returnString = httpRetBean.getStr();
            // An empty body is rejected here because resolveRsp would otherwise fail later with a
            // less specific parse error.
            if (StringUtils.isEmpty(returnString)) {
                throw new RuntimeException("调用开票通知接口下发系统响应报文为空！");
            }
            // The parsed object is returned even when its success flag is false, so the caller has
            // to inspect success and resultCode.
            BusiApplyInvoiceRspBO invoiceRsp = resolveRsp(returnString);
            return invoiceRsp;
        } catch (Exception e) {
            e.printStackTrace();
            String resultCode = "";
            // Only a BusinessException keeps its code, falling back to RSP_CODE_BUSI_SERVICE_ERROR
            // when that code is empty, and its message gets the service-name prefix. Everything
            // else ends at the generic message below and loses its detail apart from the printed
            // stack trace. That includes the RuntimeExceptions thrown above for a bad status, an
            // empty body or a parse error.
            if (e instanceof BusinessException) {
                if(StringUtils.isEmpty(((BusinessException) e).getMsgCode())){
                    resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
                }else{
                    resultCode = ((BusinessException) e).getMsgCode();
                }
                throw new BusinessException(resultCode,"调用开票通知接口业务服务" + e.getMessage());
            }
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "生成业务服务失败");
        }

    }


    /**
     * 拼接报文
     */
    private String initReqStr(BusiApplyInvoiceReqBO reqBO) {
        // The supplierOrder array is built separately first so that it can be spliced into the
        // outer object as a single value.
        StringBuffer supOrSB = new StringBuffer();
        supOrSB.append("[");

        // Produces a JSON array of quoted strings, e.g. orders 11 and 12 become ["11","12"]; an
        // empty list gives [].
        for(int i = 0; i < reqBO.getSupplierOrder().size(); i++){
            if(i==0){
                supOrSB.append(quote(reqBO.getSupplierOrder().get(i)));
            }else{
                supOrSB.append(",").append(quote(reqBO.getSupplierOrder().get(i)));
            }

        }
        supOrSB.append("]");

        StringBuffer sb = new StringBuffer();
        // Fields passed through quote become JSON strings. The others are appended by string
        // concatenation with no quoting or escaping, so their toString must already be a valid
        // JSON literal such as a number. A null optional field among them becomes bare null; for
        // example, invoiceNum 3 and a null billToTown give "invoiceNum":3 and "billToTown":null.
        sb
                .append("{")
                .append("\"supplierOrder\":").append(supOrSB + ",")
                .append("\"markId\":").append(quote(reqBO.getMarkId()) + ",")
                .append("\"settlementId\":").append(quote(reqBO.getSettlementId()) + ",")
                .append("\"invoiceType\":").append("" + reqBO.getInvoiceType() + ",")
                .append("\"invoiceOrg\":").append(quote(reqBO.getInvoiceOrg()) + ",")
                .append("\"bizInvoiceContent\":").append("" + reqBO.getBizInvoiceContent() + ",")
                .append("\"invoiceDate\":").append(quote(reqBO.getInvoiceDate()) + ",")
                .append("\"title\":").append(quote(reqBO.getTitle()) + ",")
                .append("\"invoiceNum\":").append("" + reqBO.getInvoiceNum() + ",")
                .append("\"invoicePrice\":").append("" + reqBO.getInvoicePrice() + ",")
                .append("\"currentBatch\":").append(quote(reqBO.getCurrentBatch()) + ",")
                .append("\"totalBatch\":").append("" + reqBO.getTotalBatch() + ",")
                .append("\"totalBatchInvoiceAmount\":").append("" + reqBO.getTotalBatchInvoiceAmount() + ",")
                .append("\"enterpriseTaxpayer\":").append(quote(reqBO.getEnterpriseTaxpayer()) + ",")
                .append("\"address\":").append(quote(reqBO.getAddress()) + ",")
                .append("\"tel\":").append(quote(reqBO.getTel()) + ",")
                .append("\"bank\":").append(quote(reqBO.getBank()) + ",")
                .append("\"account\":").append(quote(reqBO.getAccount()) + ",")
                .append("\"billToParty\":").append(quote(reqBO.getBillToParty()) + ",")
                .append("\"billToer\":").append(quote(reqBO.getBillToer()) + ",")
                .append("\"billToContact\":").append(quote(reqBO.getBillToContact()) + ",")
                .append("\"billToProvince\":").append("" + reqBO.getBillToProvince() + ",")
                .append("\"billToCity\":").append("" + reqBO.getBillToCity() + ",")
                .append("\"billToCounty\":").append("" + reqBO.getBillToCounty() + ",")
                .append("\"billToTown\":").append("" + reqBO.getBillToTown() + ",")
                .append("\"billToAddress\":").append(quote(reqBO.getBillToAddress()))
                .append("}");

        // Field order is fixed by the appends above. Every field except the last, billToAddress,
        // is followed by a comma, so the object closes without a trailing comma.
        return sb.toString();
    }

    /**
     * 将值转为带引号的JSON字符串
     */
    private static String quote(Object value) {
        // String.valueOf turns null into the text "null", so a missing optional field is sent as
        // the quoted string "null" rather than JSON null; fastjson then escapes quotes and
        // backslashes in the value.
        return JSON.toJSONString(String.valueOf(value));
    }

    /**
     * 返回报文转对象
     */
    private BusiApplyInvoiceRspBO resolveRsp(String returnString) {
        // Only the three top-level keys are copied; any other key in the reply is ignored.
        BusiApplyInvoiceRspBO rspBO = new BusiApplyInvoiceRspBO();
        try {
            // Malformed JSON makes parseObject throw, and the catch converts that into a
            // RuntimeException carrying the original exception's text.
            JSONObject rspJsonObject = JSONObject.parseObject(returnString);
            // Casts assume success is a JSON boolean and resultCode and resultMessage are JSON
            // strings; a mismatched type throws ClassCastException, which the catch below rewraps.
            // A missing key yields null rather than an error.
            rspBO.setSuccess((Boolean) rspJsonObject.get("success"));
            rspBO.setResultCode((String) rspJsonObject.get("resultCode"));
            rspBO.setResultMessage((String) rspJsonObject.get("resultMessage"));
            return rspBO;
        } catch (Exception e) {
            // This is logged only at debug level. applyInvoice's catch then replaces the rethrown
            // exception with its generic error, so apart from the stack trace printed there, this
            // is the only record of what failed to parse.
            if(isDebugEnabled) {
                log.debug("调用开票通知接口解析响应报文出错："+ e);
            }
            throw new RuntimeException("调用开票通知接口解析响应报文出错："+ e);
        }
    }
}
