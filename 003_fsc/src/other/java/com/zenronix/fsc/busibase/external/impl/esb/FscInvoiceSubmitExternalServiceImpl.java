/*
 * Fills defaults on an invoice-submit request, sends it through the ESB to the supplier and
 * returns the parsed reply. submitInvoice calls initReqBO first, which changes the caller's object
 * in place, and then serializes the request, wraps it with the supplier's hsn and posts it. One
 * configured supplier gets special handling: its account, bank, address and phone are copied into
 * the enterprise fields, and its region codes are cleared after the defaults have run.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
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
 * 开票提交
 */
@Service
public class FscInvoiceSubmitExternalServiceImpl implements FscInvoiceSubmitExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscInvoiceSubmitExternalServiceImpl.class);
    @Autowired
    private Environment environment;
    /**
     * Property name whose value identifies the supplier that gets the special field mapping.
     */
    private static final String JD_SUP_ID = "JD_SUP_ID";
    @Value("${esb.invoiceApply.url:http://203.0.113.10:8001/OSN/api/invoiceApply/v1}")
    private String URL;
    /**
     * Default townCode for requests that give none.
     */
    private static final Integer ZORE = 0;


    @Override
    public FscInvoiceSubmitExternalRspBO submitInvoice(FscInvoiceSubmitExternalReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("开票提交请求电商入参:{}", JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue));
        }
        initReqBO(reqBO);
        // 获取hsn
        String hsn = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        // Serialized without WriteMapNullValue, so null fields are left out of the body, including
        // region codes cleared in initReqBO.
        String reqEsbJson = EsbParamUtil.getEsbReqStr(JSON.toJSONString(reqBO), hsn, "BUSINESS_PAY");
        if (log.isDebugEnabled()) {
            log.debug("请求ESB电商开票提交入参:{},URL:{}", reqEsbJson, URL);
        }
        String rspJson = SSLClient.doPost(URL, reqEsbJson);
        if (log.isDebugEnabled()) {
            log.debug("请求ESB电商开票提交出参:{}", rspJson);
        }
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194320", "请求请求ESB电商开票提交接口返回空");
        } else {
            FscInvoiceSubmitExternalRspBO rspBO = JSON.parseObject(rspJson, FscInvoiceSubmitExternalRspBO.class);
            // A blank resultCode is accepted as success, and only a non-blank code other than 0000
            // becomes an exception carrying the reply's message.
            if (StringUtils.isNotBlank(rspBO.getResultCode()) && !"0000".equals(rspBO.getResultCode())) {
                throw new FscBusinessException("194320", rspBO.getResultMessage());
            }
            return rspBO;
        }
    }

    /**
     * supplierId must be non-null because equals is called on it. Defaults apply only to fields
     * that are still null, so values the caller set are kept.
     */
    private void initReqBO(FscInvoiceSubmitExternalReqBO reqBO) {
        // 京东开票入参转义 (极特殊情况)
        String jdSupId = environment.getProperty(JD_SUP_ID, "100055");
        if (reqBO.getSupplierId().equals(jdSupId)) {
            // When the ids match, account, bank, address and phone overwrite the enterprise bank
            // account, bank name, registered address and registered phone.
            reqBO.setEnterpriseBankAccount(reqBO.getAccount());
            reqBO.setEnterpriseBankName(reqBO.getBank());
            reqBO.setEnterpriseRegAddress(reqBO.getAddress());
            reqBO.setEnterpriseRegPhone(reqBO.getPhone());
        }

        if (null == reqBO.getTotalBatch()) {
            reqBO.setTotalBatch(FscConstants.BASIC_INVOICE_BATCH_NUM);
        }
        if (null == reqBO.getBizInvoiceContent()) {
            reqBO.setBizInvoiceContent(FscConstants.BASIC_INVOICE_CONTENT);
        }
        if (null == reqBO.getInvoiceOrg()) {
            reqBO.setInvoiceOrg("6");
        }
        if (null == reqBO.getInvoiceNum()) {
            // extOrderNos must be non-null when invoiceNum is missing; a request with three
            // external order numbers and no invoiceNum gets invoiceNum 3.
            reqBO.setInvoiceNum(reqBO.getExtOrderNos().size());
        }
        if (null == reqBO.getTotalBatchInvoiceAmount()) {
            reqBO.setTotalBatchInvoiceAmount(reqBO.getTotalCharge());
        }
        if (null == reqBO.getBillDate()) {
            // Stamped with the current time as formatted by DateUtils.dateToStr.
            reqBO.setBillDate(com.ohaotian.plugin.common.util.DateUtils.dateToStr(new Date()));
        }
        if (reqBO.getTownCode() == null) {
            reqBO.setTownCode(ZORE);
        }
        // 京东开票入参转义 (极特殊情况) 配置为京东时不传省市区县编码
        if (reqBO.getSupplierId().equals(jdSupId)) {
            // This block runs after the townCode default, so for that supplier the 0 set above is
            // replaced by null and the field is then omitted from the JSON.
            reqBO.setProvinceCode(null);
            reqBO.setCityCode(null);
            reqBO.setAreaCode(null);
            reqBO.setTownCode(null);
        }
    }
}
