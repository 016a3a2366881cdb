/*
 * Pairs two operations on download records: one adds a record and the other queries records, and
 * each has its own request and response types.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillAddDownloadRecordBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillAddDownloadRecordBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillQueryDownloadRecordBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillQueryDownloadRecordBusiRspBO;

/**
 * Service contract implemented by {@code FscBillAddDownloadRecordBusiServiceImpl}.
 */
public interface FscBillAddDownloadRecordBusiService {

    FscBillAddDownloadRecordBusiRspBO addDownloadRecord(FscBillAddDownloadRecordBusiReqBO reqBO);

    /**
     * The query uses its own Query-named request and response types, which are separate from those
     * of the add call.
     */
    FscBillQueryDownloadRecordBusiRspBO qryDownloadRecord(FscBillQueryDownloadRecordBusiReqBO reqBO);
}
