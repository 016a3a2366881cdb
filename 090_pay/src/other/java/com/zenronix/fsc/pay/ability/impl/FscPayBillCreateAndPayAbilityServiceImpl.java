/*
 * Exposes a POST endpoint that validates a request to create a payment bill and pay it, passes it
 * to the business service, and on success sends each affected settlement order id to the ES sync
 * service. Validation accepts one of two input modes: payment items against main orders, or
 * should-pay records, and in the second mode it copies the shared header fields onto every record.
 * The request is converted into the business request type by a JSON round trip, and the business
 * response back into this endpoint's response type the same way, so fields carry over only where
 * property names match.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillCreateAndPayAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiRspBO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 生成付款单***付款
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCreateAndPayAbilityService")
public class FscPayBillCreateAndPayAbilityServiceImpl implements FscPayBillCreateAndPayAbilityService {

    /**
     * Creates the bill and pays it; the respCode it returns decides whether the ES sync runs.
     */
    @Autowired
    private FscPayBillCreateAndPayBusiService fscPayBillCreateAndPayBusiService;

    /**
     * Syncs one settlement order to ES per call.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * 生成付款单***付款
     *
     * @param abilityReqBO
     * @return
     */
    @BigDecimalConvert
    @PostMapping("dealPayBillCreateAndPay")
    @Override
    public FscPayBillCreateAndPayAbilityRspBO dealPayBillCreateAndPay(@RequestBody FscPayBillCreateAndPayAbilityReqBO abilityReqBO) {
        // 公共校验
        this.validParam(abilityReqBO);
        // validParam must run first because it changes abilityReqBO (it clears one list or fills
        // fields on each record), and the JSON copy must see those changes.
        FscPayBillCreateAndPayBusiReqBO fscPayBillCreateAndPayBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayBillCreateAndPayBusiReqBO.class);
        FscPayBillCreateAndPayBusiRspBO busiRspBO = fscPayBillCreateAndPayBusiService.dealPayBillCreateAndPay(fscPayBillCreateAndPayBusiReqBO);
        // Only "0000" triggers the sync; any other code is still converted and returned below
        // without an exception.
        if ("0000".equals(busiRspBO.getRespCode())) {
            //同步数据到es
            List<Long> fscOrderIds = new ArrayList<>();
            //处理返回结果集数据
            if (!CollectionUtils.isEmpty(busiRspBO.getResultFscOrderIds())) {
                // The list of ids and the single id are merged without removing duplicates; e.g.
                // resultFscOrderIds [11, 12] plus fscOrderId 13 gives three sync calls, in the
                // order 11, 12, 13.
                fscOrderIds.addAll(busiRspBO.getResultFscOrderIds());
            }
            //处理返回fscOrderId数据
            if (busiRspBO.getFscOrderId() != null) {
                fscOrderIds.add(busiRspBO.getFscOrderId());
            }
            //集合数据进行循环同步数据
            fscOrderIds.forEach(fscOrderId->{
                // Calls are made one at a time; if one throws, the remaining ids are not synced
                // and the exception leaves this method after the bill has already been created.
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        }
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillCreateAndPayAbilityRspBO.class);
    }

    /**
     * Throws FscBusinessException with code 191000 and a message at the first rule broken; it also
     * modifies the request it checks.
     */
    private void validParam(FscPayBillCreateAndPayAbilityReqBO abilityReqBO) {
        // At least one of the two lists must be non-empty; if both are given, item mode below
        // takes precedence.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS()) && CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())){
            throw new FscBusinessException("191000","主单应付明细和应付记录不能同时为空");
        }
        //如果是从主单进来的
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())) {
            // Clears the should-pay list so the business layer sees only the payment items.
            abilityReqBO.setFscShouldPayBOS(null);
            abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
            if (fscOrderPayItemBO.getPayAmount() == null){
                throw new FscBusinessException("191000","付款金额为空");
            }
            if (fscOrderPayItemBO.getShouldPayId() == null){
                throw new FscBusinessException("191000","应付ID为空");
            }if (BigDecimal.ZERO.compareTo(fscOrderPayItemBO.getPayAmount()) >= 0){
                throw new FscBusinessException("191000","付款金额必须大于O!");
            }
        });
            // Returning here skips every check below; those apply only to should-pay mode.
            return;
        }
        if (abilityReqBO.getPayType() == null){
            throw new FscBusinessException("191000","付款方式不能为空");
        }
        if (abilityReqBO.getShouldPayType() == null){
            throw new FscBusinessException("191000","应付类型不能为空");
        }
        if (abilityReqBO.getPayeeId() == null) {
            throw new FscBusinessException("191000","收款方ID不能为空");
        }
        if (abilityReqBO.getPayerId() == null) {
            throw new FscBusinessException("191000","付款方ID不能为空");
        }
        // The should-pay list is non-empty here, because the item list was empty and the check at
        // the top required one of the two.
        abilityReqBO.getFscShouldPayBOS().forEach(fscShouldPayBO -> {
            if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())){
                throw new FscBusinessException("191000","入参单据编码为空！");
            }
            // StringUtils.isEmpty treats both null and "" as empty.
            if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())){
                throw new FscBusinessException("191000","入参应付金额为空！");
            }
            if (null == fscShouldPayBO.getObjectId()){
                throw new FscBusinessException("191000","单据ID为空！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())){
                throw new FscBusinessException("191000","入参单据类型为空！");
            }
            // Header values are stamped onto each record so the business layer can read payee,
            // payer, contract and types per record.
            fscShouldPayBO.setPayeeId(abilityReqBO.getPayeeId());
            fscShouldPayBO.setPayeeName(abilityReqBO.getPayeeName());
            fscShouldPayBO.setPayerId(abilityReqBO.getPayerId());
            fscShouldPayBO.setPayerName(abilityReqBO.getPayerName());
            fscShouldPayBO.setContractNo(abilityReqBO.getContractNo());
            fscShouldPayBO.setPayType(abilityReqBO.getPayType());
            fscShouldPayBO.setShouldPayType(abilityReqBO.getShouldPayType());
        });
        // These two flags are checked only after the loop above has already stamped the records.
        if (null == abilityReqBO.getPayChannel()){
            throw new FscBusinessException("191000","支付渠道不能为空！");
        }
        if(null == abilityReqBO.getPayConfirmFlag()) {
            throw new FscBusinessException("191000","是否需要确认不能为空！");
        }
        //校验附件参数
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscAttachmentBOS())) {
            abilityReqBO.getFscAttachmentBOS().forEach(attachmentBO -> {
                if (null == attachmentBO.getAttachmentType()){
                    throw new FscBusinessException("191000", "附件类型不能为空！");
                }
                if (StringUtils.isEmpty(attachmentBO.getAttachmentName())){
                    throw new FscBusinessException("191000", "附件名称不能为空！");
                }
                if (StringUtils.isEmpty(attachmentBO.getAttachmentUrl())){
                    throw new FscBusinessException("191000", "附件地址不能为空！");
                }
            });
        }

    }
}
