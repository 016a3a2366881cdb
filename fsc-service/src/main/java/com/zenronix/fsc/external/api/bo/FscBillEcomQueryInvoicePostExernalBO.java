package com.zenronix.fsc.external.api.bo;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

/**
 * Same data as FscBillEcomQueryInvoicePostExernalBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class FscBillEcomQueryInvoicePostExernalBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String postId;

    private String deliveryId;

    private String postCompany;

    private String postTime;

    private String state;

    /**
     * 流程跟踪
     */
    private List<OrderTrackBO> orderTrack;
}
