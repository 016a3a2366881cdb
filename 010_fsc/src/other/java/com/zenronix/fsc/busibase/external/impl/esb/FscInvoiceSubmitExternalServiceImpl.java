/*
 * Submits an e-commerce invoice application to an ESB endpoint. submitInvoice first lets initReqBO
 * fill defaults and supplier-specific fields on the request in place; those changes are what get
 * serialized and sent. It then sets supplierOrder from extOrderNos, wraps the body through
 * EsbParamUtil with the supplier's hsn and BUSINESS_PAY, and posts it with SSLClient. A blank
 * reply, or a non-blank resultCode other than 0000, raises FscBusinessException with code 194320.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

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

/**
 * @Description: 电商开票提交
 */
@Service
public class FscInvoiceSubmitExternalServiceImpl implements FscInvoiceSubmitExternalService {
    private static final Logger log = LoggerFactory.getLogger(FscInvoiceSubmitExternalServiceImpl.class);

    @Autowired
    private Environment environment;

    private static final String JD_SUP_ID = "JD_SUP_ID";

    /**
     * Falls back to a built-in default endpoint when esb.invoiceApply.url is unset.
     */
    @Value("${esb.invoiceApply.url:http://203.0.113.10:8001/OSN/api/invoiceApply/v1}")
    private String URL;
    /**
     * Value used for townCode when the request leaves it blank.
     */
    private static final String ZORE = "0";

    @Override
    public FscInvoiceSubmitExternalRspBO submitInvoice(FscInvoiceSubmitExternalReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("开票提交请求电商入参:{}", JSON.toJSONString(reqBO));
        }
        //数据预处理
        initReqBO(reqBO);
        String hsn = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(reqBO));
        // The supplier configured under JD_SUP_ID gets supplierOrder as one comma-joined string,
        // e.g. [A1, B2] becomes "A1,B2". Other suppliers receive the list as a JSON array.
        if(reqBO.getSupplierId().equals(environment.getProperty("JD_SUP_ID"))){
            jsonObject.put("supplierOrder", StringUtils.join(reqBO.getExtOrderNos().toArray(), ","));
        }else {
            jsonObject.put("supplierOrder", reqBO.getExtOrderNos());
        }
        String reqEsbJson = EsbParamUtil.getEsbReqStr(JSON.toJSONString(jsonObject), hsn, "BUSINESS_PAY");
        if (log.isDebugEnabled()) {
            log.debug("请求ESB电商开票提交入参:{},URL:{}", reqEsbJson, URL);
        }
        //请求ESB
        String rspJson = SSLClient.doPost(URL, reqEsbJson);
        if (log.isDebugEnabled()) {
            log.debug("请求ESB电商开票提交出参:{}", rspJson);
        }
        if(StringUtils.isBlank(rspJson)){
            throw new FscBusinessException("194320", "请求请求ESB电商开票提交接口返回空");
        }
        FscInvoiceSubmitExternalRspBO rspBO = JSON.parseObject(rspJson, FscInvoiceSubmitExternalRspBO.class);
        // A blank resultCode counts as success, so only an explicit code other than 0000 fails.
        if (StringUtils.isNotBlank(rspBO.getResultCode()) && !"0000".equals(rspBO.getResultCode())) {
            throw new FscBusinessException("194320", rspBO.getResultMessage());
        }
        return rspBO;
    }

    /**
     * Mutates reqBO in place. For the JD_SUP_ID supplier it copies account, bank, address and
     * phone into the enterprise fields and presets invoiceOrg and currentBatch. Because this runs
     * first, the later null check keeps that preset invoiceOrg, while other suppliers without one
     * get 6.
     */
    private void initReqBO(FscInvoiceSubmitExternalReqBO reqBO) {
        String jdSupId = environment.getProperty("JD_SUP_ID");
        if(reqBO.getSupplierId().equals(jdSupId)){
            //京东专用字段
            reqBO.setEnterpriseBankAccount(reqBO.getAccount());
            reqBO.setEnterpriseBankName(reqBO.getBank());
            reqBO.setEnterpriseRegAddress(reqBO.getAddress());
            reqBO.setEnterpriseRegPhone(reqBO.getPhone());
            reqBO.setInvoiceOrg("544");
            reqBO.setCurrentBatch(1L);
        }
        //只要不是空就用传过来的数据
        if(null == reqBO.getTotalBatch()){
            reqBO.setTotalBatch(FscConstants.BASIC_INVOICE_BATCH_NUM);
        }
        if (null == reqBO.getBizInvoiceContent()) {
            reqBO.setBizInvoiceContent(FscConstants.BASIC_INVOICE_CONTENT);
        }
        if(null==reqBO.getInvoiceOrg()){
            reqBO.setInvoiceOrg("6");
        }
        if(null == reqBO.getInvoiceNum()){
            // Defaults to the count of external order numbers, e.g. three extOrderNos give an
            // invoiceNum of 3.
            reqBO.setInvoiceNum(reqBO.getExtOrderNos().size());
        }
        if(null == reqBO.getTotalBatchInvoiceAmount()){
            reqBO.setTotalBatchInvoiceAmount(reqBO.getTotalCharge());
        }
        if(null == reqBO.getBillDate()){
            reqBO.setBillDate(DateUtils.dateToStr(new Date()));
        }
        if(StringUtils.isBlank(reqBO.getTownCode())){
            reqBO.setTownCode(ZORE);
        }
        // invoiceType is always overwritten, never kept from the caller. The ELEC category maps to
        // the electronic type and every other category maps to SPECIAL.
        if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
            reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.ELEC.toString());
        } else {
            reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.SPECIAL.toString());
        }
    }
}
