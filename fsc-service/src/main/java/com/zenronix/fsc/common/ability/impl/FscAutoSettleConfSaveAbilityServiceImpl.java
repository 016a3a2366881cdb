/*
 * Validates and forwards auto-settle configuration saves. The POST handler first runs judge, which
 * throws FscBusinessException with code 191000 at the first missing or invalid field. Only after
 * that does it pass the request to FscAutoSettleConfSaveBusiService, whose response is returned as
 * is. operType 1 requires the full scheme details, operType 2 requires an id, and settleType 2
 * adds invoice fields.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscAutoSettleConfSaveAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfSaveAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfSaveAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAutoSettleConfSaveBusiService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoSettleConfSaveAbilityService")
public class FscAutoSettleConfSaveAbilityServiceImpl implements FscAutoSettleConfSaveAbilityService {
    @Autowired
    private FscAutoSettleConfSaveBusiService fscAutoSettleConfSaveBusiService;
    @Override
    @PostMapping("autoSettleConfSave")
    public FscAutoSettleConfSaveAbilityRspBO autoSettleConfSave(@RequestBody FscAutoSettleConfSaveAbilityReqBO reqBO) {
        // Validation must run first, because the business service receives the request only when
        // judge returns without throwing.
        judge(reqBO);
        return fscAutoSettleConfSaveBusiService.autoSettleConfSave(reqBO);
    }

    /**
     * Checks run in a fixed order and stop at the first failure. A request missing invoiceAddrId
     * therefore reports that even if its operType is unknown. For example, operType 3 with
     * invoiceAddrId present fails with the unknown-operType message.
     */
    private void judge(FscAutoSettleConfSaveAbilityReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getOperType())){
            throw new FscBusinessException("191000", "入参【operType】不能为空");
        }
        // Checking settleType here, before the comparison with 2 below, means that comparison only
        // runs on a present value.
        if (ObjectUtils.isEmpty(reqBO.getSettleType())){
            throw new FscBusinessException("191000", "入参【settleType】不能为空");
        }
        // With settleType 2, the invoice details invoiceId, invoiceType, invoiceCategory, buyName
        // and taxNo become mandatory. Other settle types skip them.
        if (reqBO.getSettleType()== 2) {
            if (ObjectUtils.isEmpty(reqBO.getInvoiceId())){
                throw new FscBusinessException("191000", "入参【invoiceId】不能为空");
            }
            if (ObjectUtils.isEmpty(reqBO.getInvoiceType())){
                throw new FscBusinessException("191000", "入参【invoiceType】不能为空");
            }
            if (ObjectUtils.isEmpty(reqBO.getInvoiceCategory())){
                throw new FscBusinessException("191000", "入参【invoiceCategory】不能为空");
            }
            if (ObjectUtils.isEmpty(reqBO.getBuyName())){
                throw new FscBusinessException("191000", "入参【buyName】不能为空");
            }
            if (ObjectUtils.isEmpty(reqBO.getTaxNo())){
                throw new FscBusinessException("191000", "入参【taxNo】不能为空");
            }
            if (ObjectUtils.isEmpty(reqBO.getBank())){

            }
            if (ObjectUtils.isEmpty(reqBO.getAccount())){

            }
        }
        // invoiceAddrId is required for every settleType and operType.
        if (ObjectUtils.isEmpty(reqBO.getInvoiceAddrId())){
            throw new FscBusinessException("191000", "入参【invoiceAddrId】不能为空");
        }
        // operType 1 requires schemeName, checkType, purchaseId, purchaseName and checkDate.
        // supplierId and supplierName are required only when checkType is 2.
        if (reqBO.getOperType() == 1) {
            if (ObjectUtils.isEmpty(reqBO.getSchemeName())) {
                throw new FscBusinessException("191000", "入参【schemeName】不能为空");
            }
            // checkType is checked for emptiness before the comparison with 2 in the next
            // condition, so that comparison only sees a present value.
            if (ObjectUtils.isEmpty(reqBO.getCheckType())) {
                throw new FscBusinessException("191000", "入参【checkType】不能为空");
            }

            if (reqBO.getCheckType() == 2) {
                if (ObjectUtils.isEmpty(reqBO.getSupplierId())) {
                    throw new FscBusinessException("191000", "入参【supplierId】不能为空");
                }
                if (ObjectUtils.isEmpty(reqBO.getSupplierName())) {
                    throw new FscBusinessException("191000", "入参【supplierName】不能为空");
                }
            }
            if (ObjectUtils.isEmpty(reqBO.getPurchaseId())) {
                throw new FscBusinessException("191000", "入参【purchaseId】不能为空");
            }

            if (ObjectUtils.isEmpty(reqBO.getPurchaseName())) {
                throw new FscBusinessException("191000", "入参【purchaseName】不能为空");
            }
            if (ObjectUtils.isEmpty(reqBO.getCheckDate())) {
                throw new FscBusinessException("191000", "入参【checkDate】不能为空");
            }
        } else if (reqBO.getOperType() == 2) {
            // For operType 2 only id is mandatory. Supplier fields are checked just when checkType
            // is supplied and equals 2, and a null checkType skips them.
            if (ObjectUtils.isEmpty(reqBO.getId())) {
                throw new FscBusinessException("191000", "入参【id】不能为空");
            }
            if (reqBO.getCheckType() != null) {
                if (reqBO.getCheckType() == 2) {
                    if (ObjectUtils.isEmpty(reqBO.getSupplierId())) {
                        throw new FscBusinessException("191000", "入参【supplierId】不能为空");
                    }
                    if (ObjectUtils.isEmpty(reqBO.getSupplierName())) {
                        throw new FscBusinessException("191000", "入参【supplierName】不能为空");
                    }
                }
            }
        } else {
            throw new FscBusinessException("191000", "未知的【operType】");
        }
    }
}
