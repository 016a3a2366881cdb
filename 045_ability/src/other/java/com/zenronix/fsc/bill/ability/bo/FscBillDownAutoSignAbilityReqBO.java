/*
 * Request that carries a list of per-bill auto-sign entries, with accessors, equals, hashCode and
 * toString generated by Lombok @Data.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillDownAutoSignAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3221217617187673898L;

    private List<FscBillDownAutoSignInfoAbilityReqBO> fscBillDownAutoSignInfoAbilityReqBOS;

}
