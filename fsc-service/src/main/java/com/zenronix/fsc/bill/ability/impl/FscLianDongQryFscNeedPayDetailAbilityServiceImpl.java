/*
 * Serves a POST endpoint that returns one need-pay record, its item rows and its invoice rows, all
 * found by needPayId. The request is validated first. Then the header record is loaded, and the
 * call throws if it is missing. Items and invoices are then queried separately. Each persistence
 * object is turned into its response type by a fastjson round trip, which serializes it and parses
 * it back, so fields carry over by matching property name. Money fields are rounded to two places
 * by dealBigDecimal, and code fields get display titles: the header through getDicMap, which reads
 * the dictionary table directly, and invoices through FscDictionaryBusiService.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryFscNeedPayDetailAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayInvoiceBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayItemBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscNeedPayDetailAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscNeedPayDetailAbilityRspBo;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscNeedPayInvoiceMapper;
import com.zenronix.fsc.dao.FscNeedPayItemMapper;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscNeedPayInvoicePO;
import com.zenronix.fsc.po.FscNeedPayItemPO;
import com.zenronix.fsc.po.FscNeedPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryFscNeedPayDetailAbilityService")
public class FscLianDongQryFscNeedPayDetailAbilityServiceImpl implements FscLianDongQryFscNeedPayDetailAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongQryFscNeedPayDetailAbilityServiceImpl.class);
    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;
    @Autowired
    private FscNeedPayItemMapper fscNeedPayItemMapper;
    @Autowired
    private FscNeedPayInvoiceMapper fscNeedPayInvoiceMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @PostMapping("qryFscNeedPayDetail")
    public FscLianDongQryFscNeedPayDetailAbilityRspBo qryFscNeedPayDetail(@RequestBody FscLianDongQryFscNeedPayDetailAbilityReqBo abilityReqBo) {
        FscLianDongQryFscNeedPayDetailAbilityRspBo abilityRspBo = new FscLianDongQryFscNeedPayDetailAbilityRspBo();
        // Success is set up front; every failure path leaves this method as a thrown
        // FscBusinessException rather than as a changed response code.
        abilityRspBo.setRespCode("0000");
        abilityRspBo.setRespDesc("成功");
        // 自定义入参校验规则,不符合直接抛异常
        validate(abilityReqBo);
        // Runs before the item and invoice queries because it throws when no record matches
        // needPayId, so an unknown id never yields a response with empty item and invoice lists.
        FscLianDongNeedPayBo fscNeedPayBo = getFscLianDongNeedPayBo(abilityReqBo);
        abilityRspBo.setFscNeedPayBo(fscNeedPayBo);
        List<FscLianDongNeedPayItemBo> fscLianDongNeedPayItemBos = getFscLianDongNeedPayItemBos(abilityReqBo);
        abilityRspBo.setFscNeedPayItemBos(fscLianDongNeedPayItemBos);
        List<FscLianDongNeedPayInvoiceBo> fscLianDongNeedPayInvoiceBos = getFscLianDongNeedPayInvoiceBos(abilityReqBo);
        abilityRspBo.setFscNeedPayInvoiceBos(fscLianDongNeedPayInvoiceBos);
        return abilityRspBo;
    }

    /**
     * Returns the invoices of the record that are not marked deleted, newest first, and an empty
     * list rather than null when nothing matches.
     */
    private List<FscLianDongNeedPayInvoiceBo> getFscLianDongNeedPayInvoiceBos(FscLianDongQryFscNeedPayDetailAbilityReqBo abilityReqBo) {
        FscNeedPayInvoicePO qryFscNeedPayInvoicePo = new FscNeedPayInvoicePO();
        qryFscNeedPayInvoicePo.setNeedPayId(abilityReqBo.getNeedPayId());
        qryFscNeedPayInvoicePo.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
        // A null or empty invoiceNo leaves this filter unset, so every non-deleted invoice of the
        // record is returned.
        if(!StringUtils.isEmpty(abilityReqBo.getInvoiceNo())) {
            qryFscNeedPayInvoicePo.setInvoiceNo(abilityReqBo.getInvoiceNo());
        }
        qryFscNeedPayInvoicePo.setOrderBy("create_time desc");
        List<FscNeedPayInvoicePO> fscNeedPayInvoicePos = fscNeedPayInvoiceMapper.getList(qryFscNeedPayInvoicePo);
        List<FscLianDongNeedPayInvoiceBo> fscLianDongNeedPayInvoiceBos = new ArrayList<>();
        // 查询字典表
        Map<String,String> itemInvoiceTypeType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_NEED_PAY_INVOICE_TYPE");
        Map<String,String> itemInvoiceCategoryType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
        if(!CollectionUtils.isEmpty(fscNeedPayInvoicePos)) {
            // The JSON round trip copies each PO into a BO by property name.
            fscLianDongNeedPayInvoiceBos = JSONObject.parseArray(JSONObject.toJSONString(fscNeedPayInvoicePos),FscLianDongNeedPayInvoiceBo.class);
            fscLianDongNeedPayInvoiceBos.forEach(e ->{
                // All four invoice amounts are rounded to two places; a null amount stays null.
                e.setAmt(dealBigDecimal(e.getAmt()));
                e.setUntaxAmt(dealBigDecimal(e.getUntaxAmt()));
                e.setTaxAmt(dealBigDecimal(e.getTaxAmt()));
                e.setTax(dealBigDecimal(e.getTax()));
                if(StringUtils.isNotBlank(e.getInvoiceType())) {
                    // A type code that is absent from the dictionary leaves the title null, and a
                    // blank code is never looked up.
                    e.setInvoiceTypeStr(itemInvoiceTypeType.get(e.getInvoiceType()));
                }
                if(StringUtils.isNotBlank(e.getInvoiceCategory())) {
                    e.setInvoiceCategoryStr(itemInvoiceCategoryType.get(e.getInvoiceCategory()));
                }
            });
        }
        return fscLianDongNeedPayInvoiceBos;
    }

    /**
     * Unlike the invoice query, this query sets no delete flag and no extra filter, only the
     * record id and newest-first order.
     */
    private List<FscLianDongNeedPayItemBo> getFscLianDongNeedPayItemBos(FscLianDongQryFscNeedPayDetailAbilityReqBo abilityReqBo) {
        FscNeedPayItemPO qryFscNeedPayItemPo = new FscNeedPayItemPO();
        qryFscNeedPayItemPo.setNeedPayId(abilityReqBo.getNeedPayId());
        qryFscNeedPayItemPo.setOrderBy("create_time desc");
        List<FscNeedPayItemPO> fscNeedPayItemPos = fscNeedPayItemMapper.getList(qryFscNeedPayItemPo);
        List<FscLianDongNeedPayItemBo> fscLianDongNeedPayItemBos = new ArrayList<>();
        if(!CollectionUtils.isEmpty(fscNeedPayItemPos)) {
            fscLianDongNeedPayItemBos = JSONObject.parseArray(JSONObject.toJSONString(fscNeedPayItemPos),FscLianDongNeedPayItemBo.class);
            // Only payMoney is rounded; other item fields come through unchanged from the round
            // trip.
            fscLianDongNeedPayItemBos.forEach(e ->e.setPayMoney(dealBigDecimal(e.getPayMoney())));
        }
        return fscLianDongNeedPayItemBos;
    }

    private FscLianDongNeedPayBo getFscLianDongNeedPayBo(FscLianDongQryFscNeedPayDetailAbilityReqBo abilityReqBo) {
        FscNeedPayPO qryFscNeedPayPo = new FscNeedPayPO();
        qryFscNeedPayPo.setNeedPayId(abilityReqBo.getNeedPayId());
        // The lookup uses needPayId alone; a null result becomes the same 190000 error code that
        // validate uses.
        FscNeedPayPO fscNeedPayResult = fscNeedPayMapper.getModelBy(qryFscNeedPayPo);
        if(fscNeedPayResult==null) {
            throw new FscBusinessException("190000","没有查询到详情信息");
        }
        FscLianDongNeedPayBo fscNeedPayBo = JSONObject.parseObject(JSONObject.toJSONString(fscNeedPayResult),FscLianDongNeedPayBo.class);
        // Both header dictionaries are queried on every call; nothing is cached between requests.
        Map<String, Map<String, String>> dicMap = getDicMap();
        Map<String, String> fscNeedPayStateMap = dicMap.get("FSC_NEED_PAY_STATE");
        Map<String, String> fscNeedPayOrderTypeMap = dicMap.get("FSC_NEED_PAY_ORDER_TYPE");
        // The title is set only when the dictionary has entries and the state is present; the
        // state's toString() is the key, so a state of 1 looks up "1".
        if(!MapUtils.isEmpty(fscNeedPayStateMap) && fscNeedPayBo.getNeedPayState()!=null) {
            fscNeedPayBo.setNeedPayStateStr(fscNeedPayStateMap.get(fscNeedPayBo.getNeedPayState().toString()));
        }
        if(!MapUtils.isEmpty(fscNeedPayOrderTypeMap) && fscNeedPayBo.getPayOrderType()!=null) {
            fscNeedPayBo.setPayOrderTypeStr(fscNeedPayOrderTypeMap.get(fscNeedPayBo.getPayOrderType().toString()));
        }
        return fscNeedPayBo;
    }

    /***
     * 金额处理
     * @param bigDecimal
     * @return
     */
    private static BigDecimal dealBigDecimal(BigDecimal bigDecimal) {
        // Rounds half-up to two places, so 12.345 becomes 12.35 and 7 becomes 7.00, and null
        // passes through. A zero stored with eight decimals prints as "0E-8" and is replaced by a
        // fresh zero at scale 2, giving 0.00.
        int scale = 2;
        if (bigDecimal != null) {
            if ("0E-8".equals(bigDecimal.toString())) {
                bigDecimal = new BigDecimal(0).setScale(scale, BigDecimal.ROUND_HALF_UP);
            } else {
                bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
            }
        }
        return bigDecimal;
    }


    /**
     * 入参非空校验
     *
     * @param reqBo
     */
    private void validate(FscLianDongQryFscNeedPayDetailAbilityReqBo reqBo) {
        // Only the request object and needPayId are required; invoiceNo is optional and checked
        // later.
        if (reqBo == null) {
            throw new FscBusinessException("190000", "入参对象[reqBo]不能为空");
        }
        if (reqBo.getNeedPayId() == null) {
            throw new FscBusinessException("190000", "入参对象[needPayId]不能为空");
        }
    }


    /**
     * 出来需要展示名称的code
     * @return
     */
    private Map<String, Map<String, String>> getDicMap(){
        // Builds a map from each dictionary parent code to its code-to-title map, limited to
        // system code FSC. One query object is reused, and only pCode changes on each pass.
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("FSC_NEED_PAY_STATE");
        dicPCodes.add("FSC_NEED_PAY_ORDER_TYPE");
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        for(String pCode:dicPCodes){
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws IllegalStateException if two entries under one parent code
            // share a code, and NullPointerException if a title is null.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, FscDicDictionaryPO::getTitle));
            dicMap.put(pCode,map);
        }
        return dicMap;
    }
}
