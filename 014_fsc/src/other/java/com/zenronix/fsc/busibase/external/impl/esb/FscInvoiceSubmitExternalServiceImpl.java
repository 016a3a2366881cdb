/*
 * Submits an invoice application to a supplier through the ESB. initReqBO first mutates the
 * caller's request, copying bank and address fields for one configured supplier and filling
 * defaults for batch, content, source, count, amount, date and town. It then sets the invoice type
 * from the category. The filled request is serialized, wrapped with the supplier key and posted. A
 * blank reply, or a non-blank resultCode other than 0000, raises FscBusinessException with code
 * 194320.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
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
public class FscInvoiceSubmitExternalServiceImpl implements FscInvoiceSubmitExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscInvoiceSubmitExternalServiceImpl.class);

    @Autowired
    private Environment environment;
    /**
     * Name of the environment property whose value identifies the supplier that needs the
     * enterprise bank and address fields.
     */
    private static final String JD_SUP_ID = "JD_SUP_ID";

    @Value("${esb.invoiceApply.url:http://203.0.113.10:8001/OSN/api/invoiceApply/v1}")
    private String URL;

    /**
     * Default town code, applied when none is given.
     */
    private static final String ZORE = "0";

    @Override
    public FscInvoiceSubmitExternalRspBO submitInvoice(FscInvoiceSubmitExternalReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("开票提交请求电商入参:{}", JSON.toJSONString(reqBO));
        }
        // 初始化请求bo
        initReqBO(reqBO);
        // The key comes from the property SUPPLIER_ID_ plus the supplierId. It is computed after
        // initReqBO, which does not change supplierId.
        String supplierKey = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        // 组装请求入参
        String reqEsbJson = EsbParamUtil.getEsbReqStr(JSON.toJSONString(reqBO), supplierKey, "BUSINESS_PAY");
        if (log.isDebugEnabled()) {
            log.debug("请求ESB电商开票提交入参:{},URL:{}", reqEsbJson, URL);
        }
        // 执行请求
        String rspJson = SSLClient.doPost(URL, reqEsbJson);
        if (log.isDebugEnabled()) {
            log.debug("请求ESB电商开票提交出参:{}", rspJson);
        }
        // 返回数据处理
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194320", "请求请求ESB电商开票提交接口返回空");
        }
        // The reply is parsed without the escape stripping done by the invoice lookup services.
        FscInvoiceSubmitExternalRspBO rspBO = JSON.parseObject(rspJson, FscInvoiceSubmitExternalRspBO.class);

        // A blank or missing resultCode is treated as success. Only a non-blank code other than
        // 0000 throws, using the reply's message.
        if (StringUtils.isNotBlank(rspBO.getResultCode()) && !"0000".equals(rspBO.getResultCode())) {
            throw new FscBusinessException("194320", rspBO.getResultMessage());
        }
        return rspBO;
    }

    /**
     * Each default fills a field only when it is null, or blank for townCode, so values set by the
     * caller are kept.
     */
    private void initReqBO(FscInvoiceSubmitExternalReqBO reqBO) {
        // 京东开票组装参数
        String jdSupId = environment.getProperty(JD_SUP_ID);
        // This branch requires a non-null supplierId. When it matches the configured supplier,
        // account, bank, address and phone are copied into the enterprise fields.
        if (reqBO.getSupplierId().equals(jdSupId)) {
            // 企业银行账号
            reqBO.setEnterpriseBankAccount(reqBO.getAccount());
            // 企业银行名称
            reqBO.setEnterpriseBankName(reqBO.getBank());
            // 企业注册地址
            reqBO.setEnterpriseRegAddress(reqBO.getAddress());
            // 企业注册电话
            reqBO.setEnterpriseRegPhone(reqBO.getPhone());
        }
        // 批次总数
        if (null == reqBO.getTotalBatch()) {
            reqBO.setTotalBatch(FscConstants.BASIC_INVOICE_BATCH_NUM);
        }
        // 发票内容
        if (null == reqBO.getBizInvoiceContent()) {
            reqBO.setBizInvoiceContent(FscConstants.BASIC_INVOICE_CONTENT);
        }
        // 发票来源
        if (null == reqBO.getInvoiceOrg()) {
            reqBO.setInvoiceOrg("6");
        }
        // 总发票数量
        if (null == reqBO.getInvoiceNum()) {
            // The default count is the number of external order numbers. For example, three order
            // numbers give invoiceNum 3.
            reqBO.setInvoiceNum(reqBO.getExtOrderNos().size());
        }
        // 发票金额
        if (null == reqBO.getTotalBatchInvoiceAmount()) {
            // The batch amount falls back to the request's total charge.
            reqBO.setTotalBatchInvoiceAmount(reqBO.getTotalCharge());
        }
        // 开票日期
        if (null == reqBO.getBillDate()) {
            // The bill date defaults to the current date, formatted by DateUtils.
            reqBO.setBillDate(DateUtils.dateToStr(new Date()));
        }
        // 乡镇信息
        if (StringUtils.isBlank(reqBO.getTownCode())) {
            reqBO.setTownCode(ZORE);
        }
        // 发票类型
        if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
            reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.ELEC.toString());
        } else {
            reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.SPECIAL.toString());
        }
    }
}
