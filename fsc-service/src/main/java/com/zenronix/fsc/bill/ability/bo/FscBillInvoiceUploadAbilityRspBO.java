/*
 * Reply of an invoice upload call. It adds whether the invoice is signed automatically, the make
 * type, a resend count and the ids of resent sales orders.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import lombok.Data;
/**
 * Equality covers the inherited base fields as well as the four declared here.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceUploadAbilityRspBO extends FscRspBaseBO {

    private static final long    serialVersionUID = -1551909664177805199L;
    /**
     * 是否自动签收
     */
    private Boolean              isAutoSign;
    /**
     * 制单方式
     */
    private Integer              makeType;
    /**
     * 重传次数
     */
    private Integer              repeatFlag;
    /**
     * 重传的订单id
     */
    private List<Long>           saleOrderIds;

}
