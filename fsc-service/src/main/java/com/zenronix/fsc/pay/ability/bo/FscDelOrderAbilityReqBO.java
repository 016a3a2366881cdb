/*
 * Request to delete the statements tied to one payment application: it names the application and
 * contract, lists each statement as a FscDelOrderAbilityBO, and carries payable and paid totals,
 * pay type and timestamps.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscDelOrderAbilityReqBO extends FscReqBaseBO {
    /**
     * Keeping this value fixed lets earlier serialized requests still deserialize after compatible
     * field changes.
     */
    private static final long serialVersionUID = 6179441239881930116L;

    /**
     * 支付申请单Id
     */
    private String payId;

    /**
     * 支付申请单号
     */
    private String applyPayNo;

    /**
     * 合同号
     */
    private String contractNo;

    /**
     * 结算单详情
     */
    private List<FscDelOrderAbilityBO> fscOrderList;

    /**
     * 本次应付总金额
     */
    private BigDecimal totalPay;

    /**
     * 本次实付总金额
     */
    private BigDecimal thisPay;

    /**
     * 处理时间
     */
    private Date payTime;

    /**
     * 支付方式
     */
    private Integer payType;

    /**
     * 支付申请时间
     */
    private Date payApplyTime;

    /**
     * 支付申请完成时间
     */
    private Date payApplySuccessTime;
}
