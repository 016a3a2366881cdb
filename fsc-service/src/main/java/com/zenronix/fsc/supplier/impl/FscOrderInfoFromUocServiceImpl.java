/*
 * Looks up a batch of external order numbers in the order center and reshapes the single response
 * into five maps keyed by external order number: creation time, order id, supplier id, supplier
 * name and company id. The one method builds the request, logs it, makes the remote call, then
 * folds each returned row into all five maps at once. If the response is null or has no rows, the
 * result still carries five empty maps instead of null, so callers can read them without null
 * checks.
 */
package com.zenronix.fsc.supplier.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.supplier.FscOrderInfoFromUocService;
import com.zenronix.fsc.supplier.bo.FscUnacceptedOrderInfoBO;
import com.zenronix.order.pec.ability.es.order.UocPebForFscQryOrderInfoAbilityService;
import com.zenronix.order.pec.ability.es.order.bo.UocPebForFscPebPurRspBO;
import com.zenronix.order.pec.ability.es.order.bo.UocPebForFscQryOrderInfoReqBO;
import com.zenronix.order.pec.ability.es.order.bo.UocPebForFscQryOrderInfoRspBO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/*
 * 订单中心接口获取未验收的订单信息
 */
@Service("fscOrderInfoFromUocService")
public class FscOrderInfoFromUocServiceImpl implements FscOrderInfoFromUocService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscOrderInfoFromUocServiceImpl.class);

    private UocPebForFscQryOrderInfoAbilityService qryOrderInfoAbilityService;

    @Autowired
    public FscOrderInfoFromUocServiceImpl(UocPebForFscQryOrderInfoAbilityService qryOrderInfoAbilityService) {
        this.qryOrderInfoAbilityService = qryOrderInfoAbilityService;
    }

    @Override
    public FscUnacceptedOrderInfoBO getUnacceptedOrder(List<String> extOrderList) {
        FscUnacceptedOrderInfoBO orderInfoBO = new FscUnacceptedOrderInfoBO();
        // Each map is sized from the input list, so extOrderList must not be null; a null list
        // throws here before any remote call.
        Map<String, Date> createTimeMap = new HashMap<>(extOrderList.size() + 1);
        Map<String, Long> orderIdMap = new HashMap<>(extOrderList.size() + 1);
        Map<String, Integer> supplierIdMap = new HashMap<>(extOrderList.size() + 1);
        Map<String, String> supplierNameMap = new HashMap<>(extOrderList.size() + 1);
        Map<String, Long> companyIdMap = new HashMap<>(extOrderList.size() + 1);

        UocPebForFscQryOrderInfoReqBO uocPebPurOrdListAbilityReqBO = new UocPebForFscQryOrderInfoReqBO();
        uocPebPurOrdListAbilityReqBO.setOutOrderNoList(extOrderList);
        LOGGER.debug("调用订单中心服务查询未验收订单信息入参：" + JSON.toJSONString(uocPebPurOrdListAbilityReqBO));
        // One remote call covers the whole batch; its result may be null, and the check below
        // handles that.
        UocPebForFscQryOrderInfoRspBO uocPebPurOrdListAbilityRspBO = qryOrderInfoAbilityService.qryOrderInfoForFsc(uocPebPurOrdListAbilityReqBO);
        LOGGER.debug("调用订单中心服务查询未验收订单信息出参：" + JSON.toJSONString(uocPebPurOrdListAbilityRspBO));
        // Orders the order center does not return get no key in any map, so a lookup for them
        // yields null.
        if (null != uocPebPurOrdListAbilityRspBO &&
                !CollectionUtils.isEmpty(uocPebPurOrdListAbilityRspBO.getUocPebForFscPebPurRspBOList())) {
            for (UocPebForFscPebPurRspBO orderAbilityBO : uocPebPurOrdListAbilityRspBO.getUocPebForFscPebPurRspBOList()) {
                Date createTime = orderAbilityBO.getCreateTime();
                Long orderId = orderAbilityBO.getOrderId();
                // A blank or whitespace-only supplier number gives null, and "1024" gives 1024;
                // non-numeric text throws NumberFormatException, which ends the whole call with no
                // partial result.
                Integer supplierId = StringUtils.hasText(orderAbilityBO.getSupNo()) ? Integer.valueOf(orderAbilityBO.getSupNo()) : null;
                String supplierName = orderAbilityBO.getSupName();
                Long companyId = orderAbilityBO.getProNo();
                // All five maps use the same key, so for one order number they stay aligned; a
                // repeated order number keeps the values of the last row with that number.
                createTimeMap.put(orderAbilityBO.getOutOrderNo(), createTime);
                orderIdMap.put(orderAbilityBO.getOutOrderNo(), orderId);
                supplierIdMap.put(orderAbilityBO.getOutOrderNo(), supplierId);
                supplierNameMap.put(orderAbilityBO.getOutOrderNo(), supplierName);
                companyIdMap.put(orderAbilityBO.getOutOrderNo(), companyId);
            }
        }
        // The maps are set even when empty, so the result object never has null maps.
        orderInfoBO.setCreateTimeMap(createTimeMap);
        orderInfoBO.setOrderIdMap(orderIdMap);
        orderInfoBO.setSupplierIdMap(supplierIdMap);
        orderInfoBO.setSupplierNameMap(supplierNameMap);
        orderInfoBO.setCompanyIdMap(companyIdMap);
        LOGGER.debug("调用订单中心服务查询未验收订单信息supplier出参：" + JSON.toJSONString(orderInfoBO));
        return orderInfoBO;
    }
}
