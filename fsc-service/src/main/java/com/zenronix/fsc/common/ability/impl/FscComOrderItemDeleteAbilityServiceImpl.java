/*
 * Deletes the detail lines of one invoice order that belong to the given acceptance orders, then
 * updates the related order-center links and re-syncs the order. dealOrderItemDelete checks the
 * input and the order state, then reads the matching items before handing deletion to the busi
 * service. After a successful deletion it builds one relation update per item read earlier and
 * sends them through the order-center sync service. A sync failure is written to the fail log and
 * does not change the result. Last, sendMq triggers the order sync by order id.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelItemUpdateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscSyncUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscSyncUocOrderRelUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscSyncUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderItemDeleteAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderItemDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderItemDeleteAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderItemDeleteBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderItemDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderItemDeleteBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderItemDeleteAbilityService")
public class FscComOrderItemDeleteAbilityServiceImpl implements FscComOrderItemDeleteAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderItemDeleteAbilityServiceImpl.class);

    @Autowired
    private FscComOrderItemDeleteBusiService fscComOrderItemDeleteBusiService;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscSyncUocOrderRelUpdateAbilityService fscSyncUocOrderRelUpdateAbilityService;
    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;
    @Autowired
    private FscUocOrderRelItemUpdateAtomService fscUocOrderRelItemUpdateAtomService;
    /**
     * Sent as delFlag on every relation update record built after deletion.
     */
    private static final String DEL_FLAG = "1";
    /**
     * Used as dealType both on each relation record and on the wrapping sync request, so the two
     * always agree.
     */
    private static final Integer DEAL_TYPE_TEMP = 10;


    @FscDuplicateCommitLimit
    @PostMapping("dealOrderItemDelete")
    public FscComOrderItemDeleteAbilityRspBO dealOrderItemDelete(@RequestBody FscComOrderItemDeleteAbilityReqBO reqBO) {
        FscComOrderItemDeleteAbilityRspBO fscComOrderItemDeleteAbilityRspBO = new FscComOrderItemDeleteAbilityRspBO();
        // 入参校验
        val(reqBO);
        // 查询订单 （草稿，驳回状态可操作）
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // The query result replaces the probe object, so later reads such as settleType see stored
        // values rather than only the id set above.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // A draft order always passes. Otherwise, isprofess "1" requires ROLL_BACK and "0"
        // requires APPROVAL_REJECT. For example, isprofess "0" on a ROLL_BACK order is rejected
        // with 190000. Any other isprofess value, including null, skips both checks.
        if (!FscConstants.FscInvoiceOrderState.DRAFT.equals(fscOrderPO.getOrderState())) {
            if ("1".equals(reqBO.getIsprofess()) && !FscConstants.FscInvoiceOrderState.ROLL_BACK.equals(fscOrderPO.getOrderState())){
                fscComOrderItemDeleteAbilityRspBO.setRespCode("190000");
                fscComOrderItemDeleteAbilityRspBO.setRespDesc("只有运营退回状态可以删除明细");
                return fscComOrderItemDeleteAbilityRspBO;
            } else if("0".equals(reqBO.getIsprofess()) && !FscConstants.FscInvoiceOrderState.APPROVAL_REJECT.equals(fscOrderPO.getOrderState())){
                fscComOrderItemDeleteAbilityRspBO.setRespCode("190000");
                fscComOrderItemDeleteAbilityRspBO.setRespDesc("只有审批驳回状态可以删除明细");
                return fscComOrderItemDeleteAbilityRspBO;
            }
        }


        // 查询明细
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderItemPO.setAcceptOrderIds(reqBO.getAcceptOrderIds());
        // Items are filtered by both the order id and the acceptance order ids. The list is read
        // before the busi call because the relation updates below are built from it.
        List<FscOrderItemPO> itemList = fscOrderItemMapper.getItemList(fscOrderItemPO);
        // An empty result means none of the requested acceptance orders have lines on this order.
        // It returns 190000 before any deletion or sync.
        if (CollectionUtils.isEmpty(itemList)) {
            fscComOrderItemDeleteAbilityRspBO.setRespCode("190000");
            fscComOrderItemDeleteAbilityRspBO.setRespDesc("未查询到明细数据");
            return fscComOrderItemDeleteAbilityRspBO;
        }

        // The JSON round trip copies same-named fields from the ability request into the busi
        // request.
        FscComOrderItemDeleteBusiReqBO fscComOrderItemDeleteBusiReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscComOrderItemDeleteBusiReqBO.class);
        FscComOrderItemDeleteBusiRspBO fscComOrderItemDeleteBusiRspBO = fscComOrderItemDeleteBusiService.dealOrderItemDelete(fscComOrderItemDeleteBusiReqBO);
        //处理失败
        if (!"0000".equals(fscComOrderItemDeleteBusiRspBO.getRespCode())) {
            // Any busi code other than "0000" becomes 190000, keeping the busi description. No
            // relation sync or sendMq happens on this path.
            fscComOrderItemDeleteAbilityRspBO.setRespCode("190000");
            fscComOrderItemDeleteAbilityRspBO.setRespDesc(fscComOrderItemDeleteBusiRspBO.getRespDesc());
            return fscComOrderItemDeleteAbilityRspBO;
        }

        List<FscUocOrderRelUpdateReqBO> fscOrderRelUpdateBOList = new ArrayList<>();
        // fscOrderPO is reassigned above, so the lambda needs this effectively final copy to read
        // settleType.
        FscOrderPO finalFscOrderPO = fscOrderPO;
        // Each item read earlier yields one record that marks its invoice relation as uncommitted
        // and deleted. For example, two items produce two records, both with relId set to the
        // order id.
        itemList.forEach(item -> {
            FscUocOrderRelUpdateReqBO fscOrderRelUpdateBO = new FscUocOrderRelUpdateReqBO();
            fscOrderRelUpdateBO.setInspectionVoucherId(item.getAcceptOrderId());
            fscOrderRelUpdateBO.setOrderId(item.getOrderId());
            fscOrderRelUpdateBO.setRelId(reqBO.getFscOrderId());
            fscOrderRelUpdateBO.setRelType(FscConstants.FscRelType.INVOICE);
            fscOrderRelUpdateBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            fscOrderRelUpdateBO.setDelFlag(DEL_FLAG);
            fscOrderRelUpdateBO.setDealType(DEAL_TYPE_TEMP);
            fscOrderRelUpdateBO.setSettleType(finalFscOrderPO.getSettleType());
            fscOrderRelUpdateBOList.add(fscOrderRelUpdateBO);
        });

        if (!CollectionUtils.isEmpty(fscOrderRelUpdateBOList)) {
            FscSyncUocOrderRelUpdateReqBO fscSyncUocOrderRelUpdateReqBO = new FscSyncUocOrderRelUpdateReqBO();
            fscSyncUocOrderRelUpdateReqBO.setUocOrderRelUpdateReqBos(fscOrderRelUpdateBOList);
            fscSyncUocOrderRelUpdateReqBO.setRelId(reqBO.getFscOrderId());
            fscSyncUocOrderRelUpdateReqBO.setDealType(DEAL_TYPE_TEMP);

            // The whole batch goes in one call, keyed by the order id as relId.
            FscSyncUocOrderRelUpdateRspBO fscSyncUocOrderRelUpdateRspBO = fscSyncUocOrderRelUpdateAbilityService.dealRelUpdate(fscSyncUocOrderRelUpdateReqBO);
            // On a code other than "0000", a fail-log row is written with the order id as objId
            // and the sync response description. The method then continues as if the sync had
            // succeeded.
            if (!"0000".equals(fscSyncUocOrderRelUpdateRspBO.getRespCode())) {
                // The guard skips serializing the response when debug logging is off.
                if (log.isDebugEnabled()) {
                    log.debug("同步订单中心失败:{}", JSON.toJSONString(fscSyncUocOrderRelUpdateRspBO));
                }
                //新增异常表
                FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
                fscOrderFailLogUpdateAtomReqBO.setObjId(reqBO.getFscOrderId());
                fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
                fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(fscSyncUocOrderRelUpdateRspBO.getRespDesc());
                fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
            }
        }
        // Runs whenever deletion succeeded, whether or not the order-center sync failed.
        sendMq(reqBO);
        // The caller gets the busi response converted by JSON round trip, so the sync outcome is
        // never reflected in it.
        return JSON.parseObject(JSONObject.toJSONString(fscComOrderItemDeleteBusiRspBO), FscComOrderItemDeleteAbilityRspBO.class);
    }

    /**
     * Throws FscBusinessException with code 191000 instead of returning a response code. It
     * rejects a null order id and a null or empty acceptance id list.
     */
    private void val(FscComOrderItemDeleteAbilityReqBO reqBO) {
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参[fscOrderId]为空");
        }
        if (null == reqBO.getAcceptOrderIds() || CollectionUtils.isEmpty(reqBO.getAcceptOrderIds())) {
            throw new FscBusinessException("191000", "入参[acceptOrderIds]为空");
        }
    }

    /**
     * Passes only the order id to dealComOrderSyncEs and ignores its result, so a failure there is
     * not reported to the caller.
     */
    private void sendMq(FscComOrderItemDeleteAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
