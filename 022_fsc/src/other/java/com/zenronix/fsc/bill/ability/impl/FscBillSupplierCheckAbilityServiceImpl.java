/*
 * Accepts a supplier's reconciliation submission over HTTP POST, validates it down to each item,
 * and passes it to the business service. Validation requires the order and supplier ids and a
 * non-empty list of related orders, each with ids, amounts and a non-empty item list. Each item
 * needs a settleable quantity and, when that differs from the item quantity, a non-blank reason.
 * The request is copied into the business type by a JSON round trip, and any business response
 * code other than "0000" becomes an FscBusinessException with code 191024. On success the order id
 * goes to the common order sync service and an empty response is returned.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckOrderItemBO;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierCheckBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiRspBO;
import com.zenronix.fsc.bo.RelOrderItemBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 新增订单对账能力
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckAbilityService")
public class FscBillSupplierCheckAbilityServiceImpl implements FscBillSupplierCheckAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckAbilityServiceImpl.class);

    @Autowired
    private FscBillSupplierCheckBusiService fscBillSupplierCheckBusiService;

    private static final Integer SUBMIT_FAIL = 1;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

/**
 * 提交对账
 *
 * @param reqBO
 */

    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealSupplierCheck")
    public FscBillSupplierCheckAbilityRspBO dealSupplierCheck
    (@RequestBody FscBillSupplierCheckAbilityReqBO reqBO) {
        //1.入参校验
        verification(reqBO);
        // 入参转换
        String jsonString = JSON.toJSONString(reqBO);
        // Serializing to JSON and parsing back copies every field whose name matches in the
        // business request type, nested lists included; fields with no match in that type are
        // dropped.
        FscBillSupplierCheckBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscBillSupplierCheckBusiReqBO.class);
        FscBillSupplierCheckBusiRspBO   busiRspBO  = fscBillSupplierCheckBusiService.dealSupplierCheck(busiReqBO,"2");
        //2、校验业务处理结果
        if(!"0000".equals(busiRspBO.getRespCode())){
            // Throwing here stops the method before the sync, so the sync only ever follows a
            // successful business check.
            throw new FscBusinessException("191024",busiRspBO.getRespDesc());
        }
        sendMq(reqBO);
        // No fields are set on the response; success is signalled by returning normally rather
        // than throwing.
        FscBillSupplierCheckAbilityRspBO rspBO = new FscBillSupplierCheckAbilityRspBO();
        return rspBO;
    }

    /**
     * Builds the sync request from the order id, the current time and this class's name as sender,
     * then calls dealComOrderSyncEs.
     */
    private void sendMq(FscBillSupplierCheckAbilityReqBO reqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * @description 校验提交对账入参
     */
    private void verification(FscBillSupplierCheckAbilityReqBO reqBO) {
        // Checks run in order and the first failure throws with code 191000, so a caller learns of
        // only one problem per submission.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
        // An empty list is rejected exactly as a missing one is.
        if (null == reqBO.getRelOrderList() || reqBO.getRelOrderList().size() == 0) {
            throw new FscBusinessException("191000", "入参[relOrderList]为空");
        }
        List<FscBillSupplierCheckOrderItemBO> relOrderList = reqBO.getRelOrderList();
        for (FscBillSupplierCheckOrderItemBO relOrderBO : relOrderList) {
            if (null == relOrderBO.getOrderId()) {
                throw new FscBusinessException("191000", "入参[relOrderList]中[orderId]为空");
            }
            if (null == relOrderBO.getAcceptOrderId()) {
                throw new FscBusinessException("191000", "入参[relOrderList]中[acceptOrderId]为空");
            }
            if (null == relOrderBO.getAmount()) {
                throw new FscBusinessException("191000", "入参[relOrderList]中[amount]为空");
            }
            if (null == relOrderBO.getRelAmount()) {
                // relAmount holds the supplier's settleable amount; its message is worded
                // differently but shares the code 191000.
                throw new FscBusinessException("191000", "供应商可结算金额为空");
            }
            if (null == relOrderBO.getRelOrderitemList() || relOrderBO.getRelOrderitemList().size() == 0) {
                throw new FscBusinessException("191000", "入参[relOrderList]中[relOrderitemList]为空");
            }
            List<RelOrderItemBO> relOrderitemList = relOrderBO.getRelOrderitemList();
            // The exceptions thrown inside this lambda are unchecked, so they propagate out of
            // forEach and abort the whole validation.
            relOrderitemList.forEach(relOrderItemBO -> {
                // 供应商可结算数量
                if (null == relOrderItemBO.getOtherNum()) {
                    throw new FscBusinessException("191000", "供应商可结算数量必填");
                }
                // 供应商可结算数量不一致时，差异原因必填
                if(relOrderItemBO.getNum().compareTo(relOrderItemBO.getOtherNum()) != 0){// 数量不同
                    // 差异原因必填
                    if(StringUtils.isBlank(relOrderItemBO.getRemark())){
                        // Example: num 5 against otherNum 4 gives a nonzero compareTo, so a remark
                        // is required; a remark of only spaces still fails, because isBlank treats
                        // whitespace as blank.
                        throw new FscBusinessException("191000", "数量不一致时，差异原因为必填项");
                    }
                }
            });
        }
    }
}
