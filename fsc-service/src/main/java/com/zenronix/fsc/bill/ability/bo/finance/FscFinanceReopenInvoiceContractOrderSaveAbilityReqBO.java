/*
 * Request to save a reopened-invoice contract order. It carries the same contract, order, remark
 * and attachment fields as the query response, with the items under orderItemList.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAttachmentBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceReopenInvoiceContractOrderSaveAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3869005453729716212L;
    //合同id
    private Long contractId;
    //附件列表
    private List<FscAttachmentBO> attachmentList;
    //合同备注
    private String contractRemark;
    //单据id
    private Long fscOrderId;
    //合同明细列表
    private List<FscFinanceOrderItemTempBo> orderItemList;

}
