/*
 * Paged request for download records. FscReqPageBaseBO supplies the paging, and this class adds
 * the downloader id and name, invoice numbers, an order number, and a download-time range from
 * downloadTimeState to downloadTimeEnd.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;

@Data
public class FscBillQueryDownloadRecordBusiReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 3582537069366096933L;
    /**
     * 下载人ID
     */
    private Long downloaderId;
    /**
     * 下载人姓名
     */
    private String downloader;

    /*
     * 发票号
     * */
    private String invoiceNos;
    /*
     * 订单号
     * */
    private String orderNo;
    /*
     * 下载时间开始
     * */
    private Date downloadTimeState;
    /*
     * 下载时间结束
     * */
    private Date downloadTimeEnd;
}
