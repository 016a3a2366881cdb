/*
 * Request object for one refundId. It bundles finance details as text, an Integer refundFlag and
 * an exchangeRate with four lists: bank statement and draft entries that each carry only a tempId,
 * plus FscFinanceRefundItemBO and FscFinancePlanItemBO rows. Every list is null unless it is set.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscFinancePlanItemBO;

import com.zenronix.fsc.bo.FscFinanceRefundItemBO;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscEngineeringRefundPayConfirmBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long refundId;

    private String financeDeptName;

    private String businessItemName;

    private String cwOrgId;

    private String note;

    private String createUserName;

    private Integer refundFlag;

    private List<FscFinancePayRefundConfirmReqBankStatementBusiBO> bankStatementList;

    private List<FscFinancePayRefundConfirmReqDraftInfoBusiBO> draftInfoList;

    /**
     * A BigDecimal, so its scale travels with the value; apply an explicit rounding mode when
     * multiplying amounts by it.
     */
    private BigDecimal exchangeRate;

    private String refundPayMethod;

    private List<FscFinanceRefundItemBO> financeItemList;

    private List<FscFinancePlanItemBO> planList;
}
