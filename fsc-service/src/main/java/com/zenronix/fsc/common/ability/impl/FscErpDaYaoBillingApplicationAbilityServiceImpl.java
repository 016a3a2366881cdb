/*
 * Takes a list of settlement order ids, checks them, hands each id to the billing application
 * business service, and then triggers an order sync for each id. The steps run in a fixed order.
 * First the orders are loaded by id, and the batch is rejected if none are found or if any order
 * with a state is not in the to-be-invoiced state. Next each id goes to the business service. Only
 * after every id has succeeded is the 0000 response built and sendMq called. Any failure throws
 * FscBusinessException, so sendMq is skipped.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscErpDaYaoBillingApplicationAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoBillingApplicationAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoBillingApplicationAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoBillingApplicationBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoBillingApplicationBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoBillingApplicationBusiRspBo;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoBillingApplicationAbilityService")
public class FscErpDaYaoBillingApplicationAbilityServiceImpl implements FscErpDaYaoBillingApplicationAbilityService {

    @Autowired
    private FscErpDaYaoBillingApplicationBusiService fscErpDaYaoBillingApplicationBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Override
    @PostMapping(value = "dealBillingApplication")
    public FscErpDaYaoBillingApplicationAbilityRspBo dealBillingApplication(@RequestBody FscErpDaYaoBillingApplicationAbilityReqBo abilityReqBo) {

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(abilityReqBo.getFscOrderIds());
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        // An empty or null result from getList fails the whole request with 191125.
        if(CollectionUtils.isEmpty(fscOrderPOS)){
            throw new FscBusinessException("191125","查询结算单为空");
        }
        fscOrderPOS.forEach(fscOrderPoModel ->{
            // An order with a null state passes this check. Only a non-null state other than the
            // to-be-invoiced code throws, and one such order rejects the batch before any id is
            // sent.
            if(fscOrderPoModel.getOrderState() != null && !fscOrderPoModel.getOrderState().equals(FscBillStatus.TO_BE_INVOICED.getCode())){
                throw new FscBusinessException("8888","其中有结算状态不为待开票状态，不允许推送开票");
            }
        });

        // The loop walks the ids in the request, not the loaded orders, and every id shares the
        // same operation type. The first response other than 0000 throws with that response's code
        // and description, so the later ids are not sent.
        abilityReqBo.getFscOrderIds().forEach(fscId ->{
            FscErpDaYaoBillingApplicationBusiReqBo fscErpDaYaoBillingApplicationBusiReqBo = new FscErpDaYaoBillingApplicationBusiReqBo();
            fscErpDaYaoBillingApplicationBusiReqBo.setFscOrderId(fscId);
            fscErpDaYaoBillingApplicationBusiReqBo.setOpertype(abilityReqBo.getOpertype());
            FscErpDaYaoBillingApplicationBusiRspBo fscErpDaYaoBillingApplicationBusiRspBo = fscErpDaYaoBillingApplicationBusiService.dealBillingApplication(fscErpDaYaoBillingApplicationBusiReqBo);
            if(!"0000".equals(fscErpDaYaoBillingApplicationBusiRspBo.getRespCode())){
                throw new FscBusinessException(fscErpDaYaoBillingApplicationBusiRspBo.getRespCode(),fscErpDaYaoBillingApplicationBusiRspBo.getRespDesc());
            }
        });
        FscErpDaYaoBillingApplicationAbilityRspBo fscErpDaYaoBillingApplicationAbilityRspBo = new FscErpDaYaoBillingApplicationAbilityRspBo();
        fscErpDaYaoBillingApplicationAbilityRspBo.setRespCode("0000");
        fscErpDaYaoBillingApplicationAbilityRspBo.setRespDesc("成功");
        // Runs after the response is built but before it is returned, so an exception from the
        // sync call still fails the request.
        this.sendMq(abilityReqBo);
        return fscErpDaYaoBillingApplicationAbilityRspBo;
    }

    /**
     * Calls the order sync ability once for each request id, in list order, with ErpType.APPLY.
     */
    private void sendMq(FscErpDaYaoBillingApplicationAbilityReqBo reqBO) {

        reqBO.getFscOrderIds().forEach( fscOrderId ->{
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderListSyncAbilityReqBO.setErpType(FscConstants.ErpType.APPLY);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        });

    }
}
