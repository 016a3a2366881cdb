/*
 * Answers whether any unfinished after-sale reconciliation orders exist for a list of sale order
 * ids, and returns only a yes/no flag rather than the rows themselves. The ids are copied into an
 * order query object and passed to the mapper, and a non-empty result sets the flag to true.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscLianDongQryCheckAfterFscOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryCheckAfterFscOrderAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryCheckAfterFscOrderAbilityRspBo;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryCheckAfterFscOrderAbilityService")
public class FscLianDongQryCheckAfterFscOrderAbilityServiceImpl implements FscLianDongQryCheckAfterFscOrderAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @PostMapping("qryCheckAfterFscOrder")
    @Override
    public FscLianDongQryCheckAfterFscOrderAbilityRspBo qryCheckAfterFscOrder(@RequestBody FscLianDongQryCheckAfterFscOrderAbilityReqBo abilityReqBo) {
        // A null or empty id list is rejected with code 190000 before the query runs, so the
        // mapper never receives an empty list.
        if (CollectionUtils.isEmpty(abilityReqBo.getSaleOrderIdList())) {
            throw new FscBusinessException("190000", "查询对应订单是否有超期售后对账单数据入参销售单ID集合不能为空");
        }
        FscLianDongQryCheckAfterFscOrderAbilityRspBo fscLianDongQryCheckAfterFscOrderAbilityRspBo = new FscLianDongQryCheckAfterFscOrderAbilityRspBo();
        fscLianDongQryCheckAfterFscOrderAbilityRspBo.setRespCode("0000");
        fscLianDongQryCheckAfterFscOrderAbilityRspBo.setRespDesc("成功");
        // The query object carries nothing but the sale order id list, so that list alone decides
        // which orders match.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setSaleOrderIdList(abilityReqBo.getSaleOrderIdList());
        //查询未完结的售后对账单
        List<FscOrderPO> fscOrderByNotCheck = fscOrderMapper.getFscOrderByNotCheck(fscOrderPo);
        // A null or empty result gives false, and one or more rows give true; for example, two
        // matching orders still produce just true, with no count.
        if (CollectionUtils.isEmpty(fscOrderByNotCheck)) {
            fscLianDongQryCheckAfterFscOrderAbilityRspBo.setHaveAfterFscOrder(false);
        } else {
            fscLianDongQryCheckAfterFscOrderAbilityRspBo.setHaveAfterFscOrder(true);
        }
        return fscLianDongQryCheckAfterFscOrderAbilityRspBo;
    }
}
