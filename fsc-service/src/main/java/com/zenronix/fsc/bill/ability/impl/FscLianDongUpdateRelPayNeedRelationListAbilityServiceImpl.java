/*
 * Validates a batch of per-line reduction amounts for one payment record, then passes the batch to
 * the business service. The endpoint first checks the request's shape. It loads the stored
 * relation rows for all requested detail ids in one query and checks each line's accumulated
 * reduction against that line's apply amount, summing this batch's reductions as it goes. It then
 * loads the payment header, checks its state and checks that the paid amount, the earlier
 * reductions and the new sum together stay within the header's apply amount. Only when every check
 * passes is the business request built; any failure ends the call with an FscBusinessException.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongUpdateRelPayNeedRelationListAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateRelPayNeedRelationListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateRelPayNeedRelationListAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscRelPayNeedRelationBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongUpdateRelPayNeedRelationListBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateRelPayNeedRelationListBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateRelPayNeedRelationListBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscRelPayInfoMapper;
import com.zenronix.fsc.dao.RelPayNeedRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscRelPayInfoPO;
import com.zenronix.fsc.po.RelPayNeedRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 联动的(中台)实付需求关联关系批量更新限免减免金额 处理类
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongUpdateRelPayNeedRelationListAbilityService")
public class FscLianDongUpdateRelPayNeedRelationListAbilityServiceImpl implements FscLianDongUpdateRelPayNeedRelationListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongUpdateRelPayNeedRelationListAbilityServiceImpl.class);
    @Autowired
    private RelPayNeedRelationMapper relPayNeedRelationMapper;
    @Autowired
    private FscLianDongUpdateRelPayNeedRelationListBusiService fscLianDongUpdateRelPayNeedRelationListBusiService;
    @Autowired
    private FscRelPayInfoMapper fscRelPayInfoMapper;

    /**
     * 联动的(中台)实付需求关联关系批量更新限免减免金额
     *
     * @param abilityReqBo
     * @return
     */
    @Override
    @PostMapping("updateRelPayNeedRelationList")
    public FscLianDongUpdateRelPayNeedRelationListAbilityRspBO updateRelPayNeedRelationList(@RequestBody FscLianDongUpdateRelPayNeedRelationListAbilityReqBO abilityReqBo) {
        // Must run first, because later steps use the list and each entry's id and amount without
        // null checks.
        check(abilityReqBo);
        // Fetching every requested id at once and grouping by id lets the loop below look rows up
        // in memory instead of querying once per line.
        Map<Long, List<RelPayNeedRelationPO>> relPayNeedRelationPosMap = getRelPayNeedRelationPosMap(abilityReqBo);

        List<FscRelPayNeedRelationBo> fscRelPayNeedRelationBos = new ArrayList<>(abilityReqBo.getFscRelPayNeedRelationBos().size());
        // Running total of this batch, for example entries of 10 and 5.50 give 15.50, which is
        // later checked against the header's remaining room.
        BigDecimal applyItemReductionMoneyThisSum = BigDecimal.ZERO;
        for (FscRelPayNeedRelationBo each : abilityReqBo.getFscRelPayNeedRelationBos()) {
            // Throws if the id has no stored row or if the stored reduction plus this entry's
            // reduction would exceed the line's apply amount.
            RelPayNeedRelationPO relPayNeedRelationOld = getRelPayNeedRelationPo(relPayNeedRelationPosMap, each);
            applyItemReductionMoneyThisSum = applyItemReductionMoneyThisSum.add(each.getApplyItemReductionMoneyThis());
            // The need-pay id always comes from the stored row, so a value sent by the caller is
            // overwritten.
            each.setNeedPayId(relPayNeedRelationOld.getNeedPayId());
            each.setUpdateTime(new Date());
            // The operator name is written to both extend1 and operName.
            each.setExtend1(abilityReqBo.getName());
            each.setOperId(abilityReqBo.getUserId());
            each.setOperName(abilityReqBo.getName());
            // The request's own entry objects are changed and passed on, not copies of them.
            fscRelPayNeedRelationBos.add(each);
        }

        // Runs after all line checks, so a missing or over-reduced line is reported before any
        // problem with the header.
        FscRelPayInfoPO fscRelPayInfoPo = getFscRelPayInfoPo(abilityReqBo, applyItemReductionMoneyThisSum);

        FscLianDongUpdateRelPayNeedRelationListBusiReqBo busiReqBo = new FscLianDongUpdateRelPayNeedRelationListBusiReqBo();
        busiReqBo.setRelPayId(abilityReqBo.getRelPayId());
        busiReqBo.setFscRelPayInfoPo(fscRelPayInfoPo);
        busiReqBo.setApplyItemReductionMoneyThisSum(applyItemReductionMoneyThisSum);
        busiReqBo.setFscRelPayNeedRelationBos(fscRelPayNeedRelationBos);
        busiReqBo.setUserId(abilityReqBo.getUserId());
        busiReqBo.setName(abilityReqBo.getName());
        FscLianDongUpdateRelPayNeedRelationListBusiRspBo busiRspBo = fscLianDongUpdateRelPayNeedRelationListBusiService.updateRelPayNeedRelationList(busiReqBo);
        // Any code other than "0000", including null, is rethrown with the business service's own
        // code and description.
        if (!"0000".equals(busiRspBo.getRespCode())) {
            throw new FscBusinessException(busiRspBo.getRespCode(),busiRspBo.getRespDesc());
        }
        // A JSON round trip copies fields whose names match; fields the ability response type
        // lacks are dropped.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBo),FscLianDongUpdateRelPayNeedRelationListAbilityRspBO.class);
    }

    /**
     * Uses the first stored row for the id and treats a null stored reduction as zero. For
     * example, with an apply amount of 100 and 30 already reduced, 70 this time gives 100 and
     * passes because equality is allowed, while 71 gives 101 and throws.
     */
    private static RelPayNeedRelationPO getRelPayNeedRelationPo(Map<Long, List<RelPayNeedRelationPO>> relPayNeedRelationPosMap, FscRelPayNeedRelationBo each) {
        List<RelPayNeedRelationPO> relPayNeedRelationList = relPayNeedRelationPosMap.get(each.getRelNeedPayId());
        if (CollectionUtils.isEmpty(relPayNeedRelationList)) {
            throw new FscBusinessException("190000","实付明细Id为" + each.getRelNeedPayId() + "的明细不存在");
        }
        RelPayNeedRelationPO relPayNeedRelationOld = relPayNeedRelationList.get(0);
        BigDecimal applyItemReductionMoney = relPayNeedRelationOld.getApplyItemReductionMoney();//已经减免的金额
        BigDecimal applyItemMoney = relPayNeedRelationOld.getApplyItemMoney();//申请金额
        if (applyItemReductionMoney == null) {
            applyItemReductionMoney = BigDecimal.ZERO;
        }
        BigDecimal applyItemReductionMoneySum = applyItemReductionMoney.add(each.getApplyItemReductionMoneyThis());
        if (applyItemMoney.compareTo(applyItemReductionMoneySum) < 0) {
            throw new FscBusinessException("190000","实付明细Id为" + each.getRelNeedPayId() + "的明细减免总金额不能大于可申请金额");
        }
        return relPayNeedRelationOld;
    }

    /**
     * The header must exist, be in the VALID state and not be PAID. Null money fields count as
     * zero. The parameter is the whole batch sum, not one line's amount.
     */
    private FscRelPayInfoPO getFscRelPayInfoPo(FscLianDongUpdateRelPayNeedRelationListAbilityReqBO abilityReqBo, BigDecimal applyItemReductionMoneyThis) {
        //查询实付单并校验状态
        FscRelPayInfoPO qryFscRelPayInfoPo = new FscRelPayInfoPO();
        qryFscRelPayInfoPo.setRelPayId(abilityReqBo.getRelPayId());
        FscRelPayInfoPO fscRelPayInfoPo = fscRelPayInfoMapper.getModelBy(qryFscRelPayInfoPo);
        if (fscRelPayInfoPo == null) {
            throw new FscBusinessException("190000","实付单不存在");
        }
        if (!FscConstants.RelPayState.VALID.equals(fscRelPayInfoPo.getRelPayState())) {
            throw new FscBusinessException("190000","实付单已经失效，不能进行减免");
        }
        if (FscConstants.RelApplyPayState.PAID.equals(fscRelPayInfoPo.getApplyPayState())) {
            throw new FscBusinessException("190000","实付单已经为付款状态，不能进行减免");
        }
        BigDecimal applyMoney = fscRelPayInfoPo.getApplyMoney() == null ? BigDecimal.ZERO : fscRelPayInfoPo.getApplyMoney();
        qryFscRelPayInfoPo.setApplyMoney(applyMoney);
        BigDecimal applyPayedTotalMoney = fscRelPayInfoPo.getApplyPayedTotalMoney() == null?BigDecimal.ZERO:fscRelPayInfoPo.getApplyPayedTotalMoney();
        qryFscRelPayInfoPo.setApplyPayedTotalMoney(applyPayedTotalMoney);
        BigDecimal applyReductionPayMoney = fscRelPayInfoPo.getApplyReductionPayMoney() == null ? BigDecimal.ZERO : fscRelPayInfoPo.getApplyReductionPayMoney();
        qryFscRelPayInfoPo.setApplyReductionPayMoney(applyReductionPayMoney);
        // For example, with an apply amount of 1000, 600 paid, 300 already reduced and a batch of
        // 100, the total is 1000 and passes; a batch of 101 throws.
        BigDecimal applyReductionPayMoneySum = applyPayedTotalMoney.add(applyReductionPayMoney).add(applyItemReductionMoneyThis);
        //校验实付明细与减免金额之后是否合理
        if (applyMoney.compareTo(applyReductionPayMoneySum) < 0) {
            throw new FscBusinessException("190000","实际付款金额与减免金额之后不能大于付款申请金额");
        }
        return fscRelPayInfoPo;
    }

    /**
     * Builds an id-to-rows map for the requested detail ids; an empty query result throws here,
     * while ids that are only partly missing are caught per line later.
     */
    private Map<Long, List<RelPayNeedRelationPO>> getRelPayNeedRelationPosMap(FscLianDongUpdateRelPayNeedRelationListAbilityReqBO abilityReqBo) {
        List<Long> relNeedPayIds = abilityReqBo.getFscRelPayNeedRelationBos().stream().map(FscRelPayNeedRelationBo::getRelNeedPayId).collect(Collectors.toList());
        RelPayNeedRelationPO qryRelPayNeedRelationPo = new RelPayNeedRelationPO();
        qryRelPayNeedRelationPo.setRelNeedPayIds(relNeedPayIds);
        List<RelPayNeedRelationPO> relPayNeedRelationPos = relPayNeedRelationMapper.getList(qryRelPayNeedRelationPo);
        if(CollectionUtils.isEmpty(relPayNeedRelationPos)){
            throw new FscBusinessException("190000","未查询到实付台账明细");
        }
        // Rows with a null id are filtered out because groupingBy rejects null keys; an id with
        // several rows keeps all of them in its list.
        Map<Long, List<RelPayNeedRelationPO>> relPayNeedRelationPosMap = relPayNeedRelationPos.stream().filter(each -> each.getRelNeedPayId() != null).collect(Collectors.groupingBy(RelPayNeedRelationPO::getRelNeedPayId));
        return relPayNeedRelationPosMap;
    }

    /**
     * 入参校验
     * @param abilityReqBo
     */
    private void check(FscLianDongUpdateRelPayNeedRelationListAbilityReqBO abilityReqBo) {
        // Checks run in order: a non-empty list, a payment id, then a detail id and a non-null,
        // non-negative amount for each entry; zero is accepted.
        if (CollectionUtils.isEmpty(abilityReqBo.getFscRelPayNeedRelationBos())) {
            throw new FscBusinessException("190000", "入参[fscRelPayNeedRelationBos]不能为空");
        }
        if (abilityReqBo.getRelPayId() == null ) {
            throw new FscBusinessException("190000", "入参[实付台账ID]不能为空");
        }
        for (FscRelPayNeedRelationBo fscRelPayNeedRelationBo : abilityReqBo.getFscRelPayNeedRelationBos()) {
            if (fscRelPayNeedRelationBo.getRelNeedPayId() == null ) {
                throw new FscBusinessException("190000", "入参[实付应付台账明细ID]不能为空");
            }
            if (fscRelPayNeedRelationBo.getApplyItemReductionMoneyThis() == null) {
                throw new FscBusinessException("190000", "入参[本次减免金额]不能为空");
            }
            if (fscRelPayNeedRelationBo.getApplyItemReductionMoneyThis().compareTo(BigDecimal.ZERO)<0) {
                throw new FscBusinessException("190000", "本次减免金额不能小于0");
            }
        }

    }

}
