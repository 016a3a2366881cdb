/*
 * Request carrying the list of payable-refund entries to create; Lombok's equals and hashCode also
 * compare the inherited request fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscPayShouldRefundBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayShouldPayRefundCreateAtomReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -7626694925108953035L;
	
	private List<FscPayShouldRefundBO> fscPayShouldRefundBOS;

}
