/*
 * Input for changing and resubmitting a refund request on a special order. It identifies the order
 * and refund, the acting member and department, and the refund reason and attachments. It also
 * carries linked and removed abnormal records, invoice details and the amount for this refund.
 * Lombok's @Data generates the accessors, and common request fields come from the base request
 * class.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * @apiNote 特殊订单 修改退款重新发起 业务入参
 */
@Data
public class FscBillOrderSpecialRefundUpdateBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -632453538416774396L;

    /**
     * 操作类型
     */
    private Integer operationType;
    /**
     * 订单ID
     */
    private Long fscOrderId;
    /**
     * 退款申请单编号
     */
    private String refundNo;
    /**
     * 退款申请ID
     */
    private Long refundId;
    /**
     * 成员部门id
     */
    private Long agentDeptId;

    /**
     * 成员部门名称
     */
    private String agentDeptName;

    /**
     * 成员id
     */
    private Long agentUserId;

    /**
     * 成员名称
     */
    private String agentUserName;

    /**
     * 资质信息
     */
    private Integer certification;

    /**
     * 退款原因
     */
    private String refundReason;

    /**
     * 退款原因说明类型
     */
    private Integer refundReasonType;
    /**
     * 退款备注
     */
    private String refundNote;

    /**
     * 文件信息
     */
    private List<AttachmentBO> fileList;

    /**
     * 关联异常
     */
    private List<Long> abnormalIds;

    /**
     * 被删除的关联异常
     */
    private List<Long> delAbnormalIds;

    /**
     * Defaults to 0 when the caller does not set it, so it is null only if set to null on purpose.
     */
    private Integer operationDown = 0;
    /**
     * 	新增人员用户ID
     */
    private Long ycUserId;
    /**
     *	新增人员ID
     */
    private Long ycPersonId;
    /**
     *	新增人员姓名
     */
    private String ycPersonName;
    /**
     *	新增人员所属部门ID
     */
    private Long ycDeptId;
    /**
     *	新增人员所属部门名称
     */
    private String ycDeptName;


    /**
     *退款申请开票信息
     */
    private List<FscBillOrderRefundCreateInvoiceBO> invoiceBOS;

    /**
     * 本次退款金额
     */
    private BigDecimal nowRefundAmt;

    /**
     * Account of the acting member; it has no default, so it stays null unless supplied.
     */
    private String agentAccount;
}
