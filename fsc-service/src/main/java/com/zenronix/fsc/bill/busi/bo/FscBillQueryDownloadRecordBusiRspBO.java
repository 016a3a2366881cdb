/*
 * Response object returning rows of FscDownloadRecordBO. The rows field is null rather than empty
 * when it is never assigned.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bill.ability.bo.FscDownloadRecordBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscBillQueryDownloadRecordBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscDownloadRecordBO> rows;
}
