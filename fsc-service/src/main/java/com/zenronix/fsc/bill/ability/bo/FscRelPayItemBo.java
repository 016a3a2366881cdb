/*
 * Row of relPayItemId, a String applyPayId, an Integer delFlag and createTime; Lombok's equals
 * compares all four fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscRelPayItemBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long relPayItemId;

    private String applyPayId;

    private Integer delFlag;

    private Date createTime;
}
