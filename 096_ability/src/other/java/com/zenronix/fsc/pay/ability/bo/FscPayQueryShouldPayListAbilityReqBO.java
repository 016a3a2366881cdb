/*
 * Request object with paging fields inherited from its parent, plus many optional query fields:
 * single values, lists of identifiers or codes, and paired Start/End or Begin/End bounds on dates
 * and amounts. Lombok's @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscPayQueryShouldPayListAbilityReqBO extends FscReqPageBaseBO {
    /**
     * Fixed so the serialized form stays compatible; changing it stops previously serialized
     * instances from deserializing.
     */
    private static final long serialVersionUID = -5931822508603275882L;

    private List<Long> shouldPayIds;

    private List<Integer> shouldPayTypes;

    private List<Integer> objectTypes;

    private List<String> objectNos;

    private List<Integer> shouldPayStatuss;

    /**
     * Start and End are separate fields, so either bound can be left null on its own.
     */
    private Date shouldPayDateStart;

    private Date shouldPayDateEnd;

    private BigDecimal shouldPayAmountStart;

    private BigDecimal shouldPayAmountEnd;

    private List<Long> payeeIds;

    private String payeeName;

    private Long createId;

    private Long createOrgId;

    private Long createCompanyId;

    private List<Long> fscOrderIds;

    private Long payerId;

    private String objectNo;

    private String invoiceNo;

    private String buyerNo;

    private String buyerName;

    private Integer orderType;

    private Integer writeOff;

    private Date payTimeStart;

    private Date payTimeEnd;

    private Long orderId;

    private List<String> buyerNoList;

    private Integer busiType;

    private String orderOperStr;

    private String orderCodeStr;

    private String operatorName;
    private String operationName;
    private Long payeeId;
    /**
     * Initialised to false rather than null, so an unset flag reads false.
     */
    private Boolean updateFlag = false;
    private Integer payMethod;
    private List<Integer> payMethodList;

    private Date billDateBegin;
    private Date billDateEnd;
    private String inspExecution;
    private String contractNo;
    private String agreementNo;

    private Integer shouldPayType;

    /**
     * Unlike the other two flags, this defaults to true, so callers must set false explicitly.
     */
    private Boolean payBuyerFlag = true;

    private Boolean skipCheckOperFlag = false;

    private Long contractId;
}
