/*
 * Response for draft deletion that declares only a serialization ID and adds nothing to the
 * response base.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscDelFinanceDraftAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -4759934568718564313L;
}
