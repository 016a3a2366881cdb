/*
 * Paged filter for the refund-invoice approval list: refund number, audit status, finance push
 * status, arrival-time range and previous handler. It also carries the fields to sum and the sort
 * field; orderByDesc "1" sorts descending.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * <p>
 *     查询退票申请单审批列表ABILITY
 * </p>
 *
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscFinanceRefundInvoiceApprovalListBusiReqBO extends FscReqPageBaseBO {


    /**
     * 退票申请编号
     */
    private String refundNo;

    /**审核状态 */
    private String auditStatus;
    /**推送财务状态 */
    private Long pushFinanceStatus;
    /**票据到达时间*/
    private String arrivalTimeStart;
    /**
     * Upper bound of the range begun by arrivalTimeStart; it is held as a String, so no date
     * format is checked here.
     */
    private String arrivalTimeEnd;
    /**上一流程审批人*/
    private String previousHandler;

    /**求和字段*/
    private List<String> sumField;
    /**排序字段 */
    private String orderBy;
    /**顺逆序 降序传1，其余情况都是升序*/
    private String orderByDesc;





}
