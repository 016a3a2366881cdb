/*
 * Answers an invoice-rule query for one settlement order, and is exposed as an HSF service.
 * queryInvoiceRule validates the request, looks up the order's rule record and loads three
 * dictionaries: item type, flag and status. Those dictionaries turn the record's codes into
 * display text, and each row keeps both the raw code and its label.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.fsc.ability.api.FscBillOrderInvoiceRuleListQueryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillOrderInvoiceRuleListQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillOrderInvoiceRuleListQueryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscOrderInvoiceRuleBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.ArrayList;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Returns two rows built from one rule record (none when the order has no rule record): row "0"
 * from the data flag and status, row "1" from the elec flag and status.
 */
@HSFProvider(serviceInterface = FscBillOrderInvoiceRuleListQueryAbilityService.class, serviceGroup = "FSC_GROUP_DEV",serviceVersion = "1.0.0")
public class FscBillOrderInvoiceRuleListQueryAbilityServiceImpl implements FscBillOrderInvoiceRuleListQueryAbilityService {

    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;

    /**
     * Supplies code-to-label maps by parent code; every map here is looked up with a string key.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Override
    public FscBillOrderInvoiceRuleListQueryAbilityRspBO queryInvoiceRule(FscBillOrderInvoiceRuleListQueryAbilityReqBO reqBO) {
        // Rejects a null request or a null order id before the rule lookup.
        val(reqBO);
        FscInvoiceRulePO fscInvoiceRulePO=new FscInvoiceRulePO() ;
        fscInvoiceRulePO.setFscOrderId(reqBO.getOrderId());
        // When no rule exists for the order, an empty list is returned.
        FscInvoiceRulePO modelBy = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePO);
        if (null == modelBy) {
            FscBillOrderInvoiceRuleListQueryAbilityRspBO emptyRspBO = new FscBillOrderInvoiceRuleListQueryAbilityRspBO();
            // A non-null empty list is set, so callers can iterate the rows without a null check.
            emptyRspBO.setRows(new ArrayList<>());
            return emptyRspBO;
        }
        ArrayList<FscOrderInvoiceRuleBO> fscOrderInvoiceRuleBOS = new ArrayList<>();
        FscOrderInvoiceRuleBO fscOrderInvoiceRuleBO=new FscOrderInvoiceRuleBO();
        // The three dictionaries are fetched once per call and shared by both rows.
        Map<String, String> itemType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_iNVOICE_RULE_ITEM_TYPE");
        Map<String, String> flag = fscDictionaryBusiService.queryBypCodeBackMap("FSC_iNVOICE_RULE_FLAG");
        Map<String, String> status = fscDictionaryBusiService.queryBypCodeBackMap("FSC_iNVOICE_RULE_STATUS");
        // Map.get returns null for an absent key, so a missing dictionary entry leaves a label
        // null rather than failing.
        fscOrderInvoiceRuleBO.setItemName(itemType.get("0"));
        fscOrderInvoiceRuleBO.setFlag(modelBy.getDataFlag());
        // Dictionary keys are strings, so the stored code is converted with toString; for example,
        // a flag value of 1 looks up key "1".
        fscOrderInvoiceRuleBO.setFlagStr(flag.get(modelBy.getDataFlag().toString()));
        fscOrderInvoiceRuleBO.setStatus(modelBy.getDataStatus());
        fscOrderInvoiceRuleBO.setStatusStr(status.get(modelBy.getDataStatus().toString()));

        // The second row applies the same mapping to the elec fields, reusing the flag and status
        // dictionaries.
        FscOrderInvoiceRuleBO fscOrderInvoiceRuleBO1=new FscOrderInvoiceRuleBO();
        fscOrderInvoiceRuleBO1.setItemName(itemType.get("1"));
        fscOrderInvoiceRuleBO1.setFlag(modelBy.getElecFlag());
        fscOrderInvoiceRuleBO1.setFlagStr(flag.get(modelBy.getElecFlag().toString()));
        fscOrderInvoiceRuleBO1.setStatus(modelBy.getElecStatus());
        fscOrderInvoiceRuleBO1.setStatusStr(status.get(modelBy.getElecStatus().toString()));
        // Insertion order sets the row order in the response.
        fscOrderInvoiceRuleBOS.add(fscOrderInvoiceRuleBO);
        fscOrderInvoiceRuleBOS.add(fscOrderInvoiceRuleBO1);
        FscBillOrderInvoiceRuleListQueryAbilityRspBO fscBillOrderInvoiceRuleListQueryAbilityRspBO=new FscBillOrderInvoiceRuleListQueryAbilityRspBO() ;
        fscBillOrderInvoiceRuleListQueryAbilityRspBO.setRows(fscOrderInvoiceRuleBOS);
        return fscBillOrderInvoiceRuleListQueryAbilityRspBO;
    }


    private void val(FscBillOrderInvoiceRuleListQueryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("184000", "入参对象为空");
        }
        // Both checks throw code 184000, the same code the validators in the other services use,
        // and differ only in message.
        if(null==reqBO.getOrderId()){
            throw new FscBusinessException("184000", "入参[orderId]为空");
        }
    }
}
