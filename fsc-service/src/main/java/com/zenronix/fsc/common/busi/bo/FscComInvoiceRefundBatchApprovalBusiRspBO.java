/*
 * Response to a refund batch approval, returning the keys of the red-reversal, special-invoice and
 * purchase refunds and a finish flag that stays false unless set. It also carries the sending
 * station and level, the entrust type, the notification type and the approval notices with their
 * document ids.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;

import java.util.List;

@Data
public class FscComInvoiceRefundBatchApprovalBusiRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 6730719434529349724L;

    //红冲退票主键
    private Long saleRefundId;

    //专票退票主键
    private Long specialRefundId;

    //采购退票主键
    private Long purRefundId;

    //是否完成 true 是
    private Boolean finish = false;

    //发送机构
    private String sendStation;

    //发送级别
    private String upOrDown;

    //审批业务通知集合
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
    //单据id集合
    private List<Long> noticeOrderIds;

    //委托方式（1 普通，2 委托，3 上接委托）
    private Integer entrustType;

    //审批后同步类型
    private Integer notificationType;
}
