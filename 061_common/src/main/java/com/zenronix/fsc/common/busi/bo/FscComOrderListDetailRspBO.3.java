package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * Response object for an order detail query. Only hashCode is overridden here; the fields it reads
 * come through getters declared elsewhere in the hierarchy, and this class adds no state of its
 * own.
 */
public class FscComOrderListDetailRspBO extends FscRspBaseBO {

    /**
     * Hash over every field read below, mixed in a fixed order. It must agree with equals: any two
     * objects that compare equal have to produce the same value, so a field added to or dropped
     * from equals must be added to or dropped from this chain in step.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's hash, so the
        // order of the lines changes the result. For example, with a start of 1 and two field
        // hashes 2 and 3, the result is (1*59+2)*59+3 = 3602, while swapping the fields gives
        // (1*59+3)*59+2 = 3660.
        final int PRIME = 59;
        // Starts from the superclass hash so that fields held by FscRspBaseBO also take part. Two
        // instances that differ only in those inherited fields still hash differently as far as
        // the superclass value separates them.
        int result = super.hashCode();
        final Object $orderNo = this.getOrderNo();
        // A null field contributes the constant 43 instead of calling hashCode, so a response with
        // unset fields never throws here. Because 43 is also a possible real hash, null and a
        // value hashing to 43 are not told apart; that only adds collisions and does not break
        // correctness.
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $fscApprovalOrderNo = this.getFscApprovalOrderNo();
        result = result * PRIME + ($fscApprovalOrderNo == null ? 43 : $fscApprovalOrderNo.hashCode());
        final Object $fscApprovalOrderId = this.getFscApprovalOrderId();
        result = result * PRIME + ($fscApprovalOrderId == null ? 43 : $fscApprovalOrderId.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $orderSourceStr = this.getOrderSourceStr();
        result = result * PRIME + ($orderSourceStr == null ? 43 : $orderSourceStr.hashCode());
        final Object $buildAction = this.getBuildAction();
        result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
        final Object $buildActionStr = this.getBuildActionStr();
        result = result * PRIME + ($buildActionStr == null ? 43 : $buildActionStr.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $orderStateStr = this.getOrderStateStr();
        result = result * PRIME + ($orderStateStr == null ? 43 : $orderStateStr.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $shouldPayTypeStr = this.getShouldPayTypeStr();
        result = result * PRIME + ($shouldPayTypeStr == null ? 43 : $shouldPayTypeStr.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payeeAccountName = this.getPayeeAccountName();
        result = result * PRIME + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
        final Object $payeeBankName = this.getPayeeBankName();
        result = result * PRIME + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
        final Object $payeeBankAccount = this.getPayeeBankAccount();
        result = result * PRIME + ($payeeBankAccount == null ? 43 : $payeeBankAccount.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payOperName = this.getPayOperName();
        result = result * PRIME + ($payOperName == null ? 43 : $payOperName.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $payChannelStr = this.getPayChannelStr();
        result = result * PRIME + ($payChannelStr == null ? 43 : $payChannelStr.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payMethodStr = this.getPayMethodStr();
        result = result * PRIME + ($payMethodStr == null ? 43 : $payMethodStr.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payTypeStr = this.getPayTypeStr();
        result = result * PRIME + ($payTypeStr == null ? 43 : $payTypeStr.hashCode());
        final Object $payEvidenceUrls = this.getPayEvidenceUrls();
        // Collection and nested object fields contribute their own hashCode. For the standard List
        // types that value depends on every element in order, so the cost of this method grows
        // with the size of such lists, and changing a list's contents after the object is placed
        // in a hash-based set or map key makes it unreachable there.
        result = result * PRIME + ($payEvidenceUrls == null ? 43 : $payEvidenceUrls.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $orderFlowStr = this.getOrderFlowStr();
        result = result * PRIME + ($orderFlowStr == null ? 43 : $orderFlowStr.hashCode());
        final Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        final Object $creditAmount = this.getCreditAmount();
        result = result * PRIME + ($creditAmount == null ? 43 : $creditAmount.hashCode());
        final Object $adjustAmount = this.getAdjustAmount();
        result = result * PRIME + ($adjustAmount == null ? 43 : $adjustAmount.hashCode());
        final Object $adjustDirection = this.getAdjustDirection();
        result = result * PRIME + ($adjustDirection == null ? 43 : $adjustDirection.hashCode());
        final Object $adjustRemark = this.getAdjustRemark();
        result = result * PRIME + ($adjustRemark == null ? 43 : $adjustRemark.hashCode());
        final Object $actualAmount = this.getActualAmount();
        result = result * PRIME + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        final Object $discountOperName = this.getDiscountOperName();
        result = result * PRIME + ($discountOperName == null ? 43 : $discountOperName.hashCode());
        final Object $discountOperId = this.getDiscountOperId();
        result = result * PRIME + ($discountOperId == null ? 43 : $discountOperId.hashCode());
        final Object $discountOperTime = this.getDiscountOperTime();
        result = result * PRIME + ($discountOperTime == null ? 43 : $discountOperTime.hashCode());
        final Object $orderConfirmTime = this.getOrderConfirmTime();
        result = result * PRIME + ($orderConfirmTime == null ? 43 : $orderConfirmTime.hashCode());
        final Object $orderConfirmName = this.getOrderConfirmName();
        result = result * PRIME + ($orderConfirmName == null ? 43 : $orderConfirmName.hashCode());
        final Object $orderConfirmId = this.getOrderConfirmId();
        result = result * PRIME + ($orderConfirmId == null ? 43 : $orderConfirmId.hashCode());
        final Object $billTime = this.getBillTime();
        result = result * PRIME + ($billTime == null ? 43 : $billTime.hashCode());
        final Object $payConfirmName = this.getPayConfirmName();
        result = result * PRIME + ($payConfirmName == null ? 43 : $payConfirmName.hashCode());
        final Object $payConfirmId = this.getPayConfirmId();
        result = result * PRIME + ($payConfirmId == null ? 43 : $payConfirmId.hashCode());
        final Object $payConfirmTime = this.getPayConfirmTime();
        result = result * PRIME + ($payConfirmTime == null ? 43 : $payConfirmTime.hashCode());
        final Object $signTime = this.getSignTime();
        result = result * PRIME + ($signTime == null ? 43 : $signTime.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        // The attachment lists are hashed by content through their own hashCode; an empty list
        // contributes the list's empty-content hash, which differs from the 43 used for a null
        // list.
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $invoiceAttachmentList = this.getInvoiceAttachmentList();
        result = result * PRIME + ($invoiceAttachmentList == null ? 43 : $invoiceAttachmentList.hashCode());
        final Object $orderDesc = this.getOrderDesc();
        result = result * PRIME + ($orderDesc == null ? 43 : $orderDesc.hashCode());
        final Object $sendInfoStr = this.getSendInfoStr();
        result = result * PRIME + ($sendInfoStr == null ? 43 : $sendInfoStr.hashCode());
        final Object $sendInfo = this.getSendInfo();
        // Both the text form and the structured form of the send information are mixed in, so two
        // responses carrying the same structure but different text, or the reverse, hash
        // differently.
        result = result * PRIME + ($sendInfo == null ? 43 : $sendInfo.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceTypeStr = this.getInvoiceTypeStr();
        result = result * PRIME + ($invoiceTypeStr == null ? 43 : $invoiceTypeStr.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $invoiceCategoryStr = this.getInvoiceCategoryStr();
        result = result * PRIME + ($invoiceCategoryStr == null ? 43 : $invoiceCategoryStr.hashCode());
        final Object $totalChargeBill = this.getTotalChargeBill();
        result = result * PRIME + ($totalChargeBill == null ? 43 : $totalChargeBill.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $proOrgName = this.getProOrgName();
        result = result * PRIME + ($proOrgName == null ? 43 : $proOrgName.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $acceptOrderNoList = this.getAcceptOrderNoList();
        result = result * PRIME + ($acceptOrderNoList == null ? 43 : $acceptOrderNoList.hashCode());
        final Object $acceptCreateTimeList = this.getAcceptCreateTimeList();
        result = result * PRIME + ($acceptCreateTimeList == null ? 43 : $acceptCreateTimeList.hashCode());
        final Object $orderCreateTimeList = this.getOrderCreateTimeList();
        result = result * PRIME + ($orderCreateTimeList == null ? 43 : $orderCreateTimeList.hashCode());
        final Object $orderIdList = this.getOrderIdList();
        result = result * PRIME + ($orderIdList == null ? 43 : $orderIdList.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $extOrderNoList = this.getExtOrderNoList();
        result = result * PRIME + ($extOrderNoList == null ? 43 : $extOrderNoList.hashCode());
        final Object $accountSetId = this.getAccountSetId();
        result = result * PRIME + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        final Object $accountSetName = this.getAccountSetName();
        result = result * PRIME + ($accountSetName == null ? 43 : $accountSetName.hashCode());
        final Object $auditType = this.getAuditType();
        result = result * PRIME + ($auditType == null ? 43 : $auditType.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $shouldPayDateStart = this.getShouldPayDateStart();
        result = result * PRIME + ($shouldPayDateStart == null ? 43 : $shouldPayDateStart.hashCode());
        final Object $shouldPayDateEnd = this.getShouldPayDateEnd();
        result = result * PRIME + ($shouldPayDateEnd == null ? 43 : $shouldPayDateEnd.hashCode());
        final Object $payState = this.getPayState();
        result = result * PRIME + ($payState == null ? 43 : $payState.hashCode());
        final Object $payStateStr = this.getPayStateStr();
        result = result * PRIME + ($payStateStr == null ? 43 : $payStateStr.hashCode());
        final Object $signOperName = this.getSignOperName();
        result = result * PRIME + ($signOperName == null ? 43 : $signOperName.hashCode());
        final Object $receiverName = this.getReceiverName();
        result = result * PRIME + ($receiverName == null ? 43 : $receiverName.hashCode());
        final Object $invoiceReceiveName = this.getInvoiceReceiveName();
        result = result * PRIME + ($invoiceReceiveName == null ? 43 : $invoiceReceiveName.hashCode());
        final Object $inspectionOper = this.getInspectionOper();
        result = result * PRIME + ($inspectionOper == null ? 43 : $inspectionOper.hashCode());
        final Object $orderCreateOperId = this.getOrderCreateOperId();
        result = result * PRIME + ($orderCreateOperId == null ? 43 : $orderCreateOperId.hashCode());
        final Object $purPlaceOrderName = this.getPurPlaceOrderName();
        result = result * PRIME + ($purPlaceOrderName == null ? 43 : $purPlaceOrderName.hashCode());
        final Object $billCycle = this.getBillCycle();
        result = result * PRIME + ($billCycle == null ? 43 : $billCycle.hashCode());
        final Object $billCycleStr = this.getBillCycleStr();
        result = result * PRIME + ($billCycleStr == null ? 43 : $billCycleStr.hashCode());
        final Object $creditNo = this.getCreditNo();
        result = result * PRIME + ($creditNo == null ? 43 : $creditNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $transactionId = this.getTransactionId();
        result = result * PRIME + ($transactionId == null ? 43 : $transactionId.hashCode());
        final Object $busiCategory = this.getBusiCategory();
        result = result * PRIME + ($busiCategory == null ? 43 : $busiCategory.hashCode());
        final Object $busiCategoryStr = this.getBusiCategoryStr();
        result = result * PRIME + ($busiCategoryStr == null ? 43 : $busiCategoryStr.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $busiObjectNos = this.getBusiObjectNos();
        result = result * PRIME + ($busiObjectNos == null ? 43 : $busiObjectNos.hashCode());
        final Object $busiObjectBOS = this.getBusiObjectBOS();
        // Nested business object list; its elements' hashCode must be consistent with their equals
        // for this object's hash to be stable across equal instances.
        result = result * PRIME + ($busiObjectBOS == null ? 43 : $busiObjectBOS.hashCode());
        final Object $lastPayDate = this.getLastPayDate();
        result = result * PRIME + ($lastPayDate == null ? 43 : $lastPayDate.hashCode());
        final Object $syncState = this.getSyncState();
        result = result * PRIME + ($syncState == null ? 43 : $syncState.hashCode());
        final Object $syncTime = this.getSyncTime();
        result = result * PRIME + ($syncTime == null ? 43 : $syncTime.hashCode());
        final Object $syncFailReason = this.getSyncFailReason();
        result = result * PRIME + ($syncFailReason == null ? 43 : $syncFailReason.hashCode());
        final Object $invoiceSyncState = this.getInvoiceSyncState();
        result = result * PRIME + ($invoiceSyncState == null ? 43 : $invoiceSyncState.hashCode());
        final Object $invoiceSyncTime = this.getInvoiceSyncTime();
        result = result * PRIME + ($invoiceSyncTime == null ? 43 : $invoiceSyncTime.hashCode());
        final Object $invoiceSyncFailReason = this.getInvoiceSyncFailReason();
        result = result * PRIME + ($invoiceSyncFailReason == null ? 43 : $invoiceSyncFailReason.hashCode());
        final Object $fscBusiType = this.getFscBusiType();
        result = result * PRIME + ($fscBusiType == null ? 43 : $fscBusiType.hashCode());
        final Object $fscBusiTypeName = this.getFscBusiTypeName();
        result = result * PRIME + ($fscBusiTypeName == null ? 43 : $fscBusiTypeName.hashCode());
        final Object $fscBusiTypeItem = this.getFscBusiTypeItem();
        result = result * PRIME + ($fscBusiTypeItem == null ? 43 : $fscBusiTypeItem.hashCode());
        final Object $fscBusiTypeItemName = this.getFscBusiTypeItemName();
        result = result * PRIME + ($fscBusiTypeItemName == null ? 43 : $fscBusiTypeItemName.hashCode());
        final Object $invoiceMemo = this.getInvoiceMemo();
        result = result * PRIME + ($invoiceMemo == null ? 43 : $invoiceMemo.hashCode());
        final Object $hasItem = this.getHasItem();
        result = result * PRIME + ($hasItem == null ? 43 : $hasItem.hashCode());
        final Object $payEvidenceInfo = this.getPayEvidenceInfo();
        result = result * PRIME + ($payEvidenceInfo == null ? 43 : $payEvidenceInfo.hashCode());
        final Object $reimburseNo = this.getReimburseNo();
        result = result * PRIME + ($reimburseNo == null ? 43 : $reimburseNo.hashCode());
        final Object $orderSyncState = this.getOrderSyncState();
        result = result * PRIME + ($orderSyncState == null ? 43 : $orderSyncState.hashCode());
        final Object $orderSyncStateStr = this.getOrderSyncStateStr();
        result = result * PRIME + ($orderSyncStateStr == null ? 43 : $orderSyncStateStr.hashCode());
        final Object $orderSyncTime = this.getOrderSyncTime();
        result = result * PRIME + ($orderSyncTime == null ? 43 : $orderSyncTime.hashCode());
        final Object $orderSyncFailReason = this.getOrderSyncFailReason();
        result = result * PRIME + ($orderSyncFailReason == null ? 43 : $orderSyncFailReason.hashCode());
        final Object $stockOrderSyncState = this.getStockOrderSyncState();
        result = result * PRIME + ($stockOrderSyncState == null ? 43 : $stockOrderSyncState.hashCode());
        final Object $stockOrderSyncStateStr = this.getStockOrderSyncStateStr();
        result = result * PRIME + ($stockOrderSyncStateStr == null ? 43 : $stockOrderSyncStateStr.hashCode());
        final Object $stockOrderSyncTime = this.getStockOrderSyncTime();
        result = result * PRIME + ($stockOrderSyncTime == null ? 43 : $stockOrderSyncTime.hashCode());
        final Object $stockOrderSyncFailReason = this.getStockOrderSyncFailReason();
        result = result * PRIME + ($stockOrderSyncFailReason == null ? 43 : $stockOrderSyncFailReason.hashCode());
        final Object $fscOrderMapBOS = this.getFscOrderMapBOS();
        // Mapping object list, hashed element by element in list order; the same elements in a
        // different order give a different result.
        result = result * PRIME + ($fscOrderMapBOS == null ? 43 : $fscOrderMapBOS.hashCode());
        final Object $invoiceCreateOperName = this.getInvoiceCreateOperName();
        result = result * PRIME + ($invoiceCreateOperName == null ? 43 : $invoiceCreateOperName.hashCode());
        final Object $invoiceCreateTime = this.getInvoiceCreateTime();
        result = result * PRIME + ($invoiceCreateTime == null ? 43 : $invoiceCreateTime.hashCode());
        final Object $invoiceUploadTime = this.getInvoiceUploadTime();
        result = result * PRIME + ($invoiceUploadTime == null ? 43 : $invoiceUploadTime.hashCode());
        final Object $billInvoiceId = this.getBillInvoiceId();
        result = result * PRIME + ($billInvoiceId == null ? 43 : $billInvoiceId.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $payOrderTotalCharge = this.getPayOrderTotalCharge();
        result = result * PRIME + ($payOrderTotalCharge == null ? 43 : $payOrderTotalCharge.hashCode());
        final Object $isCreatePayOrder = this.getIsCreatePayOrder();
        result = result * PRIME + ($isCreatePayOrder == null ? 43 : $isCreatePayOrder.hashCode());
        final Object $payOrderSyncState = this.getPayOrderSyncState();
        result = result * PRIME + ($payOrderSyncState == null ? 43 : $payOrderSyncState.hashCode());
        final Object $payOrderSyncStateStr = this.getPayOrderSyncStateStr();
        result = result * PRIME + ($payOrderSyncStateStr == null ? 43 : $payOrderSyncStateStr.hashCode());
        final Object $payOrderSyncFailReason = this.getPayOrderSyncFailReason();
        result = result * PRIME + ($payOrderSyncFailReason == null ? 43 : $payOrderSyncFailReason.hashCode());
        final Object $payOrderSyncFailType = this.getPayOrderSyncFailType();
        result = result * PRIME + ($payOrderSyncFailType == null ? 43 : $payOrderSyncFailType.hashCode());
        final Object $payOrderSyncDate = this.getPayOrderSyncDate();
        result = result * PRIME + ($payOrderSyncDate == null ? 43 : $payOrderSyncDate.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $purOrgPath = this.getPurOrgPath();
        result = result * PRIME + ($purOrgPath == null ? 43 : $purOrgPath.hashCode());
        final Object $secondOrgName = this.getSecondOrgName();
        result = result * PRIME + ($secondOrgName == null ? 43 : $secondOrgName.hashCode());
        final Object $secondOrgId = this.getSecondOrgId();
        result = result * PRIME + ($secondOrgId == null ? 43 : $secondOrgId.hashCode());
        final Object $payOrderState = this.getPayOrderState();
        result = result * PRIME + ($payOrderState == null ? 43 : $payOrderState.hashCode());
        final Object $fscOrderInfoList = this.getFscOrderInfoList();
        // Another nested list; a large list here makes each hashCode call proportionally slower,
        // which matters when these responses are used as keys or set members.
        result = result * PRIME + ($fscOrderInfoList == null ? 43 : $fscOrderInfoList.hashCode());
        final Object $invoicingState = this.getInvoicingState();
        result = result * PRIME + ($invoicingState == null ? 43 : $invoicingState.hashCode());
        final Object $invoicingStateStr = this.getInvoicingStateStr();
        result = result * PRIME + ($invoicingStateStr == null ? 43 : $invoicingStateStr.hashCode());
        final Object $invoicingFailReason = this.getInvoicingFailReason();
        result = result * PRIME + ($invoicingFailReason == null ? 43 : $invoicingFailReason.hashCode());
        final Object $orderCreateSource = this.getOrderCreateSource();
        result = result * PRIME + ($orderCreateSource == null ? 43 : $orderCreateSource.hashCode());
        final Object $saleOrderCreateUserId = this.getSaleOrderCreateUserId();
        result = result * PRIME + ($saleOrderCreateUserId == null ? 43 : $saleOrderCreateUserId.hashCode());
        final Object $saleOrderCreateUserName = this.getSaleOrderCreateUserName();
        result = result * PRIME + ($saleOrderCreateUserName == null ? 43 : $saleOrderCreateUserName.hashCode());
        final Object $saleOrderCreateUserLdap = this.getSaleOrderCreateUserLdap();
        result = result * PRIME + ($saleOrderCreateUserLdap == null ? 43 : $saleOrderCreateUserLdap.hashCode());
        final Object $saleOrderCreateUserPhone = this.getSaleOrderCreateUserPhone();
        result = result * PRIME + ($saleOrderCreateUserPhone == null ? 43 : $saleOrderCreateUserPhone.hashCode());
        final Object $payeeAccountNo = this.getPayeeAccountNo();
        result = result * PRIME + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
        final Object $shouldCreateTime = this.getShouldCreateTime();
        result = result * PRIME + ($shouldCreateTime == null ? 43 : $shouldCreateTime.hashCode());
        final Object $invoiceReceiverName = this.getInvoiceReceiverName();
        result = result * PRIME + ($invoiceReceiverName == null ? 43 : $invoiceReceiverName.hashCode());
        final Object $cancelOrderType = this.getCancelOrderType();
        result = result * PRIME + ($cancelOrderType == null ? 43 : $cancelOrderType.hashCode());
        final Object $cancelOrderTypeStr = this.getCancelOrderTypeStr();
        result = result * PRIME + ($cancelOrderTypeStr == null ? 43 : $cancelOrderTypeStr.hashCode());
        final Object $cancelOrderId = this.getCancelOrderId();
        result = result * PRIME + ($cancelOrderId == null ? 43 : $cancelOrderId.hashCode());
        final Object $cancelAmount = this.getCancelAmount();
        result = result * PRIME + ($cancelAmount == null ? 43 : $cancelAmount.hashCode());
        final Object $swapUserId = this.getSwapUserId();
        result = result * PRIME + ($swapUserId == null ? 43 : $swapUserId.hashCode());
        final Object $swapUserName = this.getSwapUserName();
        result = result * PRIME + ($swapUserName == null ? 43 : $swapUserName.hashCode());
        final Object $swapOrgId = this.getSwapOrgId();
        result = result * PRIME + ($swapOrgId == null ? 43 : $swapOrgId.hashCode());
        final Object $swapOrgName = this.getSwapOrgName();
        result = result * PRIME + ($swapOrgName == null ? 43 : $swapOrgName.hashCode());
        final Object $swapOrgPath = this.getSwapOrgPath();
        result = result * PRIME + ($swapOrgPath == null ? 43 : $swapOrgPath.hashCode());
        final Object $writeOffAmount = this.getWriteOffAmount();
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        final Object $unWriteOffAmount = this.getUnWriteOffAmount();
        result = result * PRIME + ($unWriteOffAmount == null ? 43 : $unWriteOffAmount.hashCode());
        final Object $writeOffStatus = this.getWriteOffStatus();
        result = result * PRIME + ($writeOffStatus == null ? 43 : $writeOffStatus.hashCode());
        final Object $entAcctWOffRemark = this.getEntAcctWOffRemark();
        result = result * PRIME + ($entAcctWOffRemark == null ? 43 : $entAcctWOffRemark.hashCode());
        final Object $entAcctWOffApplyStatus = this.getEntAcctWOffApplyStatus();
        result = result * PRIME + ($entAcctWOffApplyStatus == null ? 43 : $entAcctWOffApplyStatus.hashCode());
        final Object $entAcctWOffCreateUserName = this.getEntAcctWOffCreateUserName();
        result = result * PRIME + ($entAcctWOffCreateUserName == null ? 43 : $entAcctWOffCreateUserName.hashCode());
        final Object $entAcctWOffApplyNo = this.getEntAcctWOffApplyNo();
        result = result * PRIME + ($entAcctWOffApplyNo == null ? 43 : $entAcctWOffApplyNo.hashCode());
        final Object $entAcctWOffAuditRemark = this.getEntAcctWOffAuditRemark();
        result = result * PRIME + ($entAcctWOffAuditRemark == null ? 43 : $entAcctWOffAuditRemark.hashCode());
        final Object $entAcctWOffApplyId = this.getEntAcctWOffApplyId();
        result = result * PRIME + ($entAcctWOffApplyId == null ? 43 : $entAcctWOffApplyId.hashCode());
        final Object $entAcctWOffAttachmentName = this.getEntAcctWOffAttachmentName();
        result = result * PRIME + ($entAcctWOffAttachmentName == null ? 43 : $entAcctWOffAttachmentName.hashCode());
        final Object $entAcctWOffAttachmentUrl = this.getEntAcctWOffAttachmentUrl();
        result = result * PRIME + ($entAcctWOffAttachmentUrl == null ? 43 : $entAcctWOffAttachmentUrl.hashCode());
        final Object $entAcctWOffFlag = this.getEntAcctWOffFlag();
        result = result * PRIME + ($entAcctWOffFlag == null ? 43 : $entAcctWOffFlag.hashCode());
        final Object $entAcctWOffExtOrderNo = this.getEntAcctWOffExtOrderNo();
        result = result * PRIME + ($entAcctWOffExtOrderNo == null ? 43 : $entAcctWOffExtOrderNo.hashCode());
        final Object $entAcctWOffCreateTime = this.getEntAcctWOffCreateTime();
        result = result * PRIME + ($entAcctWOffCreateTime == null ? 43 : $entAcctWOffCreateTime.hashCode());
        final Object $entAcctWOffCreateUserId = this.getEntAcctWOffCreateUserId();
        result = result * PRIME + ($entAcctWOffCreateUserId == null ? 43 : $entAcctWOffCreateUserId.hashCode());
        final Object $entAcctWOffHistoryList = this.getEntAcctWOffHistoryList();
        // History list, hashed by content in order like the other lists.
        result = result * PRIME + ($entAcctWOffHistoryList == null ? 43 : $entAcctWOffHistoryList.hashCode());
        final Object $accountNoType = this.getAccountNoType();
        result = result * PRIME + ($accountNoType == null ? 43 : $accountNoType.hashCode());
        final Object $writeOffItemList = this.getWriteOffItemList();
        result = result * PRIME + ($writeOffItemList == null ? 43 : $writeOffItemList.hashCode());
        final Object $bankWitnessSeqStr = this.getBankWitnessSeqStr();
        result = result * PRIME + ($bankWitnessSeqStr == null ? 43 : $bankWitnessSeqStr.hashCode());
        final Object $agreementCode = this.getAgreementCode();
        result = result * PRIME + ($agreementCode == null ? 43 : $agreementCode.hashCode());
        final Object $contractRelNo = this.getContractRelNo();
        result = result * PRIME + ($contractRelNo == null ? 43 : $contractRelNo.hashCode());
        final Object $orderOrderNoList = this.getOrderOrderNoList();
        result = result * PRIME + ($orderOrderNoList == null ? 43 : $orderOrderNoList.hashCode());
        final Object $proFeedbackTime = this.getProFeedbackTime();
        result = result * PRIME + ($proFeedbackTime == null ? 43 : $proFeedbackTime.hashCode());
        final Object $proFeedbackOperName = this.getProFeedbackOperName();
        result = result * PRIME + ($proFeedbackOperName == null ? 43 : $proFeedbackOperName.hashCode());
        final Object $supFeedbackTime = this.getSupFeedbackTime();
        result = result * PRIME + ($supFeedbackTime == null ? 43 : $supFeedbackTime.hashCode());
        final Object $supFeedbackOperName = this.getSupFeedbackOperName();
        result = result * PRIME + ($supFeedbackOperName == null ? 43 : $supFeedbackOperName.hashCode());
        final Object $approvalRejectReason = this.getApprovalRejectReason();
        result = result * PRIME + ($approvalRejectReason == null ? 43 : $approvalRejectReason.hashCode());
        final Object $invStatus = this.getInvStatus();
        result = result * PRIME + ($invStatus == null ? 43 : $invStatus.hashCode());
        final Object $invStatusStr = this.getInvStatusStr();
        result = result * PRIME + ($invStatusStr == null ? 43 : $invStatusStr.hashCode());
        final Object $fscOrderProOperId = this.getFscOrderProOperId();
        result = result * PRIME + ($fscOrderProOperId == null ? 43 : $fscOrderProOperId.hashCode());
        final Object $fscOrderProOperName = this.getFscOrderProOperName();
        result = result * PRIME + ($fscOrderProOperName == null ? 43 : $fscOrderProOperName.hashCode());
        final Object $rollBackBankFileItem = this.getRollBackBankFileItem();
        result = result * PRIME + ($rollBackBankFileItem == null ? 43 : $rollBackBankFileItem.hashCode());
        final Object $writeOffMemoList = this.getWriteOffMemoList();
        result = result * PRIME + ($writeOffMemoList == null ? 43 : $writeOffMemoList.hashCode());
        final Object $rollBackBankFileItemStr = this.getRollBackBankFileItemStr();
        result = result * PRIME + ($rollBackBankFileItemStr == null ? 43 : $rollBackBankFileItemStr.hashCode());
        final Object $reApplyInvoiceFlag = this.getReApplyInvoiceFlag();
        result = result * PRIME + ($reApplyInvoiceFlag == null ? 43 : $reApplyInvoiceFlag.hashCode());
        final Object $latestOrderTime = this.getLatestOrderTime();
        result = result * PRIME + ($latestOrderTime == null ? 43 : $latestOrderTime.hashCode());
        final Object $redInvoiceApplyId = this.getRedInvoiceApplyId();
        result = result * PRIME + ($redInvoiceApplyId == null ? 43 : $redInvoiceApplyId.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $orderSysTenantId = this.getOrderSysTenantId();
        result = result * PRIME + ($orderSysTenantId == null ? 43 : $orderSysTenantId.hashCode());
        final Object $orderSysTenantName = this.getOrderSysTenantName();
        result = result * PRIME + ($orderSysTenantName == null ? 43 : $orderSysTenantName.hashCode());
        final Object $shorName = this.getShorName();
        result = result * PRIME + ($shorName == null ? 43 : $shorName.hashCode());
        final Object $usableAmount = this.getUsableAmount();
        result = result * PRIME + ($usableAmount == null ? 43 : $usableAmount.hashCode());
        final Object $usedAmount = this.getUsedAmount();
        result = result * PRIME + ($usedAmount == null ? 43 : $usedAmount.hashCode());
        final Object $orderCreateSourceType = this.getOrderCreateSourceType();
        result = result * PRIME + ($orderCreateSourceType == null ? 43 : $orderCreateSourceType.hashCode());
        final Object $autoCreateState = this.getAutoCreateState();
        result = result * PRIME + ($autoCreateState == null ? 43 : $autoCreateState.hashCode());
        final Object $autoCreateFailReason = this.getAutoCreateFailReason();
        result = result * PRIME + ($autoCreateFailReason == null ? 43 : $autoCreateFailReason.hashCode());
        final Object $agreementVariety = this.getAgreementVariety();
        result = result * PRIME + ($agreementVariety == null ? 43 : $agreementVariety.hashCode());
        final Object $agreementVarietyStr = this.getAgreementVarietyStr();
        result = result * PRIME + ($agreementVarietyStr == null ? 43 : $agreementVarietyStr.hashCode());
        final Object $fscUnTaxAmt = this.getFscUnTaxAmt();
        result = result * PRIME + ($fscUnTaxAmt == null ? 43 : $fscUnTaxAmt.hashCode());
        final Object $fscTaxAmt = this.getFscTaxAmt();
        result = result * PRIME + ($fscTaxAmt == null ? 43 : $fscTaxAmt.hashCode());
        final Object $checkMemo = this.getCheckMemo();
        result = result * PRIME + ($checkMemo == null ? 43 : $checkMemo.hashCode());
        final Object $servicePurType = this.getServicePurType();
        result = result * PRIME + ($servicePurType == null ? 43 : $servicePurType.hashCode());
        final Object $serviceFmsCode = this.getServiceFmsCode();
        result = result * PRIME + ($serviceFmsCode == null ? 43 : $serviceFmsCode.hashCode());
        final Object $serviceRelCode = this.getServiceRelCode();
        result = result * PRIME + ($serviceRelCode == null ? 43 : $serviceRelCode.hashCode());
        // The int arithmetic wraps on overflow, which is expected: with well over a hundred
        // multiplications by 59 the value leaves the int range almost at once, and the wrapped
        // result is still deterministic for the same field values.
        return result;
    }

}
