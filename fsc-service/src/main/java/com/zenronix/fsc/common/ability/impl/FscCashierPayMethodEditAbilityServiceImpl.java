/*
 * Edits the links between a cashier template and pay methods through one endpoint, where the
 * operate type picks the action. Type 1 parses the comma-separated pay-method IDs and removes the
 * cashier's existing links whose pay method belongs to the same payment institution as the first
 * listed ID. It then inserts one link per ID, stamped with database time. Type 2 deletes a single
 * link by its ID and echoes that ID back. validateArgs runs before the switch, so any other type
 * is rejected before anything changes.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscCashierPayMethodEditAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCashierPayMethodEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierPayMethodEditAbilityRspBO;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.atom.CashierPayMethodRelAtomService;
import com.zenronix.payment.pay.atom.PayMethodAtomService;
import com.zenronix.payment.pay.dao.po.CashierPayMethodRelPo;
import com.zenronix.payment.pay.dao.po.PayMethodPo;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 收银台与支付方式关系API实现
 **/
@Slf4j
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierPayMethodEditAbilityService")
public class FscCashierPayMethodEditAbilityServiceImpl implements FscCashierPayMethodEditAbilityService {

    /**
     * 操作类型：新增
     */
    private static final int OPERATE_TYPE_ADD = 1;
    /**
     * 操作类型：删除
     */
    private static final int OPERATE_TYPE_DELETE = 2;

    @Autowired
    private CashierPayMethodRelAtomService cashierPayMethodRelAtomService;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private PayMethodAtomService payMethodAtomService;

