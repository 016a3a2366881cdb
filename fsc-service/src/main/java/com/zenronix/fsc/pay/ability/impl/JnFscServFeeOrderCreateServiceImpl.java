/*
 * Creates a monthly service-fee settlement order and pushes it to SAP in one request.
 * dealServFeeCreate first validates the input with valParam. It then loads the supplier's invoice
 * title and contact details through getInvoiceInfo, copies the request into the business request
 * and draws an order number from getSerial. The business service creates the order. Its id is
 * passed to dealPushSap, and the resulting flag is written back through the push-result service
 * and returned. Each step runs only if the one before it succeeded, except that the push result
 * itself is recorded as returned, whatever its value.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.umc.service.enterprise.UmcQryEnterpriseInfoDetailService;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcEnterpriseContactBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseInfoDetailReqBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseInfoDetailRspBo;
import com.zenronix.dyc.umc.service.invoice.UmcQryInvoiceInfoListPageService;
import com.zenronix.dyc.umc.service.invoice.bo.UmcInvoiceInfoBo;
import com.zenronix.dyc.umc.service.invoice.bo.UmcQryInvoiceInfoListPageReqBo;
import com.zenronix.dyc.umc.service.invoice.bo.UmcQryInvoiceInfoListPageRspBo;
import com.zenronix.fsc.bo.FscOrderInvoiceBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.JnFscServFeeOrderCreateService;
import com.zenronix.fsc.pay.ability.bo.JnFscServFeeOrderCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.JnFscServFeeOrderCreateRspBO;
import com.zenronix.fsc.pay.atom.api.JnFscServFeePushSapAtomService;
import com.zenronix.fsc.pay.atom.bo.JnFscServFeePushSapAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.JnFscServFeePushSapAtomRspBO;
import com.zenronix.fsc.pay.busi.api.JnFscServFeeOrderCreateBusiService;
import com.zenronix.fsc.pay.busi.api.JnFscServFeePushUpdResultBusiService;
import com.zenronix.fsc.pay.busi.bo.JnFscServFeeOrderCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.JnFscServFeeOrderCreateBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.JnFscServFeePushUpdResultBusiReqBO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

//服务费结算单生成完整流程服务
@RestController
@RequestMapping(path = {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.JnFscServFeeOrderCreateService"})
public class JnFscServFeeOrderCreateServiceImpl implements JnFscServFeeOrderCreateService {

    private static final Logger log = LoggerFactory.getLogger(JnFscServFeeOrderCreateServiceImpl.class);

    // Creates the settlement order and returns its id; a non-"0000" reply stops the flow before
    // anything is pushed.
    @Autowired
    private JnFscServFeeOrderCreateBusiService jnFscServFeeOrderCreateBusiService;

    // Serial-number generator used for the order number.
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    // Supplies the supplier's invoice title, tax number and bank details; only the first row
    // returned is used.
    @Autowired
    private UmcQryInvoiceInfoListPageService umcQryInvoiceInfoListPageService;

    // Supplies the enterprise contacts; the first contact becomes the invoice receiver.
    @Autowired
    private UmcQryEnterpriseInfoDetailService umcQryEnterpriseInfoDetailService;

    // Pushes a created order to SAP and reports a flag string.
    @Autowired
    private JnFscServFeePushSapAtomService jnFscServFeePushSapAtomService;

    // Records the SAP push flag against the order; its response is not checked.
    @Autowired
    private JnFscServFeePushUpdResultBusiService jnFscServFeePushUpdResultBusiService;

    /**
     * 服务费结算单生成完整流程服务
     * @param reqBO
     * @return
     */
    @PostMapping(path = {"dealServFeeCreate"})
    public JnFscServFeeOrderCreateRspBO dealServFeeCreate(@RequestBody JnFscServFeeOrderCreateReqBO reqBO){
        //入参校验
        valParam(reqBO);
        //赋值结算单类型（月度服务费）
        reqBO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        //查询供应商发票信息
        FscOrderInvoiceBO supInvoiceInfo = getInvoiceInfo(reqBO.getSupId());

        // The JSON round trip copies fields by property name into the business request. The order
        // flow is set on reqBO before this line so that the copy carries it along.
        JnFscServFeeOrderCreateBusiReqBO jnFscServFeeOrderCreateBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),JnFscServFeeOrderCreateBusiReqBO.class);

        //服务费结算单号获取配置流水号
        StringBuffer keySb = new StringBuffer();
        keySb.append("MONTH_DEAL_SERVICE_FEE_ORDER_NO");
        // The encoding rule code picks the number sequence. Only the first serial in the returned
        // list is used, and getSerial has already checked that it is present and not blank.
        List<String> orderNos = getSerial(keySb.toString());
        jnFscServFeeOrderCreateBusiReqBO.setOrderNo(orderNos.get(0));

        //发票信息
        jnFscServFeeOrderCreateBusiReqBO.setInvoiceBO(supInvoiceInfo);

        //服务费调用总流程（总入口）
        JnFscServFeeOrderCreateBusiRspBO jnFscServFeeOrderCreateBusiRspBO = jnFscServFeeOrderCreateBusiService.dealFeeCreate(jnFscServFeeOrderCreateBusiReqBO);
        // The push to SAP happens only after the order exists. If the create fails, the error is
        // raised with the service's description and nothing is pushed or recorded.
        if (!"0000".equals(jnFscServFeeOrderCreateBusiRspBO.getRespCode())) {
            throw new ZTBusinessException(jnFscServFeeOrderCreateBusiRspBO.getRespDesc());
        }

        //推送sap
        String pushResult = dealPushSap(jnFscServFeeOrderCreateBusiRspBO.getFscOrderId());
        //修改推送结果
        JnFscServFeePushUpdResultBusiReqBO jnFscServFeePushUpdResultBusiReqBO = new JnFscServFeePushUpdResultBusiReqBO();
        // The same flag string is saved on the order and returned to the caller as pushSapFlag.
        jnFscServFeePushUpdResultBusiReqBO.setFscOrderId(jnFscServFeeOrderCreateBusiRspBO.getFscOrderId());
        jnFscServFeePushUpdResultBusiReqBO.setPushResult(pushResult);
        jnFscServFeePushUpdResultBusiService.dealUpdResult(jnFscServFeePushUpdResultBusiReqBO);
        JnFscServFeeOrderCreateRspBO rspBO = new JnFscServFeeOrderCreateRspBO();
        rspBO.setFscOrderId(jnFscServFeeOrderCreateBusiRspBO.getFscOrderId());
        rspBO.setPushSapFlag(pushResult);
        return rspBO;
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void valParam(JnFscServFeeOrderCreateReqBO reqBO){
        if (reqBO == null){
            throw new ZTBusinessException("入参对象不能为空");
        }
        if (reqBO.getSupId() == null){
            throw new ZTBusinessException("供应商id不能为空");
        }
        if (reqBO.getTotalCharge() == null){
            throw new ZTBusinessException("结算金额不能为空");
        }
        // compareTo ignores scale, so 0.00 is rejected just like 0. A negative amount such as -5
        // compares as -1 and passes.
        if (BigDecimal.ZERO.compareTo(reqBO.getTotalCharge()) == 0){
            throw new ZTBusinessException("结算金额不能为0");
        }
        if (reqBO.getTransNo() == null){
            throw new ZTBusinessException("交易流水号不能为空");
        }
        // Both a null list and an empty item list are rejected.
        if (CollectionUtils.isEmpty(reqBO.getRelOrdItemList())){
            throw new ZTBusinessException("结算单明细不能为空");
        }
    }

    /**
     * 获取配置流水号
     * @param key
     */
    private List<String> getSerial(String key) {
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        // The center code "FSC" and org type "-1" are sent together with the rule code to select
        // the sequence.
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(key);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = null;
        // Any exception from the generator becomes error 191203 with a configuration hint, and the
        // original exception is dropped.
        try {
            encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        } catch (Exception e) {
            throw new FscBusinessException("191203", "获取编码异常，请检查编码是否配置正确");
        }
        // A null response, an empty list or a blank first serial also raise 191203, so callers can
        // rely on get(0) holding a non-blank value.
        if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191203", "获取配置流水号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList();
    }

    /**
     * 获取发票信息
     * @param orgId
     * @return
     */
    private FscOrderInvoiceBO getInvoiceInfo(Long orgId){
        UmcQryInvoiceInfoListPageReqBo umcQryInvoiceInfoListPageReqBo = new UmcQryInvoiceInfoListPageReqBo();
        umcQryInvoiceInfoListPageReqBo.setOrgIdWeb(orgId);
        UmcQryInvoiceInfoListPageRspBo umcQryInvoiceInfoListPageRspBo = umcQryInvoiceInfoListPageService.qryInvoiceInfoListPage(umcQryInvoiceInfoListPageReqBo);
        // A null or non-"0000" invoice response raises the "发票信息异常" error. A successful call with
        // no rows raises "未查询到…发票信息" instead.
        if (null != umcQryInvoiceInfoListPageRspBo && "0000".equals(umcQryInvoiceInfoListPageRspBo.getRespCode())) {
            if (CollectionUtils.isEmpty(umcQryInvoiceInfoListPageRspBo.getRows())) {
                throw new ZTBusinessException("未查询到当前供应商" + orgId + "的发票信息");
            }
            UmcQryEnterpriseInfoDetailReqBo umcQryEnterpriseInfoDetailReqBo = new UmcQryEnterpriseInfoDetailReqBo();
            umcQryEnterpriseInfoDetailReqBo.setOrgId(orgId);
            //查询企业详细信息
            UmcQryEnterpriseInfoDetailRspBo umcQryEnterpriseInfoDetailRspBo = umcQryEnterpriseInfoDetailService.qryEnterpriseInfoDetail(umcQryEnterpriseInfoDetailReqBo);
            // The enterprise lookup runs only after invoice rows were found. An empty contact list
            // raises the same "未查询到…发票信息" message as an empty invoice list, while a failed call
            // raises "详细信息异常".
            if (null != umcQryEnterpriseInfoDetailRspBo && "0000".equals(umcQryEnterpriseInfoDetailRspBo.getRespCode())) {
                if (CollectionUtils.isEmpty(umcQryEnterpriseInfoDetailRspBo.getEnterpriseContactBoList())) {
                    throw new ZTBusinessException("未查询到当前供应商" + orgId + "的发票信息");
                }
                UmcEnterpriseContactBo umcEnterpriseContactBo = umcQryEnterpriseInfoDetailRspBo.getEnterpriseContactBoList().get(0);
                UmcInvoiceInfoBo umcInvoiceInfoBo = umcQryInvoiceInfoListPageRspBo.getRows().get(0);
                FscOrderInvoiceBO fscOrderInvoiceBO = new FscOrderInvoiceBO();
                fscOrderInvoiceBO.setBuyName(umcInvoiceInfoBo.getInvoiceTitle());
                fscOrderInvoiceBO.setTaxNo(umcInvoiceInfoBo.getTaxpayerId());
                fscOrderInvoiceBO.setInvoiceType(umcInvoiceInfoBo.getInvoiceType());
                // Integer.parseInt throws NumberFormatException if the invoice class is null or
                // not numeric, and that exception ends the whole create request.
                fscOrderInvoiceBO.setInvoiceCategory(Integer.parseInt(umcInvoiceInfoBo.getInvoiceClass()));
                fscOrderInvoiceBO.setBank(umcInvoiceInfoBo.getBank());
                fscOrderInvoiceBO.setAccount(umcInvoiceInfoBo.getAccount());
                fscOrderInvoiceBO.setAddress(umcInvoiceInfoBo.getAddress());
                fscOrderInvoiceBO.setPhone(umcInvoiceInfoBo.getPhone());
                // The receiver's name, email and phone come from the first enterprise contact, not
                // from the invoice record.
                fscOrderInvoiceBO.setReceiveName(umcEnterpriseContactBo.getContactName());
                fscOrderInvoiceBO.setReceiveEmail(umcEnterpriseContactBo.getEmail());
                fscOrderInvoiceBO.setReceivePhone(umcEnterpriseContactBo.getPhoneNumber());
                return fscOrderInvoiceBO;
            } else {
                throw new ZTBusinessException("查询当前供应商" + orgId + "的详细信息异常");
            }
        } else {
            throw new ZTBusinessException("查询当前供应商" + orgId + "的发票信息异常");
        }
    }

    /**
     * 推送sap
     * @param fscOrderId
     * @return
     */
    private String dealPushSap(Long fscOrderId){
        JnFscServFeePushSapAtomReqBO jnFscServFeePushSapAtomReqBO = new JnFscServFeePushSapAtomReqBO();
        jnFscServFeePushSapAtomReqBO.setFscOrderId(fscOrderId);
        // The flag is passed back as returned. The create flow stores it as the push result
        // whatever its value, and this method does not interpret it.
        JnFscServFeePushSapAtomRspBO jnFscServFeePushSapAtomRspBO = jnFscServFeePushSapAtomService.dealPushSap(jnFscServFeePushSapAtomReqBO);
        return jnFscServFeePushSapAtomRspBO.getPushSapFlag();
    }
}
