/*
 * Submits an invoice application for a batch of supplier orders by HTTPS POST to the configured
 * ESB endpoint and returns the parsed reply. submitInvoice first fills defaults in place through
 * initReqBO. It then reads the hsn value from the property SUPPLIER_ID_ plus the supplier id. When
 * the supplier id equals the JD_SUP_ID property, the request is copied into
 * FscInvoiceSubmitExternalJDReqBO, its order numbers are joined, and addressChange fills region
 * codes from a second POST before wrapping; other suppliers are wrapped as they are. A blank
 * reply, or a result code other than 0000, ends in FscBusinessException 194320.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalJDReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscInvoiceSubmitExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EsbParamUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

import cn.hutool.core.convert.Convert;
import com.alibaba.fastjson.serializer.SerializerFeature;
@Service
public class FscInvoiceSubmitExternalServiceImpl implements FscInvoiceSubmitExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscInvoiceSubmitExternalServiceImpl.class);

    @Autowired
    private Environment environment;
    //供应商为京东
    private static final String JD_SUP_ID="JD_SUP_ID";

    /**
     * Endpoint for invoice submission; the literal after the colon is used only when
     * esb.invoiceApply.url is not configured.
     */
    @Value("${esb.invoiceApply.url:http://203.0.113.10:8001/OSN/api/invoiceApply/v1}")
    private String URL;

    /**获取京东地址*/
    @Value("${esb.getJDAddressFromAddress.url}")
    private String GET_ADDR_URL;

    /**常量0*/
    private static final String ZORE = "0";

    @Override
    public FscInvoiceSubmitExternalRspBO submitInvoice(FscInvoiceSubmitExternalReqBO reqBO) {
        if(log.isDebugEnabled()){
            log.debug("开票提交请求电商入参:{}",JSON.toJSONString(reqBO));
        }
        // Defaults must be applied before the branch below, because BeanUtils.copyProperties then
        // copies the already-filled fields, including the mapped invoice type and invoiceOrg, into
        // the JD request object.
        initReqBO(reqBO);
        // hsn is read from the Environment on each call and goes both to the address lookup and to
        // EsbParamUtil; it is null when no SUPPLIER_ID_ property exists for the supplier.
        String hsn = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        String jdSupId = environment.getProperty(JD_SUP_ID);
        String reqEsbJson = "";
        if(reqBO.getSupplierId().equals(jdSupId)){
            FscInvoiceSubmitExternalJDReqBO fscInvoiceSubmitExternalJDReqBO=new FscInvoiceSubmitExternalJDReqBO();
            BeanUtils.copyProperties(reqBO,fscInvoiceSubmitExternalJDReqBO);
            //京东处理特殊处理
            fscInvoiceSubmitExternalJDReqBO.setSupplierOrder(String.join(",", reqBO.getExtOrderNos()));
            addressChange(fscInvoiceSubmitExternalJDReqBO,hsn);
            reqEsbJson=EsbParamUtil.getEsbReqStr(
                    JSON.toJSONString(fscInvoiceSubmitExternalJDReqBO),
                    hsn,
                    "BUSINESS_PAY");
        }else{
            reqEsbJson=EsbParamUtil.getEsbReqStr(
                    JSON.toJSONString(reqBO),
                    hsn,
                    "BUSINESS_PAY");
        }

        if(log.isDebugEnabled()){
            log.debug("请求ESB电商开票提交入参:{},URL:{}",reqEsbJson,URL);
        }
        log.info("申请开票入参:{}",reqEsbJson );
        // Only this reply decides success: blank text throws, and the parsed resultCode must equal
        // exactly 0000.
        String rspJson = SSLClient.doPost(URL, reqEsbJson);
        log.info("申请开票出参:{}",rspJson );
        if(log.isDebugEnabled()){
            log.debug("请求ESB电商开票提交出参:{}",rspJson);
        }
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194320", "请求请求ESB电商开票提交接口返回空");
        }
        FscInvoiceSubmitExternalRspBO rspBO = JSON.parseObject(rspJson, FscInvoiceSubmitExternalRspBO.class);
        if(StringUtils.isBlank(rspBO.getResultCode()) || !"0000".equals(rspBO.getResultCode())){
            throw new FscBusinessException("194320", rspBO.getResultMessage());
        }
        // Reaching this line means resultCode was 0000, and the same code is copied into respCode
        // for the caller.
        rspBO.setRespCode("0000");
        return rspBO;
    }

    /**
     * 京东地址
     * @param fscInvoiceSubmitExternalJDReqBO
     * @param hsn
     */
    private void addressChange(FscInvoiceSubmitExternalJDReqBO fscInvoiceSubmitExternalJDReqBO,String hsn){
        // Posts the receive address together with hsn as a JSON object, then copies provinceId,
        // cityId, countyId and townId from the reply's result object onto the request.
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("address",fscInvoiceSubmitExternalJDReqBO.getReceiveAddr());
        jsonObject.put("hsn",hsn);
        if(log.isDebugEnabled()){
            log.debug("请求京东地址入参:{},URL:{}",jsonObject,GET_ADDR_URL);
        }
        log.info("请求京东地址入参：{}", JSON.toJSONString(jsonObject));
        String rspJson = SSLClient.doPost(GET_ADDR_URL, JSON.toJSONString(jsonObject));
        log.info("请求京东地址出参：{}", rspJson);
        if(log.isDebugEnabled()){
            log.debug("请求京东地址出参:{}",rspJson);
        }
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194320", "请求京东地址接口返回空");
        }
        JSONObject addr = JSON.parseObject(rspJson);
        // A reply without a result object makes the reads below fail, and the catch turns that
        // failure into the same 194320 business exception used for a blank reply.
        try{
            JSONObject result = addr.getJSONObject("result");
            fscInvoiceSubmitExternalJDReqBO.setProvinceCode(result.getString("provinceId"));
            fscInvoiceSubmitExternalJDReqBO.setCityCode(result.getString("cityId"));
            fscInvoiceSubmitExternalJDReqBO.setAreaCode(result.getString("countyId"));
            fscInvoiceSubmitExternalJDReqBO.setTownCode(result.getString("townId"));
        }catch (Exception e){
            throw new FscBusinessException("194320", "请求京东地址接口返回空");
        }
        // Province, city and area codes are required, while the town code is not checked and may
        // stay empty.
        if(StringUtils.isEmpty(fscInvoiceSubmitExternalJDReqBO.getProvinceCode())
                || StringUtils.isEmpty(fscInvoiceSubmitExternalJDReqBO.getCityCode())
                || StringUtils.isEmpty(fscInvoiceSubmitExternalJDReqBO.getAreaCode())){
            throw new FscBusinessException("194320", "请求京东地址接口返回空");

        }
    }

    /**
     * 默认值设置
     * @param reqBO
     */
    private void initReqBO(FscInvoiceSubmitExternalReqBO reqBO) {

        // The JD supplier id is read from the same property as in submitInvoice, so both methods
        // take the same branch for a given supplier.
        String jdSupId = environment.getProperty(JD_SUP_ID);
        if(reqBO.getSupplierId().equals(jdSupId)){
            //京东默认参数处理
            reqBO.setEnterpriseBankAccount(reqBO.getAccount());
            reqBO.setEnterpriseBankName(reqBO.getBank());
            reqBO.setEnterpriseRegAddress(reqBO.getAddress());
            reqBO.setEnterpriseRegPhone(reqBO.getPhone());
            //电商
            reqBO.setInvoiceOrg("10");
        }
        // These three supplier ids also get invoiceOrg 10, and because invoiceOrg is then set, the
        // default of 6 below does not apply to them.
        if(reqBO.getSupplierId().equals("100053") || reqBO.getSupplierId().equals("100054") || reqBO.getSupplierId().equals("1753910763342032896") ){
            //指定供应商
            reqBO.setInvoiceOrg("10");
        }

        if (null == reqBO.getTotalBatch()) {
            reqBO.setTotalBatch(FscConstants.BASIC_INVOICE_BATCH_NUM);
        }
        if (null == reqBO.getBizInvoiceContent()) {
            reqBO.setBizInvoiceContent(FscConstants.BASIC_INVOICE_CONTENT);
        }
        // A supplier not matched above gets 6 only when the caller left invoiceOrg null.
        if (null == reqBO.getInvoiceOrg()) {
            reqBO.setInvoiceOrg("6");
        }
        if (null == reqBO.getInvoiceNum()) {
            // The default is one invoice per external order, so three order numbers give
            // invoiceNum 3.
            reqBO.setInvoiceNum(reqBO.getExtOrderNos().size());
        }
        if (null == reqBO.getTotalBatchInvoiceAmount()) {
            // The batch amount defaults to totalCharge plus adjustAmount, with a null adjustment
            // counted as zero: 100 with an adjustment of -5 gives 95.
            reqBO.setTotalBatchInvoiceAmount(reqBO.getTotalCharge().add(null != reqBO.getAdjustAmount() ? reqBO.getAdjustAmount() : BigDecimal.ZERO));
        }
        // totalCharge itself is then replaced by the same sum, so in that example both values hold
        // 95 unless the caller supplied a batch amount; running initReqBO twice on one object
        // would add the adjustment twice.
        reqBO.setTotalCharge(reqBO.getTotalCharge().add(null != reqBO.getAdjustAmount() ? reqBO.getAdjustAmount() : BigDecimal.ZERO));
        if (null == reqBO.getBillDate()) {
            reqBO.setBillDate(DateUtils.dateToStr(new Date()));
        }
        //乡镇可以为空
        if (StringUtils.isBlank(reqBO.getTownCode())) {
            // A blank town code becomes the string 0.
            reqBO.setTownCode(ZORE);
        }
        //发票类型
        if(reqBO.getSupplierId().equals(jdSupId)){
            // Only the exact code 00 maps to the special type; null or any other value falls to
            // the general type, and the JD supplier uses its own pair of constants.
            if("00".equals(reqBO.getInvoiceType())){
                reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.JD_SPECIAL.toString());
            }else{
                reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.JD_GENERAL.toString());
            }
        }else{
            if("00".equals(reqBO.getInvoiceType())){
                reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.SPECIAL.toString());
            }else{
                reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.GENERAL.toString());
            }
        }
        //发票人
        if(!ObjectUtil.isEmpty(reqBO.getPurchaserId())){
            // A non-empty purchaserId is also written to purchaseId.
            reqBO.setPurchaseId(reqBO.getPurchaserId());
        }
    }

    private static final String JD_SUP_ID_VOP = "JD_SUP_ID_VOP";

    @Value("${esb.invoiceApply.jdVerifyEnable:false}")
    private Boolean JD_VERIFY_ENABLE;

    @Value("${esb.invoiceApply.jdSuccess:0004}")
    private String JD_SUCCESS_CODE;

    @Value("${esb.invoiceApply.jd.org}")
    private String BASIC_INVOICE_ORG_JD;
}
