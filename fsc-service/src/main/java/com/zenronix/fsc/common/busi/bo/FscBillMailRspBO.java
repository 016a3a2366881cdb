/*
 * Serializable result for one bill mailing, carrying parties, send data, mailing address, invoice
 * count and nested item records.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 发票封装BO
 **/
@Data
public class FscBillMailRspBO implements Serializable {

    /**
     * Keep this value fixed so serialized instances stay readable.
     */
    private static final long serialVersionUID = 5731126421970532869L;

    private Long makeId;

    private String makeName;

    private Long receiveId;

    private Date sendDate;

    private Long sendTime;

    private String sendOrder;

    private String receiveName;

    private String receiveOrgName;

    private List<String> orderNo;

    private String buyName;

    private String sendStatus;

    private String receivePhone;

    private String province;

    private String city;

    private String area;

    private String town;

    private String address;

    /**
     * Stored separately from the item list; nothing shown derives it from that list's size.
     */
    private Integer invoiceCount;

    private String mailStatus;

    List<FscBillMailItemRspBO> billMailItemBOS;
}
