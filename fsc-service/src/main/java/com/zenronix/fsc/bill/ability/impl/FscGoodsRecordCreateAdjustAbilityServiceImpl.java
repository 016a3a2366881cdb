/*
 * Exposes a REST endpoint that groups pending goods deduction records into adjustment summaries.
 * The request is copied into a record query, which may first be narrowed to summary IDs found on
 * item rows that match the cancel order number. Only records in NO_DEAL status are loaded. They
 * are grouped by edit year, edit month, supplier and purchaser. Each group yields one summary BO
 * with a serial number from the encoding service, a sequence ID and summed totals, plus one item
 * BO per source record that links it to that summary. Both lists are then placed on a business
 * request BO, and a success response is returned.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscGoodsRecordCreateAdjustAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscGoodsDeductionRecordBO;
import com.zenronix.fsc.bill.ability.bo.FscGoodsDeductionRecordItemBO;
import com.zenronix.fsc.bill.ability.bo.FscGoodsRecordCreateAdjustAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGoodsRecordCreateAdjustAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscGoodsRecordSumBusiService;
import com.zenronix.fsc.bill.busi.bo.FscGoodsRecordSumBusiReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscGoodsDeductionRecordItemMapper;
import com.zenronix.fsc.dao.FscGoodsDeductionRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscGoodsDeductionRecordItemPO;
import com.zenronix.fsc.po.FscGoodsDeductionRecordPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(
        value = {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGoodsRecordCreateAdjustAbilityService"}
)
public class FscGoodsRecordCreateAdjustAbilityServiceImpl implements FscGoodsRecordCreateAdjustAbilityService {
    @Autowired
    private FscGoodsDeductionRecordItemMapper fscGoodsDeductionRecordItemMapper;
    @Autowired
    private FscGoodsDeductionRecordMapper fscGoodsDeductionRecordMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscGoodsRecordSumBusiService fscGoodsRecordSumBusiService;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @BigDecimalConvert(2)
    @PostMapping(value = "goodsRecordCreateAdjust")
    public FscGoodsRecordCreateAdjustAbilityRspBO goodsRecordCreateAdjust(@RequestBody FscGoodsRecordCreateAdjustAbilityReqBO reqBO) {
        // The JSON round-trip copies fields with matching names from the request into the query
        // PO; request fields the PO lacks are dropped.
        FscGoodsDeductionRecordPO fscRecordPO = JSON.parseObject(JSON.toJSONString(reqBO), FscGoodsDeductionRecordPO.class);
        //退换货单号不为空时，根据单号查询实体落库表fsc_goods_deduction_record_item，将非空的汇总单ID集合绑定到查询入参fscRecordPO中
        if (ObjectUtil.isNotEmpty(reqBO.getCancelOrderNo()) || ObjectUtil.isNotEmpty(reqBO.getCancelOrderNo())) {
            // Item rows are looked up with the cancel order number placed in both the cancel order
            // and the cancel accept fields.
            FscGoodsDeductionRecordItemPO fscGoodsDeductionRecordItemPo = new FscGoodsDeductionRecordItemPO();
            fscGoodsDeductionRecordItemPo.setCancelOrderNo(reqBO.getCancelOrderNo());
            fscGoodsDeductionRecordItemPo.setCancelAcceptNo(reqBO.getCancelOrderNo());
            List<FscGoodsDeductionRecordItemPO> itemPOList = fscGoodsDeductionRecordItemMapper.getList(fscGoodsDeductionRecordItemPo);
            if (ObjectUtil.isNotEmpty(itemPOList)) {
                // Rows with a null adjustSummaryId are filtered out. If no item rows match, this
                // step leaves the ID list on the query untouched.
                fscRecordPO.setAdjustSummaryIdList(itemPOList.stream().filter(bo -> null !=bo.getAdjustSummaryId()).map(FscGoodsDeductionRecordItemPO::getAdjustSummaryId).collect(Collectors.toList()));
            }
        }
        // The status is forced to NO_DEAL, which overrides any status copied from the request.
        fscRecordPO.setStatus(FscConstants.GoodsRecordStatus.NO_DEAL);
        List<FscGoodsDeductionRecordPO> fscItemPageList = fscGoodsDeductionRecordMapper.getList(fscRecordPO);
        if (CollectionUtils.isEmpty(fscItemPageList)) {
            // When nothing is pending, an empty response is returned with no code or description
            // set.
            return new FscGoodsRecordCreateAdjustAbilityRspBO();
        }
        //根据年、月、供应商和采购方分组，每组生成一个汇总单
        Map<String, List<FscGoodsDeductionRecordPO>> recordGroupMap = fscItemPageList.stream().collect(Collectors.groupingBy(bo -> bo.getEditYear() + "-" + bo.getEditMonth() + "-" + bo.getSupplierId()+ "-" + bo.getPurchaseId()));

        List<FscGoodsDeductionRecordBO> fscGoodsDeductionRecordBOList = new ArrayList<>();
        List<FscGoodsDeductionRecordItemBO> fscGoodsDeductionRecordItemBOList = new ArrayList<>();
        for(String groupKey : recordGroupMap.keySet()) {
            List<FscGoodsDeductionRecordPO> groupItemList = recordGroupMap.get(groupKey);
            FscGoodsDeductionRecordBO recordBO = new FscGoodsDeductionRecordBO();
            // Header fields come from the group's first record. Only year, month, supplier and
            // purchaser are certain to match across the group.
            BeanUtils.copyProperties(groupItemList.get(0), recordBO);
            //编码生成规则表配置的编码
            recordBO.setAdjustSummaryNo(getSerial());
            recordBO.setAdjustSummaryId(Sequence.getInstance().nextId());
            //汇总生成待处理状态，实体落库表生成已汇总状态
            recordBO.setStatus(FscConstants.GoodsRecordStatus.NO_DEAL);
            recordBO.setCreateDate(new Date());
            // When the request carries no user ID, the creator ID defaults to 1.
            recordBO.setCreateOperUserId(null !=reqBO.getUserId() ? reqBO.getUserId().longValue() : 1L);
            // With a name present the creator label is the name, followed by the LDAP value in
            // brackets if there is one, as in "name(ldap)". Without a name it becomes the
            // scheduled-auto-summary label.
            recordBO.setCreateOperUserName(ObjectUtil.isNotEmpty(reqBO.getName()) ? reqBO.getName() + (ObjectUtil.isNotEmpty(reqBO.getMainLdap()) ? "("+reqBO.getMainLdap()+")" : "") : "定时自动汇总");
            recordBO.setCreateOrgId(reqBO.getOrgId());
            recordBO.setCreateOrgName(reqBO.getOrgName());
            BigDecimal summaryNum = BigDecimal.ZERO;
            BigDecimal summaryAmount = BigDecimal.ZERO;
            // Both totals start at zero and add each record's values. A null summaryNum or
            // summaryAmount makes add throw NullPointerException.
            for(FscGoodsDeductionRecordPO fscGoodsDeductionRecordItemPO : groupItemList) {
                summaryNum = summaryNum.add(fscGoodsDeductionRecordItemPO.getSummaryNum());
                summaryAmount = summaryAmount.add(fscGoodsDeductionRecordItemPO.getSummaryAmount());
                FscGoodsDeductionRecordItemBO itemBO = new FscGoodsDeductionRecordItemBO();
                // The source record's own adjustSummaryId goes into goodsDeductionId, so each item
                // points from an original record to the new summary through recordBO's fresh ID.
                itemBO.setGoodsDeductionId(fscGoodsDeductionRecordItemPO.getAdjustSummaryId());
                itemBO.setAdjustSummaryId(recordBO.getAdjustSummaryId());
                // Items are marked as summed, while the summary header stays in NO_DEAL status.
                itemBO.setStatus(FscConstants.GoodsRecordItemStatus.sum);
                itemBO.setAdjustSummaryNo(recordBO.getAdjustSummaryNo());
                fscGoodsDeductionRecordItemBOList.add(itemBO);
            }
            recordBO.setSummaryNum(summaryNum);
            recordBO.setSummaryAmount(summaryAmount);
            fscGoodsDeductionRecordBOList.add(recordBO);
        }
        // The business request copies request fields by JSON and then takes both lists built
        // above: all summaries, and the items of every group.
        FscGoodsRecordSumBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscGoodsRecordSumBusiReqBO.class);
        busiReqBO.setFscGoodsDeductionRecordBOList(fscGoodsDeductionRecordBOList);
        busiReqBO.setFscGoodsDeductionRecordItemBOList(fscGoodsDeductionRecordItemBOList);
        FscGoodsRecordCreateAdjustAbilityRspBO rspBO = new FscGoodsRecordCreateAdjustAbilityRspBO();
        // Code "0000" with the success description is returned only after every group has been
        // built.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    // Asks the encoding service for one serial under rule ADJUST_SUMMARY_CODE, with center FSC and
    // org type "-1", and returns the first entry. It throws FscBusinessException 191014 if the
    // response is null, the list is empty, or the first entry is blank.
    private String getSerial(){
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("ADJUST_SUMMARY_CODE");
        encodedSerialGetServiceReqBO.setNum(1);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        if (null != encodedSerialGetServiceRspBO && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) && !StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
        }
        throw new FscBusinessException("191014", "获取配置流水号异常");
    }
}
