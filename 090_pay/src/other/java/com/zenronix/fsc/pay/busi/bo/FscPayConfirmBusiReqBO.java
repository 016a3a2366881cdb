/*
 * Request carrying a list of order ids, a Boolean flag and attachment entries, with
 * Lombok-generated accessors and equality that includes FscReqBaseBO's fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayConfirmBusiReqBO extends FscReqBaseBO {
	private static final long serialVersionUID = -7400795048064422613L;
	private List<Long> fscOrderIds;
	/**
	 * A Boolean wrapper, so it can be null as well as true or false.
	 */
	private Boolean payFlag;
	private List<AttachmentBO> fscAttachmentBOS;
}
