/*
 * Response holding a reqStr string beside a code; equals and hashCode also cover fields inherited
 * from FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPushYcCustomerAddressInfoRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String reqStr;

    private String code;
}