    @PostMapping("editCashierPayMethod")
    @Override
    public FscCashierPayMethodEditAbilityRspBO editCashierPayMethod(@RequestBody FscCashierPayMethodEditAbilityReqBO reqBO) {
        if(log.isDebugEnabled()){
            log.debug("=========收银台支付方式编辑API开始：{}" , JSON.toJSONString(reqBO));
        }
        // The response starts as success; failures reach the caller as thrown
        // FscBusinessException, not as changes to this object.
        FscCashierPayMethodEditAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscCashierPayMethodEditAbilityRspBO.class);
        //入参校验
        validateArgs(reqBO);
        // relId stays null for an add, so only a delete returns an ID.
        String relId = null;
        switch (reqBO.getOperateType()){
            case OPERATE_TYPE_ADD:
                addRel(reqBO);
                break;
            case OPERATE_TYPE_DELETE:
                relId = removeRel(reqBO);
                break;
            // validateArgs has already thrown for any other type, so this branch is never reached.
            default:
                break;
        }
        //2.赋值关系ID
        retBo.setRelId(relId);
        if(log.isDebugEnabled()){
            log.debug("=========收银台支付方式编辑API结束：{}" , JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * 新增关系数据
     */
    private void addRel(FscCashierPayMethodEditAbilityReqBO reqBO) {
        // payMethod is a comma-separated list of numeric IDs, e.g. "101,102" inserts two rows; a
        // blank or non-numeric entry throws NumberFormatException here, before any existing
        // relation is deleted or any row is inserted.
        List<String> payMethods = Arrays.asList(reqBO.getPayMethod().split(","));
        List<Long> payMethodIds = payMethods.stream().map(Long::valueOf).collect(Collectors.toList());
        //1.删除已有的关系
        deleteOldData(reqBO);
        // One database timestamp is read before the loop, so every inserted link carries the same
        // create time from the database clock.
        Date nowTime = fscMerchantMapper.getDBDate();
        //2.新增
        CashierPayMethodRelPo relPo = new CashierPayMethodRelPo();
        // Request properties are copied once, and the same PO is reused with only the pay method
        // changed before each insert.
        BeanUtils.copyProperties(reqBO,relPo);
        relPo.setCreateOperId(reqBO.getName());
        relPo.setCreateTime(nowTime);
        for (Long payMethod : payMethodIds){
            relPo.setPayMethod(payMethod);
            cashierPayMethodRelAtomService.createCashierPayMethodRel(relPo);
        }


    }

    /**
     * 删除已有的关系
     */
    private void deleteOldData(FscCashierPayMethodEditAbilityReqBO reqBO) {
        //1.查询收银台是否存在关系数据
        CashierPayMethodRelPo validatePo = new CashierPayMethodRelPo();
        // Only the cashier template is set, so the query matches every existing link of this
        // cashier regardless of pay method.
        validatePo.setCashierTemplate(reqBO.getCashierTemplate());
        List<CashierPayMethodRelPo> relPos = cashierPayMethodRelAtomService.queryCashierPayMethodRelByCondition(validatePo);
        // With no existing links there is nothing to remove, and no pay-method lookup is made.
        if(CollectionUtils.isEmpty(relPos)){
            return;
        }
        List<String> payMethods = Arrays.asList(reqBO.getPayMethod().split(","));

        //2.取出第一个查询支付机构编码
        PayMethodPo payMethodPo = payMethodAtomService.queryPayMethodById(Long.valueOf(payMethods.get(0)));
        // Only the first listed ID picks the payment institution; an ID that matches no pay method
        // aborts with code 191114 before any link is deleted.
        if(null == payMethodPo){
            throw  new FscBusinessException("191114","支付方式编码非法");
        }
        //3.查询支付机构下的所有支付方式編碼
        PayMethodPo queryMethodPo = new PayMethodPo();
        queryMethodPo.setPaymentInsId(payMethodPo.getPaymentInsId());
        List<PayMethodPo> payMethodPoList = payMethodAtomService.queryPayMethod(queryMethodPo);
        // Example: links to 101 (institution A) and 201 (institution B) exist, and the request is
        // "102,103" with 102 in A. Only the 101 link matches this institution's list and is
        // deleted, the 201 link stays, and addRel then inserts 102 and 103.
        List<Long> innerPayMethodList = payMethodPoList.stream().map(item -> item.getPayMethod()).collect(Collectors.toList());
        //4.过滤得到需要删除的数据ID
        List<Long> relIds = relPos.stream().filter(item -> innerPayMethodList.contains(item.getPayMethod()))
                .map(item -> item.getId()).collect(Collectors.toList());
        //5.循环删除
        CashierPayMethodRelPo deletePo = new CashierPayMethodRelPo();
        // Links are deleted one at a time by ID through a reused PO; a delete that affects no row
        // throws 191114 and stops the loop after the earlier deletes have been issued.
        relIds.forEach(item -> {
            deletePo.setId(item);
            int result = cashierPayMethodRelAtomService.deleteCashierPayMethodRel(deletePo);
            if (result < 1) {
                throw  new FscBusinessException("191114","执行新增时异常");
            }
        });

    }

    /**
     * 移除关系数据
     */
    private String removeRel(FscCashierPayMethodEditAbilityReqBO reqBO) {
        CashierPayMethodRelPo relPo = new CashierPayMethodRelPo();
        // relId arrives as a string and is parsed here; a non-numeric value throws
        // NumberFormatException, and an ID that matches no row throws 191114.
        relPo.setId(Long.valueOf(reqBO.getRelId()));
        int result = cashierPayMethodRelAtomService.deleteCashierPayMethodRel(relPo);
        if(result<1){
            throw  new FscBusinessException("191114","删除失败");
        }
        return reqBO.getRelId();
    }


    /**
     * @Description: 入参校验
     */
    private void validateArgs(FscCashierPayMethodEditAbilityReqBO reqBO){
        // Validation throws on the first problem it finds. For type 1 only nulls are checked, so
        // an empty or malformed pay-method string is caught later, when addRel parses it.
        if(reqBO == null){
            throw  new FscBusinessException("191000","入参校验失败：入参对象不能为空");
        }
        if(null == reqBO.getOperateType()){
            throw  new FscBusinessException("191000","操作类型不能为空");
        }
        switch (reqBO.getOperateType()){
            case OPERATE_TYPE_ADD:
                //操作类型为新增时，收银台ID、支付方式不能为空
                if(null == reqBO.getCashierTemplate()){
                    throw  new FscBusinessException("191000","收银台ID不能为空");
                }
                if(null == reqBO.getPayMethod()){
                    throw  new FscBusinessException("191000","支付方式不能为空");
                }
                break;
            case OPERATE_TYPE_DELETE:
                //操作类型为删除时，关系ID不能为空
                if(null == reqBO.getRelId()){
                    throw  new FscBusinessException("191000","关系ID不能为空");
                }
                break;
            default:
                throw  new FscBusinessException("191000","操作类型非法");

        }
    }

}
