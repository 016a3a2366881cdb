/*
 * Accepts invoice uploads for a settlement adjustment and hands them to the adjustment invoice
 * business service. dealInvoiceUpload first runs val, which checks the request and rejects
 * duplicate invoices or inconsistent amounts. It then loads the stored adjustment record and the
 * order-invoice record for the same id and tenant. Next it copies the request into the business
 * request, adding the adjustment's stored status and amount, and turns any non-"0000" reply into
 * an FscBusinessException. isAutoSign, needInvoiceInfos and string2Long are private helpers that
 * dealInvoiceUpload does not call; two of them read switches from the configuration center.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillAdjustInvoiceUploadAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAdjustInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillAdjustInvoiceUploadAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceMaintainItemBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillAdjustInvoiceMaintainBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAdjustInvoiceMaintainBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillAdjustInvoiceMaintainBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceMaintainItemBusiBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscGoodsDeductionAdjustMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscGoodsDeductionAdjustPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillAdjustInvoiceUploadAbilityService")
public class FscBillAdjustInvoiceUploadAbilityServiceImpl implements FscBillAdjustInvoiceUploadAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillAdjustInvoiceUploadAbilityServiceImpl.class);

    @Autowired
    private FscGoodsDeductionAdjustMapper fscGoodsDeductionAdjustMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscBillAdjustInvoiceMaintainBusiService fscBillAdjustInvoiceMaintainBusiService;

    private static final String BUSI_NAME = "主单发票上传";
    /**
     * Compared with the configuration center's reqDetailed value: "0" means invoice details are
     * optional, and any other non-blank value means they are required.
     */
    private static final String NOT_NEED_INVOICE_INFO = "0";
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Checks run before anything is passed on. Validation comes first, then the adjustment must
     * exist, then an order-invoice record must exist. The order-invoice lookup puts the adjustment
     * id into the fscOrderId field, so that record has to be keyed by the adjustment id.
     */
    @FscDuplicateCommitLimit
    @Override
    @PostMapping("dealInvoiceUpload")
    public FscBillAdjustInvoiceUploadAbilityRspBO dealInvoiceUpload(@RequestBody FscBillAdjustInvoiceUploadAbilityReqBO reqBO) {
        val(reqBO);
        FscGoodsDeductionAdjustPO fscAdjustPo = new FscGoodsDeductionAdjustPO();
        fscAdjustPo.setFscAdjustId(reqBO.getFscAdjustId());
        fscAdjustPo.setSysTenantId(reqBO.getSysTenantId());
        // getModelBy returns the stored row matching the filled fields, and the probe object is
        // replaced by that row; null means no adjustment with this id exists for the tenant.
        fscAdjustPo = fscGoodsDeductionAdjustMapper.getModelBy(fscAdjustPo);
        if (null == fscAdjustPo) {
            throw new FscBusinessException("191011", "结算调整单不存在");
        }
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscAdjustId());
        fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("191011", "查询主单发票为空");
        }
        // 2.流转入参
        FscBillAdjustInvoiceMaintainBusiReqBO fscBillInvoiceMaintainBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillAdjustInvoiceMaintainBusiReqBO.class);
        List<FscBillInvoiceMaintainItemBusiBO> billInvoiceMaintainItemBusiBOS = JSON.parseArray(JSON.toJSONString(reqBO.getFscBillInvoiceMaintainItemBOS()), FscBillInvoiceMaintainItemBusiBO.class);
        fscBillInvoiceMaintainBusiReqBO.setBillInvoiceMaintainItemBusiBOS(billInvoiceMaintainItemBusiBOS);
        fscBillInvoiceMaintainBusiReqBO.setFscAdjustId(reqBO.getFscAdjustId());
        // Status and total charge come from the stored adjustment rather than the request, so the
        // business layer sees the persisted state; the total charge is the adjustment amount.
        fscBillInvoiceMaintainBusiReqBO.setCurStatus(fscAdjustPo.getStatus());
        fscBillInvoiceMaintainBusiReqBO.setFscOrderTotalCharge(fscAdjustPo.getFscAdjustAmount());
        fscBillInvoiceMaintainBusiReqBO.setIsSign(reqBO.getIsSign());
        log.info("结算单发票维护流转入参:{}", fscBillInvoiceMaintainBusiReqBO);
        FscBillAdjustInvoiceMaintainBusiRspBO fscBillInvoiceMaintainBusiRspBO = fscBillAdjustInvoiceMaintainBusiService.dealInvoiceUpload(fscBillInvoiceMaintainBusiReqBO);
        // Any response code other than "0000" is raised as an exception carrying the business
        // service's description. On success the caller receives an empty response object.
        if (!"0000".equals(fscBillInvoiceMaintainBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191011",fscBillInvoiceMaintainBusiRspBO.getRespDesc());
        }
        return new FscBillAdjustInvoiceUploadAbilityRspBO();
    }




    /**
     * Non-operation orders return false without contacting the configuration center. For operation
     * orders, relId is the purchaser id or the supplier id, chosen by receive type, and is left
     * unset for any other type. A failed query or a blank reqSign throws. The result is true only
     * when reqSign is "0".
     */
    private boolean isAutoSign(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        // 如果是运营单 调用配置中心 查询是否需要自动签收
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())) {
            // 获取单位
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getPurchaserId()));
            } else if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getSupplierId()));
            }
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }
            if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                throw new FscBusinessException("191011", "查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }
            return "0".equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        }
        return false;
    }

    /**
     * 是否需要录入发票明细
     * @param fscOrderPo
     * @return
     */
    private boolean needInvoiceInfos(FscOrderPO fscOrderPo) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // 获取订单来源 进行拼接 对应订单来源是否需要发票明细
        String orderSource = fscOrderPo.getOrderSource().toString();
        // The parameter code is built per order source; for example, order source 2 gives
        // "invoice_upload_details_2".
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_" + orderSource);
        //调用配置中心查询 发票明细是否必填
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // A blank reqDetailed falls through to true, so details count as required by default. A
        // value of "0" gives false, and "1" gives true.
        if (!org.apache.commons.lang3.StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())) {
            String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
            // 发票详情非0 表示发票详情必填
            return !NOT_NEED_INVOICE_INFO.equals(reqDetailed);
        }
        return true;
    }

    /**
     * Rejects a null request, a null adjustment id or an empty item list. Each item is then
     * checked against invoices already stored for this adjustment, and its amounts are checked
     * against its total. The first failure throws with code 191000.
     */
    private void val(FscBillAdjustInvoiceUploadAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getFscAdjustId()) {
            throw new FscBusinessException("191000", "入参[fscAdjustId]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getFscBillInvoiceMaintainItemBOS())) {
            throw new FscBusinessException("191000", "发票明细为空");
        }
        for (FscBillInvoiceMaintainItemBO item : reqBO.getFscBillInvoiceMaintainItemBOS()){
            FscInvoicePO fscInvoicePO= new FscInvoicePO();
            fscInvoicePO.setInvoiceNo(item.getInvoiceNo());
            fscInvoicePO.setFscOrderId(reqBO.getFscAdjustId());
            // Existing invoices are looked up by the item's invoice number, with the adjustment id
            // placed in the fscOrderId field.
            List<FscInvoicePO> invoiceCode =fscInvoiceMapper.checkInvoice(fscInvoicePO);
            if (!ObjectUtil.isEmpty(invoiceCode)){
                //防止发票代码为空，增加判断，防止空指针
                if (ObjectUtil.isEmpty(item.getInvoiceCode())) {
                    // The message always uses the first returned row. Blank parts are dropped, so
                    // a row with no code but number 123 yields only the number text plus the
                    // "already exists" suffix.
                    String invoiceCodeErrorMsg = ObjectUtil.isEmpty(invoiceCode.get(0).getInvoiceCode()) ? "" : "发票代码:" + invoiceCode.get(0).getInvoiceCode();
                    String invoiceNumErrorMsg = ObjectUtil.isEmpty(invoiceCode.get(0).getInvoiceNo()) ? "" : "发票号码:" + invoiceCode.get(0).getInvoiceNo();
                    String errorMsg = invoiceCodeErrorMsg + invoiceNumErrorMsg + "已存在,请勿重复添加";
                    throw new FscBusinessException("191000", errorMsg);
                }
                // Example: the stored rows have codes A and B and the item has code B, so the item
                // is rejected. The message still shows code A, taken from the first row.
                List<String> invoiceCodeS = invoiceCode.stream().map(FscInvoicePO::getInvoiceCode).collect(Collectors.toList());
                if (invoiceCodeS.contains(item.getInvoiceCode())) {
                    String invoiceCodeErrorMsg = ObjectUtil.isEmpty(invoiceCode.get(0).getInvoiceCode()) ? "" : "发票代码:" + invoiceCode.get(0).getInvoiceCode();
                    String invoiceNumErrorMsg = ObjectUtil.isEmpty(invoiceCode.get(0).getInvoiceNo()) ? "" : "发票号码:" + invoiceCode.get(0).getInvoiceNo();
                    String errorMsg = invoiceCodeErrorMsg + invoiceNumErrorMsg + "已存在,请勿重复添加";
                    throw new FscBusinessException("191000", errorMsg);
                }
            }
            // Equal amounts pass and only strictly larger ones fail. With amt 100, an untaxed
            // amount of 100 is accepted and 101 is rejected; the tax check that follows works the
            // same way.
            if (item.getUntaxAmt().compareTo(item.getAmt()) > 0){
                throw new FscBusinessException("191000", "发票金额(不含税)不能大于发票总金额");
            }
            if (item.getTaxAmt().compareTo(item.getAmt()) > 0){
                throw new FscBusinessException("191000", "税额不能大于发票总金额");
            }

        }

    }

    /**
     * Long.parseLong throws NumberFormatException for null or non-numeric text such as "12a", and
     * that is rethrown as a business exception with code 191011.
     */
    private Long string2Long(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191011", "商品明细ID转换异常");
        }
    }
}
