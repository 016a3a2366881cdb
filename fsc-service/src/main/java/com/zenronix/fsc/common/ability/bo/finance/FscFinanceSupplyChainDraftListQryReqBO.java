/*
 * Paged request that repeats the status, code, date, drawer and amount-bound filters of the
 * claim-list request and adds guid, payee account, platform and payee fields. Lombok equality
 * covers inherited paging fields, while toString prints only the fields declared here.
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
 * @Title: FscFinanceSupplyChainDraftListQryReqBO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscFinanceSupplyChainDraftListQryReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 100000000240549357L;

    private List<String> ticketsStatus;

    private String guid;

    private List<String> ticketCodes;

    private String startDate;

    private String endDate;

    private String drawerName;

    private BigDecimal startBlAmount;

    private BigDecimal endBlAmount;

    private String payeeAccountNo;

    private String platformName;

    private String payeeNameCode;
}
