/*
 * A serializable Lombok @Data bean that carries one mailing record for a finance order: courier
 * and tracking details, recipient, sender, send date and a status.
 */
package com.zenronix.fsc.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Fsc邮寄信息表
 */
@Data
public class BkFscMailInfoBO implements Serializable {
    private static final long serialVersionUID = -3131403507035537360L;
    private Long fscOrderId;
    private String fscOrderNo;
    private String sendOrder;
    private String sendCompany;
    private String receiveName;
    private Date sendDate;
    private String sendPhone;
    private Long mailId;
    private String sendOperName ;
    private String SendStatus ;
}
