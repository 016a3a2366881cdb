/*
 * Request to create a payment bill, naming the payer, the payee and the payee's bank account, the
 * payment and payable types, the payment method and channel, and the settlement order ids and
 * payable entries it covers, plus flow records, the total amount and the contract reference.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscPayBillCreateBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3315357770733514695L;
    //单号
    private String orderNo;
    //付款方ID
    private Long payerId;
    //付款方名称
    private String payerName;
    //付款类型
    private Integer payType;
    //应付类型
    private Integer shouldPayType;
    //收款方ID
    private Long payeeId;
    //收款方名称
    private String payeeName;
    //收款方银行账户
    private String payeeBankAccount;
    //收款方开户行
    private String payeeBankName;
    //支付方式
    private String payMethod;
    //支付渠道
    private String payChannel;
    //结算单ids
    private List<Long> fscOrderIds;
    //应付信息
    private List<FscShouldPayBO> fscShouldPayBOS;
    //流水记录
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    //付款单金额
    private BigDecimal totalAmount;
    //合同编码
    private String contractNo;
    //合同id
    private Long contractId;
    //付款结算单id
    private Long payFscOrderId;
}
