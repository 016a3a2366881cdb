/*
 * Page response typed to FscAccountBO rows; it adds no fields, so all of its content comes from
 * FscRspPageBaseBO.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.util.List;

import java.io.Serializable;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountQryListAtomRspBO extends FscRspPageBaseBO<FscAccountBO> {

    private static final long serialVersionUID = 1L;
}
