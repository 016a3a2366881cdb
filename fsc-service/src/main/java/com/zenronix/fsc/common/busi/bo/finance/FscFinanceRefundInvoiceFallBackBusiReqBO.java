/*
 * Request to send a refund invoice bill back. It names the bill by a String id and its number,
 * with the reason and the operator's account and name.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper set to false, equals and hashCode compare only the fields declared here, not
 * inherited ones.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscFinanceRefundInvoiceFallBackBusiReqBO extends FscReqBaseBO {

    /**
     * Keep fixed so serialized requests still deserialize.
     */
    private static final long serialVersionUID = -131253538416774396L;

    /**
     * id
     */
    private String billId;

    /**
     * 单据编号
     */
    private String billNo;

    /**
     * 退回原因
     */
    private String backRemark;
    /**
     * 操作人账号
     */
    private String operAccount;
    /**
     * 操作人名称
     */
    private String operName;




}
