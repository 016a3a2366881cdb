/*
 * Request for a paged list query that adds filter values to the paging fields inherited from
 * FscReqPageBaseBO. Lombok equality includes those inherited fields, but the generated toString
 * lists only the fields declared here.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Title: FscFinanceSupplyChainClaimListQryReqBO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscFinanceSupplyChainClaimListQryReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 100000000240549357L;

    private List<String> ticketsStatus;

    private List<String> ticketCodes;

    private String startDate;

    private String endDate;

    private String drawerName;

    /**
     * Amounts are held as BigDecimal so decimal values stay exact; startBlAmount with endBlAmount
     * forms one bound pair, like startDate with endDate.
     */
    private BigDecimal startBlAmount;

    private BigDecimal endBlAmount;

    private String financeOrgId;

    private String financeDeptId;
}
