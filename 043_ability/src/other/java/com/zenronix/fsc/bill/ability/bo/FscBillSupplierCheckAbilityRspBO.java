/*
 * Response of the supplier check call. Beyond the inherited base reply fields, it carries
 * reCheckFlag as a string.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscBillSupplierCheckAbilityRspBO extends FscRspBaseBO {

    private static final long    serialVersionUID = 9106043403242002354L;

    private String reCheckFlag;

}
