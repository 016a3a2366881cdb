/*
 * Resubmits invoices for a set of settlement orders and pushes a red-invoice application for each
 * one. billPushRedInvoice first checks that every requested id is in one of the configured order
 * states, then walks the ids in request order. For orders from source 2 made through the
 * e-commerce type, it gathers the related external order numbers and submits an invoice request to
 * the external service under a fresh batch number, recording the outcome through updateOrderDesc.
 * Every order that isn't skipped is then passed to the red-invoice business service and synced to
 * ES. updateInvoiceState records the reason when an order is skipped before submission.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.fsc.bill.ability.api.FscBillInvoicePushRedInvoiceAbilityService;
import com.zenronix.fsc.bill.ability.api.FscEcomReapplyBillInvoiceAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoicePushRedInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoicePushRedInvoiceAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoicePushRedInvoiceBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.api.FscOrderMapEditBusiService;
import com.zenronix.fsc.bill.busi.api.FscOrderStateEditBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePushRedInvoiceBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscInvoiceSubmitExternalService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscRu;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 推送红票申请信息
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoicePushRedInvoiceAbilityService")
public class FscBillInvoicePushRedInvoiceAbilityServiceImpl implements FscBillInvoicePushRedInvoiceAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoicePushRedInvoiceAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Resource(name = "ecomInvoiceBatchNo")
    private OrderSequence ecomInvoiceBatchNo;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceSubmitExternalService fscInvoiceSubmitExternalService;
    @Autowired
    private FscBillInvoicePushRedInvoiceBusiService fscBillInvoicePushRedInvoiceBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscEcomReapplyBillInvoiceAbilityService fscEcomReapplyBillInvoiceAbilityService;
    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;
    @Autowired
    private FscOrderMapEditBusiService fscOrderMapEditBusiService;
    @Autowired
    private FscOrderStateEditBusiService fscOrderStateEditBusiService;
    /**
     * Comma-separated order states that allow resubmission, parsed again on every request with
     * Integer.valueOf, so a space-padded or non-numeric entry throws NumberFormatException before
     * any order is touched.
     */
    @Value("${RE_APPLY_INVOICE_STATE:1001,1004,1014,1017,1002,1003}")
    private String reApplyInvoiceState;

    /**
     * Returns code 0000 unless an e-commerce order has invStatus 4; then it returns 198888 at
     * once. Orders earlier in the list have already been submitted, pushed and synced by then, and
     * later ones are left untouched. Validation failures throw instead of returning a code.
     */
    @Override
    @PostMapping("billPushRedInvoice")
    public FscBillInvoicePushRedInvoiceAbilityRspBO billPushRedInvoice(@RequestBody FscBillInvoicePushRedInvoiceAbilityReqBO reqBO) {
        val(reqBO);
        FscBillInvoicePushRedInvoiceAbilityRspBO rspBO = new FscBillInvoicePushRedInvoiceAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The filter combines the requested ids, the allowed states and the tenant, so one query
        // checks all three at once.
        FscOrderPO fscOrderPO1 = new FscOrderPO();
        fscOrderPO1.setFscOrderIds(reqBO.getFscOrderIds());
        // 状态校验
        fscOrderPO1.setOrderStates(Arrays.stream(this.reApplyInvoiceState.split(
                        ","))
                .map(Integer::valueOf)
                .collect(Collectors.toList()));
        fscOrderPO1.setSysTenantId(reqBO.getSysTenantId());
        // Orders whose state is outside the configured list are simply not returned. The request
        // is rejected when any of the given ids does not match.
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO1);
        // Example: for ids [10, 11] where only 10 is in an allowed state, 11 finds no match and
        // the whole request is rejected before any order is processed.
        if (ObjectUtil.isEmpty(fscOrderPOList) || reqBO.getFscOrderIds().stream()
                .anyMatch(i -> fscOrderPOList.stream().noneMatch(o -> ObjectUtil.equal(i, o.getFscOrderId())))) {
            throw new ZTBusinessException("结算单状态只有“已提交、已确认、开票中、已开票、已签收”才允许重新提交");
        }
        // The label lets the inner relation loop abandon the current order and move on to the next
        // id.
        orderLoop:
        for (Long id : reqBO.getFscOrderIds()) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(id);
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            // Reloads the order together with its invoice details; a null result skips the order
            // silently, with no push and no sync.
            fscOrderPO = fscOrderMapper.getOrderInvoiceInfoByFscOrderId(fscOrderPO);
            if (ObjectUtil.isEmpty(fscOrderPO)) {
                continue;
            }
            FscBillInvoicePushRedInvoiceBusiReqBO fscBillInvoicePushRedInvoiceBusiReqBO = FscRu.js(fscOrderPO, FscBillInvoicePushRedInvoiceBusiReqBO.class);
            // Status stays 0 unless the external submit fails; orders outside the e-commerce
            // branch are always pushed with 0.
            fscBillInvoicePushRedInvoiceBusiReqBO.setStatus(0);
            //对接电商
            if (Convert.toInt("2").equals(fscOrderPO.getOrderSource())
                    && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
                // 如果当前正在开票中提示不允许在点击重开
                if (fscOrderPO.getInvStatus() == 4) {
                    // Returning here ends the loop, so this code replaces the default 0000 only
                    // for this case.
                    rspBO.setRespCode("198888");
                    rspBO.setRespDesc("请勿重复发起开票申请");
                    return rspBO;
                }
                // 查询关联电商订单
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscOrderRelationPO.setSysTenantId(fscOrderPO.getSysTenantId());
                List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
                // Without related orders there is nothing to submit; only the failure reason is
                // written, and the order is neither pushed nor synced.
                if (CollectionUtils.isEmpty(fscOrderRelationPOS)) {
                    // 记录开票失败原因
                    updateInvoiceState(fscOrderPO, FscConstants.ORDER_INVOICING_STATE.FAIL, fscOrderPO.getFscOrderId() + "开票失败，查询结算单订单为空", reqBO.getSysTenantId());
                    log.info("结算单id:{},推送电商开票申请系统异常,异常原因:{}", fscOrderPO.getFscOrderId(), "开票失败，查询结算单订单为空");
                    continue;
                }
                List<String> extOrderNos = new ArrayList<>();
                for (FscOrderRelationPO fscOrderRelation : fscOrderRelationPOS) {
                    // A relation with a blank external order number records a failure reason and
                    // skips the whole order: no submit, no red-invoice push and no index sync.
                    if (StringUtils.isBlank(fscOrderRelation.getExtOrderNo())) {
                        // 记录开票失败原因
                        updateInvoiceState(fscOrderPO, FscConstants.ORDER_INVOICING_STATE.FAIL, fscOrderPO.getFscOrderId() + "开票失败，查询供应商订单号为空", reqBO.getSysTenantId());
                        log.info("结算单id:{},推送电商开票申请系统异常,异常原因:{}", fscOrderPO.getFscOrderId(), "开票失败，查询结算单订单为空");
                        continue orderLoop;
                    }
                    extOrderNos.add(fscOrderRelation.getExtOrderNo());
                }
                // The JSON round trip copies same-named fields from the order; the setters below
                // fill fields whose names differ between the two types.
                FscBillInvoiceImplBusiReqBO fscBillInvoiceImplBusiReqBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), FscBillInvoiceImplBusiReqBO.class);
                fscBillInvoiceImplBusiReqBO.setRegCompanyName(fscOrderPO.getBuyName());
                fscBillInvoiceImplBusiReqBO.setRegCode(fscOrderPO.getTaxNo());
                fscBillInvoiceImplBusiReqBO.setRegBankAccount(fscOrderPO.getAccount());
                fscBillInvoiceImplBusiReqBO.setRegBank(fscOrderPO.getBank());
                fscBillInvoiceImplBusiReqBO.setRegBank(fscOrderPO.getBank());
                fscBillInvoiceImplBusiReqBO.setRegPhone(fscOrderPO.getPhone());
                fscBillInvoiceImplBusiReqBO.setRegAddr(fscOrderPO.getAddress());
                fscBillInvoiceImplBusiReqBO.setExtOrderNos(extOrderNos);
                fscBillInvoiceImplBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
                fscBillInvoiceImplBusiReqBO.setInvoiceCategory(fscOrderPO.getInvoiceCategory());
                fscBillInvoiceImplBusiReqBO.setInvoiceType(fscOrderPO.getInvoiceType());
                fscBillInvoiceImplBusiReqBO.setPurchaserId(fscOrderPO.getPurchaserId().toString());
                // The receive type decides which organisation name and id are sent; for any other
                // type these fields keep whatever the JSON copy produced.
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
                    // 是否组织收货
                    fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getPurchaserName());
                    fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getPurchaserId().toString());
                }
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
                    // 是否经营体收货
                    fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getProOrgName());
                    fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getProOrgId().toString());
                }
                // The parts are joined with no separator. A null part contributes an empty string.
                fscBillInvoiceImplBusiReqBO.setReceiveAddr(StringUtils.join(fscOrderPO.getProvince(), fscOrderPO.getCity(), fscOrderPO.getArea(), fscOrderPO.getTown(), fscOrderPO.getReceiveAddr()));
                // Each submitted order takes a new id from the batch sequence; a sequence failure
                // throws code 191000 and aborts the request after earlier orders were already
                // processed.
                fscBillInvoiceImplBusiReqBO.setCurrentBatch(getCurrentBatch());
                FscInvoiceSubmitExternalReqBO fscInvoiceSubmitExternalReqBO = new FscInvoiceSubmitExternalReqBO();
                BeanUtils.copyProperties(fscBillInvoiceImplBusiReqBO, fscInvoiceSubmitExternalReqBO);
                // The suffix is drawn from 1000 to 9999, so order 123 might be sent as "123-4821";
                // a resubmission of the same order usually gets a different string.
                int num = ThreadLocalRandom.current().nextInt(1000, 10000);
                String orderNo = id + "-" + num;
                fscInvoiceSubmitExternalReqBO.setFscOrderId(orderNo);
                fscInvoiceSubmitExternalReqBO.setBillToProvinceName(fscOrderPO.getProvince());
                fscInvoiceSubmitExternalReqBO.setBillToCityName(fscOrderPO.getCity());
                fscInvoiceSubmitExternalReqBO.setBillToCountyName(fscOrderPO.getArea());
                fscInvoiceSubmitExternalReqBO.setBillToTownName(fscOrderPO.getTown());
                // The same generated string is sent as the external order id and stored as the
                // red-invoice apply id.
                fscBillInvoicePushRedInvoiceBusiReqBO.setRedInvoiceApplyId(orderNo);
                fscBillInvoicePushRedInvoiceBusiReqBO.setFscOrderId(id);
                String failMessage = "";
                FscInvoiceSubmitExternalRspBO fscInvoiceSubmitExternalRspBO = null;
                // A thrown exception becomes the failure message, falling back to a fixed text
                // when the exception has no message.
                try {
                    fscInvoiceSubmitExternalRspBO = fscInvoiceSubmitExternalService.submitInvoice(fscInvoiceSubmitExternalReqBO);
                } catch (Exception e) {
                    log.info("结算单id:{},推送电商开票申请系统异常,异常原因:{}", fscOrderPO.getFscOrderId(), e.getMessage());
                    failMessage = StringUtils.isEmpty(e.getMessage()) ? "推送电商开票申请系统异常" : e.getMessage();
                    fscBillInvoicePushRedInvoiceBusiReqBO.setStatus(1);
                }
                // The response is checked only when no exception occurred, because the response
                // variable is still null after a catch.
                if (ObjectUtil.isEmpty(failMessage) && !"0000".equals(fscInvoiceSubmitExternalRspBO.getRespCode())) {
                    failMessage = fscInvoiceSubmitExternalRspBO.getRespDesc();
                    log.info("结算单id:{},推送电商开票申请系统异常,异常原因:{}", fscOrderPO.getFscOrderId(), fscInvoiceSubmitExternalRspBO.getRespDesc());
                    fscBillInvoicePushRedInvoiceBusiReqBO.setStatus(1);
                }
                fscBillInvoicePushRedInvoiceBusiReqBO.setFailMessage(failMessage);
                // An empty failure message counts as success; updateOrderDesc then also moves the
                // order state to 1017.
                if (ObjectUtil.isEmpty(failMessage)) {
                    updateOrderDesc(id, FscConstants.ORDER_INVOICING_STATE.SUCCESS, "", reqBO.getSysTenantId());
                } else {
                    updateOrderDesc(id, FscConstants.ORDER_INVOICING_STATE.FAIL, failMessage, reqBO.getSysTenantId());
                }
            }
            // 推送红票申请
            fscBillInvoicePushRedInvoiceBusiService.billPushRedInvoice(fscBillInvoicePushRedInvoiceBusiReqBO);
            // 同步es
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            // Runs for every order that reached this point, after the red-invoice push, whether
            // the external submit succeeded or failed.
            fscComOrderListSyncAbilityReqBO.setFscOrderId(id);
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        // Reaching here means every order was handled or skipped without an early return, so the
        // code is still 0000.
        return rspBO;
    }

    /**
     * 记录开票失败原因
     */
    private void updateInvoiceState(FscOrderPO fscOrderPO,Integer state, String memo, Long sysTenantId) {
        // The set object carries only the failure reason, so no other column of the matched row is
        // changed; the where object limits the update to this order id and tenant.
        FscOrderPO set = new FscOrderPO();
        FscOrderPO where = new FscOrderPO();
        set.setInvoicingFailReason(memo);
        where.setFscOrderId(fscOrderPO.getFscOrderId());
        where.setSysTenantId(sysTenantId);
        fscOrderMapper.updateBy(set, where);
    }

    /**
     * Wraps the checked SQLException from the sequence into a business exception with code 191000.
     */
    private Long getCurrentBatch(){
        try {
            return ecomInvoiceBatchNo.nextId();
        } catch (SQLException throwables) {
            throw new FscBusinessException("191000","获取电商批次号失败");
        }
    }

    /**
     * Rejects both a null and an empty id list, since ObjectUtil.isEmpty treats them alike; the
     * state query afterwards relies on at least one id.
     */
    private void  val(FscBillInvoicePushRedInvoiceAbilityReqBO reqBO){
        if (ObjectUtil.isEmpty(reqBO.getFscOrderIds())) {
            throw new ZTBusinessException("结算单id不能为空");
        }
    }

    /**
     * 更新开票状态及失败原因
     */
    private void  updateOrderDesc(Long fscOrderId, Integer invoicingState, String invoicingFailReason, Long sysTenantId){
        // Order state is set only on success; on failure the request carries only the invoicing
        // state and reason, leaving the order state unset.
        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(fscOrderId);
        fscBillOrderDescUpdateBusiReqBO.setInvoicingState(invoicingState);
        fscBillOrderDescUpdateBusiReqBO.setInvoicingFailReason(invoicingFailReason);
        fscBillOrderDescUpdateBusiReqBO.setSysTenantId(sysTenantId);
        if (FscConstants.ORDER_INVOICING_STATE.SUCCESS.equals(invoicingState)) {
            fscBillOrderDescUpdateBusiReqBO.setOrderState(1017);
        }
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
    }

}
