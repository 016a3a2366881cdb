/*
 * Totals the payable, paid and awaiting-payment amounts per order for a list of sale order ids.
 * The ids are sent to the mapper as purchase order ids, and the rows that come back are grouped by
 * purchase order id. Each group becomes one NeedPayInfoBo. Its three amounts are running sums over
 * the group, and its descriptive fields come from the group's first row. An empty id list is
 * rejected before any query runs.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.LianDongFscQryNeedPayOrderListForMoenyAbilityService;
import com.zenronix.fsc.bill.ability.bo.LianDongFscQryNeedPayOrderListForMoenyAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.LianDongFscQryNeedPayOrderListForMoenyAbilityRspBo;
import com.zenronix.fsc.bill.ability.bo.NeedPayInfoBo;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscNeedPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.LianDongFscQryNeedPayOrderListForMoenyAbilityService")
public class LianDongFscQryNeedPayOrderListForMoenyAbilityServiceImpl implements LianDongFscQryNeedPayOrderListForMoenyAbilityService {


    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;


    @Override
    @PostMapping("qryNeedPayOrderListForMoeny")
    public LianDongFscQryNeedPayOrderListForMoenyAbilityRspBo qryNeedPayOrderListForMoeny(@RequestBody LianDongFscQryNeedPayOrderListForMoenyAbilityReqBo abilityReqBo) {
        // 入参校验
        check(abilityReqBo);

        LianDongFscQryNeedPayOrderListForMoenyAbilityRspBo lianDongFscQryNeedPayOrderListForMoenyAbilityRspBo = new LianDongFscQryNeedPayOrderListForMoenyAbilityRspBo();

        FscNeedPayPO fscNeedPayPo = new FscNeedPayPO();
        // The request's sale order ids are used directly as the purchase order id filter for the
        // query.
        fscNeedPayPo.setPurchaseOrderIds(abilityReqBo.getSaleOrderIdList());
        List<FscNeedPayPO> listNotBillAfterList = fscNeedPayMapper.getListNotBillAfterList(fscNeedPayPo);

        // When nothing matches, the response goes back as newly constructed: no list, and no
        // respCode or respDesc set.
        if (CollectionUtils.isEmpty(listNotBillAfterList)) {

            return lianDongFscQryNeedPayOrderListForMoenyAbilityRspBo;
        }

        // 根据销售单号分组
        Map<Long, List<FscNeedPayPO>> collect = listNotBillAfterList.stream().collect(Collectors.groupingBy(FscNeedPayPO::getPurchaseOrderId));
        // 计算此销售单号下金额数据
        List<NeedPayInfoBo> needPayInfoBoList = new ArrayList<>(collect.size());
        collect.keySet().forEach(k -> {
            List<FscNeedPayPO> fscNeedPayPoList = collect.get(k);
            // Each amount starts at zero and adds every row, so signed values net out: rows with
            // needPayMoney 100 and -30 give orderNeedPayMoney 70.
            BigDecimal orderNeedPayMoney = BigDecimal.ZERO;
            BigDecimal orderNeedPayedMoney = BigDecimal.ZERO;
            BigDecimal orderNeedPayWaitMoney = BigDecimal.ZERO;
            // 计算此销售单号下金额数据
            for (FscNeedPayPO fscNeedPayPoModel : fscNeedPayPoList) {
                // 应付金额
                orderNeedPayMoney = fscNeedPayPoModel.getNeedPayMoney().add(orderNeedPayMoney);
                // 实付金额
                orderNeedPayedMoney = fscNeedPayPoModel.getPayedMoney().add(orderNeedPayedMoney);
                // 待付金额
                orderNeedPayWaitMoney = fscNeedPayPoModel.getWaitPayMoney().add(orderNeedPayWaitMoney);
            }
            NeedPayInfoBo needPayInfoBo = new NeedPayInfoBo();
            // The group key fills both saleOrderId and purchaseOrderId.
            needPayInfoBo.setSaleOrderId(k);
            needPayInfoBo.setOrderNeedPayMoney(orderNeedPayMoney);
            needPayInfoBo.setOrderNeedPayedMoney(orderNeedPayedMoney);
            needPayInfoBo.setOrderNeedPayWaitMoney(orderNeedPayWaitMoney);
            needPayInfoBo.setPurchaseOrderId(k);
            // Purchaser, supplier, order code and due date come from the first row only, so
            // differing values in later rows of the same group are not reflected.
            needPayInfoBo.setPurchaseId(fscNeedPayPoList.get(0).getPurchaseId());
            needPayInfoBo.setPurchaseName(fscNeedPayPoList.get(0).getPurchaseName());
            needPayInfoBo.setSupplierId(fscNeedPayPoList.get(0).getSupplierId());
            needPayInfoBo.setSupplierName(fscNeedPayPoList.get(0).getSupplierName());
            needPayInfoBo.setPurchaseOrderCode(fscNeedPayPoList.get(0).getPurchaseOrderCode());
            needPayInfoBo.setNeedPayDate(fscNeedPayPoList.get(0).getNeedPayDate());
            needPayInfoBoList.add(needPayInfoBo);
        });

        lianDongFscQryNeedPayOrderListForMoenyAbilityRspBo.setNeedPayInfoList(needPayInfoBoList);
        lianDongFscQryNeedPayOrderListForMoenyAbilityRspBo.setRespCode("0000");
        lianDongFscQryNeedPayOrderListForMoenyAbilityRspBo.setRespDesc("成功");
        return lianDongFscQryNeedPayOrderListForMoenyAbilityRspBo;
    }

    private void check(LianDongFscQryNeedPayOrderListForMoenyAbilityReqBo abilityReqBo) {
        // Spring's CollectionUtils treats a null list and an empty list alike, so both are
        // rejected with code 190000.
        if (CollectionUtils.isEmpty(abilityReqBo.getSaleOrderIdList())) {
            throw new FscBusinessException("190000", "应付信息整合（正负数金额累加）列表查询API入参销售单ID集合不能为空");
        }
    }
}
