/*
 * Returns the outcome of a batch claim cancel as a list of FscClaimSendYcCancelBO entries. Lombok
 * supplies the accessors, toString, and equality over cancelList alone, ignoring FscRspBaseBO
 * fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.common.ability.bo.FscClaimSendYcCancelBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscRecvClaimBatchCancelBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 8247898046232653749L;

    private List<FscClaimSendYcCancelBO> cancelList;
}
