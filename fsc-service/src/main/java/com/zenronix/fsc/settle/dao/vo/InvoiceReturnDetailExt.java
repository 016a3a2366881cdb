/*
 * Extends InvoiceReturnDetail with one returnFlag string.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.io.Serializable;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also call the parent's versions, so the results
 * depend on InvoiceReturnDetail too.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InvoiceReturnDetailExt extends InvoiceReturnDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String returnFlag;
}
