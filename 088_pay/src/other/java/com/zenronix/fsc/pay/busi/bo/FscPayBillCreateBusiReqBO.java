/*
 * Carries the input for creating a payment bill: payer and payee identities with the payee's bank
 * account and bank, the pay and should-pay types, the settlement method and channel, and related
 * order ids, should-pay records, order pay items, a total amount and contract references. Lombok
 * generates the accessors, and equality and hashing also include the fields inherited from
 * FscReqBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 付款单创建接口Req
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillCreateBusiReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -3315357770733514695L;
    /** 外部单号 */
    private String orderNo;
    /** 付方ID */
    private Long payerId;
    /** 付方名称 */
    private String payerName;
    /** 付款类型 */
    private Integer payType;
    /** 应付类型 */
    private Integer shouldPayType;
    /** 收方ID */
    private Long payeeId;
    /** 收方名称 */
    private String payeeName;
    /** 收方账号 */
    private String payeeBankAccount;
    /** 收方开户行 */
    private String payeeBankName;
    /** 结算方式 */
    private String payMethod;
    /** 结算渠道 */
    private String payChannel;

    /**
     * None of the lists has an initial value, so each stays null until a caller sets it.
     */
    private List<Long> fscOrderIds;

    private List<FscShouldPayBO> fscShouldPayBOS;

    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    private BigDecimal totalAmount;

    private String contractNo;

    private Long contractId;

    private Long payFscOrderId;
}
