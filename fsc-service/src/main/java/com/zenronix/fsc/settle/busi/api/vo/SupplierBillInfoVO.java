/*
 * Serializable Lombok bean with no fields of its own, only its serialVersionUID.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SupplierBillInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
