/*
 * Runs automatic invoice handling for one settlement order, exposed as a POST endpoint.
 * dealInvoiceImpl validates the request and loads the order. Orders whose source is not 2 get an
 * empty response, and orders not in the invoicing-submission state are rejected. It then collects
 * the linked supplier order numbers and item amounts and hands a built request to
 * FscBillInvoiceImplBusiService, whose result decides what is written back as the order
 * description and returned to the caller. Afterwards sendMq syncs the order to ES and, unless one
 * combination of make, purchaser and receive types applies, pushes it to NC.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.fsc.bill.ability.extension.api.BkFscBillInvoiceImplAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillInvoiceImplAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillInvoiceImplAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceImplBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.extension.api.BkFscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.extension.api.BkFscPushOrderToNcAbilityService;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.extension.bo.BkFscPushOrderToNcAbilityServiceReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscJdAddrInfoBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscQueryJdAddrInfoReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscQueryJdAddrInfoRspBO;
import com.zenronix.fsc.extension.busibase.external.api.esb.BkFscQueryJdAddrInfoService;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算单开票办理（自动）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscBillInvoiceImplAbilityService")
public class BkFscBillInvoiceImplAbilityServiceImpl implements BkFscBillInvoiceImplAbilityService {
    private static final Logger log = LoggerFactory.getLogger(BkFscBillInvoiceImplAbilityServiceImpl.class);
    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscBillInvoiceImplBusiService fscBillInvoiceImplBusiService;
    /**
     * Sequence that supplies the batch number for each invoice request; getCurrentBatch is its
     * only reader.
     */
    @Resource(name = "ecomInvoiceBatchNo")
    private OrderSequence ecomInvoiceBatchNo;
    @Autowired
    private BkFscComOrderSyncAbilityService bkFscComOrderSyncAbilityService;
    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Supplier ID compared with the order's supplierId to decide whether setJdAddressCode looks up
     * region codes for the receive address.
     */
    private static final Long JD_ID = 100055L;

    @Autowired
    private BkFscQueryJdAddrInfoService bkFscQueryJdAddrInfoService;

    @Autowired
    private BkFscPushOrderToNcAbilityService bkFscPushOrderToNcAbilityService;

    /**
     * Every rejection is a FscBusinessException, and each check runs before any write. A
     * busi-level failure does not throw: its code and message come back in the response. The
     * description update, ES sync and NC push run after the busi call whether it succeeded or not.
     */
    @Override
    @PostMapping("dealInvoiceImpl")
    public BkFscBillInvoiceImplAbilityRspBO dealInvoiceImpl(@RequestBody BkFscBillInvoiceImplAbilityReqBO reqBO) {
        //1.对象 非空及内部字段非空校验
        val(reqBO);
        //2.根据主单id查询开票办理信息
        BkFscOrderPO fscOrderPO = new BkFscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The query result replaces the probe object, so from here fscOrderPO is the stored order,
        // or null when no order has this ID.
        fscOrderPO = bkFscOrderMapper.getOrderInvoiceInfoByFscOrderId(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191009", "\u67e5\u8be2\u7ed3\u7b97\u4e3b\u5355\u4e3a\u7a7a");
        }
        //2.1 订单来源不为2时直接返回
        if(!Convert.toInt("2").equals(fscOrderPO.getOrderSource())){
           // Leaves respCode unset and skips every later step, including the description update
           // and the ES and NC sync.
           return new BkFscBillInvoiceImplAbilityRspBO();
        }

        //2.2 结算单当前状态！=开票提交，抛异常
        if (!FscBillStatus.INVOICING_SUBMISSION.getCode().equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191009", "\u5f53\u524d\u72b6\u6001\u4e0d\u5904\u7406\u5f00\u7968");
        }
        //2.3 根据结算单id查询结算单订单关联
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
        // Relations link the settlement order to supplier orders; at least one is required.
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            throw new FscBusinessException("191009", "\u5f00\u7968\u5931\u8d25\uff0c\u67e5\u8be2\u7ed3\u7b97\u5355\u8ba2\u5355\u4e3a\u7a7a");
        }
        //2.4 收集去重后的供应商订单号，为空抛异常
        List<String> extOrderNos = new ArrayList<>();
        for (FscOrderRelationPO fscOrderRelation : fscOrderRelationPOS) {
            // A single blank number fails the whole request, even if other relations carry valid
            // numbers.
            if (StringUtils.isBlank(fscOrderRelation.getExtOrderNo())) {
                throw new FscBusinessException("191009", "\u5f00\u7968\u5931\u8d25\uff0c\u67e5\u8be2\u4f9b\u5e94\u5546\u8ba2\u5355\u53f7\u4e3a\u7a7a");
            }
            // List lookup keeps first-seen order while dropping repeats; e.g. relations carrying
            // A, B, A yield [A, B].
            if (!extOrderNos.contains(fscOrderRelation.getExtOrderNo())) {
                extOrderNos.add(fscOrderRelation.getExtOrderNo());
            }
        }
        //2.5 根据结算单id查询结算单明细
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        List<FscOrderItemPO> fscOrderItemPOs = fscOrderItemMapper.getList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOs)) {
            throw new FscBusinessException("191009", "\u5f00\u7968\u5931\u8d25\uff0c\u67e5\u8be2\u7ed3\u7b97\u5355\u660e\u7ec6\u4e3a\u7a7a");
        }
        /** 汇总开票金额【不含税、税额】*/
        BigDecimal totalUntaxAmt = fscOrderItemPOs.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Both sums start at zero over a list already known to be non-empty; e.g. items with
        // untaxed 100.00 and 50.50 give 150.50.
        BigDecimal totalTaxAmt = fscOrderItemPOs.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        //3.构建请求参数，进行开票录入
        FscBillInvoiceImplBusiReqBO fscBillInvoiceImplBusiReqBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), FscBillInvoiceImplBusiReqBO.class);
        fscBillInvoiceImplBusiReqBO.setExtOrderNos(extOrderNos);
        fscBillInvoiceImplBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        fscBillInvoiceImplBusiReqBO.setInvoiceCategory(fscOrderPO.getInvoiceCategory());
        fscBillInvoiceImplBusiReqBO.setSettlementNakedPrice(totalUntaxAmt);
        fscBillInvoiceImplBusiReqBO.setSettlementTaxPrice(totalTaxAmt);
        //接收类型为采购方时，使用采购方名称和费用承担方ID
        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())){
            // If the receive type matches neither PURCHASE nor OPERATION, receiveOrgName and
            // jdOrgId keep whatever the JSON copy gave them.
            fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getPurchaserName());
            fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getFeeBearId().toString());

        }
        //接收类型为运营方时，使用项目组织名称和项目组织ID
        if(FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())){
            fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getProOrgName());
            fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getProOrgId().toString());
        }
        //同步地址为各个级别之和
        fscBillInvoiceImplBusiReqBO.setReceiveAddr(StringUtils.defaultString(fscOrderPO.getProvince()) + StringUtils.defaultString(fscOrderPO.getCity())
                        + StringUtils.defaultString(fscOrderPO.getArea()) + StringUtils.defaultString(fscOrderPO.getTown()) + StringUtils.defaultString(fscOrderPO.getReceiveAddr()));
        // The address set above joins the region parts with missing ones as empty text, so
        // province P, city C, no area or town and detail R give PCR. setJdAddressCode reads that
        // joined address and the copied supplierId, so it must run after it.
        if(JD_ID.equals(fscOrderPO.getSupplierId())){
            setJdAddressCode(fscBillInvoiceImplBusiReqBO);
        }
        // A new batch number is drawn on every call, including calls whose busi step later fails.
        fscBillInvoiceImplBusiReqBO.setCurrentBatch(this.getCurrentBatch());
        // Fixed operator identity used for this automatic path instead of a real user.
        fscBillInvoiceImplBusiReqBO.setUserId(9999L);
        fscBillInvoiceImplBusiReqBO.setUserName("AUTO");
        // Only respCode and respDesc of this result are used below.
        FscBillInvoiceImplBusiRspBO fscBillInvoiceImplBusiRspBO = fscBillInvoiceImplBusiService.dealInvoiceImpl(fscBillInvoiceImplBusiReqBO);
        //4.更新结算单描述
        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
        // Only the order ID and one of orderDesc or successRetransFlag are set before the update
        // call.
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(reqBO.getOrderId());
        BkFscBillInvoiceImplAbilityRspBO fscBillInvoiceImplAbilityRspBO = new BkFscBillInvoiceImplAbilityRspBO();
        // "0000" is the only code treated as success. On failure the busi message is stored as the
        // order description and passed back; on success the response answers "0000" (the code the
        // e-commerce invoicing consumer checks) and the retransmit flag is set.
        if (!"0000".equals(fscBillInvoiceImplBusiRspBO.getRespCode())) {
            fscBillOrderDescUpdateBusiReqBO.setOrderDesc(fscBillInvoiceImplBusiRspBO.getRespDesc());
            fscBillInvoiceImplAbilityRspBO.setRespCode(fscBillInvoiceImplBusiRspBO.getRespCode());
            fscBillInvoiceImplAbilityRspBO.setRespDesc(fscBillInvoiceImplBusiRspBO.getRespDesc());
        }else{
            fscBillOrderDescUpdateBusiReqBO.setSuccessRetransFlag("1");
            fscBillInvoiceImplAbilityRspBO.setRespCode("0000");
        }
        // Runs on both outcomes, so a failure message is persisted before the ES sync and NC push
        // that follow.
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);

        //5.同步es并推送NC
        sendMq(reqBO);

        //6.返回结果
        return fscBillInvoiceImplAbilityRspBO;
    }

    /**
     * 校验入参
     */
    private void val(BkFscBillInvoiceImplAbilityReqBO reqBO) {
        // Both checks use code 191000, unlike the 191009 used once the order is being processed.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "\u5165\u53c2\u5bf9\u8c61\u4e3a\u7a7a");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "\u5165\u53c2orderId\u4e3a\u7a7a");
        }
    }

    /**
     * 获取电商批次号
     */
    private Long getCurrentBatch() {
        try {
            // Each call consumes one sequence value. A SQLException is rethrown as a
            // FscBusinessException, which aborts dealInvoiceImpl before the busi call.
            return ecomInvoiceBatchNo.nextId();
        } catch (SQLException throwables) {
            throw new FscBusinessException("191000", "\u83b7\u53d6\u7535\u5546\u6279\u6b21\u53f7\u5931\u8d25");
        }
    }

    /**
     * 同步es，并推送结算单到NC系统
     */
    private void sendMq(BkFscBillInvoiceImplAbilityReqBO reqBO) {
        BkFscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new BkFscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        // The ES sync happens unconditionally and before the order is reread.
        bkFscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // 推送结算单到NC系统（外部直销结算单除外）
        BkFscOrderPO fscOrderPO = new BkFscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // Reread with getModelBy after the busi call and description update, so the type fields
        // below come from the stored order at this point.
        fscOrderPO = bkFscOrderMapper.getModelBy(fscOrderPO);
        // When no order is found, neither the skip log nor the NC push happens.
        if (fscOrderPO != null) {
            // All three conditions must hold to skip NC: make type SUPPLIER, purchaser type "2"
            // and receive type PURCHASE. Any other combination is pushed.
            if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType()) &&
                "2".equals(fscOrderPO.getPurchaserType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
                log.info("\u5916\u90e8\u76f4\u9500\u7ed3\u7b97\u5355\u4e0d\u63a8\u9001NC\u7cfb\u7edf");
            }else{
                BkFscPushOrderToNcAbilityServiceReqBO bkFscPushOrderToNcAbilityServiceReqBO = new BkFscPushOrderToNcAbilityServiceReqBO();
                bkFscPushOrderToNcAbilityServiceReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                bkFscPushOrderToNcAbilityService.dealFscOrderPushToNc(bkFscPushOrderToNcAbilityServiceReqBO);
            }
        }
    }


    /**
     * Fills provinceCode, cityCode, areaCode and townCode from the address-lookup result. Only
     * levels with a non-null ID are written, except town, which falls back to "0".
     */
    private void setJdAddressCode(FscBillInvoiceImplBusiReqBO fscBillInvoiceImplBusiReqBO) {
        BkFscQueryJdAddrInfoReqBO bkFscQueryJdAddrInfoReqBO = new BkFscQueryJdAddrInfoReqBO();
        bkFscQueryJdAddrInfoReqBO.setAddress(fscBillInvoiceImplBusiReqBO.getReceiveAddr());
        bkFscQueryJdAddrInfoReqBO.setSupplierId(fscBillInvoiceImplBusiReqBO.getSupplierId());
        BkFscQueryJdAddrInfoRspBO bkFscQueryJdAddrInfoRspBO = bkFscQueryJdAddrInfoService.getJDAddressFromAddress(bkFscQueryJdAddrInfoReqBO);
        // A null result leaves all four codes as the JSON copy set them.
        if(bkFscQueryJdAddrInfoRspBO.getResult() != null){
            BkFscJdAddrInfoBO bkFscJdAddrInfoBO = bkFscQueryJdAddrInfoRspBO.getResult();
            if(bkFscJdAddrInfoBO.getProvinceId()!=null){
                fscBillInvoiceImplBusiReqBO.setProvinceCode(bkFscJdAddrInfoBO.getProvinceId().toString());
            }
            if(bkFscJdAddrInfoBO.getCityId()!=null){
                fscBillInvoiceImplBusiReqBO.setCityCode(bkFscJdAddrInfoBO.getCityId().toString());
            }
            if(bkFscJdAddrInfoBO.getCountyId()!=null){
                fscBillInvoiceImplBusiReqBO.setAreaCode(bkFscJdAddrInfoBO.getCountyId().toString());
            }
            // E.g. provinceId 5, cityId 7, countyId null, townId null give provinceCode "5",
            // cityCode "7", areaCode untouched and townCode "0".
            if(bkFscJdAddrInfoBO.getTownId()!=null){
                fscBillInvoiceImplBusiReqBO.setTownCode(bkFscJdAddrInfoBO.getTownId().toString());
            }else{
                fscBillInvoiceImplBusiReqBO.setTownCode("0");
            }
        }
    }
}
