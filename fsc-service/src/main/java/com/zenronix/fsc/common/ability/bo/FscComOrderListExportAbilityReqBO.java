/*
 * Paged export request with payer and payee id lists, org, type and creator filters, buyer numbers
 * and an occupation string. orderType and orderTypeList are separate fields, and Lombok equality
 * also compares the paging base.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListExportAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> payeeIds;

    private List<Long> payerIds;

    private Long proOrgId;

    private Integer orderType;

    private Long createOperId;

    private List<String> buyerNoList;

    private Integer busiType;

    private List<Integer> orderTypeList;

    private String occupation;
}
