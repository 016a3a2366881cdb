/*
 * Exposes one POST endpoint that hands a query to the injected business service and maps the
 * outcome back. The request body is copied into the business request type by serializing it to
 * JSON and parsing it back. The business service then runs the query, and a nonzero result code
 * becomes an exception. Otherwise the business response is copied into the endpoint's response
 * type the same way. Nothing is stored between calls beyond the injected service.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityService;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC_GROUP_DEV
 * 大姚对接ERP：查询供应商代销销售明细条目
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityService")
public class FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityServiceImpl implements FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityService {
    /**
     * This is the sole dependency; the endpoint does no querying itself.
     */
    @Autowired
    private FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiService fscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiService;

    @PostMapping("qrySalesAgencySuppliersItem")
    public FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityRspBo qrySalesAgencySuppliersItem(@RequestBody FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityReqBo abilityReqBo) {
        // The fastjson round trip copies properties by name. A property that only the ability
        // request declares is dropped, and one that only the business request declares stays at
        // its default.
        FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo fscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo.class);
        FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo fscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo =
                fscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiService.qrySalesAgencySuppliersItem(fscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo);
        // Zero means success. Any other code, say 5, is rethrown as FscBusinessException with code
        // "5" and the service's message, so no response object is returned.
        if (fscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo.getCode() != 0) {
            throw new FscBusinessException(String.valueOf(fscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo.getCode()), fscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo.getMsg());
        }
        // This is the reverse name-based copy; only properties that the ability response also
        // declares reach the caller.
        return JSONObject.parseObject(JSONObject.toJSONString(fscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo), FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityRspBo.class);
    }
}
