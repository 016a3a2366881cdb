/*
 * Accepts a consolidated payment creation request over HTTP POST, fills in a configured default
 * payee on items that lack a payee id or name, and then validates the header and every item in
 * check. The request is copied into the business request type by a JSON round trip, passed to the
 * business service, and its response is copied back the same way. Defaulting must run before
 * validation, because check rejects items without a payee. Only a response code of "0000" yields a
 * response; any other code is raised as FscBusinessException carrying the business code and
 * description.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscDealConsolidatedPayPayCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscDealConsolidatedPayPayCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscDealConsolidatedPayPayCreateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscDealConsolidatedPayPayCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDealConsolidatedPayPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealConsolidatedPayPayCreateBusiRspBO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDealConsolidatedPayPayCreateAbilityService")
public class FscDealConsolidatedPayPayCreateAbilityServiceImpl implements FscDealConsolidatedPayPayCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscDealConsolidatedPayPayCreateAbilityServiceImpl.class);

    @Autowired
    private FscDealConsolidatedPayPayCreateBusiService fscDealConsolidatedPayPayCreateBusiService;

    /**
     * Fallback payee id written into items during defaulting; the literal after the colon applies
     * only when no payeeId property is configured.
     */
    @Value("${payeeId:305775845729763327}")
    private Long payeeId;

    /**
     * Fallback payee name paired with payeeId; the two are always written together, so a defaulted
     * item never mixes its own payee id with the configured name or the reverse.
     */
    @Value("${payeeName:示例收款单位}")
    private String payeeName;

    @Override
    @PostMapping("dealConsolidatedPay")
    public FscDealConsolidatedPayPayCreateAbilityRspBO dealConsolidatedPay(@RequestBody FscDealConsolidatedPayPayCreateAbilityReqBO abilityReqBO) {
        // 收款方id或名称为空时使用配置的默认收款方
        if (!CollectionUtils.isEmpty(abilityReqBO.getPayInfoItemList())){
            abilityReqBO.getPayInfoItemList().forEach(payInfoItemBo -> {
                // A missing id or an empty name replaces both fields, so an item that supplied an
                // id but an empty name loses its own id, e.g. payeeId 42 with payeeName "" becomes
                // the configured id and name.
                if (payInfoItemBo.getPayeeId() == null || StringUtils.isEmpty(payInfoItemBo.getPayeeName())){
                    payInfoItemBo.setPayeeId(payeeId);
                    payInfoItemBo.setPayeeName(payeeName);
                }
            });
        }

        //1.入参校验
        check(abilityReqBO);

        //2.出入参转换
        FscDealConsolidatedPayPayCreateBusiReqBO fscDealConsolidatedPayPayCreateBusiReqBO = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscDealConsolidatedPayPayCreateBusiReqBO.class);
        //3.业务处理
        log.debug("结算付款创建入参{}", fscDealConsolidatedPayPayCreateBusiReqBO);
        // The business request was built by serializing the ability request to JSON and parsing it
        // back, so only properties whose names match on both types carry over.
        FscDealConsolidatedPayPayCreateBusiRspBO fscDealConsolidatedPayPayCreateBusiRspBO = fscDealConsolidatedPayPayCreateBusiService.dealConsolidatedPay(fscDealConsolidatedPayPayCreateBusiReqBO);
        log.debug("结算付款创建出参{}", fscDealConsolidatedPayPayCreateBusiRspBO);

        //4.出参转换
        if(!"0000".equals(fscDealConsolidatedPayPayCreateBusiRspBO.getRespCode())) {
            // Any code other than "0000", including a null code, ends up here, since
            // "0000".equals(null) is false.
            log.debug("结算付款创建失败");
            throw new FscBusinessException(fscDealConsolidatedPayPayCreateBusiRspBO.getRespCode(), fscDealConsolidatedPayPayCreateBusiRspBO.getRespDesc());
        }
        // The success response is copied to the ability response by the same JSON round trip, so
        // fields the ability type does not declare are dropped.
        return JSONObject.parseObject(JSONObject.toJSONString(fscDealConsolidatedPayPayCreateBusiRspBO), FscDealConsolidatedPayPayCreateAbilityRspBO.class);
    }

    /**
     * Checks run in a fixed order and the first missing field throws FscBusinessException with
     * code 190000 and a message naming that field, so a request with several gaps reports only the
     * first one. For strings, StringUtils.isEmpty treats only null and "" as empty, so
     * whitespace-only text passes.
     */
    private void check(FscDealConsolidatedPayPayCreateAbilityReqBO abilityReqBO) {
        if (abilityReqBO.getPayChannel() == null) {
            throw new FscBusinessException("190000", "入参支付渠道为空");
        }
        if (abilityReqBO.getPayOrderType() == null) {
            throw new FscBusinessException("190000", "入参支付类型为空");
        }
        if (abilityReqBO.getPayAmount() == null) {
            throw new FscBusinessException("190000", "入参支付金额为空");
        }
        if (abilityReqBO.getPayItemNum() == null) {
            throw new FscBusinessException("190000", "入参付款明细数量为空");
        }
        if (abilityReqBO.getPayItemTotalAmount() == null) {
            throw new FscBusinessException("190000", "入参付款明细总金额为空");
        }
        if (abilityReqBO.getPayConfirmFlag() == null) {
            throw new FscBusinessException("190000", "入参支付是否需要确认为空");
        }
        if (StringUtils.isEmpty(abilityReqBO.getRedirectUrl())) {
            throw new FscBusinessException("190000", "入参支付成功返回地址为空");
        }
        if (StringUtils.isEmpty(abilityReqBO.getDetailName())) {
            throw new FscBusinessException("190000", "入参支付请求描述为空");
        }
        if (CollectionUtils.isEmpty(abilityReqBO.getPayInfoItemList())) {
            throw new FscBusinessException("190000", "入参支付明细为空");
        }
        // Items are checked in list order and the first failing item stops the loop; nothing is
        // modified here.
        abilityReqBO.getPayInfoItemList().forEach(payInfoItemBo -> {
            if (payInfoItemBo.getPayObjectId() == null) {
                throw new FscBusinessException("190000", "入参明细中有支付对象id为空");
            }
            if (StringUtils.isEmpty(payInfoItemBo.getPayObjectNo())) {
                throw new FscBusinessException("190000", "入参明细中有支付对象编码为空");
            }
            if (payInfoItemBo.getPayObjectType() == null) {
                throw new FscBusinessException("190000", "入参明细中有支付对象类型为空");
            }
            if (payInfoItemBo.getPayOrderItemAmount() == null) {
                throw new FscBusinessException("190000", "入参明细中有支付明细金额为空");
            }
            if (payInfoItemBo.getPayerId() == null) {
                throw new FscBusinessException("190000", "入参明细中有付款方id（公司）为空");
            }
            if (StringUtils.isEmpty(payInfoItemBo.getPayerName())) {
                throw new FscBusinessException("190000", "入参明细中有付款方名称（公司）为空");
            }

            if (payInfoItemBo.getPayerOperId() == null) {
                throw new FscBusinessException("190000", "入参明细中有付款人id（当前操作人）为空");
            }
            if (StringUtils.isEmpty(payInfoItemBo.getPayerOperName())) {
                throw new FscBusinessException("190000", "入参明细中有付款人id（当前操作人）名称为空");
            }
            // After the defaulting step these two checks can only fail if the configured payee id
            // or name is itself null or empty.
            if (payInfoItemBo.getPayeeId() == null) {
                throw new FscBusinessException("190000", "入参明细中有收款方id（公司）为空");
            }
            if (StringUtils.isEmpty(payInfoItemBo.getPayeeName())) {
                throw new FscBusinessException("190000", "入参明细中有收款方名称（公司）为空");
            }

            // Items whose type equals FscConstants.PayObjectType.ORDER must also carry an order id
            // and an order number; other types skip these two checks.
            if (FscConstants.PayObjectType.ORDER.equals(payInfoItemBo.getPayObjectType())) {
                if (payInfoItemBo.getOrderId() == null) {
                    throw new FscBusinessException("190000", "付款类型为订单时明细中有订单id为空");
                }
                if (StringUtils.isEmpty(payInfoItemBo.getOrderNo())) {
                    throw new FscBusinessException("190000", "付款类型为订单时明细中有订单编号为空");
                }
            }
        });

    }
}
