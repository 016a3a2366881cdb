/*
 * Carries the input for starting or restarting a special contract refund: operation type, contract
 * and refund ids, agent and operator details, reason, attachments and invoice rows. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import java.util.List;

/**
 * 合同特殊退款发起业务入参BO
 */
@Data
public class FscBillOrderSpecialRefundCreateBusiReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization id; changing it breaks reading instances serialized with the old value.
     */
    private static final long serialVersionUID = -763213538416774396L;
    //操作类型：1-发起，2-重新发起
    private Integer operationType;
    //电子合同id
    private Long fscOrderId;

    /**
     * 退款单号
     */
    private String refundNo;

    /**
     * 重发的时候必填
     */
    private Long refundId;


    private Long agentDeptId;
    private String agentDeptName;//组织名称
    private Long agentUserId;//代理人
    private String agentUserName;

    private Integer certification;//取得凭证
    private String refundReason;//退款原因
    /**
     * Only code 0 (other) is documented here.
     */
    private Integer refundReasonType;//退款原因类型：0-其他
    private String refundNote;//退款备注
    private Long ycUserId;//操作人ID
    private Long ycPersonId;//付款主体
    private String ycPersonName;//付款主体名称
    private Long ycDeptId;//组织ID
    private String ycDeptName;//组织名称

    private List<AttachmentBO> fileList;//上传附件

    //发票数据
    private List<FscBillOrderRefundCreateInvoiceBO> invoiceBOS;

    private String agentAccount;
}
