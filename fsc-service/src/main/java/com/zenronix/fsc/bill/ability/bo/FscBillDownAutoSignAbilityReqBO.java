/*
 * Batch request for automatic signing: a list of per-party entries, each setting its own exception
 * flag and signing need.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.List;

@Data
public class FscBillDownAutoSignAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3221217617187673898L;

    @DocField("自动签收信息")
    private List<FscBillDownAutoSignInfoAbilityReqBO> fscBillDownAutoSignInfoAbilityReqBOS;

}
