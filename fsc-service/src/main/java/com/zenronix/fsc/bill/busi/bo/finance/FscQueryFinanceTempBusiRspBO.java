/*
 * Paged response whose rows are FscBillSettlAndOrderItemListBO items held by FscRspPageBaseBO,
 * plus header data for the settlement: contract remark, settlement state with its text, the due
 * date and the attachment list.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSettlAndOrderItemListBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 功能描述 查询单据结算或订单明细列表服务的返回参数BO
 *
 */
@Data
public class FscQueryFinanceTempBusiRspBO extends FscRspPageBaseBO<FscBillSettlAndOrderItemListBO> {
    /**
     * Explicit id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = -6887024704925912221L;

    /**
     * 合同描述
     */
    private String contractRemark;

    /**
     * 结算单状态
     */
    private Integer settleState;
    /**
     * 状态描述
     */
    private String settleStateStr;
    /**
     * 盘后应付日期
     */
    private Date panDueDate;
    /**
     * 附件列表
     */
    private List<AttachmentBO> attachmentList;

}
