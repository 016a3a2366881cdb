/*
 * Decides whether a settlement bill may be created for a set of order items or acceptance orders,
 * and throws when it may not. After basic input checks it maps the given item ids and acceptance
 * ids to settlement order ids through the relation table. It then loads those orders, filtered by
 * the cancellation state code and the invoice flow. The request is rejected when any loaded order
 * has the same receiving party as the request; passing every check returns an empty response
 * object.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.zenronix.fsc.bill.ability.extension.api.FscBillCreateCheckAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscBillCreateCheckAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscBillCreateCheckAbilityServiceRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscAutoSettlePreMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationMapper;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscBillCreateCheckAbilityService")
public class FscBillCreateCheckAbilityServiceImpl implements FscBillCreateCheckAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillCreateCheckAbilityServiceImpl.class);

    /**
     * Relation table lookup that turns item and acceptance ids into settlement order ids.
     */
    @Autowired
    private BkFscOrderRelationMapper bkFscOrderRelationMapper;
    /**
     * Order table lookup that loads the related orders so their receiving party can be compared.
     */
    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;
    //自动结算标记，为该值时允许明细和验收单同时为空
    private final String AUTO_SETTLE_FLAG = "1";
    @Autowired
    private BkFscAutoSettlePreMapper bkFscAutoSettlePreMapper;

    /**
     * 结算单创建校验
     */
    @PostMapping("checkIfCanSettle")
    @Override
    public FscBillCreateCheckAbilityServiceRspBO checkIfCanSettle(@RequestBody FscBillCreateCheckAbilityServiceReqBO reqBO) {
        // All three input checks use code 191000, and the first one that fails wins.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getReceiveType()) {
            throw new FscBusinessException("191000", "入参收票方为空");
        }
        // With autoSettleFlag "1" both lists may be empty; with any other value, null included, at
        // least one list must hold an element. For example, flag "0" with empty items and
        // acceptance ids [7] passes.
        if (!AUTO_SETTLE_FLAG.equals(reqBO.getAutoSettleFlag()) && CollectionUtils.isEmpty(reqBO.getOrdItemIdList()) && CollectionUtils.isEmpty(reqBO.getAcceptIdList())) {
            throw new FscBusinessException("191000", "入参待结算明细集合和验收单集合不能同时为空");
        }

        //根据明细和验收单，查询关联的订单id
        BkFscOrderRelationPO bkFscOrderRelationPO = new BkFscOrderRelationPO();
        // Only non-empty lists are set on the query object, so an empty list leaves that field
        // unset rather than setting it to an empty collection.
        if (!CollectionUtils.isEmpty(reqBO.getOrdItemIdList())) {
            bkFscOrderRelationPO.setOrdItemIds(reqBO.getOrdItemIdList());
        }
        if (!CollectionUtils.isEmpty(reqBO.getAcceptIdList())) {
            bkFscOrderRelationPO.setAcceptOrderIds(reqBO.getAcceptIdList());
        }
        List<Long> fscOrderIds = bkFscOrderRelationMapper.getFscOrderIdList(bkFscOrderRelationPO);

        // When no related order ids are found there is nothing to conflict with, and the request
        // passes.
        if (!CollectionUtils.isEmpty(fscOrderIds)) {
            //根据订单id查询订单表，所选对象下存在未作废、开票流程且收票方一致的订单时不允许创建
            BkFscOrderPO fscOrderPO = new BkFscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderIds);
            // The removal state and the flow are passed as query filters alongside the id list.
            fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
            List<BkFscOrderPO> fscOrderPOS = bkFscOrderMapper.getList(fscOrderPO);

            if (!CollectionUtils.isEmpty(fscOrderPOS)) {
                fscOrderPOS.forEach(fscOrder -> {
                    // The request value is compared with equals and is known to be non-null from
                    // the earlier check, so an order with a null receiving party never matches.
                    // Example: request receiveType 1 with orders of type 2 and 1 makes the second
                    // order throw 191014.
                    if (reqBO.getReceiveType().equals(fscOrder.getReceiveType())) {
                        throw new FscBusinessException("191014", "所选订单已存在结算单，请确认所选数据是否正确");
                    }
                });
            }
        }

        return new FscBillCreateCheckAbilityServiceRspBO();
    }
}
