/*
 * Holds one application record: a matter id, project and matter details, user id, amount, remark,
 * URL, source system, status and merchant; Lombok derives accessors from the capitalised names,
 * such as getProjectCode and setApplyAmt.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class ForeignMatterApplyBo implements Serializable {

    private String matterId;

    private String ProjectCode;

    private String ProjectName;

    private String MatterNo;

    private String MatterName;

    private String IdmUserId;

    /**
     * BigDecimal keeps the amount as an exact decimal value.
     */
    private BigDecimal ApplyAmt;

    private String Remark;

    private String MatterUrl;

    private String SourceSystem;

    private String Status;

    private String Merchant;
}
