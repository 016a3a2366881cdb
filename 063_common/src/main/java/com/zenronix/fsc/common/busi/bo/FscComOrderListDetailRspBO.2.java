package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscComOrderListDetailRspBO extends FscRspBaseBO {

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscComOrderListDetailRspBO)) {
            return false;
        }
        FscComOrderListDetailRspBO other = (FscComOrderListDetailRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$parentOrderId = this.getParentOrderId();
        Object other$parentOrderId = other.getParentOrderId();
        if (this$parentOrderId == null ? other$parentOrderId != null
            : !this$parentOrderId.equals(other$parentOrderId)) {
            return false;
        }
        Object this$orderNo = this.getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        Object this$fscOrderNo = this.getFscOrderNo();
        Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) {
            return false;
        }
        Object this$createOperName = this.getCreateOperName();
        Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null
            : !this$createOperName.equals(other$createOperName)) {
            return false;
        }
        Object this$createOrgName = this.getCreateOrgName();
        Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName)) {
            return false;
        }
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$orderSource = this.getOrderSource();
        Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
            return false;
        }
        Object this$orderSourceStr = this.getOrderSourceStr();
        Object other$orderSourceStr = other.getOrderSourceStr();
        if (this$orderSourceStr == null ? other$orderSourceStr != null
            : !this$orderSourceStr.equals(other$orderSourceStr)) {
            return false;
        }
        Object this$buildAction = this.getBuildAction();
        Object other$buildAction = other.getBuildAction();
        if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction)) {
            return false;
        }
        Object this$buildActionStr = this.getBuildActionStr();
        Object other$buildActionStr = other.getBuildActionStr();
        if (this$buildActionStr == null ? other$buildActionStr != null
            : !this$buildActionStr.equals(other$buildActionStr)) {
            return false;
        }
        Object this$orderState = this.getOrderState();
        Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState)) {
            return false;
        }
        Object this$orderStateStr = this.getOrderStateStr();
        Object other$orderStateStr = other.getOrderStateStr();
        if (this$orderStateStr == null ? other$orderStateStr != null : !this$orderStateStr.equals(other$orderStateStr)) {
            return false;
        }
        Object this$purOrderState = this.getPurOrderState();
        Object other$purOrderState = other.getPurOrderState();
        if (this$purOrderState == null ? other$purOrderState != null : !this$purOrderState.equals(other$purOrderState)) {
            return false;
        }
        Object this$purOrderStateStr = this.getPurOrderStateStr();
        Object other$purOrderStateStr = other.getPurOrderStateStr();
        if (this$purOrderStateStr == null ? other$purOrderStateStr != null
            : !this$purOrderStateStr.equals(other$purOrderStateStr)) {
            return false;
        }
        Object this$totalCharge = this.getTotalCharge();
        Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge)) {
            return false;
        }
        Object this$shouldPayType = this.getShouldPayType();
        Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType)) {
            return false;
        }
        Object this$shouldPayTypeStr = this.getShouldPayTypeStr();
        Object other$shouldPayTypeStr = other.getShouldPayTypeStr();
        if (this$shouldPayTypeStr == null ? other$shouldPayTypeStr != null
            : !this$shouldPayTypeStr.equals(other$shouldPayTypeStr)) {
            return false;
        }
        Object this$payeeId = this.getPayeeId();
        Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) {
            return false;
        }
        Object this$payeeName = this.getPayeeName();
        Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) {
            return false;
        }
        Object this$payeeAccountName = this.getPayeeAccountName();
        Object other$payeeAccountName = other.getPayeeAccountName();
        if (this$payeeAccountName == null ? other$payeeAccountName != null
            : !this$payeeAccountName.equals(other$payeeAccountName)) {
            return false;
        }
        Object this$payeeBankName = this.getPayeeBankName();
        Object other$payeeBankName = other.getPayeeBankName();
        if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName)) {
            return false;
        }
        Object this$payeeBankAccount = this.getPayeeBankAccount();
        Object other$payeeBankAccount = other.getPayeeBankAccount();
        if (this$payeeBankAccount == null ? other$payeeBankAccount != null
            : !this$payeeBankAccount.equals(other$payeeBankAccount)) {
            return false;
        }
        Object this$payerId = this.getPayerId();
        Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) {
            return false;
        }
        Object this$payerName = this.getPayerName();
        Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) {
            return false;
        }
        Object this$payOperName = this.getPayOperName();
        Object other$payOperName = other.getPayOperName();
        if (this$payOperName == null ? other$payOperName != null : !this$payOperName.equals(other$payOperName)) {
            return false;
        }
        Object this$payTime = this.getPayTime();
        Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) {
            return false;
        }
        Object this$payChannel = this.getPayChannel();
        Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel)) {
            return false;
        }
        Object this$payChannelStr = this.getPayChannelStr();
        Object other$payChannelStr = other.getPayChannelStr();
        if (this$payChannelStr == null ? other$payChannelStr != null : !this$payChannelStr.equals(other$payChannelStr)) {
            return false;
        }
        Object this$payMethod = this.getPayMethod();
        Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) {
            return false;
        }
        Object this$payMethodStr = this.getPayMethodStr();
        Object other$payMethodStr = other.getPayMethodStr();
        if (this$payMethodStr == null ? other$payMethodStr != null : !this$payMethodStr.equals(other$payMethodStr)) {
            return false;
        }
        Object this$payType = this.getPayType();
        Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) {
            return false;
        }
        Object this$payTypeStr = this.getPayTypeStr();
        Object other$payTypeStr = other.getPayTypeStr();
        if (this$payTypeStr == null ? other$payTypeStr != null : !this$payTypeStr.equals(other$payTypeStr)) {
            return false;
        }
        Object this$payEvidenceUrls = this.getPayEvidenceUrls();
        Object other$payEvidenceUrls = other.getPayEvidenceUrls();
        if (this$payEvidenceUrls == null ? other$payEvidenceUrls != null
            : !this$payEvidenceUrls.equals(other$payEvidenceUrls)) {
            return false;
        }
        Object this$supplierId = this.getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        Object this$supplierName = this.getSupplierName();
        Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {
            return false;
        }
        Object this$purchaserId = this.getPurchaserId();
        Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId)) {
            return false;
        }
        Object this$purchaserName = this.getPurchaserName();
        Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName)) {
            return false;
        }
        Object this$orderFlow = this.getOrderFlow();
        Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) {
            return false;
        }
        Object this$orderFlowStr = this.getOrderFlowStr();
        Object other$orderFlowStr = other.getOrderFlowStr();
        if (this$orderFlowStr == null ? other$orderFlowStr != null : !this$orderFlowStr.equals(other$orderFlowStr)) {
            return false;
        }
        Object this$orderNum = this.getOrderNum();
        Object other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) {
            return false;
        }
        Object this$creditAmount = this.getCreditAmount();
        Object other$creditAmount = other.getCreditAmount();
        if (this$creditAmount == null ? other$creditAmount != null : !this$creditAmount.equals(other$creditAmount)) {
            return false;
        }
        Object this$actualAmount = this.getActualAmount();
        Object other$actualAmount = other.getActualAmount();
        if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount)) {
            return false;
        }
        Object this$discountOperName = this.getDiscountOperName();
        Object other$discountOperName = other.getDiscountOperName();
        if (this$discountOperName == null ? other$discountOperName != null
            : !this$discountOperName.equals(other$discountOperName)) {
            return false;
        }
        Object this$discountOperId = this.getDiscountOperId();
        Object other$discountOperId = other.getDiscountOperId();
        if (this$discountOperId == null ? other$discountOperId != null
            : !this$discountOperId.equals(other$discountOperId)) {
            return false;
        }
        Object this$discountOperTime = this.getDiscountOperTime();
        Object other$discountOperTime = other.getDiscountOperTime();
        if (this$discountOperTime == null ? other$discountOperTime != null
            : !this$discountOperTime.equals(other$discountOperTime)) {
            return false;
        }
        Object this$orderConfirmTime = this.getOrderConfirmTime();
        Object other$orderConfirmTime = other.getOrderConfirmTime();
        if (this$orderConfirmTime == null ? other$orderConfirmTime != null
            : !this$orderConfirmTime.equals(other$orderConfirmTime)) {
            return false;
        }
        Object this$orderConfirmName = this.getOrderConfirmName();
        Object other$orderConfirmName = other.getOrderConfirmName();
        if (this$orderConfirmName == null ? other$orderConfirmName != null
            : !this$orderConfirmName.equals(other$orderConfirmName)) {
            return false;
        }
        Object this$orderConfirmId = this.getOrderConfirmId();
        Object other$orderConfirmId = other.getOrderConfirmId();
        if (this$orderConfirmId == null ? other$orderConfirmId != null
            : !this$orderConfirmId.equals(other$orderConfirmId)) {
            return false;
        }
        Object this$billTime = this.getBillTime();
        Object other$billTime = other.getBillTime();
        if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime)) {
            return false;
        }
        Object this$payConfirmName = this.getPayConfirmName();
        Object other$payConfirmName = other.getPayConfirmName();
        if (this$payConfirmName == null ? other$payConfirmName != null
            : !this$payConfirmName.equals(other$payConfirmName)) {
            return false;
        }
        Object this$payConfirmId = this.getPayConfirmId();
        Object other$payConfirmId = other.getPayConfirmId();
        if (this$payConfirmId == null ? other$payConfirmId != null : !this$payConfirmId.equals(other$payConfirmId)) {
            return false;
        }
        Object this$payConfirmTime = this.getPayConfirmTime();
        Object other$payConfirmTime = other.getPayConfirmTime();
        if (this$payConfirmTime == null ? other$payConfirmTime != null
            : !this$payConfirmTime.equals(other$payConfirmTime)) {
            return false;
        }
        Object this$signTime = this.getSignTime();
        Object other$signTime = other.getSignTime();
        if (this$signTime == null ? other$signTime != null : !this$signTime.equals(other$signTime)) {
            return false;
        }
        Object this$attachmentList = this.getAttachmentList();
        Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null
            : !this$attachmentList.equals(other$attachmentList)) {
            return false;
        }
        Object this$orderDesc = this.getOrderDesc();
        Object other$orderDesc = other.getOrderDesc();
        if (this$orderDesc == null ? other$orderDesc != null : !this$orderDesc.equals(other$orderDesc)) {
            return false;
        }
        Object this$sendInfoStr = this.getSendInfoStr();
        Object other$sendInfoStr = other.getSendInfoStr();
        if (this$sendInfoStr == null ? other$sendInfoStr != null : !this$sendInfoStr.equals(other$sendInfoStr)) {
            return false;
        }
        Object this$invoiceType = this.getInvoiceType();
        Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType)) {
            return false;
        }
        Object this$invoiceTypeStr = this.getInvoiceTypeStr();
        Object other$invoiceTypeStr = other.getInvoiceTypeStr();
        if (this$invoiceTypeStr == null ? other$invoiceTypeStr != null : !this$invoiceTypeStr.equals(other$invoiceTypeStr)) {
            return false;
        }
        Object this$invoiceCategory = this.getInvoiceCategory();
        Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null
            : !this$invoiceCategory.equals(other$invoiceCategory)) {
            return false;
        }
        Object this$invoiceCategoryStr = this.getInvoiceCategoryStr();
        Object other$invoiceCategoryStr = other.getInvoiceCategoryStr();
        if (this$invoiceCategoryStr == null ? other$invoiceCategoryStr != null
            : !this$invoiceCategoryStr.equals(other$invoiceCategoryStr)) {
            return false;
        }
        Object this$totalChargeBill = this.getTotalChargeBill();
        Object other$totalChargeBill = other.getTotalChargeBill();
        if (this$totalChargeBill == null ? other$totalChargeBill != null
            : !this$totalChargeBill.equals(other$totalChargeBill)) {
            return false;
        }
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        Object this$proOrgId = this.getProOrgId();
        Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) {
            return false;
        }
        Object this$proOrgName = this.getProOrgName();
        Object other$proOrgName = other.getProOrgName();
        if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName)) {
            return false;
        }
        Object this$createOperId = this.getCreateOperId();
        Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId)) {
            return false;
        }
        Object this$createOrgId = this.getCreateOrgId();
        Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId)) {
            return false;
        }
        Object this$buyName = this.getBuyName();
        Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) {
            return false;
        }
        Object this$acceptOrderNoList = this.getAcceptOrderNoList();
        Object other$acceptOrderNoList = other.getAcceptOrderNoList();
        if (this$acceptOrderNoList == null ? other$acceptOrderNoList != null
            : !this$acceptOrderNoList.equals(other$acceptOrderNoList)) {
            return false;
        }
        Object this$orderIdList = this.getOrderIdList();
        Object other$orderIdList = other.getOrderIdList();
        if (this$orderIdList == null ? other$orderIdList != null : !this$orderIdList.equals(other$orderIdList)) {
            return false;
        }
        Object this$invoiceNo = this.getInvoiceNo();
        Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) {
            return false;
        }
        Object this$invoiceCode = this.getInvoiceCode();
        Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode)) {
            return false;
        }
        Object this$extOrderNoList = this.getExtOrderNoList();
        Object other$extOrderNoList = other.getExtOrderNoList();
        if (this$extOrderNoList == null ? other$extOrderNoList != null
            : !this$extOrderNoList.equals(other$extOrderNoList)) {
            return false;
        }
        Object this$extOrderNoStr = this.getExtOrderNoStr();
        Object other$extOrderNoStr = other.getExtOrderNoStr();
        if (this$extOrderNoStr == null ? other$extOrderNoStr != null : !this$extOrderNoStr.equals(other$extOrderNoStr)) {
            return false;
        }
        Object this$accountSetId = this.getAccountSetId();
        Object other$accountSetId = other.getAccountSetId();
        if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId)) {
            return false;
        }
        Object this$accountSetName = this.getAccountSetName();
        Object other$accountSetName = other.getAccountSetName();
        if (this$accountSetName == null ? other$accountSetName != null
            : !this$accountSetName.equals(other$accountSetName)) {
            return false;
        }
        Object this$town = this.getTown();
        Object other$town = other.getTown();
        if (this$town == null ? other$town != null : !this$town.equals(other$town)) {
            return false;
        }
        Object this$auditType = this.getAuditType();
        Object other$auditType = other.getAuditType();
        if (this$auditType == null ? other$auditType != null : !this$auditType.equals(other$auditType)) {
            return false;
        }
        Object this$contractNo = this.getContractNo();
        Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) {
            return false;
        }
        Object this$contractName = this.getContractName();
        Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName)) {
            return false;
        }
        Object this$makeType = this.getMakeType();
        Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) {
            return false;
        }
        Object this$receiveType = this.getReceiveType();
        Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType)) {
            return false;
        }
        Object this$shouldPayDateStart = this.getShouldPayDateStart();
        Object other$shouldPayDateStart = other.getShouldPayDateStart();
        if (this$shouldPayDateStart == null ? other$shouldPayDateStart != null
            : !this$shouldPayDateStart.equals(other$shouldPayDateStart)) {
            return false;
        }
        Object this$shouldPayDateEnd = this.getShouldPayDateEnd();
        Object other$shouldPayDateEnd = other.getShouldPayDateEnd();
        if (this$shouldPayDateEnd == null ? other$shouldPayDateEnd != null
            : !this$shouldPayDateEnd.equals(other$shouldPayDateEnd)) {
            return false;
        }
        Object this$payState = this.getPayState();
        Object other$payState = other.getPayState();
        if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState)) {
            return false;
        }
        Object this$payStateStr = this.getPayStateStr();
        Object other$payStateStr = other.getPayStateStr();
        if (this$payStateStr == null ? other$payStateStr != null : !this$payStateStr.equals(other$payStateStr)) {
            return false;
        }
        Object this$signOperName = this.getSignOperName();
        Object other$signOperName = other.getSignOperName();
        if (this$signOperName == null ? other$signOperName != null : !this$signOperName.equals(other$signOperName)) {
            return false;
        }
        Object this$receiverName = this.getReceiverName();
        Object other$receiverName = other.getReceiverName();
        if (this$receiverName == null ? other$receiverName != null : !this$receiverName.equals(other$receiverName)) {
            return false;
        }
        Object this$inspectionOper = this.getInspectionOper();
        Object other$inspectionOper = other.getInspectionOper();
        if (this$inspectionOper == null ? other$inspectionOper != null
            : !this$inspectionOper.equals(other$inspectionOper)) {
            return false;
        }
        Object this$purPlaceOrderName = this.getPurPlaceOrderName();
        Object other$purPlaceOrderName = other.getPurPlaceOrderName();
        if (this$purPlaceOrderName == null ? other$purPlaceOrderName != null
            : !this$purPlaceOrderName.equals(other$purPlaceOrderName)) {
            return false;
        }
        Object this$billCycle = this.getBillCycle();
        Object other$billCycle = other.getBillCycle();
        if (this$billCycle == null ? other$billCycle != null : !this$billCycle.equals(other$billCycle)) {
            return false;
        }
        Object this$billCycleStr = this.getBillCycleStr();
        Object other$billCycleStr = other.getBillCycleStr();
        if (this$billCycleStr == null ? other$billCycleStr != null : !this$billCycleStr.equals(other$billCycleStr)) {
            return false;
        }
        Object this$creditNo = this.getCreditNo();
        Object other$creditNo = other.getCreditNo();
        if (this$creditNo == null ? other$creditNo != null : !this$creditNo.equals(other$creditNo)) {
            return false;
        }
        Object this$contractId = this.getContractId();
        Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        Object this$transactionId = this.getTransactionId();
        Object other$transactionId = other.getTransactionId();
        if (this$transactionId == null ? other$transactionId != null : !this$transactionId.equals(other$transactionId)) {
            return false;
        }
        Object this$busiCategory = this.getBusiCategory();
        Object other$busiCategory = other.getBusiCategory();
        if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory)) {
            return false;
        }
        Object this$busiCategoryStr = this.getBusiCategoryStr();
        Object other$busiCategoryStr = other.getBusiCategoryStr();
        if (this$busiCategoryStr == null ? other$busiCategoryStr != null
            : !this$busiCategoryStr.equals(other$busiCategoryStr)) {
            return false;
        }
        Object this$billDate = this.getBillDate();
        Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) {
            return false;
        }
        Object this$busiObjectNos = this.getBusiObjectNos();
        Object other$busiObjectNos = other.getBusiObjectNos();
        if (this$busiObjectNos == null ? other$busiObjectNos != null : !this$busiObjectNos.equals(other$busiObjectNos)) {
            return false;
        }
        Object this$paidAmount = this.getPaidAmount();
        Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount)) {
            return false;
        }
        Object this$payingAmount = this.getPayingAmount();
        Object other$payingAmount = other.getPayingAmount();
        if (this$payingAmount == null ? other$payingAmount != null : !this$payingAmount.equals(other$payingAmount)) {
            return false;
        }
        Object this$toPayAmount = this.getToPayAmount();
        Object other$toPayAmount = other.getToPayAmount();
        if (this$toPayAmount == null ? other$toPayAmount != null : !this$toPayAmount.equals(other$toPayAmount)) {
            return false;
        }
        Object this$buynerNo = this.getBuynerNo();
        Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) {
            return false;
        }
        Object this$buynerName = this.getBuynerName();
        Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName)) {
            return false;
        }
        Object this$payStatusStr = this.getPayStatusStr();
        Object other$payStatusStr = other.getPayStatusStr();
        if (this$payStatusStr == null ? other$payStatusStr != null : !this$payStatusStr.equals(other$payStatusStr)) {
            return false;
        }
        Object this$failReason = this.getFailReason();
        Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason)) {
            return false;
        }
        Object this$orderType = this.getOrderType();
        Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) {
            return false;
        }
        Object this$orderTypeStr = this.getOrderTypeStr();
        Object other$orderTypeStr = other.getOrderTypeStr();
        if (this$orderTypeStr == null ? other$orderTypeStr != null : !this$orderTypeStr.equals(other$orderTypeStr)) {
            return false;
        }
        Object this$shouldPayNo = this.getShouldPayNo();
        Object other$shouldPayNo = other.getShouldPayNo();
        if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo)) {
            return false;
        }
        Object this$shouldPayAmount = this.getShouldPayAmount();
        Object other$shouldPayAmount = other.getShouldPayAmount();
        if (this$shouldPayAmount == null ? other$shouldPayAmount != null
            : !this$shouldPayAmount.equals(other$shouldPayAmount)) {
            return false;
        }
        Object this$tradeMode = this.getTradeMode();
        Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) {
            return false;
        }
        Object this$operatorId = this.getOperatorId();
        Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId)) {
            return false;
        }
        Object this$operatorName = this.getOperatorName();
        Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName)) {
            return false;
        }
        Object this$operationNo = this.getOperationNo();
        Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo)) {
            return false;
        }
        Object this$operationName = this.getOperationName();
        Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName)) {
            return false;
        }
        Object this$orderCodeStr = this.getOrderCodeStr();
        Object other$orderCodeStr = other.getOrderCodeStr();
        if (this$orderCodeStr == null ? other$orderCodeStr != null : !this$orderCodeStr.equals(other$orderCodeStr)) {
            return false;
        }
        Object this$orderOperStr = this.getOrderOperStr();
        Object other$orderOperStr = other.getOrderOperStr();
        if (this$orderOperStr == null ? other$orderOperStr != null : !this$orderOperStr.equals(other$orderOperStr)) {
            return false;
        }
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        Object this$rejectReason = this.getRejectReason();
        Object other$rejectReason = other.getRejectReason();
        if (this$rejectReason == null ? other$rejectReason != null : !this$rejectReason.equals(other$rejectReason)) {
            return false;
        }
        Object this$orderItemList = this.getOrderItemList();
        Object other$orderItemList = other.getOrderItemList();
        if (this$orderItemList == null ? other$orderItemList != null : !this$orderItemList.equals(other$orderItemList)) {
            return false;
        }
        Object this$paymentMethod = this.getPaymentMethod();
        Object other$paymentMethod = other.getPaymentMethod();
        if (this$paymentMethod == null ? other$paymentMethod != null : !this$paymentMethod.equals(other$paymentMethod)) {
            return false;
        }
        Object this$paymentMethodStr = this.getPaymentMethodStr();
        Object other$paymentMethodStr = other.getPaymentMethodStr();
        if (this$paymentMethodStr == null ? other$paymentMethodStr != null
            : !this$paymentMethodStr.equals(other$paymentMethodStr)) {
            return false;
        }
        Object this$inspectionVoucherCodeStr = this.getInspectionVoucherCodeStr();
        Object other$inspectionVoucherCodeStr = other.getInspectionVoucherCodeStr();
        if (this$inspectionVoucherCodeStr == null ? other$inspectionVoucherCodeStr != null
            : !this$inspectionVoucherCodeStr.equals(other$inspectionVoucherCodeStr)) {
            return false;
        }
        Object this$operationTime = this.getOperationTime();
        Object other$operationTime = other.getOperationTime();
        if (this$operationTime == null ? other$operationTime != null : !this$operationTime.equals(other$operationTime)) {
            return false;
        }
        Object this$saleVoucherId = this.getSaleVoucherId();
        Object other$saleVoucherId = other.getSaleVoucherId();
        if (this$saleVoucherId == null ? other$saleVoucherId != null : !this$saleVoucherId.equals(other$saleVoucherId)) {
            return false;
        }
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        Object this$sendOperTime = this.getSendOperTime();
        Object other$sendOperTime = other.getSendOperTime();
        if (this$sendOperTime == null ? other$sendOperTime != null : !this$sendOperTime.equals(other$sendOperTime)) {
            return false;
        }
        Object this$sendOperId = this.getSendOperId();
        Object other$sendOperId = other.getSendOperId();
        if (this$sendOperId == null ? other$sendOperId != null : !this$sendOperId.equals(other$sendOperId)) {
            return false;
        }
        Object this$sendOperName = this.getSendOperName();
        Object other$sendOperName = other.getSendOperName();
        if (this$sendOperName == null ? other$sendOperName != null : !this$sendOperName.equals(other$sendOperName)) {
            return false;
        }
        Object this$sendUserId = this.getSendUserId();
        Object other$sendUserId = other.getSendUserId();
        if (this$sendUserId == null ? other$sendUserId != null : !this$sendUserId.equals(other$sendUserId)) {
            return false;
        }
        Object this$sendUserName = this.getSendUserName();
        Object other$sendUserName = other.getSendUserName();
        if (this$sendUserName == null ? other$sendUserName != null : !this$sendUserName.equals(other$sendUserName)) {
            return false;
        }
        Object this$sendStation = this.getSendStation();
        Object other$sendStation = other.getSendStation();
        if (this$sendStation == null ? other$sendStation != null : !this$sendStation.equals(other$sendStation)) {
            return false;
        }
        Object this$nextSendOperName = this.getNextSendOperName();
        Object other$nextSendOperName = other.getNextSendOperName();
        if (this$nextSendOperName == null ? other$nextSendOperName != null
            : !this$nextSendOperName.equals(other$nextSendOperName)) {
            return false;
        }
        Object this$sendState = this.getSendState();
        Object other$sendState = other.getSendState();
        if (this$sendState == null ? other$sendState != null : !this$sendState.equals(other$sendState)) {
            return false;
        }
        Object this$sendStateStr = this.getSendStateStr();
        Object other$sendStateStr = other.getSendStateStr();
        if (this$sendStateStr == null ? other$sendStateStr != null : !this$sendStateStr.equals(other$sendStateStr)) {
            return false;
        }
        Object this$signSendState = this.getSignSendState();
        Object other$signSendState = other.getSignSendState();
        if (this$signSendState == null ? other$signSendState != null : !this$signSendState.equals(other$signSendState)) {
            return false;
        }
        Object this$signSendStateStr = this.getSignSendStateStr();
        Object other$signSendStateStr = other.getSignSendStateStr();
        if (this$signSendStateStr == null ? other$signSendStateStr != null
            : !this$signSendStateStr.equals(other$signSendStateStr)) {
            return false;
        }
        Object this$sendApplyTime = this.getSendApplyTime();
        Object other$sendApplyTime = other.getSendApplyTime();
        if (this$sendApplyTime == null ? other$sendApplyTime != null
            : !this$sendApplyTime.equals(other$sendApplyTime)) {
            return false;
        }
        Object this$taxAmt = this.getTaxAmt();
        Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) {
            return false;
        }
        Object this$untaxAmt = this.getUntaxAmt();
        Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) {
            return false;
        }
        Object this$outOrderId = this.getOutOrderId();
        Object other$outOrderId = other.getOutOrderId();
        if (this$outOrderId == null ? other$outOrderId != null : !this$outOrderId.equals(other$outOrderId)) {
            return false;
        }
        Object this$downloadTime = this.getDownloadTime();
        Object other$downloadTime = other.getDownloadTime();
        if (this$downloadTime == null ? other$downloadTime != null : !this$downloadTime.equals(other$downloadTime)) {
            return false;
        }
        Object this$downloadFlag = this.getDownloadFlag();
        Object other$downloadFlag = other.getDownloadFlag();
        if (this$downloadFlag == null ? other$downloadFlag != null : !this$downloadFlag.equals(other$downloadFlag)) {
            return false;
        }
        Object this$erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
        Object other$erpInspectionVoucherCode = other.getErpInspectionVoucherCode();
        if (this$erpInspectionVoucherCode == null ? other$erpInspectionVoucherCode != null
            : !this$erpInspectionVoucherCode.equals(other$erpInspectionVoucherCode)) {
            return false;
        }
        Object this$creationDateList = this.getCreationDateList();
        Object other$creationDateList = other.getCreationDateList();
        if (this$creationDateList == null ? other$creationDateList != null
            : !this$creationDateList.equals(other$creationDateList)) {
            return false;
        }
        Object this$creationDate = this.getCreationDate();
        Object other$creationDate = other.getCreationDate();
        if (this$creationDate == null ? other$creationDate != null : !this$creationDate.equals(other$creationDate)) {
            return false;
        }
        Object this$signApplyTime = this.getSignApplyTime();
        Object other$signApplyTime = other.getSignApplyTime();
        if (this$signApplyTime == null ? other$signApplyTime != null : !this$signApplyTime.equals(other$signApplyTime)) {
            return false;
        }
        Object this$signOperTime = this.getSignOperTime();
        Object other$signOperTime = other.getSignOperTime();
        if (this$signOperTime == null ? other$signOperTime != null : !this$signOperTime.equals(other$signOperTime)) {
            return false;
        }
        Object this$invoiceRemark = this.getInvoiceRemark();
        Object other$invoiceRemark = other.getInvoiceRemark();
        if (this$invoiceRemark == null ? other$invoiceRemark != null : !this$invoiceRemark.equals(other$invoiceRemark)) {
            return false;
        }
        Object this$operationArea = this.getOperationArea();
        Object other$operationArea = other.getOperationArea();
        if (this$operationArea == null ? other$operationArea != null : !this$operationArea.equals(other$operationArea)) {
            return false;
        }
        Object this$operationAreaStr = this.getOperationAreaStr();
        Object other$operationAreaStr = other.getOperationAreaStr();
        if (this$operationAreaStr == null ? other$operationAreaStr != null
            : !this$operationAreaStr.equals(other$operationAreaStr)) {
            return false;
        }
        Object this$writeOffAmount = this.getWriteOffAmount();
        Object other$writeOffAmount = other.getWriteOffAmount();
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount)) {
            return false;
        }
        Object this$notWriteOffAmount = this.getNotWriteOffAmount();
        Object other$notWriteOffAmount = other.getNotWriteOffAmount();
        if (this$notWriteOffAmount == null ? other$notWriteOffAmount != null
            : !this$notWriteOffAmount.equals(other$notWriteOffAmount)) {
            return false;
        }
        Object this$claimAmount = this.getClaimAmount();
        Object other$claimAmount = other.getClaimAmount();
        if (this$claimAmount == null ? other$claimAmount != null : !this$claimAmount.equals(other$claimAmount)) {
            return false;
        }
        Object this$notClaimAmount = this.getNotClaimAmount();
        Object other$notClaimAmount = other.getNotClaimAmount();
        if (this$notClaimAmount == null ? other$notClaimAmount != null : !this$notClaimAmount.equals(other$notClaimAmount)) {
            return false;
        }
        Object this$claimStatus = this.getClaimStatus();
        Object other$claimStatus = other.getClaimStatus();
        if (this$claimStatus == null ? other$claimStatus != null : !this$claimStatus.equals(other$claimStatus)) {
            return false;
        }
        Object this$writeStatus = this.getWriteStatus();
        Object other$writeStatus = other.getWriteStatus();
        if (this$writeStatus == null ? other$writeStatus != null : !this$writeStatus.equals(other$writeStatus)) {
            return false;
        }
        Object this$settleType = this.getSettleType();
        Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType)) {
            return false;
        }
        Object this$objectType = this.getObjectType();
        Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType)) {
            return false;
        }
        Object this$userType = this.getUserType();
        Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) {
            return false;
        }
        Object this$editInvoiceRemark = this.getEditInvoiceRemark();
        Object other$editInvoiceRemark = other.getEditInvoiceRemark();
        if (this$editInvoiceRemark == null ? other$editInvoiceRemark != null
            : !this$editInvoiceRemark.equals(other$editInvoiceRemark)) {
            return false;
        }
        Object this$shouldPayItemNo = this.getShouldPayItemNo();
        Object other$shouldPayItemNo = other.getShouldPayItemNo();
        if (this$shouldPayItemNo == null ? other$shouldPayItemNo != null
            : !this$shouldPayItemNo.equals(other$shouldPayItemNo)) {
            return false;
        }
        Object this$shouldPayMethod = this.getShouldPayMethod();
        Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null
            : !this$shouldPayMethod.equals(other$shouldPayMethod)) {
            return false;
        }
        Object this$shouldPayMethodStr = this.getShouldPayMethodStr();
        Object other$shouldPayMethodStr = other.getShouldPayMethodStr();
        if (this$shouldPayMethodStr == null ? other$shouldPayMethodStr != null
            : !this$shouldPayMethodStr.equals(other$shouldPayMethodStr)) {
            return false;
        }
        Object this$orderCreateTimeList = this.getOrderCreateTimeList();
        Object other$orderCreateTimeList = other.getOrderCreateTimeList();
        if (this$orderCreateTimeList == null ? other$orderCreateTimeList != null
            : !this$orderCreateTimeList.equals(other$orderCreateTimeList)) {
            return false;
        }
        Object this$inspectionTimeList = this.getInspectionTimeList();
        Object other$inspectionTimeList = other.getInspectionTimeList();
        if (this$inspectionTimeList == null ? other$inspectionTimeList != null
            : !this$inspectionTimeList.equals(other$inspectionTimeList)) {
            return false;
        }
        Object this$supplierCode = this.getSupplierCode();
        Object other$supplierCode = other.getSupplierCode();
        if (this$supplierCode == null ? other$supplierCode != null : !this$supplierCode.equals(other$supplierCode)) {
            return false;
        }
        Object this$pushResult = this.getPushResult();
        Object other$pushResult = other.getPushResult();
        if (this$pushResult == null ? other$pushResult != null : !this$pushResult.equals(other$pushResult)) {
            return false;
        }
        Object this$pushResultDesc = this.getPushResultDesc();
        Object other$pushResultDesc = other.getPushResultDesc();
        if (this$pushResultDesc == null ? other$pushResultDesc != null : !this$pushResultDesc.equals(other$pushResultDesc)) {
            return false;
        }
        Object this$pushTime = this.getPushTime();
        Object other$pushTime = other.getPushTime();
        if (this$pushTime == null ? other$pushTime != null : !this$pushTime.equals(other$pushTime)) {
            return false;
        }
        Object this$isEquipPurchase = this.getIsEquipPurchase();
        Object other$isEquipPurchase = other.getIsEquipPurchase();
        if (this$isEquipPurchase == null ? other$isEquipPurchase != null
            : !this$isEquipPurchase.equals(other$isEquipPurchase)) {
            return false;
        }
        Object this$isEquipPurchaseStr = this.getIsEquipPurchaseStr();
        Object other$isEquipPurchaseStr = other.getIsEquipPurchaseStr();
        if (this$isEquipPurchaseStr == null ? other$isEquipPurchaseStr != null
            : !this$isEquipPurchaseStr.equals(other$isEquipPurchaseStr)) {
            return false;
        }
        Object this$receivePayOrderState = this.getReceivePayOrderState();
        Object other$receivePayOrderState = other.getReceivePayOrderState();
        if (this$receivePayOrderState == null ? other$receivePayOrderState != null
            : !this$receivePayOrderState.equals(other$receivePayOrderState)) {
            return false;
        }
        Object this$receivePayOrderStateStr = this.getReceivePayOrderStateStr();
        Object other$receivePayOrderStateStr = other.getReceivePayOrderStateStr();
        if (this$receivePayOrderStateStr == null ? other$receivePayOrderStateStr != null
            : !this$receivePayOrderStateStr.equals(other$receivePayOrderStateStr)) {
            return false;
        }
        Object this$refundNo = this.getRefundNo();
        Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) {
            return false;
        }
        Object this$refundAble = this.getRefundAble();
        Object other$refundAble = other.getRefundAble();
        if (this$refundAble == null ? other$refundAble != null : !this$refundAble.equals(other$refundAble)) {
            return false;
        }
        Object this$settlePlatform = this.getSettlePlatform();
        Object other$settlePlatform = other.getSettlePlatform();
        if (this$settlePlatform == null ? other$settlePlatform != null
            : !this$settlePlatform.equals(other$settlePlatform)) {
            return false;
        }
        Object this$pushNewYCResult = this.getPushNewYCResult();
        Object other$pushNewYCResult = other.getPushNewYCResult();
        if (this$pushNewYCResult == null ? other$pushNewYCResult != null
            : !this$pushNewYCResult.equals(other$pushNewYCResult)) {
            return false;
        }
        Object this$pushNewYCResultDesc = this.getPushNewYCResultDesc();
        Object other$pushNewYCResultDesc = other.getPushNewYCResultDesc();
        if (this$pushNewYCResultDesc == null ? other$pushNewYCResultDesc != null
            : !this$pushNewYCResultDesc.equals(other$pushNewYCResultDesc)) {
            return false;
        }
        Object this$pushNewYCTime = this.getPushNewYCTime();
        Object other$pushNewYCTime = other.getPushNewYCTime();
        if (this$pushNewYCTime == null ? other$pushNewYCTime != null : !this$pushNewYCTime.equals(other$pushNewYCTime)) {
            return false;
        }
        Object this$pushNewYCFailMsg = this.getPushNewYCFailMsg();
        Object other$pushNewYCFailMsg = other.getPushNewYCFailMsg();
        if (this$pushNewYCFailMsg == null ? other$pushNewYCFailMsg != null
            : !this$pushNewYCFailMsg.equals(other$pushNewYCFailMsg)) {
            return false;
        }
        Object this$fullElecNo = this.getFullElecNo();
        Object other$fullElecNo = other.getFullElecNo();
        if (this$fullElecNo == null ? other$fullElecNo != null : !this$fullElecNo.equals(other$fullElecNo)) {
            return false;
        }
        Object this$postingStatus = this.getPostingStatus();
        Object other$postingStatus = other.getPostingStatus();
        if (this$postingStatus == null ? other$postingStatus != null : !this$postingStatus.equals(other$postingStatus)) {
            return false;
        }
        Object this$postingStatusStr = this.getPostingStatusStr();
        Object other$postingStatusStr = other.getPostingStatusStr();
        if (this$postingStatusStr == null ? other$postingStatusStr != null
            : !this$postingStatusStr.equals(other$postingStatusStr)) {
            return false;
        }
        Object this$postingDate = this.getPostingDate();
        Object other$postingDate = other.getPostingDate();
        if (this$postingDate == null ? other$postingDate != null : !this$postingDate.equals(other$postingDate)) {
            return false;
        }
        Object this$settlePaidAmount = this.getSettlePaidAmount();
        Object other$settlePaidAmount = other.getSettlePaidAmount();
        if (this$settlePaidAmount == null ? other$settlePaidAmount != null
            : !this$settlePaidAmount.equals(other$settlePaidAmount)) {
            return false;
        }
        Object this$settleNoPayAmount = this.getSettleNoPayAmount();
        Object other$settleNoPayAmount = other.getSettleNoPayAmount();
        if (this$settleNoPayAmount == null ? other$settleNoPayAmount != null
            : !this$settleNoPayAmount.equals(other$settleNoPayAmount)) {
            return false;
        }
        Object this$funcAccountId = this.getFuncAccountId();
        Object other$funcAccountId = other.getFuncAccountId();
        if (this$funcAccountId == null ? other$funcAccountId != null : !this$funcAccountId.equals(other$funcAccountId)) {
            return false;
        }
        Object this$funcAccountName = this.getFuncAccountName();
        Object other$funcAccountName = other.getFuncAccountName();
        if (this$funcAccountName == null ? other$funcAccountName != null
            : !this$funcAccountName.equals(other$funcAccountName)) {
            return false;
        }
        Object this$inspExecution = this.getInspExecution();
        Object other$inspExecution = other.getInspExecution();
        if (this$inspExecution == null ? other$inspExecution != null : !this$inspExecution.equals(other$inspExecution)) {
            return false;
        }
        Object this$fscType = this.getFscType();
        Object other$fscType = other.getFscType();
        if (this$fscType == null ? other$fscType != null : !this$fscType.equals(other$fscType)) {
            return false;
        }
        Object this$fscTypeStr = this.getFscTypeStr();
        Object other$fscTypeStr = other.getFscTypeStr();
        if (this$fscTypeStr == null ? other$fscTypeStr != null : !this$fscTypeStr.equals(other$fscTypeStr)) {
            return false;
        }
        Object this$proContractNo = this.getProContractNo();
        Object other$proContractNo = other.getProContractNo();
        if (this$proContractNo == null ? other$proContractNo != null : !this$proContractNo.equals(other$proContractNo)) {
            return false;
        }
        Object this$proContractId = this.getProContractId();
        Object other$proContractId = other.getProContractId();
        if (this$proContractId == null ? other$proContractId != null : !this$proContractId.equals(other$proContractId)) {
            return false;
        }
        Object this$proContractName = this.getProContractName();
        Object other$proContractName = other.getProContractName();
        if (this$proContractName == null ? other$proContractName != null
            : !this$proContractName.equals(other$proContractName)) {
            return false;
        }
        Object this$proContractType = this.getProContractType();
        Object other$proContractType = other.getProContractType();
        if (this$proContractType == null ? other$proContractType != null
            : !this$proContractType.equals(other$proContractType)) {
            return false;
        }
        Object this$proContractSource = this.getProContractSource();
        Object other$proContractSource = other.getProContractSource();
        if (this$proContractSource == null ? other$proContractSource != null
            : !this$proContractSource.equals(other$proContractSource)) {
            return false;
        }
        Object this$orderName = this.getOrderName();
        Object other$orderName = other.getOrderName();
        if (this$orderName == null ? other$orderName != null : !this$orderName.equals(other$orderName)) {
            return false;
        }
        Object this$refundInfoStr = this.getRefundInfoStr();
        Object other$refundInfoStr = other.getRefundInfoStr();
        if (this$refundInfoStr == null ? other$refundInfoStr != null : !this$refundInfoStr.equals(other$refundInfoStr)) {
            return false;
        }
        Object this$invoiceStatus = this.getInvoiceStatus();
        Object other$invoiceStatus = other.getInvoiceStatus();
        if (this$invoiceStatus == null ? other$invoiceStatus != null : !this$invoiceStatus.equals(other$invoiceStatus)) {
            return false;
        }
        Object this$purPlaceOrderId = this.getPurPlaceOrderId();
        Object other$purPlaceOrderId = other.getPurPlaceOrderId();
        if (this$purPlaceOrderId == null ? other$purPlaceOrderId != null
            : !this$purPlaceOrderId.equals(other$purPlaceOrderId)) {
            return false;
        }
        Object this$serviceCreateTime = this.getServiceCreateTime();
        Object other$serviceCreateTime = other.getServiceCreateTime();
        if (this$serviceCreateTime == null ? other$serviceCreateTime != null
            : !this$serviceCreateTime.equals(other$serviceCreateTime)) {
            return false;
        }
        Object this$refundAmt = this.getRefundAmt();
        Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) {
            return false;
        }
        Object this$unifyDeptName = this.getUnifyDeptName();
        Object other$unifyDeptName = other.getUnifyDeptName();
        if (this$unifyDeptName == null ? other$unifyDeptName != null : !this$unifyDeptName.equals(other$unifyDeptName)) {
            return false;
        }
        Object this$unifyDeptId = this.getUnifyDeptId();
        Object other$unifyDeptId = other.getUnifyDeptId();
        if (this$unifyDeptId == null ? other$unifyDeptId != null : !this$unifyDeptId.equals(other$unifyDeptId)) {
            return false;
        }
        if (this.getPaySource() != other.getPaySource()) {
            return false;
        }
        Object this$preAuditName = this.getPreAuditName();
        Object other$preAuditName = other.getPreAuditName();
        if (this$preAuditName == null ? other$preAuditName != null : !this$preAuditName.equals(other$preAuditName)) {
            return false;
        }
        Object this$preAuditTime = this.getPreAuditTime();
        Object other$preAuditTime = other.getPreAuditTime();
        if (this$preAuditTime == null ? other$preAuditTime != null : !this$preAuditTime.equals(other$preAuditTime)) {
            return false;
        }
        Object this$pushFinanceStatus = this.getPushFinanceStatus();
        Object other$pushFinanceStatus = other.getPushFinanceStatus();
        if (this$pushFinanceStatus == null ? other$pushFinanceStatus != null
            : !this$pushFinanceStatus.equals(other$pushFinanceStatus)) {
            return false;
        }
        Object this$pushFinanceRemark = this.getPushFinanceRemark();
        Object other$pushFinanceRemark = other.getPushFinanceRemark();
        if (this$pushFinanceRemark == null ? other$pushFinanceRemark != null
            : !this$pushFinanceRemark.equals(other$pushFinanceRemark)) {
            return false;
        }
        Object this$pushFinanceStatusStr = this.getPushFinanceStatusStr();
        Object other$pushFinanceStatusStr = other.getPushFinanceStatusStr();
        if (this$pushFinanceStatusStr == null ? other$pushFinanceStatusStr != null
            : !this$pushFinanceStatusStr.equals(other$pushFinanceStatusStr)) {
            return false;
        }
        Object this$vendorSiteId = this.getVendorSiteId();
        Object other$vendorSiteId = other.getVendorSiteId();
        if (this$vendorSiteId == null ? other$vendorSiteId != null : !this$vendorSiteId.equals(other$vendorSiteId)) {
            return false;
        }
        Object this$vendorSiteName = this.getVendorSiteName();
        Object other$vendorSiteName = other.getVendorSiteName();
        if (this$vendorSiteName == null ? other$vendorSiteName != null : !this$vendorSiteName.equals(other$vendorSiteName)) {
            return false;
        }
        Object this$purPrePayAmount = this.getPurPrePayAmount();
        Object other$purPrePayAmount = other.getPurPrePayAmount();
        if (this$purPrePayAmount == null ? other$purPrePayAmount != null
            : !this$purPrePayAmount.equals(other$purPrePayAmount)) {
            return false;
        }
        Object this$purWriteOffAmount = this.getPurWriteOffAmount();
        Object other$purWriteOffAmount = other.getPurWriteOffAmount();
        if (this$purWriteOffAmount == null ? other$purWriteOffAmount != null
            : !this$purWriteOffAmount.equals(other$purWriteOffAmount)) {
            return false;
        }
        Object this$purNotWriteOffAmount = this.getPurNotWriteOffAmount();
        Object other$purNotWriteOffAmount = other.getPurNotWriteOffAmount();
        if (this$purNotWriteOffAmount == null ? other$purNotWriteOffAmount != null
            : !this$purNotWriteOffAmount.equals(other$purNotWriteOffAmount)) {
            return false;
        }
        Object this$contractList = this.getContractList();
        Object other$contractList = other.getContractList();
        if (this$contractList == null ? other$contractList != null : !this$contractList.equals(other$contractList)) {
            return false;
        }
        Object this$createOperNo = this.getCreateOperNo();
        Object other$createOperNo = other.getCreateOperNo();
        if (this$createOperNo == null ? other$createOperNo != null : !this$createOperNo.equals(other$createOperNo)) {
            return false;
        }
        Object this$contractType = this.getContractType();
        Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType)) {
            return false;
        }
        Object this$contractTypeDesc = this.getContractTypeDesc();
        Object other$contractTypeDesc = other.getContractTypeDesc();
        if (this$contractTypeDesc == null ? other$contractTypeDesc != null
            : !this$contractTypeDesc.equals(other$contractTypeDesc)) {
            return false;
        }
        Object this$businessType = this.getBusinessType();
        Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType)) {
            return false;
        }
        Object this$businessTypeDesc = this.getBusinessTypeDesc();
        Object other$businessTypeDesc = other.getBusinessTypeDesc();
        if (this$businessTypeDesc == null ? other$businessTypeDesc != null
            : !this$businessTypeDesc.equals(other$businessTypeDesc)) {
            return false;
        }
        Object this$currency = this.getCurrency();
        Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) {
            return false;
        }
        Object this$currencyName = this.getCurrencyName();
        Object other$currencyName = other.getCurrencyName();
        if (this$currencyName == null ? other$currencyName != null : !this$currencyName.equals(other$currencyName)) {
            return false;
        }
        Object this$writeOffAddStatus = this.getWriteOffAddStatus();
        Object other$writeOffAddStatus = other.getWriteOffAddStatus();
        if (this$writeOffAddStatus == null ? other$writeOffAddStatus != null
            : !this$writeOffAddStatus.equals(other$writeOffAddStatus)) {
            return false;
        }
        Object this$extRefundReason = this.getExtRefundReason();
        Object other$extRefundReason = other.getExtRefundReason();
        if (this$extRefundReason == null ? other$extRefundReason != null
            : !this$extRefundReason.equals(other$extRefundReason)) {
            return false;
        }
        Object this$contractInfoList = this.getContractInfoList();
        Object other$contractInfoList = other.getContractInfoList();
        if (this$contractInfoList == null ? other$contractInfoList != null
            : !this$contractInfoList.equals(other$contractInfoList)) {
            return false;
        }
        Object this$contractIdList = this.getContractIdList();
        Object other$contractIdList = other.getContractIdList();
        if (this$contractIdList == null ? other$contractIdList != null
            : !this$contractIdList.equals(other$contractIdList)) {
            return false;
        }
        Object this$proContractIdList = this.getProContractIdList();
        Object other$proContractIdList = other.getProContractIdList();
        if (this$proContractIdList == null ? other$proContractIdList != null
            : !this$proContractIdList.equals(other$proContractIdList)) {
            return false;
        }
        Object this$qryOrderIdList = this.getQryOrderIdList();
        Object other$qryOrderIdList = other.getQryOrderIdList();
        if (this$qryOrderIdList == null ? other$qryOrderIdList != null : !this$qryOrderIdList.equals(other$qryOrderIdList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderListDetailRspBO;
    }
}
