/*
 * Builds a service-fee message for one pay order and sends it through the ESB service-fee push.
 * The customer code is the payer's supplier code from the supplier-info service, and the material
 * code comes from configuration. The order is loaded, then the supplier code is fetched, then the
 * amount is chosen. Each failed step returns code 191140 with its own description and stops before
 * the push. The ESB response code and description are returned unchanged, and nothing is written
 * back to the order.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbPushServiceFeeExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbPushServiceFeeExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySupplierInfoCodeReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySupplierInfoCodeRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbPushServiceFeeExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQrySupplierInfoAbilityService;
import com.zenronix.fsc.common.busi.api.FscPushMemPayFeeBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushMemPayFeeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushMemPayFeeBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 会员费付款单推送ERP：按付款单组装服务费推送报文（物料为会员费物料），调用ESB服务费推送接口
 */
@Service
public class FscPushMemPayFeeBusiServiceImpl implements FscPushMemPayFeeBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPushMemPayFeeBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscUmcQrySupplierInfoAbilityService fscUmcQrySupplierInfoAbilityService;
    @Autowired
    private FscEsbPushServiceFeeExternalService fscEsbPushServiceFeeExternalService;

    /** 会员费物料编码 */
    @Value("${MEM_FEE_MATERIAL_CODE}")
    private String memFeeMaterialCode;

    @Override
    public FscPushMemPayFeeBusiRspBO dealFscPushMemFee(FscPushMemPayFeeBusiReqBO reqBO) {
        FscPushMemPayFeeBusiRspBO rspBO = new FscPushMemPayFeeBusiRspBO();
        FscOrderPO qryOrder = new FscOrderPO();
        qryOrder.setFscOrderId(reqBO.getFscOrderId());
        // The order is looked up by id alone, with no tenant condition.
        FscOrderPO orderPO = fscOrderMapper.getModelBy(qryOrder);
        if (orderPO == null) {
            rspBO.setRespCode("191140");
            rspBO.setRespDesc("根据付款单ID未查询到数据");
            return rspBO;
        }
        if (orderPO.getPayerId() == null) {
            rspBO.setRespCode("191140");
            rspBO.setRespDesc("付款方ID不能为空");
            return rspBO;
        }
        FscUmcQrySupplierInfoCodeReqBO supplierReqBO = new FscUmcQrySupplierInfoCodeReqBO();
        supplierReqBO.setSupplierId(orderPO.getPayerId());
        FscUmcQrySupplierInfoCodeRspBO supplierRspBO = fscUmcQrySupplierInfoAbilityService.qrySupplierInfoCode(supplierReqBO);
        // hasText also rejects a code made only of whitespace. The supplier service's own
        // description is appended to the failure message.
        if (!"0000".equals(supplierRspBO.getRespCode()) || !StringUtils.hasText(supplierRspBO.getSupplierCode())) {
            rspBO.setRespCode("191140");
            rspBO.setRespDesc("付款方[" + orderPO.getPayerId() + "]客户编码查询失败：" + supplierRspBO.getRespDesc());
            return rspBO;
        }
        // The actual amount wins when present, otherwise the total charge is used; for example, a
        // null actual amount and a total of 80 sends "80.00".
        BigDecimal feeAmt = orderPO.getActualAmount() != null ? orderPO.getActualAmount() : orderPO.getTotalCharge();
        if (feeAmt == null) {
            rspBO.setRespCode("191140");
            rspBO.setRespDesc("付款单金额为空");
            return rspBO;
        }
        FscEsbPushServiceFeeExternalReqBO pushReqBO = new FscEsbPushServiceFeeExternalReqBO();
        pushReqBO.setFscOrderId(String.valueOf(orderPO.getFscOrderId()));
        pushReqBO.setExtSaleOrgCode(orderPO.getExtSaleOrgCode());
        pushReqBO.setCustomerCode(supplierRspBO.getSupplierCode());
        pushReqBO.setExtContractNo(orderPO.getExtContractNo());
        pushReqBO.setExtContractName(orderPO.getExtContractName());
        pushReqBO.setExtCmContractNo(orderPO.getExtCmContractNo());
        pushReqBO.setMaterialCode(memFeeMaterialCode);
        // Quantity is fixed at one and sent as a string.
        pushReqBO.setOrderNum("1");
        // The amount is rounded half-up to two places and printed without an exponent: 12.345
        // becomes "12.35", and 1E+3 becomes "1000.00".
        pushReqBO.setFeeAmt(feeAmt.setScale(2, RoundingMode.HALF_UP).toPlainString());
        pushReqBO.setRemark("会员费");
        log.debug("会员费推送入参：{}", JSON.toJSONString(pushReqBO));
        // The ESB result is passed straight back; a non-0000 code is not turned into an exception
        // here.
        FscEsbPushServiceFeeExternalRspBO pushRspBO = fscEsbPushServiceFeeExternalService.dealPushServiceFee(pushReqBO);
        rspBO.setRespCode(pushRspBO.getRespCode());
        rspBO.setRespDesc(pushRspBO.getRespDesc());
        return rspBO;
    }
}
