/*
 * Submits an invoice application to an external supplier through an ESB gateway. submitInvoice
 * calls initReqBO, which fills defaults and supplier-specific fields on the request in place. The
 * request is then serialized, given a supplierOrder value shaped per supplier, wrapped by
 * EsbParamUtil and posted with SSLClient. The reply is checked by supplier: for JD_SUP_ID_VOP only
 * when JD_VERIFY_ENABLE is true and against JD_SUCCESS_CODE; for JD_SUP_ID it must be "0000"; for
 * any other supplier only when a result code is present. The supplier ids themselves are read from
 * the Spring Environment at each use.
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

/**
 * @ClassName:FscInvoiceSubmitExternalServiceImpl
 * @Description:电商开票提交
 */
@Service
public class FscInvoiceSubmitExternalServiceImpl implements FscInvoiceSubmitExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscInvoiceSubmitExternalServiceImpl.class);

    @Autowired
    private Environment environment;

    /**
     * These hold property names, not ids; the ids are looked up with environment.getProperty each
     * time they are compared.
     */
    private static final String JD_SUP_ID = "JD_SUP_ID";

    private static final String JD_SUP_ID_VOP = "JD_SUP_ID_VOP";

    @Value("${esb.invoiceApply.url:http://203.0.113.10:8001/OSN/api/invoiceApply/v1}")
    private String URL;

    /**
     * When false, replies for the JD_SUP_ID_VOP supplier are returned without any result-code
     * check.
     */
    @Value("${esb.invoiceApply.jdVerifyEnable:false}")
    private Boolean JD_VERIFY_ENABLE;

    @Value("${esb.invoiceApply.jdSuccess:0004}")
    private String JD_SUCCESS_CODE;

    /**
     * Has no default value, unlike the other settings; initReqBO copies it into invoiceOrg for the
     * two configured suppliers.
     */
    @Value("${esb.invoiceApply.jd.org}")
    private String BASIC_INVOICE_ORG_JD;

    /**
     * Used as the townCode when the caller leaves it blank.
     */
    private final static String ZORE = "0";

    @Override
    public FscInvoiceSubmitExternalRspBO submitInvoice(FscInvoiceSubmitExternalReqBO reqBO) {

        if (log.isDebugEnabled()) {
            log.debug("开票提交请求电商入参:{}", JSON.toJSONString(reqBO));
        }
        // Must run before the request is serialized on the next lines, because it changes the
        // request in place and the defaults must reach the outgoing JSON.
        initReqBO(reqBO);
        String systemCode = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(reqBO));
        // supplierId must be non-null here. For the configured suppliers, extOrderNos [A, B] is
        // sent as the string "A,B"; for others it stays a JSON array.
        if (reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID)) || reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID_VOP))) {
            jsonObject.put("supplierOrder", StringUtils.join(reqBO.getExtOrderNos().toArray(), ","));
        } else {
            jsonObject.put("supplierOrder", reqBO.getExtOrderNos());
        }

        String reqEsbJson = EsbParamUtil.getEsbReqStr(JSON.toJSONString(jsonObject), systemCode, "BUSINESS_PAY");
        if (log.isDebugEnabled()) {
            log.debug("请求ESB电商开票提交入参:{},URL:{}", reqEsbJson, URL);
        }
        String rspJson = SSLClient.doPost(URL, reqEsbJson);
        if (log.isDebugEnabled()) {
            log.debug("请求ESB电商开票提交出参:{}", rspJson);
        }
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194320", "请求请求ESB电商开票提交接口返回空");
        }
        FscInvoiceSubmitExternalRspBO rspBO = JSON.parseObject(rspJson, FscInvoiceSubmitExternalRspBO.class);
        // The JD_SUP_ID_VOP case is tested first, so it takes precedence if both properties
        // resolve to the same id.
        if (reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID_VOP))) {
            if (JD_VERIFY_ENABLE) {
                if (!JD_SUCCESS_CODE.equals(rspBO.getResultCode())) {
                    throw new FscBusinessException("194320", rspBO.getResultMessage());
                }
            }
        } else if (reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID))) {
            if (!"0000".equals(rspBO.getResultCode())) {
                throw new FscBusinessException("194320", rspBO.getResultMessage());
            }
        } else {
            // A blank result code is treated as success for these suppliers.
            if (StringUtils.isNotBlank(rspBO.getResultCode())) {
                if (!"0000".equals(rspBO.getResultCode())) {
                    throw new FscBusinessException("194320", rspBO.getResultMessage());
                }
            }
        }
        return rspBO;
    }

    /**
     * Copies extOrderNos into extOrderIds and sets invoiceType on every call; most other fields
     * are set only when the caller left them null or blank.
     */
    private void initReqBO(FscInvoiceSubmitExternalReqBO reqBO) {
        String jdSupId = environment.getProperty(JD_SUP_ID);
        String jdSupIdVop = environment.getProperty(JD_SUP_ID_VOP);
        //电商下单订单编号
        reqBO.setExtOrderIds(reqBO.getExtOrderNos());
        //公司信息
        if (reqBO.getSupplierId().equals(jdSupId) || reqBO.getSupplierId().equals(jdSupIdVop)) {
            // For the configured suppliers, the account, bank, address and phone values are copied
            // into the enterprise fields, invoiceOrg is set from configuration and currentBatch is
            // set to 1.
            reqBO.setEnterpriseBankAccount(reqBO.getAccount());
            reqBO.setEnterpriseBankName(reqBO.getBank());
            reqBO.setEnterpriseRegAddress(reqBO.getAddress());
            reqBO.setEnterpriseRegPhone(reqBO.getPhone());
            reqBO.setInvoiceOrg(BASIC_INVOICE_ORG_JD);
            //电商起始批次号
            reqBO.setCurrentBatch(1L);
        }
        //电商发票总批次
        if (null == reqBO.getTotalBatch()) {
            reqBO.setTotalBatch(FscConstants.BASIC_INVOICE_BATCH_NUM);
        }
        //开票内容
        if (null == reqBO.getBizInvoiceContent()) {
            reqBO.setBizInvoiceContent(FscConstants.BASIC_INVOICE_CONTENT);
        }
        //开票渠道
        if (null == reqBO.getInvoiceOrg()) {
            // Applies only when invoiceOrg is still null at this point.
            reqBO.setInvoiceOrg("6");
        }
        if (null == reqBO.getInvoiceNum()) {
            // Defaults to the number of order numbers, so three extOrderNos give an invoiceNum of
            // 3.
            reqBO.setInvoiceNum(reqBO.getExtOrderNos().size());
        }
        //开票金额
        if (null == reqBO.getTotalBatchInvoiceAmount()) {
            // When unset, the invoice amount defaults to totalCharge.
            reqBO.setTotalBatchInvoiceAmount(reqBO.getTotalCharge());
        }
        //开票日期
        if (null == reqBO.getBillDate()) {
            // Defaults to the current date as formatted by DateUtils.dateToStr.
            reqBO.setBillDate(DateUtils.dateToStr(new Date()));
        }
        if (StringUtils.isBlank(reqBO.getTownCode())) {
            reqBO.setTownCode(ZORE);
        }
        if (reqBO.getSupplierId().equals(jdSupId) || reqBO.getSupplierId().equals(jdSupIdVop)) {
            // Only "00" maps to "24"; any other value, including null, maps to "23".
            if ("00".equals(reqBO.getInvoiceType())) {
                //京东电子普票
                reqBO.setInvoiceType("24");
            } else {
                //京东电子专票
                //电商开票类型
                reqBO.setInvoiceType("23");
            }
        } else {
            // For other suppliers, invoiceType is replaced by the combined code that
            // FscConstants.invoiceCombine builds from invoiceCategory and invoiceType, converted
            // to a string.
            reqBO.setInvoiceType(Convert.toStr(FscConstants.invoiceCombine(reqBO.getInvoiceCategory(), reqBO.getInvoiceType())));
        }
    }

}
