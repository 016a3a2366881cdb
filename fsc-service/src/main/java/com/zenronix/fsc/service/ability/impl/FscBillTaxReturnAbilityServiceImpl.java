/*
 * Accepts a tax-return request for a settlement order, checks its required fields, loads the order
 * by the numeric orderNo and lets through only an order in the SUBMITTING state. The request is
 * then copied into the business-layer request along with the stored state and id and handed to the
 * business service. On a "0000" reply the order is passed to the order sync service and an empty
 * response is returned. Each failure surfaces as an FscBusinessException, and the sync call is
 * reached only after the business call succeeds.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscBillTaxReturnAbilityService;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillTaxReturnAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillTaxReturnAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillTaxReturnBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillTaxReturnBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillTaxReturnBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = FscBillTaxReturnAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscBillTaxReturnAbilityServiceImpl implements FscBillTaxReturnAbilityService {

    @Autowired
    private FscBillTaxReturnBusiService fscBillTaxReturnBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public FscBillTaxReturnAbilityRspBO dealBillTaxReturn(FscBillTaxReturnAbilityReqBO reqBO) {
        // Validation runs first so that a blank orderNo fails with code 184000 rather than with a
        // NumberFormatException on the conversion below.
        var(reqBO);

        FscOrderPO fscOrderPO = new FscOrderPO();
        // orderNo must be a decimal number within long range; a value such as "A12" throws
        // NumberFormatException, which is not wrapped in a business exception.
        Long orderId = new Long(reqBO.getOrderNo());
        fscOrderPO.setFscOrderId(orderId);

        FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == modelBy) {
            throw new FscBusinessException("188686", "未查询到结算单信息");
        }

        //只有待开票的可以推
        if(!FscConstants.FscInvoiceOrderState.SUBMITTING.equals(modelBy.getOrderState())){
            throw new FscBusinessException("188686", "状态非待开票");
        }

        // The JSON round trip copies request fields by name, and state and id are then set from
        // the stored order so the business layer sees the loaded values.
        FscBillTaxReturnBusiReqBO fscBillTaxReturnBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillTaxReturnBusiReqBO.class);

        fscBillTaxReturnBusiReqBO.setOrderState(modelBy.getOrderState());
        fscBillTaxReturnBusiReqBO.setFscOrderId(orderId);


        FscBillTaxReturnBusiRspBO fscBillTaxReturnBusiRspBO = fscBillTaxReturnBusiService.dealBillTaxReturn(fscBillTaxReturnBusiReqBO);


        // Any code other than "0000", including a null code, becomes a business exception that
        // carries the business service's own description.
        if (!"0000".equals(fscBillTaxReturnBusiRspBO.getRespCode())) {
            throw new FscBusinessException("188686", fscBillTaxReturnBusiRspBO.getRespDesc());
        }

        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);


        return new FscBillTaxReturnAbilityRspBO();
    }


    /**
     * Checks only that busiType, orderNo and yCompanyNo are non-blank; a whitespace-only value
     * counts as blank and fails with code 184000.
     */
    private void var(FscBillTaxReturnAbilityReqBO reqBO) {
        if (StringUtils.isBlank(reqBO.getBusiType())) {
            throw new FscBusinessException("184000", "入参[busiType]为空");
        }
        if (StringUtils.isBlank(reqBO.getOrderNo())) {
            throw new FscBusinessException("184000", "入参[orderNo]为空");
        }
        if (StringUtils.isBlank(reqBO.getYCompanyNo())) {
            throw new FscBusinessException("184000", "入参[y_company_no]为空");
        }



    }

}
