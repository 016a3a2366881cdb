package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/** An actual payment related to a need-pay ledger (needPayId, the query's filter), with the fields of the list row it becomes. */
@Data
public class FscRelPayRelateRelPayNeedPo implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long needPayId;
    private Long relPayId;
    private String relPayCode;
    private String applyPayNo;
    private String applyPayId;
    private BigDecimal applyItemMoney;
    private Integer relPayState;
    private Integer applyPayState;
    private Integer billState;
    private String needPayCode;
}
