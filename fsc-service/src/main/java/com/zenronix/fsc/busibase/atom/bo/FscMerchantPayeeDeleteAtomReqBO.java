/*
 * Carries the list of payee entries to delete; Lombok generates its accessors, and its equals and
 * hashCode also compare the inherited base fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPayeeDeleteAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1860406531747118168L;

    List<FscMerchantPayeeBO> deletePayeePOS;
}
