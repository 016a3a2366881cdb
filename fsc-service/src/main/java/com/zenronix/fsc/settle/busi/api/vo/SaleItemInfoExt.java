/*
 * Extends the SaleItemInfo persistence entity with an item status description for display.
 * callSuper = true makes equals and hashCode include the inherited entity fields.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaleItemInfoExt extends SaleItemInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String itemStatusDescr;
}
