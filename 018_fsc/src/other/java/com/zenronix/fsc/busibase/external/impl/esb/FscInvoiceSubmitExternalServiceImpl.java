/*
 * Submits an invoice application to the ESB invoice-apply endpoint and returns the parsed reply.
 * submitInvoice first lets initReqBO write defaults and supplier-specific fields into the request.
 * It then serializes the request, sets supplierOrder, wraps the body with EsbParamUtil under a
 * per-supplier app key and posts it with SSLClient. The two JD supplier IDs are read from
 * Environment on every call, and they decide how supplierOrder is shaped and how strictly
 * resultCode is checked. Any rejection is thrown as FscBusinessException with code 194320.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscInvoiceSubmitExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EsbParamUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class FscInvoiceSubmitExternalServiceImpl  implements FscInvoiceSubmitExternalService {
    private final static Logger log = LoggerFactory.getLogger(FscInvoiceSubmitExternalServiceImpl.class);
    @Autowired
    private Environment environment;
    /**
     * These are the names of the Environment properties that hold the two JD supplier IDs; the IDs
     * themselves are looked up on each call.
     */
    private static final String JD_SUP_ID = "JD_SUP_ID";
    private static final String JD_SUP_ID_VOP = "JD_SUP_ID_VOP";
    @Value("${esb.invoiceApply.url:http://203.0.113.10:8001/OSN/api/invoiceApply/v1}")
    private String URL;
    /**
     * This flag only gates the resultCode check for the JD_SUP_ID_VOP supplier, so with the
     * default false such replies are never rejected.
     */
    @Value("${esb.invoiceApply.jdVerifyEnable:false}")
    private Boolean JD_VERIFY_ENABLE;
    @Value("${esb.invoiceApply.jdSuccess:0004}")
    private String JD_SUCCESS_CODE;
    /**
     * This has no default, so the property must be defined; it becomes invoiceOrg for both JD
     * suppliers.
     */
    @Value("${esb.invoiceApply.jd.org}")
    private String BASIC_INVOICE_ORG_JD;
    private static final String ZORE = "0";
    @Override
    public FscInvoiceSubmitExternalRspBO submitInvoice(FscInvoiceSubmitExternalReqBO reqBO) {
        if(log.isDebugEnabled()){
            log.debug("开票提交请求电商入参:{}",JSON.toJSONString(reqBO));
        }
        // This must run before serialization, because the defaults it writes into reqBO have to
        // appear in the JSON that is sent.
        initReqBO(reqBO);
        // For supplierId 100055 this reads property SUPPLIER_ID_100055, and it yields null when
        // that property is unset; a null supplierId fails at the equals call below.
        String appKey = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(reqBO));
        // JD suppliers get the order numbers as one comma-joined string, e.g. [A1, B2] becomes
        // "A1,B2"; every other supplier gets them as a JSON array.
        if(reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID)) || reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID_VOP))){
            jsonObject.put("supplierOrder", StringUtils.join(reqBO.getExtOrderNos().toArray(), ","));
        }else{
            jsonObject.put("supplierOrder",reqBO.getExtOrderNos());
        }
        //json转换
        String reqEsbJson = EsbParamUtil.getEsbReqStr(JSON.toJSONString(jsonObject), appKey, "BUSINESS_PAY");
        if (log.isDebugEnabled()) {
            log.debug("请求ESB电商开票提交入参:{},URL:{}", reqEsbJson,URL);
        }
        //调用服务
        String rspJson = SSLClient.doPost(URL, reqEsbJson);
        if (log.isDebugEnabled()) {
            log.debug("请求ESB电商开票提交出参:{}", rspJson);
        }
        if(StringUtils.isBlank(rspJson)){
            throw new FscBusinessException("194320","请求请求ESB电商开票提交接口返回空");
        }
        FscInvoiceSubmitExternalRspBO rspBO =JSON.parseObject(rspJson,FscInvoiceSubmitExternalRspBO.class);
        // Strictness differs per supplier. VOP replies are checked only when JD_VERIFY_ENABLE is
        // on, and then against JD_SUCCESS_CODE. JD replies need exactly 0000, so a missing
        // resultCode fails. Other suppliers pass with a blank resultCode and fail only on a
        // non-blank value other than 0000.
        if (reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID_VOP))) {
            if (JD_VERIFY_ENABLE && !JD_SUCCESS_CODE.equals(rspBO.getResultCode()) ){
                throw new FscBusinessException("194320",rspBO.getResultMessage());
            }
        }else if(reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID))){
            if (!"0000".equals(rspBO.getResultCode())) {
                throw new FscBusinessException("194320",rspBO.getResultMessage());
            }
        }else{
            if (StringUtils.isNotBlank(rspBO.getResultCode()) && !"0000".equals(rspBO.getResultCode())) {
                throw new FscBusinessException("194320",rspBO.getResultMessage());
            }
        }
        return rspBO;
    }
    /**
     * This changes reqBO in place; the local JD variables reuse the constant names but hold the
     * property values. Values set by the caller are kept, except extOrderIds and invoiceType, and
     * for JD suppliers the enterprise fields, invoiceOrg and currentBatch, which are always
     * overwritten.
     */
    private void initReqBO(FscInvoiceSubmitExternalReqBO reqBO){
        String JD_SUP_ID = environment.getProperty("JD_SUP_ID");
        String JD_SUP_ID_VOP = environment.getProperty("JD_SUP_ID_VOP");
        reqBO.setExtOrderIds(reqBO.getExtOrderNos());
        //电商特殊赋值
        if(reqBO.getSupplierId().equals(JD_SUP_ID)||reqBO.getSupplierId().equals(JD_SUP_ID_VOP)){
            reqBO.setEnterpriseBankAccount(reqBO.getAccount());
            reqBO.setEnterpriseBankName(reqBO.getBank());
            reqBO.setEnterpriseRegAddress(reqBO.getAddress());
            reqBO.setEnterpriseRegPhone(reqBO.getPhone());
            reqBO.setInvoiceOrg(BASIC_INVOICE_ORG_JD);
            reqBO.setCurrentBatch(1L);
        }
        if (null == reqBO.getTotalBatch()) {
            reqBO.setTotalBatch(FscConstants.BASIC_INVOICE_BATCH_NUM);
        }
        if (null == reqBO.getBizInvoiceContent()) {
            reqBO.setBizInvoiceContent(FscConstants.BASIC_INVOICE_CONTENT);
        }

        // 若开票机构为空，新建默认为6
        if (null == reqBO.getInvoiceOrg()) {
            reqBO.setInvoiceOrg("6");
        }

        if (null == reqBO.getInvoiceNum()) {
            // This defaults to the number of order numbers, e.g. three extOrderNos give invoiceNum
            // 3; extOrderNos must be non-null here.
            reqBO.setInvoiceNum(reqBO.getExtOrderNos().size());
        }
        if (null == reqBO.getTotalBatchInvoiceAmount()) {
            reqBO.setTotalBatchInvoiceAmount(reqBO.getTotalCharge());
        }
        if (null == reqBO.getBillDate()) {
            reqBO.setBillDate(DateUtils.dateToStr(new Date()));
        }
        if (StringUtils.isBlank(reqBO.getTownCode())) {
            // A blank town code, which includes an empty or whitespace-only one, is sent as "0".
            reqBO.setTownCode(ZORE);
        }
        // The invoice type is recoded per supplier. For JD, "00" becomes "2" and any other value,
        // null included, becomes "3". For VOP the same split gives "24" and "23". Other suppliers
        // get invoiceCategory and invoiceType combined by FscConstants.invoiceCombine, as a
        // string.
        if(reqBO.getSupplierId().equals(JD_SUP_ID)){
            if("00".equals(reqBO.getInvoiceType())){
                reqBO.setInvoiceType("2");
            }else{
                reqBO.setInvoiceType("3");
            }
        }else if(reqBO.getSupplierId().equals(JD_SUP_ID_VOP)){
            if("00".equals(reqBO.getInvoiceType())){
                reqBO.setInvoiceType("24");
            }else{
                reqBO.setInvoiceType("23");
            }
        }else{
            //开票类型组合
            reqBO.setInvoiceType(Convert.toStr(FscConstants.invoiceCombine(
                    reqBO.getInvoiceCategory(), reqBO.getInvoiceType())));
        }
    }

}
