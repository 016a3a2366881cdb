/*
 * A serializable Lombok @Data bean that holds the courier, tracking number, sender, phone and send
 * date for an invoice dispatch, keyed by id.
 */
package com.zenronix.fsc.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 发票邮寄信息
 */
@Data
public class BkInvoicePostBO implements Serializable {
    private static final long serialVersionUID = 202962182696195765L;

    private String sendCompany;

    private String sendOrder;

    private String sendOperName ;

    private String sendPhone;

    private Date sendDate;

    private Long id;
}
