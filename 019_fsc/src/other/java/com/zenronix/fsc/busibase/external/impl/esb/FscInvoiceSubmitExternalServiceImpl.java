/*
 * Submits an invoice application to an ESB endpoint. submitInvoice first lets initReqBO fill
 * defaults into the request in place, then serializes it. It rewrites supplierOrder from
 * extOrderNos: the supplier named by the JD_SUP_ID property gets comma-joined text, and every
 * other supplier gets the raw list. The payload is then wrapped with the supplier's app key and
 * posted via SSLClient. A blank reply, or a non-blank resultCode other than 0000, raises
 * FscBusinessException 194320.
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

@Service
public class FscInvoiceSubmitExternalServiceImpl implements FscInvoiceSubmitExternalService {
    private static final Logger log = LoggerFactory.getLogger(FscInvoiceSubmitExternalServiceImpl.class);

    @Autowired
    private Environment environment;

    /**
     * This names an environment property that holds the special supplier id, not the id itself,
     * and it is looked up on each use.
     */
    private static final String JD_SUP_ID = "JD_SUP_ID";

    @Value("${esb.invoiceApply.url:http://203.0.113.10:8001/OSN/api/invoiceApply/v1}")
    private String URL;

    /**
     *零值常量
     */
    private static final String ZORE = "0";

    @Override
    public FscInvoiceSubmitExternalRspBO submitInvoice(FscInvoiceSubmitExternalReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("开票提交请求电商入参:{}", JSON.toJSONString(reqBO));
        }
        // 设置默认数据
        initReqBO(reqBO);
        // 获取key
        String appKey = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        // 多个订单字符串处理
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(reqBO));
        if (reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID))) {
            // For example, extOrderNos ["A1","B2"] is sent as "A1,B2" here, while other suppliers
            // get the JSON array ["A1","B2"].
            jsonObject.put("supplierOrder", StringUtils.join(reqBO.getExtOrderNos().toArray(),","));
        } else {
            jsonObject.put("supplierOrder", reqBO.getExtOrderNos());
        }
        // 组装ESB请求报文
        String reqEsbJson = EsbParamUtil.getEsbReqStr(JSON.toJSONString(jsonObject), appKey, "BUSINESS_PAY");
        if (log.isDebugEnabled()) {
            log.debug("请求ESB电商开票提交入参:{},URL:{}", reqEsbJson, URL);
        }
        String rspJson = SSLClient.doPost(URL, reqEsbJson);
        if (log.isDebugEnabled()) {
            log.debug("请求ESB电商开票提交出参:{}", rspJson);
        }
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194320","请求请求ESB电商开票提交接口返回空");
        }
        FscInvoiceSubmitExternalRspBO rspBO = JSON.parseObject(rspJson, FscInvoiceSubmitExternalRspBO.class);
        // 返回结果处理
        if (StringUtils.isNotBlank(rspBO.getResultCode()) && !"0000".equals(rspBO.getResultCode())) {
            throw new FscBusinessException("194320",rspBO.getResultMessage());
        }
        return rspBO;
    }

    /**
     * Mutates reqBO in place and needs a non-null supplierId, since equals is called on it. When
     * invoiceNum is null it also needs non-null extOrderNos. Supplier-specific values are set
     * before the null checks, so those checks only fill gaps. For example, invoiceOrg is 544 for
     * the JD_SUP_ID supplier and becomes 6 only for other suppliers that left it unset.
     */
    private void initReqBO(FscInvoiceSubmitExternalReqBO reqBO) {
        String jdSupId = environment.getProperty(JD_SUP_ID);
        // 京东内部信息
        if (reqBO.getSupplierId().equals(jdSupId)) {
            // For that supplier the plain account, bank, address and phone fields are copied into
            // the enterprise fields, and currentBatch is fixed at 1.
            reqBO.setEnterpriseBankAccount(reqBO.getAccount());
            reqBO.setEnterpriseBankName(reqBO.getBank());
            reqBO.setEnterpriseRegAddress(reqBO.getAddress());
            reqBO.setEnterpriseRegPhone(reqBO.getPhone());
            reqBO.setInvoiceOrg("544");
            reqBO.setCurrentBatch(1L);
        }
        // 开票批次数量
        if (null == reqBO.getTotalBatch()) {
            reqBO.setTotalBatch(FscConstants.BASIC_INVOICE_BATCH_NUM);
        }
        // 发票内容
        if (null == reqBO.getBizInvoiceContent()) {
            reqBO.setBizInvoiceContent(FscConstants.BASIC_INVOICE_CONTENT);
        }
        // 开票机构
        if (null == reqBO.getInvoiceOrg()) {
            reqBO.setInvoiceOrg("6");
        }
        // 开票批次张数
        if (null == reqBO.getInvoiceNum()) {
            // Defaults to one invoice per order number, so three extOrderNos give an invoiceNum of
            // 3.
            reqBO.setInvoiceNum(reqBO.getExtOrderNos().size());
        }
        // 开票批次总金额
        if (null == reqBO.getTotalBatchInvoiceAmount()) {
            // Defaults the batch total to totalCharge.
            reqBO.setTotalBatchInvoiceAmount(reqBO.getTotalCharge());
        }
        // 开票时间
        if (null == reqBO.getBillDate()) {
            // Defaults to the current time, formatted by DateUtils.dateToStr.
            reqBO.setBillDate(DateUtils.dateToStr(new Date()));
        }
        // 乡级
        if (StringUtils.isBlank(reqBO.getTownCode())) {
            reqBO.setTownCode(ZORE);
        }
        // 发票介质
        if (reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID))) {
            // For that supplier invoiceType is set only when the category matches PAPER or
            // ELECTRON, and any other category leaves the existing invoiceType unchanged.
            if (FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())) {
                reqBO.setInvoiceType("24");
            } else if (FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())) {
                reqBO.setInvoiceType("23");
            }
            log.info("结算发起开票-京东，发票类型类型为：{}", reqBO.getInvoiceType());
        } else {
            // For every other supplier invoiceType is always overwritten, and a category matching
            // none of the first three checks becomes SPECIAL.
            if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
                reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.ELEC.toString());
            } else if (FscConstants.FscElecInvoiceType.DIG_SPE.equals(reqBO.getInvoiceCategory())) {
                reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.DIG_SPE.toString());
            } else if (FscConstants.FscElecInvoiceType.DIG_ORD.equals(reqBO.getInvoiceCategory())) {
                reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.DIG_ORD.toString());
            } else {
                reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.SPECIAL.toString());
            }
            log.info("结算发起开票-非京东，发票类型类型为：{}", reqBO.getInvoiceType());
        }
    }
}
