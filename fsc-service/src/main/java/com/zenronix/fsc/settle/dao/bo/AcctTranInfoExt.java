/*
 * Carries every AcctTranInfo field unchanged, and its Lombok equals and hashCode also compare the
 * inherited fields through callSuper.
 */
package com.zenronix.fsc.settle.dao.bo;

import java.io.Serializable;
import com.zenronix.fsc.settle.dao.po.AcctTranInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AcctTranInfoExt extends AcctTranInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
