/*
 * Paged response typed to FscUnifySettleDeptBO that declares its own rows list of those records;
 * equality includes the paged base fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUnifySettleDeptRspBO extends FscRspPageBaseBO<FscUnifySettleDeptBO> {

    private static final long serialVersionUID = 1L;

    private List<FscUnifySettleDeptBO> rows;
}
