/*
 * Response type that adds a list of FscQueryUnifyAuditLogBO entries to what FscRspBaseBO carries.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.external.api.bo.FscQueryUnifyAuditLogBO;
import lombok.Data;

import java.util.List;

@Data
public class FscQueryUnifyAuditLogBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -760592462028984888L;
    List<FscQueryUnifyAuditLogBO> fscQueryUnifyAuditLogBOS;
}
