/*
 * Serves two POST queries over prepayment-type need-to-pay records for one supplier, both sorted
 * by purchase order code descending. qryNeedPayFirstInfo returns one page at a time through a Page
 * object and the paged mapper method. qryNeedPayFirstInfoItem also requires a list of purchase
 * order codes and returns every match from the unpaged mapper method as a single page. Both copy
 * each PO into a response row through JSON and take the waiting amount from applyCanPaymentAmount.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryNeedPayFirstInfoAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryNeedPayFirstInfoAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryNeedPayFirstInfoAbilityRspBo;
import com.zenronix.fsc.bill.ability.bo.NeedPayFirstInfoBo;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.dao.FscRelPayInfoMapper;
import com.zenronix.fsc.dao.RelPayNeedRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscNeedPayPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryNeedPayFirstInfoAbilityService")
public class FscLianDongQryNeedPayFirstInfoAbilityServiceImpl implements FscLianDongQryNeedPayFirstInfoAbilityService {

    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;

    @Autowired
    private FscRelPayInfoMapper fscRelPayInfoMapper;

    @Autowired
    private RelPayNeedRelationMapper relPayNeedRelationMapper;

    @PostMapping("qryNeedPayFirstInfo")
    @Override
    public FscLianDongQryNeedPayFirstInfoAbilityRspBo qryNeedPayFirstInfo(@RequestBody FscLianDongQryNeedPayFirstInfoAbilityReqBo abilityReqBo) {
        // A missing supplier name throws FscBusinessException here, before any query is made.
        this.check(abilityReqBo);
        FscLianDongQryNeedPayFirstInfoAbilityRspBo fscLianDongQryNeedPayFirstInfoAbilityRspBo = new FscLianDongQryNeedPayFirstInfoAbilityRspBo();
        fscLianDongQryNeedPayFirstInfoAbilityRspBo.setRespCode("0000");
        fscLianDongQryNeedPayFirstInfoAbilityRspBo.setRespDesc("成功");

        // The JSON round trip copies each request property whose name matches one on FscNeedPayPO,
        // which makes those properties the filters for the mapper.
        FscNeedPayPO fscNeedPayPo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscNeedPayPO.class);
        Page<FscNeedPayPO> page = new Page<>(abilityReqBo.getPageNo(), abilityReqBo.getPageSize());
        fscNeedPayPo.setOrderBy("purchase_order_code DESC");
        // The paged mapper call gets the Page built from the request's page number and size, and
        // totals are later read back from that same instance.
        List<FscNeedPayPO> fscNeedPayPoList = fscNeedPayMapper.getListByFirstNeedByPage(fscNeedPayPo, page);
        // No match still answers success, but with empty rows and zero page number, page count and
        // record count.
        if (CollectionUtils.isEmpty(fscNeedPayPoList)) {
            fscLianDongQryNeedPayFirstInfoAbilityRspBo.setRows(new ArrayList<>(0));
            fscLianDongQryNeedPayFirstInfoAbilityRspBo.setPageNo(0);
            fscLianDongQryNeedPayFirstInfoAbilityRspBo.setTotal(0);
            fscLianDongQryNeedPayFirstInfoAbilityRspBo.setRecordsTotal(0);
            return fscLianDongQryNeedPayFirstInfoAbilityRspBo;
        }
        ArrayList<NeedPayFirstInfoBo> needPayFirstInfoBoList = new ArrayList<>(fscNeedPayPoList.size());
        fscNeedPayPoList.forEach(fscNeedPayPoModel -> {
            NeedPayFirstInfoBo needPayFirstInfoBo = JSONObject.parseObject(JSONObject.toJSONString(fscNeedPayPoModel), NeedPayFirstInfoBo.class);
            // The waiting amount is set from applyCanPaymentAmount, which replaces whatever the
            // JSON copy put into this field.
            needPayFirstInfoBo.setNeedPayApplyWaitMoney(fscNeedPayPoModel.getApplyCanPaymentAmount());
            needPayFirstInfoBoList.add(needPayFirstInfoBo);
        });

        fscLianDongQryNeedPayFirstInfoAbilityRspBo.setRows(needPayFirstInfoBoList);
        fscLianDongQryNeedPayFirstInfoAbilityRspBo.setPageNo(page.getPageNo());
        // recordsTotal is the number of matches across all pages, while total is the page count.
        fscLianDongQryNeedPayFirstInfoAbilityRspBo.setRecordsTotal(page.getTotalCount());
        fscLianDongQryNeedPayFirstInfoAbilityRspBo.setTotal(page.getTotalPages());
        return fscLianDongQryNeedPayFirstInfoAbilityRspBo;
    }

    @PostMapping("qryNeedPayFirstInfoItem")
    @Override
    public FscLianDongQryNeedPayFirstInfoAbilityRspBo qryNeedPayFirstInfoItem(@RequestBody FscLianDongQryNeedPayFirstInfoAbilityReqBo abilityReqBo) {
        // checkItem runs first, so a missing supplier name fails with its detail-query message,
        // and check then tests the same name again.
        this.checkItem(abilityReqBo);
        this.check(abilityReqBo);
        FscLianDongQryNeedPayFirstInfoAbilityRspBo fscLianDongQryNeedPayFirstInfoAbilityRspBo = new FscLianDongQryNeedPayFirstInfoAbilityRspBo();
        fscLianDongQryNeedPayFirstInfoAbilityRspBo.setRespCode("0000");
        fscLianDongQryNeedPayFirstInfoAbilityRspBo.setRespDesc("成功");

        FscNeedPayPO fscNeedPayPo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscNeedPayPO.class);
        fscNeedPayPo.setOrderBy("purchase_order_code DESC");
        // No Page is passed here, so every matching record is returned in a single list.
        List<FscNeedPayPO> fscNeedPayPoList = fscNeedPayMapper.getListByFirstNeed(fscNeedPayPo);
        if (CollectionUtils.isEmpty(fscNeedPayPoList)) {
            fscLianDongQryNeedPayFirstInfoAbilityRspBo.setRows(new ArrayList<>(0));
            fscLianDongQryNeedPayFirstInfoAbilityRspBo.setPageNo(0);
            fscLianDongQryNeedPayFirstInfoAbilityRspBo.setTotal(0);
            fscLianDongQryNeedPayFirstInfoAbilityRspBo.setRecordsTotal(0);
            return fscLianDongQryNeedPayFirstInfoAbilityRspBo;
        }
        ArrayList<NeedPayFirstInfoBo> needPayFirstInfoBoList = new ArrayList<>(fscNeedPayPoList.size());
        fscNeedPayPoList.forEach(fscNeedPayPoModel -> {
            NeedPayFirstInfoBo needPayFirstInfoBo = JSONObject.parseObject(JSONObject.toJSONString(fscNeedPayPoModel), NeedPayFirstInfoBo.class);
            needPayFirstInfoBo.setNeedPayApplyWaitMoney(fscNeedPayPoModel.getApplyCanPaymentAmount());
            needPayFirstInfoBoList.add(needPayFirstInfoBo);
        });

        fscLianDongQryNeedPayFirstInfoAbilityRspBo.setRows(needPayFirstInfoBoList);
        // The whole result is reported as page 1, with both totals equal to the row count; for 7
        // rows, pageNo is 1, recordsTotal is 7 and total is 7.
        fscLianDongQryNeedPayFirstInfoAbilityRspBo.setPageNo(1);
        fscLianDongQryNeedPayFirstInfoAbilityRspBo.setRecordsTotal(fscNeedPayPoList.size());
        fscLianDongQryNeedPayFirstInfoAbilityRspBo.setTotal(fscNeedPayPoList.size());
        return fscLianDongQryNeedPayFirstInfoAbilityRspBo;
    }

    /**
     * Rejects a null or empty supplier name, and the first test decides which message is thrown.
     */
    private void check(FscLianDongQryNeedPayFirstInfoAbilityReqBo abilityReqBo) {
        if (StringUtils.isEmpty(abilityReqBo.getSupplierName())) {
            throw new FscBusinessException("190000", "预付类接口（订单编号排序）API入参供应商名称不能为空");
        }
        if (StringUtils.isEmpty(abilityReqBo.getSupplierName())) {
            throw new FscBusinessException("190000", "预付类接口（订单编号排序）明细查询API入参供应商名称不能为空");
        }
    }

    /**
     * Both the supplier name and the purchase order code list are required, and a null list counts
     * as empty.
     */
    private void checkItem(FscLianDongQryNeedPayFirstInfoAbilityReqBo abilityReqBo) {
        if (StringUtils.isEmpty(abilityReqBo.getSupplierName())) {
            throw new FscBusinessException("190000", "预付类接口（订单编号排序）明细查询API入参供应商名称不能为空");
        }
        if (CollectionUtils.isEmpty(abilityReqBo.getPurchaseOrderCodeList())) {
            throw new FscBusinessException("190000", "预付类接口（订单编号排序）明细查询API入参订单编号集合不能为空");
        }
    }
}
