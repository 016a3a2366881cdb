/*
 * Serializable Lombok data holder with six string fields for a supplier's billing details: company
 * name, number, address, phone and bank account.
 */
package com.zenronix.fsc.settle.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SupplierBillVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String compName;

    private String num;

    private String address;

    private String tel;

    private String bankName;

    private String bankAcct;
}
