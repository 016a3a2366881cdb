/*
 * Submits an invoicing request for one settlement order. It checks that the order is in the
 * invoicing-submission state, collects the supplier order number of every linked order, and builds
 * the business request from the order row plus derived receiver, address and batch fields. That
 * request goes to the invoice business service. Whatever the service returns, its description is
 * written back onto the settlement order and the order is then resynced, so both steps also run
 * when invoicing failed. Checks that fail before the business call throw FscBusinessException and
 * skip every later step.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceImplAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceImplBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceImplAbilityService")
public class FscBillInvoiceImplAbilityServiceImpl implements FscBillInvoiceImplAbilityService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscBillInvoiceImplBusiService fscBillInvoiceImplBusiService;
    /**
     * Database-backed sequence where each nextId call consumes a new batch number, so one is drawn
     * per invoicing attempt even when the business call later reports failure.
     */
    @Resource(name = "ecomInvoiceBatchNo")
    private OrderSequence ecomInvoiceBatchNo;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;
    @Override
    @PostMapping("dealInvoiceImpl")
    public FscBillInvoiceImplAbilityRspBO dealInvoiceImpl(@RequestBody FscBillInvoiceImplAbilityReqBO reqBO) {
        // 参数校验
        val(reqBO);
        // Only the id is set on the probe object, so the mapper looks the order up by id; a null
        // result means no such order exists.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getOrderInvoiceInfoByFscOrderId(fscOrderPO);
        if(null == fscOrderPO){
            throw new FscBusinessException("191009","查询结算主单为空");
        }
        // 判断状态
        if(!FscBillStatus.INVOICING_SUBMISSION.getCode().equals(fscOrderPO.getOrderState())){
            // Orders in any other state are rejected before anything is sent or written.
            throw new FscBusinessException("191009","当前状态不处理开票");
        }
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
        //查询结算单对应的订单信息
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if(CollectionUtils.isEmpty(fscOrderRelationPOS)){
            throw new FscBusinessException("191009","开票失败，查询结算单订单为空");
        }
        // Every linked order must carry a supplier order number; a single blank one aborts the
        // whole request, so a partial list is never passed on.
        List<String> extOrderNos = new ArrayList<>();
        for(FscOrderRelationPO fscOrderRelation:fscOrderRelationPOS){
            if (StringUtils.isBlank(fscOrderRelation.getExtOrderNo())) {
                throw new FscBusinessException("191009","开票失败，查询供应商订单号为空");
            }
            extOrderNos.add(fscOrderRelation.getExtOrderNo());
        }
        // The JSON round trip copies each same-named property of the order row into the business
        // request; the setters below then override or add fields on top of that copy.
        FscBillInvoiceImplBusiReqBO fscBillInvoiceImplBusiReqBO = JSON.parseObject(JSON.toJSONString(fscOrderPO),FscBillInvoiceImplBusiReqBO.class);
        fscBillInvoiceImplBusiReqBO.setExtOrderNos(extOrderNos);
        //结算单当前状态（入参传递）
        fscBillInvoiceImplBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        //接收机构取值不同
        //采购组织模式
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
            // Receiver name and org id come from the purchaser when the receive type is PURCHASE
            // and from the operating org when it is OPERATION; for any other type neither is set
            // here, leaving whatever the JSON copy produced.
            fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getPurchaserName());
            fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getPurchaserId().toString());
        }
        //运营组织模式
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
            fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getProOrgName());
            fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getProOrgId().toString());
        }
        //地址拼接
        fscBillInvoiceImplBusiReqBO.setReceiveAddr(fscOrderPO.getProvince() + fscOrderPO.getCity() + fscOrderPO.getArea()+fscOrderPO.getTown()+fscOrderPO.getReceiveAddr());
        //获取当前批次号
        fscBillInvoiceImplBusiReqBO.setCurrentBatch(getCurrentBatch());

        // A non-"0000" code from the business service is not thrown here; it is carried into the
        // description update and the response below.
        FscBillInvoiceImplBusiRspBO fscBillInvoiceImplBusiRspBO = fscBillInvoiceImplBusiService.dealInvoiceImpl(fscBillInvoiceImplBusiReqBO);
        //结算单描述信息入参处理
        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(reqBO.getOrderId());
        //返回对象处理
        FscBillInvoiceImplAbilityRspBO fscBillInvoiceImplAbilityRspBO = new FscBillInvoiceImplAbilityRspBO();
        // On failure the business code and description are copied into the response; on success
        // the description update instead gets the success flag "1", and the response is returned
        // without a code set here.
        if(!"0000".equals(fscBillInvoiceImplBusiRspBO.getRespCode())){
            //失败重试
            fscBillOrderDescUpdateBusiReqBO.setOrderDesc(fscBillInvoiceImplBusiRspBO.getRespDesc());
            fscBillInvoiceImplAbilityRspBO.setRespCode(fscBillInvoiceImplBusiRspBO.getRespCode());
            fscBillInvoiceImplAbilityRspBO.setRespDesc(fscBillInvoiceImplBusiRspBO.getRespDesc());
        }else{
            //成功不重试
            fscBillOrderDescUpdateBusiReqBO.setSuccessRetransFlag("1");
            fscBillOrderDescUpdateBusiReqBO.setOrderDesc(fscBillInvoiceImplBusiRspBO.getRespDesc());
        }
        //更新结算主单描述信息
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
        //同步es数据
        sendMq(reqBO);
        return fscBillInvoiceImplAbilityRspBO;
    }

    /**
     * Rejects a null request or a null orderId with code 191000 before any database access.
     */
    private void val(FscBillInvoiceImplAbilityReqBO reqBO){
        //入参有效校验
        if(null == reqBO){
            throw new FscBusinessException("191000","入参对象为空");
        }
        //入参OrderId有效校验
        if(null == reqBO.getOrderId()){
            throw new FscBusinessException("191000","入参orderId为空");
        }
    }
    /**
     * The checked SQLException from the sequence is rethrown as a business exception with code
     * 191000, the same type callers already handle for validation failures.
     */
    private Long getCurrentBatch() {
        try {
            return ecomInvoiceBatchNo.nextId();
        } catch (SQLException throwables) {
            throw new FscBusinessException("191000", "获取电商批次号失败");
        }
    }
    /**
     * Passes only the settlement order id to the order sync service and runs last, after the
     * description update in dealInvoiceImpl.
     */
    private void sendMq(FscBillInvoiceImplAbilityReqBO reqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
