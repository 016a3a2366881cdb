/*
 * Creates payable records for a document, or returns the one already stored for it. The web
 * endpoint first checks the request fields and stops with business code 191000 at the first
 * missing or rejected value. It then looks up payables by the document ID of the first list entry.
 * If any are found, it answers from the first one. Otherwise it converts the request to the
 * business-layer type, calls that layer, and copies its result into the response.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayShouldPayCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayShouldPayCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayShouldPayCreateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayShouldPayCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiRspBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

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

import java.math.BigDecimal;
import com.zenronix.fsc.busibase.comb.api.FscPayShouldPayCreateTodoAbilityService;
/**
 * 应付单生成能力层服务实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayShouldPayCreateAbilityService")
public class FscPayShouldPayCreateAbilityServiceImpl implements FscPayShouldPayCreateAbilityService {

    /**
     * Business-layer service that does the creation work when no payable exists yet for the
     * document.
     */
    @Autowired
    private FscPayShouldPayCreateBusiService fscPayShouldPayCreateBusiService;

    /**
     * Used only for the duplicate lookup. It is queried with a probe object that has only the
     * document ID set.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Runs validation, then the duplicate lookup, then creation, in that order. Validation must
     * come first because the lookup reads element 0 and its document ID. An empty list would make
     * that read fail. A null ID would give the lookup an unset filter.
     */
    @BigDecimalConvert
    @Override
    @PostMapping(value = "dealShouldPayCreate")
    public FscPayShouldPayCreateAbilityRspBO dealShouldPayCreate(@RequestBody FscPayShouldPayCreateAbilityReqBO abilityReqBO) {
        FscPayShouldPayCreateAbilityRspBO abilityRspBO = new FscPayShouldPayCreateAbilityRspBO();
        // 入参校验
        validParam(abilityReqBO);
        // 该单据已有应付记录时直接返回已有记录，不再重复生成
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        // Only the first entry's document ID is used for the lookup. With two entries for
        // documents A and B, an existing payable for B alone is not found, and the request goes on
        // to the business layer.
        fscShouldPayPo.setObjectId(abilityReqBO.getFscShouldPayBOS().get(0).getObjectId());
        List<FscShouldPayPO> existShouldPays = fscShouldPayMapper.getList(fscShouldPayPo);
        FscShouldPayPO fscShouldPayMapperModelBy = CollectionUtils.isEmpty(existShouldPays) ? null : existShouldPays.get(0);
        // When records already exist, the response carries only the first of them. It answers
        // with a success code and makes no call to the business layer, so repeated requests for
        // the same document do not create a second payable.
        if (fscShouldPayMapperModelBy != null) {
            List<FscShouldPayRspBO> fscShouldPayRspBoS = new ArrayList<>();
            FscShouldPayRspBO fscShouldPayRspBo = new FscShouldPayRspBO();
            fscShouldPayRspBo.setObjectId(fscShouldPayMapperModelBy.getObjectId());
            fscShouldPayRspBo.setOrderId(fscShouldPayMapperModelBy.getOrderId());
            fscShouldPayRspBo.setPayeeId(fscShouldPayMapperModelBy.getPayeeId());
            fscShouldPayRspBo.setPayerId(fscShouldPayMapperModelBy.getPayerId());
            fscShouldPayRspBo.setShouldPayId(fscShouldPayMapperModelBy.getShouldPayId());
            fscShouldPayRspBoS.add(fscShouldPayRspBo);
            abilityRspBO.setFscShouldPayRspBOs(fscShouldPayRspBoS);
            abilityRspBO.setRespCode("0000");
            abilityRspBO.setRespDesc("成功");
            return abilityRspBO;
        }
        // Converts the request by serialising it to JSON and parsing the result as the business
        // request type. Only fields whose JSON names match are carried over; the others stay
        // unset.
        FscPayShouldPayCreateBusiReqBO busiReqBO = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscPayShouldPayCreateBusiReqBO.class);
        FscPayShouldPayCreateBusiRspBO busiRspBO = fscPayShouldPayCreateBusiService.dealShouldPayCreate(busiReqBO);
        // Spring copies every property that has a matching name and a compatible type. The result
        // code, the description and any created records reach the caller only through this copy.
        BeanUtils.copyProperties(busiRspBO, abilityRspBO);
        return abilityRspBO;
    }

    /**
     * Checks every entry in order and throws on the first failure. Later entries are not examined
     * after an earlier one fails. The amount is tested with the string-emptiness helper, so it
     * counts as missing when it is null or an empty string.
     */
    private void validParam(FscPayShouldPayCreateAbilityReqBO abilityReqBO) {
        // 入参非空校验
        if (CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())) {
            throw new FscBusinessException("191000", "入参应付记录列表为空！");
        }
        for (FscShouldPayBO fscShouldPayBO : abilityReqBO.getFscShouldPayBOS()) {
            if (null == fscShouldPayBO.getObjectId()) {
                throw new FscBusinessException("191000", "单据ID为空！");
            }
            if (null == fscShouldPayBO.getPayType()) {
                throw new FscBusinessException("191000", "付款方式为空！");
            }
            // Only the channel value "0" is rejected. A null or empty channel passes this check.
            if (!StringUtils.isEmpty(fscShouldPayBO.getPayChannel()) && "0".equals(fscShouldPayBO.getPayChannel())) {
                throw new FscBusinessException("191000", "线下支付暂未开放，敬请期待！请使用沃支付进行支付！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayType())) {
                throw new FscBusinessException("191000", "入参应付类型为空！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())) {
                throw new FscBusinessException("191000", "入参单据类型为空！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())) {
                throw new FscBusinessException("191000", "入参单据编码为空！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())) {
                throw new FscBusinessException("191000", "入参应付金额为空！");
            }
            if (null == fscShouldPayBO.getPayerId()) {
                throw new FscBusinessException("191000", "付款方ID为空！");
            }
            if (null == fscShouldPayBO.getPayeeId()) {
                throw new FscBusinessException("191000", "收款方ID为空！");
            }
        }
    }

    @Autowired
    private FscPayShouldPayCreateTodoAbilityService fscPayShouldPayCreateTodoAbilityService;
}
