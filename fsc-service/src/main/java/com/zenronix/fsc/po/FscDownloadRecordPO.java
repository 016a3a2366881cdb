/*
 * Records when an order was downloaded: order id and download time.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscDownloadRecordPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Date downloadTime;
}
