/*
 * Returns the welfare org ids linked to one refund record. The refund is loaded by refundId, its
 * fscOrderId selects every order item without paging, and the distinct non-null order ids of those
 * items are sent to the Uoc order ability service, whose list is copied into the response. A null
 * refundId, a missing refund or a settlement order without items each end in an exception. When no
 * item carries an order id, the service is not called and a "0000" response is returned without a
 * list.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.common.ability.api.FscComQryRefundWelfareOrgIdListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComQryRefundWelfareOrgIdListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComQryRefundWelfareOrgIdListAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.uoc.common.ability.api.UocOrderQryRefundWelfareOrgIdListAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderQryRefundWelfareOrgIdListAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryRefundWelfareOrgIdListAbilityRspBO;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 公共组件-查询退票单关联的公益包ID集合
 **/
@RestController
@RequestMapping(
        path = {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComQryRefundWelfareOrgIdListAbilityService"}
)
public class FscComQryRefundWelfareOrgIdListAbilityServiceImpl implements FscComQryRefundWelfareOrgIdListAbilityService {


    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private UocOrderQryRefundWelfareOrgIdListAbilityService uocOrderQryRefundWelfareOrgIdListAbilityService;

    /**
     * 公共组件-查询退票单关联的公益包ID集合
     */
    @Override
    @PostMapping(path = "qryRefundWelfareOrgIdList")
    public FscComQryRefundWelfareOrgIdListAbilityRspBO qryRefundWelfareOrgIdList(@RequestBody FscComQryRefundWelfareOrgIdListAbilityReqBO reqBO) {
        // Only refundId is checked, since it is the sole key used to find the refund.
        if (reqBO.getRefundId() == null) {
            throw new ZTBusinessException("入参不能为空");
        }
        // 查询退票单相关信息
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // The lookup yields the single matching refund or null; the refund's fscOrderId is what
        // links it to its settlement order items.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if(refundPO==null){
            throw new FscBusinessException("198888","未查询到退票单相关信息！");
        }
        // 查询结算单明细（不分页）
        FscOrderItemPO searchOrderItemPO = new FscOrderItemPO();
        searchOrderItemPO.setFscOrderId(refundPO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getListNoPage(searchOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
            throw new FscBusinessException("198888", "结算单明细不存在！");
        }
        FscComQryRefundWelfareOrgIdListAbilityRspBO rspBO = new FscComQryRefundWelfareOrgIdListAbilityRspBO();
        // 收集结算单明细中的订单ID
        Set<Long> orderIdSet = fscOrderItemPOList.stream().filter(e -> e.getOrderId() != null).map(FscOrderItemPO::getOrderId).collect(Collectors.toSet());
        // Every item may lack an order id, leaving the set empty; then no remote call is made and
        // the welfare list stays unset.
        if(!CollectionUtils.isEmpty(orderIdSet)){
            UocOrderQryRefundWelfareOrgIdListAbilityReqBO abilityReqBO = new UocOrderQryRefundWelfareOrgIdListAbilityReqBO();
            // The list is built from the set, so its order follows the set's iteration rather than
            // the item order.
            abilityReqBO.setOrderIdList(orderIdSet.stream().collect(Collectors.toList()));

            UocOrderQryRefundWelfareOrgIdListAbilityRspBO abilityRspBO =  uocOrderQryRefundWelfareOrgIdListAbilityService.qryRefundWelfareOrgIdList(abilityReqBO);
            rspBO.setWelfareOrgIdList(abilityRspBO.getWelfareOrgIdList());
        }
        // The success code is set on both paths, including when no order ids were found.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
