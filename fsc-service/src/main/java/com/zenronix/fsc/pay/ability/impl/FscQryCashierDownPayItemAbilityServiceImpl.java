/*
 * Serves two POST endpoints that return, for each pay-order item, the payee bank name, account and
 * account name for offline payment. Both load items, de-duplicate their payee IDs, look up
 * merchants by those IDs as org IDs in checkFscMerchantPOS, fetch the merchants' payee rows in one
 * query in getFscMerchantPayeePOS, and join each item to its payee through an orgId-to-merchantId
 * map and a merchantId-to-payee map. A missing item, merchant or payee fails the whole request
 * with a FscBusinessException coded 190000 rather than returning a partial list. The second
 * endpoint also filters pay orders by type.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscPayInfoMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscQryCashierDownPayItemAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscQryCashierDownPayItemAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQryCashierDownPayItemAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscQryCashierDownPayItemBO;
import com.zenronix.fsc.pay.ability.bo.PayBo;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscPayInfoPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller under a path built from the service interface name, so both
 * endpoints take a JSON request body over HTTP POST.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQryCashierDownPayItemAbilityService")
public class FscQryCashierDownPayItemAbilityServiceImpl implements FscQryCashierDownPayItemAbilityService {
    /**
     * Mappers for pay orders, pay-order items, merchants and merchant payees; each is queried by
     * filling a PO with criteria and calling getList or getModelBy.
     */
    @Autowired
    private FscPayInfoMapper fscPayInfoMapper;
    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    /**
     * Builds the offline-payment bank details for each item of a pay order. Each item's payeeId is
     * treated as an organization ID, mapped to a merchant, and then mapped to that merchant's
     * payee bank information.
     */
    @PostMapping(value = "qryCashierDownPayItem")
    public FscQryCashierDownPayItemAbilityRspBO qryCashierDownPayItem(@RequestBody FscQryCashierDownPayItemAbilityReqBO abilityReqBO) {
        // Validation runs first so no mapper is queried without a pay order ID; checkFscPayInfo
        // only confirms the pay order exists, and its record is not used afterwards.
        check(abilityReqBO);
        //付款单是否存在
        checkFscPayInfo(abilityReqBO);
        //付款单明细是否存在
        List<FscPayOrderInfoItemPO> list = checkFscPayOrderInfoItemPOS(abilityReqBO);
        //根据明细获取商户是否存在
        List<FscMerchantPO> fscMerchantMapperList = checkFscMerchantPOS(list);
        //根据商户id集合获取商户收款信息
        List<FscMerchantPayeePO> fscMerchantPayeePoList = getFscMerchantPayeePOS(fscMerchantMapperList);
        //商户id和商户收款信息对象的map
        Map<Long, FscMerchantPayeePO> fscMerchantPayeePoMap = fscMerchantPayeePoList.stream().collect(Collectors.toMap(FscMerchantPayeePO::getMerchantId, o -> o));
        //组织id和商户id的map
        Map<Long, Long> fscMerchantMap = fscMerchantMapperList.stream().collect(Collectors.toMap(FscMerchantPO::getOrgId, FscMerchantPO::getMerchantId));
        ArrayList<FscQryCashierDownPayItemBO> fscQryCashierDownPayItemBoS = new ArrayList<>();
        // Output keeps the item order returned by the mapper, one entry per item, so several items
        // with the same payee repeat the same bank details.
        list.forEach(fscPayOrderInfoItemPoModel -> {
            FscQryCashierDownPayItemBO fscQryCashierDownPayItemBo = new FscQryCashierDownPayItemBO();
            //明细id
            fscQryCashierDownPayItemBo.setPayOrderItemId(fscPayOrderInfoItemPoModel.getPayOrderItemId());
            //付款单编码
            fscQryCashierDownPayItemBo.setPayObjectNo(fscPayOrderInfoItemPoModel.getPayObjectNo());
            //付款单明细金额
            fscQryCashierDownPayItemBo.setPayOrderItemAmount(fscPayOrderInfoItemPoModel.getPayOrderItemAmount());
            // Both map lookups must hit. If the merchant has no payee row, the outer get returns
            // null and a business error is returned.
            FscMerchantPayeePO payeePo = fscMerchantPayeePoMap.get(fscMerchantMap.get(fscPayOrderInfoItemPoModel.getPayeeId()));
            if (payeePo == null) {
                throw new FscBusinessException("190000", "付款单明细中有商户未配置收款信息，请联系管理员");
            }
            fscQryCashierDownPayItemBo.setPayBankName(payeePo.getPayeeBankName());
            fscQryCashierDownPayItemBo.setPayBankAccount(payeePo.getPayeeBankAccount());
            fscQryCashierDownPayItemBo.setPayeeAccountName(payeePo.getPayeeAccountName());
            fscQryCashierDownPayItemBoS.add(fscQryCashierDownPayItemBo);
        });
        // A response built here always carries code 0000, because every failure above leaves by
        // exception.
        FscQryCashierDownPayItemAbilityRspBO lianDongFscQryCashierDownPayItemAbilityRspBo = new FscQryCashierDownPayItemAbilityRspBO();
        lianDongFscQryCashierDownPayItemAbilityRspBo.setRespCode("0000");
        lianDongFscQryCashierDownPayItemAbilityRspBo.setRespDesc("成功");
        lianDongFscQryCashierDownPayItemAbilityRspBo.setFscQryCashierDownPayItemList(fscQryCashierDownPayItemBoS);
        return lianDongFscQryCashierDownPayItemAbilityRspBo;
    }

    /**
     * 按业务单据（结算单/采购单）查询线下付款的收款信息：先按业务单据id（或单据id）找到付款单明细，
     * 再按付款类型过滤付款单，收款银行信息的取法与 qryCashierDownPayItem 相同。
     */
    @Override
    @PostMapping(value = "qryOrderListCashierDownPayItem")
    public FscQryCashierDownPayItemAbilityRspBO qryOrderListCashierDownPayItem(@RequestBody FscQryCashierDownPayItemAbilityReqBO abilityReqBO) {
        // At least one of the two keys must be set; payOrderId is not required here and is only
        // copied into the item queries as an extra criterion.
        if (CollectionUtils.isEmpty(abilityReqBO.getPayObjectIds()) && abilityReqBO.getOrderId() == null) {
            throw new FscBusinessException("190000", "业务单据id和单据id不能同时为空");
        }
        //按业务单据查询付款单明细
        List<FscPayOrderInfoItemPO> itemList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(abilityReqBO.getPayObjectIds())) {
            // Each distinct payObjectId gets its own item query with orderId and payOrderId copied
            // alongside it, and the results are appended, so three IDs mean three getList calls.
            abilityReqBO.getPayObjectIds().stream().distinct().forEach(payObjectId -> {
                FscPayOrderInfoItemPO itemQry = new FscPayOrderInfoItemPO();
                itemQry.setPayObjectId(payObjectId);
                itemQry.setOrderId(abilityReqBO.getOrderId());
                itemQry.setPayOrderId(abilityReqBO.getPayOrderId());
                itemList.addAll(fscPayOrderInfoItemMapper.getList(itemQry));
            });
        } else {
            // In this branch payObjectIds is empty, so the check above guarantees orderId is
            // non-null.
            FscPayOrderInfoItemPO itemQry = new FscPayOrderInfoItemPO();
            itemQry.setOrderId(abilityReqBO.getOrderId());
            itemQry.setPayOrderId(abilityReqBO.getPayOrderId());
            itemList.addAll(fscPayOrderInfoItemMapper.getList(itemQry));
        }
        //付款单信息，按付款类型过滤
        Map<Long, FscPayInfoPO> payInfoMap = new LinkedHashMap<>();
        // Each distinct pay order is fetched once, even when many items share it.
        for (Long payOrderId : itemList.stream().map(FscPayOrderInfoItemPO::getPayOrderId).distinct().collect(Collectors.toList())) {
            FscPayInfoPO payInfoQry = new FscPayInfoPO();
            payInfoQry.setPayOrderId(payOrderId);
            FscPayInfoPO payInfo = fscPayInfoMapper.getModelBy(payInfoQry);
            if (payInfo != null && matchPayOrderType(payInfo, abilityReqBO)) {
                payInfoMap.put(payOrderId, payInfo);
            }
        }
        // Items whose pay order was missing or rejected by type are dropped, so the empty-list
        // error covers both no items found and no items of the requested type.
        List<FscPayOrderInfoItemPO> list = itemList.stream().filter(item -> payInfoMap.containsKey(item.getPayOrderId())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("190000", "付款单明细不存在，请联系管理员");
        }
        //根据明细获取商户及其收款信息
        List<FscMerchantPO> fscMerchantMapperList = checkFscMerchantPOS(list);
        List<FscMerchantPayeePO> fscMerchantPayeePoList = getFscMerchantPayeePOS(fscMerchantMapperList);
        // putIfAbsent keeps the first row per key instead of throwing on duplicates as toMap does
        // in qryCashierDownPayItem; if a merchant has two payee rows, the one the mapper lists
        // first is used.
        Map<Long, FscMerchantPayeePO> fscMerchantPayeePoMap = new HashMap<>();
        fscMerchantPayeePoList.forEach(payeePo -> fscMerchantPayeePoMap.putIfAbsent(payeePo.getMerchantId(), payeePo));
        Map<Long, Long> fscMerchantMap = new HashMap<>();
        fscMerchantMapperList.forEach(merchantPo -> fscMerchantMap.putIfAbsent(merchantPo.getOrgId(), merchantPo.getMerchantId()));
        List<FscQryCashierDownPayItemBO> fscQryCashierDownPayItemBoS = new ArrayList<>();
        for (FscPayOrderInfoItemPO itemPo : list) {
            FscMerchantPayeePO payeePo = fscMerchantPayeePoMap.get(fscMerchantMap.get(itemPo.getPayeeId()));
            if (payeePo == null) {
                throw new FscBusinessException("190000", "付款单明细中有商户未配置收款信息，请联系管理员");
            }
            FscQryCashierDownPayItemBO itemBo = new FscQryCashierDownPayItemBO();
            itemBo.setPayOrderItemId(itemPo.getPayOrderItemId());
            itemBo.setPayObjectNo(itemPo.getPayObjectNo());
            itemBo.setPayOrderItemAmount(itemPo.getPayOrderItemAmount());
            itemBo.setPayBankName(payeePo.getPayeeBankName());
            itemBo.setPayBankAccount(payeePo.getPayeeBankAccount());
            itemBo.setPayeeAccountName(payeePo.getPayeeAccountName());
            fscQryCashierDownPayItemBoS.add(itemBo);
        }
        FscQryCashierDownPayItemAbilityRspBO rspBo = new FscQryCashierDownPayItemAbilityRspBO();
        rspBo.setFscQryCashierDownPayItemList(fscQryCashierDownPayItemBoS);
        //单据只对应一张付款单时，带回付款单及收银台付款信息
        if (payInfoMap.size() == 1) {
            FscPayInfoPO payInfo = payInfoMap.values().iterator().next();
            rspBo.setPayOrderId(payInfo.getPayOrderId());
            PayBo payBo = new PayBo();
            payBo.setPayType(payInfo.getPayType());
            payBo.setPayChannel(payInfo.getPayChannel());
            payBo.setPayMethod(payInfo.getPayMethod());
            payBo.setPayOrderType(payInfo.getPayOrderType());
            payBo.setPayOrderTypeNum(payInfo.getPayOrderTypeNum());
            payBo.setPayAmount(payInfo.getPayAmount());
            payBo.setPayItemNum(payInfo.getPayItemNum());
            payBo.setPayItemTotalAmount(payInfo.getPayItemTotalAmount());
            // isSecondPay is echoed from the request as a string only when the caller set it.
            if (abilityReqBO.getIsSecondPay() != null) {
                payBo.setIsSecondPay(abilityReqBO.getIsSecondPay().toString());
            }
            rspBo.setPayBo(payBo);
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * 付款类型（单个或一组）未给时不过滤。
     */
    private boolean matchPayOrderType(FscPayInfoPO payInfo, FscQryCashierDownPayItemAbilityReqBO abilityReqBO) {
        // Both filters must pass when both are given. For example, with payOrderType 2 and
        // payOrderTypeList [1, 2], a pay order of type 2 matches, while type 1 fails the
        // single-value check even though the list contains it.
        if (abilityReqBO.getPayOrderType() != null && !abilityReqBO.getPayOrderType().equals(payInfo.getPayOrderType())) {
            return false;
        }
        return CollectionUtils.isEmpty(abilityReqBO.getPayOrderTypeList()) || abilityReqBO.getPayOrderTypeList().contains(payInfo.getPayOrderType());
    }

    /**
     * Fetches payee records for all the merchant IDs in a single query. The later toMap call
     * throws IllegalStateException if one merchant has more than one payee row.
     */
    private List<FscMerchantPayeePO> getFscMerchantPayeePOS(List<FscMerchantPO> fscMerchantMapperList) {
        // All merchant IDs go into one list criterion, so the result can hold zero, one or several
        // rows per merchant; a missing row is only detected when callers join items to payees.
        List<Long> merchantIds = fscMerchantMapperList.stream().map(FscMerchantPO::getMerchantId).collect(Collectors.toList());
        FscMerchantPayeePO fscMerchantPayeePo = new FscMerchantPayeePO();
        fscMerchantPayeePo.setMerchantIds(merchantIds);
        List<FscMerchantPayeePO> fscMerchantPayeePoList = fscMerchantPayeeMapper.getList(fscMerchantPayeePo);
        return fscMerchantPayeePoList;
    }

    /**
     * Item payee IDs are de-duplicated and matched against merchants that are not deleted, have no
     * exception flag, and have status 3. If the number of merchants returned differs from the
     * number of distinct payee IDs, a payee is treated as unconfigured and the request fails. For
     * example, two distinct payees with only one merchant found gives an error.
     */
    private List<FscMerchantPO> checkFscMerchantPOS(List<FscPayOrderInfoItemPO> list) {
        // Item payee IDs become the org IDs of the merchant lookup; with distinct(), three items
        // sharing two payees expect exactly two merchants.
        List<Long> collect = list.stream().map(FscPayOrderInfoItemPO::getPayeeId).distinct().collect(Collectors.toList());
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        fscMerchantPo.setOrgIds(collect);
        fscMerchantPo.setDelFlag(0);
        fscMerchantPo.setExceptionFlag(0);
        fscMerchantPo.setStatus(3);
        List<FscMerchantPO> fscMerchantMapperList = fscMerchantMapper.getList(fscMerchantPo);
        // This size check also makes the later orgId-keyed toMap safe from duplicate keys, but
        // only while each org has at most one matching merchant.
        if (CollectionUtils.isEmpty(fscMerchantMapperList) || fscMerchantMapperList.size() != collect.size()) {
            throw new FscBusinessException("190000", "付款单明细中有商户未配置收款信息，请联系管理员");
        }
        return fscMerchantMapperList;
    }

    /**
     * Loads the items of the requested pay order; rejecting an empty list guarantees later steps
     * have at least one payee ID to resolve.
     */
    private List<FscPayOrderInfoItemPO> checkFscPayOrderInfoItemPOS(FscQryCashierDownPayItemAbilityReqBO abilityReqBO) {
        FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemPo.setPayOrderId(abilityReqBO.getPayOrderId());
        List<FscPayOrderInfoItemPO> list = fscPayOrderInfoItemMapper.getList(fscPayOrderInfoItemPo);
        if (CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("190000", "付款单明细不存在，请联系管理员");
        }
        return list;
    }

    private void checkFscPayInfo(FscQryCashierDownPayItemAbilityReqBO abilityReqBO) {
        FscPayInfoPO fscPayInfoPo = new FscPayInfoPO();
        fscPayInfoPo.setPayOrderId(abilityReqBO.getPayOrderId());
        FscPayInfoPO modelBy = fscPayInfoMapper.getModelBy(fscPayInfoPo);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "付款单不存在，请联系管理员");
        }
    }

    /**
     * The pay order ID must be present before any query runs.
     */
    private void check(FscQryCashierDownPayItemAbilityReqBO abilityReqBO) {
        if (abilityReqBO.getPayOrderId() == null) {
            throw new FscBusinessException("190000", "付款单id为空，请联系管理员");
        }
    }
}
