/*
 * Carries an export's query values as a serializable object: start and end bounds for order time
 * and fsc time, a supplier given as strings, and a task id.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class FscTracfficInvoiceExportXxdzBO implements Serializable {

	private static final long serialVersionUID = 3660435830357742710L;
	private Date orderTimeStart;
	private Date orderTimeEnd;
	private Date fscTimeStart;
	private Date fscTimeEnd;
	private String supplierId;
	private String supplierName;
	private Long taskId;

}
