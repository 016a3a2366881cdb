/*
 * Returns one supplier's balance detail lines across a list of statement numbers, ordered by
 * statement number descending. The request is copied into a query object by a JSON round trip, and
 * the mapper returns every matching row at once. Each row is copied into a response item, and that
 * item's needPayApplyWaitMoney is replaced by the row's applyCanPaymentAmount. The response's
 * paging fields describe that single unpaged result.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.LianDongQryNeedPayBalanceInfoItemAbilityService;
import com.zenronix.fsc.bill.ability.bo.LianDongQryNeedPayBalanceInfoItemAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.LianDongQryNeedPayBalanceInfoItemAbilityRspBo;
import com.zenronix.fsc.bill.ability.bo.NeedPayBalanceInfoItemBo;
import com.zenronix.fsc.dao.FscNeedPayQryItemInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscNeedPayQryItemInfoPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.LianDongQryNeedPayBalanceInfoItemAbilityService")
public class LianDongQryNeedPayBalanceInfoItemAbilityServiceImpl implements LianDongQryNeedPayBalanceInfoItemAbilityService {

    @Autowired
    private FscNeedPayQryItemInfoMapper fscNeedPayQryItemInfoMapper;

    @Override
    @PostMapping("qryNeedPayBalanceInfoItem")
    public LianDongQryNeedPayBalanceInfoItemAbilityRspBo qryNeedPayBalanceInfoItem(@RequestBody LianDongQryNeedPayBalanceInfoItemAbilityReqBo abilityReqBo) {
        // 入参校验
        check(abilityReqBo);
        LianDongQryNeedPayBalanceInfoItemAbilityRspBo lianDongQryNeedPayBalanceInfoItemAbilityRspBo = new LianDongQryNeedPayBalanceInfoItemAbilityRspBo();
        lianDongQryNeedPayBalanceInfoItemAbilityRspBo.setRespCode("0000");
        lianDongQryNeedPayBalanceInfoItemAbilityRspBo.setRespDesc("成功");

        // Fields are copied by matching JSON names, so supplierName and fscOrderNoList reach the
        // mapper without explicit setters.
        FscNeedPayQryItemInfoPO fscNeedPayQryItemInfoPo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscNeedPayQryItemInfoPO.class);
        // Set after the copy, so it replaces any orderBy the request carried.
        fscNeedPayQryItemInfoPo.setOrderBy("o.fsc_order_no DESC");
        List<FscNeedPayQryItemInfoPO> listByBalance = fscNeedPayQryItemInfoMapper.getListByBalance(fscNeedPayQryItemInfoPo);

        // When no rows match, the response has an empty list, pageNo 0 and zero totals.
        if (CollectionUtils.isEmpty(listByBalance)) {
            lianDongQryNeedPayBalanceInfoItemAbilityRspBo.setRows(new ArrayList<>(0));
            lianDongQryNeedPayBalanceInfoItemAbilityRspBo.setPageNo(0);
            lianDongQryNeedPayBalanceInfoItemAbilityRspBo.setTotal(0);
            lianDongQryNeedPayBalanceInfoItemAbilityRspBo.setRecordsTotal(0);

            return lianDongQryNeedPayBalanceInfoItemAbilityRspBo;
        }

        List<NeedPayBalanceInfoItemBo> needPayBalanceInfoItemBoList = new ArrayList<>(listByBalance.size());
        listByBalance.forEach(fscNeedPayQryItemInfoPoModel -> {
            // The row is first copied by JSON names, so the explicit setter below takes precedence
            // over any needPayApplyWaitMoney the copy produced.
            NeedPayBalanceInfoItemBo needPayBalanceInfoItemBo = JSONObject.parseObject(JSONObject.toJSONString(fscNeedPayQryItemInfoPoModel), NeedPayBalanceInfoItemBo.class);
            // 待申请付款金额取apply_can_payment_amount
            needPayBalanceInfoItemBo.setNeedPayApplyWaitMoney(fscNeedPayQryItemInfoPoModel.getApplyCanPaymentAmount());
            needPayBalanceInfoItemBoList.add(needPayBalanceInfoItemBo);
        });

        lianDongQryNeedPayBalanceInfoItemAbilityRspBo.setRows(needPayBalanceInfoItemBoList);
        // All rows are returned as one page: for 25 rows, pageNo is 1 and both recordsTotal and
        // total are 25.
        lianDongQryNeedPayBalanceInfoItemAbilityRspBo.setPageNo(1);
        lianDongQryNeedPayBalanceInfoItemAbilityRspBo.setRecordsTotal(listByBalance.size());
        lianDongQryNeedPayBalanceInfoItemAbilityRspBo.setTotal(listByBalance.size());

        return lianDongQryNeedPayBalanceInfoItemAbilityRspBo;
    }

    private void check(LianDongQryNeedPayBalanceInfoItemAbilityReqBo abilityReqBo) {
        // A non-empty supplier name and a non-empty statement number list are both required; the
        // name is checked first, and each failure throws code 190000.
        if (StringUtils.isEmpty(abilityReqBo.getSupplierName())) {
            throw new FscBusinessException("190000", "进度类（对账单明细）接口API入参供应商名称不能为空");
        }

        if (CollectionUtils.isEmpty(abilityReqBo.getFscOrderNoList())) {
            throw new FscBusinessException("190000", "进度类（对账单明细）接口API入参对账单集合编号不能为空");
        }
    }
}
