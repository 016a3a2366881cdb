/*
 * Exposes a POST endpoint that takes a batch of payable records, groups them by sale order id, and
 * processes each group on its own. For each group it first inserts a cost log entry, then
 * validates the records and passes them to the business service. The log entry is inserted with
 * the error flag YES and is updated with the exception message and flag NO only when validation or
 * the business call throws. A failing group is caught so later groups still run, and the caller
 * gets code "0000" whenever the request gets past the empty-list check and the grouping.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongNeedPayCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayCreateAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayCreateAbilityRspBo;
import com.zenronix.fsc.bill.ability.bo.NeedPayBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongNeedPayCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayCreateBusiReqBo;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单创建应付单接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongNeedPayCreateAbilityService")
public class FscLianDongNeedPayCreateAbilityServiceImpl implements FscLianDongNeedPayCreateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongNeedPayCreateAbilityServiceImpl.class);

    /**
     * Receives one validated group per call, never the whole batch.
     */
    @Autowired
    private FscLianDongNeedPayCreateBusiService fscLianDongNeedPayCreateBusiService;
    /**
     * Shared by logAdd and logUpdate, which write and then amend one log row per group.
     */
    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;

    /**
     * 订单创建应付
     * @param abilityReqBo
     * @return
     */
    @Override
    @PostMapping("createNeedPay")
    public FscLianDongNeedPayCreateAbilityRspBo createNeedPay(@RequestBody FscLianDongNeedPayCreateAbilityReqBo abilityReqBo) {
        log.debug("订单创建应付入参{}",abilityReqBo);
        // Only the whole list is checked here; this throw sits outside the per-group try blocks,
        // so an empty list reaches the caller as an exception instead of a "0000" reply.
        if (CollectionUtils.isEmpty(abilityReqBo.getNeedPayBoList())){
            throw new FscBusinessException("190000", "订单创建应付集合不能为空");
        }
        //根据销售单id分组
        Map<Long, List<NeedPayBo>> collect = abilityReqBo.getNeedPayBoList().stream().collect(Collectors.groupingBy(item -> item.getSaleOrderId()));
        // Collectors.groupingBy rejects null keys, so a record without a sale order id fails the
        // whole request during grouping. This happens before any logging, even though
        // checkNeedPayBoList also tests that field.
        log.debug("订单创建应付分组后信息{}",collect);
        // Example: records with sale order ids 7, 7 and 9 give two groups, 7 with two records and
        // 9 with one, and each gets its own log row and business call.
        collect.keySet().forEach(k->{
            List<NeedPayBo> needPayBoList = collect.get(k);
            // Stays null if the log insert fails; processing still goes ahead, and the later log
            // update is skipped.
            Long logId = null;
            try {
                // Every record in a group shares the sale order id, so the first record's id keys
                // the log row, and the list's toString is stored as the request text.
                logId = logAdd(needPayBoList + "",needPayBoList.get(0).getSaleOrderId() + "");
            } catch (Exception e) {
                log.debug("示例应付台账创建日志记录失败");
                e.printStackTrace();
            }
            // Validation and the business call share one try, so a failure in either is written to
            // this group's log row and the loop moves on to the next group.
            try {
                //对入参中的字段进行校验
                checkNeedPayBoList(needPayBoList);
                // A JSON round trip copies every matching field of the whole request, including
                // all groups, into the business type; the next line then narrows the list to this
                // group only.
                FscLianDongNeedPayCreateBusiReqBo fscLianDongNeedPayCreateBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscLianDongNeedPayCreateBusiReqBo.class);
                fscLianDongNeedPayCreateBusiReqBo.setNeedPayBoList(needPayBoList);
                fscLianDongNeedPayCreateBusiService.createNeedPay(fscLianDongNeedPayCreateBusiReqBo);
            } catch (Exception e) {
                try {
                    // Without a log id there is no row to amend, so the failure is only printed.
                    if(logId!=null){
                        logUpdate(logId,e.getMessage(),FscConstants.CostIsError.NO);
                    }
                } catch (Exception ek) {
                    log.debug("示例应付台账创建日志记录更新失败");
                    ek.printStackTrace();
                }
                e.printStackTrace();
            }
        });
        // Built after the loop regardless of how many groups failed.
        FscLianDongNeedPayCreateAbilityRspBo fscLianDongNeedPayCreateAbilityRspBo = new FscLianDongNeedPayCreateAbilityRspBo();
        //无论处理是否失败都返回成功,失败通过日志来追踪处理
        fscLianDongNeedPayCreateAbilityRspBo.setRespCode("0000");
        fscLianDongNeedPayCreateAbilityRspBo.setRespDesc("成功");
        return fscLianDongNeedPayCreateAbilityRspBo;
    }


    /**
     * 对入参中的字段进行校验
     * @param needPayBoList
     */
    private void checkNeedPayBoList(List<NeedPayBo> needPayBoList) {
        // Checks run record by record and stop at the first missing field, throwing code 190000
        // with a message that names that field.
        if(CollectionUtils.isEmpty(needPayBoList)){
            throw new FscBusinessException("190000", "应付台账创建集合不能为空");
        }
        needPayBoList.forEach(needPayBo -> {
            // These seven fields are required for every record, whatever its direction.
            if(needPayBo.getSaleOrderId()==null){
                throw new FscBusinessException("190000", "应付台账创建集合中销售单ID不能为空");
            }
            if(StringUtils.isEmpty(needPayBo.getSaleOrderNo())){
                throw new FscBusinessException("190000", "应付台账创建集合中销售单编号不能为空");
            }
            if (needPayBo.getPayOrderType()==null){
                throw new FscBusinessException("190000", "应付台账创建集合中付款类型不能为空");
            }
            if (needPayBo.getCreateOperId()==null){
                throw new FscBusinessException("190000", "应付台账创建集合中操作人ID不能为空");
            }
            if (needPayBo.getNeedPayType()==null){
                throw new FscBusinessException("190000", "应付台账创建集合中应付类型不能为空");
            }
            if (needPayBo.getNeedPayOrderType()==null){
                throw new FscBusinessException("190000", "应付台账创建集合中应付单所属类型不能为空");
            }
            if (needPayBo.getForwardOrBackward()==null){
                throw new FscBusinessException("190000", "应付台账创建集合中正向还是逆向数据类型不能为空");
            }
            //逆向
            if (FscConstants.ForwardOrBackward.BACKWARD.equals(needPayBo.getForwardOrBackward())){
                // Backward records must say which backward type they are.
                if (needPayBo.getBackwardType()==null){
                    throw new FscBusinessException("190000", "应付台账创建集合中逆向时逆向类型不能为空");
                }
                //逆向时逆向类型为售后时售后单ID不能为空
                if (FscConstants.BackwardType.BILL_AFTER.equals(needPayBo.getBackwardType()) || FscConstants.BackwardType.BILL_BEFORE.equals(needPayBo.getBackwardType())){
                    // An after-sale id is required only when the backward type is BILL_AFTER or
                    // BILL_BEFORE; other backward types skip this check.
                    if (needPayBo.getAfterOrderId()==null){
                        throw new FscBusinessException("190000", "应付台账创建集合中逆向时逆向类型为售后时售后单ID不能为空");
                    }
                }
            }
            //正向字段验证
            if (FscConstants.ForwardOrBackward.FORWARD.equals(needPayBo.getForwardOrBackward())){
                // Supplier id and name are required only for forward records; backward records may
                // leave them empty.
                if (needPayBo.getSupplierId()==null){
                    throw new FscBusinessException("190000", "应付台账创建集合中供应商ID不能为空");
                }
                if (StringUtils.isEmpty(needPayBo.getSupplierName())){
                    throw new FscBusinessException("190000", "应付台账创建集合中供应商名称不能为空");
                }
            }
            //应付金额
            if (needPayBo.getNeedPayMoney()==null){
                // The payable amount is required in both directions; only null is rejected, so
                // zero passes.
                throw new FscBusinessException("190000", "应付台账创建集合中应付金额不能为空");
            }
        });
    }

    /**
     * 记录入参
     * @param reqStr
     * @param purchaseOrderId
     * @return
     */
    private Long logAdd(String reqStr,String purchaseOrderId) {
        // The sale order id fills the purchaseOrderId slot, and the row is tagged
        // ORDER_NEED_PAY_CREATE with this class name as its source; the returned id is what
        // logUpdate later needs.
        return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null, FscConstants.CostIsError.YES, FscConstants.CostObjType.ORDER_NEED_PAY_CREATE, this.getClass().toString());
    }
    /**
     * 记录回传信息
     * @param id
     * @param rspStr
     * @param isError
     */
    private void logUpdate(Long id ,String rspStr,Integer isError){
        // Overwrites the row's response text and error flag for the given id.
        fscCostLogAtomService.logUpdate(id, rspStr, isError);
    }
}
