/*
 * Looks up refund details for an after-sale id by following three single-record lookups. It finds
 * the should-pay record whose object id is that id, then the order pay item with its should-pay
 * id, then the order named on that item. From the order it copies the number, creation time, total
 * charge and payee bank account into the response. If the id is null it throws a business
 * exception. Otherwise the response carries code "0000", and if either of the first two lookups
 * finds nothing, the after-sale fields stay empty.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscDaYaoOrderQueryRefundInformationAbilityService;
import com.zenronix.fsc.common.ability.bo.FscDaYaoOrderQueryRefundInformationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDaYaoOrderQueryRefundInformationAbilityRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 售后单查询退款信息
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDaYaoOrderQueryRefundInformationAbilityService")
public class FscDaYaoOrderQueryRefundInformationAbilityServiceImpl implements FscDaYaoOrderQueryRefundInformationAbilityService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @PostMapping("queryRefundInformation")
    public FscDaYaoOrderQueryRefundInformationAbilityRspBo queryRefundInformation(@RequestBody FscDaYaoOrderQueryRefundInformationAbilityReqBO abilityReqBO) {
        // This precondition rejects a missing after-sale id with code "8888" before any query
        // runs.
        if (abilityReqBO.getAfterSaleId() == null) {
            throw new FscBusinessException("8888", "售后单id不能为空");
        }

        FscDaYaoOrderQueryRefundInformationAbilityRspBo fscDaYaoOrderQueryRefundInformationAbilityRspBo = new FscDaYaoOrderQueryRefundInformationAbilityRspBo();
        //构造数据
        fscDaYaoOrderQueryRefundInformationAbilityRspBo.setRespCode("0000");
        fscDaYaoOrderQueryRefundInformationAbilityRspBo.setRespDesc("成功");
        // The after-sale id is matched against the should-pay record's object id, and getModelBy
        // returns at most one record.
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        fscShouldPayPo.setObjectId(abilityReqBO.getAfterSaleId());
        FscShouldPayPO fscShouldPayMapperModelBy = fscShouldPayMapper.getModelBy(fscShouldPayPo);
        // Without a should-pay record, the response goes back with only the success code and
        // description set.
        if (fscShouldPayMapperModelBy != null) {
            FscOrderPayItemPO fscOrderPayItemPo = new FscOrderPayItemPO();
            fscOrderPayItemPo.setShouldPayId(fscShouldPayMapperModelBy.getShouldPayId());
            // The should-pay id finds the pay item, which gives the order id used in the next
            // lookup.
            FscOrderPayItemPO fscOrderPayItemMapperModelBy = fscOrderPayItemMapper.getModelBy(fscOrderPayItemPo);
            if (fscOrderPayItemMapperModelBy != null) {
                FscOrderPO fscOrderPo = new FscOrderPO();
                fscOrderPo.setFscOrderId(fscOrderPayItemMapperModelBy.getFscOrderId());
                FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
                fscDaYaoOrderQueryRefundInformationAbilityRspBo.setAfterSaleOrderNo(fscOrderMapperModelBy.getOrderNo());
                fscDaYaoOrderQueryRefundInformationAbilityRspBo.setAfterSaleTime(fscOrderMapperModelBy.getCreateTime());
                fscDaYaoOrderQueryRefundInformationAbilityRspBo.setAfterSaleMoney(fscOrderMapperModelBy.getTotalCharge());
                fscDaYaoOrderQueryRefundInformationAbilityRspBo.setAfterSaleAccount(fscOrderMapperModelBy.getPayeeBankAccount());
                // The state and its text are fixed values here and are not read from any record.
                fscDaYaoOrderQueryRefundInformationAbilityRspBo.setAfterSaleState(FscConstants.ShouldPayStatus.PAYED);
                fscDaYaoOrderQueryRefundInformationAbilityRspBo.setAfterSaleStateStr("已退款");
            }
        }
        return fscDaYaoOrderQueryRefundInformationAbilityRspBo;
    }
}
