/*
 * Adds the ERP's integer code and message to the inherited fields. The billing service sets code 0
 * on success and -1 when the code is missing.
 */
package com.zenronix.fsc.common.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscErpDaYaoBillingApplicationAtomRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer code;

    private String msg;
}
