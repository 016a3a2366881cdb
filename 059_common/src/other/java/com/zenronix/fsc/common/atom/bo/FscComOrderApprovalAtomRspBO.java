/*
 * Response for the order approval step; it adds no fields to the shared response base.
 */
package com.zenronix.fsc.common.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscComOrderApprovalAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6206066543228448481L;



}
