/*
 * Request for adding a finance write-off against a settlement order, carrying amounts in both
 * transaction and local currency, detail rows, adjustment and cancellation links, attachments and
 * notes.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscAddFinanceWriteOffReqBoDetails;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscAddFinanceWriteOffBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000646776168L;
    // 单据类型
    private Integer billType;
    // 结算单ID
    private Long fscOrderId;
    // 结算单编号
    private String fscOrderNo;
    // 核销金额
    private BigDecimal writeOffAmt;
    // 本位币核销金额
    private BigDecimal writeOffAmtLocal;
    // 明细
    private List<FscAddFinanceWriteOffReqBoDetails> details;
    // 当前状态
    private Integer curStatus;
    // 已支付金额
    private BigDecimal paidAmount;
    // 已核销金额
    private BigDecimal paidWriteOffAmount;
    // 待核销金额
    private BigDecimal remainWriteOffAmount;
    // 内部备注
    private String note;
    // 调整单ID
    private Long adjustId;
    // 撤销单ID
    private Long cancelAdjustId;
    // 附件信息
    private List<AttachmentBO> attachmentList;
    // 备注
    private String remark;
}
