/*
 * Answers a POST query for a settlement's refund invoices held in temporary tables. It first loads
 * the settlement details for fscOrderId and contractId and builds two things from them: the pay
 * node list and a detailId-to-node-name map. Without a refundId it returns only the nodes. With a
 * refundId it loads the linked invoices, translates their codes through two dictionaries, labels
 * each row with its node name, copies contract fields from the first relation record and sums
 * refund amounts. Attachments are added last, whether or not invoices were found.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscRefundInvoiceTempQryListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempQryListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempQryListAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempQryListBO;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscContractSettlementDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationTempMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscContractSettlementDetailPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationTempPo;
import com.zenronix.fsc.po.FscOrderRelationTempPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRefundInvoiceTempQryListAbilityService")
public class FscRefundInvoiceTempQryListAbilityServiceImpl implements FscRefundInvoiceTempQryListAbilityService {

    @Autowired
    private FscContractSettlementDetailMapper fscContractSettlementDetailMapper;

    @Autowired
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;

    @Autowired
    private FscInvoiceRefundRelationTempMapper fscInvoiceRefundRelationTempMapper;

    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @PostMapping("refundInvoiceTempQryList")
    @Override
    public FscRefundInvoiceTempQryListAbilityRspBO refundInvoiceTempQryList(@RequestBody FscRefundInvoiceTempQryListAbilityReqBO bo){
        // Both ids are required because every later query filters on them; a missing one throws
        // code 198888 before any lookup.
        if (ObjectUtils.isEmpty(bo.getFscOrderId())){
            throw new FscBusinessException("198888","【fscOrderId】不能为空");
        }
        if (ObjectUtils.isEmpty(bo.getContractId())){
            throw new FscBusinessException("198888","【contractId】不能为空");
        }

        // The success code is set up front, so any path that returns without throwing reports
        // 0000, including the early return below.
        FscRefundInvoiceTempQryListAbilityRspBO rspBO = new FscRefundInvoiceTempQryListAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 查询结算明细
        List<FscContractSettlementDetailPO> fscContractSettlementDetailPOS = fscContractSettlementDetailMapper
                .queryPayNodeByFscOrderId(bo.getFscOrderId(),bo.getContractId());
        // No settlement details is treated as an error, not an empty answer, so a returned
        // response always has pay nodes.
        if (CollectionUtils.isEmpty(fscContractSettlementDetailPOS)){
            throw new FscBusinessException("198888","未查询到结算明细信息，请核对后重试！");
        }
        // 付款节点明细list
        JSONArray payNodeList = new JSONArray();
        for (FscContractSettlementDetailPO each : fscContractSettlementDetailPOS) {
            JSONObject obj = new JSONObject();
            obj.put("panelPointCode", each.getPanelPointCode());
            obj.put("panelPointName", each.getPanelPointName());
            // orderPayItemId takes the detail's orderId, not its detailId.
            obj.put("orderPayItemId", each.getOrderId());
            payNodeList.add(obj);
        }
        rspBO.setPayNodeList(payNodeList);
        // If two details share a detailId, the merge function keeps the first: details (7, "A")
        // and (7, "B") give 7 -> "A". Without the merge function, toMap would throw
        // IllegalStateException on the duplicate key.
        Map<Long,String> fscContractSettlementDetailMap = fscContractSettlementDetailPOS.stream().collect(Collectors.toMap(FscContractSettlementDetailPO::getDetailId, FscContractSettlementDetailPO::getPanelPointName,(k1, k2)->k1));


        //如果退款id为空，直接返回，不查询发票退款信息
        if(bo.getRefundId() == null){
            // This return skips both the invoice and the attachment lookups.
            return rspBO;
        }
        //查询结算发票退款信息
        FscInvoiceRefundRelationTempPo qryPO = new FscInvoiceRefundRelationTempPo();
        qryPO.setRefundId(bo.getRefundId());
        qryPO.setFscOrderId(bo.getFscOrderId());
        qryPO.setContractId(bo.getContractId());
        List<FscInvoicePO> invoiceList = fscInvoiceRefundRelationTempMapper.getInvoiceList(qryPO);
        if (!CollectionUtils.isEmpty(invoiceList)){
            //字典翻译
            Map<String, String> invoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");

            List<FscRefundInvoiceTempQryListBO> rows = new ArrayList<>();
            for(FscInvoicePO each : invoiceList){
                FscRefundInvoiceTempQryListBO row = JUtil.js(each, FscRefundInvoiceTempQryListBO.class);
                // An absent or unknown code keeps the value JUtil.js copied. invoiceType is looked
                // up as is, while invoiceCategory goes through toString first, so category 1 is
                // matched against key "1".
                if (each.getInvoiceType() != null && invoiceTypeMap != null  && invoiceTypeMap.containsKey(each.getInvoiceType())){
                    row.setInvoiceType(invoiceTypeMap.get(each.getInvoiceType()));
                }
                if (each.getInvoiceCategory() != null && invoiceCategoryMap != null && invoiceCategoryMap.containsKey(each.getInvoiceCategory().toString())){
                    row.setInvoiceCategoryStr(invoiceCategoryMap.get(each.getInvoiceCategory().toString()));
                }
                // The refund type label is the panel point name of the invoice's settlement
                // detail; with no match it stays unset.
                if(Objects.nonNull(each.getDetailId())&& !CollectionUtils.isEmpty(fscContractSettlementDetailMap)
                        && fscContractSettlementDetailMap.containsKey(each.getDetailId())){
                    row.setRefundTypeStr(fscContractSettlementDetailMap.get(each.getDetailId()));
                }
                rows.add(row);
            }
            rspBO.setRows(rows);
            //查询补充信息
            FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
            fscOrderRelationTempPO.setFscOrderId(bo.getFscOrderId());
            fscOrderRelationTempPO.setRefundId(bo.getRefundId());
            fscOrderRelationTempPO.setContractId(bo.getContractId());
            // Only the first relation record supplies the remark, segment and estimate bill
            // fields; if there is none, they stay unset.
            List<FscOrderRelationTempPO> fscOrderRelationTempPOList = fscOrderRelationTempMapper.getList(fscOrderRelationTempPO);
            if(!CollectionUtils.isEmpty(fscOrderRelationTempPOList)){
                rspBO.setContractRemark(fscOrderRelationTempPOList.get(0).getContractRemark());
                rspBO.setContractSegmentName(fscOrderRelationTempPOList.get(0).getContractSegmentName());
                rspBO.setContractSegmentCode(fscOrderRelationTempPOList.get(0).getContractSegmentCode());
                rspBO.setEstimateBillGuid(fscOrderRelationTempPOList.get(0).getEstimateBillGuid());
                rspBO.setEstimateBillCode(fscOrderRelationTempPOList.get(0).getEstimateBillCode());
                rspBO.setEstimateBizTypeCode(fscOrderRelationTempPOList.get(0).getEstimateBizTypeCode());
            }
            //退款金额合计
            rspBO.setRefundAmtCount(rspBO.getRows().stream().map(FscRefundInvoiceTempQryListBO::getRefundAmt).filter(Objects::nonNull).reduce(BigDecimal.ZERO,BigDecimal::add));
        }

        //查询结算单附件表
        FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
        // refundId is passed in the fscOrderId field and contractId in objId. This lookup runs
        // even when no invoices were found.
        fscAttachmentTempPO.setFscOrderId(bo.getRefundId());
        fscAttachmentTempPO.setObjId(bo.getContractId());
        List<FscAttachmentTempPO> fscAttachmentTempPOList = fscAttachmentTempMapper.getList(fscAttachmentTempPO);
        if(!CollectionUtils.isEmpty(fscAttachmentTempPOList)){
            // The JSON round trip copies only the properties whose names match in both types; an
            // empty result leaves attachmentList unset.
            rspBO.setAttachmentList(JSON.parseArray(JSON.toJSONString(fscAttachmentTempPOList), AttachmentBO.class));
        }
        return rspBO;
    }
}
