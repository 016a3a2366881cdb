/*
 * Works out the payment type for a purchase-sale order from the SKUs in a request, and lists the
 * payment options the buyer may choose, each with titles from the FSC dictionary.
 * qrySaleOrderPayType validates the request with check and splits the SKUs by configuration type.
 * getOperPayType then resolves one pay type for the OPER SKUs, and getSupPayType resolves a single
 * agreed pay type for the SUPPLIER SKUs. getDicMap loads the titles, and rsprPut reconciles the
 * two results into one payType. rsprPut then calls one of six builders, which append entries to a
 * list made fresh for each request and store it on the response. Member user type "4" is handled
 * separately at every stage.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.dyc.umc.service.purchaselimit.UmcGetIsExtCustomerOrderService;
import com.zenronix.dyc.umc.service.purchaselimit.bo.UmcGetIsExtCustomerOrderReqBo;
import com.zenronix.dyc.umc.service.purchaselimit.bo.UmcGetIsExtCustomerOrderRspBo;
import com.zenronix.fsc.bill.ability.api.FscQrySaleOrderPayTypeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscQrySaleOrderPayTypeAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscQrySaleOrderPayTypeAbilityRspBo;
import com.zenronix.fsc.bill.ability.bo.SkuInfoBo;
import com.zenronix.fsc.bill.ability.bo.payListBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscMerchantNewMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscMerchantNewPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 采销单查询支付方式
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscQrySaleOrderPayTypeAbilityService")
public class FscQrySaleOrderPayTypeAbilityServiceImpl implements FscQrySaleOrderPayTypeAbilityService {

    /**
     * Serves both resolvers through getModelBy: first with keys specific to the purchaser or
     * supplier, then with only a default flag when that finds nothing.
     */
    @Autowired
    private FscMerchantNewMapper fscMerchantNewMapper;
    /**
     * Supplies the rows that getDicMap turns into code-to-title maps for labelling each listed
     * payment option.
     */
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;
    /**
     * Called only when OPER SKUs exist and the member user type is not "4". Its answer picks
     * between the period and prepay merchant pay types.
     */
    @Autowired
    private UmcGetIsExtCustomerOrderService umcGetIsExtCustomerOrderService;

    /**
     * Failures at any stage leave by throwing FscBusinessException. A response is returned only
     * when a payType was settled and a payment list was built.
     */
    @PostMapping("qrySaleOrderPayType")
    @Override
    public FscQrySaleOrderPayTypeAbilityRspBo qrySaleOrderPayType(@RequestBody FscQrySaleOrderPayTypeAbilityReqBo abilityReqBo) {
        // The success code and description are set before validation. A failed check throws, so
        // they are never changed to an error code here.
        FscQrySaleOrderPayTypeAbilityRspBo fscQrySaleOrderPayTypeAbilityRspBo = new FscQrySaleOrderPayTypeAbilityRspBo();
        fscQrySaleOrderPayTypeAbilityRspBo.setRespCode("0000");
        fscQrySaleOrderPayTypeAbilityRspBo.setRespDesc("成功");
        check(abilityReqBo);
        // SKUs whose configuration type is neither OPER nor SUPPLIER pass check but land in
        // neither list. If every SKU is like that, both resolvers come back empty and rsprPut
        // throws.
        List<SkuInfoBo> operList = abilityReqBo.getSkuInfoBoList().stream().filter(skuInfoBo -> FscConstants.ConfigurationType.OPER.equals(skuInfoBo.getConfigurationType())).collect(Collectors.toList());
        List<SkuInfoBo> supList = abilityReqBo.getSkuInfoBoList().stream().filter(skuInfoBo -> FscConstants.ConfigurationType.SUPPLIER.equals(skuInfoBo.getConfigurationType())).collect(Collectors.toList());
        //营运模式支付方式查询
        Integer operPayType = getOperPayType(abilityReqBo, operList);
        //三方交易支付方式查询，与营运模式支付方式比对
        List<Integer> supPayTypeList = getSupPayType(abilityReqBo, supList);
        // A new list is made for each call. The chosen builder appends to it and then stores it on
        // the response.
        List<payListBo> payListBoList = new ArrayList<>();
        //字典表名称与Code对照
        Map<String, Map<String, String>> dicMap = getDicMap();
        // The payType and payList are filled in here; the response carries no other result fields.
        rsprPut(fscQrySaleOrderPayTypeAbilityRspBo, operPayType, supPayTypeList, dicMap, payListBoList, abilityReqBo);
        return fscQrySaleOrderPayTypeAbilityRspBo;
    }

    /**
     * Chooses payType from four cases: neither result present throws; only supplier uses its first
     * element; only OPER uses operPayType; both present compares them, with rules that depend on
     * the member user type. It then picks a builder from the group flag, the user type and the
     * chosen payType.
     */
    private void rsprPut(FscQrySaleOrderPayTypeAbilityRspBo fscQrySaleOrderPayTypeAbilityRspBo, Integer operPayType, List<Integer> supPayTypeList, Map<String, Map<String, String>> dicMap, List<payListBo> payListBoList, FscQrySaleOrderPayTypeAbilityReqBo abilityReqBo) {
        //营运模式支付方式：查询为空，（1）三方交易支付方式：查询为空，抛异常；（2）三方交易支付方式：不为空，则采销单支付方式默认为：{supPayTypeList[0]}
        if (operPayType == null && CollectionUtils.isEmpty(supPayTypeList)) {
            // Reached when the request has no OPER or SUPPLIER SKUs, since each resolver returns a
            // non-null value whenever its SKU list is non-empty, or else throws.
            throw new FscBusinessException("190000", "支付方式查询为空");
        }

        if (operPayType == null && !CollectionUtils.isEmpty(supPayTypeList)) {
            // Taking element 0 is enough, because getSupPayType throws unless every element holds
            // the same value.
            fscQrySaleOrderPayTypeAbilityRspBo.setPayType(supPayTypeList.get(0));
            //营运模式支付方式：不为空，（1）三方交易支付方式：为空，则采销单支付方式默认为：{operPayType}
        } else if (operPayType != null && CollectionUtils.isEmpty(supPayTypeList)) {
            // Only OPER SKUs were present, so their pay type stands alone.
            fscQrySaleOrderPayTypeAbilityRspBo.setPayType(operPayType);
            //营运模式支付方式：不为空，（2）三方交易支付方式：不为空，根据用户类型判断,对内用户-两个支付方式要一样，不一致，抛异常，一致则使用目前的；对外，使用先款优先的，两个都是定点限额的，则使用定点限额
        } else if (operPayType != null && !CollectionUtils.isEmpty(supPayTypeList)) {
            //对内用户-两个支付方式要一样，不一致，抛异常，一致则使用目前的；
            if ("4".equals(abilityReqBo.getMemUserType())) {
                // For type "4" the two sources must agree exactly. For example, OPER resolving to
                // one type and the supplier list to another stops the order here.
                if (!operPayType.equals(supPayTypeList.get(0))) {
                    throw new FscBusinessException("190000", "所选商品的支付方式不统一，请确认后再试");
                }
                fscQrySaleOrderPayTypeAbilityRspBo.setPayType(operPayType);
            } else {

                // For other user types, agreement simply keeps the shared value.
                if (operPayType.equals(supPayTypeList.get(0))) {
                    fscQrySaleOrderPayTypeAbilityRspBo.setPayType(operPayType);
                } else {
                    //对外，使用先款优先的，两个都是定点限额的，则使用定点限额
                    if (FscConstants.PayOrderType.FIXED_LIMIT.equals(operPayType) && FscConstants.PayOrderType.FIXED_LIMIT.equals(supPayTypeList.get(0))) {
                        fscQrySaleOrderPayTypeAbilityRspBo.setPayType(FscConstants.PayOrderType.FIXED_LIMIT);
                    } else {
                        // Any disagreement ends here, because two differing values cannot both
                        // equal FIXED_LIMIT. So OPER FIXED_LIMIT with supplier PAY_FIRST gives
                        // PAY_FIRST.
                        fscQrySaleOrderPayTypeAbilityRspBo.setPayType(FscConstants.PayOrderType.PAY_FIRST);
                    }
                }
            }
        }
        // The group flag chooses between the single-order builders and the group builders. The
        // group builders for non-"4" users offer more combined and temporary-limit options.
        if (!abilityReqBo.getIsPayGroup()) {
            //对内
            if ("4".equals(abilityReqBo.getMemUserType())) {
                // Type "4" gets exactly one option, which matches the payType already chosen.
                putInner(fscQrySaleOrderPayTypeAbilityRspBo, dicMap, payListBoList);
                //对外
            } else {
                //先款优先
                if (FscConstants.PayOrderType.PAY_FIRST.equals(fscQrySaleOrderPayTypeAbilityRspBo.getPayType())) {
                    // The payType decides the list: PAY_FIRST gets one option, and anything else
                    // gets the FIXED_LIMIT list built by putOutFixed.
                    putOutFirst(fscQrySaleOrderPayTypeAbilityRspBo, dicMap, payListBoList);
                } else {
                    //定点限额
                    putOutFixed(fscQrySaleOrderPayTypeAbilityRspBo, dicMap, payListBoList);
                }
            }
        //合单信息
        } else {
            //对内
            if ("4".equals(abilityReqBo.getMemUserType())) {
                // Builds the same single entry as putInner, based on the chosen payType.
                putInnerGroup(fscQrySaleOrderPayTypeAbilityRspBo, dicMap, payListBoList);
                //对外
            } else {
                //先款优先
                if (FscConstants.PayOrderType.PAY_FIRST.equals(fscQrySaleOrderPayTypeAbilityRspBo.getPayType())) {
                    // PAY_FIRST in a group offers three options; any other payType falls to the
                    // five-option list.
                    putOutFirstGroup(fscQrySaleOrderPayTypeAbilityRspBo, dicMap, payListBoList);
                    //定点限额
                } else {
                    // Reached for every non-PAY_FIRST payType, not only FIXED_LIMIT.
                    putOutFixedGroup(fscQrySaleOrderPayTypeAbilityRspBo, dicMap, payListBoList);
                }
            }
        }
    }

    /**
     * Builds one option from the response's payType, so rsprPut must have set it first.
     */
    private void putInner(FscQrySaleOrderPayTypeAbilityRspBo fscQrySaleOrderPayTypeAbilityRspBo, Map<String, Map<String, String>> dicMap, List<payListBo> payListBoList) {
        payListBo payListBo = new payListBo();
        payListBo.setPayType(fscQrySaleOrderPayTypeAbilityRspBo.getPayType());
        // Titles are looked up by the code's string form. A code absent from the dictionary gives
        // a null title rather than an error.
        payListBo.setPayTypeStr(dicMap.get("PAY_ORDER_TYPE").get(payListBo.getPayType().toString()));
        Map<Integer, String> payChannelMap = new HashMap<>(2);
        // PAY_FIRST is offered with both the PAY_UP and PAY_DOWN channels. Every other type gets
        // only the FIXED_LIMIT channel.
        if (FscConstants.PayOrderType.PAY_FIRST.equals(payListBo.getPayType())) {
            payChannelMap.put(FscConstants.payOrderChannel.PAY_UP, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.PAY_UP.toString()));
            payChannelMap.put(FscConstants.payOrderChannel.PAY_DOWN, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.PAY_DOWN.toString()));
        } else {
            payChannelMap.put(FscConstants.payOrderChannel.FIXED_LIMIT, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.FIXED_LIMIT.toString()));
        }
        payListBo.setPayChannelMap(payChannelMap);
        payListBoList.add(payListBo);
        // The list is stored after the append, so the response holds the entry just added.
        fscQrySaleOrderPayTypeAbilityRspBo.setPayList(payListBoList);
    }

    /**
     * Ignores the response's payType and always builds the PAY_FIRST entry. rsprPut calls it only
     * when payType already is PAY_FIRST.
     */
    private void putOutFirst(FscQrySaleOrderPayTypeAbilityRspBo fscQrySaleOrderPayTypeAbilityRspBo, Map<String, Map<String, String>> dicMap, List<payListBo> payListBoList) {
        payListBo payListBo = new payListBo();
        // The title and the channels are keyed by the same constants used to set the type, so all
        // three stay consistent.
        payListBo.setPayType(FscConstants.PayOrderType.PAY_FIRST);
        payListBo.setPayTypeStr(dicMap.get("PAY_ORDER_TYPE").get(FscConstants.PayOrderType.PAY_FIRST.toString()));
        Map<Integer, String> payChannelMap = new HashMap<>(2);
        payChannelMap.put(FscConstants.payOrderChannel.PAY_UP, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.PAY_UP.toString()));
        payChannelMap.put(FscConstants.payOrderChannel.PAY_DOWN, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.PAY_DOWN.toString()));
        payListBo.setPayChannelMap(payChannelMap);
        payListBoList.add(payListBo);
        fscQrySaleOrderPayTypeAbilityRspBo.setPayList(payListBoList);
    }

    /**
     * Builds two options in a fixed order: FIXED_LIMIT first, then PAY_FIRST as an alternative.
     */
    private void putOutFixed(FscQrySaleOrderPayTypeAbilityRspBo fscQrySaleOrderPayTypeAbilityRspBo, Map<String, Map<String, String>> dicMap, List<payListBo> payListBoList) {
        payListBo payListBoFixed = new payListBo();
        payListBoFixed.setPayType(FscConstants.PayOrderType.FIXED_LIMIT);
        payListBoFixed.setPayTypeStr(dicMap.get("PAY_ORDER_TYPE").get(FscConstants.PayOrderType.FIXED_LIMIT.toString()));
        // FIXED_LIMIT carries a single channel, so the map holds one entry.
        Map<Integer, String> payChannelMap = new HashMap<>(1);
        payChannelMap.put(FscConstants.payOrderChannel.FIXED_LIMIT, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.FIXED_LIMIT.toString()));
        payListBoFixed.setPayChannelMap(payChannelMap);
        payListBoList.add(payListBoFixed);
        // The PAY_FIRST alternative carries both the PAY_UP and PAY_DOWN channels, as in
        // putOutFirst.
        payListBo payListBoPayUp = new payListBo();
        payListBoPayUp.setPayType(FscConstants.PayOrderType.PAY_FIRST);
        payListBoPayUp.setPayTypeStr(dicMap.get("PAY_ORDER_TYPE").get(FscConstants.PayOrderType.PAY_FIRST.toString()));
        Map<Integer, String> payChannelMapUp = new HashMap<>(2);
        payChannelMapUp.put(FscConstants.payOrderChannel.PAY_UP, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.PAY_UP.toString()));
        payChannelMapUp.put(FscConstants.payOrderChannel.PAY_DOWN, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.PAY_DOWN.toString()));
        payListBoPayUp.setPayChannelMap(payChannelMapUp);
        payListBoList.add(payListBoPayUp);
        fscQrySaleOrderPayTypeAbilityRspBo.setPayList(payListBoList);
    }

    /**
     * Has the same body as putInner: one entry for the chosen payType, with channels chosen the
     * same way.
     */
    private void putInnerGroup(FscQrySaleOrderPayTypeAbilityRspBo fscQrySaleOrderPayTypeAbilityRspBo, Map<String, Map<String, String>> dicMap, List<payListBo> payListBoList) {
        payListBo payListBo = new payListBo();
        payListBo.setPayType(fscQrySaleOrderPayTypeAbilityRspBo.getPayType());
        payListBo.setPayTypeStr(dicMap.get("PAY_ORDER_TYPE").get(payListBo.getPayType().toString()));
        Map<Integer, String> payChannelMap = new HashMap<>(2);
        if (FscConstants.PayOrderType.PAY_FIRST.equals(payListBo.getPayType())) {
            payChannelMap.put(FscConstants.payOrderChannel.PAY_UP, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.PAY_UP.toString()));
            payChannelMap.put(FscConstants.payOrderChannel.PAY_DOWN, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.PAY_DOWN.toString()));
        } else {
            payChannelMap.put(FscConstants.payOrderChannel.FIXED_LIMIT, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.FIXED_LIMIT.toString()));
        }
        payListBo.setPayChannelMap(payChannelMap);
        payListBoList.add(payListBo);
        fscQrySaleOrderPayTypeAbilityRspBo.setPayList(payListBoList);
    }

    /**
     * Builds three options in order: PAY_FIRST with two channels, then TEMPORARY_LIMIT, then the
     * combined temporary-limit-plus-PAY_FIRST type.
     */
    private void putOutFirstGroup(FscQrySaleOrderPayTypeAbilityRspBo fscQrySaleOrderPayTypeAbilityRspBo, Map<String, Map<String, String>> dicMap, List<payListBo> payListBoList) {
        payListBo payListBo = new payListBo();
        payListBo.setPayType(FscConstants.PayOrderType.PAY_FIRST);
        payListBo.setPayTypeStr(dicMap.get("PAY_ORDER_TYPE").get(FscConstants.PayOrderType.PAY_FIRST.toString()));
        Map<Integer, String> payChannelMap = new HashMap<>(2);
        payChannelMap.put(FscConstants.payOrderChannel.PAY_UP, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.PAY_UP.toString()));
        payChannelMap.put(FscConstants.payOrderChannel.PAY_DOWN, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.PAY_DOWN.toString()));
        payListBo.setPayChannelMap(payChannelMap);
        payListBoList.add(payListBo);

        // The temporary-limit option has one channel keyed by its own payOrderChannel constant.
        payListBo payListBoTemporary = new payListBo();
        payListBoTemporary.setPayType(FscConstants.PayOrderType.TEMPORARY_LIMIT);
        payListBoTemporary.setPayTypeStr(dicMap.get("PAY_ORDER_TYPE").get(FscConstants.PayOrderType.TEMPORARY_LIMIT.toString()));
        Map<Integer, String> payChannelTemporaryMap = new HashMap<>(2);
        payChannelTemporaryMap.put(FscConstants.payOrderChannel.TEMPORARY_LIMIT, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.TEMPORARY_LIMIT.toString()));
        payListBoTemporary.setPayChannelMap(payChannelTemporaryMap);
        payListBoList.add(payListBoTemporary);

        // The combined option likewise uses a single channel keyed by the combined constant.
        payListBo payListBoFirstAndTemporary = new payListBo();
        payListBoFirstAndTemporary.setPayType(FscConstants.PayOrderType.TEMPORARY_LIMIT_ADD_PAY_FIRST);
        payListBoFirstAndTemporary.setPayTypeStr(dicMap.get("PAY_ORDER_TYPE").get(FscConstants.PayOrderType.TEMPORARY_LIMIT_ADD_PAY_FIRST.toString()));
        Map<Integer, String> payChannelAndTemporaryMap = new HashMap<>(2);
        payChannelAndTemporaryMap.put(FscConstants.payOrderChannel.TEMPORARY_LIMIT_ADD_PAY_FIRST, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.TEMPORARY_LIMIT_ADD_PAY_FIRST.toString()));
        payListBoFirstAndTemporary.setPayChannelMap(payChannelAndTemporaryMap);
        payListBoList.add(payListBoFirstAndTemporary);
        fscQrySaleOrderPayTypeAbilityRspBo.setPayList(payListBoList);
    }

    /**
     * Builds five options in order: FIXED_LIMIT, PAY_FIRST, TEMPORARY_LIMIT,
     * temporary-limit-plus-PAY_FIRST, and fixed-limit-plus-PAY_FIRST.
     */
    private void putOutFixedGroup(FscQrySaleOrderPayTypeAbilityRspBo fscQrySaleOrderPayTypeAbilityRspBo, Map<String, Map<String, String>> dicMap, List<payListBo> payListBoList) {
        payListBo payListBoFixed = new payListBo();
        payListBoFixed.setPayType(FscConstants.PayOrderType.FIXED_LIMIT);
        payListBoFixed.setPayTypeStr(dicMap.get("PAY_ORDER_TYPE").get(FscConstants.PayOrderType.FIXED_LIMIT.toString()));
        Map<Integer, String> payChannelMap = new HashMap<>(1);
        payChannelMap.put(FscConstants.payOrderChannel.FIXED_LIMIT, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.FIXED_LIMIT.toString()));
        payListBoFixed.setPayChannelMap(payChannelMap);
        payListBoList.add(payListBoFixed);

        // Second entry: PAY_FIRST with the PAY_UP and PAY_DOWN channels.
        payListBo payListBoPayUp = new payListBo();
        payListBoPayUp.setPayType(FscConstants.PayOrderType.PAY_FIRST);
        payListBoPayUp.setPayTypeStr(dicMap.get("PAY_ORDER_TYPE").get(FscConstants.PayOrderType.PAY_FIRST.toString()));
        Map<Integer, String> payChannelMapUp = new HashMap<>(2);
        payChannelMapUp.put(FscConstants.payOrderChannel.PAY_UP, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.PAY_UP.toString()));
        payChannelMapUp.put(FscConstants.payOrderChannel.PAY_DOWN, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.PAY_DOWN.toString()));
        payListBoPayUp.setPayChannelMap(payChannelMapUp);
        payListBoList.add(payListBoPayUp);

        // Third entry: temporary limit with its single channel.
        payListBo payListBoTemporary = new payListBo();
        payListBoTemporary.setPayType(FscConstants.PayOrderType.TEMPORARY_LIMIT);
        payListBoTemporary.setPayTypeStr(dicMap.get("PAY_ORDER_TYPE").get(FscConstants.PayOrderType.TEMPORARY_LIMIT.toString()));
        Map<Integer, String> payChannelTemporaryMap = new HashMap<>(2);
        payChannelTemporaryMap.put(FscConstants.payOrderChannel.TEMPORARY_LIMIT, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.TEMPORARY_LIMIT.toString()));
        payListBoTemporary.setPayChannelMap(payChannelTemporaryMap);
        payListBoList.add(payListBoTemporary);

        // Fourth entry: the temporary-limit-plus-PAY_FIRST combination.
        payListBo payListBoFirstAndTemporary = new payListBo();
        payListBoFirstAndTemporary.setPayType(FscConstants.PayOrderType.TEMPORARY_LIMIT_ADD_PAY_FIRST);
        payListBoFirstAndTemporary.setPayTypeStr(dicMap.get("PAY_ORDER_TYPE").get(FscConstants.PayOrderType.TEMPORARY_LIMIT_ADD_PAY_FIRST.toString()));
        Map<Integer, String> payChannelAndTemporaryMap = new HashMap<>(2);
        payChannelAndTemporaryMap.put(FscConstants.payOrderChannel.TEMPORARY_LIMIT_ADD_PAY_FIRST, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.TEMPORARY_LIMIT_ADD_PAY_FIRST.toString()));
        payListBoFirstAndTemporary.setPayChannelMap(payChannelAndTemporaryMap);
        payListBoList.add(payListBoFirstAndTemporary);

        //定点限额+先款
        payListBo payListBoFirstAndFixed = new payListBo();
        // The fifth entry exists only in this builder, not in putOutFirstGroup.
        payListBoFirstAndFixed.setPayType(FscConstants.PayOrderType.FIXED_LIMIT_ADD_PAY_FIRST);
        payListBoFirstAndFixed.setPayTypeStr(dicMap.get("PAY_ORDER_TYPE").get(FscConstants.PayOrderType.FIXED_LIMIT_ADD_PAY_FIRST.toString()));
        Map<Integer, String> payChannelAndFixedMap = new HashMap<>(2);
        payChannelAndFixedMap.put(FscConstants.payOrderChannel.FIXED_LIMIT_ADD_PAY_FIRST, dicMap.get("PAY_ORDER_CHANNEL").get(FscConstants.payOrderChannel.FIXED_LIMIT_ADD_PAY_FIRST.toString()));
        payListBoFirstAndFixed.setPayChannelMap(payChannelAndFixedMap);
        payListBoList.add(payListBoFirstAndFixed);
        fscQrySaleOrderPayTypeAbilityRspBo.setPayList(payListBoList);
    }

    /**
     * Resolves one pay type per supplier SKU and requires them all to agree. With no supplier SKUs
     * it returns an empty list, which rsprPut reads as "no supplier source".
     */
    private List<Integer> getSupPayType(FscQrySaleOrderPayTypeAbilityReqBo abilityReqBo, List<SkuInfoBo> supList) {
        List<Integer> supPayTypeList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(supList)) {
            supList.forEach(skuInfoBo -> {
                // A new query object is made for each SKU, so keys cleared for one SKU's fallback
                // never affect the next SKU.
                FscMerchantNewPO fscMerchantNewPo = new FscMerchantNewPO();
                fscMerchantNewPo.setConfigurationType(FscConstants.ConfigurationType.SUPPLIER);
                //商品的供应商ID
                fscMerchantNewPo.setSupplierId(skuInfoBo.getSupId());
                //商品的供应商协议编号
                fscMerchantNewPo.setAgreementNo(skuInfoBo.getAgreementNo());
                //采购商ID
                fscMerchantNewPo.setOrgId(abilityReqBo.getPurId());
                // The delete flag stays set during the fallback below, so deleted rows are
                // excluded from both lookups.
                fscMerchantNewPo.setIsDel(FscConstants.DicDelFlag.NO);
                //供应商-采购商级别的
                FscMerchantNewPO modelBySupOrg = fscMerchantNewMapper.getModelBy(fscMerchantNewPo);
                //有数据使用当前的
                if (modelBySupOrg != null) {
                    // A row matched on supplier, agreement and purchaser takes precedence over any
                    // default.
                    supPayTypeList.add(modelBySupOrg.getPayType());
                //没有数据默认查询的
                } else {
                    // Clearing these keys lets the second lookup match only on configuration type,
                    // delete flag and default flag.
                    fscMerchantNewPo.setOrgId(null);
                    fscMerchantNewPo.setSupplierId(null);
                    fscMerchantNewPo.setAgreementNo(null);
                    //对内用户
                    if ("4".equals(abilityReqBo.getMemUserType())) {
                        // The "4" user type reads the YES default row; all other types read
                        // YES_OUT.
                        fscMerchantNewPo.setIsDefault(FscConstants.MerchantDefalutFlag.YES);
                    //对外用户
                    } else {
                        fscMerchantNewPo.setIsDefault(FscConstants.MerchantDefalutFlag.YES_OUT);
                    }
                    // The default row is read without a null check, unlike the OPER fallback in
                    // getOperPayType.
                    FscMerchantNewPO modelBySupDefault = fscMerchantNewMapper.getModelBy(fscMerchantNewPo);
                    // Each SKU adds exactly one element, so the list length equals the number of
                    // supplier SKUs.
                    supPayTypeList.add(modelBySupDefault.getPayType());
                }
            });
            // Runs only after at least one SKU has been processed.
            if (CollectionUtils.isEmpty(supPayTypeList)) {
                throw new FscBusinessException("190000", "三方交易支付方式查询为空");
            }
            // The set counts distinct values. For example, values [A, A, B] form a set of size 2
            // and throw, while [A, A] passes and leaves A at index 0.
            Set<Integer> set = new HashSet<>(supPayTypeList);
            if (set.size() > 1) {
                throw new FscBusinessException("190000", "所选商品的支付方式不统一，请确认后再试");
            }
        }
        // The returned list can repeat one value, and callers read only index 0.
        return supPayTypeList;
    }

    /**
     * Resolves one pay type for all OPER SKUs together. The SKUs' own fields are never read; only
     * whether any exist matters, and null is returned when none do.
     */
    private Integer getOperPayType(FscQrySaleOrderPayTypeAbilityReqBo abilityReqBo, List<SkuInfoBo> operList) {
        Integer operPayType = null;
        if (!CollectionUtils.isEmpty(operList)) {
            //对内用户取配置的支付方式，对外用户按是否外部客户：是则账期，否则预付
            if ("4".equals(abilityReqBo.getMemUserType())) {
                // The query is keyed by purchaser alone, so every OPER SKU shares this one lookup.
                FscMerchantNewPO fscMerchantNewPo = new FscMerchantNewPO();
                fscMerchantNewPo.setConfigurationType(FscConstants.ConfigurationType.OPER);
                //采购商ID
                fscMerchantNewPo.setOrgId(abilityReqBo.getPurId());
                fscMerchantNewPo.setIsDel(FscConstants.DicDelFlag.NO);
                // A purchaser-specific row takes precedence over the default.
                FscMerchantNewPO modelByOperOrg = fscMerchantNewMapper.getModelBy(fscMerchantNewPo);
                if (modelByOperOrg != null) {
                    operPayType = modelByOperOrg.getPayType();
                } else {
                    // With the purchaser cleared, the lookup falls back to the default row for the
                    // OPER configuration.
                    fscMerchantNewPo.setOrgId(null);
                    //对内用户
                    if ("4".equals(abilityReqBo.getMemUserType())) {
                        fscMerchantNewPo.setIsDefault(FscConstants.MerchantDefalutFlag.YES);
                        //对外用户
                    } else {
                        fscMerchantNewPo.setIsDefault(FscConstants.MerchantDefalutFlag.YES_OUT);
                    }
                    // Unlike the supplier fallback, a missing default row here gives a business
                    // error.
                    FscMerchantNewPO modelByOperDefault = fscMerchantNewMapper.getModelBy(fscMerchantNewPo);
                    if (modelByOperDefault == null) {
                        throw new FscBusinessException("190000", "贸易模式支付方式查询为空");
                    }
                    operPayType = modelByOperDefault.getPayType();
                }
            } else {
                // The purchaser ID is sent as the company ID to ask whether this is an
                // external-customer order.
                UmcGetIsExtCustomerOrderReqBo umcGetIsExtCustomerOrderReqBo = new UmcGetIsExtCustomerOrderReqBo();
                umcGetIsExtCustomerOrderReqBo.setCompanyId(abilityReqBo.getPurId());
                UmcGetIsExtCustomerOrderRspBo isExtCustomerOrder = umcGetIsExtCustomerOrderService.getIsExtCustomerOrder(umcGetIsExtCustomerOrderReqBo);
                // Only response code "0000" counts as success; any other code stops the query.
                if (!"0000".equals(isExtCustomerOrder.getRespCode())) {
                    throw new FscBusinessException("190000", "外部用户查询贸易模式支付方式查询失败");
                }
                // An external customer gets the period pay type, and any other customer gets
                // prepay.
                if (isExtCustomerOrder.getIsExtCustomerOrder()) {
                    operPayType = FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD;
                } else {
                    operPayType = FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP;
                }
            }
        }
        // Null means no OPER SKUs, which rsprPut treats as an absent source.
        return operPayType;
    }

    /**
     * Checks run in order and the first failure throws, so a request with several problems reports
     * only the earliest one.
     */
    private void check(FscQrySaleOrderPayTypeAbilityReqBo abilityReqBo) {
        if (StringUtils.isEmpty(abilityReqBo.getMemUserType())) {
            throw new FscBusinessException("190000", "查询支付方式时，用户类型不能为空");
        }
        if (abilityReqBo.getPurId() == null) {
            throw new FscBusinessException("190000", "查询支付方式时，采购商ID不能为空");
        }

        // A null or empty SKU list is rejected before the per-SKU checks.
        if (CollectionUtils.isEmpty(abilityReqBo.getSkuInfoBoList())) {
            throw new FscBusinessException("190000", "查询支付方式时，付款方式信息集合不能为空");
        }
        if (StringUtils.isEmpty(abilityReqBo.getMemUserType())) {
            throw new FscBusinessException("190000", "查询支付方式时，用户类型不能为空");
        }
        // Every SKU needs a configuration type. Unrecognised values pass here but are later
        // filtered out of both lists.
        abilityReqBo.getSkuInfoBoList().forEach(skuInfoBo -> {
            if (skuInfoBo.getConfigurationType() == null) {
                throw new FscBusinessException("190000", "查询支付方式时，付款方式信息集合中配置对象不能为空");
            }
            // Supplier SKUs also need a supplier ID and an agreement number, because both are keys
            // in the supplier-level lookup.
            if (FscConstants.ConfigurationType.SUPPLIER.equals(skuInfoBo.getConfigurationType())) {
                if (skuInfoBo.getSupId() == null) {
                    throw new FscBusinessException("190000", "查询支付方式时，付款方式信息集合中为三方交易时供应商ID不能为空");
                }
                if (skuInfoBo.getAgreementNo() == null) {
                    throw new FscBusinessException("190000", "查询支付方式时，付款方式信息集合中为三方交易时协议编号不能为空");
                }
            }
        });

    }

    /**
     * 获取字典表
     *
     * @return key-PCode val-{key:Code val:Title}
     */
    private Map<String, Map<String, String>> getDicMap() {
        // Loads both dictionaries on every call. The result maps each parent code to a
        // code-to-title map.
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        //支付方式
        dicPCodes.add("PAY_ORDER_TYPE");
        //付款渠道
        dicPCodes.add("PAY_ORDER_CHANNEL");
        // One query object is reused, with only the parent code overwritten on each pass.
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        for (String pCode : dicPCodes) {
            queryPo.setPCode(pCode);
            // Rows are filtered by system code FSC and the current parent code.
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws IllegalStateException on a duplicate code and
            // NullPointerException on a null title, so either kind of dictionary row fails the
            // whole query.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode, map);
        }
        // Both parent codes are always present as keys, so the builders' outer lookups find a map
        // even when a dictionary has no rows.
        return dicMap;
    }
}
