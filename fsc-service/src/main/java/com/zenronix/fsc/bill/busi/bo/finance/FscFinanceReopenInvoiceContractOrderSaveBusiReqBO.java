/*
 * Request data for saving the contract linked to a reopened invoice; @Data generates the
 * accessors, and callSuper makes equals and hashCode also compare fields inherited from
 * FscReqBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceOrderItemTempBo;
import com.zenronix.fsc.bo.FscAttachmentBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Desc   重开发票合同关联申请保存请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceReopenInvoiceContractOrderSaveBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 7983020612685713077L;

    /**
     * Contract the attachments and remark below belong to.
     */
    private Long contractId;
    // 合同附件
    private List<FscAttachmentBO> attachmentList;
    // 合同备注
    private String contractRemark;
    /**
     * The matching response returns an fscOrderId.
     */
    private Long fscOrderId;
    // 明细信息
    private List<FscFinanceOrderItemTempBo> orderItemList;
    // 订单id
    private Long orderId;
}
