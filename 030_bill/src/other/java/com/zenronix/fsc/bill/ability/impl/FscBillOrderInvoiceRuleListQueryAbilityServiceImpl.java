/*
 * Answers a POST query for the invoice rule of one settlement order. It reads a single rule row
 * and turns it into a one-element list with display labels. Three dictionary maps, for item type,
 * flag and status, are fetched on each call that finds a row. The row's numeric flag and status
 * are used as keys into those maps. A missing row short-circuits before any dictionary lookup.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceRuleListQueryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceRuleListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceRuleListQueryAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderInvoiceRuleBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceRulePO;

import java.util.ArrayList;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询结算单开票规则功能接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceRuleListQueryAbilityService")
public class FscBillOrderInvoiceRuleListQueryAbilityServiceImpl implements FscBillOrderInvoiceRuleListQueryAbilityService {

    /**
     * Supplies the single rule row, looked up by settlement order id.
     */
    @Autowired
    private FscInvoiceRuleMapper  fscInvoiceRuleMapper;
    
    /**
     * Resolves dictionary codes into key-to-label maps used for the display strings.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;


    /**
     * The result is either an empty row list or one row. It never holds more, even if several rule
     * rows could exist.
     */
    @PostMapping("queryInvoiceRule")
    public FscBillOrderInvoiceRuleListQueryAbilityRspBO queryInvoiceRule(@RequestBody FscBillOrderInvoiceRuleListQueryAbilityReqBO reqBO) {
        //入参校验
        val(reqBO);
        // One rule row per settlement order is expected; when none exists, an empty list is
        // returned.
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        // The order id is the only filter set on the query object.
        fscInvoiceRulePO.setFscOrderId(reqBO.getOrderId());
        FscInvoiceRulePO modelBy = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePO);
        if (null == modelBy) {
            FscBillOrderInvoiceRuleListQueryAbilityRspBO emptyRspBO = new FscBillOrderInvoiceRuleListQueryAbilityRspBO();
            emptyRspBO.setRows(new ArrayList<>());
            return emptyRspBO;
        }
        ArrayList<FscOrderInvoiceRuleBO> fscOrderInvoiceRuleBOS = new ArrayList<>();
        FscOrderInvoiceRuleBO fscOrderInvoiceRuleBO = new FscOrderInvoiceRuleBO();
        // These lookups happen only after a row is found, so the empty case avoids three
        // dictionary calls.
        Map<String,String> itemType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_RULE_ITEM_TYPE");
        Map<String,String> flag = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_RULE_FLAG");
        Map<String,String> status = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_RULE_STATUS");
        // When a rule exists, the result holds exactly one row, with item fixed to 0 and its name taken from
        // dictionary key "0".
        fscOrderInvoiceRuleBO.setItem(0);
        fscOrderInvoiceRuleBO.setItemName(itemType.get("0"));
        fscOrderInvoiceRuleBO.setFlag(modelBy.getDataFlag());
        // The label is looked up by the flag's string form. For example, dataFlag 1 reads key "1".
        // A key absent from the dictionary leaves flagStr null.
        fscOrderInvoiceRuleBO.setFlagStr(flag.get(modelBy.getDataFlag().toString()));
        fscOrderInvoiceRuleBO.setStatus(modelBy.getDataStatus());
        // Status works the same way: dataStatus 2 reads key "2" from the status dictionary.
        fscOrderInvoiceRuleBO.setStatusStr(status.get(modelBy.getDataStatus().toString()));
        fscOrderInvoiceRuleBOS.add(fscOrderInvoiceRuleBO);
        FscBillOrderInvoiceRuleListQueryAbilityRspBO fscBillOrderInvoiceRuleListQueryAbilityRspBO = new FscBillOrderInvoiceRuleListQueryAbilityRspBO();
        fscBillOrderInvoiceRuleListQueryAbilityRspBO.setRows(fscOrderInvoiceRuleBOS);
        return fscBillOrderInvoiceRuleListQueryAbilityRspBO;
    }


    //入参校验
    private void val(FscBillOrderInvoiceRuleListQueryAbilityReqBO reqBO) {
        // Unlike the other validations, this one also rejects a null request object before reading
        // its fields.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
    }
}
