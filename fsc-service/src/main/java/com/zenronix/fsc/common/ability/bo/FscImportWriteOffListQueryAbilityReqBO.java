/*
 * Request for a paged query of imported write-off records: it extends the paged request base and
 * adds optional filters, with Start/End pairs for amount and creation-time ranges.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode and toString; by default equals and hashCode use
 * only this class's fields, not the inherited paging ones.
 */
@Data
public class FscImportWriteOffListQueryAbilityReqBO extends FscReqPageBaseBO {


    /**
     * Changing this id stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = -1433106359416397522L;

    private Long writeOffId;

    private String bankWitnessSeq;

    private BigDecimal tradeAmt;

    private BigDecimal unWriteOffAmt;

    private BigDecimal unWriteOffAmtStart;

    private BigDecimal unWriteOffAmtEnd;

    private Long payerId;

    private String payerName;

    private Long payeeId;

    private String payeeName;

    private String bankItemMemo;

    private String orderNoStr;

    private BigDecimal totalCharge;

    private BigDecimal unWriteOffAmount;

    private BigDecimal unWriteOffAmountStart;

    private BigDecimal unWriteOffAmountEnd;

    private String writeOffFlag;

    private Integer deleteMark;

    private Integer status;

    private String failReason;

    private Date createTime;

    private Date createTimeStart;

    private Date createTimeEnd;

    private Long createOperId;

    private String createOperName;

    private String orderBy;
}
