/*
 * Paged list response for main fund accounts; the rows and paging data come from the generic page
 * base, typed to FscAccountMainBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.common.ability.bo.FscAccountMainBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscAccountMainListBusiRspBO extends FscRspPageBaseBO<FscAccountMainBO> {
	private static final long serialVersionUID = -1111806384627273901L;

}
