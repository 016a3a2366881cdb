/*
 * Paged response typed to UnifySettleBusinessNatureBO that declares its own rows list of that
 * type; equality also covers the paged base's fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUnifySettleBusinessNatureRspBO extends FscRspPageBaseBO<UnifySettleBusinessNatureBO> {

    private static final long serialVersionUID = 1L;

    private List<UnifySettleBusinessNatureBO> rows;
}
