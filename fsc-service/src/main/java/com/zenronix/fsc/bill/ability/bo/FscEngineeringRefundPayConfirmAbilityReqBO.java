/*
 * Request that confirms payment of an engineering refund, naming the refund and the method used to
 * pay it. The exchange rate is held as a BigDecimal, so it keeps exact decimal values. An Integer
 * flag marks whether the refund is full, and the item list carries per-item details for a partial
 * refund. Lists of bank statements, drafts and plans carry the supporting payment records, and
 * equality also compares the inherited base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundConfirmReqBankStatementAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundConfirmReqDraftInfoAbilityBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscEngineeringRefundPayConfirmAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = 7464717672286368219L;

    /** 退款单id */
    private Long refundId;
    /** 退款付款方式 */
    private String refundPayMethod;
    /** 汇率 */
    private BigDecimal exchangeRate;
    /** 是否全额退款标识 */
    private Integer refundFlag;
    //部分退款明细信息
    private List<FscFinanceRefundItemBO> financeItemList;
    //缴款单信息
    private List<FscFinancePayRefundConfirmReqBankStatementAbilityBO> bankStatementList;
    //汇票信息
    private List<FscFinancePayRefundConfirmReqDraftInfoAbilityBO> draftInfoList;
    //计划信息
    private List<FscFinancePlanItemBO> planList;
}
