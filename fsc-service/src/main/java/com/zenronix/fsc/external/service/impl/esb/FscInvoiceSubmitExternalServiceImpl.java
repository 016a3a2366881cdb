/*
 * Submits an invoice application through the ESB. submitInvoice first lets initReqBO fill defaults
 * into the caller's request object in place. It then wraps the JSON with the key from
 * SUPPLIER_ID_<supplierId>, posts it with SSLClient and parses the reply. A blank reply, or a
 * non-blank resultCode other than 0000, raises FscBusinessException 188888, and a blank resultCode
 * is accepted as success.
 */
package com.zenronix.fsc.external.service.impl.esb;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscInvoiceSubmitExternalReqBO;
import com.zenronix.fsc.external.api.bo.FscInvoiceSubmitExternalRspBO;
import com.zenronix.fsc.external.api.esb.FscInvoiceSubmitExternalService;
import com.zenronix.fsc.external.utils.EsbParamUtil;
import com.zenronix.fsc.external.utils.SSLClient;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * @Description: 发票提交接口实现
 */
@Service
public class FscInvoiceSubmitExternalServiceImpl implements FscInvoiceSubmitExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscInvoiceSubmitExternalServiceImpl.class);

    @Autowired
    private Environment environment;

    private static final String JD_SUP_ID = "JD_SUP_ID";

    /**
     * The esb.invoiceApply.url property overrides the built-in default endpoint.
     */
    @Value("${esb.invoiceApply.url:http://203.0.113.10:8001/OSN/api/invoiceApply/v1}")
    private String URL;
    /**
     * Fallback town code used when townCode is blank.
     */
    private static final String ZORE = "0";

    @Override
    public FscInvoiceSubmitExternalRspBO submitInvoice(FscInvoiceSubmitExternalReqBO reqBO) {
        if(log.isDebugEnabled()){
            log.debug("开票提交请求电商入参:{}",JSON.toJSONString(reqBO));
        }
        // Must run before serialising, because it mutates reqBO and the defaults have to appear in
        // the JSON that is sent; the caller also sees the modified object afterwards.
        initReqBO(reqBO);
        String supplierKey = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        // Unlike the item query, no WriteMapNullValue feature is passed, so null fields are left
        // out of the JSON.
        String reqEsbJson = EsbParamUtil.getEsbReqStr(JSON.toJSONString(reqBO), supplierKey, "BUSINESS_PAY");
        if (log.isDebugEnabled()) {
            log.debug("请求ESB电商开票提交入参:{},URL:{}", reqEsbJson,URL);
        }
        String rspJson = SSLClient.doPost(URL, reqEsbJson);

        if (log.isDebugEnabled()) {
            log.debug("请求ESB电商开票提交出参:{}", rspJson);
        }
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("188888", "请求请求ESB电商开票提交接口返回空");
        }
        FscInvoiceSubmitExternalRspBO rspBO = JSON.parseObject(rspJson, FscInvoiceSubmitExternalRspBO.class);
        // Only an explicit non-0000 code fails; a null or blank resultCode returns the parsed
        // reply unchanged.
        if (StringUtils.isNotBlank(rspBO.getResultCode()) && !"0000".equals(rspBO.getResultCode())) {
            throw new FscBusinessException("188888", rspBO.getResultMessage());
        }
        return rspBO;
    }

    private void initReqBO(FscInvoiceSubmitExternalReqBO reqBO) {
        // For the supplier configured under JD_SUP_ID, the plain account, bank, address and phone
        // fields are copied into the enterprise-prefixed fields; other suppliers keep those fields
        // as sent.
        String jdSupId = environment.getProperty(JD_SUP_ID);
        if (reqBO.getSupplierId().equals(jdSupId)){
            reqBO.setEnterpriseBankAccount(reqBO.getAccount());
            reqBO.setEnterpriseBankName(reqBO.getBank());
            reqBO.setEnterpriseRegAddress(reqBO.getAddress());
            reqBO.setEnterpriseRegPhone(reqBO.getPhone());
        }
        // Each default below is applied only when the field is null (townCode also when blank), so
        // any value the caller set is kept.
        if (null == reqBO.getTotalBatch()) {
            reqBO.setTotalBatch(FscConstants.BASIC_INVOICE_BATCH_NUM);
        }
        if (null == reqBO.getBizInvoiceContent()) {
            reqBO.setBizInvoiceContent(FscConstants.BASIC_INVOICE_CONTENT);
        }
        if (null == reqBO.getInvoiceOrg()) {
            reqBO.setInvoiceOrg("6");
        }
        // The invoice count defaults to the number of external order numbers, e.g. three entries
        // in extOrderNos gives invoiceNum 3.
        if (null == reqBO.getInvoiceNum()) {
            reqBO.setInvoiceNum(reqBO.getExtOrderNos().size());
        }
        if (null == reqBO.getTotalBatchInvoiceAmount()) {
            // The batch amount defaults to totalCharge.
            reqBO.setTotalBatchInvoiceAmount(reqBO.getTotalCharge());
        }
        if (null == reqBO.getBillDate()) {
            // The bill date defaults to the current time as formatted by DateUtils.dateToStr.
            reqBO.setBillDate(DateUtils.dateToStr(new Date()));
        }
        if (StringUtils.isBlank(reqBO.getTownCode())) {
            reqBO.setTownCode(ZORE);
        }
        // invoiceType is always overwritten rather than defaulted: the ELEC category maps to the
        // electronic type, and any other category, including null, maps to SPECIAL.
        if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
            reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.ELEC.toString());
        } else {
            reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.SPECIAL.toString());
        }
    }
}
