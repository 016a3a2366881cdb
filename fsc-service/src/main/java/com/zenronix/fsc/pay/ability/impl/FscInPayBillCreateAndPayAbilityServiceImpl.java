/*
 * Creates a payment bill and pays it in one HTTP POST. It runs in two modes: paying against
 * existing payable items, or paying against a list of documents that share header fields.
 * validParam checks the request and rewrites it first, then a log row is inserted, and then the
 * request is converted and passed to the business service. Unlike the callback and retry
 * endpoints, a failed business result does not throw. The log is set to FAIL and the business
 * response is still returned to the caller. On success, the created order and its invoice orders
 * are synced one by one.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscInPayBillCreateAndPayAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscInPayBillCreateAndPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscInPayBillCreateAndPayAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscInPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillCreateAndPayBusiRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscInPayBillCreateAndPayAbilityService")
public class FscInPayBillCreateAndPayAbilityServiceImpl implements FscInPayBillCreateAndPayAbilityService {
    /**
     * Returns respCode "0000" on success, along with the new order id and any invoice order ids.
     */
    @Autowired
    private FscInPayBillCreateAndPayBusiService fscInPayBillCreateAndPayBusiService;
    /**
     * Receives one sync call per order id after a successful create-and-pay.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscExtSysLogUpdateBusiService fscExtSysLogUpdateBusiService;

    /**
     * The order matters: validParam runs before insertLog and may null the should-pay list and
     * fill header fields into it, so the logged JSON shows the rewritten request rather than the
     * raw input.
     */
    @PostMapping("dealInPayBillCreateAndPay")
    public FscInPayBillCreateAndPayAbilityRspBO dealInPayBillCreateAndPay(@RequestBody FscInPayBillCreateAndPayAbilityReqBO abilityReqBO) {
        validParam(abilityReqBO);
        Long logId = insertLog(abilityReqBO);
        // Converting through a fastjson string maps fields by JSON name, nested item lists
        // included, into the business request types.
        FscInPayBillCreateAndPayBusiReqBO fscInPayBillCreateAndPayBusiReqBO = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscInPayBillCreateAndPayBusiReqBO.class);
        FscInPayBillCreateAndPayBusiRspBO busiRspBO = fscInPayBillCreateAndPayBusiService.dealInPayBillCreateAndPay(fscInPayBillCreateAndPayBusiReqBO);
        // Only "0000" triggers order sync. Any other code goes to updateLog, and no exception is
        // raised.
        if ("0000".equals(busiRspBO.getRespCode())) {
            List<Long> orderIds = new ArrayList<>();
            // The new order id goes first, followed by the invoice order ids. For example, order 5
            // with invoice orders [7, 8] syncs 5, 7 and 8.
            orderIds.add(busiRspBO.getFscOrderId());
            if (!CollectionUtils.isEmpty(busiRspBO.getFscInvoiceOrerIds())) {
                orderIds.addAll(busiRspBO.getFscInvoiceOrerIds());
            }
            // Each id gets its own sync call. An exception from one call stops the rest and leaves
            // the method without a response.
            for (Long orderId : orderIds) {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            }
        } else {
            updateLog(logId, busiRspBO);
        }
        // Built on both paths, so a failure response still reaches the caller with the business
        // code and description.
        FscInPayBillCreateAndPayAbilityRspBO abilityRspBO = new FscInPayBillCreateAndPayAbilityRspBO();
        BeanUtils.copyProperties(busiRspBO, abilityRspBO);
        return abilityRspBO;
    }

    /**
     * Rewrites the row created by insertLog to FAIL and stores the serialized business response
     * with its description as the failure text.
     */
    private void updateLog(Long logId, FscInPayBillCreateAndPayBusiRspBO fscInPayBillCreateAndPayBusiRspBO) {
        FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO = new FscExtSysLogUpdateBusiReqBO();
        fscExtSysLogUpdateBusiReqBO.setId(logId);
        fscExtSysLogUpdateBusiReqBO.setRspJson(JSON.toJSONString(fscInPayBillCreateAndPayBusiRspBO));
        fscExtSysLogUpdateBusiReqBO.setBusiFailDesc(fscInPayBillCreateAndPayBusiRspBO.getRespDesc());
        fscExtSysLogUpdateBusiReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL);
        fscExtSysLogUpdateBusiService.dealUpdate(fscExtSysLogUpdateBusiReqBO);
    }

    /**
     * Uses busi type TYPE_07. The object id is the first pay item's shouldPayId, so in document
     * mode, where that list is empty, the object id is left unset.
     */
    private Long insertLog(FscInPayBillCreateAndPayAbilityReqBO abilityReqBO) {
        FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO = new FscExtSysLogUpdateBusiReqBO();
        fscExtSysLogUpdateBusiReqBO.setReqJson(JSON.toJSONString(abilityReqBO));
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())) {
            // Only the first item identifies the row. Later items' ids appear only inside the
            // request JSON.
            fscExtSysLogUpdateBusiReqBO.setObjId(abilityReqBO.getFscOrderPayItemBOS().get(0).getShouldPayId());
        }
        fscExtSysLogUpdateBusiReqBO.setBusiType(FscConstants.FscExtSysBusiType.TYPE_07);
        // 初始状态为成功
        fscExtSysLogUpdateBusiReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.SUCCESS);
        FscExtSysLogUpdateBusiRspBO fscExtSysLogUpdateBusiRspBO = fscExtSysLogUpdateBusiService.dealInsert(fscExtSysLogUpdateBusiReqBO);
        return fscExtSysLogUpdateBusiRspBO.getId();
    }

    /**
     * Enforces the request rules and rewrites the request in place. Pay items take precedence over
     * should-pay records: when both are present, the records are discarded and only the items are
     * checked.
     */
    private void validParam(FscInPayBillCreateAndPayAbilityReqBO abilityReqBO) {
        // At least one of the two lists must be non-empty. This guarantees the should-pay list is
        // non-empty when the document branch below iterates it.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS()) && CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())) {
            throw new FscBusinessException("191000", "主单应付明细和应付记录不能同时为空");
        }
        
        // 按应付付款
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())) {
            // In item mode the should-pay records are dropped so the business service sees only
            // one payment source.
            abilityReqBO.setFscShouldPayBOS(null);
            abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
                // The null checks come before the comparison because compareTo on a null amount
                // would throw a NullPointerException rather than this business error.
                if (fscOrderPayItemBO.getPayAmount() == null) {
                    throw new FscBusinessException("191000", "付款金额为空");
                }
                if (fscOrderPayItemBO.getShouldPayId() == null){
                    throw new FscBusinessException("191000","应付ID为空");
                }
                // ZERO.compareTo(amount) is 0 or more when amount is 0 or less. For example, an
                // amount of 0 gives 0 and is rejected, -5 gives 1 and is rejected, and 10 gives -1
                // and passes.
                if (BigDecimal.ZERO.compareTo(fscOrderPayItemBO.getPayAmount()) >= 0){
                    throw new FscBusinessException("191000", "付款金额必须大于O!");
                }
            });
            // Item mode skips all header checks: payType, shouldPayType, payee and payer are not
            // required there.
            return;
        }

        // 按单据付款
        if (abilityReqBO.getPayType() == null){
            throw new FscBusinessException("191000", "付款方式不能为空");
        }
        if (abilityReqBO.getShouldPayType() == null){
            throw new FscBusinessException("191000", "应付类型不能为空");
        }
        if (abilityReqBO.getPayeeId() == null){
            throw new FscBusinessException("191000", "收款方ID不能为空");
        }
        if (abilityReqBO.getPayerId() == null){
            throw new FscBusinessException("191000", "付款方ID不能为空");
        }


        // 校验入参应付列表参数合法性
        abilityReqBO.getFscShouldPayBOS().forEach(fscShouldPayBO -> {
            // Spring's StringUtils.isEmpty treats null and "" as empty. The amount is checked the
            // same way, so this step does not check whether it is positive.
            if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())) {
                throw new FscBusinessException("191000", "入参单据编码为空！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())) {
                throw new FscBusinessException("191000", "入参应付金额为空！");
            }
            if (null == fscShouldPayBO.getObjectId()) {
                throw new FscBusinessException("191000", "单据ID为空！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())) {
                throw new FscBusinessException("191000", "入参单据类型为空！");
            }

            // 主单字段补入
            fscShouldPayBO.setPayeeId(abilityReqBO.getPayeeId());
            fscShouldPayBO.setPayeeName(abilityReqBO.getPayeeName());
            fscShouldPayBO.setPayerId(abilityReqBO.getPayerId());
            fscShouldPayBO.setPayerName(abilityReqBO.getPayerName());
            fscShouldPayBO.setContractNo(abilityReqBO.getContractNo());

            // 主单控制从单付款类型
            fscShouldPayBO.setPayType(abilityReqBO.getPayType());
            fscShouldPayBO.setShouldPayType(abilityReqBO.getShouldPayType());
        });
    }

}
