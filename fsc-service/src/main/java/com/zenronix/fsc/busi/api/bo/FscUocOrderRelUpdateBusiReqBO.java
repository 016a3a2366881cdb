/*
 * Update request carrying one fscOrderId and two Integer codes, operType and syncOrderFlag, all
 * nullable.
 */
package com.zenronix.fsc.busi.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocOrderRelUpdateBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Integer operType;

    private Integer syncOrderFlag;
}
