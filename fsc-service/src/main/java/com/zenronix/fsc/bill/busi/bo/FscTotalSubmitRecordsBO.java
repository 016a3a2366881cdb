/*
 * Serializable type that declares no fields besides its serial version id.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscTotalSubmitRecordsBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
