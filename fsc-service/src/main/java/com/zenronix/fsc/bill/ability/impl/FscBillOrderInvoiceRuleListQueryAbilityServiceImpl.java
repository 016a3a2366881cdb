/*
 * Returns the invoicing requirements of one settlement order. The order's invoice record decides
 * between a fixed list for the all-electronic category and a list built from the stored invoice
 * rule. The record's category is copied to the response, then allElecInvoice or otherInvoice fills
 * the rows, and finally the record itself is attached through JUtil.js as an FscOrderInvoiceBO.
 * Row names, flag texts and status texts come from dictionaries fetched by code through
 * FscDictionaryBusiService, keyed by the numeric code as a string.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceRuleListQueryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceRuleListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceRuleListQueryAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderInvoiceRuleBO;
import com.zenronix.fsc.bo.FscOrderInvoiceBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;

import java.util.ArrayList;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票规则查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceRuleListQueryAbilityService")
public class FscBillOrderInvoiceRuleListQueryAbilityServiceImpl implements FscBillOrderInvoiceRuleListQueryAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * 结算单-查询开票规则
     *
     * @param reqBO
     * @return
     */
    @PostMapping("queryInvoiceRule")
    public FscBillOrderInvoiceRuleListQueryAbilityRspBO queryInvoiceRule(@RequestBody FscBillOrderInvoiceRuleListQueryAbilityReqBO reqBO) {

        // Rejects a null request or a null order id with code 191000 before the id is used as a
        // lookup key.
        val(reqBO);

        //查询结算单的开票属性
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
        // The invoice record is needed here because its category picks the branch below and the
        // record is returned to the caller.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);

        FscBillOrderInvoiceRuleListQueryAbilityRspBO fscBillOrderInvoiceRuleListQueryAbilityRspBO = new FscBillOrderInvoiceRuleListQueryAbilityRspBO();
        fscBillOrderInvoiceRuleListQueryAbilityRspBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());

        // The constant comes first in equals, so a null category selects otherInvoice rather than
        // the all-electronic list.
        if (FscConstants.FscInvoiceCategory.ALL_ELEC.equals(fscOrderInvoicePO.getInvoiceCategory())) {
            allElecInvoice(fscBillOrderInvoiceRuleListQueryAbilityRspBO);
        } else {
            otherInvoice(reqBO, fscBillOrderInvoiceRuleListQueryAbilityRspBO);
        }

        fscBillOrderInvoiceRuleListQueryAbilityRspBO.setFscOrderInvoiceBO(JUtil.js(fscOrderInvoicePO, FscOrderInvoiceBO.class));


        return fscBillOrderInvoiceRuleListQueryAbilityRspBO;
    }

    /**
     * 纯电子
     *
     * @param fscBillOrderInvoiceRuleListQueryAbilityRspBO
     */
    private void allElecInvoice(FscBillOrderInvoiceRuleListQueryAbilityRspBO fscBillOrderInvoiceRuleListQueryAbilityRspBO) {

        // Builds four fixed rows without reading any stored rule, so every row reports status 0
        // with the text for not uploaded, whatever has actually been uploaded.
        ArrayList<FscOrderInvoiceRuleBO> fscOrderInvoiceRuleBOS = new ArrayList<>();
        // Only item names come from the dictionary; the flag and status texts below are fixed
        // strings.
        Map<String, String> itemType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_iNVOICE_RULE_ITEM_TYPE");

        //明细清单
        FscOrderInvoiceRuleBO xls = new FscOrderInvoiceRuleBO();
        // Item 0 is the detail list, required (flag 1, text yes) as an XLSX file.
        xls.setItem(0);
        xls.setItemName(itemType.get("0"));
        xls.setFlag(1);
        xls.setFlagStr("是");
        xls.setStatus(0);
        xls.setStatusStr("未上传");
        xls.setAttachmentTypeSuffix("XLSX");
        fscOrderInvoiceRuleBOS.add(xls);

        //电子发票文件
        FscOrderInvoiceRuleBO pdf = new FscOrderInvoiceRuleBO();
        // The PDF and OFD rows share item 1 and flag 2, whose text says uploading either one of
        // the two is enough.
        pdf.setItem(1);
        pdf.setItemName(itemType.get("1"));
        pdf.setFlag(2);
        pdf.setFlagStr("PDF与OFD任传其一即可");
        pdf.setStatus(0);
        pdf.setStatusStr("未上传");
        pdf.setAttachmentTypeSuffix("PDF");
        fscOrderInvoiceRuleBOS.add(pdf);

        FscOrderInvoiceRuleBO ofd = new FscOrderInvoiceRuleBO();
        ofd.setItem(1);
        ofd.setItemName(itemType.get("1"));
        ofd.setFlag(2);
        ofd.setFlagStr("PDF与OFD任传其一即可");
        ofd.setStatus(0);
        ofd.setStatusStr("未上传");
        ofd.setAttachmentTypeSuffix("OFD");
        fscOrderInvoiceRuleBOS.add(ofd);

        // The XML row also belongs to item 1 but carries flag 1, so it is required on its own,
        // unlike the PDF or OFD choice.
        FscOrderInvoiceRuleBO xml = new FscOrderInvoiceRuleBO();
        xml.setItem(1);
        xml.setItemName(itemType.get("1"));
        xml.setFlag(1);
        xml.setFlagStr("是");
        xml.setStatus(0);
        xml.setStatusStr("未上传");
        xml.setAttachmentTypeSuffix("XML");
        fscOrderInvoiceRuleBOS.add(xml);


        // Rows are returned in the order XLSX, PDF, OFD, XML.
        fscBillOrderInvoiceRuleListQueryAbilityRspBO.setRows(fscOrderInvoiceRuleBOS);
    }

    private void otherInvoice(FscBillOrderInvoiceRuleListQueryAbilityReqBO reqBO, FscBillOrderInvoiceRuleListQueryAbilityRspBO fscBillOrderInvoiceRuleListQueryAbilityRspBO) {

        //查询开票规则
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(reqBO.getOrderId());
        // When no rule record exists, an empty list is returned; a null flag or status on the
        // record throws a NullPointerException when building the rows.
        FscInvoiceRulePO modelBy = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePO);
        if (null == modelBy) {
            fscBillOrderInvoiceRuleListQueryAbilityRspBO.setRows(new ArrayList<>());
            return;
        }

        // Only reached with a stored rule, so the three dictionary lookups below are skipped when
        // no rule exists.
        ArrayList<FscOrderInvoiceRuleBO> fscOrderInvoiceRuleBOS = new ArrayList<>();
        FscOrderInvoiceRuleBO fscOrderInvoiceRuleBO = new FscOrderInvoiceRuleBO();

        //字典查询
        Map<String, String> itemType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_iNVOICE_RULE_ITEM_TYPE");
        Map<String, String> flag = fscDictionaryBusiService.queryBypCodeBackMap("FSC_iNVOICE_RULE_FLAG");
        Map<String, String> status = fscDictionaryBusiService.queryBypCodeBackMap("FSC_iNVOICE_RULE_STATUS");

        //数据开票
        fscOrderInvoiceRuleBO.setItem(0);
        fscOrderInvoiceRuleBO.setItemName(itemType.get("0"));
        fscOrderInvoiceRuleBO.setFlag(modelBy.getDataFlag());
        // Flag and status texts are dictionary lookups by the stored code turned into a string;
        // for example a data flag of 1 reads the entry for key "1", and a code missing from the
        // dictionary leaves the text null.
        fscOrderInvoiceRuleBO.setFlagStr(flag.get(modelBy.getDataFlag().toString()));
        fscOrderInvoiceRuleBO.setStatus(modelBy.getDataStatus());
        fscOrderInvoiceRuleBO.setStatusStr(status.get(modelBy.getDataStatus().toString()));

        FscOrderInvoiceRuleBO fscOrderInvoiceRuleBO1 = new FscOrderInvoiceRuleBO();

        //电子开票
        fscOrderInvoiceRuleBO1.setItem(1);
        fscOrderInvoiceRuleBO1.setItemName(itemType.get("1"));
        // The electronic row repeats the same mapping with the elec flag and status, under item 1.
        fscOrderInvoiceRuleBO1.setFlag(modelBy.getElecFlag());
        fscOrderInvoiceRuleBO1.setFlagStr(flag.get(modelBy.getElecFlag().toString()));
        fscOrderInvoiceRuleBO1.setStatus(modelBy.getElecStatus());
        fscOrderInvoiceRuleBO1.setStatusStr(status.get(modelBy.getElecStatus().toString()));


        // The response holds exactly two rows here, data invoicing first and electronic second.
        fscOrderInvoiceRuleBOS.add(fscOrderInvoiceRuleBO);
        fscOrderInvoiceRuleBOS.add(fscOrderInvoiceRuleBO1);

        fscBillOrderInvoiceRuleListQueryAbilityRspBO.setRows(fscOrderInvoiceRuleBOS);
    }


    private void val(FscBillOrderInvoiceRuleListQueryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
    }

}
