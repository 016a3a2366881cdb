package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 订单中心-帐单列表返回参数
 */

public class FscComOrderListDetailRspBO extends FscRspBaseBO {

	/**
	 * Equality is value-based over every property read below plus whatever the superclass
	 * compares, so two separately built responses with the same content count as equal.
	 */
	@Override
	public boolean equals(final Object o) {
		// Same reference short-circuits the long field walk that follows.
		if (o == this) {
			return true;
		}
		// A null argument fails this instanceof test, so equals(null) returns false without a null
		// check of its own.
		if (!(o instanceof FscComOrderListDetailRspBO)) {
			return false;
		}
		FscComOrderListDetailRspBO other = (FscComOrderListDetailRspBO) o;
		// The check is made from the other side, so a subclass that overrides canEqual to accept
		// only its own type makes both directions of equals agree instead of only one.
		if (!other.canEqual(this)) {
			return false;
		}
		// Fields held by the base response type are compared first, and a mismatch there ends the
		// comparison before any field of this class is read.
		if (!super.equals(o)) {
			return false;
		}
		// Each property below follows one rule: both null counts as equal, exactly one null as
		// unequal, otherwise the value's own equals decides.
		Object this$orderNo = this.getOrderNo();
		Object other$orderNo = other.getOrderNo();
		// The null branch compares references only, so the value's equals is never called on null.
		if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
			return false;
		}
		Object this$fscOrderNo = this.getFscOrderNo();
		Object other$fscOrderNo = other.getFscOrderNo();
		if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) {
			return false;
		}
		Object this$fscApprovalOrderNo = this.getFscApprovalOrderNo();
		Object other$fscApprovalOrderNo = other.getFscApprovalOrderNo();
		if (this$fscApprovalOrderNo == null
				? other$fscApprovalOrderNo != null
				: !this$fscApprovalOrderNo.equals(other$fscApprovalOrderNo)) {
			return false;
		}
		Object this$fscApprovalOrderId = this.getFscApprovalOrderId();
		Object other$fscApprovalOrderId = other.getFscApprovalOrderId();
		if (this$fscApprovalOrderId == null
				? other$fscApprovalOrderId != null
				: !this$fscApprovalOrderId.equals(other$fscApprovalOrderId)) {
			return false;
		}
		Object this$createOperName = this.getCreateOperName();
		Object other$createOperName = other.getCreateOperName();
		if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName)) {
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
		if (this$orderSourceStr == null ? other$orderSourceStr != null : !this$orderSourceStr.equals(other$orderSourceStr)) {
			return false;
		}
		Object this$buildAction = this.getBuildAction();
		Object other$buildAction = other.getBuildAction();
		if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction)) {
			return false;
		}
		Object this$buildActionStr = this.getBuildActionStr();
		Object other$buildActionStr = other.getBuildActionStr();
		if (this$buildActionStr == null ? other$buildActionStr != null : !this$buildActionStr.equals(other$buildActionStr)) {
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
		if (this$shouldPayTypeStr == null ? other$shouldPayTypeStr != null : !this$shouldPayTypeStr.equals(other$shouldPayTypeStr)) {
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
		if (this$payeeAccountName == null ? other$payeeAccountName != null : !this$payeeAccountName.equals(other$payeeAccountName)) {
			return false;
		}
		Object this$payeeBankName = this.getPayeeBankName();
		Object other$payeeBankName = other.getPayeeBankName();
		if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName)) {
			return false;
		}
		Object this$payeeBankAccount = this.getPayeeBankAccount();
		Object other$payeeBankAccount = other.getPayeeBankAccount();
		if (this$payeeBankAccount == null ? other$payeeBankAccount != null : !this$payeeBankAccount.equals(other$payeeBankAccount)) {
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
		// Collection-valued properties like this one are compared through their own equals, so
		// element order and element equality decide the result.
		Object this$payEvidenceUrls = this.getPayEvidenceUrls();
		Object other$payEvidenceUrls = other.getPayEvidenceUrls();
		if (this$payEvidenceUrls == null ? other$payEvidenceUrls != null : !this$payEvidenceUrls.equals(other$payEvidenceUrls)) {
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
		Object this$adjustAmount = this.getAdjustAmount();
		Object other$adjustAmount = other.getAdjustAmount();
		if (this$adjustAmount == null ? other$adjustAmount != null : !this$adjustAmount.equals(other$adjustAmount)) {
			return false;
		}
		Object this$adjustDirection = this.getAdjustDirection();
		Object other$adjustDirection = other.getAdjustDirection();
		if (this$adjustDirection == null ? other$adjustDirection != null : !this$adjustDirection.equals(other$adjustDirection)) {
			return false;
		}
		Object this$adjustRemark = this.getAdjustRemark();
		Object other$adjustRemark = other.getAdjustRemark();
		if (this$adjustRemark == null ? other$adjustRemark != null : !this$adjustRemark.equals(other$adjustRemark)) {
			return false;
		}
		Object this$actualAmount = this.getActualAmount();
		Object other$actualAmount = other.getActualAmount();
		if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount)) {
			return false;
		}
		Object this$discountOperName = this.getDiscountOperName();
		Object other$discountOperName = other.getDiscountOperName();
		if (this$discountOperName == null ? other$discountOperName != null : !this$discountOperName.equals(other$discountOperName)) {
			return false;
		}
		Object this$discountOperId = this.getDiscountOperId();
		Object other$discountOperId = other.getDiscountOperId();
		if (this$discountOperId == null ? other$discountOperId != null : !this$discountOperId.equals(other$discountOperId)) {
			return false;
		}
		Object this$discountOperTime = this.getDiscountOperTime();
		Object other$discountOperTime = other.getDiscountOperTime();
		if (this$discountOperTime == null ? other$discountOperTime != null : !this$discountOperTime.equals(other$discountOperTime)) {
			return false;
		}
		Object this$orderConfirmTime = this.getOrderConfirmTime();
		Object other$orderConfirmTime = other.getOrderConfirmTime();
		if (this$orderConfirmTime == null ? other$orderConfirmTime != null : !this$orderConfirmTime.equals(other$orderConfirmTime)) {
			return false;
		}
		Object this$orderConfirmName = this.getOrderConfirmName();
		Object other$orderConfirmName = other.getOrderConfirmName();
		if (this$orderConfirmName == null ? other$orderConfirmName != null : !this$orderConfirmName.equals(other$orderConfirmName)) {
			return false;
		}
		Object this$orderConfirmId = this.getOrderConfirmId();
		Object other$orderConfirmId = other.getOrderConfirmId();
		if (this$orderConfirmId == null ? other$orderConfirmId != null : !this$orderConfirmId.equals(other$orderConfirmId)) {
			return false;
		}
		Object this$billTime = this.getBillTime();
		Object other$billTime = other.getBillTime();
		if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime)) {
			return false;
		}
		Object this$payConfirmName = this.getPayConfirmName();
		Object other$payConfirmName = other.getPayConfirmName();
		if (this$payConfirmName == null ? other$payConfirmName != null : !this$payConfirmName.equals(other$payConfirmName)) {
			return false;
		}
		Object this$payConfirmId = this.getPayConfirmId();
		Object other$payConfirmId = other.getPayConfirmId();
		if (this$payConfirmId == null ? other$payConfirmId != null : !this$payConfirmId.equals(other$payConfirmId)) {
			return false;
		}
		Object this$payConfirmTime = this.getPayConfirmTime();
		Object other$payConfirmTime = other.getPayConfirmTime();
		if (this$payConfirmTime == null ? other$payConfirmTime != null : !this$payConfirmTime.equals(other$payConfirmTime)) {
			return false;
		}
		Object this$signTime = this.getSignTime();
		Object other$signTime = other.getSignTime();
		if (this$signTime == null ? other$signTime != null : !this$signTime.equals(other$signTime)) {
			return false;
		}
		// Attachment lists are compared element by element through the elements' equals, so their
		// element type's equality rules carry into this comparison.
		Object this$attachmentList = this.getAttachmentList();
		Object other$attachmentList = other.getAttachmentList();
		if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList)) {
			return false;
		}
		Object this$invoiceAttachmentList = this.getInvoiceAttachmentList();
		Object other$invoiceAttachmentList = other.getInvoiceAttachmentList();
		if (this$invoiceAttachmentList == null
				? other$invoiceAttachmentList != null
				: !this$invoiceAttachmentList.equals(other$invoiceAttachmentList)) {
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
		Object this$sendInfo = this.getSendInfo();
		Object other$sendInfo = other.getSendInfo();
		if (this$sendInfo == null ? other$sendInfo != null : !this$sendInfo.equals(other$sendInfo)) {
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
		if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory)) {
			return false;
		}
		Object this$invoiceCategoryStr = this.getInvoiceCategoryStr();
		Object other$invoiceCategoryStr = other.getInvoiceCategoryStr();
		if (this$invoiceCategoryStr == null
				? other$invoiceCategoryStr != null
				: !this$invoiceCategoryStr.equals(other$invoiceCategoryStr)) {
			return false;
		}
		Object this$totalChargeBill = this.getTotalChargeBill();
		Object other$totalChargeBill = other.getTotalChargeBill();
		if (this$totalChargeBill == null ? other$totalChargeBill != null : !this$totalChargeBill.equals(other$totalChargeBill)) {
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
		// List-valued order data is compared in full, so the same entries in a different order
		// make two responses unequal.
		Object this$acceptOrderNoList = this.getAcceptOrderNoList();
		Object other$acceptOrderNoList = other.getAcceptOrderNoList();
		if (this$acceptOrderNoList == null
				? other$acceptOrderNoList != null
				: !this$acceptOrderNoList.equals(other$acceptOrderNoList)) {
			return false;
		}
		Object this$acceptCreateTimeList = this.getAcceptCreateTimeList();
		Object other$acceptCreateTimeList = other.getAcceptCreateTimeList();
		if (this$acceptCreateTimeList == null
				? other$acceptCreateTimeList != null
				: !this$acceptCreateTimeList.equals(other$acceptCreateTimeList)) {
			return false;
		}
		Object this$orderCreateTimeList = this.getOrderCreateTimeList();
		Object other$orderCreateTimeList = other.getOrderCreateTimeList();
		if (this$orderCreateTimeList == null
				? other$orderCreateTimeList != null
				: !this$orderCreateTimeList.equals(other$orderCreateTimeList)) {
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
		if (this$extOrderNoList == null ? other$extOrderNoList != null : !this$extOrderNoList.equals(other$extOrderNoList)) {
			return false;
		}
		Object this$accountSetId = this.getAccountSetId();
		Object other$accountSetId = other.getAccountSetId();
		if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId)) {
			return false;
		}
		Object this$accountSetName = this.getAccountSetName();
		Object other$accountSetName = other.getAccountSetName();
		if (this$accountSetName == null ? other$accountSetName != null : !this$accountSetName.equals(other$accountSetName)) {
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
		if (this$shouldPayDateStart == null
				? other$shouldPayDateStart != null
				: !this$shouldPayDateStart.equals(other$shouldPayDateStart)) {
			return false;
		}
		Object this$shouldPayDateEnd = this.getShouldPayDateEnd();
		Object other$shouldPayDateEnd = other.getShouldPayDateEnd();
		if (this$shouldPayDateEnd == null
				? other$shouldPayDateEnd != null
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
		Object this$invoiceReceiveName = this.getInvoiceReceiveName();
		Object other$invoiceReceiveName = other.getInvoiceReceiveName();
		if (this$invoiceReceiveName == null
				? other$invoiceReceiveName != null
				: !this$invoiceReceiveName.equals(other$invoiceReceiveName)) {
			return false;
		}
		Object this$inspectionOper = this.getInspectionOper();
		Object other$inspectionOper = other.getInspectionOper();
		if (this$inspectionOper == null ? other$inspectionOper != null : !this$inspectionOper.equals(other$inspectionOper)) {
			return false;
		}
		Object this$orderCreateOperId = this.getOrderCreateOperId();
		Object other$orderCreateOperId = other.getOrderCreateOperId();
		if (this$orderCreateOperId == null
				? other$orderCreateOperId != null
				: !this$orderCreateOperId.equals(other$orderCreateOperId)) {
			return false;
		}
		Object this$purPlaceOrderName = this.getPurPlaceOrderName();
		Object other$purPlaceOrderName = other.getPurPlaceOrderName();
		if (this$purPlaceOrderName == null
				? other$purPlaceOrderName != null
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
		if (this$busiCategoryStr == null ? other$busiCategoryStr != null : !this$busiCategoryStr.equals(other$busiCategoryStr)) {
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
		// Nested business objects are compared through their own equals, so the depth of this
		// comparison is whatever those types define.
		Object this$busiObjectBOS = this.getBusiObjectBOS();
		Object other$busiObjectBOS = other.getBusiObjectBOS();
		if (this$busiObjectBOS == null ? other$busiObjectBOS != null : !this$busiObjectBOS.equals(other$busiObjectBOS)) {
			return false;
		}
		Object this$lastPayDate = this.getLastPayDate();
		Object other$lastPayDate = other.getLastPayDate();
		if (this$lastPayDate == null ? other$lastPayDate != null : !this$lastPayDate.equals(other$lastPayDate)) {
			return false;
		}
		Object this$syncState = this.getSyncState();
		Object other$syncState = other.getSyncState();
		if (this$syncState == null ? other$syncState != null : !this$syncState.equals(other$syncState)) {
			return false;
		}
		Object this$syncTime = this.getSyncTime();
		Object other$syncTime = other.getSyncTime();
		if (this$syncTime == null ? other$syncTime != null : !this$syncTime.equals(other$syncTime)) {
			return false;
		}
		Object this$syncFailReason = this.getSyncFailReason();
		Object other$syncFailReason = other.getSyncFailReason();
		if (this$syncFailReason == null ? other$syncFailReason != null : !this$syncFailReason.equals(other$syncFailReason)) {
			return false;
		}
		Object this$invoiceSyncState = this.getInvoiceSyncState();
		Object other$invoiceSyncState = other.getInvoiceSyncState();
		if (this$invoiceSyncState == null
				? other$invoiceSyncState != null
				: !this$invoiceSyncState.equals(other$invoiceSyncState)) {
			return false;
		}
		Object this$invoiceSyncTime = this.getInvoiceSyncTime();
		Object other$invoiceSyncTime = other.getInvoiceSyncTime();
		if (this$invoiceSyncTime == null
				? other$invoiceSyncTime != null
				: !this$invoiceSyncTime.equals(other$invoiceSyncTime)) {
			return false;
		}
		Object this$invoiceSyncFailReason = this.getInvoiceSyncFailReason();
		Object other$invoiceSyncFailReason = other.getInvoiceSyncFailReason();
		if (this$invoiceSyncFailReason == null
				? other$invoiceSyncFailReason != null
				: !this$invoiceSyncFailReason.equals(other$invoiceSyncFailReason)) {
			return false;
		}
		Object this$fscBusiType = this.getFscBusiType();
		Object other$fscBusiType = other.getFscBusiType();
		if (this$fscBusiType == null ? other$fscBusiType != null : !this$fscBusiType.equals(other$fscBusiType)) {
			return false;
		}
		Object this$fscBusiTypeName = this.getFscBusiTypeName();
		Object other$fscBusiTypeName = other.getFscBusiTypeName();
		if (this$fscBusiTypeName == null ? other$fscBusiTypeName != null : !this$fscBusiTypeName.equals(other$fscBusiTypeName)) {
			return false;
		}
		Object this$fscBusiTypeItem = this.getFscBusiTypeItem();
		Object other$fscBusiTypeItem = other.getFscBusiTypeItem();
		if (this$fscBusiTypeItem == null ? other$fscBusiTypeItem != null : !this$fscBusiTypeItem.equals(other$fscBusiTypeItem)) {
			return false;
		}
		Object this$fscBusiTypeItemName = this.getFscBusiTypeItemName();
		Object other$fscBusiTypeItemName = other.getFscBusiTypeItemName();
		if (this$fscBusiTypeItemName == null
				? other$fscBusiTypeItemName != null
				: !this$fscBusiTypeItemName.equals(other$fscBusiTypeItemName)) {
			return false;
		}
		Object this$invoiceMemo = this.getInvoiceMemo();
		Object other$invoiceMemo = other.getInvoiceMemo();
		if (this$invoiceMemo == null ? other$invoiceMemo != null : !this$invoiceMemo.equals(other$invoiceMemo)) {
			return false;
		}
		Object this$hasItem = this.getHasItem();
		Object other$hasItem = other.getHasItem();
		if (this$hasItem == null ? other$hasItem != null : !this$hasItem.equals(other$hasItem)) {
			return false;
		}
		Object this$payEvidenceInfo = this.getPayEvidenceInfo();
		Object other$payEvidenceInfo = other.getPayEvidenceInfo();
		if (this$payEvidenceInfo == null
				? other$payEvidenceInfo != null
				: !this$payEvidenceInfo.equals(other$payEvidenceInfo)) {
			return false;
		}
		Object this$reimburseNo = this.getReimburseNo();
		Object other$reimburseNo = other.getReimburseNo();
		if (this$reimburseNo == null ? other$reimburseNo != null : !this$reimburseNo.equals(other$reimburseNo)) {
			return false;
		}
		Object this$orderSyncState = this.getOrderSyncState();
		Object other$orderSyncState = other.getOrderSyncState();
		if (this$orderSyncState == null ? other$orderSyncState != null : !this$orderSyncState.equals(other$orderSyncState)) {
			return false;
		}
		Object this$orderSyncStateStr = this.getOrderSyncStateStr();
		Object other$orderSyncStateStr = other.getOrderSyncStateStr();
		if (this$orderSyncStateStr == null
				? other$orderSyncStateStr != null
				: !this$orderSyncStateStr.equals(other$orderSyncStateStr)) {
			return false;
		}
		Object this$orderSyncTime = this.getOrderSyncTime();
		Object other$orderSyncTime = other.getOrderSyncTime();
		if (this$orderSyncTime == null ? other$orderSyncTime != null : !this$orderSyncTime.equals(other$orderSyncTime)) {
			return false;
		}
		Object this$orderSyncFailReason = this.getOrderSyncFailReason();
		Object other$orderSyncFailReason = other.getOrderSyncFailReason();
		if (this$orderSyncFailReason == null
				? other$orderSyncFailReason != null
				: !this$orderSyncFailReason.equals(other$orderSyncFailReason)) {
			return false;
		}
		Object this$stockOrderSyncState = this.getStockOrderSyncState();
		Object other$stockOrderSyncState = other.getStockOrderSyncState();
		if (this$stockOrderSyncState == null
				? other$stockOrderSyncState != null
				: !this$stockOrderSyncState.equals(other$stockOrderSyncState)) {
			return false;
		}
		Object this$stockOrderSyncStateStr = this.getStockOrderSyncStateStr();
		Object other$stockOrderSyncStateStr = other.getStockOrderSyncStateStr();
		if (this$stockOrderSyncStateStr == null
				? other$stockOrderSyncStateStr != null
				: !this$stockOrderSyncStateStr.equals(other$stockOrderSyncStateStr)) {
			return false;
		}
		Object this$stockOrderSyncTime = this.getStockOrderSyncTime();
		Object other$stockOrderSyncTime = other.getStockOrderSyncTime();
		if (this$stockOrderSyncTime == null
				? other$stockOrderSyncTime != null
				: !this$stockOrderSyncTime.equals(other$stockOrderSyncTime)) {
			return false;
		}
		Object this$stockOrderSyncFailReason = this.getStockOrderSyncFailReason();
		Object other$stockOrderSyncFailReason = other.getStockOrderSyncFailReason();
		if (this$stockOrderSyncFailReason == null
				? other$stockOrderSyncFailReason != null
				: !this$stockOrderSyncFailReason.equals(other$stockOrderSyncFailReason)) {
			return false;
		}
		// Nested mapping objects count toward equality, so any difference inside them makes the
		// whole response unequal.
		Object this$fscOrderMapBOS = this.getFscOrderMapBOS();
		Object other$fscOrderMapBOS = other.getFscOrderMapBOS();
		if (this$fscOrderMapBOS == null ? other$fscOrderMapBOS != null : !this$fscOrderMapBOS.equals(other$fscOrderMapBOS)) {
			return false;
		}
		Object this$invoiceCreateOperName = this.getInvoiceCreateOperName();
		Object other$invoiceCreateOperName = other.getInvoiceCreateOperName();
		if (this$invoiceCreateOperName == null
				? other$invoiceCreateOperName != null
				: !this$invoiceCreateOperName.equals(other$invoiceCreateOperName)) {
			return false;
		}
		Object this$invoiceCreateTime = this.getInvoiceCreateTime();
		Object other$invoiceCreateTime = other.getInvoiceCreateTime();
		if (this$invoiceCreateTime == null
				? other$invoiceCreateTime != null
				: !this$invoiceCreateTime.equals(other$invoiceCreateTime)) {
			return false;
		}
		Object this$invoiceUploadTime = this.getInvoiceUploadTime();
		Object other$invoiceUploadTime = other.getInvoiceUploadTime();
		if (this$invoiceUploadTime == null
				? other$invoiceUploadTime != null
				: !this$invoiceUploadTime.equals(other$invoiceUploadTime)) {
			return false;
		}
		Object this$billInvoiceId = this.getBillInvoiceId();
		Object other$billInvoiceId = other.getBillInvoiceId();
		if (this$billInvoiceId == null ? other$billInvoiceId != null : !this$billInvoiceId.equals(other$billInvoiceId)) {
			return false;
		}
		Object this$payOrderNo = this.getPayOrderNo();
		Object other$payOrderNo = other.getPayOrderNo();
		if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo)) {
			return false;
		}
		Object this$payOrderTotalCharge = this.getPayOrderTotalCharge();
		Object other$payOrderTotalCharge = other.getPayOrderTotalCharge();
		if (this$payOrderTotalCharge == null
				? other$payOrderTotalCharge != null
				: !this$payOrderTotalCharge.equals(other$payOrderTotalCharge)) {
			return false;
		}
		Object this$isCreatePayOrder = this.getIsCreatePayOrder();
		Object other$isCreatePayOrder = other.getIsCreatePayOrder();
		if (this$isCreatePayOrder == null ? other$isCreatePayOrder != null : !this$isCreatePayOrder.equals(other$isCreatePayOrder)) {
			return false;
		}
		Object this$payOrderSyncState = this.getPayOrderSyncState();
		Object other$payOrderSyncState = other.getPayOrderSyncState();
		if (this$payOrderSyncState == null
				? other$payOrderSyncState != null
				: !this$payOrderSyncState.equals(other$payOrderSyncState)) {
			return false;
		}
		Object this$payOrderSyncStateStr = this.getPayOrderSyncStateStr();
		Object other$payOrderSyncStateStr = other.getPayOrderSyncStateStr();
		if (this$payOrderSyncStateStr == null
				? other$payOrderSyncStateStr != null
				: !this$payOrderSyncStateStr.equals(other$payOrderSyncStateStr)) {
			return false;
		}
		Object this$payOrderSyncFailReason = this.getPayOrderSyncFailReason();
		Object other$payOrderSyncFailReason = other.getPayOrderSyncFailReason();
		if (this$payOrderSyncFailReason == null
				? other$payOrderSyncFailReason != null
				: !this$payOrderSyncFailReason.equals(other$payOrderSyncFailReason)) {
			return false;
		}
		Object this$payOrderSyncFailType = this.getPayOrderSyncFailType();
		Object other$payOrderSyncFailType = other.getPayOrderSyncFailType();
		if (this$payOrderSyncFailType == null
				? other$payOrderSyncFailType != null
				: !this$payOrderSyncFailType.equals(other$payOrderSyncFailType)) {
			return false;
		}
		Object this$payOrderSyncDate = this.getPayOrderSyncDate();
		Object other$payOrderSyncDate = other.getPayOrderSyncDate();
		if (this$payOrderSyncDate == null
				? other$payOrderSyncDate != null
				: !this$payOrderSyncDate.equals(other$payOrderSyncDate)) {
			return false;
		}
		Object this$payOrderId = this.getPayOrderId();
		Object other$payOrderId = other.getPayOrderId();
		if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId)) {
			return false;
		}
		Object this$purOrgPath = this.getPurOrgPath();
		Object other$purOrgPath = other.getPurOrgPath();
		if (this$purOrgPath == null ? other$purOrgPath != null : !this$purOrgPath.equals(other$purOrgPath)) {
			return false;
		}
		Object this$secondOrgName = this.getSecondOrgName();
		Object other$secondOrgName = other.getSecondOrgName();
		if (this$secondOrgName == null ? other$secondOrgName != null : !this$secondOrgName.equals(other$secondOrgName)) {
			return false;
		}
		Object this$secondOrgId = this.getSecondOrgId();
		Object other$secondOrgId = other.getSecondOrgId();
		if (this$secondOrgId == null ? other$secondOrgId != null : !this$secondOrgId.equals(other$secondOrgId)) {
			return false;
		}
		Object this$payOrderState = this.getPayOrderState();
		Object other$payOrderState = other.getPayOrderState();
		if (this$payOrderState == null ? other$payOrderState != null : !this$payOrderState.equals(other$payOrderState)) {
			return false;
		}
		// Nested order info entries are compared through their own equals.
		Object this$fscOrderInfoList = this.getFscOrderInfoList();
		Object other$fscOrderInfoList = other.getFscOrderInfoList();
		if (this$fscOrderInfoList == null
				? other$fscOrderInfoList != null
				: !this$fscOrderInfoList.equals(other$fscOrderInfoList)) {
			return false;
		}
		Object this$invoicingState = this.getInvoicingState();
		Object other$invoicingState = other.getInvoicingState();
		if (this$invoicingState == null ? other$invoicingState != null : !this$invoicingState.equals(other$invoicingState)) {
			return false;
		}
		Object this$invoicingStateStr = this.getInvoicingStateStr();
		Object other$invoicingStateStr = other.getInvoicingStateStr();
		if (this$invoicingStateStr == null
				? other$invoicingStateStr != null
				: !this$invoicingStateStr.equals(other$invoicingStateStr)) {
			return false;
		}
		Object this$invoicingFailReason = this.getInvoicingFailReason();
		Object other$invoicingFailReason = other.getInvoicingFailReason();
		if (this$invoicingFailReason == null
				? other$invoicingFailReason != null
				: !this$invoicingFailReason.equals(other$invoicingFailReason)) {
			return false;
		}
		Object this$orderCreateSource = this.getOrderCreateSource();
		Object other$orderCreateSource = other.getOrderCreateSource();
		if (this$orderCreateSource == null
				? other$orderCreateSource != null
				: !this$orderCreateSource.equals(other$orderCreateSource)) {
			return false;
		}
		Object this$saleOrderCreateUserId = this.getSaleOrderCreateUserId();
		Object other$saleOrderCreateUserId = other.getSaleOrderCreateUserId();
		if (this$saleOrderCreateUserId == null
				? other$saleOrderCreateUserId != null
				: !this$saleOrderCreateUserId.equals(other$saleOrderCreateUserId)) {
			return false;
		}
		Object this$saleOrderCreateUserName = this.getSaleOrderCreateUserName();
		Object other$saleOrderCreateUserName = other.getSaleOrderCreateUserName();
		if (this$saleOrderCreateUserName == null
				? other$saleOrderCreateUserName != null
				: !this$saleOrderCreateUserName.equals(other$saleOrderCreateUserName)) {
			return false;
		}
		Object this$saleOrderCreateUserLdap = this.getSaleOrderCreateUserLdap();
		Object other$saleOrderCreateUserLdap = other.getSaleOrderCreateUserLdap();
		if (this$saleOrderCreateUserLdap == null
				? other$saleOrderCreateUserLdap != null
				: !this$saleOrderCreateUserLdap.equals(other$saleOrderCreateUserLdap)) {
			return false;
		}
		Object this$saleOrderCreateUserPhone = this.getSaleOrderCreateUserPhone();
		Object other$saleOrderCreateUserPhone = other.getSaleOrderCreateUserPhone();
		if (this$saleOrderCreateUserPhone == null
				? other$saleOrderCreateUserPhone != null
				: !this$saleOrderCreateUserPhone.equals(other$saleOrderCreateUserPhone)) {
			return false;
		}
		Object this$payeeAccountNo = this.getPayeeAccountNo();
		Object other$payeeAccountNo = other.getPayeeAccountNo();
		if (this$payeeAccountNo == null ? other$payeeAccountNo != null : !this$payeeAccountNo.equals(other$payeeAccountNo)) {
			return false;
		}
		Object this$shouldCreateTime = this.getShouldCreateTime();
		Object other$shouldCreateTime = other.getShouldCreateTime();
		if (this$shouldCreateTime == null ? other$shouldCreateTime != null : !this$shouldCreateTime.equals(other$shouldCreateTime)) {
			return false;
		}
		Object this$invoiceReceiverName = this.getInvoiceReceiverName();
		Object other$invoiceReceiverName = other.getInvoiceReceiverName();
		if (this$invoiceReceiverName == null
				? other$invoiceReceiverName != null
				: !this$invoiceReceiverName.equals(other$invoiceReceiverName)) {
			return false;
		}
		Object this$cancelOrderType = this.getCancelOrderType();
		Object other$cancelOrderType = other.getCancelOrderType();
		if (this$cancelOrderType == null ? other$cancelOrderType != null : !this$cancelOrderType.equals(other$cancelOrderType)) {
			return false;
		}
		Object this$cancelOrderTypeStr = this.getCancelOrderTypeStr();
		Object other$cancelOrderTypeStr = other.getCancelOrderTypeStr();
		if (this$cancelOrderTypeStr == null
				? other$cancelOrderTypeStr != null
				: !this$cancelOrderTypeStr.equals(other$cancelOrderTypeStr)) {
			return false;
		}
		Object this$cancelOrderId = this.getCancelOrderId();
		Object other$cancelOrderId = other.getCancelOrderId();
		if (this$cancelOrderId == null ? other$cancelOrderId != null : !this$cancelOrderId.equals(other$cancelOrderId)) {
			return false;
		}
		Object this$cancelAmount = this.getCancelAmount();
		Object other$cancelAmount = other.getCancelAmount();
		if (this$cancelAmount == null ? other$cancelAmount != null : !this$cancelAmount.equals(other$cancelAmount)) {
			return false;
		}
		Object this$swapUserId = this.getSwapUserId();
		Object other$swapUserId = other.getSwapUserId();
		if (this$swapUserId == null ? other$swapUserId != null : !this$swapUserId.equals(other$swapUserId)) {
			return false;
		}
		Object this$swapUserName = this.getSwapUserName();
		Object other$swapUserName = other.getSwapUserName();
		if (this$swapUserName == null ? other$swapUserName != null : !this$swapUserName.equals(other$swapUserName)) {
			return false;
		}
		Object this$swapOrgId = this.getSwapOrgId();
		Object other$swapOrgId = other.getSwapOrgId();
		if (this$swapOrgId == null ? other$swapOrgId != null : !this$swapOrgId.equals(other$swapOrgId)) {
			return false;
		}
		Object this$swapOrgName = this.getSwapOrgName();
		Object other$swapOrgName = other.getSwapOrgName();
		if (this$swapOrgName == null ? other$swapOrgName != null : !this$swapOrgName.equals(other$swapOrgName)) {
			return false;
		}
		Object this$swapOrgPath = this.getSwapOrgPath();
		Object other$swapOrgPath = other.getSwapOrgPath();
		if (this$swapOrgPath == null ? other$swapOrgPath != null : !this$swapOrgPath.equals(other$swapOrgPath)) {
			return false;
		}
		Object this$writeOffAmount = this.getWriteOffAmount();
		Object other$writeOffAmount = other.getWriteOffAmount();
		if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount)) {
			return false;
		}
		Object this$unWriteOffAmount = this.getUnWriteOffAmount();
		Object other$unWriteOffAmount = other.getUnWriteOffAmount();
		if (this$unWriteOffAmount == null
				? other$unWriteOffAmount != null
				: !this$unWriteOffAmount.equals(other$unWriteOffAmount)) {
			return false;
		}
		Object this$writeOffStatus = this.getWriteOffStatus();
		Object other$writeOffStatus = other.getWriteOffStatus();
		if (this$writeOffStatus == null ? other$writeOffStatus != null : !this$writeOffStatus.equals(other$writeOffStatus)) {
			return false;
		}
		Object this$entAcctWOffRemark = this.getEntAcctWOffRemark();
		Object other$entAcctWOffRemark = other.getEntAcctWOffRemark();
		if (this$entAcctWOffRemark == null
				? other$entAcctWOffRemark != null
				: !this$entAcctWOffRemark.equals(other$entAcctWOffRemark)) {
			return false;
		}
		Object this$entAcctWOffApplyStatus = this.getEntAcctWOffApplyStatus();
		Object other$entAcctWOffApplyStatus = other.getEntAcctWOffApplyStatus();
		if (this$entAcctWOffApplyStatus == null
				? other$entAcctWOffApplyStatus != null
				: !this$entAcctWOffApplyStatus.equals(other$entAcctWOffApplyStatus)) {
			return false;
		}
		Object this$entAcctWOffCreateUserName = this.getEntAcctWOffCreateUserName();
		Object other$entAcctWOffCreateUserName = other.getEntAcctWOffCreateUserName();
		if (this$entAcctWOffCreateUserName == null
				? other$entAcctWOffCreateUserName != null
				: !this$entAcctWOffCreateUserName.equals(other$entAcctWOffCreateUserName)) {
			return false;
		}
		Object this$entAcctWOffApplyNo = this.getEntAcctWOffApplyNo();
		Object other$entAcctWOffApplyNo = other.getEntAcctWOffApplyNo();
		if (this$entAcctWOffApplyNo == null
				? other$entAcctWOffApplyNo != null
				: !this$entAcctWOffApplyNo.equals(other$entAcctWOffApplyNo)) {
			return false;
		}
		Object this$entAcctWOffAuditRemark = this.getEntAcctWOffAuditRemark();
		Object other$entAcctWOffAuditRemark = other.getEntAcctWOffAuditRemark();
		if (this$entAcctWOffAuditRemark == null
				? other$entAcctWOffAuditRemark != null
				: !this$entAcctWOffAuditRemark.equals(other$entAcctWOffAuditRemark)) {
			return false;
		}
		Object this$entAcctWOffApplyId = this.getEntAcctWOffApplyId();
		Object other$entAcctWOffApplyId = other.getEntAcctWOffApplyId();
		if (this$entAcctWOffApplyId == null
				? other$entAcctWOffApplyId != null
				: !this$entAcctWOffApplyId.equals(other$entAcctWOffApplyId)) {
			return false;
		}
		Object this$entAcctWOffAttachmentName = this.getEntAcctWOffAttachmentName();
		Object other$entAcctWOffAttachmentName = other.getEntAcctWOffAttachmentName();
		if (this$entAcctWOffAttachmentName == null
				? other$entAcctWOffAttachmentName != null
				: !this$entAcctWOffAttachmentName.equals(other$entAcctWOffAttachmentName)) {
			return false;
		}
		Object this$entAcctWOffAttachmentUrl = this.getEntAcctWOffAttachmentUrl();
		Object other$entAcctWOffAttachmentUrl = other.getEntAcctWOffAttachmentUrl();
		if (this$entAcctWOffAttachmentUrl == null
				? other$entAcctWOffAttachmentUrl != null
				: !this$entAcctWOffAttachmentUrl.equals(other$entAcctWOffAttachmentUrl)) {
			return false;
		}
		Object this$entAcctWOffFlag = this.getEntAcctWOffFlag();
		Object other$entAcctWOffFlag = other.getEntAcctWOffFlag();
		if (this$entAcctWOffFlag == null ? other$entAcctWOffFlag != null : !this$entAcctWOffFlag.equals(other$entAcctWOffFlag)) {
			return false;
		}
		Object this$entAcctWOffExtOrderNo = this.getEntAcctWOffExtOrderNo();
		Object other$entAcctWOffExtOrderNo = other.getEntAcctWOffExtOrderNo();
		if (this$entAcctWOffExtOrderNo == null
				? other$entAcctWOffExtOrderNo != null
				: !this$entAcctWOffExtOrderNo.equals(other$entAcctWOffExtOrderNo)) {
			return false;
		}
		Object this$entAcctWOffCreateTime = this.getEntAcctWOffCreateTime();
		Object other$entAcctWOffCreateTime = other.getEntAcctWOffCreateTime();
		if (this$entAcctWOffCreateTime == null
				? other$entAcctWOffCreateTime != null
				: !this$entAcctWOffCreateTime.equals(other$entAcctWOffCreateTime)) {
			return false;
		}
		Object this$entAcctWOffCreateUserId = this.getEntAcctWOffCreateUserId();
		Object other$entAcctWOffCreateUserId = other.getEntAcctWOffCreateUserId();
		if (this$entAcctWOffCreateUserId == null
				? other$entAcctWOffCreateUserId != null
				: !this$entAcctWOffCreateUserId.equals(other$entAcctWOffCreateUserId)) {
			return false;
		}
		// History entries take part in equality, so two responses with the same current values but
		// different history are unequal.
		Object this$entAcctWOffHistoryList = this.getEntAcctWOffHistoryList();
		Object other$entAcctWOffHistoryList = other.getEntAcctWOffHistoryList();
		if (this$entAcctWOffHistoryList == null
				? other$entAcctWOffHistoryList != null
				: !this$entAcctWOffHistoryList.equals(other$entAcctWOffHistoryList)) {
			return false;
		}
		Object this$accountNoType = this.getAccountNoType();
		Object other$accountNoType = other.getAccountNoType();
		if (this$accountNoType == null ? other$accountNoType != null : !this$accountNoType.equals(other$accountNoType)) {
			return false;
		}
		// Write-off items are compared through the item type's equals.
		Object this$writeOffItemList = this.getWriteOffItemList();
		Object other$writeOffItemList = other.getWriteOffItemList();
		if (this$writeOffItemList == null
				? other$writeOffItemList != null
				: !this$writeOffItemList.equals(other$writeOffItemList)) {
			return false;
		}
		Object this$bankWitnessSeqStr = this.getBankWitnessSeqStr();
		Object other$bankWitnessSeqStr = other.getBankWitnessSeqStr();
		if (this$bankWitnessSeqStr == null
				? other$bankWitnessSeqStr != null
				: !this$bankWitnessSeqStr.equals(other$bankWitnessSeqStr)) {
			return false;
		}
		Object this$agreementCode = this.getAgreementCode();
		Object other$agreementCode = other.getAgreementCode();
		if (this$agreementCode == null ? other$agreementCode != null : !this$agreementCode.equals(other$agreementCode)) {
			return false;
		}
		Object this$contractRelNo = this.getContractRelNo();
		Object other$contractRelNo = other.getContractRelNo();
		if (this$contractRelNo == null ? other$contractRelNo != null : !this$contractRelNo.equals(other$contractRelNo)) {
			return false;
		}
		Object this$orderOrderNoList = this.getOrderOrderNoList();
		Object other$orderOrderNoList = other.getOrderOrderNoList();
		if (this$orderOrderNoList == null
				? other$orderOrderNoList != null
				: !this$orderOrderNoList.equals(other$orderOrderNoList)) {
			return false;
		}
		Object this$proFeedbackTime = this.getProFeedbackTime();
		Object other$proFeedbackTime = other.getProFeedbackTime();
		if (this$proFeedbackTime == null
				? other$proFeedbackTime != null
				: !this$proFeedbackTime.equals(other$proFeedbackTime)) {
			return false;
		}
		Object this$proFeedbackOperName = this.getProFeedbackOperName();
		Object other$proFeedbackOperName = other.getProFeedbackOperName();
		if (this$proFeedbackOperName == null
				? other$proFeedbackOperName != null
				: !this$proFeedbackOperName.equals(other$proFeedbackOperName)) {
			return false;
		}
		Object this$supFeedbackTime = this.getSupFeedbackTime();
		Object other$supFeedbackTime = other.getSupFeedbackTime();
		if (this$supFeedbackTime == null ? other$supFeedbackTime != null : !this$supFeedbackTime.equals(other$supFeedbackTime)) {
			return false;
		}
		Object this$supFeedbackOperName = this.getSupFeedbackOperName();
		Object other$supFeedbackOperName = other.getSupFeedbackOperName();
		if (this$supFeedbackOperName == null
				? other$supFeedbackOperName != null
				: !this$supFeedbackOperName.equals(other$supFeedbackOperName)) {
			return false;
		}
		Object this$approvalRejectReason = this.getApprovalRejectReason();
		Object other$approvalRejectReason = other.getApprovalRejectReason();
		if (this$approvalRejectReason == null
				? other$approvalRejectReason != null
				: !this$approvalRejectReason.equals(other$approvalRejectReason)) {
			return false;
		}
		Object this$invStatus = this.getInvStatus();
		Object other$invStatus = other.getInvStatus();
		if (this$invStatus == null ? other$invStatus != null : !this$invStatus.equals(other$invStatus)) {
			return false;
		}
		Object this$invStatusStr = this.getInvStatusStr();
		Object other$invStatusStr = other.getInvStatusStr();
		if (this$invStatusStr == null ? other$invStatusStr != null : !this$invStatusStr.equals(other$invStatusStr)) {
			return false;
		}
		Object this$fscOrderProOperId = this.getFscOrderProOperId();
		Object other$fscOrderProOperId = other.getFscOrderProOperId();
		if (this$fscOrderProOperId == null
				? other$fscOrderProOperId != null
				: !this$fscOrderProOperId.equals(other$fscOrderProOperId)) {
			return false;
		}
		Object this$fscOrderProOperName = this.getFscOrderProOperName();
		Object other$fscOrderProOperName = other.getFscOrderProOperName();
		if (this$fscOrderProOperName == null
				? other$fscOrderProOperName != null
				: !this$fscOrderProOperName.equals(other$fscOrderProOperName)) {
			return false;
		}
		// This property is compared alongside its string form checked further below, so both must
		// match.
		Object this$rollBackBankFileItem = this.getRollBackBankFileItem();
		Object other$rollBackBankFileItem = other.getRollBackBankFileItem();
		if (this$rollBackBankFileItem == null
				? other$rollBackBankFileItem != null
				: !this$rollBackBankFileItem.equals(other$rollBackBankFileItem)) {
			return false;
		}
		Object this$writeOffMemoList = this.getWriteOffMemoList();
		Object other$writeOffMemoList = other.getWriteOffMemoList();
		if (this$writeOffMemoList == null
				? other$writeOffMemoList != null
				: !this$writeOffMemoList.equals(other$writeOffMemoList)) {
			return false;
		}
		Object this$rollBackBankFileItemStr = this.getRollBackBankFileItemStr();
		Object other$rollBackBankFileItemStr = other.getRollBackBankFileItemStr();
		if (this$rollBackBankFileItemStr == null
				? other$rollBackBankFileItemStr != null
				: !this$rollBackBankFileItemStr.equals(other$rollBackBankFileItemStr)) {
			return false;
		}
		Object this$reApplyInvoiceFlag = this.getReApplyInvoiceFlag();
		Object other$reApplyInvoiceFlag = other.getReApplyInvoiceFlag();
		if (this$reApplyInvoiceFlag == null
				? other$reApplyInvoiceFlag != null
				: !this$reApplyInvoiceFlag.equals(other$reApplyInvoiceFlag)) {
			return false;
		}
		Object this$latestOrderTime = this.getLatestOrderTime();
		Object other$latestOrderTime = other.getLatestOrderTime();
		if (this$latestOrderTime == null
				? other$latestOrderTime != null
				: !this$latestOrderTime.equals(other$latestOrderTime)) {
			return false;
		}
		Object this$redInvoiceApplyId = this.getRedInvoiceApplyId();
		Object other$redInvoiceApplyId = other.getRedInvoiceApplyId();
		if (this$redInvoiceApplyId == null
				? other$redInvoiceApplyId != null
				: !this$redInvoiceApplyId.equals(other$redInvoiceApplyId)) {
			return false;
		}
		// Values with a code and a display string, such as the pairs above and this one, are each
		// compared on their own; matching codes with different display text still give unequal.
		Object this$currency = this.getCurrency();
		Object other$currency = other.getCurrency();
		if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) {
			return false;
		}
		// Tenant fields take part in equality, so identical data under different tenants is never
		// equal.
		Object this$sysTenantId = this.getSysTenantId();
		Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
			return false;
		}
		Object this$sysTenantName = this.getSysTenantName();
		Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
			return false;
		}
		Object this$orderSysTenantId = this.getOrderSysTenantId();
		Object other$orderSysTenantId = other.getOrderSysTenantId();
		if (this$orderSysTenantId == null
				? other$orderSysTenantId != null
				: !this$orderSysTenantId.equals(other$orderSysTenantId)) {
			return false;
		}
		Object this$orderSysTenantName = this.getOrderSysTenantName();
		Object other$orderSysTenantName = other.getOrderSysTenantName();
		if (this$orderSysTenantName == null
				? other$orderSysTenantName != null
				: !this$orderSysTenantName.equals(other$orderSysTenantName)) {
			return false;
		}
		Object this$shorName = this.getShorName();
		Object other$shorName = other.getShorName();
		if (this$shorName == null ? other$shorName != null : !this$shorName.equals(other$shorName)) {
			return false;
		}
		Object this$usableAmount = this.getUsableAmount();
		Object other$usableAmount = other.getUsableAmount();
		if (this$usableAmount == null ? other$usableAmount != null : !this$usableAmount.equals(other$usableAmount)) {
			return false;
		}
		Object this$usedAmount = this.getUsedAmount();
		Object other$usedAmount = other.getUsedAmount();
		if (this$usedAmount == null ? other$usedAmount != null : !this$usedAmount.equals(other$usedAmount)) {
			return false;
		}
		Object this$orderCreateSourceType = this.getOrderCreateSourceType();
		Object other$orderCreateSourceType = other.getOrderCreateSourceType();
		if (this$orderCreateSourceType == null
				? other$orderCreateSourceType != null
				: !this$orderCreateSourceType.equals(other$orderCreateSourceType)) {
			return false;
		}
		Object this$autoCreateState = this.getAutoCreateState();
		Object other$autoCreateState = other.getAutoCreateState();
		if (this$autoCreateState == null ? other$autoCreateState != null : !this$autoCreateState.equals(other$autoCreateState)) {
			return false;
		}
		Object this$autoCreateFailReason = this.getAutoCreateFailReason();
		Object other$autoCreateFailReason = other.getAutoCreateFailReason();
		if (this$autoCreateFailReason == null
				? other$autoCreateFailReason != null
				: !this$autoCreateFailReason.equals(other$autoCreateFailReason)) {
			return false;
		}
		Object this$agreementVariety = this.getAgreementVariety();
		Object other$agreementVariety = other.getAgreementVariety();
		if (this$agreementVariety == null
				? other$agreementVariety != null
				: !this$agreementVariety.equals(other$agreementVariety)) {
			return false;
		}
		Object this$agreementVarietyStr = this.getAgreementVarietyStr();
		Object other$agreementVarietyStr = other.getAgreementVarietyStr();
		if (this$agreementVarietyStr == null
				? other$agreementVarietyStr != null
				: !this$agreementVarietyStr.equals(other$agreementVarietyStr)) {
			return false;
		}
		Object this$fscUnTaxAmt = this.getFscUnTaxAmt();
		Object other$fscUnTaxAmt = other.getFscUnTaxAmt();
		if (this$fscUnTaxAmt == null ? other$fscUnTaxAmt != null : !this$fscUnTaxAmt.equals(other$fscUnTaxAmt)) {
			return false;
		}
		Object this$fscTaxAmt = this.getFscTaxAmt();
		Object other$fscTaxAmt = other.getFscTaxAmt();
		if (this$fscTaxAmt == null ? other$fscTaxAmt != null : !this$fscTaxAmt.equals(other$fscTaxAmt)) {
			return false;
		}
		Object this$checkMemo = this.getCheckMemo();
		Object other$checkMemo = other.getCheckMemo();
		if (this$checkMemo == null ? other$checkMemo != null : !this$checkMemo.equals(other$checkMemo)) {
			return false;
		}
		Object this$servicePurType = this.getServicePurType();
		Object other$servicePurType = other.getServicePurType();
		if (this$servicePurType == null ? other$servicePurType != null : !this$servicePurType.equals(other$servicePurType)) {
			return false;
		}
		Object this$serviceFmsCode = this.getServiceFmsCode();
		Object other$serviceFmsCode = other.getServiceFmsCode();
		if (this$serviceFmsCode == null ? other$serviceFmsCode != null : !this$serviceFmsCode.equals(other$serviceFmsCode)) {
			return false;
		}
		// This is the last property checked; a property added to the class is ignored by equality
		// until a matching block is added here.
		Object this$serviceRelCode = this.getServiceRelCode();
		Object other$serviceRelCode = other.getServiceRelCode();
		if (this$serviceRelCode == null ? other$serviceRelCode != null : !this$serviceRelCode.equals(other$serviceRelCode)) {
			return false;
		}
		// Reached only when the superclass and every listed property agree.
		return true;
	}

	/**
	 * Part of the symmetry rule used in equals: a subclass that adds state of its own should
	 * override this to accept only its own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscComOrderListDetailRspBO;
	}
}
