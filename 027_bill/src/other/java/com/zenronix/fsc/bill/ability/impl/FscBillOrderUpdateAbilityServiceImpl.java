/*
 * Handles order type changes at approval time. It checks that every item has a settlement-order id
 * and an acceptance-order id, collects the distinct financial type codes, and looks up their names
 * in the configuration center. It then writes the names onto each item and forwards the request to
 * the business-layer update. Input problems return failure code 190000, but a failed name lookup
 * throws ZTBusinessException, so callers must handle both.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.cfc.ability.api.CfcQryFinancialTypeMapAbilityService;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscBillOrderUpdateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderUpdateReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderUpdateRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInfoBusiBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderUpdateBusiRspBO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 变更订单类型服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderUpdateAbilityService")
public class FscBillOrderUpdateAbilityServiceImpl implements FscBillOrderUpdateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderUpdateAbilityServiceImpl.class);

    /**
     * Business-layer service that performs the update once the type names are filled in.
     */
    @Autowired
    private FscBillOrderUpdateBusiService fscBillOrderUpdateBusiService;

    /**
     * Resolves financial type codes to display names in a single batch call.
     */
    @Autowired
    private CfcQryFinancialTypeMapAbilityService cfcQryFinancialTypeMapAbilityService;

    @PostMapping("changeApprovalOrderType")
    public FscBillOrderUpdateRspBO changeApprovalOrderType(@RequestBody FscBillOrderUpdateReqBO reqBO) {
        log.info("审批时更新入参:{}",reqBO);
        // An empty item list is not thrown as an error; the caller gets a response with code
        // 190000, so it must check the respCode.
        if (ObjectUtil.isEmpty(reqBO.getBillOrderInfoBOS())) {
            log.info("更新参数为空");
            FscBillOrderUpdateRspBO fscBillOrderUpdateRspBO = new FscBillOrderUpdateRspBO();
            fscBillOrderUpdateRspBO.setRespCode("190000");
            fscBillOrderUpdateRspBO.setRespDesc("失败");
            return fscBillOrderUpdateRspBO;
        }
        //赋值
        FscBillOrderUpdateBusiReqBO fscBillOrderUpdateBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillOrderUpdateBusiReqBO.class);

        // A set means a code used by several items is queried once. For example, two items with
        // order type "A" and inspection type "B" send just ["A","B"].
        Set<String> financialTypeCodes = new HashSet<>();
        for (FscBillOrderInfoBusiBO item : fscBillOrderUpdateBusiReqBO.getBillOrderInfoBOS()) {
            // Validation runs inside the collection loop, so one item without either id fails the
            // whole request before any lookup or update happens.
            if (ObjectUtil.isEmpty(item.getFscOrderId()) || ObjectUtil.isEmpty(item.getAcceptOrderId())) {
                log.info("结算单id,验收单id为空：{}", item);
                FscBillOrderUpdateRspBO fscBillOrderUpdateRspBO = new FscBillOrderUpdateRspBO();
                fscBillOrderUpdateRspBO.setRespCode("190000");
                fscBillOrderUpdateRspBO.setRespDesc("失败");
                return fscBillOrderUpdateRspBO;
            }
            // Empty codes are skipped, so the lookup may receive an empty list if no item has a
            // type.
            if (!ObjectUtil.isEmpty(item.getOrderBusiType())) {
                financialTypeCodes.add(item.getOrderBusiType());
            }
            if (!ObjectUtil.isEmpty(item.getInspectionBusiType())) {
                financialTypeCodes.add(item.getInspectionBusiType());
            }
        }
        CfcQryFinancialTypeMapAbilityReqBO cfcQryFinancialTypeMapAbilityReqBO = new CfcQryFinancialTypeMapAbilityReqBO();
        cfcQryFinancialTypeMapAbilityReqBO.setFinancialTypeCodes(new ArrayList<>(financialTypeCodes));
        CfcQryFinancialTypeMapAbilityRspBO financialTypeMapAbilityRspBO = cfcQryFinancialTypeMapAbilityService.qryFinancialTypeMap(cfcQryFinancialTypeMapAbilityReqBO);
        //判断调用是否成功
        if(!"0000".equals(financialTypeMapAbilityRspBO.getRespCode())){
            // Unlike the input checks, a lookup failure throws instead of returning a failure
            // code.
            throw new ZTBusinessException(financialTypeMapAbilityRspBO.getRespDesc());
        }
        Map<String, String> financialTypeMapAbilityRspBOReturnMap = financialTypeMapAbilityRspBO.getReturnMap();
        log.info("财务类型：{}",financialTypeMapAbilityRspBOReturnMap);
        for (FscBillOrderInfoBusiBO item : fscBillOrderUpdateBusiReqBO.getBillOrderInfoBOS()) {
            // A code with no entry in the returned map leaves that item's name null, and the
            // update still goes ahead.
            item.setOrderBusiTypeName(financialTypeMapAbilityRspBOReturnMap.get(item.getOrderBusiType()));
            item.setInspectionBusiTypeName(financialTypeMapAbilityRspBOReturnMap.get(item.getInspectionBusiType()));
        }
        log.info("更新订单费用类型入参;{}", fscBillOrderUpdateBusiReqBO);
        // The busi response is converted back through JSON without checking its code, so busi
        // failures reach the caller as returned data.
        FscBillOrderUpdateBusiRspBO fscBillOrderUpdateBusiRspBO = fscBillOrderUpdateBusiService.changeApprovalOrderType(fscBillOrderUpdateBusiReqBO);
        //转化返回报文
        return JSON.parseObject(JSON.toJSONString(fscBillOrderUpdateBusiRspBO), FscBillOrderUpdateRspBO.class);
    }
}
