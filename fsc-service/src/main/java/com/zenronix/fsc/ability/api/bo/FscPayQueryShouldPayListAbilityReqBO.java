/*
 * Filter request for the should-pay list. It carries paging, id lists, type and status code lists,
 * and many optional criteria on objects, payee, payer, buyer, order, contract and currency.
 * Single-value fields sit beside list forms, such as objectNo beside objectNos, payMethod beside
 * payMethodList and payeeId beside payeeIds. Which form the query uses is not decided here. Every
 * field is boxed or a reference, so an unset criterion is null.
 */
package com.zenronix.fsc.ability.api.bo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayQueryShouldPayListAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer pageSize;

    private List<Long> fscOrderIds;

    private List<Long> shouldPayIds;

    private List<Integer> shouldPayTypes;

    private List<Integer> objectTypes;

    private List<String> objectNos;

    private String objectNo;

    /**
     * Lombok builds the accessors getShouldPayStatuss and setShouldPayStatuss from this exact
     * spelling, so renaming the field also renames them for every caller.
     */
    private List<Integer> shouldPayStatuss;

    private Date shouldPayDateStart;

    private Date shouldPayDateEnd;

    private BigDecimal shouldPayAmountStart;

    private BigDecimal shouldPayAmountEnd;

    private List<Long> payeeIds;

    private Long createId;

    private Long createOrgId;

    private Long createCompanyId;

    private Long payerId;

    private String payeeName;

    private String invoiceNo;

    private String buyerNo;

    private String buyerName;

    private Integer orderType;

    private Date payTimeStart;

    private Date payTimeEnd;

    private Long orderId;

    private List<String> buyerNoList;

    private String orderOperStr;

    private String orderCodeStr;

    private String operatorName;

    private String operationName;

    private Long payeeId;

    private Integer payMethod;

    private List<Integer> payMethodList;

    private Date billDateBegin;

    private Date billDateEnd;

    private String inspExecution;

    private String contractNo;

    private String agreementNo;

    private Integer shouldPayType;

    private Long contractId;

    private String subAccountNo;

    private Date createTimeStart;

    private Date createTimeEnd;

    private String fscBusiType;

    private String fscBusiTypeName;

    private Long purchaserId;

    private Integer currency;

    /**
     * The generated accessors are getShorName and setShorName, taken from the name as spelled.
     */
    private String shorName;
}
