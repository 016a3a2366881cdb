/*
 * Empty response; equality excludes superclass fields, so all instances are equal with one shared
 * hash.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FscBillInvoiceUploadDealStatusFlowRspBO extends FscRspBaseBO {

}
